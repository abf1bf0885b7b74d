/*
 * Response model for the encryption random string. parseResultModel casts the interface-layer
 * result to MABIIPSNGetRandomResult, copies its random value into random and returns the same
 * instance.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 获取用户加密随机串接口返回结果
 * */
public class MEBPSNGetRandomResultModel extends MEBBaseResultModel<MEBPSNGetRandomResultModel> {
    public String random;

    @Override
    public MEBPSNGetRandomResultModel parseResultModel(Object resultModel) {
        MABIIPSNGetRandomResult resModel = (MABIIPSNGetRandomResult) resultModel;
        this.random = resModel.getRandom();
        return this;
    }

}
