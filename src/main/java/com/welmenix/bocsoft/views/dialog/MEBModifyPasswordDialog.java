/*
 * Collects the old login password and a new one typed twice in three secure SipBox fields, then
 * changes the login password through a chain of network calls. Submitting checks the three
 * lengths, creates a session once per dialog, fetches a random number that becomes the key of all
 * three boxes, fetches a token, reads each box's encrypted password and random-number output, and
 * sends them with the token. Each step starts the next from onTaskSuccess, matched by request
 * code. A fault or encryption error at any step closes the progress dialog and stops the chain,
 * and the final success cancels the dialog.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntPasswordSetParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.services.business.common.MEBEntCustomerManagerService;
import com.welmenix.bocsoft.services.business.login.MEBEntLoginService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.cfca.mobile.log.CodeException;

/**
 * 修改登录密码Dialog
 */
public class MEBModifyPasswordDialog extends MEBBaseDialog implements CFCASipDelegator, MEBOnTaskFinishListener {
    private TextView originalUsernameTv, passwordToastTv, oldPasswordToastTv, enterPasswordToastTv;
    private SipBox modifyoldpasswordEt, modifypasswordEt, modifypasswordEt2;
    private TextView resetTv, submitTv;
    /**
     * Written only by checkInput; submit goes on only when the most recent check left it true.
     */
    private boolean isDataLegal = false;
    // 随机数
    private String randomNumber;
    // token
    private String token;
    private String loginPassword;
    /**
     * Request codes passed to the services and matched against result.what in onTaskSuccess to
     * pick the next step of the chain.
     */
    private final static int CREATECONVERSATIONNET = 1000;
    private final static int GETRANDOMNUMER = 1001;
    private final static int GETTOKEN = 1002;
    private final static int ENTPASSWORDSETNET = 1003;
    private MEBEntCustomerManagerService mCustomerManager;
    private MEBEntLoginService mMEBEntLoginService;
    /**
     * Set true after the first successful session request and never reset, so later submits from
     * the same dialog start at the random-number request.
     */
    private boolean isCreateConversation;
    private LinearLayout dialogLayout;
    // 输入旧登录密码参数
    private String loginPassword_RC;
    // 输入新登录密码参数
    private String modifyLoginPassword;
    private String modifyLoginPassword_RC;
    // 确认新登录密码参数
    private String modifyLoginPassword2;
    private String modifyLoginPassword2_RC;

    public MEBModifyPasswordDialog(Context context) {
        super(context, R.style.dialog_activity_normal);
        // Both services get this dialog as their listener, so every result comes back through
        // onTaskSuccess or onTaskFault.
        mCustomerManager = new MEBEntCustomerManagerService(mContext.getApplicationContext(), this);
        mMEBEntLoginService = new MEBEntLoginService(mContext.getApplicationContext(), this);
    }

    @Override
    protected View onAddConentView() {
        return View.inflate(mContext, R.layout.dialog_modify_password, null);
    }

    @Override
    protected void initView() {
        dialogLayout = findViewById(R.id.ll_dialog_password_content);
        originalUsernameTv = findViewById(R.id.tv_original_user_name);
        passwordToastTv = findViewById(R.id.sipbox_password_tips);
        oldPasswordToastTv = findViewById(R.id.old_password_toast_tips);
        enterPasswordToastTv = findViewById(R.id.sipbox_enter_password_tips);
        resetTv = findViewById(R.id.tv_dialog_modify_pass_reset);
        submitTv = findViewById(R.id.tv_dialog_modify_pass_submit);
        modifyoldpasswordEt = findViewById(R.id.sipbox_old_password);
        modifypasswordEt = findViewById(R.id.sipbox_new_password);
        modifypasswordEt2 = findViewById(R.id.sipbox_enter_password);
        // All three boxes get the same cipher type, output type and 8 to 20 length limits. The
        // old-password box alone uses PASSWORD_STYLE, and the two new-password boxes share
        // PASSWORD_MODIFY_STYLE.
        modifyoldpasswordEt.setCipherType(0);
        modifypasswordEt.setCipherType(0);
        modifypasswordEt2.setCipherType(0);
        // 登录密码
        modifyoldpasswordEt.setOutputValueType(1);
        // 定义了输入框的最小长度
        modifyoldpasswordEt.setPasswordMinLength(8);
        // 定义了输入框的最大长度
        modifyoldpasswordEt.setPasswordMaxLength(20);
        // 输入混排密码
        modifyoldpasswordEt.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext.getApplicationContext()).PASSWORD_STYLE);
        // Registering this dialog as delegator routes each box's keyboard events to
        // beforeKeyboardShow and afterKeyboardHidden.
        modifyoldpasswordEt.setSipDelegator(this);
        modifypasswordEt.setOutputValueType(1);
        modifypasswordEt.setPasswordMinLength(8);
        modifypasswordEt.setPasswordMaxLength(20);
        modifypasswordEt.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext
                .getApplicationContext()).PASSWORD_MODIFY_STYLE);
        modifypasswordEt.setSipDelegator(this);
        modifypasswordEt2.setOutputValueType(1);
        modifypasswordEt2.setPasswordMinLength(8);
        modifypasswordEt2.setPasswordMaxLength(20);
        modifypasswordEt2.setPasswordRegularExpression(MEBRegexUtils.getInstance(
                mContext.getApplicationContext()).PASSWORD_MODIFY_STYLE);
        modifypasswordEt2.setSipDelegator(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        showCloseOutside(false);
        passwordToastTv.setVisibility(View.GONE);
        // 初始化用户名
        originalUsernameTv.setText(MEBAppContext.userName);
    }

    /**
     * Checks the fields in the order old, new, confirm and stops at the first failure, so only one
     * message appears. For example, a 7-character old password shows password_old_toast and leaves
     * isDataLegal false without checking the other two.
     */
    private void checkInput() {
        // Cleared first so a pass from an earlier submit cannot let a now-invalid form through.
        isDataLegal = false;
        if (!MEBPublicUtils.isLegalLength(modifyoldpasswordEt.getText().toString(), 8, 20)) {
            // 输入的密码长度不符合要求
            showMessageDialog(mContext.getResources().getString(
                    R.string.password_old_toast));
            return;
        }
        if (!MEBPublicUtils.isLegalLength(modifypasswordEt.getText().toString(), 8, 20)) {
            // 新密码长度不合法
            showMessageDialog(mContext.getResources().getString(
                    R.string.password_new_toast));
            return;
        } else if (!MEBPublicUtils.isLegalLength(modifypasswordEt2.getText().toString(), 8, 20)) {
            // 确认密码长度不合法
            showMessageDialog(mContext.getResources().getString(
                    R.string.password_enter_toast));
            return;
        }
        // 以下情况为可以点击确定按钮进行下一步操作
        oldPasswordToastTv.setVisibility(View.GONE);
        passwordToastTv.setVisibility(View.GONE);
        enterPasswordToastTv.setVisibility(View.GONE);
        isDataLegal = true;
    }

    /**
     * 控件添加监听事件
     */
    @Override
    protected void setListener() {
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // 强制隐藏Android输入法窗口
                InputMethodManager im = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The old-password box's window token names the dialog's window, so the system
                // input method is hidden as soon as the dialog appears.
                im.hideSoftInputFromWindow(modifyoldpasswordEt.getWindowToken(), 0);
            }
        });
        // 重填
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties all three boxes and hides all three tip views; focus moves to the
                // old-password tip view.
                modifyoldpasswordEt.clearText();
                modifypasswordEt.clearText();
                modifypasswordEt2.clearText();
                oldPasswordToastTv.requestFocus();
                oldPasswordToastTv.setVisibility(View.GONE);
                passwordToastTv.setVisibility(View.GONE);
                enterPasswordToastTv.setVisibility(View.GONE);
            }
        });
        // 提交
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkInput sets isDataLegal. When it fails it has already shown a message, and
                // no request is sent.
                checkInput();
                if (isDataLegal) {
                    // The session is created only on the first valid submit; its success handler
                    // then calls getRandomNet itself.
                    if (isCreateConversation) {
                        getRandomNet();
                    } else {
                        // 创建会话(请求随机数)
                        createConversationNet();
                    }
                }
            }
        });
    }

    /**
     * Each request method shows the progress dialog, so the host context must be a MEBBaseActivity
     * or the cast throws. The progress dialog is closed only on a fault, on an encryption error,
     * or after the password request succeeds.
     */
    private void createConversationNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data));
        mMEBEntLoginService.createConversationNet(CREATECONVERSATIONNET);
    }

    private void getRandomNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data));
        mCustomerManager.getRandomNumber(GETRANDOMNUMER);
    }

    private void getToken() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data));
        mCustomerManager.getToken(GETTOKEN);
    }

    /**
     * 企业客户信息设置—修改登录密码
     */
    private void entPasswordSetNet() {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data));
        // Each password goes as a pair: the encrypted password and its getEncryptRandomNum value,
        // both read in onNetTaskSuccess_getToken, where the token is also stored.
        MEBEntPasswordSetParamsModel params = new MEBEntPasswordSetParamsModel();
        // 随机数令牌
        params.token = token;
        // 输入新登录密码
        params.newPass = modifyLoginPassword;
        params.newPass_RC = modifyLoginPassword_RC;
        // 输入旧登录密码
        params.oldPass = loginPassword;
        params.oldPass_RC = loginPassword_RC;
        // 确认新登录密码
        params.newPass2 = modifyLoginPassword2;
        params.newPass2_RC = modifyLoginPassword2_RC;
        mCustomerManager.entPasswordSet(params, ENTPASSWORDSETNET);
    }

    @Override
    public void beforeKeyboardShow(SipBox sipbox, int keyboardHeight) {
        // Hides every box's security keyboard, then scrolls the layout up by however much the
        // space below the tapped box falls short of the keyboard height.
        modifyoldpasswordEt.hideSecurityKeyBoard();
        modifypasswordEt.hideSecurityKeyBoard();
        modifypasswordEt2.hideSecurityKeyBoard();
        // 密码框的位置
        int[] location = new int[2];
        sipbox.getLocationOnScreen(location);
        int y = location[1];
        // 密码框距离底部的距离
        int bottom = MEBAppContext.height - y - sipbox.getHeight();
        // 如果显示提示,计算提示和键盘高度之和
        int paddingValue = 0;
        // While the new-password tip is visible, 80dp more is reserved so the tip also stays above
        // the keyboard.
        if (passwordToastTv.getVisibility() == View.VISIBLE) {
            paddingValue = MEBPublicUtils.dip2px(mContext, 80);
        }
        if (bottom < keyboardHeight + paddingValue) {
            if (dialogLayout != null)
                dialogLayout.scrollTo(0, keyboardHeight + paddingValue - bottom);
        }
    }

    @Override
    public void afterClickDown(SipBox sipbox) {

    }

    @Override
    public void afterKeyboardHidden(SipBox sipbox, int keyboardHeight) {
        // Undoes any scroll applied in beforeKeyboardShow.
        if (dialogLayout != null)
            dialogLayout.scrollTo(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back hides the new-password tip and returns true without calling super, so the
                // key is consumed here; every other key goes to the base handling.
                passwordToastTv.setVisibility(View.GONE);
                flag = true;
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onTaskFault(Message result) {
        ((MEBBaseActivity) mContext).closeProgressDialog();
        // result.obj is taken to be an Exception. When its message is empty the progress dialog
        // still closes, but no error dialog is shown.
        Exception error = (Exception) result.obj;
        if (!MEBPublicUtils.isEmpty(error.getMessage()))
            ((MEBBaseActivity) mContext).showErrorDialog(error.getMessage());
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Successful responses drive the chain session, random number, token, password change;
        // each handler starts the next request.
        switch (result.what) {
            case CREATECONVERSATIONNET:
                // 创建会话
                onNetTaskSuccess_createconversationnet();
                break;
            case GETRANDOMNUMER:
                // 获取随机数
                onNetTaskSuccess_getRandomNumber(result.obj);
                break;
            case GETTOKEN:
                // 获取token令牌
                onNetTaskSuccess_getToken(result.obj);
                break;
            case ENTPASSWORDSETNET:
                // 企业客户信息设置—修改登录密码
                onNetTaskSuccess_entPasswordSetNet();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog closes only after the server has confirmed the password change.
     */
    private void onNetTaskSuccess_entPasswordSetNet() {
        ((MEBBaseActivity) mContext).closeProgressDialog();
        // 关闭弹出框
        cancel();
    }

    private void onNetTaskSuccess_createconversationnet() {
        // Set before the next request, so a retry skips session creation even if a later step of
        // this chain fails.
        isCreateConversation = true;
        // 获取随机数
        getRandomNet();
    }

    private void onNetTaskSuccess_getRandomNumber(Object result) {
        MEBPSNGetRandomResultModel randomNumberModel = (MEBPSNGetRandomResultModel) result;
        // The same random number is set as the key of all three boxes before any encrypted value
        // is read in onNetTaskSuccess_getToken.
        randomNumber = randomNumberModel.random;
        // 设置随机数
        modifyoldpasswordEt.setRandomKey_S(randomNumber);
        modifypasswordEt.setRandomKey_S(randomNumber);
        modifypasswordEt2.setRandomKey_S(randomNumber);
        getToken();
    }

    /**
     * onNetTaskSuccess_getToken:请求获取token的响应数据，读取SIPBOX安全输入框的加密值并提交.<br>
     */
    private void onNetTaskSuccess_getToken(Object result) {
        // Reads the boxes in the order old, new, confirm. A CodeException on any box closes the
        // progress dialog, shows that box's length message and returns, so no password request is
        // sent.
        MEBPSNGetTokenIdResultModel resModel = (MEBPSNGetTokenIdResultModel) result;
        // 设置token
        token = resModel.tokenId;
        try {
            loginPassword_RC = modifyoldpasswordEt.getValue().getEncryptRandomNum();
            loginPassword = modifyoldpasswordEt.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(
                    R.string.password_old_toast));
            return;
        }
        try {
            modifyLoginPassword_RC = modifypasswordEt.getValue().getEncryptRandomNum();
            modifyLoginPassword = modifypasswordEt.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(
                    R.string.password_new_toast));
            return;
        }
        try {
            modifyLoginPassword2_RC = modifypasswordEt2.getValue().getEncryptRandomNum();
            modifyLoginPassword2 = modifypasswordEt2.getValue().getEncryptPassword();
        } catch (CodeException e) {
            ((MEBBaseActivity) mContext).closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(
                    R.string.password_enter_toast));
            return;
        }
        // Reached only when all three boxes produced values.
        entPasswordSetNet();
    }
}
