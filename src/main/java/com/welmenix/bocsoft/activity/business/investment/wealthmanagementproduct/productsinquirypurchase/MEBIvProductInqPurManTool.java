/*
 * Turns the result of an appointment investment or of a fixed-term investment into the common
 * model for the right-hand side of a success page. Both methods copy the shared fields from the
 * result and set investType to "0" for appointment or "1" for fixed-term. They put fixed
 * placeholder text into contractNo and blank out the amount fields that do not apply to that kind
 * of investment. The enum has one stateless constant, so callers reach the methods through
 * INSTANCE.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase;

import android.widget.TextView;

import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestResultSModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.sidesuccessview.MEBIvProductCommonSuccessSideViewModel;

/** 理财通用成功页右侧信息 */
public enum MEBIvProductInqPurManTool {

    /**
     * The single enum constant gives one shared instance. It has no fields, so calls never affect
     * one another.
     */
    INSTANCE;

    // 预约投资右侧信息
    public MEBIvProductCommonSuccessSideViewModel genEndApptInvestRightSideViewModel(
            MEBEntApptInvestResultSModel sModel) {
        // sModel must not be null, because its fields are read directly. Every value except the
        // amount fields and the placeholders is copied unchanged.
        MEBIvProductCommonSuccessSideViewModel model =
                new MEBIvProductCommonSuccessSideViewModel();
        /********************* 顶部属性数据 **********************/
        model.investType = "0";
        // investType was just set to "0", which marks this model as an appointment. contractNo
        // gets fixed placeholder text instead of a value from the result.
        model.transactionId = sModel.transactionId;
        model.contractNo = "协议代码未生成";
        model.tranType = sModel.tranType;
        model.accountNo = sModel.accountNo;
        model.accountName = sModel.accountName;
        model.bankName = sModel.bankName;
        model.currency = sModel.currency;
        model.productName = sModel.productName;
        model.productCode = sModel.productCode;
        model.minBuyAmount = sModel.minBuyAmount;
        model.minAppendAmount = sModel.minAppendAmount;
        model.interestBeginDate = sModel.interestBeginDate;
        model.endDate = sModel.endDate;
        model.buyBaseAmount = sModel.buyBaseAmount;
        model.cashRemit = sModel.cashRemit;
        /********************* 金额数据 **********************/
        model.apptAmt = sModel.apptAmt;
        // An appointment carries only apptAmt, so trfAmt and freDay are set to empty strings
        // rather than left null.
        model.trfAmt = "";
        model.freDay = "";
        /********************* 底部数据 **********************/
        model.effecDate = sModel.effecDate;
        model.bankOperatorId = sModel.bankOperatorId;
        /********************* 其他数据 **********************/
        model.furInf = sModel.furInf;
        model.status = sModel.status;
        return model;
    }

    // 定期定额投资右侧信息
    public MEBIvProductCommonSuccessSideViewModel genEntTermInvestRightSideViewModel(
            MEBEntTermInvestResultSModel sModel) {
        // Works the same way as the appointment method, but it marks investType as "1" and fills
        // the other amount fields.
        MEBIvProductCommonSuccessSideViewModel model =
                new MEBIvProductCommonSuccessSideViewModel();
        /********************* 顶部属性数据 **********************/
        model.investType = "1";
        model.transactionId = sModel.transactionId;
        model.contractNo = "协议代码未生成";
        model.tranType = sModel.tranType;
        model.accountNo = sModel.accountNo;
        model.accountName = sModel.accountName;
        model.bankName = sModel.bankName;
        model.currency = sModel.currency;
        model.productName = sModel.productName;
        model.productCode = sModel.productCode;
        model.minBuyAmount = sModel.minBuyAmount;
        model.minAppendAmount = sModel.minAppendAmount;
        model.interestBeginDate = sModel.interestBeginDate;
        model.endDate = sModel.endDate;
        model.cashRemit = sModel.cashRemit;
        model.buyBaseAmount = sModel.buyBaseAmount;
        /********************* 金额数据 **********************/
        model.apptAmt = "";
        // For fixed-term investment the case is reversed: apptAmt was just emptied, and trfAmt and
        // freDay are copied from the result.
        model.trfAmt = sModel.trfAmt;
        model.freDay = sModel.freDay;
        /********************* 底部数据 **********************/
        model.bankOperatorId = sModel.bankOperatorId;
        model.effecDate = sModel.effecDate;
        /********************* 其他数据 **********************/
        model.furInf = sModel.furInf;
        model.status = sModel.status;
        return model;
    }

    /** 加粗金额 */
    public void setMoneyBold(TextView tv) {
        // Sets fake bold on the TextView's own Paint, so it changes how that view draws all of its
        // text. tv must not be null.
        tv.getPaint().setFakeBoldText(true);
    }
}
