/*
 * Builds the interface-layer request for deleting modified remittances from transIdList.
 * transformParamsModel copies each pack's transaction id and timestamp pair into a new
 * MABIITransIdListParams, keeping list order, and returns the filled request as a plain Object.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIIEntRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIITransIdListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitModDeleteParamsModel extends MEBBaseParamsModel {

	public List<MEBTransIdListParamsPack> transIdList = new ArrayList<MEBTransIdListParamsPack>();

	public static class MEBTransIdListParamsPack {

		public String transId;

		public String timestampTime;

		public String timestampNanos;

	}

	@Override
	public Object transformParamsModel() {
		MABIIEntRemitModDeleteParams params = new MABIIEntRemitModDeleteParams();
		List<MABIITransIdListParams> param = new ArrayList<MABIITransIdListParams>();

		// An empty transIdList still produces a request, whose id list is empty rather than null.
		for (MEBTransIdListParamsPack paramPack : transIdList) {
			MABIITransIdListParams item = new MABIITransIdListParams();
			item.setTransId(paramPack.transId);
			item.setTimestampTime(paramPack.timestampTime);
			item.setTimestampNanos(paramPack.timestampNanos);
			param.add(item);
		}
		params.setTransIdList(param);
		return params;
	}
}
