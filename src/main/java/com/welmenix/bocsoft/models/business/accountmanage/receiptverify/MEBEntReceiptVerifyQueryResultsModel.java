/*
 * Holds the result of a receipt verification as flat public String fields and fills them from one
 * MABIIEntHuiDanCheckResult in parseResultModel. That method copies each response value, through
 * the getter of the same name, into this object and again into the nested huiDanQueryResultsModel,
 * so the same receipt can be read in either shape; printDate and printCount are the exception,
 * being blanked in the nested copy. It also turns each entry of the response's list into a
 * MEBEntReceiptVerifyQueryResultsListModel, appends it to list, and gives the nested model that
 * same list object. Values are copied as plain strings with no parsing, defaulting or checks, and
 * the method returns this.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptverify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck.MABIIEntHuiDanCheckResult;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 回单验证返回参数
 */
public class MEBEntReceiptVerifyQueryResultsModel extends MEBBaseResultModel<MEBEntReceiptVerifyQueryResultsModel> implements Serializable{

    /**
     * 渠道标识
     */
    public String channel;
    /**
     * 交易标识
     */
    public String transID;
    /**
     * 回单类型
     */
    public String recepitMode;
    /**
     * 回单描述
     */
    public String recepitName;


    /**
     *用户标识
     */
    public String customerNo;
    /**
     *交易日期
     */
    public String transDate;
    /**
     *付款人账号
     */
    public String payerActNo;
    /**
     *付款人名称
     */
    public String payerName;
    /**
     *付款人开户行行名
     */
    public String payerIbkname;
    /**
     *收款人账号
     */
    public String payeeActNo;
    /**
     *收款人名称
     */
    public String payeeName;
    /**
     *收款人开户行行名
     */
    public String payeeIbkname;
    /**
     *币种中文
     */
    public String currencyCHN;
    /**
     *金额中文
     */
    public String amountCHN;
    /**
     *金额数字
     */
    public String amount;
    /**
     *币种英文
     */
    public String currencyEN;
    /**
     *交易信息
     */
    public String transMsg;
    /**
     *商户订单号
     */
    public String businessNo;
    /**
     *交易凭证号
     */
    public String voucherNo;
    /**
     *用途
     */
    public String useInfo;
    /**
     *备注
     */
    public String remark;
    /**
     * 附言
     */
    public String postscript;
    /**
     * 回单信息
     */
    public String recepitMsg;
    /**
     * 交易分行号
     */
    public String transBranchNo;
    /**
     * 回单号
     */
    public String recepitNo;
    /**
     * 验证码
     */
    public String receiptCode;
    /**
     * 打印日期
     */
    public String printDate;
    /**
     * 打印次数
     */
    public String printCount;
    /**
     * 手续费
     */
    public String chargeAmt;
    /**
     * 自动归还
     */
    public String rebatAmt;
    /**
     * 下次归还
     */
    public String nextAmt;
    /**
     * 收费项目
     */
    public String feeName;
    /**
     * 经手人
     */
    public String handler;
    /**
     * 存款证实书类型
     */
    public String depositType;
    /**
     * 存款帐号
     */
    public String depositAccNo;
    /**
     * 存款本金
     */
    public String depositAmount;
    /**
     * 存款利率
     */
    public String rate;
    /**
     * 贷款兑收户账号
     */
    public String loanAccNo;
    /**
     * 担保合同号
     */
    public String contractSn;
    /**
     * 合同号
     */
    public String contractNo;
    /**
     * 到期日
     */
    public String expireDate;
    /**
     * 生效日期
     */
    public String valueDate;
    /**
     * 出票日期
     */
    public String issuedDate;
    /**
     * 出票行
     */
    public String issuedBranch;
    /**
     * 汇票金额
     */
    public String draftAmount;
    /**
     * 收款人账号
     */
    public String origPayeeAccNo;
    /**
     * 收款人名称
     */
    public String origPayeeName;
    /**
     * 付款人账号
     */
    public String origPayerAccNo;
    /**
     * 付款人名称
     */
    public String origPayerName;
    /**
     * 金额
     */
    public String feeAmt;
    /**
     * 原交易日期
     */
    public String origDate;
    /**
     * 原交易名称
     */
    public String origTranName;
    /**
     * 冲正结果
     */
    public String reversalRes;
    /**
     * 原交易渠道流水号
     */
    public String origJrNo;
    /**
     * 原交易营业单位
     */
    public String origBranch;
    /**
     * 本金金额
     */
    public String principalAmount;
    /**
     * 利息金额
     */
    public String intersetAmount;
    /**
     * 计息说明
     */
    public String intrFormula;
    /**
     * 交易类型
     */
    public String tranType;
    /**
     * 居民标志
     */
    public String nraFlagPay;
    /**
     * 居民标志
     */
    public String nraFlagPayee;
    /**
     * 手续费币种
     */
    public String chargeCure;
    /**
     * 自动归还币种
     */
    public String rebateCure;
    /**
     * 存款币种
     */
    public String depositCure;
    /**
     * 即期代付金额 币种
     */
    public String draftCure;
    /**
     * 本金币种
     */
    public String principalCure;
    /**
     * 利息币种
     */
    public String interestCure;
    /**
     * 电文类型
     */
    public String telegType;
    /**
     * 业务种类
     */
    public String busiType;
    /**
     * 业务参考号
     */
    public String txnidn;
    /**
     * 密押标识符
     */
    public String fprsNo;
    /**
     * 发送行行号
     */
    public String sndbak;
    /**
     * 发送行行名
     */
    public String sndbkm;
    /**
     * 接收行行号
     */
    public String rcvbak;
    /**
     * 接收行行名
     */
    public String rcvbkm;
    /**
     * 付款日期
     */
    public String honourDate;
    /**
     * 即期代付流水
     */
    public String draftJrnlNo;
    /**
     * 被代付人名称
     */
    public String draftAcctName;
    /**
     * 即期代付结算账号
     */
    public String draftAcctNo;
    /**
     * 即期代付币种
     */
    public String loanAmountCurr;
    /**
     * 即期代付金额
     */
    public String loanAmount;
    /**
     * 借记方所带文件号码
     */
    public String debitCreditNo;
    /**
     * 借记方所带文件号码描述
     */
    public String debitCreditName;

    /**
     * 电子汇划回单列表查询Model对象
     */
    public MEBEntAcqTransDetailHuiDanQueryResultsModel huiDanQueryResultsModel = new MEBEntAcqTransDetailHuiDanQueryResultsModel();

    /**
     * 保理回单List
     */
    List<MEBEntReceiptVerifyQueryResultsListModel> list = new ArrayList<MEBEntReceiptVerifyQueryResultsListModel>();

    /**
     * 对公提名账户转账业务回单查询
     * 转出提名人账号
     */
    public String nominalPayAcctNo;
    /**
     *转出提名人姓名
     */
    public String nominalPayName;
    /**
     *转出提名人开户行行名
     */
    public String nominalPayBrName;
    /**
     *转入提名人账号
     */
    public String nominalPayeeAcctNo;
    /**
     *转入提名人姓名
     */
    public String nominalPayeeName;
    /**
     *转入提名人开户行行名
     */
    public String nominalPayeeBrName;
    /**
     *转出提名人居民标志
     */
    public String nominalNraFlagPay;
    /**
     *转入提名人居民标志
     */
    public String nominalNraFlagPayee;
    /**
     *渠道平台流水号
     */
    public String xpadcSerialno;
    /**
     *理财账号
     */
    public String financesAccount;
    /**
     *证件类型描述
     */
    public String identityMsg;
    /**
     *证件号码
     */
    public String identityNo;
    /**
     *产品代码
     */
    public String productCode;
    /**
     *产品名称
     */
    public String productName;
    /**
     *购买价格
     */
    public String price;
    /**
     *风险等级
     */
    public String riskLevel;
    /**
     *交易数量
     */
    public String unit;
    /**
     *风险说明
     */
    public String ristMsg;

    /**
     * 国际汇出查询信息
     */
    public String realBuyRate;      //成本价
    /**
     * Like every field in this outbound group, this is set in parseResultModel from the getter of
     * the same name and mirrored into huiDanQueryResultsModel. The rate stays a String, so no
     * numeric rounding or change of format happens in this class.
     */
    public String realSellRate;        //卖出价
    public String baseBuyRate;       //买入价
    public String baseSellRate;     //现汇卖出价
    public String origTranBrchName;        //原交易营业单位名称
    /**
     * The sender account and name are separate fields from payerActNo and payerName above. Both
     * sets are filled on each call, whichever kind of receipt the response describes.
     */
    public String fromAcctNo;        //汇款账号
    public String fromAcctName;      //汇款人姓名
    public String recvAcctNo;        //收款人账号
    public String recvAcctName;      //收款人姓名
    public String oppTranCureEn;     //汇出币种
    public String oppTranCureEnsw;       //代码
    /**
     * Kept as the exact text the response supplies. Nothing in this class relates it to recvAmt,
     * to the rates above or to any fee field.
     */
    public String oppTranAmount;     //汇出金额
    /**
     * Copied as received. This class does not compute it from oppTranAmount minus fees, so the two
     * amounts can disagree only if the response itself makes them disagree.
     */
    public String recvAmt;           //收款人金额
    public String fromBrchName;      //汇款分行名称
    public String fromAdd;           //汇款网点地址
    /**
     * Copied without any length or format check. An empty or null value from the response passes
     * straight through to both views.
     */
    public String biccode;           //银行代码（SWIFT CODE）
    public String fromNo;            //汇款编号
    public String draftNo;           //汇票号码
    public String indFee;            //电报费
    public String fromInfo;          //电文附言
    public String feeInfo;           //费用说明
    /**
     * Like the other fee strings in this group, it is read from its own getter and is not summed
     * with indFee or any other fee anywhere in this class.
     */
    public String sendFee;           //邮电费
    public String recvFee;           //收款人费用币种

    /**
     * 国际汇入查询信息
     */
    public String chqDate;           //支票日期
    /**
     * In this inbound group, parseResultModel sets the fields on this object in one block. Their
     * copies on the nested model are made only in the later, longer nested block, not next to the
     * outer assignments.
     */
    public String checkAmt;          //支票金额
    public String checkNum;          //支票号码
    public String chqAmt;            //外汇金额（回单起1-8）
    /**
     * Despite the suffix in its name, the label marks this as a rate. It is copied as text and not
     * used to convert any amount here.
     */
    public String exchangeNo;        //市场折算汇率
    public String exchangeAcctNo;        //对方账号
    public String exchangeBrName;        //开户行名称
    public String basePalAmt;        //预提本金金额
    public String relPalInterest;        //预提利息
    public String relPalAmt;         //预提利息金额
    /**
     * relPayCardNo and relPayeeCardNo carry the same label but come from different getters. Each
     * is copied to its own field, and neither overwrites the other.
     */
    public String relPayCardNo;      //收款人卡号（回单起1-8）
    public String relPayeeCardNo;        //收款人卡号（回单起1-8）
    public String exdFlag;           //附言标识（回单起1-8）
    public String crDrInd;           //借贷标见（回单起1-8）
    public String oppTranCureCha;        //币种（回单起1-8）
    public String oppTranAmountCha;      //金额 （回单起1-8）
    public String currRate;          //汇率（回单起1-8）
    public String chqMsg;            //附言（回单起1-8）
    /**
     * The payee amounts and card numbers are held as eight fixed pairs, from 1 to 8, rather than
     * as a list, so this class stores at most eight of them. Each half of a pair is read from its
     * own getter, and nothing checks that both halves are present.
     */
    public String checkAmt1;         //收款人1金额
    public String checkNum1;         //收款人1卡号
    public String checkAmt2;         //收款人2金额
    public String checkNum2;         //收款人2卡号
    public String checkAmt3;         //收款人3金额
    public String checkNum3;         //收款人3卡号
    public String checkAmt4;         //收款人4金额
    public String checkNum4;         //收款人4卡号
    public String checkAmt5;         //收款人5金额
    public String checkNum5;         //收款人5卡号
    public String checkAmt6;         //收款人6金额
    public String checkNum6;         //收款人6卡号
    public String checkAmt7;         //收款人7金额
    public String checkNum7;         //收款人7卡号
    public String checkAmt8;         //收款人8金额
    public String checkNum8;         //收款人8卡号
    /**
     * volumeNo, paySeq and depositTerm have no label. parseResultModel fills them from
     * getVolumeNo, getPaySeq and getDepositTerm, near the end of the scalar copies, and mirrors
     * each one into the nested model.
     */
    public String volumeNo;
    public String paySeq;
    public String depositTerm;

    /**
     * Fills this instance from the response passed as Object and returns this. Any argument of
     * another type throws ClassCastException at the cast. A null argument passes the cast but
     * throws NullPointerException at the first getter call, before any field is written. Scalar
     * fields are overwritten on every call, but list only grows, so a second call on the same
     * instance holds each entry twice.
     */
    @Override
    public MEBEntReceiptVerifyQueryResultsModel parseResultModel(Object obj) {
        // No try block wraps the body, so an exception from here on reaches the caller. The fields
        // written up to that point keep their new values, and the later ones keep whatever they
        // held before.
        MABIIEntHuiDanCheckResult detailQuerysForAcqResultModel = (MABIIEntHuiDanCheckResult) obj;
        //返回回单验证结果model
        recepitMode = detailQuerysForAcqResultModel.getRecepitMode();    //回单类型
        recepitName = detailQuerysForAcqResultModel.getRecepitName();    //回单类型描述

        // The nested model is created when this object is built, so it is never null here. The
        // method writes into it rather than replacing it, so a reference to it taken before the
        // call sees these new values.
        huiDanQueryResultsModel.recepitMode = detailQuerysForAcqResultModel.getRecepitMode();
        huiDanQueryResultsModel.recepitName = detailQuerysForAcqResultModel.getRecepitName();

        // The body alternates between a group of fields on this object and the same group on the
        // nested model. Keeping both halves in step is what makes the two views agree, so a field
        // added to one half needs its twin in the other.
        customerNo = detailQuerysForAcqResultModel.getCustomerNo();     //用户标识
        transDate = detailQuerysForAcqResultModel.getTransDate();       //交易日期
        payerActNo = detailQuerysForAcqResultModel.getPayerActNo();     //付款人账号
        payerName = detailQuerysForAcqResultModel.getPayerName();       //付款人名称

        huiDanQueryResultsModel.customerNo = detailQuerysForAcqResultModel.getCustomerNo();
        huiDanQueryResultsModel.transDate = detailQuerysForAcqResultModel.getTransDate();
        huiDanQueryResultsModel.payerActNo = detailQuerysForAcqResultModel.getPayerActNo();
        huiDanQueryResultsModel.payerName = detailQuerysForAcqResultModel.getPayerName();


        // The bank names are copied alongside the account numbers but are never combined with
        // them. Each of the four values stays a separate string in both views.
        payerIbkname = detailQuerysForAcqResultModel.getPayerIbkname(); //付款人开户行行名
        payeeActNo = detailQuerysForAcqResultModel.getPayeeActNo();     //收款人账号
        payeeName = detailQuerysForAcqResultModel.getPayeeName();       //收款人名称
        payeeIbkname = detailQuerysForAcqResultModel.getPayeeIbkname(); //收款人开户行行名

        huiDanQueryResultsModel.payerIbkname = detailQuerysForAcqResultModel.getPayerIbkname();
        huiDanQueryResultsModel.payeeActNo = detailQuerysForAcqResultModel.getPayeeActNo();
        huiDanQueryResultsModel.payeeName = detailQuerysForAcqResultModel.getPayeeName();
        huiDanQueryResultsModel.payeeIbkname = detailQuerysForAcqResultModel.getPayeeIbkname();

        // The Chinese currency and amount text come ready-made from the response. This class does
        // not derive amountCHN from amount, so a value such as "100.00" and its Chinese wording
        // are two independent strings.
        currencyCHN = detailQuerysForAcqResultModel.getCurrencyCHN();   //币种中文
        amountCHN = detailQuerysForAcqResultModel.getAmountCHN();       //金额中文

        currencyEN = detailQuerysForAcqResultModel.getCurrencyEN();     //币种英文

        huiDanQueryResultsModel.currencyCHN = detailQuerysForAcqResultModel.getCurrencyCHN();
        huiDanQueryResultsModel.amountCHN = detailQuerysForAcqResultModel.getAmountCHN();
        huiDanQueryResultsModel.currencyEN = detailQuerysForAcqResultModel.getCurrencyEN();

        // Kept as text, for example "1234.56" exactly as received. No BigDecimal or other numeric
        // conversion is made, so precision and formatting are whatever the response supplies.
        amount = detailQuerysForAcqResultModel.getAmount();     //金额数字
        transMsg = detailQuerysForAcqResultModel.getTransMsg(); //交易信息
        businessNo = detailQuerysForAcqResultModel.getBusinessNo(); //商户订单号
        voucherNo = detailQuerysForAcqResultModel.getVoucherNo();   //交易凭证号
        useInfo = detailQuerysForAcqResultModel.getUseInfo();   //用途
        remark = detailQuerysForAcqResultModel.getRemark();     //备注

        huiDanQueryResultsModel.amount = detailQuerysForAcqResultModel.getAmount();
        huiDanQueryResultsModel.transMsg = detailQuerysForAcqResultModel.getTransMsg();
        huiDanQueryResultsModel.businessNo = detailQuerysForAcqResultModel.getBusinessNo();
        huiDanQueryResultsModel.voucherNo = detailQuerysForAcqResultModel.getVoucherNo();
        huiDanQueryResultsModel.useInfo = detailQuerysForAcqResultModel.getUseInfo();
        huiDanQueryResultsModel.remark = detailQuerysForAcqResultModel.getRemark();

        // channel and transID are declared first but filled only here. This is possible because no
        // assignment in the method reads another field of this object, so the order of the plain
        // copy lines carries no meaning.
        postscript = detailQuerysForAcqResultModel.getPostscript(); //附言
        recepitMsg = detailQuerysForAcqResultModel.getRecepitMsg(); //回单信息
        transBranchNo = detailQuerysForAcqResultModel.getTransBranchNo();   //交易分行号
        channel = detailQuerysForAcqResultModel.getChannel();       //渠道
        transID = detailQuerysForAcqResultModel.getTransID();           //交易流水号
        recepitNo = detailQuerysForAcqResultModel.getRecepitNo();   //回单号
        // The verification code is copied into both views. Nothing in this method compares it with
        // any other value, so the result of the check is whatever the response reports through its
        // fields.
        receiptCode = detailQuerysForAcqResultModel.getReceiptCode();   //验证码

        huiDanQueryResultsModel.postscript = detailQuerysForAcqResultModel.getPostscript();
        huiDanQueryResultsModel.recepitMsg = detailQuerysForAcqResultModel.getRecepitMsg();
        huiDanQueryResultsModel.transBranchNo = detailQuerysForAcqResultModel.getTransBranchNo();
        huiDanQueryResultsModel.channel = detailQuerysForAcqResultModel.getChannel();
        huiDanQueryResultsModel.transID = detailQuerysForAcqResultModel.getTransID();
        huiDanQueryResultsModel.recepitNo = detailQuerysForAcqResultModel.getRecepitNo();
        huiDanQueryResultsModel.receiptCode = detailQuerysForAcqResultModel.getReceiptCode();

        // printDate and printCount keep the response values only on this object. The nested model
        // gets empty strings a few lines below, so code that needs the print details must read
        // these two fields and not huiDanQueryResultsModel.
        printDate = detailQuerysForAcqResultModel.getPrintDate();   //打印日期

        printCount = detailQuerysForAcqResultModel.getPrintCount(); //打印次数
        chargeAmt = detailQuerysForAcqResultModel.getChargeAmt();   //手续费
        rebatAmt = detailQuerysForAcqResultModel.getRebatAmt();     //自动归还
        nextAmt = detailQuerysForAcqResultModel.getNextAmt();       //下次归还
        feeName = detailQuerysForAcqResultModel.getFeeName();       //收费项目
        handler = detailQuerysForAcqResultModel.getHandler();       //经手人

        // Deposit, loan, contract and draft fields are copied on every call, whatever the receipt
        // type. The method never branches on recepitMode, so fields that do not apply to a receipt
        // simply hold what the response carries for them.
        depositType = detailQuerysForAcqResultModel.getDepositType();   //存款证实书类型
        depositAccNo = detailQuerysForAcqResultModel.getDepositAccNo(); //存款账号
        depositAmount = detailQuerysForAcqResultModel.getDepositAmount();   //存款金额
        rate = detailQuerysForAcqResultModel.getRate(); //存款利率
        loanAccNo = detailQuerysForAcqResultModel.getLoanAccNo();       //贷款账号
        contractSn = detailQuerysForAcqResultModel.getContractSn();     //担保合同顺序号
        contractNo = detailQuerysForAcqResultModel.getContractNo();     //开证合同号
        expireDate = detailQuerysForAcqResultModel.getExpireDate();     //到期日期
        valueDate = detailQuerysForAcqResultModel.getValueDate();       //合同生效日期
        issuedDate = detailQuerysForAcqResultModel.getIssuedDate();   //出票日期
        issuedBranch = detailQuerysForAcqResultModel.getIssuedBranch();   //出票行
        draftAmount = detailQuerysForAcqResultModel.getDraftAmount();   //汇票金额

        // 回单列表模型中的打印日期和打印次数置空
        huiDanQueryResultsModel.printDate = "";
        huiDanQueryResultsModel.printCount = "";
        // These nested fields are assigned once more, from the same getters, in the long nested
        // block after the inbound remittance fields. Because the later write wins, a change to one
        // of these lines must be repeated there to take effect.
        huiDanQueryResultsModel.chargeAmt = detailQuerysForAcqResultModel.getChargeAmt();
        huiDanQueryResultsModel.rebatAmt = detailQuerysForAcqResultModel.getRebatAmt();
        huiDanQueryResultsModel.nextAmt = detailQuerysForAcqResultModel.getNextAmt();
        huiDanQueryResultsModel.feeName = detailQuerysForAcqResultModel.getFeeName();
        huiDanQueryResultsModel.handler = detailQuerysForAcqResultModel.getHandler();

        // These deposit, loan and draft fields are also written a second time in that later nested
        // block. The same rule applies: the last assignment decides the value the nested model
        // ends up with.
        huiDanQueryResultsModel.depositType = detailQuerysForAcqResultModel.getDepositType();
        huiDanQueryResultsModel.depositAccNo = detailQuerysForAcqResultModel.getDepositAccNo();
        huiDanQueryResultsModel.depositAmount = detailQuerysForAcqResultModel.getDepositAmount();
        huiDanQueryResultsModel.rate = detailQuerysForAcqResultModel.getRate();
        huiDanQueryResultsModel.loanAccNo = detailQuerysForAcqResultModel.getLoanAccNo();
        huiDanQueryResultsModel.contractSn = detailQuerysForAcqResultModel.getContractSn();
        huiDanQueryResultsModel.contractNo = detailQuerysForAcqResultModel.getContractNo();
        huiDanQueryResultsModel.expireDate = detailQuerysForAcqResultModel.getExpireDate();
        huiDanQueryResultsModel.valueDate = detailQuerysForAcqResultModel.getValueDate();
        huiDanQueryResultsModel.issuedDate = detailQuerysForAcqResultModel.getIssuedDate();
        huiDanQueryResultsModel.issuedBranch = detailQuerysForAcqResultModel.getIssuedBranch();
        huiDanQueryResultsModel.draftAmount = detailQuerysForAcqResultModel.getDraftAmount();

        //对公冲正交易查询返回信息

        origPayeeAccNo = detailQuerysForAcqResultModel.getOrigPayeeAccNo(); //收款人账号
        origPayeeName = detailQuerysForAcqResultModel.getOrigPayeeName(); //收款人名称
        origPayerAccNo = detailQuerysForAcqResultModel.getOrigPayerAccNo(); //付款人账号
        origPayerName = detailQuerysForAcqResultModel.getOrigPayerName(); //付款人名称
        // Copied as a single amount string. No currency field is paired with it in this class, and
        // it is not added to chargeAmt or any other fee.
        feeAmt = detailQuerysForAcqResultModel.getFeeAmt(); //金额
        origDate = detailQuerysForAcqResultModel.getOrigDate(); //原交易日期
        origTranName = detailQuerysForAcqResultModel.getOrigTranName(); //原交易名称
        reversalRes = detailQuerysForAcqResultModel.getReversalRes(); //冲正结果
        origJrNo = detailQuerysForAcqResultModel.getOrigJrNo(); //原交易渠道流水号
        origBranch = detailQuerysForAcqResultModel.getOrigBranch(); //原交易营业单位
        principalAmount = detailQuerysForAcqResultModel.getPrincipalAmount(); //本金金额

        // This nested reversal group is repeated in the later full nested block. Keep both copies
        // in step if a field is added, renamed or removed.
        huiDanQueryResultsModel.origPayeeAccNo = detailQuerysForAcqResultModel.getOrigPayeeAccNo();
        huiDanQueryResultsModel.origPayeeName = detailQuerysForAcqResultModel.getOrigPayeeName();
        huiDanQueryResultsModel.origPayerAccNo = detailQuerysForAcqResultModel.getOrigPayerAccNo();
        huiDanQueryResultsModel.origPayerName = detailQuerysForAcqResultModel.getOrigPayerName();
        huiDanQueryResultsModel.feeAmt = detailQuerysForAcqResultModel.getFeeAmt();
        huiDanQueryResultsModel.origDate = detailQuerysForAcqResultModel.getOrigDate();
        huiDanQueryResultsModel.origTranName = detailQuerysForAcqResultModel.getOrigTranName();
        huiDanQueryResultsModel.reversalRes = detailQuerysForAcqResultModel.getReversalRes();
        huiDanQueryResultsModel.origJrNo = detailQuerysForAcqResultModel.getOrigJrNo();
        huiDanQueryResultsModel.origBranch = detailQuerysForAcqResultModel.getOrigBranch();
        huiDanQueryResultsModel.principalAmount = detailQuerysForAcqResultModel.getPrincipalAmount();

        //利息交易查询返回信息
        intersetAmount = detailQuerysForAcqResultModel.getIntersetAmount(); //利息金额
        intrFormula = detailQuerysForAcqResultModel.getIntrFormula();   //计息说明

        huiDanQueryResultsModel.intersetAmount = detailQuerysForAcqResultModel.getIntersetAmount();
        huiDanQueryResultsModel.intrFormula = detailQuerysForAcqResultModel.getIntrFormula();

        //电汇汇出查询返回信息
        tranType = detailQuerysForAcqResultModel.getTranType();   //交易类型
        nraFlagPay = detailQuerysForAcqResultModel.getNraFlagPay();   //付款人居民标志
        nraFlagPayee = detailQuerysForAcqResultModel.getNraFlagPayee();   //收款人居民标志

        huiDanQueryResultsModel.tranType = detailQuerysForAcqResultModel.getTranType();
        huiDanQueryResultsModel.nraFlagPay = detailQuerysForAcqResultModel.getNraFlagPay();
        huiDanQueryResultsModel.nraFlagPayee = detailQuerysForAcqResultModel.getNraFlagPayee();

        // Each currency code pairs with an amount field elsewhere, such as chargeCure with
        // chargeAmt. The pairing exists only by name: this code never reads both values together.
        chargeCure = detailQuerysForAcqResultModel.getChargeCure();   //手续费币种
        rebateCure = detailQuerysForAcqResultModel.getRebateCure();   //自动归还币种
        depositCure = detailQuerysForAcqResultModel.getDepositCure();   //存款币种
        draftCure = detailQuerysForAcqResultModel.getDraftCure();   //即期代付金额币种
        principalCure = detailQuerysForAcqResultModel.getPrincipalCure();   //本金币种
        interestCure = detailQuerysForAcqResultModel.getInterestCure();   //利息币种

        huiDanQueryResultsModel.chargeCure = detailQuerysForAcqResultModel.getChargeCure();
        huiDanQueryResultsModel.rebateCure = detailQuerysForAcqResultModel.getRebateCure();
        huiDanQueryResultsModel.depositCure = detailQuerysForAcqResultModel.getDepositCure();
        huiDanQueryResultsModel.draftCure = detailQuerysForAcqResultModel.getDraftCure();
        huiDanQueryResultsModel.principalCure = detailQuerysForAcqResultModel.getPrincipalCure();
        huiDanQueryResultsModel.interestCure = detailQuerysForAcqResultModel.getInterestCure();

        // The telegram type, business type, reference number and fprsNo are copied as opaque
        // strings. The nested copies follow right after and are repeated again later.
        telegType = detailQuerysForAcqResultModel.getTelegType();   //电文类型
        busiType = detailQuerysForAcqResultModel.getBusiType(); //业务种类
        txnidn = detailQuerysForAcqResultModel.getTxnidn(); //业务参考号
        fprsNo = detailQuerysForAcqResultModel.getFprsNo(); //密押标识符

        huiDanQueryResultsModel.telegType = detailQuerysForAcqResultModel.getTelegType();
        huiDanQueryResultsModel.busiType = detailQuerysForAcqResultModel.getBusiType();
        huiDanQueryResultsModel.txnidn = detailQuerysForAcqResultModel.getTxnidn();
        huiDanQueryResultsModel.fprsNo = detailQuerysForAcqResultModel.getFprsNo();

        // draftJrnlNo and draftAcctName have no inline label but are copied like the rest.
        // loanAmount and loanAmountCurr are set on this object here, yet they reach the nested
        // model only in the later full nested block.
        sndbak = detailQuerysForAcqResultModel.getSndbak(); //发送行行号
        sndbkm = detailQuerysForAcqResultModel.getSndbkm(); //发送行行名
        rcvbak = detailQuerysForAcqResultModel.getRcvbak(); //接收行行号
        rcvbkm = detailQuerysForAcqResultModel.getRcvbkm(); //接收行行名
        honourDate = detailQuerysForAcqResultModel.getHonourDate(); //付款日期
        draftJrnlNo = detailQuerysForAcqResultModel.getDraftJrnlNo();
        draftAcctName = detailQuerysForAcqResultModel.getDraftAcctName();
        draftAcctNo = detailQuerysForAcqResultModel.getDraftAcctNo();   //即期代付结算账号
        loanAmountCurr = detailQuerysForAcqResultModel.getLoanAmountCurr(); //即期代付金额币种
        loanAmount = detailQuerysForAcqResultModel.getLoanAmount();     //即期代付金额
        debitCreditNo = detailQuerysForAcqResultModel.getDebitCreditNo();   //借记方所带文件号码
        debitCreditName = detailQuerysForAcqResultModel.getDebitCreditName();   //借记方所带文件号码描述

        // The nested copy of this group lists the fields in a different order from the outer block
        // and leaves out loanAmount and loanAmountCurr. Order is harmless because each line is
        // independent, and the two omitted values are supplied later.
        huiDanQueryResultsModel.sndbak = detailQuerysForAcqResultModel.getSndbak();
        huiDanQueryResultsModel.rcvbak = detailQuerysForAcqResultModel.getRcvbak();
        huiDanQueryResultsModel.sndbkm = detailQuerysForAcqResultModel.getSndbkm();
        huiDanQueryResultsModel.fprsNo = detailQuerysForAcqResultModel.getFprsNo();

        huiDanQueryResultsModel.debitCreditNo = detailQuerysForAcqResultModel.getDebitCreditNo();
        huiDanQueryResultsModel.debitCreditName = detailQuerysForAcqResultModel.getDebitCreditName();
        huiDanQueryResultsModel.draftAcctNo = detailQuerysForAcqResultModel.getDraftAcctNo();
        huiDanQueryResultsModel.draftAcctName = detailQuerysForAcqResultModel.getDraftAcctName();
        huiDanQueryResultsModel.honourDate = detailQuerysForAcqResultModel.getHonourDate();
        huiDanQueryResultsModel.draftJrnlNo = detailQuerysForAcqResultModel.getDraftJrnlNo();
        huiDanQueryResultsModel.telegType = detailQuerysForAcqResultModel.getTelegType();
        huiDanQueryResultsModel.rcvbkm = detailQuerysForAcqResultModel.getRcvbkm();
        huiDanQueryResultsModel.busiType = detailQuerysForAcqResultModel.getBusiType();

        //国际汇出查询信息
        realBuyRate = detailQuerysForAcqResultModel.getRealBuyRate();
        realSellRate = detailQuerysForAcqResultModel.getRealSellRate();
        baseBuyRate = detailQuerysForAcqResultModel.getBaseBuyRate();
        baseSellRate = detailQuerysForAcqResultModel.getBaseSellRate();

        huiDanQueryResultsModel.realBuyRate = detailQuerysForAcqResultModel.getRealBuyRate();
        huiDanQueryResultsModel.realSellRate = detailQuerysForAcqResultModel.getRealSellRate();
        huiDanQueryResultsModel.baseBuyRate = detailQuerysForAcqResultModel.getBaseBuyRate();
        huiDanQueryResultsModel.baseSellRate = detailQuerysForAcqResultModel.getBaseSellRate();

        // These outbound remittance fields are set on this object first. Their nested copies
        // follow immediately and are then written again in the later full nested block.
        origTranBrchName = detailQuerysForAcqResultModel.getOrigTranBrchName();
        fromAcctNo = detailQuerysForAcqResultModel.getFromAcctNo();
        fromAcctName = detailQuerysForAcqResultModel.getFromAcctName();
        recvAcctNo = detailQuerysForAcqResultModel.getRecvAcctNo();
        recvAcctName = detailQuerysForAcqResultModel.getRecvAcctName();
        oppTranCureEn = detailQuerysForAcqResultModel.getOppTranCureEn();
        oppTranCureEnsw = detailQuerysForAcqResultModel.getOppTranCureEnsw();
        oppTranAmount = detailQuerysForAcqResultModel.getOppTranAmount();
        recvAmt = detailQuerysForAcqResultModel.getRecvAmt();
        fromBrchName = detailQuerysForAcqResultModel.getFromBrchName();
        fromAdd = detailQuerysForAcqResultModel.getFromAdd();
        biccode = detailQuerysForAcqResultModel.getBiccode();
        fromNo = detailQuerysForAcqResultModel.getFromNo();
        draftNo = detailQuerysForAcqResultModel.getDraftNo();
        indFee = detailQuerysForAcqResultModel.getIndFee();
        fromInfo = detailQuerysForAcqResultModel.getFromInfo();
        feeInfo = detailQuerysForAcqResultModel.getFeeInfo();
        sendFee = detailQuerysForAcqResultModel.getSendFee();
        recvFee = detailQuerysForAcqResultModel.getRecvFee();

        huiDanQueryResultsModel.origTranBrchName = detailQuerysForAcqResultModel.getOrigTranBrchName();
        huiDanQueryResultsModel.fromAcctNo = detailQuerysForAcqResultModel.getFromAcctNo();
        huiDanQueryResultsModel.fromAcctName = detailQuerysForAcqResultModel.getFromAcctName();
        huiDanQueryResultsModel.recvAcctNo = detailQuerysForAcqResultModel.getRecvAcctNo();
        huiDanQueryResultsModel.recvAcctName = detailQuerysForAcqResultModel.getRecvAcctName();
        huiDanQueryResultsModel.oppTranCureEn = detailQuerysForAcqResultModel.getOppTranCureEn();
        huiDanQueryResultsModel.oppTranCureEnsw = detailQuerysForAcqResultModel.getOppTranCureEnsw();
        huiDanQueryResultsModel.oppTranAmount = detailQuerysForAcqResultModel.getOppTranAmount();
        huiDanQueryResultsModel.recvAmt = detailQuerysForAcqResultModel.getRecvAmt();
        huiDanQueryResultsModel.fromBrchName = detailQuerysForAcqResultModel.getFromBrchName();
        huiDanQueryResultsModel.fromAdd = detailQuerysForAcqResultModel.getFromAdd();
        huiDanQueryResultsModel.biccode = detailQuerysForAcqResultModel.getBiccode();
        huiDanQueryResultsModel.fromNo = detailQuerysForAcqResultModel.getFromNo();
        huiDanQueryResultsModel.draftNo = detailQuerysForAcqResultModel.getDraftNo();
        huiDanQueryResultsModel.indFee = detailQuerysForAcqResultModel.getIndFee();
        huiDanQueryResultsModel.fromInfo = detailQuerysForAcqResultModel.getFromInfo();
        huiDanQueryResultsModel.feeInfo = detailQuerysForAcqResultModel.getFeeInfo();
        huiDanQueryResultsModel.sendFee = detailQuerysForAcqResultModel.getSendFee();
        huiDanQueryResultsModel.recvFee = detailQuerysForAcqResultModel.getRecvFee();

        //国际汇入查询信息
        chqDate = detailQuerysForAcqResultModel.getChqDate();         //支票日期
        checkAmt = detailQuerysForAcqResultModel.getCheckAmt();     //支票金额
        checkNum= detailQuerysForAcqResultModel.getCheckNum();       //支票号码
        chqAmt = detailQuerysForAcqResultModel.getChqAmt();       //外汇金额（回单起1-8）
        exchangeNo = detailQuerysForAcqResultModel.getExchangeNo();       //市场折算汇率
        exchangeAcctNo= detailQuerysForAcqResultModel.getExchangeAcctNo();       //对方账号
        exchangeBrName= detailQuerysForAcqResultModel.getExchangeBrName();       //开户行名称
        basePalAmt= detailQuerysForAcqResultModel.getBasePalAmt();       //预提本金金额
        relPalInterest= detailQuerysForAcqResultModel.getRelPalInterest();       //预提利息
        relPalAmt= detailQuerysForAcqResultModel.getRelPalAmt();       //预提利息金额
        relPayCardNo= detailQuerysForAcqResultModel.getRelPayCardNo();       //收款人卡号（回单起1-8）
        relPayeeCardNo= detailQuerysForAcqResultModel.getRelPayeeCardNo();       //收款人卡号（回单起1-8）
        exdFlag= detailQuerysForAcqResultModel.getExdFlag();       //附言标识（回单起1-8）
        crDrInd = detailQuerysForAcqResultModel.getCrDrInd();       //借贷标见（回单起1-8）
        oppTranCureCha= detailQuerysForAcqResultModel.getOppTranCureCha();       //币种（回单起1-8）
        oppTranAmountCha= detailQuerysForAcqResultModel.getOppTranAmountCha();       //金额 （回单起1-8）
        currRate= detailQuerysForAcqResultModel.getCurrRate();       //汇率（回单起1-8）
        chqMsg= detailQuerysForAcqResultModel.getChqMsg();       //附言（回单起1-8）
        // The eight payee pairs are copied one getter at a time. A pair that the response leaves
        // empty is stored as is, and the remaining pairs are still copied.
        checkAmt1 = detailQuerysForAcqResultModel.getCheckAmt1();  //收款人1金额
        checkNum1 = detailQuerysForAcqResultModel.getCheckNum1();  //收款人1卡号
        checkAmt2 = detailQuerysForAcqResultModel.getCheckAmt2();  //收款人2金额
        checkNum2 = detailQuerysForAcqResultModel.getCheckNum2();  //收款人2卡号
        checkAmt3 = detailQuerysForAcqResultModel.getCheckAmt3();   //收款人3金额
        checkNum3 = detailQuerysForAcqResultModel.getCheckNum3();  //收款人3卡号
        checkAmt4 = detailQuerysForAcqResultModel.getCheckAmt4(); //收款人4金额
        checkNum4 = detailQuerysForAcqResultModel.getCheckNum4(); //收款人4卡号
        checkAmt5 = detailQuerysForAcqResultModel.getCheckAmt5(); //收款人5金额
        checkNum5 = detailQuerysForAcqResultModel.getCheckNum5(); //收款人5卡号
        checkAmt6 = detailQuerysForAcqResultModel.getCheckAmt6(); //收款人6金额
        checkNum6 = detailQuerysForAcqResultModel.getCheckNum6(); //收款人6卡号
        checkAmt7 = detailQuerysForAcqResultModel.getCheckAmt7(); //收款人7金额
        checkNum7 = detailQuerysForAcqResultModel.getCheckNum7(); //收款人7卡号
        checkAmt8 = detailQuerysForAcqResultModel.getCheckAmt8(); //收款人8金额
        checkNum8 = detailQuerysForAcqResultModel.getCheckNum8(); //收款人8卡号

        // From here the nested model receives a full run of fields again, many of them already set
        // above from the same getters. Since the later write wins, this block fixes the final
        // nested values for every field it names.
        huiDanQueryResultsModel.chargeAmt = detailQuerysForAcqResultModel.getChargeAmt();
        huiDanQueryResultsModel.rebatAmt = detailQuerysForAcqResultModel.getRebatAmt();
        huiDanQueryResultsModel.nextAmt = detailQuerysForAcqResultModel.getNextAmt();
        huiDanQueryResultsModel.feeName = detailQuerysForAcqResultModel.getFeeName();
        huiDanQueryResultsModel.handler = detailQuerysForAcqResultModel.getHandler();
        huiDanQueryResultsModel.depositType = detailQuerysForAcqResultModel.getDepositType();
        huiDanQueryResultsModel.depositAccNo = detailQuerysForAcqResultModel.getDepositAccNo();
        huiDanQueryResultsModel.depositAmount = detailQuerysForAcqResultModel.getDepositAmount();
        huiDanQueryResultsModel.rate = detailQuerysForAcqResultModel.getRate();
        huiDanQueryResultsModel.loanAccNo = detailQuerysForAcqResultModel.getLoanAccNo();
        huiDanQueryResultsModel.contractSn = detailQuerysForAcqResultModel.getContractSn();
        huiDanQueryResultsModel.contractNo = detailQuerysForAcqResultModel.getContractNo();
        huiDanQueryResultsModel.expireDate = detailQuerysForAcqResultModel.getExpireDate();
        huiDanQueryResultsModel.valueDate = detailQuerysForAcqResultModel.getValueDate();
        huiDanQueryResultsModel.issuedDate = detailQuerysForAcqResultModel.getIssuedDate();
        huiDanQueryResultsModel.issuedBranch = detailQuerysForAcqResultModel.getIssuedBranch();
        huiDanQueryResultsModel.draftAmount = detailQuerysForAcqResultModel.getDraftAmount();
        huiDanQueryResultsModel.origPayeeAccNo = detailQuerysForAcqResultModel.getOrigPayeeAccNo();
        huiDanQueryResultsModel.origPayeeName = detailQuerysForAcqResultModel.getOrigPayeeName();
        huiDanQueryResultsModel.origPayerAccNo = detailQuerysForAcqResultModel.getOrigPayerAccNo();
        huiDanQueryResultsModel.origPayerName = detailQuerysForAcqResultModel.getOrigPayerName();
        huiDanQueryResultsModel.feeAmt = detailQuerysForAcqResultModel.getFeeAmt();
        huiDanQueryResultsModel.origDate = detailQuerysForAcqResultModel.getOrigDate();
        huiDanQueryResultsModel.origTranName = detailQuerysForAcqResultModel.getOrigTranName();
        huiDanQueryResultsModel.reversalRes = detailQuerysForAcqResultModel.getReversalRes();
        huiDanQueryResultsModel.origJrNo = detailQuerysForAcqResultModel.getOrigJrNo();
        huiDanQueryResultsModel.origBranch = detailQuerysForAcqResultModel.getOrigBranch();
        huiDanQueryResultsModel.principalAmount = detailQuerysForAcqResultModel.getPrincipalAmount();
        huiDanQueryResultsModel.intersetAmount = detailQuerysForAcqResultModel.getIntersetAmount();
        huiDanQueryResultsModel.intrFormula = detailQuerysForAcqResultModel.getIntrFormula();
        huiDanQueryResultsModel.tranType = detailQuerysForAcqResultModel.getTranType();
        huiDanQueryResultsModel.nraFlagPay = detailQuerysForAcqResultModel.getNraFlagPay();
        huiDanQueryResultsModel.nraFlagPayee = detailQuerysForAcqResultModel.getNraFlagPayee();
        huiDanQueryResultsModel.chargeCure = detailQuerysForAcqResultModel.getChargeCure();
        huiDanQueryResultsModel.rebateCure = detailQuerysForAcqResultModel.getRebateCure();
        huiDanQueryResultsModel.depositCure = detailQuerysForAcqResultModel.getDepositCure();
        huiDanQueryResultsModel.draftCure = detailQuerysForAcqResultModel.getDraftCure();
        huiDanQueryResultsModel.principalCure = detailQuerysForAcqResultModel.getPrincipalCure();
        huiDanQueryResultsModel.interestCure = detailQuerysForAcqResultModel.getInterestCure();
        // loanAmount and loanAmountCurr reach the nested model for the first time here. Removing
        // these two lines would leave them unset in the nested view while this object still has
        // them.
        huiDanQueryResultsModel.loanAmount = detailQuerysForAcqResultModel.getLoanAmount();
        huiDanQueryResultsModel.loanAmountCurr = detailQuerysForAcqResultModel.getLoanAmountCurr();
        huiDanQueryResultsModel.txnidn = detailQuerysForAcqResultModel.getTxnidn();
        huiDanQueryResultsModel.sndbak = detailQuerysForAcqResultModel.getSndbak();
        huiDanQueryResultsModel.rcvbak = detailQuerysForAcqResultModel.getRcvbak();
        huiDanQueryResultsModel.sndbkm = detailQuerysForAcqResultModel.getSndbkm();
        huiDanQueryResultsModel.fprsNo = detailQuerysForAcqResultModel.getFprsNo();
        huiDanQueryResultsModel.debitCreditNo = detailQuerysForAcqResultModel.getDebitCreditNo();
        huiDanQueryResultsModel.debitCreditName = detailQuerysForAcqResultModel.getDebitCreditName();
        huiDanQueryResultsModel.draftAcctNo = detailQuerysForAcqResultModel.getDraftAcctNo();
        huiDanQueryResultsModel.draftAcctName = detailQuerysForAcqResultModel.getDraftAcctName();
        huiDanQueryResultsModel.honourDate = detailQuerysForAcqResultModel.getHonourDate();
        huiDanQueryResultsModel.draftJrnlNo = detailQuerysForAcqResultModel.getDraftJrnlNo();
        huiDanQueryResultsModel.telegType = detailQuerysForAcqResultModel.getTelegType();
        huiDanQueryResultsModel.rcvbkm = detailQuerysForAcqResultModel.getRcvbkm();
        huiDanQueryResultsModel.busiType = detailQuerysForAcqResultModel.getBusiType();
        huiDanQueryResultsModel.realBuyRate = detailQuerysForAcqResultModel.getRealBuyRate();
        huiDanQueryResultsModel.realSellRate = detailQuerysForAcqResultModel.getRealSellRate();
        huiDanQueryResultsModel.baseBuyRate = detailQuerysForAcqResultModel.getBaseBuyRate();
        huiDanQueryResultsModel.baseSellRate = detailQuerysForAcqResultModel.getBaseSellRate();
        huiDanQueryResultsModel.origTranBrchName = detailQuerysForAcqResultModel.getOrigTranBrchName();
        huiDanQueryResultsModel.fromAcctNo = detailQuerysForAcqResultModel.getFromAcctNo();
        huiDanQueryResultsModel.fromAcctName = detailQuerysForAcqResultModel.getFromAcctName();
        huiDanQueryResultsModel.recvAcctNo = detailQuerysForAcqResultModel.getRecvAcctNo();

        // The outbound remittance fields are written to the nested model a second time, continuing
        // the same full run, so this block decides their final nested values.
        huiDanQueryResultsModel.recvAcctName = detailQuerysForAcqResultModel.getRecvAcctName();
        huiDanQueryResultsModel.oppTranCureEn = detailQuerysForAcqResultModel.getOppTranCureEn();
        huiDanQueryResultsModel.oppTranCureEnsw = detailQuerysForAcqResultModel.getOppTranCureEnsw();
        huiDanQueryResultsModel.oppTranAmount = detailQuerysForAcqResultModel.getOppTranAmount();
        huiDanQueryResultsModel.recvAmt = detailQuerysForAcqResultModel.getRecvAmt();
        huiDanQueryResultsModel.fromBrchName = detailQuerysForAcqResultModel.getFromBrchName();
        huiDanQueryResultsModel.fromAdd = detailQuerysForAcqResultModel.getFromAdd();
        huiDanQueryResultsModel.biccode = detailQuerysForAcqResultModel.getBiccode();
        huiDanQueryResultsModel.fromNo = detailQuerysForAcqResultModel.getFromNo();
        huiDanQueryResultsModel.draftNo = detailQuerysForAcqResultModel.getDraftNo();
        huiDanQueryResultsModel.indFee = detailQuerysForAcqResultModel.getIndFee();
        huiDanQueryResultsModel.fromInfo = detailQuerysForAcqResultModel.getFromInfo();
        huiDanQueryResultsModel.feeInfo = detailQuerysForAcqResultModel.getFeeInfo();
        huiDanQueryResultsModel.sendFee = detailQuerysForAcqResultModel.getSendFee();
        huiDanQueryResultsModel.recvFee = detailQuerysForAcqResultModel.getRecvFee();
        // The inbound fields reach the nested model only here, including all eight payee pairs.
        // Dropping this run would leave them unset in the nested view while this object holds
        // them.
        huiDanQueryResultsModel.chqDate = detailQuerysForAcqResultModel.getChqDate();
        huiDanQueryResultsModel.checkAmt = detailQuerysForAcqResultModel.getCheckAmt();
        huiDanQueryResultsModel.checkNum = detailQuerysForAcqResultModel.getCheckNum();
        huiDanQueryResultsModel.chqAmt = detailQuerysForAcqResultModel.getChqAmt();
        huiDanQueryResultsModel.exchangeNo = detailQuerysForAcqResultModel.getExchangeNo();
        huiDanQueryResultsModel.exchangeAcctNo= detailQuerysForAcqResultModel.getExchangeAcctNo();
        huiDanQueryResultsModel.exchangeBrName= detailQuerysForAcqResultModel.getExchangeBrName();
        huiDanQueryResultsModel.basePalAmt= detailQuerysForAcqResultModel.getBasePalAmt();
        huiDanQueryResultsModel.relPalInterest= detailQuerysForAcqResultModel.getRelPalInterest();
        huiDanQueryResultsModel.relPalAmt= detailQuerysForAcqResultModel.getRelPalAmt();
        huiDanQueryResultsModel.relPayCardNo= detailQuerysForAcqResultModel.getRelPayCardNo();
        huiDanQueryResultsModel.relPayeeCardNo= detailQuerysForAcqResultModel.getRelPayeeCardNo();
        huiDanQueryResultsModel.exdFlag= detailQuerysForAcqResultModel.getExdFlag();
        huiDanQueryResultsModel.crDrInd = detailQuerysForAcqResultModel.getCrDrInd();
        huiDanQueryResultsModel.oppTranCureCha= detailQuerysForAcqResultModel.getOppTranCureCha();
        huiDanQueryResultsModel.oppTranAmountCha= detailQuerysForAcqResultModel.getOppTranAmountCha();
        huiDanQueryResultsModel.currRate= detailQuerysForAcqResultModel.getCurrRate();
        huiDanQueryResultsModel.chqMsg= detailQuerysForAcqResultModel.getChqMsg();
        huiDanQueryResultsModel.checkAmt1 = detailQuerysForAcqResultModel.getCheckAmt1();
        huiDanQueryResultsModel.checkNum1 = detailQuerysForAcqResultModel.getCheckNum1();
        huiDanQueryResultsModel.checkAmt2 = detailQuerysForAcqResultModel.getCheckAmt2();
        huiDanQueryResultsModel.checkNum2 = detailQuerysForAcqResultModel.getCheckNum2();
        huiDanQueryResultsModel.checkAmt3 = detailQuerysForAcqResultModel.getCheckAmt3();
        huiDanQueryResultsModel.checkNum3 = detailQuerysForAcqResultModel.getCheckNum3();
        huiDanQueryResultsModel.checkAmt4 = detailQuerysForAcqResultModel.getCheckAmt4();
        huiDanQueryResultsModel.checkNum4 = detailQuerysForAcqResultModel.getCheckNum4();
        huiDanQueryResultsModel.checkAmt5 = detailQuerysForAcqResultModel.getCheckAmt5();
        huiDanQueryResultsModel.checkNum5 = detailQuerysForAcqResultModel.getCheckNum5();
        huiDanQueryResultsModel.checkAmt6 = detailQuerysForAcqResultModel.getCheckAmt6();
        huiDanQueryResultsModel.checkNum6 = detailQuerysForAcqResultModel.getCheckNum6();
        huiDanQueryResultsModel.checkAmt7 = detailQuerysForAcqResultModel.getCheckAmt7();
        huiDanQueryResultsModel.checkNum7 = detailQuerysForAcqResultModel.getCheckNum7();
        huiDanQueryResultsModel.checkAmt8 = detailQuerysForAcqResultModel.getCheckAmt8();
        huiDanQueryResultsModel.checkNum8 = detailQuerysForAcqResultModel.getCheckNum8();

        // ristMsg is assigned again further down, with the nominal fields, from the same getter.
        // The last assignment decides the stored value on each object.
        ristMsg = detailQuerysForAcqResultModel.getRistMsg();
        volumeNo = detailQuerysForAcqResultModel.getVolumeNo();
        paySeq = detailQuerysForAcqResultModel.getPaySeq();
        huiDanQueryResultsModel.ristMsg = detailQuerysForAcqResultModel.getRistMsg();
        huiDanQueryResultsModel.volumeNo = detailQuerysForAcqResultModel.getVolumeNo();
        huiDanQueryResultsModel.paySeq = detailQuerysForAcqResultModel.getPaySeq();

        // depositTerm is copied to both views next to each other, so this is its only place in the
        // method.
        depositTerm = detailQuerysForAcqResultModel.getDepositTerm();
        huiDanQueryResultsModel.depositTerm = detailQuerysForAcqResultModel.getDepositTerm();


        //保理回单list
        List<MABIIListResModel> MABList = detailQuerysForAcqResultModel.getList();
        for (MABIIListResModel mabmodel : MABList) {
            // Each response element gets a new local entry, so no response object is stored in
            // list. Entries are appended in the response's order, so on a fresh instance index i
            // in list matches element i of the response list.
            MEBEntReceiptVerifyQueryResultsListModel MEBModel = new MEBEntReceiptVerifyQueryResultsListModel();
            // Seven values are copied per entry, each from the getter of the same name. Other data
            // in the response element, if any, is not carried over.
            MEBModel.signCnt = mabmodel.getSignCnt();
            MEBModel.chargeType = mabmodel.getChargeType();
            MEBModel.chargeTypeMsg = mabmodel.getChargeTypeMsg();
            MEBModel.feeAccNo = mabmodel.getFeeAccNo();
            MEBModel.chargeCycle = mabmodel.getChargeCycle();
            MEBModel.chargeAmountCurr = mabmodel.getChargeAmountCurr();
            MEBModel.chargeAmount = mabmodel.getChargeAmount();

            // Appends to the existing list rather than replacing it. The field starts as an empty
            // ArrayList, so a fresh instance ends up with exactly one entry per response element,
            // and a repeated call adds a second set after the first.
            list.add(MEBModel);
        }
        // Assigns the same list object, not a copy, so both views share one list. Adding to or
        // clearing either one later changes both, and placing this line before or after the loop
        // would give the same contents.
        huiDanQueryResultsModel.list = list;

        // The nominal-account and product fields are copied after the list step. If that step
        // throws, they keep their values from before the call on this object and on the nested
        // model.
        nominalPayAcctNo = detailQuerysForAcqResultModel.getNominalPayAcctNo();
        nominalPayName = detailQuerysForAcqResultModel.getNominalPayName();
        nominalPayBrName = detailQuerysForAcqResultModel.getNominalPayBrName();
        nominalPayeeAcctNo = detailQuerysForAcqResultModel.getNominalPayeeAcctNo();
        nominalPayeeName = detailQuerysForAcqResultModel.getNominalPayeeName();
        nominalPayeeBrName = detailQuerysForAcqResultModel.getNominalPayeeBrName();
        nominalNraFlagPay = detailQuerysForAcqResultModel.getNominalNraFlagPay();
        nominalNraFlagPayee =detailQuerysForAcqResultModel.getNominalNraFlagPayee();
        xpadcSerialno = detailQuerysForAcqResultModel.getXpadcSerialno();
        financesAccount = detailQuerysForAcqResultModel.getFinancesAccount();
        identityMsg = detailQuerysForAcqResultModel.getIdentityMsg();
        identityNo = detailQuerysForAcqResultModel.getIdentityNo();
        productCode = detailQuerysForAcqResultModel.getProductCode();
        productName = detailQuerysForAcqResultModel.getProductName();
        // price, riskLevel and unit stay text. No total is computed from price and unit here, and
        // the risk level is not compared with anything.
        price = detailQuerysForAcqResultModel.getPrice();
        riskLevel = detailQuerysForAcqResultModel.getRiskLevel();
        unit = detailQuerysForAcqResultModel.getUnit();
        ristMsg = detailQuerysForAcqResultModel.getRistMsg();

        // The nested copies of the nominal and product fields are written only here. With the
        // earlier ristMsg copy, this is the last nested write of ristMsg, so the response value
        // from this read is the one kept.
        huiDanQueryResultsModel.nominalPayAcctNo = detailQuerysForAcqResultModel.getNominalPayAcctNo();
        huiDanQueryResultsModel.nominalPayName = detailQuerysForAcqResultModel.getNominalPayName();
        huiDanQueryResultsModel.nominalPayBrName = detailQuerysForAcqResultModel.getNominalPayBrName();
        huiDanQueryResultsModel.nominalPayeeAcctNo = detailQuerysForAcqResultModel.getNominalPayeeAcctNo();
        huiDanQueryResultsModel.nominalPayeeName = detailQuerysForAcqResultModel.getNominalPayeeName();
        huiDanQueryResultsModel.nominalPayeeBrName = detailQuerysForAcqResultModel.getNominalPayeeBrName();
        huiDanQueryResultsModel.nominalNraFlagPay = detailQuerysForAcqResultModel.getNominalNraFlagPay();
        huiDanQueryResultsModel.nominalNraFlagPayee = detailQuerysForAcqResultModel.getNominalNraFlagPayee();
        huiDanQueryResultsModel.xpadcSerialno = detailQuerysForAcqResultModel.getXpadcSerialno();
        huiDanQueryResultsModel.financesAccount = detailQuerysForAcqResultModel.getFinancesAccount();
        huiDanQueryResultsModel.identityMsg = detailQuerysForAcqResultModel.getIdentityMsg();
        huiDanQueryResultsModel.identityNo = detailQuerysForAcqResultModel.getIdentityNo();
        huiDanQueryResultsModel.productCode = detailQuerysForAcqResultModel.getProductCode();
        huiDanQueryResultsModel.productName = detailQuerysForAcqResultModel.getProductName();
        huiDanQueryResultsModel.price = detailQuerysForAcqResultModel.getPrice();
        huiDanQueryResultsModel.riskLevel = detailQuerysForAcqResultModel.getRiskLevel();
        huiDanQueryResultsModel.unit = detailQuerysForAcqResultModel.getUnit();
        huiDanQueryResultsModel.ristMsg = detailQuerysForAcqResultModel.getRistMsg();

        // Returns the same instance that was filled, matching the type parameter given to
        // MEBBaseResultModel. Callers therefore get this class's type back without a cast, and can
        // read both the flat fields and huiDanQueryResultsModel from the result.
        return this;
    }

}
