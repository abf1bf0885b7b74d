/*
 * Turns a MABIIEntTransTemplateListResult into a list of plain MEBTemplateListResModelPack entries
 * that other code reads through public fields. parseResultModel walks the response's template list
 * in order. For each source entry it builds one pack, copies the getter values into it field by
 * field, then appends the pack to templateList. The list is created with the object and never
 * cleared, so each parse adds to whatever earlier parses left.
 */
package com.welmenix.bocsoft.models.business.common.enttranstemplatelist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIITemplateListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntTransTemplateListResultSModel extends MEBBaseResultModel<MEBEntTransTemplateListResultSModel>{

    /**
     * Starts empty rather than null, so callers can iterate it before parsing or when the response
     * holds no templates.
     */
    public List<MEBTemplateListResModelPack> templateList = new ArrayList<>();

    @Override
    public MEBEntTransTemplateListResultSModel parseResultModel(Object iResultModel) {
        MABIIEntTransTemplateListResult iResult = (MABIIEntTransTemplateListResult) iResultModel;
        // The response's list must be non-null, because the for-each loop below dereferences it.
        // An empty list leaves templateList unchanged.
        List<MABIITemplateListResModel> iTempList = iResult.getTemplateList();
        // One local variable is reused, but each pass assigns a brand-new pack, so list entries
        // never share an instance.
        MEBTemplateListResModelPack item;
        for (MABIITemplateListResModel iResultItem : iTempList) {
            item = new MEBTemplateListResModelPack();
            item.templateId = iResultItem.getTemplateId();
            item.templateName = iResultItem.getTemplateName();
            item.payerId = iResultItem.getPayerId();
            item.payerName = iResultItem.getPayerName();
            item.payerActno = iResultItem.getPayerActno();
            item.payerBranchName = iResultItem.getPayerBranchName();
            item.isContractAcc = iResultItem.getIsContractAcc();
            item.payeeId = iResultItem.getPayeeId();
            item.payeeName = iResultItem.getPayeeName();
            item.payeeActno = iResultItem.getPayeeActno();
            item.branchName = iResultItem.getBranchName();
            item.payeeFlag = iResultItem.getPayeeFlag();
            item.transType = iResultItem.getTransType();
            item.bocFlag = iResultItem.getBocFlag();
            item.cnapsCode = iResultItem.getCnapsCode();
            item.amount = iResultItem.getAmount();
            item.currency = iResultItem.getCurrency();
            item.bankPriority = iResultItem.getBankPriority();
            item.furInfo = iResultItem.getFurInfo();
            item.smsAlert = iResultItem.getSmsAlert();
            item.bussinessId = iResultItem.getBussinessId();
            item.feeAccountId = iResultItem.getFeeAccountId();
            item.feeActno = iResultItem.getFeeActno();
            item.feeName = iResultItem.getFeeName();
            item.feeBranchName = iResultItem.getFeeBranchName();
            item.payType = iResultItem.getPayType();
            item.transTime = iResultItem.getTransTime();
            item.smsTelephone = iResultItem.getSmsTelephone();
            item.agreementId = iResultItem.getAgreementId();
            item.payerMobile = iResultItem.getPayerMobile();
            // Appending keeps the server's order: the first template in the response becomes index
            // 0, the second becomes index 1, and so on. Repeated calls on the same model append
            // after the existing entries.
            templateList.add(item);
        }
        return this;
    }

    /**
     * Flat holder for one template's payer, payee, fee account and transfer details, all kept as
     * strings.
     */
    public static class MEBTemplateListResModelPack{
        /**
         * Every field defaults to an empty string, so any field the parse loop does not assign
         * reads as "" instead of null.
         */
        public String templateId			= "";
        public String templateName		= "";
        public String payerId			= "";
        public String payerName			= "";
        public String payerActno			= "";
        public String payerBranchName	= "";
        public String isContractAcc		= "";
        public String payeeId			= "";
        public String payeeActno			= "";
        public String payeeName			= "";
        public String payeeType			= "";
        public String branchName			= "";
        public String payeeFlag			= "";
        public String transType			= "";
        public String bocFlag			= "";
        public String cnapsCode			= "";
        public String amount				= "";
        public String currency			= "";
        public String bankPriority		= "";
        public String furInfo			= "";
        public String smsAlert			= "";
        public String bussinessId		= "";
        public String feeAccountId		= "";
        public String feeActno			= "";
        public String feeName			= "";
        public String feeBranchName		= "";
        public String payType			= "";
        public String transTime			= "";
        public String smsTelephone		= "";
        public String agreementId		= "";
        public String payerMobile		= "";
    }
}
