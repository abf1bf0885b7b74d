/*
 * Turns interface callbacks into listener Messages. On success it either parses the raw result
 * into a new instance of the target model or passes it on unchanged. On failure, including a parse
 * failure, it sends the exception instead. msg.what is always the request code given at
 * construction, and a null listener silently drops both outcomes.
 */
package com.welmenix.bocsoft.services.common;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 通用服务回调：把接口结果转成目标数据模型，以请求码为what通知监听者
 */
public class MEBSimpleServiceCallback extends MEBServiceCallback {

    private int requestCode;
    private MEBOnTaskFinishListener listener;

    /**
     * @param targetModel 结果数据模型，为null时把接口结果原样交给监听者
     */
    public MEBSimpleServiceCallback(Context context, int requestCode,
                                    Class<? extends MEBBaseResultModel<?>> targetModel,
                                    MEBOnTaskFinishListener listener) {
        super(context);
        this.requestCode = requestCode;
        this.listener = listener;
        setTargetModel(targetModel);
    }

    @Override
    public void onSuccess(Object result) {
        Message msg = Message.obtain();
        msg.what = requestCode;
        try {
            // newInstance requires an accessible no-argument constructor. If it or
            // parseResultModel throws, control goes to onFault, so the listener gets a fault
            // message and no success message.
            msg.obj = getTargetModel() == null ? result : getTargetModel().newInstance().parseResultModel(result);
        } catch (Exception e) {
            onFault(e);
            return;
        }
        if (listener != null) {
            listener.onTaskSuccess(msg);
        }
    }

    @Override
    public void onFault(Exception error) {
        Message msg = Message.obtain();
        msg.what = requestCode;
        msg.obj = error;
        if (listener != null) {
            listener.onTaskFault(msg);
        }
    }
}
