/*
 * Maps the criteria for the payee list query onto the interface request: ordering fields, alias,
 * account number, a list of account names, account type, flag, and the current index and page size
 * used for paging.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList.MABIIEntPayeeQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * @类名: MEBEntPayeeQueryListParamsModel
 * @功能描述: 收款人列表查询参数模型
 */
public class MEBEntPayeeQueryListParamsModel extends MEBBaseParamsModel {

	/**
	 * order
	 */
	public String order;
	
	/**
	 * orderType
	 */
	public String orderType;
	
	/**
	 * 别名
	 */
	public String payeeAlias;
	
	/**
	 * 核算号
	 */
	public String payeeAccNum;
	
	/**
	 * 账户名称
	 */
	public List<String> payeeAccNameList;
	
	/**
     * 收款人帐户类型
     */
	public String payeeAccType;
	
	/**
     *BOC标志
     */
	public String bocFlag;
	
	/**
     *当前页
     */
	public String currentIndex;
	
	/**
     *分页大小
     */
	public String pageSize;
	@Override
	public Object transformParamsModel() {
		MABIIEntPayeeQueryListParams reqParams = new MABIIEntPayeeQueryListParams();
		reqParams.setOrder(order);
		reqParams.setOrderType(orderType);
		reqParams.setPayeeAlias(payeeAlias);
		reqParams.setPayeeAccNum(payeeAccNum);
		// Only the name-list setter is wrapped in try/catch. If it throws, the stack trace is
		// printed and the list is left unset, while the remaining criteria are still copied and
		// the request is still returned.
		try {
			reqParams.setPayeeAccNameList(payeeAccNameList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		reqParams.setPayeeAccType(payeeAccType);
		reqParams.setBocFlag(bocFlag);
		// Paging values are strings and pass through unchanged. Nothing here converts them to
		// numbers or bounds them, so an empty or negative value reaches the request as given.
		reqParams.setCurrentIndex(currentIndex);
		reqParams.setPageSize(pageSize);
		
		return reqParams;
	}
	
	

}
