/*
 * Sends a set of enterprise remittance queries and submissions to three remote interface objects
 * and reports each outcome through one task-finish listener. The constructor looks up the three
 * interface objects once and keeps them, with the context, in fields that the request methods only
 * read. Every request method follows the same path. It wraps the listener, request id and result
 * class in a MEBSimpleServiceCallback, wraps that in a MEBBIIHandlerAdapter, converts the caller's
 * parameter model with transformParamsModel(), and hands both to the matching interface method. No
 * method returns a value, so outcomes reach the caller through that callback.
 */
package com.welmenix.bocsoft.services.business.remittance.singleremittance;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit.MABIIEntCgtConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgConsignSubmit.MABIIEntDcgConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIEntRemitBankPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIEntRemitQueryBankInfoLisParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList.MABIIEntRemitQueryOtherOprListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList.MABIIEntRemitRapidPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit.MABIIEntTptConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntBankInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntCgtConsignSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntDcgConsignSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitBankPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitDirPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitPayeeQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitRapidPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTptConsignSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransTemplateListParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * The base class receives the context and listener in its constructor, and every method here reads
 * the listener back through the inherited getListener() rather than keeping its own copy.
 */
public class MEBSingleRemittanceService extends MEBBaseService {

    /**
     * Used once in the constructor to look up the interfaces, and again on every request as the
     * first argument of the new callback.
     */
    private Context mContext;
    /**
     * Receives eleven of the thirteen requests. Only entBankInfoQueryList and
     * getEntNormalFurQueryList go elsewhere.
     */
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    /**
     * Read only by entBankInfoQueryList. The similar bank-name search in
     * getEntRemitQueryBankInfoList goes to mMABIIEntRemitInterface instead.
     */
    private MABIIEntCommonE00Interface mMABIIEntCommonE00Interface;
    /**
     * Read only by getEntNormalFurQueryList.
     */
    private MABIISelfServiceInterface mMABIISelfServiceInterface;

    public MEBSingleRemittanceService(Context pContext,
            MEBOnTaskFinishListener pOnTaskFinishListener) {
        // Java requires the base constructor to run first. It is also how the listener reaches the
        // base class, which later supplies it through getListener().
        super(pContext, pOnTaskFinishListener);
        mContext = pContext;
        // The three interface references are fetched here only, with the stored context, and every
        // later request reuses them. A request method called on this instance never repeats the
        // lookup.
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
        mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(mContext);
        mMABIISelfServiceInterface = MABIISelfServiceInterface.getInstance(mContext);
    }


    /**
     * 查询汇款模板列表
     ***/
    public void entTransTemplateList(MEBEntTransTemplateListParamsModel mMabiiEntTransTemplateListParamsModel,
                                     Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        // The callback bundles everything needed to report the outcome: the context, the caller's
        // reqId, the expected result class and the listener. The bounded wildcard lets pClass be
        // any MEBBaseResultModel subclass.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        // The adapter wraps the callback so it can be passed where the interface expects its
        // handler arguments.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The same adapter object fills both handler positions, so whatever the interface reports
        // through either one reaches the same callback. If transformParamsModel() returns another
        // class, the cast throws ClassCastException here, before the interface is called. A null
        // model throws NullPointerException at the same point.
        mMABIIEntRemitInterface.entTransTemplateList(
                (MABIIEntTransTemplateListParams) mMabiiEntTransTemplateListParamsModel.transformParamsModel(), handler, handler);
    }


 /***
 * [查询企业快捷收款人信息列表]
 *
 * @param mMEBEntRemitRapidPayeeListParamsModel 参数model
 * @param pClass 结果model类型
 * @param reqId 请求码
 */
    public void getEntRemitRapidPayeeList(MEBEntRemitRapidPayeeListParamsModel mMEBEntRemitRapidPayeeListParamsModel,
                                          Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        // A fresh callback and adapter are built on every call, so a second request started before
        // the first has reported gets its own pair. The two calls share only the listener.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Sent through the remit interface, like the template query above.
        mMABIIEntRemitInterface.entRemitRapidPayeeList(
                (MABIIEntRemitRapidPayeeListParams) mMEBEntRemitRapidPayeeListParamsModel.transformParamsModel(), handler, handler);
    }

    /***
     * [查询企业收款人查询列表] 查询企业收款人列表
     *
     * @param mMEBEntRemitPayeeQueryListParamsModel 参数model
     * @param pClass 结果model类型
     * @param reqId 请求码
     */
    public void entRemitPayeeQueryList(MEBEntRemitPayeeQueryListParamsModel mMEBEntRemitPayeeQueryListParamsModel,
                Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        // The same reqId and pClass that the caller passes are what the callback carries, so the
        // caller chooses how this payee query's outcome is labelled.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast target must match what this model's transformParamsModel() produces, or the
        // request fails before it is sent.
        mMABIIEntRemitInterface.entRemitPayeeQueryList(
                (MABIIEntRemitPayeeQueryListParams) mMEBEntRemitPayeeQueryListParamsModel.transformParamsModel(), handler, handler);
    }

     /***
     * [查询行名行号]
     *
     * @param mMEBEntBankInfoQueryListParamsModel 参数model
     * @param pClass 结果model类型
     * @param reqId 请求码
     */
    public void entBankInfoQueryList(MEBEntBankInfoQueryListParamsModel mMEBEntBankInfoQueryListParamsModel,
                                     Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // This is the only call routed to mMABIIEntCommonE00Interface.
        mMABIIEntCommonE00Interface.entBankInfoQueryList(
                (MABIIEntBankInfoQueryListParams) mMEBEntBankInfoQueryListParamsModel.transformParamsModel(), handler, handler);
    }


    /**
     查询个人附言列表
     该接口用于查询用户个人附言信息
     */
    public void getEntNormalFurQueryList(MEBEntNormalFurQueryListParamsModel mMEBEntNormalFurQueryListParamsModel,
                    Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        // The callback construction is identical in every method. Only the parameter model and the
        // target interface method differ.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // This is the only call routed to mMABIIEntSelfServiceInterface, so it depends on the
        // third lookup in the constructor.
        mMABIISelfServiceInterface.entNormalFurQueryList(
                (MABIIEntNormalFurQueryListParams) mMEBEntNormalFurQueryListParamsModel.transformParamsModel(), handler, handler);
    }

    /***[外币现钞汇款提交] ***/
    public void getEntCgtConsignSubmit(MEBEntCgtConsignSubmitParamsModel mMEBEntCgtConsignSubmitParamsModel,
                                       Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Submits the converted model through the remit interface. This class does no checking of
        // its own before the model is converted and cast.
        mMABIIEntRemitInterface.entCgtConsignSubmit(
                (MABIIEntCgtConsignSubmitParams) mMEBEntCgtConsignSubmitParamsModel.transformParamsModel(), handler, handler);
    }
    /***[外汇现汇汇款提交] ***/
    public void getEntTptConsignSubmit(MEBEntTptConsignSubmitParamsModel mMEBEntTptConsignSubmitParamsModel,
            Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same steps as the previous submit method. Only the parameter type and the interface
        // method differ.
        mMABIIEntRemitInterface.entTptConsignSubmit(
                (MABIIEntTptConsignSubmitParams) mMEBEntTptConsignSubmitParamsModel.transformParamsModel(), handler, handler);
    }

    /****
     [提交外汇账户汇款委托]
     ****/
    public void getEntDcgConsignSubmit(MEBEntDcgConsignSubmitParamsModel mMEBEntDcgConsignSubmitParamsModel,
                    Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The third submit variant, using the same remit interface and the same single-adapter
        // wiring.
        mMABIIEntRemitInterface.entDcgConsignSubmit(
                (MABIIEntDcgConsignSubmitParams) mMEBEntDcgConsignSubmitParamsModel.transformParamsModel(), handler, handler);
    }

    /***[费用试算接口] ***/
    public void getEntTransFeeDetail(MEBEntTransFeeDetailParamsModel mMEBEntTransFeeDetailParamsModel,
            Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Unlike every other method, the converted model is passed without a cast. This compiles
        // only because transformParamsModel() on this model is declared with a type that
        // entTransFeeDetail already accepts.
        mMABIIEntRemitInterface.entTransFeeDetail(
                mMEBEntTransFeeDetailParamsModel.transformParamsModel(), handler, handler);
    }

    /***[查询直接提交时收款人账户信息]   ***/
    public void getEntRemitDirPayeeList(MEBEntRemitDirPayeeListParamsModel mMEBEntRemitDirPayeeListParamsModel,
                    Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The converted model is cast to the directory-payee parameter type and sent through the
        // remit interface.
        mMABIIEntRemitInterface.entRemitDirPayeeList(
                (MABIIEntRemitDirPayeeListParams) mMEBEntRemitDirPayeeListParamsModel.transformParamsModel(), handler, handler);
    }

	/***[查询企业收款人行名行号列表]  ***/
    public void getEntRemitBankPayeeList(MEBEntRemitBankPayeeListParamsModel mMEBEntRemitBankPayeeListParamsModel,
            Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Uses the same callback and adapter pattern, with the bank-payee parameter type as the
        // cast target.
        mMABIIEntRemitInterface.entRemitBankPayeeList(
                (MABIIEntRemitBankPayeeListParams) mMEBEntRemitBankPayeeListParamsModel.transformParamsModel(), handler, handler);
    }

    /***[查询企业收款人其他操作信息]  ***/
    public void getEntRemitQueryOtherOprList(MEBEntRemitQueryOtherOprListParamsSModel mMEBEntRemitQueryOtherOprListParamsSModel,
             Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The parameter model here has the SModel suffix. Its transformParamsModel() result is
        // still cast to the plain interface parameter type before sending.
        mMABIIEntRemitInterface.entRemitQueryOtherOprList(
                (MABIIEntRemitQueryOtherOprListParams) mMEBEntRemitQueryOtherOprListParamsSModel.transformParamsModel(), handler, handler);
    }



    /***[查询行名行号] 检索行名行号  ***/
    public void getEntRemitQueryBankInfoList(MEBEntRemitQueryBankInfoLisParamsSModel mMEBEntRemitQueryBankInfoLisParamsSModel,
                                            Class<? extends MEBBaseResultModel<?>> pClass, int reqId) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, reqId,
                pClass, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // A bank-name query through the remit interface, separate from the one in
        // entBankInfoQueryList that goes through the common interface. Each has its own parameter
        // type, so the two are not interchangeable.
        mMABIIEntRemitInterface.entRemitQueryBankInfoList(
                (MABIIEntRemitQueryBankInfoLisParams) mMEBEntRemitQueryBankInfoLisParamsSModel.transformParamsModel(), handler, handler);
    }



}
