/*
 * Issues the two shared cross-border remittance queries, business detail and settlement
 * transaction code list. Both go through the cross-border interface obtained once in the
 * constructor. Unlike the sibling services, each method fixes its own result model class, so
 * callers pass only params and a request code. The callback parses the raw result into that model,
 * and the listener receives it in msg.obj with what equal to the request code, or receives the
 * exception on failure.
 */
package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E25.MABIICrossBorderRemittanceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail.MABIIEntCbrQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList.MABIIEntSettleTransCodeQueryListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList.MEBEntSettleTransCodeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList.MEBEntSettleTransCodeQueryListResultSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 跨境汇款公共接口：交易详情、交易编码查询
 */
public class MEBIsCbrCommService extends MEBBaseService {
    private MABIICrossBorderRemittanceInterface mInterface;

    public MEBIsCbrCommService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MABIICrossBorderRemittanceInterface.getInstance(mContext);
    }

    /**
     * 跨境汇款业务详情查询
     */
    public void getCbrQueryDetail(MEBEntCbrQueryDetailParamsSModel mParams, int requestCode) {
        // Fixing MEBEntCbrQueryDetailResultSModel here lets the listener cast msg.obj to it on
        // success. If parsing fails, the listener gets the exception instead, under the same
        // requestCode.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, requestCode,
                MEBEntCbrQueryDetailResultSModel.class, getListener()));
        mInterface.entCbrQueryDetail((MABIIEntCbrQueryDetailParams) mParams.transformParamsModel(), handler, handler);
    }

    /**
     * 结算币种交易编码查询
     */
    public void getSettleTransCodeQueryList(MEBEntSettleTransCodeQueryListParamsSModel mParams, int requestCode) {
        // Same pattern as the detail query, but with MEBEntSettleTransCodeQueryListResultSModel as
        // the fixed model, so success delivers that type in msg.obj.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, requestCode,
                MEBEntSettleTransCodeQueryListResultSModel.class, getListener()));
        // The adapter serves as both the success and the failure handler, so both outcomes end in
        // MEBSimpleServiceCallback.
        mInterface.entSettleTransCodeQueryList((MABIIEntSettleTransCodeQueryListParams) mParams.transformParamsModel(),
                handler, handler);
    }
}
