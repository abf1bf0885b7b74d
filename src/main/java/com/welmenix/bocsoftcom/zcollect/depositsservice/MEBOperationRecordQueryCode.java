package com.welmenix.bocsoftcom.zcollect.depositsservice;

/**
 * 操作记录查询埋点
 */
public class MEBOperationRecordQueryCode {

	/**
	 * Every code below is this prefix plus an underscore and a suffix, so CODE_TD_OR_RESET is
	 * "AP_TD_OR_BT001". Changing the prefix renames every code in the class.
	 */
	public static final String CODE_BASE = "AP_TD_OR";  //基数

	/**
	 * These are compile-time constants, so callers in other classes keep the literal value. A
	 * changed suffix reaches them only after they are recompiled.
	 */
	public static final String CODE_TD_OR_RESET = CODE_BASE+"_BT001";  //定期账户状态查询  重置
	public static final String CODE_TD_OR_QUERY = CODE_BASE+"_BT002";  //定期账户状态查询  查询
	public static final String CODE_TD_OR_BACK = CODE_BASE+"_BT003";  //定期账户状态查询 返回
	public static final String CODE_TD_OR_DETAIL_BACK = CODE_BASE+"_BT004";  //定期账户状态详情 返回
	public static final String CODE_TD_OR_DETAIL_CLICK_MESSAGE = CODE_BASE+"_BT005";  //定期账户状态详情 查看补充信息
	public static final String CODE_TD_OR_CLOSE_MESSAGE = CODE_BASE+"_BT006";  //定期账户状态详情 关闭补充信息
	public static final String CODE_TD_OR_INVESTMENT_HANDLER = CODE_BASE+"_BT007";  //定期账户状态详情 查看投连处理结果
	public static final String CODE_TD_OR_INVESTMENT_HANDLER_CLOSE = CODE_BASE+"_BT008";  //定期账户状态详情 关闭投连处理结果

	public static final String CODE_TD_OR_CLICK = CODE_BASE+"_LC001";  //列表  点击某行

	public static final String CODE_TD_OR_REFRESH = CODE_BASE+"_LS001";  //列表  刷新

	public static final String CODE_SELECTED_DATE_RANGE_START = CODE_BASE+"_DS001";  //业务日期范围  起始日期
	public static final String CODE_SELECTED_DATE_RANGE_END = CODE_BASE+"_DS002";  //业务日期范围  终止日期

	public static final String CODE_TD_OR_MONEY_LOW = CODE_BASE+"_MI001";  //金额范围 起始金额
	public static final String CODE_TD_OR_MONEY_HIGH = CODE_BASE+"_MI002";  //金额范围  终止金额

	public static final String CODE_TD_OR_CLOSE_LOADING = CODE_BASE+"_BC001";  //查询加载弹出框 关闭弹出框


	/**
	 * Each EE00n field pairs with the EC00n code of the same number below, which marks picking one
	 * of its options. For example, EE002 is the currency field and EC002 is one currency chosen.
	 */
	public static final String CODE_TD_OR_BUSINESS_TYPE = CODE_BASE+"_EE001";  //交易名称
	public static final String CODE_TD_OR_CURRENCY = CODE_BASE+"_EE002";//币种
	public static final String CODE_TD_OR_DATE_TYPE = CODE_BASE+"_EE003"; //日期类型
	public static final String CODE_TD_OR_TRADE_STATE = CODE_BASE+"_EE004"; //交易状态
	public static final String CODE_TD_OR_CD_PERIOD = CODE_BASE+"_EE005";  //存期
	public static final String CODE_TD_OR_ENTRUSTER = CODE_BASE+"_EE006"; //委托模式
	public static final String CODE_TD_OR_CHANNEL_IDENTIFICATION = CODE_BASE+"_EE007"; //渠道标识
	public static final String CODE_TD_OR_DUE_TO_HANDLING = CODE_BASE+"_EE008"; //到期处理

	public static final String CODE_TD_OR_BUSINESS_TYPE_SELECT = CODE_BASE+"_EC001";  //交易名称 具体某个
	public static final String CODE_TD_OR_CURRENCY_SELECT = CODE_BASE+"_EC002";//币种  某个
	public static final String CODE_TD_OR_DATE_TYPE_SELECT = CODE_BASE+"_EC003"; //日期类型  某个
	public static final String CODE_TD_OR_TRADE_STATE_SELECT = CODE_BASE+"_EC004"; //交易状态  某个
	public static final String CODE_TD_OR_CD_PERIOD_SELECT = CODE_BASE+"_EC005"; //存期 某个
	public static final String CODE_TD_OR_ENTRUSTER_SELECT = CODE_BASE+"_EC006"; //委托模式 某个
	public static final String CODE_TD_OR_CHANNEL_IDENTIFICATION_SELECT = CODE_BASE+"_EC007"; //渠道标识 某个
	public static final String CODE_TD_OR_DUE_TO_HANDLING_SELECT = CODE_BASE+"_EC008"; //到期处理 某个

	public static final String CODE_OPERATION_RECORD_QUERY = CODE_BASE+"_MC001";  //菜单





}
