/*
 * Changes the user's login password through three secure SipBox fields: the old password, the new
 * password and its confirmation. A tap on submit checks each field's length, then runs a chain of
 * requests in which each success starts the next. The chain creates a session if none is open,
 * fetches a random value that is loaded into all three boxes, and fetches a token. It then reads
 * each box's encrypted password and random number and finally sends the change request. The
 * isCreateConversation flag lets later submits skip session creation until a change succeeds. The
 * keyboard callbacks scroll the layout so the focused box stays above the secure keyboard.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntPasswordSetParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.services.business.common.MEBEntCustomerManagerService;
import com.welmenix.bocsoft.services.business.login.MEBEntLoginService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.cfca.mobile.log.CodeException;

/**
 * 修改登录密码
 * 
 */
public class MEBModifyPasswordFragment extends MEBBaseFragment implements
		CFCASipDelegator {
	/* 用户名Id */
	private TextView tv_modify_password_user_name;
	/* 输入旧密码 */
	private SipBox modify_password_input_old;
	/* 输入新密码 */
	private SipBox modify_password_input_new;
	/* 再次输入新密码 */
	private SipBox modify_password_input_again;
	/* 提交按钮 */
	private TextView modify_password_submit;
	/* 错误提示1 */
	private TextView modify_password_error_1;
	/* 错误提示2 */
	private TextView modify_password_error_2;
	private View mView;
	private RelativeLayout rl_modify_password;
	/**
	 * These are request codes passed to the services. onTaskSuccess dispatches on Message.what to
	 * the matching handler, which issues the next request in the chain.
	 */
	private final int GETRANDOMNUMER = 1;
	private final int CREATECONVERSATIONNET = 2;
	private final int GETTOKEN = 3;
	private final int ENTPASSWORDSETNET = 4;
	/**
	 * Set to the host activity in initActivity; the services and the success message read it.
	 */
	private Context mContext;
	private MEBEntCustomerManagerService mCustomerManagerService; // 客户管理服务
	private MEBEntLoginService mMEBEntLoginService; // 手机银行登录服务
	/**
	 * Random value from the GETRANDOMNUMER reply, loaded into all three boxes before their
	 * encrypted values are read.
	 */
	private String randomNumber;
	/**
	 * Set when session creation succeeds and cleared after a successful password change. While it
	 * is true, submit starts at the random-number request.
	 */
	private boolean isCreateConversation;// 是否已创建会话
	/**
	 * Encrypted password and random number of each box. They are captured together in
	 * onNetTaskSuccess_getToken and sent as one request by entPasswordSetNet.
	 */
	private String loginPassword_RC;
	private String loginPassword;
	private String modifyLoginPassword;
	private String modifyLoginPassword_RC;
	private String modifyLoginPassword2;
	private String modifyLoginPassword2_RC;

	/**
	 * Token from the GETTOKEN reply, sent with the change request.
	 */
	private String token;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.fragment_modify_password, container,
				false);
		return mView;
	}

	@Override
	public void afterKeyboardHidden(SipBox sipbox, int keyboardHeight) {

		// Returns the layout to its unscrolled position after the keyboard closes, undoing the
		// offset from beforeKeyboardShow.
		if (rl_modify_password != null) {
			rl_modify_password.scrollTo(0, 0);
		}

	}

	@Override
	public void afterClickDown(SipBox sipbox) {
	}

	@Override
	public void beforeKeyboardShow(SipBox sipbox, int keyboardHeight) {

		// 隐藏所有安全键盘
		modify_password_input_old.hideSecurityKeyBoard();
		modify_password_input_new.hideSecurityKeyBoard();
		modify_password_input_again.hideSecurityKeyBoard();

		// getLocationOnScreen fills in the box's position; index 1 is the distance of its top edge
		// from the top of the screen.
		int[] location = new int[2];
		sipbox.getLocationOnScreen(location);
		int y = location[1];

		// Room below the box is the screen height minus its top, its height and a margin of 80.
		// For example, height 1920, y 1500 and box height 100 give 1920 - 1500 - 100 - 80 = 240.
		// With a 600 keyboard, the layout then scrolls up by 360.
		int canShowHeight = MEBAppContext.height - y - sipbox.getHeight() - 80;
		// No scroll happens when the keyboard fits. scrollTo is absolute, so a later box replaces
		// the earlier offset rather than adding to it.
		if (canShowHeight < keyboardHeight) {
			int substractHeight = keyboardHeight - canShowHeight;
			if (rl_modify_password != null) {
				rl_modify_password.scrollTo(0, substractHeight);
			}
		}
	}

	@Override
	protected void initActivity() {
		mContext = getActivity();
		mCustomerManagerService = new MEBEntCustomerManagerService(mContext,
				this);
		mMEBEntLoginService = new MEBEntLoginService(mContext, this);

	}

	@Override
	protected void initView() {
		rl_modify_password = (RelativeLayout) mView
				.findViewById(R.id.rl_modify_password);
		tv_modify_password_user_name = (TextView) mView
				.findViewById(R.id.tv_modify_password_user_name);
		modify_password_input_old = (SipBox) mView
				.findViewById(R.id.modify_password_input_old);
		modify_password_input_old.setOutputValueType(1);
		// The length bounds of 8 to 20 match those checkInput enforces on submit. The old box uses
		// PASSWORD_STYLE, while both new boxes use PASSWORD_MODIFY_STYLE.
		modify_password_input_old.setPasswordMinLength(8);
		modify_password_input_old.setPasswordMaxLength(20);

		modify_password_input_old
				.setPasswordRegularExpression(MEBRegexUtils.getInstance(
						mContext).PASSWORD_STYLE);
		// Registers this fragment for the keyboard callbacks above.
		modify_password_input_old.setSipDelegator(this);
		modify_password_input_old.setCipherType(0);

		modify_password_input_new = (SipBox) mView
				.findViewById(R.id.modify_password_input_new);
		modify_password_input_new.setOutputValueType(1);
		modify_password_input_new.setPasswordMinLength(8);
		modify_password_input_new.setPasswordMaxLength(20);

		modify_password_input_new
				.setPasswordRegularExpression(MEBRegexUtils.getInstance(
						mContext).PASSWORD_MODIFY_STYLE);
		modify_password_input_new.setSipDelegator(this);
		modify_password_input_new.setCipherType(0);

		modify_password_input_again = (SipBox) mView
				.findViewById(R.id.modify_password_input_again);
		modify_password_input_again.setOutputValueType(1);
		modify_password_input_again.setPasswordMinLength(8);
		modify_password_input_again.setPasswordMaxLength(20);

		modify_password_input_again
				.setPasswordRegularExpression(MEBRegexUtils.getInstance(
						mContext).PASSWORD_MODIFY_STYLE);
		modify_password_input_again.setSipDelegator(this);
		modify_password_input_again.setCipherType(0);
		modify_password_submit = (TextView) mView
				.findViewById(R.id.modify_password_submit);
		modify_password_error_1 = (TextView) mView
				.findViewById(R.id.modify_password_error_1);
		modify_password_error_2 = (TextView) mView
				.findViewById(R.id.modify_password_error_2);
	}

	@Override
	protected void initData() {
		tv_modify_password_user_name.setText(MAGlobalConfig.userId);
	}

	@Override
	protected void setListener() {
		// Each box hides its own secure keyboard when it loses focus.
		modify_password_input_old.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean isFocus) {

				if (!isFocus) {
					modify_password_input_old.hideSecurityKeyBoard();
				}
			}
		});
		modify_password_input_new.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean isFocus) {
				if (!isFocus) {
					modify_password_input_new.hideSecurityKeyBoard();
				}
			}
		});
		modify_password_input_again
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View view, boolean isFocus) {
						if (!isFocus) {
							modify_password_input_again.hideSecurityKeyBoard();
						}
					}
				});
		modify_password_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Called on every tap before validation, so it runs even when the input is then
				// rejected.
				collectionAction("AP_SH_MP", "AP_SH_MP_BT001");
				// 数据校验
				checkInput();
				// Requests start only after a passing check. The first submit, and any submit
				// after a successful change, begins with session creation.
				if (isDataLegal) {
					if (isCreateConversation) {
						getRandomNet();

					} else {
						createConversationNet();
					}
				}
			}

		});

	}

	/**
	 * Result of the latest checkInput, read immediately after it in the submit handler.
	 */
	private boolean isDataLegal = false;
/******************************************数据校验**********************************************/
	private void checkInput() {
		
		// Reset first, so a failed check after an earlier pass cannot reuse the old true value.
		isDataLegal = false;
		
		// Fields are checked in the order old, new, confirmation. Only the first field whose
		// length falls outside 8 to 20 is reported, and the later ones are not checked.
		if (!MEBPublicUtils.isLegalLength(modify_password_input_old.getText()
				.toString(), 8, 20)) {			
			showErrorDialog(R.string.password_old_toast);
		}else if (!MEBPublicUtils.isLegalLength(modify_password_input_new.getText().toString(),8, 20)) {
			showErrorDialog(R.string.password_new_toast);
		} else if (!MEBPublicUtils.isLegalLength(modify_password_input_again.getText().toString(), 8 ,20)) {
			showErrorDialog(R.string.password_enter_toast);
		}  else {// 不显示错误信息
			// Passing all three lengths hides the second error label. Whether the two new
			// passwords match is checked later, in the token step.
			modify_password_error_2.setVisibility(View.GONE);
			isDataLegal = true;
		}
	}
/****************************************网络请求***************************************************/
	@Override
	public void onTaskSuccess(Message result) {
		
		switch (result.what) {
		case GETRANDOMNUMER:
			onNetTaskSuccess_getRandomNumber(result.obj);
			break;
		case CREATECONVERSATIONNET:
			onNetTaskSuccess_createconversationnet();
			break;
		case GETTOKEN:
			onNetTaskSuccess_getToken(result.obj);
			break;
		case ENTPASSWORDSETNET:
			onNetTaskSuccess_entPasswordSetNet();
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onTaskFault(Message result) {
		
		closeProgressDialog();
		
		// result.obj must be an Exception. When its message is empty, only the dialog is closed
		// and nothing is shown.
		Exception error = (Exception) result.obj;
		
		/* 如果错误信息不为空直接显示 */
		if (!MEBPublicUtils.isEmpty(error.getMessage())) {
			showErrorDialog(error.getMessage());
		}
		
	}

	/*************************************** 修改密码提交接口 *******************************************/
	private void onNetTaskSuccess_entPasswordSetNet() {
		
		closeProgressDialog();
		// Clearing the flag makes the next submit create a fresh session before asking for a new
		// random value.
		isCreateConversation = false;
		showMessageDialog(mContext.getString(R.string.modify_sucess));
	}

	/*************************************** 创建会话接口 *******************************************/

	private void onNetTaskSuccess_createconversationnet() {

		// Chains straight into the random-number request without closing the progress dialog.
		isCreateConversation = true;
		getRandomNet();
	}

	/*************************************** 获取安全因子 *******************************************/

	private void onNetTaskSuccess_getRandomNumber(Object result) {

		MEBPSNGetRandomResultModel randomNumberModel = (MEBPSNGetRandomResultModel) result;
		randomNumber = randomNumberModel.random;
		// The same random value is set on all three boxes, so the encrypted values read in the
		// token step all use this one value.
		modify_password_input_old.setRandomKey_S(randomNumber);
		modify_password_input_new.setRandomKey_S(randomNumber);
		modify_password_input_again.setRandomKey_S(randomNumber);

		// The dialog from getRandomNet stays up; getToken shows it again, and the chain continues
		// in onNetTaskSuccess_getToken.
		getToken();

	}

	/************************************* 获取Token *********************************************/
	 
	private void onNetTaskSuccess_getToken(Object obj) {
		MEBPSNGetTokenIdResultModel resModel = (MEBPSNGetTokenIdResultModel) obj;
		token = resModel.tokenId;
		// Any of the six reads may throw CodeException. Then the dialog is closed, an error is
		// shown and no change request is sent, while the session flag stays set.
		try {

            //旧密码
            loginPassword_RC = modify_password_input_old.getValue().getEncryptRandomNum();
            loginPassword = modify_password_input_old.getValue()
                    .getEncryptPassword();
            //新密码
            modifyLoginPassword_RC = modify_password_input_new.getValue()
                    .getEncryptRandomNum();
            modifyLoginPassword = modify_password_input_new.getValue()
                    .getEncryptPassword();
            //再次确认密码
            modifyLoginPassword2_RC = modify_password_input_again.getValue()
                    .getEncryptRandomNum();
            modifyLoginPassword2 = modify_password_input_again.getValue()
                    .getEncryptPassword();

		} catch (CodeException e) {
			closeProgressDialog();
			showErrorDialog(R.string.modify_password_error_2);
			return;
		}

		// The match is checked on the boxes' text after the encrypted values are read. A mismatch
		// closes the dialog and shows the error without sending. The next submit then fetches a
		// new random value and token.
		if (modify_password_input_new.getText().toString()
				.equals(modify_password_input_again.getText().toString())) {
			entPasswordSetNet();
		} else {
			closeProgressDialog();
			showErrorDialog(getString(R.string.password_no_equls));
		}


	}

	private void getRandomNet() {
		showProgressDialog(getString(R.string.net_loadding_data));
		mCustomerManagerService.getRandomNumber(GETRANDOMNUMER);
	}

	private void createConversationNet() {
		showProgressDialog(getString(R.string.net_loadding_data));
		mMEBEntLoginService.createConversationNet(CREATECONVERSATIONNET);

	}

	private void getToken() {
		showProgressDialog(getString(R.string.net_loadding_data));
		mCustomerManagerService.getToken(GETTOKEN);
	}

	/**
	 * Sends the token with the old, new and confirmation passwords, each paired with its random
	 * number from the token step.
	 */
	private void entPasswordSetNet() {
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntPasswordSetParamsModel entParams = new MEBEntPasswordSetParamsModel();
		entParams.token = token;
		entParams.newPass = modifyLoginPassword;
		entParams.newPass_RC = modifyLoginPassword_RC;
		entParams.oldPass = loginPassword;
		entParams.oldPass_RC = loginPassword_RC;
		entParams.newPass2 = modifyLoginPassword2;
		entParams.newPass2_RC = modifyLoginPassword2_RC;
		mCustomerManagerService.entPasswordSet(entParams, ENTPASSWORDSETNET);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {

		super.onHiddenChanged(hidden);

		// Each time the fragment is shown again, all three boxes are cleared so earlier input is
		// not kept. The session flag is left as it is.
		if (!hidden) {

			reset();

		}
	}

	private void reset() {
		modify_password_input_old.setText("");
		modify_password_input_new.setText("");
		modify_password_input_again.setText("");
	}
}
