/*
 * Serializable holder that carries one record from the notice deposit list result through its
 * single public field, depositModel.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import java.io.Serializable;

/**
 * description: 通知存款提前支取详情ViewModel
 */
public class MEBNoticeDepositDetailVModel implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    public MEBEntCndDepListResultSModel.MEBCndDepListResult depositModel;
}
