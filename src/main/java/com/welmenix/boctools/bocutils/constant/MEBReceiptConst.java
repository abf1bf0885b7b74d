/*
 * Integer status codes for the cheque-handling flow, grouped by stage: basic cheque states, the
 * simplified flow, the issuing cabinet, deposit, issuing, core account checks, terminal errors,
 * loss reporting, password limits, database writes and other local errors. Every member is a
 * public static final int initialised with a literal, so callers compile the value into their own
 * code and must be recompiled if a value here changes. No two constants share a value, which lets
 * any of them serve as case labels in the same switch.
 */
package com.welmenix.boctools.bocutils.constant;

/**
 * Holds only constants and declares no constructor, so the compiler supplies a public no-argument
 * one.
 */
public class MEBReceiptConst {
    //支票相关状态码
    public static final int X001 = 0x0001;
    public static final int X002 = 0x0002;
    public static final int X003 = 0x0003;
    public static final int X004 = 0x0004;
    public static final int X005 = 0x0005;
    public static final int X006 = 0x0006;
    public static final int X007 = 0x0007;
    public static final int X008 = 0x0008;
    public static final int X009 = 0x0009;
    public static final int X010 = 0x0024;
    public static final int X011 = 0x0025;
    public static final int X012 = 0x0026;

    //简化流程的定义
    //(没有入库，这个状态是手机上需要输入金额的状态，支票号码、类型都在入库时进行完毕)
    public static final int X0AA = 0x0172;    //有核心号、有类型、没有游标值（核心扣费没做完，其它基本没做）
    /**
     * X0AA through X0AJ take ten consecutive values from 0x0172 to 0x017B, in declaration order.
     */
    public static final int X0AB = 0x0173;    //扣费之前，需要记录日志（有到核心数据，但还没有结果）
    public static final int X0AC = 0x0174;    //扣费已经成功，但业务还没做完(角色，账号，日志全了，如果核心中不存在，可以补扣费)
    public static final int X0AD = 0x0175;    //流程已经走完
    public static final int X0AE = 0x0176;    //扣费不成功，走单环节（任何环节失败都会到这里，只要核心做了返回）
    public static final int X0AF = 0x0177;    //今天无历史支票（取还没有做完）
    public static final int X0AG = 0x0178;    //有历史支票，但还没有入库（入库后就有核心信息了）
    public static final int X0AH = 0x0179;    //支票已经过期了
    public static final int X0AI = 0x017A;    //支票已经使用过了
    public static final int X0AJ = 0x017B;    //(不能核销，有在处理中的其它流程存在)

    // 出签柜，工本费费用为0、境内支票0.00、境外支票20
    public static final int X101 = 0x0511;    //工本费费用为0（出签柜状态码）
    public static final int X102 = 0x0512;    //境内支票0.00（出签柜状态码）
    public static final int X103 = 0x0513;    //境外支票20（出签柜状态码）
    public static final int X104 = 0x0514;    //工本费费用不为0（出签柜状态码）
    /**
     * No X105 is declared, so 0x0515 goes unused and the block jumps from 0x0514 to 0x0516.
     */
    public static final int X106 = 0x0516;    //签发支票密码错误
    public static final int X107 = 0x0517;    //签发支票密码正确，股东角色优先（出签柜状态码）
    public static final int X108 = 0x0518;    //签发支票密码正确，设备角色优先（出签柜状态码）

    // 支票存入相关状态码
    public static final int X201 = 0x0A21;    //支票存入失败，返回本页面（前端状态码）
    public static final int X202 = 0x0A22;    //发送存入电子支票凭证铺底失败，返回本页面（前端状态码）
    public static final int X203 = 0x0A23;    //选择套打或自尊打后，后续流程均走自尊打；（前端状态码）
    /**
     * X204 to X206 are not declared, and X207 and X208 still take the 0x0A27 and 0x0A28 values
     * that their names give under the block pattern.
     */
    public static final int X207 = 0x0A27;    //录入支票（已入库）出签失败,请重新选择出签模式（前端状态码）
    public static final int X208 = 0x0A28;    //录入支票（已入库）出签失败,存在未完成交易（前端状态码）

    // 支票出签相关信息
    public static final int X301 = 0X0F31;    //出签柜出现故障，点发送按钮过时（前端状态码）
    public static final int X302 = 0X0F32;    //出签柜吐出支票异常，请不要取走支票并联系管理员（前端状态码）
    public static final int X303 = 0X0F33;    //请问是否继续当前业务,点击按钮继续后走消息通知，否则不继续；（前端状态码）

    // 其它状态
    public static final int X401 = 0X1441;    //获取核心向签发码时，核心检查现金额度不通过,提示：签发码错误（前端状态码）
    public static final int X402 = 0X1442;    //获取核心向签发码时，核心账号挂失,提示：账号已挂失（前端状态码）
    public static final int X403 = 0X1443;    //获取核心向签发码时，核心卡有效期不够或被记录为不完整交易,提示：卡不正常（前端状态码）

    // 其它状态
    public static final int X501 = 0X1951;    //终端初始化失败（前端状态码）
    public static final int X502 = 0X1952;    //流水信息提供被拒（前端状态码）

    // 授权挂销失、挂销失维护
    public static final int X601 = 0X1E61;    //授权挂销失登录失败（前端状态码）
    public static final int X602 = 0X1E62;    //授权挂销失账号有异常（前端状态码）

    public static final int X701 = 0X2371;    //超过设置密码上限（数据库状态码）
    public static final int X702 = 0X2372;    //miniCUS登录密码错误
    // 电子支票签发，往数据库中插入数据
    public static final int X801 = 0X2881;    //电子支票签发，向数据库插入数据失败(前端状态码)
    public static final int X802 = 0X2882;    //电子支票签发，向数据库删除数据失败(前端状态码)
    // 支票服务，本地其它异常状态
    public static final int X901 = 0X2D91;    //存在好多张支票（前端其它业务状态码）

    /**
     * X999 does not follow the digit pattern of the blocks above, and its value 0x2EDD is higher
     * than every other constant here.
     */
    public static final int X999 = 0X2EDD;    //areaCheck初始化的状态码
}
