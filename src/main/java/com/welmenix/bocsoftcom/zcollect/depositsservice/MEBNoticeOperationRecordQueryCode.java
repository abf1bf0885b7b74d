/*
 * Supplies string codes for a query screen's main page, detail page, buttons, filter fields and
 * their selectors, date range, list click, refresh and loading close. Each code is
 * CODE_NOTICE_OPERATION_BASE plus an underscore suffix. The class holds only static final
 * constants, so it has no state and no call order, and callers read the values directly.
 */
package com.welmenix.bocsoftcom.zcollect.depositsservice;

/**
 * CN: 操作记录查询模块
 * EN: MEBNoticeOperationRecordQueryCode
 */
public class MEBNoticeOperationRecordQueryCode {
    /**
     * Prefix of every code in the class, e.g. + "_MC001" gives "AP_ND_OR_MC001". The values are
     * compile-time constants inlined into callers, so changing the prefix means recompiling them.
     * Each filter field's EE code shares its number with its selector's EC code, from business
     * type EE001/EC001 to channel EE007/EC007. The BT codes run BT001–BT008 in declaration order,
     * so the next free numbers are EE008/EC008 and BT009. MI001 and MI002 hold the low and high
     * limit, and DS001 and DS002 the range start and end.
     */
    public final static String CODE_NOTICE_OPERATION_BASE = "AP_ND_OR";
    //主页
    public final static String CODE_NOTICE_OPERATION_MAIN = CODE_NOTICE_OPERATION_BASE + "_MC001";
    //重置按钮
    public final static String CODE_NOTICE_OPERATION_RESET = CODE_NOTICE_OPERATION_BASE + "_BT001";
    //查询按钮
    public final static String CODE_NOTICE_OPERATION_QUERY = CODE_NOTICE_OPERATION_BASE + "_BT002";
    //返回按钮
    public final static String CODE_NOTICE_OPERATION_BACK = CODE_NOTICE_OPERATION_BASE + "_BT003";
    //详情页返回按钮
    public final static String CODE_NOTICE_OPERATION_DETAIL_BACK = CODE_NOTICE_OPERATION_BASE + "_BT004";
    //详情页报文消息按钮
    public final static String CODE_NOTICE_OPERATION_DETAIL_MESSAGE = CODE_NOTICE_OPERATION_BASE + "_BT005";
    //详情页关闭按钮
    public final static String CODE_NOTICE_OPERATION_DETAIL_CLOSE = CODE_NOTICE_OPERATION_BASE + "_BT006";
    //详情页处理详情按钮
    public final static String CODE_NOTICE_OPERATION_DETAIL_INVESTMENT_HANDLER = CODE_NOTICE_OPERATION_BASE + "_BT007";
    //详情页处理详情关闭按钮
    public final static String CODE_NOTICE_OPERATION_DETAIL_INVESTMENT_CLOSE = CODE_NOTICE_OPERATION_BASE + "_BT008";
    //主页交易币种查询最低限额
    public final static String CODE_NOTICE_OPERATION_MONEY_LOW = CODE_NOTICE_OPERATION_BASE + "_MI001";
    //主页交易币种查询最高限额
    public final static String CODE_NOTICE_OPERATION_MONEY_HIGH = CODE_NOTICE_OPERATION_BASE + "_MI002";
    //业务类型
    public final static String CODE_NOTICE_OPERATION_BUSINESS_TYPE = CODE_NOTICE_OPERATION_BASE + "_EE001";
    //交易币种
    public final static String CODE_NOTICE_OPERATION_CURRENCY = CODE_NOTICE_OPERATION_BASE + "_EE002";
    //时间类型
    public final static String CODE_NOTICE_OPERATION_DATE_TYPE = CODE_NOTICE_OPERATION_BASE + "_EE003";
    //交易状态
    public final static String CODE_NOTICE_OPERATION_TRADE_STATE = CODE_NOTICE_OPERATION_BASE + "_EE004";
    //存款种类
    public final static String CODE_NOTICE_OPERATION_DEPOSITS_TYPE = CODE_NOTICE_OPERATION_BASE + "_EE005";
    //委托人
    public final static String CODE_NOTICE_OPERATION_ENTRUSTER = CODE_NOTICE_OPERATION_BASE + "_EE006";
    //渠道
    public final static String CODE_NOTICE_OPERATION_CHANNEL = CODE_NOTICE_OPERATION_BASE + "_EE007";
    //业务类型选择
    public final static String CODE_NOTICE_OPERATION_BUSINESS_TYPE_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC001";
    //交易币种选择
    public final static String CODE_NOTICE_OPERATION_CURRENCY_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC002";
    //时间选择
    public final static String CODE_NOTICE_OPERATION_DATE_TYPE_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC003";
    //交易状态选择
    public final static String CODE_NOTICE_OPERATION_TRADE_STATE_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC004";
    //存款种类选择
    public final static String CODE_NOTICE_OPERATION_DEPOSITS_TYPE_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC005";
    //委托人选择
    public final static String CODE_NOTICE_OPERATION_ENTRUSTER_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC006";
    //渠道选择
    public final static String CODE_NOTICE_OPERATION_CHANNEL_SELECT = CODE_NOTICE_OPERATION_BASE + "_EC007";
    //日期范围选择开始
    public final static String CODE_NOTICE_OPERATION_DATE_TYPE_RANGE_START = CODE_NOTICE_OPERATION_BASE + "_DS001";
    //日期范围选择结束
    public final static String CODE_NOTICE_OPERATION_DATE_TYPE_RANGE_END = CODE_NOTICE_OPERATION_BASE + "_DS002";
    //下拉刷新
    public final static String CODE_NOTICE_OPERATION_REFRESH = CODE_NOTICE_OPERATION_BASE + "_LS001";
    //点击列表项
    public final static String CODE_NOTICE_OPERATION_CLICK = CODE_NOTICE_OPERATION_BASE + "_LC001";
    //详情页等待动画关闭
    public final static String CODE_NOTICE_OPERATION_DETAIL_LOADING_CLOSE = CODE_NOTICE_OPERATION_BASE + "_BC001";
}
