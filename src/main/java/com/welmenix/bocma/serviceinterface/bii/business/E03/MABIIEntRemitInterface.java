/*
 * Exposes a set of remote calls. Each one forwards a typed request object and its matching result
 * class to the inherited sendAsync or sendSync, always with the same endpoint,
 * MARemoteConst.URL_BASIC. A single shared instance is created on the first getInstance call and
 * keeps the application context taken from the context passed then; every later call returns that
 * same object and ignores its argument. The asynchronous methods return nothing and hand outcomes
 * to the supplied success and fault handlers. One overload of entOprQueryList instead returns its
 * typed result directly or throws MARemoteException. No method validates, copies or transforms its
 * input before forwarding it.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E03;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtConsignSubmit.MABIIEntCbrtConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtConsignSubmit.MABIIEntCbrtConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit.MABIIEntCbrtModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit.MABIIEntCbrtModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit.MABIIEntCgtConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit.MABIIEntCgtConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtModSubmit.MABIIEntCgtModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtModSubmit.MABIIEntCgtModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgConsignSubmit.MABIIEntDcgConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgConsignSubmit.MABIIEntDcgConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgModSubmit.MABIIEntDcgModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgModSubmit.MABIIEntDcgModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList.MABIIEntRapidRemitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList.MABIIEntRapidRemitAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIEntRapidRemitAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIEntRapidRemitAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIEntRapidRemitAuthSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIEntRapidRemitAuthSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIIEntRapidRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIIEntRapidRemitModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList.MABIIEntRapidRemitModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList.MABIIEntRapidRemitModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList.MABIIEntRapidRemitQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList.MABIIEntRapidRemitQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList.MABIIEntRapidRemitWaitVerifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList.MABIIEntRapidRemitWaitVerifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIEntRapidVerifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIEntRapidVerifySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIEntRemitAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIEntRemitAuthResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIEntRemitAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIEntRemitAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIEntRemitBankPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIEntRemitBankPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIEntRemitCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIEntRemitCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCheckPayee.MABIIEntRemitCheckPayeeParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCheckPayee.MABIIEntRemitCheckPayeeResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans.MABIIEntRemitCountReturnRemitTransParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans.MABIIEntRemitCountReturnRemitTransResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIEntRemitDirPayeeAddParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIEntRemitDirPayeeAddResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIEntRemitDirPayeeDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIEntRemitDirPayeeDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIIEntRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIIEntRemitModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList.MABIIEntRemitModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList.MABIIEntRemitModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive.MABIIEntRemitQueryArriveParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive.MABIIEntRemitQueryArriveResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIEntRemitQueryBankInfoLisParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIEntRemitQueryBankInfoLisResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList.MABIIEntRemitQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList.MABIIEntRemitQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList.MABIIEntRemitQueryOtherOprListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList.MABIIEntRemitQueryOtherOprListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate.MABIIEntRemitQueryStateUpdateParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate.MABIIEntRemitQueryStateUpdateResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList.MABIIEntRemitRapidPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList.MABIIEntRemitRapidPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIEntRemitRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIEntRemitRetrieveSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList.MABIIEntRemitUnDirPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList.MABIIEntRemitUnDirPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIEntRemitVerifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIEntRemitVerifySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList.MABIIEntRemitWaitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList.MABIIEntRemitWaitAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList.MABIIEntRemitWaitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList.MABIIEntRemitWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList.MABIIEntRemitWaitVerifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList.MABIIEntRemitWaitVerifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList.MABIIEntTbAgreeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList.MABIIEntTbAgreeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail.MABIIEntTbAgreementsDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail.MABIIEntTbAgreementsDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit.MABIIEntTbConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit.MABIIEntTbConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbModSubmit.MABIIEntTbModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbModSubmit.MABIIEntTbModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList.MABIIEntTbPayerQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList.MABIIEntTbPayerQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit.MABIIEntTptConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit.MABIIEntTptConsignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit.MABIIEntTptModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit.MABIIEntTptModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

/**
 * MABIIEntRemitInterface
 *
 */
public class MABIIEntRemitInterface extends MABIIBaseInterface {

    // instance
    private static MABIIEntRemitInterface instance;

    /**
     * context
     */
    private Context mContext;

    /**
     * MABIIEntRemitInterface
     */
    private MABIIEntRemitInterface(Context context) {
        // Keeps only the application context, which lives as long as the process, so the static
        // singleton does not hold on to an Activity or other short-lived context. A null context
        // throws NullPointerException on this line, before any instance is stored.
        this.mContext = context.getApplicationContext();
    }

    /**
     * getInstance
     * 
     * @param context
     * 
     * @return instance
     */
    public static synchronized MABIIEntRemitInterface getInstance(Context context) {
        // Because getInstance is synchronized, two threads calling at once cannot both see null
        // and build two instances. Only the first caller's context is used; the context arguments
        // of all later calls are ignored.
        if (instance == null) {
            // The instance is built lazily on first request, and because the constructor is
            // private this is the only place one is made.
            instance = new MABIIEntRemitInterface(context);
        }
        // Every call after the first returns this same object, shared by all callers.
        return instance;
    }

    /**
     * entRemitQueryDetail
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitQueryDetail(MABIIEntRemitQueryDetailParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Forwards the caller's params unchanged with the stored application context and the
        // shared URL_BASIC endpoint. The paired MABIIEntRemitQueryDetailResult.class goes with
        // them, and since this method returns nothing, the outcome reaches the caller only through
        // onSuccess or onFault.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitQueryDetailResult.class);
    }

    /**
     * entRemitRapidPayeeList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitRapidPayeeList(MABIIEntRemitRapidPayeeListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The endpoint is the same for every call here, so this request is told apart only by the
        // MABIIEntRemitRapidPayeeListParams object and the result class paired with it. Swapping
        // either for another pair's type changes which request this method stands for.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitRapidPayeeListResult.class);
    }

    /**
     * entRemitPayeeQueryList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitPayeeQueryList(MABIIEntRemitPayeeQueryListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Nothing is checked before the call: a null params or handler goes straight to sendAsync,
        // and whatever sendAsync does with it is what the caller gets.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitPayeeQueryListResult.class);
    }

    /**
     * entRemitBankPayeeList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitBankPayeeList(MABIIEntRemitBankPayeeListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Paired with MABIIEntRemitBankPayeeListResult.class. When editing, keep the params and
        // result classes from the same package, as every method in this class does.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitBankPayeeListResult.class);
    }

    /**
     * entRemitCheckPayee
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitCheckPayee(MABIIEntRemitCheckPayeeParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The method does no work after sendAsync, so the outcome of the payee check reaches the
        // caller only in onSuccess or onFault, not as a return value.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitCheckPayeeResult.class);
    }

    /**
     * entRemitQueryOtherOprList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitQueryOtherOprList(MABIIEntRemitQueryOtherOprListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Uses mContext, the application context fixed at construction, rather than any context of
        // the caller, so the request is not tied to whichever screen invoked it.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitQueryOtherOprListResult.class);
    }

    /**
     * entRemitQueryBankInfoList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitQueryBankInfoList(MABIIEntRemitQueryBankInfoLisParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The params and result types here are spelled MABIIEntRemitQueryBankInfoLis. A rename
        // must change both import lines and this call together to keep the pair matched.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitQueryBankInfoLisResult.class);
    }

    /**
     * entCgtConsignSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entCgtConsignSubmit(MABIIEntCgtConsignSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Forwards MABIIEntCgtConsignSubmitParams with its result class. entCgtModSubmit is the
        // sibling that sends MABIIEntCgtModSubmitParams through the identical call shape.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntCgtConsignSubmitResult.class);
    }

    /**
     * entDcgConsignSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entDcgConsignSubmit(MABIIEntDcgConsignSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Like entCgtConsignSubmit but with the Dcg types. entDcgModSubmit further down is its
        // sibling, and both go to URL_BASIC.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntDcgConsignSubmitResult.class);
    }

    /**
     * entTptConsignSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTptConsignSubmit(MABIIEntTptConsignSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The Tpt consign call. Its paired mod call, entTptModSubmit, differs only in the params
        // and result types it passes.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTptConsignSubmitResult.class);
    }

    /**
     * entTransFeeDetail
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTransFeeDetail(MABIIEntTransFeeDetailParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Passes MABIIEntTransFeeDetailResult.class. entTransFeeDetailNew further down sends a
        // separate params type with its own result class, so the two are not interchangeable even
        // though both take the same handler types.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTransFeeDetailResult.class);
    }

    /**
     * entCbrtConsignSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entCbrtConsignSubmit(MABIIEntCbrtConsignSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The Cbrt consign call, paired with entCbrtModSubmit. The handler pair supplied here is
        // the only channel for its outcome.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntCbrtConsignSubmitResult.class);
    }

    /**
     * entTbConsignSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTbConsignSubmit(MABIIEntTbConsignSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The Tb consign request. The Tb group here also covers entTbPayerQueryList,
        // entTbAgreeQueryList, entTbAgreementsDetail and entTbModSubmit, each with its own params
        // and result pair.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTbConsignSubmitResult.class);
    }

    /**
     * entTbPayerQueryList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTbPayerQueryList(MABIIEntTbPayerQueryListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Passes the payer-list params exactly as given. Any paging or filter values must already
        // be in the params object, because this method adds none.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTbPayerQueryListResult.class);
    }

    /**
     * entTbAgreeQueryList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTbAgreeQueryList(MABIIEntTbAgreeQueryListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Hands over MABIIEntTbAgreeQueryListResult.class, so the response is paired with this
        // list request rather than with the agreement detail request below.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTbAgreeQueryListResult.class);
    }

    /**
     * entTbAgreementsDetail
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTbAgreementsDetail(MABIIEntTbAgreementsDetailParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Detail counterpart to entTbAgreeQueryList, with its own params and result types. This
        // class keeps no state between the two calls, so any value carried from list to detail
        // must be set in the params by the caller.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTbAgreementsDetailResult.class);
    }

    /**
     * entRemitWaitVerifyList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitWaitVerifyList(MABIIEntRemitWaitVerifyListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // List request whose result class is MABIIEntRemitWaitVerifyListResult. Its submit
        // counterpart, entRemitVerifySubmit, is a separate call, and nothing in this class links
        // them.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitWaitVerifyListResult.class);
    }

    /**
     * entRemitVerifySubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitVerifySubmit(MABIIEntRemitVerifySubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Submits MABIIEntRemitVerifySubmitParams as built by the caller. Nothing here requires
        // that entRemitWaitVerifyList was called first.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitVerifySubmitResult.class);
    }

    /**
     * entRapidRemitWaitVerifyList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitWaitVerifyList(MABIIEntRapidRemitWaitVerifyListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // The Rapid variant of the wait-verify list, with its own params and result types, sent to
        // the same URL_BASIC as the non-Rapid call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitWaitVerifyListResult.class);
    }

    /**
     * entRapidVerifySubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidVerifySubmit(MABIIEntRapidVerifySubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitVerifySubmit, differing only in the params and result types
        // handed to sendAsync.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidVerifySubmitResult.class);
    }

    /**
     * entRemitWaitAuthList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitWaitAuthList(MABIIEntRemitWaitAuthListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Wait-auth list request. Its own result class, MABIIEntRemitWaitAuthListResult, is the
        // one passed, not the auth or pass-sign result.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitWaitAuthListResult.class);
    }

    /**
     * entRemitAuth
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitAuth(MABIIEntRemitAuthParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Forwards MABIIEntRemitAuthParams. The separate entRemitAuthPassSign call uses a
        // different params and result pair on the same endpoint.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitAuthResult.class);
    }

    /**
     * entRemitAuthPassSign
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitAuthPassSign(MABIIEntRemitAuthPassSignParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Pass-sign request with its own types. This method itself returns nothing after handing
        // off to sendAsync; the outcome comes through the handlers.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitAuthPassSignResult.class);
    }

    /**
     * entRapidRemitAuthList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitAuthList(MABIIEntRapidRemitAuthListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitWaitAuthList, with MABIIEntRapidRemitAuthListResult.class
        // as its paired result.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitAuthListResult.class);
    }

    /**
     * entRapidRemitAuthSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitAuthSubmit(MABIIEntRapidRemitAuthSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid auth submit. The context passed is the shared mContext, so a call from any
        // component uses the same application context.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitAuthSubmitResult.class);
    }

    /**
     * entRapidRemitAuthPassSign
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitAuthPassSign(MABIIEntRapidRemitAuthPassSignParams params,
                                   MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitAuthPassSign. Only the types in the call distinguish the
        // two.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitAuthPassSignResult.class);
    }

    /**
     * entRemitWaitCancelList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitWaitCancelList(MABIIEntRemitWaitCancelListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Wait-cancel list request, forwarded unchanged. Its submit partner is
        // entRemitCancelSubmit.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitWaitCancelListResult.class);
    }

    /**
     * entRemitCancelSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitCancelSubmit(MABIIEntRemitCancelSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cancel submit. It passes MABIIEntRemitCancelSubmitResult.class, which is distinct from
        // the result class of entRemitCancelList further down, a different request.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitCancelSubmitResult.class);
    }

    /**
     * entRapidWaitCancelList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidWaitCancelList(MABIIEntRapidWaitCancelListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid wait-cancel list, sending the Rapid params type to URL_BASIC with its matching
        // result class.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidWaitCancelListResult.class);
    }

    /**
     * entRapidCancelSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidCancelSubmit(MABIIEntRapidCancelSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitCancelSubmit. Both hand their outcome only to the supplied
        // handlers.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidCancelSubmitResult.class);
    }

    /**
     * entRemitModifyList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitModifyList(MABIIEntRemitModifyListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Modify list request. The mod submits for Cgt, Dcg, Tpt, Cbrt and Tb, and
        // entRemitModDelete, are separate calls, each with its own type pair.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitModifyListResult.class);
    }

    /**
     * entRemitModDelete
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitModDelete(MABIIEntRemitModDeleteParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Delete request on the modify side. It is sent with the same context and endpoint as the
        // list, so only MABIIEntRemitModDeleteParams and its result class set it apart.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitModDeleteResult.class);
    }

    /**
     * entCgtModSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entCgtModSubmit(MABIIEntCgtModSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cgt mod submit, mirroring entCgtConsignSubmit but with the Mod params and result types.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntCgtModSubmitResult.class);
    }

    /**
     * entDcgModSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entDcgModSubmit(MABIIEntDcgModSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Dcg mod submit, mirroring entDcgConsignSubmit. Each keeps its own result class in the
        // call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntDcgModSubmitResult.class);
    }

    /**
     * entTptModSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTptModSubmit(MABIIEntTptModSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Tpt mod submit. It forwards the caller's object without adding or altering any field.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTptModSubmitResult.class);
    }

    /**
     * entRapidRemitModDelete
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitModDelete(MABIIEntRapidRemitModDeleteParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitModDelete on the modify side.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitModDeleteResult.class);
    }

    /**
     * entRapidRemitModifyList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitModifyList(MABIIEntRapidRemitModifyListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid modify list. It sits after entRapidRemitModDelete in this class, but the class
        // imposes no order between the two calls.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitModifyListResult.class);
    }

    /**
     * entCbrtModSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entCbrtModSubmit(MABIIEntCbrtModSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cbrt mod submit, sibling of entCbrtConsignSubmit, differing only in the type pair.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntCbrtModSubmitResult.class);
    }

    /**
     * entTbModSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTbModSubmit(MABIIEntTbModSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Tb mod submit, the last of the mod submits here. Like the others, it passes URL_BASIC
        // rather than an address of its own.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTbModSubmitResult.class);
    }

    /**
     * entRemitQueryList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitQueryList(MABIIEntRemitQueryListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // General query list. The detail request for an entry is entRemitQueryDetail near the top
        // of the class, a separate call with its own types.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitQueryListResult.class);
    }

    /**
     * entRapidRemitQueryList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitQueryList(MABIIEntRapidRemitQueryListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid query list, paired in the same way with entRapidRemitQueryDetail further down.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitQueryListResult.class);
    }

    /**
     * entRemitDirPayeeList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitDirPayeeList(MABIIEntRemitDirPayeeListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Dir payee list request. The add and delete calls that follow use the same endpoint and
        // handler types but their own params.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitDirPayeeListResult.class);
    }

    /**
     * entRemitUnDirPayeeList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitUnDirPayeeList(MABIIEntRemitUnDirPayeeListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Un-dir payee list. It is a separate request from entRemitDirPayeeList, with
        // MABIIEntRemitUnDirPayeeListResult.class as its paired result.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitUnDirPayeeListResult.class);
    }

    /**
     * entRemitDirPayeeAdd
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitDirPayeeAdd(MABIIEntRemitDirPayeeAddParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Dir payee add. This method makes no duplicate or existence check of its own, so the
        // params reach sendAsync exactly as the caller built them.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitDirPayeeAddResult.class);
    }

    /**
     * entRemitDirPayeeDelete
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitDirPayeeDelete(MABIIEntRemitDirPayeeDeleteParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Dir payee delete, forwarded as given. Like every asynchronous call here, its result
        // arrives through onSuccess or onFault.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitDirPayeeDeleteResult.class);
    }

    /**
     * entRemitCancelList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitCancelList(MABIIEntRemitCancelListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cancel list request whose result type is MABIIEntRemitCancelListResult. It is a
        // different request from entRemitWaitCancelList above.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitCancelListResult.class);
    }

    /**
     * entRemitRetrieveSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitRetrieveSubmit(MABIIEntRemitRetrieveSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Retrieve submit, sent with MABIIEntRemitRetrieveSubmitResult.class to the shared
        // endpoint.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitRetrieveSubmitResult.class);
    }

    /**
     * entRapidRemitCancelList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitCancelList(MABIIEntRapidRemitCancelListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitCancelList.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitCancelListResult.class);
    }

    /**
     * entRapidRetrieveSubmit
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRetrieveSubmit(MABIIEntRapidRetrieveSubmitParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid counterpart of entRemitRetrieveSubmit.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRetrieveSubmitResult.class);
    }

    /**
     * entRapidRemitQueryDetail
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRapidRemitQueryDetail(MABIIEntRapidRemitQueryDetailParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Rapid detail request, paired with entRapidRemitQueryList. This class keeps no state
        // between the two.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRapidRemitQueryDetailResult.class);
    }

    /**
     * entOprQueryList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entOprQueryList(MABIIEntOprQueryListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Handler-based form of entOprQueryList. The overload below sends the same params type
        // with the same result class through sendSync instead.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntOprQueryListResult.class);
    }

    /**
     * entOprQueryList
     * 
     * @param params
     * @throws MARemoteException 
     */
    public MABIIEntOprQueryListResult entOprQueryList(MABIIEntOprQueryListParams params) throws MARemoteException {
        // Unlike the handler-based methods, this overload passes no handlers. sendSync returns a
        // MABIIResModel, and any MARemoteException it throws passes straight to the caller because
        // nothing here catches it.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC, params, MABIIEntOprQueryListResult.class);
        
        // The cast succeeds only when getResult holds a MABIIEntOprQueryListResult or a subclass;
        // a null result is returned as null. A result of any other type throws ClassCastException
        // here.
        return (MABIIEntOprQueryListResult)response.getResult();
    }

    /**
     * entTransTemplateList
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTransTemplateList(MABIIEntTransTemplateListParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Template list request with its paired result class. Like the others, it returns nothing
        // itself.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTransTemplateListResult.class);
    }

    /**
     * entRemitQueryStateUpdate
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitQueryStateUpdate(MABIIEntRemitQueryStateUpdateParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // State update request. The method only sends it, and any follow-up is left to onSuccess
        // or onFault.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitQueryStateUpdateResult.class);
    }

    /**
     * entTransFeeDetailNew
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entTransFeeDetailNew(MABIIEntTransFeeDetailNewParams params,
                               MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Separate from entTransFeeDetail: it sends MABIIEntTransFeeDetailNewParams and pairs them
        // with MABIIEntTransFeeDetailNewResult, so the caller picks between the two by the params
        // type it builds.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntTransFeeDetailNewResult.class);
    }

    /**
     * entRemitQueryArrive
     *
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitQueryArrive(MABIIEntRemitQueryArriveParams params,
                                     MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Arrive query, forwarded unchanged with its own result class.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitQueryArriveResult.class);
    }

    /**
     * entRemitCountReturnRemitTrans
     * 
     * @param params
     * @param onSuccess
     * @param onFault
     */
    public void entRemitCountReturnRemitTrans(MABIIEntRemitCountReturnRemitTransParams params,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Count request whose result type is MABIIEntRemitCountReturnRemitTransResult. As with
        // every call here, it relies on mContext, which the private constructor sets for any
        // instance obtained from getInstance.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntRemitCountReturnRemitTransResult.class);
    }

}
