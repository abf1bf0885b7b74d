package com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.batchentrustment;

/**
 * 批量结汇委托书相关接口
 */
public class MEBIsCbrBatchEntrustmentService {
}
