/*
 * Builds a filter panel that gathers query conditions (business type, currency, save type, date
 * type, operator, date range and amount range) and turns them into one request object for a
 * listener. Each condition is shown in a text view whose tag holds the selection; popups write
 * those tags and onSubmit reads them back. init inflates the layout and wires the buttons, then
 * initDefaultData sets a default range around the system time and builds the popups, ending in
 * setRevocationStyle, which picks the date-type options and cancelType for ORDER_STYLE or
 * WAIT_STYLE. Submitting checks the dates, then the amounts, fills the shared mRequestParams and
 * calls onQueryClick, or calls onConditionError with one message at the first failure. Most
 * interactions also record a function code through collectionAction.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.cancel.REVOCATION_STYLE;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist.MEBEntCndWaitCancelListParamsSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 通知存款 查询视图  包括查询条件 时间设置组件  通知存款不同时间范围算法不同
 *
 * @see REVOCATION_STYLE
 */

  public class MEBNoticedepositsQueryView extends FrameLayout implements
        View.OnClickListener {
    /**
     * The date buttons show the current range as formatted text; reset and query buttons reach
     * reset() and onSubmit() through onClick.
     */
    private Button mBtnDateStart, mBtnDateEnd, mBtnReset, mBtnQuery;
    /**
     * onSubmit calls toString() on each of these tags, so each is expected to hold a string by
     * then; initDefaultData gives business type, currency and save type "" and setRevocationStyle
     * gives date type "2".
     */
    private TextView mTvBusinessType, mTvCurrency, mTvSaveType, mTvDateType,
            mTvEntrust;
    /**
     * Their precision comes from initAmountType, and getNumText from each becomes downLimit and
     * upLimit in the request.
     */
    private MEBAmountEdittext mEdaMoneyLow, mEdaMoneyHight;
    /**
     * Each popup is bound to its text view; mTvDateTypePop is rebuilt on every setRevocationStyle
     * call, while mEntrustPop is created once and refilled by initOpr.
     */
    private MEBNoticedepositConditionPop mTvBusinessTypePop, mTvCurrencyPop,
            mTvSaveTypePop, mTvDateTypePop, mEntrustPop;
    /**
     * One instance lives as long as the view: the currency popup writes currencyCode into it on
     * each pick, setRevocationStyle writes cancelType, and onSubmit fills the rest and hands this
     * same object to the listener, so a listener that keeps it sees later changes.
     */
    private MEBEntCndWaitCancelListParamsSModel mRequestParams;//请求参数

    /**
     * 操作名称列表
     */
    private List<MEBEntOprQueryResultSModel> mEntrustList;
    /**
     * Start and end are clones of the system time that initDate replaces; the date picker edits
     * them in place and onSubmit formats them as the range.
     */
    private Calendar mStartDate;//开始时间
    private Calendar mEndDate;//结束时间
    /**
     * Read once in initDefaultData and afterwards only cloned or read, so it stays the anchor for
     * defaults and limits for the view's lifetime.
     */
    private Calendar mCurrentSystemTime;//系统时间
    /**
     * May be null; every call on it is guarded, so without a listener both query results and error
     * messages are dropped.
     */
    private MEBNoticedepositsQueryView.OnQueryClickListener mQueryClickListener; //查询回调

    /**
     * Set before init() by the style constructor so initDefaultData builds the matching date-type
     * list; the other constructors keep ORDER_STYLE unless setRevocationStyle is called later.
     */
    public REVOCATION_STYLE mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE; //默认为已委托界面

    /**
     * Used when inflated from XML; the style stays ORDER_STYLE here because attrs do not set it.
     */
    public MEBNoticedepositsQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public MEBNoticedepositsQueryView(Context context, REVOCATION_STYLE revocation_style){
        super(context);
        // Must come before init(), because init ends in setRevocationStyle(mRevocationStyle),
        // which reads this field.
        this.mRevocationStyle = revocation_style;
        this.init();
    }

    public MEBNoticedepositsQueryView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        //加载布局文件
        inflate(getContext(), R.layout.noticedeposits_queryview, this);
        //初始化数据
        mRequestParams = new MEBEntCndWaitCancelListParamsSModel();

        // 查询对象
        this.mTvBusinessType = (TextView) this
                .findViewById(R.id.tv_noticedeposits_queryview_business_type_click);
        this.mTvCurrency = (TextView) this
                .findViewById(R.id.tv_noticedeposits_queryview_currency_click);
        this.mTvSaveType = (TextView) this
                .findViewById(R.id.tv_noticedeposits_queryview_savetype_click);
        this.mTvDateType = (TextView) this
                .findViewById(R.id.tv_noticedeposits_queryview_date_type_click);

        // 日期选择器
        this.mBtnDateStart = (Button) this
                .findViewById(R.id.btn_noticedeposits_queryview_date_scope_start);
        this.mBtnDateEnd = (Button) this
                .findViewById(R.id.btn_noticedeposits_queryview_date_scope_end);

        // 金额
        this.mEdaMoneyLow = (MEBAmountEdittext) this
                .findViewById(R.id.eta_noticedeposits_queryview_money_low);
        this.mEdaMoneyHight = (MEBAmountEdittext) this
                .findViewById(R.id.eta_noticedeposits_queryview_money_hight);
        this.mTvEntrust = (TextView) this
                .findViewById(R.id.tv_noticedeposits_queryview_entrust);

        // 查询按钮
        this.mBtnReset = (Button) this
                .findViewById(R.id.btn_noticedeposits_queryview_reset);
        this.mBtnQuery = (Button) this
                .findViewById(R.id.btn_noticedeposits_queryview_submit);


        // 时间选择事件
        this.mBtnDateStart.setOnClickListener(this);
        // Only the two date buttons, the operator text and the reset and query buttons go to
        // onClick; the business type, currency, save type and date type views get no click
        // listener here.
        this.mBtnDateEnd.setOnClickListener(this);

        this.mTvEntrust.setOnClickListener(this);
        this.mBtnReset.setOnClickListener(this);
        this.mBtnQuery.setOnClickListener(this);


        // Replaces whatever params inflation gave with a 450dp wide, full-height
        // LinearLayout.LayoutParams, which suits a LinearLayout parent.
        LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(getContext(), 450),
                LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layparams);

        // Runs last because it uses the views looked up above.
        initDefaultData();
    }

    /**
     * 初始化操作名称
     */
    private void initOpr() {
        // One extra slot for the leading "all" entry; e.g. a list of 3 operators gives size 4 with
        // the operators at positions 1 to 3, and a null or empty list leaves only "all".
        int size=1;
        if(!MEBPublicUtils.isListEmpty(mEntrustList)){
            size+=mEntrustList.size();
        }
        String[] strs = new String[size];
        String[] values = new String[size];
        strs[0] = getContext().getString(R.string.time_deposits_revocation_all);
        // The empty value means no operator filter; it reaches firstOpr in onSubmit through the
        // text view's tag.
        values[0] = "";
        for (int i = 0; i < size - 1; i++) {
            strs[i + 1] = mEntrustList.get(i).name;
            values[i + 1] = mEntrustList.get(i).userId;
        }
        // Created once and reused, so later setOprList calls replace its entries instead of
        // building new popups.
        if(mEntrustPop==null) {
            mEntrustPop = new MEBNoticedepositConditionPop(getContext());
        }
        mEntrustPop.setDataAndValue(strs, values);
        mEntrustPop.setCurrentTextView(mTvEntrust);
        mEntrustPop.setOnSelectListener(new MEBNoticedepositConditionPop.OnSelectListener() {
            @Override
            public void onItemSelectedChange(int location, String text) {
                // The tag holds the chosen userId, which onSubmit sends as firstOpr.
                String userId= mEntrustPop.getValue();
                mTvEntrust.setTag(userId);
                // Like every callback here, ORDER_STYLE and WAIT_STYLE report different function
                // codes.
                if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
                    collectionAction("AP_ND_CA_EC005");//点击 操作人 文本框
                }else {
                    collectionAction("AP_ND_CA_EC010");//点击 操作人 文本框
                }
            }
        });
    }

    /**
     * 根据币种初始化金额范围类型（整数或者两位小数）
     *
     * @param curreny 币种 “001”
     */
    private void initAmountType(String curreny) {
        // An empty code, the unfiltered state, uses the two-decimal setting.
        if (TextUtils.isEmpty(curreny)) {
            mEdaMoneyLow.setAmountType(13, 2);
            mEdaMoneyHight.setAmountType(13, 2);
            return;
        }

        // Only "027" gets 0 as the second argument; every other code keeps 2, following the
        // integer-or-two-decimal rule above.
        if ("027".equals(curreny)) { //如果为日元
            mEdaMoneyLow.setAmountType(13, 0);
            mEdaMoneyHight.setAmountType(13, 0);
        } else { //其他的币种都支持两位小数
            mEdaMoneyLow.setAmountType(13, 2);
            mEdaMoneyHight.setAmountType(13, 2);
        }
    }

    /**
     * 默认初始化数据
     */
    private void initDefaultData() {
        // Must be set before initDate, which clones it.
        mCurrentSystemTime = MEBAppContext.getInstance().getSystemTime();
        // Date type "2" gives a range from one month back to one month ahead of the system time.
        initDate("2");
        //初始化操作名称，但是路由还没有进来
        initOpr();
//业务类型
        this.mTvBusinessTypePop = new MEBNoticedepositConditionPop(
                getContext());
        // Labels and values come from paired resource arrays, so their positions line up.
        this.mTvBusinessTypePop.setDataAndValue(
                this.getStringsFromArrays(R.array.noticedeposits_recovation_query_business_type),
                this.getStringsFromArrays(R.array.noticedeposits_recovation_query_business_value));
        this.mTvBusinessTypePop.setCurrentTextView(this.mTvBusinessType);
        this.mTvBusinessTypePop
                .setOnSelectListener(new MEBNoticedepositConditionPop.OnSelectListener() {

                    @Override
                    public void onItemSelectedChange(int location, String text) {
                        // Position 2 marks floating rate (1) on both pages. "All" is -1 and every
                        // other position is 0.
                        if (location == 2) {//浮动利率
                            mIsFloatRate = 1;
                        } else if (location == 0) {//全部
                            mIsFloatRate = -1;
                        } else {
                            mIsFloatRate = 0;
                        }
                        // The tag takes the callback's text, which onSubmit sends as transType;
                        // the float-rate flag is tracked separately from the position.
                        mTvBusinessType.setTag(text);
                        if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
                            collectionAction("AP_ND_CA_EC001");//点击 业务类型 选择框(已委托交易页面)
                        }else {
                            collectionAction("AP_ND_CA_EC006");//点击 业务类型 选择框(等待撤销页面)
                        }
                    }
                });
        // An empty tag is the unfiltered start state.
        mTvBusinessType.setTag("");

        //币种
        this.mTvCurrencyPop = new MEBNoticedepositConditionPop(
                getContext());
        // The labels double as values; the listener maps the chosen text to a code with
        // MEBTransferCode.getCurreny.
        this.mTvCurrencyPop.setDataAndValue(
                this.getStringsFromArrays(R.array.time_recovation_query_currency),
                this.getStringsFromArrays(R.array.time_recovation_query_currency));
        this.mTvCurrencyPop.setCurrentTextView(this.mTvCurrency);
        // This listener uses mTvSaveTypePop, which is only assigned further down, so it works
        // because it runs on a later user pick, after initDefaultData has finished.
        this.mTvCurrencyPop
                .setOnSelectListener(new MEBNoticedepositConditionPop.OnSelectListener() {

                    @Override
                    public void onItemSelectedChange(int location, String text) {
                        String curreny = MEBTransferCode.getCurreny(text);
                        Log.d("dding", "curreny---" + curreny);
                        Log.d("dding", "text---" + text);
                        mTvCurrency.setTag(curreny);
                        // Compared with the previous code kept in mRequestParams.currencyCode;
                        // only a real change clears both amounts, since precision may change. A
                        // null code clears nothing but is still stored below.
                        if (curreny != null && !curreny.equals(mRequestParams.currencyCode)) {
                            Log.d("dding", "position-ddddddddddd--" + location);
                            mEdaMoneyLow.setText("");
                            mEdaMoneyHight.setText("");

                        }
                        // Stored right away so the next pick can detect a change, even before any
                        // submit.
                        mRequestParams.currencyCode = curreny;
                        initAmountType(curreny);
                        // Position 0 or "001" offers every save-type entry with an empty tag; any
                        // other currency narrows the list to entry 2 alone and presets the tag to
                        // "12".
                        if (location == 0 || "001".equals(curreny)) {
                            mTvSaveTypePop.setDataAndValue(getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_type),
                                    getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_value));
                            mTvSaveType.setTag("");
                        } else {
                            mTvSaveTypePop.setDataAndValue(
                                    new String[]{getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_type)[2]},
                                    new String[]{getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_value)[2]});
                            mTvSaveType.setTag("12");
                        }
                        // Returns the save-type popup to its first entry after its list changed,
                        // which is the only entry in the narrowed case.
                        mTvSaveTypePop.setDefaultValue(0);
                        mTvSaveTypePop.reset();
                        if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
                            collectionAction("AP_ND_CA_EC002");//点击 币种 选择框(已委托交易页面)
                        }else {
                            collectionAction("AP_ND_CA_EC007");//点击 币种  选择框(等待撤销页面)
                        }

                    }
                });
        mTvCurrency.setTag("");
        // Tag "" applies the two-decimal default.
        initAmountType(mTvCurrency.getTag().toString());

        //存期类型
        this.mTvSaveTypePop = new MEBNoticedepositConditionPop(
                getContext());
        this.mTvSaveTypePop.setDataAndValue(
                this.getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_type),
                this.getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_value));
        this.mTvSaveTypePop.setCurrentTextView(this.mTvSaveType);
        this.mTvSaveTypePop
                .setOnSelectListener(new MEBNoticedepositConditionPop.OnSelectListener() {

                    @Override
                    public void onItemSelectedChange(int location, String text) {
                        // The tag takes the chosen text, which onSubmit sends as depType.
                        mTvSaveType.setTag(text);
                        //埋点
                        if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
                            collectionAction("AP_ND_CA_EC003");//点击 存期类型 选择框(已委托交易页面)
                        }else {
                            collectionAction("AP_ND_CA_EC008");//点击 存期类型 选择框(等待撤销页面)
                        }
                    }
                });
        mTvSaveType.setTag("");

        //日期类型的选择
        setRevocationStyle(mRevocationStyle);
    }

    /**
     * -1 for all, 0 for fixed, 1 for floating. It is set by the business-type selector and reset.
     */
    private int mIsFloatRate = -1;

    /**
     * 等待撤销界面  需要时间类型包括 成交时间 ，原交易委托时间
     * 已委托交易界面 包括  确认时间,委托时间
     *
     * @param style
     * @see MEBNoticedepositsQueryView#initDefaultData() 这里初始化了默认值.
     * 已委托和等待撤销 2个界面日期类型标签都设为 "2"
     */
    public void setRevocationStyle(REVOCATION_STYLE style) {
        // A new popup is built on each call, so any earlier date-type selection is discarded.
        String[] type = this.getStringsFromArrays(R.array.noticedeposits_recovation_query_date_type);
        String[] value = this.getStringsFromArrays(R.array.noticedeposits_recovation_query_date_value);
        mTvDateTypePop = new MEBNoticedepositConditionPop(getContext());
        this.mRevocationStyle = style;
        // WAIT_STYLE keeps entries 0 and 2 of both arrays; e.g. a three-entry array yields two
        // options, and default index 1 then points at the former entry 2.
        if (mRevocationStyle.equals(REVOCATION_STYLE.WAIT_STYLE)) {
            type = new String[]{type[0], type[2]};//0代表成交日期 2 代表原交易委托日期
            value = new String[]{value[0], value[2]};
            // cancelType is "1" for WAIT_STYLE and "0" otherwise; neither onSubmit nor reset
            // touches it, so it persists across queries.
            mRequestParams.cancelType = "1";
            mTvDateTypePop.setDefaultValue(1);//等待撤销查询条件控件操作次标签隐藏，默认设置为下标为1
        } else {
            mRequestParams.cancelType = "0";
            // ORDER_STYLE keeps the full list and defaults to index 2.
            mTvDateTypePop.setDefaultValue(2);
        }
        mTvDateTypePop.setDataAndValue(type, value);
        mTvDateTypePop.setOnSelectListener(new MEBNoticedepositConditionPop.OnSelectListener() {
            @Override
            public void onItemSelectedChange(int location, String text) {
                // The tag takes the displayed text while initDate gets the popup's value; onSubmit
                // reads the tag both as dateType and to pick its limits, and only "2" gives the
                // window that reaches a month ahead.
                MEBNoticedepositsQueryView.this.mTvDateType.setTag(text);
                String dataType = mTvDateTypePop.getValue();
                initDate(dataType);
                if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) {
                    collectionAction("AP_ND_CA_EC004");//点击 日期类型 选择框(已委托交易页面)
                } else {
                    collectionAction("AP_ND_CA_EC009");//点击 日期类型 选择框(等待撤销页面)
                }
            }
        });
        mTvDateTypePop.setCurrentTextView(mTvDateType);
        // Both styles start with tag "2", matching the range initDate("2") built in
        // initDefaultData.
        MEBNoticedepositsQueryView.this.mTvDateType.setTag("2");
    }

    /**
     * 点击重置按钮 调用的方法
     */
    private void reset() {
        initDate("2");//默认为委托日期，时间范围为 为前一个月至后一个月
        //金额范围输入清空
        this.mEdaMoneyLow.setText("");
        this.mEdaMoneyHight.setText("");
        //选项数据重置
        mTvBusinessTypePop.reset();//业务类型重置
        mIsFloatRate = -1;
        // The currency tag is reset by hand, while mRequestParams.currencyCode keeps the last code
        // until the next currency pick or submit.
        this.mTvCurrencyPop.reset();//币种重置
        this.mTvCurrency.setTag("");
        // Matches what initAmountType gives for the cleared currency.
        this.mEdaMoneyLow.setAmountType(13, 2);//金额类型重置
        this.mEdaMoneyHight.setAmountType(13, 2);
        //存期类型重置
        mTvSaveTypePop.setDataAndValue(getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_type),
                getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_value));
        // The full save-type list is restored because a currency other than "001" may have
        // narrowed it to one entry.
        mTvSaveTypePop.setDefaultValue(0);
        mTvSaveTypePop.reset();

        //日期类型重置
        this.mTvDateTypePop.reset();

        //交易操作人重置
        this.mEntrustPop.reset();
        //埋点
        if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
            collectionAction("AP_ND_CA_BT013");//点击已委托交易页面的重置按钮
        }else {
            collectionAction("AP_ND_CA_BT022");//点击等待撤销页面的重置按钮
        }
    }

    /**
     * 点击查询按钮 调用的方法
     */
    private void onSubmit() {
        // Conditions come from the tags and amount boxes; start and end are formatted from the
        // Calendars the picker edits.
        String mBusinessType = this.mTvBusinessType.getTag().toString();
        String currency = this.mTvCurrency.getTag().toString();
        String mSaveType = this.mTvSaveType.getTag().toString();
        String mDateType = this.mTvDateType.getTag().toString();
        String mMoneyLow = this.mEdaMoneyLow.getNumText();
        String mMoneyHight = this.mEdaMoneyHight.getNumText();
        String opr = mTvEntrust.getTag().toString();
        String start = MEBDateUtil.formatDateDefault(mStartDate.getTime());
        String end = MEBDateUtil.formatDateDefault(mEndDate.getTime());

        //时间判断逻辑
        Calendar calStartLimit = Calendar.getInstance();
        Calendar calEndLimit = Calendar.getInstance();
        // Limits are anchored to the system time captured at init, not the device clock at submit:
        // calStartLimit is one month back, calEndLimit is that time, or one month ahead for type
        // "2".
        Date d = mCurrentSystemTime.getTime();
        calStartLimit.setTime(d);
        calEndLimit.setTime(d);
        String dataType = mTvDateType.getTag().toString();

        calStartLimit.add(Calendar.MONTH, -1);
        if ("2".equals(dataType)) {
            calEndLimit.add(Calendar.MONTH, 1);
        }
        // The same two limits fill both limit pairs; 15 and Calendar.MONTH are passed on to
        // MEBQueryDateRange as they stand.
        MEBQueryDateRangeModel qdm =
                new MEBQueryDateRangeModel(15, start, end, MEBDateUtil.formatDateDefault(calStartLimit.getTime()),
                        MEBDateUtil.formatDateDefault(calEndLimit.getTime()), MEBDateUtil.formatDateDefault(calStartLimit.getTime())
                        , MEBDateUtil.formatDateDefault(calEndLimit.getTime()), Calendar.MONTH);

        // Date types other than "2" also cap start and end at today.
        if (!"2".equals(dataType)) {
            qdm.setEndUpLimitToday(true);
            qdm.setStartUpLimitToday(true);
        }

        MEBQueryDateRangeResult nqdr = MEBQueryDateRange.checkDateRange(qdm);

        // Dates are checked first, and the first failure reports one message and ends the submit,
        // so amount errors only show once the dates pass.
        if (!nqdr.flag) {
            if (mQueryClickListener != null) {
                mQueryClickListener.onConditionError(nqdr.errorMessage);
            }
            return;
        }

        MEBRegexUtils iRegex = MEBRegexUtils
                .getInstance_2();
        RegexResult regexResult = null;
        // Only "027" checks each bound on its own with moneyAmountVerify first, each with its own
        // error text; every path then checks the pair with ibankrapidremit2AmountVerify.
        if (!TextUtils.isEmpty(currency)) {
            if ("027".equals(currency)) {
                MEBDepositsserviceRegexUtils mRegexUtils = MEBDepositsserviceRegexUtils.getInstance_2();
                regexResult = mRegexUtils.moneyAmountVerify(mMoneyLow, false, true);//日元 最低金额验证
                if (!regexResult.flag) {
                    if (mQueryClickListener != null) {
                        mQueryClickListener.onConditionError(getContext().getString(R.string.notice_cancel_error_money_lowest));
                    }
                    return;
                }
                regexResult = mRegexUtils.moneyAmountVerify(mMoneyHight, false, true);//日元 最高金额验证
                if (!regexResult.flag) {
                    if (mQueryClickListener != null) {
                        mQueryClickListener.onConditionError(getContext().getString(R.string.notice_cancel_error_money_highest));
                    }
                    return;
                }
                regexResult = iRegex.ibankrapidremit2AmountVerify(mMoneyLow,
                        mMoneyHight, false, false);//金额大小关系判断
            } else {
                regexResult = iRegex.ibankrapidremit2AmountVerify(mMoneyLow,
                        mMoneyHight, false, false);//金额大小关系验证
            }
        } else {
            regexResult = iRegex.ibankrapidremit2AmountVerify(mMoneyLow,
                    mMoneyHight, false, false);//金额大小关系验证
        }

        if (!regexResult.flag) {
            if (mQueryClickListener != null) {
                mQueryClickListener.onConditionError(regexResult.errorMessage);
            }
            return;
        }

        // Each new query starts again at index "0".
        this.mRequestParams.currentIndex = "0";

        this.mRequestParams.transType = mBusinessType;
        this.mRequestParams.currencyCode = currency;
        this.mRequestParams.depType = mSaveType;
        this.mRequestParams.dateType = mDateType;
        this.mRequestParams.startDate = start;
        this.mRequestParams.endDate = end;
        this.mRequestParams.downLimit = mMoneyLow;
        this.mRequestParams.upLimit = mMoneyHight;
        this.mRequestParams.firstOpr = opr;
        // -1 for "all" becomes an empty string; 0 or 1 go out as "0" or "1".
        this.mRequestParams.isFloatRate = mIsFloatRate == -1 ? "" : String.valueOf(mIsFloatRate);

        // The request goes out before the action is recorded; with no listener the action is still
        // recorded.
        if (mQueryClickListener != null) {
            mQueryClickListener.onQueryClick(mRequestParams);
        }
        //埋点
        if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
            collectionAction("AP_ND_CA_BT014");//点击已委托交易页面的查询按钮
        }else {
            collectionAction("AP_ND_CA_BT023");//点击等待撤销页面的查询按钮
        }
    }

    /**
     * 获取数组
     *
     * @param id
     * @return
     */
    private String[] getStringsFromArrays(int id) {
        // Reads a string array from this view's resources; the ids used are the paired label and
        // value arrays.
        return getResources().getStringArray(id);
    }

    @Override
    public void onClick(View v) {
        // The date and operator cases record their action here; submit and reset record theirs
        // inside their own methods.
        switch (v.getId()) {
            case R.id.btn_noticedeposits_queryview_date_scope_start:
                // Passes the field's current Calendar, which the picker then edits in place.
                showDatePop(mBtnDateStart, mStartDate);
                //埋点
                if(mRevocationStyle==REVOCATION_STYLE.ORDER_STYLE){
                    collectionAction("AP_ND_CA_DS001");//点击 已委托交易 页面的 起始时间 选择框
                }else {
                    collectionAction("AP_ND_CA_DS003");//点击 等待撤销 页面的  起始时间 选择框
                }
                break;
            case R.id.btn_noticedeposits_queryview_date_scope_end:
                showDatePop(mBtnDateEnd, mEndDate);
                //埋点
                if(mRevocationStyle==REVOCATION_STYLE.ORDER_STYLE){
                    collectionAction("AP_ND_CA_DS001");//点击 已委托交易 页面的 结束时间 选择框
                }else {
                    collectionAction("AP_ND_CA_DS004");//点击 等待撤销 页面的  结束时间 选择框
                }
                break;
            case R.id.tv_noticedeposits_queryview_entrust:
                int size=1;
                if(!MEBPublicUtils.isListEmpty(mEntrustList)){
                    size+=mEntrustList.size();
                }
                String[] strs = new String[size];
                String[] values = new String[size];
                strs[0] = getContext().getString(R.string.time_deposits_revocation_all);
                values[0] = "";
                for (int i = 0; i < size - 1; i++) {
                    strs[i + 1] = mEntrustList.get(i).name;
                    values[i + 1] = mEntrustList.get(i).userId;
                }
                //埋点
                if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
                    collectionAction("AP_ND_CA_EE005");//已委托 页面，点击 操作人 选项框
                }else {
                    collectionAction("AP_ND_CA_EE010");//等待撤销 页面，点击 操作人 选项框
                }
                break;
            case R.id.btn_noticedeposits_queryview_submit:
                onSubmit();
                break;
            case R.id.btn_noticedeposits_queryview_reset:
                reset();
                break;
        }
    }

    /**
     * Clones the system time twice so neither bound shares state with it or with each other; the
     * end stays at the system date unless the type is "2". Calendar.add clamps the day, so the
     * 31st moved one month into a 30-day month becomes the 30th.
     */
    private void initDate(String type) {
        mStartDate = (Calendar) mCurrentSystemTime.clone();
        mEndDate = (Calendar) mCurrentSystemTime.clone();
        mStartDate.add(Calendar.MONTH, -1);
        if ("2".equals(type)) {
            mEndDate.add(Calendar.MONTH, 1);
        }
        // Only the button text is set here; the button tags are set by the picker callbacks alone.
        this.mBtnDateStart.setText(MEBDateUtil.formatDateDefault(mStartDate.getTime()));
        this.mBtnDateEnd.setText(MEBDateUtil.formatDateDefault(mEndDate.getTime()));
    }

    /**
     * 操作人名称列表
     *
     * @param oprList
     */
    public void setOprList(List<MEBEntOprQueryResultSModel> oprList) {
        // The stored list is read by initOpr, which refills the existing operator popup; null
        // leaves only the "all" entry.
        this.mEntrustList = oprList;
        initOpr();
    }

    /**
     * @param tv
     * @param calendar
     */
    private void showDatePop(final TextView tv, final Calendar calendar) {
        // A new picker per click, starting from the Calendar's current date.
        MEBSetDatePopView dpop = new MEBSetDatePopView(getContext());
        dpop.setDate(calendar.getTime());
        dpop.setListenter(new MEBSetDatePopView.onDateChangedListener() {

            @Override
            public void setYear(int data) {
                // Each callback changes the shared Calendar at once, so onSubmit sees the choice
                // without any confirm step.
                calendar.set(Calendar.YEAR, data);
                tv.setText(MEBDateUtil.formatDateDefault(calendar.getTime()));
                tv.setTag(MEBDateUtil.formatDateDefault(calendar.getTime()));
            }

            @Override
            public void setMonth(int data) {
                // The picker's month is one higher than Calendar.MONTH, which counts from 0, so a
                // picked 3 is stored as 2.
                calendar.set(Calendar.MONTH, data - 1);
                tv.setText(MEBDateUtil.formatDateDefault(calendar.getTime()));
                tv.setTag(MEBDateUtil.formatDateDefault(calendar.getTime()));

            }

            @Override
            public void setDay(int data) {
                // Calendar is lenient by default, so a day beyond the month's length rolls forward
                // into the next month when getTime computes the date.
                calendar.set(Calendar.DATE, data);
                tv.setText(MEBDateUtil.formatDateDefault(calendar.getTime()));
                tv.setTag(MEBDateUtil.formatDateDefault(calendar.getTime()));
            }
        });
        dpop.showAsDropDown(tv);
    }

    /**
     * 接口<查询点击回调>
     *
     * @see setOnQueryClickListener
     */
    public interface OnQueryClickListener {
        /**
         * 点击查询事件
         *
         * @param requestParams 请求参数
         */
        void onQueryClick(MEBEntCndWaitCancelListParamsSModel requestParams);

        /**
         * 查询条件出错
         */
        void onConditionError(String msg);

    }

    public void setOnQueryClickListener(
            OnQueryClickListener mQueryClickListener) {
        // Replaces any earlier listener; null turns off both callbacks.
        this.mQueryClickListener = mQueryClickListener;
    }

    //----------埋点---------

    private BOCUserActionCollection actionCollection;

    /**
     * Fetched on first use, then reused for later calls.
     */
    private void collectionAction(String functionCode) {
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(getContext());
        }
        // Every code from this view is recorded under the same module id, "AP_ND_CA".
        actionCollection.noteFuncitonByModuleId("AP_ND_CA", functionCode);
    }
}
