package com.welmenix.bocsoftcom.zcollect.depositsservice;

/**
 * 存定互转委托配置 和存定互转委托查询的埋点
 */
public class MEBTimeDepositsAuthorizeCode {

	/**
	 * Both transfer directions share this prefix, so their numbers must stay apart.
	 * Current-to-term buttons take BT001 to BT019, and term-to-current buttons take BT020 onward.
	 */
	public static final String CODE_TIME_DEPOSITS_AUTH_BASE = "AP_TD_AU";  //基数
	/**
	 * A code's value comes from its suffix, not from where it is declared. The list below is not
	 * in suffix order, so check the whole class before reusing a number.
	 */
	public static final String CODE_TD_AU_C2T_CLICK = CODE_TIME_DEPOSITS_AUTH_BASE+"_LC001";  //活期转定期委托编辑 列表点击
	public static final String CODE_TD_AU_T2C_CLICK = CODE_TIME_DEPOSITS_AUTH_BASE+"_LC002";  //定期转活期委托编辑 列表点击


	public static final String CODE_TD_AU_MAIN = CODE_TIME_DEPOSITS_AUTH_BASE+"_MC001";  //菜单  存定互转委托设置


	public static final String CODE_TD_AU_CURRENT2TERM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BS001";  //活期转定期状态设置
	public static final String CODE_TD_AU_TERM2CURRENT = CODE_TIME_DEPOSITS_AUTH_BASE+"_BS002";  //定期转活期状态设置
	public static final String CODE_TD_AU_C2T_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_BR001";  //启动  活期转定期委托编辑
	public static final String CODE_TD_AU_T2C_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_BR002";  //启动  定期转活期委托编辑
	public static final String CODE_TD_AU_C2T_REJECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT001";  //驳回 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_RETURN = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT002";  //退回 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_PASS =  CODE_TIME_DEPOSITS_AUTH_BASE+"_BT003";  //通过 活期转定期委托编辑
	/**
	 * BT019 is the last current-to-term button number, because BT020 already belongs to
	 * term-to-current.
	 */
	public static final String CODE_TD_AU_C2T_QUERY = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT019";  //查询 活期转定期委托查询
	public static final String CODE_TD_AU_C2T_REJECT_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT004";  //关闭加载 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_REJECT_CONFIRM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT005";  //确定 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_REJECT_LOAD_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BC001";  //查询加载弹出框 关闭弹出框
	/**
	 * Text-field codes TV001 to TV007 form one sequence across both directions. So the return
	 * reason here is TV001 and the term-to-current one is TV005.
	 */
	public static final String CODE_TD_AU_C2T_RETURN_REASON = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV001";  //退回原因 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_RETURN_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT006";  //关闭 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_RETURN_CONFIRM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT007";  //确定 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_PASS_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT008";  //关闭 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_PASS_CONFIRM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT009";  //确定 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_DETAIL_BACK = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT010"; //详情页返回 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_DETAIL_MESSAGE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT011";  //查看补充信息 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_MESSAGE_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT012";  //关闭补充信息  活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_MESSAGE_SUBMIT = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT013";  //提交补充信息  活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_MESSAGE_INPUT = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV003";  //输入补充信息  活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_DETAIL_INVESTMENT_HANDLER = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT014";  //查看投连处理结果 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_DETAIL_INVESTMENT_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT015";  //关闭投连处理结果 活期转定期委托编辑
	public static final String CODE_TD_AU_C2T_QUERY_CONDITION = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT016";  //查询条件按钮 活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT017";  //查询条件 关闭 活期转定期委托查询
	public static final String CODE_TD_AU_C2T_RESET = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT018";  //查询条件 重置 活期转定期委托查询
	/**
	 * CA entry during pass is a text-field code, TV002. It sits between the return reason TV001
	 * and the supplementary-information input TV003.
	 */
	public static final String CODE_TD_AU_C2T_PASS_CA = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV002";  //通过  时 CA 活期转定期委托编辑

	/**
	 * Current-to-term filter fields take EE001 to EE004, and each option pick takes the EC code
	 * with the same number. Term-to-current uses EE005 to EE008 and EC005 to EC008. Within each
	 * direction the numbers run currency, period, date type, entruster, not in declaration order.
	 */
	public static final String CODE_TD_AU_C2T_QUERY_DATE_TYPE = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE003"; //查询条件 日期类型  活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_CURRENCY = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE001";//查询条件 币种  活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_CDPERIOD = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE002"; //查询条件 存期 活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_ENTRUSTER = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE004"; //查询条件 委托模式 活期转定期委托查询

	public static final String CODE_TD_AU_C2T_QUERY_DATE_TYPE_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC003"; //查询条件 日期类型 某个 活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_CURRENCY_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC001";//查询条件 币种  某个  活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_CDPERIOD_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC002"; //查询条件 存期 某个 活期转定期委托查询
	public static final String CODE_TD_AU_C2T_QUERY_ENTRUSTER_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC004"; //查询条件 委托模式 某个 活期转定期委托查询

	/**
	 * Date and amount ranges are split by direction the same way: DS001/DS002 and MI001/MI002
	 * here, and DS003/DS004 and MI003/MI004 for term-to-current.
	 */
	public static final String CODE_TD_AU_C2T_QUERY_DATE_RANGE_START = CODE_TIME_DEPOSITS_AUTH_BASE+"_DS001"; //查询条件 业务日期范围  起始日期
	public static final String CODE_TD_AU_C2T_QUERY_DATE_RANGE_END = CODE_TIME_DEPOSITS_AUTH_BASE+"_DS002"; //查询条件 业务日期范围  终止日期
	public static final String CODE_TD_AU_C2T_QUERY_MONEY_LOW = CODE_TIME_DEPOSITS_AUTH_BASE+"_MI001";//查询条件 金额范围 起始金额
	public static final String CODE_TD_AU_C2T_QUERY_MONEY_HIGH = CODE_TIME_DEPOSITS_AUTH_BASE+"_MI002";  //查询条件 金额范围  终止金额
	public static final String CODE_TD_AU_C2T_QUERY_TRANSID = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV004";  //查询条件 交易流水号

	/**
	 * The pass dialog's close and confirm (BT027, BT028) are numbered after reject and return.
	 * Follow the suffixes rather than line order when adding codes.
	 */
	public static final String CODE_TD_AU_T2C_PASS_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT027";  //通过 时 关闭 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_PASS_CONFIRM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT028";  //通过 时 确定 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_PASS = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT022";  //通过 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_REJECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT020";  //驳回 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_RETURN = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT021";  //退回 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_QUERY = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT033";  //查询 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_REJECT_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT023";  //关闭加载 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_REJECT_CONFIRM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT024";  //确定 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_RETURN_REASON = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV005";  //退回原因 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_RETURN_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT025";  //关闭 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_RETURN_CONFIRM = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT026";  //确定 定期转活期委托编辑
	public static final String CODE_TD_AU_T2C_DETAIL_BACK = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT029"; //详情页返回 定期转活期委托编辑

	public static final String CODE_TD_AU_T2C_QUERY_CONDITION = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT030";  //查询条件按钮 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_CLOSE = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT031";  //查询条件 关闭 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_RESET = CODE_TIME_DEPOSITS_AUTH_BASE+"_BT032";  //查询条件 重置 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_PASS_CA = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV006";  //通过  时 CA 定期转活期委托编辑

	public static final String CODE_TD_AU_T2C_QUERY_DATE_TYPE = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE007"; //查询条件 日期类型  定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_CURRENCY = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE005";//查询条件 币种  定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_CDPERIOD = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE006"; //查询条件 存期 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_ENTRUSTER = CODE_TIME_DEPOSITS_AUTH_BASE+"_EE008"; //查询条件 委托模式 定期转活期委托查询

	public static final String CODE_TD_AU_T2C_QUERY_DATE_TYPE_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC007"; //查询条件 日期类型 某个 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_CURRENCY_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC005";//查询条件 币种  某个  定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_CDPERIOD_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC006"; //查询条件 存期 某个 定期转活期委托查询
	public static final String CODE_TD_AU_T2C_QUERY_ENTRUSTER_SELECT = CODE_TIME_DEPOSITS_AUTH_BASE+"_EC008"; //查询条件 委托模式 某个 定期转活期委托查询

	public static final String CODE_TD_AU_T2C_QUERY_DATE_RANGE_START = CODE_TIME_DEPOSITS_AUTH_BASE+"_DS003"; //查询条件 业务日期范围  起始日期
	public static final String CODE_TD_AU_T2C_QUERY_DATE_RANGE_END = CODE_TIME_DEPOSITS_AUTH_BASE+"_DS004"; //查询条件 业务日期范围  终止日期
	public static final String CODE_TD_AU_T2C_QUERY_MONEY_LOW = CODE_TIME_DEPOSITS_AUTH_BASE+"_MI003";//查询条件 金额范围 起始金额
	public static final String CODE_TD_AU_T2C_QUERY_MONEY_HIGH = CODE_TIME_DEPOSITS_AUTH_BASE+"_MI004";  //查询条件 金额范围  终止金额
	public static final String CODE_TD_AU_T2C_QUERY_TRANSID = CODE_TIME_DEPOSITS_AUTH_BASE+"_TV007";  //查询条件 交易流水号


}
