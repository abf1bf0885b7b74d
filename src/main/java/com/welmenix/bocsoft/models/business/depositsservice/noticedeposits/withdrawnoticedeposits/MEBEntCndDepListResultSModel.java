/*
 * Converts a notice-deposit list reply into a count and a list of serializable deposit records.
 * parseResultModel casts the raw reply, then walks its deposit list by index. It copies seventeen
 * string values from each item into a new MEBCndDepListResult appended to cndDepList, and returns
 * this so parsing and reading can be chained.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIICndDepListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MEBEntCndDepListResultSModel extends 
MEBBaseResultModel<MEBEntCndDepListResultSModel> implements Serializable{
	
	private static final long serialVersionUID = 1L;
		// 总条数
		public String count;
		// 数据列表
		public List<MEBCndDepListResult> cndDepList = new ArrayList<MEBCndDepListResult>();

		/**
		 * The argument must be a MABIIEntCndDepListResult, or the cast throws ClassCastException.
		 * count is overwritten on each call, while cndDepList only grows.
		 */
		@Override
		public MEBEntCndDepListResultSModel parseResultModel(Object resultModel) {
			// 解析返回报文
			MABIIEntCndDepListResult result = (MABIIEntCndDepListResult) resultModel;
			count = result.getCount();
			List<MABIICndDepListResult> cndDepLists = result.getCndDepList();
			// A reply list of size 0 adds nothing, and a null list throws NullPointerException at
			// size(). For size 3, get(0) through get(2) each become one entry, in that order.
			for (int i = 0; i < cndDepLists.size(); i++) {
				MEBCndDepListResult cndDep = new MEBCndDepListResult();
				cndDep.accountBranchName = cndDepLists.get(i).getAccountBranchName();
				cndDep.accountId = cndDepLists.get(i).getAccountId();
				cndDep.accountName = cndDepLists.get(i).getAccountName();
				cndDep.accountNum = cndDepLists.get(i).getAccountNum();
				cndDep.bookNo = cndDepLists.get(i).getBookNo();
				cndDep.currencyCode = cndDepLists.get(i).getCurrencyCode();
				cndDep.depAmount = cndDepLists.get(i).getDepAmount();
				cndDep.depNo = cndDepLists.get(i).getDepNo();
				cndDep.depType = cndDepLists.get(i).getDepType();
				cndDep.dueDate = cndDepLists.get(i).getDueDate();
				cndDep.noticeActBranchName = cndDepLists.get(i).getNoticeActBranchName();
				cndDep.noticeActId = cndDepLists.get(i).getNoticeActId();
				cndDep.noticeActName = cndDepLists.get(i).getNoticeActName();
				cndDep.noticeActNum = cndDepLists.get(i).getNoticeActNum();
				cndDep.rate = cndDepLists.get(i).getRate();
				cndDep.ronFloat = cndDepLists.get(i).getRonFloat();
				cndDep.valueDate = cndDepLists.get(i).getValueDate();
				cndDepList.add(cndDep);
				
			}
			return this;
		}

		
		/**
		 * Static nested and Serializable, so entries are created without an outer instance. All
		 * values stay the reply's raw strings.
		 */
		public static class MEBCndDepListResult implements Serializable{
			
			private static final long serialVersionUID = 1L;
			// 账号ID
			public String accountId;
			// 币种
			public String currencyCode;
			// 账号
			public String accountNum;
			// 账号别名
			public String accountName;
			// 账户分行名称
			public String accountBranchName;
			// 起存日期
			public String valueDate;
			// 支取日期 
			public String dueDate;
			// 存款金
			public String depAmount;
			// 通知存期
			public String depType;
			// 利率
			public String rate;
			// 存折号
			public String bookNo;
			// 存款账户
			public String noticeActId;
			// 存款账户账号
			public String noticeActNum;
			// 存款账户别名
			public String noticeActName;
			// 开户行名称
			public String noticeActBranchName;
			// 存款编号
			public String depNo;
			// 浮动利率
			public String ronFloat;
			
			
		}
		
}
