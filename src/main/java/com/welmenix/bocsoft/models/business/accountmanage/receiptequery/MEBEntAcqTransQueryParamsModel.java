/*
 * Collects the caller's enterprise transaction query criteria as public fields, and
 * transformParamsModel copies all twelve of them into a new MABIIEntAcqTransQueryParams for the
 * service call.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIIEntAcqTransQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 企业账户交易查询接口参数模型
 */
public class MEBEntAcqTransQueryParamsModel extends MEBBaseParamsModel {
    // 开始日期
    public String startDate;
    // 账号ID列表
    public List<String> accountIdList;
    // 复合查询标识
    public String composFlag;
    // 复合条件
    public String composite;
    // 流水页数
    public String currentPage;
    // 下限
    public String downLimit;
    // 结束日期
    public String endDate;
    // 来账类型
    public String incomingType;
    // 对方单位名
    public String otherAcountName;
    // 对方单位账号/卡号
    public String otherAcountNumer;
    // 流水笔数
    public String pageSize;
    // 上限
    public String upLimit;

    /**
     * Builds a new MABIIEntAcqTransQueryParams on each call and sets it field by field. Paging
     * values such as currentPage and pageSize and the limits are passed as unparsed Strings, and
     * unset fields pass on as null. accountIdList is handed to the setter as the same list
     * reference.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqTransQueryParams mab = new MABIIEntAcqTransQueryParams();
        mab.setStartDate(startDate);
        mab.setAccountIdList(accountIdList);
        mab.setComposFlag(composFlag);
        mab.setComposite(composite);
        mab.setCurrentPage(currentPage);
        mab.setDownLimit(downLimit);
        mab.setEndDate(endDate);
        mab.setIncomingType(incomingType);
        mab.setOtherAcountName(otherAcountName);
        mab.setOtherAcountNumer(otherAcountNumer);
        mab.setPageSize(pageSize);
        mab.setUpLimit(upLimit);
        return mab;
    }
}
