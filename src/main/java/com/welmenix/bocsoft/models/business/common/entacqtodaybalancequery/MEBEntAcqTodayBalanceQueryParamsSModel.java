/*
 * Request parameters for the enterprise account balance query. Callers set the public fields, and
 * transformParamsModel copies all seven into a new MABIIEntAcqTodayBalanceQueryParams for the
 * service layer.
 */
package com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayBalanceQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 企业联名账户余额查询 传递到服务器的私有参数
 * 发送给BII层
 */
public class MEBEntAcqTodayBalanceQueryParamsSModel extends MEBBaseParamsModel {
    //账号列表
    public List<String> accountIdList;
    // 功能代码
    public String functionId;
    // 是否复合查询
    public String composFlag;
    // 复合项目
    public String composite;
    // 对话Id
    public String conversationId;
    // 当前页
    public String currentPage;
    // 每页大小
    public String pageSize;

    @Override
    public Object transformParamsModel() {
        // Each call builds a new BII model from the current field values; fields never set are
        // passed on as null.
        MABIIEntAcqTodayBalanceQueryParams biiModel = new MABIIEntAcqTodayBalanceQueryParams();
        biiModel.setAccountIdList(this.accountIdList);
        biiModel.setFunctionId(this.functionId);
        biiModel.setComposFlag(this.composFlag);
        biiModel.setComposite(this.composite);
        biiModel.setConversationId(this.conversationId);
        biiModel.setCurrentPage(this.currentPage);
        biiModel.setPageSize(this.pageSize);
        return biiModel;
    }
}
