/*
 * Holds the result of an enterprise receipt-detail query as flat public String fields plus one
 * list of entries, filled by parseResultModel from a MABIIEntAcqTransDetailHuiDanQueryResult. The
 * caller passes the raw service result in. The method copies each getter value into the same-named
 * field, turns every element of the result's list into a new
 * MEBEntReceiptVerifyQueryResultsListModel appended to list, and returns this instance. No value
 * is parsed, formatted or checked, so amounts, dates, rates and flags stay Strings exactly as the
 * service returned them. The list field belongs to the instance and is only ever appended to, so
 * reusing one instance for several results accumulates entries.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIEntAcqTransDetailHuiDanQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIListResModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsListModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业账户轧差明细回单查询/模型
 */
public class MEBEntAcqTransDetailHuiDanQueryResultsModel extends
        MEBBaseResultModel<MEBEntAcqTransDetailHuiDanQueryResultsModel> {

    //凭证类型
    public String    busiType;
    //清算行行号
    public String    rcvbkm;
    //电报类型
    public String    telegType;
    //签发流水
    public String    draftJrnlNo;
    //兑付日期(YYYYMMDD)
    public String    honourDate;
    //票据开户单位名称
    public String    draftAcctName;
    //票据开户单位账号
    public String    draftAcctNo;
    //委托收款单位名称
    public String    debitCreditName;
    //委托收款单位账号
    public String    debitCreditNo;
    //付款行行号
    public String    fprsNo;
    //商行人行行号
    public String    sndbkm;
    //商行人行交换号
    public String    rcvbak;
    //商行联行行号
    public String    sndbak;
    //客户业务信息
    public String    txnidn;
    //贷款金额
    public String    loanAmount;
    //贷款货政
    public String    loanAmountCurr;
    //业务历史信息表
    public List<MEBEntReceiptVerifyQueryResultsListModel> list = new ArrayList<MEBEntReceiptVerifyQueryResultsListModel>();
    //交易模式
    public String recepitMode;
    //回单名称
    public String recepitName;
    //客户号
    public String customerNo;
    //交易日期
    public String transDate;
    //付款人帐号
    public String payerActNo;
    //付款人账户名称
    public String payerName;
    //付款行名称
    public String payerIbkname;
    //收款人账户帐号s
    public String payeeActNo;
    //收款账户名称
    public String payeeName;
    //收款行名称
    public String payeeIbkname;
    //币种
    public String currencyCHN;
    //金额
    public String amountCHN;
    //币种
    public String currencyEN;
    //金额
    public String amount;
    //交易附言
    public String transMsg;
    //业务编号
    public String businessNo;
    //凭证号码
    public String voucherNo;
    //用途
    public String useInfo;
    //代码
    public String remark;
    //摘要
    public String postscript;
    //回单编号
    public String recepitMsg;
    //交易机构
    public String transBranchNo;
    //交易渠道
    public String channel;
    //交易流水号
    public String transID;
    //回单种类编号
    public String recepitNo;
    //业务类型编号
    public String receiptCode;
    //打印日期
    public String printDate;
    //打印张数
    public String printCount;
    //收费金额
    public String chargeAmt;
    //返水金额
    public String rebatAmt;
    //结余收益金额
    public String nextAmt;
    //凭证名称（打印标题，非收费与返费可替用）
    public String feeName;
    //经办员
    public String handler;
    //存入账户种类
    public String depositType;
    //存入账户账号
    public String depositAccNo;
    //账户金额
    public String depositAmount;
    //利率
    public String rate;
    //贷款账号
    public String loanAccNo;
    //合同编号
    public String contractSn;
    //合同号码
    public String contractNo;
    //到期日期
    public String expireDate;
    //起息日
    public String valueDate;
    //签发日期
    public String issuedDate;
    //签发银行
    public String issuedBranch;
    //金额
    public String draftAmount;
    //原收款账号
    public String origPayeeAccNo;
    //原收款户名
    public String origPayeeName;
    //原付款账号
    public String origPayerAccNo;
    //原付款户名
    public String origPayerName;
    //手续费
    public String feeAmt;
    //原交易日期
    public String origDate;
    //原交易种类
    public String origTranName;
    //撤销原因
    public String reversalRes;
    //原流水号
    public String origJrNo;
    //原交易机构
    public String origBranch;
    //本金金额
    public String principalAmount;
    //利息金额
    public String intersetAmount;
    //利率描述
    public String intrFormula;
    //交易种类
    public String tranType;
    //币种(票据)
    public String draftCure;
    //国民待遇标志(付款)
    public String nraFlagPay;
    //国民待遇标志(收款)
    public String nraFlagPayee;
    //币种(境内)
    public String chargeCure;
    //冲正币种
    public String rebateCure;
    //币种
    public String depositCure;
    //本金币种
    public String principalCure;
    //利息币种
    public String interestCure;
    //存期
    public String depositTerm;
    //实际买入价
    public String realBuyRate;
    //实际卖出价
    public String realSellRate;
    //基准买入价
    public String baseBuyRate;
    //基准卖出价
    public String baseSellRate;
    //原交易机构名称
    public String origTranBrchName;
    //汇款人账号
    public String fromAcctNo;
    //汇款人名称
    public String fromAcctName;
    //收款人账号
    public String recvAcctNo;
    //收款人名称
    public String recvAcctName;
    //币种(英文)
    public String oppTranCureEn;
    //币种(境内)
    public String oppTranCureEnsw;
    //金额
    public String oppTranAmount;
    //金额(境内)
    public String recvAmt;
    //汇款行名称
    public String fromBrchName;
    //地址
    public String fromAdd;
    //代码(境内)
    public String biccode;
    //编号类型
    public String fromNo;
    //票据号码
    public String draftNo;
    //国检费
    public String indFee;
    //付款信息
    public String fromInfo;
    //收费信息
    public String feeInfo;
    //发报费
    public String sendFee;
    //回报费
    public String recvFee;
    //日期
    public String chqDate;
    //金额
    public String checkAmt;
    //证券代码
    public String checkNum;
    //金额
    public String chqAmt;
    //证券编号
    public String exchangeNo;
    //资金账号
    public String exchangeAcctNo;
    //证券名称
    public String exchangeBrName;
    //基准利息金额
    public String basePalAmt;
    //实际利息金额
    public String relPalInterest;
    //实际本金金额
    public String relPalAmt;
    //实际款项卡
    public String relPayCardNo;
    //实际收款卡
    public String relPayeeCardNo;
    //推荐码
    public String exdFlag;
    //收付标志
    public String crDrInd;
    //交易币种
    public String oppTranCureCha;
    //交易金额
    public String oppTranAmountCha;
    //汇率
    public String currRate;
    //票据种类
    public String chqMsg;
    //金额(票据)
    public String checkAmt1;
    //证券代码
    public String checkNum1;
    //金额(票据)
    public String checkAmt2;
    //证券代码
    public String checkNum2;
    //金额(票据)
    public String checkAmt3;
    //证券代码
    public String checkNum3;
    //金额(票据)
    public String checkAmt4;
    //证券代码
    public String checkNum4;
    //金额(票据)
    public String checkAmt5;
    //证券代码
    public String checkNum5;
    //金额(票据)
    public String checkAmt6;
    //证券代码
    public String checkNum6;
    //金额(票据)
    public String checkAmt7;
    //证券代码
    public String checkNum7;
    //金额(票据)
    public String checkAmt8;
    //证券代码
    public String checkNum8;
    //流水代码
    public String xpadcSerialno;
    //理财账号
    public String financesAccount;
    //证件类别
    public String identityMsg;
    //证件号码
    public String identityNo;
    //产品编号
    public String productCode;
    //产品名称
    public String productName;
    //价格
    public String price ;
    //风险等级
    public String riskLevel ;
    //单位
    public String unit ;
    //风险信息
    public String ristMsg;
    //资金账号
    public String volumeNo ;
    //交易序列号
    public String paySeq;
    //付款人帐号
    public String nominalPayAcctNo;
    //付款人名称
    public String nominalPayName;
    //银行名称
    public String nominalPayBrName;
    //收款人帐号s
    public String nominalPayeeAcctNo;
    //收款人名称
    public String nominalPayeeName;
    //银行名称
    public String nominalPayeeBrName;
    //国民待遇标志位
    public String nominalNraFlagPay;
    //国民待遇标志位
    public String nominalNraFlagPayee;

    /**
     * Overrides the base-class hook and returns this same object, so new
     * MEBEntAcqTransDetailHuiDanQueryResultsModel().parseResultModel(r) yields the filled model.
     * Scalar fields are overwritten on each call, but list is only appended to. Parsing results
     * with 2 and then 3 source entries into one instance therefore leaves list with 5 entries,
     * while every String field holds the second result's values.
     */
    @Override
    public MEBEntAcqTransDetailHuiDanQueryResultsModel parseResultModel(Object result) {
        // The argument must be a MABIIEntAcqTransDetailHuiDanQueryResult: any other type throws
        // ClassCastException here. A null result passes the cast but throws NullPointerException
        // at the first getter below.
        MABIIEntAcqTransDetailHuiDanQueryResult  mab = (MABIIEntAcqTransDetailHuiDanQueryResult ) result;

        // The first block copies the fields declared before list, in declaration order. Each
        // assignment stores the getter's value unchanged, so a null or empty value from the
        // service stays null or empty in this model.
        busiType = mab.getBusiType();
        rcvbkm = mab.getRcvbkm();
        telegType = mab.getTelegType();
        draftJrnlNo = mab.getDraftJrnlNo();
        honourDate = mab.getHonourDate();
        draftAcctName = mab.getDraftAcctName();
        draftAcctNo = mab.getDraftAcctNo();
        debitCreditName = mab.getDebitCreditName();
        debitCreditNo = mab.getDebitCreditNo();
        fprsNo = mab.getFprsNo();
        sndbkm = mab.getSndbkm();
        rcvbak = mab.getRcvbak();
        sndbak = mab.getSndbak();
        txnidn = mab.getTxnidn();
        loanAmount = mab.getLoanAmount();
        loanAmountCurr = mab.getLoanAmountCurr();

        // The source list must not be null, because the enhanced for loop calls iterator() on it;
        // an empty list just adds nothing. If this loop throws, the fields assigned above already
        // hold the new result while those assigned after it keep whatever they held before the
        // call.
        List<MABIIListResModel>  mabList = mab.getList();
        // Declared once but pointed at a fresh object on every pass, so each appended entry is a
        // distinct instance and no two entries share state.
        MEBEntReceiptVerifyQueryResultsListModel MEBListModel = null;
        for (MABIIListResModel mabmodel : mabList) {
            MEBListModel = new MEBEntReceiptVerifyQueryResultsListModel();
            // Exactly seven fields are copied from each source element, signCnt through feeAccNo.
            // A null element in the source list throws NullPointerException here, and entries
            // added earlier in the loop stay in list.
            MEBListModel.signCnt = mabmodel.getSignCnt();
            MEBListModel.chargeType = mabmodel.getChargeType();
            MEBListModel.chargeTypeMsg = mabmodel.getChargeTypeMsg();
            MEBListModel.chargeCycle = mabmodel.getChargeCycle();
            MEBListModel.chargeAmountCurr = mabmodel.getChargeAmountCurr();
            MEBListModel.chargeAmount = mabmodel.getChargeAmount();
            MEBListModel.feeAccNo = mabmodel.getFeeAccNo();
            // Entries are appended in iteration order, so on a first call index i of list matches
            // element i of the service list; on later calls the new entries follow the ones
            // already there.
            list.add(MEBListModel);
        }
        // The remaining scalar fields are copied the same one-to-one way. These assignments do not
        // depend on each other, so their order does not matter, and a new field needs only its
        // declaration and one line here.
        recepitMode = mab.getRecepitMode();
        recepitName = mab.getRecepitName();
        customerNo = mab.getCustomerNo();
        // transDate, printDate and the other date fields are copied as plain Strings. No date
        // format is enforced, and the YYYYMMDD form noted on honourDate is not checked either.
        transDate = mab.getTransDate();
        payerActNo = mab.getPayerActNo();
        payerName = mab.getPayerName();
        payerIbkname = mab.getPayerIbkname();
        payeeActNo = mab.getPayeeActNo();
        payeeName = mab.getPayeeName();
        payeeIbkname = mab.getPayeeIbkname();
        currencyCHN = mab.getCurrencyCHN();
        amountCHN = mab.getAmountCHN();
        currencyEN = mab.getCurrencyEN();
        amount = mab.getAmount();
        transMsg = mab.getTransMsg();
        businessNo = mab.getBusinessNo();
        voucherNo = mab.getVoucherNo();
        useInfo = mab.getUseInfo();
        remark = mab.getRemark();
        postscript = mab.getPostscript();
        recepitMsg = mab.getRecepitMsg();
        transBranchNo = mab.getTransBranchNo();
        channel = mab.getChannel();
        transID = mab.getTransID();
        recepitNo = mab.getRecepitNo();
        receiptCode = mab.getReceiptCode();
        printDate = mab.getPrintDate();
        printCount = mab.getPrintCount();
        // chargeAmt, rebatAmt and nextAmt each come from their own getter. This method computes no
        // sum or difference among them, so any arithmetic relation between them exists only as the
        // service supplied it.
        chargeAmt = mab.getChargeAmt();
        rebatAmt = mab.getRebatAmt();
        nextAmt = mab.getNextAmt();
        feeName = mab.getFeeName();
        handler = mab.getHandler();
        depositType = mab.getDepositType();
        depositAccNo = mab.getDepositAccNo();
        depositAmount = mab.getDepositAmount();
        rate = mab.getRate();
        loanAccNo = mab.getLoanAccNo();
        contractSn = mab.getContractSn();
        contractNo = mab.getContractNo();
        expireDate = mab.getExpireDate();
        valueDate = mab.getValueDate();
        issuedDate = mab.getIssuedDate();
        issuedBranch = mab.getIssuedBranch();
        draftAmount = mab.getDraftAmount();
        origPayeeAccNo = mab.getOrigPayeeAccNo();
        origPayeeName = mab.getOrigPayeeName();
        origPayerAccNo = mab.getOrigPayerAccNo();
        origPayerName = mab.getOrigPayerName();
        feeAmt = mab.getFeeAmt();
        origDate = mab.getOrigDate();
        origTranName = mab.getOrigTranName();
        reversalRes = mab.getReversalRes();
        origJrNo = mab.getOrigJrNo();
        origBranch = mab.getOrigBranch();
        principalAmount = mab.getPrincipalAmount();
        intersetAmount = mab.getIntersetAmount();
        intrFormula = mab.getIntrFormula();
        tranType = mab.getTranType();
        draftCure = mab.getDraftCure();
        nraFlagPay= mab.getNraFlagPay();
        nraFlagPayee = mab.getNraFlagPayee();
        chargeCure = mab.getChargeCure();
        rebateCure = mab.getRebateCure();
        depositCure = mab.getDepositCure();
        principalCure = mab.getPrincipalCure();
        interestCure = mab.getInterestCure();
        depositTerm = mab.getDepositTerm();
        realBuyRate = mab.getRealBuyRate();
        realSellRate = mab.getRealSellRate();
        baseBuyRate = mab.getBaseBuyRate();
        baseSellRate = mab.getBaseSellRate();
        origTranBrchName = mab.getOrigTranBrchName();
        fromAcctNo = mab.getFromAcctNo();
        fromAcctName = mab.getFromAcctName();
        recvAcctNo = mab.getRecvAcctNo();
        recvAcctName = mab.getRecvAcctName();
        // Currency and amount values such as oppTranCureEn and oppTranAmount are copied
        // separately. Nothing here pairs a currency with its amount or checks that both are
        // present.
        oppTranCureEn = mab.getOppTranCureEn();
        oppTranCureEnsw = mab.getOppTranCureEnsw();
        oppTranAmount = mab.getOppTranAmount();
        recvAmt = mab.getRecvAmt();
        fromBrchName = mab.getFromBrchName();
        fromAdd = mab.getFromAdd();
        biccode = mab.getBiccode();
        fromNo = mab.getFromNo();
        draftNo = mab.getDraftNo();
        indFee = mab.getIndFee();
        fromInfo = mab.getFromInfo();
        feeInfo = mab.getFeeInfo();
        sendFee = mab.getSendFee();
        recvFee = mab.getRecvFee();
        chqDate = mab.getChqDate();
        // checkAmt and chqAmt are separate fields filled from separate getters, and neither is
        // derived from the other.
        checkAmt = mab.getCheckAmt();
        checkNum = mab.getCheckNum();
        chqAmt = mab.getChqAmt();
        exchangeNo = mab.getExchangeNo();
        exchangeAcctNo = mab.getExchangeAcctNo();
        exchangeBrName = mab.getExchangeBrName();
        basePalAmt = mab.getBasePalAmt();
        relPalInterest = mab.getRelPalInterest();
        relPalAmt = mab.getRelPalAmt();
        relPayCardNo = mab.getRelPayCardNo();
        relPayeeCardNo = mab.getRelPayeeCardNo();
        exdFlag = mab.getExdFlag();
        crDrInd = mab.getCrDrInd();
        oppTranCureCha = mab.getOppTranCureCha();
        oppTranAmountCha = mab.getOppTranAmountCha();
        currRate = mab.getCurrRate();
        chqMsg = mab.getChqMsg();
        // The numbered checkAmtN/checkNumN pairs, 1 to 8, are filled pair by pair from their
        // matching getters. They are separate fields rather than a list, so each must be read by
        // name. Supporting another pair needs a new field declaration and a new assignment line
        // here.
        checkAmt1 = mab.getCheckAmt1();
        checkNum1 = mab.getCheckNum1();
        checkAmt2 = mab.getCheckAmt2();
        checkNum2 = mab.getCheckNum2();
        checkAmt3 = mab.getCheckAmt3();
        checkNum3 = mab.getCheckNum3();
        checkAmt4 = mab.getCheckAmt4();
        checkNum4 = mab.getCheckNum4();
        checkAmt5 = mab.getCheckAmt5();
        checkNum5 = mab.getCheckNum5();
        checkAmt6 = mab.getCheckAmt6();
        checkNum6 = mab.getCheckNum6();
        checkAmt7 = mab.getCheckAmt7();
        checkNum7 = mab.getCheckNum7();
        checkAmt8 = mab.getCheckAmt8();
        checkNum8 = mab.getCheckNum8();
        xpadcSerialno = mab.getXpadcSerialno();
        financesAccount = mab.getFinancesAccount();
        identityMsg = mab.getIdentityMsg();
        identityNo = mab.getIdentityNo();
        productCode = mab.getProductCode();
        productName = mab.getProductName();
        price = mab.getPrice();
        riskLevel = mab.getRiskLevel();
        unit = mab.getUnit();
        ristMsg = mab.getRistMsg();
        volumeNo = mab.getVolumeNo();
        paySeq = mab.getPaySeq();
        // The nominal* fields come from their own getters and are not derived from the payer and
        // payee fields set earlier, so the two sets are independent values.
        nominalPayAcctNo = mab.getNominalPayAcctNo();
        nominalPayName = mab.getNominalPayName();
        nominalPayBrName = mab.getNominalPayBrName();
        nominalPayeeAcctNo = mab.getNominalPayeeAcctNo();
        nominalPayeeName = mab.getNominalPayeeName();
        nominalPayeeBrName = mab.getNominalPayeeBrName();
        nominalNraFlagPay = mab.getNominalNraFlagPay();
        nominalNraFlagPayee = mab.getNominalNraFlagPayee();

        // The caller gets back the same instance it called on, with every field above now set and
        // any new entries added to list.
        return this;
    }
}
