/*
 * Lists transfer templates and deletes them, reporting each result to the task listener under a
 * caller-given request code. Listing is a single direct call through the remit interface. Deleting
 * runs a chain: create a conversation and store its id in the static MEBAppContext.conversationId,
 * then fetch a token into the caller's params, then send the delete through the self-service
 * interface. A fault in either early step goes to onTaskFault with the code and the exception.
 */
package com.welmenix.bocsoft.services.business.selfhelp;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIIEntTransTemplateDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateDeleteParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateListParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBTradeTempleService extends MEBBaseService {

    /**
     * Kept for the callbacks built inside the anonymous classes of the delete chain.
     */
    private Context mContext;
    /**
     * Used only for the template list query.
     */
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    /**
     * Used only for the final template delete request.
     */
    private MABIISelfServiceInterface    mMABIISelfServiceInterface;
    /**
     * Used only for the conversation and token steps of the delete chain.
     */
    private MABIIEntCommonInterface mMABIIEntCommonInterface;

    /*
     * Constructor.
     */
    public MEBTradeTempleService(Context mContext, MEBOnTaskFinishListener mListener) {
        super(mContext, mListener);
        this.mContext = mContext;
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
        mMABIISelfServiceInterface =     MABIISelfServiceInterface.getInstance(mContext);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
    }

    /**
     * Sends the list request straight away. The simple callback carries code and baseModel to the
     * listener.
     */
    public void getEntTransTemplateList(MEBEntTransTemplateListParamsModel paramsModel,
                                        final Class<? extends MEBBaseResultModel<?>> baseModel,
                                        int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(this.mContext,
                code, baseModel, this.getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        this.mMABIIEntRemitInterface.entTransTemplateList((MABIIEntTransTemplateListParams) paramsModel.transformParamsModel(), handler, handler);

    }

    /**
     * Only starts the chain and returns. The delete itself is sent later, from transTemplateDel's
     * token callback.
     */
    public void getEntTransTemplateDelete(final MEBEntTransTemplateDeleteParams paramsModel,
                                        final Class<? extends MEBBaseResultModel<?>> baseModel,
                                        int code) {
        //1: 会话创建接口
        createConversationNet_del(paramsModel,baseModel,code);
    }

    /**
     * Step one of the delete chain. On success it records the conversation id and continues into
     * transTemplateDel. On fault it reports to the listener and stops.
     */
    public void createConversationNet_del(final MEBEntTransTemplateDeleteParams params,
                                          final Class<? extends MEBBaseResultModel<?>> baseModel,
                                          final int code) {

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object conversationid) {

                // Sets the app-wide static that the payee-maintenance chains also write, so the
                // most recent conversation creation sets its value.
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) conversationid).getConversationId();
                Message msg = Message.obtain();
                msg.what = code;
                // Passes params, model class and code on unchanged, so the delete result carries
                // the caller's code.
                MEBTradeTempleService.this.transTemplateDel(params,baseModel,code);

            }

            @Override
            public void onFault(Exception e) {
                // A failed conversation creation is sent to onTaskFault as a message with the code
                // and the exception, and no token is requested.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBTradeTempleService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);

    }

    /**
     * Fetches a token, then sends the template delete. It is public, so calling it directly skips
     * conversation creation.
     */
    public void transTemplateDel(final MEBEntTransTemplateDeleteParams params,
                                 final Class<? extends MEBBaseResultModel<?>> baseModel,
                                 final int code){

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object netDealTokenModel) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) netDealTokenModel;
                String token = tokenModel.getTokenId();
                // Changes the caller's params object, and it must come before transformParamsModel
                // so the token is on the model when it is transformed.
                params.token = token;
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBTradeTempleService.this.mContext, code, baseModel, MEBTradeTempleService.this.getListener());

                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                // The cast needs transformParamsModel to return MABIIEntTransTemplateDeleteParams.
                MEBTradeTempleService.this.mMABIISelfServiceInterface.entTransTemplateDelete((MABIIEntTransTemplateDeleteParams) params.transformParamsModel(), handler, handler);

            }

            @Override
            public void onFault(Exception e) {
                // A token failure is reported in the same form as a conversation failure.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = e;
                MEBTradeTempleService.this.getListener().onTaskFault(msg);
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        // Sent with no fields set.
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

}
