/*
 * Builds the paged request for listing a wealth account's product positions. The caller sets the
 * refresh flag, account id, current index, function id and page size, and transformParamsModel
 * copies them into the service parameter object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIEntFinWealthProductPositionQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 个人理财产品持仓查询接口 entFinWealthProductPositionQueryList
 */
public class MEBEntFinWealthProductPositionQueryListParamSModel extends
		MEBBaseParamsModel {
	// 刷新标识
	public String _refresh;
	// 财富账号
	public String wealthAccountId;
	// 当前序号
	public String currentIndex;
	// 功能代码
	public String functionId;
	// 页记录数
	public String pageSize;

	@Override
	public Object transformParamsModel() {
		// Paging values stay strings and are not range-checked here, so a pageSize of "0" or ""
		// reaches the service unchanged.
		MABIIEntFinWealthProductPositionQueryListParams params = new MABIIEntFinWealthProductPositionQueryListParams();
		params.set_refresh(_refresh);
		params.setWealthAccountId(wealthAccountId);
		params.setCurrentIndex(currentIndex);
		params.setFunctionId(functionId);
		params.setPageSize(pageSize);
		return params;
	}
}
