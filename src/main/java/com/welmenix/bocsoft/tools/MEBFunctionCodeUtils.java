/*
 * Works out which transaction codes the logged-in user may use for a given function, filtering
 * fixed candidate lists against the service and privilege lists in MEBAppContext.loginInfo.
 * getFunctionCode4 and getFunctionCode5 return the permitted codes joined with dots. getTradeArray
 * turns them into display labels, with an "all" label first when more than one code remains.
 * Candidate order is kept and codes absent from the user's list are dropped. The static fields are
 * shared across calls and are overwritten by the calls that use them.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;

import java.util.ArrayList;
import java.util.List;

public class MEBFunctionCodeUtils {


	private static List<String> serviceList;// 服务列表
	private static List<String> privilegList;// 权限列表
	/**
	 * These are the level-4 candidates for getTradeArray; getFunctionCode4 splits the same two
	 * codes from its own literal.
	 */
	private static String[] tradeArray4 = new String[] { "EB020", "EB270"};
	/**
	 * getTradeArray fills this array in place for level 5. A functionID outside 0 to 4 leaves
	 * whatever an earlier call wrote, or three nulls before the first call.
	 */
	private static String[] tradeArray5 = new String[3];
	
	public static String getFunctionCode4(int functionCode) {
		String functionCodes = "";
		// Each call refreshes the shared serviceList from the current login. With no login there
		// is nothing to filter, so an empty string comes back.
		if (null != MEBAppContext.loginInfo)
			serviceList = MEBAppContext.loginInfo.serviceList;
		else
			return "";

		String[] codes = null;
		switch (functionCode) {
		case 10207000:
			codes = "EB020.EB270".split("\\.");
			break;			
		case 102060000:
			codes = "EB020.EB270".split("\\.");
			break;
		case 102080000:
			codes = "EB020.EB270".split("\\.");
			break;
		case 102070300:
			codes = "EB020.EB270".split("\\.");
			break;
		default:
			break;
		}
		// Codes are appended in candidate order, each with a leading dot. For example, with only
		// EB270 granted the loop builds ".EB270", which the strip below turns into "EB270"; with
		// nothing granted the result stays empty.
		if (null != codes) {
			for (int j = 0; j < codes.length; j++) {
				if (serviceList.contains(codes[j])) {
					functionCodes += "." + codes[j];
				}
			}
		}
		if (functionCodes.startsWith(".")) {
			functionCodes = functionCodes.substring(1);
		}
		return functionCodes;
	}
	
	public static String getFunctionCode5(int functionCode) {
		String functionCodes = "";
		if (null != MEBAppContext.loginInfo)
			privilegList = MEBAppContext.loginInfo.privilegList;
		else
			return "";

		String[] codes = null;
		switch (functionCode) {
		case 102060000:
			codes = "EF0203.EF0303.EF2703".split("\\.");// 授权
			break;
		case 102070210:
			codes = "EF0201.EF0301.EF2701".split("\\.");
			break;
		case 102080000:
			codes = "EF0205.EF0305.EF2705".split("\\.");// 操作记录查询
			break;
		case 102070200:
			codes = "EF0204.EF0304.EF2704".split("\\.");
			break;
		case 102070300:
			// These are the same three codes as case 102070210 but in a different order, and the
			// joined result keeps this order.
			codes = "EF0201.EF2701.EF0301".split("\\.");
			break;
		default:
			break;
		}
		if (null != codes) {
			for (int j = 0; j < codes.length; j++) {
				if (privilegList.contains(codes[j])) {
					functionCodes += "." + codes[j];
				}
			}
		}
		if (functionCodes.startsWith(".")) {
			functionCodes = functionCodes.substring(1);
		}
		return functionCodes;
	}
	
	
	/**
	 * 获取交易码数据
	 * @param mContext
	 * @param level 用户等级4或5
	 * @param functionID 功能以及：授权，操作查询，数据查询等
	 * @return
	 */
	public static String[] getTradeArray(Context mContext, String level, int functionID){
		
		String[] tradeArray = null;
		List<String> tradeList = new ArrayList<String>();
		
		// This method reads loginInfo without a null check, so it expects a logged-in session.
		if("4".equals(level)){
			
			for (int i = 0; i < tradeArray4.length; i++) {
				if(MEBAppContext.loginInfo.serviceList.contains(tradeArray4[i])){
					tradeList.add(tradeArray4[i]);
				}
			}
			// Slot 0 holds the "all" label unless exactly one code is available. Entry i of
			// tradeList is then labelled at i + 1; a single code gets a one-entry array, as in level 5.
			tradeArray = new String[tradeList.size() > 1 ? tradeList.size() + 1 : 1];
			// This branch is also taken when nothing is granted: the array then has length 1 and
			// holds only the "all" label.
			if (tradeList.size() != 1) {
				tradeArray[0] = mContext.getResources().getString(
						R.string.all);
				for (int i = 0; i < tradeList.size(); i++) {
					if (tradeList.get(i).equals("EB020")) {
						tradeArray[i + 1] = mContext.getResources().getString(
								R.string.cancel_public);
					} else if (tradeList.get(i).equals("EB270")) {
						tradeArray[i + 1] = mContext.getResources().getString(
								R.string.cancel_single);
					}
				}
			} else if (tradeList.size() > 0) {
				if (tradeList.get(0).equals("EB020")) {
					tradeArray[0] = mContext.getResources().getString(
							R.string.cancel_public);
				} else if (tradeList.get(0).equals("EB270")) {
					tradeArray[0] = mContext.getResources().getString(
							R.string.cancel_single);
				}
			}
			
		}else if("5".equals(level)){
			
			if(0 == functionID){
				
				tradeArray5[0] = "EF0203";
				tradeArray5[1] = "EF2703";
				tradeArray5[2] = "EF0303";
				
			}else if(1 == functionID){
				
				tradeArray5[0] = "EF0205";
				tradeArray5[1] = "EF2705";
				tradeArray5[2] = "EF0305";
				
			}else if(2 == functionID || 4 == functionID){
				
				tradeArray5[0] = "EF0201";
				tradeArray5[1] = "EF2701";
				tradeArray5[2] = "EF0301";
				
			}else if(3 == functionID){
				
				tradeArray5[0] = "EF0204";
				tradeArray5[1] = "EF2704";
				tradeArray5[2] = "EF0304";
			}

			for (int i = 0; i < tradeArray5.length; i++) {
				if(MEBAppContext.loginInfo.privilegList.contains(tradeArray5[i])){
					tradeList.add(tradeArray5[i]);
				}
			}
			
			// Labels are chosen by position in tradeArray5. For functionID 0 with EF0203 and
			// EF0303 granted, the result is [all, cancel_public, cancel_oritetion]. With nothing
			// granted no array is made and null is returned, unlike level 4.
			if (tradeList.size() > 1) {
				tradeArray = new String[tradeList.size() + 1];
				tradeArray[0] = mContext.getResources().getString(
						R.string.all);
				for (int i = 0; i < tradeList.size(); i++) {
					if (tradeList.get(i).equals(tradeArray5[0])) {
						tradeArray[i + 1] = mContext.getResources().getString(
								R.string.cancel_public);
					} else if (tradeList.get(i).equals(tradeArray5[1])) {
						tradeArray[i + 1] = mContext.getResources().getString(
								R.string.cancel_single);
					} else if (tradeList.get(i).equals(tradeArray5[2])) {
						tradeArray[i + 1] = mContext.getResources().getString(
								R.string.cancel_oritetion);
					}
				}
				
			}else if (tradeList.size() > 0) {
				tradeArray = new String[tradeList.size()];
				if (tradeList.get(0).equals(tradeArray5[0])) {
					tradeArray[0] = mContext.getResources().getString(
							R.string.cancel_public);
				} else if (tradeList.get(0).equals(tradeArray5[1])) {
					tradeArray[0] = mContext.getResources().getString(
							R.string.cancel_single);
				} else if (tradeList.get(0).equals(tradeArray5[2])) {
					tradeArray[0] = mContext.getResources().getString(
							R.string.cancel_oritetion);
				}
			}
		}
		
		// Null is returned for any level other than "4" or "5".
		return tradeArray;
	}
}
