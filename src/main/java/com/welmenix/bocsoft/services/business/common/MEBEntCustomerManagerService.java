/*
 * Sends login and customer-management requests asynchronously. Each method wraps a
 * MEBSimpleServiceCallback, carrying the request code and a result model class, in a
 * MEBBIIHandlerAdapter. It then calls either the common enterprise interface or the self-service
 * interface. Replies reach the listener from MEBBaseService under the given request code. The
 * token, random-number, first-login name/password and password-set calls attach whatever
 * MEBAppContext.conversationId holds at the time of the call. They therefore rely on a
 * conversation id stored there earlier, as MEBCommService does after creating a conversation.
 */
package com.welmenix.bocsoft.services.business.common;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPasswordSet.MABIIEntPasswordSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch.MABIIEntCustSwitchParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery.MABIIEntCurrentOperatorInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustSet.MABIIEntDefaultCustSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck.MABIILoginNameUniqueCheckParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.namePassModifyFirstLogin.MABIINamePassModifyFirstLoginParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntCustSwitchParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBEntCustSwitchResultModel;
import com.welmenix.bocsoft.models.business.login.MEBEntDefaultCustSetParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBEntPasswordSetParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBLoginNameUniqueCheckParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBLoginNameUniqueCheckResultModel;
import com.welmenix.bocsoft.models.business.login.MEBNamePassModifyFirstLoginParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBEntCustomerManagerService extends MEBBaseService {
	/**
	 * Both interface fields start null and are assigned in the constructor, so they are set before
	 * any request method can run.
	 */
	private MABIIEntCommonInterface mBIICommon = null;
	private MABIISelfServiceInterface mBIISelfService = null;

	public MEBEntCustomerManagerService(Context context, MEBOnTaskFinishListener listener) {
		super(context, listener);
        mBIICommon = MABIIEntCommonInterface.getInstance(context);
        mBIISelfService = MABIISelfServiceInterface.getInstance(context);
	}
	/** 企业切换客户**/
	public void entCustSwitchNet(MEBEntCustSwitchParamsModel params,int requestCode) {
		// The reply is parsed as MEBEntCustSwitchResultModel and delivered under requestCode.
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, MEBEntCustSwitchResultModel.class, getListener()));
		mBIICommon.entCustSwitch((MABIIEntCustSwitchParams)params.transformParamsModel(), handler, handler);
	}
	/** 获取token **/
	public void getToken(int requestCode) {
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, MEBPSNGetTokenIdResultModel.class, getListener()));
		
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
		// The token is requested for the conversation id stored app-wide at this moment; a later
		// change to that field does not affect this request.
		model.setConversationId(MEBAppContext.conversationId);
		
		mBIICommon.pSNGetTokenId(model, handler, handler);
	}
	/** 设默认客户**/
	public void entDefaultCustSet(MEBEntDefaultCustSetParamsModel params,int requestCode) {
		// null is given as the result model class here, as in the first-login and password-set
		// calls, so no reply model type is named for these.
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, null, getListener()));
		mBIICommon.entDefaultCustSe((MABIIEntDefaultCustSetParams)params.transformParamsModel(), handler, handler);
	}
	/** 获取随机数 **/
	public void getRandomNumber(int requestCode) {
		MABIIPSNGetRandomParams params = new MABIIPSNGetRandomParams();
		// The random number is requested for the current app-wide conversation, the same id read
		// by getToken.
		params.setConversationId(MEBAppContext.conversationId);
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, MEBPSNGetRandomResultModel.class, getListener()));
		mBIICommon.pSNGetRandom(params, handler, handler);
	}
	/** 校验登录用户名 **/
	public void loginNameUniqueCheck(MEBLoginNameUniqueCheckParamsModel params,int requestCode){
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, MEBLoginNameUniqueCheckResultModel.class, getListener()));
		mBIICommon.loginNameUniqueCheck((MABIILoginNameUniqueCheckParams)params.transformParamsModel(), handler, handler);
	}
	/** 设置用户名密码 **/
	public void namePassModifyFirstLogin(MEBNamePassModifyFirstLoginParamsModel paramsModel, int requestCode){
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, null, getListener()));
		// The conversation id is set on the transformed parameters, after transformation. Setting
		// it on paramsModel instead would not reach the object that is sent.
		MABIINamePassModifyFirstLoginParams params = (MABIINamePassModifyFirstLoginParams) paramsModel.transformParamsModel();
		params.setConversationId(MEBAppContext.conversationId);
		mBIICommon.namePassModifyFirstLogin(params, handler, handler);
	}
	/** 重置交易密码 **/
	public void entPasswordSet(MEBEntPasswordSetParamsModel model, int requestCode){
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, null, getListener()));
		MABIIEntPasswordSetParams params = (MABIIEntPasswordSetParams) model.transformParamsModel();
		params.setConversationId(MEBAppContext.conversationId);
		// Goes through the self-service interface, not mBIICommon, with the conversation id
		// attached the same way as in namePassModifyFirstLogin.
		mBIISelfService.entPasswordSet(params, handler, handler);
	}
	/** 查询当前操作员信息 **/
	public void entCurrentOperatorInfoQuery(int requestCode){
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, MEBEntCurrentOperatorInfoQueryResultModel.class, getListener()));
		// Empty parameters: the query takes no input from the caller and is identified only by the
		// request code.
		MABIIEntCurrentOperatorInfoQueryParams model = new MABIIEntCurrentOperatorInfoQueryParams();
		mBIICommon.entCurrentOperatorInfoQuery(model, handler, handler);
	}
	/** 查询登录信息 **/
	public void entLoginInfoQuery(int requestCode){
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext,
				requestCode, MEBEntLoginInfoQueryResultModel.class, getListener()));
		// Like the operator query, it sends empty parameters and parses the reply as
		// MEBEntLoginInfoQueryResultModel.
		MABIIEntLoginInfoQueryParams model = new MABIIEntLoginInfoQueryParams();
		mBIICommon.entLoginInfoQuery(model, handler, handler);
	}
}
