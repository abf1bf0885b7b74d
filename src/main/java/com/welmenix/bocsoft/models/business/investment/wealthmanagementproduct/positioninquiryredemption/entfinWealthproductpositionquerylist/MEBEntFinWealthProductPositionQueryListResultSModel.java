/*
 * Turns the position-list reply into a model with account-level fields and a list of per-product
 * rows. parseResultModel casts the raw result and copies the account number, name, bank, currency,
 * total balance and record count. It then walks the server's position list in order, building one
 * MEBWealthProductResultPack per entry and appending it to wealthFinPositonList. The packs carry
 * holding figures, dates and flags under field names that mostly match those of the
 * dividend-change request model, and every value stays a string.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIEntFinWealthProductPositionQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIWealthProductResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人理财产品持仓查询接口 entFinWealthProductPositionQueryList
 */
public class MEBEntFinWealthProductPositionQueryListResultSModel extends
		MEBBaseResultModel<MEBEntFinWealthProductPositionQueryListResultSModel> {

	// 账号
	public String accountNo;
	// 户名
	public String accountName;
	// 币种
	public String currency;
	// 账户总余额
	public String allBal;
	// 记录数
	public String recordNumber;
	// 银行名称
	public String bankName;
	// 持仓列表
	public List<MEBWealthProductResultPack> wealthFinPositonList = new ArrayList<MEBWealthProductResultPack>();

	@Override
	public MEBEntFinWealthProductPositionQueryListResultSModel parseResultModel(
			Object resultModel) {
		MABIIEntFinWealthProductPositionQueryListResult result = (MABIIEntFinWealthProductPositionQueryListResult) resultModel;
		accountNo = result.getAccountNo();
		accountName = result.getAccountName();
		bankName = result.getBankName();
		currency = result.getCurrency();
		allBal = result.getAllBal();
		// recordNumber is copied as reported and is not compared with the list size, so the two
		// can differ.
		recordNumber = result.getRecordNumber();
		// The server list must be non-null, since size() is called on it. An empty list leaves
		// wealthFinPositonList as it was.
		List<MABIIWealthProductResult> list = result.getWealthFinPositonList();

		// Indexing keeps the server's order, so row i of the model matches entry i of the reply
		// when the model starts empty.
		for (int i = 0; i < list.size(); i++) {
			// Each entry gets its own pack, so later edits to one row cannot affect another.
			MEBWealthProductResultPack pack = new MEBWealthProductResultPack();
			pack.availableShares = list.get(i).getAvailableShares();
			pack.bonusType = list.get(i).getBonusType();
			pack.endDate = list.get(i).getEndDate();
			pack.expectedYieldPerYear = list.get(i).getExpectedYieldPerYear();
			pack.holdingShares = list.get(i).getHoldingShares();
			pack.interestBeginDate = list.get(i).getInterestBeginDate();
			pack.productCode = list.get(i).getProductCode();
			pack.productName = list.get(i).getProductName();
			pack.redeemFlag = list.get(i).getRedeemFlag();
			pack.redeemPrice = list.get(i).getRedeemPrice();
			pack.reviseBonusTypeFlag = list.get(i).getReviseBonusTypeFlag();
			pack.tradedPrice = list.get(i).getTradedPrice();
			pack.currencyCode=list.get(i).getCurrencyCode();
			pack.cashRemit=list.get(i).getCashRemit();
			pack.payProfit=list.get(i).getPayProfit();
			pack.minHodingShares=list.get(i).getMinHodingShares();
			pack.redeemBeginAmount=list.get(i).getRedeemBeginAmount();
			pack.partiallyRedeemFlag=list.get(i).getPartiallyRedeemFlag();
			pack.redeemBaseShares=list.get(i).getRedeemBaseShares();
			// The target list is created with the object and never cleared, so parsing twice into
			// one instance appends the second reply after the first. For example, two replies of 3
			// entries give 6 rows, so use a fresh model per reply.
			wealthFinPositonList.add(pack);
		}

		return this;
	}
	
	/**
	 * Plain holder for one position row; of its twenty-two fields, parseResultModel fills
	 * nineteen.
	 */
	public static class MEBWealthProductResultPack{
		public String productCode;
		public String productName;
		public String partiallyRedeemFlag;
		public String functionID;
		public String bonusType;
		public String tradedShares;
		public String cashRemit;
		public String tradedPrice;
		public String currencyCode;
		public String availableShares;
		public String redeemPrice;
		public String expectedYieldPerYear;
		public String holdingShares;
		public String endDate;
		public String interestBeginDate;
		public String reviseBonusTypeFlag;
		public String redeemFlag;
		public String payProfit;
		public String minHodingShares;
		public String redeemBeginAmount;
		public String redeemBaseShares;
		public String furInf;


		/**
		 * The text lists twelve fields in a fixed order and leaves out others such as
		 * currencyCode, cashRemit and payProfit.
		 */
		@Override
		public String toString() {
			return "MEBWealthProductResultPack [productCode=" + productCode
					+ ", productName=" + productName + ", tradedPrice="
					+ tradedPrice + ", interestBeginDate=" + interestBeginDate
					+ ", endDate=" + endDate + ", holdingShares="
					+ holdingShares + ", availableShares=" + availableShares
					+ ", redeemPrice=" + redeemPrice
					+ ", expectedYieldPerYear=" + expectedYieldPerYear
					+ ", bonusType=" + bonusType + ", redeemFlag=" + redeemFlag
					+ ", reviseBonusTypeFlag=" + reviseBonusTypeFlag + "]";
		}
		
		
		
	}

}
