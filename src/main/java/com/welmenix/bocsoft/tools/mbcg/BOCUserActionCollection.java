/*
 * Supplies the app-specific values that the MAMBCGInterfaceAgent base class asks for when it
 * records user actions: the context, the current customer id, a fixed product name, an upload flag
 * read from stored preferences and the target URI. One instance is created when the class loads,
 * and every caller shares it.
 */
package com.welmenix.bocsoft.tools.mbcg;

import android.content.Context;
import android.util.Log;

import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;
import com.welmenix.bocmbcg.instance.MAMBCGInterfaceAgent;
import com.welmenix.bocsoft.global.MEBAppContext;

public class BOCUserActionCollection extends MAMBCGInterfaceAgent {

    private static BOCUserActionCollection instance;
    /**
     * Static and shared: each getInstance call replaces it, so getContext returns whichever
     * context was passed most recently.
     */
    private static Context context;

    private BOCUserActionCollection() {

    }

    static {
        instance = new BOCUserActionCollection();
    }

    public static BOCUserActionCollection getInstance(Context context){
        BOCUserActionCollection.context = context;
        return instance;

    }

    @Override
    protected Context getContext() {
        return context;
    }

    /**
     * 获取客户号
     */
    @Override
    protected String getCustomerId() {
        // Falls back to an empty string both when no operator is set and when the operator has no
        // customer id, so callers never receive null.
        return MEBAppContext.currentOperatorInfo == null ? ""
                : MEBAppContext.currentOperatorInfo.customerId == null ? ""
                : MEBAppContext.currentOperatorInfo.customerId;
    }

    @Override
    protected String getProductName() {
        return "PadBankApp";
    }

    @Override
    protected String getSflagvalue() {
        String flag = MEBAppContext.getStringFromSpf("sflagvalue", "1");
        // The stored value defaults to "1". "0" (or less) maps to "0", which stops uploads, and all
        // others to "1". A non-numeric stored value makes parseInt throw NumberFormatException.
        return  Integer.parseInt(flag) <= 0 ? "0" : "1";
    }

    @Override
    protected String getUri() {
        return MAMBCGRemoteConst.URL_BASE_MBCM + MAMBCGRemoteConst.FUNCTIONUSEDNAME;
    }

    @Override
    public void noteFuncitonByModuleId(String moduleId, String funcitonId) {
        // The base class does the recording first; this then writes a debug line with the module
        // and function ids.
        super.noteFuncitonByModuleId(moduleId, funcitonId);
        Log.d("dding", "------save::"+moduleId+"    "+funcitonId);
    }



}
