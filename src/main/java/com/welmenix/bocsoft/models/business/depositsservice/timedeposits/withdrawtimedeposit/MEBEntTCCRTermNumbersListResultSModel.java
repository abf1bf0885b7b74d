/*
 * Turns the term deposit list response into view models. parseResultModel casts the raw result,
 * stores the total count and wraps each returned entry in a MEBListModelPack, keeping the server's
 * row order. MEBDepositDetailVModel holds the same pack type for a single chosen deposit, and all
 * values stay strings.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList.MABIIEntTCCRTermNumbersListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList.MABIIListModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: (定期存款列表查询的接口Result)
 */
public class MEBEntTCCRTermNumbersListResultSModel extends MEBBaseResultModel<MEBEntTCCRTermNumbersListResultSModel> {

    /**
     * 查询总数
     */
    public String recordNumber;





    /**
     * 定期子账户列表
     */
    public List<MEBListModelPack> list = new ArrayList<>();

    @Override
    public MEBEntTCCRTermNumbersListResultSModel parseResultModel(Object resultModel) {
        // Any other result type throws ClassCastException here, and a null argument throws
        // NullPointerException on the next line.
        MABIIEntTCCRTermNumbersListResult result = (MABIIEntTCCRTermNumbersListResult) resultModel;
        this.recordNumber = result.getRecordNumber();
        List<MABIIListModel> resultList = result.getList();
        // For a three-element response, packs are built for indexes 0, 1 and 2 in that order.
        // resultList must be non-null, and an empty list adds nothing.
        for (int i = 0; i < resultList.size(); i++) {
            // A fresh pack per row keeps rows from sharing state. Reusing one instance would leave
            // every entry holding the last row's values.
            MEBListModelPack packSmodel = new MEBListModelPack();
            packSmodel.autoDepositFlag = resultList.get(i).getAutoDepositFlag();
            packSmodel.cdNo = resultList.get(i).getCdNo();
            packSmodel.curAccBranchName = resultList.get(i).getCurAccBranchName();
            packSmodel.currencyCode = resultList.get(i).getCurrencyCode();
            packSmodel.currentAccount = resultList.get(i).getCurrentAccount();
            packSmodel.currentAccountId = resultList.get(i).getCurrentAccountId();
            packSmodel.currentAccountName = resultList.get(i).getCurrentAccountName();
            packSmodel.depositAmount = resultList.get(i).getDepositAmount();
            packSmodel.depositType = resultList.get(i).getDepositType();
            packSmodel.rate = resultList.get(i).getRate();
            packSmodel.savingDates = resultList.get(i).getSavingDates();
            packSmodel.tillDate = resultList.get(i).getTillDate();
            packSmodel.valDate = resultList.get(i).getValDate();
            packSmodel.isFloatRate = resultList.get(i).getIsFloatRate();
            packSmodel.dueHandleMode = resultList.get(i).getDueHandleMode();
            // Packs are appended to list, so a second parse on the same instance adds the rows
            // again after the first set.
            list.add(packSmodel);
        }
        return this;
    }

    /**
     * One term deposit sub-account row. It must be Serializable because MEBDepositDetailVModel,
     * which is itself Serializable, holds one as a field.
     */
    public static class MEBListModelPack implements Serializable {

        /**
         * 自动转存标志
         */
        public String autoDepositFlag;

        /**
         * 凭证号码
         */
        public String cdNo;

        public String certificateNo;

        /**
         * 活期账户所属分行名称
         */
        public String curAccBranchName;

        /**
         * 币种代码
         */
        public String currencyCode;


        /**
         * 活期账号
         */
        public String currentAccount;

        /**
         * 活期账户ID
         */
        public String currentAccountId;

        /**
         * 活期账户名称
         */
        public String currentAccountName;

        /**
         * 存入金额
         */
        public String depositAmount;

        /**
         * 存入方式
         */
        public String depositType;

        /**
         * 到期处理方式
         */
        public String dueHandleMode;

        /**
         * 是否为浮动利率产品
         */
        public String isFloatRate;


        /**
         * 当前利率
         */
        public String rate;

        /**
         * 存期
         */
        public String savingDates;

        /**
         * 到期日
         */
        public String tillDate;

        /**
         * 起息日
         */
        public String valDate;

        /**
         * A fixed version id keeps serialized packs compatible across builds while the fields stay
         * compatible.
         */
        private static final long serialVersionUID = 1L;
    }
}
