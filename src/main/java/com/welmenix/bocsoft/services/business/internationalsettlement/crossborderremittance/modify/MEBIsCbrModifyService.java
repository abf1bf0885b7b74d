/*
 * Sends the cross-border remittance modify-application requests: listing applications, submitting
 * a modification and deleting an application, all through one MABIICrossBorderRemittanceInterface
 * instance. Every method wraps a MEBSimpleServiceCallback, built from the request code, a result
 * model class and the base listener, in a MEBBIIHandlerAdapter and passes it with the converted
 * params. The list query is sent directly. Submit and delete share one pattern: a BaseTask sets
 * the params' token from its result and then sends the request, and that task is handed to a
 * TokenTask that is started in its place. Faults in either task reach the listener as a Message
 * carrying the request code and the exception.
 */
package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.modify;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E25.MABIICrossBorderRemittanceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete.MABIIEntCbrModifyDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntCbrQueryModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify.MABIIEntCbrSingleModifyParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrModifyDelete.MEBEntCbrModifyDeleteParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrModifyDelete.MEBEntCbrModifyDeleteResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrQueryModifyList.MEBEntCbrQueryModifyListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrQueryModifyList.MEBEntCbrQueryModifyListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrSingleModify.MEBEntCbrSingleModifyParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrSingleModify.MEBEntCbrSingleModifyResultSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 结算汇款聚合： 结算汇款申请修改
 * Service类: Service接口聚合
 *
 */
public class MEBIsCbrModifyService extends MEBBaseService {
    /**
     * Set once in the constructor from the inherited mContext.
     */
    private MABIICrossBorderRemittanceInterface mInterface;

    public MEBIsCbrModifyService(Context context,
                                 MEBOnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MABIICrossBorderRemittanceInterface.getInstance(mContext);
    }

    /**
     * 结算汇款申请修改列表
     */
    public void getModifyList(MEBEntCbrQueryModifyListParamsSModel mParams, final int requestCode) {
        // The callback's result class fixes the model type the listener receives for this request
        // code.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCbrQueryModifyListResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Sent without a token, unlike submitModify and deleteModify.
        mInterface.entCbrQueryModifyList((MABIIEntCbrQueryModifyListParams) mParams.transformParamsModel(), handler, handler);
    }

    /**
     * 修改提交
     */
    public void submitModify(final MEBEntCbrSingleModifyParamsSModel mParams, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCbrSingleModifyResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The request is deferred into this task so it can use the token the BaseTask holds in
        // result.
        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // Token must be set before transformParamsModel, which runs on the next line to
                // build the interface params.
                mParams.token = result;
                mInterface.entCbrSingleModify((MABIIEntCbrSingleModifyParams) mParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // what carries requestCode and obj the exception, so the listener knows this fault
                // belongs to the modify submit.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Only the TokenTask is started; task is reached through targetTask, not called here.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }

    /**
     * 删除申请单
     */
    public void deleteModify(final MEBEntCbrModifyDeleteParamsSModel mParams, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCbrModifyDeleteResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same token pattern as submitModify, with the delete result class in the callback above.
        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // The token has to be in mParams before transformParamsModel builds the delete
                // params.
                mParams.token = result;
                mInterface.entCbrModifyDelete((MABIIEntCbrModifyDeleteParams) mParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Reported with requestCode so a listener handling several calls can tell a failed
                // delete apart.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Starting the TokenTask instead of task keeps the delete behind the token step.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }
}
