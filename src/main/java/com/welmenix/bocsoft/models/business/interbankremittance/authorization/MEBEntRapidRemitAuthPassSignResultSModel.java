/*
 * Converts the raw result of the entRapidRemitAuthPassSign service into this model.
 * parseResultModel casts the incoming object to MABIIEntRapidRemitAuthPassSignResult and then
 * reads its six lists one after another. The three per-transaction lists (success, fail, process)
 * become MEBEntRapidRemitTransInfoSModelPack entries. The three per-currency summary lists become
 * MEBEntRapidRemitTransInSumInfoSModelPack entries. Each source list is handled on its own, a null
 * one leaves the matching field as an empty list, and the method returns this so the caller gets
 * back the filled instance.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIAuthFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIAuthProcessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIAuthSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIEntRapidRemitAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIProcessSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRemitAuthPassSignResultSModel extends MEBBaseResultModel<MEBEntRapidRemitAuthPassSignResultSModel> {
    /**
     * parseResultModel never sets token, Otp or _signedData, so these must be filled separately by
     * whatever code holds the instance.
     */
    public String token;
    public String Otp;
    public String _signedData;
    /**
     * All six lists start empty when the object is built, and parseResultModel only appends to
     * them. Parsing twice into the same instance therefore duplicates every entry, so each result
     * needs a fresh instance.
     */
    public List<MEBEntRapidRemitTransInfoSModelPack> authSuccessList = new ArrayList<MEBEntRapidRemitTransInfoSModelPack>();
    public List<MEBEntRapidRemitTransInfoSModelPack> authFailList = new ArrayList<MEBEntRapidRemitTransInfoSModelPack>();
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> successSumList = new ArrayList<MEBEntRapidRemitTransInSumInfoSModelPack>();
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> failSumList = new ArrayList<MEBEntRapidRemitTransInSumInfoSModelPack>();
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> processSumList = new ArrayList<MEBEntRapidRemitTransInSumInfoSModelPack>();
    /**
     * The declaration order here differs from the order in which parseResultModel fills these
     * lists. This has no effect because each list is filled from its own source list.
     */
    public List<MEBEntRapidRemitTransInfoSModelPack> authProcessList = new ArrayList<MEBEntRapidRemitTransInfoSModelPack>();

    /**
     * Precondition: resultModel must be a MABIIEntRapidRemitAuthPassSignResult, or the cast throws
     * ClassCastException. A null argument throws NullPointerException at the first getter. The
     * method returns this rather than a copy.
     */
    @Override
    public MEBEntRapidRemitAuthPassSignResultSModel parseResultModel(Object resultModel) {
        MABIIEntRapidRemitAuthPassSignResult mabiiEntRapidRemitAuthPassSignResult = (MABIIEntRapidRemitAuthPassSignResult) resultModel;

        List<MABIIAuthSuccessListResModel> mabiiAuthSuccessListResModels = mabiiEntRapidRemitAuthPassSignResult.getAuthSuccessList();
        // A null source list is skipped rather than treated as an error, and an empty one has the
        // same outcome: authSuccessList stays empty. For example, a source list of 3 entries
        // yields 3 new packs appended in the same order.
        if (mabiiAuthSuccessListResModels != null) {
            for (int i = 0; i < mabiiAuthSuccessListResModels.size(); i++) {
                // Each entry gets its own new pack, so packs never share state. Eleven fields are
                // copied; returnCode, abnormalFlag, timestampNanos, timestampTime, isNeedSign and
                // transTime stay null for success entries.
                MEBEntRapidRemitTransInfoSModelPack mebEntRapidRemitTransInfoSModelPack = new MEBEntRapidRemitTransInfoSModelPack();
                mebEntRapidRemitTransInfoSModelPack.transId = mabiiAuthSuccessListResModels.get(i).getTransId();
                mebEntRapidRemitTransInfoSModelPack.businessId = mabiiAuthSuccessListResModels.get(i).getBusinessId();
                mebEntRapidRemitTransInfoSModelPack.payerName = mabiiAuthSuccessListResModels.get(i).getPayerName();
                mebEntRapidRemitTransInfoSModelPack.payerActno = mabiiAuthSuccessListResModels.get(i).getPayerActno();
                mebEntRapidRemitTransInfoSModelPack.payeeName = mabiiAuthSuccessListResModels.get(i).getPayeeName();
                mebEntRapidRemitTransInfoSModelPack.payeeActno = mabiiAuthSuccessListResModels.get(i).getPayeeActno();
                mebEntRapidRemitTransInfoSModelPack.amount = mabiiAuthSuccessListResModels.get(i).getAmount();
                mebEntRapidRemitTransInfoSModelPack.transType = mabiiAuthSuccessListResModels.get(i).getTransType();
                mebEntRapidRemitTransInfoSModelPack.batSeq = mabiiAuthSuccessListResModels.get(i).getBatSeq();
                mebEntRapidRemitTransInfoSModelPack.transStatus = mabiiAuthSuccessListResModels.get(i).getTransStatus();
                mebEntRapidRemitTransInfoSModelPack.submitDate = mabiiAuthSuccessListResModels.get(i).getSubmitDate();
                authSuccessList.add(mebEntRapidRemitTransInfoSModelPack);
            }
        }

        List<MABIIAuthFailListResModel> mabiiAuthFailListResModels = mabiiEntRapidRemitAuthPassSignResult.getAuthFailList();
        // This uses the same null-skip rule as the success list.
        if (mabiiAuthFailListResModels != null) {
            for (int i = 0; i < mabiiAuthFailListResModels.size(); i++) {
                MEBEntRapidRemitTransInfoSModelPack mebEntRapidRemitTransInfoSModelPack = new MEBEntRapidRemitTransInfoSModelPack();
                mebEntRapidRemitTransInfoSModelPack.transId = mabiiAuthFailListResModels.get(i).getTransId();
                mebEntRapidRemitTransInfoSModelPack.businessId = mabiiAuthFailListResModels.get(i).getBusinessId();
                mebEntRapidRemitTransInfoSModelPack.payerName = mabiiAuthFailListResModels.get(i).getPayerName();
                mebEntRapidRemitTransInfoSModelPack.payerActno = mabiiAuthFailListResModels.get(i).getPayerActno();
                mebEntRapidRemitTransInfoSModelPack.payeeName = mabiiAuthFailListResModels.get(i).getPayeeName();
                mebEntRapidRemitTransInfoSModelPack.payeeActno = mabiiAuthFailListResModels.get(i).getPayeeActno();
                mebEntRapidRemitTransInfoSModelPack.amount = mabiiAuthFailListResModels.get(i).getAmount();
                mebEntRapidRemitTransInfoSModelPack.transType = mabiiAuthFailListResModels.get(i).getTransType();
                mebEntRapidRemitTransInfoSModelPack.batSeq = mabiiAuthFailListResModels.get(i).getBatSeq();
                mebEntRapidRemitTransInfoSModelPack.transStatus = mabiiAuthFailListResModels.get(i).getTransStatus();
                // The fail list is the only transaction list that copies returnCode. A non-null
                // returnCode can therefore appear only in authFailList packs, and only when the
                // source supplies one.
                mebEntRapidRemitTransInfoSModelPack.returnCode = mabiiAuthFailListResModels.get(i).getReturnCode();
                mebEntRapidRemitTransInfoSModelPack.submitDate = mabiiAuthFailListResModels.get(i).getSubmitDate();
                authFailList.add(mebEntRapidRemitTransInfoSModelPack);
            }
        }

        List<MABIIAuthProcessListResModel> mabiiAuthProcessListResModels = mabiiEntRapidRemitAuthPassSignResult.getAuthProcessList();
        if (mabiiAuthProcessListResModels != null) {
            for (int i = 0; i < mabiiAuthProcessListResModels.size(); i++) {
                // Process entries copy the same eleven fields as success entries and also leave
                // returnCode null.
                MEBEntRapidRemitTransInfoSModelPack mebEntRapidRemitTransInfoSModelPack = new MEBEntRapidRemitTransInfoSModelPack();
                mebEntRapidRemitTransInfoSModelPack.transId = mabiiAuthProcessListResModels.get(i).getTransId();
                mebEntRapidRemitTransInfoSModelPack.businessId = mabiiAuthProcessListResModels.get(i).getBusinessId();
                mebEntRapidRemitTransInfoSModelPack.payerName = mabiiAuthProcessListResModels.get(i).getPayerName();
                mebEntRapidRemitTransInfoSModelPack.payerActno = mabiiAuthProcessListResModels.get(i).getPayerActno();
                mebEntRapidRemitTransInfoSModelPack.payeeName = mabiiAuthProcessListResModels.get(i).getPayeeName();
                mebEntRapidRemitTransInfoSModelPack.payeeActno = mabiiAuthProcessListResModels.get(i).getPayeeActno();
                mebEntRapidRemitTransInfoSModelPack.amount = mabiiAuthProcessListResModels.get(i).getAmount();
                mebEntRapidRemitTransInfoSModelPack.transType = mabiiAuthProcessListResModels.get(i).getTransType();
                mebEntRapidRemitTransInfoSModelPack.batSeq = mabiiAuthProcessListResModels.get(i).getBatSeq();
                mebEntRapidRemitTransInfoSModelPack.transStatus = mabiiAuthProcessListResModels.get(i).getTransStatus();
                mebEntRapidRemitTransInfoSModelPack.submitDate = mabiiAuthProcessListResModels.get(i).getSubmitDate();
                authProcessList.add(mebEntRapidRemitTransInfoSModelPack);
            }
        }

        List<MABIISuccessSumListResModel> mabiiSuccessSumListResModels = mabiiEntRapidRemitAuthPassSignResult.getSuccessSumList();
        // The summary lists follow the same null-skip rule but map to the three-field sum pack.
        if (mabiiSuccessSumListResModels != null) {
            for (int i = 0; i < mabiiSuccessSumListResModels.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack mebEntRapidRemitTransInSumInfoSModelPack = new MEBEntRapidRemitTransInSumInfoSModelPack();
                // Currency arrives as an object and is flattened to its code string through
                // getCode(). Each summary entry must carry a non-null currency; otherwise this
                // line throws NullPointerException, and the lists already filled keep their
                // entries while the remaining summary lists stay unfilled.
                mebEntRapidRemitTransInSumInfoSModelPack.currency = mabiiSuccessSumListResModels.get(i).getCurrency().getCode();
                mebEntRapidRemitTransInSumInfoSModelPack.amount = mabiiSuccessSumListResModels.get(i).getAmount();
                // amount and pageCount are copied as returned, with no summing or conversion here.
                mebEntRapidRemitTransInSumInfoSModelPack.pageCount = mabiiSuccessSumListResModels.get(i).getPageCount();
                successSumList.add(mebEntRapidRemitTransInSumInfoSModelPack);
            }
        }

        List<MABIIFailSumListResModel> mabiiFailSumListResModels = mabiiEntRapidRemitAuthPassSignResult.getFailSumList();
        if (mabiiFailSumListResModels != null) {
            for (int i = 0; i < mabiiFailSumListResModels.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack mebEntRapidRemitTransInSumInfoSModelPack = new MEBEntRapidRemitTransInSumInfoSModelPack();
                // Failed summaries need the same non-null currency as successful ones.
                mebEntRapidRemitTransInSumInfoSModelPack.currency = mabiiFailSumListResModels.get(i).getCurrency().getCode();
                mebEntRapidRemitTransInSumInfoSModelPack.amount = mabiiFailSumListResModels.get(i).getAmount();
                mebEntRapidRemitTransInSumInfoSModelPack.pageCount = mabiiFailSumListResModels.get(i).getPageCount();
                failSumList.add(mebEntRapidRemitTransInSumInfoSModelPack);
            }
        }

        List<MABIIProcessSumListResModel> mabiiProcessSumListResModels = mabiiEntRapidRemitAuthPassSignResult.getProcessSumList();
        if (mabiiProcessSumListResModels != null) {
            for (int i = 0; i < mabiiProcessSumListResModels.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack mebEntRapidRemitTransInSumInfoSModelPack = new MEBEntRapidRemitTransInSumInfoSModelPack();
                // Process summaries need the same non-null currency; a null one stops the parse
                // here.
                mebEntRapidRemitTransInSumInfoSModelPack.currency = mabiiProcessSumListResModels.get(i).getCurrency().getCode();
                mebEntRapidRemitTransInSumInfoSModelPack.amount = mabiiProcessSumListResModels.get(i).getAmount();
                mebEntRapidRemitTransInSumInfoSModelPack.pageCount = mabiiProcessSumListResModels.get(i).getPageCount();
                processSumList.add(mebEntRapidRemitTransInSumInfoSModelPack);
            }
        }

        // Returns the same instance it filled, so the caller can use the parse result directly.
        return this;
    }
}
