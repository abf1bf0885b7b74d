/*
 * Runs the enterprise login screen: it checks a user name, a password typed into a SipBox and a
 * second factor picked on a three-position switch (token code, CA key or SMS code), then drives a
 * chain of service requests whose replies return through onTaskSuccess and onTaskFault, keyed by
 * the request-code constants. A token or CA login, and the SMS send, first fetch a server random
 * that seeds both SipBox fields. That reply then branches on entryType to a token login, an SMS
 * send, or a CA signature made on a HandlerThread and posted back to the main thread through
 * mHandler. A successful login may show a customer-choice or password dialog, then queries
 * operator info and login info before opening MEBMainActivity. Fields such as entryType,
 * randomNumber, pinFromData, randomID, mSingData and mNextRunnable carry state between these
 * steps, and the CA paths need the plug receiver to report a plugged key.
 */
package com.welmenix.bocsoft.activity.business.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.MABIIRequestManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.receiptverify.MEBReceiptVerify;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.activity.business.login.view.MEBCAPwdModifyView;
import com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassEdittext;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.login.MEBEntShortMessageParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomLoginPreResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBEntCustomerManagerService;
import com.welmenix.bocsoft.services.business.login.MEBEntLoginService;
import com.welmenix.bocsoft.tools.CaKeyUtils;
import com.welmenix.bocsoft.tools.MEBHeadsetPlugReceiver;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.log.MEBLog;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;
import com.welmenix.bocsoft.views.dialog.MEBAdDialog;
import com.welmenix.bocsoft.views.dialog.MEBCAKeyGifViewDialog;
import com.welmenix.bocsoft.views.dialog.MEBDefaultCustDialog;
import com.welmenix.bocsoft.views.dialog.MEBExitDialog;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBModifyDialog;
import com.welmenix.bocsoft.views.dialog.MEBModifyPasswordDialog;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;
import com.welmenix.keydriverinterface.MEBBocKeyMerchantType;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;
import com.cfca.mobile.log.CodeException;

import java.lang.ref.WeakReference;

/**
 * Implements CFCASipDelegator so both SipBox fields report their secure keyboard events here; that
 * is how the layout scrolls out of the keyboard's way.
 */
public class MEBLoginActivity extends MEBBaseActivity implements CFCASipDelegator {

    /**
     * Static so the static helpers getSmsUi and the static TimeHandler can reach resources;
     * assigned in onCreate before any view work.
     */
    private static Context mContext;

    private MEBEntLoginService mMEBEntLoginService;
    private MEBEntCustomerManagerService mCustomerService;

    /**
     * Login reply kept after onNetTaskSuccess_entLogin, because onActivityResult and the dialog
     * dismiss listeners read its loginStatus later to choose the next step.
     */
    private MEBEntLoginResultModel mLoginBean;

    private FrameLayout loginLayout;
    private Button adControlBtn;
    private TextView loginSubmitTv;
    private EditText userNameEt;
    private SipBox passwordSipBox;
    private SipBox verifySipBox;
    /**
     * Static because the static getSmsUi and updateCountTimeUi, called from the static
     * TimeHandler, update this send-SMS button.
     */
    private static TextView getMessageTv;
    private CheckBox rememberCheck;
    private ImageView fillOrderIv;
    private ImageView backOrderVerificationIv;
    private ImageView beginnerGuidIv;
    private TextView constitutionTv;
    private TextView businessRulesTv;
    private TextView safety_tipsTv;
    private MEBSlidButtonView lverifySwitch;

    /**
     * Seconds left in the SMS resend countdown; TimeHandler decrements it once per second and
     * getSmsUi and onNetTaskSuccess_shortMessage reset it to TIMECOUNT.
     */
    private static int count;
    /**
     * Background of the send-SMS button while it can be pressed; timeDrawable replaces it during
     * the countdown.
     */
    private static Drawable sendDrawable;
    private static Drawable timeDrawable;
    private TimeHandler timeHandler;
    /**
     * Length of the resend countdown in one-second ticks, so the button stays disabled for 60
     * seconds after a successful send.
     */
    private static int TIMECOUNT = 60;

    /**
     * loginName is captured by checkUserName; the password and verify pairs hold each SipBox's
     * encrypted value and its _RC random companion, both sent to the server.
     */
    private String loginName;
    private String loginPassword;
    private String loginPassword_RC;
    private String loginVerify;
    private String loginVerify_RC;

    /**
     * Server random from getRandomLoginPre; it seeds both SipBoxes and is also passed to the key
     * driver when signing a CA login.
     */
    private String randomNumber;

    private static final int ACTIVITYRESULT_DEFAULTCUSTOMPAGE = 1007;
    private static final int ACTIVITYRESULT_MODIFYPAGE = 1008;
    private static final int ACTIVITYRESULT_MODIFYPASSWORDPAGE = 1009;
    private static final int ACTIVITYRESULT_MAINPAGE = 1010;
    /**
     * Request ids handed to the services and echoed back as Message.what, so onTaskSuccess and
     * onTaskFault can tell which step finished.
     */
    private static final int GETRANDOMLOGINPRE = 1001;
    private static final int ENTLOGIN = 1002;
    private static final int SHORTMESSAGEFETCHNET = 1003;
    private static final int CREATECONVERSATION = 1004;
    private static final int ENTCURRENTOPERATORINFOQUERY = 1005;
    private static final int ENTLOGININFOQUERY = 1006;

    /**
     * Starts as the token mode, which matches setListener selecting switch position 0.
     */
    private MEBAppConst.USERTYPE entryType = MEBAppConst.USERTYPE.ETOKEN_TYPE;

    // 判断是否弹出提示框
    boolean isCloseIconShow = true;
    // 密码输入控件
    private MEBPassEdittext et_capass;

    private MEBAdDialog adDilaog;

    private MEBExitDialog exitDilaog;

    private MEBWebViewDialog webDialog;

    /**
     * Set only when the SMS send succeeds and cleared on its failure or a new send; entLoginNet
     * refuses an SMS login while it is false.
     */
    private boolean isSendShortMessageSucess = false;

    /**
     * Session tag passed with the CA PIN encryption and the signing call; checkInput sets it back
     * to "1" before each CA attempt.
     */
    private String sessionID = "1";

    private MEBSlidButtonView.SwitchItemClickListener mSwitchItemClickListener = new MEBSlidButtonView.SwitchItemClickListener() {

        // Called once a tab change needs confirming. Position 1 (CA) starts the key checks in
        // click2switchCa. Leaving the CA tab disconnects the key, with mNextRunnable cleared so
        // the execRunable run after disconnecting has no step left over, and confirms the change
        // right away.
        @Override
        public void onItemClickConfirm(int pos, String tag) {
            if (pos == 1) {
                click2switchCa();
            } else {
                tips_ca_conn = R.string.net_loadding_data;
                mNextRunnable = null;
                disConnect();
                lverifySwitch.confirmChange();
            }
        }

        /**
         * 切换方式
         */
        @Override
        public void onItemClick(int pos, String tag) {

            // Position 0 is token, 1 is CA, 2 is SMS, matching the label order set in initView.
            // Each branch sets entryType and shows only the inputs that mode reads; token hides
            // the send button as INVISIBLE, so it keeps its space, while CA removes it with GONE.
            if (pos == 1) {
                // ca
                entryType = MEBAppConst.USERTYPE.CA_TYPE;
                et_capass.setVisibility(View.VISIBLE);
                getMessageTv.setVisibility(View.GONE);
                verifySipBox.setVisibility(View.GONE);
            } else if (pos == 2) {

                // 短信
                entryType = MEBAppConst.USERTYPE.MESSAGE_TYPE;
                et_capass.setVisibility(View.GONE);
                getMessageTv.setVisibility(View.VISIBLE);
                verifySipBox.setVisibility(View.VISIBLE);
                verifySipBox.setHint(R.string.message_hint);
            } else if (pos == 0) {

                // TOKEN
                entryType = MEBAppConst.USERTYPE.ETOKEN_TYPE;
                et_capass.setVisibility(View.GONE);
                getMessageTv.setVisibility(View.INVISIBLE);
                verifySipBox.setVisibility(View.VISIBLE);
                verifySipBox.setHint(R.string.verify_hint);
            }
            // Clears both second-factor inputs so a code or PIN typed under one mode is never sent
            // under another.
            et_capass.setText("");
            verifySipBox.clearText();
        }
    };

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // One listener serves every clickable view and dispatches on the view id.
            switch (v.getId()) {
                case R.id.btn_login_ad_control:
                    actionAdDialogShow();
                    break;

                case R.id.tv_login_verify_get:
                    actionSendMessageClick();

                    break;

                case R.id.tv_login_submit:
                    // On the CA tab the submit is refused while no key is reported plugged, so
                    // actionLogin never starts a CA login without a key.
                    if (lverifySwitch.getSelectPos() == 1 && !isHeadPlug) {
                        showErrorDialog(getReString(R.string.tips_no_ca));
                    } else {
                        actionLogin();
                    }
                    break;

                case R.id.tv_login_bottom_constitution:
                    // Bottom links and the bill-fill icon open their pages in an in-app web
                    // dialog, not in a separate activity.
                    startWebAct("http://www.bank.example/ebanking/service/cs1/200810/t20081022_989535.html");
                    break;
                case R.id.tv_login_bottom_business_rules:
                    // 业务规则
                    startWebAct("http://www.bank.example/ebanking/service/cs1/200810/t20081022_989533.html");
                    break;
                case R.id.tv_login_bottom_safety_tips:
                    // 安全提示
                    startWebAct("http://www.bank.example/ebs/cn/security.html");
                    break;
                case R.id.iv_login_fill_order:
                    // 单据填写
                    startWebAct("https://ebs.bank.example/NetbankClient/autoFillBill.do");
                    MEBLog.i("aaaaaaaaaaaaaaaaaaaaaaaa", "aaaaaaaaaaa" + SipBox.getVersion());
                    break;
                case R.id.iv_login_back_order_verification:
                    // 回单验卡
                    Intent intent2 = new Intent();
                    intent2.setClass(mContext, MEBReceiptVerify.class);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.push_top_in, R.anim.push_bottom_out);
                    break;
                case R.id.iv_login_beginner_guid:
                    // 新手导航
                    Intent intent = new Intent(mContext, MEBGuideActivity.class);
                    // Index 0 asks the guide to start at its first page.
                    intent.putExtra("guide_index", 0);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Worker thread for blocking key-driver calls; mthreadHandler posts work to its looper, and
     * results come back through mHandler.
     */
    private HandlerThread mHandlerThread;
    private Handler mthreadHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MEBAppContext.is_home_hasStart = true;
        super.onCreate(savedInstanceState);
        // Must be set before the services are built, since they take it as their context.
        mContext = this;
        setContentView(R.layout.activity_login);

        // Both services get this activity as their callback target; its onTaskSuccess and
        // onTaskFault switch on the request ids passed to them.
        mMEBEntLoginService = new MEBEntLoginService(mContext, this);
        mCustomerService = new MEBEntCustomerManagerService(mContext, this);
    }

    @Override
    protected void initView() {
        loginLayout = (FrameLayout) findViewById(R.id.login_layout);
        adControlBtn = (Button) findViewById(R.id.btn_login_ad_control);
        loginSubmitTv = (TextView) findViewById(R.id.tv_login_submit);
        userNameEt = (EditText) findViewById(R.id.et_login_user_name);
        passwordSipBox = (SipBox) findViewById(R.id.sipbox_login_password);
        verifySipBox = (SipBox) findViewById(R.id.sipbox_login_verify);
        // Password limits of 8 to 20 match checkPwd; the verify box below takes exactly 6,
        // matching isTokenOrMessage.
        passwordSipBox.setOutputValueType(1);
        passwordSipBox.setPasswordMinLength(8);
        passwordSipBox.setPasswordMaxLength(20);
        passwordSipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).PASSWORD_STYLE);
        // Registers this activity for keyboard callbacks, which drive the scrolling in
        // beforeKeyboardShow and afterKeyboardHidden.
        passwordSipBox.setSipDelegator(this);
        passwordSipBox.setCipherType(0);
        verifySipBox.setOutputValueType(2);
        verifySipBox.setPasswordMinLength(6);
        verifySipBox.setPasswordMaxLength(6);
        verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
        verifySipBox.setSipDelegator(this);
        verifySipBox.setHint(R.string.verify_hint);
        verifySipBox.setCipherType(0);

        getMessageTv = (TextView) findViewById(R.id.tv_login_verify_get);
        rememberCheck = (CheckBox) findViewById(R.id.checkbox_login_remember);
        fillOrderIv = (ImageView) findViewById(R.id.iv_login_fill_order);
        backOrderVerificationIv = (ImageView) findViewById(R.id.iv_login_back_order_verification);
        beginnerGuidIv = (ImageView) findViewById(R.id.iv_login_beginner_guid);
        lverifySwitch = (MEBSlidButtonView) findViewById(R.id.slidbutton_login_verify_switch);
        // Label order fixes the positions: 0 token, 1 CA, 2 SMS; the switch listener and the
        // submit check rely on it.
        lverifySwitch.setButtonText(getReString(R.string.text_token), getReString(R.string.text_ca),
            getReString(R.string.text_imsg));
        lverifySwitch.setAnimationDuration(10);
        lverifySwitch.setCorner(3.5f);
        lverifySwitch.setBoundWidth(2.0f);
        lverifySwitch.setViewColor(getResources().getColor(R.color.login_bound),
            getResources().getColor(R.color.login_normal_bg), getResources().getColor(R.color.login_select_bg));
        lverifySwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        lverifySwitch.setTextColor(0xffa8a8a8, 0xffffffff);
        // Fixes the switch height at 40dp, converted to pixels for the screen density.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            MEBPublicUtils.dip2px(mContext, 40));
        lverifySwitch.setLayoutParams(mParams);
        // CA PIN field, shown only on the CA tab; checkInput encrypts its text with randomID and
        // sessionID.
        et_capass = (MEBPassEdittext) findViewById(R.id.et_capass);
        et_capass.setBackgroundDrawable(null);
        et_capass.setPadding(MEBPublicUtils.dip2px(mContext, 10), 0, 0, 0);
        et_capass.setGravity(android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL);
        et_capass.setHint(getReString(R.string.login_input_ca_tips));
        et_capass.setInputTypePassword();
        // Caps the CA PIN at 8 characters.
        et_capass.setMaxLength(8);

        constitutionTv = (TextView) findViewById(R.id.tv_login_bottom_constitution);
        businessRulesTv = (TextView) findViewById(R.id.tv_login_bottom_business_rules);
        safety_tipsTv = (TextView) findViewById(R.id.tv_login_bottom_safety_tips);
        MEBPublicUtils.underlineText(constitutionTv);
        MEBPublicUtils.underlineText(businessRulesTv);
        MEBPublicUtils.underlineText(safety_tipsTv);
    }

    @Override
    protected void initData() {
        tips_user_name = getReString(R.string.username_toast);
        tips_pwd = getReString(R.string.password_toast);
        tips_code = getReString(R.string.login_verify_tips);
        tips_ca = getReString(R.string.tips_ca_input_err);

        // An intent whose flags equal -1 (every bit set) makes a full reset: inputs are cleared,
        // buttons re-enabled, and the login data held in MEBAppContext is dropped.
        int flag = getIntent().getFlags();

        if (-1 == flag) {
            setAllViewClick();
            userNameEt.setText("");
            passwordSipBox.clearText();
            verifySipBox.clearText();
            MEBAppContext.mLoginBean = null;
            MEBAppContext.currentOperatorInfo = null;
            MEBAppContext.loginInfo = null;
        }

        // Screen height saved here is what beforeKeyboardShow uses to work out the space under a
        // SipBox.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        MEBAppContext.height = display.getHeight();
        MEBAppContext.width = display.getWidth();
        // Background bitmap attached by hand; onDestroy detaches and recycles it.
        Bitmap bm = MEBPublicUtils.obtainPictureBitmap(this, R.drawable.login_bg);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
        loginLayout.setBackgroundDrawable(bd);
        // Both drawables are kept in static fields so the static countdown helpers can swap them.
        sendDrawable = getResources().getDrawable(R.drawable.user_name_check_bg);
        timeDrawable = getResources().getDrawable(R.drawable.login_invalid_time);
        getMessageTv.setBackgroundDrawable(sendDrawable);
        getMessageTv.setVisibility(View.INVISIBLE);

        // startThread must come before initThreadHandler, because HandlerThread.getLooper returns
        // null until the thread has started.
        startThread();
        initThreadHandler();
        // Creates the key driver early so driverInterface is non-null when the switch,
        // click2switchCa and disConnect use it; later calls do nothing once it exists.
        initCaDriverIfNeed("");
        // Starts tracking key plug state into isHeadPlug, which every CA path checks.
        initPlugReceiver();
    }

    /**
     * Always checks the user name and password first and stops at the first failure. With
     * checkCode false (the SMS send) nothing more is checked. Otherwise the second factor is
     * checked by mode. SMS warns when no code was sent yet, but still returns only the 6-digit
     * check. CA draws a fresh randomID and encrypts the PIN with it; an empty result fails.
     */
    private boolean checkInput(boolean checkCode) {
        if (checkUserName() && checkPwd()) {
            if (!checkCode) { // 只验证用户名和密码
                return true;
            }
        } else {
            return false;
        }

        String verify = verifySipBox.getText().toString();

        switch (entryType) {
            case ETOKEN_TYPE:
                return isTokenOrMessage(verify);
            case MESSAGE_TYPE:
                if (!isSendShortMessageSucess) {
                    showMessageDialog(getString(R.string.error_send_shortmessage));
                }
                return isTokenOrMessage(verify);
            case CA_TYPE:
                // randomID is the key driver's random number as a decimal string; it is reused as
                // an argument to loginSign, so it must not change between here and signing.
                randomID = new StringBuilder(String.valueOf(MEBKeyDriverInterface.random())).toString();
                sessionID = "1";
                pinFromData = et_capass.getEncryptText(randomID, sessionID);
                if (pinFromData == null || pinFromData.trim().length() == 0) {
                    showMessageDialog(tips_ca);
                    return false;
                }
                break;
            default:
                break;
        }

        return true;
    }

    private boolean checkUserName() {
        loginName = userNameEt.getText().toString();
        // Validates against the rule the regex helper keeps under id 101 and stores loginName even
        // when the check fails.
        boolean matchRegex = MEBRegexUtils.getInstance(getApplicationContext()).matchRegex(loginName, 101);
        if (!matchRegex) {
            showErrorDialog(tips_user_name);
            return false;
        }
        return true;
    }

    private boolean checkPwd() {
        String password = passwordSipBox.getText().toString();

        // Accepts 8 to 20 characters: a 7-character password fails, 8 and 20 pass, 21 fails.
        if (MEBPublicUtils.isEmpty(password) || password.length() < 8 || password.length() > 20) {
            showErrorDialog(tips_pwd);
            return false;
        }
        return true;
    }

    @Override
    protected void setListener() {
        // 切换
        lverifySwitch.setSwitchItemClickListener(mSwitchItemClickListener);
        // Selects the token tab at start, running onItemClick with position 0 so the visible
        // fields match the default entryType.
        lverifySwitch.performClick(0);

        getMessageTv.setOnClickListener(mOnClickListener);
        loginSubmitTv.setOnClickListener(mOnClickListener);
        adControlBtn.setOnClickListener(mOnClickListener);
        backOrderVerificationIv.setOnClickListener(mOnClickListener);
        beginnerGuidIv.setOnClickListener(mOnClickListener);
        fillOrderIv.setOnClickListener(mOnClickListener);
        constitutionTv.setOnClickListener(mOnClickListener);
        businessRulesTv.setOnClickListener(mOnClickListener);
        safety_tipsTv.setOnClickListener(mOnClickListener);
        // Any click on the loading dialog re-enables the controls that a pending request disabled.
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {

            @Override
            public void onLoadingClick(boolean isColose) {
                setAllViewClick();
            }
        });
        // Caps the user name at 20 characters: pasting 25 keeps the first 20 and moves the caret
        // to the end; the setText re-fires this method with length 20, which passes untouched.
        userNameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text == null) {
                    return;
                }
                if (text.length() > 20) {
                    userNameEt.setText(text.subSequence(0, 20));
                    userNameEt.setSelection(20);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A token or SMS code must be exactly 6 characters; empty or any other length shows the code
     * tip and fails.
     */
    private boolean isTokenOrMessage(String verify) {
        if (MEBPublicUtils.isEmpty(verify) || verify.length() != 6) {
            showErrorDialog(tips_code);
            return false;
        }
        return true;
    }

    private String getInputUserName() {
        return userNameEt.getText().toString();
    }

    /**
     * Validates everything, then blocks the controls. An SMS login goes straight to entLoginNet,
     * reusing the random fetched when the SMS was sent. Token and CA reset the HTTP client, drop
     * the conversation id and fetch a fresh random; the rest continues in
     * onNetTaskSuccess_getRandomLoginPre.
     */
    private void actionLogin() {
        if (checkInput(true)) {
            showProgressDialog(getString(R.string.net_loadding_data), isCloseIconShow);
            MAGlobalConfig.userId = loginName;
            setAllViewNoClick();

            if (entryType == MEBAppConst.USERTYPE.MESSAGE_TYPE) {
                entLoginNet();
            } else {
                MABIIRequestManager.resetHttpClient();
                MEBAppContext.conversationId = null;
                mMEBEntLoginService.getRandomLoginPre(GETRANDOMLOGINPRE);
            }
        }
    }

    // 1、点击发送短信按钮
    private void actionSendMessageClick() {
        // Switches to SMS mode before validating, so when the random arrives,
        // onNetTaskSuccess_getRandomLoginPre branches to shortMessageFetchNet; only the user name
        // and password are checked here.
        isSendShortMessageSucess = false;
        entryType = MEBAppConst.USERTYPE.MESSAGE_TYPE;

        if (checkInput(false)) {

            showProgressDialog(getString(R.string.net_short_message_sending), isCloseIconShow);
            MAGlobalConfig.userId = loginName;
            setAllViewNoClick();
            MABIIRequestManager.resetHttpClient();
            mMEBEntLoginService.getRandomLoginPre(GETRANDOMLOGINPRE);
        }
    }

    /**
     * Builds the ad dialog once and reuses it, showing it only when it is not already on screen.
     */
    private void actionAdDialogShow() {
        if (adDilaog == null) {
            adDilaog = new MEBAdDialog(mContext);
        }

        if (!adDilaog.isShowing()) {
            adDilaog.show();
        }
    }

    private MEBCAPwdModifyView mebcaPwdModifyView;
    private String pinFromData;
    private MEBBocKeyMerchantType loginDriverType;
    private MEBKeyDriverInterface driverInterface;
    private String tips_user_name;
    private String tips_pwd;
    private String tips_code;
    private String tips_ca;
    private String CA_SN;

    /**
     * Creates the driver only once; the name picks the key type through CaKeyUtils, which
     * saveCaLoginInfo fills after a CA login, and later calls with other names change nothing.
     */
    private void initCaDriverIfNeed(String name) {
        if (driverInterface == null) {
            driverInterface = new MEBKeyDriverInterface(this, CaKeyUtils.instance.getCaTypeByName(name));
        }
    }

    /**
     * Builds the CA PIN change overlay once, wired to the shared worker thread and driver, then
     * re-adds it cleared and full size over the login layout. removeFromParent comes first because
     * a view that already has a parent cannot be added again. After a successful change, or on
     * confirm, the key must still be plugged.
     */
    private void showCaModifyView() {
        if (mebcaPwdModifyView == null) {
            mebcaPwdModifyView = new MEBCAPwdModifyView(mContext);
            mebcaPwdModifyView.setActivity(this);
            initCaDriverIfNeed(userNameEt.getText().toString());
            mebcaPwdModifyView.setInterfaceAndThread(mHandlerThread, driverInterface);
            mebcaPwdModifyView.setContentWidth(findViewById(R.id.ll_login_center).getMeasuredWidth());
            mebcaPwdModifyView.setOnModifyListener(new MEBCAPwdModifyView.ModifyListener() {

                @Override
                public void onModifySuccess() {
                    if (checkHeadPlug(true)) {
                        change2CaTab();
                    }
                }

                @Override
                public void onConfirmButtonClick() {
                    if (checkHeadPlug(true)) {
                        mebcaPwdModifyView.actionModify();
                    }
                }
            });
        }

        mebcaPwdModifyView.removeFromParent();
        mebcaPwdModifyView.clearInput();
        loginLayout.addView(mebcaPwdModifyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the send button in its countdown look: disabled, grey text, showing the full TIMECOUNT.
     */
    public void unGetSmsUi() {
        getMessageTv.setEnabled(false);
        getMessageTv.setBackgroundDrawable(timeDrawable);
        getMessageTv.setText(String.valueOf(TIMECOUNT));
        getMessageTv.setTextColor(0xffa1a1a1);
    }

    /**
     * Restores the send button once the countdown ends and resets count, so the next send starts
     * again from TIMECOUNT.
     */
    public static void getSmsUi() {
        getMessageTv.setEnabled(true);
        getMessageTv.setBackgroundDrawable(sendDrawable);
        getMessageTv.setTextColor(0xffffffff);
        getMessageTv.setText(mContext.getString(R.string.send));
        count = TIMECOUNT;
    }

    /**
     * Shows the remaining seconds on the send button on each countdown tick.
     */
    public static void updateCountTimeUi() {
        getMessageTv.setText(String.valueOf(count));
    }

    /**
     * Stores the remember flag, and the user name only when the box is checked; otherwise the
     * stored name is set to null.
     */
    protected void saveUserName() {
        if (rememberCheck.isChecked()) {
            MEBAppContext.saveBooleanToSpf("user_save", true);
            MEBAppContext.saveStringToSpf("user_name", loginName);
        } else {
            MEBAppContext.saveBooleanToSpf("user_save", false);
            MEBAppContext.saveStringToSpf("user_name", null);
        }
    }

    /**
     * Called on the worker thread after signing; reports only models whose error id is non-zero,
     * posting to mHandler because dialogs and views must change on the main thread.
     */
    private void caError(final MEBKeyDriverCommonModel model) {
        if (model != null && model.mError.getErrorId() != 0) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    closeProgressDialog();
                    setAllViewClick();
                    showMessageDialog(model.mError.getErrorMessage());
                }
            });
        }
    }

    /**
     * Only for CA logins: records the key type and serial in the app context and maps loginName to
     * the key type, so initCaDriverIfNeed and click2switchCa can later pick the driver by name.
     */
    private void saveCaLoginInfo() {
        if (entryType == MEBAppConst.USERTYPE.CA_TYPE) {
            MEBAppContext.mContext.setUserCaType(loginDriverType);
            MEBAppContext.mContext.setCaKeySn(CA_SN);
            CaKeyUtils.instance.save(loginName, loginDriverType);
        }
    }

    private void resetView() {
        // Re-enables the controls and wipes both secure fields; the user name stays.
        setAllViewClick();

        passwordSipBox.clearText();
        verifySipBox.clearText();
    }

    /*************************************** 接口回调 **********************************/

    /**
     * 获取随机数成功
     */
    private void onNetTaskSuccess_getRandomLoginPre(Object result) {
        // Feeds the server random into both SipBoxes; their getValue encryption in
        // shortMessageFetchNet and entLoginNet depends on this step having run. It then branches
        // on entryType: token logs in at once, SMS sends the code, and CA hands signing to the
        // worker thread.
        MEBPSNGetRandomLoginPreResultModel randomLoginPreResult = (MEBPSNGetRandomLoginPreResultModel) result;
        randomNumber = randomLoginPreResult.randomLoginPre;
        passwordSipBox.setRandomKey_S(randomNumber);
        verifySipBox.setRandomKey_S(randomNumber);

        if (entryType == MEBAppConst.USERTYPE.ETOKEN_TYPE) {
            // 步骤2：token登陆
            entLoginNet();
        } else if (entryType == MEBAppConst.USERTYPE.MESSAGE_TYPE) {
            // 步骤2：发短信
            shortMessageFetchNet();
        } else if (entryType == MEBAppConst.USERTYPE.CA_TYPE) {
            // CA登陆
            initCaDriverIfNeed(getInputUserName());
            showProgressDialog(getResources().getString(R.string.net_loadding_data), false);
            // Signing blocks on the key, so it runs on the worker thread; its callbacks post back
            // through mHandler and a success calls entLoginNet.
            mthreadHandler.sendEmptyMessage(MSG_LOGIN_SIGN);
        }
    }

    /**
     * randomID is made in checkInput for the PIN encryption; mSingData receives the key's
     * signature and is sent as _signedData on a CA login.
     */
    private String randomID;
    private String mSingData;

    /**
     * 登陆成功
     */
    private void onNetTaskSuccess_entLogin(Object result) {
        // Publishes the login reply and records the CA key when needed, then picks the next
        // screen. With defaultCustFlag "0" and more than one customer, a default-customer dialog
        // comes first. Otherwise loginStatus "1" opens the modify dialog, "2" the password dialog,
        // and anything else goes straight to the operator query. For example, flag "0" with three
        // customers shows the dialog; flag "0" with one customer and status "2" shows the password
        // dialog.
        mLoginBean = (MEBEntLoginResultModel) result;
        MEBAppContext.mLoginBean = mLoginBean;
        MEBAppContext.userName = loginName;
        saveCaLoginInfo();

        MEBAppContext.mContext.setLogin_type(entryType);

        if ("0".equals(mLoginBean.defaultCustFlag) && mLoginBean.customerList != null && mLoginBean.customerList.size() > 1) {
            startDefaultCustDialog();
        } else {
            if ("1".equals(mLoginBean.loginStatus)) {
                startModify();
            } else if ("2".equals(mLoginBean.loginStatus)) {
                startModifyPassword();
            } else {
                startMainAct();
            }
        }
    }

    /**
     * 短信发送成功
     */
    private void onNetTaskSuccess_shortMessage() {
        // Marks the SMS as sent and starts the 60-second resend countdown. unGetSmsUi must run
        // after setAllViewClick, which would otherwise leave the send button enabled. Any earlier
        // countdown's messages are removed first so two timers never tick the shared count. The
        // first tick comes after 1000 ms.
        isSendShortMessageSucess = true;
        setAllViewClick();
        entryType = MEBAppConst.USERTYPE.MESSAGE_TYPE;
        unGetSmsUi();
        if (timeHandler == null) {
            timeHandler = new TimeHandler(this);
        } else {
            timeHandler.removeCallbacksAndMessages(null);
        }
        count = TIMECOUNT;
        timeHandler.sendEmptyMessageDelayed(1, 1000);
        closeProgressDialog();
    }

    /**
     * 客户登陆资料查询成功
     */
    private void onNetTaskSuccess_entLoginInfoQuery(Object result) {
        // 联网成功，推送设备信息
        BOCUserActionCollection.getInstance(mContext).pushEquipmentInfoAction();
        // Last step of the chain: stores the login info, opens the main screen with a request
        // code, clears the secure fields and finishes this activity.
        closeProgressDialog();
        MEBAppContext.loginInfo = (MEBEntLoginInfoQueryResultModel) result;
        Log.d("login", "----->MEBAppContext.loginInfo" + MEBAppContext.loginInfo.toString());
        // ---------登录完成进入首页------------//
        Intent intent = new Intent();
        intent.setClass(mContext, MEBMainActivity.class);
        startActivityForResult(intent, ACTIVITYRESULT_MAINPAGE);
        overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
        resetView();
        finish();
    }

    /**
     * 当前操作员查询成功
     */
    private void onNetTaskSuccess_entCurrentOperatorInfoQuery(Object result) {
        // Stores the operator info, asks the app for the system time, then starts the login info
        // query, which finishes the chain.
        MEBAppContext.currentOperatorInfo = (MEBEntCurrentOperatorInfoQueryResultModel) result;
        ((MEBAppContext) getApplication()).getSystemTime();
        entLoginInfoQueryNet();
    }

    // 2、发短信
    protected void shortMessageFetchNet() {
        // Encrypts the password with the random already set on the SipBox; on CodeException the
        // controls come back and the password tip is shown. The activ and state values are the
        // same fixed pair sent by entLoginNet.
        getMessageTv.setEnabled(false);

        try {
            loginPassword_RC = passwordSipBox.getValue().getEncryptRandomNum();
            loginPassword = passwordSipBox.getValue().getEncryptPassword();
        } catch (CodeException e1) {
            setAllViewClick();
            closeProgressDialog();
            showErrorDialog(tips_pwd);
            return;
        }

        MEBEntShortMessageParamsModel shortMessageFetchParams = new MEBEntShortMessageParamsModel();
        shortMessageFetchParams.loginName = loginName;
        shortMessageFetchParams.password = loginPassword;
        shortMessageFetchParams.password_RC = loginPassword_RC;
        shortMessageFetchParams.activ = "66816";
        shortMessageFetchParams.state = "1";

        mMEBEntLoginService.shortMessageFetchNet(shortMessageFetchParams, SHORTMESSAGEFETCHNET);
    }

    // 关闭流程
    protected void closeConversationLoginPreNet() {
        mMEBEntLoginService.closeConversationLoginPre();
    }

    // 3、企业登陆
    protected void entLoginNet() {
        // Refuses an SMS login until a send has succeeded. Otherwise it encrypts the password and,
        // for token and SMS, the 6-digit code; any CodeException restores the controls and stops.
        // The entryType field sent is then replaced with the code for the mode: "33" for SMS with
        // smc, "9" for token with otp, "5" for CA with the key signature. The enum's own text is
        // kept only for any other mode.
        if (!isSendShortMessageSucess && entryType == MEBAppConst.USERTYPE.MESSAGE_TYPE) {
            showMessageDialog(getString(R.string.error_send_shortmessage));
            closeProgressDialog();
            setAllViewClick();
            return;
        } else {
            try {
                loginPassword_RC = passwordSipBox.getValue().getEncryptRandomNum();
                loginPassword = passwordSipBox.getValue().getEncryptPassword();
            } catch (CodeException e1) {
                setAllViewClick();
                showMessageDialog(tips_pwd);
                closeProgressDialog();
                return;
            }
            if (entryType == MEBAppConst.USERTYPE.ETOKEN_TYPE || entryType == MEBAppConst.USERTYPE.MESSAGE_TYPE) {
                try {
                    loginVerify_RC = verifySipBox.getValue().getEncryptRandomNum();
                    loginVerify = verifySipBox.getValue().getEncryptPassword();
                } catch (CodeException e) {
                    showMessageDialog(tips_code);
                    closeProgressDialog();
                    setAllViewClick();
                    return;
                }
            }

            MEBEntLoginParamsModel mMABIIENTLoginParams = new MEBEntLoginParamsModel();
            mMABIIENTLoginParams.loginName = loginName;
            mMABIIENTLoginParams.password = loginPassword;
            mMABIIENTLoginParams.password_RC = loginPassword_RC;
            mMABIIENTLoginParams.entryType = entryType.toString();

            if (entryType == MEBAppConst.USERTYPE.MESSAGE_TYPE) {
                mMABIIENTLoginParams.entryType = "33";
                mMABIIENTLoginParams.smc = loginVerify;
                mMABIIENTLoginParams.smc_RC = loginVerify_RC;
            } else if (entryType == MEBAppConst.USERTYPE.ETOKEN_TYPE) {
                mMABIIENTLoginParams.entryType = "9";
                mMABIIENTLoginParams.otp = loginVerify;
                mMABIIENTLoginParams.otp_RC = loginVerify_RC;
            } else if (entryType == MEBAppConst.USERTYPE.CA_TYPE) {
                mMABIIENTLoginParams.entryType = "5";
                mMABIIENTLoginParams._signedData = mSingData;
            }
            mMABIIENTLoginParams.activ = "66816";
            mMABIIENTLoginParams.state = "1";
            mMEBEntLoginService.entLoginNet(mMABIIENTLoginParams, ENTLOGIN);
        }
    }

    // 4、企业客户创建新会话
    public void createConversationNet() {
        // Starts a new conversation request under a progress dialog; its reply id is
        // CREATECONVERSATION.
        showProgressDialog(getString(R.string.net_loadding_data), isCloseIconShow);
        mMEBEntLoginService.createConversationNet(CREATECONVERSATION);
    }

    // 5、当前操作员信息查询
    private void entCurrentOperatorInfoQueryNet() {
        // Step toward the main screen: operator info, then login info on success; a failure logs
        // out in onTaskFault.
        showProgressDialog(getString(R.string.net_loadding_data), isCloseIconShow);
        mCustomerService.entCurrentOperatorInfoQuery(ENTCURRENTOPERATORINFOQUERY);
    }

    // 6、客户登陆资料查询
    private void entLoginInfoQueryNet() {
        showProgressDialog(getString(R.string.net_loadding_data), isCloseIconShow);
        mCustomerService.entLoginInfoQuery(ENTLOGININFOQUERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored. The default-customer result repeats the loginStatus choice
        // from onNetTaskSuccess_entLogin. Both modify results go on to the main screen. A return
        // from the main screen clears the inputs and the login data in MEBAppContext.
        if (resultCode != RESULT_OK) { // 返回值不对就退出
            return;
        }
        switch (requestCode) {
            case ACTIVITYRESULT_DEFAULTCUSTOMPAGE:
                if (mLoginBean.loginStatus.equals("1")) {
                    // -------密码需要修改------//
                    startModify();
                } else if (mLoginBean.loginStatus.equals("2")) {
                    // ------密码过期-----//
                    startModifyPassword();
                } else {
                    // -------登录完成进入首页-------//
                    startMainAct();
                }
                break;

            case ACTIVITYRESULT_MODIFYPAGE:
                // 密码
                startMainAct();
                break;

            case ACTIVITYRESULT_MODIFYPASSWORDPAGE:
                // 密码过期
                startMainAct();
                break;

            case ACTIVITYRESULT_MAINPAGE:
                resetView();
                MEBAppContext.mLoginBean = null;
                MEBAppContext.currentOperatorInfo = null;
                MEBAppContext.loginInfo = null;
                break;
            default:
                break;
        }
    }

    /**
     * Blocks the listed controls while a request runs; every success or failure path that ends the
     * request turns them back on.
     */
    private void setAllViewNoClick() {
        setAllViewClickable(false);
    }

    private void setAllViewClick() {
        setAllViewClickable(true);
    }

    private void setAllViewClickable(boolean isclick) {
        adControlBtn.setEnabled(isclick);
        getMessageTv.setEnabled(isclick);
        loginSubmitTv.setEnabled(isclick);
        fillOrderIv.setEnabled(isclick);
        backOrderVerificationIv.setEnabled(isclick);
        beginnerGuidIv.setEnabled(isclick);
        constitutionTv.setEnabled(isclick);
        businessRulesTv.setEnabled(isclick);
    }

    /**
     * Builds a new web dialog for each link and loads the given page.
     */
    private void startWebAct(String url) {
        webDialog = new MEBWebViewDialog(this);
        webDialog.setURL(url);
        webDialog.show();
    }

    /**
     * Lets the user pick a default customer; when the dialog closes for any reason, the same
     * loginStatus choice as after login follows.
     */
    private void startDefaultCustDialog() {
        closeProgressDialog();
        MEBDefaultCustDialog dialog = new MEBDefaultCustDialog(this, R.style.dialog_activity_normal);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if ("1".equals(mLoginBean.loginStatus)) {
                    // -------密码需要修改------//
                    startModify();
                } else if ("2".equals(mLoginBean.loginStatus)) {
                    // ------密码过期-----//
                    startModifyPassword();
                } else {
                    // -------登录完成进入首页-------//
                    startMainAct();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the modify dialog; closing it, however it closes, continues to the main screen chain.
     */
    private void startModify() {
        closeProgressDialog();
        MEBModifyDialog dialog = new MEBModifyDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                startMainAct();
            }
        });
        dialog.show();
    }

    /**
     * Shows the password dialog; closing it continues to the main screen chain, the same as
     * startModify.
     */
    private void startModifyPassword() {
        closeProgressDialog();
        MEBModifyPasswordDialog dialog = new MEBModifyPasswordDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                startMainAct();
            }
        });
        dialog.show();
    }

    /**
     * Begins the two post-login queries that end in onNetTaskSuccess_entLoginInfoQuery opening the
     * main screen.
     */
    private void startMainAct() {
        showProgressDialog(getString(R.string.net_loadding_data), isCloseIconShow);
        entCurrentOperatorInfoQueryNet();
    }

    /**
     * Only the first back press counts, not key repeats. While the CA PIN overlay is attached,
     * back is consumed and nothing happens; otherwise it shows or hides a single reused exit
     * dialog. Back always returns true, and other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mebcaPwdModifyView == null || mebcaPwdModifyView.getParent() == null) {
                if (exitDilaog == null) {
                    exitDilaog = new MEBExitDialog(mContext);
                    exitDilaog.show();
                } else if (exitDilaog.isShowing()) {
                    exitDilaog.dismiss();
                } else {
                    exitDilaog.show();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Static and holding the activity only weakly, so delayed countdown messages do not keep a
     * destroyed activity in memory; it works on the static count and views.
     */
    private static class TimeHandler extends Handler {
        private WeakReference<MEBLoginActivity> mWeakActivity;

        public TimeHandler(MEBLoginActivity act) {
            mWeakActivity = new WeakReference<MEBLoginActivity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, all pending ticks are dropped and the
            // countdown stops.
            MEBLoginActivity act = mWeakActivity.get();
            if (act == null) {
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                // Tick: with count 2, one tick shows 1 and schedules another; the next makes count
                // 0 and sends message 0, which restores the button and resets count to TIMECOUNT.
                case 1:
                    --count;
                    if (count > 0) {
                        updateCountTimeUi();
                        sendEmptyMessageDelayed(1, 1000);
                    } else {
                        sendEmptyMessage(0);
                    }
                    break;
                case 0:
                    getSmsUi();
                    break;
            }
        }
    }

    /**
     * Stops the countdown and drops the handler; callers check timeHandler for null first.
     */
    private void pauseTimer() {
        timeHandler.removeCallbacksAndMessages(null);
        timeHandler = null;
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Routes each reply by request id. A login reply re-enables the controls after its
        // handler, which may have opened dialogs; the operator reply also logs a login-success
        // event.
        switch (result.what) {
            case GETRANDOMLOGINPRE:
                onNetTaskSuccess_getRandomLoginPre(result.obj);
                break;
            case ENTLOGIN:
                onNetTaskSuccess_entLogin(result.obj);
                setAllViewClick();
                break;

            case SHORTMESSAGEFETCHNET:
                onNetTaskSuccess_shortMessage();
                break;
            case ENTCURRENTOPERATORINFOQUERY:
                onNetTaskSuccess_entCurrentOperatorInfoQuery(result.obj);
                saveUserAction("P_LG_BU", "P_LG_BU_CO001");// 记录登录成功事件
                break;
            case ENTLOGININFOQUERY:
                onNetTaskSuccess_entLoginInfoQuery(result.obj);
                break;

            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Always closes the progress dialog. A failed SMS send clears the sent flag, failed
        // post-login queries log out, then the controls come back and the base class handles the
        // fault.
        closeProgressDialog();
        switch (result.what) {

            case SHORTMESSAGEFETCHNET:
                isSendShortMessageSucess = false;
                break;

            case ENTCURRENTOPERATORINFOQUERY:
                // 登出
                mMEBEntLoginService.logout(-1);
                break;

            case ENTLOGININFOQUERY:
                // 登出
                mMEBEntLoginService.logout(-1);
            default:
                break;
        }
        setAllViewClick();
        super.onTaskFault(result);
    }

    @Override
    protected void onResume() {
        // Moves focus to the submit button, so after resuming no input field holds focus.
        loginSubmitTv.requestFocus();
        loginSubmitTv.requestFocusFromTouch();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown: stops the countdown, then detaches the background before recycling its bitmap
        // so the layout never draws a recycled bitmap. It then drops queued worker work, quits the
        // thread, disconnects the key and unregisters the plug receiver.
        if (timeHandler != null) {
            pauseTimer();
        }
        BitmapDrawable bd = (BitmapDrawable) loginLayout.getBackground();
        loginLayout.setBackgroundResource(0);
        if (bd != null) {
            bd.setCallback(null);
            bd.getBitmap().recycle();
        }
        if (mthreadHandler != null) {
            mthreadHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        if (driverInterface != null) {
            driverInterface.disconnect();
        }
        if (mReceiver != null) {
            mReceiver.UnRegister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A touch outside the fields while one of them has focus hides its keyboard, the system
        // one for the user name and the secure one for a SipBox, and consumes the event.
        if (userNameEt.isFocused() == true || verifySipBox.isFocused() == true || passwordSipBox.isFocused() == true) {
            if (userNameEt.isFocused() == true) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(loginLayout.getApplicationWindowToken(), 0);
            }
            if (verifySipBox.isFocused() == true) {
                verifySipBox.hideSecurityKeyBoard();
            }
            if (passwordSipBox.isFocused() == true) {
                passwordSipBox.hideSecurityKeyBoard();
            }

            // 如果第一个条件成立做自己的一些操作(return true,才会执行up事件)
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**************** CFCASipDelegator start ***************/

    @Override
    public void afterKeyboardHidden(SipBox sipbox, int code) {
        // Undoes any scroll applied in beforeKeyboardShow.
        if (loginLayout != null) {
            loginLayout.scrollTo(0, 0);
        }
    }

    @Override
    public void beforeKeyboardShow(SipBox sipbox, int keyboardHeight) {
        // Scrolls the layout up just enough to clear the keyboard. For example, a 1920-pixel
        // screen with the box at y 1500 and 100 high leaves 320 pixels below; a 600-pixel keyboard
        // then scrolls by 280, while a 300-pixel keyboard causes no scroll.
        int[] location = new int[2];
        sipbox.getLocationOnScreen(location);
        int y = location[1];
        int bottom = MEBAppContext.height - y - sipbox.getHeight();
        if (bottom < keyboardHeight && loginLayout != null) {
            loginLayout.scrollTo(0, keyboardHeight - bottom);
        }
    }

    @Override
    public void afterClickDown(SipBox sipbox) {
        // Hides the secure keyboard when its done key is pressed.
        sipbox.hideSecurityKeyBoard();
    }

    /**************** CFCASipDelegator end ***************/

    private final int MSG_ISFIRST_MODIFY = 0x0ff001; // 1044481
    /**
     * Message ids for the worker handler: PIN-change check and CA login signing.
     */
    private final int MSG_LOGIN_SIGN = 0x0ff002;// 1044482

    /**
     * Creates the worker thread once and starts it.
     */
    private void startThread() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("thead");
        }
        mHandlerThread.start();
    }

    /**
     * Runs key-driver work off the main thread. MSG_LOGIN_SIGN signs the server random with the
     * encrypted PIN. MSG_ISFIRST_MODIFY reads the key info to decide between the PIN-change
     * overlay and confirming the CA tab. All UI work is posted back through mHandler.
     */
    private void initThreadHandler() {
        if (mthreadHandler == null) {
            mthreadHandler = new Handler(mHandlerThread.getLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_LOGIN_SIGN:
                            // Clears any pending step so an unplug or disconnect during signing
                            // runs no leftover action.
                            mNextRunnable = null;
                            // loginSign blocks until the key answers; its callbacks may fire
                            // before it returns, so each one posts its UI work to the main thread.
                            MEBKeyDriverCommonModel loginDriverModel = driverInterface.loginSign(MEBLoginActivity.this,
                                randomNumber, pinFromData, randomID, sessionID, new MEBBOCCallBackAdapter() {
                                    @Override
                                    public void keyDidSignSuccess(String signRetData, String sessionID) {
                                        // The signature is stored before entLoginNet runs so the
                                        // CA branch can send it as _signedData.
                                        mSingData = signRetData;
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissGifDialog();
                                                showProgressDialog(getResources().getString(R.string.net_loadding_data));
                                                entLoginNet();
                                            }
                                        });
                                    }

                                    @Override
                                    public void keyDidSignFailWithError(final String errerMessage, String sessionID) {
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissGifDialog();
                                                closeProgressDialog();
                                                setAllViewClick();
                                                showErrorDialog(errerMessage);
                                            }
                                        });
                                    }

                                    @Override
                                    public void keyPinWarningNeedConfirm(final String remainNumber, String sessionID) {
                                        // The key warns about remaining PIN tries; the animated
                                        // dialog shows the count, and the confirm or cancel
                                        // callbacks below follow.
                                        mHandler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                closeProgressDialog();
                                                showGif(String.format(getReString(R.string.tips_gif_title_pwd_err2),
                                                    remainNumber));
                                            }
                                        });
                                    }

                                    @Override
                                    public void keyPinWarningDidConfirm(String sessionID) {
                                        // After the user confirms the warning, signing goes on
                                        // under the CA connecting message.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissGifDialog();
                                                showProgressDialog(getReString(R.string.tips_ca_conn), false);
                                            }
                                        });
                                    }

                                    @Override
                                    public void keyPinWarningDidCancel(String sessionID) {
                                        // Cancelling at the warning ends the attempt and restores
                                        // the controls.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissGifDialog();
                                                setAllViewClick();
                                                showErrorDialog(mContext.getString(R.string.ca_cacel));
                                            }
                                        });
                                    }

                                    @Override
                                    public void keyPinWarningFailWithError(final String errorMessage, String sessionID) {
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissGifDialog();
                                                setAllViewClick();
                                                showErrorDialog(errorMessage);
                                            }
                                        });
                                    }

                                });
                            // Runs after loginSign returns, on the worker thread, and records the
                            // key type and serial for saveCaLoginInfo; caError reports any driver
                            // error.
                            loginDriverType = driverInterface.getMerchantId();
                            CA_SN = loginDriverModel.mInfo.getKeySN();
                            caError(loginDriverModel);
                            break;
                        // Runs 500 ms after checkCaModify; the driver may be switched by name here
                        // before the key is queried.
                        case MSG_ISFIRST_MODIFY:
                            initCaDriverIfNeed(getInputUserName());
                            final MEBKeyDriverCommonModel keyDriverInfo = driverInterface
                                .getKeyDriverInfo(MEBLoginActivity.this);
                            // Read on the worker thread so the posted runnable only has to update
                            // views.
                            final boolean pinNeedModify = keyDriverInfo.mInfo.getIsPinNeedModify();
                            // 需要修改口令时弹出修改口令界面
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    closeProgressDialog();
                                    // A driver error is shown and the tab stays unconfirmed;
                                    // otherwise a key needing a PIN change opens the overlay, and
                                    // any other key confirms the CA tab.
                                    if (keyDriverInfo.mError.getErrorId() != 0) {
                                        showMessageDialog(keyDriverInfo.mError.getErrorMessage());
                                    } else {
                                        if (pinNeedModify) {
                                            showCaModifyView();
                                        } else {
                                            change2CaTab();
                                        }
                                    }
                                }
                            });
                            break;

                        default:
                            break;
                    }
                }
            };
        }
    }

    private MEBCAKeyGifViewDialog mGifViewDialog;
    /**
     * Message resource shown while connecting; click2switchCa uses the longer one when the key
     * type must first be found by serial.
     */
    private int tips_ca_conn = R.string.tips_ca_conn;
    private MEBCASNInputDialog mCaInputDialog;
    /**
     * Single pending step, run once by execRunable after the serial dialog, a key disconnect or an
     * unplug, then cleared.
     */
    private Runnable mNextRunnable;
    private MEBHeadsetPlugReceiver mReceiver;
    /**
     * Updated only by the plug receiver; starts false, so the CA tab is refused until a plug event
     * reports true.
     */
    private boolean isHeadPlug = false;

    /**
     * Entering the CA tab needs a plugged key and a valid user name and password. A key type
     * already saved for the name switches the driver and goes straight to the PIN check. An
     * unknown type shows the serial dialog first and defers the PIN check to mNextRunnable, using
     * the longer connect message.
     */
    private void click2switchCa() {
        if (!isHeadPlug) {
            showErrorDialog(getReString(R.string.tips_no_ca));
        } else {
            if (checkUserName() && checkPwd()) {
                MEBBocKeyMerchantType typeByName = CaKeyUtils.instance
                    .getCaTypeByName(userNameEt.getText().toString().trim());
                if (typeByName != MEBBocKeyMerchantType.BOCKeyMerchantUnknown) {
                    tips_ca_conn = R.string.tips_ca_conn;
                    driverInterface.changeDirverByMerchantId(typeByName);
                    checkCaModify();
                } else {
                    tips_ca_conn = R.string.tips_ca_long_conn;
                    mNextRunnable = new Runnable() {
                        @Override
                        public void run() {
                            checkCaModify();
                        }
                    };
                    showSnInputDialog();
                }
            }
        }
    }

    /**
     * Runs the pending step at most once, since it is cleared afterwards even if it was null.
     */
    private void execRunable() {
        if (mNextRunnable != null) {
            mNextRunnable.run();
        }
        mNextRunnable = null;
    }

    /**
     * Checks for a key, then queues MSG_ISFIRST_MODIFY on the worker thread after 500 ms under a
     * non-cancellable progress dialog.
     */
    private void checkCaModify() {
        if (checkHeadPlug(true)) {
            showProgressDialog(getReString(tips_ca_conn), false);
            mthreadHandler.sendEmptyMessageDelayed(MSG_ISFIRST_MODIFY, 500);
        }
    }

    /**
     * Returns whether a key is plugged; with istips it also closes progress and shows the no-key
     * error.
     */
    private boolean checkHeadPlug(boolean istips) {
        if (!isHeadPlug) {
            if (istips) {
                closeProgressDialog();
                showErrorDialog(getReString(R.string.tips_no_ca));
            }
            return false;
        }
        return true;
    }

    /**
     * Reuses one animated dialog and only updates its title on later calls.
     */
    private void showGif(String title) {
        if (mGifViewDialog == null) {
            mGifViewDialog = new MEBCAKeyGifViewDialog(MEBLoginActivity.this);
            mGifViewDialog.setGifResId(R.drawable.gif_ca_comm);
        }
        mGifViewDialog.setDialogTitle(title);
        mGifViewDialog.show();
    }

    /**
     * Builds the serial dialog once. Confirm accepts empty input unchecked; otherwise the text
     * must equal one of three fixed values, compared ignoring case. It then switches the driver by
     * that serial and runs the pending PIN check. Cancel also runs the pending step, and a bad
     * value keeps the dialog open.
     */
    private void showSnInputDialog() {
        if (mCaInputDialog == null) {
            mCaInputDialog = new MEBCASNInputDialog(this);
            mCaInputDialog.setWidth(findViewById(R.id.ll_login_center).getMeasuredWidth());
            mCaInputDialog.setIsAutoDismiss(false);
            mCaInputDialog.setClickListener(new MEBCASNInputDialog.ClickListener() {

                @Override
                public void onConfirmClick(String tag) {
                    // 空输入不校验
                    boolean isValidateTag = true;
                    if (tag != null && tag.length() > 0) {
                        isValidateTag = tag.equalsIgnoreCase("955664") || tag.equalsIgnoreCase("955665")
                            || tag.equalsIgnoreCase("955666");
                    }

                    if (isValidateTag) {
                        mCaInputDialog.dismiss();
                        driverInterface.changeDriverBySn(tag);
                        execRunable();
                    } else {
                        showErrorDialog(getResources().getString(R.string.login_sn_validate));
                    }
                }

                @Override
                public void onCancel() {
                    execRunable();
                }
            });

        }
        mCaInputDialog.show();
    }

    private void dismissGifDialog() {
        if (mGifViewDialog != null) {
            mGifViewDialog.dismiss();
        }
    }

    /**
     * Registers once. Unplugging while the CA tab is selected disconnects the key and runs the
     * pending step; after change2CaTab that step is mBackFromCa, so the switch returns to the
     * token tab, and the execRunable posted by disConnect later finds nothing.
     */
    private void initPlugReceiver() {
        if (mReceiver == null) {
            mReceiver = new MEBHeadsetPlugReceiver();
            mReceiver.setOnReceiverListener(new MEBHeadsetPlugReceiver.OnReceiverListener() {

                @Override
                public void onHeadSetPlugged(boolean isPlugged) {
                    isHeadPlug = isPlugged;
                    if (!isPlugged && lverifySwitch.getSelectPos() == 1) {
                        disConnect();
                        execRunable();
                    }
                }

            });
            mReceiver.register(this);
        }
    }

    /**
     * Built during activity construction, so it posts to the main thread; worker callbacks use it
     * for all UI changes.
     */
    private Handler mHandler = new Handler();

    /**
     * Confirms the CA tab and arms mBackFromCa, so a later unplug sends the user back to the token
     * tab.
     */
    private void change2CaTab() {
        mNextRunnable = mBackFromCa;
        lverifySwitch.confirmChange();
    }

    private Runnable mBackFromCa = new Runnable() {
        @Override
        public void run() {
            // Selects position 0 through the switch, which runs onItemClick and restores the token
            // fields.
            lverifySwitch.performClick(0);
        }
    };

    private String getReString(int ids) {
        return getResources().getString(ids);
    }

    /**
     * Disconnects on the worker thread, then runs the pending step on the main thread; nothing
     * happens while no driver exists.
     */
    private void disConnect() {
        if (driverInterface != null) {
            mthreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    driverInterface.disconnect();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            execRunable();
                        }
                    });
                }
            });
        }
    }

    /**
     * Records a user action under the given module and function ids in the collection singleton.
     */
    private void saveUserAction(String module, String funciton) {
        BOCUserActionCollection bocUserActionCollection = BOCUserActionCollection.getInstance(mContext);
        bocUserActionCollection.noteFuncitonByModuleId(module, funciton);
    }
}
