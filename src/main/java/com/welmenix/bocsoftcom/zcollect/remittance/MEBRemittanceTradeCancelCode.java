/*
 * Collects the event code strings for the transaction cancellation screens as public static final
 * fields, with no methods or state. Each value is CODE_REMITTANCE_CANCLE_BASE, an underscore, a
 * two-letter group and a three-digit number. Many fields come in parallel sets, such as QC and
 * QCR, MD and WD, or CC and CH, where the same role sits at a fixed number offset within a group.
 * No two fields share a value, and because javac inlines these constants, changing one means
 * recompiling its callers.
 */
package com.welmenix.bocsoftcom.zcollect.remittance;

public class MEBRemittanceTradeCancelCode {

    /**
     * Every other value in this class starts with this prefix plus an underscore, and
     * CODE_REMITTANCE_CANCLE_MAIN is the only MC code here.
     */
    public static final String CODE_REMITTANCE_CANCLE_BASE = "AP_TR_CA";
    public static final String CODE_REMITTANCE_CANCLE_MAIN = "AP_TR_CA_MC001";
    //查询条件-收款人录像取证事件（点击即可）
    public static final String CODE_REMITTANCE_CANCLE_CLICK = "AP_TR_CA_VC001";
    //点击转账交易列表
    public static final String CODE_REMITTANCE_CANCLE_REMIT_TRADE = "AP_TR_CA_BS002";
    //点击酬金待收款交易列表
    public static final String CODE_REMITTANCE_CANCLE_MAKE_APPOUNT_TRADE="AP_TR_CA_BS001";
    //查询条件-点击查询录像取证事件
    public static final String CODE_REMITTANCE_CANCLE_QUERY_CONDITION = "AP_TR_CA_BT001";
    //点击重置录像取证事件
    public static final String CODE_REMITTANCE_CANCLE_RESET = "AP_TR_CA_BT002";
    //点击取消录像取证事件
    public static final String CODE_REMITTANCE_CANCLE_CANCLE = "AP_TR_CA_BT003";
    //（查询结果）点击转账交易单个交易单录像取证事件
    public static final String CODE_REMITTANCE_CANCLE_LIST_SELECT = "AP_TR_CA_BM001";
    //(查询结果）点击酬金待收款交易单个交易单录像取证事件
    public static final String CODE_REMITTANCE_CANCLE_LIST_SELECT1 = "AP_TR_CA_BM002";
    //(查询结果）列表滑动录像取证事件
    public static final  String CODE_REMITTANCE_LIST_HORIZONTAL_SCOLL = "AP_TR_CA_LS001";
    public static final String CODE_REMITTANCE_LIST_VERTICAL_SCOLL = "AP_TR_CA_LS002";
    public static final String CODE_REMITTANCE_MAKE_APPOUNT_LIST_CLICK = "AP_TR_CA_LC001";
    public static final String CODE_REMITTANCE_LISTS_CLISE = "AP_TR_CA_LC002";

    public static final String CODE_REMITTANCE_LIST_SELECT = "AP_TR_CA_BM004";

    /* 批量取消app日志事件定义 获取输入框内容取证*/
    public static final String CODE_REMITTANCE_QC_PAYEE_INPUT = "AP_TR_CA_TV002";
    /**
     * Each QCR input code is its QC counterpart's TV number plus four: the QC payee field is
     * TV002, so this one is TV006, and account TV001 to TV005, PC TV004 to TV008 and visitor TV003
     * to TV007 take the same step.
     */
    public static final String CODE_REMITTANCE_QCR_PAYEE_INPUT = "AP_TR_CA_TV006";
    public static final String CODE_REMITTANCE_QC_ACCOUNT_INPUT = "AP_TR_CA_TV001";
    public static final String CODE_REMITTANCE_QCR_ACCOUNT_INPUT = "AP_TR_CA_TV005";
    public static final String CODE_REMITTANCE_QC_PC_INPUT = "AP_TR_CA_TV004";
    public static final String CODE_REMITTANCE_QCR_PC_INPUT = "AP_TR_CA_TV008";
    public static final String CODE_REMITTANCE_QC_VISITOR_INPUT = "AP_TR_CA_TV003";
    public static final String CODE_REMITTANCE_QCR_VISITOR_INPUT = "AP_TR_CA_TV007";

    /**
     * The min and max fields step by two from QC to QCR: QC min MI001 pairs with QCR min MI003,
     * and QC max MI002 pairs with QCR max MI004.
     */
    public static final String CODE_REMITTANCE_QC_MIN_INPUT = "AP_TR_CA_MI001";
    public static final String CODE_REMITTANCE_QCR_MIN_INPUT = "AP_TR_CA_MI003";
    public static final String CODE_REMITTANCE_QC_MAX_INPUT = "AP_TR_CA_MI002";
    public static final String CODE_REMITTANCE_QCR_MAX_INPUT = "AP_TR_CA_MI004";

    /**
     * In the EE group, and likewise in the EC group below, each QCR code is its QC code plus
     * three: type EE002 to EE005, payer EE001 to EE004, person EE003 to EE006.
     */
    public static final String CODE_REMITTANCE_QC_TYPE = "AP_TR_CA_EE002";
    public static final String CODE_REMITTANCE_QCR_TYPE = "AP_TR_CA_EE005";

    public static final String CODE_REMITTANCE_QC_PAYER = "AP_TR_CA_EE001";
    public static final String CODE_REMITTANCE_QCR_PAYER = "AP_TR_CA_EE004";

    public static final String CODE_REMITTANCE_QC_PERSON = "AP_TR_CA_EE003";
    public static final String CODE_REMITTANCE_QCR_PERSON = "AP_TR_CA_EE006";

    /*  根据交易类型选择取消条件取证 */
    //转账交易
    public static final String CODE_REMITTANCE_QC_CLICK = "AP_TR_CA_BC005";
    public static final String CODE_REMITTANCE_QC_CLICK_OUNTPUT = "AP_TR_CA_VC005";
    //酬金交易
    public static final String CODE_REMITTANCE_QCR_CLICK_OUNTPUT  = "AP_TR_CA_VC007";
    public static final String CODE_REMITTANCE_QC_END_DEATE = "AP_TR_CA_DS002";
    public static final String CODE_REMITTANCE_QC_START_DATE = "AP_TR_CA_DS001";
    public static final String CODE_REMITTANCE_QCR_START_DATE = "AP_TR_CA_DS003";
    public static final String CODE_REMITTANCE_QCR_END_DEATE =  "AP_TR_CA_DS004";

    /**
     * Query and reset step by two from QC to QCR, with reset taking the lower number: QC uses
     * reset BT007 and query BT008, and QCR uses reset BT009 and query BT010.
     */
    public static final String CODE_REMITTANCE_QC_QUERY = "AP_TR_CA_BT008";
    public static final String CODE_REMITTANCE_QC_RESET = "AP_TR_CA_BT007";
    public static final String CODE_REMITTANCE_QCR_QUERY = "AP_TR_CA_BT010";
    public static final String CODE_REMITTANCE_QCR_RESET = "AP_TR_CA_BT009";

    /**
     * These scroll codes are listed in descending order; sorted, QC holds payer LS005, person
     * LS006 and list LS007, and QCR repeats that order at LS008 to LS010.
     */
    public static final String CODE_REMITTANCE_QCR_LIST_VERTICAL_MOVE = "AP_TR_CA_LS010";
    public static final String CODE_REMITTANCE_QCR_PERSON_MOVE = "AP_TR_CA_LS009";
    public static final String CODE_REMITTANCE_QCR_PAYER_MOVE =  "AP_TR_CA_LS008";
    public static final String CODE_REMITTANCE_QC_LIST_VERTICAL_MOVE =  "AP_TR_CA_LS007";
    public static final String CODE_REMITTANCE_QC_PERSON_MOVE =   "AP_TR_CA_LS006";
    public static final String CODE_REMITTANCE_QC_PAYER_MOVE = "AP_TR_CA_LS005";


    public static final String CODE_REMITTANCE_QC_PERSON_SELECT = "AP_TR_CA_EC003";
    public static final String CODE_REMITTANCE_QC_PAYER_SELECT = "AP_TR_CA_EC001";
    public static final String CODE_REMITTANCE_QC_TYPE_SELECT = "AP_TR_CA_EC002";
    public static final String CODE_REMITTANCE_QCR_PERSON_SELECT = "AP_TR_CA_EC006";
    public static final String CODE_REMITTANCE_QCR_PAYER_SELECT = "AP_TR_CA_EC004";
    public static final String CODE_REMITTANCE_QCR_TYPE_SELECT ="AP_TR_CA_EC005";

    public static final String CODE_REMITTANCE_QC_LOAD_OUTPUT = "AP_TR_CA_VC006";
    public static final String CODE_REMITTANCE_QCR_LOAD_OUTPUT = "AP_TR_CA_VC008";
    public static final String CODE_REMITTANCE_QC_LOAD_CLOSE  = "AP_TR_CA_BC006";
    public static final  String CODE_REMITTANCE_QCR_LOAD_CLOSE = "AP_TR_CA_BC008";

    public static final String CODE_REMITTANCE_QCR_CLOSE = "AP_TR_CA_BC007";

    /* 加载框取证*/
    public static final String CODE_REMITTANCE_CANCLE_LOADING_CLOSE = "AP_TR_CA_BC001";
    /**
     * Across VC001 to VC004 and BC001 to BC004, each click shares its number with the matching
     * close: VC001 with BC001 (CODE_REMITTANCE_CANCLE_CLICK above), VC002 with BC002 below, and
     * VC003 and VC004 with BC003 and BC004 here.
     */
    public static final String CODE_REMITTANCE_LOADING_CLICK = "AP_TR_CA_VC003";
    public static final String CODE_REMITTANCE_LOAD_CLICK = "AP_TR_CA_VC004";
    public static final String CODE_REMITTANCE_LOADING_CLOSE = "AP_TR_CA_BC003";
    public static final String CODE_REMITTANCE_LOAD_CLOSE = "AP_TR_CA_BC004";

    public static final String CODE_REMITTANCE_MAKE_APPOUNT_LOAD_CLICK = "AP_TR_CA_VC002";
    public static final String CODE_REMITTANCE_MAKE_APPOUNT_LOAD_CLOSE = "AP_TR_CA_BC002";

    public static final String CODE_REMITTANCE_VERTICAL = "AP_TR_CA_LS004";
    public static final String CODE_REMITTANCE_HORIZONTAL = "AP_TR_CA_LS003";
    public static final String CODE_REMITTANCE_SELECT_ALL = "AP_TR_CA_BM003";

    /**
     * These repeat the query, reset and cancel roles of BT001 to BT003 exactly three numbers
     * higher: query BT001 to BT004, reset BT002 to BT005, cancel BT003 to BT006.
     */
    public static final String CODE_REMITTANCE_QUERY_CONDITION = "AP_TR_CA_BT004";
    public static final String CODE_REMITTANCE_CANCLE = "AP_TR_CA_BT006";
    public static final String CODE_REMITTANCE_RESET = "AP_TR_CA_BT005";

    //转账撤销信息录入
    public static final String CODE_REMITTANCE_MD_VERTIAL_MOVE = "AP_TR_CA_LS011";
    /**
     * The MD entry codes and the WD entry codes further down map role for role: back, cancel, msg,
     * handle and submit run BT011 to BT015 here and BT018 to BT022 there, seven higher.
     */
    public static final String CODE_REMITTANCE_MD_BACK = "AP_TR_CA_BT011";
    public static final String CODE_REMITTANCE_MD_CANCLE = "AP_TR_CA_BT012";
    public static final String CODE_REMITTANCE_MD_MSG = "AP_TR_CA_BT013";
    public static final String CODE_REMITTANCE_MD_HANDLE = "AP_TR_CA_BT014";
    public static final String CODE_REMITTANCE_MD_SUBMIT = "AP_TR_CA_BT015";
    /**
     * Closes step by six to the WD set (BC009 to BC015, BC010 to BC016), hides step by ten (VC009
     * to VC019, VC010 to VC020), and the message input is TV009 here and TV010 there.
     */
    public static final String CODE_REMITTANCE_MD_MSG_CLOSE = "AP_TR_CA_BC009";
    public static final String CODE_REMITTANCE_MD_HANDLE_CLOSE = "AP_TR_CA_BC010";
    public static final String CODE_REMITTANCE_MD_MSG_HIDE = "AP_TR_CA_VC009";
    public static final String CODE_REMITTANCE_MD_HANDLE_HIDE = "AP_TR_CA_VC010";
    public static final String CODE_REMITTANCE_MD_MSG_INPUT = "AP_TR_CA_TV009";


    /**
     * This set holds the highest number in each of its groups and sits just above the matching
     * CODE_WD_ fields: LS016 after LS015, BT024 after BT023, BC019 and BC020 after BC017 and
     * BC018, and VC023 and VC024 after VC021 and VC022.
     */
    public static final String CODE_MD_VERTICAL_MOVE = "AP_TR_CA_LS016";
    public static final String CODE_MD_CONFIRM = "AP_TR_CA_BT024";
    public static final String CODE_MD_CLOSE = "AP_TR_CA_BC019";
    public static final String CODE_MD_LOAD_CLOSE = "AP_TR_CA_BC020";
    public static final String CODE_MD_HIDE = "AP_TR_CA_VC023";
    public static final String CODE_MD_LOAD_OUTPUT = "AP_TR_CA_VC024";


    //取消待转账交易信息录入
    public static final String CODE_REMITTANCE_WD_VERTIAL_MOVE = "AP_TR_CA_LS014";
    public static final String CODE_REMITTANCE_WD_BACK = "AP_TR_CA_BT018";
    public static final String CODE_REMITTANCE_WD_CANCLE = "AP_TR_CA_BT019";
    public static final String CODE_REMITTANCE_WD_MSG = "AP_TR_CA_BT020";
    public static final String CODE_REMITTANCE_WD_HANDLE = "AP_TR_CA_BT021";
    public static final String CODE_REMITTANCE_WD_SUBMIT = "AP_TR_CA_BT022";
    public static final String CODE_REMITTANCE_WD_MSG_CLOSE = "AP_TR_CA_BC015";
    public static final String CODE_REMITTANCE_WD_HANDLE_CLOSE = "AP_TR_CA_BC016";
    public static final String CODE_REMITTANCE_WD_MSG_HIDE = "AP_TR_CA_VC019";
    public static final String CODE_REMITTANCE_WD_HANDLE_HIDE = "AP_TR_CA_VC020";
    public static final String CODE_REMITTANCE_WD_MSG_INPUT = "AP_TR_CA_TV010";


    public static final String CODE_WD_VERTICAL_MOVE = "AP_TR_CA_LS015";
    public static final String CODE_WD_CONFIRM = "AP_TR_CA_BT023";
    public static final String CODE_WD_CLOSE = "AP_TR_CA_BC017";
    public static final String CODE_WD_LOAD_CLOSE = "AP_TR_CA_BC018";
    public static final String CODE_WD_HIDE = "AP_TR_CA_VC021";
    public static final String CODE_WD_LOAD_OUTPUT = "AP_TR_CA_VC022";

    /**
     * The CC and CH fields match role for role: scroll LS012 and LS013, menu hide VC012 and VC015,
     * confirm BT016 and BT017, select BC011 and BC013, load close BC012 and BC014, and load output
     * click VC013 and VC016.
     */
    public static final String CODE_CC_SIDE_VERTICAL_MOVE = "AP_TR_CA_LS012";
    public static final String CODE_CC_SIDE_MENU_HIDE = "AP_TR_CA_VC012";
    public static final String CODE_CC_CONFIRM_CANCLE = "AP_TR_CA_BT016";
    public static final String CODE_CC_LOAD_CLOSE = "AP_TR_CA_BC012";
    public static final String CODE_CC_SELECT = "AP_TR_CA_BC011";
    public static final String CODE_CC_LOAD_OUTPUT_CLICK = "AP_TR_CA_VC013";

    public static final String CODE_CH_SIDE_VERTICAL_MOVE = "AP_TR_CA_LS013";
    public static final String CODE_CH_SIDE_MENU_HIDE = "AP_TR_CA_VC015";
    public static final String CODE_CH_CONFIRM_CANCLE = "AP_TR_CA_BT017";
    public static final String CODE_CH_LOAD_CLOSE = "AP_TR_CA_BC014";
    public static final String CODE_CH_SELECT = "AP_TR_CA_BC013";
    public static final String CODE_CH_LOAD_OUTPUT_CLICK = "AP_TR_CA_VC016";
    /**
     * With the CC and CH codes, these four make VC011 to VC018 one unbroken run, and since VC001
     * to VC024 are all taken in this class, the next free VC number is VC025.
     */
    public static final String CODE_WAIT_REMIT_SELECT_PROMP = "AP_TR_CA_VC014";
    public static final String CODE_MAKE_APPOUNT = "AP_TR_CA_VC011";
    public static final String CODE_MAKE_SUCCESS = "AP_TR_CA_VC017";
    public static final String CODE_WAIT_REMIT = "AP_TR_CA_VC018";
}
