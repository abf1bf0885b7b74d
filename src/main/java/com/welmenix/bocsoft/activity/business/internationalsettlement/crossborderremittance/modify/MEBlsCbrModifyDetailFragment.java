/*
 * Lets the user edit and resubmit an existing cross-border remittance by reusing the inherited
 * single-entrustment form. The query-detail model arrives in the fragment arguments under
 * TAG_PARAMS. initView adds the handling-opinion and message view for that transId and hides two
 * inherited sections. initData shows the application number and first submission date, then fills
 * the form from the model. Because initView and initData both read mDetailModel, initActivity must
 * store it first. On submit, the form values go to the modify service with CODE_MODIFY_SUBMIT, and
 * the matching success result shows the success screen. Back navigation reaches the host only
 * through the interface given to setPageInterface.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.modify;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment.MEBIsCbrSingleEntrustmentFragment;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrSingleModify.MEBEntCbrSingleModifyParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrSingleModify.MEBEntCbrSingleModifyResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entCbrSingleConsign.MEBEntCbrSingleConsignParamsSModel;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.modify.MEBIsCbrModifyService;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.modify.MEBlsCbrModifyHanlderAndMesssageView;

public class MEBlsCbrModifyDetailFragment extends MEBIsCbrSingleEntrustmentFragment {
    public static final String TAG_PARAMS = "params";
    private MEBlsCbrModifyHanlderAndMesssageView mHandlerMessageView;
    private LinearLayout ll_handler_msg;
    private TextView bt_back;
    private TextView tv_modify_tips;
    private MEBEntCbrQueryDetailResultSModel mDetailModel;
    /**
     * Request code that marks the modify-submit reply, so onTaskSuccess can tell it apart from the
     * inherited tasks it passes to super (0X1101 is 4353).
     */
    private final int CODE_MODIFY_SUBMIT = 0X1101;
    /**
     * Becomes true as soon as a modify request is sent, not when it succeeds, and the back button
     * passes it to the host.
     */
    boolean isSubmit = false;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before the inherited setup runs, so that setup already sees modify mode.
        isModify = true;
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initActivity() {
        super.initActivity();
        Bundle bundle = getArguments();
        if (null != bundle) {
			MEBEntCbrQueryDetailResultSModel model = (MEBEntCbrQueryDetailResultSModel) bundle.get(TAG_PARAMS);
            // A bundle without a TAG_PARAMS entry gives an empty model, so later reads of transId
            // and firstSubmitDate return field defaults instead of failing on a null model.
            mDetailModel = model == null ? new MEBEntCbrQueryDetailResultSModel(): model;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        bt_back = (TextView) findViewById(R.id.bt_back);
        bt_back.setFocusable(true);
        bt_back.setClickable(true);

        tv_modify_tips = (TextView) findViewById(R.id.tv_modify_tips);

        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPageInterface != null) {
                    mPageInterface.onDetailBackClick(isSubmit);
                }
            }
        });

        // 加载处理意见、附言view
        ll_handler_msg = (LinearLayout) findViewById(R.id.ll_handler_msg);
        // The message view needs this fragment and the transId before initData asks it to load
        // handling opinions and messages.
        mHandlerMessageView = new MEBlsCbrModifyHanlderAndMesssageView(mBaseActivity);
        mHandlerMessageView.setBaseFragment(this);
        mHandlerMessageView.transId = mDetailModel.transId;
        ll_handler_msg.addView(mHandlerMessageView);
        findViewById(R.id.ll_temp).setVisibility(View.GONE);
        
        findViewById(R.id.ll_proposer_note).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        mHandlerMessageView.initLoadhandlerAndMsg();

        // For example, a model with transId "A1" shows "客户申请号:A1   初次委托日期:" followed by the
        // model's firstSubmitDate.
        String tips = "客户申请号:" + mDetailModel.transId + "   初次委托日期:" + mDetailModel.firstSubmitDate;
        tv_modify_tips.setText(tips);
        tv_modify_tips.setVisibility(View.VISIBLE);
        bt_back.setVisibility(View.VISIBLE);
        // Puts the loaded remittance into the inherited form so the user edits existing values
        // instead of starting blank.
        fillModifyModel(mDetailModel);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Only the modify reply is handled here; every other code goes to the inherited handler,
        // which owns its own progress dialog.
        if (result.what == CODE_MODIFY_SUBMIT) {
            closeProgressDialog();

            MEBEntCbrSingleModifyResultSModel mResultSModel = (MEBEntCbrSingleModifyResultSModel) result.obj;

            String transId = mResultSModel.transId;
            String transStatus = mResultSModel.transStatus;
            // The success screen shows the transId returned by the service, but keeps the original
            // first submission date from the detail model.
            handSubmit(transId,mDetailModel.firstSubmitDate);
            findViewById(R.id.tv_sub_success_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPageInterface != null) {
                        mPageInterface.onSuccBackClick(true);
                    }
                }
            });
        } else {
            super.onTaskSuccess(result);
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    @Override
    public void onReset() {
        super.onReset();
        // Refills the form after the inherited reset, so Reset goes back to the loaded record's
        // values.
        fillModifyModel(mDetailModel);
    }

    @Override
    protected void submit(MEBEntCbrSingleConsignParamsSModel params) {
        if (params != null) {
            MEBEntCbrSingleModifyParamsSModel mParams = new MEBEntCbrSingleModifyParamsSModel();

            mParams.remitPaymentDate = params.remitPaymentDate;
            // transId, firstSubmitDate and the two timestamp fields come from the loaded detail
            // model and not from the form, so they name the record being modified.
            mParams.firstSubmitDate = mDetailModel.firstSubmitDate;
            mParams.remitType = params.remitType;
            mParams.sendPriority = params.sendPriority;
            mParams.remitCurrencyCode = params.remitCurrencyCode;
            mParams.remitAmount = params.remitAmount;
            mParams.spotAccId = params.spotAccId;
            mParams.spotAmount = params.spotAmount;
            mParams.purchaseAccId = params.purchaseAccId;
            mParams.purchaseAmount = params.purchaseAmount;
            mParams.otherAccId = params.otherAccId;
            mParams.otherAmount = params.otherAmount;
            mParams.feeActId = params.feeActId;
            mParams.payerName = params.payerName;
            mParams.payerAddress = params.payerAddress;
            mParams.cusSeq = params.cusSeq;
            mParams.transId = mDetailModel.transId;
            mParams.orgCode = params.orgCode;
            mParams.payeeActno = params.payeeActno;
            mParams.payeeName = params.payeeName;
            mParams.payeeAddress = params.payeeAddress;
            mParams.payeeBankName = params.payeeBankName;
            mParams.payeeBankSwiftCode = params.payeeBankSwiftCode;
            mParams.payeeBankAddress = params.payeeBankAddress;
            mParams.correspondentBankName = params.correspondentBankName;
            mParams.correspondentSwiftCode = params.correspondentSwiftCode;
            mParams.correspondentBankAddress = params.correspondentBankAddress;
            mParams.correspondentAccountNumber = params.correspondentAccountNumber;
            mParams.countryName = params.countryName;
            mParams.countryCode = params.countryCode;
            // Both save flags are always sent as "0", so a modify request never asks to save the
            // payee or the additional information.
            mParams.isSavePayee = "0";
            mParams.isSaveFurinfo = "0";
            mParams.furInfo = params.furInfo;
            mParams.payMode = params.payMode;
            mParams.feeMode = params.feeMode;
            mParams.transactionCode1 = params.transactionCode1;
            mParams.amount1 = params.amount1;
            mParams.furInfo1 = params.furInfo1;
            mParams.transactionCode2 = params.transactionCode2;
            mParams.amount2 = params.amount2;
            mParams.furInfo2 = params.furInfo2;
            mParams.isInlet = params.isInlet;
            mParams.contractNo = params.contractNo;
            mParams.invoiceNo = params.invoiceNo;
            mParams.foreignExchangeRecordNo = params.foreignExchangeRecordNo;
            mParams.applicantName = params.applicantName;
            mParams.applicantPhone = params.applicantPhone;

            // Both timestamp parts are passed back unchanged from the detail query.
            mParams.timestampTime = mDetailModel.timestampTime;
            mParams.timestampNanos = mDetailModel.timestampNanos;

            //展示进度条
            showProgressDialog(mContext.getString(R.string.net_loadding_data), false);

            new MEBIsCbrModifyService(mContext, this).submitModify(mParams, CODE_MODIFY_SUBMIT);
            isSubmit = true;
        }
    }

    @Override
    public void closeProgressDialog() {
        super.closeProgressDialog();
    }

    private ModifyDetailPageInterface mPageInterface;

    public void setPageInterface(ModifyDetailPageInterface mPageInterface) {
        this.mPageInterface = mPageInterface;
    }

    public interface ModifyDetailPageInterface {
        void onDetailBackClick(boolean isSubmit);

        void onSuccBackClick(boolean isSuccess);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("dding","*****onDestroy******");
    }
}
