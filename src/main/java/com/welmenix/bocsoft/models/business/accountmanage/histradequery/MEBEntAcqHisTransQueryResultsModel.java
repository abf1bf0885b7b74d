/*
 * Converts the service-layer historical transaction response into nested public-field models for
 * callers. parseResultModel casts the raw response and stores its record count. For each account
 * it copies the account summary into an MEBListResModelPack. In an inner loop it copies each
 * transaction into an MEBHisTransListResModelPack and appends it to that account's hisTransList.
 * Transaction entries take their fields from the today-transaction TradeModel through inheritance,
 * and the response order is kept at both levels.
 */
package com.welmenix.bocsoft.models.business.accountmanage.histradequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIEntAcqHisTransQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIHisTransListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIListResModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryResultsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntAcqHisTransQueryResultsModel extends MEBBaseResultModel<MEBEntAcqHisTransQueryResultsModel>{
   /**
    * Copied from the response as reported; it is not compared with the number of entries parsed
    * into list.
    */
   public String recordNumber;
    public List<MEBListResModelPack> list = new ArrayList<>();

    /**
     * Adds no members and takes every transaction field from TradeModel, so adding or renaming a
     * field there changes what the inner loop below can and must fill.
     */
    public static class MEBHisTransListResModelPack extends MEBEntAcqTodayTransQueryResultsModel.TradeModel{
    }

    /**
     * A per-account summary plus that account's transactions; all values are strings copied
     * unchanged from the response.
     */
    public static class MEBListResModelPack{
        public String debitNumber;
        public String accountName;
        public String accountId;
        public String accountNo;
        public String creditNumber;
        public String debitAmount;
        public String creditAmount;
        public String currency;
        public String bankName;
        public String actSpecialFlag;
        /**
         * Starts empty and is filled by parseResultModel with one entry per transaction of this
         * account.
         */
        public List<MEBHisTransListResModelPack> hisTransList = new ArrayList<>();
    }

    /**
     * Requires a MABIIEntAcqHisTransQueryResult, otherwise the cast throws ClassCastException.
     * getList() and each getHisTransList() must return non-null lists, because size() is called on
     * them with no check.
     */
    @Override
    public MEBEntAcqHisTransQueryResultsModel parseResultModel(Object resultModel) {
        MABIIEntAcqHisTransQueryResult mabiiEntAcqHisTransQueryResult = (MABIIEntAcqHisTransQueryResult) resultModel;

        recordNumber = mabiiEntAcqHisTransQueryResult.getRecordNumber();
        // This MABIIListResModel is the class imported from the transaction-query package, not the
        // balance-query class of the same simple name.
        List<MABIIListResModel> mabiiListResModels = mabiiEntAcqHisTransQueryResult.getList();
        // Appends to list instead of replacing it, so a second call on the same instance keeps the
        // first call's accounts. For example, two accounts with 4 and 1 transactions give a list
        // of size 2 with hisTransList sizes 4 and 1.
        for (int j = 0; j < mabiiListResModels.size(); j++) {
            MEBListResModelPack mebList = new MEBListResModelPack();
            mebList.debitNumber = mabiiListResModels.get(j).getDebitNumber();
            mebList.accountName = mabiiListResModels.get(j).getAccountName();
            mebList.accountId = mabiiListResModels.get(j).getAccountId();
            mebList.accountNo = mabiiListResModels.get(j).getAccountNo();
            mebList.creditNumber = mabiiListResModels.get(j).getCreditNumber();
            mebList.debitAmount = mabiiListResModels.get(j).getDebitAmount();
            mebList.creditAmount = mabiiListResModels.get(j).getCreditAmount();
            mebList.currency = mabiiListResModels.get(j).getCurrency();
            mebList.bankName = mabiiListResModels.get(j).getBankName();
            mebList.actSpecialFlag = mabiiListResModels.get(j).getActSpecialFlag();
            List<MABIIHisTransListResModel> mabiiHisTransListResModels = mabiiListResModels.get(j).getHisTransList();
            for (int k = 0; k < mabiiHisTransListResModels.size(); k++) {
                // A new object per transaction keeps entries independent. Each listed field of the
                // response entry is copied as-is, and any TradeModel field with no line below
                // keeps its initial value.
                MEBHisTransListResModelPack mebHisTransList = new MEBHisTransListResModelPack();
                mebHisTransList.acctBalance = mabiiHisTransListResModels.get(k).getAcctBalance();
                mebHisTransList.creditDebitFlag = mabiiHisTransListResModels.get(k).getCreditDebitFlag();
                mebHisTransList.custBusinessId = mabiiHisTransListResModels.get(k).getCustBusinessId();
                mebHisTransList.exchangeRate = mabiiHisTransListResModels.get(k).getExchangeRate();
                mebHisTransList.intFromDate = mabiiHisTransListResModels.get(k).getIntFromDate();
                mebHisTransList.jurnalNo = mabiiHisTransListResModels.get(k).getJurnalNo();
                mebHisTransList.nameActName = mabiiHisTransListResModels.get(k).getNameActName();
                mebHisTransList.nameActNum = mabiiHisTransListResModels.get(k).getNameActNum();
                mebHisTransList.nameIbkName = mabiiHisTransListResModels.get(k).getNameIbkName();
                mebHisTransList.nameIbkNum = mabiiHisTransListResModels.get(k).getNameIbkNum();
                mebHisTransList.payeeActName = mabiiHisTransListResModels.get(k).getPayeeActName();
                mebHisTransList.payeeActNum = mabiiHisTransListResModels.get(k).getPayeeActNum();
                mebHisTransList.payeeIbkName = mabiiHisTransListResModels.get(k).getPayeeIbkName();
                mebHisTransList.payeeIbkNum = mabiiHisTransListResModels.get(k).getPayeeIbkNum();
                mebHisTransList.payerActName = mabiiHisTransListResModels.get(k).getPayerActName();
                mebHisTransList.payerActNum = mabiiHisTransListResModels.get(k).getPayerActNum();
                mebHisTransList.payerIbkName = mabiiHisTransListResModels.get(k).getPayerIbkName();
                mebHisTransList.payerIbkNum = mabiiHisTransListResModels.get(k).getPayerIbkNum();
                mebHisTransList.receiptFlag = mabiiHisTransListResModels.get(k).getReceiptFlag();
                mebHisTransList.recordId = mabiiHisTransListResModels.get(k).getRecordId();
                mebHisTransList.remark = mabiiHisTransListResModels.get(k).getRemark();
                mebHisTransList.reserve1 = mabiiHisTransListResModels.get(k).getReserve1();
                mebHisTransList.reserve2 = mabiiHisTransListResModels.get(k).getReserve2();
                mebHisTransList.reserve3 = mabiiHisTransListResModels.get(k).getReserve3();
                mebHisTransList.summary = mabiiHisTransListResModels.get(k).getSummary();
                mebHisTransList.tranAmount = mabiiHisTransListResModels.get(k).getTranAmount();
                mebHisTransList.tranCurr = mabiiHisTransListResModels.get(k).getTranCurr();
                mebHisTransList.tranPostscript = mabiiHisTransListResModels.get(k).getTranPostscript();
                mebHisTransList.transactionId = mabiiHisTransListResModels.get(k).getTransactionId();
                mebHisTransList.tranType = mabiiHisTransListResModels.get(k).getTranType();
                mebHisTransList.txnDate = mabiiHisTransListResModels.get(k).getTxnDate();
                mebHisTransList.usage = mabiiHisTransListResModels.get(k).getUsage();
                mebHisTransList.voucherNum = mabiiHisTransListResModels.get(k).getVoucherNum();
                mebHisTransList.voucherType = mabiiHisTransListResModels.get(k).getVoucherType();
                mebHisTransList.actSpecialFlagPayer = mabiiHisTransListResModels.get(k).getActSpecialFlagPayer();
                mebHisTransList.actSpecialFlagPayee = mabiiHisTransListResModels.get(k).getActSpecialFlagPayee();
                mebHisTransList.actSpecialFlagName = mabiiHisTransListResModels.get(k).getActSpecialFlagName();
                mebList.hisTransList.add(mebHisTransList);
            }
            // The account is added only after its whole transaction list is built, keeping list in
            // the same order as the response.
            list.add(mebList);
        }
        // Returns the same instance, typed through the MEBBaseResultModel generic parameter, so
        // the call can be chained without a cast.
        return this;
    }
}
