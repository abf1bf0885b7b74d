/*
 * Base activity that hosts shared dialogs and reacts to service timeout, service fault and
 * network-abnormal broadcasts. Each setContentView overload runs the subclass hooks initView,
 * initData and setListener, in that order, after the layout is set. onResume stores this activity
 * as current in the application object, and the receiver acts only while this instance is the
 * stored one, so only the screen in front shows a dialog for a broadcast. Loading, message, exit
 * and timeout dialogs are created on first use and reused, and fragments and MEBBaseAsyncTask
 * drive them through the public show and close methods.
 */
package com.welmenix.bocsoft.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.dialog.MEBErrorDialog;
import com.welmenix.bocsoft.views.dialog.MEBExitDialog;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;

/**
 * Activity 基类
 */
public abstract class MEBBaseActivity extends FragmentActivity implements MEBOnTaskFinishListener {

	/**
	 * 对广播"SERVICE_TIMEOUT"即服务超时的常量配置
	 */
	public static final String ACTION_SERVICE_TIMEOUT = "boc.intent.action.SERVICE_TIMEOUT";

	/**
	 *  对广播"SERVICE_FAULT"即服务异常的常量配置
	 */
	public static final String ACTION_SERVICE_FAULT = "boc.intent.action.SERVICE_FAULT";
	
	/**
	 *  对广播"SERVICE_NET_ABNORMAL"即网络异常的常量配置
	 */
	public static final String ACTION_SERVICE_NET_ABNORMAL = "boc.intent.action.SERVICE_NET_ABNORMAL";


	/**
	 *  对"message"表示错误消息的常量配置
	 */
    public static final String ERROR_MESSAGE = "message";
    
    Boolean mIsColose = false;
    /**
     * 进度跟新对话框
     */
    private MEBLoadingDialog progressDialog;
    /**
     * 服务超时对话框
     */
	private MEBErrorDialog timeoutErrorDialog;
	 /**
     * 对广播的接收处理，这里主要是用来接收服务系统超时、异常的广播，收到广播后需要弹出提示框；
     */
	private InterfaceFaultReceiver faultReceiver;

	private MEBErrorDialog errorDialog;


	private MEBExitDialog exitDialog;// 退出对话框
	
    /**
     * Single plain message dialog shared by showMessageDialog(String) and setMessageClickListener,
     * so a listener set there stays attached for every later plain message.
     */
    private MEBMessageDialog msgDialog;
    

    /** 分开设置的消息回调对话框 */
	private MEBMessageDialog msgDialogWithCallback;

    /**
     * Assigned in onResume; the fault receiver compares its current activity with this instance
     * before reacting.
     */
    private MEBAppContext application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One filter covers all three actions, so a single receiver instance handles timeout,
		// fault and network-abnormal broadcasts.
		IntentFilter filter = new IntentFilter(ACTION_SERVICE_TIMEOUT);
		filter.addAction(ACTION_SERVICE_FAULT); // 注册异常处理广播
		filter.addAction(ACTION_SERVICE_NET_ABNORMAL);
		faultReceiver = new InterfaceFaultReceiver();
		// From Android 13 on, the receiver is registered as not exported, so other apps cannot
		// deliver these actions to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(faultReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(faultReceiver, filter);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		// The hooks run right after the layout is attached, so findViewById inside initView can
		// find its views; calling setContentView again runs all three hooks again.
		super.setContentView(layoutResID);

		initView();//初始化xml控件
		initData();//初始化控件的加载数据
		setListener();//监听changeListener
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);

		initView();
		initData();
		setListener();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);

		initView();
		initData();
		setListener();
	}

	/**
	 * 此处用于初始化布局对应的View结构 </p> 在setContentView()之后调用
	 * initView : 初始化View结构 <br/>
	 */
	protected abstract void initView();

	/**
	 * 此处用于初始化View结构中各控件的值 </p>
	 * 
	 * initData : 初始化数据源 <br/>
	 */
	protected abstract void initData();

	/**
	 * 此处用于设置各控件的响应事件 </p>
	 * 
	 * setListener : 设置各控件的响应事件 <br/>
	 */
	protected abstract void setListener();
	
	
	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; the receiver is removed before the activity is
		// torn down.
		unregisterReceiver(faultReceiver);

		super.onDestroy();

		// Cancels any showing progress, exit or error dialog and drops the loading dialog, so a
		// fresh one is built if this instance is used again.
		closeProgressDialog();
		progressDialog = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Marking this activity current before super.onResume lets the fault receiver find the
		// front screen as soon as it resumes.
		application = (MEBAppContext) getApplication();
		application.setCurrentActivity(this);
		super.onResume();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * showErrorDialog : 显示错误信息的dialog <br/>
	 * 
	 * @param errorMsg
	 *            错误信息 void
	 */
	public void showErrorDialog(String errorMsg) {
		// Errors reuse the plain message dialog, so an error and a message never appear as two
		// stacked dialogs.
		showMessageDialog(errorMsg);
	}

    /**
     * The text is replaced even when the dialog is already showing, and show is skipped in that
     * case, so repeated errors update one dialog instead of opening several. Any loading dialog is
     * closed first.
     */
    public void showMessageDialog(String errorMsg){
        if (msgDialog == null)
            msgDialog = new MEBMessageDialog(this);
        msgDialog.setErrorData(errorMsg);
        closeProgressDialog();
        if(!msgDialog.isShowing()){
        	msgDialog.show();
        }
    }
    
    /**
     * 显示带点击回调的消息对话框
     */
    public void showMessageDialog(String errorMsg,MEBMessageDialog.OnMessageClickListener mOnMessage){
        // Uses its own dialog so a callback set here never fires for plain messages; a null
        // listener keeps whatever listener was set before.
        if (msgDialogWithCallback == null)
        	msgDialogWithCallback = new MEBMessageDialog(this);
        if(mOnMessage != null)
        msgDialogWithCallback.OnMessageClick(mOnMessage);
        msgDialogWithCallback.setErrorData(errorMsg);
        closeProgressDialog();
        if(!msgDialogWithCallback.isShowing()){
        	msgDialogWithCallback.show();
        }
    }
    /**
     * 跟MessageDialog事件关联的事件
     * @param mOnMessage
     */
     public final void setMessageClickListener(MEBMessageDialog.OnMessageClickListener mOnMessage){
         // Attaches to the plain message dialog, not to the callback dialog used by
         // showMessageDialog(String, listener).
         if (msgDialog == null)
        	 msgDialog = new MEBMessageDialog(this);
         msgDialog.OnMessageClick(mOnMessage);
         
     }

	/**
	 * Builds the loading dialog with the same non-cancelable setup as showProgressDialog, so a
	 * listener attached before the first show stays on the dialog that is later shown.
	 * MEBBaseAsyncTask calls this from its constructor.
	 */
	public final void setLoadingOnClickListener(MEBLoadingDialog.OnLoadingClickListener mOnLoading) {
		if (progressDialog == null)
		{
			progressDialog = new MEBLoadingDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.onLoadingClick(mOnLoading);
	}

	/**
	 * showProgressDialog : 显示进度dialog <br/>
	 * @param progressContent
	 *            进度提示内容
	 * void
	 */
	public void showProgressDialog(String progressContent) {
		// Back and outside touches cannot dismiss the dialog; text and loading image are updated
		// on every call, even while it is showing.
		if (progressDialog == null)
		{
			progressDialog = new MEBLoadingDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.setLoadText(progressContent);
		progressDialog.isOpenLoadImageView(true);
		if(!progressDialog.isShowing()){
			progressDialog.show();		
		}
	}
	
	/**
	 * Same as the one-argument version, but the caller chooses whether the loading image is shown.
	 */
	public void showProgressDialog(String progressContent ,boolean mIsOpenLoadImageView) {
		if (progressDialog == null)
		{
			progressDialog = new MEBLoadingDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.setLoadText(progressContent);
		progressDialog.isOpenLoadImageView(mIsOpenLoadImageView);
		if(!progressDialog.isShowing()){
			progressDialog.show();		
		}
	}
	
	

	/**
	 * closeProgressDialog : 关闭进度dialog <br/>
	 */
	public void closeProgressDialog() {
		// Closes progress, exit and error dialogs but leaves both message dialogs open, which lets
		// the message methods call this right before showing their own dialog.
		if ((progressDialog != null) && (progressDialog.isShowing())){
			progressDialog.cancel();
		}

		if ((exitDialog != null) && (exitDialog.isShowing())){
			exitDialog.cancel();
		}
		
		if((errorDialog != null)&&(errorDialog.isShowing())){
		     errorDialog.cancel();
		}
	}

	protected void showExitDialog() {
		if (exitDialog == null) {
			exitDialog = new MEBExitDialog(this);
		}
		if(!exitDialog.isShowing()){
			exitDialog.show();
		}
	}


    


	/** 当服务超时后需要显示的超时提示框 */
	private void onServiceTimeout(String message) {
		// The timeout dialog is built once and cannot be dismissed by back or outside touch; only
		// its confirm button closes it. That button finishes this activity and opens the login
		// screen. The message text is refreshed on every timeout.
		closeProgressDialog();// 关闭当前的进度条对话框

		if (timeoutErrorDialog == null) {
			timeoutErrorDialog = new MEBErrorDialog(MEBBaseActivity.this);
			timeoutErrorDialog.setCancelable(false);
			timeoutErrorDialog.setCanceledOnTouchOutside(false);
			timeoutErrorDialog.setOnEnterClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					timeoutErrorDialog.cancel();
					finish();
					// 显示登录界面
					Intent intent = new Intent(MEBBaseActivity.this, MEBLoginActivity.class);
					// NEW_TASK together with CLEAR_TASK removes every activity already in the
					// task, so back cannot return to a screen whose session has expired.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					
					startActivity(intent);
							
					overridePendingTransition(R.anim.infromright,R.anim.outtoleft);
				}
			});
		}

		timeoutErrorDialog.setErrorData(message);
		if(!timeoutErrorDialog.isShowing()){
			timeoutErrorDialog.show();
		}
	}

	/**
	 *  当系统服务异常后需要显示的异常提示框
	 */
	private void onServiceFault(String message) {
		closeProgressDialog();// 关闭当前的进度条对话框
		showErrorDialog(message);
	}

	@Override
	public void onTaskSuccess(Message result) {
	}

	@Override
	public void onTaskFault(Message msg) {
		// msg.obj must hold the Exception. A network-type remote exception shows the fixed network
		// string; any other exception shows its own message, and nothing is shown when that
		// message is empty.
		closeProgressDialog();// 关闭当前的进度条对话框
		Exception error = (Exception) msg.obj;
		// 1.network exception
		if ((error instanceof MARemoteException)
				&& (((MARemoteException) error).getType() == MARemoteException.EXCEPTIONTYPE_NETWORK)) {
			showErrorDialog(this.getResources().getText(R.string.error_network_exception).toString());
		} else {
			// 2.results status error~
			if ((!MEBPublicUtils.isEmpty(error.getMessage()))) {
				showErrorDialog(error.getMessage());
			}
		}
	}

	/**
	 *  处理系统超时广播，异常广播
	 */
	private final class InterfaceFaultReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every live activity has its own registered receiver, but only the one stored as
			// current reacts, so one broadcast yields one dialog. On the login screen, any of the
			// three actions only shows the message instead of redirecting to login again.
			if (MEBBaseActivity.this == application.getCurrentActivity()) {
				if (!(application.getCurrentActivity() instanceof MEBLoginActivity)) {
					String action = intent.getAction();
					String message = intent.getStringExtra(ERROR_MESSAGE);
					if (action.equals(ACTION_SERVICE_TIMEOUT)) {
						onServiceTimeout(message);
					} else if (action.equals(ACTION_SERVICE_FAULT)) {
						// Fault and network-abnormal broadcasts are handled the same way, as an
						// error dialog without redirect.
						onServiceFault(message);
					} else if (action.equals(ACTION_SERVICE_NET_ABNORMAL)) {
						onServiceFault(message);
					}
				} else{
					String message = intent.getStringExtra(ERROR_MESSAGE);
					showMessageDialog(message);
				}
			}
		}
	}
	
}
