/*
 * Issues the wealth-management order-cancellation calls of MABIIFinancialProductsInterface and
 * reports each outcome to the MEBOnTaskFinishListener under the caller's request code. The list
 * query runs behind a ConversationTask whose target writes the inherited result into the params'
 * conversationId. The cancel transaction runs behind a TokenTask that fills token the same way,
 * while the detail query is sent at once. Every path wraps a callback in a MEBBIIHandlerAdapter
 * passed as both handlers, and faults raised before the send become a Message carrying the request
 * code and the exception. The private getToken builds the same token-then-cancel sequence by hand
 * with a MEBServiceCallback.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.cancelorder;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail.MABIIEntFinTransUndoDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList.MABIIEntFinTransUndoListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult.MABIIEntFinTransUndoResultParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoDetailParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoResultParamSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Description : 理财撤单Service<br>
 * PackageName : com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.cancelorder<br>
 */
public class MEBWealthMgtCancelOrderService extends MEBBaseService {

    /**
     * Obtained once from getInstance in the constructor and used by every request method; mContext
     * feeds each callback.
     */
    private MABIIFinancialProductsInterface mFinancialProductsInterface;
    private Context mContext;

    public MEBWealthMgtCancelOrderService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mFinancialProductsInterface = MABIIFinancialProductsInterface.getInstance(context);
        this.mContext = context;
    }

    /**
     * 撤单列表查询
     *
     * @param reqParams
     * @param baseModel
     * @param requestCode
     */
    public void getEntFinTransUndoList(final MEBEntFinTransUndoListParamsSModel reqParams,
                                       final Class<? extends MEBBaseResultModel<?>> baseModel,
                                       final int requestCode) {
        // The callback ties the eventual response to requestCode and the baseModel result type; it
        // is created before the conversation step so the inner task can reuse its adapter.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());

        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        BaseTask baseTask = new BaseTask() {

            @Override
            public void run() {
                // Here the inherited result goes into conversationId rather than token, and it is
                // set before transformParamsModel so the transformed params include it.
                reqParams.conversationId = result;
                mFinancialProductsInterface.entFinTransUndoList((MABIIEntFinTransUndoListParams)
                        reqParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Carries requestCode in what and the exception in obj, so the listener can match
                // the fault to this list request.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };

        // baseTask is attached as targetTask before run(), which is called directly on the current
        // thread.
        ConversationTask conversationTask = new ConversationTask();
        conversationTask.targetTask = baseTask;
        conversationTask.run();
    }

    /**
     * 撤单详情
     *
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void getEntFinTransUndoDetail(final MEBEntFinTransUndoDetailParamSModel params,
                                         final Class<? extends MEBBaseResultModel<?>> baseModel,
                                         final int requestCode) {
        // The detail query has neither a conversation step nor a token step, so the handler is
        // built and the call made at once.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mFinancialProductsInterface.entFinTransUndoDetail((MABIIEntFinTransUndoDetailParams)
                params.transformParamsModel(), handler, handler);

    }

    /**
     * 撤单交易
     *
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void getEntFinTransUndoResult(final MEBEntFinTransUndoResultParamSModel params,
                                         final Class<? extends MEBBaseResultModel<?>> baseModel,
                                         final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        BaseTask baseTask = new BaseTask() {

            @Override
            public void run() {
                // Copies result into token. No cast is needed on the next line because
                // transformParamsModel on this model already returns
                // MABIIEntFinTransUndoResultParams, as the assignment in getToken shows.
                params.token = result;
                mFinancialProductsInterface.entFinTransUndoResult(params.transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };

        // Same chaining as the conversation step in getEntFinTransUndoList, but the target fills
        // token.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }


    /**
     * 获取TokenId
     *
     * @param requestCode
     */
    private void getToken(final int requestCode,final MEBBaseParamsModel newModel,final Class<? extends MEBBaseResultModel<?>> baseModel) {
        // The token-id response arrives in onSuccess, which then issues the cancel transaction
        // with a second callback tied to requestCode, repeating by hand what the TokenTask path in
        // getEntFinTransUndoResult does.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object object) {
                MABIIPSNGetTokenIdResult result = (MABIIPSNGetTokenIdResult) object;
                String token = result.getTokenId();
                // newModel must be a MEBEntFinTransUndoResultParamSModel; any other
                // MEBBaseParamsModel fails this cast with ClassCastException inside onSuccess.
                MEBEntFinTransUndoResultParamSModel mResultParamSModel=  (MEBEntFinTransUndoResultParamSModel) newModel;
                mResultParamSModel.token=token;
                MABIIEntFinTransUndoResultParams params = mResultParamSModel.transformParamsModel();
                // A fresh callback and adapter are made for the second call, so the token response
                // and the cancel response go to different handlers.
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                        requestCode, baseModel, getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
                mFinancialProductsInterface.entFinTransUndoResult(params, handler, handler);
            }

            @Override
            public void onFault(Exception error) {

                // This callback is attached only to the token-id request, so only its failure
                // lands here; it is reported with requestCode, the same code the cancel result
                // uses.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                getListener().onTaskFault(msg);
            }
        };
        // The token-id request uses the MEBServiceCallback above, passed in both handler slots;
        // its params are freshly constructed and no fields are set on them here.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


}
