/*
 * Holds the current module name and a set of action codes, and records an action code under that
 * module. mCurrentModule is a mutable static field. This class and MEBCodeUtils both read it at
 * each save, so changing it redirects every later record.
 */
package com.welmenix.bocsoftcom.zcollect;

import android.content.Context;

import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;

public class MEBCollectComm {
	public static String mCurrentModule = "P_DB_AN";
	public static String CODE_RIGHT_SIDE_CLOSE_X = "P_DB_AN_BT002";
	public static String CODE_RIGHT_SIDE_CLOSE_OTHER = "P_DB_AN_VC001";
	public static String CODE_ERROR_CLOSE = "P_DB_AN_VC002";
	public static String CODE_LOADING_X = "P_DB_AN_BC001";
	
	public static String CODE_LEAVEMSG_SUBMIT = "P_DB_AN_BT001";
	public static String CODE_DATE_POPVIEW = "P_DB_AN_EE001";
	/**
	 * 保存
	 * @param context 上下文
	 * @param functionNo 功能编号
	 */
	public static void saveUserAction(Context context,String functionNo){
		BOCUserActionCollection.getInstance(context).noteFuncitonByModuleId(mCurrentModule, functionNo);
	}

}
