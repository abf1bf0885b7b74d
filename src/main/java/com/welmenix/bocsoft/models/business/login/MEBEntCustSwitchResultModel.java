/*
 * Response model for switching customer. parseResultModel copies the current customer, operator,
 * login status, role, and the privilege and trusted-service lists from the interface-layer result
 * onto this instance, then returns the same instance.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch.MABIIEntCustSwitchResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.List;

/**
 * 切换客户返回参数
 * */
public class MEBEntCustSwitchResultModel extends MEBBaseResultModel<MEBEntCustSwitchResultModel> {
    
    public String customerId;//当前客户账号
    public String customerName;//当前客户名称
    public String operatorName;//当前操作员名字
    public String loginStatus;//登录密码状态
    public String operatorId;//当前操作员账号
    public String oprRole;//当前操作员角色信息
    /**
     * The two lists are stored as the result object returns them, and they stay null until
     * parseResultModel runs.
     */
    public List<String> privilegList;//权限列表
    public List<String> serviceList;//受信任服务列表

    @Override
    public MEBEntCustSwitchResultModel parseResultModel(Object resultModel) {
        MABIIEntCustSwitchResult resModel = (MABIIEntCustSwitchResult) resultModel;
        customerId = resModel.getCustomerId();
        customerName = resModel.getCustomerName();
        operatorName = resModel.getOperatorName();
        loginStatus = resModel.getLoginStatus();
        operatorId = resModel.getOperatorId();
        oprRole = resModel.getOprRole();
        privilegList = resModel.getPrivilegList();
        serviceList = resModel.getServiceList();
        return this;
    }
}
