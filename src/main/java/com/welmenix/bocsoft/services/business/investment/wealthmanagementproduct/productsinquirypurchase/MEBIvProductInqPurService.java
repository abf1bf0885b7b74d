/*
 * Sends wealth-management account and product requests to the financial products interface, each
 * reporting through a MEBSimpleServiceCallback built from the caller's result class and request
 * code. Account query, balance query, pre-purchase and wealth account query are single direct
 * calls. The product list first obtains a conversation id through ConversationTask, and direct
 * buy, appointment investment and fixed-term investment first obtain a token through TokenTask;
 * each task then runs a BaseTask whose run() sends the request using the task's result. The
 * conversation id saved by the product list is reused to obtain tokens for appointment and
 * fixed-term investment, so those two need the product list's conversation step to have completed
 * earlier on the same service instance.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest.MABIIEntApptInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery.MABIIEntFinAccountBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery.MABIIEntFinAccountQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy.MABIIEntFinWealthProductBuyParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre.MABIIEntFinWealthProductBuyPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList.MABIIEntFinWealthProductQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest.MABIIEntTermInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIEntWealthAccountQueryParams;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy.MEBEntFinWealthProductBuyParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuyPre.MEBEntFinWealthProductBuyPreParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBEntFinWealthProductQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBEntFinAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBIvProductInqPurService extends MEBBaseService {
    private MABIIFinancialProductsInterface mMABIIFinancialProductsInterface;
    private Context mContext;
    /**产品列表的conversationId*/
    private String productListConversationId;

    /**
     * 构造函数
     *
     * @param context
     */
    public MEBIvProductInqPurService(Context context, MEBOnTaskFinishListener listener) {
        // The base service keeps the listener; every method here reaches it through getListener().
        super(context, listener);
        mMABIIFinancialProductsInterface = MABIIFinancialProductsInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 账号查询
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntFinAccountQuery(MEBEntFinAccountQueryParamsSModel reqParams
            , final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode
                , baseModel, getListener());
        // The adapter wraps the callback and is passed as both handler arguments, so success and
        // failure replies reach the same callback.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 请求接口
        mMABIIFinancialProductsInterface.entFinAccountQuery((MABIIEntFinAccountQueryParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * 余额查询
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntFinAccountBalanceQuery(MEBEntFinAccountBalanceQueryParamsSModel reqParams,
                                             final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 请求接口
        mMABIIFinancialProductsInterface.entFinAccountBalanceQuery((MABIIEntFinAccountBalanceQueryParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * 产品列表
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntFinWealthProductQueryList(final MEBEntFinWealthProductQueryListParamsSModel reqParams,
                                                final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        // Declared final because the anonymous BaseTask below uses it once the conversation id has
        // arrived.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        //创建TASK并执行，只有run方法中的代码才能获取到result

        final BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // The caller's params object is changed in place, and the same id is kept in
                // productListConversationId for later appointment and fixed-term investment calls.
                // Each product list call replaces the saved id with the newest one.
                reqParams.conversationId = result;
                // 保存产品列表的conversationId
                productListConversationId = result;
                //此处result为已获取到的conversationId，请求product列表接口
                mMABIIFinancialProductsInterface.entFinWealthProductQueryList
                        ((MABIIEntFinWealthProductQueryListParams)
                                reqParams.transformParamsModel(), handler, handler);
            }

            // A failure in getting the conversation id ends here with no product list request; the
            // listener gets the request code as what and the exception as obj.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        //创建ConversationTask，获取conversationId后执行baseTask
        ConversationTask conversationTask = new ConversationTask();
        // targetTask must be set before run() so the conversation task has a task to hand its
        // result to.
        conversationTask.targetTask = baseTask;
        // Starts the chain; the method returns right away and the product list request is sent
        // later from baseTask.run().
        conversationTask.run();
    }

    /**
     * 获取预购买信息
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntFinWealthProductBuyPre(final MEBEntFinWealthProductBuyPreParamsSModel reqParams,
                                             final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 请求接口
        mMABIIFinancialProductsInterface.entFinWealthProductBuyPre
                ((MABIIEntFinWealthProductBuyPreParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * 直接买入接口调用
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntFinWealthProductBuy(final MEBEntFinWealthProductBuyParamsSModel reqParams,
                                          final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // Runs once TokenTask has a token; result is the token, which is written into the caller's
        // params before they are transformed and sent.
        final BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                //此处result为已获取到的token
                reqParams.token = result;
                mMABIIFinancialProductsInterface.entFinWealthProductBuy
                        ((MABIIEntFinWealthProductBuyParams)
                                reqParams.transformParamsModel(), handler, handler);
            }

            // Token failure is reported under the caller's request code, and the buy request is
            // not sent.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        //创建TokenTask，获取token后执行baseTask
        TokenTask tokenTask = new TokenTask();
        // This TokenTask uses the no-argument constructor, unlike the investment methods, which
        // pass the saved product list conversation id.
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    /**
     * 理财账户查询
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntWealthAccountQuery(MEBEntWealthAccountQueryParamsSModel reqParams,
                                         final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 请求接口
        mMABIIFinancialProductsInterface.entWealthAccountQuery((MABIIEntWealthAccountQueryParams) reqParams.transformParamsModel(), handler, handler);
    }

    /**
     * 预约申购
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntApptInvest(final MEBEntApptInvestParamsSModel reqParams,
                                 final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // Same shape as the buy task: result is the token, written into the caller's params before
        // the appointment request goes out.
        final BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                //此处result为已获取到的token
                reqParams.token = result;
                mMABIIFinancialProductsInterface.entApptInvest
                        ((MABIIEntApptInvestParams)
                                reqParams.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Precondition: getEntFinWealthProductQueryList must have reached its run() step on this
        // instance. If productListConversationId is still null, no token is requested, no request
        // is sent and the listener hears nothing.
        if (productListConversationId != null) {
            //使用产品列表的conversationId创建TokenTask，获取token后执行baseTask
            TokenTask tokenTask = new TokenTask(productListConversationId);
            // The token is obtained within the product list's conversation, because the saved id
            // is passed to the TokenTask constructor.
            tokenTask.targetTask = baseTask;
            tokenTask.run();
        }
    }

    /**
     * 定期定额
     *
     * @param reqParams        请求参数
     * @param baseModel        返回数据的映射
     * @param requestCode
     */
    public void getEntTermInvest(final MEBEntTermInvestParamsSModel reqParams,
                                 final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 创建Handler对象
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // Result is the token; it is stored in the caller's fixed-term params before they are
        // transformed and sent.
        final BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                //此处result为已获取到的token
                reqParams.token = result;
                mMABIIFinancialProductsInterface.entTermInvest
                        ((MABIIEntTermInvestParams)reqParams.transformParamsModel(), handler, handler);
            }

            // Failures from the token step come back with the caller's request code, and the
            // fixed-term request is skipped.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Same precondition as appointment investment: without a saved product list conversation
        // id, nothing is sent and no callback fires.
        if (productListConversationId != null) {
            //使用产品列表的conversationId创建TokenTask，获取token后执行baseTask
            TokenTask tokenTask = new TokenTask(productListConversationId);
            tokenTask.targetTask = baseTask;
            tokenTask.run();
        }
    }
}
