/*
 * Edits an existing scheduled term-to-current deposit conversion by reusing the parent detail
 * fragment's screens and overriding its hooks. onSubmit merges the form request with transId,
 * businessType, first consign date and timestamps from detailResultSModel into a modify request.
 * It checks the withdrawal date and the due date, then sends the request through
 * MEBTimeDepositModifyService. The service answers through onTaskFinishListener, which wraps the
 * reply in the parent's result model for onSubmitSuss. isReload records that a submit was sent and
 * is reported to mPageListener on back.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.withdrawtimedeposit.MEBWithdrawTimeDepositDetailFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2CParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2CResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTerm2CurrentParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTerm2CurrentResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.modify.MEBTimeDepositModifyService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 修改预约定期转活期的详情页面
 */
public class MEBWithdrawTimeDepositModifyFragment extends MEBWithdrawTimeDepositDetailFragment{

    /**
     * Request code passed with the submit call. The listener below does not branch on it.
     */
    private final int CODE_SUBMIT = 1024;//修改提交

    private MEBTimeDepositModifyService mModifyService;
    /**
     * Set as soon as a modify request is dispatched, whether or not it later succeeds, and passed
     * on by onDetailBackClick.
     */
    private boolean isReload=false;

    @Override
    protected void initActivity() {
        super.initActivity();
        // The service is built with the listener field, which already holds its value because
        // field initialisers run before any method call on the instance.
        mModifyService=new MEBTimeDepositModifyService(mContext,onTaskFinishListener);
    }

    @Override
    protected void initView() {
        super.initView();
        initHandlerView();
    }

    @Override
    protected void initData() {
        // The parent's data load runs 200 ms later on the calling thread's looper rather than at
        // once. The qualified outer-class super call is needed because this code sits inside an
        // anonymous Runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MEBWithdrawTimeDepositModifyFragment.super.initData();
            }
        }, 200);
    }

    @Override
    protected void onDetailBackClick() {
        if (null != mPageListener) {
            mPageListener.onDetailBackClick(detailResultSModel,isReload);
        }
    }

    @Override
    protected void onSuccessBackClick() {
        if (null != mPageListener) {
            mPageListener.onSuccessBackClick(detailResultSModel);
        }
    }

    @Override
    protected void onSubmit(Object obj) {
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
        // The parent passes its term-to-current form model here; any other type would throw
        // ClassCastException.
        MEBEntTCCRTerm2CurrentParamsSModel req=(MEBEntTCCRTerm2CurrentParamsSModel)obj;

        MEBEntTimeDepositModifyTCCRC2CParamsSModel reqsModel=new MEBEntTimeDepositModifyTCCRC2CParamsSModel();
        reqsModel.transId = detailResultSModel.transId;//从详情获取
        reqsModel.businessType = detailResultSModel.businessType;//从详情获取
        reqsModel.firstSubmitDate = detailResultSModel.firstConsignDate;//从详情获取
        reqsModel.termAccountId=req.termAccountId;
        reqsModel.currentAccountId=req.currentAccountId;
        reqsModel.cdNO=req.cdNO;
        reqsModel.depositType=req.depositType;
        reqsModel.depositCurCode=req.depositCurCode;
        reqsModel.cdPeriod=req.cdPeriod;
        reqsModel.valueDate=req.valueDate;
        reqsModel.dueDate=req.dueDate;
        reqsModel.depositAmount=req.depositAmount;
        reqsModel.withDrawMode=req.withDrawMode;
        reqsModel.withDrawAmount=req.withDrawAmount;
        reqsModel.drawMode=req.drawMode;
        reqsModel.withDrawDate=req.withDrawDate;
        reqsModel.businessId=req.businessId;
        reqsModel.furInfo=req.furInfo;
        reqsModel.timestampTime = detailResultSModel.timestampTime;//从详情获取
        reqsModel.timestampNanos = detailResultSModel.timestampNanos;//从详情获取
        // The withdrawal date is compared with today's date, taken from the app's system time and
        // formatted by formatDateDefault. The overdue check only runs if this first check does not
        // show an error.
        if(MEBDateUtil.isDateBeforeNotEqual(reqsModel.withDrawDate,
                MEBDateUtil.formatDateDefault(MEBAppContext.getInstance().getSystemTime().getTime()))){
            showErrorDialog(getResources().getString(R.string.withdraw_date_befor_today));
        } else if(isOverdue(reqsModel.withDrawMode,detailResultSModel.dueDate)) {
            showErrorDialog(Integer.valueOf(R.string.modify_duetime_tips));
        }else {
            // The progress dialog shown above is closed in onTaskSuccess. isReload is set without
            // waiting for the reply.
            mModifyService.timeDepositModifyTCCRC2CSubmit(reqsModel, CODE_SUBMIT);
            isReload=true;
        }
    }


    //转出方式为"0"时，到期日为空、无法解析或不晚于今日零点，视为已到期
    private boolean isOverdue(String withDrawMode, String dueDate) {
        boolean overdue = false;
        // Only mode "0" is checked. Any other mode, including null, is never treated as overdue.
        if("0".equalsIgnoreCase(withDrawMode)){
            if (MEBPublicUtils.isEmpty(dueDate)){
                overdue=true;
            }else{
                try {
                    // The deprecated Date(String) parser throws IllegalArgumentException on text
                    // it cannot read, and the RuntimeException catch turns that into overdue.
                    Date dueDay= new Date(dueDate);
                    Calendar cSysData = MEBAppContext.getInstance().getSystemTime();
                    // Hour, minute and second are cleared so the due date is compared with the
                    // start of today. A due date of tomorrow is later and returns false, while one
                    // of yesterday falls through to overdue=true.
                    cSysData.set(Calendar.HOUR_OF_DAY, 0);
                    cSysData.set(Calendar.MINUTE, 0);
                    cSysData.set(Calendar.SECOND, 0);
                    if(dueDay.getTime() > cSysData.getTimeInMillis()){
                        return overdue;
                    }
                } catch (RuntimeException e) {
                    return true;
                }
                overdue=true;
            }
        }
        return overdue;
    }

    private MEBOnTaskFinishListener onTaskFinishListener = new MEBOnTaskFinishListener() {
        @Override
        public void onTaskSuccess(Message result) {
            closeProgressDialog();
            MEBEntTimeDepositModifyTCCRC2CResultSModel resultSModel=
                    (MEBEntTimeDepositModifyTCCRC2CResultSModel)result.obj;
            MEBEntTCCRTerm2CurrentResultSModel sModel=new MEBEntTCCRTerm2CurrentResultSModel();
            // Only businessType and transId from the detail, plus the returned transStatus, are
            // carried into the parent's result model.
            sModel.businessType=detailResultSModel.businessType;
            sModel.transId=detailResultSModel.transId;
            sModel.transStatus= resultSModel.transStatus;
            Message msg=Message.obtain();
            msg.obj=sModel;
            onSubmitSuss(msg);
        }

        @Override
        public void onTaskFault(Message result) {
            // Calls the fragment's own onTaskFault, not this listener's method, so the parent's
            // fault handling applies.
            MEBWithdrawTimeDepositModifyFragment.this.onTaskFault(result);
        }
    };

}
