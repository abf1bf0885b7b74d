/*
 * Turns the enterprise today incoming-transaction detail result into nested public models.
 * parseResultModel casts the raw result and copies the total count. For each returned account it
 * builds a MEBListResModelPack with the account fields and a todayTransList of entries, and
 * transformModel fills each entry field by field from the matching source entry. A null account
 * list yields no accounts, and a null entry list yields an empty entry list. It returns this, so
 * all parsed state stays on this instance.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaytradequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIIEntAcqTodayTransQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIIListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIITodayTransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业-今日入账明细查询-返回结果
 */
public class MEBEntAcqTodayTransQueryResultsModel extends MEBBaseResultModel<MEBEntAcqTodayTransQueryResultsModel>{
    /**
     * Copied from the result as is and not derived from list, so it need not match the number of
     * packs or entries parsed.
     */
    public String recordNumber;                                  //入账总条数
    /**
     * Starts empty and parseResultModel only appends, so a second parse into the same instance
     * keeps the earlier accounts ahead of the new ones.
     */
    public List<MEBListResModelPack> list= new ArrayList<>();;                                        //入账信息列表

    /**
     * One returned account with its own entries, built in parseResultModel.
     */
    public static class MEBListResModelPack{
        public String accountId;                                                 //账户ID
        public String accountName;                                               //账户名称
        public String accountNo;                                                 //账号
        public String bankName;                                                  //账户开户行
        public String currency;                                                  //账户币种
        public String actSpecialFlag;                                            //账户特殊标志
        /**
         * Initialised empty, so an account whose source entry list is null still holds a usable
         * empty list.
         */
        public List<MEBTodayTransListResModelPack> todayTransList= new ArrayList<>();         //入账明细
    }


    /**
     * A flat set of entry fields shared through inheritance. Every field is a string copied
     * unchanged by transformModel, with no parsing of amounts, rates or dates.
     */
    public static class TradeModel{
        public String acctBalance;                //绑定账户余额        1
        public String creditDebitFlag;            //借贷标志            2
        public String custBusinessId;             //客户业务号          3
        public String exchangeRate;               //交易处理汇率        4
        public String intFromDate;                //软件序列号          5
        public String jurnalNo;                   //分类帐号            6
        public String nameActName;                //户名——账号——————名称            7
        public String nameActNum;                 //户名——账号——————账号            8
        public String nameIbkName;                //户名——账号——————开户行         9
        public String nameIbkNum;                 //户名——账号——————开户行号       10
        public String payeeActName;               //收款人——账号——名称              11
        public String payeeActNum;                //收款人——账号——账号              12
        public String payeeIbkName;               //收款人——账号——开户行            13
        public String payeeIbkNum;                //收款人——账号——开户行号          14
        public String payerActName;               //付款人——账号——名称              15
        public String payerActNum;                //付款人——账号——账号              16
        public String payerIbkName;               //付款人——账号——开户行            17
        public String payerIbkNum;                //付款人——账号——开户行号        18
        public String receiptFlag;                //收款标志          19
        public String recordId;                   //记录ID         20
        public String remark;                     //备注           21
        public String reserve1;                   //备注1          22
        public String reserve2;                   //备注2          23
        public String reserve3;                   //备注3          24
        public String summary;                    //摘要               25
        public String tranAmount;                 //交易金额           26
        public String tranCurr;                   //交易币种           27
        public String tranPostscript;             //交易附言           28
        public String transactionId;              //企业流水号         29
        public String tranType;                   //交易类型（借转账，现金...)         30
        public String txnDate;                    //交易日期           31
        public String usage;                      //用途               32
        public String voucherNum;                 //凭证号             33
        public String voucherType;                //凭证类型           34
        public  String actSpecialFlagName;         //户名对方账户特殊标示    35
        public  String actSpecialFlagPayee;        //收款人对方账户特殊标示    36
        public  String actSpecialFlagPayer;        //付款人对方账户特殊标示    37

    }
    /**
     * Adds nothing to TradeModel. It is the type stored in todayTransList and filled by
     * transformModel.
     */
    public static class MEBTodayTransListResModelPack extends  TradeModel{

    }


    @Override
    public MEBEntAcqTodayTransQueryResultsModel parseResultModel(Object resultModel) {
        // The argument must be a non-null MABIIEntAcqTodayTransQueryResult; any other type fails
        // this cast with ClassCastException.
        MABIIEntAcqTodayTransQueryResult biiResModel = (MABIIEntAcqTodayTransQueryResult) resultModel;
        recordNumber=biiResModel.getRecordNumber();
        List<MABIIListResModel> mabilist=biiResModel.getList();
        // A null account list leaves list unchanged, so the caller sees no accounts rather than an
        // error.
        if(mabilist!=null){
            // Accounts are processed in the result's order, so list keeps that order after any
            // earlier entries.
            for(MABIIListResModel mabimodel:mabilist){
                MEBListResModelPack mpack=new MEBListResModelPack();
                // The pack is added before its fields are filled, so it stays in list even when
                // its detail list is null below.
                list.add(mpack);

                // These six account fields are copied as plain strings, and none is checked for
                // null or empty.
                mpack.accountId=mabimodel.getAccountId();
                mpack.accountName=mabimodel.getAccountName();
                mpack.accountNo=mabimodel.getAccountNo();
                mpack.bankName=mabimodel.getBankName();
                mpack.currency=mabimodel.getCurrency();
                mpack.actSpecialFlag=mabimodel.getActSpecialFlag();
                // Entries keep their order within each account. For example, an account returning
                // entries E1 and E2 gets a todayTransList holding E1 then E2.
                List<MABIITodayTransListResModel> mabiTodayTransList=mabimodel.getTodayTransList();
                // A null or empty list just gives this account no entries and the loop goes on.
                // Example: accounts A, B, C, where B's list is null. list then holds A with its
                // entries, B with an empty todayTransList, and C with its entries.
                if(mabiTodayTransList!=null){
                    // Each source entry must be non-null, since transformModel calls its getters
                    // directly.
                    for(MABIITodayTransListResModel mabiTodayTransListResModel: mabiTodayTransList){
                        // A new pack is made per entry, so no pack is shared between accounts or
                        // entries.
                        MEBTodayTransListResModelPack todayTransListResModel=new MEBTodayTransListResModelPack();
                        // Copies all 37 TradeModel fields. A field added to TradeModel needs a
                        // matching line in transformModel, or it stays null.
                        transformModel(todayTransListResModel,mabiTodayTransListResModel);
                        mpack.todayTransList.add(todayTransListResModel);
                    }
                } else {
                    // 无入账明细时跳过该账户，继续解析后续账户
                    continue;
                }

            }
        }
        // Returns the same instance the method was called on, matching the MEBBaseResultModel type
        // parameter.
        return this ;
    }

    /**
     * Copies every TradeModel field from the source entry into the pack by direct getter-to-field
     * assignment, with no conversion. Any source value without a line here is not carried over.
     */
    private void transformModel(MEBTodayTransListResModelPack todayTransListResModelPack ,MABIITodayTransListResModel mabiTodayTransListResModel){
        todayTransListResModelPack.acctBalance=mabiTodayTransListResModel.getAcctBalance();
        todayTransListResModelPack.creditDebitFlag=mabiTodayTransListResModel.getCreditDebitFlag();
        todayTransListResModelPack.custBusinessId=mabiTodayTransListResModel.getCustBusinessId();
        todayTransListResModelPack.exchangeRate=mabiTodayTransListResModel.getExchangeRate();
        todayTransListResModelPack.intFromDate=mabiTodayTransListResModel.getIntFromDate();
        todayTransListResModelPack.jurnalNo=mabiTodayTransListResModel.getJurnalNo();
        todayTransListResModelPack.nameActName=mabiTodayTransListResModel.getNameActName();
        todayTransListResModelPack.nameActNum=mabiTodayTransListResModel.getNameActNum();
        todayTransListResModelPack.nameIbkName=mabiTodayTransListResModel.getNameIbkName();
        todayTransListResModelPack.nameIbkNum=mabiTodayTransListResModel.getNameIbkNum();
        todayTransListResModelPack.payeeActName=mabiTodayTransListResModel.getPayeeActName();
        todayTransListResModelPack.payeeActNum=mabiTodayTransListResModel.getPayeeActNum();
        todayTransListResModelPack.payeeIbkName=mabiTodayTransListResModel.getPayeeIbkName();
        todayTransListResModelPack.payeeIbkNum=mabiTodayTransListResModel.getPayeeIbkNum();
        todayTransListResModelPack.payerActName=mabiTodayTransListResModel.getPayerActName();
        todayTransListResModelPack.payerActNum=mabiTodayTransListResModel.getPayerActNum();
        todayTransListResModelPack.payerIbkName=mabiTodayTransListResModel.getPayerIbkName();
        todayTransListResModelPack.payerIbkNum=mabiTodayTransListResModel.getPayerIbkNum();
        todayTransListResModelPack.receiptFlag=mabiTodayTransListResModel.getReceiptFlag();
        todayTransListResModelPack.recordId=mabiTodayTransListResModel.getRecordId();
        todayTransListResModelPack.remark=mabiTodayTransListResModel.getRemark();
        todayTransListResModelPack.reserve1=mabiTodayTransListResModel.getReserve1();
        todayTransListResModelPack.reserve2=mabiTodayTransListResModel.getReserve2();
        todayTransListResModelPack.reserve3=mabiTodayTransListResModel.getReserve3();
        todayTransListResModelPack.summary=mabiTodayTransListResModel.getSummary();
        todayTransListResModelPack.tranAmount=mabiTodayTransListResModel.getTranAmount();
        todayTransListResModelPack.tranCurr=mabiTodayTransListResModel.getTranCurr();
        todayTransListResModelPack.tranPostscript=mabiTodayTransListResModel.getTranPostscript();
        todayTransListResModelPack.transactionId=mabiTodayTransListResModel.getTransactionId();
        todayTransListResModelPack.tranType=mabiTodayTransListResModel.getTranType();
        todayTransListResModelPack.txnDate=mabiTodayTransListResModel.getTxnDate();
        todayTransListResModelPack.usage=mabiTodayTransListResModel.getUsage();
        todayTransListResModelPack.voucherNum=mabiTodayTransListResModel.getVoucherNum();
        todayTransListResModelPack.voucherType=mabiTodayTransListResModel.getVoucherType();
        // The three special-flag fields are copied last. They are separate from the account-level
        // actSpecialFlag set in parseResultModel.
        todayTransListResModelPack.actSpecialFlagName=mabiTodayTransListResModel.getActSpecialFlagName();
        todayTransListResModelPack.actSpecialFlagPayee=mabiTodayTransListResModel.getActSpecialFlagPayee();
        todayTransListResModelPack.actSpecialFlagPayer=mabiTodayTransListResModel.getActSpecialFlagPayer();
    }


}
