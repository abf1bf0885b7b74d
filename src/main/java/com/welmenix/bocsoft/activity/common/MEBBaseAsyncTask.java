/*
 * Base async task that passes its parameters to one of three onCall overloads on the background
 * thread, chosen by how many parameters were given. Any exception is logged and stored, and the
 * task is cancelled, so completion goes through onCancelled and onException instead of onResult.
 * The constructor registers the task as the click listener of the activity's loading dialog. Once
 * the user closes that dialog, the result is dropped and onException receives null, which only
 * closes the progress dialog.
 */
package com.welmenix.bocsoft.activity.common;

import android.content.Intent;
import android.util.Log;

import com.welmenix.bocma.datapool.MAAsyncTask;
import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.tools.log.MEBLog;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

/**
 * 普通异步任务执行类
 * 
 */
public class MEBBaseAsyncTask<Params extends MEBBaseParamsModel, Progress, Result extends MEBBaseResultModel>
		extends MAAsyncTask<Params, Progress, Result> implements MEBLoadingDialog.OnLoadingClickListener{
	/** 日志TAG */
	private static final String LOG_TAG = MEBBaseAsyncTask.class.getName();
	/** 异常 */
	private Exception mException;
	/** 任务提交的Activity */
	private MEBBaseActivity mActivity;
	
	/**
	 * Set by the loading dialog's click callback; when true, onPostExecute skips onResult and
	 * onCancelled reports no error.
	 */
	private volatile boolean isColose;

	public MEBBaseAsyncTask(MEBBaseActivity activity) {
		mActivity = activity;
		mActivity.setLoadingOnClickListener(this);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected final Result doInBackground(Params... params) {
		Result result = null;

		try {
			// 判断参数
			if ((params == null) || (params.length == 0)) {
				result = onCall();
			} else if (params.length == 1) {
				result = onCall(params[0]);
			} else {
				result = onCall(params);
			}
		} catch (Exception e) {
			// 记录日志
			MEBLog.e(LOG_TAG, Log.getStackTraceString(e));
			// 取消任务,结束远程数据查询过程
			cancel(true);
			// 记录异常
			mException = e;
		}

		return result;
	}

	/**
	 * 远程数据查询过程,可能会返回异常,请使用时谨慎检查 </p> 当无参数时使用
	 * 
	 * @throws Exception
	 *             异常
	 */
	protected Result onCall() throws Exception {
		return null;
	}

	/**
	 * 远程数据查询过程,可能会返回异常,请使用时谨慎检查 </p> 当有且仅有一个参数时使用
	 * 
	 * @throws Exception
	 *             异常
	 */
	protected Result onCall(Params params) throws Exception {
		return null;
	}

	/**
	 * 远程数据查询过程,可能会返回异常,请使用时谨慎检查 </p> 当有2个及以上参数时使用
	 * 
	 * @throws Exception
	 *             异常
	 */
	protected Result onCall(Params... params) throws Exception {
		return null;
	}

	@Override
	protected final void onCancelled() {
		MEBLog.i(LOG_TAG, "onCancelled 开始执行...");
		
		// Not closed by the user: a stored exception is reported. Closed by the user: the
		// exception is cleared, so onException only closes the progress dialog and shows no
		// message.
		if(!isColose){
			
			if (mException != null) {
				onException(mException);
			}
		}else{
			mException = null;
			onException(mException);			
		}

		
		MEBLog.i(LOG_TAG, "onCancelled 执行结束...");
	}

	@Override
	protected final void onPostExecute(Result result) {
		MEBLog.i(LOG_TAG, "onPostExecute 开始执行...");

		// onResult runs only when no exception was stored and the user has not closed the loading
		// dialog.
		if (mException == null) {
			if(!isColose){
				onResult(result);			
			}
		}

		MEBLog.i(LOG_TAG, "onPostExecute 执行结束...");
	}

	/**
	 * 异常处理
	 * 
	 * @param exception
	 *            异常
	 */
	protected void onException(Exception exception) {
		MEBLog.i(LOG_TAG, "onException 开始执行...");
		// 当mActivity为Null时无法执行业务异常处理过程
		if (mActivity != null) {
			mActivity.closeProgressDialog();

			if (exception != null) {
				if (exception instanceof MARemoteException) {
					MARemoteException err = (MARemoteException) exception;
					if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
						mActivity.showErrorDialog(mActivity.getResources()
								.getText(R.string.error_network_exception).toString());
						return;
					} else if (err.getType() == MARemoteException.EXCEPTIONTYPE_RESULT) {
						Intent intent = new Intent(MEBBaseActivity.ACTION_SERVICE_TIMEOUT);

						// Session codes carry the exception's message in the broadcast, while the
						// invalid-user code carries the error object's own message.
						if(err.getError().getCode().equals("validation.session_invalid") 
								|| err.getError().getCode().equals("validation.session_timeout")){
							intent.putExtra(MEBBaseActivity.ERROR_MESSAGE, err.getMessage());
							mActivity.sendBroadcast(intent);
							return;
						}else if (err.getError().getCode().equals("role.invalid_user")) {
							intent.putExtra(MEBBaseActivity.ERROR_MESSAGE, err.getError().getErrorMessage());
							mActivity.sendBroadcast(intent);
							return;
						}
					}
				}

				if (!MEBPublicUtils.isEmpty(exception.getMessage())) {
					String message = exception.getMessage();
					if (!MEBPublicUtils.isEmpty(message)) {
						// Every "null" substring is removed before display; for example
						// "nullError" becomes "Error".
						if(message.contains("null")){
							message = message.replace("null", "");
						}
						mActivity.showErrorDialog(message);
					}
				}
			}

			MEBLog.i(LOG_TAG, "onException 执行结束...");
		}
	}

	/**
	 * 查询结果处理
	 * 
	 * @param result
	 *            查询结果
	 */
	protected void onResult(Result result) {
	}

	@Override
	public void onLoadingClick(boolean isColose) {
		this.isColose = isColose;
	}
}
