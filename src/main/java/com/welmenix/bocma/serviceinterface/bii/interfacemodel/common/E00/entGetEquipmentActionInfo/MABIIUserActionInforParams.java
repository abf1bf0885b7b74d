/*
 * Wraps the list of MABIIUserActionInfo records that is sent as params.list. The request params
 * class iterates it directly, so it must be set, even if empty, before serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

import java.io.Serializable;
import java.util.List;

/**获取用户行为params标签内的K-V
 * @Title: MABIIUserActionInforParams.java
 */
public class MABIIUserActionInforParams implements Serializable{

	private static final long serialVersionUID = 7201909962187596686L;
	
	private List<MABIIUserActionInfo> list;

	public List<MABIIUserActionInfo> getList() {
		return list;
	}

	public void setList(List<MABIIUserActionInfo> list) {
		this.list = list;
	}
}
