/*
 * Groups the E21 bill-check requests behind one process-wide object that forwards each call to
 * methods inherited from MABIIBaseInterface. Queries, temporary saves and submits each pass a
 * params model, success and fault handlers, the stored application context and
 * MARemoteConst.URL_BASIC to sendAsync, plus the result class for that request. The two download
 * methods go through asyncGetAndOpenPdf with a save-file type and a PDF-open handler instead.
 * Callers must obtain the object through getInstance, since the constructor is private.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E21;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.global.MEBFileService;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.MABPdfOpenHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckDetailDownload.MABIIEntBillCheckDetailDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount.MABIIEntBillCheckQueryCountParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount.MABIIEntBillCheckQueryCountResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIEntBillCheckQueryDetailListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIEntBillCheckQueryDetailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail.MABIIEntBillCheckQueryFeedbackDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail.MABIIEntBillCheckQueryFeedbackDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIEntBillCheckQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIEntBillCheckQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIEntBillCheckSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIEntBillCheckSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIEntBillCheckTempSaveParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIEntBillCheckTempSaveResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillChecklDownload.MABIIEntBillCheckDownloadParams;

/**
 *    E21 对账管理
 * */
public class MABIIEntBillCheckInterface extends MABIIBaseInterface {

    /**
     * Created lazily by getInstance and assigned nowhere else, so after the first call the same
     * object serves the whole process.
     */
    private static MABIIEntBillCheckInterface instance;
    private Context mContext;

    private MABIIEntBillCheckInterface(Context context) {
        // The application context outlives any Activity, so the static instance cannot keep a
        // screen's context alive. A null context fails here with NullPointerException.
        mContext = context.getApplicationContext();
    }

    /**
     * Class-level synchronization makes the null check and the creation one step across threads.
     * Once the instance exists, the context argument is ignored.
     */
    public synchronized static MABIIEntBillCheckInterface getInstance(Context context) {
        if (instance == null) {
            instance = new MABIIEntBillCheckInterface(context);
        }
        return instance;
    }

    /**
     * 查询账单明细清单
     */
    public void entBillCheckQueryList(MABIIEntBillCheckQueryListParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntBillCheckQueryListResult.class);
    }

    /**
     * 账单下载流水号(对账完成)
     */
    public void entBillCheckSubmit(MABIIEntBillCheckSubmitParams parameter,
                                   MABIIOnSuccessHandler interfaceSuccess,
                                   MABIIOnFaultHandler interfaceFault) {
        // Unlike the E20 confirm call, which uses the common empty model, the submit names its own
        // MABIIEntBillCheckSubmitResult as the result class.
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntBillCheckSubmitResult.class);
    }

    /**
     * 账单暂存
     */
    public void entBillCheckTempSave(MABIIEntBillCheckTempSaveParams parameter,
                                     MABIIOnSuccessHandler interfaceSuccess,
                                     MABIIOnFaultHandler interfaceFault) {
        // The temporary save likewise has its own MABIIEntBillCheckTempSaveResult rather than the
        // shared empty model.
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntBillCheckTempSaveResult.class);
    }

    /**
     * 获得账单下载
     */
    public void entBillCheckDownload(MABIIEntBillCheckDownloadParams parameter, MABPdfOpenHandler pdfOpenHandler) {
        // Uses the same BALANCE save type as entCassBillDownload in the E20 group; only the params
        // class differs.
        asyncGetAndOpenPdf(parameter, MEBFileService.SaveFileType.BALANCE, pdfOpenHandler);
    }


    /**
     * 账单反馈详细件清单
     */
    public void entBillCheckQueryDetailList(MABIIEntBillCheckQueryDetailListParams parameter,
                                            MABIIOnSuccessHandler interfaceSuccess,
                                            MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntBillCheckQueryDetailListResult.class);
    }

    /**
     * 账单流水交易详细清单下载
     * 使用{@link MABIIBaseInterface#asyncGetAndOpenPdf}转为异步下载
     */
    public void EntBillCheckDetailDownload(MABIIEntBillCheckDetailDownloadParams bodyParams, MABPdfOpenHandler pdfOpenHandler) {
        // Same download path as entBillCheckDownload, but the file is saved under the DETAILED
        // type.
        asyncGetAndOpenPdf(bodyParams, MEBFileService.SaveFileType.DETAILED, pdfOpenHandler);
    }

    /**
     * 账单反馈详细清单
     */
    public void entBillCheckQueryFeedbackDetail(MABIIEntBillCheckQueryFeedbackDetailParams parameter,
                                            MABIIOnSuccessHandler interfaceSuccess,
                                            MABIIOnFaultHandler interfaceFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntBillCheckQueryFeedbackDetailResult.class);
    }

    /**
     * 获取账单交易流水清单件数接口
     */
    public void entBillCheckQueryCount(MABIIEntBillCheckQueryCountParams parameter,
                                      MABIIOnSuccessHandler interfaceSuccess,
                                      MABIIOnFaultHandler interfaceFault) {
        // The count query follows the same sendAsync pattern; only
        // MABIIEntBillCheckQueryCountResult marks it as the count request.
        sendAsync(mContext, MARemoteConst.URL_BASIC, parameter, interfaceSuccess, interfaceFault, MABIIEntBillCheckQueryCountResult.class);
    }

}
