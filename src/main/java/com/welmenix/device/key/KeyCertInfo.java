/*
 * Mutable bean for a key certificate's holder, issuer and validity dates, all kept as strings;
 * MEBKeyDriverInterface copies the four values into its model after asking a driver for the
 * certificate.
 */
package com.welmenix.device.key;

/** The key's certificate: subject, issuer and validity dates (yyyyMMdd). */
public class KeyCertInfo {

	private String owner;
	private String publisher;
	/**
	 * Kept as yyyyMMdd text, so two dates in that form compare correctly as strings.
	 */
	private String startDate;
	private String expiredDate;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}
}
