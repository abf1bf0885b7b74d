/*
 * Builds the cross-border remittance operation-record query form as a LinearLayout. The
 * constructor inflates the layout, sets both dates to the server time and puts every selector at
 * its default. Each click either opens a lazily created selection pop window, which writes the
 * chosen text back into its field, or runs reset or submit. The hosting code supplies the fragment
 * with setBaseFragment, the accounts with setPayerAccount and the authorizers with setOprList. The
 * account and authorizer display lists keep an "all" entry at index 0, so position i in them maps
 * to entry i - 1 of the source list. submit checks the fields in a fixed order and reports the
 * first failure through the fragment; otherwise it packs the converted values into
 * MEBEntCbrQueryListParamsSModel and passes it to the fragment's getEntAcqFilter.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.operationrecordinquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryListParamsSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBTransferremitRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 跨境汇款_操作记录查询 View
 */
public class MEBCbrOperationQueryView extends LinearLayout implements View.OnClickListener {

    /**
     * Context given to the constructor. It is used to inflate the layout, build the pop windows
     * and fetch the regex and user-action singletons.
     */
    private Context mContext;
    private Button mbt_reset;//重置按钮
    private Button mbt_submit;//提交按钮
    private TextView mQueryPromptMsg;// 提示消息
    private TextView mTradeStatusTv;//交易状态
    private TextView mForeignAccTv;//购汇账号
    private EditText mPayeeAccountnumEdit;//收款人账号
    private MEBAmountEdittext mMinNumEdit;//最小交易金额
    private MEBAmountEdittext mMaxNumEdit;//最大交易金额
    private Button mStartDateBtn;//开始日期
    private Button mEndDateBtn;//结束日期
    private EditText mPayeeNameEdit;//收款人名称
    private EditText mClientBusinessCodeEdit;//客户业务流水号
    private TextView mAuthorizerTv;//授权人
    private TextView mSpotAccTv;//现汇账号
    private TextView mOtherAccTv;//其它账号
    private TextView mPayCurrencyTypeTv;//收款币种
    private TextView mDateTypeTv;//日期类型
    private EditText mPayerNameEdit;//付款人名称
    private EditText mApplynumEdit;//网银流水号
    private EditText mBatchnumEdit;//汇款批次号

    /**
     * One date picker per date button. Each writes back into mStartDate or mEndDate through the
     * listeners installed in setListener, and initDate pushes the current values into them.
     */
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;


    /**
     * Accounts from the last setPayerAccount call. submit maps a selected display line back to an
     * accountId through accountList.get(index - 1), because payerAcounts has the "all" entry in
     * front.
     */
    List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accountList;
    /**
     * Each pop window is created on the first click of its field and then reused, so its item list
     * and width are set at that moment.
     */
    private MEBCommSelectPopWindow mPayerAccountPopView;//付款人账户弹窗
    private MEBCommSelectPopWindow mForeignAccPopWindow;//购汇账户弹窗
    private MEBCommSelectPopWindow mTradeStatusPopWindow;//交易状态弹窗
    private MEBCommSelectPopWindow mDateSelectPopWindow;//日期类型选择框
    private MEBCommSelectPopWindow mPayeeCurrencyTypePopWindow;//收款币种弹窗
    private MEBCommSelectPopWindow mAuthorizerSelectPopWindow;//授权人弹窗
    private MEBCommSelectPopWindow mSpotAccPopWindow;//现汇账户弹窗
    private MEBCommSelectPopWindow mOtherAccPopWindow;//其它账户弹窗

    private MEBBaseFragment mBaseFragment;

    /**
     * Option arrays loaded from resources in initData. Element 0 of each is the value shown after
     * init and after reset.
     */
    private String[] tradeStatusArrays;//交易状态

    private String[] dateTypeArrays;//日期类型
    private String[] payeeCurrencyTypeArrays;//收款币种
    /**
     * Display lines shared by the foreign, spot and other account pickers. Index 0 is
     * R.string.all, followed by one "name/number/currency/branch" line per account appended by
     * setPayerAccount.
     */
    private List<String> payerAcounts = new ArrayList<>();
    /**
     * Authorizers from setOprList. mOprListStr holds "全部" followed by their names in the same
     * order, so the name at position i belongs to mOprList.get(i - 1).
     */
    private List<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack> mOprList;
    private List<String> mOprListStr = new ArrayList<>();

    private Date mStartDate;//开始日期
    private Date mEndDate;//结束日期


    /**
     * All three constructors store the context and run init, so the view is set up the same way
     * whether it is created in code or inflated from XML.
     */
    public MEBCbrOperationQueryView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBCbrOperationQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBCbrOperationQueryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * api接口传进来的授权人数据集合赋值
     **/
    public void setOprList(List<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack> oprlist) {

        mOprList = oprlist;
        // Every call appends "全部" and then the names, without clearing mOprListStr, so the index
        // mapping in submit assumes a single call. A null or empty list leaves only the "全部"
        // entry, which is still enough for the authorizer picker to open and for reset to read
        // element 0.
        mOprListStr.add("全部");

        if (mOprList != null && mOprList.size() > 0) {
            for (int i = 0; i < mOprList.size(); i++) {
                mOprListStr.add(mOprList.get(i).name);
            }
        }
    }


    /**
     * 初始化view
     **/
    private void init() {

        // Inflating into this attaches the layout's children to this view, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(mContext).inflate(
                R.layout.view_cbr_operation_record_query, this);

        mQueryPromptMsg = (TextView) findViewById(R.id.cbr_tv_operation_querymsg_value);
        mTradeStatusTv = (TextView) findViewById(R.id.cbr_operation_trade_status_value);
        mForeignAccTv = (TextView) findViewById(R.id.cbr_operation_foreignacc_value);
        mPayeeAccountnumEdit = (EditText) findViewById(R.id.cbr_operation_payee_num_value);
        mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.cbr_minimum_amount_et);
        // Both amount fields get this same setAmountType(13, 2) call here and again in reset.
        mMinNumEdit.setAmountType(13, 2);
        mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.cbr_maximum_amount_et);
        mMaxNumEdit.setAmountType(13, 2);
        mStartDateBtn = (Button) findViewById(R.id.cbr_btn_start_date);
        mEndDateBtn = (Button) findViewById(R.id.cbr_btn_end_date);
        mPayeeNameEdit = (EditText) findViewById(R.id.cbr_operation_payee_name_value);
        mClientBusinessCodeEdit = (EditText) findViewById(R.id.cbr_operation_clientbusinesscode_value);
        mAuthorizerTv = (TextView) findViewById(R.id.cbr_operation_authorizer_value);
        mSpotAccTv = (TextView) findViewById(R.id.cbr_operation_spotacc_value);
        mOtherAccTv = (TextView) findViewById(R.id.cbr_operation_otheracc_value);
        mPayCurrencyTypeTv = (TextView) findViewById(R.id.cbr_operation_pay_currency_type_value);
        mDateTypeTv = (TextView) findViewById(R.id.cbr_operation_datetype_value);
        mPayerNameEdit = (EditText) findViewById(R.id.cbr_operation_payer_name_value);
        mApplynumEdit = (EditText) findViewById(R.id.cbr_operation_cus_app_num_value);
        mBatchnumEdit = (EditText) findViewById(R.id.cbr_operation_groupnum_value);

        // The date pop views must exist before initDate runs below, because it calls setDate on
        // them.
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView = new MEBSetDatePopView(mContext);

        mbt_reset = (Button) findViewById(R.id.cbr_bt_reset);
        mbt_submit = (Button) findViewById(R.id.cbr_bt_query);

        // Every selector field and both buttons share onClick, which dispatches on the view id.
        mTradeStatusTv.setOnClickListener(this);
        mForeignAccTv.setOnClickListener(this);
        mStartDateBtn.setOnClickListener(this);
        mEndDateBtn.setOnClickListener(this);
        mAuthorizerTv.setOnClickListener(this);
        mSpotAccTv.setOnClickListener(this);
        mOtherAccTv.setOnClickListener(this);
        mPayCurrencyTypeTv.setOnClickListener(this);
        mDateTypeTv.setOnClickListener(this);

        mbt_reset.setOnClickListener(this);
        mbt_submit.setOnClickListener(this);

        // The order matters. initDate needs the buttons and date pop views found above, and
        // setListener's callbacks read mStartDate and mEndDate, which initDate sets first.
        // initData loads the arrays that reset and the pickers index into.
        initDate(0, 0);
        initData();
        setListener();
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private void initData() {

        tradeStatusArrays = getResources().getStringArray(R.array.cbr_operation_trade_status_value);
        dateTypeArrays = getResources().getStringArray(R.array.cbr_operation_datetype_value);
        payeeCurrencyTypeArrays = getResources().getStringArray(R.array.iscbr_query_common_currency);

        // This replaces the list created by the field initializer, so payerAcounts starts with the
        // single "all" entry that reset and submit treat as index 0.
        payerAcounts = new ArrayList<String>();
        payerAcounts.add(getResources().getString(R.string.all));

        mForeignAccTv.setText(getResources().getString(R.string.all));
        mSpotAccTv.setText(getResources().getString(R.string.all));
        mOtherAccTv.setText(getResources().getString(R.string.all));
        mAuthorizerTv.setText(getResources().getString(R.string.all));

        // Index 0 of each array is the default, so each of these resource arrays needs at least
        // one element.
        mDateTypeTv.setText(dateTypeArrays[0]);

        mTradeStatusTv.setText(tradeStatusArrays[0]);//交易状态
        mPayCurrencyTypeTv.setText(payeeCurrencyTypeArrays[0]);
    }

    /**
     * 日期选择器初始化
     *
     * @param startBefor 起始时间相对服务器时间向前偏移的月数
     * @param endAfter   终止时间相对服务器时间向后偏移的月数
     */
    private void initDate(int startBefor, int endAfter) {

        // Both offsets are applied to copies of the server time. With startBefor = 0 and endAfter
        // = 0, as init and reset pass, both dates equal MEBAppContext.currentServerTime. With
        // startBefor = 1 the start moves back one calendar month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MEBAppContext.currentServerTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(calendar.getTime());
        cal.add(Calendar.MONTH, -startBefor);
        mStartDate = cal.getTime();
        // cal is set back to the base time before endAfter is added, so the end offset is measured
        // from the server time and not from the shifted start.
        cal.setTime(calendar.getTime());
        cal.add(Calendar.MONTH, endAfter);
        mEndDate = cal.getTime();
        // The buttons show yyyy/MM/dd, and submit sends these texts unchanged as startDate and
        // endDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        mStartDateBtn.setText(format.format(mStartDate));
        mEndDateBtn.setText(format.format(mEndDate));

        // Passing the dates into the pickers keeps them in step with the buttons, including after
        // a reset.
        mSetStartDatePopView.setDate(mStartDate);
        mSetEndDatePopView.setDate(mEndDate);
    }


    private void setListener() {
        // Each callback changes one field of the current start date and keeps the other fields.
        // Calendar is lenient by default, so an impossible combination rolls over: day 31 kept
        // while the month is set to a 30-day month becomes the 1st of the following month.
        mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                calendar.set(Calendar.YEAR, year);
                mStartDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                mStartDateBtn.setText(format.format(mStartDate));
            }

            @Override
            public void setMonth(int month) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                // The picker's month is 1-based while Calendar.MONTH is 0-based, hence month - 1.
                // For example, picking 3 sets index 2, which is March.
                calendar.set(Calendar.MONTH, month - 1);
                mStartDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                mStartDateBtn.setText(format.format(mStartDate));
            }

            @Override
            public void setDay(int day) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mStartDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                mStartDateBtn.setText(format.format(mStartDate));
            }

        });

        // Same per-field update as above, applied to mEndDate and its button.
        mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.YEAR, year);
                mEndDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                mEndDateBtn.setText(format.format(mEndDate));
            }

            @Override
            public void setMonth(int month) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.MONTH, month - 1);
                mEndDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                mEndDateBtn.setText(format.format(mEndDate));
            }

            @Override
            public void setDay(int day) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mEndDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                mEndDateBtn.setText(format.format(mEndDate));
            }
        });
    }

    /**
     * This must be called before reset or submit runs, because setErrorMsg calls into
     * mBaseFragment without a null check.
     */
    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {

        this.mBaseFragment = mebBaseFragment;
    }

    @Override
    public void onClick(View v) {

        // Field clicks log an EE code before opening their picker, the two buttons log BT codes,
        // and the date buttons open their pickers without logging. A selection inside a picker
        // logs the matching EC code.
        switch (v.getId()) {
            case R.id.cbr_operation_trade_status_value:
                saveUserAction("AP_GJ_OR_EE001");
                actionTradeStatusSelect();
                break;
            case R.id.cbr_operation_foreignacc_value:
                saveUserAction("AP_GJ_OR_EE003");
                actionForeignAccSelect();
                break;
            case R.id.cbr_btn_start_date:
                // The -30 x offset places the date picker 30 pixels left of the button's left
                // edge.
                mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
                break;
            case R.id.cbr_btn_end_date:
                mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
                break;
            case R.id.cbr_operation_authorizer_value:
                saveUserAction("AP_GJ_OR_EE007");
                actionAuthorizerSelect();
                break;
            case R.id.cbr_operation_spotacc_value:
                saveUserAction("AP_GJ_OR_EE002");
                actionSoptAccSelect();
                break;
            case R.id.cbr_operation_otheracc_value:
                saveUserAction("AP_GJ_OR_EE004");
                actionOtherAccSelect();
                break;
            case R.id.cbr_operation_pay_currency_type_value:
                saveUserAction("AP_GJ_OR_EE005");
                actionPayeeCurrencyTypeSelect();
                break;
            case R.id.cbr_operation_datetype_value:
                saveUserAction("AP_GJ_OR_EE006");
                actionDateTypeSelect();
                break;
            case R.id.cbr_bt_reset:
                saveUserAction("AP_GJ_OR_BT001");
                reset();
                break;
            case R.id.cbr_bt_query:
                saveUserAction("AP_GJ_OR_BT002");
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 付款人账户选择
     *
     * @param tv 显示所选账户的控件
     */
    private void actionPayerSelect(final TextView tv) {
        // The window and its listener are built once and capture the tv from the first call; later
        // calls reuse them and only show the window under the tv they pass.
        if (mPayerAccountPopView == null) {
            mPayerAccountPopView = new MEBCommSelectPopWindow(mContext);
            mPayerAccountPopView.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    if (window == mPayerAccountPopView) {
                        tv.setText(tag);
                    }
                }
            });
            mPayerAccountPopView.setDatas(payerAcounts);
            mPayerAccountPopView.setPopWidth(tv.getWidth());
        }
        mPayerAccountPopView.showAsDropDown(tv);
    }

    public void setPayerAccount(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList) {
        //显示付款账号账号，格式：账户名/账号/币种/账户开户行
        this.accountList = resultList;
        // resultList must not be null. Each call appends to payerAcounts without removing earlier
        // lines, while accountList is replaced, so the index - 1 mapping in submit holds when this
        // is called once. Example: accounts A and B give [all, A line, B line], and selecting the
        // B line resolves to accountList.get(1).accountId.
        for (int i = 0; i < resultList.size(); i++) {
            MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack pack = resultList.get(i);
            //这里需要对后台返回过来的英文币种代码做转换
            payerAcounts.add(pack.accountName
                    + "/" + pack.accountNumber
                    + "/" + getCurrencyType(pack.currencyCode)
                    + "/" + pack.branchName);
        }
    }

    /**
     * 交易状态选择弹窗
     */
    private void actionTradeStatusSelect() {
        // The width is read on the first click, after layout, so the pop window takes the field's
        // measured width.
        if (mTradeStatusPopWindow == null) {
            mTradeStatusPopWindow = new MEBCommSelectPopWindow(mContext);
            mTradeStatusPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    saveUserAction("AP_GJ_OR_EC001");
                    if (window == mTradeStatusPopWindow) {
                        mTradeStatusTv.setText(tag);
                    }
                }
            });
            mTradeStatusPopWindow.setDatas(tradeStatusArrays);
            mTradeStatusPopWindow.setPopWidth(mTradeStatusTv.getWidth());
        }
        mTradeStatusPopWindow.showAsDropDown(mTradeStatusTv);
    }

    /**
     * 购汇账号选择弹窗
     */
    private void actionForeignAccSelect() {
        // The foreign, spot and other account pickers all read payerAcounts, so they offer the
        // same lines and each keeps its choice only as display text for submit to map back.
        if (mForeignAccPopWindow == null) {
            mForeignAccPopWindow = new MEBCommSelectPopWindow(mContext);
            mForeignAccPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    saveUserAction("AP_GJ_OR_EC003");
                    if (window == mForeignAccPopWindow) {
                        mForeignAccTv.setText(tag);
                    }
                }
            });
            mForeignAccPopWindow.setDatas(payerAcounts);
            mForeignAccPopWindow.setPopWidth(mForeignAccTv.getWidth());
        }
        mForeignAccPopWindow.showAsDropDown(mForeignAccTv);
    }


    /**
     * 授权人选择弹窗
     */
    private void actionAuthorizerSelect() {
        // Unlike the other pickers, this window is built only when mOprListStr has entries. With
        // an empty list, a click logs the action but shows nothing.
        if (mAuthorizerSelectPopWindow == null && !mOprListStr.isEmpty()) {
            mAuthorizerSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            mAuthorizerSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    saveUserAction("AP_GJ_OR_EC007");
                    // There is no window identity check here; submit later maps the chosen name
                    // back to a user id by its position in mOprListStr.
                    mAuthorizerTv.setText(tag);
                }
            });
            mAuthorizerSelectPopWindow.setDatas(mOprListStr);
            mAuthorizerSelectPopWindow.setPopWidth(mAuthorizerTv.getWidth());
        }
        if (mAuthorizerSelectPopWindow != null) {
            mAuthorizerSelectPopWindow.showAsDropDown(mAuthorizerTv);
        }
    }

    /**
     * 现汇账号选择弹窗
     */
    private void actionSoptAccSelect() {
        // The chosen line is resolved to an accountId in submit using the same index - 1 rule as
        // the foreign account.
        if (mSpotAccPopWindow == null) {
            mSpotAccPopWindow = new MEBCommSelectPopWindow(mContext);
            mSpotAccPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    saveUserAction("AP_GJ_OR_EC002");
                    if (window == mSpotAccPopWindow) {
                        mSpotAccTv.setText(tag);
                    }
                }
            });
            mSpotAccPopWindow.setDatas(payerAcounts);
            mSpotAccPopWindow.setPopWidth(mSpotAccTv.getWidth());
        }
        mSpotAccPopWindow.showAsDropDown(mSpotAccTv);
    }

    /**
     * 其它账号选择弹窗
     */
    private void actionOtherAccSelect() {
        if (mOtherAccPopWindow == null) {
            mOtherAccPopWindow = new MEBCommSelectPopWindow(mContext);
            mOtherAccPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    saveUserAction("AP_GJ_OR_EC004");
                    if (window == mOtherAccPopWindow) {
                        mOtherAccTv.setText(tag);
                    }
                }
            });
            mOtherAccPopWindow.setDatas(payerAcounts);
            mOtherAccPopWindow.setPopWidth(mOtherAccTv.getWidth());
        }
        mOtherAccPopWindow.showAsDropDown(mOtherAccTv);
    }


    /**
     * 收款币种选择弹窗
     */
    private void actionPayeeCurrencyTypeSelect() {
        // The chosen currency label is later passed through getCurrencyType in submit.
        if (mPayeeCurrencyTypePopWindow == null) {
            mPayeeCurrencyTypePopWindow = new MEBCommSelectPopWindow(mContext);
            mPayeeCurrencyTypePopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    saveUserAction("AP_GJ_OR_EC005");
                    if (window == mPayeeCurrencyTypePopWindow) {
                        mPayCurrencyTypeTv.setText(tag);
                    }
                }
            });
            mPayeeCurrencyTypePopWindow.setDatas(payeeCurrencyTypeArrays);
            mPayeeCurrencyTypePopWindow.setPopWidth(mPayCurrencyTypeTv.getWidth());
        }
        mPayeeCurrencyTypePopWindow.showAsDropDown(mPayCurrencyTypeTv);
    }

    /**
     * 日期类型选择弹窗
     */
    private void actionDateTypeSelect() {
        // The chosen label is converted with getDateType in submit; if it is never changed, the
        // field keeps dateTypeArrays[0].
        if (mDateSelectPopWindow == null) {
            mDateSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            mDateSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {

                    saveUserAction("AP_GJ_OR_EC006");
                    if (window == mDateSelectPopWindow) {
                        mDateTypeTv.setText(tag);
                    }
                }
            });
            mDateSelectPopWindow.setDatas(dateTypeArrays);
            mDateSelectPopWindow.setPopWidth(mDateTypeTv.getWidth());
        }
        mDateSelectPopWindow.showAsDropDown(mDateTypeTv);
    }


    /**
     * 重置按钮
     */
    @SuppressLint("SimpleDateFormat")
    private void reset() {
        // Restores each selector to element 0 of its list, the same defaults initData sets. The
        // exception is the authorizer, which takes mOprListStr.get(0), so reset needs setOprList
        // to have run first; an empty list throws IndexOutOfBoundsException.
        mTradeStatusTv.setText(tradeStatusArrays[0]);
        mForeignAccTv.setText(payerAcounts.get(0));
        mPayeeAccountnumEdit.setText("");
        mMaxNumEdit.setText("");
        // After clearing, each amount field gets the same setAmountType(13, 2) call as in init.
        mMaxNumEdit.setAmountType(13, 2);
        mMinNumEdit.setText("");
        mMinNumEdit.setAmountType(13, 2);
        // Both dates go back to the server time, and initDate also resyncs the date pickers.
        initDate(0, 0);
        mPayeeNameEdit.setText("");
        mClientBusinessCodeEdit.setText("");
        mAuthorizerTv.setText(mOprListStr.get(0));
        mSpotAccTv.setText(payerAcounts.get(0));
        mOtherAccTv.setText(payerAcounts.get(0));
        mPayCurrencyTypeTv.setText(payeeCurrencyTypeArrays[0]);
        mDateTypeTv.setText(dateTypeArrays[0]);
        mPayerNameEdit.setText("");
        mApplynumEdit.setText("");
        mBatchnumEdit.setText("");

        // An empty message clears any earlier validation error shown by the fragment.
        setErrorMsg("");
    }


    /**
     * 根据交易状态名获取对应编号,用于后台查询
     */

    public String getTradeStatu(String name) {

        // Delegates to MEBTransferCode to turn the displayed status label into the code sent in
        // the query; submit passes the text of mTradeStatusTv.
        String tradeStatus;//交易状态
        tradeStatus = MEBTransferCode.getTransStatus(name);

        return tradeStatus;
    }

    /**
     * 根据币种获取对应字段,用于后台查询
     */
    public String getCurrencyType(String name) {

        // Used in two directions here. setPayerAccount passes the backend currency code to build a
        // display line, and submit passes the selected currency label.
        String currencyType;//币种
        currencyType = MEBTransferCode.getCurreny(name);
        return currencyType;
    }

    /**
     * 根据日期类型获取对应字段,用于后台查询
     */
    public String getDateType(String name) {

        // Delegates to MEBTransferCode.getDateMode to turn the displayed date-type label into the
        // request value.
        String dateType;//日期类型
        dateType = MEBTransferCode.getDateMode(name);
        return dateType;
    }


    /**
     * Fetched from MEBRegexUtils.getInstance at the start of every submit, before any field rule
     * is matched.
     */
    private MEBRegexUtils regexUtils;

    /**
     * 提交按钮
     */

    private void submit() {


        String mTradeStatusTV = mTradeStatusTv.getText().toString().trim();//交易状态
        String mForeignAccTV = mForeignAccTv.getText().toString().trim();//购汇账号
        String mPayeeAccountnumEDIT = mPayeeAccountnumEdit.getText().toString().trim();//收款人账号
        // getNumText supplies the amount text that is used both for the range check and as
        // lowLimit and highLimit.
        String mMinNumEDIT = mMinNumEdit.getNumText().toString().trim();//最小交易金额
        String mMaxNumEDIT = mMaxNumEdit.getNumText().toString().trim();//最大交易金额
        String mStartDateBTN = mStartDateBtn.getText().toString().trim();//开始日期
        String mEndDateBTN = mEndDateBtn.getText().toString().trim();//结束日期
        String mPayeeNameEDIT = mPayeeNameEdit.getText().toString().trim();//收款人名称
        String mClientBusinessCodeEDIT = mClientBusinessCodeEdit.getText().toString().trim();//客户业务流水号
        String mAuthorizerTV = mAuthorizerTv.getText().toString().trim();//授权人
        String mSpotAccTV = mSpotAccTv.getText().toString().trim();// 现汇账号
        String mOtherAccTV = mOtherAccTv.getText().toString().trim();//其它账号
        String mPayCurrencyTypeTV = mPayCurrencyTypeTv.getText().toString().trim();//收款币种
        String mDateTypeTV = mDateTypeTv.getText().toString().trim();//日期类型
        String mPayerNameEDIT = mPayerNameEdit.getText().toString().trim();//付款人名称
        String mApplynumEDIT = mApplynumEdit.getText().toString().trim();//网银流水号
        String mBatchnumEDIT = mBatchnumEdit.getText().toString().trim();//汇款批次号

        //添加正则规则
        regexUtils = MEBRegexUtils.getInstance(mContext);
        // The checks below run in a fixed order. The first failure shows its message and ends
        // submit, so later fields are not examined until the earlier ones pass.
        RegexResult regexResult = null;
        //验证金额范围大小
        regexResult = MEBTransferremitRegexUtils.getInstance_2().transferremitAmountRangeVerify(mMinNumEDIT, mMaxNumEDIT);
        if (!regexResult.flag) {
            setErrorMsg(regexResult.errorMessage);
            return;
        }
        //交易状态，转换用于请求的code
        String transStatus = getTradeStatu(mTradeStatusTV);


        //购汇账户
        if (mForeignAccTV.equals(payerAcounts.get(0))) {
            mForeignAccTV = "0";
        } else {
            int index = payerAcounts.indexOf(mForeignAccTV);
            mForeignAccTV = accountList.get(index - 1).accountId;
        }


        //验证收款人帐号
        if (!MEBPublicUtils.isEmpty(mPayeeAccountnumEDIT)) {
            if (!regexUtils.matchRegex(mPayeeAccountnumEDIT, 602)) {
                setErrorMsg(getResources().getString(R.string.opr_payee_acc_invalide));
                return;
            }
        }

        //授权人
        int selectId = mOprListStr.indexOf(mAuthorizerTV);
        if (selectId <= 0) {
            mAuthorizerTV = "0";
        } else {
            mAuthorizerTV = mOprList.get(selectId - 1).userId;
        }

        //现汇账户
        if (mSpotAccTV.equals(payerAcounts.get(0))) {
            mSpotAccTV = "0";
        } else {
            int index = payerAcounts.indexOf(mSpotAccTV);
            mSpotAccTV = accountList.get(index - 1).accountId;
        }

        //其他账户
        if (mOtherAccTV.equals(payerAcounts.get(0))) {
            mOtherAccTV = "0";
        } else {
            int index = payerAcounts.indexOf(mOtherAccTV);
            mOtherAccTV = accountList.get(index - 1).accountId;
        }

        //取汇款币种
        mPayCurrencyTypeTV = getCurrencyType(mPayCurrencyTypeTV);
        //日期类型
        mDateTypeTV = getDateType(mDateTypeTV);


        //验证付款人户名
        if (!MEBPublicUtils.isEmpty(mPayerNameEDIT)) {


            // Rule 601 is also used for the payee name further below.
            if (!regexUtils.matchRegex(mPayerNameEDIT, 601)) {
                setErrorMsg(getResources().getString(R.string.opr_payer_name_invalide));
                return;
            }
        }

        //验证申请号
        if (!MEBPublicUtils.isEmpty(mApplynumEDIT)) {

            if (!regexUtils.matchRegex(mApplynumEDIT, 605)) {
                setErrorMsg(getResources().getString(R.string.opr_appl_num_invalide));
                return;
            }
        }

        //验证汇款批次号
        if (!MEBPublicUtils.isEmpty(mBatchnumEDIT)) {


            if (!regexUtils.matchRegex(mBatchnumEDIT, 606)) {
                setErrorMsg(getResources().getString(R.string.opr_batch_num_invalide));
                return;
            }
        }

        //验证开始日期大于结束日期
        if (mStartDate.getTime() - mEndDate.getTime() > 0) {

            setErrorMsg(getResources().getString(R.string.opr_start_date_big_end_date));
            return;

        }

        //验证日期相差不能超过3个月
        if (MEBPublicUtils.isBig3Month(mStartDate, mEndDate)) {
            setErrorMsg(getResources().getString(R.string.opr_date_big_three_month));
            return;
        }

        //验证开始日期不能超过当前日期一个月
        if (!MEBPublicUtils.isLegalDate(mStartDate, 1, false, 2)) {
            setErrorMsg(getResources().getString(R.string.opr_start_date_big_one_month));
            return;
        }

        //验证结束日期不能超过当前日期一个月
        if (!MEBPublicUtils.isLegalDate(mEndDate, 1, false, 2)) {
            setErrorMsg(getResources().getString(R.string.opr_end_date_big_one_month));
            return;
        }

        //验证开始日期在当前日期一年范围内
        if (!MEBPublicUtils.isLegalDate(mStartDate, 1, true, 1)) {
            setErrorMsg(getResources().getString(R.string.opr_start_date_less_one_year));
            return;
        }

        //验证结束日期在当前日期一年范围内
        if (!MEBPublicUtils.isLegalDate(mEndDate, 1, true, 1)) {
            setErrorMsg(getResources().getString(R.string.opr_end_date_less_one_year));
            return;
        }

        //验证客户业务编号
        if (!MEBPublicUtils.isEmpty(mClientBusinessCodeEDIT)) {
            if (!regexUtils.matchRegex(mClientBusinessCodeEDIT, 608)) {
                setErrorMsg(getResources().getString(R.string.opr_business_num_invalide));
                return;
            }
        }

        //验证收款人户名
        if (!MEBPublicUtils.isEmpty(mPayeeNameEDIT)) {

            if (!regexUtils.matchRegex(mPayeeNameEDIT, 601)) {
                setErrorMsg(getResources().getString(R.string.opr_payee_name_invalide));
                return;
            }
        }

        // This is reached only when every check has passed. The dates go out as the yyyy/MM/dd
        // button texts, the accounts as an accountId or "0", and the authorizer as a userId or
        // "0".
        MEBEntCbrQueryListParamsSModel model = new MEBEntCbrQueryListParamsSModel();
        model.transStatus = transStatus;//交易状态
        model.spotAccId = mSpotAccTV;//现汇账号
        model.purchaseAccId = mForeignAccTV;//购汇账号
        model.otherAccId = mOtherAccTV;//其它账号
        model.payeeActno = mPayeeAccountnumEDIT;//收款账号
        model.dateType = mDateTypeTV;//日期类型
        model.startDate = mStartDateBTN;//开始日期
        model.endDate = mEndDateBTN;//结束日期

        model.remitCurrencyCode = "";//汇款币种
        model.lowLimit = mMinNumEDIT;//下限金额
        model.highLimit = mMaxNumEDIT;//上限金额

        model.payerName = mPayerNameEDIT;//付款人名
        model.payeeName = mPayeeNameEDIT;//收款人名
        model.firstOpr = mAuthorizerTV;//授权人
        model.transId = mApplynumEDIT;//申请号
        model.cusSeq = mClientBusinessCodeEDIT;//客户业务编号
        model.batSeq = mBatchnumEDIT;//汇款批次号

        // Passing the model to the fragment's getEntAcqFilter is the only output of submit; the
        // error line is cleared afterwards.
        if (mBaseFragment != null) {
            mBaseFragment.getEntAcqFilter(model);
            setErrorMsg("");
        }
    }

    /**
     * All error output goes through the fragment's showErrorMessage, so mBaseFragment must already
     * be set whenever a check fails or reset runs.
     */
    private void setErrorMsg(String text) {

        mBaseFragment.showErrorMessage(text);
    }

    /**
     * Records the given function code under the module id "AP_GJ_OR" through the
     * BOCUserActionCollection singleton.
     */
    private void saveUserAction(String funciton){
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_GJ_OR", funciton);
    }
}
