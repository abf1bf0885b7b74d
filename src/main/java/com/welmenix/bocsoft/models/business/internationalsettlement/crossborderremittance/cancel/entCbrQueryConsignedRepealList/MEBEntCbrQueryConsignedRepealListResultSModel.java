/*
 * Turns the service's repealable-list response into a page of MEBEntSettleCancelQueryListEntity
 * records plus a total count. parseResultModel casts the raw result, copies each returned row
 * field for field in response order, and stores the totalNum string unchanged. The records carry
 * the same transId, timestampTime and timestampNanos fields that MEBListParams holds for a repeal
 * submit.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList.MABIIEntCbrQueryConsignedRepealListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList.MABIIListResult;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.MEBEntSettleCancelQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SModel:企业跨境可撤销交易列表查询-出参
 */
public class MEBEntCbrQueryConsignedRepealListResultSModel extends MEBBaseResultModel<MEBEntCbrQueryConsignedRepealListResultSModel> {


    /**
     * Starts empty and is only appended to, so reusing an instance for a second parse keeps the
     * earlier rows ahead of the new ones.
     */
    public List<MEBEntSettleCancelQueryListEntity> list = new ArrayList<>();



    /**
     * Kept as the response's string and never compared with list.size(), so with five rows in list
     * it may still hold any value the service sent.
     */
    public String totalNum;



    @Override
    public MEBEntCbrQueryConsignedRepealListResultSModel parseResultModel(Object mabiiResult) {
        MABIIEntCbrQueryConsignedRepealListResult abiiResult = (MABIIEntCbrQueryConsignedRepealListResult) mabiiResult;
        // A null list from the response would throw NullPointerException in the for-each. An empty
        // list yields no records, and totalNum is still set.
        List<MABIIListResult> abiiList = abiiResult.getList();
        for (MABIIListResult data : abiiList) {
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
            list.add(modArr);
        }
        totalNum = abiiResult.getTotalNum();
        return this;
    }
}
