/*
 * Fills itself from a cancelable-order list response. parseResultModel copies five account-level
 * values, then walks the response's cancel list and turns each entry into a CancelListModel of
 * twelve copied strings. It appends these to cancelList in the response's order. The nested model
 * holds data only and has no behaviour.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList.MABIICancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList.MABIIEntFinTransUndoListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntFinTransUndoListResultSModel extends MEBBaseResultModel<MEBEntFinTransUndoListResultSModel>{

    public String accountNo;
    public String accountName;
    public String bankName;
    public String currency;
    public String recordNumber;
    /**
     * Initialised eagerly, so it is not null even before parsing. parseResultModel only appends,
     * so two calls on one instance leave the entries of both responses in the list, while the five
     * scalar fields keep only the latest values.
     */
    public List<CancelListModel> cancelList = new ArrayList<CancelListModel>();

    @Override
    public MEBEntFinTransUndoListResultSModel parseResultModel(Object resultModel) {
        MABIIEntFinTransUndoListResult result=(MABIIEntFinTransUndoListResult) resultModel;
        this.accountNo=result.getAccountNo();
        this.accountName=result.getAccountName();
        this.bankName=result.getBankName();
        this.currency=result.getCurrency();
        this.recordNumber=result.getRecordNumber();
        // getCancelList must not return null, or this enhanced for loop throws
        // NullPointerException. An empty list leaves cancelList unchanged, while recordNumber is
        // still copied independently of how many entries arrive.
        for (MABIICancelListResult mCancelListResult : result.getCancelList()) {
        	// A new CancelListModel is made for each entry, so entries share no state. For
        	// example, a response with three entries appends three separate objects after any
        	// already present.
        	CancelListModel mCancelListModel=new CancelListModel();
        	mCancelListModel.trsSeq=mCancelListResult.getTrsSeq();
        	mCancelListModel.xpadReturnDate=mCancelListResult.getXpadReturnDate();
        	mCancelListModel.productId=mCancelListResult.getProductId();
        	mCancelListModel.productName=mCancelListResult.getProductName();
        	mCancelListModel.xpadTranType=mCancelListResult.getXpadTranType();
        	mCancelListModel.cashRemit=mCancelListResult.getCashRemit();
        	mCancelListModel.tradedPrice=mCancelListResult.getTradedPrice();
        	mCancelListModel.tradedShares=mCancelListResult.getTradedShares();
        	mCancelListModel.tradedAmount=mCancelListResult.getTradedAmount();
        	mCancelListModel.xpadAttribute=mCancelListResult.getXpadAttribute();
        	mCancelListModel.xpadChannel=mCancelListResult.getXpadChannel();
			mCancelListModel.tradedflg = mCancelListResult.getTradedflg();
        	cancelList.add(mCancelListModel);
		}
        return this;
    }


    /**
     * Static nested, so it can be created without an outer instance. Its twelve fields have the
     * same names as the cancel request fields in MEBEntFinTransUndoResultParamSModel, which adds
     * only wealthAccountId and token.
     */
    public static class CancelListModel {

        public String trsSeq;
        public String xpadReturnDate;
        public String productId;
        public String productName;
        public String xpadTranType;
        public String cashRemit;
        public String tradedPrice;
        public String tradedShares;
        public String tradedAmount;
        public String xpadAttribute;
        public String xpadChannel;
        public String tradedflg;
    }
}
