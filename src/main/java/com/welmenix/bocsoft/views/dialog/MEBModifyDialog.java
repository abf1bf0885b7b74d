/*
 * A dialog where a first-time user picks a new login name and sets a new password. The check
 * button validates the typed name and asks the server whether it is free, remembering an accepted
 * name in validName. Submit requires the field to still equal that name, validates all inputs,
 * then chains requests: create a conversation (once per dialog), fetch a server random, read each
 * SipBox's encrypted password and random factor, fetch a token, and send the modify request. Every
 * reply returns through onTaskSuccess or onTaskFault keyed by the request code, and each success
 * handler starts the next step. Keyboard callbacks from the three SipBoxes scroll the content so
 * the focused field stays above the secure keyboard.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBLoginNameUniqueCheckParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBLoginNameUniqueCheckResultModel;
import com.welmenix.bocsoft.models.business.login.MEBNamePassModifyFirstLoginParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.services.business.common.MEBEntCustomerManagerService;
import com.welmenix.bocsoft.services.business.login.MEBEntLoginService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.cfca.mobile.log.CodeException;

/**
 * 首次登陆设置用户名密码Dialog
 *
 */
public class MEBModifyDialog extends MEBBaseDialog implements MEBOnTaskFinishListener, CFCASipDelegator {

    private TextView originalUsernameTv, usernameToastTv, passwordToastTv, newPasswordToastTv, enterPasswordToastTv, userNameCheckTv, resetTv,
            submitTv;
    private EditText usernameEt;
    private SipBox modifyoldpasswordEt, modifypasswordEt, modifypasswordEt2;

    /**
     * Request codes passed to the services and returned as Message.what; onTaskSuccess switches on
     * them, so the five values must stay distinct.
     */
    private static final int LOGINNAMEUNIQUECHECK = 1000;
    private static final int CREATECONVERSATIONNET = 1001;
    private static final int GETRANDOMNUMER = 1002;
    private static final int GETTOKEN = 1003;
    private static final int NAMEPASSMODIFYFIRSTLOGINNET = 1004;

    /**
     * Both services are built with this dialog as listener, so all their replies arrive in
     * onTaskSuccess or onTaskFault below.
     */
    private MEBEntCustomerManagerService customerManager;
    private MEBEntLoginService mMEBEntLoginService;

    private String loginName;

    /**
     * Last name the uniqueness check accepted. Submit compares the field text against it, so
     * changing the name after a successful check forces a new check before submitting.
     */
    private String validName = "";

    /**
     * Set after the first successful conversation request; later submits skip straight to fetching
     * the random.
     */
    private boolean isCreateConversation = false;

    /**
     * These six values are filled from the SipBoxes in the random callback and read again in the
     * token callback, then sent together in namePassModifyFirstLoginNet.
     */
    private String oldPass, oldPass_RC;// 旧密码密文 ,旧密码随机因子
    private String newPass, newPass_RC;// 新密码密文 ,新密码随机因子
    private String newPass2, newPass2_RC;// 确认新密码密文 ,确认新密码随机因子

    private String randomNumber;
    private String token;
    /**
     * Output of checkInput; reset to false at the start of every call, so a stale true from an
     * earlier submit cannot leak through.
     */
    private boolean isDataLegal = false;

    public MEBModifyDialog(Context context) {
        super(context, R.style.dialog_activity_normal);
        customerManager = new MEBEntCustomerManagerService(mContext, this);
        mMEBEntLoginService = new MEBEntLoginService(mContext, this);
    }

    @Override
    protected View onAddConentView() {
        return View.inflate(mContext, R.layout.dialog_modify, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Scrolled by the keyboard callbacks; they check for null in case a callback arrives before
     * initView has run.
     */
    private LinearLayout dialogLayout;
    @Override
    protected void initView() {
        dialogLayout = (LinearLayout) findViewById(R.id.ll_modify_dialog_content);
        originalUsernameTv = (TextView) findViewById(R.id.tv_modify_original_user_name);
        usernameToastTv = (TextView) findViewById(R.id.tv_modify_username_toast);
        passwordToastTv = (TextView) findViewById(R.id.tv_modify_old_password_tips);
        newPasswordToastTv = (TextView) findViewById(R.id.tv_modify_new_password_tips);
        enterPasswordToastTv = (TextView) findViewById(R.id.tv_modify_enter_password_tips);
        userNameCheckTv = (TextView) findViewById(R.id.tv_modify_user_name_check);
        resetTv = (TextView) findViewById(R.id.tv_modify_reset);
        submitTv = (TextView) findViewById(R.id.tv_modify_submit);

        usernameEt = (EditText) findViewById(R.id.et_modify_user_name);
        modifyoldpasswordEt = (SipBox) findViewById(R.id.sipbox_modify_old_password);
        modifypasswordEt = (SipBox) findViewById(R.id.sipbox_modify_new_password);
        modifypasswordEt2 = (SipBox) findViewById(R.id.sipbox_modify_enter_password);


        // The old password uses PASSWORD_STYLE while the two new ones use PASSWORD_MODIFY_STYLE;
        // all three take 8 to 20 characters, and setSipDelegator(this) routes their keyboard
        // events to beforeKeyboardShow and afterKeyboardHidden.
        modifyoldpasswordEt.setCipherType(0);
        modifypasswordEt.setCipherType(0);
        modifypasswordEt2.setCipherType(0);
        modifyoldpasswordEt.setOutputValueType(1);
        modifyoldpasswordEt.setPasswordMinLength(8);
        modifyoldpasswordEt.setPasswordMaxLength(20);
        modifyoldpasswordEt.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext.getApplicationContext()).PASSWORD_STYLE);
        modifyoldpasswordEt.setSipDelegator(this);

        modifypasswordEt.setOutputValueType(1);
        modifypasswordEt.setPasswordMinLength(8);
        modifypasswordEt.setPasswordMaxLength(20);
        modifypasswordEt.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext.getApplicationContext()).PASSWORD_MODIFY_STYLE);
        modifypasswordEt.setSipDelegator(this);

        modifypasswordEt2.setOutputValueType(1);
        modifypasswordEt2.setPasswordMinLength(8);
        modifypasswordEt2.setPasswordMaxLength(20);
        modifypasswordEt2.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext.getApplicationContext()).PASSWORD_MODIFY_STYLE);
        modifypasswordEt2.setSipDelegator(this);
    }

    @Override
    protected void initData() {
        usernameToastTv.setVisibility(View.GONE);
        passwordToastTv.setVisibility(View.GONE);
        // Shows the current user name from the global app context for reference beside the new
        // name field.
        originalUsernameTv.setText(MEBAppContext.userName);
        showCloseOutside(false);
    }

    /**
     * Checks run in a fixed order and only the first failure is shown, then the method stops. For
     * example, a name that passes pattern 105 but has 5 characters stops at the 6 to 20 length
     * branch, and no password is examined.
     */
    private void checkInput() {
        isDataLegal = false;
        // 登录名
        loginName = usernameEt.getText().toString();
        boolean usernamePattern = MEBRegexUtils.getInstance(mContext.getApplicationContext())
                .matchRegex(loginName, 105);
        if (!usernamePattern) {
            showMessageDialog(mContext.getResources().getString(R.string.user_new_toast));
        } else if (!MEBPublicUtils.isLegalLength(loginName, 6, 20)) {
            // 登陆名为6-20个字符
            showMessageDialog(mContext.getResources().getString(R.string.user_new_toast));
        } else if (!MEBPublicUtils.isLegalLength(modifyoldpasswordEt.getText().toString(), 8, 20)) {
            // 原密码为8-20位
            showMessageDialog(mContext.getResources().getString(R.string.password_old_toast));
        } else if (!MEBPublicUtils.isLegalLength(modifypasswordEt.getText().toString(), 8, 20)) {
            // 新密码为8-20位
            showMessageDialog(mContext.getResources().getString(R.string.password_new_toast));
        } else if (!MEBPublicUtils.isLegalLength(modifypasswordEt2.getText().toString(), 8, 20)) {
            // 第二次新密码为8-20位
            showMessageDialog(mContext.getResources().getString(R.string.password_enter_toast));
        } else {
            // Every check passed, so all inline hint views are hidden before flagging the data
            // legal.
            usernameToastTv.setVisibility(View.GONE);
            passwordToastTv.setVisibility(View.GONE);
            newPasswordToastTv.setVisibility(View.GONE);
            enterPasswordToastTv.setVisibility(View.GONE);
            isDataLegal = true;
        }
    }

    @Override
    protected void setListener() {
        // 校验用户名是否存在
        userNameCheckTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The string passed here is an action ID recorded by saveUserAction.
                saveUserAction("AP_LG_BU_BT002");
                loginName = usernameEt.getText().toString();
                // Resets colour and text before validating, because a previous successful check
                // switched the hint to the hint colour and the available-name text.
                usernameToastTv.setTextColor(mContext.getResources().getColor(R.color.tips_color));
                usernameToastTv.setText(R.string.user_new_toast);
                boolean usernamePattern = MEBRegexUtils.getInstance(mContext.getApplicationContext()).matchRegex(
                        loginName, 105);
                if (!usernamePattern) {
                    showMessageDialog(mContext.getResources().getString(R.string.user_new_toast));
                } else if (!MEBPublicUtils.isLegalLength(usernameEt.getText().toString(), 6, 20)) {
                    showMessageDialog(mContext.getResources().getString(R.string.user_new_toast));
                } else {
                    // Stored before the request; the reply handler copies this value into
                    // validName if the server reports it free.
                    loginName = usernameEt.getText().toString();
                    // 验证用户名是否可用
                    loginNameUniqueCheckNet();
                }
            }
        });
        // 重置
        resetTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveUserAction("AP_LG_BU_BT003");
                // Clears every input and hint but leaves validName, so retyping the last accepted
                // name still passes the submit check.
                usernameEt.setText(null);
                usernameToastTv.setVisibility(View.GONE);
                passwordToastTv.setVisibility(View.GONE);
                newPasswordToastTv.setVisibility(View.GONE);
                enterPasswordToastTv.setVisibility(View.GONE);
                modifyoldpasswordEt.clearText();
                modifypasswordEt.clearText();
                modifypasswordEt2.clearText();
            }
        });
        // 提交
        submitTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveUserAction("AP_LG_BU_BT004");

                loginName = usernameEt.getText().toString();
                // Blocks submit until the exact text in the field has been accepted by the
                // uniqueness check.
                if (!loginName.equals(validName)) {
                    ((MEBBaseActivity) mContext).showMessageDialog(mContext.getString(R.string.valid_username_check));
                    return;
                }

                checkInput();
                if (isDataLegal) {
                    // 获取随机因子 获取token 修改名密
                    if (isCreateConversation) {
                        getRandomNet();
                    } else {
                        createConversationNet();
                    }
                }

            }
        });
    }

    // ------------- 获取会话ID---------------------
    private void createConversationNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data)); // 加载框
        mMEBEntLoginService.createConversationNet(CREATECONVERSATIONNET);
    }

    // ------------- 获取随机因子 ---------------------
    private void getRandomNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data)); // 加载框
        customerManager.getRandomNumber(GETRANDOMNUMER);
    }

    // ------------- 获取token ---------------------
    private void getToken() {
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        model.setConversationId(MAGlobalConfig.conversationId);
        // The reply arrives as GETTOKEN and continues in onNetTaskSuccess_getToken.
        customerManager.getToken(GETTOKEN);
    }

    // ------------- 验证用户名是否可用 ---------------------
    private void loginNameUniqueCheckNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data)); // 加载框
        // The progress dialog opened here is closed by onNetTaskSuccess_loginNameUniqueCheck or
        // onTaskFault.
        MEBLoginNameUniqueCheckParamsModel params = new MEBLoginNameUniqueCheckParamsModel();
        params.loginName = loginName;
        customerManager.loginNameUniqueCheck(params, LOGINNAMEUNIQUECHECK);
    }

    // ------------- 首次登陆设置用户名密码 ---------------------
    private void namePassModifyFirstLoginNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data));
        // Sends the name, three encrypted password and random-factor pairs and the token; all of
        // them must have been set by the random and token callbacks before this runs.
        MEBNamePassModifyFirstLoginParamsModel params = new MEBNamePassModifyFirstLoginParamsModel();
        params.loginName = loginName;
        params.oldPass = oldPass;
        params.oldPass_RC = oldPass_RC;
        params.newPass = newPass;
        params.newPass_RC = newPass_RC;
        params.newPass2 = newPass2;
        params.newPass2_RC = newPass2_RC;
        params.token = token;
        customerManager.namePassModifyFirstLogin(params, NAMEPASSMODIFYFIRSTLOGINNET);
    }

    /**
     * Returns the content to its unscrolled position once the secure keyboard closes.
     */
    @Override
    public void afterKeyboardHidden(SipBox arg0, int arg1) {
        if(dialogLayout != null){
            dialogLayout.scrollTo(0, 0);
        }
    }

    /**
     * Hides all three secure keyboards first so only the one about to open remains, then scrolls
     * the content by the amount the keyboard would cover. Example: screen height 1920, field top
     * 1500, field height 100 gives 320 below the field; with keyHeight 600 and the old-password
     * hint hidden, 320 < 600, so it scrolls 280. If that hint is visible, 80dp more is reserved.
     */
    @Override
    public void beforeKeyboardShow(SipBox sipbox, int keyHeight) {
        modifyoldpasswordEt.hideSecurityKeyBoard();
        modifypasswordEt.hideSecurityKeyBoard();
        modifypasswordEt2.hideSecurityKeyBoard();
        int[] location = new int[2];
        sipbox.getLocationOnScreen(location);
        int locY = location[1];
        int sipBoxBottom = MEBAppContext.height - locY - sipbox.getHeight(); // 输入控件到屏幕底边长度
        int extraHeight = passwordToastTv.getVisibility() == View.VISIBLE ? MEBPublicUtils.dip2px(mContext, 80F) : 0; // 提示文字可见时预留额外高度
        if (sipBoxBottom < keyHeight + extraHeight) {
            if(dialogLayout != null){
                int scrollHeight = keyHeight + extraHeight- sipBoxBottom;
                dialogLayout.scrollTo(0, scrollHeight);
            }
        }
    }

    /**
     * Cancels the dialog; called only after the modify request succeeds.
     */
    protected void closeDilaog() {
        this.cancel();
    }

    /**
     * The back key is consumed (returns true) and only hides two hint views, so back never closes
     * this dialog; all other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            usernameToastTv.setVisibility(View.GONE);
            passwordToastTv.setVisibility(View.GONE);
        } else {
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

    /**
     * Routes each reply to its handler by request code; each handler either starts the next
     * request or ends the flow.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case LOGINNAMEUNIQUECHECK:
                onNetTaskSuccess_loginNameUniqueCheck(result.obj);
                break;
            case CREATECONVERSATIONNET:
                onNetTaskSuccess_createconversationnet();
                break;
            case GETRANDOMNUMER:
                onNetTaskSuccess_getRandomNumber(result.obj);
                break;
            case GETTOKEN:
                onNetTaskSuccess_getToken(result.obj);
                break;
            case NAMEPASSMODIFYFIRSTLOGINNET:
                onNetTaskSuccess_namePassModifyFirstLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Last step of the chain: closes the progress dialog opened in getRandomNet and then the
     * dialog itself.
     */
    private void onNetTaskSuccess_namePassModifyFirstLogin() {
        ((MEBBaseActivity) mContext).closeProgressDialog();
        closeDilaog();
    }

    /**
     * Stores the token, then reads the encrypted values from the three boxes again. On a
     * CodeException it closes the progress dialog and shows only the inline hint for the failing
     * field, unlike the random callback, which shows a message dialog; it returns without sending
     * the request.
     */
    private void onNetTaskSuccess_getToken(Object obj) {
        MEBPSNGetTokenIdResultModel resModel = (MEBPSNGetTokenIdResultModel) obj;
        token = resModel.tokenId;
        try {
            oldPass_RC = modifyoldpasswordEt.getValue().getEncryptRandomNum();
            oldPass = modifyoldpasswordEt.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            usernameToastTv.setVisibility(View.GONE);
            passwordToastTv.setVisibility(View.VISIBLE);
            newPasswordToastTv.setVisibility(View.GONE);
            enterPasswordToastTv.setVisibility(View.GONE);
            return;
        }
        try {
            newPass_RC = modifypasswordEt.getValue().getEncryptRandomNum();
            newPass = modifypasswordEt.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            usernameToastTv.setVisibility(View.GONE);
            passwordToastTv.setVisibility(View.GONE);
            newPasswordToastTv.setVisibility(View.VISIBLE);
            enterPasswordToastTv.setVisibility(View.GONE);
            return;
        }
        try {
            newPass2_RC = modifypasswordEt2.getValue().getEncryptRandomNum();
            newPass2 = modifypasswordEt2.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            usernameToastTv.setVisibility(View.GONE);
            passwordToastTv.setVisibility(View.GONE);
            newPasswordToastTv.setVisibility(View.GONE);
            enterPasswordToastTv.setVisibility(View.VISIBLE);
            return;
        }

        namePassModifyFirstLoginNet();
    }

    /**
     * Marks the conversation as created so a repeat submit does not request one again, then
     * continues to the random.
     */
    private void onNetTaskSuccess_createconversationnet() {
        isCreateConversation = true;
        getRandomNet();
    }

    /**
     * The progress dialog from getRandomNet stays open through the token step; it closes only on
     * final success, a CodeException or a fault.
     */
    private void onNetTaskSuccess_getRandomNumber(Object result) {
        MEBPSNGetRandomResultModel randomNumberModel = (MEBPSNGetRandomResultModel) result;
        randomNumber = randomNumberModel.random; // 服务器返回的随机因子
        // The server random is set on all three boxes before any of their values is read below.
        modifyoldpasswordEt.setRandomKey_S(randomNumber);
        modifypasswordEt.setRandomKey_S(randomNumber);
        modifypasswordEt2.setRandomKey_S(randomNumber);
        try {
            // Each box is read in turn; the first one that throws stops the chain with that
            // field's message, and the token is never requested.
            oldPass_RC = modifyoldpasswordEt.getValue().getEncryptRandomNum();
            oldPass = modifyoldpasswordEt.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(R.string.password_old_toast));
            return;
        }
        try {
            newPass_RC = modifypasswordEt.getValue().getEncryptRandomNum();
            newPass = modifypasswordEt.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(R.string.password_new_toast));
            return;
        }
        try {
            newPass2_RC = modifypasswordEt2.getValue().getEncryptRandomNum();
            newPass2 = modifypasswordEt2.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(R.string.password_enter_toast));
            return;
        }
        getToken();
    }

    /**
     * Only the available branch updates validName; when the name is taken, the previous validName
     * is kept and the hint keeps the colour set by the check click.
     */
    private void onNetTaskSuccess_loginNameUniqueCheck(Object result) {
        ((MEBBaseActivity) mContext).closeProgressDialog();
        MEBLoginNameUniqueCheckResultModel nameCheckModel = (MEBLoginNameUniqueCheckResultModel) result;
        boolean isUnique = nameCheckModel.checkResult;// 登录名是否已被占用
        if (isUnique) {// true 不可用 false 可用
            usernameToastTv.setVisibility(View.VISIBLE);
            usernameToastTv.setText(mContext.getString(R.string.exit_username));
        } else {// 登陆名可用
            validName = loginName;
            usernameToastTv.setVisibility(View.VISIBLE);
            usernameToastTv.setTextColor(mContext.getResources().getColor(R.color.login_text_hint_color));
            usernameToastTv.setText(mContext.getString(R.string.valid_username));
        }
    }

    /**
     * Handles a failure of any of the five requests: closes the progress dialog and shows the
     * exception message only when it is non-empty, so a failure without a message just removes the
     * spinner. No flags are reset, so a new submit resumes from the random step once a
     * conversation exists.
     */
    @Override
    public void onTaskFault(Message result) {
        ((MEBBaseActivity) mContext).closeProgressDialog();
        Exception error = (Exception) result.obj;
        if (!MEBPublicUtils.isEmpty(error.getMessage())) {
            ((MEBBaseActivity) mContext).showErrorDialog(error.getMessage());
        }
    }

    @Override
    public void afterClickDown(SipBox arg0) {
    }

    /**
     * Records the given action ID under the fixed module ID through the shared collection
     * instance.
     */
    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_LG_BU", funciton);
    }

}
