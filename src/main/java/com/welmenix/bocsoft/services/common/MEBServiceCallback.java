/*
 * Base callback for BII responses that handles session and network errors app-wide before passing
 * faults to subclasses. Subclasses implement onSuccess and onFault. MEBBIIHandlerAdapter routes
 * remote faults into performOnFault, which may send a broadcast and decides whether onFault runs.
 */
package com.welmenix.bocsoft.services.common;

import android.content.Context;
import android.content.Intent;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * Description:服务回调
 *
 */
public abstract class MEBServiceCallback {
    //数据模型
    private Class<? extends MEBBaseResultModel<?>> targetModel;
    public abstract void onSuccess(Object result);
    private Context context;
    /**
     * The context is needed to send the broadcasts and to look up the network error string.
     */
    public MEBServiceCallback(Context context){
        this.context = context;
    }

    public void performOnFault(MARemoteException error){
        // Session invalid, session timeout and invalid user result errors only broadcast
        // SERVICE_TIMEOUT and return, so onFault is not called for them; other result codes fall
        // through.
        if (error.getType() == MARemoteException.EXCEPTIONTYPE_RESULT){
            Intent intent = new Intent("boc.intent.action.SERVICE_TIMEOUT");
            if (error.getError().getCode()
                    .equals("validation.session_invalid") ||
                    error.getError().getCode()
                            .equals("validation.session_timeout")){
                intent.putExtra("message",error.getMessage());
                context.sendBroadcast(intent);
                return;
            }
            else if (error.getError().getCode()
                    .equals("role.invalid_user")){
                intent.putExtra("message",error.getError().getErrorMessage());
                context.sendBroadcast(intent);
                return;
            }
        }
        // Network errors broadcast SERVICE_NET_ABNORMAL with a localized message and still reach
        // onFault below.
        if(error.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK){
            Intent intent = new Intent("boc.intent.action.SERVICE_NET_ABNORMAL");
            intent.putExtra("message",context.getString(R.string.error_network_exception));
            context.sendBroadcast(intent);
        }

        onFault(error);
    }

    public abstract void onFault(Exception error);

    public Class<? extends MEBBaseResultModel<?>> getTargetModel() {
        return targetModel;
    }

    public void setTargetModel(Class<? extends MEBBaseResultModel<?>> targetModel) {
        this.targetModel = targetModel;
    }
}
