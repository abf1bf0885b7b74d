/*
 * Holds the response to the EntTCCRQueryDetail request, which describes one record from its
 * current account and deposit account to its rate, dates and status. parserResult takes the raw
 * JSON text, reads 39 top-level keys with optString and stores each in a String field of the same
 * meaning. Getters then hand those strings out unchanged. No value is converted to a number or
 * date, and nothing is checked. The key constants, the fields, the parse lines and the getters
 * follow one order, except that dueHandleMode2 is declared before dueHandleMode but parsed after
 * it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业通知存款查询详情返回参数
 */

public class MABIIEntTCCRQueryDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    //添加类属性------------------Start---------------------

    //活期账户流水号
    private static final String CURRENTACCOUNTID = "currentAccountId";
    //定期账户流水号
    private static final String TERMACCOUNTID = "termAccountId";
    //交易账号
    private static final String CURRENTACCOUNT = "currentAccount";
    //户名
    private static final String CURRENTACCOUNTNAME = "currentAccountName";
    //开户行
    private static final String CURACCBRANCHNAME = "curAccBranchName";
    //存单账号
    private static final String TERMACCOUNT = "termAccount";
    //存单户名
    private static final String TERMACCOUNTNAME = "termAccountName";
    //存单开户行
    private static final String TERMACCBRANCHNAME = "termAccBranchName";
    //授权交易唯一标识！！
    private static final String TRANSID = "transId";
    //企业通知存款业务编号（电子通知存款申请号）
    private static final String BUSINESSID = "businessId";
    //存款期限
    private static final String DEPOSITTYPE = "depositType";
    //通知期
    private static final String CDPERIOD = "cdPeriod";
    //币种
    private static final String DEPOSITCURCODE = "depositCurCode";
    //开户金额
    private static final String DEPOSITAMOUNT = "depositAmount";
    //支取方式
    private static final String DEPOSITMODE = "depositMode";
    //起息日期
    private static final String DEPOSITDATE = "depositDate";
    //年利率
    private static final String RATE = "rate";
    //自动转存标识
    private static final String AUTODEPOSITFLAG = "autoDepositFlag";
    //业务类型
    private static final String BUSINESSTYPE = "businessType";
    //附加信息
    private static final String FURINFO = "furInfo";
    //初次提交日期
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    //预约交易日
    private static final String APPOINTTRANSDATE = "appointTransDate";
    //授权日期
    private static final String FINALAUTHDATE = "finalAuthDate";
    //最近一次处理日期
    private static final String LASTDATE = "lastDate";
    //交易状态
    private static final String TRANSSTATUS = "transStatus";
    //返回码
    private static final String RETURNCODE = "returnCode";
    //通知存款单号
    private static final String CDNO = "cdNO";
    //起息日
    private static final String VALUEDATE = "valueDate";
    //到期日
    private static final String DUEDATE = "dueDate";
    //支取方式2
    private static final String WITHDRAWMODE = "withDrawMode";
    //部分支取金额
    private static final String WITHDRAWAMOUNT = "withDrawAmount";
    //是否浮动利率
    private static final String ISFLOATRATE = "isFloatRate";

    //到期处理方式2
    private static final String DUEHANDLEMODE2 = "dueHandleMode2";
    //到期处理方式1
    private static final String DUEHANDLEMODE = "dueHandleMode";
    //利率确定日
    private static final String RATEDATE = "rateDate";
    //利率确定日期方式
    private static final String RATEMODE = "rateMode";
    //浮动点
    private static final String FLOATVALUE = "floatValue";
    //浮动上限
    private static final String HIGHLIMIT = "highLimit";
    //浮动下限
    private static final String LOWLIMIT = "lowLimit";


    /**
     * Every field is kept as the text the server sent. For example, a depositAmount sent as the
     * JSON number 1000.5 is stored as "1000.5", and a caller must parse it before doing
     * arithmetic. All fields are null until parserResult assigns them.
     */
    private String currentAccountId;//活期账户流水号
    private String termAccountId;//定期账户流水号
    private String currentAccount;//交易账号
    private String currentAccountName;//户名
    private String curAccBranchName;//开户行
    private String termAccount;//存单账号
    private String termAccountName;//存单户名
    private String termAccBranchName;//存单开户行
    private String transId;//授权交易唯一标识
    private String businessId;//企业通知存款业务编号（电子通知存款申请号）
    private String depositType;//存款期限
    private String cdPeriod;//通知期
    private String depositCurCode;//币种
    private String depositAmount;//开户金额
    private String depositMode;//支取方式
    private String depositDate;//起息日期
    private String rate;//年利率
    private String autoDepositFlag;//自动转存标识
    private String businessType;//业务类型
    private String furInfo;//附加信息
    private String firstConsignDate;//初次提交日期
    private String appointTransDate;//预约交易日
    private String finalAuthDate;//授权日期
    private String lastDate;//最近一次处理日期
    private String transStatus;//交易状态
    private String returnCode;//返回码
    private String cdNO;//通知存款单号
    private String valueDate;//起息日
    private String dueDate;//到期日
    private String withDrawMode;//支取方式2
    private String withDrawAmount;//部分支取金额
    private String isFloatRate;//是否浮动利率
    private String dueHandleMode2;//到期处理方式2
    private String dueHandleMode;//到期处理方式1
    /**
     * Unlike the fields above, these five are public, so code can read or overwrite them directly
     * as well as through their getters.
     */
    public String rateDate;//利率确定日
    public String rateMode;//利率确定日期方式
    public String floatValue;//浮动点
    public String highLimit;//浮动上限
    public String lowLimit;//浮动下限

    //添加类属性------------------End---------------------

    /**
     * 解析
     */
    @Override
    public void parserResult(String data) {
        // The only checked exception here comes from the JSONObject constructor, so the catch
        // below covers malformed text. The optString calls do not throw.
        try {
            // With null or empty data no field is touched. A fresh instance keeps every field
            // null, and a reused instance keeps the values from its previous parse.
            if (!TextUtils.isEmpty(data)) {
                // If the text is not a valid JSON object, the constructor throws before any field
                // is assigned. A parse therefore updates either all 39 fields or none of them.
                JSONObject json = new JSONObject(data);

                // optString returns "" for a missing key, so after a successful parse a field is
                // never null. An absent key reads as an empty string, not as null.
                currentAccountId = json.optString(CURRENTACCOUNTID);//活期账户流水号
                termAccountId = json.optString(TERMACCOUNTID);//定期账户流水号
                currentAccount = json.optString(CURRENTACCOUNT);//交易账号
                currentAccountName = json.optString(CURRENTACCOUNTNAME);//户名
                curAccBranchName = json.optString(CURACCBRANCHNAME);//开户行
                termAccount = json.optString(TERMACCOUNT);//存单账号
                termAccountName = json.optString(TERMACCOUNTNAME);//存单户名
                termAccBranchName = json.optString(TERMACCBRANCHNAME);//存单开户行
                transId = json.optString(TRANSID);//授权交易唯一标识
                businessId = json.optString(BUSINESSID);//企业通知存款业务编号（电子通知存款申请号）
                depositType = json.optString(DEPOSITTYPE);//存款期限
                cdPeriod = json.optString(CDPERIOD);//通知期
                depositCurCode = json.optString(DEPOSITCURCODE);//币种
                depositAmount = json.optString(DEPOSITAMOUNT);//开户金额
                depositMode = json.optString(DEPOSITMODE);//支取方式
                depositDate = json.optString(DEPOSITDATE);//起息日期
                rate = json.optString(RATE);//年利率
                autoDepositFlag = json.optString(AUTODEPOSITFLAG);//自动转存标识
                businessType = json.optString(BUSINESSTYPE);//业务类型
                furInfo = json.optString(FURINFO);//附加信息
                firstConsignDate = json.optString(FIRSTCONSIGNDATE);//初次提交日期
                appointTransDate = json.optString(APPOINTTRANSDATE);//预约交易日
                finalAuthDate = json.optString(FINALAUTHDATE);//授权日期
                lastDate = json.optString(LASTDATE);//最近一次处理日期
                transStatus = json.optString(TRANSSTATUS);//交易状态
                returnCode = json.optString(RETURNCODE);//返回码
                cdNO = json.optString(CDNO);//通知存款单号
                valueDate = json.optString(VALUEDATE);//起息日
                dueDate = json.optString(DUEDATE);//到期日
                withDrawMode = json.optString(WITHDRAWMODE);//支取方式2
                withDrawAmount = json.optString(WITHDRAWAMOUNT);//部分支取金额
                // isFloatRate is stored as raw text, and the rate settings below (rateDate,
                // rateMode, floatValue, highLimit, lowLimit) are read whatever its value is.
                isFloatRate = json.optString(ISFLOATRATE);//是否浮动利率
                dueHandleMode = json.optString(DUEHANDLEMODE);//到期处理方式1
                dueHandleMode2 = json.optString(DUEHANDLEMODE2);//到期处理方式2
                rateDate = json.optString(RATEDATE);//利率确定日
                rateMode = json.optString(RATEMODE);//利率确定日期方式
                floatValue = json.optString(FLOATVALUE);//浮动点
                highLimit = json.optString(HIGHLIMIT);//浮动上限
                lowLimit = json.optString(LOWLIMIT);//浮动下限

            }
        } catch (JSONException e) {
            // The error is logged at info level and then swallowed. parserResult returns normally,
            // and a caller can only tell that the parse failed from fields that are still null or
            // stale.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    //添加类属性get------------------Start---------------------
    public String getCurrentAccountId() {
        return currentAccountId;
    }

    public String getTermAccountId() {
        return termAccountId;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public String getCurrentAccountName() {
        return currentAccountName;
    }

    public String getCurAccBranchName() {
        return curAccBranchName;
    }

    public String getTermAccount() {
        return termAccount;
    }

    public String getTermAccountName() {
        return termAccountName;
    }

    public String getTermAccBranchName() {
        return termAccBranchName;
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public String getDepositCurCode() {
        return depositCurCode;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositMode() {
        return depositMode;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public String getRate() {
        return rate;
    }

    public String getAutoDepositFlag() {
        return autoDepositFlag;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    public String getAppointTransDate() {
        return appointTransDate;
    }

    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getCdNO() {
        return cdNO;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getWithDrawMode() {
        return withDrawMode;
    }

    public String getWithDrawAmount() {
        return withDrawAmount;
    }

    public String getIsFloatRate() {
        return isFloatRate;
    }

    public String getDueHandleMode() {
        return dueHandleMode;
    }

    public String getDueHandleMode2() {
        return dueHandleMode2;
    }

    /**
     * These getters read the public fields, so they return any value written to those fields
     * directly as well as what parserResult stored.
     */
    public String getRateDate() {
        return rateDate;
    }

    public String getRateMode() {
        return rateMode;
    }

    public String getFloatValue() {
        return floatValue;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public String getLowLimit() {
        return lowLimit;
    }
}
