/*
 * Defines string codes that each join the shared MODULE_CODE prefix with a fixed suffix, so every
 * code here starts with the same module prefix and changing MODULE_CODE changes all of them.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

public interface MEBTimeDepositModifyUserCode {
    String MODULE_CODE = "AP_TD_MO";//模块
    //加载更关闭
    String LOADING_CLOSE = MODULE_CODE + "_BC001";
    String DELECT_BUTTON = MODULE_CODE + "_BT001";
    String MODIFY_BUTTON = MODULE_CODE + "_BT004";
    String MODIFY_CLICK = MODULE_CODE + "_MC001";
    String ITEM_SELECT = MODULE_CODE + "_BR001";
    String PULL_DOWN_FRESH = MODULE_CODE + "_LS001";
    String DELETE_WIN_OK = MODULE_CODE + "_BT003";
    String SUCC_RETURN = MODULE_CODE + "_BT012";
}
