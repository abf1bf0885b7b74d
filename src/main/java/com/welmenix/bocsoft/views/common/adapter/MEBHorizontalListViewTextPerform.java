/*
 * Item for a horizontal list whose buttons show only text, adding account details (opening bank,
 * currency, account number, card type and a public accountId) to the shared base fields; the base
 * adapter keeps such items in a map keyed by Integer.
 */
package com.welmenix.bocsoft.views.common.adapter;

/**
 * Describe: 水平ListView需要使用的Perform数据(只有用文字显示的按钮)
 */
public class MEBHorizontalListViewTextPerform extends MEBHorizontalListViewBasePerform {

    private String openBack;
    private String currency;
    private String accountNum;
    private String cardType;
    public String accountId;

    public String getOpenBack() {
        return openBack;
    }

    public void setOpenBack(String openBack) {
        this.openBack = openBack;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

}
