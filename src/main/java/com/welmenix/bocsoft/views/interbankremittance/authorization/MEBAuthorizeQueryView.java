/*
 * Builds a side-panel search form for rapid-remittance authorization records and turns its inputs
 * into one query request. The constructor inflates the layout and then calls initLabel and
 * initData, so subclass overrides run while the superclass is still being constructed. On submit,
 * inputs are checked one at a time and the first failure is shown in the side menu. When all
 * checks pass, a string map goes to the subclass's getQueryParas and the result goes to the
 * OnQueryListener. The payer-account and operator selectors read shared SparseArrays that map ids
 * to display text; a reload callback and the reload methods refill them.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.welmenix.bocsoft.activity.business.interbankremittance.authorization.MEBRapidAuthorizeFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.tools.MEBParamCheckUtils;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.date.MEBDateRange;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MEBAuthorizeQueryView extends LinearLayout {
    private Button mStartDateBtn;
    private Button mEndDateBtn;
    private TextView mSelfTv;
    private EditText mOtherAccountnumEdit;
    private EditText mOtherNameEdit;

    private MEBAmountEdittext mMinNumEdit;
    private MEBAmountEdittext mMaxNumEdit;

    private EditText mApplynumEdit;
    private EditText mBatchnumEdit;

    private LinearLayout linear_query;
    private Button mResetBtn;
    private Button mSubmitBtn;
    
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;
    private MEBCommSelectPopWindow mfirstOprSelectPopWindow;// 经办人选择PopWindow
    private MEBCommSelectPopWindow mtradeSelectPopWindow;// 交易类型选择PopWindow

    protected TextView mSelfLabel;// 付款账户标签
    protected TextView mOtherAccountnumLabel;// 收款人账号标签
    protected TextView mOtherNameLabel;// 收款人名称标签
    protected TextView mTradeDateLabel;// 交易日期标签
    protected Context mContext;
    private Date mStartDate;
    private Date mEndDate;

    private String mStartDateLow;
    private String mStartDateHigh;
    private String mEndDateLow;
    private String mEndDateHigh;
    private OnQueryListener onQueryListener;
    private OnSelectReloadListener onSelectReloadListener;
    /**
     * Formats the button captions and the date bounds as four-digit year, month and day separated
     * by slashes; submit sends the button captions as the query dates in this form.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    
    public MEBAuthorizeQueryView(Context context, MEBSideMenuWithTitleView sideMenu) {
        this(context, sideMenu, null, null);
    }

    public MEBAuthorizeQueryView(Context context, MEBSideMenuWithTitleView sideMenu,
            SparseArray<String> oprAccountList, SparseArray<String> oprList) {
        super(context);
        mContext = context;
        this.sideMenu = sideMenu;
        if (oprAccountList != null) {
            this.oprAccountList = oprAccountList;
        }
        if (oprList != null) {
            this.oprList = oprList;
        }
        init();
    }

    private MEBRegexUtils regexUtils;

    private TextView mClientTv;
    /**
     * These values are passed to OnSelectReloadListener.selectReload to say which list must be
     * fetched again.
     */
    public static final int SELECT_TYPE_OPRLIST = 0, SELECT_TYPE_ACCOUNTLIST = 1;
    private MEBSideMenuWithTitleView sideMenu;
    /**
     * When one of these flags is false, tapping its selector asks for a reload instead of opening
     * the list; reloadOprList and reloadOprAccountList set it back to true.
     */
    public boolean oprListQueryState = true;
    public boolean accountListQueryState = true;

    public void init() {
        // Inflates into this view with attachToRoot true, so the findViewById calls below search
        // the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.view_rapid_authorize_query, this, true);
        // Fixes the panel at 450 dp, converted to pixels for the current density, and at full
        // parent height.
        LayoutParams collSlidlayoutParams = new LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);
        mSelfTv = (TextView) findViewById(R.id.authorize_self_value);
        mSelfLabel = (TextView) findViewById(R.id.authorize_self_label);

        mOtherAccountnumEdit = (EditText) findViewById(R.id.authorize_other_accountnum_value);
        mOtherAccountnumLabel = (TextView) findViewById(R.id.authorize_other_accountnum_label);

        mOtherNameEdit = (EditText) findViewById(R.id.authorize_other_name_value);
        mOtherNameLabel = (TextView) findViewById(R.id.authorize_other_name_label);

        mClientTv = (TextView) findViewById(R.id.authorize_client_value);

        mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
        mMinNumEdit.setAmountType(0);

        mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
        mMaxNumEdit.setAmountType(0);

        mApplynumEdit = (EditText) findViewById(R.id.authorize_applynum_value);

        mBatchnumEdit = (EditText) findViewById(R.id.authorize_batchnum_value);

        mTradeDateLabel = (TextView) findViewById(R.id.authorize_tradedate_label);
        linear_query = (LinearLayout) findViewById(R.id.linear_query);

        mStartDateBtn = (Button) findViewById(R.id.btn_start_date);

        mEndDateBtn = (Button) findViewById(R.id.btn_end_date);

        mResetBtn = (Button) findViewById(R.id.bt_reset);

        mSubmitBtn = (Button) findViewById(R.id.bt_submit);

        mSelfTv.setOnClickListener(selfSelectClickListener);
        mClientTv.setOnClickListener(clientSelectClickListener);
        mStartDateBtn.setOnClickListener(startDateClickListener);
        mEndDateBtn.setOnClickListener(endDateClickListener);
        mResetBtn.setOnClickListener(resetClickListener);
        mSubmitBtn.setOnClickListener(submitClickListener);

        // Labels are set before the data, so a subclass can relabel fields before default dates
        // and pickers are built.
        initLabel();
        initData();
    }

    protected abstract void initLabel();

    @SuppressLint("SimpleDateFormat")
    protected void initData() {
        MEBAppContext mBaseApp = (MEBAppContext) MEBAppContext.getContext();
        Calendar calendar = mBaseApp.getSystemTime();
        MEBDateRange dateRange = MEBDateRange.build(calendar,
                MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
        mStartDate = dateRange.getStartDate().getTime();
        mEndDate = dateRange.getEndDate().getTime();
        mStartDateBtn.setText(format.format(mStartDate));
        mEndDateBtn.setText(format.format(mEndDate));
        mSetStartDatePopView = new MEBSetDatePopView(mContext);// 选择开始日期
        mSetStartDatePopView.setDate(mStartDate);
        // The first range becomes both the lower and upper bound for the start date and the end
        // date, and checkDateRange in submit uses these bounds. reset does not recompute them, so
        // they keep the values from construction.
        mStartDateLow = mEndDateLow = format.format(mStartDate);
        mStartDateHigh = mEndDateHigh = format.format(mEndDate);
        mSetStartDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        // A fresh Calendar is used only to change one field of mStartDate; the
                        // other fields come from the stored date.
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
                        // The picker month is one-based and Calendar.MONTH is zero-based, so
                        // picker month 3 is stored as 2.
                        calendar.set(Calendar.MONTH, month - 1);
                        mStartDate = calendar.getTime();
                        mStartDateBtn.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setDay(int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        // A lenient Calendar rolls an out-of-range day forward, so day 31 in a
                        // 30-day month becomes the first of the next month.
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mStartDate = calendar.getTime();
                        mStartDateBtn.setText(format.format(mStartDate));
                    }
                });
        mSetEndDatePopView = new MEBSetDatePopView(mContext);// 选择结束日期
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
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
                        // Same one-based to zero-based month shift as the start picker.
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
     * Created lazily on the first payer selection and reused afterwards.
     */
    private MEBCommSelectPopWindow mSetpayerPopView;// 付款人

    View.OnClickListener selfSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the account list is marked as not loaded, the listener is asked to fetch it, so
            // setOnSelectReloadListener must have been called first. Otherwise the popup opens and
            // an event code is sent to the attached fragment.
            if (!accountListQueryState) {
                // 重新加载
                onSelectReloadListener.selectReload(SELECT_TYPE_ACCOUNTLIST);
            } else {
                actionPayerSelect();
                if (mFragment != null) {
                    // Event codes depend on the fragment's transaction type; only types 1 and 2
                    // send one.
                    if (mFragment.currentTransType == 1) {
                        mFragment.userCollection("AP_CR_AU_EE001");
                    } else if (mFragment.currentTransType == 2) {
                        mFragment.userCollection("AP_CR_AU_EE005");
                    }
                }
            }
        }
    };

    private MEBRapidAuthorizeFragment mFragment;
    View.OnClickListener clientSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!oprListQueryState) {
                // 重新加载
                onSelectReloadListener.selectReload(SELECT_TYPE_OPRLIST);
            } else {
                actionFirstOprTypeSelect();
                if (mFragment != null) {
                    if (mFragment.currentTransType == 1) {
                        mFragment.userCollection("AP_CR_AU_EE004");
                    } else if (mFragment.currentTransType == 2) {
                        mFragment.userCollection("AP_CR_AU_EE008");
                    }
                }
            }

        }
    };

    View.OnClickListener startDateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Drops the picker under the button, shifted 30 pixels to the left.
            mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
            if (mFragment != null) {
                if (mFragment.currentTransType == 1) {
                    mFragment.userCollection("AP_CR_AU_EE002");
                } else if (mFragment.currentTransType == 2) {
                    mFragment.userCollection("AP_CR_AU_EE006");
                }
            }
        }
    };
    View.OnClickListener endDateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
            if (mFragment != null) {
                if (mFragment.currentTransType == 1) {
                    mFragment.userCollection("AP_CR_AU_EE003");
                } else if (mFragment.currentTransType == 2) {
                    mFragment.userCollection("AP_CR_AU_EE007");
                }
            }
        }
    };
    View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mFragment != null) {
                if (mFragment.currentTransType == 1) {
                    mFragment.userCollection("AP_CR_AU_BT012");
                } else if (mFragment.currentTransType == 2) {
                    mFragment.userCollection("AP_CR_AU_BT041");
                }
            }
            // The event is recorded before the form is cleared.
            reset();

        }
    };
    View.OnClickListener submitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mFragment != null) {
                if (mFragment.currentTransType == 1) {
                    mFragment.userCollection("AP_CR_AU_BT013");
                } else if (mFragment.currentTransType == 2) {
                    mFragment.userCollection("AP_CR_AU_BT042");
                }
            }
            submit();
        }
    };

    @SuppressLint("SimpleDateFormat")
    public void reset() {
        mSelfTv.setText(getResources().getString(R.string.deposit_all));
        mOtherAccountnumEdit.setText("");
        mOtherNameEdit.setText("");
        MEBAppContext mBaseApp = (MEBAppContext) MEBAppContext.getContext();
        Calendar calendar = mBaseApp.getSystemTime();
        MEBDateRange dateRange = MEBDateRange.build(calendar,
                MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
        mStartDate = dateRange.getStartDate().getTime();
        mEndDate = dateRange.getEndDate().getTime();
        mStartDateBtn.setText(format.format(mStartDate));
        mEndDateBtn.setText(format.format(mEndDate));
        mSetEndDatePopView.setDate(mEndDate);
        mSetStartDatePopView.setDate(mStartDate);

        mMinNumEdit.setText("");
        mMaxNumEdit.setText("");

        mApplynumEdit.setText("");
        mBatchnumEdit.setText("");

        sideMenu.showErrorMessage("");
        mClientTv.setText(getResources().getString(R.string.deposit_all));
    }

    public static final int MESSAGE_TYPE_START_LESS = 0, MESSAGE_TYPE_START_MORE = 1,
            MESSAGE_TYPE_END_LESS = 2, MESSAGE_TYPE_END_MORE = 3;

    /**
     * 提交查询
     */
    private void submit() {
        String self = mSelfTv.getText().toString().trim();
        String mClientStr = mClientTv.getText().toString().trim();

        String otherAccountnumEDIT = mOtherAccountnumEdit.getText().toString().trim();
        String otherNameEDIT = mOtherNameEdit.getText().toString().trim();
        String mMinNumEDIT = mMinNumEdit.getNumText();
        String mMaxNumEDIT = mMaxNumEdit.getNumText();
        String mApplynumEDIT = mApplynumEdit.getText().toString().trim();
        String mBatchnumEDIT = mBatchnumEdit.getText().toString().trim();
        String mStartDateBTN = mStartDateBtn.getText().toString().trim();
        String mEndDateBTN = mEndDateBtn.getText().toString().trim();
        // Validation order: payee/payer account, name, minimum and maximum amount format, amount
        // order, date range, application number, batch number. Each failure shows its message and
        // stops.
        regexUtils = MEBRegexUtils.getInstance_2();
        RegexResult result;
        // Type 7 selects the payee rules for the account and name fields; any other value selects
        // the payer rules.
        int messageType = getDateMessageType();

        if (messageType == 7) {
            // 收款人账号
            result = regexUtils
                    .ibankrapidremitPayeeAccountQueryVerify(otherAccountnumEDIT, false);
        } else {
            result = regexUtils.ibankrapidremitPayerAccountVerify(otherAccountnumEDIT, false);
        }
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
        } else {
            if (messageType == 7) {
                // 收款人名称
                result = regexUtils.ibankrapidremitPayeeNameQueryVerify(otherNameEDIT, false, false);
            } else {
                result = regexUtils.ibankrapidremitPayerNameVerify(otherNameEDIT, false, false);
            }
            if (!result.flag) {
                sideMenu.showErrorMessage(result.errorMessage);
            } else {
                // 最小金额
                if (!MEBPublicUtils.isEmpty(mMinNumEDIT)) {
                    // Amounts are checked only when they are not empty, so an empty limit is sent
                    // as an empty string.
                    if (!regexUtils.matchRegex(mMinNumEDIT, "money15d2StyleToString")) {
                        sideMenu.showErrorMessage(getResources().getString(
                                R.string.cancel_low_moeny_str));
                        return;
                    }
                }
                // 最大金额
                if (!MEBPublicUtils.isEmpty(mMaxNumEDIT)) {
                    if (!regexUtils.matchRegex(mMaxNumEDIT, "money15d2StyleToString")) {
                        sideMenu.showErrorMessage(getResources().getString(
                                R.string.cancel_hight_money_str));
                        return;
                    }
                }
                // 最小金额是否大于最大金额
                int tempCode = MEBParamCheckUtils.checkDownUpLimit(mMinNumEDIT, mMaxNumEDIT, false);
                if (tempCode == 34951) { // 最小金额大于最大金额就会提示错误
                    sideMenu.showErrorMessage(getResources().getString(
                            R.string.toast_down_greater_up));
                    return;
                }
                // The same type is passed as the page of the date model, together with the chosen
                // dates and the bounds recorded in initData.
                int page = getDateMessageType();
                MEBQueryDateRangeModel checkDateModel = new MEBQueryDateRangeModel(page,
                        MEBDateUtil.formatDateDefault(mStartDate), MEBDateUtil
                                .formatDateDefault(mEndDate),
                        mStartDateLow, mStartDateHigh, mEndDateLow, mEndDateHigh);
                MEBQueryDateRangeResult checkDateResult = MEBQueryDateRange
                        .checkDateRange(checkDateModel);
                if (!checkDateResult.flag) {
                    sideMenu.showErrorMessage(checkDateResult.errorMessage);
                    return;

                }
                // 申请编号
                result = regexUtils.ibankrapidremitTrfseqsVerify(mApplynumEDIT, false);
                if (!result.flag) {
                    sideMenu.showErrorMessage(result.errorMessage);
                } else {
                    // 批次号
                    result = regexUtils.ibankrapidremitBatseqsVerify(mBatchnumEDIT, false);
                    if (!result.flag) {
                        sideMenu.showErrorMessage(result.errorMessage);
                    } else {
                        // "All", or a field left unpicked, maps to "0" for the payer account but
                        // to an empty string for the operator.
                        if (getResources().getString(R.string.all).equals(self)) {
                            self = "0";
                        } else {
                            // 付款账户转换为付款账户ID
                            int id = oprAccountList.indexOfValue(self);
                            self = id < 0 ? "0" : oprAccountList.keyAt(id) + "";
                        }
                        if (getResources().getString(R.string.all).equals(mClientStr)) {
                            mClientStr = "";
                        } else {
                            // 经办人转为经办人Id
                            int selectId = oprList.indexOfValue(mClientStr);
                            mClientStr = selectId < 0 ? "" : oprList.keyAt(selectId) + "";

                        }
                        // These keys are the contract with getQueryParas; dates are the button
                        // captions and amounts are the MEBAmountEdittext number text.
                        Map<String, String> parasMap = new HashMap<String, String>();
                        parasMap.put("self", self);// 账户
                        parasMap.put("otherAccountnum", otherAccountnumEDIT);// 收款人账号
                        parasMap.put("otherName", otherNameEDIT);// 收款人名称
                        parasMap.put("startDate", mStartDateBTN);// 开始日期
                        parasMap.put("endDate", mEndDateBTN);// 结束日期
                        parasMap.put("lowLimit", mMinNumEDIT);// 最低金额
                        parasMap.put("highLimit", mMaxNumEDIT);// 最高金额
                        parasMap.put("transId", mApplynumEDIT);// 流水号
                        parasMap.put("batSeq", mBatchnumEDIT);// 批次号
                        parasMap.put("firstOpr", mClientStr);// 经办人

                        // The request actually sent is the one getQueryParas returns, and
                        // onQueryListener must be set before submit runs.
                        MEBEntRapidRemitAuthListParamsSModel queryParas = new MEBEntRapidRemitAuthListParamsSModel();
                        queryParas = getQueryParas(parasMap);
                        onQueryListener.querySubmit(queryParas);
                    }
                }
            }
        }
    }

    /** 获取时间校验类型 */
    protected abstract int getDateMessageType();

    /** 获取查询请求参数 */
    protected abstract MEBEntRapidRemitAuthListParamsSModel getQueryParas(Map<String, String> parasMap);

    /** 处理无用的弹出键盘 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when the panel itself receives a touch while one of the listed
        // fields has focus; the touch is then handled as usual.
        if (mOtherAccountnumEdit.isFocused() || mOtherNameEdit.isFocused()
                || mMaxNumEdit.isFocused() || mApplynumEdit.isFocused()
                || mBatchnumEdit.isFocused()) {
            InputMethodManager im = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        }
        return super.onTouchEvent(event);

    }

    /**
     * 付款人PopWindow选择
     * 
     */
    private void actionPayerSelect() {
        // Does nothing when the account list is null. After updateView nulls it, the popup stays
        // closed until a list is set again.
        List<String> tempList = new ArrayList<String>();
        if (oprAccountList != null) {
            for (int i = 0; i < oprAccountList.size(); i++) {
                tempList.add(oprAccountList.valueAt(i));
            }
            // The window is created once. Its width is set only at creation; its items are set
            // on every call before it is shown.
            if (mSetpayerPopView == null) {
                mSetpayerPopView = new MEBCommSelectPopWindow(mContext);
                mSetpayerPopView
                        .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                            @Override
                            public void itemSelected(
                                    MEBCommSelectPopWindow window, int position,
                                    CharSequence tag) {
                                // The window check ignores callbacks from any other popup sharing
                                // this listener type.
                                if (window == mSetpayerPopView) {
                                    mSelfTv.setText(tag);
                                    if (mFragment != null) {
                                        if (mFragment.currentTransType == 1) {
                                            mFragment.userCollection("AP_CR_AU_EC001");
                                        } else if (mFragment.currentTransType == 2) {
                                            mFragment.userCollection("AP_CR_AU_EC003");
                                        }
                                    }
                                }
                            }
                        });
                mSetpayerPopView.setPopWidth(mSelfTv.getWidth());
            }
            mSetpayerPopView.setDatas(tempList);
            mSetpayerPopView.showAsDropDown(mSelfTv);
        }
    }

    /**
     * 经办人PopWindow选择
     * 
     */

    private void actionFirstOprTypeSelect() {
        // A null operator list means no popup is shown, and no reload is requested here.
        if (oprList == null) {
            return;
        }
        List<String> tempList = new ArrayList<String>();
        for (int i = 0; i < oprList.size(); i++) {
            tempList.add(oprList.valueAt(i));
        }
        if (mfirstOprSelectPopWindow == null) {
            mfirstOprSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            mfirstOprSelectPopWindow
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                        @Override
                        public void itemSelected(MEBCommSelectPopWindow window,
                                int position, CharSequence tag) {
                            mClientTv.setText(tag);
                            if (mFragment != null) {
                                if (mFragment.currentTransType == 1) {
                                    mFragment.userCollection("AP_CR_AU_EC002");
                                } else if (mFragment.currentTransType == 2) {
                                    mFragment.userCollection("AP_CR_AU_EC004");
                                }
                            }
                        }
                    });
            // As with the payer popup, the width comes from the anchor at first creation only.
            mfirstOprSelectPopWindow.setPopWidth(mClientTv.getWidth());
        }
        mfirstOprSelectPopWindow.setDatas(tempList);
        mfirstOprSelectPopWindow.showAsDropDown(mClientTv);
    }

    public interface OnQueryListener {
        /** 查询时调用接口 */
        void querySubmit(MEBBaseParamsModel requestParmas);
    }

    /**
     * Starts at -1 so that the first updateView call with a real type always clears the lists and
     * resets the form.
     */
    private int currentTransType = -1;

    /** 根据transtype更新view */
    public void updateView(int transType) {
        // Repeated calls with the same type keep the current lists and inputs.
        if (currentTransType != transType) {
            currentTransType = transType;
            // oprList数据将从后台重新获取 设置为null
            oprAccountList = null;
            oprList = null;
            reset();
        }
    }

    /**
     * Keys are the ids sent in the query, values are the texts shown in the selectors; submit maps
     * one to the other with indexOfValue.
     */
    private SparseArray<String> oprAccountList = new SparseArray<String>();
    private SparseArray<String> oprList = new SparseArray<String>();

    public void setOnQueryListener(OnQueryListener onQueryListener) {
        this.onQueryListener = onQueryListener;
    }

    public void setOprAccountList(SparseArray<String> oprAccountList) {
        this.oprAccountList = oprAccountList;
    }

    public void setOprList(SparseArray<String> oprList) {
        this.oprList = oprList;
    }

    /** 重新加载区间栏数据监听 目前包括 经办人查询,付款人查询 */
    public interface OnSelectReloadListener {
        void selectReload(int selectType);
    }

    /** 设置重新加载区间栏数据监听 */
    public void setOnSelectReloadListener(OnSelectReloadListener onSelectReloadListener) {
        this.onSelectReloadListener = onSelectReloadListener;
    }

    /** 重新加载经办人数据 */
    public void reloadOprList(SparseArray<String> oprList) {
        // The flag is reset before the list is stored, and the popup opens at once with the new
        // data.
        oprListQueryState = true;
        this.setOprList(oprList);
        actionFirstOprTypeSelect();
    }

    /** 重新加载付款人数据 */
    public void reloadOprAccountList(SparseArray<String> oprList) {
        // The given array replaces the payer-account list despite the parameter name, and the
        // payer popup opens at once.
        accountListQueryState = true;
        this.setOprAccountList(oprList);
        actionPayerSelect();
    }

    /**
     * The fragment is used only for its transaction type and for userCollection events, and every
     * use checks for null.
     */
    public void setAttachFragment(MEBRapidAuthorizeFragment mebRapidAuthorizeFragment) {
        mFragment = mebRapidAuthorizeFragment;
    }
}
