/*
 * Shows the search conditions for a wealth-management trade inquiry: an account picker, start and
 * end date pickers, and reset and query buttons. init inflates the layout and sets both dates to
 * the app's system date. It also wires the date popups, whose callbacks update mStartDate or
 * mEndDate and the matching button label together. The host supplies accounts through
 * setAccountData and a callback through setOnQueryListener. Pressing query passes the chosen
 * account id and the two button labels to that callback, and picker openings, account choices and
 * reset are reported through collectionAction.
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
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 理财交易查询.查询条件
 */
public class MEBWealthMgtBankTradeQueryTermView extends LinearLayout implements View.OnClickListener {

    private OnQueryListener listener;
    private TextView tv_fixed_acc;//定活账户
    /**
     * Parallel to signedList by index: position n in the account picker selects entry n here for
     * wealthAccountId.
     */
    private List<MEBWealthAccountListResult> signedAccountList = new ArrayList<>();
    private List<String> signedList = new ArrayList<>();
    private MEBCommSelectPopWindow accSelectPopWindow;
    private Button btn_start_date;//开始时间
    private Button btn_end_date;//结束时间
    private Button btnReset;//重置
    private Button btnQuery;//查询
    private Context mContext;
    private MEBCommSelectPopWindow mBusinessTypeWindow;//理财
    private MEBCommSelectPopWindow mTradeStatesWindow;//交易状态窗口
    private MEBSetDatePopView mSetStartDatePopView;//开始时间选择框
    private MEBSetDatePopView mSetEndDatePopView;//结束时间选择框
    /**
     * Replaced in init by the system date parsed through sFormat; it keeps the device's current
     * time only if that parse fails.
     */
    private Date mStartDate = new Date();//选择的开始时间
    private Date mEndDate = new Date();//选择结束时间
    private Date sDate;//系统时间
    private String systemDateStr;//系统时间字符串
    private BOCUserActionCollection actionCollection;
    /**
     * One pattern is used to parse systemDateStr, to label the date buttons and to build the
     * values returned by getStartDate and getEndDate.
     */
    private SimpleDateFormat sFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Formatted with MEBDateUtil.formatDateDefault, the same helper as systemDateStr, so both
     * bounds share one text form.
     */
    private String before_time;//系统时间前三个月
    private View layout_operate_query;
    private String wealthAccountId;//理财账户id
    private String finQueryTrsStatus;//交易状态
    private String endDateUpLimit;// 截止时间
    private String finTradeTypeStatus;//交易类型
    public MEBWealthMgtBankTradeQueryTermView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBWealthMgtBankTradeQueryTermView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBWealthMgtBankTradeQueryTermView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views to this LinearLayout, so the
        // later findViewById calls made on this view search the same tree.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_wealth_mgt_bank_trade_query, this);

        tv_fixed_acc = (TextView) view.findViewById(R.id.tv_fixed_acc);
        btn_start_date = (Button) view.findViewById(R.id.btn_start_date);
        btn_end_date = (Button) view.findViewById(R.id.btn_end_date);
        layout_operate_query=view.findViewById(R.id.layout_operate_query);
        btnReset = (Button) findViewById(R.id.btn_reset);
        btnQuery = (Button) findViewById(R.id.btn_query);

        mBusinessTypeWindow = new MEBCommSelectPopWindow(mContext);
        mTradeStatesWindow = new MEBCommSelectPopWindow(mContext);

        //获得系统时间，并转换格式
        sDate = MEBAppContext.getInstance().getSystemTime().getTime();
        // Both date buttons and both Date fields start from this one string, so the panel opens
        // with a single-day range on the system date.
        systemDateStr = MEBDateUtil.formatDateDefault(sDate);
        //设置开始时间默认为系统时间
        btn_start_date.setText(systemDateStr);
        //设置结束时间默认为系统时间
        btn_end_date.setText(systemDateStr);

        //获得系统时间前三个月
        Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();
        // Calendar.add clamps the day of month, so the 31st moved back into a 30-day month becomes
        // the 30th.
        mCalendar.add(Calendar.MONTH, -3);
        // This local sDate shadows the field, which keeps the unshifted system time.
        Date sDate = mCalendar.getTime();
        before_time = MEBDateUtil.formatDateDefault(sDate);
        try {
            // Parsing the formatted string back through sFormat drops the time of day and gives
            // midnight of the system date. This works only if formatDateDefault emits the
            // yyyy/MM/dd pattern; otherwise the ParseException is printed and the earlier new
            // Date() values remain.
            mStartDate = sFormat.parse(systemDateStr);
            mEndDate = sFormat.parse(systemDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //初始化各类选择下拉框
        mBusinessTypeWindow = new MEBCommSelectPopWindow(mContext);
        mTradeStatesWindow = new MEBCommSelectPopWindow(mContext);
        // The date popups are set up after mStartDate and mEndDate are parsed, because
        // initDateWindow seeds each popup from those fields.
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        //初始化时间选择框
        initDateWindow(mSetStartDatePopView, btn_start_date, 1);
        // dateType 1 binds the popup to mStartDate, and any other value binds it to mEndDate.
        initDateWindow(mSetEndDatePopView, btn_end_date, 2);

        tv_fixed_acc.setOnClickListener(this);
        btn_start_date.setOnClickListener(this);
        btn_end_date.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnQuery.setOnClickListener(this);
    }

    /**
     * 0 hides layout_operate_query with GONE, so it takes no space; any other value shows it.
     */
    public  void setQueryVisibile(int pos) {
        if(pos==0){
            layout_operate_query.setVisibility(GONE);
        }else{
            layout_operate_query.setVisibility(VISIBLE);
        }
    }

    /**
     * 账户数据设置
     */
    public void setAccountData(List<MEBWealthAccountListResult> signedAccountList, List<String> signedList) {
        // A null or empty account list is ignored, leaving the previous accounts, label and
        // wealthAccountId in place.
        if (signedAccountList != null&&signedAccountList.size() > 0) {
            // The passed list objects themselves are stored, so later picker choices and reset
            // read whatever the caller's lists hold.
            this.signedAccountList = signedAccountList;
            this.signedList = signedList;
            wealthAccountId = signedAccountList.get(0).wealthAccountId;
            // With no labels the field is blanked, yet wealthAccountId still holds the first
            // account's id set just above.
            if (MEBPublicUtils.isListEmpty(signedList)) {
                tv_fixed_acc.setText("");
            } else {
                tv_fixed_acc.setText(signedList.get(0));
                wealthAccountId = signedAccountList.get(0).wealthAccountId;
            }
        }
    }

    /**
     * 初始化时间弹窗
     */
    private void initDateWindow(MEBSetDatePopView datePosView, final Button btn, final int dateType) {
        // The callbacks capture one Calendar per popup. Each callback reloads it from the current
        // field before changing a single part, so separate year, month and day picks combine.
        final Calendar mCalendar = Calendar.getInstance();
        if (dateType == 1) {
            datePosView.setDate(mStartDate);
        } else {
            datePosView.setDate(mEndDate);
        }
        datePosView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                if (dateType == 1) {
                    mCalendar.setTime(mStartDate);
                    mCalendar.set(Calendar.YEAR, year);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                } else {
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
                    // The popup supplies a 1-based month while Calendar.MONTH is 0-based, so a
                    // pick of 3 is stored as 2, which is March.
                    mCalendar.set(Calendar.MONTH, month - 1);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                } else {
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
                    // Calendar is lenient by default, so a day past the month's end rolls over:
                    // day 31 set on a date in a 30-day month yields the 1st of the next month.
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                } else {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }
            }
        });
    }

    /**
     * 账户选择框
     */
    private void alertAccSelectPopWindow() {
        // The window is created once. Its width is taken from tv_fixed_acc at the first opening
        // only, while the item list is refreshed from signedList on every opening.
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    if (window == accSelectPopWindow) {
                        // Finds the index of the label now shown; choosing that same entry leaves
                        // the label and wealthAccountId unchanged.
                        int oldPosition = signedList.indexOf(tv_fixed_acc.getText());
                        if (position != oldPosition) {
                            tv_fixed_acc.setText(signedList.get(position));
                            wealthAccountId = signedAccountList.get(position).wealthAccountId;
                        }
                    }
                    // Recorded for every selection, including a repeat of the current one.
                    collectionAction("AP_IV_SH", "AP_IV_SH_EC001");
                }
            });
            accSelectPopWindow.setDatas(signedList);
            accSelectPopWindow.setPopWidth(tv_fixed_acc.getWidth());
        } else {
            accSelectPopWindow.setDatas(signedList);
        }
        accSelectPopWindow.showAsDropDown(tv_fixed_acc);
    }

    /**
     * 交易类型和交易窗口
     */
    private void setSelectPopWindow(MEBCommSelectPopWindow popwindow
            , List<String> datas, final TextView vw, MEBCommSelectPopWindow.PopItemSelectListener listener) {
        // Without a listener, a default one copies the chosen item's tag text into vw; a supplied
        // listener replaces that behaviour entirely.
        if (listener == null) {
            popwindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    vw.setText(tag);
                }
            });
        } else {
            popwindow.setmPopItemSelectListener(listener);
        }
        // The width is set before showAsDropDown so the drop-down matches vw.
        popwindow.setPopWidth(vw.getWidth());
        popwindow.setDatas(datas);
        popwindow.showAsDropDown(vw);
    }

    /**
     * 设置Listener
     */
    public void setOnQueryListener(OnQueryListener l) {
        this.listener = l;
    }

    /**
     * @return 返回帐户
     */
    public String getWealthAccountId() {
        return wealthAccountId;
    }

    /**
     * 获得开始时间
     */
    public String getStartDate() {
        // The popup callbacks and reset update mStartDate together with the button label, so this
        // matches the text sent with onQuery.
        return sFormat.format(mStartDate);
    }

    /**
     * 获得结束时间
     */
    public String getEndDate() {
        return sFormat.format(mEndDate);
    }

    /**
     * 获得本地系统前3个月
     */
    public String getStartDateLowLimit() {
        // Three months before the system date, as computed in init; this view exposes the bound
        // but does not compare chosen dates against it.
        return before_time;
    }

    /**
     * 获得本地系统日期
     */
    public String getEndDateUpLimit() {
        return systemDateStr;

    }

    /**
     * 重置
     */
    public void reset() {
        // Reset falls back to the first account, the same default that setAccountData applies.
        if (!MEBPublicUtils.isListEmpty(signedList)) {
            tv_fixed_acc.setText(signedList.get(0));
            wealthAccountId = signedAccountList.get(0).wealthAccountId;
        }
        btn_start_date.setText(systemDateStr);
        btn_end_date.setText(systemDateStr);
        try {
            // This is the same parse as in init; on a ParseException the fields keep their earlier
            // values.
            mStartDate = sFormat.parse(systemDateStr);
            mEndDate = sFormat.parse(systemDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Re-running initDateWindow seeds each popup with the reset date and attaches a new
        // listener with its own Calendar.
        initDateWindow(mSetStartDatePopView, btn_start_date, 1);
        initDateWindow(mSetEndDatePopView, btn_end_date, 2);
    }

    private List<String> getListFromRes(int arrayId) {
        // Copies the string-array resource into a new ArrayList, so callers may modify the result
        // without touching the resource array.
        List<String> list = new ArrayList<String>();
        String[] strs = getResources().getStringArray(arrayId);
        for (String str : strs) {
            list.add(str);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                reset();
                collectionAction("AP_IV_SH", "AP_IV_SH_BT001");
                break;
            case R.id.btn_query:
                // Without a registered listener, pressing query does nothing. The dates go out as
                // the button labels, which use the sFormat pattern.
                if (listener != null) {
                    listener.onQuery(wealthAccountId,btn_start_date.getText().toString(),btn_end_date.getText().toString());
                }
                break;
            case R.id.btn_start_date:
                mSetStartDatePopView.showAsDropDown(v);
                collectionAction("AP_IV_SH", "AP_IV_SH_LS001");
                break;
            case R.id.btn_end_date:
                mSetEndDatePopView.showAsDropDown(v);
                collectionAction("AP_IV_SH", "AP_IV_SH_LS002");
                break;
            case R.id.tv_fixed_acc:
                alertAccSelectPopWindow();
                collectionAction("AP_IV_SH", "AP_IV_SH_EE001");
                break;
            default:
                break;
        }
    }



    /**
     * 用户行为采集
     *
     * @param moduleCode   模块编号
     * @param functionCode 功能编号
     */
    public void collectionAction(String moduleCode, String functionCode) {
        // The collector instance is fetched on first use and then reused.
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId(moduleCode, functionCode);
    }

    /**
     * Callback for the query button; it receives the selected account id and the start and end
     * dates as shown on the buttons.
     */
    public interface OnQueryListener {
        public void onQuery(String wealthAccountId,String startDate,String endDate);
    }
}
