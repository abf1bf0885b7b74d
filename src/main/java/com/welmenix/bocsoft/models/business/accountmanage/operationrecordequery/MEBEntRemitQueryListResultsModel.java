/*
 * Converts an operation-record query response into this model: it keeps the total record count and
 * copies each returned row into a MEBQueryListResModelPack. parseResultModel casts the raw result,
 * reads the count, then walks the row list in order and appends one pack per row to list, so the
 * order of list matches the order of the response.
 */
package com.welmenix.bocsoft.models.business.accountmanage.operationrecordequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList.MABIIEntRemitQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList.MABIIQueryListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业版账户管理 操作记录查询
 *  ModelImpl返回结果
 */

public class MEBEntRemitQueryListResultsModel extends MEBBaseResultModel<MEBEntRemitQueryListResultsModel> {

    //汇款查询结果记录数
    public String totalNum;
    //付款查询列表
    public List<MEBQueryListResModelPack> list = new ArrayList<MEBQueryListResModelPack>();

    @Override
    public MEBEntRemitQueryListResultsModel parseResultModel(Object resultModel) {
        // The argument must be a non-null MABIIEntRemitQueryListResult; the cast and the following
        // getTotalNum call leave no fallback for other input.
        MABIIEntRemitQueryListResult results =
                (MABIIEntRemitQueryListResult)resultModel;
        // totalNum is the count reported by the service, kept as a string, and is not checked
        // against the number of rows actually copied below.
        totalNum = results.getTotalNum();
        //字段塞值
        List<MABIIQueryListResModel> BIList = results.getQueryList();
        // Indexed loop over the response rows; for a response with three rows, three packs are
        // appended at positions 0, 1 and 2.
        for (int i = 0;i<BIList.size();i++){
            MEBQueryListResModelPack item = new MEBQueryListResModelPack();
            item.transId = BIList.get(i).getTransId();
            item.businessId = BIList.get(i).getBusinessId();
            item.payerName = BIList.get(i).getPayerName();
            item.payerActno = BIList.get(i).getPayerActno();
            item.payeeName = BIList.get(i).getPayeeName();
            item.payeeActno = BIList.get(i).getPayeeActno();
            item.amount = BIList.get(i).getAmount();
            item.transType = BIList.get(i).getTransType();
            item.transTime = BIList.get(i).getTransTime();
            item.batSeq = BIList.get(i).getBatSeq();
            item.firstOpr = BIList.get(i).getFirstOpr();
            item.transStatus = BIList.get(i).getTransStatus();
            item.dealDate = BIList.get(i).getDealDate();
            item.submitDate = BIList.get(i).getSubmitDate();
            item.furInfo = BIList.get(i).getFurInfo();
            item.returnCode = BIList.get(i).getReturnCode();
            // Appending means a second parse on the same instance adds to the rows already present
            // instead of replacing them.
            list.add(item);
        }
        return this;
    }
    /**
     * Plain per-row holder whose sixteen fields mirror MABIIQueryListResModel one-to-one, all as
     * strings.
     */
    public static class MEBQueryListResModelPack {
        public String transId;           //交易流水号
        public String businessId;        //业务参考号/配套号
        public String payerName;         //付款方户名
        public String payerActno;        //付款方账号
        public String payeeName;         //收款方户名
        public String payeeActno;        //收款方账号
        public String amount;            //金额
        public String transType;         //交易类型编号
        public String transTime;         //交易时间
        public String batSeq;            //批量编号
        public String firstOpr;          //初始操作员
        public String transStatus;       //交易状态
        public String dealDate;          //处理日期
        public String submitDate;        //复核日期
        public String furInfo;           //附言
        public String returnCode;        //中心返回值
    }
}
