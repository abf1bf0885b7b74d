/*
 * Sends the notice-deposit operation record list query through the E72 enterprise interface and
 * reports the outcome asynchronously. entCndQueryList converts the caller's parameter model, wraps
 * the result class, request code and inherited listener in a callback, and hands that callback to
 * the interface.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.operationrecordinquiry;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList.MABIIEntCndQueryListParams;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.operationrecordinquiry.MEBEntCndQueryListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 通知存款操作记录查询
 * 
 */
public class MEBNoticeOperationRecordQueryService extends
		MEBTransactQueryCommonService {

	/**
	 * Declared here, so it hides the inherited mContext that sibling services such as the withdraw
	 * service use; it holds the context passed to the constructor.
	 */
	private Context mContext;

	private MABIIEntCndInterface mMABIIEntCndInterface;

	public MEBNoticeOperationRecordQueryService(Context context,
			MEBOnTaskFinishListener listener) {
		super(context, listener);
		this.mContext = context;

		mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(context);
	}

	public void entCndQueryList(MEBEntCndQueryListParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {

		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

		// The one adapter fills both handler arguments, so whichever the interface calls, the
		// response reaches mCommonCallback tagged with requestCode; the cast throws
		// ClassCastException if transformParamsModel returns another model type.
		mMABIIEntCndInterface.entCndQueryList(
				(MABIIEntCndQueryListParams) reqParams.transformParamsModel(),
				handler, handler);
	}

}
