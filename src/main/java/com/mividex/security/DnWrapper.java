/*
 * Normalizes a distinguished-name string into a list of its comma-separated pieces. The
 * constructor strips every space, splits on commas and sorts; toString joins the pieces back with
 * commas, and equals compares those joined strings.
 */
package com.mividex.security;

import com.mividex.driver.log.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DnWrapper {
	private static final String TAG = DnWrapper.class.getSimpleName();
	private static final String SEPERATOR = ",";
	private List mKeyValuePairList = null;
	public DnWrapper(String dn) {
		mKeyValuePairList = new ArrayList();
		String tmp = dn.replaceAll(" ", "");
		String[] strList = tmp.split(SEPERATOR);
		for(String str:strList) {
			mKeyValuePairList.add(str);
		}
		
		// sorted so that DNs with the same pairs in another order compare equal
		Collections.sort(mKeyValuePairList);
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) {
			return false;
		}
		
		// Compares against obj.toString(), so any object whose text is already in sorted,
		// space-free form can compare equal; for example "O=x, CN=a" and "CN=a,O=x" both become
		// "CN=a,O=x".
		return toString().equals(obj.toString());
	}
	@Override
	public String toString() {
		String s = "";
		int sz = mKeyValuePairList.size();
		if(sz == 0) {
			return s;
		}
		for(int i = 0; i < sz - 1; i++) {
			s += (String)mKeyValuePairList.get(i);
			s += SEPERATOR;
		}
		
		s += (String)mKeyValuePairList.get(sz - 1);
		DebugLog.e();
		return s;
	}
}
