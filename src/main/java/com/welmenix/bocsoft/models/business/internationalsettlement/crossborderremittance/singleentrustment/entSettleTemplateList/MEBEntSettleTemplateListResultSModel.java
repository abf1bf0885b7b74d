/*
 * Fills this model from the template list query response. parseResultModel casts the service
 * result and walks its template list, building a MEBTemplateListResult for each item with every
 * field copied. Each one is appended to templateList, and the method returns this. Unlike the
 * payee list result, no total count is read.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList.MABIIEntSettleTemplateListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList.MABIITemplateListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇款模板列表查询
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList;
 */
public class MEBEntSettleTemplateListResultSModel extends MEBBaseResultModel<MEBEntSettleTemplateListResultSModel> {
    
    /**
     * 模板列表
     */
    public List<MEBTemplateListResult> templateList = new ArrayList<MEBTemplateListResult>();
    
    /**
     * The cast throws ClassCastException for any other result type. templateList is only appended
     * to, so a 3-template response gives 3 entries, and a second call on the same instance grows
     * the list to 6.
     */
    @Override
    public MEBEntSettleTemplateListResultSModel parseResultModel(Object resultModel) {
        MABIIEntSettleTemplateListResult entSettleTemplateListResult = (MABIIEntSettleTemplateListResult)resultModel;
        MEBTemplateListResult m;
        // Response order is kept, and each template gets its own new object.
        for(MABIITemplateListResult item : entSettleTemplateListResult.getTemplateList()){
            m = new MEBTemplateListResult();
            // Field names mostly match the getters; the correspondent SWIFT and BOC flag names
            // differ from the payee list model, so copy code between the two with care.
            m.templateId = item.getTemplateId();
            m.templateName = item.getTemplateName();
            m.remitPaymentDate = item.getRemitPaymentDate();
            m.remitType = item.getRemitType();
            m.sendPriority = item.getSendPriority();
            m.remitCurrencyCode = item.getRemitCurrencyCode();
            m.remitAmount = item.getRemitAmount();
            // The spot, purchase and other amounts are copied as separate strings, and nothing
            // here checks that they add up to remitAmount.
            m.spotAccId = item.getSpotAccId();
            m.spotActno = item.getSpotActno();
            m.spotAmount = item.getSpotAmount();
            m.purchaseAccId = item.getPurchaseAccId();
            m.purchaseActno = item.getPurchaseActno();
            m.purchaseAmount = item.getPurchaseAmount();
            m.otherAccId = item.getOtherAccId();
            m.otherActno = item.getOtherActno();
            m.otherAmount = item.getOtherAmount();
            m.feeActId = item.getFeeActId();
            m.feeActno = item.getFeeActno();
            m.payerName = item.getPayerName();
            m.payerAddress = item.getPayerAddress();
            m.cusSeq = item.getCusSeq();
            m.orgCode = item.getOrgCode();
            m.furInfo = item.getFurInfo();
            m.payeeActno = item.getPayeeActno();
            m.payeeName = item.getPayeeName();
            m.payeeAddress = item.getPayeeAddress();
            m.payeeBankName = item.getPayeeBankName();
            m.payeeBankSwiftCode = item.getPayeeBankSwiftCode();
            m.payeeBocFlag = item.getPayeeBocFlag();
            m.payeeBankAddress = item.getPayeeBankAddress();
            m.correspondentBankName = item.getCorrespondentBankName();
            m.correspondentSwiftCode = item.getCorrespondentSwiftCode();
            m.correspondentBankAddress = item.getCorrespondentBankAddress();
            m.correspondentAccountNumber = item.getCorrespondentAccountNumber();
            m.countryName = item.getCountryName();
            m.countryCode = item.getCountryCode();
            m.payMode = item.getPayMode();
            m.feeMode = item.getFeeMode();
            m.payType = item.getPayType();
            // The two numbered code, amount and info sets are copied field by field, so a third
            // set would need its own lines here and in MEBTemplateListResult.
            m.transactionCode1 = item.getTransactionCode1();
            m.amount1 = item.getAmount1();
            m.furInfo1 = item.getFurInfo1();
            m.transactionCode2 = item.getTransactionCode2();
            m.amount2 = item.getAmount2();
            m.furInfo2 = item.getFurInfo2();
            m.isInlet = item.getIsInlet();
            m.contractNo = item.getContractNo();
            m.invoiceNo = item.getInvoiceNo();
            m.foreignExchangeRecordNo = item.getForeignExchangeRecordNo();
            m.applicantName = item.getApplicantName();
            m.applicantPhone = item.getApplicantPhone();
            // Appending after all fields are set means no half-filled entry is ever put in the
            // list.
            templateList.add(m);
        }
        return this;
    }
}
