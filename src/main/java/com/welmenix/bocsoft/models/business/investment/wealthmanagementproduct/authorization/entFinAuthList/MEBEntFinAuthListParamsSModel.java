/*
 * Holds two paging strings, and transformParamsModel copies both into a new
 * MABIIEntFinAuthListParams request object without validation or defaults.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList.MABIIEntFinAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinAuthListParamsSModel extends MEBBaseParamsModel{


    /*
    *
    * 当前返回页的页码
    *
    * */

    public String currentIndex;

    /**
     * Forwarded as given. Unlike the all-product list params, this request carries no authType.
     */
    public String pageSize;


    @Override
    public Object transformParamsModel() {

        // 建立roots接口参数模型
        MABIIEntFinAuthListParams finAuthListParams = new MABIIEntFinAuthListParams();
        finAuthListParams.setCurrentIndex(currentIndex);
        finAuthListParams.setPageSize(pageSize);
        return finAuthListParams;
    }
}
