/*
 * Sends the two time-deposit operation record queries, a list query and a per-order detail query,
 * through one interface instance obtained in the constructor. Each call builds a fresh callback
 * from the caller's request code, result class and this service's listener, and wraps it in a
 * handler adapter. It then converts the caller's model with transformParamsModel and hands the
 * adapter to the interface. The answer comes back later through the listener, not as a return
 * value.
 */
package com.welmenix.bocsoft.services.business.depositsservice.timedeposits.operationrecordinquiry;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntTCCRInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery.MABIIEntTCCRQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail.MABIIEntTCCRQueryDetailParams;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 定期操作记录查询-Service层
 */

public class MEBOperationRecordQueryService extends MEBBaseService {
	
	
	/**
	 * Instance from getInstance with the constructor's context; both query methods send through
	 * it.
	 */
	private MABIIEntTCCRInterface mMABIIEntTCCRInterface;
	
	/**
	 * 上下文
	 */
	private Context mContext;
	
	
	/**
	 * 
	 * @param context 上下文
	 * @param onTaskFinishListener BIP任务监听器
	 */
	public MEBOperationRecordQueryService(Context context, MEBOnTaskFinishListener onTaskFinishListener) {
		super(context, onTaskFinishListener);
		mMABIIEntTCCRInterface = MABIIEntTCCRInterface.getInstance(context);
		mContext = context;
	}
	
	
	/**
	 * 定期综合交易查询
	 * @param reqParams 定期综合交易查询请求参数
	 * @param baseModel 定期综合交易查询响应结果
	 * @param requestCode  请求码
	 */
	public void entTCCRQuery(MEBEntTCCRQueryParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>>baseModel, final int requestCode){
		// A new callback per call keeps each request's code and result class apart, so two queries
		// in flight report under their own codes.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// The converted model is cast to the interface's parameter type, so transformParamsModel
		// must return that type or a ClassCastException is thrown before anything is sent; the
		// same adapter fills both handler arguments.
		mMABIIEntTCCRInterface.entTCCRQuery((MABIIEntTCCRQueryParams) reqParams.transformParamsModel(), handler, handler);
	}
	
	
	/**
	 * 
	 * @param reqParams 定期综合交易订单详情查询请求参数
	 * @param baseModel 定期综合交易订单详情查询响应结果
	 * @param requestCode  请求码
	 */
	public void entTCCRQueryDetail(MEBEntTCCRQueryDetailParamsSModel reqParams, Class<? extends MEBBaseResultModel<?>>baseModel, final int requestCode){
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// Same steps as the list query; only the parameter model, its cast and the interface
		// method differ.
		mMABIIEntTCCRInterface.entTCCRQueryDetail((MABIIEntTCCRQueryDetailParams) reqParams.transformParamsModel(), handler, handler);
	}
}
