/*
 * Supplies string constants for the order inquiry screens: the main menu, the order list, the
 * query-condition popup, the result detail page and the repayment success page, grouped by the doc
 * comment above each block. Each value is CODE_ORDERINQUIRY_BASE followed by an underscore, a
 * two-letter group and a three-digit number, so CODE_B2B_INQUIRY_MAIN_CONDITIONBTN becomes
 * "AP_EB_OS_BT001". All fields are static final compile-time constants, so their text is inlined
 * into the classes that read them, and a change needs those classes rebuilt.
 */
package com.welmenix.bocsoftcom.zcollect.b2bpmt;

/**
 * Unlike the authorization codes, the field names here do not repeat the suffix. The BT numbers
 * also do not follow declaration order: the popup uses BT004, BT003 and BT002 for query, reset and
 * close, so find a code by its value rather than by its position.
 */
public class MEBOrderInquiryCode {

	//通用
	public static final String CODE_ORDERINQUIRY_BASE       = "AP_EB_OS";
	
	/**
	 * 主菜单页面
	 */
	//主菜单
	public static final String CODE_B2B_INQUIRY_MENU       = CODE_ORDERINQUIRY_BASE + "_MC001";
	
	/**
	 * 订单查询主页面
	 */
	//下拉刷新
	public static final String CODE_B2B_INQUIRY_MAIN_LISTPULLUP = CODE_ORDERINQUIRY_BASE + "_LS001";
	//点击条目
	public static final String CODE_B2B_INQUIRY_MAIN_LISTCLICK = CODE_ORDERINQUIRY_BASE + "_LC001";
	//查询条件按钮
	public static final String CODE_B2B_INQUIRY_MAIN_CONDITIONBTN = CODE_ORDERINQUIRY_BASE + "_BT001";
	
	
	
	/**
	 * 查询条件弹窗
	 */
	//组合
	public static final String CODE_B2B_INQUIRY_CONDITION_ZUHE = CODE_ORDERINQUIRY_BASE + "_BR001";
	//订单
	public static final String CODE_B2B_INQUIRY_CONDITION_ORDERNO = CODE_ORDERINQUIRY_BASE + "_BR002";
    
	//订单输入框
	public static final String CODE_B2B_INQUIRY_CONDITION_ORDERNO_ORDERNO = CODE_ORDERINQUIRY_BASE + "_TV001";
	
	//开始日期
	public static final String CODE_B2B_INQUIRY_CONDITION_STARTDATE = CODE_ORDERINQUIRY_BASE + "_DS001";
	//结束日期
	public static final String CODE_B2B_INQUIRY_CONDITION_ENDDATE = CODE_ORDERINQUIRY_BASE + "_DS002";
	//最低金额
	public static final String CODE_B2B_INQUIRY_CONDITION_LOWMONEY = CODE_ORDERINQUIRY_BASE + "_MI001";
	//最高金额
	public static final String CODE_B2B_INQUIRY_CONDITION_HIGHMONEY = CODE_ORDERINQUIRY_BASE + "_MI002";
	//该单位付款账号
	public static final String CODE_B2B_INQUIRY_CONDITION_PAYERACC = CODE_ORDERINQUIRY_BASE + "_EE001";
	/**
	 * Shares the number 001 with the payer-account field above and differs from it only in the EE
	 * versus EC group.
	 */
	public static final String CODE_B2B_INQUIRY_CONDITION_PAYERACC_SELECT = CODE_ORDERINQUIRY_BASE + "_EC001";
	//状态
	public static final String CODE_B2B_INQUIRY_CONDITION_STATUS = CODE_ORDERINQUIRY_BASE + "_EE002";
	/**
	 * Pairs with the status field above through the shared number 002, as the payer-account pair
	 * does with 001. The BT numbers across the class run 001 to 012 once each, so the next free
	 * codes are EE003/EC003 and BT013.
	 */
	public static final String CODE_B2B_INQUIRY_CONDITION_STATUS_SELECT = CODE_ORDERINQUIRY_BASE + "_EC002";
	//查询按钮
	public static final String CODE_B2B_INQUIRY_CONDITION_QUERY = CODE_ORDERINQUIRY_BASE + "_BT004";
	//重置按钮
	public static final String CODE_B2B_INQUIRY_CONDITION_RESET = CODE_ORDERINQUIRY_BASE + "_BT003";
	//关闭按钮
	public static final String CODE_B2B_INQUIRY_CONDITION_CLOSE = CODE_ORDERINQUIRY_BASE + "_BT002";
	
	
	
	
	/**
	 * 查询结果详情页
	 */
	//重新付款
	public static final String CODE_B2B_INQUIRY_DETAIL_REPAY = CODE_ORDERINQUIRY_BASE + "_BT008";
	//插件预加载
	public static final String CODE_B2B_INQUIRY_DETAIL_LOADING_CLOSE = CODE_ORDERINQUIRY_BASE + "_BC001";
	
	//订单处理详情
	public static final String CODE_B2B_INQUIRY_DETAIL_HANDLER_DETAIL = CODE_ORDERINQUIRY_BASE + "_BT007";
	//关闭按钮
	public static final String CODE_B2B_INQUIRY_DETAIL_HANDLER_CLOSE = CODE_ORDERINQUIRY_BASE + "_BT011";
	
	//留言
	public static final String CODE_B2B_INQUIRY_DETAIL_LEAVEMSG = CODE_ORDERINQUIRY_BASE + "_BT006";
	//留言弹窗关闭按钮
	public static final String CODE_B2B_INQUIRY_DETAIL_LEAVEMSG_CLOSE = CODE_ORDERINQUIRY_BASE + "_BT009";
	//留言输入框
	public static final String CODE_B2B_INQUIRY_DETAIL_LEAVEMSG_INPUT = CODE_ORDERINQUIRY_BASE + "_TV002";
	//发送
	public static final String CODE_B2B_INQUIRY_DETAIL_LEAVEMSG_SUBMIT = CODE_ORDERINQUIRY_BASE + "_BT010";
    
	//查询结果返回按钮
	public static final String CODE_B2B_INQUIRY_DETAIL_BACK = CODE_ORDERINQUIRY_BASE + "_BT005";
	
	/**
	 * 重新付款成功页面
	 */
	//关闭
	public static final String CODE_B2B_INQUIRY_REPAYSUCCESS_CLOSE = CODE_ORDERINQUIRY_BASE + "_BT012";
	
}
