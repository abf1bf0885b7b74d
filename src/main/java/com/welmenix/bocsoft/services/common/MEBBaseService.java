/*
 * Issues BII requests shared by business services: the operator account list query, token id
 * lookup and conversation creation; it also filters the account list by currency and account type.
 * Each request wraps a callback in an MEBBIIHandlerAdapter that serves as both success and fault
 * handler. Results reach the MEBOnTaskFinishListener given at construction as a Message whose what
 * field is the caller's request code. TokenTask, ConversationTask and BaseTask form a chain: on
 * success each task writes its value into its targetTask's result and runs it, and faults pass
 * along the same chain. Conversation ids are also kept in global static fields.
 */
package com.welmenix.bocsoft.services.common;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调用bii接口基类
 * 1、获取会话id
 * 2、获取tokenid
 * 3、银行账户查询列表
 */
public class MEBBaseService {
	protected Context mContext;
    /**
     * Receives success and fault Messages; onFault and createConversationNet skip it when it is
     * null.
     */
    private MEBOnTaskFinishListener mListener;

	/**bii通用模块接口处理类**/
    protected MABIIEntCommonInterface mMABIIEntCommonInterface;

    /**bii登录前模块接口处理类**/
    protected MABIIEntCommonE00Interface mMABIIEntCommonE00Interface;

	/**
	 * Both BII interfaces are obtained from the context here, so every request method below can
	 * use them right after construction.
	 */
	public MEBBaseService(Context context, MEBOnTaskFinishListener listener) {
        mContext = context;
        mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(context);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
        mListener = listener;
	}

    /**银行账户查询列表**/
    public void getEntOprAccountQueryList(MEBEntOprAccountQueryListParamsModel paramsModel,
                                          Class<? extends MEBBaseResultModel<?>> targetModel,int requestCode){
        // A new callback and adapter are built per call, so each response is handled with its own
        // requestCode, targetModel and listener.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,targetModel,
                mListener);
        MEBBIIHandlerAdapter handlerAdapter = new MEBBIIHandlerAdapter(mCommonCallback);
        // The params model must transform into MABIIEntOprAccountQueryListParams, or the cast
        // throws ClassCastException before any request is sent.
        mMABIIEntCommonE00Interface.entOprAccountQueryList(
                (MABIIEntOprAccountQueryListParams) paramsModel.transformParamsModel(),handlerAdapter,
                handlerAdapter);
    }

    /**按币种和账户类型过滤**/
    public List<MEBEntOprAccountQueryListResultModelPack> filterOprAccount(MEBEntOprAccountQueryListResultsModel listResultsModel,OprAcountModel oprAcountModel){
        List<MEBEntOprAccountQueryListResultModelPack> mQuery = null;
        // Filtering runs only when the list is non-empty and a filter model is given; a flag set
        // to true keeps accounts whose value is in its list, and false drops them.
        if (listResultsModel != null && !MEBPublicUtils.isListEmpty(listResultsModel.mQuery) && oprAcountModel != null){
            //判断是否只有币种条件，或者账户类型条件
            if(MEBPublicUtils.isListEmpty(oprAcountModel.currencyCodeList) && MEBPublicUtils.isListEmpty(oprAcountModel.accountTYpeList)){
                // With both criteria lists empty, the original list object itself is returned, not
                // a copy.
                mQuery = listResultsModel.mQuery;
            }else if(!MEBPublicUtils.isListEmpty(oprAcountModel.currencyCodeList) && MEBPublicUtils.isListEmpty(oprAcountModel.accountTYpeList)){
                mQuery = getList(listResultsModel.mQuery,oprAcountModel.currencyCodeList,oprAcountModel.currencyCodeFlag,0);
            }else if(MEBPublicUtils.isListEmpty(oprAcountModel.currencyCodeList) && !MEBPublicUtils.isListEmpty(oprAcountModel.accountTYpeList)){
                mQuery = getList(listResultsModel.mQuery,oprAcountModel.accountTYpeList,oprAcountModel.accountTypeFlag,1);
            }else{
                //两者都存在，先筛币种,再筛类型
                List<MEBEntOprAccountQueryListResultModelPack> currencyCodeList = getList(listResultsModel.mQuery,oprAcountModel.currencyCodeList,oprAcountModel.currencyCodeFlag,0);
                // The currency result feeds the account type pass: for example, currency list [A]
                // with flag true and type list [B] with flag false keep the accounts with currency
                // A whose type is not B.
                mQuery = getList(currencyCodeList,oprAcountModel.accountTYpeList,oprAcountModel.accountTypeFlag,1);
            }
        }else{
            // With no filter model a non-empty list passes through unchanged; a null result model
            // or an empty list yields a new empty list, so the method never returns null.
            if(listResultsModel != null && !MEBPublicUtils.isListEmpty(listResultsModel.mQuery) && oprAcountModel == null){
                mQuery = listResultsModel.mQuery;
            }else{
                mQuery = new ArrayList<>();
            }
        }
        return  mQuery;
    }

    //isCurrencyCode: 0 currencyCode 1 accountType
    private List<MEBEntOprAccountQueryListResultModelPack> getList(List<MEBEntOprAccountQueryListResultModelPack> mQuery1,List<String> filterList,boolean isNeed,int isCurrencyCode){
        // Builds a new list in input order, comparing the field chosen by isCurrencyCode. For
        // example, with items of currency A and C and filterList [A], isNeed true keeps the A item
        // and false keeps the C item.
        List<MEBEntOprAccountQueryListResultModelPack> mQueryResult = new ArrayList<>();
        for(MEBEntOprAccountQueryListResultModelPack modelPack : mQuery1){
            String currencyType = "";
            if(isCurrencyCode == 0){
                currencyType = modelPack.currencyCode;
            }else if(1 == isCurrencyCode){
                currencyType = modelPack.accountType;
            }

            if(isNeed){
                if(filterList.contains(currencyType)){
                    mQueryResult.add(modelPack);
                }
            }else{
                if(!filterList.contains(currencyType)){
                    mQueryResult.add(modelPack);
                }
            }
        }
        return mQueryResult;
    }

    /**
     * Filter criteria for filterOprAccount; a list that MEBPublicUtils.isListEmpty reports empty
     * disables its criterion, and then its flag is ignored.
     */
    public static class OprAcountModel{
        public List<String> currencyCodeList; //筛选的币种
        public boolean currencyCodeFlag; //false不需要 true需要
        public List<String> accountTYpeList; //筛选的类型
        public boolean accountTypeFlag;//false不需要 true需要
    }

    public MEBOnTaskFinishListener getListener(){
        return mListener;
    }

    /**
	 * bii请求错误处理
	 */
	protected void onFault(Exception error,int requestCode){
		// A pooled Message carries requestCode in what and the exception in obj, so the listener
		// can tell which request failed.
		Message message = Message.obtain();
		message.what = requestCode;
		message.obj = error;
		if (mListener != null){
            mListener.onTaskFault(message);
        }
	}

    /**获取tokenId**/
    public void getpSNGetTokenId(MEBPSNGetTokenIdParamsModel paramsModel,Class<? extends MEBBaseResultModel<?>> targetModel,int requestCode){
        // Uses the same per-call callback and adapter pattern as the account list query, but sends
        // through mMABIIEntCommonInterface.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,targetModel,
                getListener());
        MEBBIIHandlerAdapter handlerAdapter = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntCommonInterface.pSNGetTokenId((MABIIPSNGetTokenIdParams) paramsModel.transformParamsModel(),handlerAdapter,handlerAdapter);
    }

    /**创建会话认证(无参数)**/
    /**并将创建的会话认证id放入全局**/
    public void createConversationNet(final int requestCode){
        // The inline callback stores the new conversation id globally before notifying the
        // listener, so a listener reading MEBAppContext.conversationId in onTaskSuccess sees the
        // new value.
        MEBBIIHandlerAdapter handlerAdapter = new MEBBIIHandlerAdapter(new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) result).getConversationId();
                Message message = Message.obtain();
                message.what = requestCode;
                if (getListener() != null) {
                    getListener().onTaskSuccess(message);
                }
            }

            @Override
            public void onFault(Exception error) {
                // The qualified call reaches the service's onFault, not this callback's own method
                // of the same name.
                MEBBaseService.this.onFault(error,requestCode);
            }
        });
        // Conversation creation is sent with a freshly built params object and no fields set.
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams,
                handlerAdapter, handlerAdapter);
    }




    /**获取会话token,如果会话id存在则直接获取token**/
    public class TokenTask extends BaseTask {

        public TokenTask(String conversationId){
            this.result = conversationId;
        }
        public TokenTask(){
        }

        @Override
        public void run() {
            // Without a conversation id, a ConversationTask runs first. On success it stores the
            // id in this task's result and runs this task again, which then takes the token branch
            // below.
            if(result == null){
                ConversationTask task = new ConversationTask();
                task.targetTask = TokenTask.this;
                task.run();
                return;
            }
            // On success the token goes into targetTask.result and targetTask runs; if targetTask
            // is null the token is discarded.
            MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
                @Override
                public void onSuccess(Object o) {
                    //获取tokenid
                    MABIIPSNGetTokenIdResult tokenIdResult = (MABIIPSNGetTokenIdResult)o;
                    if(targetTask != null){
                        targetTask.result =  tokenIdResult.getTokenId();
                        targetTask.run();
                    }
                }

                @Override
                public void onFault(Exception e) {
                    if(targetTask != null){
                        targetTask.onTaskFault(e);
                    }
                }
            };
            MEBBIIHandlerAdapter handlerAdapter = new MEBBIIHandlerAdapter(serviceCallback);
            MABIIPSNGetTokenIdParams tokenParam = new MABIIPSNGetTokenIdParams();
            // The token request is keyed by the conversation id held in result.
            tokenParam.setConversationId(result);
            mMABIIEntCommonInterface.pSNGetTokenId(tokenParam, handlerAdapter,
                    handlerAdapter);
        }
        /**
         * Forwards a remote fault to targetTask in the same way onTaskFault does.
         */
        public void onFault(MARemoteException ex){
            if(targetTask != null){
                targetTask.onTaskFault(ex);
            }
        }
    }
    /**获取会话id**/
    public class ConversationTask extends BaseTask {
        public ConversationTask(){
        }

        @Override
        public void run() {
            MABIIPSNCreatConversationParams params = new MABIIPSNCreatConversationParams();
            MEBServiceCallback serviceCallback = new MEBServiceCallback(mContext) {
                @Override
                public void onSuccess(Object o) {
                    MABIIPSNCreatConversationResult createResult = (MABIIPSNCreatConversationResult) o;
                    // The id is written to MAGlobalConfig before the targetTask check, so it is
                    // stored even when no task follows.
                    MAGlobalConfig.conversationId = createResult.getConversationId();
                    if(targetTask != null){
                        targetTask.result =  createResult.getConversationId();
                        // The id also goes into the instance field and into the static
                        // mConversationIdAuth, which every MEBBaseService instance shares.
                        mConversationId = targetTask.result;
                        mConversationIdAuth = targetTask.result;
                        targetTask.run();
                    }
                }

                @Override
                public void onFault(Exception e) {
                    if(targetTask != null){
                        targetTask.onTaskFault(e);
                    }
                }
            };
            MEBBIIHandlerAdapter handlerAdapter = new MEBBIIHandlerAdapter(serviceCallback);
            mMABIIEntCommonInterface.pSNCreatConversation(params, handlerAdapter,
                    handlerAdapter);
        }

    }
    /**
     * Base of the task chain: result holds this task's input, written by the step before it, and
     * targetTask is the next step to run.
     */
    public class BaseTask implements Runnable {
        public String result;
        public BaseTask targetTask;
        public BaseTask(){
        }
        public BaseTask(String result){
            this.result = result;
        }
        @Override
        public void run() {
        }
        /**
         * 任务执行发生异常通知
         */
        public void onTaskFault(Exception e){
            // Faults pass along targetTask links until they reach a task with no target, where
            // they stop unless a subclass overrides this method.
            if(targetTask != null){
                targetTask.onTaskFault(e);
            }
        }
    }

    public static String mConversationIdAuth;
    private String mConversationId;//conversationId


}
