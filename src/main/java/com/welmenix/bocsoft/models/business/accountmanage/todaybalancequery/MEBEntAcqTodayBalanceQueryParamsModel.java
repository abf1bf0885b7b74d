/*
 * Builds the request for the enterprise today-balance query. Callers set the public fields, then
 * transformParamsModel copies each one unchanged into a new MABIIEntAcqTodayBalanceQueryParams.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayBalanceQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 企业-今日余额结果-请求参数
 */
public class MEBEntAcqTodayBalanceQueryParamsModel extends MEBBaseParamsModel {
    public List<String> accountIdList;        //查询账户
    public String composFlag;                 //表示是否单笔查询；不传表示查询多笔
    public String composite;                  //双因素认证结构报文
    public String conversationId;             //会话ID
    public String currentPage;                //当前页码
    public String pageSize;                   //每页展示的条数
    public String functionId;                 //功能ID

    /**
     * No field is checked or converted, so null or empty values reach the setters as they are. A
     * new params object is built on each call.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqTodayBalanceQueryParams params = new MABIIEntAcqTodayBalanceQueryParams();
        params.setAccountIdList(accountIdList);
        params.setComposFlag(composFlag);
        params.setComposite(composite);
        params.setConversationId(conversationId);
        params.setCurrentPage(currentPage);
        params.setPageSize(pageSize);
        params.setFunctionId(functionId);
        return params;
    }
}
