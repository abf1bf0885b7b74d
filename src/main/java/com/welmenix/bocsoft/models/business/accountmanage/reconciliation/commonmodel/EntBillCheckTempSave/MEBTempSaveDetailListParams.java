package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIDetailListParams;

/**
 * 电子对账单暂存对账结果时的账户对账单不符情况（未达明细），字段同接口明细：{voucherNo,modifyDate,unConformDetail,amount,summary}
 */
public class MEBTempSaveDetailListParams extends MABIIDetailListParams {
}
