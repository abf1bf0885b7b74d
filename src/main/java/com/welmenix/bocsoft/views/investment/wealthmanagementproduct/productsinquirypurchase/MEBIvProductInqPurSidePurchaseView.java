/*
 * Shows a purchase form for a financial product, fills it from the data given to setData, and
 * passes the entered purchase to a registered listener on submit. setData stores the product,
 * balance, base amount, maximum count and the buy-parameter model supplied by the caller, then
 * updateView shows or hides rows by currency and periodical flag. A purchase click first copies
 * the inputs into that model in saveParams, then checks them in isParamsValid, and calls the
 * listener only when every check passes. The host fragment shows errors and opens web pages, and
 * the check and radio changes are recorded as user-action events.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy.MEBEntFinWealthProductBuyParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBInvestmentServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * 理财产品购买view
 *
 */
public class MEBIvProductInqPurSidePurchaseView extends LinearLayout implements
        View.OnClickListener {

    /**
     * Context used for inflating the layout, reading resources and getting the user-action
     * collector; it is set once in the constructor.
     */
    private Context mContext;
    /**
     * 主容器
     */
    private LinearLayout ll_content;

    /**
     * 账号币种
     */
    private TextView purchase_account_currrency;
    /**
     * 可用余额
     */
    private TextView purchase_balance;
    /**
     * 购买金额输入框
     */
    private MEBAmountEdittext et_purchase_amount;
    /**
     * 购买基准金额
     */
    private String buyBaseAmount;
    /**
     * 连续购买次数
     */
    private EditText et_purchase_buy_amount;
    /**
     * 理财账户
     */
    private EditText et_purchase_code;
    /**
     * 支付用途
     */
    private EditText et_purchase_usage;
    /**
     * 确定按钮
     */
    private Button btn_purchase;
    /**
     * 购买确认 checkbox 1
     */
    private CheckBox cb_statement_line1;
    /**
     * 购买确认 checkbox 2
     */
    private CheckBox cb_statement_line2;
    /**
     * 钞汇
     */
    private TableRow tr_purchase_cashremit;
    /**
     * 是否自动以首次购买金额续购
     */
    private TableRow tr_auto_continue;
    /**
     * 续购所得本息之和最高可购买多少份
     */
    private TableRow tr_purchase_max_count;
    /**
     * 续购所得本息之和最高可购买多少份
     */
    private TextView purchase_max_count;
    /**
     * 计划连续购买次数
     */
    private TableRow tr_purchase_count;
    /**
     * 购买确认 1
     */
    private TextView tv_statement_line1;
    /**
     * 购买确认 2
     */
    private TextView tv_statement_line2;
    /**
     * checkbox 1 选中时高亮字符串
     */
    private String statementHightLight1 = "中国银行股份有限公司企业理财产品总协议书";
    /**
     * checkbox 2 选中时高亮字符串
     */
    private String statementHightLight2 = "产品说明书";
    /**
     * Scrolled back to the top by reset so the form shows from its first row.
     */
    private ScrollView scroll_view;
    /**
     * 钞汇－现钞
     */
    private RadioButton rb_purchase_cashremit_xc;
    /**
     * 钞汇－现汇
     */
    private RadioButton rb_purchase_cashremit_xh;
    /**
     * 是否自动以首次购买金额续购「是」
     */
    private RadioButton rb_auto_continue_yes;
    /**
     * 是否自动以首次购买金额续购「否」
     */
    private RadioButton rb_auto_continue_no;
    /**
     * 购买时的可购买的上限份数
     */
    private String maxBuyCount;
    /**
     * 发行商网址前缀
     */
    private static final String PRODUCT_URL_PRE = "http://srh.finance.example/search/finprod/getProdCorp.jsp?keyword=";

    /**
     * 购买信息验证工具
     */
    private MEBInvestmentServiceRegexUtil mRegex;

    /**
     * 产品购买参数
     */
    private MEBEntFinWealthProductBuyParamsSModel paramModel;

    /**
     * 可用余额
     */
    private String allBal;

    /**
     * 当前需要购买的现有理财、净值型理财产品详细信息
     */
    private MEBWealthFinProductListResult currentProduct;

    /**
     * Host fragment that shows validation errors and opens the agreement and product pages; it is
     * required, because every click path other than the debounce uses it.
     */
    private MEBIvProductInqPurFragment fragment;

    /**
     * Time in milliseconds of the last click, including clicks the debounce in onClick ignored.
     */
    private long lastClickTime;

    /**
     * The constructor keeps the context and fragment before init, because init inflates with
     * mContext and the later handlers use the fragment.
     */
    public MEBIvProductInqPurSidePurchaseView(Context context,
                                              MEBIvProductInqPurFragment fragment) {
        super(context);
        mContext = context;
        this.fragment = fragment;
        init();
    }

    /**
     * 购买确认监听
     *
     *
     */
    public interface PurchaseSubmitListener {
        /**
         * The paramModel passed here is the same object that setData received and saveParams
         * filled, so the receiver sees the values the form just wrote.
         */
        public void onPurchaseSubmit(
                MEBEntFinWealthProductBuyParamsSModel mqrchaseParams,
                MEBWealthFinProductListResult currentProduct, String buyBaseAmount);
    }

    /**
     * 购买确认监听对象
     */
    private PurchaseSubmitListener mPurchaseSubmitListener;

    private void init() {
        // The layout is attached to this LinearLayout, so findView must run after it, and initView
        // and setListener depend on the views findView found.
        View.inflate(mContext, R.layout.view_iv_product_purchase_view, this);

        findView();
        initView();
        setListener();

        mRegex = MEBInvestmentServiceRegexUtil.getInstance_2();
    }

    private void findView() {
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        purchase_account_currrency = (TextView) findViewById(R.id.purchase_account_currrency);
        purchase_balance = (TextView) findViewById(R.id.purchase_balance);
        et_purchase_amount = (MEBAmountEdittext) findViewById(R.id.et_purchase_amount);
        et_purchase_buy_amount = (EditText) findViewById(R.id.et_purchase_buy_amount);
        et_purchase_code = (EditText) findViewById(R.id.et_purchase_code);
        et_purchase_usage = (EditText) findViewById(R.id.et_purchase_usage);
        tv_statement_line1 = (TextView) findViewById(R.id.tv_statement_line1);
        tv_statement_line2 = (TextView) findViewById(R.id.tv_statement_line2);
        btn_purchase = (Button) findViewById(R.id.btn_purchase);
        scroll_view = (ScrollView) findViewById(R.id.scroll_view);

        cb_statement_line1 = (CheckBox) findViewById(R.id.cb_statement_line1);
        cb_statement_line2 = (CheckBox) findViewById(R.id.cb_statement_line2);
        tr_purchase_cashremit = (TableRow) findViewById(R.id.tr_purchase_cashremit);
        tr_auto_continue = (TableRow) findViewById(R.id.tr_auto_continue);
        tr_purchase_max_count = (TableRow) findViewById(R.id.tr_purchase_max_count);
        purchase_max_count = (TextView) findViewById(R.id.purchase_max_count);
        tr_purchase_count = (TableRow) findViewById(R.id.tr_purchase_count);
        rb_purchase_cashremit_xc = (RadioButton) findViewById(R.id.rb_purchase_cashremit_xc);
        rb_purchase_cashremit_xh = (RadioButton) findViewById(R.id.rb_purchase_cashremit_xh);
        rb_auto_continue_yes = (RadioButton) findViewById(R.id.rb_auto_continue_yes);
        rb_auto_continue_no = (RadioButton) findViewById(R.id.rb_auto_continue_no);
    }

    private void initView() {
        highlightProtocol();
    }

    /**
     * Called only from setData, so currentProduct must be set first; it reads no input fields and
     * only shows, formats or hides rows.
     */
    private void updateView() {
        //币种
        if (!MEBStringUtil.isEmptyOrNull(currentProduct.productCurrencyCode)) {
            // 账户币种
            purchase_account_currrency.setText(MEBTransferCode.getCurreny(currentProduct.productCurrencyCode));
            //购买金额输入框格式
            if ("027".equals(currentProduct.productCurrencyCode)) {
                // Currency "027" gets 0 as the second argument, while every other code, including
                // an empty one, gets 2.
                et_purchase_amount.setAmountType(13, 0);
            } else {
                et_purchase_amount.setAmountType(13, 2);
            }
        } else {
            et_purchase_amount.setAmountType(13, 2);
        }
        //可用余额
        if (MEBStringUtil.isEmptyOrNull(allBal) || MEBStringUtil.isEmptyOrNull(currentProduct.productCurrencyCode)) {
            // The balance is blank when either the balance or the currency code is missing,
            // because transMoneyFormat needs both.
            purchase_balance.setText("");
        } else {
            purchase_balance.setText(MEBPublicUtils.transMoneyFormat(allBal, currentProduct.productCurrencyCode));
        }
        //钞汇
        if (!"001".equals(currentProduct.productCurrencyCode)) {
            // The cash/remit row is also shown when the currency code is empty, since only exactly
            // "001" hides it.
            tr_purchase_cashremit.setVisibility(VISIBLE);
        } else {
            tr_purchase_cashremit.setVisibility(GONE);
        }
        if ("0".equals(currentProduct.periodicalFlag)) {
            // A periodical flag of "0" shows the auto-renew, maximum-count and planned-count rows
            // together, matching the branches in saveParams and isParamsValid that read them.
            tr_auto_continue.setVisibility(VISIBLE);
            tr_purchase_max_count.setVisibility(VISIBLE);
            tr_purchase_count.setVisibility(VISIBLE);
        } else {
            tr_auto_continue.setVisibility(GONE);
            tr_purchase_max_count.setVisibility(GONE);
            tr_purchase_count.setVisibility(GONE);
        }
        if (!MEBStringUtil.isEmptyOrNull(maxBuyCount)) {
            // The count is formatted with the "001" money format, and when maxBuyCount is empty
            // the previous text is left unchanged.
            purchase_max_count.setText(MEBPublicUtils.transMoneyFormat(maxBuyCount, "001"));
        }
    }

    /**
     * 高亮显示购买确认
     */
    private void highlightProtocol() {
        // Each statement string resource must contain its highlight phrase, or indexOf returns -1
        // and setSpan rejects the negative start.
        int hightlight_color = mContext.getResources().getColor(
                R.color.bt_color_blue);
        String statement_line1 = getResString(R.string.products_product_purchase_mystatement_1);
        int line1StartIndex = statement_line1.indexOf(statementHightLight1);
        SpannableStringBuilder style = new SpannableStringBuilder(
                statement_line1);
        // SPAN_EXCLUSIVE_INCLUSIVE also colours text inserted right after the phrase, but not
        // before it.
        style.setSpan(new ForegroundColorSpan(hightlight_color), line1StartIndex, (line1StartIndex + statementHightLight1.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_statement_line1.setText(style);

        String statement_line2 = getResString(R.string.products_product_purchase_mystatement_2);
        int line2StartIndex = statement_line2.indexOf(statementHightLight2);
        SpannableStringBuilder style2 = new SpannableStringBuilder(
                statement_line2);
        style2.setSpan(new ForegroundColorSpan(hightlight_color), line2StartIndex, (line2StartIndex + statementHightLight2.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_statement_line2.setText(style2);

    }

    /**
     * The two statement text views open documents, while the checkboxes beside them only record
     * consent for isParamsValid.
     */
    private void setListener() {
        tv_statement_line1.setOnClickListener(this);
        tv_statement_line2.setOnClickListener(this);
        btn_purchase.setOnClickListener(this);

        cb_statement_line1.setOnCheckedChangeListener(checkBoxCheckedChangeListener);
        cb_statement_line2.setOnCheckedChangeListener(checkBoxCheckedChangeListener);
        rb_auto_continue_yes.setOnCheckedChangeListener(autoContinueCheckedChangeListener);
        rb_auto_continue_no.setOnCheckedChangeListener(autoContinueCheckedChangeListener);
        rb_purchase_cashremit_xc.setOnCheckedChangeListener(cashremitCheckedChangeListener);
        rb_purchase_cashremit_xh.setOnCheckedChangeListener(cashremitCheckedChangeListener);
    }

    // 埋点的相关变量
    private CheckBox.OnCheckedChangeListener checkBoxCheckedChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Fires on both checking and unchecking, including the unchecking done by reset, so
            // each change records one event.
            addNoteFuncitonUse("AP_IV_CP_BM001");
        }
    };
    private CheckBox.OnCheckedChangeListener autoContinueCheckedChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Records one event per state change of either auto-renew button, including changes
            // made by reset.
            addNoteFuncitonUse("AP_IV_CP_BR001");
        }
    };
    private CheckBox.OnCheckedChangeListener cashremitCheckedChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Records one event per state change of either cash/remit button, including changes
            // made by reset.
            addNoteFuncitonUse("AP_IV_CP_BR002");
        }
    };

    @Override
    public void onClick(View v) {
        // - - - - - - - - - - - - - - - - - - - - - - 点击事件消抖开始- - - - - - - - - - - - - - - - - - - - - - -
        long time = System.currentTimeMillis();
        // Any click within 500 ms of the previous one is dropped, and the time still updates. Taps
        // at 0, 400 and 800 ms run only the first, since 800 − 400 < 500.
        if (time - lastClickTime < 500) {
            lastClickTime = time;

            return;
        }
        lastClickTime = time;
        // - - - - - - - - - - - - - - - - - - - - - - 点击事件消抖结束- - - - - - - - - - - - - - - - - - - - - - -

        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_statement_line1:
                // 总协议书
                fragment.openWebURL("file:///android_asset/xieyishu.html", new WebViewBridge(MEBAppContext.mLoginBean.operatorName), "myInterfaceName");
                break;
            case R.id.tv_statement_line2:
                // 产品说明书
                if (currentProduct.productCode != null) {
                    // Only null is excluded, so an empty product code still opens the prefix
                    // alone.
                    fragment.openWebURL(PRODUCT_URL_PRE + currentProduct.productCode);
                }

                break;

            case R.id.btn_purchase:
                // A periodical product in "001" records BT007, and a periodical product in any
                // other currency records no event. A non-periodical product records BT006 for
                // "001" and BT008 otherwise.
                if ("0".equals(currentProduct.periodicalFlag)) {
                    if ("001".equals(currentProduct.productCurrencyCode)) {
                        addNoteFuncitonUse("AP_IV_CP_BT007");
                    }
                } else {
                    if ("001".equals(currentProduct.productCurrencyCode)) {
                        addNoteFuncitonUse("AP_IV_CP_BT006");
                    } else {
                        addNoteFuncitonUse("AP_IV_CP_BT008");
                    }
                }

                // saveParams must run before validation because isParamsValid reads only
                // paramModel. This path needs setData and setPurchaseSubmitListener to have been
                // called, since currentProduct, paramModel and the listener are used directly.
                saveParams();

                if (isParamsValid()) {
                    mPurchaseSubmitListener.onPurchaseSubmit(paramModel, currentProduct, buyBaseAmount);
                }
                break;
        }
    }

    /**
     * 验证购买参数
     */
    private boolean isParamsValid() {
        // Checks run in a fixed order: both consents, then amount, account, usage and, for
        // periodical products, count. They stop at the first failure, so the user sees one error
        // at a time.
        boolean ret = true;

        if (!cb_statement_line1.isChecked()) {
            //未同意总协议
            fragment.showErrorMessage(getResString(R.string.products_product_purchase_all_pro_err));
            ret = false;
        } else if (!cb_statement_line2.isChecked()) {
            //未判读产品说明
            fragment.showErrorMessage(getResString(R.string.products_product_purchase_pro_sta_err));
            ret = false;
        } else {
            //金额
            RegexResult moneyResult = mRegex.buyAmountVerify(paramModel.trfAmt, true, "027".equals(currentProduct.productCurrencyCode), buyBaseAmount, currentProduct.minAppendAmount);
            ret = handleRegexResult(moneyResult);
            //理财账号
            if (ret) {
                RegexResult bankOperatorIdResult = mRegex.bankOperatorIdVerify(paramModel.bankOperatorId, false);
                ret = handleRegexResult(bankOperatorIdResult);
            }
            //购买用途
            if (ret) {
                RegexResult usageResult = mRegex.usageVerify(paramModel.furInf, false);
                ret = handleRegexResult(usageResult);
            }
            //连续购买次数
            if (ret) {
                if ("0".equals(currentProduct.periodicalFlag)) {
                    //定期购买
                    RegexResult buyCountResult = mRegex.buyCountVerify(paramModel.buyCount, maxBuyCount);
                    ret = handleRegexResult(buyCountResult);
                }
            }
        }
        return ret;
    }

    /**
     * Returns the result's flag and shows its errorMessage through the fragment when the flag is
     * false.
     */
    private boolean handleRegexResult(RegexResult result) {
        boolean ret = true;

        if (!result.flag) {
            fragment.showErrorMessage(result.errorMessage);
            ret = false;
        }

        return ret;
    }

    /**
     * 保存购买参数
     */
    private void saveParams() {
        //金额
        paramModel.trfAmt = et_purchase_amount.getNumText();
        //购买代码
        paramModel.bankOperatorId = et_purchase_code.getText().toString();
        //购买用途
        paramModel.furInf = et_purchase_usage.getText().toString();
        //产品代码
        paramModel.productCode = currentProduct.productCode;
        //钞汇
        if ("001".equals(currentProduct.productCurrencyCode)) {
            // Every other currency takes "1" when the cash radio is checked and "2" otherwise, so
            // the default after reset is "1".
            paramModel.cashRemit = "0";//人民币,无据钞汇
        } else {
            paramModel.cashRemit = rb_purchase_cashremit_xc.isChecked() ? "1" : "2";
        }
        if ("0".equals(currentProduct.periodicalFlag)) {
            //是否自动以首次购买金额续购
            paramModel.autoContinueBuyFlag = rb_auto_continue_yes.isChecked() ? "0" : "1";
            //计划连续购买次数
            paramModel.buyCount = et_purchase_buy_amount.getText().toString();
        } else {
            // Non-periodical products send empty strings, which clears any values left over from
            // an earlier periodical product.
            paramModel.autoContinueBuyFlag = "";
            paramModel.buyCount = "";
        }

        // The risk flag is written as "0" on every save, whatever the form holds.
        paramModel.buyRiskFlag = "0";
    }

    /**
     * 重置
     */
    public void reset() {
        // The model is cleared before the widgets. Setting the radios and checkboxes here triggers
        // their change listeners, which record tracking events when the state actually changes.
        resetPurchaseModel();

        rb_purchase_cashremit_xc.setChecked(true);
        rb_auto_continue_yes.setChecked(true);
        et_purchase_buy_amount.setText("");
        et_purchase_amount.setText("");
        et_purchase_code.setText("");
        et_purchase_usage.setText("");
        cb_statement_line1.setChecked(false);
        cb_statement_line2.setChecked(false);

        // 滚动到顶部
        scroll_view.scrollTo(0, 0);
    }

    /**
     * 重置购买信息model
     */
    private void resetPurchaseModel() {
        // The null check lets reset run before setData has supplied a model.
        if (paramModel != null) {
            paramModel.reset();
        }
    }

    private String getResString(int ids) {
        return mContext.getResources().getString(ids);
    }

    /**
     * Must be set before a purchase click reaches validation, because onClick calls the listener
     * without a null check.
     */
    public void setPurchaseSubmitListener(PurchaseSubmitListener mPurchaseSubmitListener) {
        this.mPurchaseSubmitListener = mPurchaseSubmitListener;
    }

    /**
     * Replaces all the product state at once and refreshes the visible rows. The entered text and
     * checkbox states are kept, so the caller uses reset to clear them.
     */
    public void setData(MEBEntFinWealthProductBuyParamsSModel paramModel, String allBal,
                        MEBWealthFinProductListResult currentProduct, String buyBaseAmount, String maxBuyCount) {
        this.paramModel = paramModel;
        this.allBal = allBal;
        this.currentProduct = currentProduct;
        this.buyBaseAmount = buyBaseAmount;
        this.maxBuyCount = maxBuyCount;

        updateView();
    }

    /**
     * Every event is recorded under the module id "AP_IV_CP" with the given code.
     */
    private void addNoteFuncitonUse(String code) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_CP", code);
    }

    /**
     * Exposed to page scripts by openWebURL under the name passed there. Its private constructor
     * means only this view creates it, and its value is fixed at creation.
     */
    public class WebViewBridge {

        private String operatorName;

        private WebViewBridge(String operatorName) {
            this.operatorName = operatorName;
        }

        /**
         * Without this annotation, the method cannot be called from JavaScript on Android 4.2 and
         * later.
         */
        @JavascriptInterface
        public String getOperatorName() {
            return operatorName;
        }
    }
}
