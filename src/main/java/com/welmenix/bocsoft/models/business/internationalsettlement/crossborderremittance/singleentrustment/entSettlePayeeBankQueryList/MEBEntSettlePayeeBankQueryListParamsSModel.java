/*
 * Gathers the search and paging input for the domestic bank list query and copies it unchanged,
 * still as strings, into a new MABIIEntSettlePayeeBankQueryListParams.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList.MABIIEntSettlePayeeBankQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntSettlePayeeBankQueryListParamsSModel extends MEBBaseParamsModel {

    //swiftCode 跟银行名称传一个就行
    public String SwiftCode;
    //银行名称 两个传一个就行
    public String bankName;
    //开始数据索引
    public String currentIndex;
    //页大小
    public String pageSize;

    @Override
    public Object transformParamsModel() {
        MABIIEntSettlePayeeBankQueryListParams mabiiEntSettlePayeeBankQueryListParams = new MABIIEntSettlePayeeBankQueryListParams();
        // SwiftCode and bankName are both forwarded as given. The note on the fields says one of
        // them is enough, but nothing here requires or checks that only one is set.
        mabiiEntSettlePayeeBankQueryListParams.setSwiftCode(SwiftCode);
        mabiiEntSettlePayeeBankQueryListParams.setBankName(bankName);
        mabiiEntSettlePayeeBankQueryListParams.setCurrentIndex(currentIndex);
        mabiiEntSettlePayeeBankQueryListParams.setPageSize(pageSize);
        return mabiiEntSettlePayeeBankQueryListParams;
    }
}
