/*
 * Fills a new CommDetailViewModel with fixed strings and returns it. appointTransDate starts as
 * "2014-1-1" and most other assigned fields get "aaa". The nested CommDetailViewModel holds one
 * time deposit's detail as public String fields, with no logic of its own. Fields this method
 * never assigns, such as rate, cdPeriod, endDateDeal, autoDepositFlag and termAccBranchName, stay
 * null.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.common;

public class MEBTimeDepositsCommDetailModelUtils {
	public static CommDetailViewModel getTestModel(){
		CommDetailViewModel model=new CommDetailViewModel();
		model.appointTransDate="2014-1-1";
		model.currentAccountId="aaa";
		model.termAccountId="aaa";
		model.currentAccount="aaa";
		model.currentAccountName="aaa";
		model.curAccBranchName="aaa";
		model.termAccount="aaa";
		model.termAccountName="aaa";
		model.transId="aaa";
		model.businessId="aaa";
		model.depositType="aaa";
		model.depositCurCode="aaa";
		model.depositAmount="aaa";
		model.depositMode="aaa";
		model.withDrawAmount="aaa";
		model.withDrawMode="aaa";
		model.dueDate="aaa";
		model.valueDate="aaa";
		model.returnCode="aaa";
		model.cdNO="aaa";
		model.transStatus="aaa";
		
		model.depositDate="aaa";
		model.depositMode="aaa";
		model.businessType="aaa";
		model.firstConsignDate="aaa";
		model.appointTransDate="aaa";
		model.finalAuthDate="aaa";
		model.lastDate="aaa";
		
		return model;
	}
	/**
	 * Static nested class, so it can be created without an outer instance. Every field is a
	 * nullable String, and a field nobody assigns stays null.
	 */
	public static  class CommDetailViewModel{
		public String appointTransDate;//预约日期yyyy-MM-dd
		// 交易id
		public String transId;
		public String endDateDeal; //到期处理
		//活期账户Id,可用这个通过账户详情查询接口获取到活期账户详情
		public String currentAccountId;
		//定期账号
		public String termAccountId;
		// 业务号(理财产品业务号)
		public String businessId;
		//到期日
		public String dueDate;
		//valueDate 起息日
		public String valueDate;
		public String returnCode;//是否提前支取
		public String cdNO;
		public String transStatus;
		public String withDrawMode; //预约提前支取方式
		public String cdPeriod; //存期
		
		public String depositType;//通过存单种类code在对应的code list中取相应的文字描述"00412"
		public String depositCurCode;//存单币种
		public String depositAmount;
		public String depositMode;//通过存款方式code在对应的code list中取相应的文字描述“普通类”
		public String withDrawAmount; //提前支取时有该值
		public String autoDepositFlag;
		
		//活期账号信息
		public String currentAccount;
		public String currentAccountName;
		public String curAccBranchName;

		//定期账号信息
		public String termAccount;
		//定期账号名称
		public String termAccountName;
		public String depositDate; //本次存入日
		public String businessType;
		public String firstConsignDate;
		public String finalAuthDate;
		public String lastDate;
		public String rate;//利率
		public String termAccBranchName; //定期开户行或定期账号所在支行名称
		public String rateMode; //利率类型 0：基准利率；1：固定利率；2：浮动利率
		public String rateDate; //利率起始日
		public String floatValue; //浮动百分比
		public String highLimit; //利率上限
		public String lowLimit; //利率下限
		public String furInfo; //扩展

	}
}
