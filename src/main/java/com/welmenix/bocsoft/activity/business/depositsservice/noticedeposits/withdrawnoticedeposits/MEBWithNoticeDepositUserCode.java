package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.withdrawnoticedeposits;

/**
 * 通知取款用户行为
 * 
 */
public interface MEBWithNoticeDepositUserCode {
    
    /** 模块码 */
    public String MODULE_CODE = "AP_ND_NW";
    
	/** 账户选择 */
	public String ACC_SELECT = "AP_ND_NW_EC001";
	/** 账户下拉 */
	public String ACC_PULL_DOWN = "AP_ND_NW_EE001";
	/** 存款品种选择 */
	public String DEPOSIT_SELECT = "AP_ND_NW_BR001";
	/** 存款品种上滑 */
	public String DEPOSIT_PULL_UP = "AP_ND_NW_LS001";
	/** 支取类型 */
	public String DRAW_TYPE = "AP_ND_NW_BD001";
	/** 返回 */
	public String RETURN = "AP_ND_NW_BT002";
	/** 支取 */
	public String DRAW_BUTTON = "AP_ND_NW_BT001";
	/** 列表选择 */
	public String ITEM_SELECT = "AP_ND_NW_LC001";
	/** 取消 */
	public String NOTICE_CANCLE = "AP_ND_NW_BT004";
	/** 支取日期 */
	public String DRAW_DATE = "AP_ND_NW_DS001";
	/** 取款确定 */
	public String NOTICE_MAKESURE = "AP_ND_NW_BT005";
	/** 重置 */
	public String RESET = "AP_ND_NW_BT006";
	/** 加载完关闭 */
	public String LOADING_CLOSE = "AP_ND_NW_BC001";
	/** 提交 */
    public String SUBMIT = "AP_ND_NW_BT007";
    /** 确认提交 */
    public String MAKESURE_SUBMIT = "AP_ND_NW_BT009";
    /** 结果页返回 */
    public String SUCC_RETURN = "AP_ND_NW_BT010";
}
