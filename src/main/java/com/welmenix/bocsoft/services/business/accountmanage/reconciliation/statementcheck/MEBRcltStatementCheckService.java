/*
 * Sends the enterprise statement-reconciliation requests: the period list query, detail and
 * feedback queries, temporary save, submit and two PDF downloads. All of them go through one
 * MABIIEntBillCheckInterface obtained in the constructor. Each query method converts its S-model
 * with transformParamsModel(), binds the caller's code and result class to getListener() in a
 * MEBSimpleServiceCallback, and passes that callback, wrapped in a MEBBIIHandlerAdapter, to the
 * interface. Submit and temporary save are wrapped in a BaseTask that writes the inherited result
 * field into the parameters as the token; that task is handed to a TokenTask, which is then run.
 * The PDF downloads bypass the listener and go straight to a caller-supplied MABPdfOpenHandler.
 */
package com.welmenix.bocsoft.services.business.accountmanage.reconciliation.statementcheck;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.MABPdfOpenHandler;
import com.welmenix.bocma.serviceinterface.bii.business.E21.MABIIEntBillCheckInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckDetailDownload.MABIIEntBillCheckDetailDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIEntBillCheckQueryDetailListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail.MABIIEntBillCheckQueryFeedbackDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIEntBillCheckQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIEntBillCheckSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIEntBillCheckTempSaveParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillChecklDownload.MABIIEntBillCheckDownloadParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDetailDownload.MEBEntBillCheckDetailDownloadParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDownload.MEBEntBillCheckDownloadParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBEntBillCheckQueryDetailListParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail.MEBEntBillCheckQueryFeedbackDetailParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBEntBillCheckQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBEntBillCheckSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave.MEBEntBillCheckTempSaveParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBRcltStatementCheckService extends MEBBaseService {

    /**
     * Looked up once with getInstance(context) in the constructor and reused by every request
     * method of this service.
     */
    private MABIIEntBillCheckInterface mEntBillCheckInterface;
    private Context mContext;

    public MEBRcltStatementCheckService(Context context, MEBOnTaskFinishListener service) {
        super(context, service);
        mEntBillCheckInterface = MABIIEntBillCheckInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 对账结果对账期次查询
     *
     * @param params
     */
    public void entBillCheckQueryList(MEBEntBillCheckQueryListParamsSModel params,
                                      final Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // The caller's code and result class are bound to the listener from getListener(), which
        // every request method here reports to.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast throws ClassCastException if transformParamsModel() returns anything other than
        // MABIIEntBillCheckQueryListParams; the single adapter fills both handler arguments of the
        // interface call.
        mEntBillCheckInterface.entBillCheckQueryList((MABIIEntBillCheckQueryListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 核对结果提交
     *
     * @param reqParams
     * @param baseModel
     */
    public void entBillCheckSubmit(final MEBEntBillCheckSubmitParamsSModel reqParams,
                                   final Class<? extends MEBBaseResultModel<?>> baseModel,
                                   final int requestCode) {

        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        // Declared final so the anonymous task below can capture it; the same adapter receives the
        // submit response.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // This method never calls entBillCheckSubmit directly; the request is only sent when this
        // task's run() executes.
        BaseTask bocTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // result is a field inherited from BaseTask, not a local, and whatever it holds
                // when run() executes is copied into the request as its token.
                reqParams.setToken(result);
                mEntBillCheckInterface.entBillCheckSubmit((MABIIEntBillCheckSubmitParams) reqParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // A fault reaches the listener as a Message whose what is this method's request
                // code and whose obj is the exception.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = bocTask;
        // targetTask is assigned before run() so the token task already has bocTask attached when
        // it starts; run() is called directly on the calling thread.
        tokenTask.run();
    }

    /**
     * 对账结果提交
     *
     * @param params
     * @param baseModel
     */
    public void entBillCheckTempSave(final MEBEntBillCheckTempSaveParamsSModel params,
                                     final Class<? extends MEBBaseResultModel<?>> baseModel,
                                     final int code) {

        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);


        // Same token-then-send sequence as entBillCheckSubmit, using the temporary-save parameters
        // and the caller's code on both the success and fault paths.
        BaseTask bocTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // As in entBillCheckSubmit, the token comes from the inherited result field at the
                // moment run() executes.
                params.setToken(result);
                mEntBillCheckInterface.entBillCheckTempSave((MABIIEntBillCheckTempSaveParams) params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = bocTask;
        tokenTask.run();
    }

    /**
     * 下一步核对结果下载-PDF
     *
     * @param params
     */
    public void entBillCheckDownload(MEBEntBillCheckDownloadParamsSModel params, MABPdfOpenHandler mMABPdfOpenHandler) {

        // No callback, result class or request code here; the outcome goes only to the given PDF
        // handler, and getListener() is never notified of this download.
        mEntBillCheckInterface.entBillCheckDownload((MABIIEntBillCheckDownloadParams) params.transformParamsModel(), mMABPdfOpenHandler);
    }

    /**
     * 实时查询核对结果详情:用户核对记录信息
     *
     * @param params
     */
    public void entBillCheckQueryDetailList(MEBEntBillCheckQueryDetailListParamsSModel params,
                                            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same callback-and-adapter pattern as entBillCheckQueryList; only the parameter cast and
        // the interface method differ.
        mEntBillCheckInterface.entBillCheckQueryDetailList((MABIIEntBillCheckQueryDetailListParams) params.transformParamsModel(), handler, handler);

    }

    /**
     * 核对结果下载-PDF
     *
     * @param params
     */
    public void entBillCheckDetailDownload(MEBEntBillCheckDetailDownloadParamsSModel params, MABPdfOpenHandler mMABPdfOpenHandler) {
        // Like entBillCheckDownload, the result is handed straight to the supplied PDF handler
        // without involving getListener().
        mEntBillCheckInterface.EntBillCheckDetailDownload((MABIIEntBillCheckDetailDownloadParams) params.transformParamsModel(), mMABPdfOpenHandler);

    }

    /**
     * 实时查询核对结果回执详情:银行数据信息
     *
     * @param params
     */
    public void entBillCheckQueryFeedbackDetail(MEBEntBillCheckQueryFeedbackDetailParamsSModel params,
                                                Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Responses and faults reach getListener() under the caller's code, as with the other
        // query methods.
        mEntBillCheckInterface.entBillCheckQueryFeedbackDetail((MABIIEntBillCheckQueryFeedbackDetailParams) params.transformParamsModel(), handler, handler);

    }

}
