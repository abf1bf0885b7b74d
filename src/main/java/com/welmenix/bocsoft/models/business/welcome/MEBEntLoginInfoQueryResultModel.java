/*
 * Flattens an enterprise login info query result into lists of role ids, privileges, services and
 * customer summaries. Each role entry is reduced to its role id, and each customer entry is copied
 * into a new MEBCustomerSModel. Every list is written to the debug log as it is read.
 */
package com.welmenix.bocsoft.models.business.welcome;

import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIICustomerResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryResult;
import com.welmenix.bocsoft.models.business.common.customer.MEBCustomerSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntLoginInfoQueryResultModel extends
		MEBBaseResultModel<MEBEntLoginInfoQueryResultModel> {

	/**
	 * Starts empty and is only appended to, so parsing twice on one instance keeps the roles from
	 * the earlier result.
	 */
	public List<String> oprRole = new ArrayList<String>();
	public List<String> privilegList;
	public List<String> serviceList;
	/**
	 * Like oprRole, this list is appended to on each parse rather than replaced.
	 */
	public List<MEBCustomerSModel> customerList = new ArrayList<MEBCustomerSModel>();

	public MEBEntLoginInfoQueryResultModel parseResultModel(Object obj) {
		MABIIEntLoginInfoQueryResult resultModel = (MABIIEntLoginInfoQueryResult) obj;

		for (int i = 0; i < resultModel.getOprRole().size(); i++) {
			this.oprRole.add(resultModel.getOprRole().get(i).getRoleId());
			Log.d("feib", "----->oprRole" + oprRole.get(i));
		}

		// Stores the list reference that the getter returns instead of copying its entries, unlike
		// oprRole; getPrivilegList and getServiceList must not return null, because size() is
		// called on each of them next.
		this.privilegList = resultModel.getPrivilegList();

		for (int i = 0; i < this.privilegList.size(); i++) {
			Log.d("feib", "----->privilegList" + privilegList.get(i));
		}

		this.serviceList = resultModel.getServiceList();

		for (int i = 0; i < this.serviceList.size(); i++) {
			Log.d("feib", "----->serviceList" + serviceList.get(i));
		}

		MABIICustomerResModel customListTempModle;
		MEBCustomerSModel customListTempModel;
		for (int j = 0; j < resultModel.getCustomerList().size(); j++) {
			customListTempModle = resultModel.getCustomerList().get(j);
			customListTempModel = new MEBCustomerSModel();
			customListTempModel.customerId = customListTempModle.getCustomerId();
			customListTempModel.customerName = customListTempModle.getCustomerName();
			customListTempModel.customerSpecialType = customListTempModle.getCustomerSpecialType();
			customListTempModel.customerType = customListTempModle.getCustomerType();
			this.customerList.add(customListTempModel);
		}

		return this;
	}

}
