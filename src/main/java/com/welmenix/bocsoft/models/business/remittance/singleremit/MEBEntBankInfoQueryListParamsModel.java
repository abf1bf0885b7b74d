/*
 * Builds the request object for a paged bank-info list query. The caller fills the public fields,
 * then transformParamsModel copies them onto a new MABIIEntBankInfoQueryListParams and returns it.
 * The inherited conversationId is copied too.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntBankInfoQueryListParamsModel extends MEBBaseParamsModel
{
    public List<String> bankInfoList = new ArrayList<String>();

    public String currentIndex;

    public String pageSize;

    public String transType;

    @Override
    public Object transformParamsModel()
    {
        MABIIEntBankInfoQueryListParams bankInfoQueryListParams = new MABIIEntBankInfoQueryListParams();

        ArrayList<String> iBankInfoList = new ArrayList<String>();

        bankInfoQueryListParams.setConversationId(this.conversationId);
        bankInfoQueryListParams.setCurrentIndex(this.currentIndex);
        bankInfoQueryListParams.setPageSize(this.pageSize);
        bankInfoQueryListParams.setTransType(this.transType);
        // Copies the list element by element into a fresh ArrayList, so later edits to
        // bankInfoList do not reach this request. An empty list gives an empty request list, and a
        // null bankInfoList throws NullPointerException here.
        for (int i = 0; i < this.bankInfoList.size(); i++)
        {
            iBankInfoList.add(this.bankInfoList.get(i));

        }
        // Any exception from setting the list is printed and swallowed, so the request is still
        // returned with the fields set above it.
        try
        {
            bankInfoQueryListParams.setBankInfoList(iBankInfoList);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bankInfoQueryListParams;
    }
}
