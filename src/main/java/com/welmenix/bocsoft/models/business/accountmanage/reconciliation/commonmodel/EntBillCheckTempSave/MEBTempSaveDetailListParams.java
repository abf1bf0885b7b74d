package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave;

/**
 * Description : 电子对账单暂存对账结果时的账户对账单不符情况（未达明细）
 */
public class MEBTempSaveDetailListParams {

    /**
     * 凭证号
     */
    private String voucherNo;
    /**
     * 变动日期
     */
    private String modifyDate;
    /**
     * 未达账项类型
     */
    private String unConformDetail;
    /**
     * 金额
     */
    private String amount;
    /**
     * 摘要
     */
    private String summary;

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getUnConformDetail() {
        return unConformDetail;
    }

    public void setUnConformDetail(String unConformDetail) {
        this.unConformDetail = unConformDetail;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
