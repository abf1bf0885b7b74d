/*
 * Builds the request for the enterprise today incoming-transaction summary query.
 * transformParamsModel copies each public field, plus the inherited conversationId, into a new
 * MABIIEntAcqTodayTransQuerySumParams.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaytradequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum.MABIIEntAcqTodayTransQuerySumParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 企业-今日入账汇总信息查询-请求参数
 */
public class MEBEntAcqTodayTransQuerySumParamsModel extends MEBBaseParamsModel {
    public List<String>  accountIdList;       //查询账户
    /**
     * Sent alongside accountIdList with no check that it appears in that list, or that only one of
     * the two is set.
     */
    public String queryAccountId;
    public String downLimit;                  //入账金额下限
    public String incomingType;               //自定义匹配（入账类型或自定义前备注）1-boc、2-boc以外
    public String otherAcountName;            //自定义匹配----户名
    public String otherAcountNumer;           //自定义匹配——账号
    public String upLimit;                    //入账金额上限

    /**
     * Unlike the detail query params, this request sends no paging, composFlag or composite
     * values.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqTodayTransQuerySumParams params = new MABIIEntAcqTodayTransQuerySumParams();
        params.setAccountIdList(accountIdList);
        params.setConversationId(conversationId);
        params.setDownLimit(downLimit);
        params.setIncomingType(incomingType);
        params.setOtherAcountName(otherAcountName);
        params.setOtherAcountNumer(otherAcountNumer);
        params.setUpLimit(upLimit);
        params.setQueryAccountId(queryAccountId);

        return params;
    }
}
