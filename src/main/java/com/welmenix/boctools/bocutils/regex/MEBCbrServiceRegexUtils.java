/*
 * Checks values typed into cross-border remittance forms and the date ranges of queries, and
 * returns a RegexResult that is either a success or an error carrying a Chinese message. Each
 * field method first tests for empty input. Required fields then fail, and optional fields pass.
 * Otherwise it calls the inherited matchRegex with a pattern key and bounds, and picks the message
 * for a mismatch. The three date-range methods cut the caller's time down to midnight, check
 * emptiness, pattern and parsing, and then compare the dates with bounds from MEBDateUtil,
 * reporting the first rule that fails. One instance is shared through the static regexUtils,
 * created on the first call to getInstance or getInstance_2.
 */
package com.welmenix.boctools.bocutils.regex;

import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Takes matchRegex, isEmpty, isNull and the success and error RegexResult builders from
 * MEBRegexBase; each verify method here ends by returning one of those two kinds of result.
 */
public class MEBCbrServiceRegexUtils extends MEBRegexBase {

    /**
     * Shared instance, filled lazily by getInstance_2; it is public and non-final, so code that
     * assigns it directly changes what later getInstance calls hand out.
     */
    public static MEBCbrServiceRegexUtils regexUtils;

    /**
     * Public message texts used by the three date-range methods; each call reports at most one of
     * them, the one for the first rule that fails in that method's order of checks.
     */
    public static final String DATE_START_EMPTY="查询起始日期不能为空";    //欄位值不能是空值
    public static final String DATE_START_FORMAT_ERR="查询起始日期格式不正确";  //欄位值格式不正确
    public static final String DATE_START_AFTER1MONTH_ERR="查询起始日期不能晚于当前日期后一个月"; //当前交易日期加一个月
    public static final String DATE_START_BEFORE1MONTH_ERR="查询起始日期不能早于当前日期前一个月";//当前交易日期减一个月
    public static final String DATE_START_BEFORE1YEAE_ERR="查询起始日期不能早于当前日期一年 ";//当前日期减一年
    public static final String DATE_END_EMPTY="查询截止日期不能为空";       //欄位值不能是空值
    public static final String DATE_END_FORMAT_ERR="查询截止日期格式不正确";    //欄位值格式不正确
    public static final String DATE_END_BEFORE_START_ERR="查询截止日期不能早于起始日期"; //查询截止日期不能早于起始日期
    public static final String DATE_END_AFTER_ERR="查询截止日期不能晚于当前日期"; //当前交易日期
    public static final String DATE_END_AFTER1MONTH_ERR="查询截止日期不能晚于当前日期后一个月"; //当前交易日期加一个月
    public static final String DATE_END_BEFORE1MONTH_ERR="查询截止日期不能早于当前日期前一个月";//当前交易日期减一个月
    public static final String DATE_END_BEFORE1YEAE_ERR="查询截止日期不能早于当前日期一年";//当前日期减一年
    public static final String DATE_RANGE_3MON_ERR="查询的日期范围不能大于3个月";//查询开始和结束日期大于3个月

    /**
     * Keys passed to matchRegex as its second argument to choose a pattern; one key can serve
     * several methods, e.g. CBRPAYERNAME backs the ten name and address fields and the
     * correspondent account number, and PAYEEBANKSWIFT backs both swift code checks.
     */
    private static final String CBRORGANIZATIONCODE= "cbrOrganizationCode";
    private static final String CBRPAYERNAME= "cbrPayerName";
    private static final String CUSTOMER_SERVICE_NUMBER= "customer_service_number";
    private static final String CUSTOMER_SERVICE_NUMBER_QUERY= "customer_service_number_query";
    private static final String CUSTOMER_TRANSID_QUERY= "customer_transid_query";
    private static final String PAYEEACTNO= "payeeactno";
    private static final String PAYEEALIAS= "payeealias";
    private static final String PAYEEBANKSWIFT= "payeebankswift";
    private static final String TRANSACTION_CODE= "transaction_code";
    private static final String TRANSACTION_FURINFO= "transaction_furinfo";
    private static final String APPLICANT_NAME= "applicantname";
    private static final String APPLICANT_PHONE= "applicantphone";
    private static final String TEMPLATENAME= "templatename";
    private static final String BATSEQ= "batSeq";
    private static final String IVOPTDATESTYLE= "ivOptDateStyle";

    /**
     * Returns the shared instance typed as the base class; getInstance_2 returns the same object
     * typed as this class, for callers that need the cbr-specific methods.
     */
    public static MEBRegexBase getInstance() {
        return getInstance_2();
    }

    public static MEBCbrServiceRegexUtils getInstance_2() {
        // Created on the first call only; every later call returns the object already stored in
        // regexUtils.
        if (regexUtils == null) {
            regexUtils = new MEBCbrServiceRegexUtils();
        }
        return regexUtils;
    }

    /**
     * Selector values for the code argument of cbrPayerNameVerify; they are instance fields, so
     * callers read them through an instance. No constant has the value 4, and any value not
     * listed, 4 included, falls back to PAYERNAME_ERROR.
     */
    public final int CODE_PAYERNAME =1;//汇款人名称
    public final int CODE_PAYERADDRESS =2;//汇款人地址
    public final int CODE_PAYEENAME =3;//收款人名称
    public final int CODE_PAYEEADDRESS =5;//收款人地址
    public final int CODE_PAYEEBANKNAME =6;//收款人开户行名称
    public final int CODE_PAYEEBANKADDRESS =7;//收款人开户行地址
    public final int CODE_CORRESPONDENTBANKNAME =8;//收款银行之代理行名称
    public final int CODE_CORRESPONDENTBANKADDRESS =9;//收款银行之代理行地址
    public final int CODE_BANKNAME =10;//开户行名称
    public final int CODE_FURINFO =11;//汇款附言

    /**
     * ------------------------------------------------------------------------------------------------------------
     * CBRservice错误码
     * ------------------------------------------------------------------------------------------------------------
     */

    //组织机构代码 8+1
    private final String CBRORGANIZATIONCODE_ERROR = "组织机构代码：8个字符+1个字符；请输入大小写字母或数字。";

    //汇款人名称 1-140
    private final String PAYERNAME_ERROR="汇款人名称：最大长度140个字符；最小长度1个字符；请输入字母或数字，可包含-(){}:.,\'?+/或空格。";
    //汇款人地址 1-140
    private final String PAYERADDRESS_ERROR = "汇款人地址：最大长度140个字符；最小长度1个字符；请输入字母或"
            + "数字，可包含-(){}:.,\'?+/或空格。";
    //客户业务编号 1-16
    private final String CUSTOMER_SERVICE_NUMBER_ERROR = "客户业务编号：最大长度16个字符；最小长度1个字符；请输入大小写字母或数字。";
    //客户业务编号 1-150
    private final String CUSTOMER_SERVICE_NUMBER_QUERY_ERROR = "客户业务编号：最大长度150个字符；最小长度1个字符；请输入1-16位字母或"
            + "数字，可输入多组，用英文逗号或-隔开。";
    //客户申请号 1-150
    private final String CUSTOMER_TRANSID_QUERY_ERROR = "客户申请号：最大长度150个字符；最小长度1个字符；请输入1-20位数字，可输入"
            + "多个，也可用-连接起止区间，用英文逗号隔开各部分。";
    //收款人账号 1-34
    private final String PAYEEACTNO_INPUT_ERROR = "收款人账号：必填；最大长度34个字符；最小长度1个字符；请输入字母或"
            + "数字，可包含-(){}:.,\'?+/或空格。";
    /**
     * Same text as PAYEEACTNO_INPUT_ERROR without the required note; cbrPayeeActNoVerify picks
     * between the two by its isrequired flag.
     */
    private final String PAYEEACTNO_ERROR ="收款人账号：最大长度34个字符；最小长度1个字符；请输入字母或数字"
            + "，可包含-(){}:.,\'?+/或空格。";
    //收款人名称 1-140
    private final String PAYEENAME_ERROR ="收款人名称：最大长度140个字符；最小长度1个字符；请输入字母或"
            + "数字，可包含-(){}&:.,\'?+/或空格。";
    //收款人编号 1-10
    private final String PAYEEALIAS_ERROR ="收款人编号：最大长度10个字符；最小长度1个字符；请输入大小写"
            + "字母或数字。";
    //收款人地址 1-140
    private final String PAYEEADDRESS_ERROR = "收款人地址：最大长度140个字符；最小长度1个字符；请输入字母"
            + "或数字，可包含-(){}:.,\'?+/或空格。";
    //收款人开户行名称 1-140
    private final String PAYEEBANKNAME_ERROR = "收款人开户行名称：最大长度140个字符；最小长度1个字符；请输入字"
            + "母或数字，可包含-(){}:.,\'?+/或空格。";
    //收款人开户行swift code 8-11
    private final String PAYEEBANKSWIFTCODE_ERROR = "收款人开户行swift code：请输入8位或11位的大写字母或数字。";
    //收款人开户行地址 1-140
    private final String PAYEEBANKADDRESS_ERROR = "收款人开户行地址：最大长度140个字符；最小长度1个字符；请"
            + "输入字母或数字，可包含-(){}:.,\'?+/或空格。";
    //收款银行之代理行名称 1-140
    private final String CORRESPONDENTBANKNAME_ERROR = "收款银行之代理行名称：最大长度140个字符；最小长度1个字符"
            + "；请输入字母或数字，可包含-(){}:.,\'?+/或空格。";
    //收款银行之代理行地址 1-140
    private final String CORRESPONDENTBANKADDRESS_ERROR = "收款银行之代理行地址：最大长度140个字符；最小长度1个字"
            + "符；请输入字母或数字，可包含-(){}:.,\'?+/或空格。";
    //开户行名称 1-140
    private final String BANKNAME_ERROR = "开户行名称：最大长度140个字符；最小长度1个字符；请输入字母或数字"
            + "，可包含-(){}:.,\'?+/或空格。";
    //swift code 8-11
    private final String SWIFT_CODE_ERROR = "swift code：请输入8位或11位的大写字母或数字。";
    //代理行名称 1-140
    private final String CORRESPONDENT_BANKNAME_ERROR = "代理行名称：最大长度140个字符；最小长度1个字符；请输入字母"
            + "或数字，可包含-(){}:.,\'?+/或空格。";
    //收款银行之代理行swift code 8-11
    private final String CORRESPONDENT_SWIFTCODE_ERROR = "收款银行之代理行swift code：请输入8位或11位的大写字母或数字。";
    //收款人开户行在其代理行账号 1-34
    private final String CORRESPONDENTACCOUNTNUMBER_ERROR = "收款人开户行在其代理行账号：最大长度34个字符；最小长度1个字"
            + "符；请输入字母或数字，可包含-(){}:.,\'?+/或空格。";
    //汇款附言 1-140
    private final String FURINFO_ERROR = "汇款附言：最大长度140个字符；最小长度1个字符；请输入字母或数字，"
            + "可包含-(){}:.,\'?+/或空格。";
    //交易编码1长度
    private final String TRANSACTION_CODE1_ERROR = "交易编码1：长度6个字符。";
    //交易编码2长度
    private final String TRANSACTION_CODE2_ERROR = "交易编码2：长度6个字符。";
    //交易附言1最小长度1，最大长度50
    private final String TRANSACTION_FURINFO1_ERROR ="交易附言1：请输入中文、字母或数字，可包含,;!?-./和空格；最大长度50个字符；最小长度1个字符。";
    //交易附言2最小长度1，最大长度50
    private final String TRANSACTION_FURINFO2_ERROR ="交易附言2：请输入中文、字母或数字，可包含,;!?-./和空格；最大长度50个字符；最小长度1个字符。";
    //申请人姓名
    private final String APPLICANT_NAME_ERROR ="申请人姓名:必填；最大长度70个字符；最小长度1个字符；请输入中文、字母或数字，可包含字符\',.-/()和空格。";
    //联系电话
    private final String APPLICANT_PHONE_ERROR ="联系电话:必填；最大长度15个字符；最小长度1个字符；请输入字母或数字，可包含\',.-/()+{}:。";
    //常用跨境汇款范本名称
    private final String TEMPLATENAME_ERROR ="常用跨境汇款范本名称:必填；不允许输入[]^$\\~@#%&<>{}:'\"；最大长度20个字符；最小长度1个字符。";
    //批次号
    private final String BATSEQ_ERROR ="批次号：最大长度150个字符；最小长度1个字符；请输入1-15位数字，可输入多个，也可用-连接起止区间，用英文逗号隔开各部分。";

    //组织机构代码
    public RegexResult cbrOrganizationCodeVerify(String str) {
        RegexResult regexResult;
        // Required field: empty input fails with the same message as a pattern mismatch, unlike
        // the optional fields below, which pass when empty.
        if (MEBStringUtil.isEmpty(str)) {
            regexResult = getErrorRegexResult(CBRORGANIZATIONCODE_ERROR);
        } else {
            // Passes -1 for both bounds where most calls here pass a range, so the length named in
            // the message is not given to matchRegex as a bound.
            boolean isSuccess=matchRegex(str, CBRORGANIZATIONCODE, -1, -1, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(CBRORGANIZATIONCODE_ERROR);
            }
        }
        return regexResult;
    }

    //汇款人名称 汇款人地址 收款人名称 收款人地址 收款人开户行名称 收款人开户行地址 收款银行之代理行名称
    // 收款银行之代理行地址 开户行名称 汇款附言 校验字段
    public RegexResult cbrPayerNameVerify(String str, int code) {
        RegexResult regexResult = null;
        // Optional field: the inherited isEmpty sends an empty value straight to success, so code
        // is read only after a failed match.
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            // All ten fields use the same key and bounds 1 and 140; code changes only the message.
            // For example, code 3 (CODE_PAYEENAME) with a mismatch yields PAYEENAME_ERROR.
            boolean IsSuccess = matchRegex(str, CBRPAYERNAME, 1, 140, false, true);
            if (IsSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                if(code==CODE_PAYERNAME) {
                    regexResult = getErrorRegexResult(PAYERNAME_ERROR);
                }else if(code==CODE_PAYERADDRESS){
                    regexResult = getErrorRegexResult(PAYERADDRESS_ERROR);
                }else if(code==CODE_PAYEENAME){
                    regexResult = getErrorRegexResult(PAYEENAME_ERROR);
                }else if(code==CODE_PAYEEADDRESS){
                    regexResult = getErrorRegexResult(PAYEEADDRESS_ERROR);
                }else if(code==CODE_PAYEEBANKNAME){
                    regexResult = getErrorRegexResult(PAYEEBANKNAME_ERROR);
                }else if(code==CODE_PAYEEBANKADDRESS){
                    regexResult = getErrorRegexResult(PAYEEBANKADDRESS_ERROR);
                }else if(code==CODE_CORRESPONDENTBANKNAME){
                    regexResult = getErrorRegexResult(CORRESPONDENTBANKNAME_ERROR);
                }else if(code==CODE_CORRESPONDENTBANKADDRESS){
                    regexResult = getErrorRegexResult(CORRESPONDENTBANKADDRESS_ERROR);
                }else if(code==CODE_BANKNAME){
                    regexResult = getErrorRegexResult(BANKNAME_ERROR);
                }else if(code==CODE_FURINFO){
                    regexResult = getErrorRegexResult(FURINFO_ERROR);
                }else{
                    regexResult = getErrorRegexResult(PAYERNAME_ERROR);
                }
            }
        }
        return regexResult;
    }

    //客户业务编号 1-16
    public RegexResult cbrCustomerServiceNumberVerify(String str) {
        RegexResult regexResult;
        // Empty passes; the bounds are -1, so the 16-character limit named in the message is not
        // passed as a bound here.
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            boolean isSuccess=matchRegex(str, CUSTOMER_SERVICE_NUMBER, -1, -1, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(CUSTOMER_SERVICE_NUMBER_ERROR);
            }
        }
        return regexResult;
    }

    //客户业务编号 1-150
    public RegexResult cbrCustomerServiceNumberQueryVerify(String str) {
        RegexResult regexResult;
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            // Query form of the service number, checked as one text of 1 to 150 characters against
            // its own key. The per-number rule named in the message is left to that pattern.
            boolean isSuccess=matchRegex(str, CUSTOMER_SERVICE_NUMBER_QUERY, 1, 150, false, true);
           if (isSuccess) {
           regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(CUSTOMER_SERVICE_NUMBER_QUERY_ERROR);
            }
        }
        return regexResult;
    }

    //客户申请号 1-150
    public RegexResult cbrCustomerTransIdQueryVerify(String str) {
        RegexResult regexResult;
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            // Bounds 1 and 150 apply to the whole text, such as several ids joined by commas. The
            // 1-20 digit rule in the message is not passed as a bound.
            boolean isSuccess=matchRegex(str, CUSTOMER_TRANSID_QUERY, 1, 150, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(CUSTOMER_TRANSID_QUERY_ERROR);
            }
        }
        return regexResult;
    }

    //收款人账号 1-34
    public RegexResult cbrPayeeActNoVerify(String str,boolean isrequired) {
        RegexResult regexResult=null;
        // isrequired decides both how empty input is handled and which message is used. Required
        // input rejects empty with PAYEEACTNO_INPUT_ERROR; optional input accepts empty.
        if(isrequired){
            if (MEBStringUtil.isEmpty(str)) {
                regexResult = getErrorRegexResult(PAYEEACTNO_INPUT_ERROR);
            } else {
                // Both branches use the same key and bounds 1 and 34, so a non-empty value passes
                // or fails alike either way; only the message differs.
                boolean isSuccess=matchRegex(str, PAYEEACTNO, 1, 34, false, true);
                    if (isSuccess) {
                    regexResult = getSuccessRegexResult();
                } else {
                    regexResult = getErrorRegexResult(PAYEEACTNO_INPUT_ERROR);
                }
            }
        }else{
            // isNull is tested first, so whatever it reports is rejected with PAYEEACTNO_ERROR
            // before isEmpty gets the chance to accept it.
            if (isNull(str)) {
                regexResult = getErrorRegexResult(PAYEEACTNO_ERROR);
            }else if (isEmpty(str)) {
                regexResult = getSuccessRegexResult();
            } else {
                boolean isSuccess=matchRegex(str, PAYEEACTNO, 1, 34, false, true);
                if (isSuccess) {
                    regexResult = getSuccessRegexResult();
                } else {
                    regexResult = getErrorRegexResult(PAYEEACTNO_ERROR);
                }
            }
        }
        return regexResult;
    }

    //收款人编号 1-10
    public RegexResult cbrPayeeAliasVerify(String str) {
        RegexResult regexResult;
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            boolean isSuccess=matchRegex(str, PAYEEALIAS, 1, 10, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(PAYEEALIAS_ERROR);
            }
        }
        return regexResult;
    }

    //收款人开户行swift code 8-11
    public RegexResult cbrPayeeBankSwiftCodeVerify(String str) {
        RegexResult regexResult;
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            // Bounds 1 and 11 are passed; the 8-or-11 length in the message is not passed as a
            // bound, so any rule on other lengths rests with the PAYEEBANKSWIFT pattern.
            boolean isSuccess=matchRegex(str, PAYEEBANKSWIFT, 1, 11, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(PAYEEBANKSWIFTCODE_ERROR);
            }
        }
        return regexResult;
    }
    //收款银行之代理行swift code 8-11
    public RegexResult cbrCorrespondentSwiftCodeVerify(String str) {
        RegexResult regexResult;
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            // Shares key PAYEEBANKSWIFT and its bounds with the payee bank check; only the message
            // differs, so editing that pattern changes both checks.
            boolean isSuccess=matchRegex(str, PAYEEBANKSWIFT, 1, 11, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(CORRESPONDENT_SWIFTCODE_ERROR);
            }
        }
        return regexResult;
    }
    //收款人开户行在其代理行账号 1-34
    public RegexResult cbrCorrespondentAccountNumberVerify(String str) {
        RegexResult regexResult;
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            // Uses the CBRPAYERNAME key of the name and address fields, with bounds 1 and 34
            // instead of 140, so edits to that pattern also change this check.
            boolean isSuccess=matchRegex(str, CBRPAYERNAME, 1, 34, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(CORRESPONDENTACCOUNTNUMBER_ERROR);
            }
        }
        return regexResult;
    }

    //交易附言1&2
    public RegexResult cbrTransactionFurinfoVerify(String str,int code) {
        RegexResult regexResult = null;
        // Required: empty input fails with message 1 when code is 1 and with message 2 for any
        // other code.
        if (MEBStringUtil.isEmpty(str)) {
            if(code==1)
            {
                regexResult = getErrorRegexResult(TRANSACTION_FURINFO1_ERROR);
            }else {
                regexResult = getErrorRegexResult(TRANSACTION_FURINFO2_ERROR);
            }
        } else {
            // Matches against the TRANSACTION_CODE key with bounds 1 and 6, while
            // cbrTransactionCodeVerify uses the TRANSACTION_FURINFO key with 1 and 50; editing
            // either key's pattern affects the method that names it here.
            boolean IsSuccess = matchRegex(str, TRANSACTION_CODE, 1, 6, false, true);
            if (IsSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                if(code==1)
                {
                    regexResult = getErrorRegexResult(TRANSACTION_FURINFO1_ERROR);
                }else {
                    regexResult = getErrorRegexResult(TRANSACTION_FURINFO2_ERROR);
                }
            }
        }
        return regexResult;
    }
    //交易编码1&2 1-50
    public RegexResult cbrTransactionCodeVerify(String str,int code) {
        RegexResult regexResult;
        // Empty input passes whatever code is. Code matters only after a mismatch: 1 picks the
        // first message, and any other value picks the second.
        if (isEmpty(str)) {
            if(code==1){
                regexResult = getSuccessRegexResult();
            }else{
                regexResult = getSuccessRegexResult();
            }
        } else {
            // Uses the TRANSACTION_FURINFO key with bounds 1 and 50; a mismatch reports
            // TRANSACTION_CODE1_ERROR or TRANSACTION_CODE2_ERROR according to code.
            boolean isSuccess=matchRegex(str, TRANSACTION_FURINFO, 1, 50, false, true);
            if (isSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                if(code==1)
                {
                    regexResult = getErrorRegexResult(TRANSACTION_CODE1_ERROR);
                }else {
                    regexResult = getErrorRegexResult(TRANSACTION_CODE2_ERROR);
                }
            }
        }
        return regexResult;
    }
    //申请人姓名
    public RegexResult cbrApplicantNameVerify(String str) {
        RegexResult regexResult;
        // Required: empty and mismatching input share APPLICANT_NAME_ERROR, so the message does
        // not tell the two cases apart.
        if (MEBStringUtil.isEmpty(str)) {
            regexResult = getErrorRegexResult(APPLICANT_NAME_ERROR);
        } else {
            boolean IsSuccess=matchRegex(str, APPLICANT_NAME, 1, 70, false, true);
            if (IsSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(APPLICANT_NAME_ERROR);
            }
        }
        return regexResult;
    }
    //申请人电话号码
    public RegexResult cbrApplicantPhoneVerify(String str) {
        RegexResult regexResult;
        if (MEBStringUtil.isEmpty(str)) {
            regexResult = getErrorRegexResult(APPLICANT_PHONE_ERROR);
        } else {
            boolean IsSuccess=matchRegex(str, APPLICANT_PHONE, 1, 15, false, true);
            if (IsSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(APPLICANT_PHONE_ERROR);
            }
        }
        return regexResult;
    }
    //常用跨境汇款范本名称
    public RegexResult cbrTemplateNameVerify(String str) {
        RegexResult regexResult;
        if (MEBStringUtil.isEmpty(str)) {
            regexResult = getErrorRegexResult(TEMPLATENAME_ERROR);
        } else {
            // Bounds 1 and 20; the forbidden characters listed in the message are left to the
            // TEMPLATENAME pattern.
            boolean IsSuccess=matchRegex(str, TEMPLATENAME, 1, 20, false, true);
            if (IsSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(TEMPLATENAME_ERROR);
            }
        }
        return regexResult;
    }
    //批次号 1-150
    public RegexResult cbrBatSeqVerify(String str) {
        RegexResult regexResult;
        // Optional: empty passes; a list of batch numbers is checked as one text of 1 to 150
        // characters.
        if (isEmpty(str)) {
            regexResult = getSuccessRegexResult();
        } else {
            boolean IsSuccess=matchRegex(str, BATSEQ, 1, 150, false, true);
            if (IsSuccess) {
                regexResult = getSuccessRegexResult();
            } else {
                regexResult = getErrorRegexResult(BATSEQ_ERROR);
            }
        }
        return regexResult;
    }
    
	/**
	 * Accepts a range only when both dates are filled, match the IVOPTDATESTYLE pattern, parse as
	 * yyyy/MM/dd, are in order, and lie inside oneMonthAgo from getRecentMonth and oneMonthAfter
	 * from dateOpinionShow, both taken from the system day. The checks run in a fixed order, and
	 * the first failure sets the message.
	 */
	public RegexResult authorDateRangeVerify(String startDate, String endDate, Calendar sysCal) {        
        // 0. 将系统時間格式化成yyyy/mm/dd(00:00:00)的格式
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(sysCal.getTime());
        // Clearing the time fields puts sysDate at midnight, the time of day that parsed dates
        // also carry, so the comparisons work by day. For example, 15:42:07.123 becomes
        // 00:00:00.000 of that day.
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        Date sysDate = mCalendar.getTime();
        RegexResult regexResult;

        // 1. 欄位值不能是空值
        if (MEBStringUtil.isEmpty(startDate)) {
            regexResult = getErrorRegexResult(MEBCbrServiceRegexUtils.DATE_START_EMPTY);
        } else if (MEBStringUtil.isEmpty(endDate)) {
            regexResult = getErrorRegexResult(DATE_END_EMPTY);
        }

        // 2. 欄位值格式错误
        else if (!matchRegex(startDate,IVOPTDATESTYLE, -1, -1, false, false)) {
            regexResult = getErrorRegexResult(DATE_START_FORMAT_ERR);
        } else if (!matchRegex(endDate, IVOPTDATESTYLE, -1, -1, false, false)) {
            regexResult = getErrorRegexResult(DATE_END_FORMAT_ERR);
        } else {
            String regex = "yyyy/MM/dd";
            // A new SimpleDateFormat is made on each call. It is lenient by default, so an
            // out-of-range field such as month 13 rolls into the next year instead of failing.
            // parse reads from the start and need not consume the whole text, which leaves the
            // full shape to the regex check above.
            SimpleDateFormat sd = new SimpleDateFormat(regex);
            Date dateStart;
            Date dateEnd;
            try {
                // A parse failure returns at once with the matching format message, skipping the
                // comparisons below.
                dateStart = sd.parse(startDate);
            } catch (ParseException e) {
                return getErrorRegexResult(DATE_START_FORMAT_ERR);
            }
            try {
                dateEnd = sd.parse(endDate);
            } catch (ParseException e) {
                return getErrorRegexResult(DATE_END_FORMAT_ERR);
            }
            // 3. 查询欄位中起始时间和截止时间比较
            if (!MEBDateUtil.isDateBefore(dateStart, dateEnd)) {
                regexResult = getErrorRegexResult(DATE_END_BEFORE_START_ERR);
            } else {
            	 // 4. 当前日期减一个月
        		Date oneMonthAgo = MEBDateUtil.getRecentMonth(sysDate);
            	// isDateBefore takes the bound first for lower bounds and the date first for upper
            	// bounds; whether a date on the same day as a bound passes depends on how
            	// isDateBefore treats equal dates.
            	if(!MEBDateUtil.isDateBefore(oneMonthAgo,dateStart)){
            		regexResult = getErrorRegexResult(DATE_START_BEFORE1MONTH_ERR);
            	}else{
            		// 5. 当前日期加一个月
            		Date oneMonthAfter = MEBDateUtil.dateOpinionShow(sysDate,false,true,false,0,-1,0);
            		if(MEBDateUtil.isDateBefore(dateStart,oneMonthAfter)){
            		    if(MEBDateUtil.isDateBefore(oneMonthAgo,dateEnd)){
            		    	if(MEBDateUtil.isDateBefore(dateEnd,oneMonthAfter)){
            		    		regexResult = getSuccessRegexResult();
            		    	}else{
            		    		regexResult = getErrorRegexResult(DATE_END_AFTER1MONTH_ERR);
            		    	}            		    
            		    }else{
            		    	regexResult = getErrorRegexResult(DATE_END_BEFORE1MONTH_ERR);
            		    }
            			
            		}else{
            			regexResult = getErrorRegexResult(DATE_START_AFTER1MONTH_ERR);
            		}
            	}
            }
        }
        return regexResult;
    }
	
	/**
	 * Same flow as authorDateRangeVerify up to the lower bound, but sysDate itself is the upper
	 * bound for both dates. A start failing it reports DATE_START_AFTER1MONTH_ERR; an end failing
	 * it reports DATE_END_AFTER_ERR.
	 */
	public RegexResult cancelDateRangeVerify(String startDate, String endDate, Calendar sysCal) {        
        // 0. 将系统時間格式化成yyyy/MM/dd(00:00:00)的格式
        Calendar mCalendar = Calendar.getInstance();
        // Truncated to midnight as in authorDateRangeVerify, so today's date string parses to the
        // same value as sysDate, and the bound checks below turn on how isDateBefore treats that
        // equality.
        mCalendar.setTime(sysCal.getTime());
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        Date sysDate = mCalendar.getTime();
        RegexResult regexResult;

        // 1. 欄位值不能是空值
        if (MEBStringUtil.isEmpty(startDate)) {
            regexResult = getErrorRegexResult(MEBCbrServiceRegexUtils.DATE_START_EMPTY);
        } else if (MEBStringUtil.isEmpty(endDate)) {
            regexResult = getErrorRegexResult(DATE_END_EMPTY);
        }

        // 2. 欄位值格式错误
        else if (!matchRegex(startDate,IVOPTDATESTYLE, -1, -1, false, false)) {
            regexResult = getErrorRegexResult(DATE_START_FORMAT_ERR);
        } else if (!matchRegex(endDate, IVOPTDATESTYLE, -1, -1, false, false)) {
            regexResult = getErrorRegexResult(DATE_END_FORMAT_ERR);
        } else {
            String regex = "yyyy/MM/dd";
            SimpleDateFormat sd = new SimpleDateFormat(regex);
            Date dateStart;
            Date dateEnd;
            try {
                dateStart = sd.parse(startDate);
            } catch (ParseException e) {
                return getErrorRegexResult(DATE_START_FORMAT_ERR);
            }
            try {
                dateEnd = sd.parse(endDate);
            } catch (ParseException e) {
                return getErrorRegexResult(DATE_END_FORMAT_ERR);
            }
            // 3. 查询欄位中起始时间和截止时间比较
            if (!MEBDateUtil.isDateBefore(dateStart, dateEnd)) {
                regexResult = getErrorRegexResult(DATE_END_BEFORE_START_ERR);
            } else {
            	 // 4. 当前日期减一个月
        		Date oneMonthAgo = MEBDateUtil.getRecentMonth(sysDate);
            	if(!MEBDateUtil.isDateBefore(oneMonthAgo,dateStart)){
            		regexResult = getErrorRegexResult(DATE_START_BEFORE1MONTH_ERR);
            	}else{
            		// No one-month-ahead date is computed here; the system day bounds both start
            		// and end.
            		if(MEBDateUtil.isDateBefore(dateStart,sysDate)){
            		    if(MEBDateUtil.isDateBefore(oneMonthAgo,dateEnd)){
            		    	if(MEBDateUtil.isDateBefore(dateEnd,sysDate)){
            		    		regexResult = getSuccessRegexResult();
            		    	}else{
            		    		regexResult = getErrorRegexResult(DATE_END_AFTER_ERR);
            		    	}            		    
            		    }else{
            		    	regexResult = getErrorRegexResult(DATE_END_BEFORE1MONTH_ERR);
            		    }
            			
            		}else{
            			regexResult = getErrorRegexResult(DATE_START_AFTER1MONTH_ERR);
            		}
            	}
            }
        }
        return regexResult;
    }
	
	/**
	 * Follows the other two methods with two differences: a span check by compareDateString on the
	 * raw strings, and a lower bound of oneYearAgo instead of one month.
	 */
	public RegexResult operateDateRangeVerify(String startDate, String endDate, Calendar sysCal) {        
        // 0. 将系统時間格式化成yyyy/MM/dd(00:00:00)的格式
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(sysCal.getTime());
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        Date sysDate = mCalendar.getTime();
        RegexResult regexResult;

        // 1. 欄位值不能是空值
        if (MEBStringUtil.isEmpty(startDate)) {
            regexResult = getErrorRegexResult(MEBCbrServiceRegexUtils.DATE_START_EMPTY);
        } else if (MEBStringUtil.isEmpty(endDate)) {
            regexResult = getErrorRegexResult(DATE_END_EMPTY);
        }

        // 2. 欄位值格式错误
        else if (!matchRegex(startDate,IVOPTDATESTYLE, -1, -1, false, false)) {
            regexResult = getErrorRegexResult(DATE_START_FORMAT_ERR);
        } else if (!matchRegex(endDate, IVOPTDATESTYLE, -1, -1, false, false)) {
            regexResult = getErrorRegexResult(DATE_END_FORMAT_ERR);
        } else {
            String regex = "yyyy/MM/dd";
            SimpleDateFormat sd = new SimpleDateFormat(regex);
            Date dateStart;
            Date dateEnd;
            try {
                dateStart = sd.parse(startDate);
            } catch (ParseException e) {
                return getErrorRegexResult(DATE_START_FORMAT_ERR);
            }
            try {
                dateEnd = sd.parse(endDate);
            } catch (ParseException e) {
                return getErrorRegexResult(DATE_END_FORMAT_ERR);
            }
            // 3. 查询欄位中起始时间和截止时间比较
            if (!MEBDateUtil.isDateBefore(dateStart, dateEnd)) {
                regexResult = getErrorRegexResult(DATE_END_BEFORE_START_ERR);
            }else if(!MEBDateUtil.compareDateString(startDate, endDate)){
            	regexResult = getErrorRegexResult(DATE_RANGE_3MON_ERR);
            } else {
            	 // 4. 当前日期减一年
            	Date oneYearAgo = MEBDateUtil.dateOpinionShow(sysDate,false,false,true,0,0,1);
            		// Start's lower bound is checked first. Its failure is handled by the outer
            		// else at the end, which reports DATE_START_BEFORE1YEAE_ERR.
            		if(MEBDateUtil.isDateBefore(oneYearAgo,dateStart)){
            		    // 5. 当前日期加一个月
                		Date oneMonthAfter = MEBDateUtil.dateOpinionShow(sysDate,false,true,false,0,-1,0);
                		if(MEBDateUtil.isDateBefore(dateStart,oneMonthAfter)){
                		    // End is checked against oneYearAgo and then against oneMonthAfter,
                		    // each with its own message, only after start has passed both bounds.
                		    if(MEBDateUtil.isDateBefore(oneYearAgo,dateEnd)){
                		    	if(MEBDateUtil.isDateBefore(dateEnd,oneMonthAfter)){
                		    		regexResult = getSuccessRegexResult();
                		    	}else{
                		    		regexResult = getErrorRegexResult(DATE_END_AFTER1MONTH_ERR);
                		    	}            		    
                		    }else{
                		    	regexResult = getErrorRegexResult(DATE_END_BEFORE1YEAE_ERR);
                		    }
                			
                		}else{
                			regexResult = getErrorRegexResult(DATE_START_AFTER1MONTH_ERR);
                		}
            	    }else{
            	    	regexResult = getErrorRegexResult(DATE_START_BEFORE1YEAE_ERR);
            	    }
                }
            }
        return regexResult;
    }

}
