/*
 * Turns the service-layer historical balance response into a two-level model of plain public
 * fields that callers read directly. parseResultModel casts the raw response and copies its record
 * count. It then walks each account and, inside it, each balance entry, building one
 * MEBListResModelPack per account that holds its own list of MEBItemDetailListResModelPack. The
 * response order is kept at both levels.
 */
package com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIEntAcqHisBalanceQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIItemDetailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntAcqHisBalanceQueryResultsModel extends MEBBaseResultModel<MEBEntAcqHisBalanceQueryResultsModel>{
    public String recordNumber;
    public List<MEBListResModelPack> list = new ArrayList<>();

    /**
     * One balance entry of an account; every field is the response's string copied unchanged, and
     * no value is parsed or formatted here.
     */
    public static class MEBItemDetailListResModelPack{
        public String currencyCode;
        public String dcrAmt;
        public String ddrAmt;
        public String lstBal;
        public String todBal;
        public String updateDate;
    }

    public static class MEBListResModelPack{
        public String customerName;
        public String accountId;
        public String accountName;
        public  String bankName;
        public String accountNo;
        public List<MEBItemDetailListResModelPack> itemDetailList = new ArrayList<>();
    }

    /**
     * The argument must be a MABIIEntAcqHisBalanceQueryResult, otherwise the cast throws
     * ClassCastException. The account list and each item detail list must be non-null, because
     * size() is called on them directly and a null list throws NullPointerException.
     */
    @Override
    public MEBEntAcqHisBalanceQueryResultsModel parseResultModel(Object resultModel) {
        MABIIEntAcqHisBalanceQueryResult mabiiEntAcqHisBalanceQueryResult = (MABIIEntAcqHisBalanceQueryResult) resultModel;
        recordNumber = mabiiEntAcqHisBalanceQueryResult.getRecordNumber();
        List<MABIIListResModel> mabiiListResModels = mabiiEntAcqHisBalanceQueryResult.getAccountList();
        // Accounts are appended to list rather than replacing it, while recordNumber is
        // overwritten, so parsing twice on one instance doubles the accounts. For example, a
        // response with two accounts, the first holding three entries and the second none, yields
        // a list of size 2 with itemDetailList sizes 3 and 0.
        for (int j = 0; j < mabiiListResModels.size(); j++) {
            MEBListResModelPack mebList = new MEBListResModelPack();
            mebList.customerName = mabiiListResModels.get(j).getCustomerName();
            mebList.accountName = mabiiListResModels.get(j).getAccountName();
            mebList.accountId = mabiiListResModels.get(j).getAccountId();
            mebList.bankName = mabiiListResModels.get(j).getBankName();
            mebList.accountNo = mabiiListResModels.get(j).getAccountNo();
            List<MABIIItemDetailListResModel> mabiiItemDetailListResModels = mabiiListResModels.get(j).getItemDetailList();
            for (int k = 0; k < mabiiItemDetailListResModels.size(); k++) {
                MEBItemDetailListResModelPack mebItemDetailList = new MEBItemDetailListResModelPack();
                mebItemDetailList.currencyCode = mabiiItemDetailListResModels.get(k).getCurrencyCode();
                mebItemDetailList.dcrAmt = mabiiItemDetailListResModels.get(k).getDcrAmt();
                mebItemDetailList.ddrAmt = mabiiItemDetailListResModels.get(k).getDdrAmt();
                mebItemDetailList.lstBal = mabiiItemDetailListResModels.get(k).getLstBal();
                mebItemDetailList.todBal = mabiiItemDetailListResModels.get(k).getTodBal();
                mebItemDetailList.updateDate = mabiiItemDetailListResModels.get(k).getUpdateDate();
                mebList.itemDetailList.add(mebItemDetailList);
            }
            list.add(mebList);

        }
        return this;
    }
}
