/*
 * Runs three wealth-product operations (position query, redemption and bonus revision), each as a
 * chain of asynchronous calls. A new conversation is created first. For redemption and bonus
 * revision a token is then fetched. Only after that is the business request sent, with those
 * values written into the caller's params model. An int flag passed down the chain picks the final
 * request, and results reach the base service's listener while failures in the conversation or
 * token step go to the stored listener.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.positioninquiryredemption;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIEntFinWealthProductPositionQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption.MABIIEntFinWealthProductRedemptionParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus.MABIIEntFinWealthProductReviseBonusParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus.MEBEntFinWealthProductReviseBonusParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus.MEBEntFinWealthProductReviseBonusResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption.MEBEntFinWealthProductRedemptionParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption.MEBEntFinWealthProductRedemptionResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBPostionInquiryredemptionServices extends MEBBaseService {
    private Context mContext;
    /**
     * Despite its name, this holds the financial products interface, which receives the three
     * business requests; conversation and token calls go through the common interface below.
     */
    private MABIIFinancialProductsInterface mMABIIEntCndInterface;
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    /**
     * Used only by the fault paths of the conversation and token steps; the business requests
     * report through getListener() from the base service instead.
     */
    private MEBOnTaskFinishListener mListener;
    public MEBPostionInquiryredemptionServices(Context context,MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mMABIIEntCndInterface=MABIIFinancialProductsInterface.getInstance(mContext);
        mMABIIEntCommonInterface= MABIIEntCommonInterface.getInstance(context);
        mListener=listener;
    }

    /**
     * 请求conversation
     *
     * @param newModel
     * @param flag
     * @param requestCode
     */
    private void creatConversation(final MEBBaseParamsModel newModel, final int flag, final int requestCode) {
        // Handles the conversation reply; on success it forwards the new conversation id to the
        // next step of the chain picked by flag.
        MEBServiceCallback callBack = new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object o) {
                MABIIPSNCreatConversationResult conversationResult = (MABIIPSNCreatConversationResult) o;
                String conversationId = conversationResult.getConversationId();
                Message msg = Message.obtain();
                msg.what = requestCode;

                // Flag 0 sends the position query directly; 1 and 2 first fetch a token and pass a
                // new flag to getToken. For example, entFinWealthProductRedemption(params, 7)
                // calls creatConversation(params, 1, 7), which leads to getToken(7, params, 0, id)
                // and then the redemption request with code 7. Any other flag value ends the chain
                // silently.
                if (flag == 0) {
                    entFinWealthProductPositionQueryList(newModel, requestCode, conversationId);
                } else if (1 == flag) {
                    getToken(requestCode, newModel, 0, conversationId);
                } else if (2 == flag) {
                    getToken(requestCode, newModel, 1, conversationId);
                }
            }

            // A failed conversation call stops the chain; the caller gets a Message whose what is
            // the request code and whose obj is the exception.
            @Override
            public void onFault(Exception exceptione) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exceptione;
                mListener.onTaskFault(msg);
            }
        };

        // 创建Handler对象
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callBack);
        // 到数据层去获得conversationId
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // The same adapter is passed for both handler arguments, so the one callback above
        // receives the reply either way.
        this.mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }


    /**
     * 获取token
     *
     * @param requestCode
     * @param newModel
     * @param flag
     * @param conversationId
     */
    private void getToken(final int requestCode, final MEBBaseParamsModel newModel, final int flag, final String conversationId) {
        // Handles the token reply; the flag here is getToken's own, where 0 means redemption and 1
        // means bonus revision, not creatConversation's flag.
        MEBServiceCallback callBack = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object o) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) o;
                String token = tokenModel.getTokenId();
                if (flag == 0) {
                    entFinWealthProductRedemption(newModel, requestCode, conversationId, token);
                } else if (1 == flag) {
                    entFinWealthProductReviseBonus(newModel, requestCode, conversationId, token);
                }
            }

            // Token failure is reported the same way as conversation failure, under the original
            // request code.
            @Override
            public void onFault(Exception exceptione) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exceptione;
                mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callBack);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        // The token request carries no conversation id from this service; the id is only attached
        // to the final business params.
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

    /**
     * 持仓查询请求
     */
    private void entFinWealthProductPositionQueryList(final MEBBaseParamsModel newModel, int requestCode, String conversationId) {
        // 封装参数
        MEBEntFinWealthProductPositionQueryListParamSModel model = (MEBEntFinWealthProductPositionQueryListParamSModel) newModel;
        // The caller's params object is changed in place, so after the call it carries the
        // conversation id; the cast above needs newModel to be the position-query params type or
        // it throws ClassCastException.
        model.conversationId=conversationId;
        // 创建回调
        MEBSimpleServiceCallback callBack = new MEBSimpleServiceCallback(mContext, requestCode,
                MEBEntFinWealthProductPositionQueryListResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callBack);
        // 请求接口
        this.mMABIIEntCndInterface.entFinWealthProductPositionQueryList(
                (MABIIEntFinWealthProductPositionQueryListParams)
                        model.transformParamsModel(), handler, handler);
    }


    /**
     * 赎回请求
     */
    private void entFinWealthProductRedemption(final MEBBaseParamsModel newModel, int requestCode, String conversationId, String token) {
        // Requires the redemption params type; both the conversation id and the token are written
        // into the caller's object before it is turned into the interface params.
        MEBEntFinWealthProductRedemptionParamsSModel params = (MEBEntFinWealthProductRedemptionParamsSModel) newModel;
        params.conversationId = conversationId;
        params.token = token;
        MEBSimpleServiceCallback callBack = new MEBSimpleServiceCallback(mContext, requestCode,
                MEBEntFinWealthProductRedemptionResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callBack);
        // 请求接口
        this.mMABIIEntCndInterface.entFinWealthProductRedemption(
                (MABIIEntFinWealthProductRedemptionParams)
                        params.transformParamsModel(), handler, handler);
    }

    /**
     * 奖金修改请求
     *
     * @param newModel
     * @param requestCode
     * @param conversationId
     * @param token
     */
    private void entFinWealthProductReviseBonus(final MEBBaseParamsModel newModel, final int requestCode, String conversationId, String token) {
        // Same pattern as redemption, but with the bonus-revision params type and result class.
        MEBEntFinWealthProductReviseBonusParamsSModel params = (MEBEntFinWealthProductReviseBonusParamsSModel) newModel;
        params.conversationId = conversationId;
        params.token = token;
        MEBSimpleServiceCallback callBack = new MEBSimpleServiceCallback(mContext, requestCode,
                MEBEntFinWealthProductReviseBonusResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callBack);
        // 请求接口
        this.mMABIIEntCndInterface.entFinWealthProductReviseBonus(
                (MABIIEntFinWealthProductReviseBonusParams)
                        params.transformParamsModel(), handler, handler);
    }

    /**
     * 持仓查询
     */
    public void entFinWealthProductPositionQueryList(MEBEntFinWealthProductPositionQueryListParamSModel params, int requestCode){
        // Public entry point: flag 0 makes the conversation step go straight to the position query
        // without a token.
        creatConversation(params, 0,requestCode );
    }


    /**
     * 赎回
     */
    public void entFinWealthProductRedemption(MEBEntFinWealthProductRedemptionParamsSModel params, int requestCode){
        // Flag 1 makes the chain create a conversation, fetch a token, then send the redemption.
        creatConversation(params, 1,requestCode );
    }
    /**
     * 奖金修改
     */
    public void entFinWealthProductReviseBonus(MEBEntFinWealthProductReviseBonusParamsSModel params, int requestCode){
        // Flag 2 makes the chain create a conversation, fetch a token, then send the bonus
        // revision.
        creatConversation(params, 2,requestCode );
    }


}
