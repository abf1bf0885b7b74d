/*
 * Builds the paged query for the company's interbank payees, filtered by account, alias, service
 * id and a list of payee names. The result is a MABIIEntRemitPayeeQueryListParams.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款 选择收款人信息-商户网上银行
 * 公司跨行收款人查询
 */

public class MEBEntRemitPayeeQueryListParamsSModel extends MEBBaseParamsModel{

    /** 每页条数 */
    public String pageSize;
    /** 收款人账号 */
    public String payeeActno;
    /** 收款人别名 */
    public String payeeAlias;
    /** 交易服务类型 */
    public String serviceId;
    /** 当前页标识 */
    public String startIndex;
    /** 收款人姓名 */
    public List<String> payeeNameList = new ArrayList<>();

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitPayeeQueryListParams entRemitPayeeQueryListParams = new MABIIEntRemitPayeeQueryListParams();

        // startIndex and pageSize are passed through as strings with no range check here.
        entRemitPayeeQueryListParams.setPageSize(pageSize);
        entRemitPayeeQueryListParams.setPayeeActno(payeeActno);
        entRemitPayeeQueryListParams.setPayeeAlias(payeeAlias);
        entRemitPayeeQueryListParams.setServiceId(serviceId);
        entRemitPayeeQueryListParams.setStartIndex(startIndex);

        // The list is handed to the setter directly rather than copied here first, as the
        // bank-list request does.
        entRemitPayeeQueryListParams.setPayeeNameList(payeeNameList);
        return entRemitPayeeQueryListParams;
    }
}
