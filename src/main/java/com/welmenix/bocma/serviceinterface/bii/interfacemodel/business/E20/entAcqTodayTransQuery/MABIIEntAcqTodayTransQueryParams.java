/*
 * Collects paging, filter and account-list values through setters, then turns them into one JSON
 * object in serialJsonObject. Every value is stored as the caller's String or List and is not
 * checked or converted here. getMethod and getID return fixed constants whatever the fields hold,
 * and isConversationId reports a field that no method in this class changes from false. Set the
 * account list before serializing, because serialJsonObject iterates it directly.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业获客当日交易明细查询 E20
 */
public class MABIIEntAcqTodayTransQueryParams extends MABIIBaseParamsReqModel {


    // 交易方法名
    private static final String METHOD = "EntAcqTodayTransQuery";
    // 交易代码
    private static final String ID = "30";
    // 综合查询标志
    private static final String COMPOSITE = "composite";
    // 综合查询方式
    private static final String COMPOSFLAG = "composFlag";
    // 当前页码
    private static final String CURRENTPAGE = "currentPage";
    // 页面大小
    private static final String PAGESIZE = "pageSize";
    // 收入类型
    private static final String INCOMINGTYPE = "incomingType";
    // 下限金额
    private static final String DOWNLIMIT = "downLimit";
    // 上限金额
    private static final String UPLIMIT = "upLimit";
    // 对方账号
    private static final String OTHERACCOUNTNUMBER = "otherAccountNumber";
    // 对方户名
    private static final String OTHERACCOUNTNAME = "otherAccountName";
    // 流水号
    private static final String RECORDNUMBER = "recordNumber";
    //accountId
    private static final String ACCOUNTID = "accountId";
    //accountIdList
    private static final String ACCOUNTIDLIST = "accountIdList";

    /**
     * Stays false for every instance, because no setter or other method here assigns it.
     */
    private boolean isConversationId = false;

    //综合查询标志
    private String composite;
    //查询类型
    private String composFlag;
    //当前页码
    private String currentPage;
    //页面大小
    private String pageSize;
    //收入类型
    private String incomingType;
    //下限金额
    private String downLimit;
    //上限金额
    private String upLimit;
    //对方账号
    private String otherAcountNumer;
    //对方户名
    private String otherAcountName;
    //流水号
    private String recordNumber;
    //账号Id列表
    private List<String> accountIdList;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject obj = new JSONObject();

        // putOpt skips a key when its value is null, so any filter the caller never set is left
        // out of the request rather than sent as null.
        obj.putOpt(COMPOSITE, this.composite);
        obj.putOpt(COMPOSFLAG, this.composFlag);
        obj.putOpt(CURRENTPAGE, this.currentPage);
        obj.putOpt(PAGESIZE, this.pageSize);
        obj.putOpt(INCOMINGTYPE, incomingType);
        obj.putOpt(DOWNLIMIT, downLimit);
        obj.putOpt(UPLIMIT, upLimit);
        // The JSON keys are spelled otherAccountNumber and otherAccountName, even though the
        // matching fields and setters are spelled otherAcountNumer and otherAcountName.
        obj.putOpt(OTHERACCOUNTNUMBER, otherAcountNumer);
        obj.putOpt(OTHERACCOUNTNAME, otherAcountName);
        obj.putOpt(RECORDNUMBER, recordNumber);
        // Each account id is wrapped in its own object. For example, a list of "A" and "B" becomes
        // [{"accountId":"A"},{"accountId":"B"}], while an empty list gives an empty array, which
        // is still sent.
        JSONArray array = new JSONArray();
        for (String accountId : accountIdList) {
            JSONObject jsonObjectId = new JSONObject();
            // A null id makes putOpt skip the key, which leaves an empty object in the array.
            jsonObjectId.putOpt(ACCOUNTID, accountId);
            array.put(jsonObjectId);
        }
        obj.putOpt(ACCOUNTIDLIST, array);

        return obj;

    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }


    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
    }


    public void setIncomingType(String incomingType) {
        this.incomingType = incomingType;
    }

    public void setDownLimit(String downLimit) {
        this.downLimit = downLimit;
    }

    public void setUpLimit(String upLimit) {
        this.upLimit = upLimit;
    }

    public void setOtherAcountNumer(String otherAcountNumer) {
        this.otherAcountNumer = otherAcountNumer;
    }

    public void setOtherAcountName(String otherAcountName) {
        this.otherAcountName = otherAcountName;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setComposFlag(String composFlag) {
        this.composFlag = composFlag;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The list reference is kept as given, so later changes the caller makes to that list show up
     * in the next serialJsonObject call.
     */
    public void setAccountIdList(List<String> accountIdList) {
        this.accountIdList = accountIdList;
    }

}
