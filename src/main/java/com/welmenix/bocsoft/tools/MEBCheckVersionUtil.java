/*
 * Runs the update check on the AsyncTask thread pool. The background step sends product, platform,
 * version and model to the gateway update URL and parses the JSON reply into MEBVersionDataModel.
 * onPostExecute, on the main thread, then passes the result to the listener. Any exception during
 * the request or parsing becomes a network-type MARemoteException, so the listener gets one
 * callback either way.
 */
package com.welmenix.bocsoft.tools;

import android.os.AsyncTask;
import android.os.Message;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.network.communication.http.MAHttpUtils;
import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;
import com.welmenix.bocsoft.models.common.MEBVersionDataModel;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本检查：向MBCG网关的update接口查询最新版本，结果以Message交给监听者
 * （what为请求码，成功时obj为MEBVersionDataModel，失败时obj为MARemoteException）
 */
public class MEBCheckVersionUtil {

    public static void checkVersion(final String versionName, final String productName, final String modelName,
                                    final MEBOnTaskFinishListener listener, final int requestCode) {
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this check run in parallel instead of
        // queueing behind other AsyncTasks on the default serial executor.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("productName", productName);
                params.put("platform", "Android");
                params.put("version", versionName);
                params.put("model", modelName);
                try {
                    String res = MAHttpUtils.getStringFromMBCG(
                            MAMBCGRemoteConst.URL_BASE_MBCM + MAMBCGRemoteConst.UPDATE, params, null);
                    // A reply that is not a JSON object throws here and takes the network-error
                    // path.
                    JSONObject json = new JSONObject(res);
                    MEBVersionDataModel model = new MEBVersionDataModel();
                    // optString returns an empty string for a missing key, so absent fields become
                    // empty. The exception is sflagvalue, whose explicit null fallback keeps it
                    // null when missing.
                    model.setVersion(json.optString("version"));
                    model.setMustupdate(json.optString("mustupdate"));
                    model.setUrl(json.optString("url"));
                    model.setMessage(json.optString("message"));
                    model.setSflagvalue(json.optString("sflagvalue", null));
                    return model;
                } catch (Exception e) {
                    MARemoteException error = new MARemoteException(e.getMessage());
                    error.setType(MARemoteException.EXCEPTIONTYPE_NETWORK);
                    return error;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = result;
                // The result type decides the branch: only a parsed model counts as success, and
                // everything else is reported as a fault.
                if (result instanceof MEBVersionDataModel) {
                    listener.onTaskSuccess(msg);
                } else {
                    listener.onTaskFault(msg);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
