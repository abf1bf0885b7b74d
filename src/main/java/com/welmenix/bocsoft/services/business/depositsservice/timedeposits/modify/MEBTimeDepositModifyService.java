/*
 * Sends the enterprise TCCR time-deposit modification requests to the BII layer and routes replies
 * to the listener obtained from the base class. The list and detail queries send straight away,
 * each with a MEBSimpleServiceCallback built for a fixed result class. The delete method and the
 * three submit methods each wrap their BII call in an anonymous BaseTask. That task's run copies
 * the task's result field into params.token before transforming and sending. Each task is handed
 * to a new TokenTask as targetTask, and that TokenTask is run. A BaseTask fault reports the
 * caller's code and exception through getListener().onTaskFault.
 */
package com.welmenix.bocsoft.services.business.depositsservice.timedeposits.modify;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntTCCRInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit.MABIIEntTCCRC2TModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod.MABIIEntTCCRConsignDetailModParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit.MABIIEntTCCRFloatC2TModSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList.MABIIEntTCCRModifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIIEntTCCRRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit.MABIIEntTCCRT2CModSubmitParams;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDeleteParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDeleteResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDetailResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2CParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2CResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2TParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2TResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.floatrate.MEBTimeFloatModResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.floatrate.MEBTimeFloatModSubmitParamsSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 
 *         修改存期业务层
 */
public class MEBTimeDepositModifyService extends MEBBaseService {

	/**
	 * Fetched in the constructor with getInstance and used by every request method.
	 */
	private MABIIEntTCCRInterface mMABIIEntTCCRInterface;
	private Context mContext;
	public MEBTimeDepositModifyService(Context context, MEBOnTaskFinishListener listener){
		super(context, listener);
		mMABIIEntTCCRInterface = MABIIEntTCCRInterface.getInstance(context);
		mContext = context;
	}

	// 获取修改列表的接口
	public void getEntTimeDepositsModifyList(
			MEBEntTimeDepositModifyListParamsSModel params, int code) {
		// The result class is fixed here, so callers pass only the params and the request code.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, MEBEntTimeDepositModifyListResultSModel.class,
				this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// transformParamsModel() must return a MABIIEntTCCRModifyListParams or the cast throws
		// before the request is sent; the adapter serves as both handler arguments.
		mMABIIEntTCCRInterface.entTCCRModifyList((MABIIEntTCCRModifyListParams) params.transformParamsModel(), handler, handler);
	}
	
	
	
	// 获取修改详情的接口
	
	public void getEntTimeDepositsModifyDetail(
			MEBEntTimeDepositModifyDetailParamsSModel params, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, MEBEntTimeDepositModifyDetailResultSModel.class,
				this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// Same pattern as the list query, with the detail result class and
		// MABIIEntTCCRConsignDetailModParams.
		mMABIIEntTCCRInterface.entTCCRConsignDetailMod((MABIIEntTCCRConsignDetailModParams) params.transformParamsModel(), handler, handler);
	}
	
	
	
	// 删除定开
	
	public void deleteEntTimeDepositsModifyList(
			final MEBEntTimeDepositModifyDeleteParamsSModel params, final int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, MEBEntTimeDepositModifyDeleteResultSModel.class,
				this.getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// params and code are final because this anonymous task reads them later, when run or
		// onTaskFault is called.
		BaseTask task = new BaseTask() {
			@Override
			public void run() {
				// The token is taken from the task's result field, so run must not be called
				// before that field has been filled; the params model is changed in place.
				params.token = result;
				mMABIIEntTCCRInterface.entTCCRRemitModDelete((MABIIEntTCCRRemitModDeleteParams) params.transformParamsModel(), handler, handler);
			}
			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		// A new TokenTask is created for each call and given this task as its target; its run is
		// invoked directly here rather than being posted.
		TokenTask tokenTask = new TokenTask();
		tokenTask.targetTask = task;
		tokenTask.run();
		
	}
	
	
	// 提交定开
	
	public void timeDepositModifyTCCRC2CSubmit(
			final MEBEntTimeDepositModifyTCCRC2CParamsSModel params, final int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, MEBEntTimeDepositModifyTCCRC2CResultSModel.class,
				this.getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// Same flow as deleteEntTimeDepositsModifyList, but the reply is parsed into
		// MEBEntTimeDepositModifyTCCRC2CResultSModel.
		BaseTask task = new BaseTask() {
			@Override
			public void run() {
				params.token = result;
				// The request goes through entTCCRT2CModSubmit, so the transformed params must be
				// a MABIIEntTCCRT2CModSubmitParams.
				mMABIIEntTCCRInterface.entTCCRT2CModSubmit((MABIIEntTCCRT2CModSubmitParams) params.transformParamsModel(), handler, handler);
			}
			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		TokenTask tokenTask = new TokenTask();
		tokenTask.targetTask = task;
		tokenTask.run();
	}
	
	// 修改浮动利率
	public void modifyFloatSubmit(
			final MEBTimeFloatModSubmitParamsSModel params, final int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, MEBTimeFloatModResultSModel.class,
				this.getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// The floating-rate change follows the same token-then-submit flow and sends through
		// entTCCRFloatC2TModSubmit.
		BaseTask task = new BaseTask() {
			@Override
			public void run() {
				params.token = result;
				mMABIIEntTCCRInterface.entTCCRFloatC2TModSubmit((MABIIEntTCCRFloatC2TModSubmitParams) params.transformParamsModel(), handler, handler);
			}
			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		TokenTask tokenTask = new TokenTask();
		tokenTask.targetTask = task;
		tokenTask.run();
	}
	
	// 活转定 提交定开
	
	public void depositServiceModifyTCCRC2TSubmit(
			final MEBEntTimeDepositModifyTCCRC2TParamsSModel params, final int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, MEBEntTimeDepositModifyTCCRC2TResultSModel.class,
				this.getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		// Same flow again; only the result class and the entTCCRC2TModSubmit call differ.
		BaseTask task = new BaseTask() {
			@Override
			public void run() {
				params.token = result;
				mMABIIEntTCCRInterface.entTCCRC2TModSubmit((MABIIEntTCCRC2TModSubmitParams) params.transformParamsModel(), handler, handler);
			}
			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		TokenTask tokenTask = new TokenTask();
		tokenTask.targetTask = task;
		tokenTask.run();
	}
	

}
