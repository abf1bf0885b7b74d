/*
 * Turns the service's transaction query result into a two-level structure of plain nested objects.
 * parseResultModel copies recordNumber, then builds one MABIIListResModelPack for each account
 * entry in the result. Inside each pack it builds one MABIITodayTransListResModelPack for each
 * transaction in that entry's today list. Every value is a String copied as returned, with no
 * parsing, totals or checks. The pack classes are static nested holders with public fields, so
 * readers of this model work with them rather than the MABII types. Repeated parsing into one
 * instance appends to list rather than replacing it.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIIEntAcqTransQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIIListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIITodayTransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业账户交易查询/模型
 *
 */
public class MEBEntAcqTransQueryResultsModel extends
        MEBBaseResultModel<MEBEntAcqTransQueryResultsModel> {
    /**
     * Copied as the service gives it. Nothing here derives it from list.size() or checks it
     * against that size.
     */
    public String recordNumber;
    /**
     * Created with the instance and only appended to by parseResultModel, so it is never null but
     * keeps packs from any earlier call.
     */
    public List<MABIIListResModelPack> list = new ArrayList<MABIIListResModelPack>();

    /**
     * Both the outer source list and each entry's transaction list must be non-null, because
     * size() is called on them; empty lists just give zero packs or an empty todayTransList. For
     * example, a result with two accounts holding three and zero transactions yields a list of
     * size 2. Its first pack then has three transaction entries, and its second has an empty,
     * non-null list.
     */
    @Override
    public MEBEntAcqTransQueryResultsModel parseResultModel(Object result) {
        // Any other result type throws ClassCastException here. A null result passes the cast but
        // throws NullPointerException at getRecordNumber().
        MABIIEntAcqTransQueryResult mab = (MABIIEntAcqTransQueryResult) result;
        recordNumber = mab.getRecordNumber();
        List<MABIIListResModel> biMab = mab.getList();
        // Packs are built in source order, and biMab is not modified inside the loop, so the bound
        // read from biMab.size() stays fixed.
        for (int i = 0; i < biMab.size(); i++) {
            MABIIListResModelPack listMab = new MABIIListResModelPack();
            listMab.accountId = biMab.get(i).getAccountId();
            listMab.accountName = biMab.get(i).getAccountName();
            listMab.accountNo = biMab.get(i).getAccountNo();
            listMab.actSpecialFlag = biMab.get(i).getActSpecialFlag();
            listMab.bankName = biMab.get(i).getBankName();
            listMab.creditAmount = biMab.get(i).getCreditAmount();
            listMab.creditNumber = biMab.get(i).getCreditNumber();
            listMab.currency = biMab.get(i).getCurrency();
            listMab.debitAmount = biMab.get(i).getDebitAmount();
            listMab.debitNumber = biMab.get(i).getDebitNumber();
            // A fresh list is assigned before the inner loop, so every pack gets its own non-null
            // list even when the source entry has no transactions.
            listMab.todayTransList = new ArrayList<MABIITodayTransListResModelPack>();
            List<MABIITodayTransListResModel> biTodayTransList = biMab.get(i)
                    .getTodayTransList();
            // Each source transaction becomes a new pack object, added in source order to the list
            // of the account pack being built.
            for (int index = 0; index < biTodayTransList.size(); index++) {
                MABIITodayTransListResModelPack biTodayTransMab = new MABIITodayTransListResModelPack();
                biTodayTransMab.acctBalance = biTodayTransList.get(index)
                        .getAcctBalance();
                biTodayTransMab.creditDebitFlag = biTodayTransList.get(index)
                        .getCreditDebitFlag();
                biTodayTransMab.custBusinessId = biTodayTransList.get(index)
                        .getCustBusinessId();
                biTodayTransMab.exchangeRate = biTodayTransList.get(index)
                        .getExchangeRate();
                biTodayTransMab.intFromDate = biTodayTransList.get(index)
                        .getIntFromDate();
                biTodayTransMab.jurnalNo = biTodayTransList.get(index)
                        .getJurnalNo();
                biTodayTransMab.nameActName = biTodayTransList.get(index)
                        .getNameActName();
                biTodayTransMab.nameActNum = biTodayTransList.get(index)
                        .getNameActNum();
                biTodayTransMab.nameIbkName = biTodayTransList.get(index)
                        .getNameIbkName();
                biTodayTransMab.nameIbkNum = biTodayTransList.get(index)
                        .getNameIbkNum();
                biTodayTransMab.payeeActName = biTodayTransList.get(index)
                        .getPayeeActName();
                biTodayTransMab.payeeActNum = biTodayTransList.get(index)
                        .getPayeeActNum();
                biTodayTransMab.payeeIbkName = biTodayTransList.get(index)
                        .getPayeeIbkName();
                biTodayTransMab.payeeIbkNum = biTodayTransList.get(index)
                        .getPayeeIbkNum();
                biTodayTransMab.payerActName = biTodayTransList.get(index)
                        .getPayerActName();
                biTodayTransMab.payerActNum = biTodayTransList.get(index)
                        .getPayerActNum();
                biTodayTransMab.payerIbkName = biTodayTransList.get(index)
                        .getPayerIbkName();
                biTodayTransMab.payerIbkNum = biTodayTransList.get(index)
                        .getPayerIbkNum();
                biTodayTransMab.receiptFlag = biTodayTransList.get(index)
                        .getReceiptFlag();
                biTodayTransMab.recordId = biTodayTransList.get(index)
                        .getRecordId();
                biTodayTransMab.remark = biTodayTransList.get(index)
                        .getRemark();
                biTodayTransMab.reserve1 = biTodayTransList.get(index)
                        .getReserve1();
                biTodayTransMab.reserve2 = biTodayTransList.get(index)
                        .getReserve2();
                biTodayTransMab.reserve3 = biTodayTransList.get(index)
                        .getReserve3();
                biTodayTransMab.summary = biTodayTransList.get(index)
                        .getSummary();
                biTodayTransMab.tranAmount = biTodayTransList.get(index)
                        .getTranAmount();
                biTodayTransMab.tranCurr = biTodayTransList.get(index)
                        .getTranCurr();
                biTodayTransMab.tranPostscript = biTodayTransList.get(index)
                        .getTranPostscript();
                biTodayTransMab.transactionId = biTodayTransList.get(index)
                        .getTransactionId();
                biTodayTransMab.tranType = biTodayTransList.get(index)
                        .getTranType();
                biTodayTransMab.txnDate = biTodayTransList.get(index)
                        .getTxnDate();
                biTodayTransMab.usage = biTodayTransList.get(index).getUsage();
                biTodayTransMab.voucherNum = biTodayTransList.get(index)
                        .getVoucherNum();
                biTodayTransMab.voucherType = biTodayTransList.get(index)
                        .getVoucherType();
                // The getters getActSpecialFlagPyaer and getActSpecialFlagPyaee fill
                // actSpecialFlagPayer and actSpecialFlagPayee respectively; every other field here
                // takes the getter of the matching name.
                biTodayTransMab.actSpecialFlagPayer = biTodayTransList.get(index).getActSpecialFlagPyaer();
                biTodayTransMab.actSpecialFlagPayee = biTodayTransList.get(index).getActSpecialFlagPyaee();
                biTodayTransMab.actSpecialFlagName = biTodayTransList.get(index).getActSpecialFlagName();
                // Each transaction pack is added only after all its fields are set, and the
                // account pack is added to list only after its whole transaction list is built.
                listMab.todayTransList.add(biTodayTransMab);
            }
            list.add(listMab);
        }
        return this;
    }

    /**
     * Holds one account entry of the result. todayTransList is null until parseResultModel assigns
     * it, so a pack created anywhere else must set that list before anything adds to it.
     */
    public static class MABIIListResModelPack {
        public String accountId;
        public String accountName;
        public String accountNo;
        public String actSpecialFlag;
        public String bankName;
        public String creditAmount;
        public String creditNumber;
        public String currency;
        public String debitAmount;
        public String debitNumber;
        /**
         * One transaction pack per source transaction, in source order; after parseResultModel it
         * is never null.
         */
        public List<MABIITodayTransListResModelPack> todayTransList;
    }

    /**
     * Holds one transaction line as plain Strings. No field is computed here: each takes the value
     * of one source getter, with the two payer and payee flag fields filled from the getters named
     * in parseResultModel.
     */
    public static class MABIITodayTransListResModelPack {
        public String acctBalance;
        public String creditDebitFlag;
        public String custBusinessId;
        public String exchangeRate;
        public String intFromDate;
        public String jurnalNo;
        public String nameActName;
        public String nameActNum;
        public String nameIbkName;
        public String nameIbkNum;
        public String payeeActName;
        public String payeeActNum;
        public String payeeIbkName;
        public String payeeIbkNum;
        public String payerActName;
        public String payerActNum;
        public String payerIbkName;
        public String payerIbkNum;
        public String receiptFlag;
        public String recordId;
        public String remark;
        public String reserve1;
        public String reserve2;
        public String reserve3;
        public String summary;
        public String tranAmount;
        public String tranCurr;
        public String tranPostscript;
        public String transactionId;
        public String tranType;
        public String txnDate;
        public String usage;
        public String voucherNum;
        public String voucherType;
        public String actSpecialFlagPayer;
        public String actSpecialFlagPayee;
        public String actSpecialFlagName;

    }
}
