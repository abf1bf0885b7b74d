/*
 * Parses a notice list reply into a count and a list of notice records. It reuses the record type
 * nested in MEBEntCndNoticeforDepListResultSModel, so both notice queries yield the same entry
 * class.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIICndNoticeListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCndNoticeListResultSModel extends MEBBaseResultModel<MEBEntCndNoticeListResultSModel> {
	// 总条数
	public String count;
	// 数据列表
	public List<MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel> cndNoticeList = new ArrayList<MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel>();

	/**
	 * Casts the reply to MABIIEntCndNoticeListResult, which throws ClassCastException for other
	 * types. It then overwrites count and appends one record per reply item in order, copying six
	 * strings each; earlier entries stay in cndNoticeList.
	 */
	@Override
	public MEBEntCndNoticeListResultSModel parseResultModel(Object resultModel) {
		// 解析返回报文
		MABIIEntCndNoticeListResult result = (MABIIEntCndNoticeListResult) resultModel;
		count = result.getCount();
		List<MABIICndNoticeListResModel> rCndNoticeList = result.getCndNoticeList();
		for (int i = 0; i < rCndNoticeList.size(); i++) {
			// 条目类型是 MEBEntCndNoticeforDepListResultSModel 的内部类，需要外部实例来创建
			MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel resModel = new MEBEntCndNoticeforDepListResultSModel().new MEBCndNoticeListResModel();
			resModel.dueTakeMode = rCndNoticeList.get(i).getDueTakeMode();
			resModel.noticeCreatedDate = rCndNoticeList.get(i).getNoticeCreatedDate();
			resModel.noticeNo = rCndNoticeList.get(i).getNoticeNo();
			resModel.noticeStatus = rCndNoticeList.get(i).getNoticeStatus();
			resModel.noticeWithdrawAmount = rCndNoticeList.get(i).getNoticeWithdrawAmount();
			resModel.noticeWithdrawDate = rCndNoticeList.get(i).getNoticeWithdrawDate();
			cndNoticeList.add(resModel);
		}
		return this;
	}

}
