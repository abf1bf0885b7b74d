/*
 * Holds one row of a payment-cancel query result as public strings, plus a selection flag. The
 * flag is read and written through MEBBaseSelectModelInterface, so a list of these rows can track
 * which entries the user has picked.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

public class MEBBaseCancelListItemResultSModel implements MEBBaseSelectModelInterface {
    public String transId;//交易Id
    public String businessId;//业务凭证号
    public String payerName;//付款人
    public String payerActno;//付款账户
    public String payeeName;//收款人
    public String payeeActno;//收款账户
    public String amount;//金额
    public String transType;//取消方式
    public String batSeq;//批次号
    public String submitDate;//提交时间
    public String furInfo;
    public String firstOpr;
    public String transTime;
    public String timestampTime;
    public String timestampNanos;
    /**
     * Backing field for isSelected and setSelected; it starts false.
     */
    public boolean isSelect;

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean isSelects) {
        isSelect = isSelects;
    }
}
