package com.welmenix.bocsoft.views.common.adapter;

/**
 * Describe: 水平ListView的基类Perform
 */
public class MEBHorizontalListViewBasePerform {
    /**
     * Public fields shared by every item type and set directly by callers.
     */
    public String stauses;// 账号激活状态
    public String billNo; //信用卡：账/卡号
    public String billMonth; //信用卡 帐单月份
    public String agreementNo;//网银业务 协议编号

}
