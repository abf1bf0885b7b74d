/*
 * Parses one page of cancellable remittances into row models and exposes them through
 * MEBCancelQueryRsultInferface. parseResultModel stores the total count, then maps each service
 * row into a RapidRemitCancelListResultModel and appends it. getList and getTotalNum return that
 * stored state.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIITransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRemitCancelListResultSModel extends MEBBaseResultModel<MEBEntRapidRemitCancelListResultSModel> implements MEBCancelQueryRsultInferface {
    /**
     * Appended to on every parse and never cleared, so parsing twice repeats rows.
     */
    public List<RapidRemitCancelListResultModel> RapidRemitCancelList=new ArrayList<>();
    public String totalNum;
    @Override
    public MEBEntRapidRemitCancelListResultSModel parseResultModel(Object resultInfo) {
        MABIIEntRapidRemitCancelListResult listResult=(MABIIEntRapidRemitCancelListResult)resultInfo;
        totalNum=listResult.getTotalNum();
        List<MABIITransListResModel> transList = listResult.getTransList();
        for (MABIITransListResModel resModel : transList) {
            RapidRemitCancelListResultModel model=new RapidRemitCancelListResultModel();
            model.transId=resModel.getTransId();
            model.businessId=resModel.getBusinessId();
            model.payerName=resModel.getPayerName();
            model.payerActno=resModel.getPayerActno();
            model.payeeName=resModel.getPayeeName();
            model.payeeActno=resModel.getPayeeActno();
            model.amount=resModel.getAmount();
            model.transType=resModel.getTransType();
            // a batch number of "0" means no batch
            model.batSeq="0".equals(resModel.getBatSeq())?"":resModel.getBatSeq();
            model.submitDate=resModel.getSubmitDate();
            // Set to the empty string rather than read from the response.
            model.transTime="";
            model.timestampTime=resModel.getTimestampTime();
            model.timestampNanos=resModel.getTimestampNanos();
            RapidRemitCancelList.add(model);
        }
        return this;
    }


    @Override
    public List<? extends MEBBaseCancelListItemResultSModel> getList() {
        // Returns the live list rather than a copy, so changes a caller makes affect this model.
        return RapidRemitCancelList;
    }

    @Override
    public String getTotalNum() {
        return totalNum;
    }


    /**
     * A non-static inner class, so each row holds a reference to the enclosing result model;
     * selection state comes from the inherited isSelect field.
     */
    public class RapidRemitCancelListResultModel extends  MEBBaseCancelListItemResultSModel implements MEBBaseSelectModelInterface {
    }


}
