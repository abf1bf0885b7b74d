package com.welmenix.bocsoft.activity.business.accountmanage.regulaernotifyaccountquery;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntCndNoticeListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntCndNoticeListResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntRegularlyAcqSigDetailQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntRegularlyAcqSigDetailQueryResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.regularnotifyaccountquery.MEBRegularNotifyAccountQueryService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

/**
 * 定期通知存款查询
 * 
 */
public class MEBRegularNotifyAccountQueryFragment extends MEBBaseFragment
		implements View.OnClickListener {
	// 结果标识
	private final int RESULT_CODE_ACCOUNT_QUERY = '\u0001';
	private final int RESULT_CODE_REGULAR_ACCOUNT_QUERY = '\u0002';
	private final int CREATE_CONVERSATION_NET = '\u0003';
	private final int REGULAR_ACCOUNT_NOTIFY_LIST = '\u0004'; // 通知存款

	// 默认账户列表选择数
	private final int ACC_MAX_SELECT_COUNT = 1;
	private final int CONDITION_CONTENT_COUNT = 3;
	private final int CONDITION_TITLE_COUNT = 3;
	private final int ACCOUNT_CONDITION_FIX_NUM = 2;
	private final int ACCOUNT_RESULT_FIX_NUM = 2;
	private final int RESULT_TITLE_COUNT = 10;

	// 账户列表控件数据标识
	private final int ACCOUNT_LIST_CONDATION_TITLE_DATA_FLAG = 1;
	private final int ACCOUNT_LIST_RESULT_TITLE_DATA_FLAG = 2;

	private final String DEFAULT_REFRESH = "true";
	private final String DEFAULT_PAGESIZE = "50";
	private final String DEFAULT_CURRENTINDEX = "0";
	private final String DEFAULT_SAVINGSTATUS = "1";
	private final String CONDITION_ACC_NUM = "1";
	private final String CONDITION_ACC_NAME = "2";
	private final String CONDITION_ACC__BANK = "3";
	// 排序方式
	private final String DESC = "1";
	private final String ASC = "0";
	private Context mContext;
	private MEBRegularNotifyAccountQueryService mRegularNotifyAccountQueryService;
	// 账号队列
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mAccountList;
	private List<MEBEntRegularlyAcqSigDetailQueryResultsModel.MEBListResModelPack> regularAccountDetailList;

	private TextView tv_deposit_stat_detail;
	private TextView tv_acc_name_detail, tv_acc_num_detail, tv_acc_bank_detail;
	private Button btn_return_account_query, btn_query_btn;
	private RelativeLayout rl_regular_acc_query_condition,
			rl_regular_acc_query_result;// 条件查询页面，账户明细页面

	// 账户列表
	private MEBHorVerScrollView hvsv_account_list;
	// 账户明细
	private MEBHorVerScrollView hvsv_account_result_list;

	private String mComposite = "";
	private String mComposFlag = "";

	private String _refresh;
	private String pageSize;
	private String currentIndex;
	private String savingStatus;
	private String accountId;

	private List<Integer> selectedDatas = new ArrayList<Integer>();
	private boolean isFreshData = false;

	/*
	 * 存款账户明细展示字段
	 */
	// 存款账号
	private int RESULT_DEPOSIT_NUM;
	// 账户币种
	private int RESULT_QUERY_CURRENCY;
	// 存款类型
	private int RESULT_DEPOSIT_TYPE;
	// 存期
	private int RESULT_DEPOSIT_TERM;

	// 起息日
	private int RESULT_INTEREST_TIME;
	// 到期日
	private int RESULT_EXPIRE_TIME;
	// 销户日
	private int RESULT_CLOSED_OUT_TIME;
	// 利率
	private int RESULT_LEGAL_RATE;
	// 存款金额
	private int RESULT_DEPOSIT_MONY;
	// 存款状态
	private int RESULT_DEPOSIT_STAT;

	private boolean[] contentCheckArrays;
	private int[] contentWidsArray;
	private boolean[] resultAccCheckArray;
	private int[] resultAccWidArray;
	/*
	 * 账户查询条件展示字段
	 */
	// 账户名称
	private int CONDITION_ACCOUNT_NAME;
	// 开户行
	private int CONDITION_QUERY_OPENING_BANK;
	// 账号
	private int CONDITION_ACCOUNT_NUM;

	private MEBHorVerScrollViewModel contentModel;
	private View contentView;

	// 查看通知存款列表
	/** 定期通知存款账户列表 */
	private MEBPullToRefreshListView notifyScrollView;
	private MEBAccManagerRegNoticeAdapter noticeAdapter; // 适配器
	/** 通知存款列表视图 */
	private LinearLayout notifyView;
	private ScrollView sl_rapid_pay;
	private Handler handler;
	private int noticeListCount;// 通知存款总笔数
	private TextView tv_message, head_message, foot_message; // 错误信息提示框
	private MEBCommSelectPopWindow mDepositSelectPopWindow; // 存款状态下拉框
	private int notiListStartIndex; // 当前通知存款列表索引
	private MEBSideMenuWithTitleView side_scroll_menu; // 侧拉菜单

	private TextView tv_reg_acc_notify_num, tv_reg_acc_notify_stat,
			tv_reg_acc_notify_build_date, tv_reg_acc_notify_fetch_date,
			tv_reg_acc_notify_money;

	private List<String> depositStatList;
	private String regAccRecordNum = "0";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MEBCollectComm.mCurrentModule = "AP_AM_TN";
		saveUserAction("AP_AM_TN_MC001");
		contentView = inflater.inflate(R.layout.fragment_regular_notify_account_query, container,false);
		return contentView;
	}

	@Override
	protected void initActivity() {
		mContext = getActivity();
		mRegularNotifyAccountQueryService = new MEBRegularNotifyAccountQueryService(
				mContext, this);
	}

	@Override
	protected void initView() {
		rl_regular_acc_query_condition = (RelativeLayout) contentView.findViewById(R.id.rl_regular_acc_query_condition);
		rl_regular_acc_query_result = (RelativeLayout) contentView.findViewById(R.id.rl_regular_acc_query_result);
		tv_deposit_stat_detail = (TextView) contentView.findViewById(R.id.tv_deposit_stat_detail);
		hvsv_account_list = (MEBHorVerScrollView) contentView.findViewById(R.id.hvsv_account_list);
		hvsv_account_result_list = (MEBHorVerScrollView) contentView.findViewById(R.id.hvsv_account_result_list);
		tv_acc_name_detail = (TextView) contentView.findViewById(R.id.tv_acc_name_detail);
		tv_acc_num_detail = (TextView) contentView.findViewById(R.id.tv_acc_num_detail);
		tv_acc_bank_detail = (TextView) contentView.findViewById(R.id.tv_acc_bank_detail);
		btn_return_account_query = (Button) contentView.findViewById(R.id.bt_top_left);
		side_scroll_menu = (MEBSideMenuWithTitleView) contentView.findViewById(R.id.side_scroll_menu);

		// notification list
		notifyView = (LinearLayout) View.inflate(mContext,
				R.layout.view_regul_acc_notify_list, null);
		notifyView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		sl_rapid_pay = (ScrollView) notifyView.findViewById(R.id.sl_rapid_pay);
		sl_rapid_pay.setVisibility(View.GONE);
		notifyScrollView = (MEBPullToRefreshListView) notifyView
				.findViewById(R.id.lv_notice_list);
		notifyScrollView.setVisibility(View.VISIBLE);
		head_message = (TextView) contentView.findViewById(R.id.head_message);
		foot_message = (TextView) contentView.findViewById(R.id.foot_message);
		btn_query_btn = (Button) contentView.findViewById(R.id.btn_query_btn);
	}

	@Override
	protected void initData() {
		// 初始化账户队列和详细队列
		mAccountList = new ArrayList<>();
		regularAccountDetailList = new ArrayList<>();

		depositStatList = new ArrayList<>();
		depositStatList
				.add(mContext.getResources().getString(R.string.deposit_all));
		depositStatList.add(mContext.getResources().getString(
				R.string.deposit_normal));
		depositStatList.add(mContext.getResources().getString(
				R.string.deposit_balanced));
		_refresh = DEFAULT_REFRESH;
		pageSize = DEFAULT_PAGESIZE;
		currentIndex = DEFAULT_CURRENTINDEX;
		savingStatus = DEFAULT_SAVINGSTATUS;
		notifyScrollView.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
		if (noticeAdapter == null) {
			noticeAdapter = new MEBAccManagerRegNoticeAdapter(mContext);// 初始化适配器
		}
		notifyScrollView.setAdapter(noticeAdapter); // 初始化适配器
		getRSEntOprAccountQueryListNet();
	}

	@Override
	protected void setListener() {
		btn_query_btn.setOnClickListener(this);
		tv_deposit_stat_detail.setOnClickListener(this);
		btn_return_account_query.setOnClickListener(this);
		hvsv_account_list.setOnItemClickListener(mOnConditionItemClickListtner);
		hvsv_account_result_list
				.setOnItemClickListener(mOnResultConditionItemClickListtner);
		setLoadingOnClickListener(mLoadingClickListener);

		notifyScrollView
				.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							MEBPullToRefreshBase<ListView> refreshView) {
					}

					@Override
					public void onPullUpToRefresh(
							MEBPullToRefreshBase<ListView> refreshView) {
						notiListStartIndex += 50;
						if (notiListStartIndex >= noticeListCount) {
							if (handler == null) {
								handler = new Handler();
							}
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									// 结束带刷新列表的头部或尾部刷新
									notifyScrollView.onRefreshComplete();
								}
							}, 200);
							showMessageDialog(mContext.getResources()
									.getString(R.string.no_more_match_query_record));
						} else {
							getReguNotiList(notiListPos, "false",
									String.valueOf(notiListStartIndex), true);
						}
					}
				});
	}

	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

		@Override
		public void onLoadingClick(boolean isColose) {
			if (isColose) {
				hvsv_account_result_list.onRefreshComplete();
			}
		}
	};

	/*
	 * 账户明细列表初始化
	 */
	public void initHorVerScrollView() {
		hvsv_account_list.setCheckBoxEnable(false, 1);
		// 支持单选，使用radioButton
		hvsv_account_list.setRadioButton(true);
		hvsv_account_result_list.setCheckBoxEnable(false, 0);
		hvsv_account_result_list.setRefreshMode(3);
		hvsv_account_result_list
				.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {

					@Override
					public void onPullUpToRefresh() {
						int currentRecord = Integer.parseInt(DEFAULT_PAGESIZE)
								+ Integer.parseInt(currentIndex);
						if (Integer.parseInt(regAccRecordNum) <= currentRecord) {
							showMessageDialog(mContext.getResources()
									.getString(R.string.no_more_match_query_record));
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									hvsv_account_result_list
											.onRefreshComplete();
								}
							}, 200);
						} else {
							showProgressDialog(mContext.getResources()
									.getString(R.string.net_loadding_data));
							currentIndex = Integer.parseInt(currentIndex)
									+ Integer.parseInt(DEFAULT_PAGESIZE) + "";
							_refresh = "false";
							isFreshData = true;
							getEntRegularNotifyAccountQueryList();
						}
					}

					@Override
					public void onPullDownToRefresh() {
						showProgressDialog(mContext.getResources().getString(
								R.string.net_loadding_data));
						currentIndex = "0";
						getEntRegularNotifyAccountQueryList();
					}
				});
	}

	private boolean isOrder = false;

	// 初始化列表宽度
	private void initHorVerScrollViewWid() {
		isOrder = true;

		// 按父控件宽度计算各列宽度
		int conditionWid = hvsv_account_list.getWidth();
		int resultWid = hvsv_account_result_list.getWidth();
		CONDITION_ACCOUNT_NUM = conditionWid / 4;
		CONDITION_ACCOUNT_NAME = conditionWid / 4;
		CONDITION_QUERY_OPENING_BANK = conditionWid / 3;

		RESULT_DEPOSIT_NUM = resultWid / 11;
		RESULT_QUERY_CURRENCY = resultWid / 11;
		RESULT_DEPOSIT_TYPE = resultWid / 12;
		RESULT_DEPOSIT_TERM = resultWid / 11;
		RESULT_INTEREST_TIME = resultWid / 9;
		RESULT_EXPIRE_TIME = resultWid / 9;
		RESULT_CLOSED_OUT_TIME = resultWid / 9;
		RESULT_LEGAL_RATE = resultWid / 10;
		RESULT_DEPOSIT_MONY = resultWid / 5;
		RESULT_DEPOSIT_STAT = resultWid / 12;

		initHorVerScrollView();
		// 条件查询设置账户列表标题
		contentCheckArrays = new boolean[] { true, true, true };
		contentWidsArray = new int[] { CONDITION_ACCOUNT_NUM,
				CONDITION_ACCOUNT_NAME, CONDITION_QUERY_OPENING_BANK };
		setTitleData(
				contentCheckArrays,
				new String[] {
						mContext.getResources().getString(R.string.account_label),
						mContext.getResources().getString(R.string.query_account_name),
						mContext.getResources().getString(R.string.query_opening_bank) },
				contentWidsArray, CONDITION_TITLE_COUNT,
				ACCOUNT_LIST_CONDATION_TITLE_DATA_FLAG, ACCOUNT_CONDITION_FIX_NUM);
	}

	/**
	 * 设置标题label数据
	 * 
	 * @param click
	 *            是否可点击
	 * @param title
	 *            标题
	 * @param width
	 *            宽度
	 * @param count
	 *            标题个数
	 * @param dataFlag
	 *            适配器数据标识
	 * @param fixNum
	 *            固定个数
	 */
	public void setTitleData(boolean[] click, String[] title, int[] width,
			int count, int dataFlag, int fixNum) {
		List<MEBHorVerScrollViewModel> titleList = new ArrayList<MEBHorVerScrollViewModel>();
		for (int i = 0; i < count; i++) {
			MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
			titleModel.setClick(click[i]);
			titleModel.setTitle(title[i]);
			titleModel.setWidth(width[i]);
			titleList.add(titleModel);
		}
		if (dataFlag == ACCOUNT_LIST_CONDATION_TITLE_DATA_FLAG) {
			hvsv_account_list.setTitleData(titleList, fixNum);
		} else if (dataFlag == ACCOUNT_LIST_RESULT_TITLE_DATA_FLAG) {
			hvsv_account_result_list.setTitleData(titleList, fixNum);
		}

	}

	private int notiListPos = 0;
	private boolean isNotiListFresh; // 判断是否上拉加载出来的通知存款list

	/**
	 * 获取通知存款list
	 */
	private void getReguNotiList(int pos, String _refresh, String currentIndex,
			boolean isFrechData) {
		isNotiListFresh = isFrechData;
		notiListPos = pos;
		showProgressDialog(mContext.getResources().getString(
				R.string.net_loadding_data));
		String actId = accountId; // 账号
		String depNum = regularAccountDetailList.get(pos).savingNum; // 存款账号
		String currenyCode = regularAccountDetailList.get(pos).curCode;
		MEBEntCndNoticeListParamsModel params = new MEBEntCndNoticeListParamsModel();
		params._refresh = _refresh;
		params.conversationId = MAGlobalConfig.conversationId;
		params.currentIndex = currentIndex; // 当前记录数
		params.depNo = depNum;
		MEBEntCurrentOperatorInfoQueryResultModel mCurrentOperatorInfoQueryResultModel = MEBAppContext.currentOperatorInfo;
		String segType = mCurrentOperatorInfoQueryResultModel.segmentId;
		if ("5".equals(segType) || "6".equals(segType)) {
			params.functionId = "EF0121";
		} else if ("4".equals(segType)) {
			params.functionId = "EB012";
		}
		params.noticeActId = actId;
		params.pageSize = DEFAULT_PAGESIZE; // 默认一页显示50条
		params.currency = currenyCode;
		mRegularNotifyAccountQueryService.getEntRegularlyAcqDetailDownload(
				params, MEBEntCndNoticeListResultModel.class,
				REGULAR_ACCOUNT_NOTIFY_LIST);
	}

	/**
	 * 根据点击位置，设置排序类型
	 * 
	 * @param position
	 */
	private void resetAccOrderType(int position) {
		switch (position) {
		case 0:
			mComposite = "1";
			break;
		case 1:
			mComposite = "2";
			break;
		case 2:
			mComposite = "3";
			break;
		default:
			mComposite = "";
			break;
		}
	}

	// 在侧拉菜单中显示错误信息
	private void showMessage(String headOrfoot, String msg) {
		side_scroll_menu.showErrorMessage(msg);
	}

	// 隐藏所有错误信息
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		hidMessage();
		return super.dispatchTouchEvent(ev);
	}

	public void hidMessage() {
		if (foot_message.getVisibility() == View.VISIBLE) {
			foot_message.setText("");
			foot_message.setVisibility(View.INVISIBLE);
		} else if (head_message.getVisibility() == View.VISIBLE) {
			head_message.setText("");
			head_message.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onTaskSuccess(Message msg) {
		MEBEntRegularlyAcqSigDetailQueryResultsModel regularlyAccountDetailQueryResultModel = null;
		MEBEntOprAccountQueryListResultsModel queryResultModel = null;
		MEBEntCndNoticeListResultModel cndNoticeListResultModel;
		List<MEBEntCndNoticeListResultModel.MEBListResModelPack> resultList;
		switch (msg.what) {
		case RESULT_CODE_ACCOUNT_QUERY:
			closeProgressDialog();
			if (!isOrder) {
				// 初始化数据，只允许一次
				initHorVerScrollViewWid();
			}
			queryResultModel = (MEBEntOprAccountQueryListResultsModel) msg.obj;
			// 账户列表
			mAccountList = queryResultModel.mQuery;
			if ((mAccountList == null) || (mAccountList.size() == 0)) {
				btn_query_btn.setVisibility(View.GONE);
			} else {
				btn_query_btn.setVisibility(View.VISIBLE);
				setConditionContentData(mAccountList, contentCheckArrays,
						contentWidsArray, CONDITION_CONTENT_COUNT,ACCOUNT_CONDITION_FIX_NUM);
				hvsv_account_list.setSelection(0);
			}
			break;
		case RESULT_CODE_REGULAR_ACCOUNT_QUERY:
			closeProgressDialog();
			rl_regular_acc_query_condition.setVisibility(View.GONE);
			rl_regular_acc_query_result.setVisibility(View.VISIBLE);
			hvsv_account_result_list.onRefreshComplete();
			regularlyAccountDetailQueryResultModel = (MEBEntRegularlyAcqSigDetailQueryResultsModel) msg.obj;
			regAccRecordNum = regularlyAccountDetailQueryResultModel.recordNumber;
			if (isFreshData && regularAccountDetailList.size() < Integer.parseInt(regAccRecordNum)) {
				regularAccountDetailList
						.addAll(regularlyAccountDetailQueryResultModel.depositList);
				isFreshData = false;
			} else {
				regularAccountDetailList = regularlyAccountDetailQueryResultModel.depositList;
			}
			setResultContentData(regularAccountDetailList,
					resultAccCheckArray, resultAccWidArray,
					RESULT_TITLE_COUNT,ACCOUNT_RESULT_FIX_NUM);
			tv_acc_name_detail.setText(MEBPublicUtils.toDBC(regularlyAccountDetailQueryResultModel.accountName));
			tv_acc_num_detail.setText(regularlyAccountDetailQueryResultModel.accountNo);
			tv_acc_bank_detail.setText(regularlyAccountDetailQueryResultModel.bankName);
			closeProgressDialog();
			break;
		case CREATE_CONVERSATION_NET:
			getEntRegularNotifyAccountQueryList();
			break;
		case REGULAR_ACCOUNT_NOTIFY_LIST: // 获取通知存款list
			closeProgressDialog();
			notifyScrollView.onRefreshComplete();
			cndNoticeListResultModel = (MEBEntCndNoticeListResultModel) msg.obj;
			noticeListCount = Integer.parseInt(cndNoticeListResultModel.count); // 获取通知存款总笔数
			resultList = cndNoticeListResultModel.cndNoticeList;
			if (isNotiListFresh) {
				notiListResultList.addAll(resultList);
			} else {
				if ("0".equals(cndNoticeListResultModel.count)) {
					showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
					break;
				}
				notiListResultList = resultList;
			}
			noticeAdapter.setDate(notiListResultList);
			/*
			 * 展示通知存款查询list
			 */
			showSlidMenu(notifyView, true, R.string.notify_list);
			break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		Exception error = (Exception) msg.obj;
		closeProgressDialog();
		switch (msg.what) {
		case RESULT_CODE_ACCOUNT_QUERY:
			if (!MEBPublicUtils.isEmpty(error.getMessage())) {
				showMessageDialog(error.getMessage());
			}
			if (!isOrder) {
				initHorVerScrollViewWid();
			}
			break;
		case RESULT_CODE_REGULAR_ACCOUNT_QUERY:
			if (!MEBPublicUtils.isEmpty(error.getMessage())) {
				showMessageDialog(error.getMessage());
			}
			hvsv_account_result_list.onRefreshComplete();
			if (isFreshData) {
				currentIndex = Integer.parseInt(currentIndex)
						- Integer.parseInt(DEFAULT_PAGESIZE) + "";
				isFreshData = false;
			}
			break;
		case CREATE_CONVERSATION_NET:
			if (!MEBPublicUtils.isEmpty(error.getMessage())) {
				showMessageDialog(error.getMessage());
			}
			break;
		case REGULAR_ACCOUNT_NOTIFY_LIST:
			if (!MEBPublicUtils.isEmpty(error.getMessage())) {
				showMessageDialog(error.getMessage());
			}
			notifyScrollView.onRefreshComplete();
			if (isNotiListFresh) {
				notiListStartIndex -= 50;
			}
			break;
		}
	}

	/*
	 * 点击按钮监听事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		// 返回条件查询页面
		case R.id.bt_top_left:
			saveUserAction("AP_AM_TN_BT002");
			rl_regular_acc_query_condition.setVisibility(View.VISIBLE);
			rl_regular_acc_query_result.setVisibility(View.GONE);
			tv_acc_name_detail.setText("");
			tv_acc_num_detail.setText("");
			tv_acc_bank_detail.setText("");
			regularAccountDetailList.clear();
			setResultContentData(regularAccountDetailList, resultAccCheckArray,
					resultAccWidArray, RESULT_TITLE_COUNT,ACCOUNT_RESULT_FIX_NUM);
			break;
		case R.id.tv_deposit_stat_detail:
			collectionUserAction("AP_AM_TN_EE001");
			saveUserAction("AP_AM_TN_EE001");
			actionDepositTypeSelect();
			break;
		// 查询账户详情
		case R.id.btn_query_btn:
			saveUserAction("AP_AM_TN_BT001");
			List<Integer> selectedData = hvsv_account_list.getSelectedData();
			if ((selectedData == null) || (selectedData.size() == 0)) {
				showMessageDialog(mContext.getResources().getString(R.string.toast_no_account_select));
				return;
			}
			int selectPos = selectedData.get(0);
			if ((selectPos < 0) || ((selectPos + 1) > mAccountList.size())) {
				return;
			}
			showProgressDialog(mContext.getResources().getString(
					R.string.net_loadding_data));
			accountId = mAccountList.get(selectPos).accountId;
			int resultItemCount = RESULT_TITLE_COUNT;
			resultAccCheckArray = new boolean[resultItemCount];
			resultAccWidArray = new int[] { RESULT_DEPOSIT_NUM,
					RESULT_QUERY_CURRENCY, RESULT_DEPOSIT_TYPE,
					RESULT_DEPOSIT_TERM, RESULT_INTEREST_TIME,
					RESULT_EXPIRE_TIME, RESULT_CLOSED_OUT_TIME,
					RESULT_LEGAL_RATE, RESULT_DEPOSIT_MONY, RESULT_DEPOSIT_STAT };
			setTitleData(
					resultAccCheckArray,
					new String[] { mContext.getResources().getString(R.string.deposit_num),
							mContext.getResources().getString(R.string.query_currency),
							mContext.getResources().getString(R.string.deposit_type),
							mContext.getResources().getString(R.string.deposit_term),
							mContext.getResources().getString(R.string.interest_time),
							mContext.getResources().getString(R.string.expire_time),
							mContext.getResources().getString(R.string.closed_out_time),
							mContext.getResources().getString(R.string.c_rate2),
							mContext.getResources().getString(R.string.deposit_mony),
							mContext.getResources().getString(R.string.deposit_stat) },
					resultAccWidArray, RESULT_TITLE_COUNT,
					ACCOUNT_LIST_RESULT_TITLE_DATA_FLAG, ACCOUNT_RESULT_FIX_NUM);
			_refresh = DEFAULT_REFRESH;
			currentIndex = DEFAULT_CURRENTINDEX;
			createConversationNet();
			break;
		}
	}

	/*
	 * 获取定期账户列表信息
	 */
	private void getRSEntOprAccountQueryListNet() {
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite = mComposite;
		params.composFlag = mComposFlag;
		MEBEntCurrentOperatorInfoQueryResultModel mModel = MEBAppContext.currentOperatorInfo;
		String segType = mModel.segmentId;
		if ("5".equals(segType) || "6".equals(segType)) {
			params.functionId = "EF0121";
		} else if ("4".equals(segType)) {
			params.functionId = "EB012";
		}
		params.conversationId = MAGlobalConfig.conversationId;
		mRegularNotifyAccountQueryService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class,
				RESULT_CODE_ACCOUNT_QUERY);
	}

	/**
	 * 定期通知存款明细查询
	 */
	protected void getEntRegularNotifyAccountQueryList() {
		MEBEntRegularlyAcqSigDetailQueryParamsModel params = new MEBEntRegularlyAcqSigDetailQueryParamsModel();
		params.conversationId = MAGlobalConfig.conversationId;

		params._refresh = _refresh;
		params.accountId = accountId;
		params.currentIndex = currentIndex;// 当前记录数
		params.pageSize = pageSize;// 默认一页显示50条
		params.savingStatus = savingStatus;// 存款状态:0-所有;1-正常（默认）; 2-结清

		mRegularNotifyAccountQueryService
				.getEntRegularlyAcqSigDetailQuery(
						params,
						MEBEntRegularlyAcqSigDetailQueryResultsModel.class,
						RESULT_CODE_REGULAR_ACCOUNT_QUERY);
	}

	private MEBHorVerScrollView.onItemClickListener mOnConditionItemClickListtner = new MEBHorVerScrollView.onItemClickListener() {

		@Override
		public void onItemClick(int index) {
		}

		@Override
		public void onHScrollViewItemClick(int index, View view) {

		}

		@Override
		public void onDescending(int position, View view) {
			resetAccOrderType(position);
			mComposFlag = "1";
			getRSEntOprAccountQueryListNet();
		}

		@Override
		public void onAscending(int position, View view) {
			resetAccOrderType(position);
			mComposFlag = "0";
			getRSEntOprAccountQueryListNet();
		}

		@Override
		public void onCheckedChanged(int position, boolean isChecked) {
			saveUserAction("AP_AM_TN_LC001");
			// 选中状态变化
			selectedDatas = hvsv_account_list.getSelectedData();
			if ((selectedDatas.size() == ACC_MAX_SELECT_COUNT) && !isChecked) {
				showMessage(
						"head",
						mContext.getResources().getString(R.string.query_more_query_num1));
			}
		}
	};

	private List<MEBEntCndNoticeListResultModel.MEBListResModelPack> notiListResultList = new ArrayList<>(); // 通知存款list

	private MEBHorVerScrollView.onItemClickListener mOnResultConditionItemClickListtner = new MEBHorVerScrollView.onItemClickListener() {

		@Override
		public void onItemClick(int index) {
			saveUserAction("AP_AM_TN_LC002");
			/*
			 * 如果是通知存款，点击查看list
			 */
			if (Integer.parseInt(regularAccountDetailList.get(index).depType) == 82) {
				notiListStartIndex = 0;
				getReguNotiList(index, "true", "0", false); // 检索用于指定通知存款账户的明细信息
			}

		}

		@Override
		public void onHScrollViewItemClick(int index, View view) {

		}

		@Override
		public void onDescending(int position, View view) {
		}

		@Override
		public void onAscending(int position, View view) {

		}

		@Override
		public void onCheckedChanged(int position, boolean isChecked) {

		}
	};

	private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {

		@Override
		public void itemSelected(MEBCommSelectPopWindow parentPopWindow,
				int posion, CharSequence itemName) {
			saveUserAction("AP_AM_TN_EC001");
			if (parentPopWindow == mDepositSelectPopWindow) {
				tv_deposit_stat_detail.setText(itemName);
				if (mContext.getResources().getString(R.string.deposit_all).equals(
						itemName)) {
					savingStatus = "0";
				} else if (mContext.getResources().getString(
						R.string.deposit_normal).equals(itemName)) {
					savingStatus = "1";
				} else if (mContext.getResources().getString(
						R.string.deposit_balanced).equals(itemName)) {
					savingStatus = "2";
				}
			}
		}
	};

	/**
	 * 隐藏变为可见时执行
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			if (rl_regular_acc_query_condition.getVisibility() == View.GONE) {
				rl_regular_acc_query_condition.setVisibility(View.VISIBLE);
				rl_regular_acc_query_result.setVisibility(View.INVISIBLE);
			}
			tv_deposit_stat_detail.setText(mContext.getResources().getString(
					R.string.deposit_normal));
			savingStatus = "1";
			hvsv_account_list.reset();
			// 还原账号列表类型
			setConditionContentData(mAccountList, contentCheckArrays,
					contentWidsArray, CONDITION_CONTENT_COUNT,
					ACCOUNT_CONDITION_FIX_NUM);
			mComposite = "";
			mComposFlag = "";
			getRSEntOprAccountQueryListNet();
			setLoadingOnClickListener(mLoadingClickListener);
		}
	}

	/*
	 * 发送创建会话网络请求
	 */
	private void createConversationNet() {
		mRegularNotifyAccountQueryService
				.createConversationNet(CREATE_CONVERSATION_NET);
	}

	public void showSlidMenu(View view, Boolean isRight, int id) {
		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(mContext.getResources().getString(id));
		side_scroll_menu.showMenu();
	}

	/**
	 * 显示主菜单时隐藏侧拉菜单
	 */
	@Override
	protected void onMainMenuShow() {
		super.onMainMenuShow();
		side_scroll_menu.hiddenMenu();
	}

	/* 点击存款状态 */
	private void actionDepositTypeSelect() {
		if (mDepositSelectPopWindow == null) {
			mDepositSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mDepositSelectPopWindow
					.setmPopItemSelectListener(mPopItemSelectListener);
			mDepositSelectPopWindow.setDatas(depositStatList);
			mDepositSelectPopWindow.setPopWidth(tv_deposit_stat_detail
					.getWidth());
		}
		mDepositSelectPopWindow.showAsDropDown(tv_deposit_stat_detail);
	}

	/**
	 * 存款状态code转中文
	 * 
	 * @param noticeStatus
	 */
	public String noticeStatusCode2String(String noticeStatus) {
		return noticeStatus
				.equals("A") ? mContext.getResources().getString(
				R.string.deposit_normal) : noticeStatus
				.equals("W") ? mContext.getResources().getString(
				R.string.wait_del_acc) : noticeStatus
				.equals("D") ? mContext.getResources().getString(
				R.string.has_del_acc) : noticeStatus.equals("P") ? mContext
				.getResources().getString(R.string.has_balanced_acc)
				: noticeStatus.equals("O") ? mContext.getResources().getString(
						R.string.has_past_date) : "";
	}

	/**
	 * 设置详细查询列表
	 * 
	 * @param resultList
	 * @param click
	 * @param width
	 * @param count
	 * @param fixNum
	 */
	public void setResultContentData(
			List<MEBEntRegularlyAcqSigDetailQueryResultsModel.MEBListResModelPack> resultList,
			boolean[] click, int[] width, int count, int fixNum) {
		List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
		for (int i = 0; i < resultList.size(); i++) {
			MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
			for (int j = 0; j < count; j++) {
				contentModel = new MEBHorVerScrollViewModel();
				contentModel.setClick(click[j]);
				switch (j) {
				case 0:
					contentModel.setTitle(resultList.get(i).savingNum); // 存款账号
					break;
				case 1:
					contentModel.setTitle(MEBPublicUtils.getCurreny(mContext,
							resultList.get(i).curCode)); // 账户币种
					break;
				case 2: // 存款类型 82-通知存款，其他为定期存款
				if (Integer.parseInt(resultList.get(i).depType) != 82) { // 定期存款类型
					contentModel.setTitle(mContext.getResources().getString(
							R.string.deposit_regular));
				} else if (Integer.parseInt(resultList.get(i).depType) == 82) {
					contentModel.setTitle(mContext.getResources().getString(
							R.string.deposit_notice));
				}
					break;
				case 3: 
					// 存期
					String savingDates = resultList.get(i).savingDates;
					if (Integer.parseInt(resultList.get(i).depType) != 82) { // 定期存款类型
						if ("1".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.one_month); // 一个月
						} else if ("3".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.three_month); // 三个月
						} else if ("6".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.six_month); // 六个月
						} else if ("12".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.one_year); // 一年
						} else if ("24".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.two_year); // 二年
						} else if ("36".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.three_year); // 三年
						} else if ("60".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.five_year); // 五年
						} else if ("72".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.six_year); // 六年
						} else if ("83".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.fourteen); // 十四天
						} else {
							savingDates = "";
						}
					} else if (Integer.parseInt(resultList.get(i).depType) == 82) { // 通知存款类型
						if ("1".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.one_day_notice_deposit); // 一天通知存款
						} else if ("7".equals(savingDates)) {
							savingDates = mContext.getResources().getString(
									R.string.seven_day_notice_deposit); // 七天通知存款
						} else {
							savingDates = "";
						}
					}
					contentModel.setTitle(savingDates);
					break;
				case 4:
					contentModel.setTitle(resultList.get(i).valDate
							.equals("null") ? "" : resultList.get(i).valDate);// 起息日
					break;
				case 5:
					contentModel.setTitle(resultList.get(i).dueDate
							.equals("null") ? "" : resultList.get(i).dueDate);// 到期日
					break;
				case 6:
					contentModel.setTitle(resultList.get(i).endDate
							.equals("null") ? "" : resultList.get(i).endDate); // 销户日
					break;
				case 7:
					contentModel.setTitle(resultList.get(i).rate);// 利率
					break;
				case 8:
					contentModel.setTitle(MEBPublicUtils.transMoneyFormat(
							resultList.get(i).amout, resultList.get(i).curCode)); // 存款金额
					break;
				case 9:
					if ("1".equals(resultList.get(i).savingStatus)) {
						contentModel.setTitle(mContext.getResources().getString(
								R.string.deposit_normal));
					} else if ("0".equals(resultList.get(i).savingStatus)) {
						contentModel.setTitle(mContext.getResources().getString(
								R.string.deposit_balanced));
					} else {
						contentModel.setTitle(resultList.get(i).savingStatus); // 存款状态
					}
					break;
				case 10:
					contentModel.setTitle("");
					break;
				}
				contentModel.setWidth(width[j]);
				modelList.add(contentModel);
			}
			contentModels.setModels(modelList);
			contentList.add(contentModels);
		}
		hvsv_account_result_list.setContentData(contentList, fixNum);
	}

	/**
	 * 设置账户列表
	 * 
	 * @param resultList
	 * @param click
	 * @param width
	 * @param count
	 * @param fixNum
	 */
	public void setConditionContentData(
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList,
			boolean[] click, int[] width, int count, int fixNum) {
		List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
		for (int i = 0; i < resultList.size(); i++) {
			MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
			for (int j = 0; j < count; j++) {
				contentModel = new MEBHorVerScrollViewModel();
				contentModel.setClick(click[j]);
				switch (j) {
				case 0:
					contentModel.setTitle(resultList.get(i).accountNumber);
					break;
				case 1:
					contentModel.setSingleLine(true);
					contentModel.setTitle(resultList.get(i).accountName);
					break;
				case 2:
					contentModel.setSingleLine(true);
					contentModel.setTitle(resultList.get(i).branchName);
					break;
				}
				contentModel.setWidth(width[j]);
				modelList.add(contentModel);
			}
			contentModels.setModels(modelList);
			contentList.add(contentModels);
		}
		hvsv_account_list.setContentData(contentList, fixNum);
	}
	
	/**
     * 收集用户操作事件
     * @param functionCode
     */
    private void collectionUserAction(String functionCode){
    	collectionAction("AP_AM_TB",functionCode);
    }

}
