/*
 * Collects the filters and paging for a remittance cancel list query and copies them into a new
 * MABIIEntRemitCancelListParams. The filters are service type, payer account, payee, serial number
 * and batch sequence, and a date range.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRemitCancelListParamsModel extends MEBBaseParamsModel {


    public String transType; //   服务类型	string
    public String payerId; //   付款人账户Id	string
    public String payeeActno; //   收款人账号	string
    public String payeeName; //   收款人姓名	string
    public String transId; //   交易流水号	string
    public String batSeq; //   批内顺序号	string
    public String startDate; //   查询开始日期	string
    /**
     * The field is named entDate, but it holds the query end date and is sent through setEndDate.
     */
    public String entDate; //   查询结束日期	string
    public String startIndex; //   查询开始位置	string
    public String pageSize; //   请求条数	string

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitCancelListParams parmasRs
                = new MABIIEntRemitCancelListParams();
        parmasRs.setTransType(transType);
        parmasRs.setPayerId(payerId);
        parmasRs.setPayeeActno(payeeActno);
        parmasRs.setPayeeName(payeeName);
        parmasRs.setTransId(transId);
        parmasRs.setBatSeq(batSeq);
        parmasRs.setStartDate(startDate);
        parmasRs.setEndDate(entDate);
        // startIndex and pageSize are passed through as strings without range checks.
        parmasRs.setStartIndex(startIndex);
        parmasRs.setPageSize(pageSize);

        return parmasRs;
    }
}
