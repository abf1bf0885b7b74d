/*
 * Carries the transaction id and trade-type status for one wealth-product transaction detail
 * query. It copies both, unchanged, into a new MABIIEntFinWealthQueryDetailParams on each
 * transformParamsModel call and returns the result as Object, so callers cast it.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail.MABIIEntFinWealthQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinWealthQueryDetailParamSModel extends MEBBaseParamsModel {

    public String transactionId;
    public String finTradeTypeStatus;

    @Override
    public Object transformParamsModel() {
        MABIIEntFinWealthQueryDetailParams mABIIEntFinWealthQueryDetailParams = new MABIIEntFinWealthQueryDetailParams();
        mABIIEntFinWealthQueryDetailParams.setTransactionId(this.transactionId);
        mABIIEntFinWealthQueryDetailParams.setFinTradeTypeStatus(this.finTradeTypeStatus);
        return mABIIEntFinWealthQueryDetailParams;
    }
}
