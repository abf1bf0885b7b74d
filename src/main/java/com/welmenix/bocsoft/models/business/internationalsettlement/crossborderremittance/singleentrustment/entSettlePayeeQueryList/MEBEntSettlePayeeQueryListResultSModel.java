/*
 * Fills this model from the payee list query response. parseResultModel casts the service result,
 * copies totalNum, and turns each MABIIPayeeListResult into a new MEBPayeeListResult with every
 * one of its fields copied. Each one is appended to payeeList, and the method returns this so the
 * call can be chained.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIEntSettlePayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIPayeeListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位客户预留收款人列表查询
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;
 */
public class MEBEntSettlePayeeQueryListResultSModel extends MEBBaseResultModel<MEBEntSettlePayeeQueryListResultSModel> {

    /**
     * 收款人列表
     */
    public List<MEBPayeeListResult> payeeList = new ArrayList<MEBPayeeListResult>();

    /**
     *总记录数
     */
    public String totalNum;

    /**
     * The cast throws ClassCastException for any other result type. totalNum is overwritten but
     * payeeList is only appended to, so calling twice on one instance with a 3-item response
     * leaves 6 items.
     */
    @Override
    public MEBEntSettlePayeeQueryListResultSModel parseResultModel(Object resultModel) {
        MABIIEntSettlePayeeQueryListResult entSettlePayeeQueryListResult = (MABIIEntSettlePayeeQueryListResult)resultModel;
        MEBPayeeListResult m;
        // totalNum is stored as given and never compared with the size of payeeList.
        this.totalNum = entSettlePayeeQueryListResult.getTotalNum();
        // Response order is kept; each item gets a fresh object, so the service objects are not
        // shared.
        for(MABIIPayeeListResult item : entSettlePayeeQueryListResult.getPayeeList()){
            m = new MEBPayeeListResult();
            m.payeeId = item.getPayeeId();
            m.payeeAlias = item.getPayeeAlias();
            m.payeeName = item.getPayeeName();
            m.payeeBankName = item.getPayeeBankName();
            m.payeeActno = item.getPayeeActno();
            m.bocFlag = item.getBocFlag();
            m.payeeAddress = item.getPayeeAddress();
            m.payeeBankSwiftCode = item.getPayeeBankSwiftCode();
            m.payeeBankAddress = item.getPayeeBankAddress();
            m.correspondentBankName = item.getCorrespondentBankName();
            m.correspondentBankSwiftCode = item.getCorrespondentBankSwiftCode();
            m.correspondentBankAddress = item.getCorrespondentBankAddress();
            m.correspondentAccountNumber = item.getCorrespondentAccountNumber();
            m.countryName = item.getCountryName();
            m.countryCode = item.getCountryCode();
            m.payeeCustName = item.getPayeeCustName();
            m.maintainFlag = item.getMaintainFlag();
            payeeList.add(m);
        }
        return this;
    }
}
