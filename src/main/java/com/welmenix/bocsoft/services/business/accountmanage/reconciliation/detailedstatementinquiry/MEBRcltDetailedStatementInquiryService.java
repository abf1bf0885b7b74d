/*
 * Wraps the bill check interface for two operations. The detail list query sends its result
 * through the usual callback and listener chain. The detail download skips that chain and instead
 * passes a caller-supplied MABPdfOpenHandler to the interface. Both operations convert the
 * caller's params model with transformParamsModel and cast it to the interface's params class
 * before sending.
 */
package com.welmenix.bocsoft.services.business.accountmanage.reconciliation.detailedstatementinquiry;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.MABPdfOpenHandler;
import com.welmenix.bocma.serviceinterface.bii.business.E21.MABIIEntBillCheckInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckDetailDownload.MABIIEntBillCheckDetailDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIEntBillCheckQueryDetailListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDetailDownload.MEBEntBillCheckDetailDownloadParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBEntBillCheckQueryDetailListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 明细结单查询
 */

public class MEBRcltDetailedStatementInquiryService extends MEBBaseService {

    private MABIIEntBillCheckInterface mEntBillCheckInterface;
    private Context mContext;

    public MEBRcltDetailedStatementInquiryService(Context context, MEBOnTaskFinishListener
            listener) {
        super(context, listener);
        // Obtained through getInstance and shared by the query and the download.
        mEntBillCheckInterface = MABIIEntBillCheckInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 企业结单明细查询
     */
    public void entBillCheckQueryDetailList(MEBEntBillCheckQueryDetailListParamsSModel params,
                                            Class<? extends MEBBaseResultModel<?>> baseModel,
                                            int code) {

        // The callback carries this call's code and result model class together with the stored
        // context and the listener from getListener.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // A model that converts to another type fails here with a ClassCastException, before
        // sending. One adapter serves both handler positions.
        mEntBillCheckInterface.entBillCheckQueryDetailList((MABIIEntBillCheckQueryDetailListParams)
                params.transformParamsModel(), handler, handler);
    }

    /**
     * 企业对账单下载
     */
    public void entBillCheckDetailDownload(MEBEntBillCheckDetailDownloadParamsSModel params,
                                           MABPdfOpenHandler mMABPdfOpenHandler) {

        // No callback, code or result class is built for the download. The base service's listener
        // is not passed here, and only the given MABPdfOpenHandler goes to the interface with the
        // converted params.
        mEntBillCheckInterface.EntBillCheckDetailDownload(
                (MABIIEntBillCheckDetailDownloadParams) params.transformParamsModel(),
                mMABPdfOpenHandler);
    }

}
