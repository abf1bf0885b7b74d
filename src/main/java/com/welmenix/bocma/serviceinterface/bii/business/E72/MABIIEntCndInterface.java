/*
 * Gives the rest of the app one shared client for the E72 entCnd requests: deposit, float deposit,
 * withdrawal, notice, modification, authorisation, cancellation and query calls, each with its own
 * params and result type. Every method forwards its params object, together with the result class
 * the reply belongs to, to the inherited sendAsync or sendSync. The target is always
 * MARemoteConst.URL_BASIC. Asynchronous methods pass the caller's success and fault handlers
 * straight through and return nothing. The four synchronous overloads return the model's result
 * cast to their result type. The only state is the lazily built singleton and the application
 * context it keeps, which every request reuses.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E72;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel.MABIIEntCndNoticeListForCancelParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel.MABIIEntCndNoticeListForCancelResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList.MABIIEntCndAllNoticeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList.MABIIEntCndAllNoticeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIEntCndAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIEntCndAuthResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIEntCndAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIEntCndAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit.MABIIEntCndCancelNoticeConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit.MABIIEntCndCancelNoticeConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIEntCndCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIEntCndCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit.MABIIEntCndCreateNoticeConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit.MABIIEntCndCreateNoticeConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit.MABIIEntCndDepConsignFloatSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit.MABIIEntCndDepConsignFloatSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit.MABIIEntCndDepConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit.MABIIEntCndDepConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit.MABIIEntCndDepModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit.MABIIEntCndDepModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery.MABIIEntCndDepPreInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery.MABIIEntCndDepPreInfoQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit.MABIIEntCndFloatDepModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit.MABIIEntCndFloatDepModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIEntCndModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIEntCndModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList.MABIIEntCndNoticeforDepListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList.MABIIEntCndNoticeforDepListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList.MABIIEntCndQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList.MABIIEntCndQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank.MABIIEntCndRetrunBankParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank.MABIIEntCndRetrunBankResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIEntCndWaitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIEntCndWaitAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList.MABIIEntCndWaitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList.MABIIEntCndWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist.MABIIEntCndWaitFloatWorkQuerylistParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist.MABIIEntCndWaitFloatWorkQuerylistResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList.MABIIEntCndWaitModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList.MABIIEntCndWaitModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit.MABIIEntCndWithdrawConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit.MABIIEntCndWithdrawConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit.MABIIEntCndWithdrawModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit.MABIIEntCndWithdrawModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

/**
 * Extends MABIIBaseInterface to reuse sendAsync and sendSync. This class only adds one typed
 * method per request, which ties each params class to its result class at compile time so callers
 * cannot pair them wrongly.
 */
public class MABIIEntCndInterface extends MABIIBaseInterface {

    /**
     * Set the first time getInstance runs and never cleared here, so it lives as long as the class
     * stays loaded.
     */
    private static MABIIEntCndInterface instance;

    /**
     * Captured once in the constructor and handed unchanged to every sendAsync and sendSync call
     * below.
     */
    private Context mContext;

    private MABIIEntCndInterface(Context context) {
        // Keeping the application context rather than the caller's means this long-lived singleton
        // does not hold an Activity or other short-lived context in memory. A null context throws
        // NullPointerException here, on the first getInstance call.
        mContext = context.getApplicationContext();
    }

    /**
     * Declared synchronized so two threads arriving together cannot both see null and build two
     * instances. The context argument matters only on the very first call; later calls ignore it
     * and return the existing instance.
     */
    public static synchronized MABIIEntCndInterface getInstance(Context context) {
        if (instance == null) {
            instance = new MABIIEntCndInterface(context);
        }
        return instance;
    }




    // 浮息待办业务列表查询
    public void entCndWaitFloatWorkQuerylist(final MABIIEntCndWaitFloatWorkQuerylistParams params,
                                 MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Returns at once with no value, so the caller gets the outcome only through
            // successHandler or faultHandler. The class literal names the type the reply is to be
            // read as.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndWaitFloatWorkQuerylistResult.class);
    }


    // 退回银行
    public void entCndRetrunBank(final MABIIEntCndRetrunBankParams params,
                                 MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Follows the same forwarding pattern as every asynchronous call here. Params,
            // handlers and the matching result class go through with no checks or changes in this
            // class, so any validation of params must happen before the call.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndRetrunBankResult.class);
    }

    // 存款委托申请提交
    public void entCndDepConsignSubmit(final MABIIEntCndDepConsignSubmitParams params,
                                       MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // The plain and float deposit submits are separate methods with separate params and
            // result types. Code for one flow therefore cannot send the other's request by
            // mistake, even though both use URL_BASIC.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndDepConsignSubmitResult.class);
    }

    //浮息存款申请
    public void entCndDepConsignFloatSubmit(final MABIIEntCndDepConsignFloatSubmitParams params,
                                       MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Differs from entCndDepConsignSubmit only in the params and result classes it passes.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndDepConsignFloatSubmitResult.class);
    }

    //存款产品预交易信息查询
    public void entCndDepPreInfoQuery(final MABIIEntCndDepPreInfoQueryParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Pairs the pre-info params with MABIIEntCndDepPreInfoQueryResult. No copy of the
            // reply is kept in this class, so each caller must hold whatever its success handler
            // receives.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndDepPreInfoQueryResult.class);
    }

    //获取挂牌利率
    public void entDepositRateQuery(final MABIIEntDepositRateQueryParams params,
                                      MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Unlike the others, this name starts with entDeposit rather than entCnd, but it uses
            // the same URL and the same forwarding pattern.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntDepositRateQueryResult.class);
    }


    // 取款委托申请提交
    public void entCndWithdrawConsignSubmit(final MABIIEntCndWithdrawConsignSubmitParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Has the same shape as the deposit submit. Whether the request succeeded is known
            // only when one of the two handlers is called, not when this method returns.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndWithdrawConsignSubmitResult.class);
    }

    // 存款委托申请查询
    public void entCndDepList(final MABIIEntCndDepListParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Any filter or paging values travel inside params untouched, and the reply is read as
            // MABIIEntCndDepListResult.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndDepListResult.class);
    }


    //点取通知业务
    // 可通知存款列表查询
    public void entCndNoticeforDepList(final MABIIEntCndNoticeforDepListParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // The first of the notice-related calls. Like the rest, it keeps no state between
            // calls, so the notice methods can be called in any order as far as this class is
            // concerned.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndNoticeforDepListResult.class);
    }

    // 通知列表查询
    public void entCndNoticeList(final MABIIEntCndNoticeListParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndNoticeListResult.class);
    }

    // 通知登记委托申请提交
    public void entCndCreateNoticeConsignSubmit(final MABIIEntCndCreateNoticeConsignSubmitParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // The creating and cancelling notice submits take distinct params types, so a create
            // request cannot be sent through the cancel method.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndCreateNoticeConsignSubmitResult.class);
    }

     // 通知撤销委托申请提交
    public void entCndCancelNoticeConsignSubmit(final MABIIEntCndCancelNoticeConsignSubmitParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndCancelNoticeConsignSubmitResult.class);
    }


    // 查询可被撤销的通知
    public void entCndNoticeListForCancel(final MABIIEntCndNoticeListForCancelParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // The reply type is MABIIEntCndNoticeListForCancelResult, which is distinct from the
            // result types of entCndNoticeList and entCndAllNoticeList even though all three
            // return notice lists.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndNoticeListForCancelResult.class);
    }

    // 全部通知列表查询
    public void entCndAllNoticeList(final MABIIEntCndAllNoticeListParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndAllNoticeListResult.class);
    }

    // 等待修改列表查询
    public void entCndWaitModifyList(final MABIIEntCndWaitModifyListParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Reads the reply as MABIIEntCndWaitModifyListResult; no filtering of the list happens
            // in this class.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndWaitModifyListResult.class);
    }

    // 删除待修改的委托
    public void entCndModDelete(final MABIIEntCndModDeleteParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Sends MABIIEntCndModDeleteParams as given. This class does not confirm first or
            // check that the item is still listed.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndModDeleteResult.class);
    }

     // 存款委托申请修改提交
    public void entCndDepModSubmit(final MABIIEntCndDepModSubmitParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // The three modification submits that follow are kept apart (plain deposit, float
            // deposit and withdrawal), each tied to its own result class.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndDepModSubmitResult.class);
    }

     // 浮息存款委托申请修改提交
    public void entCndFloatDepModSubmit(final MABIIEntCndFloatDepModSubmitParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndFloatDepModSubmitResult.class);
    }

     // 取款委托申请修改提交
    public void entCndWithdrawModSubmit(final MABIIEntCndWithdrawModSubmitParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndWithdrawModSubmitResult.class);
    }

     // 待授权列表
    public void entCndWaitAuthList(final MABIIEntCndWaitAuthListParams params,
                                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // This asynchronous entCndWaitAuthList has a synchronous overload further down that
            // takes only params. The Java compiler picks between them by argument count.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndWaitAuthListResult.class);
    }

     // 授权
    public void entCndAuth(final MABIIEntCndAuthParams params,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Also overloaded: with handlers the reply arrives through them; the single-argument
            // form returns it directly or throws MARemoteException.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndAuthResult.class);
    }

    // 求签成功,授权
    public void entCndAuthPassSign(final MABIIEntCndAuthPassSignParams params,
                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Another async and sync pair. Both versions send the same params type to the same
            // URL.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndAuthPassSignResult.class);
    }

    // 待撤销列表
    public void entCndWaitCancelList(final MABIIEntCndWaitCancelListParams params,
                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndWaitCancelListResult.class);
    }

     // 撤销
    public void entCndCancelSubmit(final MABIIEntCndCancelSubmitParams params,
                            MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Sends the cancel request as built by the caller. The result class tells the send
            // what type to read the reply as, and the handlers receive the outcome.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndCancelSubmitResult.class);
    }

    // 业务列表查询
    public void entCndQueryList(final MABIIEntCndQueryListParams params,
                                     MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // Has no synchronous counterpart, unlike entCndQueryTransDetail just below.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndQueryListResult.class);
    }

     // 查询办理详细信息
    public void entCndQueryTransDetail(final MABIIEntCndQueryTransDetailParams params,
                                     MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
            // The asynchronous counterpart of the synchronous entCndQueryTransDetail at the end of
            // the class.
            sendAsync(mContext, MARemoteConst.URL_BASIC, params, successHandler, faultHandler,
                        MABIIEntCndQueryTransDetailResult.class);
    }


    // 等待授权列表查询
    public MABIIEntCndWaitAuthListResult entCndWaitAuthList(final MABIIEntCndWaitAuthListParams cmd) throws MARemoteException {
        // With no handlers, this overload gets its answer as a return value, so it completes only
        // after sendSync hands back a MABIIResModel.
        MABIIResModel result = sendSync(mContext, MARemoteConst.URL_BASIC, cmd, MABIIEntCndWaitAuthListResult.class);
        // The cast relies on the model holding an object of the class passed to sendSync; any
        // other type would throw ClassCastException. Errors that sendSync reports reach the caller
        // as MARemoteException, not through a fault handler.
        return (MABIIEntCndWaitAuthListResult) result.getResult();
    }

    // 授权
    public MABIIEntCndAuthResult entCndAuth(final MABIIEntCndAuthParams cmd) throws MARemoteException {
        // Same params and result types as the asynchronous entCndAuth, so the caller can build one
        // params object and choose either style.
        MABIIResModel result = sendSync(mContext, MARemoteConst.URL_BASIC, cmd, MABIIEntCndAuthResult.class);
        // Unwraps the inner result and drops the surrounding MABIIResModel, so only the typed
        // result reaches the caller.
        return (MABIIEntCndAuthResult) result.getResult();
    }

    // 求签成功,授权
    public MABIIEntCndAuthPassSignResult entCndAuthPassSign(final MABIIEntCndAuthPassSignParams cmd) throws MARemoteException {
        // Blocking twin of the asynchronous entCndAuthPassSign; it declares MARemoteException,
        // which callers must catch or declare.
        MABIIResModel result = sendSync(mContext, MARemoteConst.URL_BASIC, cmd, MABIIEntCndAuthPassSignResult.class);
        // Casts to MABIIEntCndAuthPassSignResult, the same class handed to sendSync a line above;
        // changing one without the other would break the cast.
        return (MABIIEntCndAuthPassSignResult) result.getResult();
    }

     // 查询办理详细信息
    public MABIIEntCndQueryTransDetailResult entCndQueryTransDetail(final MABIIEntCndQueryTransDetailParams cmd) throws MARemoteException {
        // The last synchronous overload. Like the other three, it uses the parameter name cmd,
        // while the asynchronous methods use params.
        MABIIResModel result = sendSync(mContext, MARemoteConst.URL_BASIC, cmd, MABIIEntCndQueryTransDetailResult.class);
        // Returns whatever getResult holds, cast to the detail result type, with no further
        // processing in this class.
        return (MABIIEntCndQueryTransDetailResult) result.getResult();
    }



}
