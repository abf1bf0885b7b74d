/*
 * Sends the cross-border remittance repeal requests: a list query and a repeal submit, both
 * through one MABIICrossBorderRemittanceInterface instance. Each method builds a
 * MEBSimpleServiceCallback from the request code, a result model class and the base listener,
 * wraps it in a MEBBIIHandlerAdapter, and passes the converted params to the interface. The submit
 * path goes through a TokenTask: the request is made inside a BaseTask that copies its result into
 * the params' token first, and a fault is reported to the listener under the same request code.
 */
package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.cancel;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E25.MABIICrossBorderRemittanceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIEntCbrConsignedRepealSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList.MABIIEntCbrQueryConsignedRepealListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit.MEBEntCbrConsignedRepealSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit.MEBEntCbrConsignedRepealSubmitResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList.MEBEntCbrQueryConsignedRepealListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList.MEBEntCbrQueryConsignedRepealListResultSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 结算汇款聚合： 结算汇款撤销报文
 * Service类: Service接口聚合
 *
 */
public class MEBIsCbrCancelService extends MEBBaseService {
    /**
     * Set once in the constructor from the context; both requests in this class go through it.
     */
    private MABIICrossBorderRemittanceInterface mInterface;

    public MEBIsCbrCancelService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // Reads the inherited mContext rather than the context argument.
        mInterface = MABIICrossBorderRemittanceInterface.getInstance(mContext);
    }

    /**
     * 结算汇款撤销报文列表查询
     */
    public void getEntCbrQueryConsignedRepealList(MEBEntCbrQueryConsignedRepealListParamsSModel mParams, final int requestCode) {
        // The request code and result class set here are what the listener later sees, so callers
        // with several requests can tell replies apart.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCbrQueryConsignedRepealListResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // No token step here: the query is sent at once, with the same adapter given for both
        // handler arguments.
        mInterface.entCbrQueryConsignedRepealList((MABIIEntCbrQueryConsignedRepealListParams) mParams.transformParamsModel(), handler, handler);
    }

    /**
     * 结算汇款委托书撤消
     */
    public void getEntCbrConsignedRepealSubmit(final MEBEntCbrConsignedRepealSubmitParamsSModel mParams, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCbrConsignedRepealSubmitResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // mParams and requestCode are final so this inner task can read them when it runs later.
        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // result is the BaseTask field; assigning it to token before transformParamsModel
                // means the interface params are built only after the token is set.
                mParams.token = result;
                mInterface.entCbrConsignedRepealSubmit((MABIIEntCbrConsignedRepealSubmitParams) mParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // The exception goes in obj and requestCode in what, so the listener's onTaskFault
                // can match the fault to this submit.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // task is linked as targetTask and only the TokenTask is started; this method never calls
        // task.run itself.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }
}
