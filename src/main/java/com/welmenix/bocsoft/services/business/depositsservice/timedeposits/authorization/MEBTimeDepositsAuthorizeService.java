/*
 * Makes blocking calls to the E72 TCCR enterprise interface for deposit authorization work:
 * listing items awaiting authorization, fetching detail, authorizing, and signing an authorization
 * pass. Each method converts the caller's parameter model with transformParamsModel and casts it
 * to the interface's parameter type. It then calls the interface and feeds the raw result to
 * parseResultModel on a fresh results model, returning what that gives back. Nothing is caught, so
 * a MARemoteException from the interface reaches the caller. The only state is the context and the
 * interface instances set in the constructor.
 */
package com.welmenix.bocsoft.services.business.depositsservice.timedeposits.authorization;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntTCCRInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth.MABIIEntTCCRAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIEntTCCRAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIEntTCCRAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthListDetail.MABIIEntTCCRAuthListDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthListDetail.MABIIEntTCCRAuthListDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign.MABIIEntTCCRAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign.MABIIEntTCCRAuthPassSignResult;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth.MEBEntTCCRAuthParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth.MEBEntTCCRAuthResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlistdetail.MEBEntTCCRAuthListDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlistdetail.MEBEntTCCRAuthListDetailResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthListPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthPassSignResultsSModel;
import com.welmenix.bocsoft.services.business.common.MEBSyncCommonService;

/**
 * 定期存款授权service
 */
public class MEBTimeDepositsAuthorizeService extends MEBSyncCommonService {

	private Context mContext;

	/**
	 * 企业E72授权接口
	 */
	private MABIIEntTCCRInterface entTCCRInterface;

	public MEBTimeDepositsAuthorizeService(Context context) {
		super(context);
		this.mContext = context;
		// mMABIIEntRemitInterface is not declared in this class, so it is an inherited field; this
		// constructor assigns it from the context passed in.
		mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
		entTCCRInterface = MABIIEntTCCRInterface.getInstance(mContext);
	}

	/**
	 * 交易查询-定期、活期、通知存款查询-待授权列表查询接口
	 * 
	 * @return MEBEntTCCRAuthListResultsSModel
	 */
	public MEBEntTCCRAuthListResultsSModel getEntTCCRAuthList(MEBEntTCCRAuthListParamsSModel params)
			throws MARemoteException {
		// A new results model is made per call and the return value is whatever parseResultModel
		// yields for the raw interface result, so nothing carries over between calls.
		MEBEntTCCRAuthListResultsSModel result = new MEBEntTCCRAuthListResultsSModel();

		MABIIEntTCCRAuthListResult resultModel = entTCCRInterface.entTCCRAuthList(
				(MABIIEntTCCRAuthListParams) params.transformParamsModel());

		return result.parseResultModel(resultModel);
	}

	/**
	 * 交易查询-定期、活期、通知存款查询-授权接口
	 * 
	 * @return MEBEntTCCRAuthResultsSModel
	 */
	public MEBEntTCCRAuthResultsSModel entTCCRAuth(MEBEntTCCRAuthParamsSModel params) throws MARemoteException {
		MEBEntTCCRAuthResultsSModel result = new MEBEntTCCRAuthResultsSModel();

		// The interface result is parsed inline without a local; a MARemoteException from
		// entTCCRAuth propagates before any parsing.
		return result.parseResultModel(
				entTCCRInterface.entTCCRAuth((MABIIEntTCCRAuthParams) params.transformParamsModel()));
	}

	/**
	 * 交易查询-定期、活期、通知存款查询-授权通过签名接口
	 * 
	 * @return MEBEntTCCRAuthPassSignResultsSModel
	 */
	public MEBEntTCCRAuthPassSignResultsSModel entAuthorPassSign(MEBEntTCCRAuthListPassSignParamsSModel params)
			throws MARemoteException {
		MEBEntTCCRAuthPassSignResultsSModel result = new MEBEntTCCRAuthPassSignResultsSModel();

		// If transformParamsModel returns another model type, the cast throws ClassCastException
		// before any remote call is made; the sign result is then parsed like the others.
		MABIIEntTCCRAuthPassSignResult resultModel = entTCCRInterface.entAuthorPassSign(
				(MABIIEntTCCRAuthPassSignParams) params.transformParamsModel());
		return result.parseResultModel(resultModel);
	}

	/**
	 * 定期存款授权列表详情
	 * 
	 * @return MEBEntTCCRAuthListDetailResultsSModel
	 * @throws MARemoteException
	 */
	public MEBEntTCCRAuthListDetailResultsSModel entTCCRAuthListDetail(MEBEntTCCRAuthListDetailParamsSModel params)
			throws MARemoteException {
		MEBEntTCCRAuthListDetailResultsSModel result = new MEBEntTCCRAuthListDetailResultsSModel();

		// Same convert, call and parse sequence as the list query, with MARemoteException left to
		// the caller as declared.
		MABIIEntTCCRAuthListDetailResult resultModel = entTCCRInterface.entTCCRAuthListDetail(
				(MABIIEntTCCRAuthListDetailParams) params.transformParamsModel());
		return result.parseResultModel(resultModel);
	}
}
