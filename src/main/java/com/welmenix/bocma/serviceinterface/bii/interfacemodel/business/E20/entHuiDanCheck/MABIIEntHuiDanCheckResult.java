/*
 * Turns the JSON body of a transaction response into a flat set of string fields plus a list of
 * nested entries, which callers then read through getters. The fields cover payer and payee,
 * amounts, fees, rates, deposit, loan, draft and investment details. parserResult overrides the
 * superclass hook and receives the raw text. It builds one JSONObject, copies each known key into
 * its field with optString, and turns each element of the "list" array into a MABIIListResModel
 * appended to the list field. Nothing is filled until parserResult runs, so string getters return
 * null before then and an empty string for any key the response left out.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are private and have getters but no setters, so parserResult is the only code shown that
 * writes them. A new value needs four matching pieces: a key constant, a field, a getter and an
 * optString line in parserResult. Without the last one, the getter keeps returning null.
 */
public class MABIIEntHuiDanCheckResult extends MABIIBaseResultResModel {

    /**
     * Java serialization compares this fixed value when reading a stored instance back, provided a
     * superclass makes the type Serializable. Changing it makes instances stored under the old
     * value fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the exact, case-sensitive JSON key read for one field in parserResult.
     * optString matches keys literally, so if a value differs from the key the response sends,
     * that field silently becomes an empty string and no error is raised.
     */
    private static final String RECEPITMODE = "recepitMode";
    private static final String RECEPITNAME = "recepitName";
    private static final String CUSTOMERNO = "customerNo";
    private static final String TRANSDATE = "transDate";
    private static final String PAYERACTNO = "payerActNo";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERIBKNAME = "payerIbkname";
    private static final String PAYEEACTNO = "payeeActNo";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEIBKNAME = "payeeIbkname";
    private static final String CURRENCYCHN = "currencyCHN";
    private static final String AMOUNTCHN = "amountCHN";
    private static final String CURRENCYEN = "currencyEN";
    private static final String AMOUNT = "amount";
    private static final String TRANSMSG = "transMsg";
    private static final String BUSINESSNO = "businessNo";
    private static final String VOUCHERNO = "voucherNo";
    private static final String USEINFO = "useInfo";
    private static final String REMARK = "remark";
    private static final String POSTSCRIPT = "postscript";
    private static final String RECEPITMSG = "recepitMsg";
    private static final String TRANSBRANCHNO = "transBranchNo";
    private static final String CHANNEL = "channel";
    private static final String TRANSID = "transID";
    private static final String RECEPITNO = "recepitNo";
    private static final String RECEIPTCODE = "receiptCode";
    private static final String PRINTDATE = "printDate";
    private static final String PRINTCOUNT = "printCount";
    private static final String CHARGEAMT = "chargeAmt";
    private static final String REBATAMT = "rebatAmt";
    private static final String NEXTAMT = "nextAmt";
    private static final String FEENAME = "feeName";
    private static final String HANDLER = "handler";
    private static final String DEPOSITTYPE = "depositType";
    private static final String DEPOSITACCNO = "depositAccNo";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String RATE = "rate";
    private static final String LOANACCNO = "loanAccNo";
    private static final String CONTRACTSN = "contractSn";
    private static final String CONTRACTNO = "contractNo";
    private static final String EXPIREDATE = "expireDate";
    private static final String VALUEDATE = "valueDate";
    /**
     * The constant's name is shorter than its value, but only the value "issuedDate" is used as
     * the key, so the name can be changed freely while the string cannot.
     */
    private static final String ISSUEDATE = "issuedDate";
    private static final String ISSUEDBRANCH = "issuedBranch";
    private static final String DRAFTAMOUNT = "draftAmount";
    private static final String ORIGPAYEEACCNO = "origPayeeAccNo";
    private static final String ORIGPAYEENAME = "origPayeeName";
    private static final String ORIGPAYERACCNO = "origPayerAccNo";
    private static final String ORIGPAYERNAME = "origPayerName";
    private static final String FEEAMT = "feeAmt";
    private static final String ORIGDATE = "origDate";
    private static final String ORIGTRANNAME = "origTranName";
    private static final String REVERSALRES = "reversalRes";
    private static final String ORIGJRNO = "origJrNo";
    private static final String ORIGBRANCH = "origBranch";
    private static final String PRINCIPALAMOUNT = "principalAmount";
    private static final String INTERSETAMOUNT = "intersetAmount";
    private static final String INTRFORMULA = "intrFormula";
    private static final String TRANTYPE = "tranType";
    private static final String NRAFLAGPAY = "nraFlagPay";
    private static final String NRAFLAGPAYEE = "nraFlagPayee";
    private static final String CHARGECURE = "chargeCure";
    private static final String REBATECURE = "rebateCure";
    private static final String DEPOSITCURE = "depositCure";
    private static final String DRAFTCURE = "draftCure";
    private static final String PRINCIPALCURE = "principalCure";
    private static final String INTERESTCURE = "interestCure";
    private static final String TELEGTYPE = "telegType";
    private static final String BUSITYPE = "busiType";
    private static final String TXNIDN = "txnidn";
    private static final String FPRSNO = "fprsNo";
    private static final String SNDBAK = "sndbak";
    private static final String SNDBKM = "sndbkm";
    private static final String RCVBAK = "rcvbak";
    private static final String RCVBKM = "rcvbkm";
    private static final String HONOURDATE = "honourDate";
    private static final String DRAFTJRNLNO = "draftJrnlNo";
    private static final String DRAFTACCTNAME = "draftAcctName";
    private static final String DRAFTACCTNO = "draftAcctNo";
    private static final String LOANAMOUNTCURR = "loanAmountCurr";
    private static final String LOANAMOUNT = "loanAmount";
    private static final String DEBITCREDITNO = "debitCreditNo";
    private static final String DEBITCREDITNAME = "debitCreditName";
    /**
     * Unlike every other key here, this one names an array and is read with optJSONArray. Its
     * elements become MABIIListResModel objects instead of a single string field.
     */
    private static final String LIST = "list";
    private static final String REALBUYRATE = "realBuyRate";
    private static final String REALSELLRATE = "realSellRate";
    private static final String BASEBUYRATE = "baseBuyRate";
    private static final String BASESELLRATE = "baseSellRate";
    private static final String ORIGTRANBRCHNAME = "origTranBrchName";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String FROMACCTNAME = "fromAcctName";
    private static final String RECVACCTNO = "recvAcctNo";
    private static final String RECVACCTNAME = "recvAcctName";
    private static final String OPPTRANCUREEN = "oppTranCureEn";
    private static final String OPPTRANCUREENSW = "oppTranCureEnsw";
    private static final String OPPTRANAMOUNT = "oppTranAmount";
    private static final String RECVAMT = "recvAmt";
    private static final String FROMBRCHNAME = "fromBrchName";
    private static final String FROMADD = "fromAdd";
    private static final String BICCODE = "biccode";
    private static final String FROMNO = "fromNo";
    private static final String DRAFTNO = "draftNo";
    private static final String INDFEE = "indFee";
    private static final String FROMINFO = "fromInfo";
    private static final String FEEINFO = "feeInfo";
    private static final String SENDFEE = "sendFee";
    private static final String RECVFEE = "recvFee";
    private static final String CHQDATE = "chqDate";
    private static final String CHECKAMT = "checkAmt";
    private static final String CHECKNUM = "checkNum";
    private static final String CHQAMT = "chqAmt";
    private static final String EXCHANGENO = "exchangeNo";
    private static final String EXCHANGEACCTNO = "exchangeAcctNo";
    private static final String EXCHANGEBRNAME = "exchangeBrName";
    private static final String BASEPALAMT = "basePalAmt";
    private static final String RELPALINTEREST = "relPalInterest";
    private static final String RELPALAMT = "relPalAmt";
    private static final String RELPAYCARDNO = "relPayCardNo";
    private static final String RELPAYEECARDNO = "relPayeeCardNo";
    private static final String EXDFLAG = "exdFlag";
    private static final String CRDRIND = "crDrInd";
    private static final String OPPTRANCURECHA = "oppTranCureCha";
    private static final String OPPTRANAMOUNTCHA = "oppTranAmountCha";
    private static final String CURRRATE = "currRate";
    private static final String CHQMSG = "chqMsg";
    /**
     * The numbered keys form eight amount/count pairs, each read into its own field by a separate
     * line with no loop. A ninth pair in a response would be ignored unless a constant, field,
     * getter and read line are added for it.
     */
    private static final String CHECKAMT1 = "checkAmt1";
    private static final String CHECKNUM1 = "checkNum1";
    private static final String CHECKAMT2 = "checkAmt2";
    private static final String CHECKNUM2 = "checkNum2";
    private static final String CHECKAMT3 = "checkAmt3";
    private static final String CHECKNUM3 = "checkNum3";
    private static final String CHECKAMT4 = "checkAmt4";
    private static final String CHECKNUM4 = "checkNum4";
    private static final String CHECKAMT5 = "checkAmt5";
    private static final String CHECKNUM5 = "checkNum5";
    private static final String CHECKAMT6 = "checkAmt6";
    private static final String CHECKNUM6 = "checkNum6";
    private static final String CHECKAMT7 = "checkAmt7";
    private static final String CHECKNUM7 = "checkNum7";
    private static final String CHECKAMT8 = "checkAmt8";
    private static final String CHECKNUM8 = "checkNum8";
    private static final String ISVALIDFLAG = "isValidFlag";
    private static final String FINANCESACCOUNT = "financesAccount";
    private static final String IDENTITYMSG = "identityMsg";
    private static final String IDENTITYNO = "identityNo";
    private static final String PRODUCTCODE = "productCode";
    private static final String PRODUCTNAME = "productName";
    private static final String PRICE = "price";
    private static final String RISKLEVEL = "riskLevel";
    private static final String UNIT = "unit";
    private static final String RISTMSG = "ristMsg";
    private static final String VOLUMENO = "volumeNo";
    private static final String PAYSEQ = "paySeq";
    private static final String DEPOSITTERM = "depositTerm";
    private static final String XPADCSERIALNO = "xpadcSerialno";
    private static final String NOMINALPAYACCTNO = "nominalPayAcctNo";
    private static final String NOMINALPAYNAME = "nominalPayName";
    private static final String NOMINALPAYBRNAME = "nominalPayBrName";
    private static final String NOMINALPAYEEACCTNO = "nominalPayeeAcctNo";
    private static final String NOMINALPAYEENAME = "nominalPayeeName";
    private static final String NOMINALPAYEEBRNAME = "nominalPayeeBrName";
    private static final String NOMINALNRAFLAGPAY = "nominalNraFlagPay";
    /**
     * The eight nominal keys are the last ones parserResult reads. As with the others, a response
     * without them leaves each field as an empty string.
     */
    private static final String NOMINALNRAFLAGPAYEE = "nominalNraFlagPayee";


    // 电子汇单回执模式（机构）
    private String recepitMode;

    /**
     * Like the other string getters, this returns the stored field unchanged. It is null until
     * parserResult has handled a non-empty body that parses as a JSON object, and an empty string
     * when that body lacks the key.
     */
    public String getRecepitMode() {
        return recepitMode;
    }

    // 电子汇单回执模式名称（机构）
    private String recepitName;

    public String getRecepitName() {
        return recepitName;
    }

    // 客户号
    private String customerNo;

    public String getCustomerNo() {
        return customerNo;
    }

    // 交易日期
    private String transDate;

    /**
     * Dates are kept as the response's text. Nothing here parses or checks their format, so any
     * conversion or validation is up to the caller.
     */
    public String getTransDate() {
        return transDate;
    }

    // 付款人账号
    private String payerActNo;

    public String getPayerActNo() {
        return payerActNo;
    }

    // 付款人名称
    private String payerName;

    public String getPayerName() {
        return payerName;
    }

    // 付款人开户行名称
    private String payerIbkname;

    public String getPayerIbkname() {
        return payerIbkname;
    }

    // 收款人账号
    private String payeeActNo;

    public String getPayeeActNo() {
        return payeeActNo;
    }

    // 收款人名称
    private String payeeName;

    public String getPayeeName() {
        return payeeName;
    }

    // 收款人开户行名称
    private String payeeIbkname;

    public String getPayeeIbkname() {
        return payeeIbkname;
    }

    // 人民币货币符号
    private String currencyCHN;

    public String getCurrencyCHN() {
        return currencyCHN;
    }

    // 中文大写金额
    private String amountCHN;

    /**
     * Holds whatever text the response supplies. It is not computed from the numeric amount field,
     * so this class never reconciles the two.
     */
    public String getAmountCHN() {
        return amountCHN;
    }

    // 外币货币符号
    private String currencyEN;

    public String getCurrencyEN() {
        return currencyEN;
    }

    // 外币小写金额
    private String amount;

    /**
     * optString converts any JSON value to text. A quoted "1500.50" is returned as "1500.50", but
     * an unquoted number 1500.50 is first parsed as the double 1500.5 and comes back as "1500.5",
     * dropping the trailing zero. Callers that format money should allow for both forms.
     */
    public String getAmount() {
        return amount;
    }

    // 交易状态
    private String transMsg;

    public String getTransMsg() {
        return transMsg;
    }

    /**
     * Read from the businessNo key with no further processing, so it is returned exactly as
     * optString produced it.
     */
    private String businessNo;

    public String getBusinessNo() {
        return businessNo;
    }

    // 电子回单影像检索序列号
    private String voucherNo;

    public String getVoucherNo() {
        return voucherNo;
    }

    // 汇款用途
    private String useInfo;

    public String getUseInfo() {
        return useInfo;
    }

    // 交易信息
    private String remark;

    public String getRemark() {
        return remark;
    }

    // 附言
    private String postscript;

    public String getPostscript() {
        return postscript;
    }

    // 终端回执单使用说明
    private String recepitMsg;

    public String getRecepitMsg() {
        return recepitMsg;
    }

    // 分行号
    private String transBranchNo;

    public String getTransBranchNo() {
        return transBranchNo;
    }

    // 交易渠道
    private String channel;

    public String getChannel() {
        return channel;
    }

    // 交易id
    private String transID;

    public String getTransID() {
        return transID;
    }

    // 回执单号
    private String recepitNo;

    public String getRecepitNo() {
        return recepitNo;
    }

    // 电子回执单实体单防伪校验码
    private String receiptCode;

    public String getReceiptCode() {
        return receiptCode;
    }

    // 打印日期
    private String printDate;

    public String getPrintDate() {
        return printDate;
    }

    // 打印份数
    private String printCount;

    /**
     * A count held as a string. A caller that needs a number must parse it and handle the empty
     * string left by a missing key, which Integer.parseInt rejects with NumberFormatException.
     */
    public String getPrintCount() {
        return printCount;
    }

    // 初始费用（人民币）
    private String chargeAmt;

    /**
     * The initial fee, discount and actual fee are three independent strings. This class does not
     * check that the actual fee equals the initial fee minus the discount; each is returned as the
     * response sent it.
     */
    public String getChargeAmt() {
        return chargeAmt;
    }

    // 优惠（人民币）
    private String rebatAmt;

    public String getRebatAmt() {
        return rebatAmt;
    }

    // 实际费用（人民币）
    private String nextAmt;

    public String getNextAmt() {
        return nextAmt;
    }

    // 费用名称
    private String feeName;

    public String getFeeName() {
        return feeName;
    }

    // 经办人
    private String handler;

    public String getHandler() {
        return handler;
    }

    // 存款类别
    private String depositType;

    public String getDepositType() {
        return depositType;
    }

    // 存款账号/卡号
    private String depositAccNo;

    public String getDepositAccNo() {
        return depositAccNo;
    }

    // 存款金额
    private String depositAmount;

    public String getDepositAmount() {
        return depositAmount;
    }

    // 利率(折扣)
    private String rate;

    /**
     * Kept as text, so a rate sent as the JSON number 0.9 is returned as "0.9", while one sent as
     * a quoted string keeps its exact characters.
     */
    public String getRate() {
        return rate;
    }

    // 借据号/银团贷款项目代码
    private String loanAccNo;

    public String getLoanAccNo() {
        return loanAccNo;
    }

    // 合同序号
    private String contractSn;

    public String getContractSn() {
        return contractSn;
    }

    // 合同编号
    private String contractNo;

    public String getContractNo() {
        return contractNo;
    }

    // 到期日期
    private String expireDate;

    public String getExpireDate() {
        return expireDate;
    }

    // 起息日期
    private String valueDate;

    public String getValueDate() {
        return valueDate;
    }

    // 出票日期
    private String issuedDate;

    public String getIssuedDate() {
        return issuedDate;
    }

    // 出票行大额行号
    private String issuedBranch;

    public String getIssuedBranch() {
        return issuedBranch;
    }

    // 出票金额
    private String draftAmount;

    public String getDraftAmount() {
        return draftAmount;
    }

    // 原收款方账号
    private String origPayeeAccNo;

    public String getOrigPayeeAccNo() {
        return origPayeeAccNo;
    }

    // 原收款方名称
    private String origPayeeName;

    public String getOrigPayeeName() {
        return origPayeeName;
    }

    // 原付款方账号
    private String origPayerAccNo;

    public String getOrigPayerAccNo() {
        return origPayerAccNo;
    }

    // 原付款方名称
    private String origPayerName;

    public String getOrigPayerName() {
        return origPayerName;
    }

    // 原交易手续费
    private String feeAmt;

    public String getFeeAmt() {
        return feeAmt;
    }

    // 原交易日期
    private String origDate;

    public String getOrigDate() {
        return origDate;
    }

    // 原交易名称
    private String origTranName;

    public String getOrigTranName() {
        return origTranName;
    }

    // 是否冲正
    private String reversalRes;

    /**
     * A flag stored as text, not as a boolean. A JSON true here would come back as the string
     * "true", and a missing key as an empty string, so callers should compare strings.
     */
    public String getReversalRes() {
        return reversalRes;
    }

    // 原交易流水
    private String origJrNo;

    public String getOrigJrNo() {
        return origJrNo;
    }

    // 原交易分行号
    private String origBranch;

    public String getOrigBranch() {
        return origBranch;
    }

    // 本金金额
    private String principalAmount;

    public String getPrincipalAmount() {
        return principalAmount;
    }

    // 利息金额
    private String intersetAmount;

    public String getIntersetAmount() {
        return intersetAmount;
    }

    // 利息公式
    private String intrFormula;

    public String getIntrFormula() {
        return intrFormula;
    }

    // 交易模式
    private String tranType;

    public String getTranType() {
        return tranType;
    }

    // 付款人居民标志
    private String nraFlagPay;

    /**
     * Stored as the raw flag text. Its meaning and allowed values are not checked here.
     */
    public String getNraFlagPay() {
        return nraFlagPay;
    }

    // 收款人居民标志
    private String nraFlagPayee;

    public String getNraFlagPayee() {
        return nraFlagPayee;
    }

    // 初始费币种
    private String chargeCure;

    /**
     * Currency fields are stored apart from the amounts they qualify. Pairing, for example,
     * chargeCure with chargeAmt is left to the caller, and either one may be empty when the
     * response omits it.
     */
    public String getChargeCure() {
        return chargeCure;
    }

    // 优惠币种
    private String rebateCure;

    public String getRebateCure() {
        return rebateCure;
    }

    // 存款币种
    private String depositCure;

    public String getDepositCure() {
        return depositCure;
    }

    // 原出票币种
    private String draftCure;

    public String getDraftCure() {
        return draftCure;
    }

    // 本金币种
    private String principalCure;

    public String getPrincipalCure() {
        return principalCure;
    }

    // 利息币种
    private String interestCure;

    public String getInterestCure() {
        return interestCure;
    }

    // 电文类型
    private String telegType;

    public String getTelegType() {
        return telegType;
    }

    // 业务类型
    private String busiType;

    public String getBusiType() {
        return busiType;
    }

    // 交易流水号
    private String txnidn;

    public String getTxnidn() {
        return txnidn;
    }

    // 法规序列号
    private String fprsNo;

    public String getFprsNo() {
        return fprsNo;
    }

    // 原收款方开户行别
    private String sndbak;

    public String getSndbak() {
        return sndbak;
    }

    // 收款方开户行大额行号
    private String sndbkm;

    public String getSndbkm() {
        return sndbkm;
    }

    // 原付款方开户行别
    private String rcvbak;

    public String getRcvbak() {
        return rcvbak;
    }

    // 付款方开户行大额行号
    private String rcvbkm;

    public String getRcvbkm() {
        return rcvbkm;
    }

    // 票据付款日期
    private String honourDate;

    public String getHonourDate() {
        return honourDate;
    }

    // 原出票日志号
    private String draftJrnlNo;

    public String getDraftJrnlNo() {
        return draftJrnlNo;
    }

    // 银票出票银行
    private String draftAcctName;

    public String getDraftAcctName() {
        return draftAcctName;
    }

    // 账户关联标志
    private String draftAcctNo;

    public String getDraftAcctNo() {
        return draftAcctNo;
    }

    // 贷款币种
    private String loanAmountCurr;

    public String getLoanAmountCurr() {
        return loanAmountCurr;
    }

    // 贷款金额
    private String loanAmount;

    public String getLoanAmount() {
        return loanAmount;
    }

    // 借方表内外标志
    private String debitCreditNo;

    public String getDebitCreditNo() {
        return debitCreditNo;
    }

    // 贷方表内外标志
    private String debitCreditName;

    public String getDebitCreditName() {
        return debitCreditName;
    }

    /**
     * Returns the live list object, not a copy, so items a caller adds or removes change this
     * instance's state. It is never null, because the field is created at construction and never
     * reassigned in the code shown.
     */
    public List<MABIIListResModel> getList() {
        return list;
    }

    /**
     * Starts empty and only grows, through parserResult appending one entry per element of the
     * "list" array. A response without that array leaves it empty rather than null.
     */
    private List<MABIIListResModel> list = new ArrayList<>();

    /**
     * Exchange rates are kept as text, like the other fields. A JSON number 6.85 would be returned
     * as "6.85", and no arithmetic or rounding is done here.
     */
    private String realBuyRate;

    public String getRealBuyRate() {
        return realBuyRate;
    }

    /**
     * Filled from the realSellRate key in the same way as the buy rate, independently of it, so
     * either can be empty while the other is set.
     */
    private String realSellRate;

    public String getRealSellRate() {
        return realSellRate;
    }

    // 基准买入汇率
    private String baseBuyRate;

    public String getBaseBuyRate() {
        return baseBuyRate;
    }

    // 基准卖出汇率
    private String baseSellRate;

    public String getBaseSellRate() {
        return baseSellRate;
    }

    // 原交易机构名称
    private String origTranBrchName;

    public String getOrigTranBrchName() {
        return origTranBrchName;
    }

    // 付款账号
    private String fromAcctNo;

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    // 付款人名称
    private String fromAcctName;

    public String getFromAcctName() {
        return fromAcctName;
    }

    // 收款账号
    private String recvAcctNo;

    public String getRecvAcctNo() {
        return recvAcctNo;
    }

    // 收款人名称
    private String recvAcctName;

    public String getRecvAcctName() {
        return recvAcctName;
    }

    // 结汇/售汇货币
    private String oppTranCureEn;

    public String getOppTranCureEn() {
        return oppTranCureEn;
    }

    // 结汇/售汇金额币种
    private String oppTranCureEnsw;

    public String getOppTranCureEnsw() {
        return oppTranCureEnsw;
    }

    // 结汇/售汇后金额
    private String oppTranAmount;

    public String getOppTranAmount() {
        return oppTranAmount;
    }

    // 总金额
    private String recvAmt;

    public String getRecvAmt() {
        return recvAmt;
    }

    // 付款行名称
    private String fromBrchName;

    public String getFromBrchName() {
        return fromBrchName;
    }

    // 付款行地址
    private String fromAdd;

    public String getFromAdd() {
        return fromAdd;
    }

    // 付款行BIC
    private String biccode;

    public String getBiccode() {
        return biccode;
    }

    // 付款行大额行号
    private String fromNo;

    public String getFromNo() {
        return fromNo;
    }

    // 汇票行列
    private String draftNo;

    public String getDraftNo() {
        return draftNo;
    }

    // 与会者费用
    private String indFee;

    public String getIndFee() {
        return indFee;
    }

    // 付款行信息
    private String fromInfo;

    public String getFromInfo() {
        return fromInfo;
    }

    // 费用信息
    private String feeInfo;

    public String getFeeInfo() {
        return feeInfo;
    }

    // 发电费用
    private String sendFee;

    public String getSendFee() {
        return sendFee;
    }

    // 收电费用
    private String recvFee;

    public String getRecvFee() {
        return recvFee;
    }

    // 贷方入账日期
    private String chqDate;

    public String getChqDate() {
        return chqDate;
    }

    // 贷方金额合计
    private String checkAmt;

    /**
     * These totals are stored separately from the eight numbered pairs below. Nothing here sums
     * the pairs or compares them with the totals, so any consistency check is the caller's job.
     */
    public String getCheckAmt() {
        return checkAmt;
    }

    // 贷方笔数合计
    private String checkNum;

    public String getCheckNum() {
        return checkNum;
    }

    // 退票金额
    private String chqAmt;

    public String getChqAmt() {
        return chqAmt;
    }

    // 成交编号
    private String exchangeNo;

    public String getExchangeNo() {
        return exchangeNo;
    }

    // 成交账号
    private String exchangeAcctNo;

    public String getExchangeAcctNo() {
        return exchangeAcctNo;
    }

    // 成交机构
    private String exchangeBrName;

    public String getExchangeBrName() {
        return exchangeBrName;
    }

    // 基准货币参照金额
    private String basePalAmt;

    public String getBasePalAmt() {
        return basePalAmt;
    }

    // 离岸/在岸利率
    private String relPalInterest;

    public String getRelPalInterest() {
        return relPalInterest;
    }

    // 离岸/在岸金额
    private String relPalAmt;

    public String getRelPalAmt() {
        return relPalAmt;
    }

    // 离岸/在岸系统参考号
    private String relPayCardNo;

    public String getRelPayCardNo() {
        return relPayCardNo;
    }

    // 离岸/在岸账户标识
    private String relPayeeCardNo;

    public String getRelPayeeCardNo() {
        return relPayeeCardNo;
    }

    // 外汇保证金互换标志
    private String exdFlag;

    public String getExdFlag() {
        return exdFlag;
    }

    // 报表表内外
    private String crDrInd;

    public String getCrDrInd() {
        return crDrInd;
    }

    // 结汇/售汇后币种
    private String oppTranCureCha;

    public String getOppTranCureCha() {
        return oppTranCureCha;
    }

    // 结汇/售汇后金额
    private String oppTranAmountCha;

    public String getOppTranAmountCha() {
        return oppTranAmountCha;
    }

    // 基准货币汇率
    private String currRate;

    public String getCurrRate() {
        return currRate;
    }

    // 退票信息
    private String chqMsg;

    public String getChqMsg() {
        return chqMsg;
    }


    //贷方笔数1
    private String checkNum1;

    /**
     * First of the numbered count/amount pairs. Each numbered getter returns only its own key's
     * value, and a pair absent from the response yields two empty strings.
     */
    public String getCheckNum1() {
        return checkNum1;
    }


    //贷方金额1
    private String checkAmt1;

    public String getCheckAmt1() {
        return checkAmt1;
    }


    //贷方笔数2
    private String checkNum2;

    public String getCheckNum2() {
        return checkNum2;
    }


    //贷方金额2
    private String checkAmt2;

    public String getCheckAmt2() {
        return checkAmt2;
    }


    //贷方笔数3
    private String checkNum3;

    public String getCheckNum3() {
        return checkNum3;
    }


    //贷方金额3
    private String checkAmt3;

    public String getCheckAmt3() {
        return checkAmt3;
    }


    //贷方笔数4
    private String checkNum4;

    public String getCheckNum4() {
        return checkNum4;
    }


    //贷方金额4
    private String checkAmt4;

    public String getCheckAmt4() {
        return checkAmt4;
    }


    //贷方笔数5
    private String checkNum5;

    public String getCheckNum5() {
        return checkNum5;
    }


    //贷方金额5
    private String checkAmt5;

    public String getCheckAmt5() {
        return checkAmt5;
    }


    //贷方笔数6
    private String checkNum6;

    public String getCheckNum6() {
        return checkNum6;
    }


    //贷方金额6
    private String checkAmt6;

    public String getCheckAmt6() {
        return checkAmt6;
    }


    //贷方笔数7
    private String checkNum7;

    public String getCheckNum7() {
        return checkNum7;
    }


    //贷方金额7
    private String checkAmt7;

    public String getCheckAmt7() {
        return checkAmt7;
    }


    //贷方笔数8
    private String checkNum8;

    public String getCheckNum8() {
        return checkNum8;
    }


    //贷方金额8
    private String checkAmt8;

    public String getCheckAmt8() {
        return checkAmt8;
    }


    //打印标志
    private String isValidFlag;

    /**
     * Returned as text, so a caller must decide which values count as set, including the empty
     * string a missing key produces.
     */
    public String getIsValidFlag() {
        return isValidFlag;
    }


    //理财账户
    private String financesAccount;

    public String getFinancesAccount() {
        return financesAccount;
    }


    //投资者身份
    private String identityMsg;

    public String getIdentityMsg() {
        return identityMsg;
    }


    //身份变更编号
    private String identityNo;

    public String getIdentityNo() {
        return identityNo;
    }


    //投资产品代码
    private String productCode;

    public String getProductCode() {
        return productCode;
    }


    //产品名称
    private String productName;

    public String getProductName() {
        return productName;
    }


    //申购价格
    private String price;

    /**
     * Price and unit count are separate strings, and no total is derived from them. A caller that
     * multiplies them must parse both and handle empty values.
     */
    public String getPrice() {
        return price;
    }


    //风险等级
    private String riskLevel;

    public String getRiskLevel() {
        return riskLevel;
    }


    //申购份数
    private String unit;

    public String getUnit() {
        return unit;
    }


    //风险提示
    private String ristMsg;

    public String getRistMsg() {
        return ristMsg;
    }


    //申报编号
    private String volumeNo;

    public String getVolumeNo() {
        return volumeNo;
    }


    //成交编号
    private String paySeq;

    public String getPaySeq() {
        return paySeq;
    }


    //期限
    private String depositTerm;

    public String getDepositTerm() {
        return depositTerm;
    }


    //交易流水
    private String xpadcSerialno;

    public String getXpadcSerialno() {
        return xpadcSerialno;
    }


    //虚拟账户号
    private String nominalPayAcctNo;

    /**
     * The nominal account fields are read independently, so a response may fill some and leave
     * others as empty strings.
     */
    public String getNominalPayAcctNo() {
        return nominalPayAcctNo;
    }


    //虚拟账户户名
    private String nominalPayName;

    public String getNominalPayName() {
        return nominalPayName;
    }


    //虚拟账户申报代理行
    private String nominalPayBrName;

    public String getNominalPayBrName() {
        return nominalPayBrName;
    }


    //实际账户号
    private String nominalPayeeAcctNo;

    public String getNominalPayeeAcctNo() {
        return nominalPayeeAcctNo;
    }


    //实际账户户名
    private String nominalPayeeName;

    public String getNominalPayeeName() {
        return nominalPayeeName;
    }


    //实际账户归集中心
    private String nominalPayeeBrName;

    public String getNominalPayeeBrName() {
        return nominalPayeeBrName;
    }


    //虚户居民标识
    private String nominalNraFlagPay;

    public String getNominalNraFlagPay() {
        return nominalNraFlagPay;
    }


    //实户居民标识
    private String nominalNraFlagPayee;

    public String getNominalNraFlagPayee() {
        return nominalNraFlagPayee;
    }


    /**
     * Fills the fields from one response body. An empty or null body changes nothing. A body that
     * is not a JSON object is logged and also changes nothing. Otherwise every key this method
     * reads sets its field, to the value's text or to an empty string. The list is the exception:
     * it is appended to, never replaced.
     */
    @Override
    public void parserResult(String string) {
        // The optString and optJSONArray calls do not throw. Of the calls shown, only the
        // JSONObject constructor declares the JSONException caught below.
        try {
            // TextUtils.isEmpty is true for both null and "", so such input skips parsing and
            // leaves every field as before. A body of one space passes this check and then fails
            // in the constructor instead.
            if (!TextUtils.isEmpty(string)) {
                // The text must be a single JSON object. A top-level array such as "[]", plain
                // text, or truncated JSON makes the constructor throw before any field is written.
                JSONObject json = new JSONObject(string);
                // optString returns an empty string when the key is absent. From here on, each
                // read field holds a non-null string after a successful parse, even if the
                // response sent very little.
                this.recepitMode = json.optString(RECEPITMODE);
                this.recepitName = json.optString(RECEPITNAME);
                this.customerNo = json.optString(CUSTOMERNO);
                this.transDate = json.optString(TRANSDATE);
                this.payerActNo = json.optString(PAYERACTNO);
                this.payerName = json.optString(PAYERNAME);
                this.payerIbkname = json.optString(PAYERIBKNAME);
                this.payeeActNo = json.optString(PAYEEACTNO);
                this.payeeName = json.optString(PAYEENAME);
                this.payeeIbkname = json.optString(PAYEEIBKNAME);
                this.currencyCHN = json.optString(CURRENCYCHN);
                this.amountCHN = json.optString(AMOUNTCHN);
                this.currencyEN = json.optString(CURRENCYEN);
                this.amount = json.optString(AMOUNT);
                this.transMsg = json.optString(TRANSMSG);
                this.businessNo = json.optString(BUSINESSNO);
                this.voucherNo = json.optString(VOUCHERNO);
                this.useInfo = json.optString(USEINFO);
                this.remark = json.optString(REMARK);
                this.postscript = json.optString(POSTSCRIPT);
                this.recepitMsg = json.optString(RECEPITMSG);
                this.transBranchNo = json.optString(TRANSBRANCHNO);
                this.channel = json.optString(CHANNEL);
                this.transID = json.optString(TRANSID);
                this.recepitNo = json.optString(RECEPITNO);
                this.receiptCode = json.optString(RECEIPTCODE);
                this.printDate = json.optString(PRINTDATE);
                this.printCount = json.optString(PRINTCOUNT);
                this.chargeAmt = json.optString(CHARGEAMT);
                this.rebatAmt = json.optString(REBATAMT);
                this.nextAmt = json.optString(NEXTAMT);
                this.feeName = json.optString(FEENAME);
                this.handler = json.optString(HANDLER);
                this.depositType = json.optString(DEPOSITTYPE);
                this.depositAccNo = json.optString(DEPOSITACCNO);
                this.depositAmount = json.optString(DEPOSITAMOUNT);
                this.rate = json.optString(RATE);
                this.loanAccNo = json.optString(LOANACCNO);
                this.contractSn = json.optString(CONTRACTSN);
                this.contractNo = json.optString(CONTRACTNO);
                this.expireDate = json.optString(EXPIREDATE);
                this.valueDate = json.optString(VALUEDATE);
                this.issuedDate = json.optString(ISSUEDATE);
                this.issuedBranch = json.optString(ISSUEDBRANCH);
                this.draftAmount = json.optString(DRAFTAMOUNT);
                this.origPayeeAccNo = json.optString(ORIGPAYEEACCNO);
                this.origPayeeName = json.optString(ORIGPAYEENAME);
                this.origPayerAccNo = json.optString(ORIGPAYERACCNO);
                this.origPayerName = json.optString(ORIGPAYERNAME);
                this.feeAmt = json.optString(FEEAMT);
                this.origDate = json.optString(ORIGDATE);
                this.origTranName = json.optString(ORIGTRANNAME);
                this.reversalRes = json.optString(REVERSALRES);
                this.origJrNo = json.optString(ORIGJRNO);
                this.origBranch = json.optString(ORIGBRANCH);
                this.principalAmount = json.optString(PRINCIPALAMOUNT);
                this.intersetAmount = json.optString(INTERSETAMOUNT);
                this.intrFormula = json.optString(INTRFORMULA);
                this.tranType = json.optString(TRANTYPE);
                this.nraFlagPay = json.optString(NRAFLAGPAY);
                this.nraFlagPayee = json.optString(NRAFLAGPAYEE);
                this.chargeCure = json.optString(CHARGECURE);
                this.rebateCure = json.optString(REBATECURE);
                this.depositCure = json.optString(DEPOSITCURE);
                this.draftCure = json.optString(DRAFTCURE);
                this.principalCure = json.optString(PRINCIPALCURE);
                this.interestCure = json.optString(INTERESTCURE);
                this.telegType = json.optString(TELEGTYPE);
                this.busiType = json.optString(BUSITYPE);
                this.txnidn = json.optString(TXNIDN);
                this.fprsNo = json.optString(FPRSNO);
                this.sndbak = json.optString(SNDBAK);
                this.sndbkm = json.optString(SNDBKM);
                this.rcvbak = json.optString(RCVBAK);
                this.rcvbkm = json.optString(RCVBKM);
                this.honourDate = json.optString(HONOURDATE);
                this.draftJrnlNo = json.optString(DRAFTJRNLNO);
                this.draftAcctName = json.optString(DRAFTACCTNAME);
                this.draftAcctNo = json.optString(DRAFTACCTNO);
                this.loanAmountCurr = json.optString(LOANAMOUNTCURR);
                this.loanAmount = json.optString(LOANAMOUNT);
                this.debitCreditNo = json.optString(DEBITCREDITNO);
                this.debitCreditName = json.optString(DEBITCREDITNAME);


                // These reads are not in the same order as the field declarations. Because each
                // line reads a distinct key and none throws, the order has no effect on the
                // result.
                this.volumeNo = json.optString(VOLUMENO);

                this.identityMsg = json.optString(IDENTITYMSG);
                this.identityNo = json.optString(IDENTITYNO);
                this.productCode = json.optString(PRODUCTCODE);
                this.productName = json.optString(PRODUCTNAME);
                this.price = json.optString(PRICE);
                this.riskLevel = json.optString(RISKLEVEL);
                this.unit = json.optString(UNIT);
                this.ristMsg = json.optString(RISTMSG);
                this.paySeq = json.optString(PAYSEQ);

                this.depositTerm = json.optString(DEPOSITTERM);

                this.xpadcSerialno = json.optString(XPADCSERIALNO);
                this.financesAccount = json.optString(FINANCESACCOUNT);

                // Returns null both when the key is absent and when its value is not an array,
                // such as a string or an object. In either case no entries are added.
                JSONArray listJSONArray = json.optJSONArray(LIST);
                // Needed because optJSONArray signals a missing or mistyped value with null, and
                // calling length() on null would throw NullPointerException.
                if (listJSONArray != null) {

                    // Walks the array by index. An empty array runs zero times, and the list keeps
                    // its earlier contents.
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        // A fresh model for each element, so entries never share state with one
                        // another.
                        MABIIListResModel listModel = new MABIIListResModel();
                        // optJSONObject(i) returns null for an element that is not a JSON object,
                        // such as a number or string. That null is passed to parserJSONObject as
                        // is.
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        // Entries are appended and the list is not cleared here. Parsing two
                        // bodies with one instance therefore leaves entries from both in the list;
                        // for example, 2 elements then 3 elements give 5 entries.
                        list.add(listModel);
                    }
                }

                // Reading resumes after the array. Because the array step neither returns early
                // nor skips anything, these fields are filled whether or not "list" was present.
                this.realBuyRate = json.optString(REALBUYRATE);
                this.realSellRate = json.optString(REALSELLRATE);
                this.baseBuyRate = json.optString(BASEBUYRATE);
                this.baseSellRate = json.optString(BASESELLRATE);
                this.origTranBrchName = json.optString(ORIGTRANBRCHNAME);
                this.fromAcctNo = json.optString(FROMACCTNO);
                this.fromAcctName = json.optString(FROMACCTNAME);
                this.recvAcctNo = json.optString(RECVACCTNO);
                this.recvAcctName = json.optString(RECVACCTNAME);
                this.oppTranCureEn = json.optString(OPPTRANCUREEN);
                this.oppTranCureEnsw = json.optString(OPPTRANCUREENSW);
                this.oppTranAmount = json.optString(OPPTRANAMOUNT);
                this.recvAmt = json.optString(RECVAMT);
                this.fromBrchName = json.optString(FROMBRCHNAME);
                this.fromAdd = json.optString(FROMADD);
                this.biccode = json.optString(BICCODE);
                this.fromNo = json.optString(FROMNO);
                this.draftNo = json.optString(DRAFTNO);
                this.indFee = json.optString(INDFEE);
                this.fromInfo = json.optString(FROMINFO);
                this.feeInfo = json.optString(FEEINFO);
                this.sendFee = json.optString(SENDFEE);
                this.recvFee = json.optString(RECVFEE);
                this.chqDate = json.optString(CHQDATE);
                this.checkAmt = json.optString(CHECKAMT);
                this.checkNum = json.optString(CHECKNUM);
                this.chqAmt = json.optString(CHQAMT);
                this.exchangeNo = json.optString(EXCHANGENO);
                this.exchangeAcctNo = json.optString(EXCHANGEACCTNO);
                this.exchangeBrName = json.optString(EXCHANGEBRNAME);
                this.basePalAmt = json.optString(BASEPALAMT);
                this.relPalInterest = json.optString(RELPALINTEREST);
                this.relPalAmt = json.optString(RELPALAMT);
                this.relPayCardNo = json.optString(RELPAYCARDNO);
                this.relPayeeCardNo = json.optString(RELPAYEECARDNO);
                this.exdFlag = json.optString(EXDFLAG);
                this.crDrInd = json.optString(CRDRIND);
                this.oppTranCureCha = json.optString(OPPTRANCURECHA);
                this.oppTranAmountCha = json.optString(OPPTRANAMOUNTCHA);
                this.currRate = json.optString(CURRRATE);
                this.chqMsg = json.optString(CHQMSG);
                // Each numbered count and amount is read by its own line, matching the eight pairs
                // of key constants. Editing one pair does not affect the others.
                this.checkNum1 = json.optString(CHECKNUM1);
                this.checkAmt1 = json.optString(CHECKAMT1);
                this.checkNum2 = json.optString(CHECKNUM2);
                this.checkAmt2 = json.optString(CHECKAMT2);
                this.checkNum3 = json.optString(CHECKNUM3);
                this.checkAmt3 = json.optString(CHECKAMT3);
                this.checkNum4 = json.optString(CHECKNUM4);
                this.checkAmt4 = json.optString(CHECKAMT4);
                this.checkNum5 = json.optString(CHECKNUM5);
                this.checkAmt5 = json.optString(CHECKAMT5);
                this.checkNum6 = json.optString(CHECKNUM6);
                this.checkAmt6 = json.optString(CHECKAMT6);
                this.checkNum7 = json.optString(CHECKNUM7);
                this.checkAmt7 = json.optString(CHECKAMT7);
                this.checkNum8 = json.optString(CHECKNUM8);
                this.checkAmt8 = json.optString(CHECKAMT8);
                this.isValidFlag = json.optString(ISVALIDFLAG);
                // These eight reads fill the nominal account fields. A response without them
                // leaves each as an empty string, not null.
                this.nominalPayAcctNo = json.optString(NOMINALPAYACCTNO);
                this.nominalPayName = json.optString(NOMINALPAYNAME);
                this.nominalPayBrName = json.optString(NOMINALPAYBRNAME);
                this.nominalPayeeAcctNo = json.optString(NOMINALPAYEEACCTNO);
                this.nominalPayeeName = json.optString(NOMINALPAYEENAME);
                this.nominalPayeeBrName = json.optString(NOMINALPAYEEBRNAME);
                this.nominalNraFlagPay = json.optString(NOMINALNRAFLAGPAY);
                this.nominalNraFlagPayee = json.optString(NOMINALNRAFLAGPAYEE);

            }

        } catch (JSONException e) {
            // Reached only when the body is not a valid JSON object. At that point no field has
            // been written yet, so the object keeps its earlier values, which are null on a fresh
            // instance. The stack trace is only logged at info level and not rethrown, so the
            // caller gets no signal and must detect failure from the still-null fields.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


}
