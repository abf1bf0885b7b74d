/*
 * Defines string codes that are each built by appending a suffix such as "_BT001" to one shared
 * prefix, so every code in the class starts with "AP_CR_CA". Apart from a few local-exit codes and
 * message-dialog codes, the constants fall into four parallel blocks, which the Chinese comments
 * label as payer and payee appointment and verification. Each block repeats the same set of
 * entries with its own sequence numbers. The class has no methods and no mutable state. Every
 * suffix is distinct, so each code string belongs to one constant.
 */
package com.welmenix.bocsoftcom.zcollect.interbankremittance;

/**
 * Holds only public static final fields, so using them needs no instance and no call order.
 */
public class MEBTradecancelCode {
	/**
	 * Every other constant is this prefix plus an underscore-led suffix. For example,
	 * CODE_TRADE_CANCLE_LOADING_CLOSE evaluates to "AP_CR_CA" + "_BC001" = "AP_CR_CA_BC001". All
	 * initializers are constant expressions, so the Java compiler inlines these values into the
	 * classes that read them. A change to the prefix or to any suffix reaches those classes only
	 * when they are recompiled as well.
	 */
	public static final String	CODE_TRADE_CANCLE_BASE					="AP_CR_CA";
	//异常退出逻辑 本地
	public static final String	CODE_TRADE_CANCLE_LOADING_CLOSE			=CODE_TRADE_CANCLE_BASE+"_BC001";
	/**
	 * The local exit group mixes three suffix families, each with its own counter: BC001 and
	 * BC002, MC001, and VC001 and VC002. A new entry here should take the next free number within
	 * its own family.
	 */
	public static final String	CODE_TRADE_CANCLE_MAIN					=CODE_TRADE_CANCLE_BASE+"_MC001";
	public static final String	CODE_TRADE_ERROR						=CODE_TRADE_CANCLE_BASE+"_VC001";
	public static final String	CODE_TRADE_CANCLE_CLOSE					=CODE_TRADE_CANCLE_BASE+"_BC002";
	public static final String	CODE_TRADE_HIDDEN_PAGE				    =CODE_TRADE_CANCLE_BASE+"_VC002";
	//付款方-付账户预约
	public static final String	CODE_PAY_APPOINTMENT				=CODE_TRADE_CANCLE_BASE+"_BS001";
	//弹窗
	public static final String	CODE_PAY_APPOINTMENT_SELECT				=CODE_TRADE_CANCLE_BASE+"_BM001";
	//按钮
	public static final String	CODE_PAY_APPOINTMENT_QUERY_CONDITION				=CODE_TRADE_CANCLE_BASE+"_BT001";
	/**
	 * Button codes in this block run from BT001 to BT011 in declaration order. The block labelled
	 * as payee appointment continues at BT012, so button numbers are shared across the blocks
	 * instead of restarting in each one.
	 */
	public static final String	CODE_PAY_APPOINTMENT_RESET				=CODE_TRADE_CANCLE_BASE+"_BT002";
	public static final String	CODE_PAY_APPOINTMENT_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT003";
	public static final String	CODE_PAY_APPOINTMENT_QUERY_RESET				=CODE_TRADE_CANCLE_BASE+"_BT004";
	public static final String	CODE_PAY_APPOINTMENT_QUERY				=CODE_TRADE_CANCLE_BASE+"_BT005";
	public static final String	CODE_PAY_APPOINTMENT_CONFIRM_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT006";
	public static final String	CODE_PAY_APPOINTMENT_DETAIL_BACK 				=CODE_TRADE_CANCLE_BASE+"_BT007";
	public static final String	CODE_PAY_APPOINTMENT_DETAIL_MESSAGE				=CODE_TRADE_CANCLE_BASE+"_BT008";
	public static final String	CODE_PAY_APPOINTMENT_DETAIL_HANDLE				=CODE_TRADE_CANCLE_BASE+"_BT009";
	public static final String	CODE_PAY_APPOINTMENT_DETAIL_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT010";
	public static final String	CODE_PAY_APPOINTMENT_DETAIL_CONFIRM_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT011";
	//列表点击  上拉
	public static final String	CODE_PAY_APPOINTMENT_LIST_CLICK				=CODE_TRADE_CANCLE_BASE+"_LC001";
	/**
	 * Each block's LC and LS codes use the same counter as that block's BS and BM codes, here 001.
	 * The next block uses BS002, BM002, LC002 and LS002.
	 */
	public static final String	CODE_PAY_APPOINTMENT_PULL_UP				=CODE_TRADE_CANCLE_BASE+"_LS001";
	//输入框失去焦点 当前客户委托号 委托组编号
	public static final String	CODE_PAY_APPOINTMENT_CLIENT_APPLY_NUM_INPUT				=CODE_TRADE_CANCLE_BASE+"_TV003";
	/**
	 * TV numbers do not follow declaration order. ACCOUNT is TV001, ACCOUNT_NAME is TV002,
	 * CLIENT_APPLY_NUM_INPUT is TV003 and GROUP_NUM_INPUT is TV004. The same account, name,
	 * apply-number and group-number order repeats in the later blocks as TV005–TV008, TV009–TV012
	 * and TV013–TV016. The order of the fields in the file has no effect on their values.
	 */
	public static final String	CODE_PAY_APPOINTMENT_ACCOUNT_NAME				=CODE_TRADE_CANCLE_BASE+"_TV002";
	public static final String	CODE_PAY_APPOINTMENT_GROUP_NUM_INPUT				=CODE_TRADE_CANCLE_BASE+"_TV004";
	public static final String	CODE_PAY_APPOINTMENT_ACCOUNT				=CODE_TRADE_CANCLE_BASE+"_TV001";
	//金额 下限 上限
	public static final String	CODE_PAY_APPOINTMENT_MIN_INPUT				=CODE_TRADE_CANCLE_BASE+"_MI001";
	public static final String	CODE_PAY_APPOINTMENT_MAX_INPUT				=CODE_TRADE_CANCLE_BASE+"_MI002";
	//付款方账户 客户端授权柜员  业务起始日期 业务结束日期
	public static final String	CODE_PAY_APPOINTMENT_PAYEE				=CODE_TRADE_CANCLE_BASE+"_EE001";
	/**
	 * Payee and authorizer each pair an EE code with an EC code, EE001/EC001 and EE004/EC002. The
	 * two date fields have EE codes only.
	 */
	public static final String	CODE_PAY_APPOINTMENT_PAYEE_SELECT				=CODE_TRADE_CANCLE_BASE+"_EC001";
	public static final String	CODE_PAY_APPOINTMENT_AUTHORIZER				=CODE_TRADE_CANCLE_BASE+"_EE004";
	public static final String	CODE_PAY_APPOINTMENT_AUTHORIZER_SELECT				=CODE_TRADE_CANCLE_BASE+"_EC002";
	/**
	 * The date range takes EE002 and EE003, which sit between the payee's EE001 and the
	 * authorizer's EE004. EE numbers, like TV numbers, do not follow declaration order.
	 */
	public static final String	CODE_PAY_APPOINTMENT_DATE_START				=CODE_TRADE_CANCLE_BASE+"_EE002";
	public static final String	CODE_PAY_APPOINTMENT_DATE_END				=CODE_TRADE_CANCLE_BASE+"_EE003";

    //收款方-收平账预约
	public static final String	CODE_COLLECT_APPOINTMENT				=CODE_TRADE_CANCLE_BASE+"_BS002";
	//弹出框预约
	public static final String	CODE_COLLECT_APPOINTMENT_SELECT				=CODE_TRADE_CANCLE_BASE+"_BM002";
	//按钮 功能
	public static final String	CODE_COLLECT_APPOINTMENT_QUERY_CONDITION				=CODE_TRADE_CANCLE_BASE+"_BT012";
	/**
	 * Picks up from the previous block's last button code, BT011, and runs from BT012 to BT022 in
	 * declaration order.
	 */
	public static final String	CODE_COLLECT_APPOINTMENT_RESET				=CODE_TRADE_CANCLE_BASE+"_BT013";
	public static final String	CODE_COLLECT_APPOINTMENT_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT014";
	public static final String	CODE_COLLECT_APPOINTMENT_QUERY_RESET				=CODE_TRADE_CANCLE_BASE+"_BT015";
	public static final String	CODE_COLLECT_APPOINTMENT_QUERY				=CODE_TRADE_CANCLE_BASE+"_BT016";
	public static final String	CODE_COLLECT_APPOINTMENT_CONFIRM_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT017";
	public static final String	CODE_COLLECT_APPOINTMENT_DETAIL_BACK 				=CODE_TRADE_CANCLE_BASE+"_BT018";
	public static final String	CODE_COLLECT_APPOINTMENT_DETAIL_MESSAGE				=CODE_TRADE_CANCLE_BASE+"_BT019";
	public static final String	CODE_COLLECT_APPOINTMENT_DETAIL_HANDLE				=CODE_TRADE_CANCLE_BASE+"_BT020";
	public static final String	CODE_COLLECT_APPOINTMENT_DETAIL_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT021";
	public static final String	CODE_COLLECT_APPOINTMENT_DETAIL_CONFIRM_CANCLE				=CODE_TRADE_CANCLE_BASE+"_BT022";
   //列表点击  上拉
	public static final String	CODE_COLLECT_APPOINTMENT_LIST_CLICK				=CODE_TRADE_CANCLE_BASE+"_LC002";
	public static final String	CODE_COLLECT_APPOINTMENT_PULL_UP				=CODE_TRADE_CANCLE_BASE+"_LS002";
	//输入框失去焦点 当前客户委托号 委托组编号
	public static final String	CODE_COLLECT_APPOINTMENT_CLIENT_APPLY_NUM_INPUT				=CODE_TRADE_CANCLE_BASE+"_TV007";
	public static final String	CODE_COLLECT_APPOINTMENT_ACCOUNT_NAME				=CODE_TRADE_CANCLE_BASE+"_TV006";
	public static final String	CODE_COLLECT_APPOINTMENT_GROUP_NUM_INPUT				=CODE_TRADE_CANCLE_BASE+"_TV008";
	public static final String	CODE_COLLECT_APPOINTMENT_ACCOUNT				=CODE_TRADE_CANCLE_BASE+"_TV005";

	//金额 下限 上限
	public static final String	CODE_COLLECT_APPOINTMENT_MIN_INPUT				=CODE_TRADE_CANCLE_BASE+"_MI003";
	/**
	 * MI codes are handed out two per block, lower bound first. The payer appointment block uses
	 * MI001/MI002, this block MI003/MI004, payer verify MI005/MI006, and payee verify MI007/MI008.
	 */
	public static final String	CODE_COLLECT_APPOINTMENT_MAX_INPUT				=CODE_TRADE_CANCLE_BASE+"_MI004";
	//付款方账户 客户端授权柜员  业务起始日期 业务结束日期
	public static final String	CODE_COLLECT_APPOINTMENT_PAYER				=CODE_TRADE_CANCLE_BASE+"_EE005";
	/**
	 * This block names the counterparty PAYER where the other three blocks use PAYEE. It still
	 * fills the same slot, EE005 with EC003, followed by the authorizer at EE008/EC004.
	 */
	public static final String	CODE_COLLECT_APPOINTMENT_PAYER_SELECT				=CODE_TRADE_CANCLE_BASE+"_EC003";
	public static final String	CODE_COLLECT_APPOINTMENT_AUTHORIZER				=CODE_TRADE_CANCLE_BASE+"_EE008";
	public static final String	CODE_COLLECT_APPOINTMENT_AUTHORIZER_SELECT				=CODE_TRADE_CANCLE_BASE+"_EC004";
	public static final String	CODE_COLLECT_APPOINTMENT_DATE_START				=CODE_TRADE_CANCLE_BASE+"_EE006";
	public static final String	CODE_COLLECT_APPOINTMENT_DATE_END				=CODE_TRADE_CANCLE_BASE+"_EE007";

	//收平账
	public static final String	CODE_COLLECT_VERIFY				=CODE_TRADE_CANCLE_BASE+"_BS004";
	//弹出框预约收平账
	public static final String	CODE_COLLECT_VERIFY_SELECT			    =CODE_TRADE_CANCLE_BASE+"_BM004";
	//按钮
	public static final String	CODE_COLLECT_VERIFY_QUERY_CONDITION			    =CODE_TRADE_CANCLE_BASE+"_BT034";
	/**
	 * Although this block is declared third, it holds the fourth set of numbers: BS004, BT034
	 * onward, TV013–TV016, MI007/MI008, EE013–EE016 and EC007/EC008. The block declared after it
	 * holds the third set. The numbers keep codes unique, not the position in the file.
	 */
	public static final String	CODE_COLLECT_VERIFY_RESET			    =CODE_TRADE_CANCLE_BASE+"_BT035";
	public static final String	CODE_COLLECT_VERIFY_CANCLE			    =CODE_TRADE_CANCLE_BASE+"_BT036";
	public static final String	CODE_COLLECT_VERIFY_QUERY_RESET			    =CODE_TRADE_CANCLE_BASE+"_BT037";
	public static final String	CODE_COLLECT_VERIFY_QUERY		    =CODE_TRADE_CANCLE_BASE+"_BT038";
	public static final String	CODE_COLLECT_VERIFY_CONFIRM_CANCLE		   =CODE_TRADE_CANCLE_BASE+"_BT039";
	public static final String	CODE_COLLECT_VERIFY_DETAIL_BACK 		=CODE_TRADE_CANCLE_BASE+"_BT041";
	public static final String	CODE_COLLECT_VERIFY_DETAIL_MESSAGE			   =CODE_TRADE_CANCLE_BASE+"_BT042";
	public static final String	CODE_COLLECT_VERIFY_DETAIL_HANDLE			=CODE_TRADE_CANCLE_BASE+"_BT043";
	public static final String	CODE_COLLECT_VERIFY_DETAIL_CANCLE			   =CODE_TRADE_CANCLE_BASE+"_BT044";
	public static final String	CODE_COLLECT_VERIFY_DETAIL_CONFIRM_CANCLE			   =CODE_TRADE_CANCLE_BASE+"_BT045";
	//列表点击 上拉
	public static final String	CODE_COLLECT_VERIFY_LIST_CLICK				=CODE_TRADE_CANCLE_BASE+"_LC004";
	public static final String	CODE_COLLECT_VERIFY_PULL_UP 	    		=CODE_TRADE_CANCLE_BASE+"_LS004";
	//输入框失去焦点 当前客户委托号 委托组编号
	public static final String	CODE_COLLECT_VERIFY_CLIENT_APPLY_NUM_INPUT		=CODE_TRADE_CANCLE_BASE+"_TV015";
	public static final String	CODE_COLLECT_VERIFY_ACCOUNT_NAME				=CODE_TRADE_CANCLE_BASE+"_TV014";
	public static final String	CODE_COLLECT_VERIFY_GROUP_NUM_INPUT				=CODE_TRADE_CANCLE_BASE+"_TV016";
	public static final String	CODE_COLLECT_VERIFY_ACCOUNT				        =CODE_TRADE_CANCLE_BASE+"_TV013";
	//金额 下限 上限
	public static final String	CODE_COLLECT_VERIFY_MIN_INPUT		            =CODE_TRADE_CANCLE_BASE+"_MI007";
	public static final String	CODE_COLLECT_VERIFY_MAX_INPUT			        =CODE_TRADE_CANCLE_BASE+"_MI008";
	//付款方账户 客户端授权柜员  业务起始日期 业务结束日期
	public static final String	CODE_COLLECT_VERIFY_PAYEE 				        =CODE_TRADE_CANCLE_BASE+"_EE013";
	public static final String	CODE_COLLECT_VERIFY_PAYEE_SELECT 			    =CODE_TRADE_CANCLE_BASE+"_EC007";
	public static final String	CODE_COLLECT_VERIFY_AUTHORIZER 				    =CODE_TRADE_CANCLE_BASE+"_EE016";
	public static final String	CODE_COLLECT_VERIFY_AUTHORIZER_SELECT			=CODE_TRADE_CANCLE_BASE+"_EC008";
	public static final String	CODE_COLLECT_VERIFY_DATE_START		            =CODE_TRADE_CANCLE_BASE+"_EE014";
	public static final String	CODE_COLLECT_VERIFY_DATE_END			        =CODE_TRADE_CANCLE_BASE+"_EE015";

	//付款方-收平账
	public static final String	CODE_PAY_VERIFY				=CODE_TRADE_CANCLE_BASE+"_BS003";
	//弹出框预约收平账
	public static final String	CODE_PAY_VERIFY_SELECT			    =CODE_TRADE_CANCLE_BASE+"_BM003";
	//按钮
	public static final String	CODE_PAY_VERIFY_QUERY_CONDITION			    =CODE_TRADE_CANCLE_BASE+"_BT023";
	/**
	 * Button codes here run from BT023 to BT033. That fills the range between the payee
	 * appointment block's BT022 and the payee verification block's BT034.
	 */
	public static final String	CODE_PAY_VERIFY_RESET			    =CODE_TRADE_CANCLE_BASE+"_BT024";
	public static final String	CODE_PAY_VERIFY_CANCLE			    =CODE_TRADE_CANCLE_BASE+"_BT025";
	public static final String	CODE_PAY_VERIFY_QUERY_RESET			    =CODE_TRADE_CANCLE_BASE+"_BT026";
	public static final String	CODE_PAY_VERIFY_QUERY		    =CODE_TRADE_CANCLE_BASE+"_BT027";
	public static final String	CODE_PAY_VERIFY_CONFIRM_CANCLE		   =CODE_TRADE_CANCLE_BASE+"_BT028";
	public static final String	CODE_PAY_VERIFY_DETAIL_BACK 		=CODE_TRADE_CANCLE_BASE+"_BT029";
	public static final String	CODE_PAY_VERIFY_DETAIL_MESSAGE			   =CODE_TRADE_CANCLE_BASE+"_BT030";
	public static final String	CODE_PAY_VERIFY_DETAIL_HANDLE			=CODE_TRADE_CANCLE_BASE+"_BT031";
	public static final String	CODE_PAY_VERIFY_DETAIL_CANCLE			   =CODE_TRADE_CANCLE_BASE+"_BT032";
	public static final String	CODE_PAY_VERIFY_DETAIL_CONFIRM_CANCLE			   =CODE_TRADE_CANCLE_BASE+"_BT033";
	//列表点击 上拉
	public static final String	CODE_PAY_VERIFY_LIST_CLICK				=CODE_TRADE_CANCLE_BASE+"_LC003";
	public static final String	CODE_PAY_VERIFY_PULL_UP 	    		=CODE_TRADE_CANCLE_BASE+"_LS003";
	//输入框失去焦点 当前客户委托号 委托组编号
	public static final String	CODE_PAY_VERIFY_CLIENT_APPLY_NUM_INPUT		=CODE_TRADE_CANCLE_BASE+"_TV011";
	/**
	 * Uses the third TV group in the block order: account TV009, name TV010, apply number TV011
	 * and group number TV012.
	 */
	public static final String	CODE_PAY_VERIFY_ACCOUNT_NAME				=CODE_TRADE_CANCLE_BASE+"_TV010";
	public static final String	CODE_PAY_VERIFY_GROUP_NUM_INPUT				=CODE_TRADE_CANCLE_BASE+"_TV012";
	public static final String	CODE_PAY_VERIFY_ACCOUNT				        =CODE_TRADE_CANCLE_BASE+"_TV009";
	//金额 下限 上限
	public static final String	CODE_PAY_VERIFY_MIN_INPUT		            =CODE_TRADE_CANCLE_BASE+"_MI005";
	public static final String	CODE_PAY_VERIFY_MAX_INPUT			        =CODE_TRADE_CANCLE_BASE+"_MI006";
	//付款方账户 客户端授权柜员  业务起始日期 业务结束日期
	public static final String	CODE_PAY_VERIFY_PAYEE 				        =CODE_TRADE_CANCLE_BASE+"_EE009";
	/**
	 * Selection codes EC005 and EC006 sit between the payee appointment block's EC003/EC004 and
	 * the payee verification block's EC007/EC008.
	 */
	public static final String	CODE_PAY_VERIFY_PAYEE_SELECT 			    =CODE_TRADE_CANCLE_BASE+"_EC005";
	public static final String	CODE_PAY_VERIFY_AUTHORIZER 				    =CODE_TRADE_CANCLE_BASE+"_EE012";
	public static final String	CODE_PAY_VERIFY_AUTHORIZER_SELECT			=CODE_TRADE_CANCLE_BASE+"_EC006";
	public static final String	CODE_PAY_VERIFY_DATE_START		            =CODE_TRADE_CANCLE_BASE+"_EE010";
	public static final String	CODE_PAY_VERIFY_DATE_END			        =CODE_TRADE_CANCLE_BASE+"_EE011";

    //消息弹出框
	public static final String	CODE_MESSAGE_TEXT_INPUT		            =CODE_TRADE_CANCLE_BASE+"_TV017";
	/**
	 * The message-dialog codes come after every block. TV017 follows the last TV016, and BT046
	 * follows the last button code, BT045. A new text code or button code should therefore use
	 * TV018 or BT047 to stay unique.
	 */
	public static final String	CODE_MESSAGE_SUBMIT		                =CODE_TRADE_CANCLE_BASE+"_BT046";

}
