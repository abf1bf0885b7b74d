/*
 * Copies the wealth account id and product code of a pre-purchase query into the interface-layer
 * request object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuyPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre.MABIIEntFinWealthProductBuyPreParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 信银理财产品购买前查询请求参数实体类
 */
public class MEBEntFinWealthProductBuyPreParamsSModel extends MEBBaseParamsModel {
    // 信银理财账户id
    public String wealthAccountId;// True    String

    // 产品代码
    public String productCode;// True    String


    /**
     * Builds a new request object on each call, passing both fields as they are, null or empty
     * values included.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntFinWealthProductBuyPreParams mabiiParams = new MABIIEntFinWealthProductBuyPreParams();

        /* 信银理财账户id */
        mabiiParams.setWealthAccountId(wealthAccountId);

        /* 产品代码 */
        mabiiParams.setProductCode(productCode);

        // Because each call makes a fresh object, later edits to this model do not change one
        // already returned.
        return mabiiParams;
    }


}
