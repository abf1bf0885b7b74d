/*
 * Stateless helpers for the agreement-management screens, exposed through a single enum constant.
 * They build the request for the first page of the agreement list and decide from type and status
 * codes whether an agreement may be modified or ended. They also copy fields between list items,
 * submit models, modify parameters and result models. The four genEndRightSideViewModel overloads
 * turn end or modify results into one common success-side model, stamping investType "1" for
 * term-style results and "0" for appointment-style ones and blanking the other kind's amount
 * fields. The two transDetailModel overloads copy the same fields in opposite directions, so a
 * list item can become a detail model and back.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.agreementmanagement;

import android.text.TextPaint;
import android.widget.TextView;

import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi.MEBEntApptInvestModiParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi.MEBEntApptInvestModiResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndApptInvest.MEBEntEndApptInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndTermInvest.MEBEntEndTermInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBEntInvestProtListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBWealthInvestProtListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi.MEBEntTermInvestModiParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi.MEBEntTermInvestModiResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestParamsSModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement.MEBIvProductCommonOrderProductAgreementDetailModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.sidesuccessview.MEBIvProductCommonSuccessSideViewModel;

/**
 * 理财产品--协议管理模块的一些工具类
 */

public enum MEBIvProductAgrManTool {

    /**
     * The only constant; callers such as the list adapter reach every helper through INSTANCE, and
     * since the enum holds no fields it can be shared freely.
     */
    INSTANCE;

    //协议管理协议列表参数model类
    public MEBEntInvestProtListParamsSModel initRequestModel(){
        // Every value is set as a string: index "0" with page size "50" asks for the first fifty
        // agreements, and the account id starts out empty.
        MEBEntInvestProtListParamsSModel requestModel = new MEBEntInvestProtListParamsSModel();
        requestModel.wealthAccountId = "";
        requestModel.currentIndex = "0";    //页码
        requestModel.pageSize = "50";       //设置每页显示数量
        requestModel._refresh = "true";
        return requestModel;
    }

    //判断申购状态是否能否修改和终止协议
    public boolean canModify(String type, String status){
        // Modify rules: type "0" only with status "0", type "1" with status "0" or "1", and any
        // other type returns false. Because the literal's equals is called, a null type or status
        // also yields false instead of throwing.
        if("0".equals(type)){
            return "0".equals(status);
        } else if ("1".equals(type)) {
            return "0".equals(status) || "1".equals(status);
        }
        return false;
    }

    /**
     * End rules allow status "0" or "1" for both type "0" and type "1", and false for any other
     * type. So end is allowed more often than modify: for example canEnd("0","1") is true while
     * canModify("0","1") is false.
     */
    public boolean canEnd(String type, String status){
        if("0".equals(type)){
            return  "0".equals(status) || "1".equals(status);
        } else if ("1".equals(type)) {
            return "0".equals(status) || "1".equals(status);
        }
        return false;
    }

    //各个接口返回参数转化类
    public MEBIvProductCommonSuccessSideViewModel
                genEndRightSideViewModel(MEBEntEndTermInvestResultSModel sModel){

        // Mapping for the end-term result: investType is forced to "1", apptAmt is blanked, and
        // trfAmt and freDay come from the result. The field values are assigned by reference.
        MEBIvProductCommonSuccessSideViewModel model
                = new MEBIvProductCommonSuccessSideViewModel();
        model.investType = "1";
        model.transactionId = sModel.transactionId;
        model.contractNo = sModel.contractNo;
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
        model.apptAmt = "";
        model.trfAmt = sModel.trfAmt;
        model.freDay = sModel.freDay;
        model.effecDate = sModel.effecDate;
        model.bankOperatorId = sModel.bankOperatorId;
        model.furInf = sModel.furInf;
        model.status = sModel.status;
        return model;
    }

    public MEBIvProductCommonSuccessSideViewModel
                genEndRightSideViewModel(MEBEntTermInvestModiResultSModel sModel){

        // Field for field the same as the end-term overload but reading the term-modify result, so
        // a field added to the side model should be added to both.
        MEBIvProductCommonSuccessSideViewModel model
                = new MEBIvProductCommonSuccessSideViewModel();
        model.investType = "1";
        model.transactionId = sModel.transactionId;
        model.contractNo = sModel.contractNo;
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
        model.apptAmt = "";
        model.trfAmt = sModel.trfAmt;
        model.freDay = sModel.freDay;
        model.effecDate = sModel.effecDate;
        model.bankOperatorId = sModel.bankOperatorId;
        model.furInf = sModel.furInf;
        model.status = sModel.status;
        return model;
    }

    public MEBIvProductCommonSuccessSideViewModel
                genEndRightSideViewModel(MEBEntApptInvestModiResultSModel sModel){

        MEBIvProductCommonSuccessSideViewModel model
                = new MEBIvProductCommonSuccessSideViewModel();
        // Appointment-modify result: investType "0", apptAmt copied, and trfAmt and freDay set to
        // "" so the side view shows no term amounts.
        model.investType = "0";
        model.transactionId = sModel.transactionId;
        model.contractNo = sModel.contractNo;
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
        model.apptAmt = sModel.apptAmt;
        model.trfAmt = "";
        model.freDay = "";
        model.effecDate = sModel.effecDate;
        model.bankOperatorId = sModel.bankOperatorId;
        model.furInf = sModel.furInf;
        model.status = sModel.status;
        return model;
    }
    public MEBIvProductCommonSuccessSideViewModel
                genEndRightSideViewModel(MEBEntEndApptInvestResultSModel sModel){

        MEBIvProductCommonSuccessSideViewModel model
                = new MEBIvProductCommonSuccessSideViewModel();
        // Mirrors the appointment-modify overload for the end-appointment result; the two should
        // change together.
        model.investType = "0";
        model.transactionId = sModel.transactionId;
        model.contractNo = sModel.contractNo;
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
        model.apptAmt = sModel.apptAmt;
        model.trfAmt = "";
        model.freDay = "";
        model.effecDate = sModel.effecDate;
        model.bankOperatorId = sModel.bankOperatorId;
        model.furInf = sModel.furInf;
        model.status = sModel.status;
        return model;
    }

    //由申购提交products model得到定期修改products model
    public MEBEntTermInvestModiParamsSModel
                getTermModiParmaModelFromSubmitModel(MEBEntTermInvestParamsSModel model){

        // Builds term-modify parameters from the term submit model, carrying over the submit
        // token, trfAmt and freDay, plus the product descriptors and sale window so the modify
        // flow has them without another lookup.
        MEBEntTermInvestModiParamsSModel params = new MEBEntTermInvestModiParamsSModel();
        params.wealthAccountId = model.wealthAccountId;
        params.productCode = model.productCode;
        params.cashRemit = model.cashRemit;
        params.trfAmt = model.trfAmt;
        params.freDay = model.freDay;
        params.effecDate = model.effecDate;
        params.bankOperatorId = model.bankOperatorId;
        params.furInf = model.furInf;
        params.token = model.token;

        params.productName = model.productName;
        params.minBuyAmount = model.minBuyAmount;
        params.minAppendAmount = model.minAppendAmount;
        params.interestBeginDate = model.interestBeginDate;
        params.endDate = model.endDate;
        params.buyBaseAmount = model.buyBaseAmount;
        params.saleFromDate = model.saleFromDate;
        params.saleToDate = model.saleToDate;

        return params;
    }

    //由申购提交products model得到活期修改products model
    public MEBEntApptInvestModiParamsSModel
                getAppModiParmaModelFromSubmitModel(MEBEntApptInvestParamsSModel model){

        // Appointment version of the mapping: apptAmt replaces trfAmt and freDay, and the token,
        // product descriptors and sale dates are carried over the same way.
        MEBEntApptInvestModiParamsSModel params = new MEBEntApptInvestModiParamsSModel();
        params.wealthAccountId = model.wealthAccountId;
        params.productCode = model.productCode;
        params.cashRemit = model.cashRemit;
        params.apptAmt = model.apptAmt;
        params.effecDate = model.effecDate;
        params.bankOperatorId = model.bankOperatorId;
        params.furInf = model.furInf;
        params.token = model.token;

        params.productName = model.productName;
        params.minBuyAmount = model.minBuyAmount;
        params.minAppendAmount = model.minAppendAmount;
        params.interestBeginDate = model.interestBeginDate;
        params.endDate = model.endDate;
        params.buyBaseAmount = model.buyBaseAmount;
        params.saleFromDate = model.saleFromDate;
        params.saleToDate = model.saleToDate;

        return params;
    }

    //设置文本框内容加粗
    public void setMoneyBold(TextView tv) {
        // Fake bold is applied to the view's own paint object in place rather than by changing the
        // typeface, so it stays on that TextView for the text it draws from then on.
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
    }

    //转化detail model
    public MEBIvProductCommonOrderProductAgreementDetailModel
                transDetailModel(MEBWealthInvestProtListResult model){

        // Turns a list item into the detail model: the agreement, account and amount fields first,
        // then the product descriptors and sale window. Fields are assigned by reference.
        MEBIvProductCommonOrderProductAgreementDetailModel desModel
                = new MEBIvProductCommonOrderProductAgreementDetailModel();
        desModel.contractNo = model.contractNo;
        desModel.productCode = model.productCode;
        desModel.productName = model.productName;
        desModel.productCurrencyCode = model.productCurrencyCode;
        desModel.investType = model.investType;
        desModel.apptAmt = model.apptAmt;
        desModel.trfAmt = model.trfAmt;
        desModel.contactStatus = model.contactStatus;
        desModel.accountNo = model.accountNo;
        desModel.accountName = model.accountName;
        desModel.bankName = model.bankName;
        desModel.currency = model.currency;
        desModel.minBuyAmount = model.minBuyAmount;
        desModel.minAppendAmount = model.minAppendAmount;
        desModel.interestBeginDate = model.interestBeginDate;
        desModel.endDate = model.endDate;
        desModel.buyBaseAmount = model.buyBaseAmount;
        desModel.cashRemit = model.cashRemit;
        desModel.freDay = model.freDay;
        desModel.bankOperatorId = model.bankOperatorId;
        desModel.furInf = model.furInf;
        desModel.effecDate = model.effecDate;

        desModel.brandName = model.brandName;
        desModel.period = model.period;
        desModel.termType = model.termType;
        desModel.productRisklvl = model.productRisklvl;
        desModel.fitPeople = model.fitPeople;
        desModel.saleStatus = model.saleStatus;
        desModel.expectedYieldPerYear = model.expectedYieldPerYear;
        desModel.buyPrice = model.buyPrice;
        desModel.periodicalFlag = model.periodicalFlag;
        desModel.periodContinueType = model.periodContinueType;
        desModel.purchaseChargeStyle = model.purchaseChargeStyle;
        desModel.saleFromDate = model.saleFromDate;
        desModel.saleToDate = model.saleToDate;
        return desModel;
    }

    public MEBWealthInvestProtListResult
                transDetailModel(MEBIvProductCommonOrderProductAgreementDetailModel model){

        // The exact reverse of the overload above, copying the same set of fields back into a list
        // item. A field added to one direction must be added to the other, or it will be lost on
        // the round trip.
        MEBWealthInvestProtListResult desModel = new MEBWealthInvestProtListResult();
        desModel.contractNo = model.contractNo;
        desModel.productCode = model.productCode;
        desModel.productName = model.productName;
        desModel.productCurrencyCode = model.productCurrencyCode;
        desModel.investType = model.investType;
        desModel.apptAmt = model.apptAmt;
        desModel.trfAmt = model.trfAmt;
        desModel.contactStatus = model.contactStatus;
        desModel.accountNo = model.accountNo;
        desModel.accountName = model.accountName;
        desModel.bankName = model.bankName;
        desModel.currency = model.currency;
        desModel.minBuyAmount = model.minBuyAmount;
        desModel.minAppendAmount = model.minAppendAmount;
        desModel.interestBeginDate = model.interestBeginDate;
        desModel.endDate = model.endDate;
        desModel.buyBaseAmount = model.buyBaseAmount;
        desModel.cashRemit = model.cashRemit;
        desModel.freDay = model.freDay;
        desModel.bankOperatorId = model.bankOperatorId;
        desModel.furInf = model.furInf;
        desModel.effecDate = model.effecDate;

        desModel.brandName = model.brandName;
        desModel.period = model.period;
        desModel.termType = model.termType;
        desModel.productRisklvl = model.productRisklvl;
        desModel.fitPeople = model.fitPeople;
        desModel.saleStatus = model.saleStatus;
        desModel.expectedYieldPerYear = model.expectedYieldPerYear;
        desModel.buyPrice = model.buyPrice;
        desModel.periodicalFlag = model.periodicalFlag;
        desModel.periodContinueType = model.periodContinueType;
        desModel.purchaseChargeStyle = model.purchaseChargeStyle;
        desModel.saleFromDate = model.saleFromDate;
        desModel.saleToDate = model.saleToDate;
        return desModel;
    }
}
