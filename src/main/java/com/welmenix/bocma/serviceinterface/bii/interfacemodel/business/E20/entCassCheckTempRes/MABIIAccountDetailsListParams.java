package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckTempRes;

/**
 * accountDetailList 中的一条异议明细：{voucherNo,modifyDate,unConformDetail,amount,summary}
 */
public class MABIIAccountDetailsListParams {

	private String voucherNo;
	private String modifyDate;
	private String unConformDetail;
	private String amount;
	private String summary;

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getUnConformDetail() {
		return unConformDetail;
	}

	public void setUnConformDetail(String unConformDetail) {
		this.unConformDetail = unConformDetail;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
