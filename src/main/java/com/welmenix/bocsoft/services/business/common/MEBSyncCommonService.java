/*
 * Blocking counterparts of the service calls: each method calls an interface method that returns
 * its result directly instead of taking handlers. The calling thread waits for the reply, and
 * remote failures surface as MARemoteException. Replies are either turned into S-models through
 * parseResultModel or reduced to a single string. No method here reads or writes MEBAppContext.
 * getSNRandom takes the conversation id as an argument, and createConversation returns a new id
 * for the caller to keep.
 */
package com.welmenix.bocsoft.services.business.common;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchResultParamsSModel;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;

public class MEBSyncCommonService
{
    /**
     * The three interfaces are each fetched for the given context in the constructor and used by
     * the methods below.
     */
    protected MABIIEntCommonInterface mMABIIEntCommonInterface;
    protected MABIIEntRemitInterface mMABIIEntRemitInterface;
    protected MABIIEntCommonE00Interface mMABIIEntCommonE00Interface;
    private Context mContext;
    
    public MEBSyncCommonService(Context context)
    {
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
    	mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(context);
        mContext = context;
    }
    
    /**
     * 企业操作员列表查询
     * 同步方式
     * 
     * @param params
     * @return
     * @throws MARemoteException
     */
    public MEBEntOprQueryListResultSModel getEntOprQueryList(MEBEntOprQueryListParamsSModel params) throws MARemoteException
    {
        // A fresh result model is filled by parseResultModel from the interface reply, and that
        // call's return value is what the method returns.
        MEBEntOprQueryListResultSModel result = new MEBEntOprQueryListResultSModel();
        MABIIEntOprQueryListResult resultModel = mMABIIEntRemitInterface.entOprQueryList(params.transformParamsModel());
        return result.parseResultModel(resultModel);
    }
    
    /**
     * 创建会话ID
     * 同步方式
     * 
     * @return
     */
    public String createConversation() throws MARemoteException
    {
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams =  new MABIIPSNCreatConversationParams();
        // Each call opens a new conversation; the id is only returned, so the caller must pass it
        // on, for example to getSNRandom.
        MABIIPSNCreatConversationResult resultModel = mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams);
        return resultModel.getConversationId();
    }
    
    /**
     * 获取防重复提交token
     * 同步方式
     * 
     * @return
     */
    public String getToken() throws MARemoteException
    {
        // No conversation id is set on these parameters, unlike getSNRandom below, which attaches
        // the one it is given.
        MABIIPSNGetTokenIdParams params = new MABIIPSNGetTokenIdParams();
        MABIIPSNGetTokenIdResult resultModel = mMABIIEntCommonInterface.pSNGetTokenId(params);
        return resultModel.getTokenId();
    }
    
    /**
     * 获取系统随机数
     * 同步方式
     * 
     * @param conversationId
     * @return
     */
    public String getSNRandom(String conversationId) throws MARemoteException
    {
        MABIIPSNGetRandomParams mMABIIPSNGetRandomParams = new MABIIPSNGetRandomParams();
        // The random number is tied to the conversation id the caller supplies.
        mMABIIPSNGetRandomParams.setConversationId(conversationId);
        MABIIPSNGetRandomResult result =  mMABIIEntCommonInterface.pSNGetRandom(mMABIIPSNGetRandomParams);
        return result.getRandom();
    }
    
    /**
     * 企业留言箱提交(批量)
     * 同步方式
     * 
     * @param params
     * @return
     * @throws MARemoteException
     */
    public MEBEntMsgBoardBatchResultParamsSModel getMsgBoardListQuery(MEBEntMsgBoardBatchSubmitParamsSModel params) throws MARemoteException
    {
        MEBEntMsgBoardBatchResultParamsSModel result = new MEBEntMsgBoardBatchResultParamsSModel();
       // Sends the batch message-board submission and converts the reply through the result
       // model's parseResultModel.
       MABIIEntMsgBoardBatchSubmitResult resultMoel = mMABIIEntCommonE00Interface.entMsgBoardBatchSubmit((MABIIEntMsgBoardBatchSubmitParams)params.transformParamsModel());
        return result.parseResultModel(resultMoel);

    }

}
