/*
 * Builds a side panel (450 dp wide) for one pending wealth-management agreement transaction: it
 * inflates a shell layout, fills a details block from the list model, and shows either a reject
 * panel or a pass panel depending on the type given to the constructor. The pass panel collects a
 * six-character password in a SipBox, or shows a CA signing view when the login type is CA. After
 * the caller submits, it passes the reply to one of the process methods, which map the reply's
 * dealStatus to a state and redraw the panel with a success, failure or processing message. The
 * field precessed records whether a result is on screen; a reply with dealStatus "3" on a plain
 * pass submit clears it and shows the input again. For OTP signing, setSNRandom must be called
 * with the server random before getSignedDataAM reads the encrypted password.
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
import android.widget.TableRow;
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
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList.MEBEntFinAuthListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmit.MEBEntFinAuthSubmitResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign.MEBEntFinAuthSubmitSignParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign.MEBEntFinAuthSubmitSignResultSModel;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.cfca.mobile.log.CodeException;

/**
 * Acts as the SipBox delegate, so the keyboard callbacks near the end of the class arrive here. It
 * also implements MEBSignActionAM, which supplies the random key through setSNRandom and the
 * encrypted password through getSignedDataAM.
 */
public class MEBAuthorizeRejectOrPassAMView extends LinearLayout implements MEBSignActionAM, CFCASipDelegator {
    /*
     * AUTHORISE_PASS_SIGN -- 授权通过前-签约与授权； AUTHORISE_PASS_SUCCESS -- 授权通过后-授权通过
     * AUTHORISE_PASS_FAIL --授权通过后-授权失败； AUTHORISE_PASS_PROCESS --授权通过后-授权处理中；
     * AUTHORISE_PASS_ABNORMAL --授权前-授权通过(电子合同异常);
     */
    public static final int AUTHORISE_PASS_SIGN = 0;
    /**
     * These are values for mAuthorResult. Only AUTHORISE_PASS_SIGN (0) and AUTHORISE_PASS_ABNORMAL (4)
     * show the input area; every other value is drawn as a finished result.
     */
    public static final int AUTHORISE_PASS_SUCCESS = 1;
    /**
     * The failure branch in initAuthorPassView also catches any value other than 0, 1, 3 and 4, so
     * 2 is just one of the values drawn as a failure.
     */
    public static final int AUTHORISE_PASS_FAIL = 2;
    public static final int AUTHORISE_PASS_PROCESS = 3;
    public static final int AUTHORISE_PASS_ABNORMAL = 4;


    // 授权拒绝
    public static final int TYPE_AUTHORISE_REJECT = 10;
    // 授权通过
    public static final int TYPE_AUTHORISE_PASS = 20;
    /**
     * Set to true once a result has been drawn, whether it came from a constructor result or a
     * submit reply. processForConfirmResult resets it to false when dealStatus is "3", and only
     * there.
     */
    public boolean precessed = false;

    /**
     * Read when the layout is built and by updateRejectMessage. Changing it later through
     * setViewType does not redo the panel visibility, because showView only runs from initView.
     */
    private int viewType = TYPE_AUTHORISE_REJECT;
    private Context mContext;

    // UI变量
    private MEBBaseFragment mBaseFragment;

    /**
     * Container of the reject panel. The reject widgets are looked up inside it, so they must be
     * children of this view in the layout.
     */
    private View mRejectView;
    private View mPassView;

    /**
     * Shown only when a result replaces the input area. Before that, initView leaves them as the
     * layout inflated them, except that initAuthorPassView hides the pass one while input is still
     * expected.
     */
    private View mRejectMessageView;
    private View mPassMessageView;
    // 拒绝
    private TextView tv_reject_msg; // 点击授权拒绝按钮显示该提示语
    private Button rejectBtn;
    private TextView tv_reject_message;
    private TextView tv_reject_error_leable;
    private TextView tv_reject_error_value;

    // 授权
    private SipBox verifySipBox;
    private MEBCAAuthorView caAuthorView;// CA 显示组件View
    private Button passBtn;
    private TextView tv_pass_msg;
    private TextView tv_pass_message;
    private TextView tv_pass_error_lable;
    private TextView tv_pass_error_value;
    private TextView tv_abnormalsum_msg;
    private TextView tv_sipbox_label;

    // 投资产品－待审批交易－详情
    private TextView tv_transId;
    private TextView tv_businessType;
    private TextView tv_contractNo;
    private TextView tv_acc_name;
    private TextView tv_acc_num;
    private TextView tv_curCode;
    private TableRow tr_cash_foreign_exchange_mark;
    private TextView tv_cash_foreign_exchange_mark;
    private View ll_investment_am_appt;
    private TextView tv_apptAmt;
    private View ll_investment_am_term;
    private TextView tv_trfAmt;
    private TextView tv_freDay;
    private TextView tv_effecDate;
    private TextView tv_product_id;
    private TextView tv_product_name;
    private LinearLayout linear_auth_rightview;
    private LinearLayout linearWaitAuthLayout;

    /**
     * 业务参数－ModelDate
     */
    private MEBEntFinAuthListResultSModel.AuthListResultModel mDetailModel;
    /**
     * Read only by MyTextWatcher, which writes a counter such as "12/400" into it.
     */
    private TextView tv_msg_length;
    private int msgLength;
    /**
     * Upper bound for that counter. Lengths above 400 leave the last shown counter unchanged.
     */
    private final int MAX_LENGTH = 400;
    private RelativeLayout rl_msg_input;
    private View trTRadeStatus;
    /**
     * This constructor leaves mAuthorResult at the int default 0, which equals
     * AUTHORISE_PASS_SIGN, so a pass view built this way starts in input mode. With a null pack
     * nothing is inflated and every child-view field stays null, so all methods that touch child
     * views need a non-null pack.
     */
    public MEBAuthorizeRejectOrPassAMView(Context context, int type, MEBEntFinAuthListResultSModel.AuthListResultModel pack) {
        super(context);
        this.mContext = context;
        this.precessed = false;
        this.viewType = type;
        // The layout is built only when details are supplied, because initView reads mDetailModel
        // fields right away.
        if (pack != null) {
            this.mDetailModel = pack;
            initView();
        }
    }

    /**
     * Used to redraw a pass view that already has a known result. authorResult selects the branch
     * in initAuthorPassView, and errorMessage is shown only in the failure branch.
     */
    public MEBAuthorizeRejectOrPassAMView(Context context, int type, MEBEntFinAuthListResultSModel.AuthListResultModel pack, int authorResult, String errorMessage) {
        super(context);
        this.mContext = context;
        // These are assigned before initView runs, because initAuthorPassView reads them while the
        // layout is being built.
        this.mAuthorResult = authorResult;
        this.mErrorMessage = errorMessage;
        this.viewType = type;

        if (pack != null) {
            this.mDetailModel = pack;
            initView();
        }
    }

    // 授权通过结构内传递进来的参数信息
    private int mAuthorResult;
    /**
     * Shown as the failure text when mAuthorResult takes the failure branch. It may be null and is
     * not checked.
     */
    private String mErrorMessage;

    /**
     * Inflates the shell into this view, looks up the reject, pass and SipBox widgets, fills a
     * separate details layout from mDetailModel, sets up the panel for viewType, then appends the
     * details and fixes the width. initAuthorPassView is called in the middle, so the SipBox and
     * CA view must be looked up before the switch.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_investment_authorization_reject_pass_bt, this);
        linear_auth_rightview = (LinearLayout) findViewById(R.id.linear_auth_rightview);
        mRejectView = findViewById(R.id.reject_title);
        mRejectMessageView = findViewById(R.id.lv_reject_message);
        tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
        rejectBtn = (Button) mRejectView.findViewById(R.id.btn_rapid_reject_ok);
        tv_reject_message = (TextView) mRejectView.findViewById(R.id.tv_reject_message);
        tv_reject_error_leable = (TextView) mRejectView.findViewById(R.id.tv_reject_error_leable);
        tv_reject_error_value = (TextView) mRejectView.findViewById(R.id.tv_reject_error_value);
        mPassView = findViewById(R.id.pass_title);

        tv_abnormalsum_msg = (TextView) mPassView.findViewById(R.id.tv_abnormalsum_msg);
        tv_sipbox_label = (TextView) mPassView.findViewById(R.id.tv_sipbox_label);
        mPassMessageView = findViewById(R.id.lv_pass_message);
        tv_pass_msg = (TextView) mPassView.findViewById(R.id.tv_pass_msg);
        tv_pass_message = (TextView) mPassView.findViewById(R.id.tv_pass_message);
        tv_pass_error_lable = (TextView) mPassView.findViewById(R.id.tv_pass_error_lable);
        tv_pass_error_value = (TextView) mPassView.findViewById(R.id.tv_pass_error_value);
        passBtn = (Button) mPassView.findViewById(R.id.btn_pass_ok);

        linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);

        rl_msg_input = (RelativeLayout) findViewById(R.id.rl_msg_input);
        // Inflated with no parent so it can be filled first and then added to linearWaitAuthLayout
        // near the end of this method.
        LinearLayout currencyView = (LinearLayout) View.inflate(mContext,
                R.layout.view_investment_authorization_reject_pass_am, null);

        tv_transId = (TextView) currencyView.findViewById(R.id.investment_trade_detail_transId);
        tv_businessType = (TextView) currencyView.findViewById(R.id.value_investment_business_type);
        tv_contractNo = (TextView) currencyView.findViewById(R.id.value_investment_deposits_contractno);
        tv_acc_name = (TextView) currencyView.findViewById(R.id.value_investment_withdraw_acc_name);
        tv_acc_num = (TextView) currencyView.findViewById(R.id.value_investment_withdraw_acc_num);
        tv_curCode = (TextView) currencyView.findViewById(R.id.value_investment_withdraw_curCode);
        tr_cash_foreign_exchange_mark = (TableRow) currencyView.findViewById(R.id.tablerow_investment_cash_foreign_exchange_mark);
        tv_cash_foreign_exchange_mark = (TextView) currencyView.findViewById(R.id.value_investment_cash_foreign_exchange_mark);
        ll_investment_am_appt = currencyView.findViewById(R.id.ll_investment_am_appt);
        tv_apptAmt = (TextView) currencyView.findViewById(R.id.value_investment_am_apptamt);
        ll_investment_am_term = currencyView.findViewById(R.id.ll_investment_am_term);
        tv_trfAmt = (TextView) currencyView.findViewById(R.id.value_investment_am_trfamt);
        tv_freDay = (TextView) currencyView.findViewById(R.id.value_investment_am_freday);
        // tranType 7, 9 or 11 shows the appointment amount block and 8, 10 or 12 shows the
        // transfer block. Any other value, including null, leaves both blocks as the layout
        // inflated them.
        if ("7".equals(mDetailModel.tranType) || "9".equals(mDetailModel.tranType) || "11".equals(mDetailModel.tranType)) {
            ll_investment_am_appt.setVisibility(VISIBLE);
            ll_investment_am_term.setVisibility(GONE);
        } else if ("8".equals(mDetailModel.tranType) || "10".equals(mDetailModel.tranType) || "12".equals(mDetailModel.tranType)) {

            ll_investment_am_appt.setVisibility(GONE);
            ll_investment_am_term.setVisibility(VISIBLE);
        }
        tv_effecDate = (TextView) currencyView.findViewById(R.id.value_investment_am_effecdate);
        tv_product_id = (TextView) currencyView.findViewById(R.id.value_investment_product_id);
        tv_product_name = (TextView) currencyView.findViewById(R.id.value_investment_product_name);

        // Each text goes through getValue, so a literal "null" string from the server shows as
        // empty text.
        tv_transId.setText(getValue(mDetailModel.transactionId));
        tv_businessType.setText(MEBTransferCode.getIvProductBusinessType(getValue(mDetailModel.tranType)));
        tv_contractNo.setText(getValue(mDetailModel.contractNo));
        // The raw value is tested here, so only an empty string shows the placeholder. "null"
        // passes the check and getValue has already turned it into an empty cell.
        if ("".equals(mDetailModel.contractNo)) {
            tv_contractNo.setText("协议代码未生成");
        }
        tv_acc_name.setText(getValue(mDetailModel.accountName));
        tv_acc_num.setText(getValue(mDetailModel.accountNo));
        tv_curCode.setText(MEBTransferCode.getCurreny(getValue(mDetailModel.currency)));
        // Any currency other than "001", including null, shows the cash/remit row. Only an exact
        // "001" hides it.
        if (!"001".equals(mDetailModel.currency)) {
            tr_cash_foreign_exchange_mark.setVisibility(VISIBLE);
            tv_cash_foreign_exchange_mark.setText(MEBTransferCode.getIvProductCashRemit(getValue(mDetailModel.cashRemit)));
        } else {
            tr_cash_foreign_exchange_mark.setVisibility(GONE);
        }
        // Amounts are formatted with the raw currency code, not the getValue result.
        tv_apptAmt.setText(MEBPublicUtils.transMoneyFormat(getValue(mDetailModel.apptAmt), mDetailModel.currency));
        tv_trfAmt.setText(MEBPublicUtils.transMoneyFormat(getValue(mDetailModel.trfAmt), mDetailModel.currency));
        tv_freDay.setText(getValue(mDetailModel.freDay));
        tv_effecDate.setText(getValue(mDetailModel.effecDate));
        tv_product_id.setText(getValue(mDetailModel.productCode));
        tv_product_name.setText(getValue(mDetailModel.productName));

        verifySipBox = (SipBox) findViewById(R.id.sipbox_login_verify);
        // Both the minimum and maximum length are 6, so the box accepts exactly six characters,
        // matching the length check in isEmiptyVerifySipBox.
        verifySipBox.setOutputValueType(2);
        verifySipBox.setPasswordMinLength(6);
        verifySipBox.setPasswordMaxLength(6);
        verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
        verifySipBox.setText("");
        verifySipBox.hideSecurityKeyBoard();
        // Registers this view for the keyboard callbacks, so afterClickDown closes the secure
        // keyboard.
        verifySipBox.setSipDelegator(this);


        // setBaseFragment and setCAAuthorListener forward to this view, and caSingn starts signing
        // on it, so those calls depend on initView having run.
        caAuthorView = (MEBCAAuthorView) findViewById(R.id.ca_login_verify);

        // The reject case only sets its hint text. The pass case also chooses between input mode
        // and result mode through initAuthorPassView.
        switch (viewType) {
            case TYPE_AUTHORISE_REJECT:
                tv_reject_msg.setText(mContext.getString(R.string.notice_deposits_authorize_reject_msg));
                break;
            case TYPE_AUTHORISE_PASS:
                tv_pass_msg.setText(mContext.getString(R.string.investment_authorize_pass_msg));
                // 授权通过结构的逻辑初始化
                initAuthorPassView();
                break;

            default:
                break;
        }

        // Added after the switch, so the details block is appended to the wait-auth container the
        // same way for both types.
        linearWaitAuthLayout.addView(currencyView);
        // The width of 450 dp is converted to pixels for the current density, and the height fills
        // the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450.0f), LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);
        // Runs last, after both panels are built, and hides the panel that does not match
        // viewType.
        showView();
    }

    /**
     * 授权通过结构的逻辑
     */
    private void initAuthorPassView() {
        // States 0 and 4 keep the input area. State 4 also shows the abnormal-contract note above
        // the input.
        if (mAuthorResult == AUTHORISE_PASS_SIGN || mAuthorResult == AUTHORISE_PASS_ABNORMAL) {
            mPassMessageView.setVisibility(View.GONE);

            if (mAuthorResult == AUTHORISE_PASS_ABNORMAL) {
                tv_abnormalsum_msg.setVisibility(View.VISIBLE);
            } else {
                tv_abnormalsum_msg.setVisibility(View.GONE);
            }

            //对应ca或otp显示
            if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                // The unused control is made INVISIBLE rather than GONE, so it still takes up its
                // space in the layout.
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
        } else {//授权结果
            // Result mode marks the view as processed and hides every input control before drawing
            // the message.
            precessed = true;
            tv_pass_msg.setVisibility(View.INVISIBLE);
            tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
            tv_sipbox_label.setVisibility(View.GONE);
            verifySipBox.setVisibility(View.INVISIBLE);
            caAuthorView.setVisibility(View.GONE);
            passBtn.setVisibility(View.INVISIBLE);
            tv_sipbox_label.setVisibility(View.GONE);
            mPassMessageView.setVisibility(View.VISIBLE);// 显示授权结果
            // Success shows only the message text, with no icon and no error rows.
            if (mAuthorResult == AUTHORISE_PASS_SUCCESS) {  //授权成功
                tv_pass_message.setText(R.string.noticedeposits_deposits_noti_other);
                tv_pass_error_value.setVisibility(View.GONE);
                tv_pass_error_lable.setVisibility(View.GONE);
            } else if (mAuthorResult == AUTHORISE_PASS_PROCESS) {  //授权处理中
                tv_pass_message.setText(R.string.tips_opr_process);
                tv_pass_error_value.setVisibility(View.GONE);
                tv_pass_error_lable.setVisibility(View.GONE);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_process_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(drawable, null, null, null);
            } else {  //授权失败
                // Any result other than 1 or 3 lands here and shows mErrorMessage next to the fail
                // icon. For example, authorResult 2 with "timeout" shows the error label and
                // "timeout".
                tv_pass_message.setText(R.string.investment_deposits_error_message);
                tv_pass_error_value.setVisibility(View.VISIBLE);
                tv_pass_error_lable.setVisibility(View.VISIBLE);
                tv_pass_error_value.setText(mErrorMessage);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Maps only the literal string "null" to an empty string; every other value comes back
     * unchanged. For example, getValue("null") gives "" and getValue(null) gives null.
     */
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

    /**
     * Forwards the fragment to the CA view, so it needs a non-null pack at construction time.
     */
    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
        this.mBaseFragment = mebBaseFragment;
        caAuthorView.setFragment(mebBaseFragment);
    }

    /**
     * 显示试图
     */
    private void showView() {
        // Shows exactly one of the two panels for TYPE_AUTHORISE_REJECT or TYPE_AUTHORISE_PASS.
        // Any other type leaves both as the layout inflated them.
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
     * Only the field changes. Panel visibility stays as showView set it during construction, but
     * updateRejectMessage checks the new value.
     */
    public void setViewType(int type) {
        this.viewType = type;
    }

    /**
     * 拒绝
     *
     * @param onClickListener
     */
    public void setRejectBtnOnClick(OnClickListener onClickListener) {
        // The caller's listener does the submit. This view only draws the reply once the caller
        // passes it to processForReturnResult.
        rejectBtn.setOnClickListener(onClickListener);
    }


    /**
     * A touch anywhere on the panel closes whichever secure keyboard has focus, then normal touch
     * handling continues.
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
     * 通用授权拒绝返回结果
     *
     * @param result
     */
    public void processForReturnResult(MEBEntFinAuthSubmitResultSModel result) {
        // Only dealStatus "1" counts as success. "2", "3", null or any other value leaves
        // isSuccess false and shows errMessage.
        boolean isSuccess = false;
        String errorMessage = result.errMessage;
        if ("1".equals(result.dealStatus)) {
            isSuccess = true;
        } else if ("2".equals(result.dealStatus)) {
            isSuccess = false;
        } else if ("3".equals(result.dealStatus)) {
            isSuccess = false;

        }
        String status = result.status;//授权状态

        // The reply is always treated as final here, even though updateRejectMessage draws nothing
        // unless viewType is the reject type.
        precessed = true;
        updateRejectMessage(isSuccess, errorMessage);
    }

    /**
     * 协议管理交易授权通过返回结果
     *
     * @param result
     */
    public void processForConfirmResult(MEBEntFinAuthSubmitResultSModel result) {
        // dealStatus "1" maps to state 1 and "2" maps to state 2 with errMessage. "3" maps to
        // state 0, which redraws the input area so the user can try again. Any other value also
        // gives state 0 but leaves precessed unchanged.
        int state = 0;
        String errorMessage = "";
        // These process methods only produce states 0, 1 and 2. The processing state 3 is reached
        // only when a caller passes it to updateSignPassMessage directly.
        if ("1".equals(result.dealStatus)) {
            state = 1;
            String status = result.status;

            precessed = true;
        } else if ("2".equals(result.dealStatus)) {
            errorMessage = result.errMessage;
            state = 2;
            String status = result.status;
            precessed = true;
        } else if ("3".equals(result.dealStatus)) {
            // Setting precessed back to false marks the view as waiting for input again, which
            // matches the input area that state 0 restores.
            state = 0;
            precessed = false;
        }
        LogUtil.d("cs-----------协议管理授权通过-返回状态--->" + state + "----->" + errorMessage);
        // false selects the plain pass-success text instead of the signed-success text.
        updateSignPassMessage(state, errorMessage, false);
    }

    /**
     * 协议管理签名返回结果
     */
    public void processForSignNameResult(MEBEntFinAuthSubmitSignResultSModel result) {
        // Works like processForConfirmResult, except that precessed is always set and any
        // dealStatus other than "1" or "2" gives state 0, which shows the input again.
        int state = 0;
        String errorMessage = "";
        if ("1".equals(result.dealStatus)) {
            state = 1;
            String status = result.status;
        } else if ("2".equals(result.dealStatus)) {
            errorMessage = result.errMessage;
            state = 2;
            String status = result.status;

        }
        // Set before redrawing, so a caller that checks precessed sees true after this call even
        // when the state is 0.
        precessed = true;
        LogUtil.d("cs-----------协议管理授权通过-签名授权业务--错误提示->" + state + "----->" + errorMessage);
        // true selects the signed-success text for state 1.
        updateSignPassMessage(state, errorMessage, true);
        // Refreshes the details block from the sign reply, which carries the same fields as the
        // list model. Values from the original list model are replaced.
        updateSignPassView(result);
    }

    /**
     * Repeats the details filling from initView with the same rules: "null" becomes empty, an
     * empty contract number shows the placeholder, and a currency other than "001" shows the
     * cash/remit row. The parameter shadows the mDetailModel field.
     */
    private void updateSignPassView(MEBEntFinAuthSubmitSignResultSModel mDetailModel) {
        tv_transId.setText(getValue(mDetailModel.transactionId));
        tv_businessType.setText(MEBTransferCode.getIvProductBusinessType(getValue(mDetailModel.tranType)));
        tv_contractNo.setText(getValue(mDetailModel.contractNo));
        if ("".equals(mDetailModel.contractNo)) {
            tv_contractNo.setText("协议代码未生成");
        }
        tv_acc_name.setText(getValue(mDetailModel.accountName));
        tv_acc_num.setText(getValue(mDetailModel.accountNo));
        tv_curCode.setText(MEBTransferCode.getCurreny(getValue(mDetailModel.currency)));
        if (!"001".equals(mDetailModel.currency)) {
            tr_cash_foreign_exchange_mark.setVisibility(VISIBLE);
            tv_cash_foreign_exchange_mark.setText(MEBTransferCode.getIvProductCashRemit(getValue(mDetailModel.cashRemit)));
        } else {
            tr_cash_foreign_exchange_mark.setVisibility(GONE);
        }
        tv_apptAmt.setText(MEBPublicUtils.transMoneyFormat(getValue(mDetailModel.apptAmt), mDetailModel.currency));
        tv_trfAmt.setText(MEBPublicUtils.transMoneyFormat(getValue(mDetailModel.trfAmt), mDetailModel.currency));
        tv_freDay.setText(getValue(mDetailModel.freDay));
        tv_effecDate.setText(getValue(mDetailModel.effecDate));
        tv_product_id.setText(getValue(mDetailModel.productCode));
        tv_product_name.setText(getValue(mDetailModel.productName));
    }

    /**
     * Has no effect on a pass-type view. On a reject view it swaps the hint and button for the
     * result message.
     */
    public void updateRejectMessage(boolean isSuccess, String errorMessage) {
        if (viewType == TYPE_AUTHORISE_REJECT) {
            tv_reject_msg.setVisibility(View.INVISIBLE);
            rejectBtn.setVisibility(View.INVISIBLE);
            mRejectMessageView.setVisibility(View.VISIBLE);
            // Success only changes the text and hides the error rows. The icon set by an earlier
            // failure on the same TextView is not removed.
            if (isSuccess) {
                tv_reject_message.setText(R.string.tips_opr_success);
                tv_reject_error_leable.setVisibility(View.INVISIBLE);
                tv_reject_error_value.setVisibility(View.INVISIBLE);

            } else {
                // On failure the error label and value are shown, with the fail icon drawn to the
                // left of the message at its natural size.
                tv_reject_message.setText(R.string.tips_opr_fail);
                tv_reject_error_leable.setVisibility(View.VISIBLE);
                tv_reject_error_value.setVisibility(View.VISIBLE);
                tv_reject_error_value.setText(errorMessage);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_reject_message.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * 协议管理结构签名通过返回结果
     * @param state  0：待授权 1：成功 2：失败 3:交易处理中
     * @param errorMessage  错误提示
     * @param isSignNameData  是否为签名信息
     */
    public void updateSignPassMessage(int state, String errorMessage, boolean isSignNameData) {
        // Every state first hides the input controls and shows the result panel. State 0 then
        // restores the input afterward, and a state outside 0 to 3 leaves the result panel with
        // its previous text.
        tv_pass_msg.setVisibility(View.INVISIBLE);
        tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
        tv_sipbox_label.setVisibility(View.GONE);
        verifySipBox.setVisibility(View.INVISIBLE);
        caAuthorView.setVisibility(View.GONE);
        passBtn.setVisibility(View.INVISIBLE);
        mPassMessageView.setVisibility(View.VISIBLE);// 显示授权结果
        // The icon is applied with setBounds and setCompoundDrawables, which need explicit bounds.
        // Otherwise the drawable would have no size and would not appear.
        if (state == 1) {
            if (isSignNameData) {
                tv_pass_message.setText(R.string.tips_opr_has_sign_success);
            } else {
                tv_pass_message.setText(R.string.noticedeposits_deposits_noti_other);
            }
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_succ_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_pass_message.setCompoundDrawables(drawable, null, null, null);
            tv_pass_error_value.setVisibility(View.INVISIBLE);
            tv_pass_error_lable.setVisibility(View.INVISIBLE);
        } else if (state == 2) {
            tv_pass_message.setText(R.string.investment_deposits_error_message);
            tv_pass_error_value.setVisibility(View.VISIBLE);
            tv_pass_error_lable.setVisibility(View.VISIBLE);
            tv_pass_error_value.setText(errorMessage);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_pass_message.setCompoundDrawables(drawable, null, null, null);
        } else if (state == 3) {
            tv_pass_message.setText(R.string.tips_opr_process);
            tv_pass_error_value.setVisibility(View.INVISIBLE);
            tv_pass_error_lable.setVisibility(View.INVISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_process_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_pass_message.setCompoundDrawables(drawable, null, null, null);
        } else if (state == 0) {
            // State 0 rebuilds input mode: the hint, the CA view or SipBox chosen by login type,
            // and the pass button. The SipBox label stays GONE.
            tv_pass_error_value.setVisibility(View.INVISIBLE);
            tv_pass_error_lable.setVisibility(View.INVISIBLE);

            tv_pass_msg.setText(R.string.investment_authorize_pass_msg);
            tv_pass_msg.setVisibility(View.VISIBLE);

            //对应ca或otp显示
            if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                caAuthorView.setVisibility(View.VISIBLE);
                verifySipBox.setVisibility(View.INVISIBLE);
            } else {
                verifySipBox.setVisibility(View.VISIBLE);
                caAuthorView.setVisibility(View.INVISIBLE);
            }
            passBtn.setVisibility(View.VISIBLE);
            tv_sipbox_label.setVisibility(View.GONE);

            // Clears any success, fail or processing icon left on the message view by an earlier
            // result.
            tv_pass_message.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Hands the server random to the SipBox. getSignedDataAM reads the encrypted password, so this
     * must run first.
     */
    @Override
    public void setSNRandom(String randomCode) {
        verifySipBox.setRandomKey_S(randomCode);
    }

    @Override
    public boolean getSignedDataAM(MEBEntFinAuthSubmitSignParamsSModel paramModel) throws CodeException {
        // Copies the encrypted password and its random number from the SipBox into the request
        // model. This method returns true whenever getValue returns.
        SipResult otper = verifySipBox.getValue();
        paramModel.Otp = otper.getEncryptPassword();
        paramModel.Otp_RC = otper.getEncryptRandomNum();

        return true;
    }

    /**
     * 判断sipbox动态密码是否为空
     *
     * @return
     */
    public boolean isEmiptyVerifySipBox() {
        // Returns true only for a non-empty entry of exactly six characters. Otherwise it shows
        // the same error dialog and returns false; for example, a five-character entry shows the
        // dialog and returns false.
        boolean result = false;
        String otper = verifySipBox.getText().toString();
        if (MEBPublicUtils.isEmpty(otper)) {
            showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
        } else if (otper.length() != 6) {
            showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
        } else {
            result = true;
        }
        return result;
    }

    public void caSingn(String plainData) {
        caAuthorView.startSingn(plainData);
    }

    /**
     * Despite its name, this only sets the empty-field hint when the box is already empty. It
     * never clears the text.
     */
    public void clearSipboxValue() {
        if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
            verifySipBox.setHint(getResources().getString(R.string.null_verify));
        }
    }

    /**
     * The same visibility value is applied to both the SipBox and the pass button. The box also
     * loses focus, closes its keyboard and has its text cleared.
     */
    public void setSipboxVisibility(int status) {
        verifySipBox.setVisibility(status);
        verifySipBox.clearFocus();
        verifySipBox.hideSecurityKeyBoard();
        verifySipBox.clearText();
        passBtn.setVisibility(status);
    }

    public void hideSecurityKeyBoard() {
        // The null check lets this be called on a view built with a null pack, where initView
        // never ran.
        if (verifySipBox != null) {
            verifySipBox.clearFocus();
            verifySipBox.hideSecurityKeyBoard();
        }
    }

    /**
     * 返回错误提示
     *
     * @param errorMsg
     */
    public void showErrorMessage(String errorMsg) {
        // A null or empty message is ignored. Otherwise the dialog appears only if the application
        // reports a current activity.
        if (!TextUtils.isEmpty(errorMsg)) {
            MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext.getContext())
                    .getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.showMessageDialog(errorMsg);
            }
        }
    }

    /**
     * Passes the background/foreground flag through to the CA view, and does nothing when the CA
     * view was never looked up.
     */
    public void setEnterBackGround(boolean isback) {
        if (caAuthorView != null) {
            caAuthorView.setEnterBackGround(isback);
        }
    }

    /**
     * The listener is stored on the CA view and receives its signing callbacks. It needs a
     * non-null pack at construction time.
     */
    public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
        caAuthorView.setCaAuthorListener(caAuthorListener);
    }

    /**
     * 授权
     *
     * @param onclickListener
     */
    public void setConfirmBtnOnClick(OnClickListener onclickListener) {
        // The caller's listener collects the OTP or CA signature and submits it, then passes the
        // reply to one of the process methods.
        passBtn.setOnClickListener(onclickListener);
    }

    /**
     * Called by the SipBox through the delegate set in initView, and closes that box's secure
     * keyboard.
     */
    @Override
    public void afterClickDown(SipBox sipBox) {
        sipBox.hideSecurityKeyBoard();
    }

    /**
     * The two keyboard show and hide callbacks do nothing here.
     */
    @Override
    public void afterKeyboardHidden(SipBox arg0, int arg1) {

    }

    @Override
    public void beforeKeyboardShow(SipBox arg0, int arg1) {

    }

    /**
     * A text counter that writes the current length over MAX_LENGTH into tv_msg_length.
     */
    private class MyTextWatcher implements TextWatcher {


        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length comes from the tools MEBPublicUtils, not the common one used elsewhere in
            // this view.
            msgLength = com.welmenix.bocsoft.tools.MEBPublicUtils.getStringLength(s.toString());
            // The counter updates only while the length is at most 400. At 401 the text keeps its
            // last value, for example "400/400".
            if (msgLength <= MAX_LENGTH) {
                tv_msg_length.setText(new StringBuilder().append(com.welmenix.bocsoft.tools.MEBPublicUtils.getStringLength(s.toString())).append("/").append(MAX_LENGTH).toString());
            }
        }

        public void afterTextChanged(Editable s) {
        }
    }

}
