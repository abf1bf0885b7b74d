/*
 * Converts the payee list query response into a total count and a list of payee packs.
 * parseResultModel reads totalNum, then copies each response entry field by field into a
 * MEBPayeeListResModelPack. Each pack includes SWIFT code, interbank number, customer name and the
 * same-name payee flag, which the add and modify result packs do not have.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList.MABIIEntPayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: MEBEntPayeeQueryListResultModel
 * @功能描述:收款人列表查询结果模型
 */
public class MEBEntPayeeQueryListResultModel extends MEBBaseResultModel<MEBEntPayeeQueryListResultModel> {

	/**
	 * The total is kept as the returned string and is not compared with payeeList.size() here.
	 */
	public String totalNum; // 无符号整数

	/**
	 * The list is created once and only appended to. Reusing the same instance for another page
	 * therefore accumulates entries instead of replacing them.
	 */
	public List<MEBPayeeListResModelPack> payeeList = new ArrayList<MEBPayeeListResModelPack>();

	@Override
	public MEBEntPayeeQueryListResultModel parseResultModel(Object model) {
			// The cast requires the list-query result type; any other object throws
			// ClassCastException.
			MABIIEntPayeeQueryListResult resultPack = (MABIIEntPayeeQueryListResult)model;
			
			totalNum = resultPack.getTotalNum();
			
			// There is no null check. A null payee list throws NullPointerException, and an empty
			// one leaves payeeList empty while totalNum is still set.
			List<MABIIPayeeListResModel> result = resultPack.getPayeeList();
            // Order is preserved: the third response entry becomes payeeList index 2. The loop
            // calls result.get(i) once per field, twenty-one times per entry.
            for (int i = 0; i < result.size(); i++) {
            	MEBPayeeListResModelPack dataModel = new MEBPayeeListResModelPack();
            	dataModel.bocFlag = result.get(i).getBocFlag();
            	dataModel.payeeAccId= result.get(i).getPayeeAccId(); //主键
            	dataModel.payeeAlias = result.get(i).getPayeeAlias(); // 别名
            	dataModel.payeeAccNum = result.get(i).getPayeeAccNum(); // 账号
            	dataModel.payeeAccName = result.get(i).getPayeeAccName(); // 户名
            	dataModel.bankName = result.get(i).getBankName(); // 银行名称
            	dataModel.cnapsCode = result.get(i).getCnapsCode(); // CNAPS号
            	dataModel.payeeAddress = result.get(i).getPayeeAddress(); //地址
            	dataModel.payeeFax = result.get(i).getPayeeFax(); // 传真
            	dataModel.payeeMobile = result.get(i).getPayeeMobile(); //电话号码
            	dataModel.payeeEmail = result.get(i).getPayeeEmail(); // 邮箱
            	dataModel.payeeType = result.get(i).getPayeeType(); // 收款人种类
            	dataModel.currencyCode = result.get(i).getCurrencyCode(); // 钞汇标志
            	dataModel.payeeIdentityNumber = result.get(i).getPayeeIdentityNumber();// 证件号码 
            	dataModel.payeeIdentityType = result.get(i).getPayeeIdentityType(); // 证件类型
            	dataModel.payBankCode = result.get(i).getPayBankCode(); // 结算行
            	dataModel.payBankName = result.get(i).getPayBankName(); // 结算行名称
            	// These four fields appear only in the list pack, not in the add or modify result
            	// packs.
            	dataModel.swiftId = result.get(i).getSwiftId();// SWIFT代码
            	dataModel.ibknum = result.get(i).getIbknum();// 联行号
            	dataModel.payeeCustName = result.get(i).getPayeeCustName();// 客户名称
            	dataModel.maintainFlag =result.get(i).getMaintainFlag();//同名收款人标志
            	// Each pack is added only after all twenty-one of its fields are set.
            	payeeList.add(dataModel);
            	
			}
            // Returns this instance for chaining.
            return this;
	}
	
	
	/**
	 * Holds one payee row as twenty-one strings. payeeAccId uses the same name as the field the
	 * modify and alias-check request models send.
	 */
	public static class MEBPayeeListResModelPack{

	    
	    public String bocFlag;
	    public String payeeAccId; //主键
	    public String payeeAlias; // 别名
	    public String payeeAccNum; // 账号
	    public String payeeAccName; // 户名
	    public String bankName; // 银行名称
	    public String cnapsCode; // CNAPS号
	    public String payeeAddress; //地址
	    public String payeeFax; // 传真
	    public String payeeMobile; //电话号码
	    public String payeeEmail; // 邮箱
	    public String payeeType; // 收款人种类
	    public String currencyCode; // 钞汇标志
	    public String payeeIdentityNumber; // 证件号码 
	    public String payeeIdentityType; // 证件类型
	    public String payBankCode; // 结算行
	    public String payBankName; // 结算行名称
	    public String swiftId;// SWIFT代码
	    public String ibknum;// 联行号
	    public String payeeCustName;// 客户名称
	    public String maintainFlag;//同名收款人标志
	    
	}
	
}
