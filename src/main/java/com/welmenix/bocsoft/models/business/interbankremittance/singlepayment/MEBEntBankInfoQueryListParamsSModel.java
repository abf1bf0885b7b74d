/*
 * Builds the request for a paged company bank-list query. transformParamsModel copies the base
 * model's conversation id, the paging values, the transaction type and the bank info strings into
 * a new MABIIEntBankInfoQueryListParams. It returns that request as Object.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款 选择银行-商户网上银行
 * 公司跨行查询银行
 */

public class MEBEntBankInfoQueryListParamsSModel extends MEBBaseParamsModel{

    /** 当前页标识 */
    public String currentIndex;
    /** 每页条数 */
    public String pageSize;
    /** 交易类型 */
    public String transType;
    /** 查询内容列表 */
    public List<String> bankInfoList = new ArrayList<>();

    @Override
    public Object transformParamsModel() {
        MABIIEntBankInfoQueryListParams entBankInfoQueryListParams = new MABIIEntBankInfoQueryListParams();
        List<String> mABIIEntBankInfoQueryBankInfoList = new ArrayList<>();
        // This is the only request model in this package that sets the conversation id; it comes
        // from the base model.
        entBankInfoQueryListParams.setConversationId(this.conversationId);

        entBankInfoQueryListParams.setCurrentIndex(this.currentIndex);
        entBankInfoQueryListParams.setPageSize(this.pageSize);
        entBankInfoQueryListParams.setTransType(this.transType);

        // The strings are copied one by one into a fresh list, so the request does not hold
        // bankInfoList itself. An empty bankInfoList gives an empty list in the request.
        for(int i=0;i<bankInfoList.size();i++){
            mABIIEntBankInfoQueryBankInfoList.add(bankInfoList.get(i));
        }
        // An exception from the setter is only printed, and the method still returns the request.
        try{
            entBankInfoQueryListParams.setBankInfoList(mABIIEntBankInfoQueryBankInfoList);
        }catch (Exception e){
            e.printStackTrace();
        }
        return entBankInfoQueryListParams;
    }
}
