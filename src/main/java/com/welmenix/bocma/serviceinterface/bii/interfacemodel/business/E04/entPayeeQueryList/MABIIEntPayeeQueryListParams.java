/*
 * Builds the request for the enterprise payee list query. A caller fills the optional filters,
 * page position and page size through setters. The inherited request code then reads getMethod,
 * getID, isConversationId and serialJsonObject. Serialization puts the scalar fields into one flat
 * JSON object and turns the name list into an array of single-key objects. The name list is the
 * only input that is checked, and the check runs in its setter, not at serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

 /**
 * <p>企业收款人列表查询 request</p>;
 *
 */

public class MABIIEntPayeeQueryListParams extends MABIIBaseParamsReqModel {

    /**
     * Returned unchanged by getID; the payee modify request returns the same value, so getMethod
     * is what tells the two apart.
     */
    private static final String ID = "8";// 接口id

    private static final String METHOD = "EntPayeeQueryList";
    private static final String ORDER = "order";
    private static final String ORDERTYPE = "orderType";
    private static final String PAYEEALIAS = "payeeAlias";
    private static final String PAYEEACCNUM = "payeeAccNum";
    private static final String PAYEEACCNAMELIST = "payeeAccNameList";
    private static final String PAYEEACCNAME = "payeeAccName";
    private static final String PAYEEACCTYPE = "payeeAccType";
    private static final String BOCFLAG = "bocFlag";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";

    /** 排序字段 */
    private String order;
    /** 排序的方式 */
    private String orderType;
    /** 收款人的别名 */
    private String payeeAlias;
    /** 收款人的账户 */
    private String payeeAccNum;   //非必输
    /** 收款人户名 */
    private List<String> payeeAccNameList;
    /** 收款人户的类型 */
    private String payeeAccType;   //非必输
    /** 是否是中行账户 */
    private String bocFlag;        //非必输 1:本行 0:他行
    /** 当前页 */
    private String currentIndex;   //必输
    /** 每页大小 */
    private String pageSize;       //必输

    /**
     * No code assigns it again, so isConversationId always answers false for this request, unlike
     * the modify request, which answers true.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt adds a pair only when the value is non-null, so a scalar field left unset is left
        // out of the body rather than sent as null; an empty string is still sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(ORDER,order);
        jsonObject.putOpt(ORDERTYPE,orderType);
        jsonObject.putOpt(PAYEEALIAS,payeeAlias);
        jsonObject.putOpt(PAYEEACCNUM,payeeAccNum);
        jsonObject.putOpt(PAYEEACCTYPE,payeeAccType);
        jsonObject.putOpt(BOCFLAG,bocFlag);
        jsonObject.putOpt(CURRENTINDEX,currentIndex);
        jsonObject.putOpt(PAGESIZE,pageSize);
        //收款人户名 Begin
        JSONArray payeeAccNameJsonArray = new JSONArray();
        // A null list still produces the key, because the array is created before this check and
        // added below. The body always carries payeeAccNameList, which is empty when no names were
        // set.
        if (payeeAccNameList != null) {
            for(String payeeAccNameStr:payeeAccNameList){
                // Each name becomes its own object, e.g. ["A","B"] is written as
                // [{"payeeAccName":"A"},{"payeeAccName":"B"}]. A null entry gives an empty object,
                // because putOpt skips the null value.
                JSONObject payeeAccNameJsonObject = new JSONObject();
                payeeAccNameJsonObject.putOpt(PAYEEACCNAME, payeeAccNameStr);
                payeeAccNameJsonArray.put(payeeAccNameJsonObject);
            }
        }
        jsonObject.putOpt(PAYEEACCNAMELIST,payeeAccNameJsonArray);
        //收款人户名 End
        return jsonObject;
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
        return isConversationId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayeeAlias(String payeeAlias) {
        this.payeeAlias = payeeAlias;
    }

    public void setPayeeAccNum(String payeeAccNum) {
        this.payeeAccNum = payeeAccNum;
    }

    public void setPayeeAccNameList(List<String> payeeAccNameList) throws Exception {
        // Accepts null and lists of zero, one or two names. A third name throws before the field
        // is assigned, so the earlier list stays in place.
        if(payeeAccNameList!=null&&payeeAccNameList.size()>2){
            throw new Exception("The payee is greater than the limit of the number 2");
        }

        this.payeeAccNameList = payeeAccNameList;
    }

    public void setPayeeAccType(String payeeAccType) {
        this.payeeAccType = payeeAccType;
    }

    public void setBocFlag(String bocFlag) {
        this.bocFlag = bocFlag;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }


}
