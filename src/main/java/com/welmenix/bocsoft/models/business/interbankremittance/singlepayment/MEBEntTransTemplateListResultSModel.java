/*
 * Converts a template-list query result into a flat list of public-field entries that callers can
 * read directly. parseResultModel casts the incoming object and walks its template list in order.
 * For each item it builds one MEBTemplateListResModelPack, copying thirty string fields one to
 * one. Each entry is appended to templateList, which the model owns, and the method returns the
 * model itself as the parsed result.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIITemplateListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed by itself in MEBBaseResultModel so parseResultModel can return this same populated
 * instance.
 */
public class MEBEntTransTemplateListResultSModel extends MEBBaseResultModel<MEBEntTransTemplateListResultSModel>{
    
    /**
     * Starts empty and is only appended to, so a second parseResultModel call on the same instance
     * adds its entries after the first call's; use a fresh model per response.
     */
    public List<MEBTemplateListResModelPack> templateList = new ArrayList<>();

    @Override
    public MEBEntTransTemplateListResultSModel parseResultModel(Object resultModel) {

        // The argument must be a MABIIEntTransTemplateListResult, otherwise this cast throws
        // ClassCastException before anything is added.
        MABIIEntTransTemplateListResult iResult = (MABIIEntTransTemplateListResult)resultModel;
        
        // This list must not be null, since size() is called on it directly; an empty list leaves
        // templateList empty and the method still returns this.
        List<MABIITemplateListResModel> iTempList = iResult.getTemplateList();
        
        for (int i=0;i<iTempList.size();i++){
            MABIITemplateListResModel iResultItem = iTempList.get(i);
            
            MEBTemplateListResModelPack item = new MEBTemplateListResModelPack();
            
            // Each value is copied as is, nulls included, with no trimming or format checks; a
            // field added to the pack needs a matching line here.
            item.agreementId    = iResultItem.getAgreementId();
            item.amount         = iResultItem.getAmount();
            item.bankPriority   = iResultItem.getBankPriority();
            item.bocFlag        = iResultItem.getBocFlag();
            item.branchName     = iResultItem.getBranchName();
            item.bussinessId    = iResultItem.getBussinessId();
            item.cnapsCode      = iResultItem.getCnapsCode();
            item.currency       = iResultItem.getCurrency();
            item.feeAccountId   = iResultItem.getFeeAccountId();
            item.feeActno       = iResultItem.getFeeActno();
            item.feeBranchName  = iResultItem.getFeeBranchName();
            item.feeName        = iResultItem.getFeeName();
            item.furInfo        = iResultItem.getFurInfo();
            item.isContractAcc  = iResultItem.getIsContractAcc();
            item.payeeActno     = iResultItem.getPayeeActno();
            item.payeeFlag      = iResultItem.getPayeeFlag();
            item.payeeId        = iResultItem.getPayeeId();
            item.payeeName      = iResultItem.getPayeeName();
            item.payerActno     = iResultItem.getPayerActno();
            item.payerBranchName  = iResultItem.getPayerBranchName();
            item.payerId        = iResultItem.getPayerId();
            item.payerMobile    = iResultItem.getPayerMobile();
            item.payerName      = iResultItem.getPayerName();
            item.payType        = iResultItem.getPayType();
            item.smsAlert       = iResultItem.getSmsAlert();
            item.smsTelephone   = iResultItem.getSmsTelephone();
            item.templateId     = iResultItem.getTemplateId();
            item.templateName   = iResultItem.getTemplateName();
            item.transTime      = iResultItem.getTransTime();
            item.transType      = iResultItem.getTransType();
            
            templateList.add(item);
        }
        
        
        return this;
    }
    
    /**
     * Static nested class, so instances can be created without an outer model; every field is a
     * string and stays null until parseResultModel fills it.
     */
    public static class MEBTemplateListResModelPack {
        
        public String agreementId;
        public String amount;
        public String bankPriority;
        public String bocFlag;
        public String branchName;
        public String bussinessId;
        public String cnapsCode;
        public String currency;
        public String feeAccountId;
        public String feeActno;
        public String feeBranchName;
        public String feeName;
        public String furInfo;
        public String isContractAcc;
        public String payeeActno;
        public String payeeFlag;
        public String payeeId;
        public String payeeName;
        public String payerActno;
        public String payerBranchName;
        public String payerId;
        public String payerMobile;
        public String payerName;
        public String payType;
        public String smsAlert;
        public String smsTelephone;
        public String templateId;
        public String templateName;
        public String transTime;
        public String transType;
        
        public MEBTemplateListResModelPack(){}
    }

}
