/*
 * Sends the cross-border remittance record queries: a record list query and a status-update query
 * through MABIICrossBorderRemittanceInterface, and a process-tracking query through
 * MABIIEntRemitInterface. Each method builds a MEBSimpleServiceCallback from the caller's result
 * class and request code plus getListener(), wraps it in a MEBBIIHandlerAdapter, and passes it as
 * both handler arguments along with the converted params. Unlike the cancel and modify services,
 * the caller chooses the result model class, and none of these queries goes through a token step.
 */
package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E25.MABIICrossBorderRemittanceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList.MABIIEntCbrQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate.MABIIEntCbrQueryStatusUpdateParams;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryStatusUpdateParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 结算汇款:经营记录查询
 * Service类: Service接口聚合
 *
 */
public class MEBIsCbrOperationRecordInquiryService extends MEBCommService {

    /**
     * The three interface instances are fetched from the constructor's context argument.
     */
    private MABIICrossBorderRemittanceInterface mMABIICrossBorderRemittanceInterface;
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    private MABIIEntRemitInterface entRemitInterface;

    /**
     * Own copies of the constructor arguments; the callbacks below read this mContext, while the
     * listener passed to them comes from getListener().
     */
    private Context mContext;
    private MEBOnTaskFinishListener mListener;

    public MEBIsCbrOperationRecordInquiryService(Context context,
                                                           MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIICrossBorderRemittanceInterface = MABIICrossBorderRemittanceInterface
                .getInstance(context);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
        entRemitInterface = MABIIEntRemitInterface.getInstance(context);
        // Stored after super has run, so this class's mContext holds the context argument.
        this.mContext = context;
        this.mListener = listener;

    }

    /**
     * 结算汇款经营记录列表查询
     */
    public void getEntCbrQueryList(MEBEntCbrQueryListParamsSModel params,
                                       Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // The caller's baseModel sets the result type for this request, so it must match what the
        // record list query returns.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());

        MEBBIIHandlerAdapter mHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // Same adapter for both handler arguments, so one callback sees the outcome under code.
        mMABIICrossBorderRemittanceInterface.entCbrQueryList((MABIIEntCbrQueryListParams) params
                .transformParamsModel(), mHandlerAdapter, mHandlerAdapter);
    }

    /**
     * 结算汇款状态更新查询
     */
    public void getEntCbrQueryStatusUpdate(MEBEntCbrQueryStatusUpdateParamsSModel params,
                                              Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // baseModel again comes from the caller and has to fit the status-update reply.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());

        MEBBIIHandlerAdapter mHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // Sent directly with no token, like the list query above.
        mMABIICrossBorderRemittanceInterface.entCbrQueryStatusUpdate((MABIIEntCbrQueryStatusUpdateParams) params
                .transformParamsModel(), mHandlerAdapter, mHandlerAdapter);
    }

    //流程跟踪
    public void getEntOprQuery(MEBEntOprQueryListParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel,
                               final int code) {
        // The listener is taken from getListener() here too, not from the mListener field.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        MEBBIIHandlerAdapter mHandlerAdapter = new MEBBIIHandlerAdapter(
                mCommonCallback);
        // Goes through entRemitInterface, not the cross-border interface, with params of the
        // shared MEBEntOprQueryListParamsModel type converted to MABIIEntOprQueryListParams.
        entRemitInterface.entOprQueryList((MABIIEntOprQueryListParams) params
                .transformParamsModel(), mHandlerAdapter, mHandlerAdapter);
    }

}
