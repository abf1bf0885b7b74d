/*
 * Wraps the wealth-management authorization calls of MABIIFinancialProductsInterface, plus
 * token-id and random-number requests on MABIIEntCommonInterface, for callers that report through
 * a MEBOnTaskFinishListener. Each public method builds a MEBSimpleServiceCallback from the request
 * code and expected result class and wraps it in a MEBBIIHandlerAdapter, which it passes in both
 * handler slots of the call. It also turns its service-side params model into the interface model
 * with transformParamsModel. getEntFinAuthNormal and getEntFinAuthSubmit first run a TokenTask
 * whose target task copies the inherited result into the request's token before sending, and the
 * request code travels with every callback so one listener can serve several calls.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.authorization;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList.MABIIEntFinAuthAllFinProductListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail.MABIIEntFinAuthDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList.MABIIEntFinAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal.MABIIEntFinAuthNormalParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass.MABIIEntFinAuthPassParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail.MABIIEntFinAuthQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit.MABIIEntFinAuthSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign.MABIIEntFinAuthSubmitSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthDetail.MEBEntFinAuthDetailParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList.MEBEntFinAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthNormal.MEBEntFinAuthNormalParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass.MEBEntFinAuthPassParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthQueryDetail.MEBEntFinAuthQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmit.MEBEntFinAuthSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign.MEBEntFinAuthSubmitSignParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBInvestmentAuthorizeService extends MEBBaseService {
    /**
     * Obtained once through getInstance in the constructor and shared by every request method in
     * this class.
     */
    private MABIIFinancialProductsInterface mFinancialProductsInterface;
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    /**
     * Kept because every MEBSimpleServiceCallback is created with it; the base class receives the
     * same context.
     */
    private Context mContext;

    public MEBInvestmentAuthorizeService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mFinancialProductsInterface = MABIIFinancialProductsInterface.getInstance(context);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
        mContext = context;
    }

    /**
     * Sent with no prerequisite step; the callback is built with requestCode and baseModel, so the
     * listener can tell this response apart from others by its code.
     */
    public void getEntFinAuthAllFinProductList(MEBEntFinAuthAllFinProductListParamsSModel reqParams, final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast holds only if transformParamsModel yields an
        // MABIIEntFinAuthAllFinProductListParams; any other type throws ClassCastException here,
        // before a request is made.
        this.mFinancialProductsInterface.entFinAuthAllFinProductList((MABIIEntFinAuthAllFinProductListParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * Same single-step pattern as getEntFinAuthAllFinProductList, applied to the query-detail
     * call.
     */
    public void getEntFinAuthQueryDetail(MEBEntFinAuthQueryDetailParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        this.mFinancialProductsInterface.entFinAuthQueryDetail((MABIIEntFinAuthQueryDetailParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * Two-step call: reqParams, handler and requestCode are final because the anonymous BaseTask
     * reads them later, when the token chain invokes it.
     */
    public void getEntFinAuthNormal(final MEBEntFinAuthNormalParamsSModel reqParams, final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // result is the BaseTask field; it is copied into reqParams.token before
                // transformParamsModel runs, so the assignment must stay ahead of the transform
                // below.
                reqParams.token = result;
                mFinancialProductsInterface.entFinAuthNormal((MABIIEntFinAuthNormalParams) reqParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Failures reach the listener's onTaskFault as a Message with what set to
                // requestCode and obj set to the exception, so the fault matches the same code the
                // success path uses; Message.obtain reuses a pooled instance.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };

        // baseTask must be attached as targetTask before run(), which is invoked directly on the
        // calling thread rather than scheduled.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();

    }

    /**
     * Single-step call for the pass action; no TokenTask precedes it.
     */
    public void getEntFinAuthPass(MEBEntFinAuthPassParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        this.mFinancialProductsInterface.entFinAuthPass((MABIIEntFinAuthPassParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * Single-step list query, built the same way as the other direct calls.
     */
    public void getEntFinAuthList(MEBEntFinAuthListParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        this.mFinancialProductsInterface.entFinAuthList((MABIIEntFinAuthListParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * Single-step detail query with its own params model and cast.
     */
    public void getEntFinAuthDetail(MEBEntFinAuthDetailParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        this.mFinancialProductsInterface.entFinAuthDetail((MABIIEntFinAuthDetailParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * Follows the same token-then-send sequence as getEntFinAuthNormal, with the submit call and
     * its params model.
     */
    public void getEntFinAuthSubmit(final MEBEntFinAuthSubmitParamsSModel reqParams, final Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        BaseTask baseTask = new BaseTask() {

            @Override
            public void run() {
                // Must precede transformParamsModel, as in getEntFinAuthNormal.
                reqParams.token = result;
                mFinancialProductsInterface.entFinAuthSubmit((MABIIEntFinAuthSubmitParams) reqParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };

        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    /**
     * Sent directly without a TokenTask, so reqParams goes out as the caller filled it.
     */
    public void getEntFinAuthSubmitSign(MEBEntFinAuthSubmitSignParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        this.mFinancialProductsInterface.entFinAuthSubmitSign((MABIIEntFinAuthSubmitSignParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * Requests a token id on its own: a freshly constructed MABIIPSNGetTokenIdParams is sent, and
     * the response is delivered under requestCode, parsed as baseModel.
     */
    public void getPSNGetTokenId(Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        this.mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

    public void getpSNGetRandom(Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        MABIIPSNGetRandomParams model = new MABIIPSNGetRandomParams();
        // The params carry the inherited mConversationIdAuth rather than a value passed in, so the
        // request is tied to whatever conversation id the base class holds at this moment.
        model.setConversationId(mConversationIdAuth);
        this.mMABIIEntCommonInterface.pSNGetRandom(model, handler, handler);
    }
}
