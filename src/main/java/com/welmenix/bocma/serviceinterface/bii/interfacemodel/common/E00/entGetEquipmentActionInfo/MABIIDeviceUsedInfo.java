package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

/**
 * 设备使用信息，作为上报报文的 header：
 * {custNo,model,RAM,ROM,usedROM,resolution,osVersion,productName,firstUse,versionNo}
 */
public class MABIIDeviceUsedInfo {

	private String custNo;
	private String model;
	private String RAM;
	private String ROM;
	private String usedROM;
	private String resolution;
	private String osVersion;
	private String productName;
	/** 是否首次使用："1" 是，"0" 否 */
	private String firstUse;
	private String versionNo;

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getRAM() {
		return RAM;
	}

	public void setRAM(String RAM) {
		this.RAM = RAM;
	}

	public String getROM() {
		return ROM;
	}

	public void setROM(String ROM) {
		this.ROM = ROM;
	}

	public String getUsedROM() {
		return usedROM;
	}

	public void setUsedROM(String usedROM) {
		this.usedROM = usedROM;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getFirstUse() {
		return firstUse;
	}

	public void setFirstUse(String firstUse) {
		this.firstUse = firstUse;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
}
