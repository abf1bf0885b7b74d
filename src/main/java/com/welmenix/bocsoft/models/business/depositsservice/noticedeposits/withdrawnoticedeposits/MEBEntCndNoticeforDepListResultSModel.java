/*
 * Parses the per-deposit notice list reply into a count and a list of notice records. It also
 * defines the record class that MEBEntCndNoticeListResultSModel fills.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList.MABIIEntCndNoticeforDepListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList.MABIIListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCndNoticeforDepListResultSModel extends MEBBaseResultModel<MEBEntCndNoticeforDepListResultSModel> {
	// 总条数
	public String count;
	// 数据列表
	public List<MEBCndNoticeListResModel> cndNoticeList = new ArrayList<MEBCndNoticeListResModel>();

	/**
	 * Casts the reply to MABIIEntCndNoticeforDepListResult, which throws ClassCastException for
	 * other types. It overwrites count, then appends one record per item of getList in order. A
	 * repeated call adds to the entries already there, and a null list throws at size().
	 */
	@Override
	public MEBEntCndNoticeforDepListResultSModel parseResultModel(Object resultModel) {
		// 解析返回报文
		MABIIEntCndNoticeforDepListResult result = (MABIIEntCndNoticeforDepListResult) resultModel;
		count = result.getCount();
		List<MABIIListResult> rCndNoticeList = result.getList();
		for (int i = 0; i < rCndNoticeList.size(); i++) {
			MEBCndNoticeListResModel resModel = new MEBCndNoticeListResModel();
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

	/**
	 * An inner class, not a static one, so every record is tied to an enclosing instance and code
	 * outside this class needs an outer object to create one.
	 */
	public class MEBCndNoticeListResModel {
		// 通知编号
		public String noticeNo;
		// 预约支取方式
		public String dueTakeMode;
		// 申请日期
		public String noticeCreatedDate;
		// 申请状态
		public String noticeStatus;
		// 通知金额
		public String noticeWithdrawAmount;
		// 通知支取日期
		public String noticeWithdrawDate;
	}

}
