/*
 * A query form for cross-border remittance instructions, shared by the authorization and
 * cancellation screens and switched by QueryViewType. The constructors inflate the layout, route
 * every clickable control to onClick and set a default date range for the mode. The host must then
 * supply operators through setOprList and accounts through setOprAccountList; these build the
 * display lists that the pop windows show and that reset reads. Pop window selections store
 * positions in the index fields, and query turns those positions, the date button texts and the
 * typed fields into one of two params models. query validates first, then passes the model to the
 * OnQueryListener and also returns it.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList.MEBEntCbrQueryAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList.MEBEntCbrQueryConsignedRepealListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateRange;
import com.welmenix.boctools.bocutils.regex.MEBCbrServiceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Title:授权|撤销指令 公用查询页面
 * Description:查询页面
 *
 */
public class MEBIsCbrCommonQueryView extends LinearLayout implements View.OnClickListener{
    /**
     * Selects the mode: initData picks the default date range from it, and query picks the
     * date-range check, the dateType value and which params model to build.
     */
    public enum QueryViewType{
        AUTHOR_TYPE, CANCEL_TYPE
    }
    /**
     * 现汇户
     */
    private TextView tv_is_cbr_author_query_spot_exchange_account;
    /**
     * 结汇购汇户
     */
    private TextView tv_is_cbr_author_query_foreign_exchange_purchase_account;
    /**
     * 其它户
     */
    private TextView tv_is_cbr_author_other_accounts;
    /**
     * 收款人账号
     */
    private EditText edit_is_cbr_author_payee_account_number;
    /**
     * 起始日期
     */
    private Button btnStartDate;
    /**
     * 终止日期
     */
    private Button btnEndDate;
    /**
     * 汇款币种
     */
    private TextView tv_is_cbr_author_currency_of_remittance;
    /**
     * 最低金额
     */
    private MEBAmountEdittext mMinNumEdit;
    /**
     *最大金额
     */
    private MEBAmountEdittext mMaxNumEdit;
    /**
     * 付款人名称
     */
    private EditText tv_is_cbr_author_payer_name;
    /**
     * 收款人名称
     */
    private EditText tv_is_cbr_author_payee_name;
    /**
     * 客户转账编号
     */
    private EditText tv_client_application_number;
    /**
     *客户服务编号
     */
    private EditText tv_is_cbr_author_customer_business_number;
    /**
     * 批次号
     */
    private EditText tv_is_cbr_author_batch_id;
    /**
     * 初始操作员
     */
    private TextView tv_is_cbr_author_first_opr;
    /**
     * 更多查询条件
     */
    private TextView tv_authorize_query_more;
    /**
     * 重置
     */
    private Button btnReset;
    /**
     * 查询
     */
    private Button btnQuery;
    /**
     *查询更多布局
     */
    private View layout_query_more;

    /**
     *载入之前的初始操作员
     */
    private List<MEBEntOprQueryResultSModel> mOprList = new ArrayList<>();
    /**
     *初始操作员名称列表
     */
    private List<String> mOprListStr = new ArrayList<>();

    /**
     *载入之前的操作员账户信息
     */
    private List<MEBEntOprAccountQueryListResultModelPack> mOprAccountList = new ArrayList<>();
    /**
     *载入之前的现汇账户信息
     */
    private List<MEBEntOprAccountQueryListResultModelPack> mSpotActnoModel = new ArrayList<>();
    /**
     *载入之前的结汇户信息
     */
    private List<MEBEntOprAccountQueryListResultModelPack> mPurchaseActnoModel = new ArrayList<>();
    /**
     *现汇账户列表
     */
    private List<String> mSpotActnoList = new ArrayList<>();
    /**
     *购汇账户列表
     */
    private List<String> mPurchaseActnoList = new ArrayList<>();
    /**
     *其它账户列表
     */
    private List<String> mOtherActnoList = new ArrayList<>();

    /**
     * 起始时间
     */
    private Date mStartDate;
    /**
     * 初始起始时间
     */
    private Date mStartDateIndex;
    /**
     * 终止时间
     */
    private Date mEndDate;
    /**
     * 初始终止时间
     */
    private Date mEndDateIndex;
    /**
     * 系统日期
     */
    private String sysDate;
    /**
     * SimpleDateFormat
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     *  选择开始时间
     */
    private MEBSetDatePopView mSetStartDatePopView;
    /**
     *  选择结束时间
     */
    private MEBSetDatePopView mSetEndDatePopView;

    /**
     * Loaded from a string array resource in initData and wrapped by Arrays.asList into
     * mCurrencyList, which is a fixed-size view; its first element is the value that reset puts
     * back into the currency field.
     */
    private String[] currencyArray;
    /**
     * 载入之前的币种
     */
    private List<String> mCurrencyList = new ArrayList<>();
    /**
     * 选择弹框
     */
    private MEBCommSelectPopWindow mSelectPopWindow;
    /**
     * 选择账户弹框
     */
    private MEBIsCbrSelectAccountPopWindow mSelectAccountPopWindow;
    /**
     * 现汇账户的下标
     */
    private int mSpotActnoIndex = 0;
    /**
     * 购汇账户的下标
     */
    private int mPurchaseActnoIndex = 0;
    /**
     * 其它账户的下标
     */
    private int mOtherActnoIndex = 0;
    /**
     * 初始操作员的下标
     */
    private int mFirstOprIndex = 0;
    /**
     * 查询的回调
     */
    private OnQueryListener listener;
    /**
     * Set once by the constructor; initData and query both branch on it.
     */
    private QueryViewType viewType;
    /**
     * Used to inflate the layout, read resources and create the pop windows and the action
     * collector.
     */
    private Context mContext;
    /**
     * 侧边菜单
     */
    private MEBSideMenuWithTitleView sideMenu;
    /**
     * Created lazily on the first collectionAction call and reused after that.
     */
    private BOCUserActionCollection actionCollection;
    /**
     * 公用查询界面
     * @param context
     */
    public MEBIsCbrCommonQueryView(Context context,QueryViewType mViewType) {
        super(context);
        mContext = context;
        viewType = mViewType;
        // The order matters: setListener needs the views that initView finds, and initData writes
        // into the date buttons and creates the date pop views.
        initView();
        setListener();
        initData();
    }

    public MEBIsCbrCommonQueryView(Context context,MEBSideMenuWithTitleView v,QueryViewType mViewType) {
        super(context);
        mContext = context;
        // query reports every validation failure through sideMenu.showErrorMessage, and only this
        // constructor sets sideMenu.
        sideMenu = v;
        viewType = mViewType;
        initView();
        setListener();
        initData();
    }

    private void initView(){
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below search that tree.
        LayoutInflater.from(mContext).inflate(R.layout.view_is_cbr_author_query, this);
        tv_is_cbr_author_query_spot_exchange_account = (TextView) findViewById(R.id.tv_is_cbr_author_query_spot_exchange_account);
        tv_is_cbr_author_query_foreign_exchange_purchase_account = (TextView) findViewById(R.id.tv_is_cbr_author_query_foreign_exchange_purchase_account);
        tv_is_cbr_author_other_accounts = (TextView) findViewById(R.id.tv_is_cbr_author_other_accounts);
        edit_is_cbr_author_payee_account_number = (EditText) findViewById(R.id.edit_is_cbr_author_payee_account_number);
        btnStartDate = (Button) findViewById(R.id.btn_start_date);
        btnEndDate = (Button) findViewById(R.id.btn_end_date);
        tv_is_cbr_author_currency_of_remittance  = (TextView) findViewById(R.id.tv_is_cbr_author_currency_of_remittance);
        mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
        mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
        tv_is_cbr_author_payer_name = (EditText) findViewById(R.id.tv_is_cbr_author_payer_name);
        tv_is_cbr_author_payee_name = (EditText) findViewById(R.id.tv_is_cbr_author_payee_name);
        tv_client_application_number = (EditText) findViewById(R.id.tv_client_application_number);
        tv_is_cbr_author_customer_business_number = (EditText) findViewById(R.id.tv_is_cbr_author_customer_business_number);
        tv_is_cbr_author_batch_id = (EditText) findViewById(R.id.tv_is_cbr_author_batch_id);
        tv_is_cbr_author_first_opr = (TextView) findViewById(R.id.tv_is_cbr_author_first_opr);
        btnReset = (Button) findViewById(R.id.bt_reset);
        btnQuery = (Button) findViewById(R.id.bt_query);

        tv_authorize_query_more = (TextView) findViewById(R.id.tv_authorize_query_more);
        layout_query_more = findViewById(R.id.layout_query_more);

        // Created eagerly here, so the null check in showSelectPopWindow only creates a window if
        // this field has been cleared.
        mSelectPopWindow = new MEBCommSelectPopWindow(mContext);
    }

    /**
     * Every registered control shares one listener, this view's onClick, which dispatches on the
     * view id.
     */
    private void setListener(){
        tv_is_cbr_author_query_spot_exchange_account.setOnClickListener(this);
        tv_is_cbr_author_query_foreign_exchange_purchase_account.setOnClickListener(this);
        tv_is_cbr_author_other_accounts.setOnClickListener(this);
        tv_is_cbr_author_currency_of_remittance.setOnClickListener(this);
        tv_is_cbr_author_first_opr.setOnClickListener(this);
        btnStartDate.setOnClickListener(this);
        btnEndDate.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnQuery.setOnClickListener(this);
        tv_authorize_query_more.setOnClickListener(this);
    }

    private void initData(){
        currencyArray = mContext.getResources().getStringArray(R.array.iscbr_query_common_currency);
        mCurrencyList = Arrays.asList(currencyArray);

        // The base date comes from MEBAppContext.getSystemTime; query passes the same source to
        // the date-range validators.
        Calendar calendar = ((MEBAppContext)MEBAppContext.getContext()).getSystemTime();
        MEBDateRange range = null;
        // The range type depends on the mode, and query checks the chosen dates with the validator
        // that belongs to the same mode.
        if(viewType == QueryViewType.AUTHOR_TYPE){
            range = MEBDateRange.build(calendar, MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
        }else if(viewType == QueryViewType.CANCEL_TYPE){
            range = MEBDateRange.build(calendar, MEBDateRange.DateRangeType.BEFORE_MONTH_TO_TODAY);
        }

        // Each Calendar.getTime call returns a new Date, so mStartDate and mStartDateIndex are
        // separate objects; the picker replaces mStartDate, while the Index copy keeps the default
        // that reset restores.
        mStartDate = range.getStartDate().getTime();
        mStartDateIndex =  range.getStartDate().getTime();

        mEndDate = range.getEndDate().getTime();
        mEndDateIndex =  range.getEndDate().getTime();

        btnStartDate.setText(format.format(mStartDate));
        btnEndDate.setText(format.format(mEndDate));
        //系统当前日期的字符串
        sysDate = format.format(calendar.getTime());

        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        // Seeds the picker with the default start date so it opens on the value already shown on
        // the button.
        mSetStartDatePopView.setDate(mStartDate);
        mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                // Each callback starts from the current mStartDate and changes one field, so
                // separate year, month and day picks build on each other. The button text is
                // refreshed after every change, and query later reads that text, not mStartDate.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                calendar.set(Calendar.YEAR, year);
                mStartDate = calendar.getTime();
                btnStartDate.setText(format.format(mStartDate));
            }

            @Override
            public void setMonth(int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                // The picker sends the month counting from 1, while Calendar.MONTH counts from 0,
                // so a pick of 3 is stored as 2 (March). Calendar is lenient, so changing the
                // month of a date on day 31 to April (stored as 3) rolls over to the first day of
                // May.
                calendar.set(Calendar.MONTH, month-1);
                mStartDate = calendar.getTime();
                btnStartDate.setText(format.format(mStartDate));
            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                // Leniency applies here too: setting day 31 on a date in a 30-day month produces
                // the first day of the next month.
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mStartDate = calendar.getTime();
                btnStartDate.setText(format.format(mStartDate));
            }
        });

        // The end picker mirrors the start picker but works on mEndDate. Nothing here compares the
        // two dates; query checks the range with a mode-specific validator.
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.YEAR, year);
                mEndDate = calendar.getTime();
                btnEndDate.setText(format.format(mEndDate));
            }

            @Override
            public void setMonth(int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.MONTH, month-1);
                mEndDate = calendar.getTime();
                btnEndDate.setText(format.format(mEndDate));
            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mEndDate = calendar.getTime();
                btnEndDate.setText(format.format(mEndDate));
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        // Each branch performs its action and then records a tracking code through
        // collectionAction.
        switch (v.getId()) {
            //开始日期PopWindow
            case R.id.btn_start_date:
                mSetStartDatePopView.showAsDropDown(v);
                break;
            //结束日期PopWindow
            case R.id.btn_end_date:
                mSetEndDatePopView.showAsDropDown(v);
                break;
            //   重置
            case R.id.bt_reset:
                // Restores the default values and collapses the extra criteria section; see reset.
                reset();
                collectionAction("AP_GJ_AU_BT010");
                break;
            //现汇账号
            case R.id.tv_is_cbr_author_query_spot_exchange_account:

                // The pop window receives the account model list, and the position it reports is
                // stored in mSpotActnoIndex, which query maps back to that same list.
                showSelectAccountPopWindow(tv_is_cbr_author_query_spot_exchange_account,
                        mSpotActnoModel);
                collectionAction("AP_GJ_AU_EE001");
                break;
            //结汇户账号
            case R.id.tv_is_cbr_author_query_foreign_exchange_purchase_account:
                showSelectAccountPopWindow(tv_is_cbr_author_query_foreign_exchange_purchase_account,
                        mPurchaseActnoModel);
                collectionAction("AP_GJ_AU_EE002");
                break;
            //其它户账号
            case R.id.tv_is_cbr_author_other_accounts:
                // The other-accounts field uses the full mOprAccountList rather than a currency
                // split, and query resolves mOtherActnoIndex against that list.
                showSelectAccountPopWindow(tv_is_cbr_author_other_accounts,
                        mOprAccountList);
                collectionAction("AP_GJ_AU_EE003");
                break;

            case R.id.tv_is_cbr_author_currency_of_remittance:
                // The currency field records no position; query converts the selected text back
                // into a code.
                showSelectPopWindow(tv_is_cbr_author_currency_of_remittance,mCurrencyList);
                collectionAction("AP_GJ_AU_EE003");
                break;

            case R.id.tv_authorize_query_more:
                // Expanding the extra criteria hides the link that opened them; reset reverses
                // both.
                tv_authorize_query_more.setVisibility(View.GONE);
                layout_query_more.setVisibility(View.VISIBLE);
                collectionAction("AP_GJ_AU_BT009");
                break;
            //初始职员
            case R.id.tv_is_cbr_author_first_opr:
                showSelectPopWindow(tv_is_cbr_author_first_opr,mOprListStr);
                collectionAction("AP_GJ_AU_EE005");
            break;
            //  查询
            case R.id.bt_query:
                // The returned model is ignored here; results reach the host only through the
                // OnQueryListener.
                query();
                collectionAction("AP_GJ_AU_BT011");
                break;
            default:
                break;
        }
    }

    /**
     *  设置查询的回调
     * @param listener
     */
    public void setOnQueryListener(OnQueryListener listener) {
        this.listener = listener;
    }

    /**
     *  设置初始操作员
     * @param mResultList
     */
    public void setOprList(List<MEBEntOprQueryResultSModel> mResultList) {
        // Stores the caller's list reference. query resolves mFirstOprIndex n to
        // mOprList.get(n-1).userId, so the display list has 全部 at position 0 and entry n matches
        // model n-1. Each call appends to mOprListStr without clearing it.
        this.mOprList = mResultList;
        mOprListStr.add("全部");
        if(mOprList !=null && mOprList.size()>0){
            for(int i=0;i<mOprList.size();i++){
                mOprListStr.add(mOprList.get(i).name);
            }
        }
    }

    /**
     *  设置账户列表
     * @param mResultList
     */
    public void setOprAccountList(List<MEBEntOprAccountQueryListResultModelPack> mResultList) {
        // Splits the accounts by currency code. Accounts whose currencyCode equals "001" go to the
        // purchase model list, and all others go to the spot list. For example, accounts A("001"),
        // B(other) and C("001") give purchase [A, C], spot [B] and other display [全部, A, B, C].
        // Every display list starts with 全部 at position 0.
        this.mOprAccountList = mResultList;
        mOtherActnoList.add("全部");
        if(mOprAccountList!=null && mOprAccountList.size()>0){
            for(int i=0;i<mOprAccountList.size();i++){
                if("001".equals(mOprAccountList.get(i).currencyCode)){
                    mPurchaseActnoModel.add(mOprAccountList.get(i));
                }else{
                    mSpotActnoModel.add(mOprAccountList.get(i));
                }

                // Each display entry is name/number/, then a line break, then the currency text
                // from MEBTransferCode.getCurreny and /branch.
                mOtherActnoList.add(mOprAccountList.get(i).accountName+"/"+mOprAccountList.get(i).accountNumber+"/"+"\n"
                        +MEBTransferCode.getCurreny(mOprAccountList.get(i).currencyCode)
                        +"/"+mOprAccountList.get(i).branchName);
            }
        }

        // The spot and purchase display lists are built after the split loop, in the same order as
        // their model lists, so display position n still matches model n-1.
        mSpotActnoList.add("全部");
        if(mSpotActnoModel!=null && mSpotActnoModel.size()>0){
            for(int i=0;i<mSpotActnoModel.size();i++){
                mSpotActnoList.add(mSpotActnoModel.get(i).accountName+"/"
                        +mSpotActnoModel.get(i).accountNumber+"/"+"\n"
                        +MEBTransferCode.getCurreny(mSpotActnoModel.get(i).currencyCode)
                        +"/"+mSpotActnoModel.get(i).branchName);
            }
        }
        mPurchaseActnoList.add("全部");
        if(mPurchaseActnoModel!=null && mPurchaseActnoModel.size()>0){
            for(int i=0;i<mPurchaseActnoModel.size();i++){
                mPurchaseActnoList.add(mPurchaseActnoModel.get(i).accountName+"/"
                        +mPurchaseActnoModel.get(i).accountNumber+"/"+"\n"
                        +MEBTransferCode.getCurreny(mPurchaseActnoModel.get(i).currencyCode)
                        +"/"+mPurchaseActnoModel.get(i).branchName);
            }
        }
    }
    /**
     * 查询
     */
    public MEBBaseParamsModel query() {
        // Position 0 is the 全部 entry and is sent as "0"; any other position n reads model n-1. For
        // example, mSpotActnoIndex 2 sends mSpotActnoModel.get(1).accountNumber.
        String spotAccId;
        if(mSpotActnoIndex == 0){
            spotAccId = "0";
        }else{
            spotAccId = mSpotActnoModel.get(mSpotActnoIndex-1).accountNumber;
        }

        String purchaseAccId;
        if(mPurchaseActnoIndex == 0){
            purchaseAccId = "0";
        }else{
            purchaseAccId = mPurchaseActnoModel.get(mPurchaseActnoIndex-1).accountNumber;
        }

        String otherAccId;
        if(mOtherActnoIndex == 0){
            otherAccId = "0";
        }else{
            // Reads from the unsplit account list, matching what the other-accounts pop window was
            // given.
            otherAccId = mOprAccountList.get(mOtherActnoIndex-1).accountNumber;
        }
        String payeeActno = edit_is_cbr_author_payee_account_number.getText().toString();
        // The value depends only on the mode and goes into both params models unchanged.
        String dateType ="";
        if(viewType == QueryViewType.AUTHOR_TYPE){
            dateType = "2";
        }else if(viewType == QueryViewType.CANCEL_TYPE){
            dateType = "0";
        }
        // The dates come from the button text in the yyyy/MM/dd pattern of format, both for
        // validation and for the request.
        String startDate = btnStartDate.getText().toString();

        String endDate = btnEndDate.getText().toString();

        // Converts the displayed currency text back into a code with the same helper that
        // setOprAccountList uses to render codes as text.
        String remitCurrencyCode = MEBTransferCode.getCurreny(tv_is_cbr_author_currency_of_remittance.getText().toString());
        String lowLimit = mMinNumEdit.getNumText();
        String highLimit = mMaxNumEdit.getNumText();
        String payerName = tv_is_cbr_author_payer_name.getText().toString();
        String payeeName = tv_is_cbr_author_payee_name.getText().toString();
        String transId = tv_client_application_number.getText().toString();
        String cusSeq = tv_is_cbr_author_customer_business_number.getText().toString();
        String batSeq = tv_is_cbr_author_batch_id.getText().toString();
        String firstOpr;
        if(mFirstOprIndex == 0){
            firstOpr = "0";
        }else{
            // Uses the same 全部 offset as the account fields: position n selects mOprList.get(n-1).
            firstOpr = mOprList.get(mFirstOprIndex-1).userId;
        }

        // The checks run in a fixed order. At the first failure, query shows its message, returns
        // null and does not call the listener, so a null return means the form was rejected.
        MEBCbrServiceRegexUtils regexUtils = MEBCbrServiceRegexUtils.getInstance_2();
        RegexResult result = regexUtils.cbrPayeeActNoVerify(payeeActno,false);
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }

        // The date validator is chosen by mode and also receives the current system time from
        // MEBAppContext.
        if(viewType == QueryViewType.AUTHOR_TYPE){
            result = regexUtils.authorDateRangeVerify(startDate,endDate,
                    ((MEBAppContext)MEBAppContext.getContext()).getSystemTime());
        }else if(viewType == QueryViewType.CANCEL_TYPE) {
            result = regexUtils.cancelDateRangeVerify(startDate,endDate,
                    ((MEBAppContext)MEBAppContext.getContext()).getSystemTime());
        }
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }

        // Payer and payee names go through the same validator with different second arguments.
        result = regexUtils.cbrPayerNameVerify(payerName,1);
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }
        result = regexUtils.cbrPayerNameVerify(payeeName,3);
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }
        result = regexUtils.cbrCustomerTransIdQueryVerify(transId);
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }
        result = regexUtils.cbrCustomerServiceNumberQueryVerify(cusSeq);
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }
        result = regexUtils.cbrBatSeqVerify(batSeq);
        if(!result.flag){
            sideMenu.showErrorMessage(result.errorMessage);
            return null;
        }
        //授权查询
        if(viewType == QueryViewType.AUTHOR_TYPE){
            // Both branches fill the same fields. startIndex "0" and pageSize "50" request the
            // first page of results.
            MEBEntCbrQueryAuthListParamsSModel params = new MEBEntCbrQueryAuthListParamsSModel();
            params.spotAccId = spotAccId;
            params.purchaseAccId = purchaseAccId;
            params.otherAccId = otherAccId;
            params.payeeActno = payeeActno;
            params.dateType = dateType;
            params.startDate = startDate;

            params.endDate = endDate;
            params.remitCurrencyCode = remitCurrencyCode;
            params.lowLimit = lowLimit;
            params.highLimit = highLimit;
            params.payerName = payerName;
            params.payeeName = payeeName;
            params.transId = transId;
            params.cusSeq = cusSeq;
            params.firstOpr = firstOpr;
            params.batSeq = batSeq;
            params.startIndex = "0";
            params.pageSize = "50";

            // The listener is optional; the params are returned whether or not one is set.
            if(listener != null){
                listener.querySubmit(params);
            }
            return params;
        }else if(viewType == QueryViewType.CANCEL_TYPE){//撤销查询
            MEBEntCbrQueryConsignedRepealListParamsSModel params = new MEBEntCbrQueryConsignedRepealListParamsSModel();
            params.spotAccId = spotAccId;
            params.purchaseAccId = purchaseAccId;
            params.otherAccId = otherAccId;
            params.payeeActno = payeeActno;
            params.dateType = dateType;
            params.startDate = startDate;

            params.endDate = endDate;
            params.remitCurrencyCode = remitCurrencyCode;
            params.lowLimit = lowLimit;
            params.highLimit = highLimit;
            params.payerName = payerName;
            params.payeeName = payeeName;
            params.transId = transId;
            params.cusSeq = cusSeq;
            params.firstOpr = firstOpr;
            params.batSeq = batSeq;
            params.startIndex = "0";
            params.pageSize = "50";

            if(listener != null){
                listener.querySubmit(params);
            }
            return params;
        }
        // Reached only when viewType matches neither constant.
        return null;
    }

    /**
     * 重置
     */
    public void reset() {
        // Reads element 0 of each display list, so setOprList and setOprAccountList must have been
        // called first, or these get calls throw IndexOutOfBoundsException.
        layout_query_more.setVisibility(View.GONE);
        tv_authorize_query_more.setVisibility(View.VISIBLE);
        tv_is_cbr_author_query_spot_exchange_account.setText(mSpotActnoList.get(0));
        tv_is_cbr_author_query_foreign_exchange_purchase_account.setText(mPurchaseActnoList.get(0));
        tv_is_cbr_author_other_accounts.setText(mOtherActnoList.get(0));
        edit_is_cbr_author_payee_account_number.setText("");
        // Restores the defaults from the Index copies made in initData.
        btnStartDate.setText(format.format(mStartDateIndex));
        btnEndDate.setText(format.format(mEndDateIndex));
        tv_is_cbr_author_currency_of_remittance.setText(mCurrencyList.get(0));
        mMinNumEdit.setText("");
        mMaxNumEdit.setText("");
        tv_is_cbr_author_payer_name.setText("");
        tv_is_cbr_author_payee_name.setText("");
        tv_client_application_number.setText("");
        tv_is_cbr_author_customer_business_number.setText("");
        tv_is_cbr_author_batch_id.setText("");
        tv_is_cbr_author_first_opr.setText(mOprListStr.get(0));

    }

    /**
     *
     *  PopWindow Click
     * @param view TextView
     * @param accountList 总账户列表
     */
    private void showSelectAccountPopWindow(final TextView view,
                                             List<MEBEntOprAccountQueryListResultModelPack> accountList){
        // One account pop window is created on first use and reused for all three account fields.
        if (mSelectAccountPopWindow == null) {
            mSelectAccountPopWindow = new MEBIsCbrSelectAccountPopWindow(
                    mContext);
        }

        mSelectAccountPopWindow.setData(accountList);
        mSelectAccountPopWindow.setPopWidth(view.getWidth());
        mSelectAccountPopWindow.showAsDropDown(view);
        // The listener is registered again on each open, so the anonymous class captures the field
        // that was tapped this time. It compares by identity to decide which index field receives
        // the position.
        mSelectAccountPopWindow.setmPopItemSelectListener(new MEBIsCbrSelectAccountPopWindow.PopItemSelectListener() {
            @Override
            public void itemSelected(MEBIsCbrSelectAccountPopWindow window,
                                     int position, String tag) {
                if(view ==tv_is_cbr_author_query_spot_exchange_account){
                    mSpotActnoIndex = position;
                }else if(view ==tv_is_cbr_author_query_foreign_exchange_purchase_account){
                    mPurchaseActnoIndex = position;
                }else if(view == tv_is_cbr_author_other_accounts){
                    mOtherActnoIndex = position;
                }
                // The tag reported by the pop window is shown as the field text.
                view.setText(tag);
            }
        });
    }

    /**
     * @param tempList 数据集合
     */
    private void showSelectPopWindow(final TextView view, List<String> tempList) {
        if (mSelectPopWindow == null) {
            mSelectPopWindow = new MEBCommSelectPopWindow(mContext);
        }
        // The listener is replaced on each call. Only the first-operator field stores a position;
        // for the currency field, only the text changes.
        mSelectPopWindow
                .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                    @Override
                    public void itemSelected(MEBCommSelectPopWindow window,
                                             int position, CharSequence tag) {
                        if(view == tv_is_cbr_author_first_opr){
                            mFirstOprIndex = position;
                        }
                        view.setText(tag);
                    }
                });
        // The data and width are set before showing so the drop-down matches the tapped field.
        mSelectPopWindow.setDatas(tempList);
        mSelectPopWindow.setPopWidth(view.getWidth());
        mSelectPopWindow.showAsDropDown(view);
    }

    /**
     *  记录用户操作
     * @param functionid
     */
    private void collectionAction(String functionid){
        // getInstance is called once, on first use, and the instance is cached in
        // actionCollection.
        if(actionCollection == null){
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        // Every code from onClick is recorded under the same module id.
        actionCollection.noteFuncitonByModuleId  ("AP_GJ_AU",functionid);
    }


    /**
     * Receives either params model typed as MEBBaseParamsModel; the concrete class depends on the
     * view's mode.
     */
    public interface OnQueryListener {
        void querySubmit(MEBBaseParamsModel params);
    }


}
