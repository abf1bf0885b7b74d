/*
 * Shows the pending floating-rate notice deposit items in a scrollable table and lets the operator
 * open an item's detail or send the item back to the bank. The list arrives through the
 * FLLAT_PARAMS argument or through updateData, and MEBNoticeFloatUtils supplies the column headers
 * and cells. Confirming opens MEBNoticeDepositSavingFloatDetailFragment inside the container
 * passed to setFullView. Sending back opens a side-menu form whose confirmation calls netBankBack,
 * and the reply comes back through onTaskSuccess. Results are reported to the host through
 * FloatListener.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.common.MEBDepositServiceSendBackView;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank.MEBEntCndRetrunBankParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank.MEBEntCndRetrunBankResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingService;
import com.welmenix.bocsoft.tools.MEBSerializableObject;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.List;

/**
 * 活期通知存款入账首页
 */
public class MEBNoticeFloatFragment extends MEBBaseFragment implements
		View.OnClickListener {
	/**
	 * Root view inflated in onCreateView; initView looks up its children in it, so it must be
	 * inflated first.
	 */
	private View contentView;// 当前Fragment内容试图

	/**
	 * Container supplied by the host through setFullView. actionSave places the detail fragment in
	 * it by id and toggles its visibility, so it must be set before the confirm button is used.
	 */
	private View view_full;

	/**
	 * Bundle key whose value initData expects to be a MEBSerializableObject wrapping the item
	 * list.
	 */
	public static final String FLLAT_PARAMS = "floatparams";

	private TextView tv_show_backBank;

	private TextView tv_show_outdate;

	private TextView deposit_float_tv_onfirm_the_deposit;

	private LinearLayout deposit_float_ll_detail_fragment;

	private LinearLayout deposit_float_ll_head;

	private MEBHorVerScrollView mFloatListView;

	private TextView tv_bottom_back;

	private MEBNoticeDepositSavingService mDepositSavingService;

	/**
	 * Backing list for the table rows. getSelect turns a selected row index into an element of
	 * this list, so it must be the same list given to the table in updateData.
	 */
	private List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mFloatList;

	/**
	 * Registered by the detail-success callback. When the loading dialog reports that it closed,
	 * this ends the table's refresh state.
	 */
	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
		@Override
		public void onLoadingClick(boolean isColose) {
			if (isColose) {
				mFloatListView.onRefreshComplete();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(
				R.layout.fragment_noticelist_deposit_float_layout, null);
		return contentView;
	}

	@Override
	protected void initActivity() {

	}

	/**
	 * Must be called before actionSave runs, because actionSave reads view_full without a null
	 * check.
	 */
	public void setFullView(View view) {
		view_full = view;
	}

	@Override
	protected void initView() {
		deposit_float_tv_onfirm_the_deposit = (TextView) contentView
				.findViewById(R.id.deposit_float_tv_onfirm_the_deposit);
		tv_bottom_back = (TextView) contentView
				.findViewById(R.id.tv_bottom_back);
		mFloatListView = (MEBHorVerScrollView) contentView
				.findViewById(R.id.deposit_float_hvsv_fixed_deposit_list);
		deposit_float_ll_detail_fragment = (LinearLayout) contentView
				.findViewById(R.id.deposit_float_ll_detail_fragment);
		deposit_float_ll_head = (LinearLayout) contentView
				.findViewById(R.id.deposit_float_ll_head);
		tv_show_backBank = (TextView) findViewById(R.id.tv_show_backBank);
		tv_show_outdate = (TextView) findViewById(R.id.tv_show_outdate);
		// Header cells use the same column widths as the content rows built in
		// MEBNoticeFloatUtils, so headers and cells line up.
		initTitle();
		MEBCollectComm.mCurrentModule = "AP_ND_NC";
	}

	@Override
	protected void initData() {
		mDepositSavingService = new MEBNoticeDepositSavingService(mContext, this);
		mFloatListView.setRadioButton(true);
		mFloatListView.setRefreshMode(0);
		// Arguments are optional. Without them, or with an empty wrapper, the table stays empty
		// until updateData is called.
		Bundle bundle = getArguments();
		if (null != bundle) {
			MEBSerializableObject serializableObject = (MEBSerializableObject) bundle
					.get(FLLAT_PARAMS);
			if (serializableObject != null && serializableObject.obj != null) {
				// Unchecked cast, so the sender must put a list of MEBIIListResult in the wrapper.
				List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mlist = (List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult>) serializableObject.obj;
				updateData(mlist);
			}
		}

	}

	/**
	 * Replaces both the backing list and the table content, then scrolls to the first row. A null
	 * list yields null content from buildContentListMode.
	 */
	public void updateData(
			List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mlList) {
		mFloatList = mlList;
		mFloatListView.setContentData(MEBNoticeFloatUtils.INSTANCE
				.buildContentListMode(mFloatList), MEBNoticeFloatUtils.LOCK_HEADER);
		mFloatListView.setSelection(0);

	}

	private void initTitle() {
		List<MEBHorVerScrollViewModel> listTitle = MEBNoticeFloatUtils.INSTANCE
				.buildListTitle();
		mFloatListView.setTitleData(listTitle, MEBNoticeFloatUtils.LOCK_HEADER);
	}

	@Override
	protected void setListener() {
		tv_show_outdate.setOnClickListener(this);
		tv_show_backBank.setOnClickListener(this);
		tv_bottom_back.setOnClickListener(this);
		deposit_float_tv_onfirm_the_deposit.setOnClickListener(this);
	}

	/**
	 * Requires MEBAppContext.currentOperatorInfo to be set. Segment "5" maps to "EF2801" and "4"
	 * to "EB280"; any other segment, null included, returns an empty string.
	 */
	protected String getFunctionId() {
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		String segMentId = currentOperatorInfo.segmentId;
		if ("5".equals(segMentId)) {
			return "EF2801";
		} else if ("4".equals(segMentId)) {
			return "EB280";
		}
		return "";
	}

	@Override
	public void onClick(View v) {
		// Each branch first records a user-action code and then acts.
		switch (v.getId()) {
		case R.id.tv_show_backBank:
			saveUserAction("AP_ND_NC_BT018");
			// The two header buttons only forward to the host, so nothing happens if no listener
			// is set.
			if (mFloatListener != null) {
				mFloatListener.onBackBank();
			}
			break;
		case R.id.tv_show_outdate:
			saveUserAction("AP_ND_NC_BT021");
			if (mFloatListener != null) {
				mFloatListener.onOutDate();
			}
			break;
		case R.id.tv_bottom_back:
			saveUserAction("AP_ND_NC_BT008");
			// Passing true shows the "please select" dialog when no row is chosen, so the
			// send-back form opens only for a selected item.
			MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult select = getSelect(true);
			if (select != null) {
				actionBackTobank(select);
			}
			break;
		case R.id.deposit_float_tv_onfirm_the_deposit:
			saveUserAction("AP_ND_NC_BT011");
			actionSave();
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the table's selected row indices and returns the list item for the first one, or null
	 * when nothing is selected. isTips decides whether a prompt dialog is shown in that case.
	 */
	public MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult getSelect(
			boolean isTips) {
		List<Integer> selectedData = mFloatListView.getSelectedData();
		MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult result = null;
		if (selectedData == null || selectedData.size() == 0) {
			if (isTips) {
				showMessageDialog(mContext
						.getResources()
						.getString(
								R.string.please_select_deposit));
			}
		} else {
			// Only the first index is used; a selection of [2] returns mFloatList.get(2).
			result = mFloatList.get(selectedData.get(0));
		}
		return result;
	}

	/**
	 * 浮动利率列表点击进入进行后续操作
	 * 
	 */
	private void actionSave() {

		// Same selection rule as the send-back button: nothing opens without a selected row.
		MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult select = getSelect(true);

		if (select != null) {

			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction transaction = fragmentManager
					.beginTransaction();
			MEBNoticeDepositSavingFloatDetailFragment depositFragment = new MEBNoticeDepositSavingFloatDetailFragment();
			Bundle mBundle = new Bundle();
			// The callback captures this final copy, so onBack2Bank sends back the item that was
			// opened even if the table selection changes later.
			final MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult backItem = select;
			mBundle.putSerializable("tranfloat", select);
			depositFragment.setArguments(mBundle);
			depositFragment
					.setCallBack(new MEBNoticeDepositSavingFloatDetailFragment.FloatCallBack() {

						@Override
						public void onSuccessBack() {
							// After success the container is hidden and the host is told, so it
							// can reload the list.
							view_full.setVisibility(View.GONE);
							if(mFloatListener != null){
								mFloatListener.onBackSuccess();
							}
							 
							//通知请求界面刷新数据
							setLoadingOnClickListener(mLoadingClickListener);
						}

						@Override
						public void onBackClick() {
							view_full.setVisibility(View.GONE);
						}

						@Override
						public void onBack2Bank() {
							actionBackTobank(backItem);
						}
					});
			// Replacing into view_full's id under the detail tag swaps out any earlier detail. The
			// container is made visible once the commit is queued.
			transaction.replace(view_full.getId(), depositFragment,
					MEBNoticeFloatUtils.TAG_FRAGMENT_FLOAT_NORMAL_DETAIL);
			transaction.commit();
			view_full.setVisibility(View.VISIBLE);

		}
	}

	private void onBackToTheBankClick() {

	}

	private MEBDepositServiceSendBackView mSendBackView;

	/**
	 * Opens the right side menu with the send-back form for backItem.
	 */
	private void actionBackTobank(
			MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult backItem) {
		// The form's callback is created only once, so it reads mCurrResult at click time instead
		// of capturing backItem. Storing the item here makes each confirmation apply to the most
		// recently opened item.
		mCurrResult = backItem;
		if (mSendBackView == null) {
			mSendBackView = new MEBDepositServiceSendBackView(getActivity());
			mSendBackView
					.setSendBackCallBack(new MEBDepositServiceSendBackView.MEBDepositServiceSendBackCallBack() {

						@Override
						public void onMakeSureClick(String sendBackOpinion) {
							netBankBack(mCurrResult, sendBackOpinion);
							saveUserAction("AP_ND_NC_BT010");
						}
					});
		}
		// The same form instance is reused for every item, so it is reset on every opening.
		mSendBackView.reset();
		getRightSideMenu().setContentView(mSendBackView, true);
		getRightSideMenu().setTitleText(mContext.getString(R.string.back_to_the_bank));
		getRightSideMenu().showMenu();
	}

	private MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult mCurrResult;

	/**
	 * Request code sent with the send-back call; onTaskSuccess matches it against result.what to
	 * recognise the reply.
	 */
	private final static int CODE_BACK = 17;

	/**
	 * 回原行网络请求
	 */
	private void netBankBack(
			MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult result,
			String reson) {
		// The progress dialog opened here is closed at the start of onTaskSuccess.
		showProgressDialog(mContext
				.getResources().getString(R.string.net_loadding_data));

		// The request identifies the item by its floatRateID and timestamp fields from the list
		// entry, and carries the operator's opinion text.
		MEBEntCndRetrunBankParamsSModel reqParams = new MEBEntCndRetrunBankParamsSModel();
		reqParams.floatRateID = result.floatRateID;
		reqParams.retrunMessage = reson;
		reqParams.timestampNanos = result.timestampNanos;
		reqParams.timestampTime = result.timestampTime;
		mDepositSavingService.getEntCndRetrunBank(reqParams,
				MEBEntCndRetrunBankResultSModel.class, CODE_BACK);
	}

	@Override
	public void onTaskSuccess(Message result) {
		// The progress dialog closes for any reply, but only CODE_BACK replies are handled
		// further.
		closeProgressDialog();
		if (result.what == CODE_BACK) {
			MEBEntCndRetrunBankResultSModel backModel = (MEBEntCndRetrunBankResultSModel) result.obj;
			mSendBackView.setDetailData(mCurrResult, backModel);
			// One-shot listener: when the operator closes the menu after reading the result, it
			// removes itself and then calls onBackSuccess. Later menu closes therefore do not
			// trigger the callback again.
			getRightSideMenu().setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener(){

				@Override
				public void onMenuHidden() {
					getRightSideMenu().setOnMenuHiddenListener(null);
					if (mFloatListener != null) {
						mFloatListener.onBackSuccess();
					}
				}
			});
		}
	}

	private FloatListener mFloatListener;

	public void setFloatListener(FloatListener mFloatListener) {
		this.mFloatListener = mFloatListener;
	}

	/**
	 * onOutDate and onBackBank fire from the two header buttons. onBackSuccess fires after a
	 * successful detail operation or after closing a completed send-back.
	 */
	public interface FloatListener {
		void onOutDate();

		void onBackBank();

		void onBackSuccess();
	}

}
