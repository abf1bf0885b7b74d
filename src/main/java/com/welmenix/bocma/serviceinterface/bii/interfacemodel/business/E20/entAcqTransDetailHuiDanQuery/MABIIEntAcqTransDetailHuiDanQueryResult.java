/*
 * Holds one server reply as plain text fields plus a list of row models, with keys covering payer
 * and payee accounts, amounts, currencies, drafts, checks, loans, deposits and receipt printing. A
 * caller passes the raw response text to parserResult, which parses it as a single JSON object. It
 * copies each key named by a private constant into the field of matching name, and turns the array
 * under the "list" key into MABIIListResModel entries. Callers then read the values through
 * getters, the only public access to them. No value is converted or checked, so amounts, rates,
 * dates and flags stay exactly as the server's text. Until parserResult succeeds on non-empty
 * input, every String field is null and the list is empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything this subclass stores is written only by parserResult; there are no setters, so
 * callers can change a parsed instance only through the list that getList hands out. Fields are
 * not reset between calls: a second parserResult overwrites each String field it reads but keeps
 * earlier list entries.
 */
public class MABIIEntAcqTransDetailHuiDanQueryResult extends
        MABIIBaseResultResModel {
    /**
     * Java serialization compares this id when a stored instance is read back, so changing it
     * makes instances written under the old id fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These constants are the exact key names looked up in the top-level response object. Lookup
     * is case sensitive and character exact, so editing a constant's spelling leaves its field at
     * "" for every response that still uses the old key. Keys are kept as written even where they
     * differ from similar keys, for example RECEPITNO against RECEIPTCODE.
     */
    private static final String RECEPITMODE = "recepitMode";// 收据生成模式
    private static final String RECEPITNAME = "recepitName";// 收据名称
    private static final String CUSTOMERNO = "customerNo";// 客户号
    private static final String TRANSDATE = "transDate";// 交易日期
    private static final String PAYERACTNO = "payerActNo";// 付款人账号
    private static final String PAYERNAME = "payerName"; // 付款人名称
    private static final String PAYERIBKNAME = "payerIbkname";// 付款人开户行名称
    private static final String PAYEEACTNO = "payeeActNo";// 收款人账号
    private static final String PAYEENAME = "payeeName";// 收款人名称
    private static final String PAYEEIBKNAME = "payeeIbkname";// 收款人开户行名称
    /**
     * The currency and amount keys in this group are four independent reads; nothing here derives
     * amountCHN from amount or checks that the two currency names agree.
     */
    private static final String CURRENCYCHN = "currencyCHN";// 交易币种中文名称
    private static final String AMOUNTCHN = "amountCHN";// 交易金额中文
    private static final String CURRENCYEN = "currencyEN";// 交易币种英文名称
    private static final String AMOUNT = "amount";// 交易金额
    private static final String TRANSMSG = "transMsg";// 交易说明
    private static final String BUSINESSNO = "businessNo";// 业务编号
    private static final String VOUCHERNO = "voucherNo";// 交易凭证种类
    private static final String USEINFO = "useInfo";// 用途信息
    private static final String REMARK = "remark"; //备注
    private static final String POSTSCRIPT = "postscript";// 附言
    private static final String RECEPITMSG = "recepitMsg";// 收据打印提示信息
    private static final String TRANSBRANCHNO = "transBranchNo";// 交易网点号
    private static final String CHANNEL = "channel";// 交易渠道
    private static final String TRANSID = "transID";// 交易流水号
    private static final String RECEPITNO = "recepitNo";// 收据编号
    /**
     * Read separately from RECEPITNO; the two keys have different spellings and fill different
     * fields, so neither can stand in for the other.
     */
    private static final String RECEIPTCODE = "receiptCode";// 收据模板代码
    private static final String PRINTDATE = "printDate";// 打印日期
    /**
     * The print count key is stored as text like every other key, so a numeric count of 2 arrives
     * through getPrintCount as "2".
     */
    private static final String PRINTCOUNT = "printCount";// 打印次数
    private static final String CHARGEAMT = "chargeAmt";// 收费金额
    private static final String REBATAMT = "rebatAmt";// 返还金额
    private static final String NEXTAMT = "nextAmt"; //自动扣收金额
    private static final String FEENAME = "feeName";// 收费名称
    private static final String HANDLER = "handler"; //客户经理（经办员）
    private static final String DEPOSITTYPE = "depositType";// 存款类型、存转类别
    private static final String DEPOSITACCNO = "depositAccNo"; //存款（凭证、存单）账号
    private static final String DEPOSITAMOUNT = "depositAmount"; //存款金额
    private static final String RATE = "rate"; //利率
    private static final String LOANACCNO = "loanAccNo"; //贷款（借据）账号
    private static final String CONTRACTSN = "contractSn"; //合同序号
    private static final String CONTRACTNO = "contractNo"; //合同号
    private static final String EXPIREDATE = "expireDate"; //到期日
    private static final String VALUEDATE = "valueDate"; //起息日
    private static final String ISSUEDDATE = "issuedDate"; //出票日
    private static final String ISSUEDBRANCH = "issuedBranch"; //出票行
    private static final String DRAFTAMOUNT = "draftAmount"; //票面金额
    private static final String ORIGPAYEEACCNO = "origPayeeAccNo"; //原交易收款账号
    private static final String ORIGPAYEENAME = "origPayeeName"; //原交易收款户名
    private static final String ORIGPAYERACCNO = "origPayerAccNo";// 原交易付款行账号
    private static final String ORIGPAYERNAME = "origPayerName"; //原交易付款行行名
    private static final String FEEAMT = "feeAmt"; //费用金额
    private static final String ORIGDATE = "origDate"; //原交易日期
    private static final String ORIGTRANNAME = "origTranName"; //原交易名称
    private static final String REVERSALRES = "reversalRes"; //是否可冲正
    private static final String ORIGJRNO = "origJrNo"; //原交易流水号
    private static final String ORIGBRANCH = "origBranch"; //原交易网点号
    private static final String PRINCIPALAMOUNT = "principalAmount"; //贷款偿还本金
    private static final String INTERSETAMOUNT = "intersetAmount"; //贷款偿还利息
    private static final String INTRFORMULA = "intrFormula"; //贷款计息公式说明
    private static final String TRANTYPE = "tranType"; //转账类别
    private static final String NRAFLAGPAY = "nraFlagPay"; //付款人NRA标志
    private static final String NRAFLAGPAYEE = "nraFlagPayee"; //收款人NRA标志
    /**
     * Each currency key in this run pairs with an amount key declared above, for example
     * CHARGECURE with CHARGEAMT and DEPOSITCURE with DEPOSITAMOUNT, but the class never links the
     * pair; both are read on their own.
     */
    private static final String CHARGECURE = "chargeCure";//收费币种
    private static final String REBATECURE = "rebateCure";//返还币种
    private static final String DEPOSITCURE = "depositCure";//存款币种
    private static final String DRAFTCURE = "draftCure";//票面币种
    private static final String PRINCIPALCURE = "principalCure";//本金偿还币种
    private static final String INTERESTCURE = "interestCure";//利息偿还币种
    private static final String TELEGTYPE = "telegType";//电报类型
    private static final String BUSITYPE = "busiType";//业务种类
    private static final String TXNIDN = "txnidn";//电报序列号
    private static final String FPRSNO = "fprsNo";//资金系统跟踪号
    private static final String SNDBAK = "sndbak";//发电行行号
    private static final String SNDBKM = "sndbkm";//发电行名称
    private static final String RCVBAK = "rcvbak";//收电行行号
    private static final String RCVBKM = "rcvbkm";//收电行名称
    private static final String HONOURDATE = "honourDate";//应解付日期
    private static final String DRAFTJRNLNO = "draftJrnlNo";//票据流水号
    private static final String DRAFTACCTNAME = "draftAcctName";//票面户名
    private static final String DRAFTACCTNO = "draftAcctNo";//票面账号
    /**
     * LOANAMOUNTCURR and LOANAMOUNT are distinct from CURRENCYEN and AMOUNT, so a response may
     * fill one pair and leave the other empty.
     */
    private static final String LOANAMOUNTCURR = "loanAmountCurr"; //交易币种
    private static final String LOANAMOUNT = "loanAmount"; //交易金额
    private static final String DEBITCREDITNO = "debitCreditNo";// 借记卡账号/贷记卡卡号
    private static final String DEBITCREDITNAME = "debitCreditName";// 借记卡账号名称/贷记卡名称
    private static final String VOLUMENO = "volumeNo";// 凭证号
    private static final String PAYSEQ = "paySeq";// 交款人
    private static final String DEPOSITTERM = "depositTerm";// 定期存款存期
    private static final String XPADCSERIALNO = "xpadcSerialno"; //随行付流水号
    private static final String FINANCESACCOUNT = "financesAccount"; //理财账户
    private static final String IDENTITYMSG = "identityMsg"; //认证方式
    private static final String IDENTITYNO = "identityNo";//电子签名认证流水号
    private static final String PRODUCTCODE = "productCode";//产品代码
    private static final String PRODUCTNAME = "productName";//理财产品名称
    private static final String PRICE = "price";//产品单位净值
    private static final String RISKLEVEL = "riskLevel";//理财产品风险等级
    private static final String UNIT = "unit";//产品购买份额
    private static final String RISTMSG = "ristMsg";//购买产品风险承受等级
    /**
     * This is the only key read as an array; all the others are read as single values with
     * optString.
     */
    private static final String LIST = "list";//列表数据

    /**
     * Keys from here on are read after the list in parserResult. Reads are independent, so their
     * position relative to the list changes nothing.
     */
    private static final String REALBUYRATE = "realBuyRate";//实时购汇汇率
    private static final String REALSELLRATE = "realSellRate";//实时结汇汇率
    private static final String BASEBUYRATE = "baseBuyRate";//基准购汇汇率
    private static final String BASESELLRATE = "baseSellRate";//基准结汇汇率
    private static final String ORIGTRANBRCHNAME = "origTranBrchName";//原交易网点名称
    private static final String FROMACCTNO = "fromAcctNo";// 付款人借贷卡卡号
    private static final String FROMACCTNAME = "fromAcctName";// 付款人借贷卡账号名称
    private static final String RECVACCTNO = "recvAcctNo";// 收款人借贷卡卡号
    private static final String RECVACCTNAME = "recvAcctName";// 收款人借贷卡账号名称
    private static final String OPPTRANCUREEN = "oppTranCureEn";// 交易币种
    /**
     * OPPTRANCUREEN and OPPTRANCUREENSW are separate keys with separate fields; a value under one
     * is never copied to the other.
     */
    private static final String OPPTRANCUREENSW = "oppTranCureEnsw";// 交易币种
    private static final String OPPTRANAMOUNT = "oppTranAmount";// 交易金额
    private static final String RECVAMT = "recvAmt";// 收款人收入币种及金额

    private static final String FROMBRCHNAME = "fromBrchName";//付款行名称
    private static final String FROMADD = "fromAdd"; //付款行地址
    private static final String BICCODE = "biccode";//付款行BC码
    private static final String FROMNO = "fromNo";//付款行行号
    private static final String DRAFTNO = "draftNo";//票据号码
    private static final String INDFEE = "indFee";//附加费标识
    private static final String FROMINFO = "fromInfo";//付款行地址及名称
    private static final String FEEINFO = "feeInfo";//费用承担者
    private static final String SENDFEE = "sendFee";//手续费
    private static final String RECVFEE = "recvFee";//邮电费
    private static final String CHQDATE = "chqDate";//支票到期日
    private static final String CHECKAMT = "checkAmt";//支票面额
    private static final String CHECKNUM = "checkNum";//支票编号
    private static final String CHQAMT = "chqAmt";//转交金额
    /**
     * EXCHANGENO and the keys after it are plain text reads like the rest, with no grouping or
     * validation between them.
     */
    private static final String EXCHANGENO = "exchangeNo";//交易代码

    private static final String EXCHANGEACCTNO = "exchangeAcctNo";//交换客户账号
    private static final String EXCHANGEBRNAME = "exchangeBrName";//交换客户名称
    private static final String BASEPALAMT = "basePalAmt";//本金
    private static final String RELPALINTEREST = "relPalInterest";//提前支取利息
    private static final String RELPALAMT = "relPalAmt";//实付金额
    private static final String RELPAYCARDNO = "relPayCardNo";//付款扣整
    private static final String RELPAYEECARDNO = "relPayeeCardNo";//收款扣整
    private static final String EXDFLAG = "exdFlag";//交换行
    private static final String CRDRIND = "crDrInd";//借贷标识
    private static final String OPPTRANCURECHA = "oppTranCureCha";//交易币种
    private static final String OPPTRANAMOUNTCHA = "oppTranAmountCha";//交易金额
    private static final String CURRRATE = "currRate";//币种汇率
    private static final String CHQMSG = "chqMsg";//附言

    /**
     * Check entries use eight fixed numbered slots next to the unnumbered CHECKAMT and CHECKNUM
     * pair. Supporting a ninth slot would need a new constant, field, read in parserResult and
     * getter, because nothing loops over the numbers.
     */
    private static final String CHECKAMT1 = "checkAmt1";//支票面额1
    private static final String CHECKNUM1 = "checkNum1";//支票编号1
    private static final String CHECKAMT2 = "checkAmt2";//支票面额2
    private static final String CHECKNUM2 = "checkNum2";//支票编号2
    private static final String CHECKAMT3 = "checkAmt3";//支票面额3
    private static final String CHECKNUM3 = "checkNum3";//支票编号3
    private static final String CHECKAMT4 = "checkAmt4";//支票面额4
    private static final String CHECKNUM4 = "checkNum4";//支票编号4
    private static final String CHECKAMT5 = "checkAmt5";//支票面额5
    private static final String CHECKNUM5 = "checkNum5";//支票编号5
    private static final String CHECKAMT6 = "checkAmt6";//支票面额6
    private static final String CHECKNUM6 = "checkNum6";//支票编号6
    private static final String CHECKAMT7 = "checkAmt7";//支票面额7
    private static final String CHECKNUM7 = "checkNum7";//支票编号7
    private static final String CHECKAMT8 = "checkAmt8";//支票面额8
    private static final String CHECKNUM8 = "checkNum8";//支票编号8
    private static final String ISVALIDFLAG = "isValidFlag";//发票有效标志

    /**
     * The nominal keys are read in the same way as the payer and payee keys above but fill their
     * own fields; a reply may carry either set or both.
     */
    private static final String NOMINALPAYACCTNO = "nominalPayAcctNo";//客户账号
    private static final String NOMINALPAYNAME = "nominalPayName";//客户名称
    private static final String NOMINALPAYBRNAME = "nominalPayBrName";//网点名称
    private static final String NOMINALPAYEEACCTNO = "nominalPayeeAcctNo";//收款客户账号
    private static final String NOMINALPAYEENAME = "nominalPayeeName";//收款客户名称
    private static final String NOMINALPAYEEBRNAME = "nominalPayeeBrName";//收款网点名称
    private static final String NOMINALNRAFLAGPAY = "nominalNraFlagPay";//付款人NRA标志
    private static final String NOMINALNRAFLAGPAYEE = "nominalNraFlagPayee";//收款人NRA标志

    /**
     * The String fields below start as null. After a parse of non-empty JSON each one is assigned,
     * and optString gives "" for a missing key. A null therefore means no successful parse
     * happened, while "" means the key was absent from the reply.
     */
    private String recepitMode;// 收据生成模式
    private String recepitName;// 收据名称
    private String customerNo;// 客户号
    private String transDate;// 交易日期
    private String payerActNo;// 付款人账号
    private String payerName; // 付款人名称
    private String payerIbkname;// 付款人开户行名称
    private String payeeActNo;// 收款人账号
    private String payeeName;// 收款人名称
    private String payeeIbkname;// 收款人开户行名称
    private String currencyCHN;// 交易币种中文名称
    private String amountCHN;// 交易金额中文
    private String currencyEN;// 交易币种英文名称
    /**
     * Kept as the raw text of the reply; no rounding, currency scaling or number parsing is done
     * here, so callers must parse it themselves.
     */
    private String amount;// 交易金额
    private String transMsg;// 交易说明
    private String businessNo;// 业务编号
    private String voucherNo;// 交易凭证种类
    private String useInfo;// 用途信息
    private String remark; //备注
    private String postscript;// 附言
    private String recepitMsg;// 收据打印提示信息
    private String transBranchNo;// 交易网点号
    private String channel;// 交易渠道
    private String transID;// 交易流水号
    private String recepitNo;// 收据编号
    private String receiptCode;// 收据模板代码
    private String printDate;// 打印日期
    /**
     * Stored as text, so callers comparing counts must parse it; "" here means the reply had no
     * such key, not a count of zero.
     */
    private String printCount;// 打印次数
    private String chargeAmt;// 收费金额
    private String rebatAmt;// 返还金额
    private String nextAmt; //自动扣收金额
    private String feeName;// 收费名称
    private String handler; //客户经理（经办员）
    private String depositType;// 存款类型、存转类别
    private String depositAccNo; //存款（凭证、存单）账号
    private String depositAmount; //存款金额
    private String rate; //利率
    private String loanAccNo; //贷款（借据）账号
    private String contractSn; //合同序号
    private String contractNo; //合同号
    private String expireDate; //到期日
    private String valueDate; //起息日
    private String issuedDate; //出票日
    private String issuedBranch; //出票行
    private String draftAmount; //票面金额
    private String origPayeeAccNo; //原交易收款账号
    private String origPayeeName; //原交易收款户名
    private String origPayerAccNo;// 原交易付款行账号
    private String origPayerName; //原交易付款行行名
    private String feeAmt; //费用金额
    private String origDate; //原交易日期
    private String origTranName; //原交易名称
    /**
     * Holds the reply's text as is; callers must compare it against the server's own flag values,
     * since no boolean conversion is done.
     */
    private String reversalRes; //是否可冲正
    private String origJrNo; //原交易流水号
    private String origBranch; //原交易网点号
    private String principalAmount; //贷款偿还本金
    private String intersetAmount; //贷款偿还利息
    private String intrFormula; //贷款计息公式说明
    private String tranType; //转账类别
    /**
     * Both NRA flag fields are raw text from the reply and are independent of the nominal NRA
     * flags further down.
     */
    private String nraFlagPay; //付款人NRA标志
    private String nraFlagPayee; //收款人NRA标志
    private String chargeCure;//收费币种
    private String rebateCure;//返还币种
    private String depositCure;//存款币种
    private String draftCure;//票面币种
    private String principalCure;//本金偿还币种
    private String interestCure;//利息偿还币种
    private String telegType;//电报类型
    private String busiType;//业务种类
    private String txnidn;//电报序列号
    private String fprsNo;//资金系统跟踪号
    private String sndbak;//发电行行号
    private String sndbkm;//发电行名称
    private String rcvbak;//收电行行号
    private String rcvbkm;//收电行名称
    private String honourDate;//应解付日期
    private String draftJrnlNo;//票据流水号
    private String draftAcctName;//票面户名
    private String draftAcctNo;//票面账号
    private String loanAmountCurr; //交易币种
    private String loanAmount; //交易金额
    private String debitCreditNo;// 借记卡账号/贷记卡卡号
    private String debitCreditName;// 借记卡账号名称/贷记卡名称
    private String volumeNo;// 凭证号
    private String paySeq;// 交款人
    private String depositTerm;// 定期存款存期
    private String xpadcSerialno; //随行付流水号
    private String financesAccount; //理财账户
    private String identityMsg; //认证方式
    private String identityNo; //电子签名认证流水号
    private String productCode; //产品代码
    private String productName; //理财产品名称
    private String price; //产品单位净值
    private String riskLevel; //理财产品风险等级
    private String unit; //产品购买份额
    private String ristMsg; //购买产品风险承受等级

    /**
     * Created once with the object, so getList never returns null. parserResult only appends to it
     * and never clears it. A reply with a 3-element array on a fresh instance gives size 3;
     * parsing a second reply with 2 elements on the same instance gives size 5.
     */
    private List<MABIIListResModel> list = new ArrayList<>();//列表数据

    /**
     * The four rate fields keep the server's text, so no precision is lost or added; converting to
     * a number is the caller's job.
     */
    private String realBuyRate;//实时购汇汇率
    private String realSellRate;//实时结汇汇率
    private String baseBuyRate;//基准购汇汇率
    private String baseSellRate;//基准结汇汇率
    private String origTranBrchName;//原交易网点名称
    private String fromAcctNo;// 付款人借贷卡卡号
    private String fromAcctName;// 付款人借贷卡账号名称
    private String recvAcctNo;// 收款人借贷卡卡号
    private String recvAcctName;// 收款人借贷卡账号名称
    private String oppTranCureEn;// 交易币种
    private String oppTranCureEnsw;// 交易币种
    private String oppTranAmount;// 交易金额
    private String recvAmt;// 收款人收入币种及金额
    private String fromBrchName; //付款行名称
    private String fromAdd; // 付款行地址
    private String biccode;//付款行BC码
    private String fromNo;//付款行行号
    private String draftNo;//票据号码
    private String indFee;//附加费标识
    private String fromInfo;//付款行地址及名称
    private String feeInfo;//费用承担者
    private String sendFee;//手续费
    private String recvFee;//邮电费
    private String chqDate;//支票到期日
    private String checkAmt;//支票面额
    private String checkNum;//支票编号
    private String chqAmt;//转交金额
    private String exchangeNo;//交易代码
    private String exchangeAcctNo;//交换客户账号
    private String exchangeBrName;//交换客户名称
    private String basePalAmt;//本金
    private String relPalInterest;//提前支取利息
    private String relPalAmt;//实付金额
    private String relPayCardNo;//付款扣整
    private String relPayeeCardNo;//收款扣整
    private String exdFlag;//交换行
    private String crDrInd;//借贷标识
    private String oppTranCureCha;//交易币种
    private String oppTranAmountCha;//交易金额
    private String currRate;//币种汇率
    private String chqMsg;//附言
    /**
     * The numbered check fields fill only from their matching numbered keys. A reply that lists
     * two checks leaves slots 3 to 8 at "".
     */
    private String checkAmt1;//支票面额1
    private String checkNum1;//支票编号1
    private String checkAmt2;//支票面额2
    private String checkNum2;//支票编号2
    private String checkAmt3;//支票面额3
    private String checkNum3;//支票编号3
    private String checkAmt4;//支票面额4
    private String checkNum4;//支票编号4
    private String checkAmt5;//支票面额5
    private String checkNum5;//支票编号5
    private String checkAmt6;//支票面额6
    private String checkNum6;//支票编号6
    private String checkAmt7;//支票面额7
    private String checkNum7;//支票编号7
    private String checkAmt8;//支票面额8
    private String checkNum8;//支票编号8
    private String isValidFlag;//发票有效标志

    /**
     * Filled from the NOMINAL keys at the end of parserResult, after all other fields.
     */
    private String nominalPayAcctNo;//客户账号
    private String nominalPayName;//客户名称
    private String nominalPayBrName;//网点名称
    private String nominalPayeeAcctNo;//收款客户账号
    private String nominalPayeeName;//收款客户名称
    private String nominalPayeeBrName;//收款网点名称
    private String nominalNraFlagPay;//付款人NRA标志
    private String nominalNraFlagPayee;//收款人NRA标志

    /**
     * Fills this object from one response text. Null or empty input leaves all state untouched.
     * Valid JSON object text sets every String field (missing keys become "") and appends one list
     * entry per array element under "list". Text that is not a JSON object throws before any
     * assignment, so no field is half filled from that call.
     */
    @Override
    public void parserResult(String result) {
        // Within this block, only the JSONObject constructor can throw JSONException; the opt
        // reads and the list building never do.
        try {
            // TextUtils.isEmpty is true for both null and "", so either one skips parsing and
            // leaves earlier values in place.
            if (!TextUtils.isEmpty(result)) {
                // This must come first: it is the one step that validates the text. Malformed
                // JSON, or valid JSON that is not an object such as an array, throws here and
                // jumps to the catch.
                JSONObject responseData = new JSONObject(result);
                // optString returns "" when the key is absent and returns the text form of
                // non-string values such as numbers or booleans, so this and every later String
                // read gives a non-null value.
                recepitMode = responseData.optString(RECEPITMODE);
                recepitName = responseData.optString(RECEPITNAME);
                customerNo = responseData.optString(CUSTOMERNO);
                transDate = responseData.optString(TRANSDATE);
                payerActNo = responseData.optString(PAYERACTNO);
                payerName = responseData.optString(PAYERNAME);
                payerIbkname = responseData.optString(PAYERIBKNAME);
                payeeActNo = responseData.optString(PAYEEACTNO);
                payeeName = responseData.optString(PAYEENAME);
                payeeIbkname = responseData.optString(PAYEEIBKNAME);
                currencyCHN = responseData.optString(CURRENCYCHN);
                amountCHN = responseData.optString(AMOUNTCHN);
                currencyEN = responseData.optString(CURRENCYEN);
                amount = responseData.optString(AMOUNT);
                transMsg = responseData.optString(TRANSMSG);
                businessNo = responseData.optString(BUSINESSNO);
                voucherNo = responseData.optString(VOUCHERNO);
                useInfo = responseData.optString(USEINFO);
                remark = responseData.optString(REMARK);
                postscript = responseData.optString(POSTSCRIPT);
                recepitMsg = responseData.optString(RECEPITMSG);
                transBranchNo = responseData.optString(TRANSBRANCHNO);
                channel = responseData.optString(CHANNEL);
                transID = responseData.optString(TRANSID);
                recepitNo = responseData.optString(RECEPITNO);
                receiptCode = responseData.optString(RECEIPTCODE);
                printDate = responseData.optString(PRINTDATE);
                printCount = responseData.optString(PRINTCOUNT);
                chargeAmt = responseData.optString(CHARGEAMT);
                rebatAmt = responseData.optString(REBATAMT);
                nextAmt = responseData.optString(NEXTAMT);
                feeName = responseData.optString(FEENAME);
                handler = responseData.optString(HANDLER);
                depositType = responseData.optString(DEPOSITTYPE);
                depositAccNo = responseData.optString(DEPOSITACCNO);
                depositAmount = responseData.optString(DEPOSITAMOUNT);
                rate = responseData.optString(RATE);
                loanAccNo = responseData.optString(LOANACCNO);
                contractSn = responseData.optString(CONTRACTSN);
                contractNo = responseData.optString(CONTRACTNO);
                expireDate = responseData.optString(EXPIREDATE);
                valueDate = responseData.optString(VALUEDATE);
                issuedDate = responseData.optString(ISSUEDDATE);
                issuedBranch = responseData.optString(ISSUEDBRANCH);
                draftAmount = responseData.optString(DRAFTAMOUNT);
                origPayeeAccNo = responseData.optString(ORIGPAYEEACCNO);
                origPayeeName = responseData.optString(ORIGPAYEENAME);
                origPayerAccNo = responseData.optString(ORIGPAYERACCNO);
                origPayerName = responseData.optString(ORIGPAYERNAME);
                feeAmt = responseData.optString(FEEAMT);
                origDate = responseData.optString(ORIGDATE);
                origTranName = responseData.optString(ORIGTRANNAME);
                reversalRes = responseData.optString(REVERSALRES);
                origJrNo = responseData.optString(ORIGJRNO);
                origBranch = responseData.optString(ORIGBRANCH);
                principalAmount = responseData.optString(PRINCIPALAMOUNT);
                intersetAmount = responseData.optString(INTERSETAMOUNT);
                intrFormula = responseData.optString(INTRFORMULA);
                tranType = responseData.optString(TRANTYPE);
                nraFlagPay = responseData.optString(NRAFLAGPAY);
                nraFlagPayee = responseData.optString(NRAFLAGPAYEE);
                chargeCure = responseData.optString(CHARGECURE);
                rebateCure = responseData.optString(REBATECURE);
                depositCure = responseData.optString(DEPOSITCURE);
                draftCure = responseData.optString(DRAFTCURE);
                principalCure = responseData.optString(PRINCIPALCURE);
                interestCure = responseData.optString(INTERESTCURE);
                telegType = responseData.optString(TELEGTYPE);
                busiType = responseData.optString(BUSITYPE);
                txnidn = responseData.optString(TXNIDN);
                fprsNo = responseData.optString(FPRSNO);
                sndbak = responseData.optString(SNDBAK);
                sndbkm = responseData.optString(SNDBKM);
                rcvbak = responseData.optString(RCVBAK);
                rcvbkm = responseData.optString(RCVBKM);
                honourDate = responseData.optString(HONOURDATE);
                draftJrnlNo = responseData.optString(DRAFTJRNLNO);
                draftAcctName = responseData.optString(DRAFTACCTNAME);
                draftAcctNo = responseData.optString(DRAFTACCTNO);
                loanAmountCurr = responseData.optString(LOANAMOUNTCURR);
                loanAmount = responseData.optString(LOANAMOUNT);
                debitCreditNo = responseData.optString(DEBITCREDITNO);
                debitCreditName = responseData.optString(DEBITCREDITNAME);
                volumeNo = responseData.optString(VOLUMENO);
                paySeq = responseData.optString(PAYSEQ);
                depositTerm = responseData.optString(DEPOSITTERM);
                xpadcSerialno = responseData.optString(XPADCSERIALNO);
                financesAccount = responseData.optString(FINANCESACCOUNT);
                identityMsg = responseData.optString(IDENTITYMSG);
                identityNo = responseData.optString(IDENTITYNO);
                productCode = responseData.optString(PRODUCTCODE);
                productName = responseData.optString(PRODUCTNAME);
                price = responseData.optString(PRICE);
                riskLevel = responseData.optString(RISKLEVEL);
                unit = responseData.optString(UNIT);
                ristMsg = responseData.optString(RISTMSG);
                // optJSONArray returns null both when the key is missing and when its value is not
                // an array, and in either case the list is left as it was.
                JSONArray dataJSONArray = responseData.optJSONArray(LIST);
                if (dataJSONArray != null) {
                    // Elements are visited from index 0 upward, so the list keeps the server's
                    // order.
                    for (int i = 0; i < dataJSONArray.length(); i++) {
                        // optJSONObject returns null for an element that is not a JSON object, and
                        // that null is still passed on below.
                        JSONObject dataJsonObject = dataJSONArray.optJSONObject(i);
                        // A model is created for every element, including non-object ones, so the
                        // number of entries added always equals the array's length.
                        MABIIListResModel serviceModel = new MABIIListResModel();
                        serviceModel.parserJSONObject(dataJsonObject);
                        // Appends to the existing list rather than replacing it, so entries from
                        // an earlier parse on this instance stay in front of the new ones.
                        list.add(serviceModel);
                    }
                }
                // These reads use the same optString rules as the ones before the list: absent
                // keys become "" and nothing is validated.
                realBuyRate = responseData.optString(REALBUYRATE);
                realSellRate = responseData.optString(REALSELLRATE);
                baseBuyRate = responseData.optString(BASEBUYRATE);
                baseSellRate = responseData.optString(BASESELLRATE);
                origTranBrchName = responseData.optString(ORIGTRANBRCHNAME);
                fromAcctNo = responseData.optString(FROMACCTNO);
                fromAcctName = responseData.optString(FROMACCTNAME);
                recvAcctNo = responseData.optString(RECVACCTNO);
                recvAcctName = responseData.optString(RECVACCTNAME);
                oppTranCureEn = responseData.optString(OPPTRANCUREEN);
                oppTranCureEnsw = responseData.optString(OPPTRANCUREENSW);
                oppTranAmount = responseData.optString(OPPTRANAMOUNT);
                recvAmt = responseData.optString(RECVAMT);
                fromBrchName = responseData.optString(FROMBRCHNAME);
                fromAdd = responseData.optString(FROMADD);
                biccode = responseData.optString(BICCODE);
                fromNo = responseData.optString(FROMNO);
                draftNo = responseData.optString(DRAFTNO);
                indFee = responseData.optString(INDFEE);
                fromInfo = responseData.optString(FROMINFO);
                feeInfo = responseData.optString(FEEINFO);
                sendFee = responseData.optString(SENDFEE);
                recvFee = responseData.optString(RECVFEE);
                chqDate = responseData.optString(CHQDATE);
                // The unnumbered check amount and number are stored apart from the numbered slots
                // below; none of them is summed or compared.
                checkAmt = responseData.optString(CHECKAMT);
                checkNum = responseData.optString(CHECKNUM);
                chqAmt = responseData.optString(CHQAMT);
                exchangeNo = responseData.optString(EXCHANGENO);
                exchangeAcctNo = responseData.optString(EXCHANGEACCTNO);
                exchangeBrName = responseData.optString(EXCHANGEBRNAME);
                basePalAmt = responseData.optString(BASEPALAMT);
                relPalInterest = responseData.optString(RELPALINTEREST);
                relPalAmt = responseData.optString(RELPALAMT);
                relPayCardNo = responseData.optString(RELPAYCARDNO);
                relPayeeCardNo = responseData.optString(RELPAYEECARDNO);
                exdFlag = responseData.optString(EXDFLAG);
                crDrInd = responseData.optString(CRDRIND);
                oppTranCureCha = responseData.optString(OPPTRANCURECHA);
                oppTranAmountCha = responseData.optString(OPPTRANAMOUNTCHA);
                currRate = responseData.optString(CURRRATE);
                chqMsg = responseData.optString(CHQMSG);
                // Each numbered slot is read on its own, so a reply can fill slot 5 while slots 1
                // to 4 stay "".
                checkAmt1 = responseData.optString(CHECKAMT1);
                checkNum1 = responseData.optString(CHECKNUM1);
                checkAmt2 = responseData.optString(CHECKAMT2);
                checkNum2 = responseData.optString(CHECKNUM2);
                checkAmt3 = responseData.optString(CHECKAMT3);
                checkNum3 = responseData.optString(CHECKNUM3);
                checkAmt4 = responseData.optString(CHECKAMT4);
                checkNum4 = responseData.optString(CHECKNUM4);
                checkAmt5 = responseData.optString(CHECKAMT5);
                checkNum5 = responseData.optString(CHECKNUM5);
                checkAmt6 = responseData.optString(CHECKAMT6);
                checkNum6 = responseData.optString(CHECKNUM6);
                checkAmt7 = responseData.optString(CHECKAMT7);
                checkNum7 = responseData.optString(CHECKNUM7);
                checkAmt8 = responseData.optString(CHECKAMT8);
                checkNum8 = responseData.optString(CHECKNUM8);
                isValidFlag = responseData.optString(ISVALIDFLAG);
                // These are the last reads; once they finish, every String field has been assigned
                // for this response.
                nominalPayAcctNo = responseData.optString(NOMINALPAYACCTNO);
                nominalPayName = responseData.optString(NOMINALPAYNAME);
                nominalPayBrName = responseData.optString(NOMINALPAYBRNAME);
                nominalPayeeAcctNo = responseData.optString(NOMINALPAYEEACCTNO);
                nominalPayeeName = responseData.optString(NOMINALPAYEENAME);
                nominalPayeeBrName = responseData.optString(NOMINALPAYEEBRNAME);
                nominalNraFlagPay = responseData.optString(NOMINALNRAFLAGPAY);
                nominalNraFlagPayee = responseData.optString(NOMINALNRAFLAGPAYEE);
            }
        } catch (JSONException e) {
            // The exception is turned into its stack-trace text by Log.getStackTraceString, passed
            // to LogUtil.i and not rethrown. Callers therefore cannot learn of the failure from
            // this method; on first use the String fields stay null, and after an earlier parse
            // they keep that parse's values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Getters return the stored reference unchanged. Expect null if no parse has filled the object
     * and "" if the reply lacked the key, so callers checking for "no value" should test for both.
     */
    public String getRecepitMode() {
        return recepitMode;
    }

    /**
     * Same contract as the other getters: the reply's text under RECEPITNAME, or "" when that key
     * is missing.
     */
    public String getRecepitName() {
        return recepitName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getPayerActNo() {
        return payerActNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerIbkname() {
        return payerIbkname;
    }

    public String getPayeeActNo() {
        return payeeActNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeIbkname() {
        return payeeIbkname;
    }

    public String getCurrencyCHN() {
        return currencyCHN;
    }

    public String getAmountCHN() {
        return amountCHN;
    }

    public String getCurrencyEN() {
        return currencyEN;
    }

    /**
     * Returns the raw amount text as sent, with no currency attached; the currency is read
     * separately through getCurrencyEN or getCurrencyCHN.
     */
    public String getAmount() {
        return amount;
    }

    public String getTransMsg() {
        return transMsg;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getUseInfo() {
        return useInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getRecepitMsg() {
        return recepitMsg;
    }

    public String getTransBranchNo() {
        return transBranchNo;
    }

    public String getChannel() {
        return channel;
    }

    public String getTransID() {
        return transID;
    }

    /**
     * Filled from RECEPITNO, not from RECEIPTCODE; the two getters never share a value.
     */
    public String getRecepitNo() {
        return recepitNo;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public String getPrintDate() {
        return printDate;
    }

    /**
     * Returns text such as "2", never an int, so callers must parse it before doing arithmetic.
     */
    public String getPrintCount() {
        return printCount;
    }

    /**
     * The fee amount and its currency come from separate keys; pair this with getChargeCure
     * yourself.
     */
    public String getChargeAmt() {
        return chargeAmt;
    }

    public String getRebatAmt() {
        return rebatAmt;
    }

    public String getNextAmt() {
        return nextAmt;
    }

    public String getFeeName() {
        return feeName;
    }

    public String getHandler() {
        return handler;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDepositAccNo() {
        return depositAccNo;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    /**
     * Returns the rate text exactly as the server sent it; no percent sign is added or removed.
     */
    public String getRate() {
        return rate;
    }

    public String getLoanAccNo() {
        return loanAccNo;
    }

    public String getContractSn() {
        return contractSn;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getIssuedBranch() {
        return issuedBranch;
    }

    public String getDraftAmount() {
        return draftAmount;
    }

    public String getOrigPayeeAccNo() {
        return origPayeeAccNo;
    }

    public String getOrigPayeeName() {
        return origPayeeName;
    }

    public String getOrigPayerAccNo() {
        return origPayerAccNo;
    }

    public String getOrigPayerName() {
        return origPayerName;
    }

    public String getFeeAmt() {
        return feeAmt;
    }

    public String getOrigDate() {
        return origDate;
    }

    public String getOrigTranName() {
        return origTranName;
    }

    /**
     * Returns the raw text; no boolean mapping is applied, so compare it with the server's own
     * values.
     */
    public String getReversalRes() {
        return reversalRes;
    }

    public String getOrigJrNo() {
        return origJrNo;
    }

    public String getOrigBranch() {
        return origBranch;
    }

    /**
     * Principal and interest are separate reads; their sum is not computed anywhere in this class.
     */
    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getIntersetAmount() {
        return intersetAmount;
    }

    public String getIntrFormula() {
        return intrFormula;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * Payer flag, read from NRAFLAGPAY and separate from getNominalNraFlagPay.
     */
    public String getNraFlagPay() {
        return nraFlagPay;
    }

    public String getNraFlagPayee() {
        return nraFlagPayee;
    }

    public String getChargeCure() {
        return chargeCure;
    }

    public String getRebateCure() {
        return rebateCure;
    }

    public String getDepositCure() {
        return depositCure;
    }

    public String getDraftCure() {
        return draftCure;
    }

    public String getPrincipalCure() {
        return principalCure;
    }

    public String getInterestCure() {
        return interestCure;
    }

    public String getTelegType() {
        return telegType;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getTxnidn() {
        return txnidn;
    }

    public String getFprsNo() {
        return fprsNo;
    }

    public String getSndbak() {
        return sndbak;
    }

    public String getSndbkm() {
        return sndbkm;
    }

    public String getRcvbak() {
        return rcvbak;
    }

    public String getRcvbkm() {
        return rcvbkm;
    }

    public String getHonourDate() {
        return honourDate;
    }

    public String getDraftJrnlNo() {
        return draftJrnlNo;
    }

    public String getDraftAcctName() {
        return draftAcctName;
    }

    public String getDraftAcctNo() {
        return draftAcctNo;
    }

    /**
     * Comes from LOANAMOUNTCURR, not CURRENCYEN; the loan and general currency fields can differ
     * in one reply.
     */
    public String getLoanAmountCurr() {
        return loanAmountCurr;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getDebitCreditNo() {
        return debitCreditNo;
    }

    public String getDebitCreditName() {
        return debitCreditName;
    }

    /**
     * Returns the live list itself, not a copy, so adding or removing entries changes this
     * object's state. It is never null but may be empty when the reply had no array.
     */
    public List<MABIIListResModel> getList() {
        return list;
    }

    /**
     * The buy and sell rates, real and base, are four independent texts; none is derived from
     * another.
     */
    public String getRealBuyRate() {
        return realBuyRate;
    }

    public String getRealSellRate() {
        return realSellRate;
    }

    public String getBaseBuyRate() {
        return baseBuyRate;
    }

    public String getBaseSellRate() {
        return baseSellRate;
    }

    public String getOrigTranBrchName() {
        return origTranBrchName;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public String getFromAcctName() {
        return fromAcctName;
    }

    public String getRecvAcctNo() {
        return recvAcctNo;
    }

    public String getRecvAcctName() {
        return recvAcctName;
    }

    /**
     * Filled from OPPTRANCUREEN only; the OPPTRANCUREENSW value is returned by the next getter.
     */
    public String getOppTranCureEn() {
        return oppTranCureEn;
    }

    public String getOppTranCureEnsw() {
        return oppTranCureEnsw;
    }

    public String getOppTranAmount() {
        return oppTranAmount;
    }

    public String getRecvAmt() {
        return recvAmt;
    }

    public String getFromBrchName() {
        return fromBrchName;
    }

    public String getFromAdd() {
        return fromAdd;
    }

    public String getBiccode() {
        return biccode;
    }

    public String getFromNo() {
        return fromNo;
    }

    public String getDraftNo() {
        return draftNo;
    }

    public String getIndFee() {
        return indFee;
    }

    public String getFromInfo() {
        return fromInfo;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public String getSendFee() {
        return sendFee;
    }

    public String getRecvFee() {
        return recvFee;
    }

    public String getChqDate() {
        return chqDate;
    }

    /**
     * Unnumbered check amount, stored apart from getCheckAmt1 through getCheckAmt8.
     */
    public String getCheckAmt() {
        return checkAmt;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public String getChqAmt() {
        return chqAmt;
    }

    public String getExchangeNo() {
        return exchangeNo;
    }

    public String getExchangeAcctNo() {
        return exchangeAcctNo;
    }

    public String getExchangeBrName() {
        return exchangeBrName;
    }

    public String getBasePalAmt() {
        return basePalAmt;
    }

    public String getRelPalInterest() {
        return relPalInterest;
    }

    public String getRelPalAmt() {
        return relPalAmt;
    }

    public String getRelPayCardNo() {
        return relPayCardNo;
    }

    public String getRelPayeeCardNo() {
        return relPayeeCardNo;
    }

    public String getExdFlag() {
        return exdFlag;
    }

    public String getCrDrInd() {
        return crDrInd;
    }

    public String getOppTranCureCha() {
        return oppTranCureCha;
    }

    public String getOppTranAmountCha() {
        return oppTranAmountCha;
    }

    public String getCurrRate() {
        return currRate;
    }

    public String getChqMsg() {
        return chqMsg;
    }

    /**
     * The numbered check getters return slots 1 to 8 in the same way; an empty slot returns ""
     * after a parse and null before one.
     */
    public String getCheckAmt1() {
        return checkAmt1;
    }

    public String getCheckNum1() {
        return checkNum1;
    }

    public String getCheckAmt2() {
        return checkAmt2;
    }

    public String getCheckNum2() {
        return checkNum2;
    }

    public String getCheckAmt3() {
        return checkAmt3;
    }

    public String getCheckNum3() {
        return checkNum3;
    }

    public String getCheckAmt4() {
        return checkAmt4;
    }

    public String getCheckNum4() {
        return checkNum4;
    }

    public String getCheckAmt5() {
        return checkAmt5;
    }

    public String getCheckNum5() {
        return checkNum5;
    }

    public String getCheckAmt6() {
        return checkAmt6;
    }

    public String getCheckNum6() {
        return checkNum6;
    }

    public String getCheckAmt7() {
        return checkAmt7;
    }

    public String getCheckNum7() {
        return checkNum7;
    }

    public String getCheckAmt8() {
        return checkAmt8;
    }

    public String getCheckNum8() {
        return checkNum8;
    }

    /**
     * Returns the flag text as sent; no true or false conversion is done.
     */
    public String getIsValidFlag() {
        return isValidFlag;
    }

    /**
     * Filled from FINANCESACCOUNT, which the parse reads before the list although the getter
     * appears late here; getter order has no effect on parsing.
     */
    public String getFinancesAccount() {
        return financesAccount;
    }

    public String getIdentityMsg() {
        return identityMsg;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The price text is kept without numeric conversion, so trailing digits the server sends are
     * preserved.
     */
    public String getPrice() {
        return price;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getUnit() {
        return unit;
    }

    public String getRistMsg() {
        return ristMsg;
    }

    /**
     * Read from VOLUMENO; this text is separate from the VOUCHERNO value returned by getVoucherNo.
     */
    public String getVolumeNo() {
        return volumeNo;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public String getDepositTerm() {
        return depositTerm;
    }

    public String getXpadcSerialno() {
        return xpadcSerialno;
    }

    /**
     * The nominal getters return values filled last in parserResult, following the same
     * null-before-parse and ""-when-absent rules as every other getter.
     */
    public String getNominalPayAcctNo() {
        return nominalPayAcctNo;
    }

    public String getNominalPayName() {
        return nominalPayName;
    }

    public String getNominalPayBrName() {
        return nominalPayBrName;
    }

    public String getNominalPayeeAcctNo() {
        return nominalPayeeAcctNo;
    }

    public String getNominalPayeeName() {
        return nominalPayeeName;
    }

    public String getNominalPayeeBrName() {
        return nominalPayeeBrName;
    }

    public String getNominalNraFlagPay() {
        return nominalNraFlagPay;
    }

    /**
     * Filled from NOMINALNRAFLAGPAYEE, separate from getNraFlagPayee; the two may hold different
     * text in one reply.
     */
    public String getNominalNraFlagPayee() {
        return nominalNraFlagPayee;
    }
}
