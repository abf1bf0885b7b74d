/*
 * Sends remittance modification requests (list queries, deletions, a detail lookup and several
 * submit variants) to the shared remittance interface and routes each reply to the base service's
 * listener. Each public method builds a MEBSimpleServiceCallback keyed by the caller's code and a
 * result model class. It wraps that callback in a MEBBIIHandlerAdapter, converts its parameter
 * model with transformParamsModel and passes both to one interface call. The last two submit
 * methods run a TokenTask whose target task first copies a token into the parameters and then
 * calls the interface; a fault there reaches the listener under the same code.
 */
package com.welmenix.bocsoft.services.business.remittance.modify;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit.MABIIEntCbrtModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtModSubmit.MABIIEntCgtModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgModSubmit.MABIIEntDcgModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIIEntRapidRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList.MABIIEntRapidRemitModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIIEntRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList.MABIIEntRemitModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbModSubmit.MABIIEntTbModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit.MABIIEntTptModSubmitParams;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCbrtModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCbrtModSubmitResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCgtModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntDcgModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModDeleteParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModDeleteResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModifyListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModifyListResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModDeleteParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModifyListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTbModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTbModSubmitResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTptModSubmitParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 汇款-修改管理业务接口
 */
public class MEBModifyService extends MEBBaseService {
    /**
     * A single remittance interface, fetched once in the constructor and reused by every request
     * method below.
     */
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    private Context mContext;

    /**
     * Keeps the context because every request builds a fresh callback that needs it, and fetches
     * the interface up front so it is ready before any request method runs.
     */
    public MEBModifyService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
    }

    /**
     * 快捷/普通 修改列表查询
     *
     * @param params    参数模型
     * @param baseModel 接口数据模型
     * @param code      自定义请求code
     */
    public void getEntRemitModifyList(MEBEntRemitModifyListParamsModel params,
                                      Class<? extends MEBBaseResultModel<?>> baseModel,
                                      final int code) {
        // The code lets the listener tell this reply apart from others, and baseModel is the class
        // the response is parsed into, so here the caller chooses the result type.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The same adapter fills both handler arguments, so both the success and the fault from
        // the interface reach mCommonCallback; the cast throws ClassCastException if
        // transformParamsModel returns any other type.
        mMABIIEntRemitInterface.entRemitModifyList((MABIIEntRemitModifyListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 快捷/普通 修改删除
     *
     * @param params    参数模型
     * @param baseModel 接口数据模型
     * @param code      自定义请求code
     */
    public void getEntRemitModDelete(MEBEntRemitModDeleteParamsModel params,
                                     Class<? extends MEBBaseResultModel<?>> baseModel,
                                     final int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRemitModDelete((MABIIEntRemitModDeleteParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 国际电汇提交
     *
     * @param params    参数模型
     * @param baseModel 接口数据模型
     * @param code      自定义请求code
     */
    public void getEntCgtModSubmit(MEBEntCgtModSubmitParamsModel params,
                                   Class<? extends MEBBaseResultModel<?>> baseModel,
                                   final int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entCgtModSubmit((MABIIEntCgtModSubmitParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 境内电汇提交
     *
     * @param params    参数模型
     * @param baseModel 接口数据模型
     * @param code      自定义请求code
     */
    public void getEntDcgModSubmit(MEBEntDcgModSubmitParamsModel params,
                                   Class<? extends MEBBaseResultModel<?>> baseModel,
                                   final int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entDcgModSubmit((MABIIEntDcgModSubmitParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 第三方提交修改
     *
     * @param params    参数模型
     * @param baseModel 接口数据模型
     * @param code      自定义请求code
     */
    public void getEntTptModSubmit(MEBEntTptModSubmitParamsModel params,
                                   Class<? extends MEBBaseResultModel<?>> baseModel,
                                   final int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entTptModSubmit((MABIIEntTptModSubmitParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 查询汇款详情
     *
     * @param params    参数模型
     * @param baseModel 接口数据模型
     * @param code      自定义请求code
     */
    public void getEntRemitQueryDetail(MEBEntRemitQueryDetailParamsModel params,
                                       Class<? extends MEBBaseResultModel<?>> baseModel,
                                       final int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRemitQueryDetail((MABIIEntRemitQueryDetailParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 删除快汇修改退汇
     *
     * @param params 参数模型
     * @param code   自定义请求code
     */
    public void getEntRapidRemitModDelete(MEBEntRapidRemitModDeleteParamsModel params,
                                          final int code) {
        // Unlike the methods above, the result class is fixed here rather than supplied by the
        // caller, so the listener always gets MEBEntRapidRemitModDeleteResultModel for this code.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, MEBEntRapidRemitModDeleteResultModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRapidRemitModDelete((MABIIEntRapidRemitModDeleteParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 快捷汇款修改
     *
     * @param params 参数模型
     * @param code   自定义请求code
     */
    public void getEntRapidRemitModifyList(MEBEntRapidRemitModifyListParamsModel params,
                                           final int code) {
        // The result class is fixed here too, so callers cannot choose how the list reply is
        // parsed.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, MEBEntRapidRemitModifyListResultModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRapidRemitModifyList((MABIIEntRapidRemitModifyListParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 修改国际汇入汇款
     *
     * @param params 参数模型
     * @param code   自定义请求code
     */
    public void getEntCbrtModSubmit(MEBEntCbrtModSubmitParamsModel params, final int code) {
        // Callback and adapter are final because the anonymous task below captures them and uses
        // them only when its run method is invoked.
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, MEBEntCbrtModSubmitResultModel.class, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The request is wrapped in a task instead of being sent at once, so the interface call
        // happens only when that task runs after the token step.
        BaseTask baseTask = new BaseTask() {

            @Override
            public void run() {
                // The task's result is copied into the caller's parameter model before conversion,
                // so the converted request carries it. The caller's params object is changed as a
                // side effect, and because the anonymous class captures params it must stay
                // effectively final.
                params.token = this.result;

                mMABIIEntRemitInterface.entCbrtModSubmit((MABIIEntCbrtModSubmitParams) params.transformParamsModel(), handler,
                        handler);
            }

            // A fault is turned into a pooled Message whose what is the caller's code and whose
            // obj is the exception, the same shape the listener receives from the other fault
            // paths.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // targetTask is assigned before run is called, so the target is in place when the
        // TokenTask starts; run is invoked directly here, not handed to a thread or executor.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    /**
     * 修改台湾电汇
     *
     * @param params 参数模型
     * @param code   自定义请求code
     */
    public void getEntTbModSubmit(MEBEntTbModSubmitParamsModel params, final int code) {
        // Same token-first sequence as getEntCbrtModSubmit, differing only in the result model
        // class and the interface method called.
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, MEBEntTbModSubmitResultModel.class, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        BaseTask baseTask = new BaseTask() {

            @Override
            public void run() {
                // The token must be set before transformParamsModel runs on the next statement;
                // swapping the two would build the request without it.
                params.token = this.result;

                mMABIIEntRemitInterface.entTbModSubmit((MABIIEntTbModSubmitParams) params.transformParamsModel(), handler,
                        handler);
            }

            // Reports a failure of the token step under the caller's code, so the listener sees it
            // like any other fault for this request.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // The TokenTask is started at once after its target is set, so one call to this method
        // performs the whole token-then-submit sequence.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }
}
