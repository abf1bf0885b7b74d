/*
 * Converts the interface-layer pending-authorization list result into this page-level model.
 * parseResultModel stores the total record count and maps every element of the source list into a
 * nested MABIIWaitAuthListResModelpack. The holder's public string fields mirror the source
 * getters one to one.
 */
package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList.MABIIEntRemitWaitAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList.MABIIWaitAuthListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业网上银行待授权交易列表查询
 */
public class MEBEntRemitWaitAuthListQureyResultsModel extends MEBBaseResultModel<MEBEntRemitWaitAuthListQureyResultsModel>{


    //总记录数
    public String totalNum;
    //待授权交易列表
    public List<MABIIWaitAuthListResModelpack> waitAuthList = new ArrayList<MABIIWaitAuthListResModelpack>();

    /**
     * Fills and returns this same instance. Items are appended to waitAuthList in source order, so
     * a second call on one instance puts both results' items in a single list and replaces
     * totalNum.
     */
    @Override
    public MEBEntRemitWaitAuthListQureyResultsModel parseResultModel(Object resultModel) {
        // A null resultModel passes the cast but throws NullPointerException at getTotalNum. A
        // result of any other type throws ClassCastException.
        MABIIEntRemitWaitAuthListResult result = (MABIIEntRemitWaitAuthListResult)resultModel;
        //取总记录数
        this.totalNum = result.getTotalNum();
        //取待授权交易列表
        List<MABIIWaitAuthListResModel> biList = result.getWaitAuthList();
        // The source list is used without a null check, so the result must carry a list. An empty
        // list leaves waitAuthList empty while totalNum is still set.
        for(int index = 0;index < biList.size();index++){
            // Seventeen fields are copied per element. isNeedSign and abnormalFlag stay raw
            // strings, and their codes are not interpreted here.
            MABIIWaitAuthListResModelpack item = new MABIIWaitAuthListResModelpack();
            item.transId = biList.get(index).getTransId();
            item.businessId = biList.get(index).getBusinessId();
            item.payerName = biList.get(index).getPayerName();
            item.payerActno = biList.get(index).getPayerActno();
            item.payeeName = biList.get(index).getPayeeName();
            item.payeeActno = biList.get(index).getPayeeActno();
            item.amount = biList.get(index).getAmount();
            item.transType = biList.get(index).getTransType();
            item.batSeq = biList.get(index).getBatSeq();
            item.firstOpr = biList.get(index).getFirstOpr();
            item.submitDate = biList.get(index).getSubmitDate();
            item.transTime = biList.get(index).getTransTime();
            item.furInfo = biList.get(index).getFurInfo();
            item.isNeedSign = biList.get(index).getIsNeedSign();
            item.timestampTime = biList.get(index).getTimestampTime();
            item.timestampNanos = biList.get(index).getTimestampNanos();
            item.abnormalFlag = biList.get(index).getAbnormalFlag();
            this.waitAuthList.add(item);
        }
        // totalNum comes straight from the result and is not compared with the size of
        // waitAuthList, so the two values can differ.
        return this;
    }


    //待授权交易列表
    public static class MABIIWaitAuthListResModelpack {
        //交易编号
        public String transId;
        //业务编号
        public String businessId;
        //付款人名称
        public String payerName;
        //付款人账号
        public String payerActno;
        //收款人名称
        public String payeeName;
        //收款人账号
        public String payeeActno;
        //交易金额,小写金额
        public String amount;
        //交易类型
        public String transType;
        //批次号
        public String batSeq;
        //录入后首次授权操作员
        public String firstOpr;
        //提交时间
        public String submitDate;
        //交易时间
        public String transTime;
        //用途
        public String furInfo;
        //是否需要签名，Y需要签名，N不需要签名
        public String isNeedSign;
        //证书签名时时间戳时间
        public String timestampTime;
        //证书签名时时间戳纳秒
        public String timestampNanos;
        //交易异常标志(1:正常， 2: 异常)
        public String abnormalFlag;
    }

}
