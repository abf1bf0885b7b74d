/*
 * Converts the review submission result into four lists for the controller: review successes,
 * review failures and two tca lists split by success and failure. parseResultModel casts the
 * incoming object and walks the four raw lists in a fixed order, copying every entry into the
 * matching nested pack and appending it. Each pack holds only strings; the review success pack has
 * currency and submitDate, the review failure pack has returnCode instead, and both tca packs hold
 * currency, amount and pageCount.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reviewequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIEntRemitVerifySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIITcaFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIITcaSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIVerifyFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIVerifySuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * modle层传递到controller层的返回包支持
 */

public class MEBEntRemitVerifySubmitQureyResultsModel extends MEBBaseResultModel<MEBEntRemitVerifySubmitQureyResultsModel> {

    /**
     * All four lists start empty for each instance and are only appended to, so parsing one
     * instance twice repeats every entry.
     */
    public List<MABIIVerifySuccessListResModelpack> verifySuccessList = new ArrayList<MABIIVerifySuccessListResModelpack>();
    public List<MABIITcaSuccessListResModelpack> tcaSuccessList = new ArrayList<MABIITcaSuccessListResModelpack>();
    public List<MABIIVerifyFailListResModelpack> verifyFailList = new ArrayList<MABIIVerifyFailListResModelpack>();
    public List<MABIITcaFailListResModelpack> tcaFailList = new ArrayList<MABIITcaFailListResModelpack>();

    @Override
    public MEBEntRemitVerifySubmitQureyResultsModel parseResultModel(Object resultModel) {
        // Must be the review submission result type or the cast throws ClassCastException; each of
        // the four list getters must return a non-null list, since size is called on each without
        // a check.
        MABIIEntRemitVerifySubmitResult result = (MABIIEntRemitVerifySubmitResult) resultModel;
        List<MABIIVerifySuccessListResModel> verifysuccesslist;
        // One counter serves all four loops and each loop resets it to zero, so no loop depends on
        // where the previous one stopped.
        int i;
        verifysuccesslist = result.getVerifySuccessList();
        // With 2 successes in the raw result, verifySuccessList gains 2 packs in the same order,
        // each holding the twelve fields copied below.
        for (i = 0; i < verifysuccesslist.size(); i++) {
            MABIIVerifySuccessListResModelpack item = new MABIIVerifySuccessListResModelpack();
            item.transId = verifysuccesslist.get(i).getTransId();
            item.businessId = verifysuccesslist.get(i).getBusinessId();
            item.payerName = verifysuccesslist.get(i).getPayerName();
            item.payerActno = verifysuccesslist.get(i).getPayerActno();
            item.payeeName = verifysuccesslist.get(i).getPayeeName();
            item.payeeActno = verifysuccesslist.get(i).getPayeeActno();
            item.amount = verifysuccesslist.get(i).getAmount();
            item.currency = verifysuccesslist.get(i).getCurrency();
            item.submitDate = verifysuccesslist.get(i).getSubmitDate();
            item.transType = verifysuccesslist.get(i).getTransType();
            item.batSeq = verifysuccesslist.get(i).getBatSeq();
            item.transStatus = verifysuccesslist.get(i).getTransStatus();

            verifySuccessList.add(item);
        }
        List<MABIITcaSuccessListResModel> tcasuccesslist;
        tcasuccesslist = result.getTcaSuccessList();
        // Only currency, amount and pageCount are copied for tca entries; 3 raw entries grow
        // tcaSuccessList by 3.
        for (i = 0; i < tcasuccesslist.size(); i++) {
            MABIITcaSuccessListResModelpack item = new MABIITcaSuccessListResModelpack();
            item.currency =  tcasuccesslist.get(i).getCurrency() ;
            item.amount =  tcasuccesslist.get(i).getAmount() ;
            item.pageCount =  tcasuccesslist.get(i).getPageCount() ;
            tcaSuccessList.add(item);
        }
        List<MABIIVerifyFailListResModel> verifyfaillist;
        verifyfaillist = result.getVerifyFailList();
        // Failure entries carry returnCode but no currency or submitDate, unlike the success
        // entries above.
        for (i = 0; i < verifyfaillist.size(); i++) {
            MABIIVerifyFailListResModelpack item = new MABIIVerifyFailListResModelpack();
            item.transId = verifyfaillist.get(i).getTransId() ;
            item.businessId = verifyfaillist.get(i).getBusinessId() ;
            item.payerName = verifyfaillist.get(i).getPayerName() ;
            item.payerActno = verifyfaillist.get(i).getPayerActno() ;
            item.payeeName = verifyfaillist.get(i).getPayeeName() ;
            item.payeeActno = verifyfaillist.get(i).getPayeeActno() ;
            item.amount = verifyfaillist.get(i).getAmount() ;
            item.transType = verifyfaillist.get(i).getTransType() ;
            item.batSeq = verifyfaillist.get(i).getBatSeq() ;
            item.transStatus = verifyfaillist.get(i).getTransStatus() ;
            item.returnCode = verifyfaillist.get(i).getReturnCode() ;

            verifyFailList.add(item);
        }
        List<MABIITcaFailListResModel> tcafaillist;
        tcafaillist = result.getTcaFailList();
        // Same three-field copy as the tca success loop, filling tcaFailList last.
        for (i = 0; i < tcafaillist.size(); i++) {
            MABIITcaFailListResModelpack item = new MABIITcaFailListResModelpack();
            item.currency = tcafaillist.get(i).getCurrency() ;
            item.amount = tcafaillist.get(i).getAmount() ;
            item.pageCount = tcafaillist.get(i).getPageCount() ;

            tcaFailList.add(item);
        }
        return this;
    }

    /**
     * Like the three packs below, this has public string fields only and no accessors;
     * parseResultModel fills them by direct assignment.
     */
    public static class MABIIVerifySuccessListResModelpack {
        public String transId;
        public String businessId;
        public String payerName;
        public String payerActno;
        public String payeeName;
        public String payeeActno;
        public String amount;
        public String currency;
        public String submitDate;
        public String transType;
        public String batSeq;
        public String transStatus;

    }
    public static class MABIITcaSuccessListResModelpack {
        public String currency;
        public String amount;
        public String pageCount;

    }
    public static class MABIIVerifyFailListResModelpack {
        public String transId;
        public String businessId;
        public String payerName;
        public String payerActno;
        public String payeeName;
        public String payeeActno;
        public String amount;
        public String transType;
        public String batSeq;
        public String transStatus;
        public String returnCode;

    }
    public static class MABIITcaFailListResModelpack {
        public String currency;
        public String amount;
        public String pageCount;

    }
}
