package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList.MABIIEntRapidRemitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 跨行汇款-授权-列表查询接口的参数{@link MEBEntRapidRemitAuthListParamsSModel}
 */

public class MEBEntRapidRemitAuthListParamsSModel extends MEBBaseParamsModel {

	/**
	 * 排序方式: 0-升序 1-降序{String}
	 */
	public String order;
	/**
	 * 排序类型:1-根据交易序号排序 2-根据交易状态排序 3-根据新收付系统交易流水号排序 4-根据批量序号排序 5-根据业务编号排序
	 * 6-根据签名验签代码排序 7-根据付款人账号流水号排序 8-根据付款人名称排序 9-根据收款人账号排序 10-根据收款人流水号排序 11-根据收款人名称排序
	 * 12-根据交易金额排序 13-根据交易类型排序 14-根据批转通标志排序 15-根据退票通标志排序 16-根据转账发送日期排序 17-跨行汇款签名验签失败 18-根据本地复核提交日期排序
	 * 19-根据跨行复核提交日期排序 20-根据授权提交日期排序 21-根据电子终审提交日期排序 22-根据系统（联行）主管授权提交日期排序
	 * 23-根据不足头寸置待处理标志排序 24-根据最低成交价排序 25-根据最高成交价排序{String}
	 */
	public String orderType;
	/**
	 * 交易类型:1-本地行跨行转账 2-预约 3-其它{String}
	 */
	public String transType;
	/**
	 * 付款人流水号（存折号/卡号/存单号）{String}
	 */
	public String payerId;
	/**
	 * 付款人名称{String}
	 */
	public String payerName;
	/**
	 * 付款人账号{String}
	 */
	public String payerActno;
	/**
	 * 收款人流水号（存折号/卡号/存单号）{String}
	 */
	public String payeeId;
	/**
	 * 收款人名称{String}
	 */
	public String payeeName;
	/**
	 * 收款人账户{String}
	 */
	public String payeeActno;
	/**
	 * 第一条数据排序控制:0-小于 1-等于 2-大于{String}
	 */
	public String firstOpr;
	/***
	 * 交易金额:低限金额{String}
	 */
	public String lowLimit;
	/***
	 * 交易金额:高限金额{String}
	 */
	public String highLimit;
	/**
	 * 交易流水号(serialNumber){String}
	 */
	public String transId;

	/***
	 * 批量业务账务序号{String}
	 */
	public String batSeq;
	/**
	 * 起始日期{String}
	 */
	public String startDate;
	/**
	 * 结束日期{String}
	 */
	public String endDate;
	/***
	 * 当前第一条数据的序号{String}
	 */
	public String startIndex;
	/**
	 * 每页显示记录个数{String}
	 */
	public String pageSize;
	/**
	 * 异常标识:0-否 1-是{String}
	 */
	public String abnormalFlag;
    /***
     * 日期类型:1-成交日期 2-送入中心日期 3-记账日期 4-转账申请日期 5-授权提交日期{String}
     */
    public String dateType;

	/**
	 * Copies all twenty query fields one-to-one. No defaults, ranges or cross-field checks are
	 * applied here, so values must already use the codes listed on each field, such as order "0"
	 * or "1" and firstOpr "0" to "2".
	 */
	@Override
	public Object transformParamsModel(){
	    MABIIEntRapidRemitAuthListParams modelParams=new MABIIEntRapidRemitAuthListParams();
		modelParams.setOrder(order);
		modelParams.setOrderType(orderType);
		modelParams.setTransType(transType);
		modelParams.setPayerId(payerId);
		modelParams.setPayerName(payerName);
		modelParams.setPayerActno(payerActno);
		modelParams.setPayeeId(payeeId);
		modelParams.setPayeeName(payeeName);
		modelParams.setPayeeActno(payeeActno);
		modelParams.setFirstOpr(firstOpr);
		// Both limits are sent as strings. Nothing here checks that lowLimit does not exceed
		// highLimit or that either is numeric.
		modelParams.setLowLimit(lowLimit);
		modelParams.setHighLimit(highLimit);
		modelParams.setTransId(transId);
		modelParams.setBatSeq(batSeq);
        modelParams.setStartDate(startDate);
        modelParams.setEndDate(endDate);
		// startIndex and pageSize control paging together. They are forwarded as strings without
		// parsing, so a non-numeric value is not caught here.
		modelParams.setStartIndex(startIndex);
		modelParams.setPageSize(pageSize);
		modelParams.setAbnormalFlag(abnormalFlag);
		// dateType selects which date startDate and endDate filter on, using the codes on the
		// field.
		modelParams.setDateType(dateType);
		return modelParams;
	}
}
