/*
 * Gives callers one shared entry point for the enterprise TCCR deposit operations. Each public
 * method takes a typed parameter object and forwards it, together with the matching result class,
 * to the inherited sendAsync or sendSync at the single MARemoteConst.URL_BASIC address. Most
 * methods hand the outcome back only through the MABIIOnSuccessHandler or MABIIOnFaultHandler
 * passed in. A few authorization calls also have forms that return the cast result directly or
 * throw MARemoteException. The only shared state is the lazily built singleton and the application
 * Context it holds, so getInstance must be called before any request method.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E72;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entDepositRateQuery.MABIIEntDepositRateQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth.MABIIEntTCCRAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth.MABIIEntTCCRAuthResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIEntTCCRAuthCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIEntTCCRAuthCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit.MABIIEntTCCRAuthCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit.MABIIEntTCCRAuthCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIEntTCCRAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIEntTCCRAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthListDetail.MABIIEntTCCRAuthListDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthListDetail.MABIIEntTCCRAuthListDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign.MABIIEntTCCRAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign.MABIIEntTCCRAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit.MABIIEntTCCRC2TModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit.MABIIEntTCCRC2TModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail.MABIIEntTCCRCancelListDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail.MABIIEntTCCRCancelListDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod.MABIIEntTCCRConsignDetailModParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod.MABIIEntTCCRConsignDetailModResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term.MABIIEntTCCRCurrent2TermParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term.MABIIEntTCCRCurrent2TermResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit.MABIIEntTCCRFloatC2TModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit.MABIIEntTCCRFloatC2TModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term.MABIIEntTCCRFloatCurrent2TermParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term.MABIIEntTCCRFloatCurrent2TermResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail.MABIIEntTCCRFloatDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail.MABIIEntTCCRFloatDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack.MABIIEntTCCRFloatRateBackParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack.MABIIEntTCCRFloatRateBackResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery.MABIIEntTCCRFloatRateListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery.MABIIEntTCCRFloatRateListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRHandleWayStandardModifySubmit.MABIIEntTCCRHandleWayStandardModifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRHandleWayStandardModifySubmit.MABIIEntTCCRHandleWayStandardModifySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList.MABIIEntTCCRModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList.MABIIEntTCCRModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIEntTCCROrderCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIEntTCCROrderCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit.MABIIEntTCCROrderCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit.MABIIEntTCCROrderCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery.MABIIEntTCCRQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery.MABIIEntTCCRQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail.MABIIEntTCCRQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail.MABIIEntTCCRQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIIEntTCCRRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIIEntTCCRRemitModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit.MABIIEntTCCRT2CModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit.MABIIEntTCCRT2CModSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current.MABIIEntTCCRTerm2CurrentParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current.MABIIEntTCCRTerm2CurrentResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList.MABIIEntTCCRTermNumbersListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList.MABIIEntTCCRTermNumbersListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

/**
 * Holds no per-request state. The methods differ from one another only in their parameter type and
 * the result class they name, so adding an operation means pairing a new Params/Result couple and
 * repeating the same call shape.
 */
public class MABIIEntTCCRInterface extends MABIIBaseInterface {
    /**
     * Created on the first getInstance call and never reset in this class, so every later caller
     * shares this object and the Context captured at that time.
     */
    private static MABIIEntTCCRInterface instance;
    /**
     * Application-level Context that is passed to each sendAsync and sendSync call; it is assigned
     * once, in the constructor.
     */
    private Context mContext;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private MABIIEntTCCRInterface(Context c) {
        // Storing the application context rather than c itself keeps an Activity passed on first
        // use from being held by the static singleton; a null c fails here with
        // NullPointerException.
        mContext = c.getApplicationContext();
    }

    /**
     * Synchronized so two threads racing on the first call cannot both see null and build two
     * instances. After the first call the argument is unused: a second call with a different
     * Activity still returns the object built from the first caller's context.
     */
    public static synchronized MABIIEntTCCRInterface getInstance(Context c) {
        if (instance == null) {
            instance = new MABIIEntTCCRInterface(c);
        }
        return instance;
    }

    /**
     * RCC活期转定期
     * @param param
     * 			转定期参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRCurrent2Term(MABIIEntTCCRCurrent2TermParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Nothing is returned here, so the outcome reaches the caller only through onSuccess or
        // onFault. MABIIEntTCCRCurrent2TermResult.class names the result type for this request, so
        // the Params and Result pair must stay matched when either type changes.
        sendAsync(mContext, MARemoteConst.URL_BASIC,
                param, onSuccess, onFault,
                MABIIEntTCCRCurrent2TermResult.class);
    }

    /**
     * RCC定期转活期
     * @param param
     * 			转活期参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRTerm2Current(MABIIEntTCCRTerm2CurrentParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Same shape as the current-to-term call but in the other direction; only the Params and
        // Result types differ, and the address is the same URL_BASIC.
        sendAsync(mContext, MARemoteConst.URL_BASIC,
                param, onSuccess, onFault,
                MABIIEntTCCRTerm2CurrentResult.class);
    }

    /**
     * RCC周期性存期清单查询
     * @param param
     * 			周期性存期清查询
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRTermNumbersList(MABIIEntTCCRTermNumbersListParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // List query with its own Result type; a caller that wants the list must read it from what
        // reaches onSuccess, because this method returns nothing.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRTermNumbersListResult.class);
    }

    /**
     * 浮动利率定期利率列表查询
     * @param param
     * 			浮动利率定期利率列表查
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRFloatRateListQuery(MABIIEntTCCRFloatRateListQueryParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Shares URL_BASIC with every other operation in this class, so the address never tells
        // calls apart; only the param object and the result class handed to sendAsync differ
        // between operations.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRFloatRateListQueryResult.class);
    }

    /**
     * RCC转定存到期处理方式统一修改
     * @param param
     * 			处理方式统一修改参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRHandleWayStandardModifySubmit(MABIIEntTCCRHandleWayStandardModifySubmitParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Uniform modification submit. It is named alongside entTCCRModifyList below, which
        // queries the batch-modification list, but nothing here requires that list to be fetched
        // first.
        sendAsync(mContext, MARemoteConst.URL_BASIC,
                param, onSuccess, onFault,
                MABIIEntTCCRHandleWayStandardModifySubmitResult.class);
    }

    /**
     * RCC转定存到期处理方式批量修改清单查询
     * @param param
     * 			处理方式批量修改查询参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRModifyList(MABIIEntTCCRModifyListParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Batch-modification list query. No state is kept between this call and a later submit, so
        // the caller must carry any chosen entries into the next Params object itself.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRModifyListResult.class);
    }

    /**
     * RCC到期处理方式修改
     * @param param
     * 			处理方式修改参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRConsignDetailMod(MABIIEntTCCRConsignDetailModParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Per-item maturity handling modification. Like every asynchronous method here, it does
        // not check param or the handlers before passing them on unchanged.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRConsignDetailModResult.class);
    }

    /**
     * RCC活转定修改
     * @param param
     * 			活转定修改参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRC2TModSubmit(MABIIEntTCCRC2TModSubmitParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Current-to-term modification submit. Its float-rate counterpart is
        // entTCCRFloatC2TModSubmit at the end of the class, which uses its own Params and Result
        // pair.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRC2TModSubmitResult.class);
    }

    /**
     * RCC定期转活期修改提交
     * @param param
     * 			定期转活期修改提交
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRT2CModSubmit(MABIIEntTCCRT2CModSubmitParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Term-to-current modification submit, the counterpart of entTCCRC2TModSubmit. The two
        // take different Params types, so a request built for one cannot be sent through the
        // other.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRT2CModSubmitResult.class);
    }

    /**
     * RCC汇款修改／删除
     * @param param
     * 			汇款修改／删除参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRRemitModDelete(MABIIEntTCCRRemitModDeleteParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Remittance modify/delete submit. The lookups with matching names, entTCCRQuery and
        // entTCCRQueryDetail, come further down and share no state with this call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRRemitModDeleteResult.class);
    }

    /**
     * RCC65歳未満転定期複数審査授権清單查詢
     * @param param
     * 			65歳未満転定期複数審査授權清單查詢参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRAuthList(MABIIEntTCCRAuthListParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Asynchronous form of the authorization list query. A same-named overload further down
        // takes only the Params argument and returns the result directly instead of using
        // callbacks.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRAuthListResult.class);
    }

    /**
     * RCC65歳未満転定期複数審査授權清單明細查詢
     * @param param
     * 			65歳未満転定期複数審査授權清單明細查詢参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRAuthListDetail(MABIIEntTCCRAuthListDetailParams param,
            MABIIOnSuccessHandler onSuccess,
            MABIIOnFaultHandler onFault) {
        // Detail query for the authorization list. It also has a synchronous overload, where
        // errors arrive as a thrown MARemoteException because there is no onFault to call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRAuthListDetailResult.class);
    }

    /**
     * RCC65歳未満転定期複数審査授權
     * @param param
     * 			65歳未満転定期複数審査授權参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRAuth(MABIIEntTCCRAuthParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Authorization submit. Java chooses between this overload and the synchronous one by
        // argument count, so passing the two handlers is what selects the callback form.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRAuthResult.class);
    }

    /**
     * RCC65歳未満転定期複数審査授權PassSign
     * @param param
     * 			65歳未満転定期複数審査授權PassSign参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRAuthPassSign(MABIIEntTCCRAuthPassSignParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Asynchronous PassSign. Its synchronous counterpart is named entAuthorPassSign rather
        // than overloading this name, so search for both names when changing this operation.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRAuthPassSignResult.class);
    }

    /**
     * RCC預約轉入取消清單查詢
     * @param param
     * 			預約轉入取消清單查詢参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCROrderCancelList(MABIIEntTCCROrderCancelListParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Reserved-transfer cancel list query, paired by name with entTCCROrderCancelSubmit. Each
        // call is independent, and nothing is cached between the list and the submit.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCROrderCancelListResult.class);
    }

    /**
     * RCC轉定期到期預約匯款清單查詢
     * @param param
     * 			轉定期到期預約匯款清單查詢参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRCancelListDetail(MABIIEntTCCRCancelListDetailParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cancel-list detail query. Although it sits between the order-cancel list and submit, it
        // uses its own Params and Result pair and depends on neither call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRCancelListDetailResult.class);
    }

    /**
     * RCC預約轉入取消提交
     * @param param
     * 			預約轉入取消提交参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCROrderCancelSubmit(MABIIEntTCCROrderCancelSubmitParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Order-cancel submit. The outcome comes back through onSuccess or onFault, not as a
        // return value, so any follow-up such as reloading the list belongs in the handler.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCROrderCancelSubmitResult.class);
    }

    /**
     * RCC定期転活期至外部账户取消预约清单查询
     * @param param
     * 			定期転活期至外部账户取消预约清单查询参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRAuthCancelList(MABIIEntTCCRAuthCancelListParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cancel list for term-to-current reservations to outside accounts. Despite Auth in its
        // name, it shares no state with the entTCCRAuth calls; only its Params and Result types
        // set it apart.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRAuthCancelListResult.class);
    }

    /**
     * RCC定期転活期至外部账户取消预约提交
     * @param param
     * 			定期転活期至外部账户取消预约提交参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRAuthCancelSubmit(MABIIEntTCCRAuthCancelSubmitParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Cancellation submit, paired by name with entTCCRAuthCancelList. The entries it acts on
        // must be placed in the Params object by the caller.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRAuthCancelSubmitResult.class);
    }

    /**
     * RCC汇款修改／删除查询
     * @param param
     * 			汇款修改／删除查询参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRQuery(MABIIEntTCCRQueryParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Remittance modify/delete query: a plain lookup with the same callback contract as the
        // other asynchronous methods.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRQueryResult.class);
    }

    /**
     * RCC汇款修改／删除查询明细
     * @param param
     * 			汇款修改／删除查询明细参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRQueryDetail(MABIIEntTCCRQueryDetailParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Detail lookup matching entTCCRQuery. Neither of the two has a synchronous form in this
        // class.
        sendAsync(mContext, MARemoteConst.URL_BASIC,
                param, onSuccess, onFault,
                MABIIEntTCCRQueryDetailResult.class);
    }

    /**
     * RCC65歳未満転定期複数審査授權清單查詢
     * @param param
     * 			65歳未満転定期複数審査授權清單查詢参数
     * @throws MARemoteException
     */
    public MABIIEntTCCRAuthListResult entTCCRAuthList(MABIIEntTCCRAuthListParams param)
            throws MARemoteException {
        // Synchronous overload. The response model comes back as a return value rather than
        // through a handler, and any MARemoteException raised by sendSync propagates unchanged to
        // the caller.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC,
                param, MABIIEntTCCRAuthListResult.class);
        // The cast is checked only at run time. If getResult holds some other type, a
        // ClassCastException is thrown; if it holds null, the method simply returns null, so
        // callers should test the result for null.
        return (MABIIEntTCCRAuthListResult) response.getResult();
    }

    /**
     * RCC65歳未満転定期複数審査授權清單明細查詢
     * @param param
     * 			65歳未満転定期複数審査授權清單明細查詢参数
     * @throws MARemoteException
     */
    public MABIIEntTCCRAuthListDetailResult entTCCRAuthListDetail(MABIIEntTCCRAuthListDetailParams param)
            throws MARemoteException {
        // Passes MABIIEntTCCRAuthListDetailResult.class and casts to that same type on the next
        // line; keep the two in step if the result class changes.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC,
                param, MABIIEntTCCRAuthListDetailResult.class);
        // No check is made on the response itself; if sendSync returned null, this line would
        // throw NullPointerException rather than MARemoteException.
        return (MABIIEntTCCRAuthListDetailResult) response.getResult();
    }

    /**
     * RCC65歳未満転定期複数審査授權
     * @param param
     * 			RCC65歳未満転定期複数審査授權参数
     * @throws MARemoteException
     */
    public MABIIEntTCCRAuthResult entTCCRAuth(MABIIEntTCCRAuthParams param)
            throws MARemoteException {
        // Synchronous authorization submit. It has the same name as the asynchronous version
        // above, and Java chooses between them by argument count.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC,
                param, MABIIEntTCCRAuthResult.class);
        // A caller that catches only MARemoteException will not catch the ClassCastException that
        // a mismatched result type would raise here.
        return (MABIIEntTCCRAuthResult) response.getResult();
    }

    /**
     * RCC65歳未満転定期複数審査授權PassSign
     * @param param
     * 			RCC65歳未満転定期複数審査授權PassSign参数
     * @throws MARemoteException
     */
    public MABIIEntTCCRAuthPassSignResult entAuthorPassSign(MABIIEntTCCRAuthPassSignParams param)
            throws MARemoteException {
        // Named entAuthorPassSign rather than overloading entTCCRAuthPassSign, yet it sends the
        // same Params type and names the same result class as that asynchronous call.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC,
                param, MABIIEntTCCRAuthPassSignResult.class);
        // Same unchecked cast as the other synchronous methods: a null result is returned as null,
        // and a result of another type throws ClassCastException.
        return (MABIIEntTCCRAuthPassSignResult) response.getResult();
    }

    /**
     * RCC活转定(浮动利率定期)撤单
     * @param param
     * 			RCC活转定(浮动利率定期)撤单参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRFloatRateBack(MABIIEntTCCRFloatRateBackParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Float-rate withdrawal request. It uses the same URL_BASIC address and callback pattern
        // as the calls that are not float-rate.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRFloatRateBackResult.class);
    }

    /**
     * RCC活期转定期(浮动利率定期)
     * @param param
     * 			RCC活期转定期(浮动利率定期)参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRFloatCurrent2Term(MABIIEntTCCRFloatCurrent2TermParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Float-rate current-to-term conversion, separate from entTCCRCurrent2Term. The two Params
        // types are distinct, so a fixed-rate Params object cannot be sent here.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRFloatCurrent2TermResult.class);
    }

    /**
     * RCC活转定(浮动利率定期)查询
     * @param param
     * 			RCC活转定(浮动利率定期)查询参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRFloatDetail(MABIIEntTCCRFloatDetailParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Float-rate detail query. Like the other float-rate calls, it has no synchronous form in
        // this class.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRFloatDetailResult.class);
    }

    /**
     * 企业网银预约利率查询
     * @param param
     * 			企业网银预约利率查询参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entDepositRateQuery(MABIIEntDepositRateQueryParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Deposit rate query. Its Params and Result types sit in the entDepositRateQuery package
        // rather than under an entTCCR name, but the call path is the same as for the others.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntDepositRateQueryResult.class);
    }

    /**
     * 浮动利率定期修改提交
     * @param param
     * 			浮动利率定期修改提交参数
     * @param onSuccess
     * 			成功的回调
     * @param onFault
     * 			失败回调
     */
    public void entTCCRFloatC2TModSubmit(MABIIEntTCCRFloatC2TModSubmitParams param,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Float-rate modification submit, the float-rate counterpart of entTCCRC2TModSubmit. Like
        // every asynchronous call here, it reports success or failure only through the handlers it
        // is given.
        sendAsync(mContext, MARemoteConst.URL_BASIC, param, onSuccess, onFault,
                MABIIEntTCCRFloatC2TModSubmitResult.class);
    }
}
