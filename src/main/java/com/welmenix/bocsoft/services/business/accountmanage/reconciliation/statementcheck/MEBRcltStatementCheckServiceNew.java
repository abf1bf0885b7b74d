/*
 * Sends the reconciliation period query, submit and temporary-save requests through a
 * MABIIEntBillCheckInterface fetched once in the constructor. Every method follows the same
 * pattern: convert the S-model with transformParamsModel(), bind the caller's code and result
 * class to getListener() in a MEBSimpleServiceCallback, and call the interface with the wrapping
 * MEBBIIHandlerAdapter as both handlers. No token is fetched or set anywhere here, so the
 * parameters go out exactly as the caller filled them.
 */
package com.welmenix.bocsoft.services.business.accountmanage.reconciliation.statementcheck;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E21.MABIIEntBillCheckInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIEntBillCheckQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIEntBillCheckSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIEntBillCheckTempSaveParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBEntBillCheckQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBEntBillCheckSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave.MEBEntBillCheckTempSaveParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBRcltStatementCheckServiceNew extends MEBBaseService{

    private Context mContext;
    /**
     * Looked up once with getInstance(context) and shared by all three request methods.
     */
    private MABIIEntBillCheckInterface entBillCheckInterface;

    public MEBRcltStatementCheckServiceNew(Context context, MEBOnTaskFinishListener service)
    {
        super(context, service);
        entBillCheckInterface = MABIIEntBillCheckInterface.getInstance(context);
        mContext=context;
    }

    /**
     * 对账结果对账期次查询
     * @param params
     */
    public void getEntBillCheckQueryList(MEBEntBillCheckQueryListParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Throws ClassCastException if transformParamsModel() does not return
        // MABIIEntBillCheckQueryListParams.
        entBillCheckInterface.entBillCheckQueryList((MABIIEntBillCheckQueryListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 核对结果提交
     * @param params
     */
    public void getEntBillCheckSubmit(MEBEntBillCheckSubmitParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Sent immediately, with no token step; any token field holds whatever the caller had set
        // on params.
        entBillCheckInterface.entBillCheckSubmit((MABIIEntBillCheckSubmitParams) params.transformParamsModel(), handler, handler);
    }
    /**
     * 对账结果提交
     * @param params
     */
    public void entBillCheckTempSave(MEBEntBillCheckTempSaveParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same direct send as getEntBillCheckSubmit; results and faults reach getListener() under
        // the caller's code.
        entBillCheckInterface.entBillCheckTempSave((MABIIEntBillCheckTempSaveParams) params.transformParamsModel(), handler, handler);
    }


}
