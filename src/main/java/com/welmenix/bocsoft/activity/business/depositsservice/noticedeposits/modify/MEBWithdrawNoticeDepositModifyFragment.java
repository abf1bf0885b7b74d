/*
 * Reuses the withdraw notice-deposit detail screen to modify an existing withdraw consignment. It
 * shows a line with the record's transId and delays the parent's data loading by 200 ms. On
 * submit, it merges the form's values with the loaded record's transId, first consign date and
 * timestamps into a modify request. It rejects a withdraw date before today and otherwise sends
 * the request through MEBNoticeDepositsModService. On success, only the new transId is wrapped
 * into the parent's submit-result model for onSubSucc. A back click reports whether a modification
 * was sent.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBWithdrawNoticeDepositDetailFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeWithdrawModSubmitParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeWithdrawModSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndWithdrawConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndWithdrawConsignSubmitResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.modify.MEBNoticeDepositsModService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * Description: [提取通知存款修改子页面]<br/>
 */
public class MEBWithdrawNoticeDepositModifyFragment extends
        MEBWithdrawNoticeDepositDetailFragment {
    /**
     * Created in initActivity. Its results arrive at onTaskFinishListener.
     */
    private MEBNoticeDepositsModService mModifyService;

    /**
     * Request code passed with the modify submit call.
     */
    private final int CODE_SUBMIT = 1024;

    /**
     * Becomes true once a modify request has been sent. onDetailBackClick hands it to the page
     * listener.
     */
    private boolean isReload = false;// 是否已修改，重新查询

    @Override
    protected void initActivity() {
        super.initActivity();
        mModifyService = new MEBNoticeDepositsModService(mContext,
                onTaskFinishListener);
    }

    @Override
    protected void initView() {
        super.initView();
        initHandlerView();
    }

    @Override
    protected void initData() {
        // The layout may not contain this view, so the info line is shown only when it is found.
        TextView tView=(TextView) findViewById(R.id.tv_modify_notice_info);
        if (tView != null) {
            tView.setVisibility(View.VISIBLE);
            tView.setText(String.format(getResString(R.string.withdraw_custom_app_num),
                    detailResultSModel.transId, getResString(R.string.withdraw)));
        }
        //延时加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A Handler created with no arguments uses the current thread's Looper, so the
                // parent's data load runs on that thread 200 ms later.
                MEBWithdrawNoticeDepositModifyFragment.super.initData();
            }
        }, 200);
    }

    public String getResString(int ids) {
        return mContext.getResources().getString(ids);
    }

    @Override
    protected void onDetailBackClick() {
        if (mPageListener != null) {
            // isReload lets the listener tell whether a modification was submitted before the user
            // went back.
            mPageListener.onDetailBackClick(detailResultSModel, isReload);
        }
    }

    @Override
    protected void onSuccessBackClick() {
        if (mPageListener != null) {
            mPageListener.onSuccessBackClick(detailResultSModel);
        }
    }

    @Override
    protected void onSubmit(Object obj) {
        showProgressDialog(mContext.getResources()
                .getString(R.string.net_loadding_data), false);
        // The form object must be a MEBEntCndWithdrawConsignSubmitParamsSModel, or this cast
        // throws ClassCastException.
        MEBEntCndWithdrawConsignSubmitParamsSModel req = (MEBEntCndWithdrawConsignSubmitParamsSModel) obj;
        MEBNoticeWithdrawModSubmitParamSModel reqsModel = new MEBNoticeWithdrawModSubmitParamSModel();
        // Identity and concurrency fields, meaning transId, the first consign date and both
        // timestamps, come from the loaded detail record rather than from the form.
        reqsModel.transId = detailResultSModel.transId;// 交易Id
        reqsModel.firstSubmitDate = detailResultSModel.firstConsignDate;// 初始提交日期
        reqsModel.accountId = req.accountId;
        reqsModel.noticeActId = req.noticeActId;
        reqsModel.depNo = req.depNo;
        reqsModel.currencyCode = req.currencyCode;
        reqsModel.depType = req.depType;
        reqsModel.valueDate = req.valueDate;// 起息交易日期
        reqsModel.dueDate = req.dueDate;// 到期日期
        reqsModel.depAmount = req.depAmount;
        reqsModel.withdrawWay = req.withdrawWay;
        reqsModel.noticeNo = req.noticeNo;
        reqsModel.noticeAmount = req.noticeAmount;
        reqsModel.noticeWithdrawDate = req.noticeWithdrawDate;// 已通知日期
        reqsModel.withdrawAmount = req.withdrawAmount;
        reqsModel.withdrawDate = req.withdrawDate;
        reqsModel.withdrawWay = req.withdrawWay;
        reqsModel.businessId = req.businessId;
        reqsModel.furInfo = req.furInfo;
        reqsModel.timestampTime = detailResultSModel.timestampTime;
        reqsModel.timestampNanos = detailResultSModel.timestampNanos;
        reqsModel.dueHandleMode = req.dueHandleMode;// 到期处理方式
        String currentDate = MEBDateUtil
                .formatDateDefault(MEBAppContext.getInstance().getSystemTime().getTime());
        // Today's date comes from the app's system time in the default date format. Only a
        // withdraw date strictly earlier than today is rejected, so a withdraw date equal to today
        // is submitted.
        if (MEBDateUtil.isDateBeforeNotEqual(reqsModel.withdrawDate, currentDate)) {
            showErrorDialog(getResources().getString(R.string.withdraw_date_befor_today));
        } else {
            mModifyService.cndWithdrawModSubmit(reqsModel, CODE_SUBMIT);
            // Set as soon as the request is sent, before any response, so a later back click
            // reports a reload even if the request fails.
            isReload = true;
        }
    }

    private MEBOnTaskFinishListener onTaskFinishListener = new MEBOnTaskFinishListener() {
        @Override
        public void onTaskSuccess(Message result) {
            closeProgressDialog();
            MEBNoticeWithdrawModSubmitResultSModel mSModel = (MEBNoticeWithdrawModSubmitResultSModel) result.obj;
            // Only transId is copied from the modify result into the parent's result model before
            // onSubSucc shows success.
            MEBEntCndWithdrawConsignSubmitResultSModel newResult =
                    new MEBEntCndWithdrawConsignSubmitResultSModel();
            newResult.transId = mSModel.transId;
            Message msg = Message.obtain();
            msg.obj = newResult;
            onSubSucc(msg);
        }

        @Override
        public void onTaskFault(Message result) {
            // Failures are passed to the fragment's inherited onTaskFault handler.
            MEBWithdrawNoticeDepositModifyFragment.this.onTaskFault(result);
        }
    };
}
