/*
 * Sends enterprise banking queries and submissions to several BII interface singletons that the
 * constructor fetches: operator accounts, transfer templates, self-service fees, handler info,
 * message boards, transfer fees, today's balance, bank info, payees and deposit rates. Most public
 * methods follow one pattern. They convert the params model with transformParamsModel, wrap a
 * MEBSimpleServiceCallback built from the request code, result class and the base listener in a
 * MEBBIIHandlerAdapter, and pass that adapter to the interface call. The fee paths chain calls
 * instead: create a conversation, keep its id in the shared MEBAppContext.conversationId, fetch a
 * token for that id, then submit; the other fee path runs a token task first. filterOprAccount
 * works locally, narrowing an account list by the currency and account type rules held in
 * OprAcountModel.
 */
package com.welmenix.bocsoft.services.business.common;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entbankinfoquerylist.MEBEntBankInfoQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.common.entmsgboardsubmit.MEBEntMsgBordSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.common.entnormalfurquerylist.MEBEntNormalFurQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entopraccountquerylist.MEBEntOprAccountQueryListResultsSModel;
import com.welmenix.bocsoft.models.business.common.entopraccountquerylist.MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entremitpayeequerylist.MEBEntRemitPayeeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.enttransfeedetail.MEBEntTransFeeDetailParamsSModel;
import com.welmenix.bocsoft.models.business.common.enttransfeedetailnew.MEBEntTransFeeDetailNewParamsSModel;
import com.welmenix.bocsoft.models.business.common.enttranstemplatelist.MEBEntTransTemplateListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.common.MEBEntDepositRateQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 交易查询类同服务
 *
 */
public class MEBTransactQueryCommonService extends MEBBaseService {

    /**
     * Remittance interface, used for operator accounts, templates, payees and both transfer fee
     * queries.
     */
    private MABIIEntRemitInterface mMABIIEntRemitInterface; // 查询转账需要的服务

    /**
     * Common E00 interface, used for handler info, message board and bank info calls.
     */
    private MABIIEntCommonE00Interface mMABIIEntCommonE00Interface; // 查询转账需要的服务

    private MABIISelfServiceInterface mBIISelfServiceInterface; // 自助缴费服务类

    private MABIIAccountControlInterface mMABIIAccountControlInterface; // 账户控制\信用卡控制类

    private MABIIEntCndInterface mMABIIEntCndInterface; // 存款利率查询服务

    /**
     * Each interface is fetched once here with getInstance(context); every query method
     * dereferences one of these fields, so they must be set before any call.
     */
    public MEBTransactQueryCommonService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(context);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
        mBIISelfServiceInterface = MABIISelfServiceInterface.getInstance(context);
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(context);
    }

    /**
     * 过滤出相应的账户
     * 
     * @return 返回过滤后的账户列表
     */
    public List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> filterOprAccount(
            MEBEntOprAccountQueryListResultsSModel model, OprAcountModel oprModel) {

        // Filtering runs only when the model holds a non-empty list and oprModel is given. An
        // empty rule list means that criterion is not applied. When no rule list has entries, the
        // model's own list object is returned rather than a new list, so later changes to it also
        // change the model.
        List<MEBEntOprAccountQueryListResultModelPack> mQueryResult;
        if (model != null && !isListEmpty(model.mQueryResult) && oprModel != null) {
            if (isListEmpty(oprModel.currencyCodeList) && isListEmpty(oprModel.accountTYpeList)) { // 币种，账户列表都为空
                mQueryResult = model.mQueryResult;
            } else if (!isListEmpty(oprModel.currencyCodeList) && isListEmpty(oprModel.accountTYpeList)) { // 币种列表有内容
                // Example: currencyCodeList ["001"] with currencyCodeFlag true keeps only packs
                // whose currencyCode is "001"; with the flag false it keeps every other pack.
                mQueryResult = getList(model.mQueryResult, oprModel.currencyCodeList,
                        oprModel.currencyCodeFlag, 0);
            } else if (isListEmpty(oprModel.currencyCodeList) && !isListEmpty(oprModel.accountTYpeList)) { // 账户类型列表有内容
                mQueryResult = getList(model.mQueryResult, oprModel.accountTYpeList,
                        oprModel.accountTypeFlag, 1);
            } else { // 都有内容
                // With both lists set, the currency filter runs first and the type filter runs on
                // its output, so a pack must pass both rules to remain.
                List<MEBEntOprAccountQueryListResultModelPack> currList = getList(
                        model.mQueryResult, oprModel.currencyCodeList, oprModel.currencyCodeFlag,
                        0);
                mQueryResult = getList(currList, oprModel.accountTYpeList, oprModel.accountTypeFlag,
                        1);
            }
        } else if (model != null && !isListEmpty(model.mQueryResult) && oprModel == null) {
            // Without rules the unfiltered list is returned as is, the same object the model
            // holds.
            mQueryResult = model.mQueryResult;
        } else {
            // A null model or an empty result list gives a fresh empty list, so callers never
            // receive null.
            mQueryResult = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();
        }

        return mQueryResult;
    }

    /**
     * Builds a new list in the input order. The last argument picks the key to compare: 0 compares
     * currencyCode and 1 compares accountType. isNeed true keeps the packs whose key is in the
     * list; false keeps those whose key is not. Example: list ["01"], isNeed false, packs typed
     * "01", "02", "03" with selector 1 leaves "02" and "03". modelList must not be null, since it
     * is iterated directly.
     */
    private List<MEBEntOprAccountQueryListResultModelPack> getList(
            List<MEBEntOprAccountQueryListResultModelPack> modelList, List<String> list,
            boolean isNeed, int isCurrencyCode) {
        List<MEBEntOprAccountQueryListResultModelPack> mQueryResult = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();

        for (MEBEntOprAccountQueryListResultModelPack modelPack : modelList) {
            String str = "";
            if (isCurrencyCode == 0) {
                str = modelPack.currencyCode;
            } else if (1 == isCurrencyCode) {
                str = modelPack.accountType;
            }
            if (isNeed) {
                if (list.contains(str)) {
                    mQueryResult.add(modelPack);
                }
            } else {
                if (!list.contains(str)) {
                    mQueryResult.add(modelPack);
                }
            }
        }
        return mQueryResult;
    }

    /**
     * Delegates to MEBPublicUtils so every emptiness check in the filter uses one rule.
     */
    private boolean isListEmpty(List list) {
        return MEBPublicUtils.isListEmpty(list);
    }

    /**
     * 账户信息查询（付款方、收款方）
     */
    public void getEntOprQueryList(MEBEntOprQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // The callback takes the request code and result class, so the listener can tell which
        // request finished and how to parse the reply.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The one adapter fills both handler parameters of the interface call.
        mMABIIEntRemitInterface.entOprQueryList(params.transformParamsModel(), handler, handler);
    }

    /**
     * 查询转账模板列表
     */
    public void getEntTransTemplateListQuery(MEBEntTransTemplateListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The converted params are cast to the interface's own params type; the cast fails at
        // runtime if the model produces a different type.
        mMABIIEntRemitInterface.entTransTemplateList((MABIIEntTransTemplateListParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 自助缴费公用查询接口-查询自缴费信息
     *
     */
    public void getEntNormalFurQueryListQuery(MEBEntNormalFurQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same pattern as the other queries, routed to the self-service interface.
        mBIISelfServiceInterface.entNormalFurQueryList((MABIIEntNormalFurQueryListParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 经办人信息查询
     */
    public void getentHandlerInfoQueryList(MEBEntHandInfoQueryListParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Handler info goes through the common E00 interface.
        mMABIIEntCommonE00Interface.entHandlerInfoQueryList((MABIIEntHandlerInfoQueryListParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 查询留言板
     */
    public void getMsgBoardListQuery(MEBEntMsgBoardQueryListParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // No cast here: the converted params are passed straight to the message board query.
        mMABIIEntCommonE00Interface.entMsgBoardQueryList(params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 留言板提交/修改(单个信息提交)
     *
     */
    public void getEntMsgBoardSubmit(MEBEntMsgBordSubmitParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Single-message submit; the batch variant below uses its own params model.
        mMABIIEntCommonE00Interface.entMsgBoardSubmit((MABIIEntMsgBoardSubmitParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 转账汇款手续费查询计算(调度)
     */
    public void getEntTransFeeDetailNewAndCreate(final MEBEntTransFeeDetailNewParamsSModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // First step of the chained fee calculation. On success it keeps the new conversation id
        // and moves to the token step. On fault it passes the exception to the listener under the
        // same request code, so the caller handles a failure at any step the same way.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object result) {
                MABIIPSNCreatConversationResult model = (MABIIPSNCreatConversationResult) result;
                // Stored in the shared app context because the token step reads the id from there,
                // not from a parameter; this overwrites any id already stored.
                MEBAppContext.conversationId = model.getConversationId();
                getEndTransFeeDetailNewAndGetToken(params, code, baseModel);
            }

            @Override
            public void onFault(Exception e) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        // The conversation request is sent with a params object that has no fields set here.
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler,
                handler);
    }

    /**
     * 转账汇款手续费查询计算(获取Token并提交)
     */
    public void getEndTransFeeDetailNewAndGetToken(
            final MEBEntTransFeeDetailNewParamsSModel params, final int code,
            final Class<? extends MEBBaseResultModel<?>> baseModel) {

        // Second step: the token result is written into params, then the fee detail request is
        // sent with a simple callback that reports to the listener under the caller's code.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
                String token = tokenModel.getTokenId();// 交易令牌
                // The token is set before transformParamsModel is called on the next request.
                params.token = token;

                // The context is qualified with the service instance so the service's own mContext
                // is used inside this anonymous callback.
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBTransactQueryCommonService.this.mContext,
                        code, baseModel, getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
                mMABIIEntRemitInterface.entTransFeeDetailNew(params.transformParamsModel(), handler,
                        handler);
            }

            @Override
            public void onFault(Exception e) {
                // Faults from the token request reach the listener with the same code as the final
                // result would.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        // Reads the id that the conversation step stored; calling this method on its own uses
        // whatever id is currently held.
        model.setConversationId(MEBAppContext.conversationId);
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

    /**
     * 转账手续费查询-同步获取TokenId
     *
     * @param reqParams 接口请求实体类
     * @param baseModel 返回实体类
     * @param requestCode code
     */
    public void getEntTransFeeDetailQuery(final MEBEntTransFeeDetailParamsSModel reqParams,
            final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // The callback and adapter are created up front and made final so the anonymous task below
        // can capture them.
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The task's run copies its result field into the request token and then sends the fee
        // query; onTaskFault passes the exception to the listener under the request code.
        BaseTask baseTask = new BaseTask() {

            @Override
            public void run() {
                reqParams.token = result;
                mMABIIEntRemitInterface.entTransFeeDetail(reqParams.transformParamsModel(),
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

        // targetTask must be assigned before run is called, since the token task is given its
        // follow-up only through this field; run is called here on the current thread.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();

    }

    /**
     * 查询当日余额
     */
    public void getEntAcqTodayBalanceQuery(MEBEntAcqTodayBalanceQueryParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Today's balance is routed to the account control interface.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIAccountControlInterface.entAcqTodayBalanceQuery((MABIIEntAcqTodayBalanceQueryParams) params.transformParamsModel(),
                handler, handler);
    }

    /**
     * 转账——银行信息查询
     */
    public void getEntBankInfoQueryListQuery(MEBEntBankInfoQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Bank info lookup for transfers, routed to the common E00 interface.
        mMABIIEntCommonE00Interface.entBankInfoQueryList((MABIIEntBankInfoQueryListParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 转账留言板提交/修改
     */
    public void getEntMsgBoardBatchSubmit(MEBEntMsgBoardBatchSubmitParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Batch message board submit, using the same adapter pattern as the single submit.
        mMABIIEntCommonE00Interface.entMsgBoardBatchSubmit((MABIIEntMsgBoardBatchSubmitParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 转账收款人维护
     */
    public void getEntAcqPayeeMaintenanceQuery(MEBEntRemitPayeeQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Despite the maintenance wording in its name, this sends the payee query list request on
        // the remittance interface.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRemitPayeeQueryList((MABIIEntRemitPayeeQueryListParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 查询最新利率
     */
    public void getEntDepositRateQuery(MEBEntDepositRateQueryParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Deposit rate query, routed to the E72 interface.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntCndInterface.entDepositRateQuery((MABIIEntDepositRateQueryParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 账户信息查询OprModel
     */
    public static class OprAcountModel {
        /**
         * Currency codes compared with each pack's currencyCode; null or empty disables that
         * filter.
         */
        public List<String> currencyCodeList;// 币种list

        /**
         * Account types compared with each pack's accountType; null or empty disables that filter.
         */
        public List<String> accountTYpeList;// 账户类型list

        /**
         * True keeps accounts whose currency is listed; false drops them. It is only read when
         * currencyCodeList has entries.
         */
        public boolean currencyCodeFlag;

        /**
         * True keeps accounts whose type is listed; false drops them. It is only read when
         * accountTYpeList has entries.
         */
        public boolean accountTypeFlag;
    }

}
