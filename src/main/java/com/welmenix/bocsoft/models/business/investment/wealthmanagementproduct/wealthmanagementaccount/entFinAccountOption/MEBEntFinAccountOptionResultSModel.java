/*
 * Response model for opening the corporate wealth function. parseResultModel casts the
 * interface-layer result, copies the account number, result flag and return code onto this
 * instance, and returns the same instance.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountOption;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption.MABIIEntFinAccountOptionResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 开通对公理财功能的返回结果
 * */
public class MEBEntFinAccountOptionResultSModel extends MEBBaseResultModel<MEBEntFinAccountOptionResultSModel> {

    public String accountNo;
    public String resultFlag;
    public String returnCode;

    @Override
    public MEBEntFinAccountOptionResultSModel parseResultModel(Object resultModel) {
        // A result of any other type makes this cast throw ClassCastException, and all three
        // fields keep their previous values.
        MABIIEntFinAccountOptionResult result = (MABIIEntFinAccountOptionResult) resultModel;
        this.accountNo = result.getAccountNo();
        this.resultFlag = result.getResultFlag();
        this.returnCode = result.getReturnCode();
        return this;
    }

}
