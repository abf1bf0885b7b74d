/*
 * Flattens a login-info query result into simple lists for the rest of the app. parseResultModel
 * keeps only the role id from each operator role, takes the privilege and service lists as they
 * are, and rebuilds each customer as a MEBCustomerSModel with four copied values.
 */
package com.welmenix.bocsoft.models.business.common.entlogininfoquery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIICustomerResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryResult;
import com.welmenix.bocsoft.models.business.common.customer.MEBCustomerSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntLoginInfoQueryResultSModel extends MEBBaseResultModel<MEBEntLoginInfoQueryResultSModel>{


    /**
     * Holds role ids only; any other data on the role entries is dropped.
     */
    public List<String> oprRole = new ArrayList<String>();		//操作员角色
    						//客户列表
    public List<MEBCustomerSModel> customerList = new ArrayList<MEBCustomerSModel>();
    /**
     * Not initialised here, so it stays null until parseResultModel runs.
     */
    public List<String>  privilegList ; 		//权限列表
    public List<String>	serviceList ;			//服务ID列表


    @Override
    public MEBEntLoginInfoQueryResultSModel parseResultModel(Object resultModel) {

        MABIIEntLoginInfoQueryResult mabIIInfo =
                (MABIIEntLoginInfoQueryResult)resultModel;
        // getOprRole() is called on every loop pass, so it must keep returning the same list for
        // the indexing to stay consistent.
        for(int i = 0;i<mabIIInfo.getOprRole().size();i++)
        {
        	oprRole.add(mabIIInfo.getOprRole().get(i).getRoleId());
        }
        // These two fields refer to whatever list objects the getters return; no copy is made
        // here.
        privilegList = mabIIInfo.getPrivilegList();
        serviceList = mabIIInfo.getServiceList();
        // Only customerId, customerName, customerSpecialType and customerType are carried over
        // into each new customer model.
        for (MABIICustomerResModel customModel : mabIIInfo.getCustomerList()) {
        	MEBCustomerSModel cusModel = new MEBCustomerSModel();
			cusModel.customerId = customModel.getCustomerId();
			cusModel.customerName = customModel.getCustomerName();
			cusModel.customerSpecialType = customModel.getCustomerSpecialType();
			cusModel.customerType = customModel.getCustomerType();
        	customerList.add(cusModel);
		}
        return this;	
    }
}
