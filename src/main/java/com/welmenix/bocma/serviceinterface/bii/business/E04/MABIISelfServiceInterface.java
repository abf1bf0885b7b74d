/*
 * Exposes one method per server operation, and each forwards its params object and the caller's
 * success and fault handlers to the inherited sendAsync. Every call uses the stored application
 * context and MARemoteConst.URL_BASIC. Operations that read data back also pass their matching
 * Result class, while most operations that only change settings pass null instead. Instances come
 * only from getInstance, which builds one object on the first call and hands back that same object
 * afterwards. The methods return void, so any outcome reaches the caller only through the handlers
 * passed in.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E04;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen.MABIIEntMsgLogOpenParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen.MABIIEntMsgLogOpenResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias.MABIIEntCheckPayeeAliasParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias.MABIIEntCheckPayeeAliasResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgCancel.MABIIEntEMsgCancelParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgChangeReceiverInfo.MABIIEntEMsgChangeReceiverInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgGetReceiverInfo.MABIIEntEMsgGetReceiverInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgGetReceiverInfo.MABIIEntEMsgGetReceiverInfoResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpen.MABIIEntEMsgOpenParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpenPre.MABIIEntEMsgOpenPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpenPre.MABIIEntEMsgOpenPreResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery.MABIIEntEMsgSpecInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery.MABIIEntEMsgSpecInfoQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoSet.MABIIEntEMsgSpecInfoSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entFurInfSet.MABIIEntFurInfSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entMsgLogOpenSign.MABIIEntMsgLogOpenSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPasswordSet.MABIIEntPasswordSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd.MABIIEntPayeeAddParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd.MABIIEntPayeeAddResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryDetail.MABIIEntPayeeBatchQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryDetail.MABIIEntPayeeBatchQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryList.MABIIEntPayeeBatchQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryList.MABIIEntPayeeBatchQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIIEntPayeeQueryDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIIEntPayeeQueryDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList.MABIIEntPayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList.MABIIEntPayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify.MABIIEntPayeeQueryModifyParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify.MABIIEntPayeeQueryModifyResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTP.MABIIEntSendMSGToSMTPParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTPForLogin.MABIIEntSendMSGToSMTPForLoginParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entShutdownMobileSvrConfirm.MABIIEntShutdownMobileSvrConfirmParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entShutdownMobileSvrConfirm.MABIIEntShutdownMobileSvrConfirmResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entShutdownMobileSvrSubmit.MABIIEntShutdownMobileSvrSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIIEntTransTemplateDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIIEntTransTemplateDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entWelcomeInfoSet.MABIIEntWelcomeInfoSetParams;

/**
 * Inherits sendAsync from MABIIBaseInterface. The private constructor means the only way to get an
 * instance is getInstance.
 */
public class MABIISelfServiceInterface extends MABIIBaseInterface {
	/**
	 * Created lazily in getInstance, and nothing in this class clears it, so once set it stays for
	 * the life of the class.
	 */
	private static MABIISelfServiceInterface instance;
	/**
	 * Set once in the constructor and passed as the first argument of every sendAsync call below.
	 */
	private Context mContext;
	
	private MABIISelfServiceInterface(Context context) {
		// Storing the application context rather than the argument keeps the long-lived singleton
		// from holding on to a shorter-lived caller context such as an Activity.
		this.mContext = context.getApplicationContext();
	}

	/**
	 * 系统服务类接口单例
	 * @param context
	 * @return
     */
	public static synchronized MABIISelfServiceInterface getInstance(Context context) {
		// The synchronized method holds the class lock during this check, so two threads calling
		// at once still get one instance. The context given on any call after the first is unused.
		if (instance == null) {
			instance = new MABIISelfServiceInterface(context);
		}
		return instance;
	}

	/**
	 * 联行号大额查询
	 * @param params
	 * @param onSuccessHandler
     * @param onFaultHandler
     */
	public void entPayment2BankByCnaps(MABIIEntPayment2BankByCnapsParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Passes MABIIEntPayment2BankByCnapsResult as the response class, so sendAsync is told
		// which model to build for this lookup.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayment2BankByCnapsResult.class);
	}

	/**
	 * 个性化欢迎词信息设定
	 * @param params
	 * @param onSuccessHandler
     * @param onFaultHandler
     */
	public void entWelcomeInfoSet(MABIIEntWelcomeInfoSetParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Passes null instead of a response class, like the other setting calls here that only
		// submit data.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 操作员密码设定
	 * @param params
	 * @param onSuccessHandler
     * @param onFaultHandler
     */
	public void entPasswordSet(MABIIEntPasswordSetParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Uses null for the response class, so no model type is named for the password-setting
		// reply.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 电子对账开通预申请查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgOpenPre(MABIIEntEMsgOpenPreParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Pre-application query that names MABIIEntEMsgOpenPreResult. By contrast, entEMsgOpen
		// below passes null.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntEMsgOpenPreResult.class);
	}

	/**
	 * 手机银行向邮件系统发送邮件
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entSendMSGToSMTP(MABIIEntSendMSGToSMTPParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Passes null for the response class. The login variant, entSendMSGToSMTPForLogin, does
		// the same with its own params type.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 电子对账开通
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgOpen(MABIIEntEMsgOpenParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// The open step sends its params with a null response class, unlike the pre-query
		// entEMsgOpenPre, which supplies a Result class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 电子对账注销
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgCancel(MABIIEntEMsgCancelParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Cancel request with a null response class. It uses the same URL and handler pattern as
		// the open call.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 电子对账信息查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgSpecInfoQuery(MABIIEntEMsgSpecInfoQueryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Names MABIIEntEMsgSpecInfoQueryResult, while the matching set call, entEMsgSpecInfoSet,
		// passes null.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntEMsgSpecInfoQueryResult.class);
	}

	/**
	 * 电子对账信息修改
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgSpecInfoSet(MABIIEntEMsgSpecInfoSetParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Setting counterpart of entEMsgSpecInfoQuery. It passes null, so only the params and
		// handlers shape the request.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 电子邮件信息查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgGetReceiverInfo(MABIIEntEMsgGetReceiverInfoParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Receiver lookup that names MABIIEntEMsgGetReceiverInfoResult as the response class for
		// sendAsync.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntEMsgGetReceiverInfoResult.class);
	}

	/**
	 * 电子邮件信息修改
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entEMsgChangeReceiverInfo(MABIIEntEMsgChangeReceiverInfoParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Change counterpart of entEMsgGetReceiverInfo. It passes null rather than a Result class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 手机银行客户注册及忘记用户名短信码发送
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entSendMSGToSMTPForLogin(MABIIEntSendMSGToSMTPForLoginParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Same null response class as entSendMSGToSMTP, but it takes the separate ForLogin params
		// type.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 消息信息程签约
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entMsgLogOpen(MABIIEntMsgLogOpenParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Shares its Javadoc title with entMsgLogOpenSign, but this call names
		// MABIIEntMsgLogOpenResult while the Sign call passes null.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntMsgLogOpenResult.class);
	}

	/**
	 * 消息信息程签约
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entMsgLogOpenSign(MABIIEntMsgLogOpenSignParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Sign step that passes null for the response class, unlike entMsgLogOpen just above.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 收款方增加
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entPayeeAdd(MABIIEntPayeeAddParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Unlike most calls that change data here, adding a payee names a Result class,
		// MABIIEntPayeeAddResult.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayeeAddResult.class);
	}

	/**
	 * 收款方列表查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entPayeeQueryList(MABIIEntPayeeQueryListParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// List query that names MABIIEntPayeeQueryListResult. All four payee add, list, modify and
		// delete calls supply a Result class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayeeQueryListResult.class);
	}

	/**
	 * 收款方信息修改
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entPayeeQueryModify(MABIIEntPayeeQueryModifyParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Modify call that still names a response class, MABIIEntPayeeQueryModifyResult, rather
		// than null.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayeeQueryModifyResult.class);
	}

	/**
	 * 收款方删除
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entPayeeQueryDelete(MABIIEntPayeeQueryDeleteParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Delete call that names MABIIEntPayeeQueryDeleteResult, in the same way as the other
		// payee calls.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayeeQueryDeleteResult.class);
	}

	/**
	 * 收款方别名校验
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entCheckPayeeAlias(MABIIEntCheckPayeeAliasParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Alias check that names MABIIEntCheckPayeeAliasResult as the response class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntCheckPayeeAliasResult.class);
	}

	/**
	 * 税费信息设置
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entFurInfSet(MABIIEntFurInfSetParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Setting call with a null response class. Its list query, entNormalFurQueryList, supplies
		// a Result class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}

	/**
	 * 转账模板删除
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entTransTemplateDelete(MABIIEntTransTemplateDeleteParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Although it deletes, this call names MABIIEntTransTemplateDeleteResult, as the payee
		// delete call does.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntTransTemplateDeleteResult.class);
	}

	/**
	 * 批量收款人列表查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entPayeeBatchQueryList(MABIIEntPayeeBatchQueryListParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Batch list query that names MABIIEntPayeeBatchQueryListResult.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayeeBatchQueryListResult.class);
	}

	/**
	 * 批量收款人明细查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entPayeeBatchQueryDetail(MABIIEntPayeeBatchQueryDetailParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Detail query that pairs with entPayeeBatchQueryList and names its own Result class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntPayeeBatchQueryDetailResult.class);
	}

	/**
	 * 普通税费收款人列表查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
     */
	public void entNormalFurQueryList(MABIIEntNormalFurQueryListParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Names MABIIEntNormalFurQueryListResult as the response class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntNormalFurQueryListResult.class);
	}

	/**
	 * 手机银行服务关闭确认
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
     */
	public void entShutdownMobileSvrConfirm(MABIIEntShutdownMobileSvrConfirmParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Confirm step that names MABIIEntShutdownMobileSvrConfirmResult. The submit call below
		// passes null.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntShutdownMobileSvrConfirmResult.class);
	}

	/**
	 * 手机银行服务关闭
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
     */
	public void entShutdownMobileSvrSubmit(MABIIEntShutdownMobileSvrSubmitParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
		// Submit step with a null response class, unlike entShutdownMobileSvrConfirm, which names
		// a Result class.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, null);
	}
}
