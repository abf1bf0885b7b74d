/*
 * Reads the result of a verification submission into four lists: transactions that passed or
 * failed verification, and TCA initiation results that succeeded or failed. parseResultModel fills
 * them in a fixed order (verify success, TCA success, verify failure, TCA failure). It copies
 * every source entry into a matching flat pack class and returns this. Verify entries hold
 * per-transaction details, with failure entries adding a return code. TCA entries hold only a
 * currency, an amount and a count.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.check;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIEntRapidVerifySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIITcaFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIITcaSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIVerifyFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIVerifySuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All four lists start empty at construction and are only appended to, so a list the service
 * returns empty stays empty here.
 */
public class MEBEntRapidVerifySubmitResultSModel
        extends MEBBaseResultModel<MEBEntRapidVerifySubmitResultSModel> {
    // 复核成功列表
    public List<MABIIVerifySuccessListResModelPack> verifySuccessList = new ArrayList<>();
    // TCA 发起成功信息
    public List<MABIITcaSuccessListResModelPack> tcaSuccessList = new ArrayList<>();
    // 复核失败列表
    public List<MABIIVerifyFailListResModelPack> verifyFailList = new ArrayList<>();
    // TCA 发起失败信息
    public List<MABIITcaFailListResModelPack> tcaFailList = new ArrayList<>();

    /**
     * The argument must be a MABIIEntRapidVerifySubmitResult, or the cast throws
     * ClassCastException. No list is cleared first, so calling this twice on one instance doubles
     * each list: 3 successes become 6. Each source list must be non-null. A null one throws
     * NullPointerException at its loop, after the lists before it have already been filled.
     */
    @Override
    public MEBEntRapidVerifySubmitResultSModel parseResultModel(Object resultModel) {

        MABIIEntRapidVerifySubmitResult businessModel =
                (MABIIEntRapidVerifySubmitResult) resultModel;

        List<MABIIVerifySuccessListResModel> mabVerifySuccList =
                businessModel.getVerifySuccessList();
        // Each verify-success entry copies eleven fields one to one. The amount stays a string, so
        // no rounding or currency handling happens here.
        for (MABIIVerifySuccessListResModel mabVerifySucc : mabVerifySuccList) {
            MABIIVerifySuccessListResModelPack verifySucc = new MABIIVerifySuccessListResModelPack();

            verifySucc.transId = mabVerifySucc.getTransId(); // 交易流水号
            verifySucc.businessId = mabVerifySucc.getBusinessId(); // 业务类型
            verifySucc.payerName = mabVerifySucc.getPayerName(); // 付款人账户名称
            verifySucc.payerActno = mabVerifySucc.getPayerActno(); // 付款人账号
            verifySucc.payeeName = mabVerifySucc.getPayeeName(); // 收款人账户名称
            verifySucc.payeeActno = mabVerifySucc.getPayeeActno(); // 收款人账号
            verifySucc.amount = mabVerifySucc.getAmount(); // 金额
            verifySucc.submitDate = mabVerifySucc.getSubmitDate(); // 提交日期
            verifySucc.transType = mabVerifySucc.getTransType(); // 交易类型
            verifySucc.batSeq = mabVerifySucc.getBatSeq(); // 批次号
            verifySucc.transStatus = mabVerifySucc.getTransStatus(); // 交易状态

            verifySuccessList.add(verifySucc);
        }

        List<MABIITcaSuccessListResModel> mabTcaSuccList = businessModel.getTcaSuccessList();
        // TCA entries carry no transaction id, only a currency, an amount and pageCount, the
        // success count reported by the source.
        for (MABIITcaSuccessListResModel mabTcaSucc : mabTcaSuccList) {
            MABIITcaSuccessListResModelPack tcaSSucc = new MABIITcaSuccessListResModelPack();

            tcaSSucc.currency = mabTcaSucc.getCurrency(); // 币种
            tcaSSucc.amount = mabTcaSucc.getAmount(); // 金额
            tcaSSucc.pageCount = mabTcaSucc.getPageCount(); // 成功条数

            tcaSuccessList.add(tcaSSucc);
        }

        List<MABIIVerifyFailListResModel> mabVerifyFailList =
                businessModel.getVerifyFailList();
        // Failure entries copy the same eleven fields as success entries, plus returnCode, the one
        // field the success entries lack.
        for (MABIIVerifyFailListResModel mabVerifyFail : mabVerifyFailList) {
            MABIIVerifyFailListResModelPack verifyFail = new MABIIVerifyFailListResModelPack();

            verifyFail.transId = mabVerifyFail.getTransId(); // 交易流水号
            verifyFail.businessId = mabVerifyFail.getBusinessId(); // 业务类型
            verifyFail.payerName = mabVerifyFail.getPayerName(); // 付款人账户名称
            verifyFail.payerActno = mabVerifyFail.getPayerActno(); // 付款人账号
            verifyFail.payeeName = mabVerifyFail.getPayeeName(); // 收款人账户名称
            verifyFail.payeeActno = mabVerifyFail.getPayeeActno(); // 收款人账号
            verifyFail.amount = mabVerifyFail.getAmount(); // 金额
            verifyFail.submitDate = mabVerifyFail.getSubmitDate(); // 提交日期
            verifyFail.transType = mabVerifyFail.getTransType(); // 交易类型
            verifyFail.batSeq = mabVerifyFail.getBatSeq(); // 批次号
            verifyFail.transStatus = mabVerifyFail.getTransStatus(); // 交易状态
            verifyFail.returnCode = mabVerifyFail.getReturnCode(); // 返回码

            verifyFailList.add(verifyFail);
        }
        List<MABIITcaFailListResModel> mabTcaFailList = businessModel.getTcaFailList();
        // Mirrors the TCA success loop with the same three fields; pageCount here is the failure
        // count.
        for (MABIITcaFailListResModel mabTcaFail : mabTcaFailList) {
            MABIITcaFailListResModelPack tcaFail = new MABIITcaFailListResModelPack();

            tcaFail.currency = mabTcaFail.getCurrency(); // 币种
            tcaFail.amount = mabTcaFail.getAmount(); // 金额
            tcaFail.pageCount = mabTcaFail.getPageCount(); // 失败条数

            tcaFailList.add(tcaFail);
        }

        return this;
    }

    /**
     * The four pack classes are plain holders with public string fields and no logic. Each field
     * maps to one getter call in parseResultModel, so a field added to a pack needs a matching
     * line in its loop.
     */
    public static class MABIIVerifySuccessListResModelPack {
        public String transId; // 交易流水号
        public String businessId; // 业务类型
        public String payerName; // 付款人账户名称
        public String payerActno; // 付款人账号
        public String payeeName; // 收款人账户名称
        public String payeeActno; // 收款人账号
        public String amount; // 金额
        public String submitDate; // 提交日期
        public String transType; // 交易类型
        public String batSeq; // 批次号
        public String transStatus; // 交易状态
    }

    public static class MABIITcaSuccessListResModelPack {
        public String currency; // 币种
        public String amount; // 金额
        public String pageCount; // 成功条数
    }

    public static class MABIIVerifyFailListResModelPack {
        public String transId; // 交易流水号
        public String businessId; // 业务类型
        public String payerName; // 付款人账户名称
        public String payerActno; // 付款人账号
        public String payeeName; // 收款人账户名称
        public String payeeActno; // 收款人账号
        public String amount; // 金额
        public String submitDate; // 提交日期
        public String transType; // 交易类型
        public String batSeq; // 批次号
        public String transStatus; // 交易状态
        public String returnCode; // 返回码
    }

    public static class MABIITcaFailListResModelPack {
        public String currency; // 币种
        public String amount; // 金额
        public String pageCount; // 失败条数
    }
}
