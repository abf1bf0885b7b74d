/*
 * Lets the user change the PIN of a hardware security key: three masked fields, each limited to 8
 * characters, collect the old PIN, the new PIN and its repeat, and the confirm button checks them
 * before anything reaches the key. The checks compare the fields' encrypted forms under one random
 * number and session id. A background HandlerThread then encrypts both PINs and calls modifyPIN
 * with bocCallback. The key driver reports progress through bocCallback, whose modify-PIN events
 * show or dismiss the animated confirm dialog and post messages to the host fragment. That
 * fragment must be set through setFragment before confirm is pressed.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBCAKeyManagerFragment;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.tools.log.MEBLog;
import com.welmenix.bocsoft.views.dialog.MEBCAKeyGifViewDialog;
import com.welmenix.device.key.BOCCallback;
import com.welmenix.device.key.BOCMAKeyPinSecurity;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

/**
 * @theType 修改密码操作控件
 */
public class MEBCAKeyModifyPasswordView extends LinearLayout {

	private Context mContext;
	/**
	 * Background handler bound to mHandlerThread's looper; both are created lazily on a confirm
	 * press and dropped together when the view is detached.
	 */
	private Handler mthreadHandler;
	private HandlerThread mHandlerThread;
	private Button btnReset;// 重填按钮
	private Button btnConfirm;// 确认修改按钮
	private MEBPassEdittext editOldPassword;// 输入旧密码框
	private MEBPassEdittext editNewPassword;// 输入新密码框
	private MEBPassEdittext editPasswordAgain;// 再次输入密码框
	private MEBCAKeyManagerFragment caKeyManagerFragment;
	// 密钥框
	private MEBCAKeyGifViewDialog gifDialog;
	/**
	 * Passed, together with random, to every encryption and to modifyPIN, so all ciphertexts
	 * within one confirm share the same inputs.
	 */
	private String sessionId = "12345678";// CA会话ID
	/**
	 * Drawn fresh on each confirm press; the field comparisons are only meaningful because every
	 * field is encrypted with this same value.
	 */
	private String random;

	/**
	 * Each constructor stores the context before initView, which needs it to inflate the layout
	 * and build the dialog.
	 */
	public MEBCAKeyModifyPasswordView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public MEBCAKeyModifyPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public MEBCAKeyModifyPasswordView(Context context, AttributeSet attrs,
									  int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}

	/**
	 * Must be called before confirm is pressed, since every validation message, progress dialog
	 * and key callback message goes through this fragment.
	 */
	public void setFragment(MEBCAKeyManagerFragment caKeyManagerFragment) {
		this.caKeyManagerFragment = caKeyManagerFragment;
	}

	private void initView() {
		LayoutInflater.from(mContext).inflate(
				R.layout.view_ca_key_modify_password, this);

		editOldPassword = (MEBPassEdittext) findViewById(R.id.edit_input_password_old);
		editNewPassword = (MEBPassEdittext) findViewById(R.id.edit_input_password_new);
		editPasswordAgain = (MEBPassEdittext) findViewById(R.id.edit_input_password_again);
		btnReset = (Button) findViewById(R.id.btn_reset);
		btnConfirm = (Button) findViewById(R.id.btn_confirm);

		// 设置密码框类型为 只录入 密码类
		editOldPassword.setInputTypePassword();
		editNewPassword.setInputTypePassword();
		editPasswordAgain.setInputTypePassword();

		// 限定密码输入长度为8位
		editOldPassword.setMaxLength(8);
		editNewPassword.setMaxLength(8);
		editPasswordAgain.setMaxLength(8);

		// 初始化动画框
		if (gifDialog == null) {
			// Built once and reused: the key callbacks show it when the key asks for confirmation
			// on the device, and dismiss it on confirm, cancel or failure.
			gifDialog = new MEBCAKeyGifViewDialog(mContext);
			gifDialog.setDialogTitle(R.string.tips_gif_title_mofdify_confirm);
		}

		btnReset.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				reset();
			}
		});

		// Checks run in a fixed order and the first failure wins: empty old PIN, new equal to old,
		// new differing from its repeat, then empty new PIN. For example, old "1", new "" and
		// repeat "2" reports the mismatch rather than the empty new PIN, because the mismatch is
		// checked first.
		btnConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 获得随机数
				random = MEBKeyDriverInterface.random() + "";
				// 旧密码不允许为空
				if ("".equals(editOldPassword.getEncryptText(random, sessionId))) {
					caKeyManagerFragment
							.showMessageDialog(mContext
									.getString(R.string.tips_ca_modify_pwdold_error));
					// 新密码与旧密码进行判定是否为相同数
				} else if (editOldPassword.getEncryptText(random, sessionId)
						.equals(editNewPassword.getEncryptText(random, sessionId))) {
					caKeyManagerFragment
							.showMessageDialog(mContext
									.getString(R.string.tips_ca_modify_pwd_same));
					// 两次新密码输入不一致
				} else if (!editNewPassword.getEncryptText(random, sessionId)
						.equals(editPasswordAgain.getEncryptText(random,
								sessionId))) {
					caKeyManagerFragment
							.showMessageDialog(mContext
									.getString(R.string.tips_ca_modify_pwd_not_same));
					// 密码不允许为空
				}else if ("".equals(editNewPassword.getEncryptText(random, sessionId))) {
					caKeyManagerFragment
							.showMessageDialog(mContext
									.getString(R.string.tips_ca_modify_pwdnew_error));
				} else {
					// startThread has to come first, because initThreadHandler takes the looper of
					// mHandlerThread.
					startThread();
					initThreadHandler();
					// Encryption and the driver call run on the worker thread, and the result is
					// handed back through handler.
					mthreadHandler.post(new Runnable() {
						@Override
						public void run() {
							// 得到密钥的实例
							MEBKeyDriverInterface keyDriverInterface = getKeyDriverInterface();

							// Both PINs are encrypted with the same random and sessionId that
							// modifyPIN then receives.
							String oldPin = new String(
									BOCMAKeyPinSecurity.encryptWithKeyPin(
											editOldPassword.getInputText(),
											random, sessionId));
							String newPin = new String(
									BOCMAKeyPinSecurity.encryptWithKeyPin(
											editNewPassword.getInputText(),
											random, sessionId));

							// The returned model's mError carries the final outcome, while the
							// confirm, cancel and success events arrive separately through
							// bocCallback.
							final MEBKeyDriverCommonModel keyDriverCommonModel = keyDriverInterface
									.modifyPIN(mContext, oldPin, newPin, random,
											sessionId, bocCallback);

							handler.post(new Runnable() {

								@Override
								public void run() {
									// A nonzero error id shows the driver's message; the progress
									// dialog is closed in either case.
									if (keyDriverCommonModel.mError
											.getErrorId() != 0) {
										caKeyManagerFragment
												.showMessageDialog(keyDriverCommonModel.mError
														.getErrorMessage());
									}
									caKeyManagerFragment.closeProgressDialog();
								}
							});
						}
					});
					// Runs after the task is queued, but the closing call is posted to handler, so
					// when handler's thread is this one the close cannot run before this call
					// returns.
					caKeyManagerFragment.showProgressDialog("", false);
				}
			}
		});
	}

	public void clearData() {
		reset();
	}

	/**
	 * Empties all three fields; clearData exposes the same action to callers.
	 */
	private void reset() {
		editOldPassword.setText("");
		editNewPassword.setText("");
		editPasswordAgain.setText("");
	}

	/**
	 * 获得密钥驱动实例
	 */
	public MEBKeyDriverInterface getKeyDriverInterface() {
		// Builds a new driver on every call, bound to the serial returned by getCaKeySn.
		return new MEBKeyDriverInterface(mContext,
				MEBAppContext.mContext.getCaKeySn());
	}

	/**
	 * Creates and starts the worker thread only once; later confirms reuse it until
	 * onDetachedFromWindow quits it.
	 */
	private void startThread() {
		if (mHandlerThread == null) {
			mHandlerThread = new HandlerThread("thead");
			mHandlerThread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Nulling both fields after quit makes the next confirm create a new thread and handler
		// instead of posting to a stopped looper.
		if (mHandlerThread != null) {
			mHandlerThread.quit();
			mHandlerThread = null;
			mthreadHandler = null;
		}
	}

	/**
	 * 涉及到加密的方法放到线程中，需要注册handler
	 */
	private void initThreadHandler() {
		if (mthreadHandler == null) {
			mthreadHandler = new Handler(mHandlerThread.getLooper()) {
				@Override
				public void handleMessage(Message msg) {
					int what = msg.what;
				}
			};
		}
	}

	/**
	 * Created during construction, so it posts to the looper of the thread that constructs the
	 * view; every callback routes its dialog and message work through it.
	 */
	private Handler handler = new Handler();
	/**
	 * Only the modify-PIN events and the failure events touch the UI; the sign success, sign
	 * confirm and PIN-warning confirm events only log.
	 */
	private BOCCallback bocCallback = new BOCCallback() {

		@Override
		public void keySignNeedConfirm(String originalData) {
			MEBLog.e("", "keySignNeedConfirm");
		}

		@Override
		public void keySignDidConfirm(String signatureResult) {
			MEBLog.e("", "keySignDidConfirm");
		}

		@Override
		public void keySignDidCancel(String originalData) {
			MEBLog.e("", "keySignDidCancel");
		}

		@Override
		public void keyModifyPinNeedConfirm(int remainNumber, String sessionId) {
			MEBLog.e("pk", "keyModifyPinNeedConfirm");
			System.out.println("keyModifyPinNeedConfirm");
			handler.post(new Runnable() {
				public void run() {
					gifDialog.show();
				}
			});
		}

		@Override
		public void keyModifyPinDidConfirm(String sessionId) {
			MEBLog.e("", "keyModifyPinDidConfirm");
			System.out.println("keyModifyPinDidConfirm");
			handler.post(new Runnable() {
				public void run() {
					dialogDismiss();
				}
			});
		}

		@Override
		public void keyModifyPinDidCancel(String sessionId) {
			// Cancel on the device dismisses the dialog and tells the user the operation was
			// cancelled.
			MEBLog.e("", "keyModifyPinDidCancel");
			handler.post(new Runnable() {
				public void run() {
					dialogDismiss();
					caKeyManagerFragment.showMessageDialog(mContext
							.getString(R.string.ca_cacel));
				}
			});
		}

		@Override
		public void keyDidSignSuccess(String signatureResult,
									  String sessionID) {
			MEBLog.e("", "keyDidSignSuccess");
		}

		@Override
		public void keyDidSignFailWithError(int errorCode, String sessionID) {
			MEBLog.e("", "keyDidSignFailWithError");
			handler.post(new Runnable() {
				public void run() {
					dialogDismiss();
					caKeyManagerFragment.showMessageDialog(MEBKeyDriverInterface
							.getErrorMessage(errorCode));
				}
			});
		}

		@Override
		public void keyDidModifyPINSuccess(String sessionId) {
			// Success only posts the success message and does not touch the dialog.
			MEBLog.e("", "keyDidModifyPINSuccess");
			handler.post(new Runnable() {
				public void run() {
					caKeyManagerFragment.showMessageDialog(mContext
							.getString(R.string.tips_modify_success));
				}
			});
		}

		@Override
		public void keyDidModifyPINFailWithError(int errorCode, String sessionId) {
			MEBLog.e("", "keyDidModifyPINFailWithError");
			handler.post(new Runnable() {
				public void run() {
					dialogDismiss();
					caKeyManagerFragment.showMessageDialog(MEBKeyDriverInterface
							.getErrorMessage(errorCode));
				}
			});
		}

		@Override
		public void keyPinWarningNeedConfirm(String remainNumber,
											 String sessionID) {
			MEBLog.e("", "keyPinWarningNeedConfirm");
		}

		@Override
		public void keyPinWarningDidConfirm(String sessionID) {
			MEBLog.e("", "keyPinWarningDidConfirm");
		}

		@Override
		public void keyPinWarningDidCancel(String sessionID) {
			MEBLog.e("", "keyPinWarningDidCancel");
		}

		@Override
		public void keyPinWarningFailWithError(int errorCode, String sessionID) {
			MEBLog.e("", "keyPinWarningFailWithError");
			handler.post(new Runnable() {
				public void run() {
					dialogDismiss();
					caKeyManagerFragment.showMessageDialog(MEBKeyDriverInterface
							.getErrorMessage(errorCode));
				}
			});
		}
	};

	/**
	 * Ignores a missing or already hidden dialog, so the several callbacks that dismiss it can
	 * arrive in any order.
	 */
	private void dialogDismiss() {
		if (gifDialog != null && gifDialog.isShowing()) {
			gifDialog.dismiss();
		}
	}

}
