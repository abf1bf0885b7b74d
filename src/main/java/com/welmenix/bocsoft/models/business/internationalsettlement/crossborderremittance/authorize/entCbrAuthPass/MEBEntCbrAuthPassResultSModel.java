/*
 * Turns the response of a cross-border remittance authorisation pass into public lists that
 * callers read directly. parseResultModel casts the response and fills eight lists in a fixed
 * order: detailed records for the success, fail and auth-sign outcomes, each followed by currency
 * summaries. The success and auth groups also get separate abnormal summaries. Detail items become
 * MEBEntSettleAuthQueryListEntity objects with twenty-two copied fields, and summary items become
 * MEBIsCBRAuthCommonSumListResult objects with currency, amount and count. The two
 * underscore-prefixed strings are copied last, and the populated model itself is returned.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIAuthCommonSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIAuthEntSettleQueryListEntityResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIEntCbrAuthPassResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.MEBEntSettleAuthQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-typed so parseResultModel returns this same instance after filling it.
 */
public class MEBEntCbrAuthPassResultSModel extends MEBBaseResultModel<MEBEntCbrAuthPassResultSModel> {
    /**
     * All eight lists start empty and are only appended to, so parsing twice into one instance
     * doubles every list; create a new model per response.
     */
    public List<MEBEntSettleAuthQueryListEntity> successList = new ArrayList<MEBEntSettleAuthQueryListEntity>();
    public List<MEBIsCBRAuthCommonSumListResult> successSumList = new ArrayList<MEBIsCBRAuthCommonSumListResult>();
    public List<MEBIsCBRAuthCommonSumListResult> abnormalSuccessSumList = new ArrayList<MEBIsCBRAuthCommonSumListResult>();
    public List<MEBEntSettleAuthQueryListEntity> failList = new ArrayList<MEBEntSettleAuthQueryListEntity>();
    public List<MEBIsCBRAuthCommonSumListResult> failSumList = new ArrayList<MEBIsCBRAuthCommonSumListResult>();
    public List<MEBEntSettleAuthQueryListEntity> authSignList = new ArrayList<MEBEntSettleAuthQueryListEntity>();
    public List<MEBIsCBRAuthCommonSumListResult> authSumList = new ArrayList<MEBIsCBRAuthCommonSumListResult>();
    public List<MEBIsCBRAuthCommonSumListResult> abnormalAuthSumList = new ArrayList<MEBIsCBRAuthCommonSumListResult>();
    /**
     * Copied verbatim from the response after all lists are filled, and left null until
     * parseResultModel runs.
     */
    public String _plainData;
    public String _certDN;

    @Override
    public MEBEntCbrAuthPassResultSModel parseResultModel(Object resultModel) {
        // A response of any other type fails this cast with ClassCastException before any list is
        // touched.
        MABIIEntCbrAuthPassResult result = (MABIIEntCbrAuthPassResult)resultModel;
        // Each getter looped over here must return a non-null list, or the loop throws
        // NullPointerException and the lists already filled stay populated.
        for (MABIIAuthEntSettleQueryListEntityResult item : result.getSuccessList()) {
            MEBEntSettleAuthQueryListEntity sModel = new MEBEntSettleAuthQueryListEntity();
            // The same twenty-two assignments repeat in the fail and auth-sign loops below; keep
            // all three in step when a field changes in MEBEntSettleAuthQueryListEntity.
            sModel.transId = item.getTransId();
            sModel.cusSeq = item.getCusSeq();
            sModel.payerName = item.getPayerName();
            sModel.spotActno = item.getSpotActno();
            sModel.purchaseActno = item.getPurchaseActno();
            sModel.otherActno = item.getOtherActno();
            sModel.remitCurrencyCode = item.getRemitCurrencyCode();
            sModel.remitAmount = item.getRemitAmount();
            sModel.payeeName = item.getPayeeName();
            sModel.payeeActno = item.getPayeeActno();
            sModel.firstOpr = item.getFirstOpr();
            sModel.furInfo = item.getFurInfo();
            sModel.firstSubmitDate = item.getFirstSubmitDate();
            sModel.dealDate = item.getDealDate();
            sModel.transStatus = item.getTransStatus();
            sModel.returnCode = item.getReturnCode();
            sModel.batSeq = item.getBatSeq();
            sModel.isNeedSign = item.getIsNeedSign();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            sModel.abnormalFlag = item.getAbnormalFlag();
            sModel.remitPaymentDate = item.getRemitPaymentDate();
            successList.add(sModel);
        }
        // Summary rows store currency as the same MABCurrencyResModel reference, not a copy, along
        // with amount and totalNum as strings; for example, a response with two currency rows
        // gives successSumList two entries in the same order.
        for (MABIIAuthCommonSumListResult item : result.getSuccessSumList()) {
            MEBIsCBRAuthCommonSumListResult sModel = new MEBIsCBRAuthCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.totalNum = item.getTotalNum();
            successSumList.add(sModel);
        }
        // Abnormal totals are kept in their own list rather than merged into successSumList, so
        // callers see both sets separately.
        for (MABIIAuthCommonSumListResult item : result.getAbnormalSuccessSumList()) {
            MEBIsCBRAuthCommonSumListResult sModel = new MEBIsCBRAuthCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.totalNum = item.getTotalNum();
            abnormalSuccessSumList.add(sModel);
        }
        // Failed items use the same entity type and mapping as successes, so the list they land
        // in, not the type, marks them as failed.
        for (MABIIAuthEntSettleQueryListEntityResult item : result.getFailList()) {
            MEBEntSettleAuthQueryListEntity sModel = new MEBEntSettleAuthQueryListEntity();
            sModel.transId = item.getTransId();
            sModel.cusSeq = item.getCusSeq();
            sModel.payerName = item.getPayerName();
            sModel.spotActno = item.getSpotActno();
            sModel.purchaseActno = item.getPurchaseActno();
            sModel.otherActno = item.getOtherActno();
            sModel.remitCurrencyCode = item.getRemitCurrencyCode();
            sModel.remitAmount = item.getRemitAmount();
            sModel.payeeName = item.getPayeeName();
            sModel.payeeActno = item.getPayeeActno();
            sModel.firstOpr = item.getFirstOpr();
            sModel.furInfo = item.getFurInfo();
            sModel.firstSubmitDate = item.getFirstSubmitDate();
            sModel.dealDate = item.getDealDate();
            sModel.transStatus = item.getTransStatus();
            sModel.returnCode = item.getReturnCode();
            sModel.batSeq = item.getBatSeq();
            sModel.isNeedSign = item.getIsNeedSign();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            sModel.abnormalFlag = item.getAbnormalFlag();
            sModel.remitPaymentDate = item.getRemitPaymentDate();
            failList.add(sModel);
        }
        // Fail totals have no abnormal counterpart, unlike the success and auth groups.
        for (MABIIAuthCommonSumListResult item : result.getFailSumList()) {
            MEBIsCBRAuthCommonSumListResult sModel = new MEBIsCBRAuthCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.totalNum = item.getTotalNum();
            failSumList.add(sModel);
        }
        // Auth-sign items keep transId, isNeedSign, timestampTime and timestampNanos, the same
        // four values that MEBWaitAuthListParams carries into a pass request.
        for (MABIIAuthEntSettleQueryListEntityResult item : result.getAuthSignList()) {
            MEBEntSettleAuthQueryListEntity sModel = new MEBEntSettleAuthQueryListEntity();
            sModel.transId = item.getTransId();
            sModel.cusSeq = item.getCusSeq();
            sModel.payerName = item.getPayerName();
            sModel.spotActno = item.getSpotActno();
            sModel.purchaseActno = item.getPurchaseActno();
            sModel.otherActno = item.getOtherActno();
            sModel.remitCurrencyCode = item.getRemitCurrencyCode();
            sModel.remitAmount = item.getRemitAmount();
            sModel.payeeName = item.getPayeeName();
            sModel.payeeActno = item.getPayeeActno();
            sModel.firstOpr = item.getFirstOpr();
            sModel.furInfo = item.getFurInfo();
            sModel.firstSubmitDate = item.getFirstSubmitDate();
            sModel.dealDate = item.getDealDate();
            sModel.transStatus = item.getTransStatus();
            sModel.returnCode = item.getReturnCode();
            sModel.batSeq = item.getBatSeq();
            sModel.isNeedSign = item.getIsNeedSign();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            sModel.abnormalFlag = item.getAbnormalFlag();
            sModel.remitPaymentDate = item.getRemitPaymentDate();
            authSignList.add(sModel);
        }
        // Auth totals are filled before the abnormal auth totals, matching the order used for the
        // success group.
        for (MABIIAuthCommonSumListResult item : result.getAuthSumList()) {
            MEBIsCBRAuthCommonSumListResult sModel = new MEBIsCBRAuthCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.totalNum = item.getTotalNum();
            authSumList.add(sModel);
        }
        for (MABIIAuthCommonSumListResult item : result.getAbnormalAuthSumList()) {
            MEBIsCBRAuthCommonSumListResult sModel = new MEBIsCBRAuthCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.totalNum = item.getTotalNum();
            abnormalAuthSumList.add(sModel);
        }
        // These are read only after all eight loops finish, so an exception in any loop leaves
        // them null.
        _plainData = result.get_plainData();
        _certDN = result.get_certDN();
        return this;
    }

    /**
     * Inner, not static, class: each instance holds a reference to its enclosing model, and code
     * outside this class needs an existing model to create one, as in model.new
     * MEBIsCBRAuthCommonSumListResult().
     */
    public class MEBIsCBRAuthCommonSumListResult {

        public MABCurrencyResModel currency;
        public String amount;
        public String totalNum;
    }
}
