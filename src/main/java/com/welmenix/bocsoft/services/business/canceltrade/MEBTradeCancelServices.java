/*
 * Sends the enterprise remittance cancel and retrieve requests for domestic and rapid remittances
 * as asynchronous calls. Each reply reaches a task listener tagged with the caller's request code.
 * List and query methods each make one call through a simple callback wrapped in a handler
 * adapter. Submit methods chain three calls: create a conversation and store its id in the shared
 * static MEBAppContext.conversationId, fetch a token, then submit the token with the selected
 * list. getTokenFrom reports to an Android Handler instead. getEntRemitQueryDetail may follow the
 * detail query with a payee-list lookup that fills in the payee account.
 */
package com.welmenix.bocsoft.services.business.canceltrade;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIEntRemitBankPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIEntRemitCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIEntRemitRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList.MABIIEntRemitWaitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidCancelSubmitParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidRemitCancelListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidRetrievesSubmitParams;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidWatCancelListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelSubmitParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitRetrievesSubmitParams;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelPramesModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBWaitRetrieveListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitBankPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitBankPayeeListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitRapidPayeeListParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

import java.util.Iterator;
import java.util.List;

/**
 * 汇款撤单及取回业务接口
 *
 */
public class MEBTradeCancelServices extends MEBBaseService {
    /**
     * Context handed to every callback this class creates.
     */
    private Context mContext;
    /**
     * Remittance interface used for the list queries, the cancel and retrieve submits, the detail
     * query and the payee-list lookup.
     */
    private MABIIEntRemitInterface entRemitInterface;
    /**
     * Used here only to create conversations and fetch tokens, the first two steps of every submit
     * chain.
     */
    private MABIIEntCommonInterface mMABIIEntCommonInterface; // 公共使用接口类
    /**
     * Serves the operator account query and the message-board list query.
     */
    private MABIIEntCommonE00Interface mMABIIEntCommonE00Interface;
    /**
     * Chained submit flows report to this listener directly, both for conversation or token faults
     * and as the target of the final submit callback; single-call queries use getListener()
     * instead.
     */
    private MEBOnTaskFinishListener mListener;

    /**
     * Each interface is obtained once through getInstance with the same context, and the listener
     * is kept both by the base class and in mListener.
     */
    public MEBTradeCancelServices(Context context,
                                  MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mListener = listener;
        entRemitInterface = MABIIEntRemitInterface.getInstance(context);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
        mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(context);
    }

    /**
     * Starts a new conversation and then fetches a token. The token string reaches mHandler as
     * Message.obj, and a message with a null obj is sent to mHandler if either step fails.
     */
    public void getTokenFrom(final Handler mHandler) {
        // Delegates to createConversation, whose success path calls getToken.
        createConversation(mHandler);
    }

    /**
     * 开启会话
     */
    public void createConversation(final Handler mHandler) {

        // On success the conversation id is stored before the token request is sent, so the token
        // step runs only after a conversation exists.
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object o) {

                MABIIPSNCreatConversationResult result = (MABIIPSNCreatConversationResult) o;
                // The field is static, so any later conversation created by any method in this
                // class overwrites this id.
                MEBAppContext.conversationId = result.getConversationId();

                getToken(mHandler);
            }

            @Override
            public void onFault(Exception e) {
                // A bare Message has obj null and what 0, which is how the handler tells a failed
                // conversation step from a token string.
                mHandler.sendMessage(new Message());
            }
        };
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // The same adapter is passed in both handler positions, so this single callback object
        // receives both outcomes.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * Requests a token without opening a new conversation; it can be called alone or as the second
     * step started by createConversation.
     */
    public void getToken(final Handler mHandler) {

        MEBBIIHandlerAdapter mMEBBIIHandlerAdapter = new MEBBIIHandlerAdapter(new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult mTokenModel = (MABIIPSNGetTokenIdResult) result;
                String mToken = mTokenModel.getTokenId();
                Message m = new Message();
                // The token string is the only payload; what stays 0, so the handler cannot tell
                // which caller asked.
                m.obj = mToken;

                mHandler.sendMessage(m);
            }

            @Override
            public void onFault(Exception e) {
                // Same empty-message signal as the conversation step, so the handler sees obj null
                // for a failure at either step.
                mHandler.sendMessage(new Message());
            }
        });

        MABIIPSNGetTokenIdParams mParams = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(mParams, mMEBBIIHandlerAdapter,
                mMEBBIIHandlerAdapter);

    }

    /**
     * 境内汇款撤单(待撤单)List
     * @param params
     * @param baseModel
     * @param code
     */
    public void entRemitWaitCancelList(
            final MEBEntRemitWaitCancelPramesModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int code) {

        // The request code and result class travel with the callback, and the reply goes to
        // getListener() rather than mListener.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // transformParamsModel converts the app model into the interface params, and the cast must
        // match this method's parameter type or a ClassCastException is thrown before any request
        // is sent.
        entRemitInterface.entRemitWaitCancelList((MABIIEntRemitWaitCancelListParams) params.transformParamsModel(),
                mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    // 新建会话获取TOKEN
    public void createConversationNet(
            final List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode) {
        // First of three steps for submitting domestic wait-cancel records: conversation, then
        // token, then entRemitCancelSubmit with the captured list.
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object o) {

                MABIIPSNCreatConversationResult result = (MABIIPSNCreatConversationResult) o;
                MEBAppContext.conversationId = result.getConversationId();

                Message msg = Message.obtain();
                msg.what = requestCode;
                // Passes the unchanged list, result class and request code on to the token step.
                pSNGetTokenId(list, baseModel, requestCode);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = e;
                // A conversation failure ends the chain; the listener gets what = requestCode and
                // the exception as obj, and no token or submit is requested.
                mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // The params object is empty, so nothing from the selected list is sent at this step.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 境内汇款撤单(待撤单)获取TOKEN
     * @param list
     * @param baseModel
     * @param code
     */
    private void pSNGetTokenId(
            final List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int code) {

        // Runs only after createConversationNet has stored a new conversation id.
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object o) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) o;
                String token = tokenModel.getTokenId();
                // The submit params combine the fresh token with the records chosen by the caller,
                // so the token is fetched anew for each submit.
                MEBEntRemitCancelSubmitParamsModel params = new MEBEntRemitCancelSubmitParamsModel();
                params.setToken(token);
                params.setList(list);

                // 业务接口返回处理
                MEBSimpleServiceCallback welcomeInfoSetCallback = new MEBSimpleServiceCallback(
                        mContext, code, baseModel, mListener);
                // The submit reply is handled by a simple callback that reports to mListener under
                // the same code, so conversation, token and submit failures all arrive with one
                // request code.
                MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                        welcomeInfoSetCallback);
                entRemitInterface.entRemitCancelSubmit((MABIIEntRemitCancelSubmitParams) params.transformParamsModel(),
                        mBIIHandlerAdapter, mBIIHandlerAdapter);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                // A token failure stops the chain before submitting, reported like a conversation
                // failure with the exception as obj.
                mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);
        MABIIPSNGetTokenIdParams params = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(params, mBIIHandlerAdapter, mBIIHandlerAdapter);

    }

    /**
     * 快速汇款撤单(待撤单)List
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void entRapidWaitCancelList(
            final MEBEntRapidWatCancelListParamsModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode) {

        // Same single-call pattern as the domestic wait-cancel list, routed to the rapid
        // remittance method.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // The cast must match entRapidWaitCancelList's parameter type.
        entRemitInterface.entRapidWaitCancelList((MABIIEntRapidWaitCancelListParams) params.transformParamsModel(),
                mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 快速汇款(待撤单)撤单提交
     * @param list
     * @param baseModel
     * @param requestCode
     */
    public void entRapidCancelSubmit(
            final List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode) {

        // 发送新建会话
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            // Rapid counterpart of createConversationNet: conversation, then pSNGetTokenId2, then
            // entRapidCancelSubmit.
            @Override
            public void onSuccess(Object o) {

                MABIIPSNCreatConversationResult result = (MABIIPSNCreatConversationResult) o;
                MEBAppContext.conversationId = result.getConversationId();

                Message msg = Message.obtain();
                msg.what = requestCode;
                // Carries the caller's list, result class and code into the token step.
                pSNGetTokenId2(list, baseModel, requestCode);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = e;
                // The chain stops here on a conversation fault; what = requestCode and obj =
                // exception go to mListener.
                mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // Conversation creation always precedes the token request in this chain.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, mBIIHandlerAdapter, mBIIHandlerAdapter);

    }

    /**
     * 快速汇款撤单(待撤单)获取TOKEN
     * @param list
     * @param baseModel
     * @param code
     */
    protected void pSNGetTokenId2(
            final List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int code) {

        // 新建获取TOKEN会话
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            // Runs after entRapidCancelSubmit has stored the new conversation id.
            @Override
            public void onSuccess(Object o) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) o;
                String token = tokenModel.getTokenId();
                // The rapid submit model takes the same list element type as the domestic one, but
                // converts to MABIIEntRapidCancelSubmitParams.
                MEBEntRapidCancelSubmitParamsModel params = new MEBEntRapidCancelSubmitParamsModel();
                params.setToken(token);
                params.setList(list);
                // 业务接口返回处理
                MEBSimpleServiceCallback welcomeInfoSetCallback = new MEBSimpleServiceCallback(
                        mContext, code, baseModel, mListener);

                // The final reply goes to mListener under the caller's code through a simple
                // callback built with baseModel.
                MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                        welcomeInfoSetCallback);
                entRemitInterface.entRapidCancelSubmit((MABIIEntRapidCancelSubmitParams) params.transformParamsModel(),
                        mBIIHandlerAdapter, mBIIHandlerAdapter);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                // Token failures are reported with the exception as obj and no submit is sent.
                mListener.onTaskFault(msg);

            }
        };

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);

        // Empty token params; the token is requested after the conversation step above.
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 境内汇款(已撤单)/待取回List
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void entRemitCancelList(
            final MEBEntRemitCancelListParamsModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode) {

        // Single call whose reply goes to getListener() with requestCode and baseModel.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // The cast must match entRemitCancelList's parameter type.
        entRemitInterface.entRemitCancelList((MABIIEntRemitCancelListParams) params.transformParamsModel(),
                mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 快速汇款(已撤单)/待取回List
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void entRapidRemitCancelList(
            final MEBEntRapidRemitCancelListParamsModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode) {

        // Rapid counterpart of entRemitCancelList, using the same single-call pattern.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // The cast must match entRapidRemitCancelList's parameter type.
        entRemitInterface.entRapidRemitCancelList((MABIIEntRapidRemitCancelListParams) params.transformParamsModel(),
                mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 汇款(取回)交易提交
     * @param list
     * @param baseModel
     * @param requestCode
     * @param flag 0：境内汇款，1：快速汇款
     */
    public void entRemitRetrieveSubmit(
            final List<MEBWaitRetrieveListParamsModel> list,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode, final int flag) {

        // 发送新建会话
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            // First step of the retrieve chain; flag is carried unchanged through conversation and
            // token steps and is checked only at submit time.
            @Override
            public void onSuccess(Object o) {

                MABIIPSNCreatConversationResult result = (MABIIPSNCreatConversationResult) o;
                MEBAppContext.conversationId = result.getConversationId();

                Message msg = Message.obtain();
                msg.what = requestCode;
                // The token step decides between the domestic and rapid submit using flag.
                pSNGetTokenId1(list, baseModel, requestCode, flag);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = e;
                // A conversation failure stops the chain before flag is checked.
                mListener.onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // The conversation id saved on success is the one in place when the token is requested.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 汇款(取回)获取TOKEN并提交
     * @param list
     * @param baseModel
     * @param requestCode
     * @param flag 0：境内汇款，1：快速汇款
     */
    private void pSNGetTokenId1(
            final List<MEBWaitRetrieveListParamsModel> list,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode, final int flag) {

        // 新建获取TOKEN会话
        MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
            // These fields live in the callback instance; onSuccess fills at most one of them,
            // chosen by flag.
            private MEBEntRemitRetrievesSubmitParams params;
            private MEBEntRapidRetrievesSubmitParams rapidRetrievesSubmitParams;

            @Override
            public void onSuccess(Object o) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) o;
                String token = tokenModel.getTokenId();
                // Only flag values 0 and 1 build a request model; both wrap the same token and
                // list.
                if (flag == 0) {
                    params = new MEBEntRemitRetrievesSubmitParams();
                    params.setToken(token);
                    params.setList(list);
                } else if (1 == flag) {
                    // flag 1 selects the rapid model, for example a caller passing 1 reaches
                    // entRapidRetrieveSubmit below.
                    rapidRetrievesSubmitParams = new MEBEntRapidRetrievesSubmitParams();
                    rapidRetrievesSubmitParams.setToken(token);
                    rapidRetrievesSubmitParams.setList(list);
                }

                // 业务接口返回处理
                MEBSimpleServiceCallback welcomeInfoSetCallback = new MEBSimpleServiceCallback(
                        mContext, requestCode, baseModel, mListener);
                MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                        welcomeInfoSetCallback);
                // The same flag test repeats so each branch uses the model it built; for a value
                // such as 2 neither model exists and no submit call is made, so no reply ever
                // arrives.
                if (flag == 0) {
                    entRemitInterface.entRemitRetrieveSubmit((MABIIEntRemitRetrieveSubmitParams) params.transformParamsModel(),
                            mBIIHandlerAdapter, mBIIHandlerAdapter);
                } else if (1 == flag) {
                    entRemitInterface.entRapidRetrieveSubmit((MABIIEntRapidRetrieveSubmitParams) rapidRetrievesSubmitParams.transformParamsModel(),
                            mBIIHandlerAdapter, mBIIHandlerAdapter);
                }
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = e;
                // A token failure reports the exception under requestCode and sends no submit.
                mListener.onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                serviceCallback);

        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        // Fetches the token that onSuccess above places in the retrieve model.
        mMABIIEntCommonInterface.pSNGetTokenId(model, mBIIHandlerAdapter, mBIIHandlerAdapter);

    }

    /**
     * 查询企业账户
     */
    public void getEntOprAccountQueryList(MEBEntRemitRapidPayeeListParamsModel params,
                                          final Class<? extends MEBBaseResultModel<?>> baseModel,
                                          final int code) {
        // Single call to the common E00 interface; the reply goes to getListener() with code and
        // baseModel.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast must match entOprAccountQueryList's parameter type.
        mMABIIEntCommonE00Interface.entOprAccountQueryList((MABIIEntOprAccountQueryListParams) params.transformParamsModel(), mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * 查询操作明细
     */
    public void getEntOprQuery(MEBEntOprQueryListParamsModel params,
                               final Class<? extends MEBBaseResultModel<?>> baseModel,
                               final int code) {
        // Same single-call pattern, sent through the remittance interface.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast must match entOprQueryList's parameter type.
        entRemitInterface.entOprQueryList((MABIIEntOprQueryListParams) params.transformParamsModel(), mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * @des 查询汇款详情，行内收款人时再查询收款人列表补充收款人账号
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntRemitQueryDetail(
            final MEBEntRemitQueryDetailParamsModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // This private listener sits between the detail and payee-list replies and getListener().
        // Replies whose what equals code come from the detail query, and any other what is treated
        // as the payee-list reply, so code must not be 999.
        MEBOnTaskFinishListener mFinishListener = new MEBOnTaskFinishListener() {
            // Holds the detail reply between the two calls; the payee branch and the fault
            // fallback both read it.
            private Message del_result;

            @Override
            public void onTaskSuccess(Message result) {
                if (code == result.what) {
                    // Saved before any payee lookup, because the later reply carries only the
                    // payee list.
                    del_result = result;
                    MEBEntRemitQueryDetailResultsModel del = (MEBEntRemitQueryDetailResultsModel) result.obj;
                    boolean isInnerAcc = false;
                    // The payee lookup runs only for transType "3" with a businessType that is not
                    // null, empty or the text "null" (any case); for example transType "3" with
                    // businessType "null" is returned directly.
                    if ("3".equalsIgnoreCase(del.transType)
                            && del.businessType != null
                            && !"".equalsIgnoreCase(del.businessType)
                            && !"null".equalsIgnoreCase(del.businessType)) {
                        isInnerAcc = true;
                    }
                    if (!isInnerAcc) {
                        // No lookup is needed, so the detail reply is passed straight on.
                        getListener().onTaskSuccess(result);
                    } else {
                        MEBEntRemitBankPayeeListParamsModel req = new MEBEntRemitBankPayeeListParamsModel();
                        // The payee list is requested for the detail's payerId.
                        req.payerId = del.payerId;
                        // Code 999 and this same listener mean the payee reply re-enters
                        // onTaskSuccess or onTaskFault through the branch where what differs from
                        // code.
                        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                                mContext, 999,
                                MEBEntRemitBankPayeeListResultModel.class, this);
                        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                                mCommonCallback);
                        entRemitInterface.entRemitBankPayeeList(
                                (MABIIEntRemitBankPayeeListParams) req.transformParamsModel(), mBIIHandlerAdapter,
                                mBIIHandlerAdapter);
                    }

                } else {
                    // Reached only for the payee-list reply, after del_result was saved by the
                    // detail reply.
                    MEBEntRemitBankPayeeListResultModel model = ((MEBEntRemitBankPayeeListResultModel) result.obj);
                    MEBEntRemitQueryDetailResultsModel del = (MEBEntRemitQueryDetailResultsModel) del_result.obj;

                    List<MEBEntRemitBankPayeeListResultModel.MEBPayeeListResModelPack> payeeList = model.payeeList;
                    // A null payee list leaves the detail unchanged.
                    if (payeeList != null) {
                        Iterator<MEBEntRemitBankPayeeListResultModel.MEBPayeeListResModelPack> iterator = payeeList.iterator();
                        while (iterator.hasNext()) {
                            MEBEntRemitBankPayeeListResultModel.MEBPayeeListResModelPack mod = iterator.next();
                            // The first payee whose payeeId matches, ignoring case, supplies its
                            // payeeActno. With no match, a null payeeId or a null list, the detail
                            // is returned unchanged.
                            if (del.payeeId != null
                                    && del.payeeId.equalsIgnoreCase(mod.payeeId)) {
                                del.payeeActno = mod.payeeActno;
                                Log.d("撤销收款人编号：", "=========>:" + del.payeeActno);
                                break;
                            }
                        }
                    }

                    // The original detail message is forwarded, with its detail object updated in
                    // place when a payee matched.
                    getListener().onTaskSuccess(del_result);
                }
            }

            @Override
            public void onTaskFault(Message result) {
                // A detail-query failure is forwarded unchanged.
                if (code == result.what) {
                    getListener().onTaskFault(result);
                } else {
                    // A payee-list failure still delivers the saved detail as a success, with
                    // payeeActno left as the detail query returned it.
                    getListener().onTaskSuccess(del_result);
                }
            }
        };

        // The detail reply goes to the wrapping listener rather than straight to getListener().
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, mFinishListener);
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // The cast must match entRemitQueryDetail's parameter type.
        entRemitInterface.entRemitQueryDetail((MABIIEntRemitQueryDetailParams) params.transformParamsModel(),
                mBIIHandlerAdapter, mBIIHandlerAdapter);
    }

    /**
     * @des Msg Board List Query
     * @param params
     * @param baseModel
     * @param code
     */
    public void getMsgBoardListQuery(
            final MEBEntMsgBoardQueryListParamsModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // Single call whose reply goes to getListener() with code and baseModel.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter mBIIHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);
        // The converted params are passed without a cast, unlike the other queries in this class.
        mMABIIEntCommonE00Interface.entMsgBoardQueryList(params.transformParamsModel(), mBIIHandlerAdapter, mBIIHandlerAdapter);
    }
}
