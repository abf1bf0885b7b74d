/*
 * Runs the authorization-side calls for notice deposit products synchronously. Each public method
 * converts a service-layer params model with transformParamsModel and casts the result to the
 * interface-specific params type. It then calls the matching method on entCndInterface and hands
 * the raw result to a fresh result model's parseResultModel, returning whatever that returns.
 * Nothing is kept between calls; the only shared state is the context and interfaces set in the
 * constructor. A MARemoteException from the interface is not caught and reaches the caller.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.authorization;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIEntCndAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIEntCndAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIEntCndAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIEntCndWaitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIEntCndWaitAuthListResult;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth.MEBEntCndAuthParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth.MEBEntCndAuthResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.services.business.common.MEBSyncCommonService;

/**
 * 存款管理(定期增值产品通知产品)Service接口类：授权
 */

public class MEBNoticeDepositsAuthorizeService extends MEBSyncCommonService {

    // 上下文
    private Context mContext;
    // 接口
    private MABIIEntCndInterface entCndInterface;

    /**
     * Both interfaces come from getInstance with the same context; mMABIIEntRemitInterface is not
     * declared in this class, so this fills in a field inherited from the superclass.
     */
    public MEBNoticeDepositsAuthorizeService(Context context) {
        super(context);
        mContext = context;
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
        // 定期增值产品通知交易相关接口
        entCndInterface = MABIIEntCndInterface.getInstance(mContext);
    }

    /**
     * 待授权列表查询
     */
    public MEBEntCndWaitAuthListResultSModel getEntCndWaitAuthList(
            MEBEntCndWaitAuthListParamsSModel paramsModel) throws MARemoteException {
        MEBEntCndWaitAuthListResultSModel resultSModel = new MEBEntCndWaitAuthListResultSModel();
        // The cast assumes transformParamsModel on this params model yields a
        // MABIIEntCndWaitAuthListParams; any other type fails here with ClassCastException before
        // the remote call is made.
        MABIIEntCndWaitAuthListResult resultModel =
                entCndInterface.entCndWaitAuthList((MABIIEntCndWaitAuthListParams) paramsModel.transformParamsModel());
        return resultSModel.parseResultModel(resultModel);
    }

    /**
     * 交易授权
     */
    public MEBEntCndAuthResultSModel entCndAuth(MEBEntCndAuthParamsSModel paramsModel)
            throws MARemoteException {
        MEBEntCndAuthResultSModel resultSModel = new MEBEntCndAuthResultSModel();
        // Same convert, call, parse sequence as the list query, written inline; the value returned
        // is built from the interface's answer, so the calling thread waits for that call to
        // finish.
        return resultSModel.parseResultModel(
                entCndInterface.entCndAuth((MABIIEntCndAuthParams) paramsModel.transformParamsModel()));
    }

    /**
     * 交易授权签名
     */
    public MEBEntCndAuthPassSignResultSModel entCndAuthPassSign(
            MEBEntCndAuthPassSignParamsSModel paramsModel) throws MARemoteException {
        MEBEntCndAuthPassSignResultSModel resultSModel = new MEBEntCndAuthPassSignResultSModel();
        // The signing request is separate from entCndAuth and nothing in this class links the two,
        // so any order between them is up to the caller.
        MABIIEntCndAuthPassSignResult resultModel =
                entCndInterface.entCndAuthPassSign((MABIIEntCndAuthPassSignParams) paramsModel.transformParamsModel());
        return resultSModel.parseResultModel(resultModel);
    }

    /**
     * 交易详情查询
     */
    public MEBEntCndQueryTransDetailResultModel entCndQueryTransDetail(
            MEBEntCndQueryTransDetailParamsSModel paramsModel)
            throws MARemoteException {
        // Unlike the other methods, the result type comes from the common package, the same
        // package as the params model used by the asynchronous detail query service.
        MEBEntCndQueryTransDetailResultModel resultSModel = new MEBEntCndQueryTransDetailResultModel();
        MABIIEntCndQueryTransDetailResult resultModel =
                entCndInterface.entCndQueryTransDetail((MABIIEntCndQueryTransDetailParams) paramsModel.transformParamsModel());
        return resultSModel.parseResultModel(resultModel);
    }
}
