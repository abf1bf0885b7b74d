/*
 * A screen that lists pending time-deposit modification records in a paged, selectable table. From
 * it the user can delete the selected records through a confirmation side menu, or open the first
 * selected record in a child detail fragment. Each service request carries a request code, and the
 * reply comes back through onTaskSuccess or onTaskFault with that code as Message.what. cur_code
 * remembers the request still in flight, so cancelling the loading dialog can react to it. The
 * list, modify and delete-result pages share one layout and are switched by visibility through the
 * Page enum, whose views must be bound before any switch.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify.floatrate.MEBTimeFloatDepositSavingModifyFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingFloatDetailFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDeleteParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDeleteResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDetailResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.modify.MEBTimeDepositModifyService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.modify.MEBTimeDepositModifyTipsView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

public class MEBTimeDepositModifyFragement extends MEBBaseFragment {
	private static final String TAG = "MEBTimeDepositModifyFragement";
	/**
	 * Sent as the request's page size, while PAGE_SIZE_INT advances mStartIndex after each page;
	 * the two values must stay equal or paging will skip or repeat records.
	 */
	private static final String PAGE_SIZE = "50";
	private static final int PAGE_SIZE_INT = 50;
	/** list headlock*/
	private static final int HEAD_LOCK_LEN = 1;
	private static final int MAX_SELECT = 10;
	/**
	 * Request codes travel as Message.what so replies can be routed to the right handler; the same
	 * value is kept in cur_code while the request is pending.
	 */
	private static final int CODE_REFRENSH = 17;
	private static final int CODE_PAGE = 18;
	private static final int CODE_MUST_RELOAD = 19;
	private static final int CODE_DEL=20;
	private static final int CODE_DETAIL = 21;

	private View rootView;

	private TextView tv_tips;
	private Button bt_bottom_del;
	private Button bt_bottom_modify;
	private MEBHorVerScrollView lv_list;
	/**
	 * Offset for the next page request; it is reset to 0 on refresh or reload and increased by 50
	 * after each successful list reply.
	 */
	private int mStartIndex = 0;
	private String net_load_tips = "";
	/**原始返回数据*/
	private List<MEBDepositModifyListPackage> mModifyList = new ArrayList<>();
	/**显示数据*/
	private List<MEBHorVerScrollViewModels> mModifyModelList = new ArrayList<MEBHorVerScrollViewModels>();

	private MEBTimeDepositModifyUtil mModifyUtil;

	private MEBTimeDepositModifyService mModifyService;
	private MEBCommConfirmSideView<MEBDepositModifyListPackage> commConfirmSideView;
	/**删除result页面*/
	private MEBTimeDepositsModifyDelResultPage delResultView;
	private MEBSideMenuWithTitleView mSideMenuWithTitleView;


	private MEBTimeDepositModifyTipsView tips_view_modify;
	/**总个数*/
	private int mTotalNum;

	private ViewGroup ll_root_del_result;
	private ViewGroup ll_root_detail;

	/**
	 * Code of the request awaiting a reply, or -1 when none is pending; it is reset after every
	 * success or fault.
	 */
	private int cur_code = -1;
	private View ll_home;
	/**
	 * Records chosen for deletion, looked up from the table's selected row indices.
	 */
	private List<MEBDepositModifyListPackage> list_del;
	private MEBTimeDepositSavingModifyFragment savingModifyFragment;
	private MEBWithdrawTimeDepositModifyFragment withdrawTimeDepositModifyFragment;
	/**
	 * Detail fragment currently placed in ll_root_detail; actionDetail removes it before
	 * requesting another detail, so it stays null if the next reply matches no business type.
	 */
	private MEBTimeDepositBaseFragement jump2Fragment;
	private MEBTimeFloatDepositSavingModifyFragment floatSavingModifyFragment;
	/**
	 * Record whose detail was requested; its timestamps are copied into the detail reply.
	 */
	private MEBDepositModifyListPackage itemSelect;

	/**
	 * pageView is a field on enum constants, which are shared by every instance of this fragment,
	 * so initPage binds them and onDetach clears them.
	 */
	private enum Page {
		HOME_LIST_PAGE, MODIFY_PAGE, DEL_RESULT_PAGE;
		public View pageView;

		/**
		 * INVISIBLE rather than GONE, so hidden pages keep their layout space.
		 */
		void showPage(Page page) {
			if (this == page) {
				pageView.setVisibility(View.VISIBLE);
			} else {
				pageView.setVisibility(View.INVISIBLE);
			}
		}
	}

	// 监听器
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only the delete path takes the click lock here; actionDetail takes the same lock
			// itself.
			if (v == bt_bottom_del) {
				userCollection("AP_TD_MO_BT001");
				if (MEBClickLock.isCanClick(TAG)) {
					actionDel();
				}
			} else if (v == bt_bottom_modify) {
				userCollection("AP_TD_MO_BT004");
				actionDetail();
			}
		}
	};

	private MEBLoadingDialog.OnLoadingClickListener mOnLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
		@Override
		public void onLoadingClick(boolean isColose) {
			userCollection("AP_TD_MO_BC001");
			// Cancelling the loading dialog always stops the pull-refresh indicator; for example,
			// cur_code 19 also clears the table as if the reload had failed, codes 17 and 18 only
			// end the refresh, and delete or detail requests are simply abandoned.
			endRefrensh();

			if (cur_code != CODE_REFRENSH && cur_code != CODE_PAGE) {
				if (cur_code == CODE_MUST_RELOAD) {
					handleModifyListResult(null, cur_code);
				}
			}
			cur_code = -1;

		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_time_deposit_modify, null);
		return rootView;
	}

	@Override
	protected void initActivity() {
		// The service is given this fragment, whose onTaskSuccess and onTaskFault receive its
		// replies.
		mModifyService = new MEBTimeDepositModifyService(mContext, this);
	}

	@Override
	protected void initView() {
		ll_home = rootView.findViewById(R.id.ll_home);
		ll_root_del_result = (ViewGroup) rootView.findViewById(R.id.ll_root_del_result);
		ll_root_detail = (ViewGroup) rootView.findViewById(R.id.ll_root_detail);

		// 初始化
		initPage();

		tips_view_modify = (MEBTimeDepositModifyTipsView) rootView.findViewById(R.id.tips_view_modify);
		tips_view_modify.reset();

		tv_tips = (TextView) rootView.findViewById(R.id.tv_tips);
		// The record counter shows 0 until the first list reply arrives.
		tv_tips.setText(mContext.getString(R.string.modify_tips, 0));

		lv_list = (MEBHorVerScrollView) rootView.findViewById(R.id.lv_list);

		bt_bottom_del = (Button) rootView.findViewById(R.id.bt_bootm_del);
		bt_bottom_modify = (Button) rootView.findViewById(R.id.bt_bottom_modify);

		mSideMenuWithTitleView = getRightSideMenu();

	}

	@Override
	protected void initData() {
		net_load_tips = getReString(R.string.net_loadding_data);
		mModifyUtil = MEBTimeDepositModifyUtil.INSTANCE;

		// 创建list
		initList();

		// The first load uses the refresh code, so it starts at offset 0 and clears any earlier
		// rows.
		netModifyList(CODE_REFRENSH);
	}

	@Override
	protected void setListener() {

		bt_bottom_del.setOnClickListener(mClickListener);
		bt_bottom_modify.setOnClickListener(mClickListener);

		setLoadingOnClickListener(mOnLoadingClickListener);

	}

	/**
	 * Selected row positions index straight into mModifyList; for example, selections [0, 3] pick
	 * mModifyList.get(0) and get(3). An empty selection shows an error instead.
	 */
	private void actionDel() {
		List<Integer> selectDatas = lv_list.getSelectedData();
		if (selectDatas.size() > 0) {
			list_del = new ArrayList<>();
			for (Integer index : selectDatas) {
				list_del.add(mModifyList.get(index));
			}
			showPreDelDialog(list_del);
		} else {
			showErrorDialog(R.string.please_select_one_less);
		}
	}

	private void showPreDelDialog(List<MEBDepositModifyListPackage> list_del) {
		initConfirmSideView();
		commConfirmSideView.updateData(list_del);
		String tips = String.format(getReString(R.string.time_deposits_modify_delete_comfirm_1));
		commConfirmSideView.setTipsMessage(tips);
		// A new confirm listener is set each time, so the delete request always uses the list
		// shown in this dialog.
		commConfirmSideView.setConfirmClickListener(new MEBCommConfirmSideView.ConfirmClickListener() {

			@Override
			public void onClick(MEBCommConfirmSideView sideView) {
				netModifyDel(list_del);
				userCollection("AP_TD_MO_BT003");
			}
		});
		showSlidMenu(commConfirmSideView, true, getText(R.string.c_delete).toString());
	}

	/**
	 * Builds the confirmation side view once and reuses it; rows are rendered in getItemView,
	 * which reuses convertView when one is given.
	 */
	private void initConfirmSideView() {
		if (commConfirmSideView == null) {
			commConfirmSideView = new MEBCommConfirmSideView<MEBDepositModifyListPackage>(mContext) {
				@Override
				protected View getItemView(int position, View convertView, ViewGroup parent) {
					MEBDialogSimplTableView simpleTableView = (MEBDialogSimplTableView) convertView;
					if (simpleTableView == null) {
						simpleTableView = commConfirmSideView.getSimpleTableView(9, 0, 0,
							1, 1.7f);
					}
					List<MEBDepositModifyListPackage> data = commConfirmSideView.getData();
					MEBDepositModifyListPackage item = data.get(position);
					simpleTableView.updateDatas(mModifyUtil.getConfirmDelItemViewData(item));
					return simpleTableView;
				}
			};
			commConfirmSideView.setButtonText(getReString(R.string.confirm));
			// The side view is 380dp wide.
			commConfirmSideView.setLayoutParams(new ViewGroup.LayoutParams(MEBPublicUtils
				.dip2px(mContext, 380), ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * <p>
	 * 显示滑出菜单
	 * </p>
	 * 
	 * @param view
	 *            滑出菜单视图
	 * @param isRight
	 *            true=右边，false=左边
	 */
	public void showSlidMenu(View view, Boolean isRight, String titleRes) {
		mSideMenuWithTitleView.setContentView(view, isRight);
		mSideMenuWithTitleView.setTitleText(titleRes);
		mSideMenuWithTitleView.showMenu();
	}

	@Override
	public void hideSideMenu() {
		mSideMenuWithTitleView.hiddenMenu();
	}

	private void initList() {
		lv_list.setRefreshMode(3);
		lv_list.setRadioButton(true);
		lv_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {

			@Override
			public void onPullDownToRefresh() {
				userCollection("AP_TD_MO_LS001");
				netModifyList(CODE_REFRENSH);
			}

			@Override
			public void onPullUpToRefresh() {
				// Paging stops once the offset reaches the server total; for example, with a total
				// of 120, after three pages mStartIndex is 150, which is at least 120, so a
				// message is shown.
				if (mStartIndex >= mTotalNum) {
					showMessageDialog(getReString(R.string.no_more_match_query_record));
					endRefrensh();
				} else {
					netModifyList(CODE_PAGE);
				}
			}

			@Override
			public void onItemClick(int position) {

			}

			@Override
			public void onCheckedChanged(int position, boolean isChecked) {
				userCollection("AP_TD_MO_BR001");
				// Position -1 is the select-all toggle: the counter becomes the full selected
				// count when checked, or 0 when cleared.
				if (position == -1) {
					int i = isChecked ? lv_list.getSelectedData().size() : 0;
					tips_view_modify.setSelectNum(i);
				} else {
					// A single row changes the counter by one in either direction.
					tips_view_modify.addSelectNum(isChecked ? 1 : -1);
				}
			}
		});
		lv_list.setTitleData(mModifyUtil.buildListTitle(), HEAD_LOCK_LEN);

	}

	private void actionDetail() {

		if (MEBClickLock.isCanClick(TAG)) {
			// The earlier detail fragment is removed first, so the next reply installs a new one.
			if (jump2Fragment != null) {
				getFragmentManager().beginTransaction().remove(jump2Fragment).commit();
				jump2Fragment = null;
			}

			List<Integer> list = lv_list.getSelectedData();
			if (list != null && list.size() != 0) {
				// Only the first selected row is opened.
				itemSelect = mModifyList.get(list.get(0));
				netGetTranDetail(itemSelect.transId);
			} else {
				showErrorDialog(R.string.please_select_one_less);
			}
		}
	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		switch (result.what) {
			case CODE_REFRENSH:
			case CODE_PAGE:
			case CODE_MUST_RELOAD:
				handleModifyListResult(result.obj, result.what);
				closeProgressDialog();
				// Refresh and reload replies also warn when the result or its record list is
				// empty; page replies just append.
				if (result.what == CODE_MUST_RELOAD || result.what == CODE_REFRENSH) {
					MEBEntTimeDepositModifyListResultSModel resultModel = (MEBEntTimeDepositModifyListResultSModel) result.obj;
					if (resultModel == null || MEBPublicUtils.isListEmpty(resultModel.modifyList)) {
						showErrorDialog(R.string.no_match_query_record);
					}
				}

				break;
			case CODE_DEL:
				handleDelResult((MEBEntTimeDepositModifyDeleteResultSModel) result.obj);

				closeProgressDialog();

				break;
			case CODE_DETAIL:

				handleDetailResult((MEBEntTimeDepositModifyDetailResultSModel) result.obj);
				closeProgressDialog();
				break;
		}
		// Cleared after every routed reply so a later loading-dialog cancel does not act on a
		// finished request.
		cur_code = -1;
	}
	@Override
	public void onTaskFault(Message result) {
		super.onTaskFault(result);
		// A failed refresh or page keeps the current rows and only ends the indicator, while a
		// failed must-reload clears the table; delete and detail faults get only the base
		// handling.
		switch (result.what) {
			case CODE_REFRENSH:
			case CODE_PAGE:
				endRefrensh();
				break;
			case CODE_MUST_RELOAD:
				handleModifyListResult(null, result.what);
				break;
		}
		cur_code = -1;
	}

	private void netModifyList(int code) {

		showProgressDialog(net_load_tips);
		MEBEntTimeDepositModifyListParamsSModel params = new MEBEntTimeDepositModifyListParamsSModel();
		// Refresh and reload start at 0 and a page continues from mStartIndex; for example, after
		// the first page mStartIndex is 50, so the page request sends startIndex "50".
		int index = 0;
		switch (code) {
			case CODE_REFRENSH:
			case CODE_MUST_RELOAD:
				index = 0;
				break;
			case CODE_PAGE:
				index = mStartIndex;
				break;
		}

		params.pageSize = PAGE_SIZE + "";
		params.startIndex = index + "";
		mModifyService.getEntTimeDepositsModifyList(params, code);
		cur_code = code;
	}

	private void netModifyDel(List<MEBDepositModifyListPackage> list_del) {
		MEBEntTimeDepositModifyDeleteParamsSModel params = new MEBEntTimeDepositModifyDeleteParamsSModel();
		showProgressDialog(net_load_tips);
		for (MEBDepositModifyListPackage item : list_del) {
			// Each record to delete is identified by its transId plus both timestamp parts from
			// the list reply.
			params.addDeleteModel(item.transId,item.timestampTime,item.timestampNanos);
		}
		mModifyService.deleteEntTimeDepositsModifyList(params, CODE_DEL);
		cur_code = CODE_DEL;
	}

	private void netGetTranDetail(String transId) {
		showProgressDialog(net_load_tips);
		MEBEntTimeDepositModifyDetailParamsSModel params = new MEBEntTimeDepositModifyDetailParamsSModel();
		params.transId = transId;
		mModifyService.getEntTimeDepositsModifyDetail(params, CODE_DETAIL);
		cur_code = CODE_DETAIL;
	}

	/**
	 * A null result empties both lists, zeroes the counters and resets the tips view. A refresh or
	 * reload result clears the rows before appending, and a page result only appends. mStartIndex
	 * then grows by 50, so a refresh leaves it at 50. The raw and display lists are filled from
	 * the same reply.
	 */
	private void handleModifyListResult(Object resultObj,int code) {
		if (resultObj == null) {
			mModifyModelList.clear();
			mModifyList.clear();
			mStartIndex = 0;
			mTotalNum = 0;
			lv_list.setContentData(mModifyModelList, HEAD_LOCK_LEN);
			tips_view_modify.reset();
			tips_view_modify.setAllNum(mTotalNum);
			tv_tips.setText(mContext.getString(R.string.modify_tips, mTotalNum));
		} else {
			MEBEntTimeDepositModifyListResultSModel result = (MEBEntTimeDepositModifyListResultSModel) resultObj;
			if (code == CODE_REFRENSH || code == CODE_MUST_RELOAD) {
				mStartIndex = 0;
				mModifyList.clear();
				mModifyModelList.clear();
				scroll2Top(lv_list);
				tips_view_modify.reset();
			}
			mStartIndex += PAGE_SIZE_INT;

			// A null or non-numeric recordNumber is read as 0 by parseInt.
			mTotalNum = parseInt(result.recordNumber);
			tips_view_modify.setAllNum(mTotalNum);
			tv_tips.setText(mContext.getString(R.string.modify_tips, mTotalNum));

			mModifyList.addAll(result.modifyList);
			mModifyModelList.addAll(mModifyUtil.buildResultModes(result.modifyList));
			lv_list.setContentData(mModifyModelList, HEAD_LOCK_LEN);
			endRefrensh();
		}
	}

	/**
	 * Runs when the delete-result side menu closes: it returns to the list, reloads it, and
	 * unregisters itself so it fires once per delete.
	 */
	private MEBSideMenuView.OnMenuHiddenListener menuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
		@Override
		public void onMenuHidden() {
			changPageShow(Page.HOME_LIST_PAGE);
			netModifyList(CODE_MUST_RELOAD);
			mSideMenuWithTitleView.setOnMenuHiddenListener(null);
		}
	};

	/**
	 * Acts only when the confirmation view exists. A non-empty success list takes precedence;
	 * otherwise the failure message uses the first failed entry's return code, which stays empty
	 * when the failed list is empty too.
	 */
	private void handleDelResult(MEBEntTimeDepositModifyDeleteResultSModel delResult) {

		if (commConfirmSideView != null) {
			List<MEBDepositModifyListPackage> list_result = new ArrayList<>();
			if(!MEBPublicUtils.isListEmpty(delResult.successList)){
				mModifyUtil.buildDelResultShowModel(list_result,delResult.successList);
				commConfirmSideView.setResultSuccessMsg(getReString(R.string.tips_opr_success));
			}else {
				String returnCode = "";
				if(!MEBPublicUtils.isListEmpty(delResult.failedList)){
					returnCode = delResult.failedList.get(0).returnCode;
					mModifyUtil.buildDelResultShowModel(list_result,delResult.failedList);
				}
				commConfirmSideView.setResultFailMsg(getReString(R.string.tips_opr_fail),
					mContext.getString(R.string.tips_fail_reason,returnCode));

			}
			commConfirmSideView.updateData(list_result,true);
			// Registered only here, so closing the menu triggers a reload only after a delete
			// result is shown.
			mSideMenuWithTitleView.setOnMenuHiddenListener(menuHiddenListener);

			showSlidMenu(commConfirmSideView, true, getText(R.string.c_delete).toString());
		}

	}

	private void handleDetailResult(MEBEntTimeDepositModifyDetailResultSModel resultSModel) {
		// 补充resultSModel
		if (itemSelect != null) {
			// The detail reply is completed with the timestamps of the selected list record.
			resultSModel.timestampNanos = itemSelect.timestampNanos;
			resultSModel.timestampTime = itemSelect.timestampTime;
		}
		FragmentManager manager = getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		// Business type "3" opens a saving modify fragment, either float-rate or not, and type "4"
		// opens a withdraw one; any other type sets no fragment and the page stays on the list.
		// Only the float-rate and withdraw paths set an arguments bundle.
		if ("3".equalsIgnoreCase(resultSModel.businessType)) {
			if (resultSModel.isFloatRate) {
				floatSavingModifyFragment = new MEBTimeFloatDepositSavingModifyFragment();
				jump2Fragment = floatSavingModifyFragment;

				Bundle mBundle = new Bundle();
				mBundle.putSerializable("tran", mModifyUtil.buildFloatSaveModel(resultSModel));
				jump2Fragment.setArguments(mBundle);
				floatSavingModifyFragment
					.setCallBack(new MEBTimeDepositSavingFloatDetailFragment.FloatCallBack() {
						@Override
						public void onSuccessBack() {

						}

						@Override
						public void onBackClick() {

						}

						@Override
						public void onBack2Bank() {
							// Going back from the float detail runs the delete flow again on the
							// table's current selection.
							actionDel();

						}
					});

			} else {
				savingModifyFragment = new MEBTimeDepositSavingModifyFragment();
				jump2Fragment = savingModifyFragment;

			}
		} else if ("4".equalsIgnoreCase(resultSModel.businessType)) {
			withdrawTimeDepositModifyFragment = new MEBWithdrawTimeDepositModifyFragment();
			jump2Fragment = withdrawTimeDepositModifyFragment;
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("deposit", mModifyUtil.buildWithdrawModel(resultSModel));
			jump2Fragment.setArguments(mBundle);
		}
		// The detail is placed in ll_root_detail, given the full reply and the page listener, and
		// only then shown as the modify page.
		if (jump2Fragment != null) {
			transaction.replace(R.id.ll_root_detail, jump2Fragment);
			jump2Fragment.setTransDetail(resultSModel);
			jump2Fragment.setPageListener(mPageListener);
			transaction.commit();

			changPageShow(Page.MODIFY_PAGE);
		}

	}

	/**
	 * Callbacks from the child detail fragment. Both back paths return to the list and restore
	 * this fragment's handler for the shared loading dialog; a reload happens after a successful
	 * submit, or when the child asks for it.
	 */
	private MEBTimeDepositBaseFragement.PageListener mPageListener = new MEBTimeDepositBaseFragement.PageListener() {
		/**
		 * @param netObj
		 *            网络请求结果返回
		 * */
		@Override
		public void onPageInnerLoadEnd(Object netObj) {

		}

		@Override
		public void onDetailBackClick(Object subMitRequest, boolean isReload) {
			setLoadingOnClickListener(mOnLoadingClickListener);
			changPageShow(Page.HOME_LIST_PAGE);
			if (isReload) {
				netModifyList(CODE_MUST_RELOAD);
			}
		}

		@Override
		public void onSuccessBackClick(Object o) {
			collectionAction("AP_TD_MO", "AP_TD_MO_BT012");
			setLoadingOnClickListener(mOnLoadingClickListener);
			changPageShow(Page.HOME_LIST_PAGE);
			// 提交成功返回 刷新
			netModifyList(CODE_MUST_RELOAD);
		}
	};

	private String getReString(int ids) {
		return mContext.getString(ids);
	}

	/**
	 * Integer.parseInt throws NumberFormatException, a RuntimeException, for null or non-numeric
	 * input, so such values give 0.
	 */
	private int parseInt(String intStr) {
		int i = 0;
		try {
			i = Integer.parseInt(intStr);
		} catch (RuntimeException e) {

		}
		return i;
	}
	 private Handler mHandler = new Handler();
	private void endRefrensh() {
		// Completes the pull-refresh 200 ms later rather than immediately.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				lv_list.onRefreshComplete();

			}
		}, 200);
	}

	private void scroll2Top(final MEBHorVerScrollView listView) {
		// Scrolls to the top 400 ms later, after the new content has been set.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				listView.setSelection(0);
			}
		}, 400);

	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops pending delayed refresh and scroll runnables so they do not touch the views after
		// detach, and releases the views held by the shared enum constants.
		mHandler.removeCallbacksAndMessages(null);
		Page.HOME_LIST_PAGE.pageView = null;
		Page.MODIFY_PAGE.pageView = null;
		Page.DEL_RESULT_PAGE.pageView = null;
	}

	private void initPage() {
		Page.HOME_LIST_PAGE.pageView = ll_home;
		Page.MODIFY_PAGE.pageView = ll_root_detail;
		Page.DEL_RESULT_PAGE.pageView = ll_root_del_result;
	}

	/**
	 * Each constant compares itself with the target, so exactly the target page is visible and the
	 * other two are invisible.
	 */
	private void changPageShow(Page showPage) {
		Page.HOME_LIST_PAGE.showPage(showPage);
		Page.MODIFY_PAGE.showPage(showPage);
		Page.DEL_RESULT_PAGE.showPage(showPage);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Restores this fragment's handler for the shared loading dialog each time the fragment is
		// shown again.
		if (!hidden) {
			setLoadingOnClickListener(mOnLoadingClickListener);
		}
	}

	/**
	 * All events are recorded under the fixed "AP_TD_MO" page code.
	 */
	private void userCollection(String functionCode) {
		collectionAction("AP_TD_MO", functionCode);
	}
}
