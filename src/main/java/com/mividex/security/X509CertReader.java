/*
 * Reads display fields from one X509Certificate and classifies its validity. checkCerValidity
 * first lets checkValidity decide between expired and not yet valid. Only for a currently valid
 * certificate does it format today and the notAfter date as yyyyMMdd strings and measure the day
 * gap between them with compareTime. Holder and issuer names are cut from the subject or issuer DN
 * text by getCnFromDn.
 */
package com.mividex.security;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class X509CertReader {
	public final static int CER_VALID = 0;
	public final static int CER_EXPIRED = 1;
	public final static int CER_NOTYETVALID = 2;
	public final static int CER_DUE = 3;
	public final static int CER_DUEDAYS = 30;
	
	X509Certificate mX509Cert = null;
	public X509CertReader(X509Certificate x509Cert) {
		mX509Cert = x509Cert;	
	}
	
	public int checkCerValidity(){
		int ret = CER_VALID;
		try{
			mX509Cert.checkValidity();
		}catch(CertificateExpiredException e) {
			ret = CER_EXPIRED;
		}catch(CertificateNotYetValidException e) {
			ret = CER_NOTYETVALID;
		}
		
		if(ret == CER_VALID) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String todayTime = sdf.format(new Date());
			String cerEndTime = getCerNotAfter();
			// A certificate ending 10 days from today gives a gap of 10, which is below
			// CER_DUEDAYS, so the result is CER_DUE instead of CER_VALID.
			if(compareTime(cerEndTime, todayTime) < CER_DUEDAYS)
				ret = CER_DUE;
		}
		
		return ret;
	}
	
	protected long compareTime(String time1, String time2) {
		long days = 0;
		try {
			DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			Date d1 = sdf.parse(time1);
			Date d2 = sdf.parse(time2);
			
			// Whole days from time2 to time1, negative when time1 is earlier; integer division
			// drops any partial day. If either string fails to parse, the exception is printed and
			// 0 is returned.
			days = (d1.getTime() - d2.getTime())/(1000*60*60*24);
		}catch(Exception e) {
			e.printStackTrace();
		}
		 
		return days;
	}
	
	public String getCerNotAfter() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");		
		return sdf.format(mX509Cert.getNotAfter());
	}
	
	public String getCerNotBefore() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");		
		return sdf.format(mX509Cert.getNotBefore());
	}
	
	public String getCerSigAlgName() {
		return mX509Cert.getSigAlgName();
	}
	
	public String getCerType() {
		return mX509Cert.getType();
	}
	
	public String getCerValidity() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return getCerNotBefore() + " - " + getCerNotAfter();
	}
	public String getCerVersion() {
		return "V" + mX509Cert.getVersion();
	}
	
	public String getCnFromDn(String dn) {
		String cn = "";
		
		if(dn.length() < 4) {
			return cn;
		}
		// A missing "CN=" makes indexOf return -1, so start becomes 2 and fails the start < 3
		// test. For "CN=abc,O=x", start is 3, the next comma is at 6, and the result is "abc".
		int start = dn.indexOf("CN=") + 3;
		if(start < 3 ||
		   start >= dn.length()){
			return cn;
		}
		
		int end = dn.indexOf(",", start);
		
		if(end == -1) {
			end = dn.length();
		}
		
		cn = dn.substring(start, end);
		return cn;
	}
	
	public String getHolderCn(){
		return getCnFromDn(mX509Cert.getSubjectDN().toString());
	}
	
	public String getIssuerCn(){
		return getCnFromDn(mX509Cert.getIssuerDN().toString());
	}
}
