package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail;

/**
 * 反馈详情列表
 */
public class MEBFeedbackDetailListResult {

    /**
     * One feedback row. Amount and dates stay unparsed Strings.
     */
    public String masterActNo;  // 主账户
    public String actSpecialFlag;  // 账户特殊属性
    public String modifyDate;  // 修改日期
    public String unConformDetail;  // 不符明细
    public String amount;  // 金额
    public String summary;  // 摘要
    public String feedbackDate;  // 反馈日期
    public String userId;  // 客户ID

}
