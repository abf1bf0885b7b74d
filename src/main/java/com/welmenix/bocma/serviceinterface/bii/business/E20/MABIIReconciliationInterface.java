/*
 * Wraps the E20 reconciliation requests in one process-wide object that forwards each call to
 * methods inherited from MABIIBaseInterface. Callers get the object through getInstance, fill a
 * params model and supply success and fault handlers. Every query method hands these to sendAsync,
 * together with the stored application context, MARemoteConst.URL_BASIC and the result class for
 * that request. The two download methods instead pass their params to asyncGetAndOpenPdf, with a
 * save-file type and a handler for opening the PDF. The only state is the single instance and its
 * context, both set once.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E20;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.global.MEBFileService;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.MABPdfOpenHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery.MABIIEntCassBalanceAdjustQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery.MABIIEntCassBalanceAdjustQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBillDownload.MABIIEntCassBillDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust.MABIIEntCassCheckAdjustParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust.MABIIEntCassCheckAdjustResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryResultModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckConfirm.MABIIEntCassCheckConfirmParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailDownload.MABIIEntCassCheckDetailDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList.MABIIEntCassCheckDetailListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList.MABIIEntCassCheckDetailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail.MABIIEntCassCheckFeedBackDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail.MABIIEntCassCheckFeedBackDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckTempRes.MABIIEntCassCheckTempResParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery.MABIIEntCassQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery.MABIIEntCassQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.MABIICommEmptyReultModel;

public class MABIIReconciliationInterface extends MABIIBaseInterface{

    //class implement singleton
    private static MABIIReconciliationInterface instance;
    /**
     * Assigned only in the constructor and read by every sendAsync call below. It holds the
     * application context, not whatever context the first caller passed.
     */
    private Context mContext;

    private MABIIReconciliationInterface(Context context) {
        // Keeping the application context stops the static instance from holding an Activity or
        // other short-lived context alive for the life of the process. A null context throws
        // NullPointerException here.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized on the class, so two threads making the first call cannot both see null and
     * build two instances. The context argument matters only on that first call; later calls
     * return the existing instance and ignore it.
     */
    public synchronized static MABIIReconciliationInterface getInstance(Context context) {
        if (instance == null) {
            instance = new MABIIReconciliationInterface(context);
        }
        return instance;
    }

    /**
     * 查询对账失败列表
     */
    public void entCassCheckListQuery(MABIIEntCassCheckListParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        // Every query method here follows this one pattern, and only the parameter model and the
        // result class change per request. Adding a request means adding a params and result pair
        // and one such call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassCheckListResult.class);
    }

    /**
     * 查询对账失败详细列表
     */
    public void entCassCheckDetailListQuery(MABIIEntCassCheckDetailListParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassCheckDetailListResult.class);
    }

    /**
     * 对账结果暂存
     */
    public void entCassCheckTempResQuery(MABIIEntCassCheckTempResParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        // The temporary save and the confirm submit below both name the shared
        // MABIICommEmptyReultModel as their result class, not a request-specific one.
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIICommEmptyReultModel.class);
    }

    /**
     * 对账结果确认提交
     */
    public void entCassCheckConfirmQuery(MABIIEntCassCheckConfirmParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIICommEmptyReultModel.class);
    }

    /**
     * 查询账单调账信息列表
     */
    public void entCassCheckAdjustQuery(MABIIEntCassCheckAdjustParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassCheckAdjustResult.class);
    }

    /**
     * 获取对账信息接口
     */
    public void entCassQuery(MABIIEntCassQueryParams parameter,
                                        MABIIOnSuccessHandler interfaceSuccess,
                                        MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassQueryResult.class);
    }

    /**
     * 查询对账失败反馈信息列表
     */
    public void entCassCheckFeedBackDetail(MABIIEntCassCheckFeedBackDetailParams parameter,
                                 MABIIOnSuccessHandler interfaceSuccess,
                                 MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassCheckFeedBackDetailResult.class);
    }

    /**
     * 获取账单调账信息接口
     */
    public void entCassBalanceAdjustQuery(MABIIEntCassBalanceAdjustQueryParams parameter,
                                           MABIIOnSuccessHandler interfaceSuccess,
                                           MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassBalanceAdjustQueryResult.class);
    }

    /**
     * 获取账单调账信息接口
     */
    public void entCassCheckAdjustDetailQuery(MABIIEntCassCheckAdjustDetailQueryParams parameter,
                                          MABIIOnSuccessHandler interfaceSuccess,
                                          MABIIOnFaultHandler interfaceFault) {
        // Same shape as entCassBalanceAdjustQuery above, but it takes the detail-query params and
        // names MABIIEntCassCheckAdjustDetailQueryResultModel as the result class.
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntCassCheckAdjustDetailQueryResultModel.class);
    }

    /**
     * 获得账单下载
     * 使用{@link MABIIBaseInterface#asyncGetAndOpenPdf}转为异步下载
     */
    public void entCassBillDownload(MABIIEntCassBillDownloadParams parameter, MABPdfOpenHandler pdfOpenHandler) {
        // Unlike the queries, it passes no context, URL or success and fault handlers; the outcome
        // goes through pdfOpenHandler, and the saved file is tagged with the BALANCE type.
        asyncGetAndOpenPdf(parameter, MEBFileService.SaveFileType.BALANCE, pdfOpenHandler);
    }

    /**
     * 获得交易详细清单下载
     * 使用{@link MABIIBaseInterface#asyncGetAndOpenPdf}转为异步下载
     */
    public void entCassCheckDetailDownload(MABIIEntCassCheckDetailDownloadParams bodyParams, MABPdfOpenHandler pdfOpenHandler) {
        // Same path as entCassBillDownload, differing only in the params type and the DETAILED
        // save type.
        asyncGetAndOpenPdf(bodyParams, MEBFileService.SaveFileType.DETAILED, pdfOpenHandler);
    }
}
