/*
 * Drives cross-border remittance authorization: the pending list, approval, signing, and the
 * common-interface calls for token id, random number and batch messages. Approval is the only call
 * here that fetches a transaction token itself through TokenTask before sending. The random-number
 * request sets mConversationIdAuth, a conversation id from the base class, on its params. All
 * calls route their outcome through MEBSimpleServiceCallback to the listener, tagged with the
 * caller's code.
 */
package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.authorize;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E25.MABIICrossBorderRemittanceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIEntCbrAuthPassParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIEntCbrAuthSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList.MABIIEntCbrQueryAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass.MEBEntCbrAuthPassParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBEntCbrAuthSignParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList.MEBEntCbrQueryAuthListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 跨境汇款授权：待授权列表、批准/退回/拒绝、签名，以及签名用的令牌、随机数和批量留言
 */
public class MEBIsCbrAuthorizeService extends MEBBaseService {
    private MABIICrossBorderRemittanceInterface mInterface;

    public MEBIsCbrAuthorizeService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MABIICrossBorderRemittanceInterface.getInstance(mContext);
    }

    /**
     * 跨境汇款授权列表查询
     */
    public void getEntCbrQueryAuthList(MEBEntCbrQueryAuthListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Parsing uses the caller-supplied baseModel. A class that cannot be instantiated or
        // parsed surfaces as a fault message rather than a thrown exception.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener()));
        mInterface.entCbrQueryAuthList((MABIIEntCbrQueryAuthListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 跨境汇款授权审批（批准、退回、拒绝），先取令牌再提交
     */
    public void getEntCbrAuthPass(final MEBEntCbrAuthPassParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener()));
        // run executes once the TokenTask has a token in result. Converting params only after
        // copying the token ensures it travels in the request.
        MEBBaseService.BaseTask task = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                params.token = result;
                mInterface.entCbrAuthPass((MABIIEntCbrAuthPassParams) params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Token failures go to the base class onFault with the request code, unlike the
                // payee and pay services, which build the Message themselves.
                onFault(exp, code);
            }
        };
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = task;
        // Starts the token fetch. The approval request is sent only from task.run.
        tokenTask.run();
    }

    /**
     * 跨境汇款授权审批签字，令牌已由调用方放入params
     */
    public void getEntCbrAuthSign(MEBEntCbrAuthSignParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener()));
        mInterface.entCbrAuthSign((MABIIEntCbrAuthSignParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 获取令牌ID
     */
    public void getPSNGetTokenId(Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener()));
        // mMABIIEntCommonInterface is inherited from the base class. No field is set on the new
        // params object here.
        mMABIIEntCommonInterface.pSNGetTokenId(new MABIIPSNGetTokenIdParams(), handler, handler);
    }

    /**
     * 获取随机数（签名），使用授权审批时建立的会话
     */
    public void getpSNGetRandom(Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener()));
        MABIIPSNGetRandomParams model = new MABIIPSNGetRandomParams();
        // mConversationIdAuth is read at call time, so this call must come after whatever sets it.
        // If it is still null, null is set on the params.
        model.setConversationId(mConversationIdAuth);
        mMABIIEntCommonInterface.pSNGetRandom(model, handler, handler);
    }

    /**
     * 退回时的批量留言
     */
    public void getEntMsgBoardBatchSubmit(MEBEntMsgBoardBatchSubmitParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code, baseModel,
                getListener()));
        // Sent through the inherited E00 common interface rather than the cross-border one, with
        // the params converted and cast like the other calls.
        mMABIIEntCommonE00Interface.entMsgBoardBatchSubmit(
                (MABIIEntMsgBoardBatchSubmitParams) params.transformParamsModel(), handler, handler);
    }
}
