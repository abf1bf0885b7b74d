/*
 * Request parameters for the bank info list query; transformParamsModel copies transType,
 * currentIndex, pageSize and bankInfoList into a new MABIIEntBankInfoQueryListParams.
 */
package com.welmenix.bocsoft.models.business.common.entbankinfoquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 无卡存取查询入参
 */

public class MEBEntBankInfoQueryListParamsSModel extends MEBBaseParamsModel {

    public String transType;
    public String currentIndex;
    public String pageSize;
    public List<String> bankInfoList = new ArrayList();



    @Override
    public Object transformParamsModel() {
        MABIIEntBankInfoQueryListParams biiModel = new MABIIEntBankInfoQueryListParams();

        biiModel.setTransType(transType);
        biiModel.setCurrentIndex(currentIndex);
        biiModel.setPageSize(pageSize);

        // An exception from setBankInfoList is printed and swallowed, so the model is still
        // returned with the other three fields already set.
        try {
            biiModel.setBankInfoList(bankInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return biiModel;
    }
}
