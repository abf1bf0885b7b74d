/*
 * Looks up permission codes for screens by searching a shared, four-level menu tree held in
 * baseMenu, and from those lookups derives tab display modes and investment codes. getFunctionCode
 * does the core work: it matches an action against the second-, third- and fourth-level menu lists
 * and joins the matching entry's sids with commas, returning an empty string when nothing is
 * found. The int overloads first turn a fragment code into an action through
 * MEBFragmentActionCodeManager. The tab-mode and investment helpers combine these lookups with the
 * operator's segmentId and oprRole list from MEBAppContext, and all of them except
 * getDepositCancelTabMode read those context objects without null checks.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import android.content.Context;

import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBFragmentActionCodeManager;
import com.welmenix.bocsoft.global.MEBFunctionCodeConst;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBMenuUtils {
    /**
     * Role code looked for in the login info's oprRole list; segment "4" operators holding it get
     * the unified investment privilege codes or tab mode 2 instead of per-menu results.
     */
    private static final String OPRROLE_ER0000 = "ER0000";

    /**
     * Root of the tree searched by every function-code lookup; it is public, static and mutable,
     * and while it is null every lookup yields an empty string.
     */
    public static MEBMenuModel baseMenu;

    /**
     * Returns the comma-joined sids of the first matching entry below top level, or an empty
     * string, never null. Top-level entries are never matched themselves; under each one the
     * second-level list is checked first, then each second-level entry's third-level list, and
     * only when a third-level list has no match are the fourth-level lists of its entries scanned.
     */
    public static String getFunctionCode(String action) {
        String result = "";
        // Probe handed to indexOf with only its action set, so whether an entry matches depends on
        // how the list element types define equals against it.
        MEBMenu1 menu = new MEBMenu1();
        menu.setAction(action);
        if (baseMenu == null) {
            return result;
        }
        ArrayList<MEBMenu1> menu1List = baseMenu.getMenus();
        if (isEmpty(menu1List)) {
            return result;
        }
        for (MEBMenu1 menu1 : menu1List) {
            List<MEBMenuModel.Menu2> menu2List = menu1.getMenus();
            if (isEmpty(menu2List)) {
                continue;
            }
            // A hit here wins over any deeper level under the same top-level entry, since the
            // deeper lists are only scanned in the else branch.
            int index = menu2List.indexOf(menu);
            if (index > -1) {
                return list2String(menu2List.get(index).getSids());
            } else {
                for (MEBMenuModel.Menu2 menu2 : menu2List) {
                    ArrayList<MEBMenuModel.Menu3> menu3List = menu2.getMenus();
                    if (isEmpty(menu3List)) {
                        continue;
                    }
                    index = menu3List.indexOf(menu);
                    if (index > -1) {
                        return list2String(menu3List.get(index).getSids());
                    } else {
                        for (MEBMenuModel.Menu3 menu3 : menu3List) {
                            ArrayList<MEBMenuModel.Menu4> menu4List = menu3.getMenus();
                            if (isEmpty(menu4List)) {
                                continue;
                            }
                            index = menu4List.indexOf(menu);

                            if (index > -1) {

                                return list2String(menu4List.get(index).getSids());
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public static String getFunctionCode(int fragmentCode) {
        return getFunctionCode(MEBFragmentActionCodeManager.getActionByCode(fragmentCode));
    }

    /**
     * Splits the joined codes back into single codes, e.g. "A,B" gives [A, B]; when the lookup
     * finds nothing, String.split turns the empty string into a list holding one empty string
     * rather than an empty list.
     */
    public static List<String> getFunctionCodeList(int fragmentCode) {
        String functionCodes = getFunctionCode(MEBFragmentActionCodeManager.getActionByCode(fragmentCode));
        return string2List(functionCodes);
    }

    private static List<String> string2List(String functionCode) {
        List<String> result;
        if (functionCode == null) {
            result = new ArrayList<>();
        } else {
            String[] codes = functionCode.split(",");
            result = array2List(codes);
        }
        return result;
    }

    private static List<String> array2List(String[] source) {
        ArrayList<String> result = new ArrayList<>();
        for (String s : source) {
            result.add(s);
        }
        return result;
    }

    /**
     * Appends a comma after every item and then cuts the last character: [A, B] builds "A,B," and
     * substring(0, 3) keeps "A,B". The empty check guards that cut, which would throw on an empty
     * builder.
     */
    private static String list2String(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(list)) {
            for (String s : list) {
                builder.append(s).append(",");
            }
            return builder.substring(0, builder.length() - 1);
        }
        return "";
    }

    private static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * A side counts as permitted when its fragment-code lookup returns a non-empty string; e.g.
     * payer "X" with payee "" gives canPayer true and canPayee false, so 0, while two empty
     * lookups leave the initial -1.
     */
    private static int getTabMode(int payerActionCode, int payeeActionCode) {
        int result = -1;
        String payerFunctionCode = getFunctionCode(payerActionCode);
        String payeeFunctionCode = getFunctionCode(payeeActionCode);

        boolean canPayer = !"".equals(payerFunctionCode);
        boolean canPayee = !"".equals(payeeFunctionCode);
        if (canPayer && canPayee) {
            result = 2;
        } else if (canPayer && !canPayee) {
            result = 0;
        } else if (!canPayer && canPayee) {
            result = 1;
        }
        return result;
    }

    /**
     * 获取同行汇款功能授权Tab显示模式
     * 如果没有功能权限，则返回 mode == -1
     * 如果只有付款人功能权限，则返回 mode == 0
     * 如果只有收款人功能权限，则返回 mode == 1
     * 如果有付款人功能权限与收款人功能权限，则返回 mode == 2
     */
    public static int getInterbankremittanceAuthTabMode() {
        return getTabMode(400100710, 400100720);
    }

    /**
     * 获取同行汇款注销申请付款人Tab显示模式
     * 如果没有功能权限，则返回 mode == -1
     * 如果只有付款人功能权限，则返回 mode == 0
     * 如果只有收款人功能权限，则返回 mode == 1
     * 如果有付款人功能权限与收款人功能权限，则返回 mode == 2
     */
    public static int getInterbankremittanceCancelPayerTabMode() {
        return getTabMode(400100810, 400100820);
    }

    /**
     * 获取同行汇款注销申请收款人Tab显示模式
     * 如果没有功能权限，则返回 mode == -1
     * 如果只有付款人功能权限，则返回 mode == 0
     * 如果只有收款人功能权限，则返回 mode == 1
     * 如果有付款人功能权限与收款人功能权限，则返回 mode == 2
     */
    public static int getInterbankremittanceCancelPayeeTabMode() {
        return getTabMode(400100910, 400100920);
    }

    /**
     * 获取同行汇款记录查询Tab显示模式
     * 如果没有功能权限，则返回 mode == -1
     * 如果只有付款人功能权限，则返回 mode == 0
     * 如果只有收款人功能权限，则返回 mode == 1
     * 如果有付款人功能权限与收款人功能权限，则返回 mode == 2
     */
    public static int getInterbankremittanceRecordQueryTabMode() {
        return getTabMode(400101010, 400101020);
    }


    /**
     * 获取定期一本通撤销Tab显示模式
     * 如果没有功能权限，则返回 mode == -1
     * 如果只有预约功能权限，则返回 mode == 0
     * 如果只有核准功能权限，则返回 mode == 1
     * 如果有预约与核准功能权限，则返回 mode == 2
     */
    public static int getTimeDepositCancelTabMode(Context mContext) {
        return getDepositCancelTabMode(mContext, 500100510, 500100520);
    }

    /**
     * 获取通知一本通撤销Tab显示模式
     * 如果没有功能权限，则返回 mode == -1
     * 如果只有预约功能权限，则返回 mode == 0
     * 如果只有核准功能权限，则返回 mode == 1
     * 如果有预约与核准功能权限，则返回 mode == 2
     */
    public static int getNoticeDepositCancelTabMode(Context mContext) {
        return getDepositCancelTabMode(mContext, 500200710, 500200720);
    }

    /**
     * Returns -1 when either context object is null or when segmentId is neither "4" nor "5".
     * Segment "4" decides from the ER0000 role alone without looking at action1 or action2, while
     * segment "5" passes them to getTabMode, where action1 is the side that alone yields mode 0.
     */
    private static int getDepositCancelTabMode(Context mContext, int action1, int action2) {

        int result=-1;
        MEBEntCurrentOperatorInfoQueryResultModel operatorInfo = MEBAppContext.currentOperatorInfo;
        MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;


        if(operatorInfo==null||loginInfo==null){
            return result;
        }
        String operatorType = operatorInfo.segmentId;
        List<String> roles = loginInfo.oprRole;
        if ("4".equals(operatorType)) {
            //判断是否有资金业务角色
            if (!roles.contains(OPRROLE_ER0000)) {
                //没有资金业务角色，不用区分授权模式
                result = 0;//预约模式
            } else {
                //有资金业务角色，不用区分授权模式
                result = 2;//（预约和核准）
            }
        } else if ("5".equals(operatorType)) {
            //根据具体菜单的功能权限判断
            result = getTabMode(action1,action2);

        }

        return  result;
    }

    /**
     * 投资理财申购功能权限码
     */
    public static String getIvproductInqPurFunctionCode(){
        // Both MEBAppContext objects must be set, because their fields are read directly. The
        // 600100110 code is kept unless the operator is segment "4" with ER0000 and the lookup was
        // non-empty; in that case the unified purchase constant replaces it, and an empty lookup
        // stays empty.
        MEBEntCurrentOperatorInfoQueryResultModel operatorInfo = MEBAppContext.currentOperatorInfo;
        MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
        String operatorType = operatorInfo.segmentId;
        List<String> roles = loginInfo.oprRole;
        String result = getFunctionCode(600100110);
        //含有资金业务角色且有功能权限时，使用统一的申购权限码
        if ("4".equals(operatorType) && roles.contains(OPRROLE_ER0000) && result!=null && !"".equals(result)) {
            result=MEBFunctionCodeConst.MEBInvestment.IV_PURCHASE_PRIVILEGE_CODE;
        }
        if(result==null){
            result="";
        }
        return result;
    }

    /**
     * 投资理财赎回功能权限码，没有赎回权限时取部分赎回权限码
     */
    public static String getIvproductPositionFunctionCode(){
        // Same precondition as the purchase lookup. The 600100210 lookup is tried first and, for
        // segment "4" with ER0000, swapped for the unified redemption constant.
        MEBEntCurrentOperatorInfoQueryResultModel operatorInfo = MEBAppContext.currentOperatorInfo;
        MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
        String operatorType = operatorInfo.segmentId;
        List<String> roles = loginInfo.oprRole;
        String result = getFunctionCode(600100210);

        //含有资金业务角色且有功能权限时，使用统一的赎回权限码
        if ("4".equals(operatorType) && roles.contains(OPRROLE_ER0000) && result!=null && !"".equals(result)) {
            result=MEBFunctionCodeConst.MEBInvestment.IV_REDEMPTION_PRIVILEGE_CODE;
        }
        //判断是否有部分赎回权限
        if(result==null||"".equals(result)){
            result = getFunctionCode(600100220);
            if ("4".equals(operatorType) && roles.contains(OPRROLE_ER0000) && result!=null && !"".equals(result)) {
                result="EF3609";
            }
        }
        if(result==null){
            result="";
        }
        return result;
    }

    /**
     * B2B托收支付指令接收功能权限码
     */
    public static String getEcmB2bpmtOrderInquiryFunctionCode(){
        // Plain lookup that maps a missing code to ""; the three B2B getters differ only in their
        // action code.
        String result = getFunctionCode(700100100);
        if(result==null){
            result="";
        }
        return result;
    }

    /**
     * B2B托收支付指令复核功能权限码
     */
    public static String getEcmB2bpmtOrderCheckFunctionCode(){
        String result = getFunctionCode(700100200);
        if(result==null){
            result="";
        }
        return result;
    }

    /**
     * B2B托收支付指令核准功能权限码
     */
    public static String getEcmB2bpmtOrderAuthorizationFunctionCode(){
        String result = getFunctionCode(700100300);
        if(result==null){
            result="";
        }
        return result;
    }

    /**
     * 投资理财申购功能权限码集合
     */
    public static List<String> getIvPurchaseFunctionCodes(){

        List<String> result = new ArrayList<>();
        // Both MEBAppContext objects must be set here as well, since segmentId and oprRole are
        // read without checks.
        MEBEntCurrentOperatorInfoQueryResultModel operatorInfo = MEBAppContext.currentOperatorInfo;
        MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
        String operatorType = operatorInfo.segmentId;
        List<String> roles = loginInfo.oprRole;

        // Segment "4" yields at most one entry, the unified purchase constant, and only when the
        // operator holds ER0000 and 600100100 has a code; without the role the list stays empty.
        // Every other segment, not only "5", gets the 600100120 code before the 600100110 code,
        // each skipped when empty and each possibly itself a comma-joined string.
        if ("4".equals(operatorType)) {
            //判断是否有资金业务角色
            if (roles.contains(OPRROLE_ER0000)) {//含有资金业务角色，不用区分授权模式，功能权限
                String code = getFunctionCode(600100100);
                if(!MEBStringUtil.isEmptyOrNull(code)){
                    addCode2List(result, MEBFunctionCodeConst.MEBInvestment.IV_PURCHASE_PRIVILEGE_CODE);
                }
            }
        } else {
            //判断具体菜单的功能权限
            String code1 = getFunctionCode(600100110);
            String code2 = getFunctionCode(600100120);
            addCode2List(result,code2);
            addCode2List(result,code1);
        }
        return result;
    }

    /**
     * 投资理财赎回功能权限码集合
     */
    public static List<String> getIvRedemptionFunctionCodes(){
        List<String> result = new ArrayList<>();
        MEBEntCurrentOperatorInfoQueryResultModel operatorInfo = MEBAppContext.currentOperatorInfo;
        MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
        String operatorType = operatorInfo.segmentId;
        List<String> roles = loginInfo.oprRole;
        // Mirrors getIvPurchaseFunctionCodes: 600100200 drives the role branch, and otherwise the
        // 600100220 code is added before the 600100210 code.
        if ("4".equals(operatorType)) {
            //判断是否有资金业务角色
            if (roles.contains(OPRROLE_ER0000)) {//含有资金业务角色，不用区分授权模式，功能权限
                String code = getFunctionCode(600100200);
                if (!MEBStringUtil.isEmptyOrNull(code)) {
                    code = MEBFunctionCodeConst.MEBInvestment.IV_REDEMPTION_PRIVILEGE_CODE;
                    addCode2List(result, code);
                }
            }
        } else {
            //判断具体菜单的功能权限
            String code1 = getFunctionCode(600100210);
            String code2 = getFunctionCode(600100220);
            addCode2List(result,code2);
            addCode2List(result,code1);
        }
        return result;
    }

    /**
     * 投资理财资管功能授权
     */
    public static String getIvAgrManFunctionCode() {
        MEBEntCurrentOperatorInfoQueryResultModel operatorInfo = MEBAppContext.currentOperatorInfo;
        MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
        String operatorType = operatorInfo.segmentId;
        List<String> roles = loginInfo.oprRole;
        String code = "";
        // Segment "4" returns "" unless it holds ER0000 and 600100700 has a code, in which case it
        // returns IV_AGRMAN_PRIVILEGE_CODE; other segments return the 600100700 lookup unchanged.
        if ("4".equals(operatorType)) {
            //判断是否有资金业务角色
            if (roles.contains(OPRROLE_ER0000)) {//含有资金业务角色，不用区分授权模式，功能权限
                String code1 = getFunctionCode(600100700);
                if (!MEBStringUtil.isEmptyOrNull(code1)) {
                    code = MEBFunctionCodeConst.MEBInvestment.IV_AGRMAN_PRIVILEGE_CODE;
                }
            }
        } else {
            //判断具体菜单的功能权限
            code = getFunctionCode(600100700);
        }
        return code;

    }

    /**
     * Appends code only when MEBStringUtil.isEmptyOrNull rejects it, so callers can pass raw
     * lookup results and empty lookups add nothing.
     */
    private static void addCode2List(List<String> list ,String code){
        if(!MEBStringUtil.isEmptyOrNull(code)){
            list.add(code);
        }
    }
}
