/*
 * Builds a password-change overlay for a key device, with two masked inputs and confirm and cancel
 * buttons over a dimmed backdrop. actionModify compares the two encrypted entries and then hands
 * the change to the key driver on a caller-supplied background thread. Driver events come back
 * through mCallback and are reposted to the thread that called setInterfaceAndThread. Those events
 * move between a progress dialog and an animated device-confirmation dialog, and on success the
 * view removes itself and notifies the ModifyListener. setActivity and setInterfaceAndThread must
 * both be called before actionModify, or the handlers and activity are null.
 */
package com.welmenix.bocsoft.activity.business.login.view;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBBOCCallBackAdapter;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassEdittext;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassKeybroadPop;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.tools.MEBStringUtils;
import com.welmenix.bocsoft.views.dialog.MEBCAKeyGifViewDialog;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

/**
 * 实现CA密码修改部分的UI代码
 * 
 */
public class MEBCAPwdModifyView extends LinearLayout {

	private View contentView;

	private TextView titleTv;

	private MEBPassEdittext view_pwd1;

	private MEBPassEdittext view_pwd2;

	private Button enterBtn;

	private Button cancelBtn;

	private ModifyListener modifyListener;

	private HandlerThread thread;

	/**
	 * Encrypted in actionModify and passed to modifyPIN ahead of the new password.
	 */
	private static final String COMM_PWD = "88888888";

	/**
	 * Created lazily by showGifDialog and reused for every later prompt; it stays null until the
	 * first confirmation request.
	 */
	private MEBCAKeyGifViewDialog mGifViewDialog;

	/**
	 * Runs the blocking driver call off the UI thread; it is null until setInterfaceAndThread
	 * runs.
	 */
	private Handler mThreadHandler;

	/**
	 * Every driver callback posts through this handler, so dialogs are touched only on the thread
	 * that created it.
	 */
	private Handler mHandler;

	public void setActivity(MEBBaseActivity mActivity) {
		this.mActivity = mActivity;
	}

	private MEBBaseActivity mActivity;

	private MEBKeyDriverInterface driverInterface;

	public void setInterfaceAndThread(HandlerThread thread, MEBKeyDriverInterface mi) {
		this.thread = thread;
		this.driverInterface = mi;
		// The thread must already be started, because the Handler needs its looper.
		mThreadHandler = new Handler(thread.getLooper()) {
		};
		// A no-arg Handler binds to the current thread's looper, so this method should be called
		// from the UI thread.
		mHandler = new Handler();
	}

	public MEBCAPwdModifyView(Context context) {
		super(context);
		init();
	}

	private void init() {
		setGravity(Gravity.CENTER);
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ca_pwd_modify,
				null);
		addView(contentView);
		titleTv = (TextView) contentView.findViewById(R.id.tv_dialog_simple_title);
		enterBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_enter);
		cancelBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_cancel);
		view_pwd1 = (MEBPassEdittext) contentView.findViewById(R.id.view_pwd1);
		view_pwd2 = (MEBPassEdittext) contentView.findViewById(R.id.view_pwd2);

		view_pwd1.setInputTypePassword();
		view_pwd2.setInputTypePassword();

		setListener();

		titleTv.setText(getResources().getString(R.string.title_first_modify_dialog));
		// Alpha 0x66 is 102 of 255, so the backdrop is about 40% black behind the content.
		setBackgroundColor(0x66000000);
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (MEBPassKeybroadPop.getInstance(MEBAppContext.mContext).isShowing()) {
				}
			}
		});

	}

	/**
	 * 清空输入结果
	 */
	public void clearInput() {
		view_pwd1.setText("");
		view_pwd2.setText("");
	}

	/**
	 * Only the width is fixed; the height still wraps the content.
	 */
	public void setContentWidth(int with) {
		contentView.setLayoutParams(new LinearLayout.LayoutParams(with,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 修改密码的触发动作，比较两次输入密码是否相同，而后调用修改密码函数
	 */
	public void actionModify() {
		// One random value is shared by both field encryptions and the driver call, so the match
		// check is done on the encrypted strings.
		final String random = String.valueOf(MEBKeyDriverInterface.random());
		final String pwd1 = view_pwd1.getEncryptText(random, "123123s");
		final String pwd2 = view_pwd2.getEncryptText(random, "123123s");

		if (!pwd1.equals(pwd2)) {
			showError(getResources().getString(R.string.tips_ca_modify_pwd_not_same));
		} else {
			// This is reached only when both entries match, so checking pwd1 covers both fields.
			if (MEBStringUtils.isEmpty(pwd1)) {
				showError(getResources().getString(R.string.tips_ca_modify_pwdnew_error));
			} else {
				final String COMM_OLD_PWD = new String(MEBKeyDriverInterface.encryptWithKeyPin(
						COMM_PWD, random, "123123s"));
				// The progress dialog stays up until a driver event or an immediate error closes
				// it.
				showLoading();
				mThreadHandler.post(new Runnable() {

					@Override
					public void run() {
						// modifyPIN blocks this worker thread; a nonzero error id is handled here
						// on the UI handler, while any other outcome arrives later through
						// mCallback.
						final MEBKeyDriverCommonModel model = driverInterface.modifyPIN(mActivity,
								COMM_OLD_PWD, pwd1, random, "123123s", mCallback);
						if (model.mError.getErrorId() != 0) {

							mHandler.post(new Runnable() {

								@Override
								public void run() {
									mActivity.closeProgressDialog();
									showError(model.mError.getErrorMessage());
								}
							});

						}
					}
				});
			}
		}
	}

	private void showGifDialog(String title) {
		// Progress is closed first so it is never shown under the animated prompt.
		closeLoading();
		if (mGifViewDialog == null) {
			mGifViewDialog = new MEBCAKeyGifViewDialog(mActivity);
		}
		mGifViewDialog.setDialogTitle(title);
		mGifViewDialog.show();
	}

	private void dismissGif() {
		if (mGifViewDialog != null) {
			mGifViewDialog.dismiss();
		}
	}

	protected void setListener() {
		// The confirm button does not call actionModify itself; it only forwards to the listener,
		// and does nothing while none is set.
		enterBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (modifyListener != null) {
					modifyListener.onConfirmButtonClick();
				}

			}
		});

		cancelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel only detaches the view; the listener is not told.
				removeFromParent();
			}
		});
	}

	public void removeFromParent() {
		ViewGroup vp = (ViewGroup) getParent();
		// Once the view is detached the parent is null, so a repeat call does nothing.
		if (vp != null) {
			vp.removeView(this);
		}
	}

	/**
	 * 展现异常信息
	 * 
	 * @param msg
	 *            异常信息
	 */
	private void showError(String msg) {

		// This is also used for the success and cancel messages, since it simply shows a dialog on
		// the activity.
		mActivity.showErrorDialog(msg);

	}

	private void showLoading() {
		mActivity.showProgressDialog(getResources().getString(R.string.tips_ca_conn));
	}

	private void closeLoading() {
		mActivity.closeProgressDialog();
	}

	/**
	 * Driver events may arrive off the UI thread, so each override posts its work to mHandler. The
	 * usual order is that NeedConfirm shows the device prompt, DidConfirm swaps it for progress,
	 * and Success or FailWithError ends the flow.
	 */
	private MEBBOCCallBackAdapter mCallback = new MEBBOCCallBackAdapter() {
		@Override
		public void keyDidModifyPINSuccess(String sessionId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					closeLoading();
					showError(getResources().getString(R.string.tips_modify_success));
					// The view is detached before the listener runs, so the listener sees it
					// already gone.
					removeFromParent();
					// 通知上界面修改密码成功
					if (modifyListener != null) {
						modifyListener.onModifySuccess();
					}
				}
			});
		}

		@Override
		public void keyDidModifyPINFailWithError(final String errorMessage, String sessionId) {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					dismissGif();
					closeLoading();
					showError(errorMessage);
				}
			});

		}

		@Override
		public void keyPinWarningFailWithError(final String errorMessage, String sessionId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					closeLoading();
					dismissGif();
					showError(errorMessage);
				}
			});

		}

		@Override
		public void keyModifyPinNeedConfirm(int remainNumber, String sessionId) {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					closeLoading();
					// Progress is hidden while the user confirms on the device.
					showGifDialog(getResources().getString(R.string.tips_gif_title_mofdify_confirm));
				}
			});

		};

		@Override
		public void keyModifyPinDidConfirm(String sessionId) {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					dismissGif();
					showLoading();
				}
			});


		}

		@Override
		public void keyModifyPinDidCancel(String sessionId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					dismissGif();
					// No closeLoading is needed here, because NeedConfirm already closed progress.
					showError(getResources().getString(R.string.ca_cacel));
				}
			});

		}
		@Override
		public void keyPinWarningNeedConfirm(final String remainNumber, String sessionId) {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					closeLoading();
					// remainNumber is formatted into the string resource as given.
					showGifDialog(getResources().getString(R.string.tips_gif_title_pwd_err2,
							remainNumber));
				}
			});
		}

		@Override
		public void keyPinWarningDidConfirm(String sessionId) {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					dismissGif();
					showLoading();
				}
			});
		}

		@Override
		public void keyPinWarningDidCancel(String sessionId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// Unlike keyModifyPinDidCancel, only the animation is dismissed, with no
					// message and no progress.
					dismissGif();
				}
			});
		}
	};

	/**
	 * 设置密码修改相关的监听器
	 * 
	 * @param modifySuccessListener
	 *            ModifyListener
	 */
	public void setOnModifyListener(ModifyListener modifySuccessListener) {
		this.modifyListener = modifySuccessListener;
	}

	/**
	 * 密码修改监听器定义
	 * 
	 * @see ModifyListener#onModifySuccess()
	 */
	public interface ModifyListener {
		void onModifySuccess();

		void onConfirmButtonClick();
	}

}
