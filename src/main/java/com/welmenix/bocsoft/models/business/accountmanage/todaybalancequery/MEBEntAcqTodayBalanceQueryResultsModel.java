/*
 * Turns the raw enterprise today-balance result into public models for the caller.
 * parseResultModel casts the raw result and copies recordNumber. It then builds one
 * MEBAccountResModelPack per returned account, each holding a MEBATBResModelPark with that
 * account's balance fields, and finally copies regSeq and status. It returns this, so this one
 * instance holds all parsed state.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIATBResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIAccountResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业-今日余额结果-返回结果
 */

public class MEBEntAcqTodayBalanceQueryResultsModel extends MEBBaseResultModel<MEBEntAcqTodayBalanceQueryResultsModel> {
    /**
     * Starts empty, and parseResultModel only appends to it. Parsing a second result into the same
     * instance therefore keeps the first result's accounts ahead of the new ones.
     */
    public List<MEBAccountResModelPack> accountList = new ArrayList<>();

    public String recordNumber;            //总条数
    public String regSeq;                  //交易流水
    public String status;                  //S成功，F失败


    /**
     * Balance details for one account, filled by parseResultModel. Every value stays a string
     * exactly as the result gives it.
     */
    public static class  MEBATBResModelPark {
        public String accountId;           //账户ID(暂不用）
        public String allBal;              //账面余额
        public String avaBal;              //可用余额
        public String avlCreditQuota;      //可支用额度
        public String creditQuota;         //账户信用额度
        public String currency;            //账户币种
        public String queryDate;           //最后更新时间
        public String returnCode;          //错误代码（暂时不用)

        public String getReturnCode() {
            return returnCode;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAvaBal() {
            return avaBal;
        }

        public String getAllBal() {
            return allBal;
        }

        public String getCreditQuota() {
            return creditQuota;
        }

        public String getQueryDate() {
            return queryDate;
        }

        public String getAvlCreditQuota() {
            return avlCreditQuota;
        }
    }

    public static class  MEBAccountResModelPack{

        public String accountName;                //账户名称
        public String accountNo;                  //账号
        public String bankName;                   //账户开户行
        public String actSpecialFlag;             //账户特殊标识（暂时不用）
        /**
         * parseResultModel assigns a new MEBATBResModelPark here for every pack it builds, so
         * those packs never leave this null.
         */
        public MEBATBResModelPark ATBModel;       //账户余额信息

        public String getAccountName() {
            return accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public MEBATBResModelPark getATBModel() {
            return ATBModel;
        }
    }

    @Override
    public MEBEntAcqTodayBalanceQueryResultsModel parseResultModel(Object resultModel) {
        // The argument must be a non-null MABIIEntAcqTodayQueryResult; any other type fails this
        // cast with ClassCastException.
        MABIIEntAcqTodayQueryResult biiResModel = (MABIIEntAcqTodayQueryResult) resultModel;

        recordNumber=biiResModel.getRecordNumber();

        List<MABIIAccountResModel> biList = biiResModel.getAccountList();
        // Expects a non-null account list. Items are copied in order, so three returned accounts
        // become three packs appended after any earlier ones, in the same order.
        for (int i = 0; i < biList.size(); i++) {
            MEBAccountResModelPack hpack = new MEBAccountResModelPack();
            hpack.accountName = biList.get(i).getAccountName();
            hpack.accountNo = biList.get(i).getAccountNo();
            hpack.bankName = biList.get(i).getBankName();
            hpack.actSpecialFlag = biList.get(i).getActSpecialFlag();
            // Each account's balance model must be non-null, because its getters are called
            // directly below.
            MABIIATBResModel abtModel = biList.get(i).getATBModel();
            hpack.ATBModel= new MEBATBResModelPark();
            hpack.ATBModel.accountId = abtModel.getAccountId();
            hpack.ATBModel.allBal = abtModel.getAllBal();
            // The available balance is read from getAvlBal and stored under the name avaBal.
            hpack.ATBModel.avaBal = abtModel.getAvlBal();
            hpack.ATBModel.avlCreditQuota = abtModel.getAvlCreditQuota();
            hpack.ATBModel.creditQuota = abtModel.getCreditQuota();
            hpack.ATBModel.currency = abtModel.getCurrency();
            hpack.ATBModel.queryDate = abtModel.getQueryDate();
            hpack.ATBModel.returnCode = abtModel.getReturnCode();
            accountList.add(hpack);
        }

        regSeq=biiResModel.getRegSeq();
        status=biiResModel.getStatus();

        return this;
    }


}
