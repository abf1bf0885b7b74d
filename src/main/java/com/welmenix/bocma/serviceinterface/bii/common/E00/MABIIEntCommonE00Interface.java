/*
 * Sends a set of enterprise common requests (operator accounts, message board, handler and bank
 * info, encryption query, user preference profile, device function use) to the remote service, one
 * method per request. Each method passes its typed params object, the stored application context
 * and an address to an inherited send helper. The sendAsync calls report back through the given
 * success and fault handlers; the sendSync calls return a result model or throw MARemoteException.
 * Every request except the device-function query goes to MARemoteConst.URL_BASIC. Callers obtain
 * the one shared instance through getInstance before making any call.
 */
package com.welmenix.bocma.serviceinterface.bii.common.E00;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankQueryList.MABIIEntBankQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankQueryList.MABIIEntBankQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entEncryptQuery.MABIIEntEncryptQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entEncryptQuery.MABIIEntEncryptQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIEntFGetEquipmentActionInfoResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIEntGetEquipmentActionInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnDeleteUserProfile.MABIIPsnDeleteUserProfileParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnGetUserProfile.MABIIPsnGetUserProfileParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnGetUserProfile.MABIIPsnGetUserProfileResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnResetUserProfile.MABIIPsnResetUserProfileParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnSetUserProfile.MABIIPsnSetUserProfileParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;
import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;

public class MABIIEntCommonE00Interface extends MABIIBaseInterface {

	/**
	 * Holds the application context rather than the caller's, so this process-long singleton does
	 * not keep an Activity or other short-lived context alive.
	 */
	private Context mContext;
	/**
	 * Created lazily by the first getInstance call and then shared by every caller.
	 */
	private static MABIIEntCommonE00Interface instance;
	
	private MABIIEntCommonE00Interface(Context context) {
		// Calling getApplicationContext means the context passed by the first caller is used only
		// to reach the application-wide context.
		mContext = context.getApplicationContext();
	}

	/**
	 * Synchronized so two threads calling at once cannot both see null and build two instances;
	 * any context passed after the first call is ignored.
	 */
	public static synchronized MABIIEntCommonE00Interface getInstance(Context context) {
        if (instance == null)
            instance = new MABIIEntCommonE00Interface(context);
        return instance;
    }
	
	/**
	 * 操作员账户查询列表
	 */
	public void entOprAccountQueryList(MABIIEntOprAccountQueryListParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		// The last argument names the result class expected for this request; each query method
		// passes the Result type from its own params package, so the two must be changed together.
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntOprAccountQueryListResult.class);
	}
	
	/**
	 * 留言板-留言查询列表
	 */
	public void entMsgBoardQueryList(MABIIEntMsgBoardQueryListParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntMsgBoardQueryListResult.class);
	}
	
	/**
	 * 企业留言板提交
	 */
	public void entMsgBoardSubmit(MABIIEntMsgBoardSubmitParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntMsgBoardSubmitResult.class);
	}
	
	/**
	 * 经办人信息查询列表
	 */
	public void entHandlerInfoQueryList(MABIIEntHandlerInfoQueryListParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntHandlerInfoQueryListResult.class);
	}
	
	/**
	 * 银行信息查询列表
	 */
	public void entBankInfoQueryList(MABIIEntBankInfoQueryListParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntBankInfoQueryListResult.class);
	}
	
	/**
	 * 加密查询
	 */
	public void entEncryptQuery(MABIIEntEncryptQueryParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntEncryptQueryResult.class);
	}
	
	/**
	 * 读取偏好设置
	 */
	public void psnGetUserProfile(MABIIPsnGetUserProfileParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIPsnGetUserProfileResult.class);
	}
	
	/**
	 * 更新偏好设置
	 */
	public void psnSetUserProfile(MABIIPsnSetUserProfileParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		// Null is passed where the query methods pass a result class, since no result type is
		// declared for this request.
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, null);
	}
	
	/**
	 * 重置偏好设置
	 */
	public void psnResetUserProfile(MABIIPsnResetUserProfileParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		// As with psnSetUserProfile, no result class is given for the reset request.
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, null);
	}
	
	/**
	 * 删除偏好设置
	 */
	public void psnDeleteUserProfile(MABIIPsnDeleteUserProfileParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		// The delete request likewise passes null for the result class.
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, null);
	}
	
	/**
	 * 留言板批量提交
	 */
	public void entMsgBoardBatchSubmit(MABIIEntMsgBoardBatchSubmitParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntMsgBoardBatchSubmitResult.class);
	}
	
	/**
	 * 银行查询列表
	 */
	public void entBankQueryList(MABIIEntBankQueryListParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, success, fault, MABIIEntBankQueryListResult.class);
	}
	
	/**
	 * 企业留言板提交
	 * @throws MARemoteException
	 */
	public MABIIEntMsgBoardSubmitResult entMsgBoardSubmit(MABIIEntMsgBoardSubmitParams params) throws MARemoteException {
		// Unlike the handler-based overload of the same name, this variant hands the outcome back
		// to the caller directly and reports failure through MARemoteException instead of a fault
		// handler.
		MABIIResModel resModel = sendSync(mContext, MARemoteConst.URL_BASIC, params, MABIIEntMsgBoardSubmitResult.class);
		// The cast holds only because the same class was passed to sendSync above; changing one
		// without the other fails at run time with a ClassCastException.
		return (MABIIEntMsgBoardSubmitResult)resModel.getResult();
	}
	
	/**
	 * 留言板批量提交
	 * @throws MARemoteException
	 */
	public MABIIEntMsgBoardBatchSubmitResult entMsgBoardBatchSubmit(MABIIEntMsgBoardBatchSubmitParams params) throws MARemoteException {
		// Synchronous counterpart of the handler-based batch submit, built in the same way as the
		// single synchronous submit.
		MABIIResModel resModel = sendSync(mContext, MARemoteConst.URL_BASIC, params, MABIIEntMsgBoardBatchSubmitResult.class);
		// The cast must match the MABIIEntMsgBoardBatchSubmitResult class passed to sendSync on
		// the line above.
		return (MABIIEntMsgBoardBatchSubmitResult)resModel.getResult();
	}
	
	/**
	 * 设备功能使用信息查询，经 MBCG 网关发送
	 */
	public void entGetEquipmentActionInfo(MABIIEntGetEquipmentActionInfoParams params, MABIIOnSuccessHandler success, 
			MABIIOnFaultHandler fault) {
		// The MBCG flag is set on the shared instance before the send, so the request made on the
		// next line already sees it.
		setMBCGUse(true);
		// Unlike the other methods, the address is built by joining the MBCG base URL with the
		// function-use name instead of using MARemoteConst.URL_BASIC.
		String addr = MAMBCGRemoteConst.URL_BASE_MBCM + MAMBCGRemoteConst.FUNCTIONUSEDNAME;
		// The result class named here carries the extra F in its name and comes from the same
		// package as the params class.
		sendAsync(mContext, addr, params, success, fault, MABIIEntFGetEquipmentActionInfoResult.class);
	}
	
	
	
};
