/*
 * Fills this model from the cash-product query response. parseResultModel casts the raw result,
 * copies the account header, and converts each list entry into an AMDbQueryListResultModel added
 * to amdbQueryList in response order. For every row it also writes three debug lines through
 * android.util.Log. Values stay as the strings returned, and the method returns this.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQuery;

import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery.MABIIDbQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery.MABIIEntInvestProtQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 中银i投企金现金产品查询接口
 * 查询当日中银i投企金产品交易、预约交易信息
 */
public class MEBEntInvestProtQueryResultSModel extends MEBBaseResultModel<MEBEntInvestProtQueryResultSModel> {

    /**
     * 主账号	String
     */
    public String accountNo;

    /**
     * 客户名称	String
     */
    public String accountName;

    /**
     * 归属行名称	String
     */
    public String bankName;

    /**
     * 币种	String
     */
    public String currency;

    /**
     * 记录总数	String
     */
    public String recordNumber;


    /**
     * 中银i投企金查询检索列表信息
     */
    public List<AMDbQueryListResultModel> amdbQueryList = new ArrayList<>();

    @Override
    public MEBEntInvestProtQueryResultSModel parseResultModel(Object resultModel) {
        // Throws ClassCastException unless the argument is a MABIIEntInvestProtQueryResult. The
        // header fields are set before the list is read.
        MABIIEntInvestProtQueryResult em = (MABIIEntInvestProtQueryResult) resultModel;
        this.accountNo = em.getAccountNo();
        this.accountName = em.getAccountName();
        this.bankName = em.getBankName();
        this.currency = em.getCurrency();
        this.recordNumber = em.getRecordNumber();

        // A null list makes this loop throw NullPointerException after the header is stored; an
        // empty one adds nothing. Rows are appended without clearing amdbQueryList, so one
        // instance should parse one response.
        for (MABIIDbQueryListResult em2 : em.getDbQueryList()) { // 遍历实体会话的数据列表中
            AMDbQueryListResultModel sm = new AMDbQueryListResultModel(); // 构建一个业务检索会话中实体

            sm.transactionId = em2.getTransactionId();
            sm.productCode = em2.getProductCode();
            sm.productName = em2.getProductName();
            sm.cashRemit = em2.getCashRemit();
            sm.investType = em2.getInvestType();
            sm.apptAmt = em2.getApptAmt();
            sm.trfAmt = em2.getTrfAmt();
            sm.status = em2.getStatus();
            sm.tranType = em2.getTranType();

            this.amdbQueryList.add(sm); // 将构建后的会话添加到业务会话的

            // AMDbQueryListResultModel does not override toString, so this line logs Object's
            // class-and-hash form. The next two lines log apptAmt and trfAmt, all under the tag
            // devlog.
            Log.d("devlog","------------>model"+sm.toString());
            Log.d("devlog","------------>apptAmt"+sm.apptAmt);
            Log.d("devlog","------------>trfAmt"+sm.trfAmt);
        }

        return this;
    }

    /**
     * One row of nine string fields. Unlike the Xpad rows, it carries no account header, so
     * account details come from the enclosing model.
     */
    public static class AMDbQueryListResultModel {
        /**
         * 交易流水	String
         */
        public String transactionId;
        /**
         * 产品代码	String
         */
        public String productCode;

        /**
         * 产品名称	String
         */
        public String productName;

        /**
         * 钞汇标志	String	1钞2汇
         */
        public String cashRemit;

        /**
         * 产品期限类型	String	0 开放式1定期式
         */
        public String investType;

        /**
         * 委托金额	String
         */
        public String apptAmt;

        /**
         * 交易金额	String
         */
        public String trfAmt;
        /**
          交易状态	String	00	预约未生效
         　　01		预约生效
         　　02		预约失败
         　　98		撤销
         　　99		全部成交
         */
        public String status;
        /**
         * 交易类型	String	01	买入
         　　03		卖出
         */
        public String tranType;

    }
}
