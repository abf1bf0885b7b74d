/*
 * Sends the enterprise TCCR cancellation requests for time deposits to the BII layer and routes
 * replies to the task listener. The two list queries and the detail query each convert their
 * screen model with transformParamsModel, cast it to the matching BII params type, and report
 * through a MEBSimpleServiceCallback keyed by the caller's code. The two submits run a chain
 * instead: create a conversation, write its id onto the model, fetch a token in getToken, write
 * the token, then transform and send the model. A failure at the conversation or token step
 * reaches mListener.onTaskFault with the request code in what and the exception in obj.
 */
package com.welmenix.bocsoft.services.business.depositsservice.timedeposits.cancel;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntTCCRInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIEntTCCRAuthCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit.MABIIEntTCCRAuthCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail.MABIIEntTCCRCancelListDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIEntTCCROrderCancelListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit.MABIIEntTCCROrderCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancelsubmit.MEBEntTCCRAuthCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancelsubmit.MEBEntTCCRAuthCancelSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrcancellistdetail.MEBEntTCCRCancelListDetailParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrordercancelsubmit.MEBEntTCCROrderCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrordercancelsubmit.MEBEntTCCROrderCancelSubmitResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 企业活期通 预约注销确认信息查询
 *
 */
public class MEBEntTCCROrderCanceServices extends MEBBaseService {
	/**
	 * Context given to every callback created in this service.
	 */
	private Context mContext;
	/**
	 * BII线程调用对象-企业通用
	 */
	private MABIIEntCommonInterface mMABIIEntCommonInterface;

	/**
	 * Both BII interfaces are fetched with getInstance from the given context. Submit successes
	 * are reported through getListener() from the base class, while the chain's fault paths use
	 * the stored mListener.
	 */
	public MEBEntTCCROrderCanceServices(Context context,
			MEBOnTaskFinishListener listener) {
		super(context, listener);
		this.mContext = context;
		entTCCRInterface = MABIIEntTCCRInterface
				.getInstance(context);
		mMABIIEntCommonInterface = MABIIEntCommonInterface
				.getInstance(context);
		this.mListener = listener;
	}

	/**
	 * TCCR business interface for the list, detail and final submit calls; the conversation and
	 * token calls go through mMABIIEntCommonInterface instead.
	 */
	private MABIIEntTCCRInterface entTCCRInterface;
	/**
	 * Receives onTaskFault for failures in the conversation and token steps of the two submit
	 * chains.
	 */
	private MEBOnTaskFinishListener mListener;

	// 企业活期通 预约注销确认 查询活期通账户列表

	public void entTCCROrderCancelList(
			MEBEntTCCROrderCancelListParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		// The callback parses the reply into baseModel and reports it under code to the listener;
		// the same adapter is passed as both handler arguments of the BII call.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// The cast requires params.transformParamsModel() to return a
		// MABIIEntTCCROrderCancelListParams; otherwise a ClassCastException is thrown before any
		// request is sent.
		entTCCRInterface.entTCCROrderCancelList(
				(MABIIEntTCCROrderCancelListParams) params
						.transformParamsModel(), handler, handler);
	}

	// 获取订单确认信息详情接口的报文模型方法
	// 企业活期通 预约注销 订单确认信息明细
	public void entTCCRCancelListDetail(
			MEBEntTCCRCancelListDetailParamSModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// Same pattern as entTCCROrderCancelList, but the transformed model must be a
		// MABIIEntTCCRCancelListDetailParams.
		entTCCRInterface.entTCCRCancelListDetail(
				(MABIIEntTCCRCancelListDetailParams) params
						.transformParamsModel(), handler, handler);
	}

	/**
	 * 企业 活期通账户预约 预约注销 预约注销提交报文接口
	 * 
	 * @param requestCode
	 * @param model
	 */
	public void entTCCROrderCancelSubmit(final int requestCode,
			final MEBEntTCCROrderCancelSubmitParamsSModel model) {
		// First step of the submit chain: nothing is sent to the cancel-submit interface until a
		// conversation has been created and a token fetched.
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				// The conversation id is stored on the caller's model before the token request, so
				// it is already set when getToken later transforms this same model object.
				model.conversationId = ((MABIIPSNCreatConversationResult) result)
						.getConversationId();
				Message msg = Message.obtain();
				msg.what = requestCode;
				// Flag 0 makes getToken treat model as an order-cancel submit model and send it
				// through entTCCROrderCancelSubmit.
				getToken(requestCode, model, 0);
				
			}

			@Override
			public void onFault(Exception success) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = success;
				mListener.onTaskFault(msg);
			}
		};
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				callback);
		// The conversation request is sent with a newly constructed params object; no fields are
		// set on it here.
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams, handler, handler);
	}

	// 企业 活期通 预约注销查询 授权注销查询
	public void entTCCRAuthCancelList(
			MEBEntTCCRAuthCancelListParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		entTCCRInterface.entTCCRAuthCancelList(
				(MABIIEntTCCRAuthCancelListParams) params
						.transformParamsModel(), handler, handler);
	}

	// 企业 活期通 预约注销 授权注销并预约注销提交
	public void entTCCRAuthCancelSubmit(final int requestCode,
			final MEBEntTCCRAuthCancelSubmitParamsSModel model) {
		// Same chain as entTCCROrderCancelSubmit, differing only in the model type and flag 1,
		// which routes the final call to entTCCRAuthCancelSubmit.
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				model.conversationId = ((MABIIPSNCreatConversationResult) result)
						.getConversationId();
				Message msg = Message.obtain();
				msg.what = requestCode;
				getToken(requestCode, model, 1);

			}

			@Override
			public void onFault(Exception success) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = success;
				mListener.onTaskFault(msg);
			}
		};
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				callback);
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams, handler, handler);
	}

	/**
	 * 获取Token
	 * 
	 * @param requestCode
	 * @param newModel
	 * @param flag 0 预约注销提交, 1 授权注销提交
	 */
	private void getToken(final int requestCode, final MEBBaseParamsModel newModel,
			final int flag) {
		// On success the token is set on newModel, which is then transformed and submitted; the
		// flag must match newModel's runtime type, since a mismatch fails the cast.
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
				String token = tokenModel.getTokenId();
				// Any flag other than 0 or 1 fetches a token and then does nothing, so the
				// listener never hears back.
				if (flag == 0) {
					MEBEntTCCROrderCancelSubmitParamsSModel cancelSubmitParamsModel = (MEBEntTCCROrderCancelSubmitParamsSModel) newModel;
					cancelSubmitParamsModel.setToken(token);
					MABIIEntTCCROrderCancelSubmitParams params = (MABIIEntTCCROrderCancelSubmitParams) cancelSubmitParamsModel
							.transformParamsModel();
					// The final reply is parsed into the fixed result class for this submit and
					// reported under the original requestCode, so the caller sees one code for the
					// whole three-step chain.
					MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
							mContext, requestCode,MEBEntTCCROrderCancelSubmitResultSModel.class,
							getListener());
					MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
							mCommonCallback);
					entTCCRInterface.entTCCROrderCancelSubmit(params,
							handler, handler);
				} else if (1 == flag) {
					MEBEntTCCRAuthCancelSubmitParamsSModel cancelSubmitParamsModel = (MEBEntTCCRAuthCancelSubmitParamsSModel) newModel;
					cancelSubmitParamsModel.setToken(token);
					MABIIEntTCCRAuthCancelSubmitParams params = (MABIIEntTCCRAuthCancelSubmitParams) cancelSubmitParamsModel
							.transformParamsModel();
					// Same as the flag 0 branch, with the auth-cancel params and result types.
					MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
							mContext, requestCode, MEBEntTCCRAuthCancelSubmitResultSModel.class,
							getListener());
					MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
							mCommonCallback);
					entTCCRInterface.entTCCRAuthCancelSubmit(params,
							handler, handler);
				}

			}

			@Override
			public void onFault(Exception success) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = success;
				mListener.onTaskFault(msg);
			}
		};
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams md = new MABIIPSNGetTokenIdParams();
		// getToken is only called from the conversation callbacks, so by the time this request is
		// sent the conversation id is already on the model.
		mMABIIEntCommonInterface.pSNGetTokenId(md, handler, handler);
	}

}
