/*
 * Bean for one account bill in a temp-save request, with the same fields as the submit bill bean
 * plus a currency. MEBEntBillCheckTempSaveParamsSModel reads each field through its getter when
 * building the backend temp-save request, currency included. It also walks detailList to copy
 * every mismatch detail.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 电子对账单账户账单列表信息
 */
public class MEBTempSaveBillListParams {

    /**
     * 账单编号
     */
    private String billNo;
    /**
     * 账户标识
     */
    private String accountId;
    /**
     * 主账号
     */
    private String masterActNo;
    /**
     * 账号
     */
    private String actNo;
    /**
     * 对账月份
     */
    private String checkMonth;
    /**
     * 货币缩写
     */

    private String currency;

    /**
     * 系统余额
     */
    private String currentBalance;

    /**
     * 实际余额
     */
    private String billDetailBalance;
    /**
     * 是否对账单相符
     */
    private String isConform;
    /**
     * 账户对账单不符情况列表信息
     */
    private List<MEBTempSaveDetailListParams> detailList = new ArrayList<>();

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMasterActNo() {
        return masterActNo;
    }

    public void setMasterActNo(String masterActNo) {
        this.masterActNo = masterActNo;
    }

    public String getActNo() {
        return actNo;
    }

    public void setActNo(String actNo) {
        this.actNo = actNo;
    }

    /**
     * The month string is passed on unchanged; no format is enforced here.
     */
    public String getCheckMonth() {
        return checkMonth;
    }

    public void setCheckMonth(String checkMonth) {
        this.checkMonth = checkMonth;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getBillDetailBalance() {
        return billDetailBalance;
    }

    public void setBillDetailBalance(String billDetailBalance) {
        this.billDetailBalance = billDetailBalance;
    }

    public String getIsConform() {
        return isConform;
    }

    public void setIsConform(String isConform) {
        this.isConform = isConform;
    }

    /**
     * Initialised to an empty list, so a bill with no mismatches can be sent without calling the
     * setter. The temp-save transform loops over this list and throws NullPointerException if it
     * is null.
     */
    public List<MEBTempSaveDetailListParams> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's list by reference, so edits made after this call still reach the
     * transform.
     */
    public void setDetailList(List<MEBTempSaveDetailListParams> detailList) {
        this.detailList = detailList;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Sent to the backend as given, with no check of the currency code.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
