/*
 * Builds and runs the side-panel filter form for listing time-deposit cancellation records, in one
 * of two modes chosen by mRevocationStyle: already-entrusted orders or records awaiting
 * authorization. Each selectable TextView or Button stores two view tags: the KEY_DEFAULT tag
 * holds the code sent in the request, and the VALUE_DEFAULT tag holds the label shown. Every read
 * of the form goes through the key tag, except the amounts, which are read through getNumText. The
 * host first calls setSystemTime, then initEntrustShow with the operator list, which fills the
 * defaults; initShowOrderData or initShowAuthData can then restore an earlier request. Clicks open
 * selection pop-ups whose listeners rewrite the tags, the query button validates dates and amounts
 * before calling Callback.toQuery, and the host then reads the filters back with
 * getAuthCancelParams.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.cancel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListParamsSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow.PopItemSelectListener;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.array.MEBNoticeDepositArrayTool;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 左侧条件查询的view --  定期多条列表查询条件
 */
public class MEBQueryConditionSideMenuLinear extends LinearLayout {
    /**
     * Clickable selectors that open pop-ups from mClickListener; each carries the key and label
     * tag pair described at KEY_DEFAULT, and their text always mirrors the label tag.
     */
    private TextView mTvBusinessType, mTvCurrency, mTvSaveDeadline, mTvDateType, mTvEntrust;
    /**
     * Lower and upper amount bounds; initAmountType sets their integer and decimal digits from the
     * currency label, and getNumText supplies the value that is validated and sent.
     */
    private MEBAmountEdittext mEdaMoneyLow, mEdaMoneyHight;
    /**
     * The date buttons show mCalendarStart and mCalendarEnd as formatted strings in both tags; the
     * reset and query buttons hand off to Callback.
     */
    private Button mBtnDateStart, mBtnDateEnd, mBtnReset, mBtnQuery;
    // 用于保存一些初始信息
    private final int KEY_DEFAULT = R.id.TIME_CONDITION_QUERY_DEFAULT_KEY;
    private final int VALUE_DEFAULT = R.id.TIME_CONDITION_QUERY_DEFAULT_VALUE;
    /**
     * Host receiver for query, reset and error messages; while it is null, the query button
     * neither validates nor queries, and reset only restores defaults.
     */
    private Callback mCallback;
    // 是否是浮动利率 1 是  0 不是 -1 全部
    private int mIsFloatRate = -1;
    // 用户行为统计
    private BOCUserActionCollection actionCollection;
    // 查询类型
    public REVOCATION_STYLE mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE;

    /**
     * Selects which business-type and date-type arrays, analytics codes and date defaults are
     * used. The field is public and is read at each click, so changing it takes effect on the next
     * interaction without re-running initDefault.
     */
    public static enum REVOCATION_STYLE {
        ORDER_STYLE,  //已委托查询
        WAIT_STYLE    //待授权查询
    }

    /**
     * Each constructor inflates the layout and wires listeners through initView; filter defaults
     * are not filled until initEntrustShow runs.
     */
    public MEBQueryConditionSideMenuLinear(Context context) {
        super(context);
        initView(context);
    }

    public MEBQueryConditionSideMenuLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MEBQueryConditionSideMenuLinear(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setCallbackListener(Callback call) {
        this.mCallback = call;
    }

    /**
     * Inflates the layout into this view and fixes the width at 450dp, converted to pixels, with
     * parent height. Widgets are bound before listeners because initListener uses the bound
     * fields.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.side_menu_time_condition_query, this);
        LinearLayout.LayoutParams layparams =
                new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(context, 450.0F), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layparams);
        initWidget();
        initListener();
    }

    /**
     * The casts assume that the layout's ids map to these widget types; a layout with a different
     * widget type at one of these ids throws ClassCastException here.
     */
    private void initWidget() {
        mTvBusinessType = (TextView) findViewById(R.id.tv_time_condition_business_type_click);
        mTvCurrency = (TextView) findViewById(R.id.tv_time_condition_currency_click);
        mTvSaveDeadline = (TextView) findViewById(R.id.tv_time_collection_save_click);
        mTvDateType = (TextView) findViewById(R.id.tv_time_collection_date_type_click);
        mBtnDateStart = (Button) findViewById(R.id.btn_time_collection_date_scope_start);
        mBtnDateEnd = (Button) findViewById(R.id.btn_time_collection_date_scope_end);
        mEdaMoneyLow = (MEBAmountEdittext) findViewById(R.id.eta_time_collection_money_low);
        mEdaMoneyHight = (MEBAmountEdittext) findViewById(R.id.eta_time_collection_money_hight);
        mTvEntrust = (TextView) findViewById(R.id.tv_time_collection_entrust);
        mBtnReset = (Button) findViewById(R.id.btn_time_collection_reset);
        mBtnQuery = (Button) findViewById(R.id.btn_time_collection_submit);
    }

    /**
     * 页面内部所有控件初始化数据
     */
    private void initDefault() {
        // Every non-date filter returns to its "all" choice: an empty key plus the first array
        // entry as the label. This method dereferences mSystemTimeCalendar, so setSystemTime must
        // be called before it.
        mTvBusinessType.setTag(KEY_DEFAULT, "");
        mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[0]);
        mTvBusinessType.setText(mTvBusinessType.getTag(VALUE_DEFAULT).toString());

        mTvCurrency.setTag(KEY_DEFAULT, "");
        mTvCurrency.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_currency)[0]);
        mTvCurrency.setText(mTvCurrency.getTag(VALUE_DEFAULT).toString());
        // Decimal places follow the default currency label, so the amount fields take the right
        // format before any currency is picked.
        initAmountType(mTvCurrency.getTag(VALUE_DEFAULT).toString());

        mTvSaveDeadline.setTag(KEY_DEFAULT, "");
        mTvSaveDeadline.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_save_deadline)[0]);
        mTvSaveDeadline.setText(mTvSaveDeadline.getTag(VALUE_DEFAULT).toString());

        // The default date mode is index 2 of the entrusted arrays and index 1 of the
        // authorization arrays. These are the same positions mDateTypeListener treats as the
        // next-month range, so the defaults match a window from one month back to one month ahead.
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                mTvDateType.setTag(KEY_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_value)[2]);
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type)[2]);
                break;
            case WAIT_STYLE:
                mTvDateType.setTag(KEY_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_auth_value)[1]);
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_auth)[1]);
                break;
            default:
                mTvDateType.setTag(KEY_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_value)[2]);
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type)[2]);
                break;
        }

        mTvDateType.setText(mTvDateType.getTag(VALUE_DEFAULT).toString());

        try {
            // Start is set one month before the system date and end one month after, using strings
            // round-tripped through format. On a parse failure the exception is printed, and that
            // calendar keeps its previous time.
            mCalendarStart.setTime(format.parse(MEBDateUtil.getRecentMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
            mCalendarEnd.setTime(format.parse(MEBDateUtil.getNextMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Copies the two calendars into the date buttons' tags and text.
        initDateShow();
        // Amount fields get empty tags and empty text, so the request sends no amount range.
        mEdaMoneyLow.setTag(KEY_DEFAULT, "");
        mEdaMoneyLow.setTag(VALUE_DEFAULT, "");
        mEdaMoneyLow.setText(mEdaMoneyLow.getTag(VALUE_DEFAULT).toString());
        mEdaMoneyHight.setTag(KEY_DEFAULT, "");
        mEdaMoneyHight.setTag(VALUE_DEFAULT, "");
        mEdaMoneyHight.setText(mEdaMoneyHight.getTag(VALUE_DEFAULT).toString());
        // The operator filter defaults to "all", with an empty key.
        mTvEntrust.setTag(KEY_DEFAULT, "");
        mTvEntrust.setTag(VALUE_DEFAULT, getMyString(R.string.time_deposits_revocation_all));
        mTvEntrust.setText(mTvEntrust.getTag(VALUE_DEFAULT).toString());
    }

    /**
     * 根据条件框里的币种来设置输入框的整数和小数位
     *
     * @param currencyName 必须传递汉字意思的币种
     *                     如：人民币，美元等汉字
     */
    private void initAmountType(String currencyName) {
        // A null name becomes empty before the code lookup. Currency code "027" gives 13 integer
        // digits and no decimals; every other code gives 13 integer digits and 2 decimals.
        currencyName = TextUtils.isEmpty(currencyName) ? "" : currencyName;
        if ("027".equals(MEBTransferCode.getCurreny(currencyName))) { //日元
            mEdaMoneyLow.setAmountType(13, 0);
            mEdaMoneyHight.setAmountType(13, 0);
        } else {
            mEdaMoneyLow.setAmountType(13, 2);
            mEdaMoneyHight.setAmountType(13, 2);
        }
    }

    /**
     * Restores the form from an earlier entrusted-mode request. Each field treats empty or the
     * literal text "null" as unset and falls back to its "all" or default entry. A business type
     * other than "3" or "4", or an operator id not found in mEntrustList, leaves that field's
     * earlier tags in place. mEntrustList should be loaded by initEntrustShow first; otherwise the
     * operator always shows "all".
     */
    public void initShowOrderData(MEBEntTCCROrderCancelListParamsSModel params) {
        // 业务种类
        String businessType = params.businessType;
        // Entrusted mode never filters on floating rate, so the flag is reset to all.
        mIsFloatRate = -1;
        if (TextUtils.isEmpty(businessType) || "null".equals(businessType)) {
            mTvBusinessType.setTag(KEY_DEFAULT, "");
            mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[0]);
        } else {
            if ("3".equals(businessType)) {
                mTvBusinessType.setTag(KEY_DEFAULT, "3");
                mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[1]);
            } else if ("4".equals(businessType)) {
                mTvBusinessType.setTag(KEY_DEFAULT, "4");
                mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[2]);
            }
        }
        mTvBusinessType.setText(mTvBusinessType.getTag(VALUE_DEFAULT).toString());
        // 操作柜员
        String firstOpr = params.firstOpr;
        // The operator is matched by userId in the loaded list so that its name can be shown; the
        // id itself becomes the key.
        if (TextUtils.isEmpty(firstOpr) || "null".equals(firstOpr) || mEntrustList == null || mEntrustList.size() == 0) {
            mTvEntrust.setTag(KEY_DEFAULT, "");
            mTvEntrust.setTag(VALUE_DEFAULT, getMyString(R.string.time_deposits_revocation_all));
        } else {
            for (MEBEntOprQueryResultSModel sModel : mEntrustList) {
                if (sModel.userId.equals(firstOpr)) {
                    mTvEntrust.setTag(KEY_DEFAULT, firstOpr);
                    mTvEntrust.setTag(VALUE_DEFAULT, sModel.name);
                    break;
                }
            }
        }
        mTvEntrust.setText(mTvEntrust.getTag(VALUE_DEFAULT).toString());
        // 币种
        String depositCurCode = params.depositCurCode;
        // The same MEBTransferCode.getCurreny call turns a code into a label here, and turns a
        // label back into a code in initAmountType and mCurrencyListener.
        if (!TextUtils.isEmpty(depositCurCode) && !"null".equals(depositCurCode)) {
            mTvCurrency.setTag(KEY_DEFAULT, depositCurCode);
            mTvCurrency.setTag(VALUE_DEFAULT, MEBTransferCode.getCurreny(depositCurCode));
        } else {
            mTvCurrency.setTag(KEY_DEFAULT, "");
            mTvCurrency.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_currency)[0]);
        }
        mTvCurrency.setText(mTvCurrency.getTag(VALUE_DEFAULT).toString());
        // Decimal places are reapplied for the restored currency before the restored amounts are
        // written.
        initAmountType(mTvCurrency.getTag(VALUE_DEFAULT).toString());
        // 起始金额
        if (TextUtils.isEmpty(params.lowLimit)) {
            // Amounts are set as text only, without tags, because the request reads them back
            // through getNumText.
            mEdaMoneyLow.setText("");
        } else {
            mEdaMoneyLow.setText(params.lowLimit);
        }
        // 终止金额
        if (TextUtils.isEmpty(params.highLimit)) {
            mEdaMoneyHight.setText("");
        } else {
            mEdaMoneyHight.setText(params.highLimit);
        }
        // 存期
        String cdPeriod = params.cdPeriod;
        // The deadline label comes from getSavingPeriodType applied to the stored code, and that
        // code stays the key.
        if (TextUtils.isEmpty(cdPeriod) || "null".equals(cdPeriod)) {
            mTvSaveDeadline.setTag(KEY_DEFAULT, "");
            mTvSaveDeadline.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_save_deadline)[0]);
        } else {
            mTvSaveDeadline.setTag(KEY_DEFAULT, cdPeriod);
            mTvSaveDeadline.setTag(VALUE_DEFAULT, getSavingPeriodType(cdPeriod));
        }
        mTvSaveDeadline.setText(mTvSaveDeadline.getTag(VALUE_DEFAULT).toString());
        // 时间类型
        String dateMode = params.dateMode;
        // Date modes "0", "1" and "2" map to the same index in the entrusted label array. Any
        // other non-empty mode is stored as the key but keeps the previous label.
        if (TextUtils.isEmpty(dateMode) || "null".equals(dateMode)) {
            mTvDateType.setTag(KEY_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_value)[2]);
            mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type)[2]);
        } else {
            mTvDateType.setTag(KEY_DEFAULT, dateMode);
            if ("0".equals(dateMode)) {
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type)[0]);
            } else if ("1".equals(dateMode)) {
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type)[1]);
            } else if ("2".equals(dateMode)) {
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type)[2]);
            }
        }
        mTvDateType.setText(mTvDateType.getTag(VALUE_DEFAULT).toString());
        // 开始时间
        String startDate = params.startDate;
        // An empty start date keeps the current mCalendarStart. A given date is also parsed into
        // the calendar, so later picker edits start from it.
        if (TextUtils.isEmpty(startDate) || "null".equals(startDate)) {
            mBtnDateStart.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarStart.getTime()));
            mBtnDateStart.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarStart.getTime()));
        } else {
            mCalendarStart.setTime(MEBDateUtil.formatStrToDate(startDate));
            mBtnDateStart.setTag(KEY_DEFAULT, startDate);
            mBtnDateStart.setTag(VALUE_DEFAULT, startDate);
        }
        mBtnDateStart.setText(mBtnDateStart.getTag(VALUE_DEFAULT).toString());
        // 结束时间
        String endDate = params.endDate;
        // The end date follows the same rule, using mCalendarEnd.
        if (TextUtils.isEmpty(endDate) || "null".equals(endDate)) {
            mBtnDateEnd.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarEnd.getTime()));
            mBtnDateEnd.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarEnd.getTime()));
        } else {
            mCalendarEnd.setTime(MEBDateUtil.formatStrToDate(endDate));
            mBtnDateEnd.setTag(KEY_DEFAULT, endDate);
            mBtnDateEnd.setTag(VALUE_DEFAULT, endDate);
        }
        mBtnDateEnd.setText(mBtnDateEnd.getTag(VALUE_DEFAULT).toString());
    }

    /**
     * Authorization-mode counterpart of initShowOrderData. It differs in the floating-rate flag
     * derived from isFloatRate and in using the authorization date arrays. Business type "3" with
     * isFloatRate "1" shows index 2 of the authorization array and sets the flag to 1; "3"
     * otherwise, or "4", sets it to 0.
     */
    public void initShowAuthData(MEBEntTCCRAuthCancelListParamsSModel params) {
        // 业务种类
        String businessType = params.businessType;  //3 是否浮动 0 4
        // The flag is reset to all before decoding, so an unset business type sends no
        // floating-rate filter.
        mIsFloatRate = -1;
        if (TextUtils.isEmpty(businessType) || "null".equals(businessType)) {
            mTvBusinessType.setTag(KEY_DEFAULT, "");
            mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[0]);
        } else {
            if ("3".equals(businessType)) {
                mTvBusinessType.setTag(KEY_DEFAULT, "3");
                if ("1".equals(params.isFloatRate)) {
                    mIsFloatRate = 1;
                    mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type_auth)[2]);
                } else {
                    mIsFloatRate = 0;
                    mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[1]);
                }
            } else if ("4".equals(businessType)) {
                mIsFloatRate = 0;
                mTvBusinessType.setTag(KEY_DEFAULT, "4");
                mTvBusinessType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_business_type)[2]);
            }
        }
        mTvBusinessType.setText(mTvBusinessType.getTag(VALUE_DEFAULT).toString());
        // 操作柜员
        String firstOpr = params.firstOpr;
        // The operator is restored exactly as in entrusted mode, by matching userId in the loaded
        // list.
        if (TextUtils.isEmpty(firstOpr) || "null".equals(firstOpr) || mEntrustList == null || mEntrustList.size() == 0) {
            mTvEntrust.setTag(KEY_DEFAULT, "");
            mTvEntrust.setTag(VALUE_DEFAULT, getMyString(R.string.time_deposits_revocation_all));
        } else {
            for (MEBEntOprQueryResultSModel sModel : mEntrustList) {
                if (sModel.userId.equals(firstOpr)) {
                    mTvEntrust.setTag(KEY_DEFAULT, firstOpr);
                    mTvEntrust.setTag(VALUE_DEFAULT, sModel.name);
                    break;
                }
            }
        }
        mTvEntrust.setText(mTvEntrust.getTag(VALUE_DEFAULT).toString());
        // 币种
        String depositCurCode = params.depositCurCode;
        // The currency label comes from the code when one is given; otherwise the first currency
        // entry and an empty key are used.
        if (!TextUtils.isEmpty(depositCurCode) && !"null".equals(depositCurCode)) {
            mTvCurrency.setTag(KEY_DEFAULT, depositCurCode);
            mTvCurrency.setTag(VALUE_DEFAULT, MEBTransferCode.getCurreny(depositCurCode));
        } else {
            mTvCurrency.setTag(KEY_DEFAULT, "");
            mTvCurrency.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_currency)[0]);
        }
        mTvCurrency.setText(mTvCurrency.getTag(VALUE_DEFAULT).toString());
        // 设置输入框整数和小数位
        initAmountType(mTvCurrency.getTag(VALUE_DEFAULT).toString());
        // 起始金额
        if (TextUtils.isEmpty(params.lowLimit)) {
            mEdaMoneyLow.setText("");
        } else {
            mEdaMoneyLow.setText(params.lowLimit);
        }
        // 终止金额
        if (TextUtils.isEmpty(params.highLimit)) {
            mEdaMoneyHight.setText("");
        } else {
            mEdaMoneyHight.setText(params.highLimit);
        }
        // 存期
        String cdPeriod = params.cdPeriod;
        if (TextUtils.isEmpty(cdPeriod) || "null".equals(cdPeriod)) {
            mTvSaveDeadline.setTag(KEY_DEFAULT, "");
            mTvSaveDeadline.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_save_deadline)[0]);
        } else {
            mTvSaveDeadline.setTag(KEY_DEFAULT, cdPeriod);
            mTvSaveDeadline.setTag(VALUE_DEFAULT, getSavingPeriodType(cdPeriod));
        }
        mTvSaveDeadline.setText(mTvSaveDeadline.getTag(VALUE_DEFAULT).toString());

        // 时间类型
        String dateMode = params.dateMode;
        // Authorization mode handles only "0" and "2": "2" and the empty default both map to label
        // index 1, the next-month window. Mode "1" or any other value keeps the previous label.
        if (TextUtils.isEmpty(dateMode) || "null".equals(dateMode)) {
            mTvDateType.setTag(KEY_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_auth_value)[1]);
            mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_auth)[1]);
        } else {
            mTvDateType.setTag(KEY_DEFAULT, dateMode);
            if ("0".equals(dateMode)) {
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_auth)[0]);
            } else if ("2".equals(dateMode)) {
                mTvDateType.setTag(VALUE_DEFAULT, getStringsFromArrays(R.array.time_recovation_query_date_type_auth)[1]);
            }
        }
        mTvDateType.setText(mTvDateType.getTag(VALUE_DEFAULT).toString());
        // 开始时间
        String startDate = params.startDate;
        if (TextUtils.isEmpty(startDate) || "null".equals(startDate)) {
            mBtnDateStart.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarStart.getTime()));
            mBtnDateStart.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarStart.getTime()));
        } else {
            mCalendarStart.setTime(MEBDateUtil.formatStrToDate(startDate));
            mBtnDateStart.setTag(KEY_DEFAULT, startDate);
            mBtnDateStart.setTag(VALUE_DEFAULT, startDate);
        }
        mBtnDateStart.setText(mBtnDateStart.getTag(VALUE_DEFAULT).toString());
        // 结束时间
        String endDate = params.endDate;
        if (TextUtils.isEmpty(endDate) || "null".equals(endDate)) {
            mBtnDateEnd.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarEnd.getTime()));
            mBtnDateEnd.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarEnd.getTime()));
        } else {
            mCalendarEnd.setTime(MEBDateUtil.formatStrToDate(endDate));
            mBtnDateEnd.setTag(KEY_DEFAULT, endDate);
            mBtnDateEnd.setTag(VALUE_DEFAULT, endDate);
        }
        mBtnDateEnd.setText(mBtnDateEnd.getTag(VALUE_DEFAULT).toString());
    }

    /**
     * All nine clickable views share one listener, which dispatches on view id.
     */
    private void initListener() {
        mTvBusinessType.setOnClickListener(mClickListener);
        mTvCurrency.setOnClickListener(mClickListener);
        mTvSaveDeadline.setOnClickListener(mClickListener);
        mTvDateType.setOnClickListener(mClickListener);
        mBtnDateStart.setOnClickListener(mClickListener);
        mBtnDateEnd.setOnClickListener(mClickListener);
        mTvEntrust.setOnClickListener(mClickListener);
        mBtnReset.setOnClickListener(mClickListener);
        mBtnQuery.setOnClickListener(mClickListener);
    }

    /**
     * Edits the given calendar in place, so mCalendarStart or mCalendarEnd remains the base for
     * later picker edits. Each year, month or day change rewrites the button text and both tags
     * with the newly formatted date.
     */
    private void showDatePop(final Button btn, final Calendar calendar) {
        MEBSetDatePopView popView = new MEBSetDatePopView(getContext());
        popView.setDate(calendar.getTime());
        popView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

            @Override
            public void setYear(int year) {
                calendar.set(Calendar.YEAR, year);
                btn.setText(MEBDateUtil.formatDateDefault(calendar.getTime()));
                btn.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(calendar.getTime()));
                btn.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(calendar.getTime()));
            }

            @Override
            public void setMonth(int month) {
                // Calendar.MONTH counts from 0, so the picker's month value is reduced by one; for
                // example, 3 is stored as 2.
                calendar.set(Calendar.MONTH, month - 1);
                btn.setText(MEBDateUtil.formatDateDefault(calendar.getTime()));
                btn.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(calendar.getTime()));
                btn.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(calendar.getTime()));
            }

            @Override
            public void setDay(int day) {
                // The day is set without clamping. Because Calendar.getInstance is lenient by
                // default, a day past the month's end rolls into the following month.
                calendar.set(Calendar.DAY_OF_MONTH, day);
                btn.setText(MEBDateUtil.formatDateDefault(calendar.getTime()));
                btn.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(calendar.getTime()));
                btn.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(calendar.getTime()));
            }
        });
        popView.showAsDropDown(btn);
    }

    /**
     * Creates a new pop-up on each call, sized to the anchor's width and dropped below it; the
     * listener receives the picked position and its label.
     */
    private void showItemClick(View view, String[] strs, MEBCommSelectPopWindow.PopItemSelectListener listener) {
        MEBCommSelectPopWindow mBussinessTypePop = new MEBCommSelectPopWindow(getContext());
        mBussinessTypePop.setListItemSingleLine(false);
        mBussinessTypePop.setDatas(strs);
        mBussinessTypePop.setmPopItemSelectListener(listener);
        mBussinessTypePop.setPopWidth(view.getWidth());
        mBussinessTypePop.showAsDropDown(view);
    }

    /**
     * Returns true when validation fails, after showing a message through back, and false when the
     * query may run. Dates are checked first. The lower limit is one month before system time, and
     * the upper limit is system time, or one month after it when the date mode is "2". For
     * example, with system time on the 15th, the window starts on the 15th of the previous month.
     */
    private boolean checkParams(Callback back) {
        // 校验日期
        String start = mBtnDateStart.getTag(KEY_DEFAULT).toString();
        String end = mBtnDateEnd.getTag(KEY_DEFAULT).toString();
        Calendar calendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Date now = getSystemTime();
        calendar.setTime(now);
        endCalendar.setTime(now);
        final String dataType = mTvDateType.getTag(KEY_DEFAULT).toString();
        calendar.add(Calendar.MONTH, -1);
        // Only mode "2" lets the window reach one month past system time.
        if("2".equals(dataType)){
            endCalendar.add(Calendar.MONTH, 1);
        }
        MEBQueryDateRangeModel model = new MEBQueryDateRangeModel(
                15,
                start, end,
                MEBDateUtil.formatDateDefault(calendar.getTime()),
                MEBDateUtil.formatDateDefault(endCalendar.getTime()),
                MEBDateUtil.formatDateDefault(calendar.getTime()),
                MEBDateUtil.formatDateDefault(endCalendar.getTime())
                , 2);
        // Modes other than "2" also set the model's two today-limit flags.
        if(!"2".equals(dataType)){
            model.setStartUpLimitToday(true);
            model.setEndUpLimitToday(true);
        }
        MEBQueryDateRangeResult result = MEBQueryDateRange.checkDateRange(model);
        if (!result.flag) {
            back.showMessageDialog(result.errorMessage);
            return true;
        }
        // 校验金额
        String limit = mEdaMoneyLow.getNumText();
        String hight = mEdaMoneyHight.getNumText();

        MEBRegexUtils regex = MEBRegexUtils.getInstance_2();
        String currency = mTvCurrency.getTag(KEY_DEFAULT).toString();
        RegexResult resultMoney;
        // For currency key "027", each bound is first verified alone, so the message names the low
        // or the high field, and then the pair is checked. Other currencies get only the pair
        // check, which supplies its own message.
        if (!TextUtils.isEmpty(currency) && "027".equals(currency)) {
            MEBDepositsserviceRegexUtils reg = MEBDepositsserviceRegexUtils.getInstance_2();
            resultMoney = reg.moneyAmountVerify(limit, false, true);
            if (!resultMoney.flag) {  //最低
                if (back != null) {
                    back.showMessageDialog(getContext().getString(R.string.notice_cancel_error_money_lowest));
                }
                return true;
            }
            resultMoney = reg.moneyAmountVerify(hight, false, true);
            if (!resultMoney.flag) {
                if (back != null) {
                    back.showMessageDialog(getContext().getString(R.string.notice_cancel_error_money_highest));
                }
                return true;
            }
            resultMoney = regex.ibankrapidremit2AmountVerify(limit, hight, false, false);
        } else {
            resultMoney = regex.ibankrapidremit2AmountVerify(limit, hight, false, false);
        }
        if (!resultMoney.flag) {
            back.showMessageDialog(resultMoney.errorMessage);
            return true;
        }
        return false;
    }

    /**
     * Reads the app-wide system time. checkParams fetches it fresh on each query, while the date
     * defaults use mSystemTimeCalendar.
     */
    private Date getSystemTime() {  //取当前系统时间
        return MEBAppContext.getInstance().getSystemTime().getTime();
    }

    /**
     * 待授权查询条件
     */
    public void getAuthCancelParams(MEBEntTCCRAuthCancelListParamsSModel publicParams) {
        // Copies each filter's key tag and both amount numbers into the authorization request;
        // empty keys mean no filter for that field.
        publicParams.setBusinessType(mTvBusinessType.getTag(KEY_DEFAULT).toString());
        publicParams.setFirstOpr(mTvEntrust.getTag(KEY_DEFAULT).toString());
        publicParams.setDepositCurCode(mTvCurrency.getTag(KEY_DEFAULT).toString());
        publicParams.setLowLimit(mEdaMoneyLow.getNumText());
        publicParams.setHighLimit(mEdaMoneyHight.getNumText());
        publicParams.setCdPeriod(mTvSaveDeadline.getTag(KEY_DEFAULT).toString());
        publicParams.setDateMode(mTvDateType.getTag(KEY_DEFAULT).toString());
        publicParams.setStartDate(mBtnDateStart.getTag(KEY_DEFAULT).toString());
        publicParams.setEndDate(mBtnDateEnd.getTag(KEY_DEFAULT).toString());
        // Every query built here starts from the first record with a page size of 50. isFloatRate
        // is sent empty when all business types are allowed.
        publicParams.setStartIndex("0");
        publicParams.setIsFloatRate(mIsFloatRate == -1 ? "" : String.valueOf(mIsFloatRate));
        publicParams.setPageSize("50");
    }

    /**
     * 已委托查询条件
     */
    public void getAuthCancelParams(MEBEntTCCROrderCancelListParamsSModel publicParams) {
        // Fills the same fields as the authorization overload, but always sends isFloatRate empty,
        // because entrusted mode keeps the flag at all.
        publicParams.setBusinessType(mTvBusinessType.getTag(KEY_DEFAULT).toString());
        publicParams.setFirstOpr(mTvEntrust.getTag(KEY_DEFAULT).toString());
        publicParams.setDepositCurCode(mTvCurrency.getTag(KEY_DEFAULT).toString());
        publicParams.setLowLimit(mEdaMoneyLow.getNumText());
        publicParams.setHighLimit(mEdaMoneyHight.getNumText());
        publicParams.setCdPeriod(mTvSaveDeadline.getTag(KEY_DEFAULT).toString());
        publicParams.setDateMode(mTvDateType.getTag(KEY_DEFAULT).toString());
        publicParams.setStartDate(mBtnDateStart.getTag(KEY_DEFAULT).toString());
        publicParams.setEndDate(mBtnDateEnd.getTag(KEY_DEFAULT).toString());
        publicParams.setStartIndex("0");
        publicParams.setIsFloatRate("");
        publicParams.setPageSize("50");
    }

    /**
     * Stores the operator list for the entrust pop-up and for restoring a request, then fills the
     * defaults. This is the call that first populates the form, so setSystemTime must come before
     * it.
     */
    public void initEntrustShow(MEBEntOprQueryListResultSModel result) {
        mEntrustList = result.mResultList;
        initDefault();
    }

    /**
     * Holds the same list object passed to initEntrustShow. The entrust pop-up builds its labels
     * from it, and its listener maps positions back into it, so its order must not change between
     * the two.
     */
    private List<MEBEntOprQueryResultSModel> mEntrustList = null;

    public void setSystemTime(Calendar c) {
        // Cloned, so later changes to the caller's calendar do not move this form's date defaults.
        this.mSystemTimeCalendar = (Calendar) c.clone();
    }

    /**
     * The key and label tags hold the same formatted date string, and the key is what checkParams
     * and the request read.
     */
    private void initDateShow() {
        mBtnDateStart.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarStart.getTime()));
        mBtnDateStart.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarStart.getTime()));
        mBtnDateStart.setText(mBtnDateStart.getTag(VALUE_DEFAULT).toString());
        mBtnDateEnd.setTag(KEY_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarEnd.getTime()));
        mBtnDateEnd.setTag(VALUE_DEFAULT, MEBDateUtil.formatDateDefault(mCalendarEnd.getTime()));
        mBtnDateEnd.setText(mBtnDateEnd.getTag(VALUE_DEFAULT).toString());
    }

    /**
     * Single write point for a pop-up choice: the label goes to the text and the label tag, and
     * the code goes to the key tag.
     */
    private void toSaveItemClickData(TextView view, String key, CharSequence tag) {
        view.setText(tag);
        view.setTag(KEY_DEFAULT, key);
        view.setTag(VALUE_DEFAULT, tag);
    }

    private String[] getStringsFromArrays(int id) {
        return getResources().getStringArray(id);
    }

    private String getMyString(int id) {
        return getResources().getString(id);
    }

    /**
     * Builds the deadline pop-up labels from the shared saving-period list using toString;
     * mSaveDeadlineListener treats the first entry as "all".
     */
    private String[] getDeadLine() {
        Object[] obj = MEBNoticeDepositArrayTool.getInstance().getAllSavingPeriodList().toArray();
        String[] strs = new String[obj.length];
        for (int i = 0; i < obj.length; i++) {
            strs[i] = obj[i].toString();
        }
        return strs;
    }

    /**
     * Empty input returns an empty string without a lookup.
     */
    private String getSavingPeriodType(String type) {
        return TextUtils.isEmpty(type) ? "" : MEBTransferCode.getSavingPeriodType(type);
    }

    //==================================================================================================
    /*日历选择*/
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Working calendars behind the date buttons. initDefault, mDateTypeListener, the restore
     * methods and the picker all write to them, and initDateShow copies them into tags; format
     * parses the month-shifted strings from MEBDateUtil.
     */
    private final Calendar mCalendarStart = Calendar.getInstance(),
            mCalendarEnd = Calendar.getInstance();
    /**
     * Reference time for the date defaults; it stays null until setSystemTime is called.
     */
    private Calendar mSystemTimeCalendar = null;

    /**
     * Each branch first records an analytics code chosen by mRevocationStyle and then opens the
     * matching pop-up or acts.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_time_condition_business_type_click: //业务种类
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_EE001");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_EE006");
                            break;
                    }
                    // Authorization mode uses its own business-type array, whose index 2 is the
                    // floating-rate entry that mBussinessTypeListener checks for.
                    int arrayid = mRevocationStyle == REVOCATION_STYLE.WAIT_STYLE
                            ? R.array.time_recovation_query_business_type_auth
                            : R.array.time_recovation_query_business_type;
                    showItemClick(mTvBusinessType, getStringsFromArrays(arrayid), mBussinessTypeListener);
                    break;
                case R.id.tv_time_condition_currency_click: //币种
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_EE002");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_EE007");
                            break;
                    }
                    showItemClick(mTvCurrency, getStringsFromArrays(R.array.time_recovation_query_currency), mCurrencyListener);
                    break;
                case R.id.tv_time_collection_save_click:      //存期
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_EE003");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_EE008");
                            break;
                    }
                    // Deadline labels come from MEBNoticeDepositArrayTool, not from a resource
                    // array.
                    showItemClick(mTvSaveDeadline, getDeadLine(), mSaveDeadlineListener);
                    break;
                case R.id.tv_time_collection_date_type_click: //时间类型
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_EE004");
                            // The label arrays shown here must line up by position with the value
                            // arrays that mDateTypeListener indexes.
                            showItemClick(mTvDateType, getStringsFromArrays(R.array.time_recovation_query_date_type), mDateTypeListener);
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_EE009");
                            showItemClick(mTvDateType, getStringsFromArrays(R.array.time_recovation_query_date_type_auth), mDateTypeListener);
                            break;
                        default:
                            showItemClick(mTvDateType, getStringsFromArrays(R.array.time_recovation_query_date_type), mDateTypeListener);
                            break;
                    }

                    break;
                case R.id.btn_time_collection_date_scope_start: //日历-开始日期
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_DS001");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_DS003");
                            break;
                    }
                    showDatePop(mBtnDateStart, mCalendarStart);
                    break;
                case R.id.btn_time_collection_date_scope_end://日历-结束时间
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_DS002");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_DS004");
                            break;
                    }
                    showDatePop(mBtnDateEnd, mCalendarEnd);
                    break;
                case R.id.tv_time_collection_entrust:  //委托柜员
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_EE005");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_EE010");
                            break;
                    }
                    // With no operators loaded, only "all" is offered.
                    if (mEntrustList == null || mEntrustList.size() == 0) {
                        showItemClick(mTvEntrust, new String[]{getMyString(R.string.time_deposits_revocation_all)}, mEntrustListener);
                        return;
                    }
                    // Index 0 is "all", so operator i sits at position i + 1; mEntrustListener
                    // subtracts this offset.
                    String[] strs = new String[mEntrustList.size() + 1];
                    strs[0] = getMyString(R.string.time_deposits_revocation_all);
                    for (int i = 0; i < mEntrustList.size(); i++) {
                        strs[i + 1] = mEntrustList.get(i).name;
                    }
                    showItemClick(mTvEntrust, strs, mEntrustListener);
                    break;
                case R.id.btn_time_collection_submit:     //查询
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_BT014");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_BT023");
                            break;
                    }
                    // The query runs only when validation passes, because checkParams returns true
                    // on failure.
                    if (mCallback != null) {
                        if(!checkParams(mCallback)){
                            mCallback.toQuery();
                        }
                    }
                    break;
                case R.id.btn_time_collection_reset: //重置
                    switch (mRevocationStyle) {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_BT013");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_BT022");
                            break;
                    }
                    // The host is told before the defaults are restored, so during toReset the
                    // form still holds the old values.
                    if (mCallback != null) {
                        mCallback.toReset();
                    }
                    initDefault();
                    break;
            }
        }
    };


    /**
     * In authorization mode the position sets the floating-rate flag: 2 gives 1, 0 gives -1 (all),
     * and any other position gives 0; entrusted mode always resets it to -1. Position 0 stores an
     * empty key, and any other position takes the same index from the mode's value array. For
     * example, authorization position 2 is keyed by
     * time_recovation_query_business_type_value_auth[2].
     */
    private PopItemSelectListener mBussinessTypeListener = new PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            if (mRevocationStyle == REVOCATION_STYLE.WAIT_STYLE) {
                collectionAction("AP_TD_CA_EC006");  //待授权
                if (position == 2) {
                    mIsFloatRate = 1;
                } else if (position == 0) {
                    mIsFloatRate = -1;
                } else {
                    mIsFloatRate = 0;
                }
            } else {
                collectionAction("AP_TD_CA_EC001");  //已委托
                mIsFloatRate = -1;
            }
            if (position == 0) {
                toSaveItemClickData(mTvBusinessType, "", tag);
            } else {
                int arrayVaId = R.array.time_recovation_query_business_type_value;
                if (mRevocationStyle == REVOCATION_STYLE.WAIT_STYLE) {
                    arrayVaId = R.array.time_recovation_query_business_type_value_auth;
                }
                toSaveItemClickData(mTvBusinessType, getStringsFromArrays(arrayVaId)[position], tag);
            }
        }
    };

    /**
     * Picking a specific currency also resets the deadline to its first entry with an empty key,
     * while picking "all" leaves the deadline alone. In both cases the amount decimals follow the
     * new label and both amount fields are cleared.
     */
    private PopItemSelectListener mCurrencyListener = new PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            switch (mRevocationStyle) {
                case ORDER_STYLE:
                    collectionAction("AP_TD_CA_EC002");
                    break;
                case WAIT_STYLE:
                    collectionAction("AP_TD_CA_EC007");
                    break;
            }
            if (position == 0) {
                toSaveItemClickData(mTvCurrency, "", tag);
            } else {
                toSaveItemClickData(mTvSaveDeadline, "", getStringsFromArrays(R.array.time_recovation_query_save_deadline)[0]);
                // The key is the code that getCurreny returns for the picked label.
                toSaveItemClickData(mTvCurrency, MEBTransferCode.getCurreny(tag.toString()), tag);
            }
            initAmountType(tag.toString());
            mEdaMoneyLow.setTag(KEY_DEFAULT, "");
            mEdaMoneyLow.setTag(VALUE_DEFAULT, "");
            mEdaMoneyLow.setText(mEdaMoneyLow.getTag(VALUE_DEFAULT).toString());

            mEdaMoneyHight.setTag(KEY_DEFAULT, "");
            mEdaMoneyHight.setTag(VALUE_DEFAULT, "");
            mEdaMoneyHight.setText(mEdaMoneyHight.getTag(VALUE_DEFAULT).toString());
        }
    };

    /**
     * Position 0 stores an empty key; any other position stores getSavingPeriodType of the label.
     */
    private PopItemSelectListener mSaveDeadlineListener = new PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            switch (mRevocationStyle) {
                case ORDER_STYLE:
                    collectionAction("AP_TD_CA_EC003");
                    break;
                case WAIT_STYLE:
                    collectionAction("AP_TD_CA_EC008");
                    break;
            }
            if (position == 0) {
                toSaveItemClickData(mTvSaveDeadline, "", tag);
            } else {
                toSaveItemClickData(mTvSaveDeadline, getSavingPeriodType(tag.toString()), tag);
            }
        }
    };

    /**
     * Picking the label already shown returns early, so custom start and end dates survive.
     * Otherwise the key comes from the mode's value array at the same position. Start moves to one
     * month before system time, and end becomes one month after it for the next-month entry
     * (position 2 in entrusted mode, 1 in authorization mode), or system time itself for the other
     * entries. initDateShow then refreshes the buttons.
     */
    private PopItemSelectListener mDateTypeListener = new PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            if (tag.equals(mTvDateType.getTag(VALUE_DEFAULT))) {
                return;
            }
            switch (mRevocationStyle) {
                case ORDER_STYLE:   //已委托
                    collectionAction("AP_TD_CA_EC004");
                    toSaveItemClickData(mTvDateType, getStringsFromArrays(R.array.time_recovation_query_date_type_value)[position], tag);
                    try {
                        mCalendarStart.setTime(format.parse(MEBDateUtil.getRecentMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
                        if (position == 2) {
                            mCalendarEnd.setTime(format.parse(MEBDateUtil.getNextMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
                        } else {
                            mCalendarEnd.setTime(mSystemTimeCalendar.getTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case WAIT_STYLE:    //待授权
                    collectionAction("AP_TD_CA_EC009");
                    toSaveItemClickData(mTvDateType, getStringsFromArrays(R.array.time_recovation_query_date_type_auth_value)[position], tag);

                    try {
                        mCalendarStart.setTime(format.parse(MEBDateUtil.getRecentMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
                        if (position == 1) {
                            mCalendarEnd.setTime(format.parse(MEBDateUtil.getNextMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
                        } else {
                            mCalendarEnd.setTime(mSystemTimeCalendar.getTime());

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    toSaveItemClickData(mTvDateType, getStringsFromArrays(R.array.time_recovation_query_date_type_value)[position], tag);

                    try {
                        mCalendarStart.setTime(format.parse(MEBDateUtil.getRecentMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
                        if (position == 2) {
                            mCalendarEnd.setTime(format.parse(MEBDateUtil.getNextMonth(MEBDateUtil.formatDateDefault(mSystemTimeCalendar.getTime()))));
                        } else {
                            mCalendarEnd.setTime(mSystemTimeCalendar.getTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            initDateShow();
        }
    };

    /**
     * Position 0 ("all") stores an empty key, and position n stores the userId of mEntrustList
     * entry n - 1; for example, position 3 is keyed by the operator at index 2.
     */
    private PopItemSelectListener mEntrustListener = new PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            switch (mRevocationStyle) {
                case ORDER_STYLE:
                    collectionAction("AP_TD_CA_EC005");
                    break;
                case WAIT_STYLE:
                    collectionAction("AP_TD_CA_EC010");
                    break;
            }
            mTvEntrust.setText(tag.toString());
            if (position == 0) {
                toSaveItemClickData(mTvEntrust, "", tag);
            } else {
                toSaveItemClickData(mTvEntrust, mEntrustList.get(position - 1).userId, tag);
            }
        }
    };
    /**
     * Fetches the collector lazily on first use and records each code under the module "AP_TD_CA".
     */
    private void collectionAction(String functionCode) {
        if (actionCollection == null) actionCollection = BOCUserActionCollection.getInstance(getContext());
        actionCollection.noteFuncitonByModuleId("AP_TD_CA", functionCode);
    }
    /**
     * Host hooks: toQuery runs after checkParams passes, toReset runs before the defaults are
     * restored, and showMessageDialog receives each validation failure.
     */
    public interface Callback {
        public void toQuery();

        public void toReset();

        public void showMessageDialog(String message);
    }
}
