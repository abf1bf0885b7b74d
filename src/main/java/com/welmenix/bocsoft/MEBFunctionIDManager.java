/*
 * Decides which pay and receipt function IDs a screen may use, and which menu it shows, from a
 * customer segment, the user's granted function lists and a requested function code.
 * getFunctionModel fills one MEBFunctionModel. Segment "4" checks serverList and, for the cancel
 * codes, the operator roles. Segment "5" checks functionList. Any other segment gets a model with
 * no IDs and menuCode -1. An ID left null means that side is not allowed.
 */
package com.welmenix.bocsoft;

import java.util.List;

public class MEBFunctionIDManager {
	

	/**
	 * These are the values accepted as functionCode. In segment "5" each one selects its own pair
	 * of IDs, and any other value leaves the model without IDs.
	 */
	public static final int FUNCTIONCODE_RAPID_SINGLEPAY = 1;
	public static final int FUNCTIONCODE_RAPID_SINGLERECEIPT = 2;
	public static final int FUNCTIONCODE_RAPID_MODIFY = 3;
	public static final int FUNCTIONCODE_RAPID_RECHECK = 4;
	public static final int FUNCTIONCODE_RAPID_AUTHORIZE = 5;
	public static final int FUNCTIONCODE_RAPID_OPERATRECORD = 7;

	
	public static final int FUNCTIONCODE_DEPOSITSSERVICE_TIMEDEPOSITS_CANCEL = 17;
	public static final int FUNCTIONCODE_DEPOSITSSERVICE_NOTICEDEPOSIT_CANCEL = 19;

	public static final int FUNCTIONCODE_RAPID_CANCEL_ORDER = 97;//作废订单撤销
	public static final int FUNCTIONCODE_RAPID_CANCEL_DELAYCHECK = 98;//人工复核撤销
	
	/**
	 * The role that segment "4" checks for the cancel codes 17, 19 and 98.
	 */
	private static final String OPRROLE_ER0000 = "ER0000";//初级复核权限

	public static MEBFunctionModel getFunctionModel(String segmentId,List<String> functionList, List<String> serverList,List<String> oprRole,int functionCode) {

		// Fields start null, so a side stays null unless a matching ID is found.
		MEBFunctionModel mFunctionModel = new MEBFunctionModel();
		// The default meaning no access. It stays -1 for an unknown segment or when no checked ID
		// is granted.
		mFunctionModel.menuCode = -1;
		if ("4".equals(segmentId)) {//公司
			// Both deposit cancels set the same ID on both sides, whatever the lists hold. The
			// role only picks the menu: 2 with ER0000 and 0 without.
			if (functionCode == FUNCTIONCODE_DEPOSITSSERVICE_TIMEDEPOSITS_CANCEL) {
				//判断是否是柜员，具有ER0000权限
				if (!oprRole.contains(OPRROLE_ER0000)){
					mFunctionModel.menuCode = 0;
				}else{
					mFunctionModel.menuCode = 2;
				}

				mFunctionModel.payFunctionID = "EB280";
				mFunctionModel.receiptFunctionID = "EB280";
			} else if (functionCode == FUNCTIONCODE_DEPOSITSSERVICE_NOTICEDEPOSIT_CANCEL) {
				//判断是否是柜员，具有ER0000权限
				if (!oprRole.contains(OPRROLE_ER0000)){
					mFunctionModel.menuCode = 0;
				}else{
					mFunctionModel.menuCode = 2;
				}

				mFunctionModel.payFunctionID = "EB290";
				mFunctionModel.receiptFunctionID = "EB290";
			} else if(functionCode == FUNCTIONCODE_RAPID_CANCEL_DELAYCHECK){
				//只有柜员才可以进行人工复核撤销
				if (!oprRole.contains(OPRROLE_ER0000)){
					// Without the role neither ID is set, so the model grants nothing.
					mFunctionModel.menuCode = -1;
				}else{
					if(serverList.contains("EB240")){
						mFunctionModel.payFunctionID = "EB240";
						mFunctionModel.menuCode = 0;
					}
					if (serverList.contains("EB489")){
						mFunctionModel.receiptFunctionID = "EB489";
						if (mFunctionModel.menuCode == 0){
							mFunctionModel.menuCode = 2;
						}else{
							mFunctionModel.menuCode = 1;
						}
					}
				}
			}else {
				// This rule is used throughout. A granted pay ID sets 0; a granted receipt ID then
				// raises 0 to 2, or otherwise sets 1. So 0 means pay only, 1 receipt only and 2
				// both. For example, a serverList holding only "EB489" gives menuCode 1.
				if(serverList.contains("EB240")){
					mFunctionModel.payFunctionID = "EB240";
					mFunctionModel.menuCode = 0;
				}
				if (serverList.contains("EB489")){
					mFunctionModel.receiptFunctionID = "EB489";
					if (mFunctionModel.menuCode == 0){
						mFunctionModel.menuCode = 2;
					}else{
						mFunctionModel.menuCode = 1;
					}
				}
			}

		} else if ("5".equals(segmentId)) {//个人
			// Segment "5" reads functionList only; serverList and oprRole are not consulted.
			switch (functionCode) {
			// Single pay and single receipt set only their ID and leave menuCode at -1.
			case FUNCTIONCODE_RAPID_SINGLEPAY:
				if (functionList.contains("EF2401")) {
					mFunctionModel.payFunctionID = "EF2401";
				}
				break;
			case FUNCTIONCODE_RAPID_SINGLERECEIPT:
				if (functionList.contains("EF4891")) {
					mFunctionModel.receiptFunctionID = "EF4891";
				}
				break;
			case FUNCTIONCODE_RAPID_MODIFY:
				if (functionList.contains("EF2401")) {
					mFunctionModel.payFunctionID = "EF2401";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF4891")) {
					mFunctionModel.receiptFunctionID = "EF4891";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			case FUNCTIONCODE_RAPID_RECHECK:
				if (functionList.contains("EF2402")) {
					mFunctionModel.payFunctionID = "EF2402";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF4892")) {
					mFunctionModel.receiptFunctionID = "EF4892";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			case FUNCTIONCODE_RAPID_AUTHORIZE:
				if (functionList.contains("EF2403")) {
					mFunctionModel.payFunctionID = "EF2403";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF4893")) {
					mFunctionModel.receiptFunctionID = "EF4893";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			case FUNCTIONCODE_RAPID_OPERATRECORD:
				if (functionList.contains("EF2405")) {
					mFunctionModel.payFunctionID = "EF2405";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF4894")) {
					mFunctionModel.receiptFunctionID = "EF4894";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			case FUNCTIONCODE_DEPOSITSSERVICE_TIMEDEPOSITS_CANCEL:
				if (functionList.contains("EF2804")) {
					mFunctionModel.payFunctionID = "EF2804";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF2801")) {
					mFunctionModel.receiptFunctionID = "EF2801";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			case FUNCTIONCODE_DEPOSITSSERVICE_NOTICEDEPOSIT_CANCEL:
				if (functionList.contains("EF2904")) {
					mFunctionModel.payFunctionID = "EF2904";
					mFunctionModel.menuCode = 0;
				}
				// Either of two granted IDs enables the receipt side, and "EF2901" is set in both
				// cases.
				if (functionList.contains("EF2901") || functionList.contains("EF2906")) {
					mFunctionModel.receiptFunctionID = "EF2901";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			case FUNCTIONCODE_RAPID_CANCEL_ORDER:
				if (functionList.contains("EF2406")) {
					mFunctionModel.payFunctionID = "EF2406";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF4895")) {
					mFunctionModel.receiptFunctionID = "EF4895";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			// Uses the same IDs as the modify case.
			case FUNCTIONCODE_RAPID_CANCEL_DELAYCHECK:
				if (functionList.contains("EF2401")) {
					mFunctionModel.payFunctionID = "EF2401";
					mFunctionModel.menuCode = 0;
				}
				if (functionList.contains("EF4891")) {
					mFunctionModel.receiptFunctionID = "EF4891";
					if (mFunctionModel.menuCode == 0) {
						mFunctionModel.menuCode = 2;
					} else {
						mFunctionModel.menuCode = 1;
					}
				}
				break;
			default:
				break;
			}
		}

		return mFunctionModel;
	}
	
	/**
	 * The result holder returned by getFunctionModel; callers read its public fields directly.
	 */
	public static class MEBFunctionModel {
		public String payFunctionID;// 有值表示具有该交易权限，直接使用该值请求服务
		public String receiptFunctionID;
		public int menuCode;// 标识交易列表菜单权限：-1：无权限；0、1、2：按已配置的交易权限区分

	}
}
