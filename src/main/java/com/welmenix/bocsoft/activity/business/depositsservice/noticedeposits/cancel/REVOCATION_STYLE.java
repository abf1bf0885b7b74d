package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.cancel;

/**
 * 通知存款 撤单方式
 */
public enum  REVOCATION_STYLE {
    /**
     * Declaration order fixes ordinal(), so reordering changes stored or compared ordinals.
     */
    ORDER_STYLE,    //全部撤单
    WAIT_STYLE      //部分撤单，部分待撤单
}
