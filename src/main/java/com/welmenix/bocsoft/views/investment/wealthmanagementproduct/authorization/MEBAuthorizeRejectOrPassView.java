/*
 * Shows one pending wealth-management authorization item as a side panel and lets the user either
 * reject it or pass it, where passing needs a six-character one-time password or a CA signature. A
 * constructor stores the item and the view type, and initView builds the UI: it fills the detail
 * rows, configures the secure input box and shows either the reject panel or the pass panel. The
 * hosting screen attaches button listeners, sends the requests, and then passes each server reply
 * to processForReturnResult, processForConfirmResult or processForSignNameResult. Those methods
 * set precessed and redraw the panel as a result or as a fresh signing prompt. For a password
 * pass, the host checks input with isEmiptyVerifySipBox, calls setSNRandom, then calls
 * getSignedData to copy the encrypted value into the request model.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;
import cfca.mobile.sip.SipResult;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthNormal.MEBEntFinAuthNormalResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass.MEBEntFinAuthPassParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass.MEBEntFinAuthPassResultSModel;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.cfca.mobile.log.CodeException;

/**
 * Implements MEBSignAction through setSNRandom and getSignedData, and CFCASipDelegator through the
 * three keyboard callbacks. Every method except hideSecurityKeyBoard, setEnterBackGround and
 * showErrorMessage assumes initView ran, which only happens when the constructor got a non-null
 * item.
 */
public class MEBAuthorizeRejectOrPassView extends LinearLayout implements
        MEBSignAction, CFCASipDelegator {
    /**
     * View types passed to the constructors; initView and showView switch on them, and any other
     * value shows neither panel and skips the pass setup.
     */
    public final static int TYPE_AUTHORISE_REJECT = 0x000a;
    public final static int TYPE_AUTHORISE_PASS = 0x0014;

    /**
     * Pass-flow states read by initAuthorPassView and updateSignPassMessage. SIGN means input is
     * still awaited, so the password box or CA view stays shown. It is 0, the int default, which
     * is how the first constructor ends up in input mode.
     */
    public final static int AUTHORISE_PASS_SIGN = 0x0000;
    public final static int AUTHORISE_PASS_SUCCESS = 0x0001;
    public final static int AUTHORISE_PASS_FAIL = 0x0002;
    public final static int AUTHORISE_PASS_PROCESS = 0x0003;
    public final static int AUTHORISE_PASS_ABNORMAL = 0x0004;

    private Context mContext;
    private MEBBaseFragment mBaseFragment;
    private View mRejectView;
    private View mPassView;
    private View mRejectMessageView;
    private View mPassMessageView;
    private TextView tv_reject_msg;
    private TextView tv_reject_message;
    private TextView tv_reject_error_leable;
    private TextView tv_reject_error_value;
    private TextView tv_pass_msg;
    private TextView tv_pass_message;
    private TextView tv_pass_error_lable;
    private TextView tv_pass_error_value;
    private TextView tv_abnormalsum_msg;
    private TextView tv_sipbox_label;
    private Button rejectBtn;
    private Button passBtn;
    /**
     * Set true once a final result is drawn and false when the server asks for a signature again;
     * the hosting code can read it to tell whether this item still needs action.
     */
    public boolean precessed = false;
    private int viewType = TYPE_AUTHORISE_REJECT;
    private SipBox verifySipBox;
    private MEBCAAuthorView caAuthorView;

    private MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult mDetailModel;
    /**
     * Only the restoring constructor assigns this; otherwise it stays 0, which equals
     * AUTHORISE_PASS_SIGN.
     */
    private int mAuthorResult;
    private String mErrorMessage;

    private LinearLayout linearWaitAuthLayout;
    private TextView tv_transId;// 交易流水

    private TextView tv_acc_name;// 转出账户-账户名称
    private TextView tv_acc_num;// 转出账户-账号
    private TextView tv_curCode;// 转出账户-币种

    private TextView tv_product_id;// 产品编号
    private TextView tv_product_name;// 产品名称
    private TextView tv_product_purchase_price;// 记账购买单价
    private TextView tv_cash_foreign_exchange_mark;// 钞汇标志
    private TextView tv_amount_of_purchase;// 认/申购金额
    private TextView tv_cash_foreign_exchange_mark_redemption;// 钞汇标志(赎回)
    private TextView tv_shares_held;// 持有份额
    private TextView tv_shares_of_redemption;// 赎回份额
    private TextView tv_dividend_payout_methods_modified;// 分红方式修改
    private TextView tv_business_type;// 业务类型

    private View tr_investment_dividend_payout_methods_modified;
    private View ll_investment_purchase;
    private View ll_investment_redemption;
    private TextView tv_msg_length;// 消息长度

    private RelativeLayout rl_msg_input;// 授权拒绝留言布局
    private View trTRadeStatus;
    /**
     * Written by MyTextWatcher on each text change, including lengths above MAX_LENGTH.
     */
    private int msgLength;
    private LinearLayout linear_auth_rightview;

    /**
     * A pass view built here opens ready for input, because mAuthorResult keeps its default of
     * AUTHORISE_PASS_SIGN. With a null pack nothing is inflated and every view field stays null.
     */
    public MEBAuthorizeRejectOrPassView(Context context, int type,
            MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult pack) {
        super(context);
        mContext = context;
        precessed = false;
        this.viewType = type;
        if (pack != null) {
            mDetailModel = pack;
            initView();
        }
    }

    /**
     * Constructor that restores a known outcome. Any authResult other than AUTHORISE_PASS_SIGN or
     * AUTHORISE_PASS_ABNORMAL makes a pass view open directly on the result panel, with authMesage
     * as the error text. It leaves precessed at its field default unless initAuthorPassView sets
     * it.
     */
    public MEBAuthorizeRejectOrPassView(Context context, int type,
            MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult pack, int authResult, String authMesage) {
        super(context);
        mContext = context;
        this.mAuthorResult = authResult;
        this.mErrorMessage = authMesage;
        this.viewType = type;
        if (pack != null) {
            mDetailModel = pack;
            initView();
        }
    }

    /**
     * Order matters here: all views are looked up first, the SipBox and CA view must exist before
     * initAuthorPassView toggles them, and showView runs last so that only the chosen panel ends
     * up visible.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(
                R.layout.view_investment_authorization_reject_pass_bt, this);
        mRejectView = findViewById(R.id.reject_title);
        mPassView = findViewById(R.id.pass_title);
        mRejectMessageView = findViewById(R.id.lv_reject_message);
        mPassMessageView = findViewById(R.id.lv_pass_message);
        linear_auth_rightview = (LinearLayout) findViewById(R.id.linear_auth_rightview);
        tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
        tv_reject_message = (TextView) mRejectView
                .findViewById(R.id.tv_reject_message);
        tv_reject_error_leable = (TextView) mRejectView
                .findViewById(R.id.tv_reject_error_leable);
        tv_reject_error_value = (TextView) mRejectView
                .findViewById(R.id.tv_reject_error_value);
        tv_pass_msg = (TextView) mPassView.findViewById(R.id.tv_pass_msg);
        tv_pass_message = (TextView) mPassView
                .findViewById(R.id.tv_pass_message);
        tv_pass_error_lable = (TextView) mPassView
                .findViewById(R.id.tv_pass_error_lable);
        tv_pass_error_value = (TextView) mPassView
                .findViewById(R.id.tv_pass_error_value);
        tv_abnormalsum_msg = (TextView) mPassView
                .findViewById(R.id.tv_abnormalsum_msg);
        tv_sipbox_label = (TextView) mPassView
                .findViewById(R.id.tv_sipbox_label);
        rejectBtn = (Button) mRejectView.findViewById(R.id.btn_rapid_reject_ok);
        passBtn = (Button) mPassView.findViewById(R.id.btn_pass_ok);

        linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
        rl_msg_input = (RelativeLayout) findViewById(R.id.rl_msg_input);

        // The detail layout is inflated without a parent so that its rows can be found and filled
        // before it is attached to linear_wait_auth further down.
        LinearLayout currencyView = (LinearLayout) View.inflate(mContext,
                R.layout.view_investment_authorization_reject_pass, null);
        tv_transId = (TextView) currencyView
                .findViewById(R.id.investment_trade_detail_transId);
        tv_acc_name = (TextView) currencyView
                .findViewById(R.id.value_investment_withdraw_acc_name);
        tv_acc_num = (TextView) currencyView
                .findViewById(R.id.value_investment_withdraw_acc_num);
        tv_curCode = (TextView) currencyView
                .findViewById(R.id.value_investment_withdraw_curCode);
        tv_product_id = (TextView) currencyView
                .findViewById(R.id.value_investment_product_id);

        tv_product_name = (TextView) currencyView
                .findViewById(R.id.value_investment_product_name);
        tv_product_purchase_price = (TextView) currencyView
                .findViewById(R.id.value_investment_product_purchase_price);
        tv_cash_foreign_exchange_mark = (TextView) currencyView
                .findViewById(R.id.value_investment_cash_foreign_exchange_mark);
        tv_amount_of_purchase = (TextView) currencyView
                .findViewById(R.id.value_investment_amount_of_purchase);
        tv_cash_foreign_exchange_mark_redemption = (TextView) currencyView
                .findViewById(R.id.value_investment_cash_foreign_exchange_mark1);

        tv_shares_held = (TextView) currencyView
                .findViewById(R.id.value_investment_shares_held);
        tv_shares_of_redemption = (TextView) currencyView
                .findViewById(R.id.value_investment_shares_of_redemption);
        tv_dividend_payout_methods_modified = (TextView) currencyView
                .findViewById(R.id.value_investment_dividend_payout_methods_modified);
        tv_business_type = (TextView) currencyView
                .findViewById(R.id.value_investment_business_type);

        ll_investment_purchase = currencyView
                .findViewById(R.id.ll_investment_purchase);
        ll_investment_redemption = currencyView
                .findViewById(R.id.ll_investment_redemption);
        tr_investment_dividend_payout_methods_modified = currencyView
                .findViewById(R.id.tr_investment_dividend_payout_methods_modified);

        // tranType "1" shows only the purchase rows, "2" only the redemption rows and "3" only the
        // dividend-method row. Any other value, null included, leaves all three as the layout
        // defines them.
        if (String.valueOf(1).equals(mDetailModel.tranType)) { // 认/申购
            ll_investment_purchase.setVisibility(View.VISIBLE);
            ll_investment_redemption.setVisibility(View.GONE);
            tr_investment_dividend_payout_methods_modified
                    .setVisibility(View.GONE);
        } else if (String.valueOf(2).equals(mDetailModel.tranType)) { // 赎回
            ll_investment_purchase.setVisibility(View.GONE);
            ll_investment_redemption.setVisibility(View.VISIBLE);
            tr_investment_dividend_payout_methods_modified
                    .setVisibility(View.GONE);
        } else if (String.valueOf(3).equals(mDetailModel.tranType)) { // 分红方式修改
            ll_investment_purchase.setVisibility(View.GONE);
            ll_investment_redemption.setVisibility(View.GONE);
            tr_investment_dividend_payout_methods_modified
                    .setVisibility(View.VISIBLE);
        }

        // getValue turns the literal text "null" into an empty string, so the server's "null"
        // never shows up on screen.
        tv_transId.setText(getValue(mDetailModel.transactionId));
        tv_acc_name.setText(getValue(mDetailModel.payerAccountName));
        tv_acc_num.setText(getValue(mDetailModel.payerAccountNumber));
        tv_curCode
                .setText(MEBTransferCode.getCurreny(getValue(mDetailModel.currencyCode)));
        tv_product_id.setText(getValue(mDetailModel.productCode));

        tv_product_name.setText(getValue(mDetailModel.productName));
        tv_product_purchase_price.setText(MEBPublicUtils.transMoneyFormat(
                mDetailModel.buyPrice, mDetailModel.currencyCode));
        tv_cash_foreign_exchange_mark
                .setText(MEBTransferCode
                        .getIvProductCashRemit(getValue(mDetailModel.cashRemit)));
        tv_amount_of_purchase.setText(MEBPublicUtils.transMoneyFormat(
                getValue(mDetailModel.amount), mDetailModel.currencyCode));

        tv_cash_foreign_exchange_mark_redemption
                .setText(MEBTransferCode
                        .getIvProductCashRemit(getValue(mDetailModel.cashRemit)));
        tv_shares_held.setText(MEBPublicUtils.transMoneyFormat(
                getValue(mDetailModel.holdingShares),
                mDetailModel.currencyCode));
        tv_shares_of_redemption.setText(MEBPublicUtils.transMoneyFormat(
                getValue(mDetailModel.redeemShares), mDetailModel.currencyCode));
        tv_dividend_payout_methods_modified
                .setText(MEBTransferCode
                        .getIvProductBonusType(mDetailModel.newBonusType));
        tv_business_type
                .setText(MEBTransferCode
                        .getIvProductBusinessType(getValue(mDetailModel.tranType)));
        // The box is set to output type 2 with a minimum and maximum length of 6, so only exactly
        // six characters are accepted, and input must match OTP_STYLE. It starts empty with its
        // keyboard hidden, and this view receives its callbacks.
        verifySipBox = (SipBox) findViewById(R.id.sipbox_login_verify);
        verifySipBox.setOutputValueType(2);
        verifySipBox.setPasswordMinLength(6);
        verifySipBox.setPasswordMaxLength(6);
        verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(
                mContext).OTP_STYLE);
        verifySipBox.setText("");
        verifySipBox.hideSecurityKeyBoard();
        verifySipBox.setSipDelegator(this);
        caAuthorView = (MEBCAAuthorView) findViewById(R.id.ca_login_verify);

        // The reject type only sets its prompt. The pass type also runs initAuthorPassView, which
        // decides between input mode and a restored result.
        switch (viewType) {
        case TYPE_AUTHORISE_REJECT:
            tv_reject_msg.setText(mContext
                    .getString(R.string.notice_deposits_authorize_reject_msg));
            break;
        case TYPE_AUTHORISE_PASS:
            tv_pass_msg.setText(mContext
                    .getString(R.string.investment_authorize_pass_msg));
            initAuthorPassView();
            break;
        default:
            break;
        }
        linearWaitAuthLayout.addView(currencyView);
        // Fixes the panel width at 450dp, converted to pixels for this device, while the height
        // fills the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450.0F), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        showView();
    }

    /**
     * Picks between two modes. SIGN and ABNORMAL give input mode with the result panel hidden, and
     * ABNORMAL also shows tv_abnormalsum_msg. Any other state gives result mode: precessed is set
     * to true and every input control is hidden.
     */
    private void initAuthorPassView() {
        if ( mAuthorResult == AUTHORISE_PASS_SIGN || mAuthorResult == AUTHORISE_PASS_ABNORMAL) {
            mPassMessageView.setVisibility(View.GONE);
            if ( mAuthorResult == AUTHORISE_PASS_ABNORMAL) {
                tv_abnormalsum_msg.setVisibility(View.VISIBLE);
            } else {
                tv_abnormalsum_msg.setVisibility(View.GONE);
            }
            // Login type decides the signing method: CA users see the CA view and its label, all
            // others see the password box and its label. The hidden control is INVISIBLE, not
            // GONE, so the layout keeps its space.
            if (MEBAppContext.mContext.getLogin_type().equals(
                    MEBAppConst.USERTYPE.CA_TYPE)) {
                caAuthorView.setVisibility(View.VISIBLE);
                verifySipBox.setVisibility(View.INVISIBLE);
                tv_pass_msg.setText(R.string.investment_authorize_pass_msg);
                tv_sipbox_label.setText(R.string.author_ca_sign_label);
            } else {
                verifySipBox.setVisibility(View.VISIBLE);
                caAuthorView.setVisibility(View.INVISIBLE);
                tv_pass_msg.setText(R.string.investment_authorize_pass_msg);
                tv_sipbox_label.setText(R.string.noticedeposits_dynamic_password);
            }

        } else {
            precessed = true;
            tv_pass_msg.setVisibility(View.INVISIBLE);
            tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
            tv_sipbox_label.setVisibility(View.GONE);
            verifySipBox.setVisibility(View.INVISIBLE);
            caAuthorView.setVisibility(View.GONE);
            passBtn.setVisibility(View.INVISIBLE);
            tv_sipbox_label.setVisibility(View.GONE);
            mPassMessageView.setVisibility(View.VISIBLE);
            // Any stored result other than SUCCESS and PROCESS is shown here as a failure with
            // mErrorMessage.
            if (mAuthorResult == AUTHORISE_PASS_SUCCESS) {
                tv_pass_message
                        .setText(R.string.noticedeposits_deposits_noti_other);
                tv_pass_error_value.setVisibility(View.GONE);
                tv_pass_error_lable.setVisibility(View.GONE);
            } else if (mAuthorResult == AUTHORISE_PASS_PROCESS) {
                tv_pass_message.setText(R.string.tips_opr_process);
                tv_pass_error_value.setVisibility(View.GONE);
                tv_pass_error_lable.setVisibility(View.GONE);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to the intrinsic minimum size first; without this the icon would have zero size.
                Drawable drawable = mContext.getResources().getDrawable(
                        R.drawable.tips_process_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv_pass_message
                        .setText(R.string.investment_deposits_error_message);
                tv_pass_error_value.setVisibility(View.VISIBLE);
                tv_pass_error_lable.setVisibility(View.VISIBLE);
                tv_pass_error_value.setText(mErrorMessage);
                Drawable drawable = mContext.getResources().getDrawable(
                        R.drawable.tips_fail_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(drawable, null, null, null);
            }

        }
    }

    /**
     * Only the exact string "null" is replaced. A real null is returned as null, and every other
     * string is returned as is; for example "null" gives "" and "1,000.00" gives "1,000.00".
     */
    private String getValue(String key) {
        if ("null".equals(key)) {
            return "";
        }
        return key;
    }

    /**
     * Besides storing the fragment, this hands it to the CA view, which needs it for its signing
     * flow.
     */
    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
        mBaseFragment = mebBaseFragment;
        caAuthorView.setFragment(mBaseFragment);
    }

    /**
     * Shows exactly one of the two title panels for the two known types; any other viewType leaves
     * both as they were inflated.
     */
    private void showView() {
        switch (viewType) {
        case TYPE_AUTHORISE_REJECT:
            mRejectView.setVisibility(View.VISIBLE);
            mPassView.setVisibility(View.GONE);
            break;
        case TYPE_AUTHORISE_PASS:
            mRejectView.setVisibility(View.GONE);
            mPassView.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

    /**
     * Only stores the type. It does not call showView or redraw anything, so the panels shown
     * change only where a later call reads viewType.
     */
    public void setViewType(int type) {
        this.viewType = type;
    }

    public void setRejectBtnOnClick(OnClickListener listener) {
        rejectBtn.setOnClickListener(listener);
    }

    /**
     * A touch on this view closes the keyboard of whichever secure input holds focus, then falls
     * through to default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (verifySipBox.isFocused()) {
            verifySipBox.hideSecurityKeyBoard();
        }
        if (caAuthorView.isFocused()) {
            caAuthorView.hiddenKeyBroad();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Handles the reject reply. Only statusFlag "0" counts as success; "1", "2", an unknown value
     * or null all give the failure panel. failInfo is passed in every case but shown only on
     * failure. For example statusFlag "2" with failInfo "E1" shows the fail icon and "E1".
     * precessed always becomes true.
     */
    public void processForReturnResult(MEBEntFinAuthNormalResultSModel result) {
        boolean isSucces = false;
        String mErrorMessage = result.failInfo;
        if ("0".equals(result.statusFlag)) {
            isSucces = true;
            String status = result.status;
        } else if ("1".equals(result.statusFlag)) {
            isSucces = false;
            String status = result.status;
        } else if ("2".equals(result.statusFlag)) {
            isSucces = false;
        }
        precessed = true;
        updateRejectMessage(isSucces, mErrorMessage);
    }

    /**
     * Handles the first pass reply. "0" gives SUCCESS and "1" gives FAIL with failInfo, and both
     * mark the item processed. "2" gives SIGN, with precessed false, so the panel goes back to
     * input mode for a password or CA signature. Any other flag leaves state at 0, which is also
     * SIGN, but does not change precessed. authorSignOr is false, so success uses the plain text
     * rather than the signed one.
     */
    public void processForConfirmResult(MEBEntFinAuthNormalResultSModel result) {
        int state = 0;
        String mErrorMessage = "";
        LogUtil.d("yx-----------授权通过-返回状态,授权通过时（optFlag=1）返回： 0：正常 1：挂单--->"
                + result.orderAlertType);
        if ("0".equals(result.statusFlag)) {
            state = AUTHORISE_PASS_SUCCESS;
            String status = result.status;
            precessed = true;
        } else if ("1".equals(result.statusFlag)) {
            mErrorMessage = result.failInfo;
            state = AUTHORISE_PASS_FAIL;
            String status = result.status;
            precessed = true;
        } else if ("2".equals(result.statusFlag)) {
            state = AUTHORISE_PASS_SIGN;
            precessed = false;
        }
        LogUtil.d("yx-----------授权通过-返回状态--->" + state + "----->"
                + mErrorMessage);
        updateSignPassMessage(state, mErrorMessage, false);
    }

    /**
     * Handles the reply to the signed pass. On "0" the redemption-shares row is replaced by
     * tradedShares, formatted with the reply's currency, and the state is SUCCESS. On "1" the
     * failInfo is shown as a failure. Any other flag leaves state 0, which redraws the input
     * controls, yet precessed is still set to true. authorSignOr is true so success shows the
     * signed-success text.
     */
    public void processForSignNameResult(MEBEntFinAuthPassResultSModel result) {
        int state = 0;
        String mErrorMessage = "";
        if ("0".equals(result.statusFlag)) {
            LogUtil.d("yx-----------授权通过-签名授权业务--操作标示---"
                    + result.statusFlag);

            LogUtil.d("yx-----------授权通过-签名授权业务--改变前赎回份额---"
                    + tv_shares_of_redemption.getText().toString());
            tv_shares_of_redemption.setText(MEBPublicUtils.transMoneyFormat(
                    getValue(result.tradedShares), result.currencyCode));

            LogUtil.d("yx-----------授权通过-签名授权业务--改变后赎回份额---"
                    + MEBPublicUtils.transMoneyFormat(
                            getValue(result.tradedShares), result.currencyCode));
            state = AUTHORISE_PASS_SUCCESS;
            String status = result.status;
        } else if ("1".equals(result.statusFlag)) {
            mErrorMessage = result.failInfo;
            state = AUTHORISE_PASS_FAIL;
            String status = result.status;
        }
        precessed = true;
        LogUtil.d("yx-----------授权通过-签名授权业务--错误提示->" + state + "----->"
                + mErrorMessage);
        updateSignPassMessage(state, mErrorMessage, true);
    }

    /**
     * Does nothing unless this is a reject view. It hides the prompt and the button for good, then
     * shows success without an icon, or failure with the error label, the message and the fail
     * icon.
     */
    public void updateRejectMessage(boolean success, String errorMessage) {
        if (viewType == TYPE_AUTHORISE_REJECT) {
            tv_reject_msg.setVisibility(View.INVISIBLE);
            rejectBtn.setVisibility(View.INVISIBLE);
            mRejectMessageView.setVisibility(View.VISIBLE);
            if (success) {
                tv_reject_message.setText(R.string.tips_opr_success);
                tv_reject_error_leable.setVisibility(View.INVISIBLE);
                tv_reject_error_value.setVisibility(View.INVISIBLE);
            } else {
                tv_reject_message.setText(R.string.tips_opr_fail);
                tv_reject_error_leable.setVisibility(View.VISIBLE);
                tv_reject_error_value.setVisibility(View.VISIBLE);
                tv_reject_error_value.setText(errorMessage);
                Drawable drawable = mContext.getResources().getDrawable(
                        R.drawable.tips_fail_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tv_reject_message.setCompoundDrawables(drawable, null, null,
                        null);
            }
        }
    }

    /**
     * Every call first hides all input controls and shows the result panel, then each state adds
     * its own parts. SUCCESS and FAIL set an icon, and FAIL also shows the error text. SIGN shows
     * the prompt, the input that matches the login type and the pass button again, and clears the
     * icon while the message panel stays visible. A state not handled by any branch, such as
     * ABNORMAL, leaves the panel with its earlier text.
     */
    public void updateSignPassMessage(int state, String mErrorMessage,
            boolean authorSignOr) {
        tv_pass_msg.setVisibility(View.INVISIBLE);
        tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
        tv_sipbox_label.setVisibility(View.GONE);
        verifySipBox.setVisibility(View.INVISIBLE);
        caAuthorView.setVisibility(View.GONE);
        passBtn.setVisibility(View.INVISIBLE);
        mPassMessageView.setVisibility(View.VISIBLE);
        if (state == AUTHORISE_PASS_SUCCESS) {
            if (authorSignOr) {
                tv_pass_message
                        .setText(R.string.tips_opr_has_sign_success);
            } else {
                tv_pass_message
                        .setText(R.string.noticedeposits_deposits_noti_other);
            }
            Drawable drawable = mContext.getResources().getDrawable(
                    R.drawable.tips_succ_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_pass_message.setCompoundDrawables(drawable, null, null, null);
            tv_pass_error_value.setVisibility(View.INVISIBLE);
            tv_pass_error_lable.setVisibility(View.INVISIBLE);
        } else if (state == AUTHORISE_PASS_FAIL) {
            tv_pass_message.setText(R.string.investment_deposits_error_message);
            tv_pass_error_value.setVisibility(View.VISIBLE);
            tv_pass_error_lable.setVisibility(View.VISIBLE);
            tv_pass_error_value.setText(mErrorMessage);
            Drawable drawable = mContext.getResources().getDrawable(
                    R.drawable.tips_fail_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_pass_message.setCompoundDrawables(drawable, null, null, null);
        } else if (state == AUTHORISE_PASS_PROCESS) {
            tv_pass_message.setText(R.string.tips_opr_process);
            tv_pass_error_value.setVisibility(View.INVISIBLE);
            tv_pass_error_lable.setVisibility(View.INVISIBLE);

            Drawable drawable = mContext.getResources().getDrawable(
                    R.drawable.tips_process_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_pass_message.setCompoundDrawables(drawable, null, null, null);
        } else if (state == AUTHORISE_PASS_SIGN) {
            tv_pass_error_value.setVisibility(View.INVISIBLE);
            tv_pass_error_lable.setVisibility(View.INVISIBLE);
            tv_pass_msg.setText(R.string.investment_authorize_pass_msg);
            tv_pass_msg.setVisibility(View.VISIBLE);
            if (MEBAppContext.mContext.getLogin_type().equals(
                    MEBAppConst.USERTYPE.CA_TYPE)) {
                caAuthorView.setVisibility(View.VISIBLE);
                verifySipBox.setVisibility(View.INVISIBLE);
            } else {
                verifySipBox.setVisibility(View.VISIBLE);
                caAuthorView.setVisibility(View.INVISIBLE);
            }
            passBtn.setVisibility(View.VISIBLE);
            tv_sipbox_label.setVisibility(View.GONE);
            tv_pass_message.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void setSNRandom(String SN) {
        verifySipBox.setRandomKey_S(SN);
    }

    @Override
    public boolean getSignedData(MEBEntFinAuthPassParamsSModel model)
            throws CodeException {
        SipResult otper = verifySipBox.getValue();
        model.Otp = otper.getEncryptPassword();
        model.Otp_RC = otper.getEncryptRandomNum();
        return true;
    }

    /**
     * Returns true only when the box holds exactly six characters. Empty input, or any other
     * length such as five characters, shows the same error dialog and returns false, so the caller
     * should stop the request on false.
     */
    public boolean isEmiptyVerifySipBox() {
        String verifyNum = verifySipBox.getText().toString();
        if (MEBPublicUtils.isEmpty(verifyNum)) {
            showErrorMessage(getResources()
                    .getString(R.string.rapid_auth_error_verify));
            return false;
        } else if (verifyNum.length() != 6) {
            showErrorMessage(getResources()
                    .getString(R.string.rapid_auth_error_verify));
            return false;
        }
        return true;
    }

    /**
     * Starts a CA signature over msg; the outcome arrives through the listener set with
     * setCAAuthorListener.
     */
    public void caSingn(String msg) {
        caAuthorView.startSingn(msg);
    }

    /**
     * Leaves the text as it is and only puts the hint back when the box is already empty.
     */
    public void clearSipboxValue() {
        if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
            verifySipBox.setHint(getResources().getString(R.string.null_verify));
        }
    }

    /**
     * Gives the pass button the same visibility as the box, and always clears focus, keyboard and
     * text, so the box comes back empty when shown again.
     */
    public void setSipboxVisibility(int flag) {
        verifySipBox.setVisibility(flag);
        verifySipBox.clearFocus();
        verifySipBox.hideSecurityKeyBoard();
        verifySipBox.clearText();
        passBtn.setVisibility(flag);
    }

    /**
     * The null check lets this be called even when no item was given and initView never ran.
     */
    public void hideSecurityKeyBoard() {
        if (verifySipBox != null) {
            verifySipBox.clearFocus();
            verifySipBox.hideSecurityKeyBoard();
        }
    }

    /**
     * Null or empty text is ignored. Otherwise the dialog goes to the app's current activity, and
     * nothing is shown when there is none.
     */
    public void showErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            MEBBaseActivity activity = ((MEBAppContext) MEBAppContext
                    .getContext()).getCurrentActivity();
            if (activity != null) {
                activity.showMessageDialog(errorMessage);
            }
        }
    }

    /**
     * Required by CFCASipDelegator; nothing needs to happen before the keyboard appears.
     */
    @Override
    public void beforeKeyboardShow(SipBox sipBox, int i) {

    }

    /**
     * Required by CFCASipDelegator; nothing needs to happen after the keyboard hides.
     */
    @Override
    public void afterKeyboardHidden(SipBox sipBox, int i) {

    }

    /**
     * Closes the keyboard of the box that reported the key press.
     */
    @Override
    public void afterClickDown(SipBox sipBox) {
        sipBox.hideSecurityKeyBoard();
    }

    /**
     * Passes the foreground or background state on to the CA view; the null check covers views
     * built without an item.
     */
    public void setEnterBackGround(boolean isback) {
        if (caAuthorView != null) {
            caAuthorView.setEnterBackGround(isback);
        }
    }

    /**
     * The listener receives the CA view's signing results started through caSingn.
     */
    public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
        caAuthorView.setCaAuthorListener(caAuthorListener);
    }

    /**
     * The host's listener for the pass button is expected to validate input and send the pass
     * request.
     */
    public void setConfirmBtnOnClick(OnClickListener listener) {
        passBtn.setOnClickListener(listener);
    }

    /**
     * 文本改变监听器
     *
     */
    private class MyTextWatcher implements TextWatcher {

        /**
         * Measures the text with getStringLength and, while the length is at most MAX_LENGTH,
         * shows it as a counter such as "12/400". Above the limit msgLength still updates, but the
         * counter keeps its last value.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            msgLength = com.welmenix.bocsoft.tools.MEBPublicUtils.getStringLength(s.toString());
            if (msgLength <= MAX_LENGTH) {
                tv_msg_length.setText(new StringBuilder()
                        .append(com.welmenix.bocsoft.tools.MEBPublicUtils.getStringLength(s.toString()))
                        .append("/").append(MAX_LENGTH).toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Upper bound for the counter in MyTextWatcher.
     */
    private final int MAX_LENGTH = 400;// 留言最大长度
}
