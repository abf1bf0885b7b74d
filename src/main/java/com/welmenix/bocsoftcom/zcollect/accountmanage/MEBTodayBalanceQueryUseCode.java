/*
 * Action code constants for the today-balance module. As interface fields they are implicitly
 * public, static and final. Each code repeats the "AP_AM_TB" prefix literally instead of building
 * on TODAY_BAL_MODULE, so the two must be kept in step by hand.
 */
package com.welmenix.bocsoftcom.zcollect.accountmanage;

/**
 * 今日余额，actioncode定义类 <p>
 * 
 */
public interface MEBTodayBalanceQueryUseCode {

	String TODAY_BAL_MODULE = "AP_AM_TB";
	/*
	 * module:模块名称(为整个模块定义一个模块名)；
	 * code:性质(为此模块内每个页面级控件及操作编号)
	 * */
	String TODAY_BAL_MENU = "AP_AM_TB_MC001";
	/**
	 * QUERY is BT002 and RESET is BT001. Button numbers continue through BT009 in the groups
	 * below, so a new button needs an unused suffix.
	 */
	String QUERY_BTN = "AP_AM_TB_BT002";
	String RESET_BTN = "AP_AM_TB_BT001";
	String SCREEN_BTN = "AP_AM_TB_BT006";
	String TODAY_BAL_QUERY_LOAD_CLOSE = "AP_AM_TB_BC001";
	
	String RESULT_PAGE_BACK_BTN = "AP_AM_TB_BT003";
	String RESULT_PAGE_COLLECT_INFO = "AP_AM_TB_BT004";
	String COLL_INFO_CLOSE_BTN = "AP_AM_TB_BT005";
	
	String SCREEN_PAGE_CLOSE_BTN = "AP_AM_TB_BT007";
	String SCREEN_PAGE_RESET_BTN = "AP_AM_TB_BT008";
	String SCREEN_PAGE_SUBMIT_BTN = "AP_AM_TB_BT009";
	
	String SCREEN_PAGE_CURRENCY_PULL_DOWN = "AP_AM_TB_EE001";
	String SCREEN_PAGE_CURRENCY_ITEM_CLICK = "AP_AM_TB_EC001";
	String SCREEN_PAGE_NUM_INPUT = "AP_AM_TB_TV001";
	String SCREEN_PAGE_NAME_INPUT = "AP_AM_TB_TV002";
	String MULTI_SELECT_CLICK = "AP_AM_TB_BM001";
}
