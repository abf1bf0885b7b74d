/*
 * Converts the enterprise account balance query response into app-side models. parseResultModel
 * casts the raw result and copies the record count, regSeq and status. For each account it builds
 * a MEBAccountResModelPack holding name, number and bank, plus a nested MEBATBResModelPark of
 * balances. Four amount fields are reformatted by currency before the pack is added, and the other
 * fields are kept as received. Results accumulate in accountList, which is created once per
 * instance.
 */
package com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIATBResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIAccountResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业联名账户余额查询 接口返回的结果模型
 *
 */
public class MEBEntAcqTodayBalanceQueryResultsSModel extends MEBBaseResultModel<MEBEntAcqTodayBalanceQueryResultsSModel> {

    //账户数量
    public String recordNumber;
    // 账户列表
    public List<MEBAccountResModelPack> accountList = new ArrayList();
    // 业务唯一标识
    public String regSeq;
    // 状态标识
    public String status;

    @Override
    public MEBEntAcqTodayBalanceQueryResultsSModel parseResultModel(Object resultModel) {
        // Any argument other than MABIIEntAcqTodayQueryResult fails here with ClassCastException.
        MABIIEntAcqTodayQueryResult biiResModel = (MABIIEntAcqTodayQueryResult) resultModel;
        this.recordNumber = biiResModel.getRecordNumber();
        // This local accountList hides the field, so the loop reads the response list and writes
        // through this.accountList. getAccountList() must be non-null, since size() is called on
        // it.
        List<MABIIAccountResModel> accountList = biiResModel.getAccountList();
        MEBAccountResModelPack accountResModelsModel = null;
        for (int i = 0; i < accountList.size(); i++) {
            accountResModelsModel = new MEBAccountResModelPack();
            accountResModelsModel.accountName = accountList.get(i).getAccountName();
            accountResModelsModel.accountNumber = accountList.get(i).getAccountNo();
            accountResModelsModel.bankName = accountList.get(i).getBankName();

            // Each account must carry a non-null ATB model, because its getters are called
            // directly below.
            MABIIATBResModel atbResModel = accountList.get(i).getATBModel();
            // A new MEBATBResModelPark is made for each account. The response's avlBal goes into
            // the field avaBal, just as accountNo went into accountNumber above.
            accountResModelsModel.ATBModel = new MEBATBResModelPark();
            accountResModelsModel.ATBModel.accountId = atbResModel.getAccountId();
            accountResModelsModel.ATBModel.allBal = atbResModel.getAllBal();
            accountResModelsModel.ATBModel.avaBal = atbResModel.getAvlBal();
            accountResModelsModel.ATBModel.avlCreditQuota = atbResModel.getAvlCreditQuota();
            accountResModelsModel.ATBModel.creditQuota = atbResModel.getCreditQuota();
            // currency is assigned before the four formatting lines below, which pass it to
            // MEBPublicUtils.transMoneyFormat; moving it after them would format with a null
            // currency.
            accountResModelsModel.ATBModel.currency = atbResModel.getCurrency();
            accountResModelsModel.ATBModel.queryDate = atbResModel.getQueryDate();
            accountResModelsModel.ATBModel.returnCode = atbResModel.getReturnCode();
            // Each amount is first stored raw and then overwritten with the transMoneyFormat
            // result of that raw value and the currency, so the getters return formatted text;
            // accountId, queryDate and returnCode stay as received.
            accountResModelsModel.ATBModel.allBal = MEBPublicUtils.transMoneyFormat(accountResModelsModel.ATBModel.allBal, accountResModelsModel.ATBModel.currency);
            accountResModelsModel.ATBModel.avaBal = MEBPublicUtils.transMoneyFormat(accountResModelsModel.ATBModel.avaBal, accountResModelsModel.ATBModel.currency);
            accountResModelsModel.ATBModel.avlCreditQuota = MEBPublicUtils.transMoneyFormat(accountResModelsModel.ATBModel.avlCreditQuota, accountResModelsModel.ATBModel.currency);
            accountResModelsModel.ATBModel.creditQuota = MEBPublicUtils.transMoneyFormat(accountResModelsModel.ATBModel.creditQuota, accountResModelsModel.ATBModel.currency);
            // Accounts are appended in response order to the existing list; a second parse on one
            // instance keeps the first batch, for example 2 accounts then 2 more gives 4.
            this.accountList.add(accountResModelsModel);
        }
        // regSeq and status are copied only after the loop, so an exception inside the loop leaves
        // them at their earlier values, which are null on a fresh instance.
        this.regSeq = biiResModel.getRegSeq();
        this.status = biiResModel.getStatus();
        return this;
    }

    /**
     * Balance details for one account. parseResultModel writes the public fields directly, and the
     * getters only read them.
     */
    public static class MEBATBResModelPark {
        /**
         * 返回账户Id
         */
        public String accountId;
        /**
         * 返回可用余额
         */
        public String avaBal;
        /**
         * 返回账面余额
         */
        public String allBal;
        /**
         * 返回授信额度
         */
        public String creditQuota;
        /**
         * 查询日期
         */
        public String queryDate;
        /**
         * 返回可用授信额度
         */
        public String avlCreditQuota;

        /**
         * 返货币代码
         */
        public String currency;
        /**
         * 返回代码
         */
        public String returnCode;

        /**
         * 返回币种
         */
        public String getCurrency() {
            return currency;
        }

        /**
         * 返回代码
         */
        public String getReturnCode() {
            return returnCode;
        }

        /**
         * 返回账户Id
         *
         * @return
         */
        public String getAccountId() {
            return accountId;
        }

        /**
         * 返回可用余额
         *
         * @return
         */
        public String getAvaBal() {
            return avaBal;
        }

        /**
         * 返回账面余额
         *
         * @return
         */
        public String getAllBal() {
            return allBal;
        }

        /**
         * 返回授信额度
         *
         * @return
         */
        public String getCreditQuota() {
            return creditQuota;
        }

        /**
         * 返回查询日期
         *
         * @return
         */
        public String getQueryDate() {
            return queryDate;
        }

        /**
         * 返回可用授信额度
         *
         * @return
         */
        public String getAvlCreditQuota() {
            return avlCreditQuota;
        }
    }

            /**
             * One account row, holding its number, name and bank from the response plus its ATB
             * balance block; getAccountNo reads accountNumber.
             */
            public static class MEBAccountResModelPack {

                /**
                 * For rows built by parseResultModel this is always a new instance, never null.
                 */
                public MEBATBResModelPark ATBModel;
                /**
                 * 返回账号
                 */
                public String accountNumber;
                /**
                 * 返回户名
                 */
                public String accountName;
                /**
                 * 返回开户行
                 */
                public String bankName;

                public String getAccountNo() {
                    return accountNumber;
                }

                public String getAccountName() {
                    return accountName;
                }

         public String getBankName() {
             return bankName;
         }

     public MEBATBResModelPark getATBModel() {
         return ATBModel;
     }

 }
}
