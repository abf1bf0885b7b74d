/*
 * Holds one recorded user action as three strings: module number, function number and operation
 * time. All three are given at construction and can be changed through setters. Instances are
 * collected in MABIIUserActionInforParams, and each one becomes a moduleNo/functionNo/oprTime
 * object in the serialized request. toString lists the three values on one line.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

import java.io.Serializable;

/**
 * @Title: MABIIUserActionInfo.java
 * @Description: 获取用户行为信息参数实体类
 */
public class MABIIUserActionInfo implements Serializable{

	private static final long serialVersionUID = 6585617539746521704L;
	
	private String moduleNo; //模块编号
	private String functionNo; //功能编号
	private String oprTime; //操作时间
	
	public MABIIUserActionInfo(String moduleNo, String functionNo, String oprTime) {
		super();
		this.moduleNo = moduleNo;
		this.functionNo = functionNo;
		this.oprTime = oprTime;
	}
	
	public String getModuleNo() {
		return moduleNo;
	}
	public void setModuleNo(String moduleNo) {
		this.moduleNo = moduleNo;
	}
	public String getFunctionNo() {
		return functionNo;
	}
	public void setFunctionNo(String functionNo) {
		this.functionNo = functionNo;
	}
	public String getOprTime() {
		return oprTime;
	}
	public void setOprTime(String oprTime) {
		this.oprTime = oprTime;
	}
	
	@Override
	public String toString() {
		return "MABIIUserActionInfo [moduleNo=" + moduleNo + ", functionNo=" + functionNo + ", oprTime=" + oprTime + "]";
	}
}
