/*
 * Converts the bank list query response into local form. It copies the reported total count, then
 * maps each returned bank to a MEBEntSettlePayeeBank holding the SWIFT code and the Chinese name
 * and address. parseResultModel fills this instance and returns it.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList.MABIIEntSettlePayeeBank;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList.MABIIEntSettlePayeeBankQueryListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * M层之对公国际结算境内全国银行信息列表查询Result
 */
public class MEBEntSettlePayeeBankQueryListResultSModel extends MEBBaseResultModel<MEBEntSettlePayeeBankQueryListResultSModel> {
    //查询总数
    public String totalNum;
    //银行信息列表
    public List<MEBEntSettlePayeeBank> bankList = new ArrayList<>();

    @Override
    public MEBEntSettlePayeeBankQueryListResultSModel parseResultModel(Object result){
        MABIIEntSettlePayeeBankQueryListResult resultModel = (MABIIEntSettlePayeeBankQueryListResult) result;

        this.totalNum = resultModel.getTotalNum();

        MEBEntSettlePayeeBank mebEntSettlePayeeBank;
        // Banks keep their response order and are appended to the list created with the instance,
        // so parsing twice on one object doubles the entries. getBankList() must return a non-null
        // list for this loop to run.
        for(MABIIEntSettlePayeeBank mabiiEntSettlePayeeBank:resultModel.getBankList()){
            mebEntSettlePayeeBank = new MEBEntSettlePayeeBank();
            mebEntSettlePayeeBank.swiftCode = mabiiEntSettlePayeeBank.getSwiftCode();
            mebEntSettlePayeeBank.correspondentBankNameCh = mabiiEntSettlePayeeBank.getCorrespondentBankNameCh();
            mebEntSettlePayeeBank.correspondentBankAddressCh = mabiiEntSettlePayeeBank.getCorrespondentBankAddressCh();
            this.bankList.add(mebEntSettlePayeeBank);
        }

        return this;
    }
}
