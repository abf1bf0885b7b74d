/*
 * Reads the submission response into three string fields: transaction serial number, status and
 * first submission time. parseResultModel does the copy and returns this instance.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit.MABIIEntTbConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * Description: 对公委托提交 Model<br>
 */
public class MEBEntTbConsignSubmitResultSModel extends MEBBaseResultModel<MEBEntTbConsignSubmitResultSModel> {
    /********
     * 返回参数
     *******/
    //交易流水号
    public String transId;
    //交易状态
    public String transStatus;
    //首次提交时间
    public String firstSubmitDate;



    @Override
    public MEBEntTbConsignSubmitResultSModel parseResultModel(Object resultModel) {
        // The argument must be a MABIIEntTbConsignSubmitResult, or the cast fails with
        // ClassCastException; the three values are copied without interpretation.
        MABIIEntTbConsignSubmitResult entTbConsignSubmitResult = (MABIIEntTbConsignSubmitResult) resultModel;

        this.transId = entTbConsignSubmitResult.getTransId();
        this.transStatus = entTbConsignSubmitResult.getTransStatus();
        this.firstSubmitDate = entTbConsignSubmitResult.getFirstSubmitDate();


        return this;
    }
}
