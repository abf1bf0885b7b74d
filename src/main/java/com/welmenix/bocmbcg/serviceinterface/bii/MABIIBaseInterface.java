/*
 * Runs one remote call in the background. It serializes the params model to JSON, posts it to the
 * given URL through the HTTP helper, cleans the reply and parses it into a response model whose
 * body builds results of the given class. It then hands either that model or a wrapped exception
 * to the matching handler on the main thread. While running, each task is registered with the
 * request manager and it removes itself after the callbacks, so a bulk cancel can reach it. A
 * "logout" method also resets the shared HTTP client once the callbacks have run.
 */
package com.welmenix.bocmbcg.serviceinterface.bii;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welmenix.bocmbcg.exception.MAMBCGRemoteException;
import com.welmenix.bocmbcg.network.communication.http.MAMBCGHttpUtils;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request.MABIIReqModel;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIResModel;
import com.welmenix.bocmbcg.tools.LogUtil;
import com.welmenix.bocmbcg.tools.MAVersionUtils;

import org.json.JSONObject;

/**
 * 封装一下网络请求，请求错误也作为一种处理结果出现
 *
 */
public class MABIIBaseInterface {

    /**
     * Outcome codes kept in each task's status field; an unset int status reads as 0, the same as
     * the fault code.
     */
    private static final int TASK_RESULT_FAULT = 0;
    private static final int TASK_RESULT_SUCCESS = 1;

    /**
     * executeOnExecutor needs Honeycomb or later; the version check below guards that call.
     */
    @SuppressLint("NewApi")
    protected void sendAsync(final Context mContext,
                             final String url,

                             final MABIIBaseParamsReqModel params,
                             final MABIIOnSuccessHandler onSucess,
                             final MABIIOnFaultHandler onFault,
                             final Class<? extends MABIIBaseResultResModel> t) {
        // Fields are per task; doInBackground writes them and onPostExecute reads them afterwards
        // on the main thread.
        AsyncTask<Integer, Integer, MABIIResModel> mAsyncTask = new AsyncTask<Integer, Integer, MABIIResModel>() {
            private MAMBCGRemoteException executeException;
            private int status;
            private long requestTime;
            private String requestMethod;

            @Override
            protected MABIIResModel doInBackground(Integer... p) {

                // Holds the start time here and is replaced by the elapsed milliseconds after the
                // call.
                requestTime = System.currentTimeMillis();
                // Registered before any network work so a cancelAllRequest issued during the call
                // can cancel this task.
                MABIIRequestManager.addTask(this);
                MABIIResModel resModel = null;
                try {
                    MABIIReqModel req = new MABIIReqModel();
                    req.setParams(params);
                    requestMethod = req.getMethod();
                    LogUtil.i("------------------start---method:" + requestMethod + "--------------------");
                    // Serialization may throw, and that goes to the catch below as a fault like
                    // any network error.
                    String reqParams = params.serialJsonObject().toString();
                    LogUtil.i("request:----reqParams-----" + reqParams);
                    LogUtil.i("request:-----url----" + url);
                    LogUtil.i("request:-----params.getMethod()----" + params.getMethod());
                    String resStr = MAMBCGHttpUtils.getStringFromWeb(url, reqParams, params.getMethod());

                    // Turns JSON null literals before "}" or "," into empty strings, so
                    // {"a":null,"b":null} becomes {"a":"","b":""}; text inside strings is kept.
                    resStr = com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface.blankNullLiterals(resStr);
                    LogUtil.i("response:--------" + resStr);

                    resModel = new MABIIResModel();
                    // The result class must be set before parsing so the body knows which type to
                    // build from the reply.
                    resModel.getBody().setResultClass(t);

                    // Invalid JSON throws here after resModel is assigned, so status, not whether
                    // the model is null, picks the handler.
                    JSONObject json = new JSONObject(resStr);
                    resModel.parserJSONObject(json);
                    status = TASK_RESULT_SUCCESS;


                } catch (Exception e) {
                    LogUtil.e(Log.getStackTraceString(e));
                    LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
                    // Only the message is kept for the handler; the full stack trace is already in
                    // the log.
                    executeException = new MAMBCGRemoteException(e.getMessage());
                    status = TASK_RESULT_FAULT;

                }
                //resModel是否为空
                // 是,表示可能出现了异常
                requestTime = System.currentTimeMillis() - requestTime;
                // Example: started at 1000 ms and finished at 1250 ms gives requestTime 250.
                LogUtil.i("requestTime : " + requestTime + ",requestMethod : " + requestMethod);
                return resModel;
            }

            @Override
            protected void onPostExecute(MABIIResModel resResult) {
                // A null handler means that outcome is dropped silently.
                if (status == TASK_RESULT_SUCCESS) {
                    if (onSucess != null) {
                        onSucess.onSuccess(resResult);
                    }

                } else if (status == TASK_RESULT_FAULT) {
                    if (onFault != null) {
                        onFault.onFault(executeException);
                    }

                }

                // Checked after both branches, so the client is reset whether logout succeeded or
                // failed.
                if (params != null && "logout".equals(params.getMethod())) {
                    MAMBCGHttpUtils.resetHttpClient();
                }
                // Not reached for a cancelled task, since onPostExecute does not run then; the
                // bulk cancel clears the list itself.
                MABIIRequestManager.removeTask(this);
            }
        };
        //parallel execute
        if (MAVersionUtils.laterThanHoneycomb()) {
            // The thread pool lets several requests run in parallel; older platforms fall back to
            // plain execute.
            mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mAsyncTask.execute();
        }

    }

}
