/*
 * Builds the request used to pick an other-bank branch. transformParamsModel copies bankCode,
 * bankInfoList, currentIndex and pageSize onto a new MABIIEntRemitQueryBankInfoLisParams, and does
 * not copy conversationId.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIEntRemitQueryBankInfoLisParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 功能：对公单笔委托 输入他行信息 选择查询银行
 */
public class MEBEntRemitQueryBankInfoLisParamsSModel extends MEBBaseParamsModel
{
    public String bankCode;

    /**
     * Has no initial value, unlike the bank-info list params model. It stays null until a caller
     * assigns it, and the same list object is passed to the request with no copy.
     */
    public List<String> bankInfoList;

    public String currentIndex;

    public String pageSize;

    @Override
    public Object transformParamsModel()
    {
        MABIIEntRemitQueryBankInfoLisParams bankInfoLisParams = new MABIIEntRemitQueryBankInfoLisParams();
        bankInfoLisParams.setBankCode(bankCode);
        bankInfoLisParams.setBankInfoList(bankInfoList);
        bankInfoLisParams.setCurrentIndex(currentIndex);
        bankInfoLisParams.setPageSize(pageSize);

        return bankInfoLisParams;
    }
}
