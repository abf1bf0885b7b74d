/*
 * Adds the quick-payment submit to the query calls inherited from MEBTransactQueryCommonService.
 * The submit builds one callback adapter, then runs a TokenTask. Its target task copies the token
 * into params, converts them and sends entCbrtConsignSubmit. A token failure is reported to the
 * listener directly with the same request code.
 */
package com.welmenix.bocsoft.services.business.interbankremittance.singlepayment;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtConsignSubmit.MABIIEntCbrtConsignSubmitParams;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntCbrtConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 快速付款服务类：付款人账户、模板、用途、行名行号、收款人、余额和费用的查询（继承自交易查询类同服务），
 * 以及快速付款提交 entCbrtConsignSubmit
 */
public class MEBRapidSinglePayService extends MEBTransactQueryCommonService {

    private MABIIEntRemitInterface mMABIIEntRemitInterface;

    public MEBRapidSinglePayService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
    }

    /**
     * 快速付款提交：先取交易令牌，再提交
     */
    public void entCbrtConsignSubmit(final MEBEntCbrtConsignSubmitParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // Created before the token request, so the submit's success or server error reaches the
        // listener under code, parsed into baseModel on success.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // result holds the token here. It must be set before transformParamsModel so the
                // converted params carry it.
                params.token = result;
                mMABIIEntRemitInterface.entCbrtConsignSubmit(
                        (MABIIEntCbrtConsignSubmitParams) params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Wrapping the exception in a Message with what = code matches what
                // MEBSimpleServiceCallback.onFault sends. The caller therefore sees the same shape
                // for token and submit failures.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }
}
