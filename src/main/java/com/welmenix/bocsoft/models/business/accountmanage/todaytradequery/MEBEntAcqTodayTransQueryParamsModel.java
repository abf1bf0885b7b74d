/*
 * Builds the request for the enterprise today incoming-transaction detail query. Callers set the
 * public fields, and transformParamsModel copies them unchanged into a new
 * MABIIEntAcqTodayTransQueryParams.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaytradequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIIEntAcqTodayTransQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 企业-今日入账明细查询-请求参数
 */
public class MEBEntAcqTodayTransQueryParamsModel extends MEBBaseParamsModel {
    public List<String> accountIdList;          //查询账户
    public String composFlag;                   //表示是否单笔查询；不传表示查询多笔
    public String composite;                    //双因素认证结构报文
    public String currentPage;                  //当前页
    public String downLimit;                    //入账金额下限
    public String incomingType;                 //自定义匹配（入账类型或自定义前备注）1-boc、2-boc以外
    public String otherAcountName;              //自定义匹配----户名
    public String otherAcountNumer;             //自定义匹配——账号
    public String recordNumber;
    public String pageSize;                     //每页展示的条数
    public String upLimit;                      //入账金额上限

    /**
     * No field is checked, so upLimit and downLimit reach the request exactly as given. That
     * includes null, empty, or a downLimit above upLimit.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqTodayTransQueryParams params = new MABIIEntAcqTodayTransQueryParams();
        params.setAccountIdList(accountIdList);
        params.setComposFlag(composFlag);
        params.setComposite(composite);
        // conversationId is not declared in this class, so the value sent is whatever the field
        // inherited through MEBBaseParamsModel holds when this runs.
        params.setConversationId(conversationId);
        params.setCurrentPage(currentPage);
        params.setDownLimit(downLimit);
        params.setIncomingType(incomingType);
        params.setOtherAcountName(otherAcountName);
        params.setOtherAcountNumer(otherAcountNumer);
        params.setPageSize(pageSize);
        params.setRecordNumber(recordNumber);
        params.setUpLimit(upLimit);

        return params;
    }
}
