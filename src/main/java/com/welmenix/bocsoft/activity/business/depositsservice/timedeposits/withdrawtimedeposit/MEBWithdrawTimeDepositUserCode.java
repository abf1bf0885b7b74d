package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.withdrawtimedeposit;

/**
 * 支取定期存款页面埋点常量类
 */
public interface MEBWithdrawTimeDepositUserCode {

    //子模块
    final static String MODULE_CODE = "AP_TD_SW";

    //全部支取
    final static String SETTLE = MODULE_CODE + "_BR001";

    //部分支取
    final static String PART_DRAW = MODULE_CODE + "_BR002";

    //到期支取
    final static String ON_TIME_DRAW = MODULE_CODE + "_BR003";

    //指令支取
    final static String ORDER_DRAW = MODULE_CODE + "_BR004";

    //选择账户列表
    final static String ACC_LIST_SELECT = MODULE_CODE + "_LC001";

    //账户下拉箭头
    final static String ACC_PULL_DOWN = MODULE_CODE + "_EE001";

    //关闭下拉列表
    final static String PULL_DOWN_CLOSE = MODULE_CODE + "_EC001";

    //存期
    final static String DEPOSIT_BUTTON = MODULE_CODE + "_BT001";

    //重置按钮
    final static String RESET = MODULE_CODE + "_BT003";

    //返回按钮
    final static String RETURN = MODULE_CODE + "_BT002";

    //提交
    final static String SUBMIT = MODULE_CODE + "_BT004";

    //关闭
    final static String LOADING_CLOSE = MODULE_CODE + "_BC001";

    //确认提交
    final static String MAKESURE_SUBMIT = MODULE_CODE + "_BT006";
}
