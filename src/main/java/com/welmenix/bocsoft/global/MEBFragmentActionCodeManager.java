/*
 * Translates between three ways of naming a screen: string action keys, nine-digit integer
 * function codes, and Android string resource ids used as titles. Two static tables are filled
 * once, at class initialization. actionCode maps an action to a code, and actionTitleStrId maps a
 * code to a title resource. getCodeByAction reads actionCode forwards, getActionByCode reads it
 * backwards, and getTitleTextByCode reads actionTitleStrId. No lookup returns null: a miss gives 0
 * or an empty string. Entries are only added inside the static blocks, so callers need no setup
 * call before using any lookup.
 */
package com.welmenix.bocsoft.global;

import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The codes follow a fixed layout. Variants of one screen keep the parent's digits and change only
 * the last two: 200100400 is the modify code, and 200100410, 200100420 and 200100430 are its three
 * variants. The action keys mark the same link with a suffix, as in tran04 and
 * tran04_public2public. Every code must stay distinct from all others, because getActionByCode
 * returns the first action it finds with an equal code.
 */
public class MEBFragmentActionCodeManager {

    /**
     * Reached by the action wel01. It is put into the title table with the value 0, so
     * getTitleTextByCode returns 0 for it, exactly as it does for a code with no title entry.
     */
    public static final int FUNCTIONCODE_WELCOME_INFORMATION = 100000000;

    // <!-- 定活期账户明细账查询 -->
    public static final int FUNCTIONCODE_TODAY_BALANCE_QUERY = 100100100;

    /**
     * The account query codes step by 100 within the 100100xxx block. Each one is a separate
     * screen with its own action key, acmboc01 to acmboc08, and its own title resource.
     */
    public static final int FUNCTIONCODE_TODAY_TRADING_QUERY = 100100200;

    public static final int FUNCTIONCODE_HISTORY_BALANCE_QUERY = 100100300;

    public static final int FUNCTIONCODE_HISTORY_TRADING_QUERY  = 100100400;

    /**
     * Reached by acmboc05. None of the account query codes has variant codes under it, so each
     * maps one-to-one to an action.
     */
    public static final int FUNCTIONCODE_TRADE_RECEIPT_QUERY  = 100100500;

    // <!-- 对帐户查询 -->
    public static final int FUNCTIONCODE_ACCOUNT_COMPARE  = 100100600;

    // <!-- 定期通知存款查询 -->
    public static final int FUNCTIONCODE_REGULAR_NOTIFY_ACCOUNT_QUERY   = 100100700;

    // <!-- 银企对账 -->
    public static final int FUNCTIONCODE_BANK_ENTERPRISE_RECONCILIATION  = 100100800;

    /*"转账汇款","境内人民币汇款","当日转账汇款"*/
    // <!-- BOC to BOC Single Remittance 中行汇款至中行一次性转账交易 -->
    public static final int FUNCTIONCODE_SINGLE_PUBLIC_REMITTANCE  = 200100100;

    // <!-- Non-BOC to BOC Single Remittance 非中行汇款至中行一次性转账交易 -->
    public static final int FUNCTIONCODE_SINGLE_PRIVATE_REMITTANCE  = 200100200;

    // <!-- Directional Remittance 行内单笔转账交易 -->
    public static final int FUNCTIONCODE_DIRECTIONAL_REMITTANCE  = 200100300;

    // <!-- 修改交易 -->
    public static final int FUNCTIONCODE_MODIFY  = 200100400;

    // <!-- 中行间转账 -->
    public static final int FUNCTIONCODE_MODIFY_PUBLIC2PUBLIC  = 200100410;

    // <!-- 本行或他行转本行 -->
    public static final int FUNCTIONCODE_MODIFY_2PRIVATE  = 200100420;

    // <!-- 本行间转账 -->
    public static final int FUNCTIONCODE_MODIFY_DIRECT  = 200100430;

    // <!-- 重检交易 -->
    public static final int FUNCTIONCODE_RE_CHECK  = 200100500;

    // <!-- 授权交易 -->
    public static final int FUNCTIONCODE_AUTHORIZATION  = 200100600;

    // <!-- 授权中行间转账 -->
    public static final int FUNCTIONCODE_AUTHORIZATION_PUBLIC2PUBLIC  = 200100610;

    // <!-- 授权本行或他行转至本行 -->
    public static final int FUNCTIONCODE_AUTHORIZATION_2PRIVATE  = 200100620;

    // <!-- 授权本行间转账 -->
    public static final int FUNCTIONCODE_AUTHORIZATION_DIRECT  = 200100630;

    // <!-- 撤销交易 -->
    public static final int FUNCTIONCODE_REVOKE  = 200100700;

    // <!-- 撤销通知存款_中行间转账 -->
    public static final int FUNCTIONCODE_REVOKE_NOTICEDEPOSIT_PUBLIC2PUBLIC  = 200100710;

    // <!-- 撤销通知存款_本行或他行转至本行 -->
    public static final int FUNCTIONCODE_REVOKE_NOTICEDEPOSIT_2PRIVATE  = 200100720;

    // <!-- 撤销通知存款_本行间转账 -->
    public static final int FUNCTIONCODE_REVOKE_NOTICEDEPOSIT_DIRECT  = 200100730;

    // <!-- 撤销转账等待授权_中行间转账 -->
    public static final int FUNCTIONCODE_REVOKE_WAITAUTH_PUBLIC2PUBLIC  = 200100740;

    // <!-- 撤销转账等待授权_本行或他行转至本行 -->
    public static final int FUNCTIONCODE_REVOKE_WAITAUTH_2PRIVATE  = 200100750;

    // <!-- 撤销转账等待授权_本行间转账 -->
    public static final int FUNCTIONCODE_REVOKE_WAITAUTH_DIRECT  = 200100760;

    // <!-- 直接收款人 -->
    public static final int FUNCTIONCODE_REMIT_DIR_PAYEE  = 200100800;

    // <!-- 交易记录查询 -->
    public static final int FUNCTIONCODE_QUERY_TRADE_RECORD  = 200100900;

    // <!-- 中行间交易记录查询 -->
    public static final int FUNCTIONCODE_QUERY_TRADE_RECORD_PUBLIC2PUBLIC  = 200100910;

    // <!-- 本行或他行转本行交易记录查询 -->
    public static final int FUNCTIONCODE_QUERY_TRADE_RECORD_2PRIVATE  = 200100920;

    // <!-- 本行间交易记录查询 -->
    public static final int FUNCTIONCODE_QUERY_TRADE_RECORD_DIRECT  = 200100930;

    //<!-- 跨境汇款  -->
    // <!-- 单笔外币付款-支出 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_SINGLE_PAYMENT = 400100100;
    // <!-- 批量外币付款-支出 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_CONSIGN_PAYMENT = 400100200;
    // <!-- 单笔外币付款-收款 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_SINGLE_PAYEE = 400100300;
    // <!-- 批量外币付款-收款 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_CONSIGN_PAYEE = 400100400;
    // <!-- 外币汇款修改 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_MODIFY = 400100500;
    // <!-- 外币付款修改-支出 -->
    public static final int FUNCTIONCODE_CROSS_BANK_MODIFY_PAYER = 400100510;
    // <!-- 外币付款修改-收款 -->
    public static final int FUNCTIONCODE_CROSS_BANK_MODIFY_PAYEE = 400100520;
    // <!-- 外币汇款重检 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK = 400100600;
    // <!-- 外币付款重检-支出 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK_PAYER = 400100610;
    // <!-- 外币付款重检-收款 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK_PAYEE = 400100620;
    // <!-- 外币汇款授权 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_AUTHORIZATION = 400100700;
    // <!-- 付款人账号授权 -->
    public static final int FUNCTIONCODE_AUTHOR_PAYER = 400100710;
    // <!-- 收款人账号授权 -->
    public static final int FUNCTIONCODE_AUTHOR_PAYEE = 400100720;
    // <!-- 外币汇款撤销 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_REVOKE = 400100800;
    // <!-- 撤销预约付款-支出 -->
    public static final int FUNCTIONCODE_REVOKE_PAYMENT_ORDER = 400100810;
    // <!-- 撤销待授权付款-支出 -->
    public static final int FUNCTIONCODE_REVOKE_PAYMENT_WAITAUTH = 400100820;
    // <!-- 撤销预约付款-收款 -->
    public static final int FUNCTIONCODE_REVOKE_PAYEE_ORDER = 400100910;
    // <!-- 撤销待授权付款-收款 -->
    public static final int FUNCTIONCODE_REVOKE_PAYEE_WAITAUTH = 400100920;
    // <!-- 外币汇款交易记录查询 -->
    public static final int FUNCTIONCODE_CROSSBANKREMIT_QUERY_TRADE_RECORD = 400100900;
    // <!-- 支出交易记录 -->
    public static final int FUNCTIONCODE_RECORD_QUERY_PAYER = 400101010;
    // <!-- 收款交易记录 -->
    public static final int FUNCTIONCODE_RECORD_QUERY_PAYEE = 400101020;

    /*定期存款*/

    // <!--  开户 -->
    public static final int FUNCTIONCODE_TIME_DEPOSITS_SAVING  = 500100100;

    // <!--  部提 -->
    public static final int FUNCTIONCODE_TIME_DEPOSITS_WITHDRAW  = 500100200;

    // <!--  账户资料修改 -->
    public static final int FUNCTIONCODE_TIME_DEPOSITS_MODIFY  = 500100300;

    // <!--  授权交易 -->
    public static final int FUNCTIONCODE_TIME_DEPOSITS_AUTHORIZATION  = 500100400;

    // <!--  撤销交易 -->
    public static final int FUNCTIONCODE_TIME_DEPOSITS_CANCEL  = 500100500;

    // <!--  撤销 -->
    public static final int FUNCTIONCODE_DEPOSIT_REVOKE_APPOINTMENT  = 500100510;
    /**
     * A variant of the time-deposit cancel code 500100500, reached by deposit_0105_verify. Like
     * every variant code, it has no entry in the title table, so its title lookup yields 0.
     */
    public static final int FUNCTIONCODE_DEPOSIT_REVOKE_VERIFY  = 500100520;

    /**
     * Reached by deposit_0106. It sits just above the two cancel variants 500100510 and 500100520,
     * and it has its own title resource, time_deposit_title_operation.
     */
    public static final int FUNCTIONCODE_TIME_DEPOSITS_OPERATION  = 500100600;

    // <!--  通知存款开户 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_DEPOSIT  = 500200100;

    // <!--  账户管理 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_MANGER  = 500200200;

    // <!--  部提 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_DRAW  = 500200300;

    // <!--  修改 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_MODIFY  = 500200400;

    // <!--  授权 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_AUTHORIZATION  = 500200500;

    // <!--  撤销 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE  = 500200600;

    // <!--  操作记录查询 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_OPERATION_RECORD_QUERY  = 500200700;

    // <!--  撤销 -->
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE_APPOINTMENT  = 500200710;
    /**
     * Numbered under 500200700 and keyed deposit_0207_verify. By both number and action prefix it
     * pairs with the operation record query code, not with the revoke code 500200600.
     */
    public static final int FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE_VERIFY  = 500200720;

    //<!-- 投资理财 -->
    // <!-- 产品查询购买 -->
    public static final int FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE  = 600100100;
    /**
     * Variant of 600100100, keyed investment_0101_inqpur. It has no title entry, so only the
     * parent 600100100 gets a title from getTitleTextByCode.
     */
    public static final int FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE_INQPUR  = 600100110;
    public static final int FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE_QUERY  = 600100120;

    // <!-- 投资赎回查询 -->
    public static final int FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION  = 600100200;
    /**
     * The three variants of 600100200 are keyed investment_0102_position, _query and _agreement.
     * Each resolves through getCodeByAction, but each yields 0 from the title lookup.
     */
    public static final int FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION_POSITION  = 600100210;
    public static final int FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION_QUERY  = 600100220;
    public static final int FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION_AGREEMENT  = 600100230;

    // <!-- 授权 -->
    public static final int FUNCTIONCODE_INVESTMENT_AUTHORIZATION  = 600100300;

    // <!-- 交易明细查询 -->
    public static final int FUNCTIONCODE_INVESTMENT_INQUIRE  = 600100400;

    // <!-- 撤单 -->
    public static final int FUNCTIONCODE_INVESTMENT_CANCELORDER  = 600100500;

    // <!-- 理财账户 -->
    public static final int FUNCTIONCODE_INVESTMENT_WEALTH_MANAGEMENT_ACCOUNT = 600100600;

    // <!-- 理财协议管理 -->
    public static final int FUNCTIONCODE_INVESTMENT_WEALTH_MANAGEMENT_AGREEMENT_MANAGEMENT = 600100700;

    // <!-- 电子商务 -->
    public static final int FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_QUERY  = 700100100;   // <!-- B2B单据及交易查询-->
    /**
     * The e-commerce action suffixes do not follow the numeric order of the codes. e_commerce_0101
     * maps to this review code 700100200, and e_commerce_0103 maps to the query code 700100100.
     */
    public static final int FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_REVIEW  = 700100200;  // <!-- B2B订单复核 -->
    public static final int FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_AUTHOR  = 700100300;  // <!-- B2B订单授权 -->

    // <!-- 国际结算 -->
    // <!-- 跨境企业融资还款 -->
    public static final int FUNCTIONCODE_CROSS_BORDER_SINGLE_ENTRUSTMENT  = 800100100;  // 单笔委托
    /**
     * The cross-border codes step by 100 from 800100100 to 800100500. Each is keyed
     * international_settlement_0101 to _0105 in the same order, and each has its own title
     * resource.
     */
    public static final int FUNCTIONCODE_CROSS_BORDER_MODIFY  = 800100200;           // 修改
    public static final int FUNCTIONCODE_CROSS_BORDER_AUTHORIZE  = 800100300;        // 授权
    public static final int FUNCTIONCODE_CROSS_BORDER_CANCEL  = 800100400;           // 撤销
    public static final int FUNCTIONCODE_CROSS_BORDER_OPERATE_RECORD_QUERY  = 800100500;             // 操作记录查询

    /**
     * The 3001xxxxx settings codes are keyed sim0101 to sim0104 in numeric order.
     */
    public static final int FUNCTIONCODE_SET_WELCOME_INFORMATION  = 300100100;    // 设置欢迎信息
    public static final int FUNCTIONCODE_REVISE_PASSWORD  = 300100200;            // 修改口令
    public static final int FUNCTIONCODE_BOC_MESSAGE_MANAGE  = 300100300;         // 中银信使管理
    public static final int FUNCTIONCODE_SMS_LOGIN_OPEN = 300100400;              // 短信登录开关

    // <!-- 常用交易 -->
    public static final int FUNCTIONCODE_TRADE_TEMP_QUERY  = 300200100;   // 常用交易查询
    /**
     * Keyed sim0302. It maps to the title resource useful_set_name.
     */
    public static final int FUNCTIONCODE_USEFUL_SET_NAME  = 300200200;
    /**
     * Keyed sim0201. The sim02xx and sim03xx keys cross over the 3002xxxxx codes: sim0301 gives
     * 300200100 and sim0201 gives 300200300.
     */
    public static final int FUNCTIONCODE_REMIT_LINKMAN_PAYEE  = 300200300;     // 汇款联系人
    /**
     * Keyed sim04. It is the only code in the 3003xxxxx block and has no title entry, so
     * getTitleTextByCode returns 0 for it.
     */
    public static final int FUNCTIONCODE_USBKEY_MANAGER = 300300000; // USBKEY管理

    // <!-- 功能代码定义与action对应 -->
    private static Map<String, Integer> actionCode = new HashMap<String, Integer>();
    static{
        // Every key here must be unique. HashMap keeps one value per key, so a second put with the
        // same action would silently replace the earlier code.
        actionCode.put("wel01",FUNCTIONCODE_WELCOME_INFORMATION);
        actionCode.put("acmboc01",FUNCTIONCODE_TODAY_BALANCE_QUERY);
        actionCode.put("acmboc02",FUNCTIONCODE_TODAY_TRADING_QUERY);
        actionCode.put("acmboc03",FUNCTIONCODE_HISTORY_BALANCE_QUERY);
        actionCode.put("acmboc04",FUNCTIONCODE_HISTORY_TRADING_QUERY);
        actionCode.put("acmboc05",FUNCTIONCODE_TRADE_RECEIPT_QUERY);
        actionCode.put("acmboc06",FUNCTIONCODE_ACCOUNT_COMPARE);
        actionCode.put("acmboc07",FUNCTIONCODE_REGULAR_NOTIFY_ACCOUNT_QUERY);
        actionCode.put("acmboc08",FUNCTIONCODE_BANK_ENTERPRISE_RECONCILIATION);
        // Transfer actions tran01 to tran09 map to the 2001001xx to 2001009xx codes in step.
        actionCode.put("tran01",FUNCTIONCODE_SINGLE_PUBLIC_REMITTANCE);
        actionCode.put("tran02",FUNCTIONCODE_SINGLE_PRIVATE_REMITTANCE);
        actionCode.put("tran03",FUNCTIONCODE_DIRECTIONAL_REMITTANCE);
        actionCode.put("tran04",FUNCTIONCODE_MODIFY);
        // A variant key keeps its parent key mapped as well, so both tran04 and
        // tran04_public2public resolve. They give 200100400 and 200100410.
        actionCode.put("tran04_public2public",FUNCTIONCODE_MODIFY_PUBLIC2PUBLIC);
        actionCode.put("tran04_2private",FUNCTIONCODE_MODIFY_2PRIVATE);
        actionCode.put("tran04_direct",FUNCTIONCODE_MODIFY_DIRECT);
        actionCode.put("tran05",FUNCTIONCODE_RE_CHECK);
        actionCode.put("tran06",FUNCTIONCODE_AUTHORIZATION);
        actionCode.put("tran06_public2public",FUNCTIONCODE_AUTHORIZATION_PUBLIC2PUBLIC);
        actionCode.put("tran06_2private",FUNCTIONCODE_AUTHORIZATION_2PRIVATE);
        actionCode.put("tran06_direct",FUNCTIONCODE_AUTHORIZATION_DIRECT);
        actionCode.put("tran07",FUNCTIONCODE_REVOKE);
        // Revoke has two families of variants, noticedeposit and waitauth, and each family has
        // three suffixes. That gives six codes, 200100710 to 200100760, all under the parent
        // 200100700.
        actionCode.put("tran07_noticedeposit_public2public",FUNCTIONCODE_REVOKE_NOTICEDEPOSIT_PUBLIC2PUBLIC);
        actionCode.put("tran07_noticedeposit_2private",FUNCTIONCODE_REVOKE_NOTICEDEPOSIT_2PRIVATE);
        actionCode.put("tran07_noticedeposit_direct",FUNCTIONCODE_REVOKE_NOTICEDEPOSIT_DIRECT);
        actionCode.put("tran07_waitauth_public2public",FUNCTIONCODE_REVOKE_WAITAUTH_PUBLIC2PUBLIC);
        actionCode.put("tran07_waitauth_2private",FUNCTIONCODE_REVOKE_WAITAUTH_2PRIVATE);
        actionCode.put("tran07_waitauth_direct",FUNCTIONCODE_REVOKE_WAITAUTH_DIRECT);
        actionCode.put("tran08",FUNCTIONCODE_REMIT_DIR_PAYEE);
        actionCode.put("tran09",FUNCTIONCODE_QUERY_TRADE_RECORD);
        actionCode.put("tran09_public2public",FUNCTIONCODE_QUERY_TRADE_RECORD_PUBLIC2PUBLIC);
        actionCode.put("tran09_2private",FUNCTIONCODE_QUERY_TRADE_RECORD_2PRIVATE);
        actionCode.put("tran09_direct",FUNCTIONCODE_QUERY_TRADE_RECORD_DIRECT);
        actionCode.put("crossbank_01",FUNCTIONCODE_CROSSBANKREMIT_SINGLE_PAYMENT);
        actionCode.put("crossbank_02",FUNCTIONCODE_CROSSBANKREMIT_CONSIGN_PAYMENT);
        actionCode.put("crossbank_03",FUNCTIONCODE_CROSSBANKREMIT_SINGLE_PAYEE);
        actionCode.put("crossbank_04",FUNCTIONCODE_CROSSBANKREMIT_CONSIGN_PAYEE);
        actionCode.put("crossbank_05",FUNCTIONCODE_CROSSBANKREMIT_MODIFY);
        actionCode.put("crossbank_05_payer",FUNCTIONCODE_CROSS_BANK_MODIFY_PAYER);
        actionCode.put("crossbank_05_payee",FUNCTIONCODE_CROSS_BANK_MODIFY_PAYEE);
        actionCode.put("crossbank_06",FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK);
        actionCode.put("crossbank_06_payer",FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK_PAYER);
        actionCode.put("crossbank_06_payee",FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK_PAYEE);
        actionCode.put("crossbank_07",FUNCTIONCODE_CROSSBANKREMIT_AUTHORIZATION);
        actionCode.put("crossbank_07_payer",FUNCTIONCODE_AUTHOR_PAYER);
        actionCode.put("crossbank_07_payee",FUNCTIONCODE_AUTHOR_PAYEE);
        actionCode.put("crossbank_08",FUNCTIONCODE_CROSSBANKREMIT_REVOKE);
        // The cross-bank revoke variants use the cross08_ prefix instead of crossbank_08_. Lookups
        // must use these exact strings.
        actionCode.put("cross08_appointment_payer",FUNCTIONCODE_REVOKE_PAYMENT_ORDER);
        actionCode.put("cross08_verify_payer",FUNCTIONCODE_REVOKE_PAYMENT_WAITAUTH);
        // The payee revoke variants map to 400100910 and 400100920. Those numbers sit in the same
        // hundred as the trade record query code 400100900 keyed below.
        actionCode.put("cross08_appointment_payee",FUNCTIONCODE_REVOKE_PAYEE_ORDER);
        actionCode.put("cross08_verify_payee",FUNCTIONCODE_REVOKE_PAYEE_WAITAUTH);
        // There is no crossbank_09 key. The trade record query is keyed crossbank_10, and its
        // variants map to 400101010 and 400101020.
        actionCode.put("crossbank_10",FUNCTIONCODE_CROSSBANKREMIT_QUERY_TRADE_RECORD);
        actionCode.put("crossbank_10_payer",FUNCTIONCODE_RECORD_QUERY_PAYER);
        actionCode.put("crossbank_10_payee",FUNCTIONCODE_RECORD_QUERY_PAYEE);
        actionCode.put("deposit_0101",FUNCTIONCODE_TIME_DEPOSITS_SAVING);
        actionCode.put("deposit_0102",FUNCTIONCODE_TIME_DEPOSITS_WITHDRAW);
        actionCode.put("deposit_0103",FUNCTIONCODE_TIME_DEPOSITS_MODIFY);
        actionCode.put("deposit_0104",FUNCTIONCODE_TIME_DEPOSITS_AUTHORIZATION);
        actionCode.put("deposit_0105",FUNCTIONCODE_TIME_DEPOSITS_CANCEL);
        actionCode.put("deposit_0105_appointment",FUNCTIONCODE_DEPOSIT_REVOKE_APPOINTMENT);
        actionCode.put("deposit_0105_verify",FUNCTIONCODE_DEPOSIT_REVOKE_VERIFY);
        actionCode.put("deposit_0106",FUNCTIONCODE_TIME_DEPOSITS_OPERATION);
        actionCode.put("deposit_0201",FUNCTIONCODE_NOTICE_DEPOSIT_DEPOSIT);
        actionCode.put("deposit_0202",FUNCTIONCODE_NOTICE_DEPOSIT_MANGER);
        actionCode.put("deposit_0203",FUNCTIONCODE_NOTICE_DEPOSIT_DRAW);
        actionCode.put("deposit_0204",FUNCTIONCODE_NOTICE_DEPOSIT_MODIFY);
        actionCode.put("deposit_0205",FUNCTIONCODE_NOTICE_DEPOSIT_AUTHORIZATION);
        actionCode.put("deposit_0206",FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE);
        actionCode.put("deposit_0207_appointment",FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE_APPOINTMENT);
        actionCode.put("deposit_0207_verify",FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE_VERIFY);
        // deposit_0207 maps to the operation record query 500200700. The revoke code 500200600 is
        // keyed deposit_0206.
        actionCode.put("deposit_0207",FUNCTIONCODE_NOTICE_DEPOSIT_OPERATION_RECORD_QUERY);
        actionCode.put("investment_0101",FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE);
        actionCode.put("investment_0101_inqpur",FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE_INQPUR);
        actionCode.put("investment_0101_query",FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE_QUERY);
        actionCode.put("investment_0102",FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION);
        actionCode.put("investment_0102_position",FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION_POSITION);
        actionCode.put("investment_0102_query",FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION_QUERY);
        actionCode.put("investment_0102_agreement",FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION_AGREEMENT);
        actionCode.put("investment_0103",FUNCTIONCODE_INVESTMENT_AUTHORIZATION);
        actionCode.put("investment_0104",FUNCTIONCODE_INVESTMENT_INQUIRE);
        actionCode.put("investment_0105",FUNCTIONCODE_INVESTMENT_CANCELORDER);
        actionCode.put("investment_0106",FUNCTIONCODE_INVESTMENT_WEALTH_MANAGEMENT_ACCOUNT);
        actionCode.put("investment_0107",FUNCTIONCODE_INVESTMENT_WEALTH_MANAGEMENT_AGREEMENT_MANAGEMENT);
        // These three puts are ordered by code value, not by key suffix. The query code 700100100
        // is keyed e_commerce_0103.
        actionCode.put("e_commerce_0103",FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_QUERY);
        actionCode.put("e_commerce_0101",FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_REVIEW);
        actionCode.put("e_commerce_0102",FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_AUTHOR);
        actionCode.put("international_settlement_0101",FUNCTIONCODE_CROSS_BORDER_SINGLE_ENTRUSTMENT);
        actionCode.put("international_settlement_0102",FUNCTIONCODE_CROSS_BORDER_MODIFY);
        actionCode.put("international_settlement_0103",FUNCTIONCODE_CROSS_BORDER_AUTHORIZE);
        actionCode.put("international_settlement_0104",FUNCTIONCODE_CROSS_BORDER_CANCEL);
        actionCode.put("international_settlement_0105",FUNCTIONCODE_CROSS_BORDER_OPERATE_RECORD_QUERY);
        // The sim keys cover the 3001, 3002 and 3003 code blocks with differing key lengths: four
        // digits for the first two blocks, and the two-digit sim04 for the last.
        actionCode.put("sim0101",FUNCTIONCODE_SET_WELCOME_INFORMATION);
        actionCode.put("sim0102",FUNCTIONCODE_REVISE_PASSWORD);
        actionCode.put("sim0103",FUNCTIONCODE_BOC_MESSAGE_MANAGE);
        actionCode.put("sim0104",FUNCTIONCODE_SMS_LOGIN_OPEN);
        actionCode.put("sim0201",FUNCTIONCODE_REMIT_LINKMAN_PAYEE);
        actionCode.put("sim0301",FUNCTIONCODE_TRADE_TEMP_QUERY);
        actionCode.put("sim0302",FUNCTIONCODE_USEFUL_SET_NAME);
        // With this last put, each FUNCTIONCODE_ constant declared above is the target of exactly
        // one action key.
        actionCode.put("sim04",FUNCTIONCODE_USBKEY_MANAGER);
    }
    /**
     * Resolves an action key to its function code through actionCode. An unknown key gives 0. For
     * example, "tran04_direct" gives 200100430.
     */
    public static int getCodeByAction(String action){
        // HashMap.get returns null both for a key that is absent and for a null action, since no
        // null key is stored. Both cases fall into the 0 branch.
        Integer intCode = actionCode.get(action);
        if(intCode == null){
            return 0;
        }
        return intCode;
    }

    /**
     * A SparseIntArray holds int keys and int values without boxing. It is declared above the
     * static block that fills it, because static initializers run in text order.
     */
    private static SparseIntArray actionTitleStrId = new SparseIntArray();
    /**
     * Returns the string resource id to use as the title for a function code. A code with no
     * entry, such as any variant code or the USB key code, gives 0, which callers must treat as
     * "no title".
     */
    public static int getTitleTextByCode(int functionCode){
        // SparseIntArray.get(int) returns 0 for a missing key, and the result is boxed here. So a
        // missing code and the welcome code, stored with 0, give the same result.
        Integer strId = actionTitleStrId.get(functionCode);
        return strId == null ? 0 : strId;
    }

    /**
     * Reverse of getCodeByAction. It scans every entry of actionCode, so the cost grows with the
     * table size. It returns the first key whose code equals functionCode, in HashMap iteration
     * order, which is unspecified.
     */
    public static String getActionByCode(int functionCode){
        Set<String> keys = actionCode.keySet();
        for (String key : keys) {
            // The stored Integer is unboxed for the comparison. For example, asking for 300300000
            // matches the value stored under "sim04", and that key is returned.
            if(functionCode == actionCode.get(key)){
                return key;
            }
        }
        // A code with no action, including 0, yields an empty string rather than null.
        return "";
    }

    static {
        // Title entries exist only for parent codes. The variant codes, such as 200100410 or
        // 600100110, are deliberately absent and resolve to 0.
        actionTitleStrId.put(FUNCTIONCODE_WELCOME_INFORMATION, 0);
        actionTitleStrId.put(FUNCTIONCODE_TODAY_BALANCE_QUERY, R.string.today_balance_query);
        actionTitleStrId.put(FUNCTIONCODE_TODAY_TRADING_QUERY, R.string.today_trading_query);
        actionTitleStrId.put(FUNCTIONCODE_HISTORY_BALANCE_QUERY, R.string.history_balance_query);
        actionTitleStrId.put(FUNCTIONCODE_HISTORY_TRADING_QUERY,
                R.string.history_trading_query);
        actionTitleStrId.put(FUNCTIONCODE_TRADE_RECEIPT_QUERY, R.string.trade_receipt_query);
        actionTitleStrId.put(FUNCTIONCODE_ACCOUNT_COMPARE, R.string.account_compare);
        actionTitleStrId.put(FUNCTIONCODE_REGULAR_NOTIFY_ACCOUNT_QUERY, R.string.regular_notify_account_query);
        actionTitleStrId.put(FUNCTIONCODE_BANK_ENTERPRISE_RECONCILIATION,
                R.string.bank_enterprise_reconciliation);
        actionTitleStrId.put(FUNCTIONCODE_SINGLE_PUBLIC_REMITTANCE, R.string.single_public_remittance);
        actionTitleStrId.put(FUNCTIONCODE_SINGLE_PRIVATE_REMITTANCE, R.string.single_private_remittance);
        actionTitleStrId.put(FUNCTIONCODE_DIRECTIONAL_REMITTANCE, R.string.directional_remittance);
        // R.string.modify is shared by the transfer, cross-bank and notice-deposit modify codes.
        // Editing that resource changes all three titles.
        actionTitleStrId.put(FUNCTIONCODE_MODIFY, R.string.modify);
        actionTitleStrId.put(FUNCTIONCODE_RE_CHECK, R.string.re_check);
        actionTitleStrId.put(FUNCTIONCODE_AUTHORIZATION, R.string.authorization);
        actionTitleStrId.put(FUNCTIONCODE_REVOKE, R.string.revoke);
        actionTitleStrId.put(FUNCTIONCODE_REMIT_DIR_PAYEE, R.string.remit_dir_payee);
        actionTitleStrId.put(FUNCTIONCODE_QUERY_TRADE_RECORD, R.string.query_trade_record);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_SINGLE_PAYMENT, R.string.single_payment);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_CONSIGN_PAYMENT, R.string.consign_payment);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_SINGLE_PAYEE, R.string.single_payee);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_CONSIGN_PAYEE, R.string.consign_payee);
        // The cross-bank modify, re-check, authorization and revoke codes reuse the same generic
        // resources as the transfer codes above.
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_MODIFY, R.string.modify);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_RE_CHECK, R.string.re_check);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_AUTHORIZATION, R.string.authorization);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_REVOKE, R.string.revoke);
        actionTitleStrId.put(FUNCTIONCODE_CROSSBANKREMIT_QUERY_TRADE_RECORD, R.string.query_trade_record);
        // The time-deposit codes use their own time_deposit_title_ resources instead of the shared
        // generic ones.
        actionTitleStrId.put(FUNCTIONCODE_TIME_DEPOSITS_SAVING, R.string.time_deposit_title_saving);
        actionTitleStrId.put(FUNCTIONCODE_TIME_DEPOSITS_WITHDRAW, R.string.time_deposit_title_withdraw);
        actionTitleStrId.put(FUNCTIONCODE_TIME_DEPOSITS_MODIFY, R.string.time_deposit_title_modify);
        actionTitleStrId.put(FUNCTIONCODE_TIME_DEPOSITS_AUTHORIZATION,
                R.string.time_deposit_title_authoriztion);
        actionTitleStrId.put(FUNCTIONCODE_TIME_DEPOSITS_CANCEL, R.string.time_deposit_title_cancel);
        actionTitleStrId.put(FUNCTIONCODE_TIME_DEPOSITS_OPERATION, R.string.time_deposit_title_operation);
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_DEPOSIT, R.string.notice_deposit_deposit);
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_MANGER, R.string.notice_deposit_manger);
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_DRAW, R.string.notice_deposit_draw);
        // The notice-deposit modify, authorization and revoke codes fall back to the shared
        // generic resources.
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_MODIFY, R.string.modify);
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_AUTHORIZATION, R.string.authorization);
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_REVOKE, R.string.revoke);
        actionTitleStrId.put(FUNCTIONCODE_NOTICE_DEPOSIT_OPERATION_RECORD_QUERY,
                R.string.operation_record_query);
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_PRODUCTS_INQUIRY_PURCHASE,
                R.string.products_inquiry_purchase);
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_POSITION_INQUIRY_REDEMPTION,
                R.string.position_inquiry_redemption);
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_AUTHORIZATION, R.string.authorization);
        // The investment detail query uses the generic R.string.query resource, not an
        // investment-specific one.
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_INQUIRE, R.string.query);
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_CANCELORDER, R.string.cancel_order);
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_WEALTH_MANAGEMENT_ACCOUNT,
                R.string.wealth_management_account);
        actionTitleStrId.put(FUNCTIONCODE_INVESTMENT_WEALTH_MANAGEMENT_AGREEMENT_MANAGEMENT,
                R.string.investment_boc_wealth_management_agreement_management);
        actionTitleStrId.put(FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_QUERY,
                R.string.b2b_payment_service_order_query);
        actionTitleStrId.put(FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_REVIEW,
                R.string.b2b_payment_service_order_review);
        actionTitleStrId.put(FUNCTIONCODE_B2B_PAYMENT_SERVICE_ORDER_AUTHOR,
                R.string.b2b_payment_service_order_author);
        actionTitleStrId.put(FUNCTIONCODE_CROSS_BORDER_SINGLE_ENTRUSTMENT,
                R.string.cross_border_single_entrustment);
        actionTitleStrId.put(FUNCTIONCODE_CROSS_BORDER_MODIFY, R.string.cross_border_modify);
        actionTitleStrId.put(FUNCTIONCODE_CROSS_BORDER_AUTHORIZE, R.string.cross_border_authorize);
        actionTitleStrId.put(FUNCTIONCODE_CROSS_BORDER_CANCEL, R.string.cross_border_cancel);
        actionTitleStrId.put(FUNCTIONCODE_CROSS_BORDER_OPERATE_RECORD_QUERY,
                R.string.cross_border_operate_record_query);
        // The settings codes each get a dedicated title resource.
        actionTitleStrId.put(FUNCTIONCODE_SET_WELCOME_INFORMATION, R.string.set_welcome_information);
        actionTitleStrId.put(FUNCTIONCODE_REVISE_PASSWORD, R.string.revise_password);
        actionTitleStrId.put(FUNCTIONCODE_BOC_MESSAGE_MANAGE, R.string.boc_message_manage);
        actionTitleStrId.put(FUNCTIONCODE_SMS_LOGIN_OPEN, R.string.sms_login_open_menu);
        actionTitleStrId.put(FUNCTIONCODE_TRADE_TEMP_QUERY, R.string.trade_temp_query);
        actionTitleStrId.put(FUNCTIONCODE_USEFUL_SET_NAME, R.string.useful_set_name);
        // This is the last title entry. FUNCTIONCODE_USBKEY_MANAGER has none, so its title lookup
        // returns 0.
        actionTitleStrId.put(FUNCTIONCODE_REMIT_LINKMAN_PAYEE, R.string.remit_linkman_payee);
    }
}
