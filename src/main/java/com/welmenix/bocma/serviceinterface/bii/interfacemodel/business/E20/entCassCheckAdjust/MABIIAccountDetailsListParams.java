package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIDetailListParams;

/**
 * accountDetailList 中的一条异议明细，字段同对账提交时的明细：{voucherNo,modifyDate,unConformDetail,amount,summary}
 */
public class MABIIAccountDetailsListParams extends MABIIDetailListParams {
}
