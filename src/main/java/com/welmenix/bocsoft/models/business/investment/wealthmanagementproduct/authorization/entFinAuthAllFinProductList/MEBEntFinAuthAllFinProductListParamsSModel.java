/*
 * Holds paging and type values as public strings that the caller sets, and transformParamsModel
 * copies them one-for-one into a new MABIIEntFinAuthAllFinProductListParams request object. No
 * value is checked, parsed or defaulted, so nulls pass through as they are.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList.MABIIEntFinAuthAllFinProductListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinAuthAllFinProductListParamsSModel extends MEBBaseParamsModel{


    /*
    *
    * 当前返回页的页码
    *
    * */

    public String currentIndex;

    /**
     * Sent exactly as set, so a null or non-numeric page size is not caught here.
     */
    public String pageSize;

    public String authType;

    @Override
    public Object transformParamsModel() {

        // 建立roots接口参数模型
        MABIIEntFinAuthAllFinProductListParams finAuthAllFinProductListParams = new MABIIEntFinAuthAllFinProductListParams();
        finAuthAllFinProductListParams.setAuthType(authType);
        finAuthAllFinProductListParams.setCurrentIndex(currentIndex);
        finAuthAllFinProductListParams.setPageSize(pageSize);
        return finAuthAllFinProductListParams;
    }
}
