/*
 * Builds the search form for trades that can be cancelled and turns its contents into a request
 * for the list of cancellable trades. The constructor inflates the layout, binds the views and
 * attaches one shared click listener. It then loads the payee and operator lists, either from the
 * fragment's parameter array or through getInitData, and seeds the date range from the system
 * date. Clicks open the date pickers or the selection pop-ups, fetch a list that is still missing,
 * reset the form, or check the form and submit it. Pop-up choices are kept only as list positions,
 * and those positions are turned into IDs when the request is built.
 */
package com.welmenix.bocsoft.views.interbankremittance.paymentcancle;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel.MEBTradecancelbaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRemitCancelListParamsSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEB2LineSelectPop;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:交易撤销查询条件界面
 */
public class MEBTradeCancleQueryView4 extends MEBQueryView {

	public TextView tv_payer_or_collecter;
	public TextView tv_payer_or_collecter_account, tv_payer_or_collecter_name, tv_start_end_title, tv_remit_people,
			tv_authorizer;

	public Button btn_start_date, btn_end_date, btn_submit, btn_reset;;
	public EditText et_collectionpeoplenum, et_collectionpeoplename, et_clientapplynum, et_groupnum;
	public MEBAmountEdittext et_low_trademoney, et_hight_trademoney;

	public ScrollView scrollview_4;
	public Context mContext;
	private MEBCommSelectPopWindow operCommSelectPopWindow;
	private MEB2LineSelectPop payeeCommSelectPopWindow;

	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;

	/**
	 * These are parallel arrays: the display text at index i belongs to the ID at index i. So a
	 * position chosen in a pop-up selects the ID that is sent.
	 */
	private String[] payeeAccountArray_v4, payeeAccountIDArray_v4;
	private String[] oprName_v4, oprId_v4;
	/**
	 * This is the index into payeeAccountIDArray_v4 set by the payee pop-up. It is 0 after
	 * construction and after a reset.
	 */
	private int payerIdposition = 0;
	/**
	 * This is the index into oprId_v4 set by the operator pop-up. It is 0 after construction and
	 * after a reset.
	 */
	private int OperIdposition = 0;

	/**
	 * Both date pickers share this Calendar as scratch space. Each callback loads its own date
	 * into it before changing a field, so the two pickers never overwrite each other.
	 */
	public Calendar calendar = null;
	private Date mStartDate, mEndDate;

	/**
	 * This pattern parses the initial start date and formats every date picked afterwards onto the
	 * buttons.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

	private String startDate_str = "";// 起始日期默认为系统告的业务日期前一个月
	private String endDate_str = "";// 结束日期为系统告的当前业务日期

	private BOCUserActionCollection actionCollection;// 数据收集层
	private MEBSideMenuWithTitleView sideMenu;

	public MEBTradeCancleQueryView4(Context context, MEBSideMenuWithTitleView sideTitleMenu,
									MEBTradecancelbaseFragment basefragment) {
		// The steps below read pBaseFragment and systemdate, and this class does not assign either
		// of them itself.
		super(context,basefragment);

		sideMenu=sideTitleMenu;
		mContext=context;
		// initView must run before setListener and initDate, because both of those dereference the
		// views it binds.
		initLayout(R.layout.view_trade_cancle_query4, this);
		initView();
		setListener();
		// If the fragment already holds the lists, they are copied over. Otherwise getInitData is
		// asked for them.
		if (!pBaseFragment.mParamsArray.isHasValue()) {
			getInitData();
		} else {
			initData();
		}

		initDate();
	}

	public void initView() {
		scrollview_4 = (ScrollView) findViewById(R.id.scrollview_4);

		tv_payer_or_collecter = (TextView) findViewById(R.id.tv_payer_or_collecter);
		tv_payer_or_collecter_account = (TextView) findViewById(R.id.tv_payer_or_collecter_account);
		tv_payer_or_collecter_name = (TextView) findViewById(R.id.tv_payer_or_collecter_name);
		tv_start_end_title = (TextView) findViewById(R.id.tv_start_end_title);
		tv_remit_people = (TextView) findViewById(R.id.tv_remit_people);// 汇款人
		et_collectionpeoplenum = (EditText) findViewById(R.id.et_collectionpeoplenum);// 汇款人账号
		et_collectionpeoplename = (EditText) findViewById(R.id.et_collectionpeoplename);// 汇款人名称
		btn_start_date = (Button) findViewById(R.id.btn_start_date);// 起始日期
		btn_end_date = (Button) findViewById(R.id.btn_end_date);// 结束日期
		et_low_trademoney = (MEBAmountEdittext) findViewById(R.id.et_low_trademoney);// 交易下限
		et_hight_trademoney = (MEBAmountEdittext) findViewById(R.id.et_hight_trademoney);// 交易上限

		et_low_trademoney.setAmountType(0);// 设置金额类型
		et_hight_trademoney.setAmountType(0);// 设置金额类型
		et_clientapplynum = (EditText) findViewById(R.id.et_clientapplynum);// 企业客户申请书编号
		et_groupnum = (EditText) findViewById(R.id.et_groupnum);// 批量流水号
		tv_authorizer = (TextView) findViewById(R.id.tv_authorizer);

		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_reset = (Button) findViewById(R.id.btn_reset);
	}

	/**
	 * Sets the date range back to its defaults: the end is the system date, and the start is
	 * derived from it by MEBDateUtil.getRecentMonth. Both dates are written onto the buttons, and
	 * new picker pop-ups are built around them. The constructor calls this method, and so does
	 * excuteReset.
	 */
	public void initDate() {
		// 初始化日期相关数据
		calendar = Calendar.getInstance();
		calendar.setTime(systemdate);
		String systemdate_str = MEBDateUtil.formatDateDefault(systemdate);
		startDate_str = MEBDateUtil.getRecentMonth(systemdate_str);
		endDate_str = systemdate_str;

		mEndDate = systemdate;
		try {
			// If parsing fails, the exception is only printed and mStartDate keeps its previous
			// value, which is null on the first call.
			mStartDate = format.parse(startDate_str);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		btn_start_date.setText(startDate_str);
		btn_end_date.setText(endDate_str);

		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		mSetStartDatePopView.setDate(mStartDate);
		mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

			@Override
			public void setYear(int year) {
				// The time is set first because the end-date picker shares this calendar.
				calendar.setTime(mStartDate);
				calendar.set(Calendar.YEAR, year);
				mStartDate = calendar.getTime();
				btn_start_date.setText(format.format(mStartDate));
			}

			@Override
			public void setMonth(int month) {
				calendar.setTime(mStartDate);
				// Calendar months count from zero, so month 3 from the picker becomes 2, which
				// Calendar reads as March.
				calendar.set(Calendar.MONTH, month - 1);
				mStartDate = calendar.getTime();
				btn_start_date.setText(format.format(mStartDate));
			}

			@Override
			public void setDay(int day) {
				calendar.setTime(mStartDate);
				// The default Calendar is lenient. Day 31 in a 30-day month therefore rolls over
				// to day 1 of the next month when getTime normalises the date.
				calendar.set(Calendar.DAY_OF_MONTH, day);

				mStartDate = calendar.getTime();
				btn_start_date.setText(format.format(mStartDate));
			}
		});
		mSetEndDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView.setDate(mEndDate);
		mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

			@Override
			public void setYear(int year) {
				calendar.setTime(mEndDate);
				calendar.set(Calendar.YEAR, year);
				mEndDate = calendar.getTime();
				btn_end_date.setText(format.format(mEndDate));
			}

			@Override
			public void setMonth(int month) {
				calendar.setTime(mEndDate);
				calendar.set(Calendar.MONTH, month - 1);
				mEndDate = calendar.getTime();
				btn_end_date.setText(format.format(mEndDate));
			}

			@Override
			public void setDay(int day) {
				calendar.setTime(mEndDate);
				calendar.set(Calendar.DAY_OF_MONTH, day);

				mEndDate = calendar.getTime();
				btn_end_date.setText(format.format(mEndDate));
			}
		});
	}

	public void setListener() {
		tv_remit_people.setOnClickListener(mOnClicker);
		tv_authorizer.setOnClickListener(mOnClicker);
		btn_reset.setOnClickListener(mOnClicker);
		btn_start_date.setOnClickListener(mOnClicker);
		btn_end_date.setOnClickListener(mOnClicker);
		btn_submit.setOnClickListener(mOnClicker);
	}

	/**
	 * This single listener dispatches on the view ID. Every branch first records a user-action
	 * code through saveUserAction.
	 */
	public OnClickListener mOnClicker = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_reset:
					saveUserAction("AP_CR_CA_BT037");
					excuteReset();
					break;
				case R.id.btn_submit:
					saveUserAction("AP_CR_CA_BT038");
					ExcuteQuery();
					break;
				case R.id.btn_start_date:
					saveUserAction("AP_CR_CA_EE014");
					if (mSetStartDatePopView != null) {
						mSetStartDatePopView.showAsDropDown(v);
					}
					break;
				case R.id.btn_end_date:
					saveUserAction("AP_CR_CA_EE015");
					if (mSetEndDatePopView != null) {
						mSetEndDatePopView.showAsDropDown(v);
					}
					break;
				case R.id.tv_authorizer:
					saveUserAction("AP_CR_CA_EE016");
					// A null array means the operator list has not been loaded yet. In that case
					// the else branch requests it instead of opening the pop-up.
					if (oprName_v4 != null) {
						// 从其他界面中回来，重复使用，防止二次初始化
						if (operCommSelectPopWindow == null) {
							operCommSelectPopWindow = new MEBCommSelectPopWindow(mContext);
							operCommSelectPopWindow.setmPopItemSelectListener(operPopItemSelectListener);

							if (oprName_v4 != null && oprName_v4.length != 0)
								operCommSelectPopWindow.setDatas(oprName_v4);
							operCommSelectPopWindow.setPopWidth(tv_authorizer.getWidth());
						}
						operCommSelectPopWindow.showAsDropDown(tv_authorizer);
					} else
						getEntOprQuery(101000);
					break;
				case R.id.tv_remit_people:
					saveUserAction("AP_CR_CA_EE013");
					// This works the same way as the operator branch. A null payee array sends a
					// request for the list, and reLoadPayAccount later replays the click.
					if (payeeAccountArray_v4 != null) {

						// 从其他界面中回来，重复使用，防止二次初始化
						if (payeeCommSelectPopWindow == null) {

							payeeCommSelectPopWindow = new MEB2LineSelectPop(mContext);
							// 设置汇款人列表为非单行显示
							payeeCommSelectPopWindow.setListItemSingleLine(false);
							payeeCommSelectPopWindow.setmPopItemSelectListener(mPopItemSelectListener);
							if (payeeAccountArray_v4 != null && payeeAccountArray_v4.length != 0)
								payeeCommSelectPopWindow.setDatas(payeeAccountArray_v4);
							payeeCommSelectPopWindow.setPopWidth(tv_remit_people.getWidth());
						}
						payeeCommSelectPopWindow.showAsDropDown(tv_remit_people);
					} else {
						getEntOprAccountQueryList(10000);
					}
					break;

			}
		}
	};
	/*
	 * 如果已有从其他界面带回的数据，直接使用
	 */

	@Override
	public void initData() {
		// Scrolling to (0, 0) makes the form show from its top.
		scrollview_4.scrollTo(0, 0);
		// Arrays are copied only when the fragment holds values. Otherwise they stay null, so the
		// next pop-up click fetches them.
		if (pBaseFragment.mParamsArray.isHasValue()) {
			payeeAccountArray_v4 = pBaseFragment.mParamsArray.getPayeeAccountArray();
			payeeAccountIDArray_v4 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
			oprName_v4 = pBaseFragment.mParamsArray.getOprName();
			oprId_v4 = pBaseFragment.mParamsArray.getOprId();
		}

	}

	//执行查询
	public void ExcuteQuery(){
		// Collects the trimmed form fields into QueryParams. It also carries the default dates so
		// checkPamars can compare them with the dates on the buttons.
		MEBEntRapidRemitCancelListParamsSModel requestParams = new MEBEntRapidRemitCancelListParamsSModel();
		QueryParams queryParams = new QueryParams();

		queryParams.accountNumber = et_collectionpeoplenum.getText().toString().trim();
		queryParams.accountName = et_collectionpeoplename.getText().toString().trim();
		queryParams.startDate = btn_start_date.getText().toString().trim();
		queryParams.endDate = btn_end_date.getText().toString().trim();
		queryParams.lowMoney = et_low_trademoney.getNumText();
		queryParams.highMoney = et_hight_trademoney.getNumText();
		queryParams.customAppNum = et_clientapplynum.getText().toString().trim();
		queryParams.groupNum = et_groupnum.getText().toString().trim();
		queryParams.initStartDate = startDate_str;
		queryParams.initEndDate = endDate_str;

		// checkPamars, with form type 4, returns an empty string when the input is valid. Any
		// other text is shown through the side menu, and no request is sent.
		String errorStr = checkPamars(queryParams, 4);
		if (errorStr.length() == 0) {
			requestParams.transType = "2";
			// If the payee IDs were never loaded, payeeId is sent as an empty string instead of
			// being read from the array.
			if (payeeAccountIDArray_v4 != null)
				requestParams.payeeId = payeeAccountIDArray_v4[payerIdposition];// 收款账号ID
			else
				requestParams.payeeId = "";
			requestParams.payerName = queryParams.accountName;// 汇款人名称
			requestParams.payerActno = queryParams.accountNumber;// 汇款人账号

			requestParams.lowLimit = queryParams.lowMoney;// 交易下限
			requestParams.highLimit = queryParams.highMoney;// 交易上限
			requestParams.transId = queryParams.customAppNum;// 客户申请书编号
			requestParams.batSeq = queryParams.groupNum;// 批量流水号
			requestParams.startDate = queryParams.startDate;
			requestParams.endDate = queryParams.endDate;
			// This asks for the first page: rows start at index 0, with up to 50 rows.
			requestParams.startIndex = "0";
			requestParams.pageSize = "50";
			if (oprId_v4 != null)
				requestParams.firstOpr = oprId_v4[OperIdposition];// 发起人
			else
				requestParams.firstOpr = "";
			requestParams.dateType = "0"; // 日期类型
			// The fragment performs the actual query with the filled request.
			pBaseFragment.excuteVerifyQuery(requestParams);
		} else {
			sideMenu.showErrorMessage(errorStr);
		}
	}
	
	/**
	 * initDate also rebuilds both date pickers, so they reopen on the default dates. Both
	 * selection labels go back to the "all" string, and their positions go back to 0.
	 */
	public void excuteReset() {
		// 重置所有属性
		tv_remit_people.setText(getResources().getString(R.string.all));
		payerIdposition = 0;
		et_collectionpeoplenum.setText("");
		et_collectionpeoplename.setText("");
		initDate();
		et_low_trademoney.setText("");
		et_hight_trademoney.setText("");
		et_clientapplynum.setText("");
		et_groupnum.setText("");
		tv_authorizer.setText(getResources().getString(R.string.all));
		OperIdposition = 0;
	}

	private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
		@Override
		public void itemSelected(MEBCommSelectPopWindow popWindow, int position, CharSequence items) {
			saveUserAction("AP_CR_CA_EC007");
			// Both pop-ups share this listener type, so the identity check makes it react only to
			// the payee pop-up.
			if (popWindow == payeeCommSelectPopWindow) {
				// 汇款人发生变化
				tv_remit_people.setText(items);
				// The position is stored for ExcuteQuery, which uses it to read
				// payeeAccountIDArray_v4.
				payerIdposition = position;
			}

		}
	};
	private MEBCommSelectPopWindow.PopItemSelectListener operPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
		@Override
		public void itemSelected(MEBCommSelectPopWindow popWindow, int position, CharSequence items) {
			saveUserAction("AP_CR_CA_EC008");
			if (popWindow == operCommSelectPopWindow) {
				// 授权人发生变化
				tv_authorizer.setText(items);
				OperIdposition = position;
			}

		}
	};
	
	/**
	 * 重新加载收款账号
	 */
	@Override
	public void reLoadPayAccount() {
		// This copies the fresh lists and replays the payee click. With the array now non-null,
		// the pop-up opens; if the fragment still returns null, the click requests the list again.
		payeeAccountArray_v4 = pBaseFragment.mParamsArray.getPayeeAccountArray();
		payeeAccountIDArray_v4 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
		tv_remit_people.performClick();
	}

	/**
	 * 重新加载操作人
	 */
	@Override
	public void reLoadOperator() {
		// This copies the operator lists and replays the authorizer click, the same way
		// reLoadPayAccount does for payees.
		oprName_v4 = pBaseFragment.mParamsArray.getOprName();
		oprId_v4 = pBaseFragment.mParamsArray.getOprId();
		tv_authorizer.performClick();
	}

	/**
	 * Description:收集用户操作action
	 *
	 * @param functionCode
	 */
	private void collectionAction(String functionCode) {
		// The collector is fetched lazily on the first call and reused after that. Every code is
		// filed under the module ID "AP_CR_CA".
		if (actionCollection == null)
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		actionCollection.noteFuncitonByModuleId("AP_CR_CA", functionCode);

	}
}
