/*
 * Exposes the rows and total count of any cancel-list query result.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import java.util.List;

public interface MEBCancelQueryRsultInferface {
    List<? extends MEBBaseCancelListItemResultSModel> getList();
    String getTotalNum();

}
