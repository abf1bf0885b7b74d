/*
 * Holds the operator info query response. parseResultModel casts the service result, copies its
 * five string fields onto this model, and returns this so the caller can chain the call.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo.MABIIEntSettleQueryOperatorInfoResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 获取单位客户经办人信息
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo;
 */
public class MEBEntSettleQueryOperatorInfoResultSModel extends MEBBaseResultModel<MEBEntSettleQueryOperatorInfoResultSModel>{

    /**
     *操作员Id
     */
    public String opratorId;

    /**
     *机构号
     */
    public String orgCode;

    /**
     *申请人名称
     */
    public String applicantName;

    /**
     *申请人电话
     */
    public String applicantPhone;

    /**
     *用户单位名称
     */
    public String unitName;

    /**
     * The cast throws ClassCastException for any other result type. Each call overwrites all five
     * fields, so a reused instance shows only the latest response.
     */
    @Override
    public MEBEntSettleQueryOperatorInfoResultSModel parseResultModel(Object resultModel) {
        MABIIEntSettleQueryOperatorInfoResult entSettleQueryOperatorInfoResult = (MABIIEntSettleQueryOperatorInfoResult)resultModel;
        // Field names match the getters one to one, and values are copied without trimming or
        // checks.
        this.opratorId=entSettleQueryOperatorInfoResult.getOpratorId();
        this.orgCode=entSettleQueryOperatorInfoResult.getOrgCode();
        this.applicantName=entSettleQueryOperatorInfoResult.getApplicantName();
        this.applicantPhone=entSettleQueryOperatorInfoResult.getApplicantPhone();
        this.unitName=entSettleQueryOperatorInfoResult.getUnitName();
        return this;
    }
}
