/*
 * Builds a side-panel query form for time-deposit authorization records. The form covers currency,
 * deposit period, date mode, handling operator, an amount range, a transaction number and start
 * and end dates. Drop-down pop windows and date-picker pop views write their choices back into the
 * form's text views and into mStartDate and mEndDate. Text watchers on the currency and date-mode
 * fields reset the fields that depend on them. On submit, the date range, the amounts and the
 * transaction number are checked in that order, and the first failure is shown through the side
 * menu. Otherwise the displayed text is turned into codes and handed to OnQueryListener as a
 * params model.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.authorization;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListParamsSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateRange;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A LinearLayout that inflates its own layout and sets itself to a fixed 450dp width, so it can be
 * placed directly into the side menu passed to the constructor.
 */
public class MEBAuthorizeQueryView extends LinearLayout {

    /**
     * Type codes sent through OnSelectReloadListener.selectReload; of these, the click handlers
     * here send only SELECT_TYPE_OPRLIST.
     */
    public static final int SELECT_TYPE_OPRLIST = 0;
    public static final int SELECT_TYPE_ACCOUNTLIST = 1;
    public static final int MESSAGE_TYPE_START_LESS = 0;
    public static final int MESSAGE_TYPE_START_MORE = 1;
    public static final int MESSAGE_TYPE_END_LESS = 2;
    public static final int MESSAGE_TYPE_END_MORE = 3;
    // 日期格式定义
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * While true, tapping the operator field opens the list at once; while false, the tap asks the
     * reload listener to fetch the list instead. reloadOprList sets it back to true.
     */
    public boolean oprListQueryState = true;
    /**
     * Filled from a resource array in initData; entry 0 is compared by the date-mode watcher to
     * pick the "up to today" range.
     */
    String[] dateModeArray;
    /*
     * query view components
     */
    protected TextView mTradeDateLabel;
    protected Context mContext;
    private TextView mTvDepositCurCodeValue;
    private TextView mTvCdPeriodValue;
    private TextView mTvDateModeValue;
    private TextView mFirstOpr;
    private Button mStartDateBtn;
    private Button mEndDateBtn;
    private MEBAmountEdittext mMinNumEdit;
    private MEBAmountEdittext mMaxNumEdit;
    private EditText mTransIdEdit;
    private Button mResetBtn;
    private Button mSubmitBtn;
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;
    private MEBCommSelectPopWindow mCdPeriodPopWindow;
    private MEBCommSelectPopWindow mDateModePopWindow;
    private MEBCommSelectPopWindow mDepositCurCodePopView;
    private MEBCommSelectPopWindow mfirstOprSelectPopWindow;
    private OnQueryListener onQueryListener;
    private OnSelectReloadListener onSelectReloadListener;
    private MEBSideMenuWithTitleView sideMenu;
    /**
     * The current query bounds, shared by the picker callbacks, the date-mode watcher, reset and
     * submit; the button labels are kept in step with them.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Maps operator keys to display names. submit turns the chosen name back into its key by
     * searching these values.
     */
    private SparseArray<String> oprList = new SparseArray<String>();

    /**
     * Convenience constructor with no payer or operator lists, so the operator list stays empty
     * until setOprList or reloadOprList supplies one.
     */
    public MEBAuthorizeQueryView(Context context,
                                 MEBSideMenuWithTitleView sideMenuView) {
        this(context, sideMenuView, null, null);
    }

    public MEBAuthorizeQueryView(Context context,
                                 MEBSideMenuWithTitleView sideMenuView,
                                 SparseArray<String> payerList,
                                 SparseArray<String> oprlist) {
        super(context);

        mContext = context;
        sideMenu = sideMenuView;
        // A null operator list keeps the empty default array, so later size and lookup calls still
        // have an object to work on.
        if (null != oprlist) {
            oprList = oprlist;
        }
        init();
    }

    /**
     * 初始化方法
     */
    public void init() {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below resolve against it.
        LayoutInflater.from(mContext).inflate(R.layout.view_timedeposits_ahthorize_query, this);
        // 设置视图宽度
        LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450f),
                LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);

        // 币种
        mTvDepositCurCodeValue = (TextView) findViewById(R.id.authorize_depositCurCode_value);
        // 存期
        mTvCdPeriodValue = (TextView) findViewById(R.id.authorize_cdPeriod_value);
        // 日期方式
        mTvDateModeValue = (TextView) findViewById(R.id.authorize_dateMode_value);
        // Set before the date-mode watcher is registered further down, so this first text does not
        // trigger a range rebuild while dateModeArray and the date pop views are still null.
        mTvDateModeValue.setText(R.string.c_trade_date);
        // 经办柜员
        mFirstOpr = (TextView) findViewById(R.id.authorize_firstopr_value);
        // 金额
        mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
        mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);

        // 交易流水号
        mTransIdEdit = (EditText) findViewById(R.id.authorize_transid_value);

        // Initial amount type for both fields; the currency watcher overrides it with a
        // two-argument form whenever the currency text changes.
        mMinNumEdit.setAmountType(0);
        mMaxNumEdit.setAmountType(0);

        mTradeDateLabel = (TextView) findViewById(R.id.authorize_tradedate_label);
        // 起止日期
        mStartDateBtn = (Button) findViewById(R.id.btn_start_date);
        mEndDateBtn = (Button) findViewById(R.id.btn_end_date);

        // 重置提交按钮
        mResetBtn = (Button) findViewById(R.id.bt_reset);
        mSubmitBtn = (Button) findViewById(R.id.bt_submit);

        mFirstOpr.setOnClickListener(clientSelectClickListener);
        mTvDepositCurCodeValue.setOnClickListener(depositCurCodeSelectClickListener);
        // Changing currency invalidates the dependent inputs: the period goes back to "all" and
        // both amounts are cleared before their format is switched.
        mTvDepositCurCodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mTvCdPeriodValue.setText(R.string.all);
                mMinNumEdit.setText("");
                mMaxNumEdit.setText("");
                // 日元金额不带小数
                if (s.toString().equals("日元")) {
                    // Yen gets a second argument of 0 instead of 2, following the note above that
                    // yen amounts carry no decimals. The other currencies share the 2 setting.
                    mMinNumEdit.setAmountType(13, 0);
                    mMaxNumEdit.setAmountType(13, 0);
                } else {
                    mMinNumEdit.setAmountType(13, 2);
                    mMaxNumEdit.setAmountType(13, 2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Rebuilds both dates whenever the date-mode text changes, including when reset sets it.
        // It depends on initData having filled dateModeArray and created both date pop views.
        mTvDateModeValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                MEBDateRange range;
                Calendar calendar = ((MEBAppContext) MEBAppContext.getContext())
                        .getSystemTime();
                // Example: if the text matches the first trimmed mode entry, the range runs from
                // one month back to today; any other text gives one month back to one month ahead.
                if (dateModeArray[0].trim().equals(s.toString())) {
                    range = MEBDateRange.build(calendar,
                            MEBDateRange.DateRangeType.BEFORE_MONTH_TO_TODAY);
                } else {
                    range = MEBDateRange
                            .build(calendar,
                                    MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
                }
                // The fields, the button labels and both pickers are all updated, so the picker
                // that opens next starts from the new bounds.
                mStartDate = range.getStartDate().getTime();
                mEndDate = range.getEndDate().getTime();

                mStartDateBtn.setText(format.format(mStartDate));
                mEndDateBtn.setText(format.format(mEndDate));

                mSetEndDatePopView.setDate(mEndDate);
                mSetStartDatePopView.setDate(mStartDate);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mTvCdPeriodValue.setOnClickListener(cdPeriodSelectClickListener);
        mTvDateModeValue.setOnClickListener(dateModeSelectClickListener);
        mStartDateBtn.setOnClickListener(startDateClickListener);
        mEndDateBtn.setOnClickListener(endDateClickListener);

        mResetBtn.setOnClickListener(resetClickListener);
        mSubmitBtn.setOnClickListener(submitClickListener);
        // init data
        initData();
    }

    /**
     * Loads the date-mode options, sets the default range from the app's system time rather than
     * the device clock, and builds the two date pickers with callbacks that edit the stored dates.
     */
    @SuppressLint("SimpleDateFormat")
    protected void initData() {

        // 日期方式选项
        dateModeArray = getStringsFromArrays(R.array.time_recovation_query_date_type_auth);
        // 设置起始日期
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext())
                .getSystemTime();
        // The default is the wider one-month-back to one-month-ahead range; reset uses the same
        // range.
        MEBDateRange range = MEBDateRange.build(calendar,
                MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
        mStartDate = range.getStartDate().getTime();
        mEndDate = range.getEndDate().getTime();
        mStartDateBtn.setText(format.format(mStartDate));
        mEndDateBtn.setText(format.format(mEndDate));

        // 初始化起始时间PopWindow
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        // Seeds the picker with the current start date; later changes flow back only through the
        // listener below.
        mSetStartDatePopView.setDate(mStartDate);
        mSetStartDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {

                    @Override
                    public void setYear(int year) {
                        // Each callback copies the current date into a fresh Calendar, changes one
                        // field, writes the result back and refreshes the button label. The other
                        // fields are kept.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        calendar.set(Calendar.YEAR, year);
                        mStartDate = calendar.getTime();
                        mStartDateBtn.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        // The picker's month is 1-based and Calendar.MONTH is 0-based, so picking
                        // month 3 stores 2. A default lenient Calendar rolls a day past the
                        // month's end into the next month.
                        calendar.set(Calendar.MONTH, month - 1);
                        mStartDate = calendar.getTime();
                        mStartDateBtn.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setDay(int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mStartDate = calendar.getTime();
                        mStartDateBtn.setText(format.format(mStartDate));
                    }
                });

        // 初始化结束时间PopWindow
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        // Mirrors the start-date picker, but reads and writes mEndDate and its button.
        mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

            @Override
            public void setYear(int year) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.YEAR, year);
                mEndDate = calendar.getTime();
                mEndDateBtn.setText(format.format(mEndDate));
            }

            @Override
            public void setMonth(int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                // Same 1-based to 0-based month conversion as for the start date: month 12 becomes
                // 11.
                calendar.set(Calendar.MONTH, month - 1);
                mEndDate = calendar.getTime();
                mEndDateBtn.setText(format.format(mEndDate));
            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mEndDate = calendar.getTime();
                mEndDateBtn.setText(format.format(mEndDate));
            }
        });
    }

    /**
     * 重置
     */
    @SuppressLint("SimpleDateFormat")
    public void reset() {
        // Restores every input to its default. The order matters because setting the currency text
        // fires its watcher, which clears the amounts and resets the period.
        mTvDepositCurCodeValue.setText(getResources().getString(R.string.deposit_all));
        mTvCdPeriodValue.setText(getResources().getString(R.string.deposit_all));
        // Setting this text fires the date-mode watcher, which already rebuilds the dates. The
        // lines below then set the wider default range again, whichever mode text is shown.
        mTvDateModeValue.setText(R.string.c_trade_date);
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext())
                .getSystemTime();
        MEBDateRange range = MEBDateRange.build(calendar,
                MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
        mStartDate = range.getStartDate().getTime();
        mEndDate = range.getEndDate().getTime();
        // 初始化起始和结束日期值
        mStartDateBtn.setText(format.format(mStartDate));
        mEndDateBtn.setText(format.format(mEndDate));
        // 初始化弹出框起始日期和结束日期值
        mSetEndDatePopView.setDate(mEndDate);
        // Keeps both pickers in step with the restored dates so they open on the values shown on
        // the buttons.
        mSetStartDatePopView.setDate(mStartDate);

        mMinNumEdit.setText("");
        mMaxNumEdit.setText("");
        mTransIdEdit.setText("");
        // Clears any validation message left on the side menu by an earlier submit.
        sideMenu.showErrorMessage("");
        mFirstOpr.setText(getResources().getString(R.string.deposit_all));
    }

    /**
     * 提交
     */
    private void submit() {
        String depositCurCode;
        String cdPeriod;
        String dateMode;
        String firstOpr;
        String lowLimit;
        String highLimit;
        String transId;

        // Reads the displayed texts. Currency, period, date mode and operator are display strings
        // here and are turned into codes only after validation passes.
        depositCurCode = mTvDepositCurCodeValue.getText().toString().trim(); // 币种
        cdPeriod = mTvCdPeriodValue.getText().toString().trim(); // 存期
        dateMode = mTvDateModeValue.getText().toString().trim(); // 日期方式
        // From here on, dateMode holds the converted code, and the value "2" selects the wider
        // date bounds below.
        dateMode = MEBTransferCode.getDateMode(dateMode);
        firstOpr = mFirstOpr.getText().toString().trim(); // 经办柜员
        lowLimit = mMinNumEdit.getNumText(); // 金额(下限)
        highLimit = mMaxNumEdit.getNumText(); // 金额(上限)
        transId = mTransIdEdit.getText().toString().trim(); // 交易流水号

        // 表单数据校验

        MEBDepositsserviceRegexUtils regexUtils = MEBDepositsserviceRegexUtils
                .getInstance_2();
        RegexResult result;

        // The allowed bounds come from the app's system time. Each bound starts from the same
        // instant, so all four share the same time of day.
        Calendar currentData = ((MEBAppContext) MEBAppContext.getContext())
                .getSystemTime();
        Calendar mStartDateLow = Calendar.getInstance();
        Calendar mStartDateHigh = Calendar.getInstance();
        Calendar mEndDateLow = Calendar.getInstance();
        Calendar mEndDateHigh = Calendar.getInstance();


        mEndDateLow.setTimeInMillis(currentData.getTimeInMillis());
        mStartDateLow.setTimeInMillis(currentData.getTimeInMillis());
        mEndDateHigh.setTimeInMillis(currentData.getTimeInMillis());
        mStartDateHigh.setTimeInMillis(currentData.getTimeInMillis());
        // Both lower bounds lie one month back: if today is the 10th, the earliest allowed start
        // and end are the 10th of the previous month.
        mStartDateLow.add(Calendar.MONTH, -1);
        mEndDateLow.add(Calendar.MONTH, -1);
        // Only for mode "2" do the upper bounds move one month ahead. Otherwise they stay at today
        // and are also capped to today by the flags set in the else branch.
        if ("2".equals(dateMode)) {
            mStartDateHigh.add(Calendar.MONTH, 1);
            mEndDateHigh.add(Calendar.MONTH, 1);
        }

        MEBQueryDateRangeModel checkDateModel = null;
        if ("2".equals(dateMode)) {
            // The leading 15 is passed to the range check unchanged in both branches; the other
            // arguments are the chosen dates followed by the start and end bounds, all in the
            // default date format.
            checkDateModel = new MEBQueryDateRangeModel(
                    15,
                    MEBDateUtil.formatDateDefault(mStartDate),
                    MEBDateUtil.formatDateDefault(mEndDate),
                    MEBDateUtil.formatDateDefault(mStartDateLow.getTime()),
                    MEBDateUtil.formatDateDefault(mStartDateHigh.getTime()),
                    MEBDateUtil.formatDateDefault(mEndDateLow.getTime()),
                    MEBDateUtil.formatDateDefault(mEndDateHigh.getTime()));
        } else {
            checkDateModel = new MEBQueryDateRangeModel(
                    15,
                    MEBDateUtil.formatDateDefault(mStartDate),
                    MEBDateUtil.formatDateDefault(mEndDate),
                    MEBDateUtil.formatDateDefault(mStartDateLow.getTime()),
                    MEBDateUtil.formatDateDefault(mStartDateHigh.getTime()),
                    MEBDateUtil.formatDateDefault(mEndDateLow.getTime()),
                    MEBDateUtil.formatDateDefault(mEndDateHigh.getTime()));
            checkDateModel.setEndUpLimitToday(true);
            checkDateModel.setStartUpLimitToday(true);
        }

        MEBQueryDateRangeResult dataRangeresult = null;

        // The range check runs first, so a date error is reported even when the amount or
        // transaction number is also wrong.
        dataRangeresult = MEBQueryDateRange.checkDateRange(checkDateModel);

        // On failure the message goes to the side menu and no query is sent; later checks are
        // skipped.
        if (!dataRangeresult.flag) {
            sideMenu.showErrorMessage(dataRangeresult.errorMessage);
            return;
        }
        // 币种代码
        String depositCurCodeStr = MEBTransferCode
                .getCurreny(mTvDepositCurCodeValue.getText().toString());
        // Amount check on the raw lower and upper limits. Its last flag is true only when the
        // converted currency code equals "027".
        result = regexUtils.deposits2AmountVerify(lowLimit, highLimit, false,
                false, "027".equals(depositCurCodeStr));
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
            return;
        }
        // Transaction number check, run only after the amounts pass.
        result = regexUtils.depositsTrfseqsVerify(transId, false);
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
            return;
        }

        // 校验完毕->转换处理
        cdPeriod = MEBTransferCode.getSavingPeriodType(cdPeriod);
        // The "all" label becomes an empty operator filter. Any other name is looked up in
        // oprList, and its key is sent as text.
        if (getResources().getString(R.string.all).equals(firstOpr)) {
            firstOpr = "";
        } else {
            // The lookup expects the displayed name to be one of oprList's values, as it is when
            // the text was set from this same list by actionSelect.
            int selectId = oprList.indexOfValue(firstOpr);
            firstOpr = oprList.keyAt(selectId) + "";
        }
        MEBEntTCCRAuthListParamsSModel queryParas = new MEBEntTCCRAuthListParamsSModel();
        queryParas.transId = transId;
        queryParas.firstOpr = firstOpr;
        queryParas.depositCurCode = depositCurCodeStr;
        queryParas.lowLimit = lowLimit;
        queryParas.highLimit = highLimit;
        queryParas.cdPeriod = cdPeriod;
        queryParas.dateMode = dateMode;
        queryParas.startDate = MEBDateUtil.formatDateDefault(mStartDate);
        queryParas.endDate = MEBDateUtil.formatDateDefault(mEndDate);
        // Each submit asks for the first page, starting at index 0 with up to 50 records.
        queryParas.startIndex = "0";
        queryParas.pageSize = "50";

        // setOnQueryListener must be called before the submit button is used, since the listener
        // is called here without a null check.
        onQueryListener.querySubmit(queryParas);

    }

    /**
     * A touch on the panel's background hides the soft keyboard if either amount field or the
     * transaction field has focus, then falls through to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMinNumEdit.isFocused() || mMaxNumEdit.isFocused()
                || mTransIdEdit.isFocused()) {
            InputMethodManager im = ((InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            im.hideSoftInputFromWindow(getApplicationWindowToken(),
                    0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Copies the SparseArray's values into a list, keeping its key order, and shows them in a
     * drop-down under the target field. The chosen text is written straight into that field.
     */
    public void actionSelect(SparseArray<String> dadaList, TextView targetSelect, MEBCommSelectPopWindow popWindow) {

        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < dadaList.size(); i++) {
            tempList.add(dadaList.valueAt(i));
        }
        // A window is built and filled only when the argument is null. A non-null window is shown
        // as passed, without its data being refreshed.
        if (null == popWindow) {
            popWindow = new MEBCommSelectPopWindow(mContext);
            popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                public void itemSelected(MEBCommSelectPopWindow view, int position, CharSequence selected) {
                    targetSelect.setText(selected);
                }
            });

            popWindow.setDatas(tempList);
            popWindow.setPopWidth(targetSelect.getWidth());
        }
        // The drop-down is anchored below the target field; it was given the field's width when it
        // was built.
        popWindow.showAsDropDown(targetSelect);
    }

    /**
     * Same flow as the SparseArray overload, but takes the display strings directly, as used for
     * currency, period and date mode.
     */
    public void actionSelect(final String[] tempList, TextView targetSelect, MEBCommSelectPopWindow popWindow) {

        if (null == popWindow) {
            popWindow = new MEBCommSelectPopWindow(mContext);
            popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                public void itemSelected(MEBCommSelectPopWindow view, int position, CharSequence selected) {
                    targetSelect.setText(selected);
                }
            });

            popWindow.setDatas(tempList);
            popWindow.setPopWidth(targetSelect.getWidth());
        }
        popWindow.showAsDropDown(targetSelect);
    }


    /**
     * Receives the validated query parameters; it is required before any submit.
     */
    public void setOnQueryListener(OnQueryListener onQueryListener) {
        this.onQueryListener = onQueryListener;
    }

    public void setOprList(SparseArray<String> data) {
        oprList = data;
    }

    public void setOnSelectReloadListener(OnSelectReloadListener lis) {
        onSelectReloadListener = lis;
    }

    /**
     * Installs a freshly fetched operator list and reopens direct access to it, so the next tap on
     * the operator field shows this list.
     */
    public void reloadOprList(SparseArray<String> data) {
        oprListQueryState = true;

        setOprList(data);
    }

    /**
     * Each field handler first records a user-action code under this module, then opens its
     * selector.
     */
    OnClickListener clientSelectClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_EE004");
            // While the flag is false, the reload listener must be set, since it is called without
            // a null check.
            if (!oprListQueryState) {
                onSelectReloadListener.selectReload(SELECT_TYPE_OPRLIST);
            } else {
                actionSelect(oprList, mFirstOpr, mfirstOprSelectPopWindow);
            }

        }
    };
    OnClickListener depositCurCodeSelectClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_EE001");
            // The currency options are read from resources on every tap; any currency text set
            // here fires the currency watcher.
            actionSelect(
                    getStringsFromArrays(R.array.time_deposits_records_currency),
                    mTvDepositCurCodeValue,
                    mDepositCurCodePopView);
        }

    };
    OnClickListener cdPeriodSelectClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_EE002");
            actionSelect(fetchDepositArray(), mTvCdPeriodValue, mCdPeriodPopWindow);
        }
    };
    OnClickListener dateModeSelectClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_EE003");
            actionSelect(dateModeArray, mTvDateModeValue,
                    mDateModePopWindow);
        }
    };
    OnClickListener startDateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_DS001");
            // The date pickers drop down under their buttons, shifted 30 pixels to the left.
            mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
        }
    };
    OnClickListener endDateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_DS002");
            mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
        }
    };
    /**
     * Records the action code before restoring the defaults through reset.
     */
    OnClickListener resetClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserAction("AP_TD_AU_BT018");
            reset();
        }
    };
    /**
     * Submit records no user action here; it goes straight to validation.
     */
    View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submit();
        }
    };

    /**
     * Reads a string array resource through the context passed to the constructor.
     */
    private String[] getStringsFromArrays(int id) {
        return mContext.getResources().getStringArray(id);
    }


    /**
     * Refills the given map by pairing each key with the value at the same index. A null map does
     * nothing, and an empty key array returns before the map is cleared.
     */
    private void fetchSparseArray(Map<String, String> target, int keysArrayID,
                                  int valuesArrayID) {
        if (null != target) {

            String[] keyData = getStringsFromArrays(keysArrayID);
            String[] valueData = getStringsFromArrays(valuesArrayID);
            if (null == keyData || keyData.length <= 0) {
                return;
            }
            target.clear();
            final int length = keyData.length;
            // Expects the value array to be at least as long as the key array, since it is indexed
            // by the key count. A repeated key keeps the value of its last occurrence.
            for (int index = 0; index < length; index++) {
                target.put(keyData[index], valueData[index]);
            }
        }
    }

    /**
     * Supplies the deposit period options shown by the period selector.
     */
    private String[] fetchDepositArray() {
        return mContext.getResources().getStringArray(
                R.array.time_recovation_query_save_deadline);
    }

    // 确认按钮的点击
    public static interface OnQueryListener {
        /**
         * Called once per submit that passes validation, with the codes already converted and the
         * first page requested.
         */
        public void querySubmit(MEBEntTCCRAuthListParamsSModel queryParas);
    }

    public static interface OnSelectReloadListener {
        /**
         * Asked to refetch the list for the given SELECT_TYPE code; the implementer is expected to
         * hand the result back through reloadOprList.
         */
        public void selectReload(int type);
    }

    public void saveUserAction(String funciton) {
        // Every code is recorded under the module id "AP_TD_AU", using the collector obtained for
        // this view's context.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_AU", funciton);
    }

}
