package com.welmenix.bocsoftcom.zcollect.accountmanage.reconciliation;

/**
 * 
 * 对账功能埋点
 *
 */
public class MEBReconciliationCode {
	
    /*对账相关模块*/
    public static final String CODE_RCLT_BASE = "AP_AM_YQ";
    /*我的服务页面*/
    public static final String CODE_RCLT1_MENU = CODE_RCLT_BASE+"_MC001";
    /*我的服务页面—对账单对账*/
    public static final String CODE_RCLT1_MENU_STATEMENT = CODE_RCLT_BASE+"_BS001";
    /*我的服务页面—余额对账*/
    public static final String CODE_RCLT1_MENU_BALANCE =CODE_RCLT_BASE+"_BS002";
    /*我的服务页面—明细对账*/
    public static final String CODE_RCLT1_MENU_DETAILED =CODE_RCLT_BASE+"_BS003";
    
    /**
    *
    *三种对账统一
    */
    
    /*查询条件—账号*/
    public static final String CODE_RCLT1_BALANCE_QUERYCONDITION_ACCOUNT = CODE_RCLT_BASE+"_TV009";
    /*查询条件—查询*/
    public static final String CODE_RCLT1_BALANCE_QUERYCONDITION_QUERY = CODE_RCLT_BASE+"_BT027";
    /*查询条件—重置*/
    public static final String CODE_RCLT1_BALANCE_QUERYCONDITION_RESET = CODE_RCLT_BASE+"_BT026";
    
    /**
     *对账结果页面 
     */
    /*查询条件*/
    public static final String CODE_RCLT1_STATEMENT_QUERYCONDITION = CODE_RCLT_BASE+"_BT001";
    /*查询条件—点击日期列表*/
    public static final String CODE_RCLT1_STATEMENT_MONTHLIST_CLICK = CODE_RCLT_BASE+"_LC001";
    /*查询条件—账户*/
    public static final String CODE_RCLT1_STATEMENT_CUSBALANCE = CODE_RCLT_BASE+"_TV001";
    /*查询条件—对账单对账协议*/
    public static final String CODE_RCLT1_STATEMENT_QUERYCONDITION_PROTOCOL = CODE_RCLT_BASE+"_TV002";
    /*查询条件—查询*/
    public static final String CODE_RCLT1_STATEMENT_QUERYCONDITION_QUERY = CODE_RCLT_BASE+"_BT009";
    /*查询条件—重置*/
    public static final String CODE_RCLT1_STATEMENT_QUERYCONDITION_RESET = CODE_RCLT_BASE+"_BT008";
    /*查询条件—查询,提醒超出对账周期*/
    public static final String CODE_RCLT1_STATEMENT_QUERY_BEYONDLIMIT = CODE_RCLT_BASE+"_BC001";
    /*查询条件—查询,超出对账周期弹窗，取消*/
    public static final String CODE_RCLT1_STATEMENT_QUERYCONDITION_BEYONDLIMIT = CODE_RCLT_BASE+"_EE002";
    /*查询条件—查询,超出对账周期弹窗，选择原因*/
    public static final String CODE_RCLT1_STATEMENT_QUERYCONDITION_BEYONDLIMIT_SELECT = CODE_RCLT_BASE+"_EC002";
    /*查询条件—查询采集账单*/
    public static final String CODE_RCLT1_STATEMENT_QUERYBALANCEBILL = CODE_RCLT_BASE+"_BT002";
    /*查询条件—临时保存*/
    public static final String CODE_RCLT1_STATEMENT_TMPSAVE = CODE_RCLT_BASE+"_BT003";
    /*查询条件—提交*/
    public static final String CODE_RCLT1_STATEMENT_SUBMIT = CODE_RCLT_BASE+"_BT004";
    /*查询条件—提交,对账结果弹窗，取消按钮*/
    public static final String CODE_RCLT1_STATEMENT_BALANCERESULT = CODE_RCLT_BASE+"_EE001";
    /*查询条件—提交,对账结果弹窗，选择原因*/
    public static final String CODE_RCLT1_STATEMENT_BALANCERESULT_SELECT = CODE_RCLT_BASE+"_EC001";
    /*查询条件—查询对账单明细*/
    public static final String CODE_RCLT1_STATEMENT_QUERYDETAILBILL = CODE_RCLT_BASE+"_BT007";
    /*查询条件—提交,对账成功弹窗，点击确定*/
    public static final String CODE_RCLT1_STATEMENT_SUBMITCONFIRM = CODE_RCLT_BASE+"_BT016";
 
    /**
     * 添加智能账户阔脚在弹窗
     */
    /*查询条件—添加智能账户阔脚在弹窗*/
    public static final String CODE_RCLT1_STATEMENT_DETAILBILLDOWNLOAD_CHECK = CODE_RCLT_BASE+"_BT015";
  
    /**
     * 编辑对账单页面
     */
    /*编辑对账单*/
    public static final String CODE_RCLT1_STATEMENT_EDIT = CODE_RCLT_BASE+"_BT006";
    /*查询条件—编辑对账单页面-当行对账号-选择*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_CHECKNO = CODE_RCLT_BASE+"_TV003";
    /*查询条件—编辑对账单页面-计息截至日-选择*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_ACCRUAL = CODE_RCLT_BASE+"_TV004";
    /*查询条件—编辑对账单页面-汇总-选择*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_SUMMARY = CODE_RCLT_BASE+"_TV005";
    /*查询条件—编辑对账单页面-不符合原因-选择*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_NOTAGREEREASON = CODE_RCLT_BASE+"_EE003";
    /*查询条件—编辑对账单页面-不符合原因,弹框，取消按钮*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_NOTAGREEREASON_SELECT = CODE_RCLT_BASE+"_EC003";
    /*查询条件—编辑对账单页面-删除单条账单*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_DELETEBTN = CODE_RCLT_BASE+"_BT010";
    /*查询条件—编辑对账单页面-编辑单条账单*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_EDITBTN = CODE_RCLT_BASE+"_BT011";
    /*查询条件—编辑对账单页面-完成*/
    public static final String CODE_RCLT1_STATEMENT_EDIT_COMPLETEBTN = CODE_RCLT_BASE+"_BT012";
    
    /**
     * 添加对账单页面
     */
    /*添加单条账单*/
    public static final String CODE_RCLT1_STATEMENT_ADD = CODE_RCLT_BASE+"_BT005";
    /*添加单条账单之当行对账号*/
    public static final String CODE_RCLT1_STATEMENT_ADD_CHECKNO = CODE_RCLT_BASE+"_TV006";
    /*添加单条账单之计息截至日*/
    public static final String CODE_RCLT1_STATEMENT_ADD_ACCRUAL = CODE_RCLT_BASE+"_TV007";
    /*添加单条账单之汇总*/
    public static final String CODE_RCLT1_STATEMENT_ADD_SUMMARY = CODE_RCLT_BASE+"_TV008";
    /*添加单条账单之不符合原因*/
    public static final String CODE_RCLT1_STATEMENT_ADD_NOTAGREEREASON = CODE_RCLT_BASE+"_EE004";
    /*添加单条账单之不符合原因，选择*/
    public static final String CODE_RCLT1_STATEMENT_ADD_NOTAGREEREASON_SELECT = CODE_RCLT_BASE+"_EC004";
    /*添加单条账单之重置按钮*/
    public static final String CODE_RCLT1_STATEMENT_ADD_RESET = CODE_RCLT_BASE+"_BT013";
    /*添加单条账单之添加按钮*/
    public static final String CODE_RCLT1_STATEMENT_ADD_ADDBTN = CODE_RCLT_BASE+"_BT014";
    
    
   
    /**
     * 余额对账
     */
    /*************************************余额对账****************************/
    /*余额对账—查询条件-账户*/
    public static final String CODE_RCLT1_BALANCE_BALANCEBILL_QUERY = CODE_RCLT_BASE+"_BT021";
    /*余额对账—查询条件，查询回单信息*/
    public static final String CODE_RCLT1_BALANCE_CUSFEED_QUERY = CODE_RCLT_BASE+"_BT022";
    /*余额对账—业务明细，重置*/
    public static final String CODE_RCLT1_DETAILED_QUERYCONDITION = CODE_RCLT_BASE+"_BT023";
    /*余额对账—业务明细，查询*/
    public static final String CODE_RCLT1_BALANCE_CHECKBILL = CODE_RCLT_BASE+"_BT024";
    /*余额对账—客户录入余额，误差调节确定*/
    public static final String CODE_RCLT1_BALANCE_CUSFEEDSIDE_BALANCEADJUST = CODE_RCLT_BASE+"_BS005";
    /*余额对账—客户录入余额*/
    public static final String CODE_RCLT1_BALANCE_CUSFEEDSIDE_CUSFEED = CODE_RCLT_BASE+"_BS004";
    
    
    
}
