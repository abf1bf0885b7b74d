/*
 * Issues payee-maintenance requests to remote service interfaces and reports each outcome to the
 * task listener under a caller-chosen request code. The direct calls (payment by CNAPS, the two
 * bank-info queries, the payee list and the alias check) wrap a MEBSimpleServiceCallback built
 * from that code and result model class in a MEBBIIHandlerAdapter, then send the transformed
 * parameters. Add, modify and delete instead run a chain of three calls: create a conversation and
 * store its id in the static MEBAppContext.conversationId, then fetch a token and write it into
 * the caller's params, then send the real request. Each step starts only from the previous step's
 * onSuccess. A fault in either of the first two steps goes to the listener's onTaskFault, with the
 * request code in what and the exception in obj.
 */
package com.welmenix.bocsoft.services.business.selfhelp;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIEntRemitQueryBankInfoLisParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias.MABIIEntCheckPayeeAliasParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd.MABIIEntPayeeAddParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIIEntPayeeQueryDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList.MABIIEntPayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify.MABIIEntPayeeQueryModifyParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntBankInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisParamsSModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntCheckPayeeAliasParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeAddParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryDeleteParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryListParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryModifyParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayment2BankByCnapsParams;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 業務服務層-收款人维护
 */
public class MEBPayeeMaintenanceService extends MEBBaseService {

    /**
     * Kept here so the anonymous callbacks in the chain methods can build further callbacks with
     * the same context.
     */
    private Context mContext;
    /**
     * Interface that receives the final payee add, modify, delete, list, alias-check and payment
     * requests.
     */
    private MABIISelfServiceInterface mMABIISelfServiceInterface;
    /**
     * Used only by entBankInfoQueryList.
     */
    private MABIIEntCommonE00Interface mMABIIEntCommonE00Interface;

    /**
     * Used only for the conversation-creation and token steps of the add, modify and delete
     * chains.
     */
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    /**
     * Used only by getEntRemitQueryBankInfoList.
     */
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    /**
     * Constructor.
     */
    public MEBPayeeMaintenanceService(Context mContext, MEBOnTaskFinishListener mListener) {
        // The listener goes to the base class, and every callback below reaches it through
        // getListener().
        super(mContext, mListener);
        this.mContext = mContext;
        // Each interface is obtained once through getInstance with this service's context and
        // reused by every request this instance sends.
        mMABIISelfServiceInterface = MABIISelfServiceInterface.getInstance(mContext);
        mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(mContext);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
    }

    /**
     * Sends the request straight away with no conversation or token step. The result reaches the
     * listener through the simple callback, tagged with code and tied to baseModel.
     */
    public void entPayment2BankByCnaps(MEBEntPayment2BankByCnapsParams paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(this.mContext,
                code, baseModel, this.getListener());

        // The same adapter object is passed as both handler arguments of the interface call.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The cast needs transformParamsModel to return a MABIIEntPayment2BankByCnapsParams. Any
        // other type throws ClassCastException here, at send time, before anything goes over the
        // network.
        this.mMABIISelfServiceInterface.entPayment2BankByCnaps((MABIIEntPayment2BankByCnapsParams) paramsModel.transformParamsModel(), handler,
                handler);

    }

    /**
     * A direct bank-info query sent through the E00 common interface, with the same
     * single-callback wiring as the other direct calls.
     */
    public void entBankInfoQueryList(MEBEntBankInfoQueryListParamsModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(this.mContext,
                code, baseModel, this.getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        this.mMABIIEntCommonE00Interface.entBankInfoQueryList((MABIIEntBankInfoQueryListParams) paramsModel.transformParamsModel(), handler,
                handler);

    }

    /**
     * Only starts the chain and returns at once. The add request itself is sent from payeeAdd's
     * token callback, and the outcome reaches the listener later.
     */
    public void entPayeeAdd(final MEBEntPayeeAddParamsModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        //1: 会话创建接口
        createConversationNet_Add(paramsModel, baseModel, code);

        //2: 请求Token接口   3: 新增收款人 在这里面

    }

    /**
     * Direct payee list query. Unlike add, modify and delete, it takes no conversation and no
     * token.
     */
    public void entPayeeQueryList(MEBEntPayeeQueryListParamsModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(this.mContext,
                code, baseModel, this.getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        this.mMABIISelfServiceInterface.entPayeeQueryList((MABIIEntPayeeQueryListParams) paramsModel.transformParamsModel(), handler,
                handler);

    }

    /**
     * Starts the conversation, token and modify chain, and returns before any of its requests
     * complete.
     */
    public void entPayeeQueryModify(MEBEntPayeeQueryModifyParamsModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        createConversationNet_Modify(paramsModel, baseModel, code);
    }

    /**
     * Starts the conversation, token and delete chain, and returns before any of its requests
     * complete.
     */
    public void entPayeeQueryDelete(MEBEntPayeeQueryDeleteParamsModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        createConversationNet_del(paramsModel, baseModel, code);

    }

    /**
     * Step one of the delete chain. On success it records the conversation id and goes on to
     * payeeDel with the same params, model class and code. On fault the chain stops there.
     */
    public void createConversationNet_del(final MEBEntPayeeQueryDeleteParamsModel params, final Class<? extends MEBBaseResultModel<?>> baseModel,
                                          final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object conversationid) {

                // Written to an app-wide static before the token step begins, so whichever chain
                // gets a conversation last, in this service or another, sets the value.
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) conversationid).getConversationId();
                Message msg = Message.obtain();
                msg.what = code;
                // Passes the unchanged params, model class and code on, so the final delete result
                // reaches the listener under the code the caller gave.
                MEBPayeeMaintenanceService.this.payeeDel(params, baseModel, code);

            }

            @Override
            public void onFault(Exception e) {
                // A failed conversation creation goes to the listener as a message tagged with
                // code and carrying the exception, and no token is requested.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBPayeeMaintenanceService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);

        // Sent with no fields set.
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);

    }

    /**
     * Steps two and three of the delete chain: fetch a token, store it on params, then send the
     * delete request. It is also public, so calling it on its own skips conversation creation.
     */
    public void payeeDel(final MEBEntPayeeQueryDeleteParamsModel params, final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object netDealTokenModel) {
                // The onSuccess argument is cast to the token result type. A different type throws
                // ClassCastException inside the callback.
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) netDealTokenModel;
                String token = tokenModel.getTokenId();
                // Writes into the caller's own params object. This has to come before
                // transformParamsModel on the next lines, so the token is set by the time the
                // parameters are transformed.
                params.token = token;
                // A fresh simple callback, so the delete response goes to the listener under the
                // same code, with baseModel, just like a direct call.
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBPayeeMaintenanceService.this.mContext, code, baseModel, MEBPayeeMaintenanceService.this.getListener());

                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                MEBPayeeMaintenanceService.this.mMABIISelfServiceInterface.entPayeeQueryDelete((MABIIEntPayeeQueryDeleteParams) params.transformParamsModel(), handler, handler);

            }

            @Override
            public void onFault(Exception e) {
                // A token failure reaches the listener in the same form as a conversation failure,
                // so the caller cannot tell the two steps apart by code alone.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBPayeeMaintenanceService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


    /**
     * Step one of the add chain. It matches the delete version except that it continues into
     * payeeAdd.
     */
    public void createConversationNet_Add(final MEBEntPayeeAddParamsModel params, final Class<? extends MEBBaseResultModel<?>> baseModel,
                                          final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object conversationid) {

                // Sets the same shared static as the delete and modify chains.
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) conversationid).getConversationId();
                Message msg = Message.obtain();
                msg.what = code;

                // Goes on to the token step. Its success sends the actual add request.
                MEBPayeeMaintenanceService.this.payeeAdd(params, baseModel, code);
            }

            @Override
            public void onFault(Exception e) {
                // If conversation creation fails, the listener is told and the add chain ends
                // here.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBPayeeMaintenanceService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);

    }


    /**
     * Gets a token, copies it onto params.token, then sends entPayeeAdd with the transformed
     * params. The callback parameter is named conversationid but holds the token result.
     */
    public void payeeAdd(final MEBEntPayeeAddParamsModel params, final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object conversationid) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) conversationid;
                String token = tokenModel.getTokenId();
                // Has to run before transformParamsModel below, so the token is on the model when
                // it is transformed.
                params.token = token;
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBPayeeMaintenanceService.this.mContext, code, baseModel, MEBPayeeMaintenanceService.this.getListener());

                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                // The final add response is reported through a new simple callback with the
                // caller's code and baseModel.
                MEBPayeeMaintenanceService.this.mMABIISelfServiceInterface.entPayeeAdd((MABIIEntPayeeAddParams) params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBPayeeMaintenanceService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


    /**
     * Step one of the modify chain. It stores the conversation id, then hands off to payeeModify.
     */
    public void createConversationNet_Modify(final MEBEntPayeeQueryModifyParamsModel params, final Class<? extends MEBBaseResultModel<?>> baseModel,
                                             final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object conversationid) {

                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) conversationid).getConversationId();
                Message msg = Message.obtain();
                msg.what = code;


                // The token fetch and the final modify request happen inside payeeModify.
                MEBPayeeMaintenanceService.this.payeeModify(params, baseModel, code);
            }

            @Override
            public void onFault(Exception e) {
                // A conversation failure is reported and the modify chain stops.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBPayeeMaintenanceService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);

    }


    /**
     * Gets a token, writes it into params, and sends entPayeeQueryModify. A fault in the token
     * step goes to onTaskFault with the same code.
     */
    public void payeeModify(final MEBEntPayeeQueryModifyParamsModel params,
                            final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object conversationid) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) conversationid;
                String token = tokenModel.getTokenId();
                // Set before the transform on the following lines, in the same order the add and
                // delete chains rely on.
                params.token = token;
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBPayeeMaintenanceService.this.mContext, code, baseModel, MEBPayeeMaintenanceService.this.getListener());

                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                // The cast needs transformParamsModel to return MABIIEntPayeeQueryModifyParams.
                MEBPayeeMaintenanceService.this.mMABIISelfServiceInterface.entPayeeQueryModify((MABIIEntPayeeQueryModifyParams) params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBPayeeMaintenanceService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

    /**
     * Direct alias check with no conversation or token. The result goes to the listener under
     * code.
     */
    public void entCheckPayeeAlias(MEBEntCheckPayeeAliasParamsModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(this.mContext,
                code, baseModel, this.getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        this.mMABIISelfServiceInterface.entCheckPayeeAlias((MABIIEntCheckPayeeAliasParams) paramsModel.transformParamsModel(), handler, handler);

    }

    /**
     * Direct bank-info list query sent through the remit interface rather than the E00 common
     * interface used by entBankInfoQueryList.
     */
    public void getEntRemitQueryBankInfoList(MEBEntRemitQueryBankInfoLisParamsSModel paramsModel, final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(this.mContext,
                code, baseModel, this.getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The cast needs transformParamsModel to return MABIIEntRemitQueryBankInfoLisParams.
        this.mMABIIEntRemitInterface.entRemitQueryBankInfoList((MABIIEntRemitQueryBankInfoLisParams) paramsModel.transformParamsModel(), handler, handler);
    }

}
