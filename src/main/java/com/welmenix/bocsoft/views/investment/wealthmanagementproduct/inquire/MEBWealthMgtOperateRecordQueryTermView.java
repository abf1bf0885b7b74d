/*
 * Builds and runs a query panel for operation records, with an account selector,
 * transaction-status and business-type selectors, start and end date buttons, and reset and query
 * buttons. init inflates the layout and fills both dates with the app's system date. It also sets
 * each selector to the first entry of its string array. setAccountData must then supply the
 * account lists, and it selects the first account. Date popups write picks into
 * mStartDate/mEndDate and the button texts, while list popups write the picked text into their
 * text views. On a query tap, the current account id, the codes mapped from the two selector texts
 * and the two button date strings go to the registered OnQueryListener.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 查询条件（操作记录）
 */
public class MEBWealthMgtOperateRecordQueryTermView extends LinearLayout implements View.OnClickListener{
    private Context mContext;
    /**
     * 绑定理财账户列表
     */
    private List<MEBWealthAccountListResult> signedAccountList = new ArrayList<>();
    /**
     * Display strings that run parallel to signedAccountList, so entry i here labels account i
     * there; account selection and reset depend on that index match.
     */
    private List<String> signedList = new ArrayList<>();

    private TextView tv_fixed_acc;
    private TextView tv_trade_states;
    private TextView tv_business_type;
    /**
     * Created only on the first tap of the account field, then reused.
     */
    private MEBCommSelectPopWindow accSelectPopWindow;
    private MEBCommSelectPopWindow mBusinessTypeWindow;
    private MEBCommSelectPopWindow mTradeStatesWindow;

    private Button btn_start_date;
    private Button btn_end_date;
    private View layout_operate_query;
    
	private Button btnReset;
	private Button btnQuery;
    
    // 用户帐号-活期帐号-理财账号
    private String wealthAccountId;
    // 起始日期
    private Date mStartDate = new Date();
    // 结束日期
    private Date mEndDate = new Date();
    /**
     * Parses systemDateStr and formats every date pick, so the buttons show yyyy/MM/dd after any
     * change. If parsing fails, the catch only prints the trace and the dates keep their
     * construction-time values.
     */
    private SimpleDateFormat sFormat = new SimpleDateFormat("yyyy/MM/dd");

	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;

	private String finQueryTrsStatus;
	private String finTradeTypeStatus;
    /**
     * May be null, in which case a query tap does nothing.
     */
    private OnQueryListener listener;
	/**
	 * Fetched on the first call to collectionAction and kept afterwards.
	 */
	private BOCUserActionCollection actionCollection;

    /**
     * Every constructor stores the context before init, because init inflates the layout and
     * builds the popups from mContext.
     */
    public MEBWealthMgtOperateRecordQueryTermView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBWealthMgtOperateRecordQueryTermView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBWealthMgtOperateRecordQueryTermView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_wealth_mgt_operate_record_query, this);

        // inflate with this as root attaches the layout to this view, so looking up ids through
        // view or through this searches the same tree.
        tv_fixed_acc = (TextView) view.findViewById(R.id.tv_fixed_acc);
        tv_trade_states = (TextView) view.findViewById(R.id.tv_trade_states);
        tv_business_type = (TextView) view.findViewById(R.id.tv_business_type);
        btn_start_date = (Button) view.findViewById(R.id.btn_start_date);
        btn_end_date = (Button) view.findViewById(R.id.btn_end_date);

        layout_operate_query =  view.findViewById(R.id.layout_operate_query);

        btnReset = (Button) findViewById(R.id.btn_reset1);
        btnQuery = (Button) findViewById(R.id.btn_query1);

        mBusinessTypeWindow = new MEBCommSelectPopWindow(mContext);
        mTradeStatesWindow = new MEBCommSelectPopWindow(mContext);

	    // systemDateStr serves as both the default start and end date and the upper limit returned
	    // by getEndDateUpLimit.
	    sDate = MEBAppContext.getInstance().getSystemTime().getTime();
	    systemDateStr = MEBDateUtil.formatDateDefault(sDate);
        btn_start_date.setText(systemDateStr);
        btn_end_date.setText(systemDateStr);
        // Moves a system Calendar back three months to get the lower limit returned by
        // getStartDateLowLimit. Calendar.add clamps the day, so starting from the 31st lands on
        // the last day of a shorter target month.
        Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();
        mCalendar.add(Calendar.MONTH, -3);
        Date startDate = mCalendar.getTime();
        before_time = MEBDateUtil.formatDateDefault(startDate);

        // Parsing the formatted text back yields Dates at the start of the day. These are the
        // values the date popups open with.
        try {
            mStartDate = sFormat.parse(systemDateStr);
            mEndDate = sFormat.parse(systemDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 交易类型
        mBusinessTypeWindow = new MEBCommSelectPopWindow(mContext);
        // 交易状态
        mTradeStatesWindow = new MEBCommSelectPopWindow(mContext);

        // 构造一个日期popwindow
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        // 结束日期popview
        mSetEndDatePopView = new MEBSetDatePopView(mContext);

	    // Must run after mStartDate/mEndDate are set, since each popup is seeded with the current
	    // value of its date.
	    initDateWindow(mSetStartDatePopView, btn_start_date, 1);
	    initDateWindow(mSetEndDatePopView, btn_end_date, 2);

        tv_fixed_acc.setOnClickListener(this);
        tv_trade_states.setOnClickListener(this);
        tv_business_type.setOnClickListener(this);
        btn_start_date.setOnClickListener(this);
        btn_end_date.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnQuery.setOnClickListener(this);

        // Both selectors start on the first array entry. getTradeStatus and getBusinessType later
        // turn the shown text into a code.
        tv_trade_states.setText(getListFromRes(R.array.wealth_mgt_query_trans_status).get(0));
        tv_business_type.setText(getListFromRes(R.array.wealth_mgt_query_bussiness_type).get(0));//初始设置为第一个选项
    }

    /**
     * 设置是否显示查询条件
     *
     * @param pos 0 隐藏，其他显示
     */
    public void setQueryVisibile(int pos) {
        // 0 hides the condition area, and any other value shows it.
        if (pos == 0) {
            layout_operate_query.setVisibility(View.GONE);
        } else {
            layout_operate_query.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置数据源
     */
    public void setAccountData(List<MEBWealthAccountListResult> signedAccountList,
                               List<String> signedList) {
        // A null or empty list returns early and keeps earlier state. If no list was ever set,
        // wealthAccountId stays null.
        if (signedAccountList == null || signedAccountList.size() <= 0) {
            return;
        }
        this.signedAccountList = signedAccountList;
        this.signedList = signedList;
        // The account id comes from the first result even when signedList is empty, so a query can
        // carry an account that the label does not show.
        wealthAccountId = signedAccountList.get(0).wealthAccountId;
        if (MEBPublicUtils.isListEmpty(signedList)) {// 没有绑定理财账户
            tv_fixed_acc.setText("");
        } else {
            tv_fixed_acc.setText(signedList.get(0));
            wealthAccountId = signedAccountList.get(0).wealthAccountId;
        }
    }

    /**
     * @param dateType 1 起始日期，2 结束日期
     */
    private void initDateWindow(final MEBSetDatePopView datePosView, final Button btn,
                                final int dateType) {
        // One Calendar per popup is captured by its listener and reused. Each callback first
        // resets it to the current date, then changes a single field.
        final Calendar mCalendar = Calendar.getInstance();

	    if (dateType == 1) {
	        datePosView.setDate(mStartDate);
	    } else {
	        datePosView.setDate(mEndDate);
	    }
        // The Calendar is lenient, so getTime rolls over invalid combinations. For example, day 31
        // with month 4 becomes day 1 of month 5, and picking month 2 while the day is 31 lands in
        // month 3.
        datePosView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                if (dateType == 1) {
                    mCalendar.setTime(mStartDate);
                    mCalendar.set(Calendar.YEAR, year);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                }else {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.YEAR, year);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }
            }

            @Override
            public void setMonth(int month) {
                if (dateType == 1) {
                    mCalendar.setTime(mStartDate);
                    mCalendar.set(Calendar.MONTH, month - 1);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                }else {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.MONTH, month - 1);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }
            }

            @Override
            public void setDay(int day) {
                if (dateType == 1) {
                    mCalendar.setTime(mStartDate);
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                }else {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }
            }

        });
    }

    /**
     * The first call builds the popup and its listener and sizes it to the account field. Later
     * calls only reload signedList, so data passed to setAccountData afterwards still appears.
     */
    private void alertAccSelectPopWindow() {
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);

            accSelectPopWindow
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                        @Override
                        public void itemSelected(MEBCommSelectPopWindow pop, int index, CharSequence text) {
                            if (pop == accSelectPopWindow) {
                                // indexOf returns -1 when the label is blank, so any pick then
                                // counts as new. The logging call below runs even when the same
                                // account is picked again.
                                int oldPosition = signedList.indexOf(tv_fixed_acc.getText());
                                if (index != oldPosition) {// 如果选中了新的账户,更新理财账号
                                    tv_fixed_acc.setText(signedList.get(index));
                                    wealthAccountId = signedAccountList.get(index).wealthAccountId;
                                }
                            }
                            collectionAction("AP_IV_SH_EC002");
                        }
                    });
            accSelectPopWindow.setDatas(signedList);
            accSelectPopWindow.setPopWidth(tv_fixed_acc.getWidth());
        }else {
            accSelectPopWindow.setDatas(signedList);
        }
        accSelectPopWindow.showAsDropDown(tv_fixed_acc);

    }

	/**
	 * With a null listener, a default one copies the picked text into vw; both callers here pass
	 * their own. The width is read at every show, so it follows the view's laid-out size.
	 */
	private void setSelectPopWindow(MEBCommSelectPopWindow popwindow, List<String> datas, final TextView vw,  final MEBCommSelectPopWindow.PopItemSelectListener listener){
		if(listener==null){
			popwindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
				@Override
				public void itemSelected(MEBCommSelectPopWindow pop, int index, CharSequence text) {
					vw.setText(text);
				}
			});
		}else{
			popwindow.setmPopItemSelectListener(listener);
		}
		popwindow.setPopWidth(vw.getWidth());
		popwindow.setDatas(datas);
		popwindow.showAsDropDown(vw);

	}


    public void setOnQueryListener(OnQueryListener listener){
        this.listener = listener;
    }

    public String getWealthAccountId(){
        return wealthAccountId;
    }

	/**
	 * These return the button text rather than mStartDate/mEndDate. The text starts in
	 * formatDateDefault's format and switches to yyyy/MM/dd after a pick.
	 */
	public String getStartDate(){return btn_start_date.getText().toString();}
	public String getEndDate(){return btn_end_date.getText().toString();}

	public String getStartDateLowLimit(){return before_time;}
    private String before_time;
	private String endDateUpLimit;
	private Date sDate;
	private String systemDateStr;
	public String getEndDateUpLimit(){return systemDateStr;}

	/**
	 * Sends the shown label to MEBTransferCode to get the code the query uses.
	 */
	public String getTradeStatus(){
        return MEBTransferCode.getIvProductTranStatus(tv_trade_states.getText().toString());
    }
    public String getBusinessType(){
        return MEBTransferCode.getFinTradeTypeStatus(tv_business_type.getText().toString());
    }
    /**
     * Restores the first account, the first selector entries and the system date on both buttons.
     * before_time and systemDateStr keep their construction-time values.
     */
    public void reset(){
	    if (!MEBPublicUtils.isListEmpty(signedList)) {
            tv_fixed_acc.setText(signedList.get(0));
            wealthAccountId = signedAccountList.get(0).wealthAccountId;
        }
	    tv_trade_states.setText(getListFromRes(R.array.wealth_mgt_query_trans_status).get(0));
	    tv_business_type.setText(getListFromRes(R.array.wealth_mgt_query_bussiness_type).get(0));
	    btn_start_date.setText(systemDateStr);
	    btn_end_date.setText(systemDateStr);
	    try {
		    mStartDate = sFormat.parse(systemDateStr);
		    mEndDate = sFormat.parse(systemDateStr);
	    } catch (ParseException e) {
		    e.printStackTrace();
	    }
	    // Calling initDateWindow again re-seeds each popup with the reset dates and replaces its
	    // listener with one bound to a new Calendar.
	    initDateWindow(mSetStartDatePopView, btn_start_date, 1);
	    initDateWindow(mSetEndDatePopView, btn_end_date, 2);

    }

	/**
	 * 从arrays 中加载对应数组的数据
	 * @param arrayId
	 * @return
	 */
	private List<String> getListFromRes(int arrayId){
		List<String> list = new ArrayList<>();
		// Reads the array from resources on every call and returns a new list, so callers may
		// change it without affecting other callers.
		String[] strs = getResources().getStringArray(arrayId);
		for(String str : strs) {
			list.add(str);
		}
		return list;
	}

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the seven views given this listener in init; any other id
        // falls through with no effect.
        switch (v.getId()) {
            case R.id.btn_start_date:
                mSetStartDatePopView.showAsDropDown(v);
                break;
            case R.id.btn_end_date:
                mSetEndDatePopView.showAsDropDown(v);
                break;
            case R.id.tv_fixed_acc:
                alertAccSelectPopWindow();
                collectionAction("AP_IV_SH_EE002");
                break;
            case R.id.tv_business_type:
                setSelectPopWindow(mBusinessTypeWindow,
                        getListFromRes(R.array.wealth_mgt_query_bussiness_type)
                        ,
                        tv_business_type, new MEBCommSelectPopWindow.PopItemSelectListener() {
                            @Override
                            public void itemSelected(MEBCommSelectPopWindow pop, int index, CharSequence text) {
                                finTradeTypeStatus = text.toString();
                                tv_business_type.setText(text.toString());
                                collectionAction("AP_IV_SH_EC004");
                            }
                        });
                collectionAction("AP_IV_SH_EE004");
                break;
            case R.id.tv_trade_states:
                setSelectPopWindow(mTradeStatesWindow,
                        getListFromRes(R.array.wealth_mgt_query_trans_status),
                        tv_trade_states, new MEBCommSelectPopWindow.PopItemSelectListener() {
                            @Override
                            public void itemSelected(MEBCommSelectPopWindow pop, int index, CharSequence text) {
                                finQueryTrsStatus = text.toString();
                                tv_trade_states.setText(text.toString());
                                collectionAction("AP_IV_SH_EC003");
                            }
                        }
                );
                collectionAction("AP_IV_SH_EE003");
                break;

            case R.id.btn_query1:
                // The start and end dates are passed as the shown button strings, not as the Date
                // fields.
                if(listener!=null)
	                listener.onQuery(wealthAccountId,
                                    getTradeStatus(),
                                    getBusinessType(),
                                    btn_start_date.getText().toString(),
                                    btn_end_date.getText().toString());
                break;
            case R.id.btn_reset1:
                reset();
                collectionAction("AP_IV_SH_BT003");
                break;
        }
    }

	/**
	 * Every record uses the same module id, and only the function code varies by action.
	 */
	public void collectionAction(String functionCode){
		if(actionCollection==null){
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		}
		actionCollection.noteFuncitonByModuleId("AP_IV_SH",functionCode);
	}

    /**
     * Receives the five query conditions when the query button is tapped and a listener has been
     * set.
     */
    public interface OnQueryListener{
        void onQuery(String wealthAccountId, String tradeStatus, String businessType,
                     String startDate, String endDate);
    }

}
