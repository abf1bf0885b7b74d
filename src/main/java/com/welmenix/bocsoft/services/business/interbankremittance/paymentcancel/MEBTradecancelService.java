/*
 * Sends cancellation requests for interbank remittances to the remittance backend. Three plain
 * queries cover records waiting for cancellation, the cancel list, and one record's detail, and
 * two submits handle cancel and retrieve. Queries convert the caller's model, send it at once and
 * report through a MEBSimpleServiceCallback keyed by the caller's code. Each submit wraps its send
 * in a BaseTask whose run copies the inherited result field into the model's token before
 * converting. That task becomes the target of a TokenTask whose run is called at once, so the
 * submit is sent from the target's run, not from the public method.
 */
package com.welmenix.bocsoft.services.business.interbankremittance.paymentcancel;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListParams;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRemitCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRetrieveSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidWaitCancelListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * @description 资金业务交易撤销服务类
* 本类功能
*   ①取消待ち一覧照会  :        entRapidWaitCancelList
*   ②振込（送金）取消提出 :    entRapidCancelSubmit
*   ③資金業務データ取消一覧照会	:        entRapidRemitCancelList
*   ④資金業務データ撤回提出 :    entRapidRetrieveSubmit
*   ⑤振込（送金）取消詳細照会	:     getEntModifyListDetailQuery
*
 */
public class MEBTradecancelService extends MEBBaseService {

    // 汇款接口类
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    private Context mContext;//上下文

    /**
     * Only the remittance interface is needed, and the listener is not kept in a field, so
     * failures are reported through getListener.
     */
    public MEBTradecancelService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
        this.mContext = context;
    }

    /**
     *  1.取消待ち一覧照会
     * @param params
     * @param baseModel
     * @param code
     */
    public void entRapidWaitCancelList(MEBEntRapidWaitCancelListParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 服务类回调
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The model is converted with transformParamsModel and cast to the backend type, and one
        // adapter fills both handler arguments; the response is parsed into baseModel and
        // delivered under code.
        mMABIIEntRemitInterface.entRapidWaitCancelList((MABIIEntRapidWaitCancelListParams)params.transformParamsModel(), handler, handler);
    }
    /**
     * 2.振込取消提出：
     * @param params
     * @param baseModel
     * @param code
     */
    public void entRapidCancelSubmit(final MEBEntRapidCancelSubmitParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // 服务类回调
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 创建任务
        BaseTask baseTask = new BaseTask() {
            // Runs as the token task's target: the inherited result is taken as the token, and it
            // must be filled before run is called, because the model is converted right after the
            // assignment.
            @Override
            public void run() {
                params.token = result;
                mMABIIEntRemitInterface.entRapidCancelSubmit((MABIIEntRapidCancelSubmitParams)params.transformParamsModel(), handler, handler);
            }

            // A failure in the task chain means the submit is never sent; the listener instead
            // gets a Message with what set to code and obj set to the exception.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                MEBTradecancelService.this.getListener().onTaskFault(msg);
            }
        };

        // 执行任务
        TokenTask tokenTask = new TokenTask();
        // The target must be set before run is called, because the token task hands over to it;
        // the callback, handler and params are final so the anonymous task can use them.
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }
    /**
     * 3.資金業務データ取消一覧照会
     * @param params
     * @param baseModel
     * @param code
     */
    public void entRapidRemitCancelList(MEBEntRapidRemitCancelListParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 服务类回调
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Plain query like the waiting list; only the backend call and parameter type differ.
        mMABIIEntRemitInterface.entRapidRemitCancelList((MABIIEntRapidRemitCancelListParams)params.transformParamsModel(), handler, handler);
    }

    /**
     * 4.資金業務データ撤回提出
     * @param params
     * @param baseModel
     * @param code
     */
    public void entRapidRetrieveSubmit(final MEBEntRapidRetrieveSubmitParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // 服务类回调
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // 创建任务
        BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // Same pattern as the cancel submit: the token from result is stored on the
                // retrieve model before conversion.
                params.token = result;
                mMABIIEntRemitInterface.entRapidRetrieveSubmit((MABIIEntRapidRetrieveSubmitParams)params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                MEBTradecancelService.this.getListener().onTaskFault(msg);
            }
        };

        // 执行任务
        TokenTask tokenTask = new TokenTask();
        // Wired the same way as the cancel submit, with the retrieve task as the target.
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }
    /**
     * 5.振込取消詳細照会
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntModifyListDetailQuery(MEBEntRapidRemitQueryDetailParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 服务类回调
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Calls the same backend detail query as the review service, but with this package's
        // parameter model, which must convert to MABIIEntRapidRemitQueryDetailParams or the cast
        // throws.
        mMABIIEntRemitInterface.entRapidRemitQueryDetail((MABIIEntRapidRemitQueryDetailParams)params.transformParamsModel(), handler, handler);
    }

}
