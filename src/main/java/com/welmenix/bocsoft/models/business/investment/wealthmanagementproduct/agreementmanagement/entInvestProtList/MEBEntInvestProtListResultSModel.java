/*
 * Turns the service's MABIIEntInvestProtListResult reply into this model. The top-level
 * recordNumber and allBal are copied as they stand. Each entry of the reply's list then becomes a
 * new MEBWealthInvestProtListResult, added to wealthInvestProtList in the reply's order.
 * parseResultModel returns this instance, so the list and the totals are read from the object it
 * was called on.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList.MABIIEntInvestProtListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList.MABIIWealthInvestProtListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntInvestProtListResultSModel extends MEBBaseResultModel<MEBEntInvestProtListResultSModel> {
    /**
     * Created empty with the object, so before any parse the list is empty rather than null.
     * Parsing appends to it, and a second parse on the same instance adds its entries after those
     * already held.
     */
    public List<MEBWealthInvestProtListResult> wealthInvestProtList = new ArrayList<>();
    public String recordNumber;
    public String allBal;

    @Override
    public MEBEntInvestProtListResultSModel parseResultModel(Object resultModel) {
        // A reply of another type throws ClassCastException here. A null reply gets through the
        // cast and fails at getRecordNumber.
        MABIIEntInvestProtListResult result = (MABIIEntInvestProtListResult) resultModel;
        this.recordNumber = result.getRecordNumber();
        this.allBal = result.getAllBal();

        // The loop needs getWealthInvestProtList to return a list. A null there throws
        // NullPointerException after recordNumber and allBal are already set, while an empty list
        // leaves wealthInvestProtList unchanged. For example, a reply with three entries appends
        // three new items, first to last.
        for (MABIIWealthInvestProtListResult item: result.getWealthInvestProtList()) {
            MEBWealthInvestProtListResult sModel = new MEBWealthInvestProtListResult();

            sModel.contractNo = item.getContractNo();
            sModel.productCode = item.getProductCode();
            sModel.productName = item.getProductName();
            sModel.productCurrencyCode = item.getProductCurrencyCode();
            sModel.investType = item.getInvestType();
            sModel.apptAmt = item.getApptAmt();
            sModel.trfAmt = item.getTrfAmt();
            sModel.contactStatus = item.getContactStatus();
            sModel.accountNo = item.getAccountNo();
            sModel.accountName = item.getAccountName();
            sModel.bankName = item.getBankName();
            sModel.currency = item.getCurrency();
            sModel.minBuyAmount = item.getMinBuyAmount();
            sModel.minAppendAmount = item.getMinAppendAmount();
            sModel.interestBeginDate = item.getInterestBeginDate();
            sModel.endDate = item.getEndDate();
            sModel.buyBaseAmount = item.getBuyBaseAmount();
            sModel.cashRemit = item.getCashRemit();
            sModel.freDay = item.getFreDay();
            sModel.bankOperatorId = item.getBankOperatorId();
            sModel.furInf = item.getFurInf();
            sModel.effecDate = item.getEffecDate();
            sModel.periodContinueType = item.getPeriodContinueType();
            sModel.purchaseChargeStyle = item.getPurchaseChargeStyle();
            sModel.saleFromDate = item.getSaleFromDate();
            sModel.saleToDate = item.getSaleToDate();
            sModel.fitPeople = item.getFitPeople();
            sModel.brandName = item.getBrandName();
            sModel.expectedYieldPerYear = item.getExpectedYieldPerYear();
            sModel.buyPrice = item.getBuyPrice();
            sModel.period = item.getPeriod();
            sModel.saleStatus = item.getSaleStatus();
            sModel.productRisklvl = item.getProductRisklvl();
            sModel.periodicalFlag = item.getPeriodicalFlag();
            sModel.termType = item.getTermType();

            wealthInvestProtList.add(sModel);
        }

        return this;
    }

}
