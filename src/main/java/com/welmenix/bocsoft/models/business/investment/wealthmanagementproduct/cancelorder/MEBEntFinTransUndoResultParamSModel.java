/*
 * Carries the request that cancels one order and copies its fourteen values into a new
 * MABIIEntFinTransUndoResultParams in transformParamsModel. Twelve fields share their names with
 * MEBEntFinTransUndoListResultSModel.CancelListModel. The other two are the investment account id
 * and a token.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult.MABIIEntFinTransUndoResultParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinTransUndoResultParamSModel extends MEBBaseParamsModel {

    public String wealthAccountId;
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
    public String token;

    @Override
    public MABIIEntFinTransUndoResultParams transformParamsModel() {
        // Every field is copied as it stands, nulls included. No value is checked, trimmed or
        // converted, so the returned object holds exactly what was assigned to these public
        // fields.
        MABIIEntFinTransUndoResultParams mABIIProductAttriqueParams = new MABIIEntFinTransUndoResultParams();
        mABIIProductAttriqueParams.setWealthAccountId(this.wealthAccountId);
        mABIIProductAttriqueParams.setTrsSeq(this.trsSeq);
        mABIIProductAttriqueParams.setXpadReturnDate(this.xpadReturnDate);
        mABIIProductAttriqueParams.setProductId(this.productId);
        mABIIProductAttriqueParams.setProductName(this.productName);
        mABIIProductAttriqueParams.setXpadTranType(this.xpadTranType);
        mABIIProductAttriqueParams.setCashRemit(this.cashRemit);
        mABIIProductAttriqueParams.setTradedPrice(this.tradedPrice);
        mABIIProductAttriqueParams.setTradedShares(this.tradedShares);
        mABIIProductAttriqueParams.setTradedAmount(this.tradedAmount);
        mABIIProductAttriqueParams.setXpadAttribute(this.xpadAttribute);
        mABIIProductAttriqueParams.setXpadChannel(this.xpadChannel);
        mABIIProductAttriqueParams.setTradedflg(this.tradedflg);
        mABIIProductAttriqueParams.setToken(this.token);

        return mABIIProductAttriqueParams;
    }
}
