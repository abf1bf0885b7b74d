/*
 * Turns a paged list response into public fields. parseResultModel casts the raw object to
 * MABIIEntFinAuthListResult, stores the record count, and maps each element of its auth list into
 * a new AuthListResultModel, which it appends to authList. The nested model only holds the strings
 * that loop fills. The method returns this instance.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList.MABIIAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList.MABIIEntFinAuthListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntFinAuthListResultSModel extends MEBBaseResultModel<MEBEntFinAuthListResultSModel> {


    /*
    *
    * 总记录数
    *
    * */


    public String recordNumber;

    /*
    *
    * 授权列表
    *
    * */

    public List<AuthListResultModel> authList = new ArrayList<>();

    /**
     * Requires a non-null MABIIEntFinAuthListResult with a non-null auth list; a null at either
     * point throws NullPointerException. Repeated calls on one instance append again, so a 3-entry
     * response parsed twice leaves 6 entries.
     */
    @Override
    public MEBEntFinAuthListResultSModel parseResultModel(Object rootsResultRModel) {
        MABIIEntFinAuthListResult mPsnInvestmentOverviewQueryResult = (MABIIEntFinAuthListResult) rootsResultRModel;
        recordNumber = mPsnInvestmentOverviewQueryResult.getRecordNumber();
        // MABIIAuthListResult here is the class from the entFinAuthList package, not the one of
        // the same simple name used by the all-product list model. The copied fields therefore
        // differ: this loop reads productSeries and contractNo, and no payer account fields.
        for (MABIIAuthListResult mListResult : mPsnInvestmentOverviewQueryResult.getAuthList()) {
            // Exactly 17 fields are copied per entry, and entries keep the response's order.
            AuthListResultModel listResultModel = new AuthListResultModel();
            listResultModel.transactionId = mListResult.getTransactionId();
            listResultModel.accountNo = mListResult.getAccountNo();
            listResultModel.accountName = mListResult.getAccountName();
            listResultModel.currency = mListResult.getCurrency();
            listResultModel.contractNo = mListResult.getContractNo();
            listResultModel.productCode = mListResult.getProductCode();
            listResultModel.tranType = mListResult.getTranType();
            listResultModel.productName = mListResult.getProductName();
            listResultModel.productSeries = mListResult.getProductSeries();
            listResultModel.timeStamp = mListResult.getTimeStamp();
            listResultModel.nanos = mListResult.getNanos();
            listResultModel.needSign = mListResult.getNeedSign();
            listResultModel.trfAmt = mListResult.getTrfAmt();
            listResultModel.apptAmt = mListResult.getApptAmt();
            listResultModel.freDay = mListResult.getFreDay();
            listResultModel.cashRemit = mListResult.getCashRemit();
            listResultModel.effecDate = mListResult.getEffecDate();
            authList.add(listResultModel);
        }
        return this;
    }


    /**
     * Per-entry holder with no logic. All values are the response's raw strings.
     */
    public static class AuthListResultModel {

        // 交易ID
        public String transactionId;

        // 账号
        public String accountNo;

        // 账户名
        public String accountName;

        // 币种
        public String currency;

        // 合同号
        public String contractNo;

        // 产品编号
        public String productCode;

        // 交易类型
        public String tranType;

        // 产品名称
        public String productName;

        // 产品系列
        public String productSeries;

        // 时间戳
        public String timeStamp;
        // 毫秒
        public String nanos;

        // 是否需要交易签名
        public String needSign;

        // 转入金额
        public String trfAmt;

        // 定期投资总金额
        public String apptAmt;

        /**
         * Filled from getFreDay and kept as raw text.
         */
        public String freDay;

        // 是否允许钞汇
        public String cashRemit;

        // 生效时间
        public String effecDate;



    }
}
