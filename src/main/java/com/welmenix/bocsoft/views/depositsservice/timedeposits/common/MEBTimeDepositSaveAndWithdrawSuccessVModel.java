package com.welmenix.bocsoft.views.depositsservice.timedeposits.common;

/**
 * Field values for the save or withdraw success page. Most strings default to "" so the page can
 * show them unset, and so the amount fields can be wrapped in a span without a null check.
 */
public class MEBTimeDepositSaveAndWithdrawSuccessVModel {
	//头部表格
	public String demandAccName = "";  //活期户名
	public String demandAccNum = "";   //活期账号
	public String demandAccBank = "";  //活期开户行
	public String timeAccNum = "";     //定期账号
	public String timeAccName = "";    //定期户名
	public String timeAccBank = "";    //定期开户行
	
	
	//底部表格
	
	//存款信息
	public String customerApplicationNumber = "";//申请编号//
	public String customerBusinessNumber = "";//理财产品业务编号//
	public String depositNo = "";//存单序号//*****存入时无此项
	public String typDept = "";//存单种类//
	public String depositPeriod = "";//存单期限//
	public String currency = "";//币种//
	public String valueDate = "";//起息日//*****存入时无此项
	public String maturityDate = "";//到期日//*****存入时无此项
	public String CDamount = "";//可用金额//
	public String closingStatus = "";//是否轧差//*****存入时无此项
	public String withdrawalAmount = "";//支取金额//
	public String withdrawalMethod = "";//支取方式//
	public String drawingDate = "";//本次支取日//
	public String businessType = "";//业务类型//
	public String purpose = "";//用途//
	//存入相关
	public String depositMethod = ""; // 存入方式/存款方式
	public String depositingDate = ""; // 本次存入日/存款日期
	public String automaticRenewal = ""; // 到期处理/自动续存
	public String transactionStatus = "";//交易状态//
	public String amount = "";//金额//
	/**
	 * The rate fields have no default and stay null until assigned. The withdraw page formats rate
	 * as a number.
	 */
	public String rate;//利率//
	public String rateMode; //利率类型
	public String rateDate; //利率起始日
	public String floatValue; //浮动百分比
	public String highLimit; //利率上限
	public String lowLimit; //利率下限
	public String dueHandleMode; //到期处理方式/到期业务类型
	public String savAmount;
}
