package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

/**
 * 个人通知存款修改 埋点 code
 */
public interface MEBNoticeDepositModifyUserCode {

    /**
     * 模块code
     */
    String MODULE_CODE = "AP_ND_MO";
    /**
     * 卡片的上拉刷新
     */
    String LIST_PULL_UP = "AP_ND_MO_LS001";
    /**
     * 点击卡片的item
     */
    String MODIFY_ITEM_SELECT = "AP_ND_MO_BR001";
    /**
     * 点击卡片的item的删除按钮
     */
    String DELECT_BUTTON = "AP_ND_MO_BT001";
    /**
     * 点击卡片的item的修改按钮
     */
    String MODITY_BUTTON = "AP_ND_MO_BT002";
    /**
     * 删除确认弹窗”确认“按钮
     */
    String DELETE_WIN_OK = "AP_ND_MO_BT004";
    /**
     * “返回”按钮
     */
    String RETURN = "AP_ND_MO_BT005";
    /**
     * 修改后提交成功“返回”按钮
     */
    String SUCC_RETURN = "AP_ND_MO_BT015";
    /**
     * 点击修改按钮
     */
    String MODIFY_CLICK="AP_ND_MO_MC001";

}
