/*
 * Sends cross-border remittance requests (template list, operator info, payee accounts, area
 * codes, payee banks, and the entrustment submission) through one shared remittance interface.
 * Each public method builds a MEBSimpleServiceCallback from the caller's request code, result
 * model class and the base service's listener, and wraps it in a MEBBIIHandlerAdapter. It then
 * converts the caller's params model with transformParamsModel and passes both to the interface.
 * The five queries call the interface directly. The submission runs inside a token task, so the
 * global conversation id and a token are set on the params before conversion. Callers learn
 * outcomes only through the listener, tagged with their request code.
 */
package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.business.E25.MABIICrossBorderRemittanceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign.MABIIEntCbrSingleConsignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery.MABIIEntIORCAreaCodeQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList.MABIIEntSettlePayeeBankQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIEntSettlePayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo.MABIIEntSettleQueryOperatorInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList.MABIIEntSettleTemplateListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entCbrSingleConsign.MEBEntCbrSingleConsignParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery.MEBEntIORCAreaCodeQueryParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList.MEBEntSettlePayeeBankQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList.MEBEntSettlePayeeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo.MEBEntSettleQueryOperatorInfoParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList.MEBEntSettleTemplateListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 类描述：跨境汇款
 */
public class MEBIsCbrSingleEntrustmentService extends MEBTransactQueryCommonService {
    /**
     * Obtained once in the constructor via getInstance with the context, then shared by every
     * request method below.
     */
    private MABIICrossBorderRemittanceInterface crossBorderRemittanceInterface;

    /**
     * Kept so each request builds its callback with the same context the base service received.
     */
    private Context mContext;

    public MEBIsCbrSingleEntrustmentService(Context context,
                                            MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        crossBorderRemittanceInterface = MABIICrossBorderRemittanceInterface
                .getInstance(context);
    }

    /**
     * 收款人账户查询模板列表
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntSettleTemplateList(MEBEntSettleTemplateListParamsSModel params,
                                         Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        // 设置Callback
        MEBSimpleServiceCallback mCommenBIICallback = new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener());
        // The single adapter is passed as both handler arguments of the interface call, so both
        // handler roles route to this callback, which carries code and baseModel.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommenBIICallback);
        // transformParamsModel is cast to the template-list interface type; a params model that
        // converts to another type makes this cast throw ClassCastException.
        MABIIEntSettleTemplateListParams interfaceParams = (MABIIEntSettleTemplateListParams) params
                .transformParamsModel();
        // Nothing is returned to the caller; the outcome is delivered only through the listener,
        // tagged with code.
        crossBorderRemittanceInterface.entSettleTemplateList(interfaceParams, handler, handler);
    }

    /**
     * 跨境汇款(结汇)操作员信息查询
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntSettleQueryOperatorInfo(MEBEntSettleQueryOperatorInfoParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 设置Callback
        MEBSimpleServiceCallback mCommenBIICallback = new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener());
        // A new callback and adapter are built per call, so two requests with different codes each
        // keep their own.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommenBIICallback);

        // The cast target must match the interface method called next, here the operator-info
        // query.
        MABIIEntSettleQueryOperatorInfoParams interfaceParams = (MABIIEntSettleQueryOperatorInfoParams) params
                .transformParamsModel();
        crossBorderRemittanceInterface.entSettleQueryOperatorInfo(interfaceParams, handler, handler);
    }

    /**
     * 收款人账户列表查询
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntSettlePayeeQueryList(MEBEntSettlePayeeQueryListParamsSModel params,
                                           Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        // 设置Callback
        MEBSimpleServiceCallback mCommenBIICallback = new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener());

        // Same pattern as the other queries: callback, adapter, converted params, one interface
        // call.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommenBIICallback);

        MABIIEntSettlePayeeQueryListParams interfaceParams = (MABIIEntSettlePayeeQueryListParams) params
                .transformParamsModel();
        // The payee-account query needs no session fields set by this class; the params model is
        // sent as converted.
        crossBorderRemittanceInterface.entSettlePayeeQueryList(interfaceParams, handler, handler);
    }

    /**
     * 跨境汇款(结汇)查询地区代码列表
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntIORCAreaCodeQuery(MEBEntIORCAreaCodeQueryParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        // 设置Callback
        MEBSimpleServiceCallback mCommenBIICallback = new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommenBIICallback);

        // The area-code query params go straight through conversion with no fields filled in here.
        MABIIEntIORCAreaCodeQueryParams interfaceParams = (MABIIEntIORCAreaCodeQueryParams) params
                .transformParamsModel();
        crossBorderRemittanceInterface.entIORCAreaCodeQuery(interfaceParams, handler, handler);
    }

    /**
     * 跨境汇款(结汇)查询银行联行行号列表
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntSettlePayeeBankQueryList(MEBEntSettlePayeeBankQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 设置Callback
        MEBSimpleServiceCallback mCommenBIICallback = new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommenBIICallback);

        // Converted to the payee-bank interface type before the call; a mismatched model fails at
        // this cast.
        MABIIEntSettlePayeeBankQueryListParams interfaceParams = (MABIIEntSettlePayeeBankQueryListParams) params
                .transformParamsModel();
        crossBorderRemittanceInterface.entSettlePayeeBankQueryList(interfaceParams, handler, handler);
    }

    /**
     * 跨境汇款(结汇)委托提交
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntCbrSingleConsign(final MEBEntCbrSingleConsignParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        // 设置Callback
        MEBSimpleServiceCallback mCommenBIICallback = new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener());
        // Declared final because the anonymous task below captures it, along with params and code.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommenBIICallback);

        // The submission is wrapped in a task so session fields can be filled in before params are
        // converted and sent.
        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask(){
            @Override
            public void run() {
                // The conversation id comes from the global config, not from the task, unlike the
                // token on the next line.
                params.conversationId = MAGlobalConfig.conversationId;
                // result is inherited from the task base class and is read here as the token.
                params.token = result;
                // Conversion happens only after both fields are set, so the interface params carry
                // them.
                MABIIEntCbrSingleConsignParams interfaceParams = (MABIIEntCbrSingleConsignParams) params.transformParamsModel();
                crossBorderRemittanceInterface.entCbrSingleConsign(interfaceParams, handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Failures go to the listener with what set to the request code and obj holding
                // the exception, so the caller can tell which request failed.
                Message message = Message.obtain();
                message.what = code;
                message.obj = exp;
                getListener().onTaskFault(message);
            }
        };

        // The token task is given this task as its target, and its run is called directly here
        // rather than through an executor.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        tokenTask.run();
    }
}
