/*
 * Fragment that reuses the time-deposit saving form to modify an existing request. initActivity
 * creates the modify service wired to a local listener, and initData runs the parent's data load
 * after a 200 ms delay. On submit, the form's parameters are merged with identity and timestamp
 * fields from the loaded detailResultSModel and sent as a modify request. On success, the listener
 * closes the dialog and shows the success view. Back clicks hand the detail, and on the detail
 * page whether a submit was sent, to mPageListener.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingFragment;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2TParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyTCCRC2TResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRCurrent2Term.MEBEntTCCRCurrent2TermParamsSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.modify.MEBTimeDepositModifyService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

/**
 * 存款变更
 */
public class MEBTimeDepositSavingModifyFragment extends MEBTimeDepositSavingFragment{
    /**
     * Request code passed with each modify submission.
     */
    private final int CODE_SUBMIT = 1024;

    private MEBTimeDepositModifyService mModifyService;
    /**
     * Becomes true once a submit has been sent and is passed on by onDetailBackClick. Its initial
     * value is false, so it is never null here.
     */
    private Boolean isReLoad = false;


    /**
     * Service callbacks: success casts result.obj to the modify result, and fault is delegated to
     * this fragment's onTaskFault, which forwards to the parent.
     */
    private MEBOnTaskFinishListener onTaskFinishListener = new MEBOnTaskFinishListener(){

        @Override
        public void onTaskSuccess(Message result) {
            closeProgressDialog();
            // 将返回的数据传入成功页面
            MEBEntTimeDepositModifyTCCRC2TResultSModel resultSModel = (MEBEntTimeDepositModifyTCCRC2TResultSModel) result.obj;
            // transId and status come from the response, while businessType comes from the loaded
            // detail.
            setSubSuccessView(resultSModel.transId,resultSModel.transStatus,detailResultSModel.businessType);
        }

        @Override
        public void onTaskFault(Message result) {
            MEBTimeDepositSavingModifyFragment.this.onTaskFault(result);
        }
    };
    @Override
    protected void initActivity() {
        super.initActivity();
        // The service has to exist before onSubmit runs, and it reports back through
        // onTaskFinishListener.
        mModifyService = new MEBTimeDepositModifyService(mContext,onTaskFinishListener);
    }
    @Override
    protected void initData() {
        // new Handler() binds to the calling thread's Looper, so the parent's initData runs on
        // that thread after at least 200 ms. Until then the parent's data is not loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A qualified super call is needed because a plain super inside the anonymous
                // Runnable would refer to Runnable's superclass, not the parent fragment.
                MEBTimeDepositSavingModifyFragment.super.initData();
            }
        },200);
    }

    @Override
    protected void initView() {
        super.initView();
        initHandlerView();
    }

    // 点击返回按钮，执行相应的页面跳转方法
    @Override
    protected void onDetailBackClick() {
        // With no listener set, the back click does nothing.
        if (mPageListener != null) {
            mPageListener.onDetailBackClick(detailResultSModel,isReLoad);
        }

    }

    @Override
    protected void onSuccessBackClick() {
        if (mPageListener != null) {
            mPageListener.onSuccessBackClick(detailResultSModel);
        }

    }

    // 子类去实现提交方法
    @Override
    protected void onSubmit(Object obj) {
        // The false argument makes the progress dialog one the user cannot cancel while the
        // request is running.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data),false);
        // obj must be a MEBEntTCCRCurrent2TermParamsSModel, otherwise the cast throws
        // ClassCastException.
        MEBEntTCCRCurrent2TermParamsSModel req = (MEBEntTCCRCurrent2TermParamsSModel) obj;
        MEBEntTimeDepositModifyTCCRC2TParamsSModel paramsSModel = new MEBEntTimeDepositModifyTCCRC2TParamsSModel();
        // transId, businessType, the first submit date and the timestamps come from the loaded
        // detail, and all other values come from the form.
        paramsSModel.transId = detailResultSModel.transId;
        paramsSModel.businessType = detailResultSModel.businessType;
        paramsSModel.firstSubmitDate = detailResultSModel.firstConsignDate ;
        paramsSModel.currentAccountId = req.currentAccountId;
        paramsSModel.termAccountId = req.termAccountId;
        paramsSModel.depositType = req.depositType;
        paramsSModel.depositCurCode = req.depositCurCode;
        paramsSModel.depositAmount = req.depositAmount;
        paramsSModel.depositMode = req.depositMode;
        paramsSModel.depositDate = req.depositDate;
        paramsSModel.cdPeriodWB = req.cdPeriodWB;
        paramsSModel.cdPeriodRMB = req.cdPeriodRMB;
        paramsSModel.autoDepositFlag = req.autoDepositFlag;
        paramsSModel.businessId = req.businessId;
        paramsSModel.furInfo = req.furInfo;
        paramsSModel.dueHandleMode = req.dueHandleMode;
        paramsSModel.timestampTime = detailResultSModel.timestampTime ;
        paramsSModel.timestampNanos = detailResultSModel.timestampNanos ;
        mModifyService.depositServiceModifyTCCRC2TSubmit(paramsSModel, CODE_SUBMIT);
        // The flag is set as soon as the request is sent, before any response, so a back click
        // after a failed submit still reports true.
        isReLoad =true;
    }

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
    }

    @Override
    public void showProgressDialog(String progressContent) {
        // The passed text is ignored, and the standard loading string is always shown.
        super.showProgressDialog(mContext.getString(R.string.net_loadding_data));
    }
}
