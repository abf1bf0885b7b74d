/*
 * Lazily creates one shared instance and routes each cross-border remittance or settlement request
 * through it. Every public request method hands its params object and the caller's success and
 * fault handlers to the inherited sendAsync. Each call also passes the stored application context,
 * the shared MARemoteConst.URL_BASIC address and the Result class paired with that params type.
 * The only state the methods share is that context field. No call order is enforced among the
 * request methods, and none returns a value.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E25;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIEntCbrAuthPassParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIEntCbrAuthPassResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIEntCbrAuthSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIEntCbrAuthSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIEntCbrConsignedRepealSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIEntCbrConsignedRepealSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete.MABIIEntCbrModifyDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete.MABIIEntCbrModifyDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList.MABIIEntCbrQueryAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList.MABIIEntCbrQueryAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList.MABIIEntCbrQueryConsignedRepealListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList.MABIIEntCbrQueryConsignedRepealListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail.MABIIEntCbrQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail.MABIIEntCbrQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList.MABIIEntCbrQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList.MABIIEntCbrQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntCbrQueryModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntCbrQueryModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate.MABIIEntCbrQueryStatusUpdateParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate.MABIIEntCbrQueryStatusUpdateResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign.MABIIEntCbrSingleConsignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign.MABIIEntCbrSingleConsignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify.MABIIEntCbrSingleModifyParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify.MABIIEntCbrSingleModifyResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery.MABIIEntIORCAreaCodeQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery.MABIIEntIORCAreaCodeQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList.MABIIEntSettlePayeeBankQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList.MABIIEntSettlePayeeBankQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIEntSettlePayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIEntSettlePayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo.MABIIEntSettleQueryOperatorInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo.MABIIEntSettleQueryOperatorInfoResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList.MABIIEntSettleTemplateListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList.MABIIEntSettleTemplateListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList.MABIIEntSettleTransCodeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList.MABIIEntSettleTransCodeQueryListResult;

/**
 * 跨境汇款 API
 */
public class MABIICrossBorderRemittanceInterface extends MABIIBaseInterface
{
    /**
     * Created on the first getInstance call and kept for the life of the class, so every caller
     * shares the same context field.
     */
    private static MABIICrossBorderRemittanceInterface instance = null;
    
    /**
     * Holds the application context taken in the constructor and is never reassigned. Every
     * request method hands it to sendAsync.
     */
    private Context mContext;

    /**
     * Private so that getInstance is the only way to obtain an object of this class.
     */
    private MABIICrossBorderRemittanceInterface(Context context)
    {
        // Storing the application context rather than the context passed in keeps a long-lived
        // static instance from holding on to a shorter-lived caller such as an activity. A null
        // context throws a NullPointerException here on the first call.
        mContext = context.getApplicationContext();
    }
    
    /**
     * Synchronized so that two threads making the first call at once cannot each build an instance
     * and overwrite the other.
     */
    public synchronized static MABIICrossBorderRemittanceInterface getInstance(
            Context context)
    {
        // Only the first caller's context is used. Later calls ignore their argument, so even a
        // null context returns the existing instance without error.
        if (instance == null)
        {
            instance = new MABIICrossBorderRemittanceInterface(context);
        }
        // Returns the same object on every call after the first.
        return instance;
    }

    /**
     * 结算币种跨境操作员信息查询 entSettleQueryOperatorInfo
     */
    public void entSettleQueryOperatorInfo(
            MABIIEntSettleQueryOperatorInfoParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The request goes to the same URL_BASIC address as every other method here. The params
        // type and the Result class are the only arguments that differ from one method to the
        // next.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntSettleQueryOperatorInfoResult.class);
    }

    /**
     * 跨境收款行查询列表entSettlePayeeBankQueryList
     */
    public void entSettlePayeeBankQueryList(
            MABIIEntSettlePayeeBankQueryListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The method is void, so the caller learns the outcome only through the two handlers it
        // passes in.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntSettlePayeeBankQueryListResult.class);
    }

    /**
     * 结算币种交易码查询列表entSettleTransCodeQueryList
     */
    public void entSettleTransCodeQueryList(
            MABIIEntSettleTransCodeQueryListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Params and Result types are paired by name: the Params class of one operation always
        // goes with the Result class of the same operation. A new method should keep that pairing.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler,
                MABIIEntSettleTransCodeQueryListResult.class);
    }

    /**
     * 跨境汇款单笔委托entCbrSingleConsign
     */
    public void entCbrSingleConsign(MABIIEntCbrSingleConsignParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Nothing is checked here. params and both handlers, null or not, go to sendAsync
        // unchanged.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrSingleConsignResult.class);
    }

    /**
     * 跨境汇款修改业务列表查询entCbrQueryModifyList
     */
    public void entCbrQueryModifyList(
            MABIIEntCbrQueryModifyListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The context comes from the field set once in the constructor, so callers never supply
        // one per request.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrQueryModifyListResult.class);
    }

    /**
     * 跨境汇款单笔修改entCbrSingleModify
     */
    public void entCbrSingleModify(MABIIEntCbrSingleModifyParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Same forwarding pattern as the other methods. Only the modify-specific params and result
        // classes change.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrSingleModifyResult.class);
    }

    /**
     * 根据汇款流水号修改类业务删除entCbrModifyDelete
     */
    public void entCbrModifyDelete(MABIIEntCbrModifyDeleteParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Passes MABIIEntCbrModifyDeleteResult.class, so a response to this call is paired with
        // the delete result type rather than a list type.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrModifyDeleteResult.class);
    }

    /**
     * 跨境汇款授权列表查询entCbrQueryAuthList
     */
    public void entCbrQueryAuthList(
            MABIIEntCbrQueryAuthListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // No paging or filtering is done here. Whatever the params object carries is passed on as
        // is.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrQueryAuthListResult.class);
    }

    /**
     * 跨境汇款授权审批通过entCbrAuthPass
     */
    public void entCbrAuthPass(MABIIEntCbrAuthPassParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The approval-pass request and its result type are handed to sendAsync with the same
        // context and URL as the list queries.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrAuthPassResult.class);
    }

    /**
     * 跨境汇款授权审批签字entCbrAuthSign
     */
    public void entCbrAuthSign(MABIIEntCbrAuthSignParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The sign request is handled separately from entCbrAuthPass, with its own params and
        // result classes, though the forwarding steps are identical.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrAuthSignResult.class);
    }

    /**
     * 跨境汇款委托撤消查询业务列表entCbrQueryConsignedRepealList
     */
    public void entCbrQueryConsignedRepealList(
            MABIIEntCbrQueryConsignedRepealListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Only the argument types differ from entCbrQueryList; the address and handling arguments
        // are the same.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler,
                MABIIEntCbrQueryConsignedRepealListResult.class);
    }

    /**
     * 跨境汇款委托撤消提交entCbrConsignedRepealSubmit
     */
    public void entCbrConsignedRepealSubmit(
            MABIIEntCbrConsignedRepealSubmitParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The submit call is forwarded exactly like the queries. Nothing here distinguishes a
        // state-changing request from a read.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrConsignedRepealSubmitResult.class);
    }

    /**
     * 跨境汇款业务列表查询entCbrQueryList
     */
    public void entCbrQueryList(MABIIEntCbrQueryListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Pairs MABIIEntCbrQueryListParams with MABIIEntCbrQueryListResult. The same handler pair
        // may be reused across methods, since each call passes its handlers explicitly.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrQueryListResult.class);
    }

    /**
     * 跨境汇款业务详情查询entCbrQueryDetail
     */
    public void entCbrQueryDetail(MABIIEntCbrQueryDetailParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // A single detail request. Any identifier it needs travels inside the params object, not
        // as a separate argument.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrQueryDetailResult.class);
    }

    /**
     * 结算币种收款人查询entSettlePayeeQueryList
     */
    public void entSettlePayeeQueryList(
            MABIIEntSettlePayeeQueryListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // Shares URL_BASIC with the cross-border calls, although its types belong to the
        // settlement group.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntSettlePayeeQueryListResult.class);
    }

    /**
     * 申请模板查询entSettleTemplateList
     */
    public void entSettleTemplateList(
            MABIIEntSettleTemplateListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The template query is forwarded the same way. No state is cached between calls, so
        // repeated calls each reach sendAsync.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntSettleTemplateListResult.class);
    }

    /**
     * 跨境汇款业务状态查询更新entCbrQueryStatusUpdate
     */
    public void entCbrQueryStatusUpdate(
            MABIIEntCbrQueryStatusUpdateParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The status update goes through the same path. Its handlers receive whatever sendAsync
        // delivers for MABIIEntCbrQueryStatusUpdateResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntCbrQueryStatusUpdateResult.class);
    }

    /**
     * IORC地区代码查询entIORCAreaCodeQuery
     */
    public void entIORCAreaCodeQuery(MABIIEntIORCAreaCodeQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler)
    {
        // The last request method. Like every other method in the class, it holds no state of its
        // own and only forwards its arguments.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler,
                onFaultHandler, MABIIEntIORCAreaCodeQueryResult.class);
    }
}
