/*
 * Lists the string codes for one authorization screen whose controls repeat across four page
 * variants, each code being CODE_BASE plus an underscore suffix. Per the trailing notes, names
 * without a digit belong to the first page and names ending in _1, _2 and _3 to the second, third
 * and fourth. Inside one suffix family the numbers are laid out page by page, so many codes follow
 * from the first page's by a fixed step, though some families break the pattern. The class holds
 * only static final constants, with no state and no methods.
 */
package com.welmenix.bocsoftcom.zcollect.depositsservice;

/**
 * CN: 通知存款授权代码段
 * TH: notice deposits authorize
 * EN: MEBNoticeDepositsAuthorizeCode
 */
public class MEBNoticeDepositsAuthorizeCode {
    /**
     * Prefix of every code below, e.g. CODE_BASE + "_MC001" yields "AP_ND_AU_MC001". The
     * concatenations are compile-time constants inlined into callers, so changing the prefix means
     * recompiling them too.
     */
    public final static String CODE_BASE = "AP_ND_AU";
    /**
     * This is the only MC code, and it has no per-page variants.
     */
    public final static String CODE_AP_ND_AU_CLICK_AUTHORIZATION = CODE_BASE + "_MC001"; //授权页面
    public final static String CODE_AP_ND_AU_CLICK_RADIO = CODE_BASE + "_BR001"; //已授权单选框
    public final static String CODE_AP_ND_AU_CLICK_X_MARK = CODE_BASE + "_BC001"; //授权页Ⅹ号
    /**
     * The first page's BT block runs BT001 to BT018 in fixed groups: REFUSE/CLOSE/AFFIRM 001–003,
     * SEND_BACK/BACK_CLOSE/RETURN_AFFIRM 004–006, PASS/PASS_CLOSE/PASS_AFFIRM 007–009, BACK 010,
     * LEAVE_MSG/MSG_CLOSE/MSG_COMMIT 011–013, HANDLER_DETAILS/HANDLER_CLOSE 014–015, and
     * QUERY_CONDITION/RESET/QUERY 016–018.
     */
    public final static String CODE_AP_ND_AU_AUTHORIZATION_REFUSE = CODE_BASE + "_BT001"; //拒绝按钮-授权页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_CLOSE = CODE_BASE + "_BT002"; //关闭按钮-拒绝界面（授权页）
    public final static String CODE_AP_ND_AU_AUTHORIZATION_AFFIRM = CODE_BASE + "_BT003"; //确认按钮-拒绝界面（授权页）
    public final static String CODE_AP_ND_AU_AUTHORIZATION_SEND_BACK = CODE_BASE + "_BT004"; //打回按钮-授权页
    public final static String CODE_AP_ND_AU_BACK_CLOSE = CODE_BASE + "_BT005"; //关闭按钮-打回界面（授权页）
    public final static String CODE_AP_ND_AU_RETURN_AFFIRM = CODE_BASE + "_BT006"; //确认按钮-打回界面（授权页）
    /**
     * TV codes do not step evenly per page. The first two pages take four each (RETURN_CAUSE,
     * E_TOKEN, MSG_CLICK and APPLY_FOR_NUMBER at TV001–TV004 and TV005–TV008), while the last two
     * take three each and have no RETURN_CAUSE. So E_TOKEN runs TV002, TV006, TV009, TV012, and
     * each value has to be looked up rather than computed.
     */
    public final static String CODE_AP_ND_AU_RETURN_CAUSE = CODE_BASE + "_TV001"; //打回原因 授权页
    public final static String CODE_AP_ND_AU_E_TOKEN = CODE_BASE + "_TV002"; //点击E动态令牌
    public final static String CODE_AP_ND_AU_AUTHORIZATION_PASS = CODE_BASE + "_BT007"; //授权通过按钮-授权页
    /**
     * Declared ahead of PASS_CLOSE although its number is one higher (BT009 against BT008); the
     * suffix fixes the value, not the line order.
     */
    public final static String CODE_AP_ND_AU_PASS_AFFIRM = CODE_BASE + "_BT009"; //确认按钮-授权通过界面（授权页）
    public final static String CODE_AP_ND_AU_PASS_CLOSE = CODE_BASE + "_BT008"; //关闭按钮-授权通过界面（授权页）
    public final static String CODE_AP_ND_AU_BACK = CODE_BASE + "_BT010"; //返回按钮，授权页
    public final static String CODE_AP_ND_AU_LEAVE_MSG = CODE_BASE + "_BT011"; //报文提示按钮，授权页
    public final static String CODE_AP_ND_AU_MSG_CLOSE = CODE_BASE + "_BT012"; //报文提示关闭按钮，授权页
    public final static String CODE_AP_ND_AU_MSG_COMMIT = CODE_BASE + "_BT013"; //报文提示提交按钮，授权页
    public final static String CODE_AP_ND_AU_HANDLER_DETAILS = CODE_BASE + "_BT014"; //处理详情按钮，授权页
    public final static String CODE_AP_ND_AU_HANDLER_CLOSE = CODE_BASE + "_BT015"; //处理详情关闭按钮，授权页
    public final static String CODE_AP_ND_AU_QUERY_CONDITION = CODE_BASE + "_BT016"; //查询条件按钮，授权页
    public final static String CODE_AP_ND_AU_RESET = CODE_BASE + "_BT017"; //查询条件重置，授权页
    public final static String CODE_AP_ND_AU_QUERY = CODE_BASE + "_BT018"; //查询条件查询按钮，授权页
    public final static String CODE_AP_ND_AU_CLICK_TABLE_1 = CODE_BASE + "_LC002"; //点击表格，授权待复核页
    /**
     * Every BT code on the second page equals the first page's plus 18. For example, QUERY BT018 +
     * 18 gives QUERY_1 BT036, and PASS BT007 + 18 gives PASS_1 BT025, which is why PASS_1 falls
     * outside the BT019–BT024 run that follows.
     */
    public final static String CODE_AP_ND_AU_AUTHORIZATION_PASS_1 = CODE_BASE + "_BT025"; //授权通过，授权待复核页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_REFUSE_1 = CODE_BASE + "_BT019"; //拒绝，授权待复核页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_CLOSE_1 = CODE_BASE + "_BT020"; //拒绝界面关闭按钮， 授权待复核页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_AFFIRM_1 = CODE_BASE + "_BT021"; //拒绝界面确认按钮，授权待复核页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_SEND_BACK_1 = CODE_BASE + "_BT022"; //打回按钮，授权待复核页
    public final static String CODE_AP_ND_AU_BACK_CLOSE_1 = CODE_BASE + "_BT023"; //打回界面关闭，授权待复核页
    public final static String CODE_AP_ND_AU_RETURN_AFFIRM_1 = CODE_BASE + "_BT024"; //打回界面确认，授权待复核页
    public final static String CODE_AP_ND_AU_RETURN_CAUSE_1 = CODE_BASE + "_TV005"; //打回原因 授权待复核
    public final static String CODE_AP_ND_AU_PASS_CLOSE_1 = CODE_BASE + "_BT026"; //通过界面关闭，授权待复核页
    public final static String CODE_AP_ND_AU_PASS_AFFIRM_1 = CODE_BASE + "_BT027"; //通过界面确认，授权待复核页
    public final static String CODE_AP_ND_AU_BACK_1= CODE_BASE + "_BT028"; //返回按钮， 授权待复核页
    public final static String CODE_AP_ND_AU_LEAVE_MSG_1= CODE_BASE + "_BT029"; //报文提示按钮 授权待复核页
    public final static String CODE_AP_ND_AU_MSG_CLOSE_1= CODE_BASE + "_BT030"; //报文提示关闭按钮，授权待复核页
    public final static String CODE_AP_ND_AU_MSG_COMMIT_1= CODE_BASE + "_BT031"; //报文提示提交按钮，授权待复核页
    public final static String CODE_AP_ND_AU_HANDLER_DETAILS_1= CODE_BASE + "_BT032"; //处理详情按钮，授权待复核页
    public final static String CODE_AP_ND_AU_HANDLER_CLOSE_1= CODE_BASE + "_BT033"; //处理详情关闭按钮，授权待复核页
    public final static String CODE_AP_ND_AU_QUERY_CONDITION_1= CODE_BASE + "_BT034"; //查询条件按钮，授权待复核页
    public final static String CODE_AP_ND_AU_RESET_1= CODE_BASE + "_BT035"; //查询条件重置，授权待复核页
    public final static String CODE_AP_ND_AU_QUERY_1= CODE_BASE + "_BT036"; //查询条件查询按钮，授权待复核页
    public final static String CODE_AP_ND_AU_CLICK_TABLE_2 = CODE_BASE + "_LC003"; //点击表格，将拒绝页
    /**
     * The third page declares no SEND_BACK or RETURN_AFFIRM constants, so its BT block is 15 long,
     * BT037–BT051: REFUSE/CLOSE/AFFIRM, then PASS, BACK_CLOSE, PASS_AFFIRM and BACK, the three
     * message codes, the two handler codes and the three query codes.
     */
    public final static String CODE_AP_ND_AU_AUTHORIZATION_REFUSE_2 = CODE_BASE + "_BT037"; //拒绝，将拒绝页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_CLOSE_2 = CODE_BASE + "_BT038"; //拒绝界面关闭按钮， 将拒绝页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_AFFIRM_2 = CODE_BASE + "_BT039"; //拒绝界面确认按钮，将拒绝页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_PASS_2 = CODE_BASE + "_BT040"; //授权通过，将拒绝页
    /**
     * BACK_CLOSE_2 takes the slot between PASS_2 (BT040) and PASS_AFFIRM_2 (BT042) that PASS_CLOSE
     * fills on the first page (BT007, BT008, BT009). Code that picks a constant per page must use
     * this name for that slot.
     */
    public final static String CODE_AP_ND_AU_BACK_CLOSE_2 = CODE_BASE + "_BT041"; //通过界面关闭，将拒绝页
    public final static String CODE_AP_ND_AU_PASS_AFFIRM_2 = CODE_BASE + "_BT042"; //通过界面确认，将拒绝页
    public final static String CODE_AP_ND_AU_BACK_2= CODE_BASE + "_BT043"; //返回按钮， 将拒绝页
    public final static String CODE_AP_ND_AU_LEAVE_MSG_2= CODE_BASE + "_BT044"; //报文提示按钮
    public final static String CODE_AP_ND_AU_MSG_CLOSE_2= CODE_BASE + "_BT045"; //报文提示关闭按钮，将拒绝页
    public final static String CODE_AP_ND_AU_MSG_COMMIT_2= CODE_BASE + "_BT046"; //报文提示提交按钮，将拒绝页
    public final static String CODE_AP_ND_AU_HANDLER_DETAILS_2= CODE_BASE + "_BT047"; //处理详情按钮，将拒绝页
    public final static String CODE_AP_ND_AU_HANDLER_CLOSE_2= CODE_BASE + "_BT048"; //处理详情关闭按钮，将拒绝页
    public final static String CODE_AP_ND_AU_QUERY_CONDITION_2= CODE_BASE + "_BT049"; //查询条件按钮，将拒绝页
    public final static String CODE_AP_ND_AU_RESET_2= CODE_BASE + "_BT050"; //查询条件重置，将拒绝页
    public final static String CODE_AP_ND_AU_QUERY_2= CODE_BASE + "_BT051"; //查询条件查询按钮，将拒绝页
    /**
     * The fourth page repeats the third page's layout shifted by 15: REFUSE_3 is BT037 + 15 =
     * BT052, and QUERY_3 is BT051 + 15 = BT066, the highest BT code in the class.
     */
    public final static String CODE_AP_ND_AU_AUTHORIZATION_REFUSE_3 = CODE_BASE + "_BT052"; //拒绝，已拒绝页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_CLOSE_3 = CODE_BASE + "_BT053"; //拒绝界面关闭按钮， 已拒绝页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_AFFIRM_3 = CODE_BASE + "_BT054"; //拒绝界面确认按钮，已拒绝页
    public final static String CODE_AP_ND_AU_AUTHORIZATION_PASS_3 = CODE_BASE + "_BT055"; //授权通过，已拒绝页
    public final static String CODE_AP_ND_AU_BACK_CLOSE_3 = CODE_BASE + "_BT056"; //通过界面关闭，已拒绝页
    public final static String CODE_AP_ND_AU_PASS_AFFIRM_3 = CODE_BASE + "_BT057"; //通过界面确认，已拒绝页
    public final static String CODE_AP_ND_AU_BACK_3= CODE_BASE + "_BT058"; //返回按钮， 已拒绝页
    public final static String CODE_AP_ND_AU_LEAVE_MSG_3= CODE_BASE + "_BT059"; //报文提示按钮 已拒绝页
    public final static String CODE_AP_ND_AU_MSG_CLOSE_3= CODE_BASE + "_BT060"; //报文提示关闭按钮，已拒绝页
    public final static String CODE_AP_ND_AU_MSG_COMMIT_3= CODE_BASE + "_BT061"; //报文提示提交按钮，已拒绝页
    public final static String CODE_AP_ND_AU_HANDLER_DETAILS_3= CODE_BASE + "_BT062"; //处理详情按钮，已拒绝页
    public final static String CODE_AP_ND_AU_HANDLER_CLOSE_3= CODE_BASE + "_BT063"; //处理详情关闭按钮，已拒绝页
    public final static String CODE_AP_ND_AU_QUERY_CONDITION_3= CODE_BASE + "_BT064"; //查询条件按钮，已拒绝页
    public final static String CODE_AP_ND_AU_RESET_3= CODE_BASE + "_BT065"; //查询条件重置，已拒绝页
    public final static String CODE_AP_ND_AU_QUERY_3= CODE_BASE + "_BT066"; //查询条件查询按钮，已拒绝页
    /**
     * Table-click codes do not follow the page index: the first three pages use LC001, LC002 and
     * LC003, then this one uses LC007, so each must be looked up rather than computed.
     */
    public final static String CODE_AP_ND_AU_CLICK_TABLE_3 = CODE_BASE + "_LC007"; //点击表格，已拒绝页
    /**
     * Date pairs step by two per page: page k (0 to 3) has start DS(2k+1) and end DS(2k+2), so the
     * third page gets DS005 and DS006.
     */
    public final static String CODE_AP_ND_AU_DATE_START = CODE_BASE + "_DS001"; //开始日期，已授权
    public final static String CODE_AP_ND_AU_DATE_END = CODE_BASE + "_DS002"; //结束日期，已授权
    /**
     * BR001–BR004 and, further down, LS001–LS004 each give one code per page, numbered in page
     * order.
     */
    public final static String CODE_AP_ND_AU_CLICK_RADIO_1 = CODE_BASE + "_BR002"; //已授权单选框，授权待复核
    public final static String CODE_AP_ND_AU_CLICK_TABLE = CODE_BASE + "_LC001"; //点击表格，授权页
    public final static String CODE_AP_ND_AU_DATE_START_1 = CODE_BASE + "_DS003"; //开始日期 授权待复核
    public final static String CODE_AP_ND_AU_DATE_END_1 = CODE_BASE + "_DS004"; //结束日期 授权待复核
    public final static String CODE_AP_ND_AU_CLICK_RADIO_2 = CODE_BASE + "_BR003"; //将拒绝，授权待复核
    public final static String CODE_AP_ND_AU_DATE_START_2 = CODE_BASE + "_DS005"; //开始日期 将拒绝页
    public final static String CODE_AP_ND_AU_DATE_END_2 = CODE_BASE + "_DS006"; //结束日期 将拒绝页
    public final static String CODE_AP_ND_AU_CLICK_RADIO_3 = CODE_BASE + "_BR004"; //已经拒绝，授权待复核
    public final static String CODE_AP_ND_AU_DATE_START_3 = CODE_BASE + "_DS007"; //开始日期 已拒绝页
    public final static String CODE_AP_ND_AU_DATE_END_3 = CODE_BASE + "_DS008"; //结束日期 已拒绝页
    /**
     * Each page's APPLY_FOR_NUMBER is the last TV of its run: TV004, TV008, TV011, TV014,
     * following the per-page TV counts of four, four, three and three.
     */
    public final static String CODE_AP_ND_AU_APPLY_FOR_NUMBER = CODE_BASE + "_TV004"; //申请编号 授权页
    public final static String CODE_AP_ND_AU_APPLY_FOR_NUMBER_1 = CODE_BASE + "_TV008"; //申请编号 授权待复核
    public final static String CODE_AP_ND_AU_APPLY_FOR_NUMBER_2 = CODE_BASE + "_TV011"; //申请编号 将拒绝
    public final static String CODE_AP_ND_AU_APPLY_FOR_NUMBER_3 = CODE_BASE + "_TV014"; //申请编号 已拒绝
    /**
     * EE codes step by four per page, in the slot order currency, account, date, consignor, so
     * page k (0 to 3) gets EE(4k+1) to EE(4k+4). Example: CONSIGNOR_2 on the third page is 4·2+4 =
     * EE012.
     */
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND = CODE_BASE + "_EE002"; //所选支取账户，授权页
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_1 = CODE_BASE + "_EE006"; //所选支取账户 授权待复核
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_2 = CODE_BASE + "_EE010"; //所选支取账户 将拒绝
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_3 = CODE_BASE + "_EE014"; //所选支取账户 已拒绝
    public final static String CODE_AP_ND_AU_CURRENCY = CODE_BASE + "_EE001"; //币种，授权页
    public final static String CODE_AP_ND_AU_CURRENCY_1 = CODE_BASE + "_EE005"; //币种 授权待复核
    public final static String CODE_AP_ND_AU_CURRENCY_2 = CODE_BASE + "_EE009"; //币种 将拒绝
    public final static String CODE_AP_ND_AU_CURRENCY_3 = CODE_BASE + "_EE013"; //币种 已拒绝
    public final static String CODE_AP_ND_AU_DATE = CODE_BASE + "_EE003"; //申请日期，授权页
    public final static String CODE_AP_ND_AU_DATE_1 = CODE_BASE + "_EE007"; //申请日期 授权待复核
    public final static String CODE_AP_ND_AU_DATE_2 = CODE_BASE + "_EE011"; //申请日期 将拒绝
    public final static String CODE_AP_ND_AU_DATE_3 = CODE_BASE + "_EE015"; //申请日期 已拒绝
    public final static String CODE_AP_ND_AU_CONSIGNOR = CODE_BASE + "_EE004"; //支取委托人，授权页
    public final static String CODE_AP_ND_AU_CONSIGNOR_1 = CODE_BASE + "_EE008"; //支取委托人 授权待复核
    public final static String CODE_AP_ND_AU_CONSIGNOR_2 = CODE_BASE + "_EE012"; //支取委托人 将拒绝
    public final static String CODE_AP_ND_AU_CONSIGNOR_3 = CODE_BASE + "_EE016"; //支取委托人 已拒绝
    public final static String CODE_AP_ND_AU_MSG_CLICK = CODE_BASE + "_TV003"; //报文单击
    public final static String CODE_AP_ND_AU_THE_PULL_TO_REFRESH = CODE_BASE + "_LS001"; //已授权下拉刷新
    public final static String CODE_AP_ND_AU_THE_PULL_TO_REFRESH_1 = CODE_BASE + "_LS002"; //授权待复核下拉刷新
    public final static String CODE_AP_ND_AU_THE_PULL_TO_REFRESH_2 = CODE_BASE + "_LS003"; //将拒绝下拉刷新
    public final static String CODE_AP_ND_AU_THE_PULL_TO_REFRESH_3 = CODE_BASE + "_LS004"; //已拒绝下拉刷新
    public final static String CODE_AP_ND_AU_E_TOKEN_1 = CODE_BASE + "_TV006"; //点击E动态令牌 授权待复核
    public final static String CODE_AP_ND_AU_E_TOKEN_2 = CODE_BASE + "_TV009"; //点击E动态令牌 将拒绝
    public final static String CODE_AP_ND_AU_E_TOKEN_3 = CODE_BASE + "_TV012"; //点击E动态令牌 已拒绝
    public final static String CODE_AP_ND_AU_MSG_CLICK_1 = CODE_BASE + "_TV007"; //报文单击 授权待复核
    public final static String CODE_AP_ND_AU_MSG_CLICK_2 = CODE_BASE + "_TV010"; //报文单击 将拒绝
    public final static String CODE_AP_ND_AU_MSG_CLICK_3 = CODE_BASE + "_TV013"; //报文单击 已拒绝
    /**
     * The four BS codes exist only for the first page; no page-suffixed variants are declared.
     */
    public final static String CODE_AP_ND_AU_CLICK_DEPOSIT = CODE_BASE + "_BS001"; //存款 授权页
    public final static String CODE_AP_ND_AU_DRAW_DEPOSIT = CODE_BASE + "_BS002"; //支取存款 授权页
    public final static String CODE_AP_ND_AU_MSG_BUILD = CODE_BASE + "_BS003"; //报文编辑 授权页
    public final static String CODE_AP_ND_AU_MSG_REVOCATION = CODE_BASE + "_BS004"; //报文撤销 授权页
    /**
     * Each EC code uses the same number as the EE field it pairs with, so a shown value and its
     * selector share a number: CONSIGNOR_2 is EE012 and CONSIGNOR_SELECT_2 is EC012.
     */
    public final static String CODE_AP_ND_AU_CONSIGNOR_SELECT = CODE_BASE + "_EC004"; //支取委托人 授权页
    public final static String CODE_AP_ND_AU_CONSIGNOR_SELECT_1 = CODE_BASE + "_EC008"; //支取委托人 授权待复核
    public final static String CODE_AP_ND_AU_CONSIGNOR_SELECT_2 = CODE_BASE + "_EC012"; //支取委托人 将拒绝
    public final static String CODE_AP_ND_AU_CONSIGNOR_SELECT_3 = CODE_BASE + "_EC016"; //支取委托人 已拒绝
    public final static String CODE_AP_ND_AU_CURRENCY_SELECT = CODE_BASE + "_EC001"; //币种 授权页
    public final static String CODE_AP_ND_AU_CURRENCY_SELECT_1 = CODE_BASE + "_EC005"; //币种 授权待复核
    public final static String CODE_AP_ND_AU_CURRENCY_SELECT_2 = CODE_BASE + "_EC009"; //币种 将拒绝
    public final static String CODE_AP_ND_AU_CURRENCY_SELECT_3 = CODE_BASE + "_EC013"; //币种 已拒绝
    public final static String CODE_AP_ND_AU_DATE_SELECT = CODE_BASE + "_EC003"; //申请日期 授权页
    public final static String CODE_AP_ND_AU_DATE_SELECT_1 = CODE_BASE + "_EC007"; //申请日期 授权待复核
    public final static String CODE_AP_ND_AU_DATE_SELECT_2 = CODE_BASE + "_EC011"; //申请日期 将拒绝
    public final static String CODE_AP_ND_AU_DATE_SELECT_3 = CODE_BASE + "_EC015"; //申请日期 已拒绝
    /**
     * Query-mode codes pair per page, with LOW at MI(2k+1) and HIGH at MI(2k+2). On the fourth
     * page (k = 3), LOW_3 is MI007 and HIGH_3 is MI008.
     */
    public final static String CODE_AP_ND_AU_HIGH = CODE_BASE + "_MI002"; //高级查询 已授权
    public final static String CODE_AP_ND_AU_HIGH_1 = CODE_BASE + "_MI004"; //高级查询 授权待复核
    public final static String CODE_AP_ND_AU_HIGH_2 = CODE_BASE + "_MI006"; //高级查询 将拒绝
    public final static String CODE_AP_ND_AU_HIGH_3 = CODE_BASE + "_MI008"; //高级查询 已拒绝
    public final static String CODE_AP_ND_AU_LOW = CODE_BASE + "_MI001"; //常规查询 已授权
    public final static String CODE_AP_ND_AU_LOW_1 = CODE_BASE + "_MI003"; //常规查询 授权待复核
    public final static String CODE_AP_ND_AU_LOW_2 = CODE_BASE + "_MI005"; //常规查询 将拒绝
    public final static String CODE_AP_ND_AU_LOW_3 = CODE_BASE + "_MI007"; //常规查询 已拒绝
    /**
     * These four complete the EC set, so EC001–EC016 are each used exactly once.
     */
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_SELECT = CODE_BASE + "_EC002"; //支取账户 授权页
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_SELECT_1 = CODE_BASE + "_EC006"; //支取账户 授权待复核
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_SELECT_2 = CODE_BASE + "_EC010"; //支取账户 将拒绝
    public final static String CODE_AP_ND_AU_DEPOSIT_KIND_SELECT_3 = CODE_BASE + "_EC014"; //支取账户 已拒绝
}
