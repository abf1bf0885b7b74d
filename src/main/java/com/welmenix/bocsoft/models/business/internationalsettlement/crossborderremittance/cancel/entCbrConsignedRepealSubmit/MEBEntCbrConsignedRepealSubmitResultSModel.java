/*
 * Turns the service's repeal-submit response into this model. parseResultModel casts the raw
 * result and copies every row of its success and fail lists into MEBEntSettleCancelQueryListEntity
 * records. It also copies the count and amount strings for each side. Counts and amounts come from
 * the response and are not computed from the lists, so they agree with the lists only as far as
 * the service makes them agree. The method fills and returns this same instance.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIEntCbrConsignedRepealSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIcommonListResult;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.MEBEntSettleCancelQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SModel:企业跨境撤销提交-出参
 */
public class MEBEntCbrConsignedRepealSubmitResultSModel extends MEBBaseResultModel<MEBEntCbrConsignedRepealSubmitResultSModel> {


    /**
     * 撤销成功笔数
     */
    public String successNum;

    /**
     * 撤销成功列表
     */
    public List<MEBEntSettleCancelQueryListEntity> successList = new ArrayList<>();

    /**
     * 撤销成功总金额
     */
    public String successAmount;

    /**
     * 撤销失败笔数
     */
    public String failNum;

    /**
     * 撤销失败列表
     */
    public List<MEBEntSettleCancelQueryListEntity> failList = new ArrayList<>();

    /**
     * 撤销失败总金额
     */
    public String failAmount;

    /**
     * Expects a MABIIEntCbrConsignedRepealSubmitResult, and any other type fails the cast with
     * ClassCastException. Rows are appended to the existing lists, so a second call on the same
     * instance adds its rows after those from the first call.
     */
    @Override
    public MEBEntCbrConsignedRepealSubmitResultSModel parseResultModel(Object mabiiResult) {
        MABIIEntCbrConsignedRepealSubmitResult abiiResult = (MABIIEntCbrConsignedRepealSubmitResult) mabiiResult;
        // A null success list would throw NullPointerException in the for-each. An empty one
        // leaves successList empty and moves on to the counts.
        List<MABIIcommonListResult> abiiList = abiiResult.getSuccessList();
        for (MABIIcommonListResult data : abiiList) {
            // A new record per row keeps rows independent. Each of the 22 getters maps to the
            // field of the same name, with no conversion or trimming.
            MEBEntSettleCancelQueryListEntity modArr = new MEBEntSettleCancelQueryListEntity();
            modArr.transId = data.getTransId();//交易流水号
            modArr.cusSeq = data.getCusSeq();//业务序号
            modArr.payerName = data.getPayerName();//付款人名称
            modArr.spotActno = data.getSpotActno();//即期交易凭证编号
            modArr.purchaseActno = data.getPurchaseActno();//远期交易凭证编号
            modArr.otherActno = data.getOtherActno();//金检号码
            modArr.remitCurrencyCode = data.getRemitCurrencyCode();//汇款货币代码
            modArr.remitAmount = data.getRemitAmount();//汇款金额
            modArr.payeeName = data.getPayeeName();//收款方姓名
            modArr.payeeActno = data.getPayeeActno();//收款方账号
            modArr.firstOpr = data.getFirstOpr();//发起人
            modArr.furInfo = data.getFurInfo();//附言
            modArr.firstSubmitDate = data.getFirstSubmitDate();//委托日期
            modArr.dealDate = data.getDealDate();//处理日期
            modArr.transStatus = data.getTransStatus();//交易状态
            modArr.returnCode = data.getReturnCode();//返回码
            modArr.batSeq = data.getBatSeq();//批次号
            modArr.isNeedSign = data.getIsNeedSign();//是否需要签名
            modArr.timestampTime = data.getTimestampTime();//服务器天时间
            modArr.timestampNanos = data.getTimestampNanos();//服务器纳秒
            modArr.abnormalFlag = data.getAbnormalFlag();//异常标记
            modArr.remitPaymentDate = data.getRemitPaymentDate();//收款日期
            successList.add(modArr);
        }
        // Read after the loop but independent of it: with three success rows returned, successNum
        // is still whatever string the response holds, not a value derived from those rows.
        successNum = abiiResult.getSuccessNum();
        successAmount = abiiResult.getSuccessAmount();
        // The fail side repeats the same row copy, so both loops must be changed together if a
        // field is added to the entity.
        List<MABIIcommonListResult> abiiList2 = abiiResult.getFailList();
        for (MABIIcommonListResult data : abiiList2) {
            MEBEntSettleCancelQueryListEntity modArr = new MEBEntSettleCancelQueryListEntity();
            modArr.transId = data.getTransId();//交易流水号
            modArr.cusSeq = data.getCusSeq();//业务序号
            modArr.payerName = data.getPayerName();//付款人名称
            modArr.spotActno = data.getSpotActno();//即期交易凭证编号
            modArr.purchaseActno = data.getPurchaseActno();//远期交易凭证编号
            modArr.otherActno = data.getOtherActno();//金检号码
            modArr.remitCurrencyCode = data.getRemitCurrencyCode();//汇款货币代码
            modArr.remitAmount = data.getRemitAmount();//汇款金额
            modArr.payeeName = data.getPayeeName();//收款方姓名
            modArr.payeeActno = data.getPayeeActno();//收款方账号
            modArr.firstOpr = data.getFirstOpr();//发起人
            modArr.furInfo = data.getFurInfo();//附言
            modArr.firstSubmitDate = data.getFirstSubmitDate();//委托日期
            modArr.dealDate = data.getDealDate();//处理日期
            modArr.transStatus = data.getTransStatus();//交易状态
            modArr.returnCode = data.getReturnCode();//返回码
            modArr.batSeq = data.getBatSeq();//批次号
            modArr.isNeedSign = data.getIsNeedSign();//是否需要签名
            modArr.timestampTime = data.getTimestampTime();//服务器天时间
            modArr.timestampNanos = data.getTimestampNanos();//服务器纳秒
            modArr.abnormalFlag = data.getAbnormalFlag();//异常标记
            modArr.remitPaymentDate = data.getRemitPaymentDate();//收款日期
            failList.add(modArr);
        }
        // As on the success side, the count and amount come straight from the response as strings.
        failNum = abiiResult.getFailNum();
        failAmount = abiiResult.getFailAmount();
        return this;
    }
}
