/*
 * Reuses the notice-deposit saving screen to edit an existing deposit request: the parent supplies
 * the form, detail and success views, and this subclass sends the filled form to a modification
 * service. initActivity must create that service before any submit. onSubmit merges the form's
 * parameters with the identifiers and timestamps of the record being edited, held in
 * detailResultSModel, and the service's callback shows the success view. A flag set on submit
 * tells the page listener, when the user backs out of the detail page, that a modification was
 * sent.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingFragment;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepModSubmitParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepModSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.MEBEntCndDepConsignSubmitParamsSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.modify.MEBNoticeDepositsModService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

/**
 * 通知存款存入修改 Fragment
 */
public class MEBNoticeDepositSavingModifyFragment extends MEBNoticeDepositSavingFragment {
    /**
     * Request code passed with the modification submit call.
     */
    private final int CODE_SUBMIT = 1024;
    private MEBNoticeDepositsModService mModifyService;
    /**
     * False until onSubmit sends a request, then true for the rest of the fragment's life; passed
     * to the page listener on detail back.
     */
    private Boolean isReLoad = false;


    @Override
    protected void initActivity() {
        super.initActivity();
        // The service reports to the private onTaskFinishListener, not to the parent's callbacks.
        mModifyService = new MEBNoticeDepositsModService(mContext, onTaskFinishListener);
    }

    @Override
    protected void initData() {
        //延时200毫秒再加载数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MEBNoticeDepositSavingModifyFragment.super.initData();
            }
        }, 200);
    }

    @Override
    protected void initView() {
        super.initView();
        initHandlerView();
    }

    /**
     * 详情返回按钮
     */
    @Override
    protected void onDetailBackClick() {
        if (mPageListener != null) {
            // Hands over the edited record and whether a submit was sent.
            mPageListener.onDetailBackClick(detailResultSModel, isReLoad);
        }
    }

    /**
     * 返回按钮
     */
    @Override
    protected void onSuccessBackClick() {
        if (mPageListener != null) {
            mPageListener.onSuccessBackClick(detailResultSModel);
        }
    }

    /**
     * 执行提交
     *
     * @param obj
     */
    @Override
    protected void onSubmit(Object obj) {
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
        // obj must be the parent's consign submit params, or the cast throws.
        MEBEntCndDepConsignSubmitParamsSModel req = (MEBEntCndDepConsignSubmitParamsSModel) obj;

        MEBNoticeDepModSubmitParamSModel paramsSModel = new MEBNoticeDepModSubmitParamSModel();
        //修改参数
        paramsSModel.transId = detailResultSModel.transId;
        paramsSModel.firstSubmitDate = detailResultSModel.firstConsignDate;

        //===拷贝参数
        paramsSModel.accountId = req.accountId;
        paramsSModel.noticeActId = req.noticeActId;
        paramsSModel.depType = req.depType;
        paramsSModel.currencyCode = req.currencyCode;
        paramsSModel.trfAmt = req.trfAmt;
        paramsSModel.isRealTime = req.isRealTime;
        paramsSModel.depDate = req.depDate;
        paramsSModel.businessId = req.businessId;
        paramsSModel.furInfo = req.furInfo;
        // The loaded detail's timestamps are sent back with the change.
        paramsSModel.timestampNanos = detailResultSModel.timestampNanos;
        paramsSModel.timestampTime = detailResultSModel.timestampTime;

        mModifyService.cndDepModSubmit(paramsSModel, CODE_SUBMIT);
        // Set as soon as the request is dispatched, whether or not it later succeeds.
        isReLoad = true;
    }

    /**
     * 请求失败
     *
     * @param msg
     */
    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    /**
     * 请求成功
     *
     * @param result
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
    }

    @Override
    public void showProgressDialog(String progressContent) {
        // Ignores the given text and always shows the loading message.
        super.showProgressDialog(mContext.getString(R.string.net_loadding_data));
    }

    /**
     * 提交回调
     */
    private MEBOnTaskFinishListener onTaskFinishListener = new MEBOnTaskFinishListener() {
        @Override
        public void onTaskSuccess(Message result) {
            // Closes the dialog opened in onSubmit, then shows the success view for the returned
            // transId.
            closeProgressDialog();
            MEBNoticeDepModSubmitResultSModel resultSModel = (MEBNoticeDepModSubmitResultSModel) result.obj;
            setSubSuccessView(resultSModel.transId);
        }

        @Override
        public void onTaskFault(Message result) {
            // Faults go to the fragment's own onTaskFault, which passes them on to the parent's
            // handler.
            MEBNoticeDepositSavingModifyFragment.this.onTaskFault(result);
        }
    };
}
