/*
 * Converts a non-direct payee list result into payeeListResModel, creating one
 * MEBPayeeListResModel per service row in the same order; parseResultModel returns this.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList.MABIIEntRemitUnDirPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公汇款非直联收款人列表
 */

public class MEBEntRemitUnDirPayeeListResult extends MEBBaseResultModel <MEBEntRemitUnDirPayeeListResult> {

	/**
	 * 列表信息
	 */
	public List<MEBPayeeListResModel> payeeListResModel = new ArrayList<MEBPayeeListResModel>();

	@Override
	public MEBEntRemitUnDirPayeeListResult parseResultModel(Object result) {
		// The argument must be a MABIIEntRemitUnDirPayeeListResult and its payee list must be
		// non-null. An empty list leaves payeeListResModel empty, and rows from a second parse are
		// appended after the first.
		MABIIEntRemitUnDirPayeeListResult temp = (MABIIEntRemitUnDirPayeeListResult) result;
		List<MABIIPayeeListResModel> list = temp.getPayeeList();
		for (MABIIPayeeListResModel MAB : list) {
			MEBPayeeListResModel MEB = new MEBPayeeListResModel();
			MEB.payeeId = MAB.getPayeeId();
			MEB.payeeAlias = MAB.getPayeeAlias();
			MEB.payeeAccNum = MAB.getPayeeAccNum();
			MEB.payeeAccName = MAB.getPayeeAccName();
			MEB.bankName = MAB.getBankName();
			payeeListResModel.add(MEB);
		}

		return this;
	}

	/**
	 * Row model with public fields set directly by parseResultModel; values are copied as
	 * returned, with no empty-string substitution.
	 */
	public class MEBPayeeListResModel {

		/**
		 * 收款人客户ID
		 */
		public String payeeId;
		/**
		 * 收款人别名
		 */
		public String payeeAlias;
		/**
		 * 收款人账号
		 */
		public String payeeAccNum;
		/**
		 * 收款人户名
		 */
		public String payeeAccName;
		/**
		 * 开户行名称
		 */
		public String bankName;
	}
}
