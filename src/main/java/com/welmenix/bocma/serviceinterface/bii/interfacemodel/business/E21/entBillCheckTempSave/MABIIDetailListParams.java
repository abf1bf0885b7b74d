package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave;

/**
 * detailList 中的一条异议明细（暂存），字段同提交时的明细：{voucherNo,modifyDate,unConformDetail,amount,summary}
 */
public class MABIIDetailListParams extends
        com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIDetailListParams {
}
