/*
 * Issues the BII requests behind the welcome page: notices, pending tasks, logo, system time,
 * security-factor expiry, async upload results, cash checks, remittance counts and bill-check
 * counts. Most query methods follow one shape. They build a MEBSimpleServiceCallback from the
 * request code, a result model class and the listener, wrap it in a MEBBIIHandlerAdapter that is
 * passed as both handler arguments, and call one of the interface objects fetched in the
 * constructor. Setting the welcome message is a chain instead: createConversationNet stores the
 * conversation id globally, setWelcomeInfo gets a token, and entWelcomeInfoSet sends the message
 * with it. The listener is set only by the two-argument constructor, and every callback receives
 * it.
 */
package com.welmenix.bocsoft.services.business.welcome;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E21.MABIIEntBillCheckInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans.MABIIEntRemitCountReturnRemitTransParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entWelcomeInfoSet.MABIIEntWelcomeInfoSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount.MABIIEntBillCheckQueryCountParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery.MABIIEntGlobalMessageQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery.MABIIEntAsyncUploadTransHandleQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery.MABIIEntPendingTaskQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery.MABIIEntSecurityFactorsExpireDateQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIIEntTaskToHandleQueryNewParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeParams;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListModel;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListParamsModel;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount.MEBEntBillCheckQueryCountParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount.MEBEntBillCheckQueryCountResultSModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBAsyncUploadTransHandleModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBTaskToHandleQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBCustLogoQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBWelcomeInfoSetUIParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;
import com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery.MEBEntPendingTaskQueryParamsSModel;
import com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery.MEBEntPendingTaskQueryResultSModel;
import com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans.MEBEntRemitCountReturnRemitTransParamsSModel;
import com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans.MEBEntRemitCountReturnRemitTransResultSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 欢迎页相关接口服务
 */
public class MEBEntWelcomeService {
    /**
     * Filled by the same getInstance call and context as mMABIIEntCommonInterface; the methods
     * below use one field or the other for common requests.
     */
    private final MABIIEntCommonInterface mBIICommon;
    private MABIISelfServiceInterface mSelfService;
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    private MABIIAccountControlInterface mAccountControl;
    private MABIIEntRemitInterface mRemitInterface;
    private MABIIEntBillCheckInterface mEntBillCheckInterface;

    /**
     * Stays null when the one-argument constructor is used, and is still handed to every callback
     * and read in the fault paths.
     */
    private MEBOnTaskFinishListener mListener;
    private Context mContext;

    /**
     * Fetches every interface object up front, so each request method only has to build its
     * callback and params.
     */
    public MEBEntWelcomeService(Context context) {
        mContext = context;
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
        mSelfService = MABIISelfServiceInterface.getInstance(mContext);
        mBIICommon = MABIIEntCommonInterface.getInstance(mContext);
        mAccountControl = MABIIAccountControlInterface.getInstance(mContext);
        mRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
        mEntBillCheckInterface = MABIIEntBillCheckInterface.getInstance(mContext);
    }

    /**
     * Reuses the one-argument constructor for the interfaces, then sets the listener that results
     * and faults go to.
     */
    public MEBEntWelcomeService(Context context, MEBOnTaskFinishListener mListener) {
        this(context);
        this.mListener = mListener;
    }

    // 获取全局通知
    public void entGlobalMessageQuery(final int requestCode) {
        // The MebGlobalMessageQueryModel class tells the callback which model the notice result
        // belongs to; the request takes a fresh, empty params object.
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MebGlobalMessageQueryModel.class, mListener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntGlobalMessageQueryParams params = new MABIIEntGlobalMessageQueryParams();
        mMABIIEntCommonInterface.entGlobalMessageQuery(params, handler, handler);
    }

    /**
     * Uses the "New" variant of the task query, with empty params and MEBTaskToHandleQueryModel as
     * the result class.
     */
    public void entTaskToHandleQuery(final int requestCode) {
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext,
                requestCode, MEBTaskToHandleQueryModel.class, mListener);

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntTaskToHandleQueryNewParams model = new MABIIEntTaskToHandleQueryNewParams();
        mBIICommon.entTaskToHandleQueryNew(model, handler, handler);
    }


    /**
     * Returns the same field the other methods read directly, so mixing getListener() and
     * mListener makes no difference.
     */
    public MEBOnTaskFinishListener getListener(){return mListener;}

    /**
     * Token step of the welcome-message chain: the message is sent only after a token id arrives,
     * and a token fault reports to the listener without sending it.
     */
    public void setWelcomeInfo(final int requestCode, final String welcomeMessage) {
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
                String token = tokenModel.getTokenId();
                MEBWelcomeInfoSetUIParamsModel model = new MEBWelcomeInfoSetUIParamsModel();
                // The message and the token both go into the UI model before it is converted, so
                // the converted request carries them together.
                model.welcomeMsg = welcomeMessage;
                model.token = token;
                MABIIEntWelcomeInfoSetParams welcomeInfoSetModel = (MABIIEntWelcomeInfoSetParams) model.transformParamsModel();
                // A null model class is given because only success or failure under the request
                // code is passed on.
                MEBSimpleServiceCallback welcomeInfoSetCallback = new MEBSimpleServiceCallback(MEBEntWelcomeService.this.mContext, requestCode, null, MEBEntWelcomeService.this.mListener);
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(welcomeInfoSetCallback);
                mSelfService.entWelcomeInfoSet(welcomeInfoSetModel, handler, handler);
            }

            @Override
            public void onFault(Exception error) {
                // The fault carries the request code in what and the exception in obj, the same
                // shape used by every fault path in this class.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                MEBEntWelcomeService.this.mListener.onTaskFault(msg);
            }

        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

    /**
     * 欢迎语设置
     */
    public void createConversationNet(final int requestCode, final String welcomeMessage) {
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                // The id is written to the global MEBAppContext field before the next step starts,
                // so it is in place when setWelcomeInfo runs.
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) result).getConversationId();
                // 保存到全局context 供发送请求到后台使用
                Message msg = Message.obtain();
                msg.what = requestCode;
                // The same request code and message are passed on, so the final result and any
                // fault reach the listener under the caller's code.
                setWelcomeInfo(requestCode, welcomeMessage);
            }

            @Override
            public void onFault(Exception error) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                MEBEntWelcomeService.this.mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // A conversation fault ends the chain before any token is requested.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * 公司版 Logo定制
     */
    public void entCustLogoQuery(int requestCode) {
        // The logo query takes no params object, only the two handler arguments.
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBCustLogoQueryModel.class, mListener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mMABIIEntCommonInterface.entCustLogoQuery(handler, handler);
    }

    /**
     * 查询系统日期 时间
     */
    public void psnCommonQuerySystemDateTime(MEBPsnCommonQuerySystemDateTimeParamsModel params, int requestCode) {
        // The caller supplies the params model; the cast below needs it to convert to the system
        // date-time BII params type.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode,
                MEBPsnCommonQuerySystemDateTimeResultModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        MABIIPsnCommonQuerySystemDateTimeParams model = (MABIIPsnCommonQuerySystemDateTimeParams) params.transformParamsModel();
        mBIICommon.psnCommonQuerySystemDateTime(model, handler, handler);
    }

    /**
     * 查询安全因子过期日期
     * E01
     */
    public void entSecurityFactorsExpireDateQuery(int requestCode) {
        // No caller input is needed: empty params are built here and the result is tied to
        // MEBEntSecurityFactorsExpireDateQueryResult.
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntSecurityFactorsExpireDateQueryResult.class, mListener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntSecurityFactorsExpireDateQueryParams model = new MABIIEntSecurityFactorsExpireDateQueryParams();
        mBIICommon.entSecurityFactorsExpireDateQuery(model,handler, handler);
    }

    /**
     * 查询异步上传交易处理结果
     */
    public void entAsyncUploadTransHandleQuery(int requestCode) {
        // Empty params again; results are passed on with MEBAsyncUploadTransHandleModel as the
        // model class.
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBAsyncUploadTransHandleModel.class, mListener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntAsyncUploadTransHandleQueryParams model = new MABIIEntAsyncUploadTransHandleQueryParams();
        mBIICommon.entAsyncUploadTransHandleQuery(model,handler, handler);
    }


    /**
     * E20-公司现金管理接口汇总展示
     */
    public void entCassCheckList(int requestCode, MEBCassCheckListParamsModel model) {
        // This transformParamsModel already returns the BII params type, so no cast is needed,
        // unlike the other converted requests here.
        MABIIEntCassCheckListParams maModel = model.transformParamsModel();
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBCassCheckListModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mAccountControl.entCassCheckList(maModel, handler, handler);
    }

    /**
     * 公司待处理任务查询
     * E01
     */
    public void entPendingTaskQuery(int requestCode, MEBEntPendingTaskQueryParamsSModel model) {

        // The cast needs the caller's model to convert to MABIIEntPendingTaskQueryParams, or a
        // ClassCastException is thrown before anything is sent.
        MABIIEntPendingTaskQueryParams maModel = (MABIIEntPendingTaskQueryParams) model.transformParamsModel();
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntPendingTaskQueryResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mBIICommon.entPendingTaskQuery(maModel, handler, handler);

    }

    /**
     * 公司转账回单笔数接口查询
     * E03
     */
    public void entRemitCountReturnRemitTrans(int requestCode, MEBEntRemitCountReturnRemitTransParamsSModel model) {

        // The caller's model is converted and cast to the E03 remittance count params; the request
        // goes through the remittance interface, not the common one.
        MABIIEntRemitCountReturnRemitTransParams maModel = (MABIIEntRemitCountReturnRemitTransParams) model.transformParamsModel();
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntRemitCountReturnRemitTransResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mRemitInterface.entRemitCountReturnRemitTrans(maModel, handler, handler);

    }

    /**
     * 公司对账笔数查询
     * E21
     */
    public void entBillCheckQueryCount(int requestCode, MEBEntBillCheckQueryCountParamsSModel model) {

        // The caller's model is converted and cast to the E21 bill-check count params and sent
        // through the bill-check interface, with the result class from the same reconciliation
        // model package.
        MABIIEntBillCheckQueryCountParams maModel = (MABIIEntBillCheckQueryCountParams) model.transformParamsModel();
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntBillCheckQueryCountResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mEntBillCheckInterface.entBillCheckQueryCount(maModel, handler, handler);

    }

}
