/*
 * Sends two wealth-management requests, a position list query and an account option query, through
 * the financial products interface fetched once in the constructor. Each public method follows the
 * same steps. It wraps the request code, the result model class and the base service's listener in
 * a simple service callback behind a handler adapter. It then builds an anonymous BaseTask whose
 * run sends the converted parameters and whose onTaskFault reports an exception, and runs that
 * task through a TokenTask. Results go through the callback built with the caller's request code,
 * and task faults reach the listener in a Message tagged with that code.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.wealthmanagementaccount;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption.MABIIEntFinAccountOptionParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIEntFinWealthProductPositionQueryListParams;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountOption.MEBEntFinAccountOptionParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 投资理财服务接口
 */
public class MEBIvProductWmAccountService extends MEBBaseService {
    private MABIIFinancialProductsInterface mMABIIFinancialProductsInterface;
    private Context mContext;

    /**
     * Keeps the context for the callbacks built on each call and fetches the interface instance
     * once, so every request from this service goes through the same object.
     */
    public MEBIvProductWmAccountService(Context context,
                                        MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIFinancialProductsInterface = MABIIFinancialProductsInterface
                .getInstance(context);
        mContext = context;
    }

    /**
     * 查询客户理财产品持仓列表信息
     *
     * @param reqParams
     *            请求参数
     * @param baseModel
     *            返回结果
     * @param requestCode
     *            请求码
     */
    public void getEntFinWealthProductPositionQueryList(
            final MEBEntFinWealthProductPositionQueryListParamSModel reqParams,
            Class<? extends MEBBaseResultModel<?>> baseModel,
            final int requestCode) {
        // 公共请求回调类
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        // The same adapter fills both handler arguments of the interface call, so a single
        // callback handles whatever the interface reports and tags it with requestCode.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 定义内部类匿名BaseTask TokenTask的对象
        BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // 发送数据
                mMABIIFinancialProductsInterface.entFinWealthProductPositionQueryList((MABIIEntFinWealthProductPositionQueryListParams) reqParams.transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Faults raised by the task are packed into a pooled Message with what set to
                // requestCode and obj set to the exception, letting the listener tell which
                // request failed.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // The send lives only in baseTask.run; baseTask is set as the TokenTask's targetTask, and
        // the TokenTask's run is called directly rather than handed to another thread.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    public void getEntFinAccountOption(final MEBEntFinAccountOptionParamsSModel reqParams,
                                       final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 定义内部类匿名BaseTask TokenTask的对象
        BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // Copies the inherited result field into the request's token before the model is
                // converted, so the converted parameters carry that value.
                reqParams.token = result;
                // 发送数据
                mMABIIFinancialProductsInterface.entFinAccountOption((MABIIEntFinAccountOptionParams) reqParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

}
