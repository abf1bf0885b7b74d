/*
 * Sends requests through one shared MABIIEntCndInterface instance. Each public method converts its
 * parameter model with transformParamsModel, casts the result to the interface's request type and
 * passes one MEBBIIHandlerAdapter, so the reply is decoded into a fixed result class and handed to
 * the listener with the caller's code. The list query and the delete are sent at once. The three
 * submit methods instead run a MEBBaseService.TokenTask whose target copies the task's result into
 * params.token before the request is built. The only state this class keeps is the interface
 * instance; context and listener come from the base service.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.modify;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit.MABIIEntCndDepModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit.MABIIEntCndFloatDepModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIEntCndModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList.MABIIEntCndWaitModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit.MABIIEntCndWithdrawModSubmitParams;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBEntNoticeDepositModifyListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBEntNoticeDepositModifyListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepModSubmitParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepModSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModDeleteParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModDeleteResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeWithdrawModSubmitParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeWithdrawModSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.floatrate.MEBNoticeFloatDepModSubmitParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.floatrate.MEBNoticeFloatDepModSubmitResultSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 通知存款调整
 */
public class MEBNoticeDepositsModService extends MEBBaseService{

    /**
     * Obtained once in the constructor through getInstance with the service's context, then reused
     * by every request method below.
     */
    private MABIIEntCndInterface cndInterface;
    public MEBNoticeDepositsModService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        cndInterface = MABIIEntCndInterface.getInstance(context);
    }


    /**
     * 查询待调整的通知存款
     * @param params params
     */
    public void getEntNoticeDepositsModifyList(MEBEntNoticeDepositModifyListParamsSModel params,final int code){
        // Binds the caller's code and the expected result class to this request's callback,
        // together with the service listener.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code,MEBEntNoticeDepositModifyListResultSModel.class,getListener());
        // One adapter wraps the callback and is passed in both handler positions of the interface
        // call, so whichever of the two the interface uses, the reply reaches the same callback.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast expects transformParamsModel to return a MABIIEntCndWaitModifyListParams. Any
        // other type throws ClassCastException here, before entCndWaitModifyList is reached.
        cndInterface
                .entCndWaitModifyList((MABIIEntCndWaitModifyListParams)params.transformParamsModel(),
                        handler, handler);
    }

    /**
     * 删除通知存款
     * @param params params
     * @param code code
     */
    public void delEntNoticeDel(MEBNoticeDepositModDeleteParamSModel params, final int code){
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code,MEBNoticeDepositModDeleteResultSModel.class,getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same pattern as the list query, with no token step: the converted model goes straight to
        // entCndModDelete.
        cndInterface.entCndModDelete((MABIIEntCndModDeleteParams)params.transformParamsModel(),
                handler,handler);
    }

    /**
     * 办理通知存款调整
     * @param params params
     * @param code code
     */
    public void cndDepModSubmit(final MEBNoticeDepModSubmitParamSModel params, final int code){
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code,MEBNoticeDepModSubmitResultSModel.class,getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The request is built inside a BaseTask so that it runs as the TokenTask's target and
        // reads the task's result field at that point, not when this method starts.
        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask(){
            @Override
            public void run() {
                // The token is assigned before transformParamsModel is called, so the converted
                // request model is built after the token is in place. Moving the assignment below
                // the conversion would reverse that order.
                params.token = result;
                cndInterface
                        .entCndDepModSubmit((MABIIEntCndDepModSubmitParams)params.transformParamsModel(),
                                handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // A fault is reported under the same code as a normal reply, with the exception
                // itself as msg.obj, so the listener sees both outcomes of this request under one
                // code.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };

        // targetTask must be set before run() is called, because this field is the only way the
        // TokenTask is handed the request. run() is invoked directly on the current thread.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }

    /**
     * 办理通知存款浮动利率调整
     * @param params params
     * @param code code
     */
    public void cndFloatDepModSubmit(final MEBNoticeFloatDepModSubmitParamSModel params, final int code){
        // Same flow as cndDepModSubmit, but the reply is decoded as
        // MEBNoticeFloatDepModSubmitResultSModel.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code,MEBNoticeFloatDepModSubmitResultSModel.class,getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask(){
            @Override
            public void run() {
                // Set before the conversion so the MABIIEntCndFloatDepModSubmitParams is built
                // with the token already in place.
                params.token = result;
                cndInterface
                        .entCndFloatDepModSubmit((MABIIEntCndFloatDepModSubmitParams)params.transformParamsModel(),
                                handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Same fault path as the other submits: the caller's code goes in what and the
                // exception in obj.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // The target is assigned first, then run() is called, in the same order as in
        // cndDepModSubmit.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }

    /**
     * 待调整部分支取
     * @param params params
     * @param code code
     */
    public void cndWithdrawModSubmit(final MEBNoticeWithdrawModSubmitParamSModel params, final int code){
        // Third token-based submit. Its reply is decoded as MEBNoticeWithdrawModSubmitResultSModel
        // and its request goes to entCndWithdrawModSubmit.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code,MEBNoticeWithdrawModSubmitResultSModel.class,getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask(){
            @Override
            public void run() {
                // Each call overwrites params.token with the task's result, so a params object
                // reused across calls carries the latest value.
                params.token = result;
                cndInterface
                        .entCndWithdrawModSubmit((MABIIEntCndWithdrawModSubmitParams)params.transformParamsModel(),
                                handler, handler);
            }

            // Faults reach the listener as a Message whose what is this call's code, matching the
            // code given to the success callback.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Same ordering rule as the other submits: the target is set before run().
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }


}
