package com.welmenix.bocsoft.views.depositsservice.noticedeposits.common;

/**
 * Plain data holders for notice-deposit detail and success screens.
 */
public class MEBNoticeDepositsCommDetailModelUtils {

    public static class CommDetailViewModel {
    }
    /**
     * Returns an empty model with no fields set.
     */
    public static CommDetailViewModel getTestModel(){
        return new CommDetailViewModel();
    }
    
    /**
     * Every field is a raw string as received. Fields stay null unless assigned, except depType
     * and saveAmount, which start as "" so they can be used without a null check.
     */
    public static class SuccessInfoModel {
        public String transactionStatus;//交易状态
        public String transType;//交易类型
        public String trfAmt;//交易金额
        public String modelType;//模式标志
        public String furInfo;//附加信息
        public String withdrawWay;//支取方式
        public String noticeCreateWay;//约定方式
        public String currencyCode;//币种
        public String noticeAmount;//存入金额
        public String depAmount;//存缴款金额
        public String lowLimit;//起存金额
        public String highLimit;//最高存款金额
        public String depType = "";//账户性质
        public String accountBranchName;//开户机构名称
        public String accountName;//账户名称
        public String accountId;//账户账号
        public String accountNum;//账户识别码
        public String depDate;//签约日期
        public String dueDate;//到期日期
        public String noticeNo;//存款凭证号
        public String rate;//利率
        public String rateMode;//利率方式
        public String floatValue;//浮动幅度
        public String ronFloat;//上浮百分之
        public String valueDate;//起息日期
        public String saveAmount = "";//存款金额
        public String isRealTime;//是否实时产生起息公告及凭证号
        public String businessId;//业务标识
        public String transId;//交易流水号
        public String depNo;//协议号

        public String noticeActNum;//通知账户的账号
        public String noticeActBranchName;//通知账户的开户机构名称
        public String noticeCreateDate;//创建时间
        public String noticeActId;
        public String noticeActName;
        public String noticeWithdrawDate;//支取日期
        public String withdrawAmount;//支取金额
        public String withdrawDate;//支取日期
        public String rateDate;//利率调整日期
    }
}
