/*
 * Builds a search form for operation records of two deposit kinds, chosen by ViewType, and turns
 * the user's choices into a request model passed to an IQueryListener. initData must run after
 * construction: it sets the view type, starts the authorizer list request through
 * MEBTransactQueryCommonService, and creates the date pop-ups that initDate and the click handler
 * use. Each clickable field opens a MEBCommSelectPopWindow through setSelectPopWindow, and the
 * chosen label is later mapped to a request code through MEBTransferCode. Query clicks pass amount
 * and date checks in actionQuery before a model is built, and clicks and choices are logged
 * through saveUserAction.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.operationrecordinquiry;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.operationrecordinquiry.MEBEntCndQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.array.MEBNoticeDepositArrayTool;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交易记录查询
 */
public class MEBRecordQueryView extends RelativeLayout implements MEBOnTaskFinishListener {

	//交易记录查询的各种下拉框
	private MEBCommSelectPopWindow mBusinessTypeWindow, mTradeStatesWindow,
			mCurrencyWindow, mDateTypeWindow, mAuthorizerWindow,
			mChannelWindow, mDespositPeriodWindow, mDueToHandingWindow;

	//交易记录查询的各种控件	
	private TextView tv_business_type, tv_tradestates, tv_query_currency,
			tv_period_notice, tv_time_deposits_deposit_period, tv_empty,
			tv_authorizer, tv_date_type, tv_channel_identification,
			tv_time_deposits_due_to_handling;
	//起始金额的编辑框
	private MEBAmountEdittext et_low_trademoney, et_hight_trademoney;
	//开始日期 结束日期 查询 重置
	private Button btn_start_date, btn_end_date, btn_query, btn_reset;

	//开始日期、结束日期编辑窗体
	private MEBSetDatePopView mSetStartDatePopView, mSetEndDatePopView;

	//币种
	private String currencyText;

	//交易记录类型
	private ViewType view_type;

	/**
	 * Created in initData with this view as its finish listener, so onTaskSuccess and onTaskFault
	 * receive the authorizer list reply.
	 */
	private MEBTransactQueryCommonService mMEBTransactQueryCommonService;

	//上下文对象
	private Context mContext;
	/**
	 * Receives the built request model from actionQuery; when it is null, a query that passes
	 * every check has no further effect.
	 */
	private IQueryListener mIQueryListener;
	/**
	 * Host fragment used for the progress dialog and error messages; each use is null-checked, so
	 * without one the errors are not shown.
	 */
	private MEBBaseFragment mMEBBaseFragment;

	// 授权人的姓名以及相应的userid连个表
	private String[] oprName;
	/**
	 * Parallel to oprName: index i of both arrays is the same authorizer, and index 0 is the "all"
	 * entry with an empty id. The field position indexes into oprId when a request model is built.
	 */
	private String[] oprId;

	private BOCUserActionCollection actionCollection;

	//授权人查询请求的标识
	private final int RESULT_CODE_REVOCATION_QUERY = 1001;

	//存储授权人的角标
	private int position = 0;

	//获取当前系统的时间
	private Date sDate;

	// 统一的日期格式化
	private SimpleDateFormat sFormat;

	/* 系统日期字符串 */
	private String systemDateStr;
	//记录开始时间
	private Date mStartDate;

	//记录结束时间
	private Date mEndDate;

	/**
	 * Set once in initData; it selects labels, pop-up contents, action codes and which request
	 * model actionQuery builds.
	 */
	public enum ViewType {
		TIME_DEPOSITS, NOTICE_DEPOSITS;
	}

	/**
	 * All three constructors set the date format and placeholder dates before init; view_type, the
	 * pop-ups and sDate stay null until initData.
	 */
	public MEBRecordQueryView(Context context) {
		super(context);
		sFormat = new SimpleDateFormat("yyyy/MM/dd");
		mStartDate = new Date();
		mEndDate = new Date();
		mContext = context;
		init();
	}

	public MEBRecordQueryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		sFormat = new SimpleDateFormat("yyyy/MM/dd");
		mStartDate = new Date();
		mEndDate = new Date();
		mContext = context;
		init();
	}

	public MEBRecordQueryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		sFormat = new SimpleDateFormat("yyyy/MM/dd");
		mStartDate = new Date();
		mEndDate = new Date();
		mContext = context;
		init();
	}

	/**
	 * 初始化各种控件
	 */
	private void init() {
		// Inflates the layout into this view, binds the controls and attaches the shared click
		// listener; nothing is loaded here, so pop-up windows and date views stay null until
		// initData.
		LayoutInflater.from(mContext).inflate(R.layout.record_query_view, this);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);

		tv_business_type = (TextView) findViewById(R.id.tv_business_type);
		tv_tradestates = (TextView) findViewById(R.id.tv_tradestates);
		tv_query_currency = (TextView) findViewById(R.id.tv_query_currency);
		tv_time_deposits_deposit_period = (TextView) findViewById(R.id.tv_time_deposits_deposit_period);
		tv_authorizer = (TextView) findViewById(R.id.tv_authorizer);
		tv_date_type = (TextView) findViewById(R.id.tv_date_type);
		tv_channel_identification = (TextView) findViewById(R.id.tv_channel_identification);

		et_low_trademoney = (MEBAmountEdittext) findViewById(R.id.et_low_trademoney);
		// This one-argument amount type lasts only until currencyChange or clearValue sets the
		// two-argument form.
		et_low_trademoney
				.setAmountType(0);
		et_hight_trademoney = (MEBAmountEdittext) findViewById(R.id.et_hight_trademoney);
		et_hight_trademoney
				.setAmountType(0);

		btn_start_date = (Button) findViewById(R.id.btn_start_date);
		btn_end_date = (Button) findViewById(R.id.btn_end_date);
		btn_query = (Button) findViewById(R.id.btn_query);
		btn_reset = (Button) findViewById(R.id.btn_reset);
		// Starts as the "all" label, so currencyChange can tell whether a later pick is a real
		// change.
		currencyText = mContext.getString(R.string.all);
		tv_period_notice = (TextView) findViewById(R.id.tv_period_notice);
		tv_empty = (TextView) findViewById(R.id.tv_empty);
		linear_due_handling = (LinearLayout) findViewById(R.id.linear_due_handling);
		tv_time_deposits_due_to_handling = (TextView) findViewById(R.id.tv_time_deposits_due_to_handling);

		setListener();
	}

	/**
	 * Row holding the due-handling field; it and tv_empty are toggled as a pair, one visible and
	 * the other gone.
	 */
	private LinearLayout linear_due_handling;

	/*初始化控件的点击事件*/
	private OnClickListener mOnClickListener = new OnClickListener() {

		// One listener serves every clickable field and switches on the view id. The branches that
		// switch on view_type need initData first, since a switch on a null enum throws
		// NullPointerException.
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_business_type:
				// Time deposits use a fixed resource array with the default listener. Notice
				// deposits build the list from MEBNoticeDepositArrayTool and pass their own
				// listener, which must set the label itself because it replaces the default one.
				if (view_type == ViewType.TIME_DEPOSITS) {
					saveUserAction("AP_TD_OR_EE001");
					setSelectPopWindow(mBusinessTypeWindow, mContext
							.getResources().getStringArray(
									R.array.time_deposits_bussion_type),
							tv_business_type, null);
				} else {
					saveUserAction("AP_ND_OR_EE001");
					List<String> list = MEBNoticeDepositArrayTool.getInstance()
							.getOptRecordBusinessTypeList();
					setSelectPopWindow(mBusinessTypeWindow,
							listToArray(list), tv_business_type,
							new MEBCommSelectPopWindow.PopItemSelectListener() {

								@Override
								public void itemSelected(
										MEBCommSelectPopWindow window,
										int position, CharSequence tag) {
									tv_business_type.setText(tag);
									// Positions 3, 4 and 5 of the notice business type list show
									// the due-handling row and reset it to "all"; any other
									// position hides it again. buildNoticedePosistsRequestModel
									// reads the due-handling label only when the mapped transType
									// is "3", "4" or "B".
									if (position == 3 || position == 4
											|| position == 5) {
										tv_empty.setVisibility(View.GONE);
										linear_due_handling
												.setVisibility(View.VISIBLE);
										tv_time_deposits_due_to_handling
												.setText(mContext
														.getString(R.string.all));
									} else {
										tv_empty.setVisibility(View.VISIBLE);
										linear_due_handling
												.setVisibility(View.GONE);
									}
									// The EC001 action for notice deposits is logged here, since
									// the default listener records nothing for the business type
									// under that view type.
									saveUserAction("AP_ND_OR_EC001");
								}

							});
				}
				break;
			case R.id.tv_tradestates:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_EE004");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_EE004");
					break;
				default:
					break;
				}
				// Passing null lets setSelectPopWindow install its default listener, which logs
				// this field's EC action and writes the chosen label.
				setSelectPopWindow(mTradeStatesWindow, mContext.getResources()
						.getStringArray(R.array.time_deposit_operation_trade_status),
						tv_tradestates,null);
				break;
			case R.id.tv_query_currency:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_EE002");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_EE002");
					break;
				default:
					break;
				}
				setSelectPopWindow(mCurrencyWindow, mContext.getResources()
						.getStringArray(R.array.time_deposits_records_currency),
						tv_query_currency, new MEBCommSelectPopWindow.PopItemSelectListener() {

							@Override
							public void itemSelected(
									MEBCommSelectPopWindow window, int position,
									CharSequence tag) {
								switch (view_type) {
								case TIME_DEPOSITS:
									saveUserAction("AP_TD_OR_EC002");
									break;
								case NOTICE_DEPOSITS:
									saveUserAction("AP_ND_OR_EC002");
									break;
								default:
									break;
								}
								// A currency pick goes through currencyChange, which may also
								// clear the amounts and reset the period label.
								currencyChange(tag.toString());
							}
						});
				break;
			case R.id.tv_time_deposits_deposit_period:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_EE005");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_EE005");
					break;
				default:
					break;
				}
				// The period choices depend on the current currency label, so the list is built at
				// click time.
				openDepositPeriodWindow();
				break;
			case R.id.tv_date_type:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_EE003");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_EE003");
					break;
				default:
					break;
				}
				setSelectPopWindow(mDateTypeWindow, mContext.getResources()
						.getStringArray(R.array.operation_datetype_value_opearation),
						tv_date_type, new MEBCommSelectPopWindow.PopItemSelectListener() {

							@Override
							public void itemSelected(
									MEBCommSelectPopWindow window, int position,
									CharSequence tag) {
								switch (view_type) {
								case TIME_DEPOSITS:
									saveUserAction("AP_TD_OR_EC003");
									break;
								case NOTICE_DEPOSITS:
									saveUserAction("AP_ND_OR_EC003");
									break;
								default:
									break;
								}
								tv_date_type.setText(tag);
								// Changing the date type resets both date buttons to the system
								// date, because actionQuery applies a different upper limit for
								// date code "2".
								initDate();
							}
						});
				break;
			case R.id.tv_channel_identification:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_EE007");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_EE007");
					break;
				default:
					break;
				}
				setSelectPopWindow(mChannelWindow, mContext.getResources()
						.getStringArray(R.array.operation_channel_value),
						tv_channel_identification, null);
				break;
			case R.id.tv_authorizer:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_EE006");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_EE006");
					break;
				default:
					break;
				}
					// oprName holds only the "all" entry until onTaskSuccess replaces it with the
					// fetched names.
					setSelectPopWindow(mAuthorizerWindow, oprName,
							tv_authorizer, new MEBCommSelectPopWindow.PopItemSelectListener() {

								@Override
								public void itemSelected(
										MEBCommSelectPopWindow window,
										int position, CharSequence tag) {
									switch (view_type) {
									case TIME_DEPOSITS:
										saveUserAction("AP_TD_OR_EC006");
										break;
									case NOTICE_DEPOSITS:
										saveUserAction("AP_ND_OR_EC006");
										break;
									default:
										break;
									}
									tv_authorizer.setText(tag);
									// Stores the index that the request builders use to read
									// oprId. The field is assigned through MEBRecordQueryView.this
									// because the callback parameter has the same name.
									MEBRecordQueryView.this.position = position;
								}
							});
				break;
			case R.id.btn_start_date:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_DS001");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_DS001");
					break;
				default:
					break;
				}
				// The pop-ups are created in initData, and initDate has already set their starting
				// dates and change listeners.
				mSetStartDatePopView.showAsDropDown(v);
				break;
			case R.id.btn_end_date:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_DS002");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_DS002");
					break;
				default:
					break;
				}
				mSetEndDatePopView.showAsDropDown(v);
				break;
			case R.id.tv_time_deposits_due_to_handling:
				// For notice deposits, setArrayValue puts an "all" entry in front of the fetched
				// list, and no action code is logged for this click.
				if (view_type == ViewType.NOTICE_DEPOSITS) {
					List<String> list = MEBNoticeDepositArrayTool.getInstance()
							.getWithdrawDueTakeModeList();
					setSelectPopWindow(mDueToHandingWindow,
							setArrayValue(listToArray(list)),
							tv_time_deposits_due_to_handling, null);
				} else {
					saveUserAction("AP_TD_OR_EE008");
					setSelectPopWindow(mDueToHandingWindow, mContext
							.getResources().getStringArray(
									R.array.time_deposit_due_handing),
							tv_time_deposits_due_to_handling, null);
				}

				break;
			case R.id.btn_reset:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_BT001");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_BT001");
					break;
				default:
					break;
				}
				clearValue();
				break;
			case R.id.btn_query:
				switch (view_type) {
				case TIME_DEPOSITS:
					saveUserAction("AP_TD_OR_BT002");
					break;
				case NOTICE_DEPOSITS:
					saveUserAction("AP_ND_OR_BT002");
					break;
				default:
					break;
				}
				// actionQuery calls the listener only when both the amount check and the date
				// check pass.
				actionQuery();
				break;
			default:
				break;
			}
		}

	};

	/**
	 * Implemented by the host to run the search. Query receives a MEBEntTCCRQueryParamsSModel or a
	 * MEBEntCndQueryListParamsSModel, depending on the view type.
	 */
	public interface IQueryListener {

		/**
		 * 点击查询按钮并校验通过后回调
		 * 
		 * @param model			查询的请求model
		 */
		void Query(MEBBaseParamsModel model);
	}

	/**
	 * Initialize controls
	 * 
	 * @param mMEBBaseFragment	所在的fragment
	 * @param vt				交易记录类型
	 * @param quryListener		查询回调
	 */
	public void initData(MEBBaseFragment mMEBBaseFragment, ViewType vt,
			IQueryListener quryListener) {
		view_type = vt;
		mIQueryListener = quryListener;
		this.mMEBBaseFragment = mMEBBaseFragment;

		// The progress dialog opened here is closed by onTaskSuccess or onTaskFault when the
		// authorizer request ends.
		if (this.mMEBBaseFragment != null) {
			mMEBBaseFragment.showProgressDialog(mContext
					.getString(R.string.net_loadding_data));
		}

		// Time deposits start with the due-handling row shown. Notice deposits keep the layout's
		// default until a business type at position 3 to 5 is chosen.
		if (view_type == ViewType.TIME_DEPOSITS) {
			tv_period_notice.setText(mContext
					.getString(R.string.time_deposits_deposit_period));
			tv_business_type.setText(mContext.getString(R.string.all));
			tv_empty.setVisibility(View.GONE);
			linear_due_handling.setVisibility(View.VISIBLE);
			tv_time_deposits_due_to_handling.setText(mContext
					.getString(R.string.all));
		} else {
			tv_period_notice.setText(mContext
					.getString(R.string.manage_notice_deposits_type));
			tv_business_type.setText(mContext
					.getString(R.string.notice_saving_deposit));
		}

		initPopWindows();

		// sDate must be set before initDate formats it. It is not refreshed afterwards, so every
		// date default and limit uses this one system time.
		sDate = MEBAppContext.getInstance().getSystemTime().getTime();
		//创建开始日期编辑窗体
		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		//创建结束日期编辑窗体
		mSetEndDatePopView = new MEBSetDatePopView(mContext);
		// The request code tags the authorizer query; onTaskSuccess casts any reply to
		// MEBEntOprQueryListResultSModel.
		mMEBTransactQueryCommonService = new MEBTransactQueryCommonService(
				mContext, this);
		mMEBTransactQueryCommonService.getEntOprQueryList(
				new MEBEntOprQueryListParamsSModel(),
				MEBEntOprQueryListResultSModel.class, RESULT_CODE_REVOCATION_QUERY);
		// Runs after both date pop-ups exist, because initDate passes them to initDateWindow.
		initDate();
		//将授权人姓名和授权人id进行初始化
		oprName = new String[] { this.getResources()
				.getString(R.string.deposit_all) };
		// The default authorizer lists are one "all" entry with an empty id, used until
		// onTaskSuccess replaces both arrays.
		oprId = new String[] { "" };
	}

	/**
	 * 初始化所有的下拉框
	 */
	private void initPopWindows() {
		// Each field has its own window, so the data and listener set on one field's window do not
		// affect another field.
		mBusinessTypeWindow = new MEBCommSelectPopWindow(mContext);
		mTradeStatesWindow = new MEBCommSelectPopWindow(mContext);
		mCurrencyWindow = new MEBCommSelectPopWindow(mContext);
		mDespositPeriodWindow = new MEBCommSelectPopWindow(mContext);
		mDueToHandingWindow = new MEBCommSelectPopWindow(mContext);
		mChannelWindow = new MEBCommSelectPopWindow(mContext);
		mDateTypeWindow = new MEBCommSelectPopWindow(mContext);
		mAuthorizerWindow = new MEBCommSelectPopWindow(mContext);
	}

	private void setListener() {
		tv_business_type.setOnClickListener(mOnClickListener);
		tv_tradestates.setOnClickListener(mOnClickListener);
		tv_query_currency.setOnClickListener(mOnClickListener);
		tv_time_deposits_deposit_period.setOnClickListener(mOnClickListener);
		tv_date_type.setOnClickListener(mOnClickListener);
		tv_channel_identification.setOnClickListener(mOnClickListener);
		tv_authorizer.setOnClickListener(mOnClickListener);
		btn_start_date.setOnClickListener(mOnClickListener);
		btn_end_date.setOnClickListener(mOnClickListener);
		btn_query.setOnClickListener(mOnClickListener);
		btn_reset.setOnClickListener(mOnClickListener);
		tv_time_deposits_due_to_handling.setOnClickListener(mOnClickListener);
	}

	/**
	 * Copies the list into an array; an empty or null list gives null rather than an empty array.
	 */
	private String[] listToArray(List<String> arrayList) {
		String[] ss = null;
		if (arrayList != null && arrayList.size() > 0) {
			ss = new String[arrayList.size()];
			for (int i = 0; i < arrayList.size(); i++) {
				ss[i] = arrayList.get(i);
			}
		} else {
			return null;
		}
		return ss;
	}

	/**
	 * Called from the currency pop-up. It writes the label, clears both amounts when the label
	 * differs from the last one, sets the amount type and resets the period label to suit the
	 * currency.
	 */
	private void currencyChange(String selectedText) {
		tv_query_currency.setText(selectedText);
		//判断币种是否改变，改变则清空输入的起始金额和终止金额
		if(!currencyText.equals(selectedText)){
			et_low_trademoney.setText("");
			et_hight_trademoney.setText("");
		}
		// Saved after the comparison, so the next pick is compared with this one; for example,
		// picking the same currency twice keeps the typed amounts.
		currencyText = selectedText;
		String currenyCode = MEBTransferCode.getCurreny(selectedText);
		// The second amount-type argument is 0 for code "027" and 2 for any other code, including
		// the empty one; actionQuery uses the same code to set isJpy.
		if ("027".equals(currenyCode)) {
			et_hight_trademoney
					.setAmountType(13, 0);
			et_low_trademoney.setAmountType(13, 0);
		} else {
			et_hight_trademoney
					.setAmountType(13, 2);
			et_low_trademoney
					.setAmountType(13, 2);
		}
		if (view_type == ViewType.NOTICE_DEPOSITS) {
			// For notice deposits, codes "001" and "" reset the period label to "all", and any
			// other code resets it to the notice_seven_days label. This matches the lists
			// openDepositPeriodWindow offers for those codes.
			if (("001".equals(currenyCode) || "".equals(currenyCode))) {
				tv_time_deposits_deposit_period.setText(mContext
						.getString(R.string.all));
			} else {
				tv_time_deposits_deposit_period.setText(mContext
						.getString(R.string.notice_seven_days));
			}
		} else {
			tv_time_deposits_deposit_period.setText(mContext
					.getString(R.string.all));
		}
	}

	/**
	 * Restores the state initData sets up: default labels per view type, the first authorizer, the
	 * default amount type, empty amounts and system dates.
	 */
	public void clearValue() {
		if (view_type == ViewType.TIME_DEPOSITS) {
			setValue(mContext.getString(R.string.all), tv_business_type);
			setValue(mContext.getString(R.string.all), tv_time_deposits_due_to_handling);
		} else {
			setValue(mContext.getString(R.string.notice_saving_deposit),
					tv_business_type);
			tv_empty.setVisibility(View.VISIBLE);
			linear_due_handling.setVisibility(View.GONE);
		}
		setValue(mContext.getString(R.string.all), tv_tradestates);
		setValue(mContext.getString(R.string.all), tv_query_currency);
		setValue(mContext.getString(R.string.all),
				tv_time_deposits_deposit_period);
		setValue(mContext.getString(R.string.c_trade_date), tv_date_type);
		setValue(mContext.getString(R.string.all), tv_tradestates);
		setValue(mContext.getString(R.string.all), tv_channel_identification);
		// oprName[0] is the "all" entry both in the defaults and after onTaskSuccess, so resetting
		// position to 0 selects the empty authorizer id.
		setValue(oprName[0], tv_authorizer);
		position = 0;
		et_hight_trademoney.setAmountType(13, 2);
		et_low_trademoney.setAmountType(13, 2);
		et_low_trademoney.setText("");
		et_hight_trademoney.setText("");
		initDate();
	}

	/**
	 * Skips null text, so the old label stays if no string is given.
	 */
	private void setValue(String text, TextView tv) {
		if (text != null)
			tv.setText(text);
	}

	/**
	 * Checks the amount range, then the date range, and builds the request model only when both
	 * pass; the first failing check shows its message through the fragment and stops.
	 */
	private void actionQuery() {
		MEBDepositsserviceRegexUtils regetUtils = MEBDepositsserviceRegexUtils
				.getInstance_2();
		boolean isJpy = false;
		String currenyCode = MEBTransferCode.getCurreny(tv_query_currency.getText().toString());
		if("027".equals(currenyCode)){
			isJpy = true;
		}
		// getNumText gives the numeric text of each amount; deposits2AmountVerify checks the pair
		// together with the isJpy flag.
		String lowMoney = et_low_trademoney.getNumText();
		String hightMoney = et_hight_trademoney.getNumText();
		RegexResult regexResult = regetUtils.deposits2AmountVerify(lowMoney,
				hightMoney, false, false, isJpy);
		if (!regexResult.flag) {
			if (mMEBBaseFragment != null) {
				mMEBBaseFragment.showErrorMessage(regexResult.errorMessage);
			}
		} else {
			String startDate = btn_start_date.getText().toString();
			String endDate = btn_end_date.getText().toString();
			// Date code "2" moves the upper date limit to MEBDateUtil.getNextMonth of the system
			// date and turns off the today limits below. Any other date code caps both dates at
			// the system date.
			String dateCode = MEBTransferCode.getDateMode(tv_date_type.getText()
					.toString());
			String dateUpLimit;
			if ("2".equals(dateCode)) {
				dateUpLimit = MEBDateUtil.getNextMonth(sFormat.format(sDate));
			} else {
				dateUpLimit = sFormat.format(sDate);
			}
			// The lower limit for both dates comes from MEBDateUtil.getRecentYear of the same
			// system date.
			String dateDownLimit = MEBDateUtil.getRecentYear(sFormat.format(sDate));
			// Start and end dates were read from the button labels, so the check sees exactly the
			// text that initDate or the date pop-ups wrote.
			MEBQueryDateRangeModel rangeModel = new MEBQueryDateRangeModel();
			rangeModel.setFromPage(14);
			rangeModel.setStartDate(startDate);
			rangeModel.setEndDate(endDate);
			rangeModel.setStartDateLowLimit(dateDownLimit);
			rangeModel.setStartDateUpLimit(dateUpLimit);
			rangeModel.setEndDateLowLimit(dateDownLimit);
			rangeModel.setEndDateUpLimit(dateUpLimit);
			rangeModel.setDateRange(3);
			if ("2".equals(dateCode)) {
				rangeModel.setEndUpLimitToday(false);
				rangeModel.setStartUpLimitToday(false);
			} else {
				rangeModel.setEndUpLimitToday(true);
				rangeModel.setStartUpLimitToday(true);
			}
			LogUtil.i("dateCode:" + dateCode);
			MEBQueryDateRangeResult result = MEBQueryDateRange
					.checkDateRange(rangeModel);
			if (!result.flag) {
				if (mMEBBaseFragment != null) {
					mMEBBaseFragment.showErrorMessage(result.errorMessage);
				}
			} else {
				// Request fields are read from the labels at this moment rather than cached, so
				// the model matches what the form shows.
				MEBBaseParamsModel sModel=null;
				if(view_type == ViewType.TIME_DEPOSITS){
					sModel =buildTimedePosistsRequestModel(currenyCode,lowMoney,hightMoney,startDate,endDate);
				} else {
					sModel =buildNoticedePosistsRequestModel(currenyCode,lowMoney,hightMoney,startDate,endDate);
				}
				if (mIQueryListener != null&&sModel!=null) {
					mIQueryListener.Query(sModel);
				}

			}
		}
	}


	/**
	 * Maps each label to its code through MEBTransferCode and asks for the first page, with
	 * startIndex "0" and pageSize "50". The due-handling mode is set for every time deposit
	 * request.
	 */
	private MEBBaseParamsModel buildTimedePosistsRequestModel(String currenyCode,String lowMoney,String hightMoney,String startDate,String endDate){
		MEBEntTCCRQueryParamsSModel sModel = new MEBEntTCCRQueryParamsSModel();
		sModel.businessType = MEBTransferCode.getTimeDepositBusinessType(tv_business_type.getText().toString());
		sModel.isFloatRate = "";
		// position indexes oprId. With two fetched authorizers, oprId is ["", id1, id2], so
		// picking the third entry sends id2.
		if(oprId!=null){
			sModel.firstOpr = oprId[position];
		} else {
			sModel.firstOpr = "";
		}
		sModel.depositCurCode = currenyCode;
		sModel.lowLimit = lowMoney;
		sModel.highLimit = hightMoney;
		sModel.channelFlag = MEBTransferCode.getChannelFlag(
				tv_channel_identification.getText().toString());
		sModel.transStatus = MEBTransferCode.getNoticeOptRecordTranstatus(tv_tradestates
				.getText().toString());
		sModel.cdPeriod = MEBTransferCode.getSavingPeriodType(tv_time_deposits_deposit_period
				.getText().toString());
		sModel.dateMode = MEBTransferCode.getDateMode(tv_date_type
				.getText().toString());
		sModel.startDate = startDate;
		sModel.endDate = endDate;
		sModel.startIndex = "0";
		sModel.pageSize = "50";
		sModel.dueHandleMode = MEBTransferCode.getExpireOptType(tv_time_deposits_due_to_handling
				.getText().toString());
		return sModel;
	}

	/**
	 * Builds the notice deposit request the same way, with currentIndex "0" and pageSize "50".
	 * depType comes from the period label, and dueTakeMode is assigned only for transType "3", "4"
	 * or "B".
	 */
	private MEBBaseParamsModel buildNoticedePosistsRequestModel(String currenyCode,String lowMoney,String hightMoney,String startDate,String endDate){
		MEBEntCndQueryListParamsSModel sModel = new MEBEntCndQueryListParamsSModel();
		sModel.transType = MEBTransferCode.getNoticeDepositeBusinessType(tv_business_type
				.getText().toString());
		sModel.isFloatRate = "";
		if(oprId!=null){
			sModel.firstOpr = oprId[position];
		} else {
			sModel.firstOpr = "";
		}
		sModel.currencyCode = currenyCode;
		sModel.channelFlag = MEBTransferCode.getChannelFlag(
				tv_channel_identification.getText().toString());
		sModel.depType = MEBTransferCode.getNoticeDepositeSavingType(tv_time_deposits_deposit_period
				.getText().toString());
		sModel.downLimit = lowMoney;
		sModel.upLimit = hightMoney;
		sModel.transStatus = MEBTransferCode.getNoticeOptRecordTranstatus(tv_tradestates
				.getText().toString());
		sModel.dateType = MEBTransferCode.getDateMode(tv_date_type
				.getText().toString());
		sModel.startDate = startDate;
		sModel.endDate = endDate;
		sModel.currentIndex = "0";
		sModel.pageSize = "50";
		if("3".equals(sModel.transType) || "4".equals(sModel.transType)
				|| "B".equals(sModel.transType)){
			sModel.dueTakeMode = MEBTransferCode.getNoticeDepositeDueTakeMode(tv_time_deposits_due_to_handling
					.getText().toString());
		}
		return sModel;
	}

	/**
	 * Builds the period list for the current currency label. Time deposits use the full saving
	 * period list from MEBNoticeDepositArrayTool. Notice deposits use rmb_notice_deposits_type for
	 * codes "" and "001" and not_rmb_notice_deposits_type for any other code.
	 */
	private void openDepositPeriodWindow() {
		String[] despositPeriodArray = null;
		String code = MEBTransferCode.getCurreny(tv_query_currency.getText().toString());
		if (view_type == ViewType.TIME_DEPOSITS) {
			List<String> list = MEBNoticeDepositArrayTool.getInstance()
					.getAllSavingPeriodList();
			despositPeriodArray = listToArray(list);
		} else {
			if ("".equals(code)) {
				despositPeriodArray = mContext.getResources()
						.getStringArray(R.array.rmb_notice_deposits_type);
			} else {
				if ("001".equals(code)) {
					despositPeriodArray = mContext.getResources()
							.getStringArray(R.array.rmb_notice_deposits_type);
				} else {
					despositPeriodArray = mContext.getResources()
							.getStringArray(R.array.not_rmb_notice_deposits_type);
				}
			}
		}

		setSelectPopWindow(mDespositPeriodWindow, despositPeriodArray,
				tv_time_deposits_deposit_period, null);
	}

	/**
	 * Puts the "all" label in front: ["a","b"] becomes ["all","a","b"], length 3. A null or empty
	 * input yields an empty array, not null.
	 */
	private String[] setArrayValue(String[] s) {
		String[] s1;
		if (s != null && s.length != 0) {
			s1 = new String[s.length + 1];
			s1[0] = mContext.getString(R.string.all);
			for (int i = 0; i < s.length; i++) {
				s1[i + 1] = s[i];
			}
		} else {
			s1 = new String[0];
		}
		return s1;
	}

	/**
	 * Sets the data and width of the popwindow and shows it below the view
	 * 
	 * @param popwindow
	 * @param datas
	 * @param vw
	 * @param listener
	 */
	private void setSelectPopWindow(MEBCommSelectPopWindow popwindow,
			String[] datas, final TextView vw, MEBCommSelectPopWindow.PopItemSelectListener listener) {
		// With no listener given, installs one that logs the EC action for the anchor's id under
		// the current view type and then writes the chosen label into the anchor. A supplied
		// listener replaces it entirely, so it must set the label itself.
		if(listener == null){
			popwindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
				@Override
				public void itemSelected(MEBCommSelectPopWindow window,
						int position, CharSequence tag) {
					switch (view_type) {
					case TIME_DEPOSITS:
						if (vw.getId() == R.id.tv_business_type) {
							saveUserAction("AP_TD_OR_EC001");
						} else if (vw.getId() == R.id.tv_tradestates) {
							saveUserAction("AP_TD_OR_EC004");
						} else if (vw.getId() == R.id.tv_time_deposits_deposit_period) {
							saveUserAction("AP_TD_OR_EC005");
						} else if (vw.getId() == R.id.tv_channel_identification) {
							saveUserAction("AP_TD_OR_EC007");
						} else if (vw.getId() == R.id.tv_time_deposits_due_to_handling) {
							saveUserAction("AP_TD_OR_EC008");
						}
						break;
					case NOTICE_DEPOSITS:
						// The notice business type branch logs nothing here, because that field
						// always passes its own listener under this view type.
						if (vw.getId() == R.id.tv_business_type) {
						} else if (vw.getId() == R.id.tv_tradestates) {
							saveUserAction("AP_ND_OR_EC004");
						} else if (vw.getId() == R.id.tv_time_deposits_deposit_period) {
							saveUserAction("AP_ND_OR_EC005");
						} else if (vw.getId() == R.id.tv_channel_identification) {
							saveUserAction("AP_ND_OR_EC007");
						}
						break;
					default:
						break;
					}
					vw.setText(tag);
				}
			});
		} else {
			popwindow.setmPopItemSelectListener(listener);
		}
		// The window takes the anchor's current width, which is 0 if the anchor has not been laid
		// out yet.
		popwindow.setPopWidth(vw.getWidth());
		popwindow.setDatas(datas);
		popwindow.showAsDropDown(vw);
	}

	// 网络请求是否成功
	@Override
	public void onTaskSuccess(Message result) {
		// Closes the dialog opened in initData before reading the reply.
		if (mMEBBaseFragment != null) {
			mMEBBaseFragment.closeProgressDialog();
		}
		MEBEntOprQueryListResultSModel resultModel = (MEBEntOprQueryListResultSModel) result.obj;
		List<MEBEntOprQueryResultSModel> oprlist = resultModel.mResultList;
		// Rebuilds both arrays with one extra slot for "all". With two operators, oprName becomes
		// ["all", name1, name2] and oprId ["", id1, id2]. An empty list falls back to the
		// one-entry defaults.
		if (oprlist.size() != 0) {
			//根据查询到的集合中的元素个数，创建数组。增加1，是因为第一个元素为“全部”，而不是网络请求查询到的
			oprName = new String[oprlist.size() + 1];
			oprId = new String[oprlist.size() + 1];
			int i = 0;
			//设置第一个数组元素为“全部”，同时userId为空
			oprName[0] = this.getResources().getString(R.string.deposit_all).toString();
			oprId[0] = "";
			//循环遍历，向集合中添加数据
			for (MEBEntOprQueryResultSModel modelPack : oprlist) {
				oprName[i+1] = modelPack.name;
				oprId[i+1] = modelPack.userId;
				i++;
			}
		} else {
			oprName = new String[] { this.getResources().getString(R.string.deposit_all) };
			oprId = new String[] { "" };
		}
	}

	// 网络请求是否失败
	@Override
	public void onTaskFault(Message result) {
		// On failure the initData defaults remain, so the authorizer pop-up offers only "all"; the
		// fragment handles the fault after its dialog is closed.
		if (mMEBBaseFragment != null) {
			mMEBBaseFragment.closeProgressDialog();
			mMEBBaseFragment.onTaskFault(result);
		}
	}


	/*——————————————————————————————————————————————————————————————————获取checkDateRang的参数————————————————————————————————————————————————————————————————————*/
	public void initDate() {
		// Resets both date buttons and stored dates to the system date, then rebinds both pop-ups;
		// it needs sDate and both pop-up views from initData.
		systemDateStr = MEBDateUtil.formatDateDefault(sDate);
		btn_start_date.setText(systemDateStr);
		btn_end_date.setText(systemDateStr);
		try {
			// Parses the default-formatted string back with the yyyy/MM/dd pattern. If the two
			// formats differ, the ParseException is printed and mStartDate and mEndDate keep their
			// previous values.
			mStartDate = sFormat.parse(systemDateStr);
			mEndDate = sFormat.parse(systemDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// dateType 1 binds the start pop-up to mStartDate, and 2 binds the end pop-up to mEndDate.
		initDateWindow(mSetStartDatePopView, btn_start_date, 1);
		initDateWindow(mSetEndDatePopView, btn_end_date, 2);
	}

	/**
	 * 初始化日期编辑控件
	 * 
	 * @param datePosView	日期编辑控件实例
	 * @param btn			编辑控件对应的button
	 * @param dateType		日期类别 1为开始日期，2为结束日期
	 */
	public void initDateWindow(final MEBSetDatePopView datePosView,
			final Button btn, final int dateType) {
		// Each call makes its own Calendar as scratch space. Every setter loads the stored date,
		// changes one field, writes the date back and relabels the button.
		final Calendar mCalendar = Calendar.getInstance();
		//初始化当前显示的日期
		if(dateType == 1){
			datePosView.setDate(mStartDate);
		}else{
			datePosView.setDate(mEndDate);
		}
		// The listener writes through to the fields mStartDate or mEndDate, so the button label
		// and the stored date stay in step.
		datePosView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
			/** 设置年份时间 */
			@Override
			public void setYear(int year) {
				if(dateType == 1){
					//将得到的值更新到日历中
					mCalendar.setTime(mStartDate);
					mCalendar.set(Calendar.YEAR, year);
					//保存当前日历中的值
					mStartDate = mCalendar.getTime();
					btn.setText(sFormat.format(mStartDate));
				}else{
					//将得到的值更新到日历中
					mCalendar.setTime(mEndDate);
					mCalendar.set(Calendar.YEAR, year);
					//保存当前日历中的值
					mEndDate = mCalendar.getTime();
					btn.setText(sFormat.format(mEndDate));
				}
			}

			/** 设置月份时间 */
			@Override
			public void setMonth(int month) {
				// The pop-up gives months 1 to 12, but Calendar counts 0 to 11, so month 3 is
				// stored as Calendar.MONTH 2.
				if(dateType == 1){
					mCalendar.setTime(mStartDate);
					//date是0~11，view是1~12，统一
					mCalendar.set(Calendar.MONTH, month - 1);
					//保存当前日历中的值
					mStartDate = mCalendar.getTime();
					btn.setText(sFormat.format(mStartDate));
				}else{
					mCalendar.setTime(mEndDate);
					//date是0~11，view是1~12，统一
					mCalendar.set(Calendar.MONTH, month - 1);
					//保存当前日历中的值
					mEndDate = mCalendar.getTime();
					btn.setText(sFormat.format(mEndDate));
				}
			}

			/** 设置日期时间 */
			@Override
			public void setDay(int day) {
				if(dateType == 1){
					mCalendar.setTime(mStartDate);
					// Calendar is lenient by default, so a day past the month's end rolls forward;
					// for example, day 31 in a 30-day month becomes the first of the next month.
					mCalendar.set(Calendar.DAY_OF_MONTH, day);
					//保存当前日历中的值
					mStartDate = mCalendar.getTime();
					btn.setText(sFormat.format(mStartDate));
				}else{
					mCalendar.setTime(mEndDate);
					mCalendar.set(Calendar.DAY_OF_MONTH, day);
					//保存当前日历中的值
					mEndDate = mCalendar.getTime();
					btn.setText(sFormat.format(mEndDate));
				}
			}

		});
	}
	/*——————————————————————————————————————————————————————————————————获取checkDateRang的参数————————————————————————————————————————————————————————————————————*/
	/**
	 * 用户行为收集
	 * 
	 * @param funciton	用户行为编码
	 */
	private void saveUserAction(String funciton){
		// Every action code is recorded under the module id "AP_TD_OR", for both view types.
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_OR",funciton);
	}
}
