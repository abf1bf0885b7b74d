/*
 * Holds one SMS notification setting as five string fields with plain getters and setters. Every
 * value, the three times and the limit included, starts as null and is stored and returned
 * unchanged, with no format check or conversion here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoSet;

/**
 * 短信通知设置的一项：userNewItemList:[{item,time1,time2,time3,limit}]
 */
public class MABIIUserNewItemListParams {

	private String item;
	private String time1;
	private String time2;
	private String time3;
	private String limit;

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getTime1() {
		return time1;
	}

	public void setTime1(String time1) {
		this.time1 = time1;
	}

	public String getTime2() {
		return time2;
	}

	public void setTime2(String time2) {
		this.time2 = time2;
	}

	public String getTime3() {
		return time3;
	}

	public void setTime3(String time3) {
		this.time3 = time3;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}
}
