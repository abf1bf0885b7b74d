/*
 * Builds the request body for the EntCndCreateNoticeConsignSubmit call. A caller fills up to
 * seventeen string fields through the setters, and serialJsonObject then copies each one into a
 * JSONObject under its wire key. getMethod and getID supply the fixed method name and code for the
 * call. isConversationId answers true, since nothing in the class changes the flag. Setters may be
 * called in any order and any number of times, and only the last value set for a field reaches the
 * JSON.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 通知存款通知转账（办理功能）——提交预览
 */
public class MABIIEntCndCreateNoticeConsignSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * This field is private, has no setter and is never reassigned here, so the isConversationId
     * override below always returns true.
     */
    private boolean isConversationId = true;

    /**
     * doc JSON Key
     */
    private static final String METHOD = "EntCndCreateNoticeConsignSubmit";
    /**
     * 交易码
     */
    private static final String ID = "8";

    /**
     * Each key constant here is the exact JSON name that its matching field is written under.
     * Changing a constant's value changes the request the server receives, while renaming the Java
     * field does not.
     */
    private static final String NOTICEACTID = "noticeActId";

    private static final String ACCOUNTID = "accountId";

    private static final String ACCOUNTNUM = "accountNum";

    private static final String ACCOUNTNAME = "accountName";

    private static final String ACCOUNTBRANCHNAME = "accountBranchName";

    private static final String DEPNO = "depNo";


    private static final String CURRENCYCODE = "currencyCode";

    private static final String DEPAMOUNT = "depAmount";

    private static final String DEPTYPE = "depType";

    private static final String VALUEDATE = "valueDate";

    private static final String DUEDATE = "dueDate";

    private static final String NOTICECREATEDMODE = "noticeCreatedMode";

    private static final String NOTICECREATEDDATE = "noticeCreatedDate";

    private static final String NOTICEWITHDRAWAMOUNT = "noticeWithdrawAmount";

    private static final String DUETAKEMODE = "dueTakeMode";

    private static final String TOKEN = "token";

    /**
     * RATE is written last in serialJsonObject. A new field needs both a key constant here and a
     * putOpt call there, or its value is never sent.
     */
    private static final String RATE = "rate";


    /**
     * 通知ID
     */
    private String noticeActId;
    /**
     * 账户ID
     */
    private String accountId;
    /**
     * 账号
     */
    private String accountNum;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 开户机构
     */
    private String accountBranchName;
    /**
     * 存款存单编号
     */
    private String depNo;
    /**
     * 存期币种
     */
    private String currencyCode;
    /**
     * 存款金额
     */
    private String depAmount;
    /**
     * 存款种类
     */
    private String depType;
    /**
     * 起息日期
     */
    private String valueDate;
    /**
     * 到期日期
     */
    private String dueDate;
    /**
     * 通知创建方式
     */
    private String noticeCreatedMode;
    /**
     * 通知创建日期
     */
    private String noticeCreatedDate;
    /**
     * 通知支取金额
     */
    private String noticeWithdrawAmount;
    /**
     * 到期处理方式
     */
    private String dueTakeMode;
    /**
     * 交易序列唯一性
     */
    private String token;

    /**
     * 账户行内银行执行汇率
     */
    private String rate;


    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * 序列化实体Json对象
     *
     * @return JSONObject
     * @throws Exception 序列化异常
     */
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips an entry whose value is null, so unset fields are left out of the body
        // rather than sent as JSON null. An empty string is not null, so it is sent as "". For
        // example, with only accountId set to "A1" and token set to "t9", the result is
        // {"accountId":"A1","token":"t9"}.
        JSONObject jsonParam = new JSONObject();
        jsonParam.putOpt(NOTICEACTID, noticeActId);
        jsonParam.putOpt(ACCOUNTID, accountId);
        jsonParam.putOpt(ACCOUNTNUM, accountNum);
        jsonParam.putOpt(ACCOUNTNAME, accountName);
        jsonParam.putOpt(ACCOUNTBRANCHNAME, accountBranchName);
        jsonParam.putOpt(DEPNO, depNo);
        jsonParam.putOpt(CURRENCYCODE, currencyCode);
        jsonParam.putOpt(DEPAMOUNT, depAmount);
        jsonParam.putOpt(DEPTYPE, depType);
        jsonParam.putOpt(VALUEDATE, valueDate);
        jsonParam.putOpt(DUEDATE, dueDate);
        jsonParam.putOpt(NOTICECREATEDMODE, noticeCreatedMode);
        jsonParam.putOpt(NOTICECREATEDDATE, noticeCreatedDate);
        jsonParam.putOpt(NOTICEWITHDRAWAMOUNT, noticeWithdrawAmount);
        jsonParam.putOpt(DUETAKEMODE, dueTakeMode);
        // token is copied exactly as the caller set it. Nothing here creates or checks it, and if
        // it is never set it is simply omitted.
        jsonParam.putOpt(TOKEN, token);
        jsonParam.putOpt(RATE, rate);
        return jsonParam;
    }


    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    /**
     * The setters only store the value, with no trimming, format check or null check. Passing null
     * clears a field, so serialJsonObject omits it.
     */
    public void setNoticeActId(String noticeActId) {
        this.noticeActId = noticeActId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountBranchName(String accountBranchName) {
        this.accountBranchName = accountBranchName;
    }

    public void setDepNo(String depNo) {
        this.depNo = depNo;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepAmount(String depAmount) {
        this.depAmount = depAmount;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setNoticeCreatedMode(String noticeCreatedMode) {
        this.noticeCreatedMode = noticeCreatedMode;
    }

    public void setNoticeCreatedDate(String noticeCreatedDate) {
        this.noticeCreatedDate = noticeCreatedDate;
    }

    public void setNoticeWithdrawAmount(String noticeWithdrawAmount) {
        this.noticeWithdrawAmount = noticeWithdrawAmount;
    }

    public void setDueTakeMode(String dueTakeMode) {
        this.dueTakeMode = dueTakeMode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
