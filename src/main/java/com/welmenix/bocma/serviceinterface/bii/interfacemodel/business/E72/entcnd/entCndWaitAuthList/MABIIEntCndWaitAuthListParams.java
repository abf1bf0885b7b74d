/*
 * Builds the JSON body of the EntCndWaitAuthList query. Callers set any subset of twelve filter
 * and paging strings through the setters, and serialJsonObject writes each non-null one under its
 * key. getMethod, getID and isConversationId override MABIIBaseParamsReqModel to supply the fixed
 * method name, the ID string and a conversationId flag fixed at false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/** 
 * 待认领账务列表信息查询请求参数
 */
public class MABIIEntCndWaitAuthListParams extends MABIIBaseParamsReqModel
{
    /** 方法 */
    private static final String METHOD = "EntCndWaitAuthList";
    /** ID */
    private static final String ID = "8";
    /** 企业端业务类型 */
    private static final String TRANSTYPE = "transType";
    /** 待认领交易标识 */
    private static final String TRANSID = "transId";
    /** 初始操作员 */
    private static final String FIRSTOPR = "firstOpr";
    /** 币种代码 */
    private static final String CURRENCYCODE = "currencyCode";
    /** 发生额下限 */
    private static final String DOWNLIMIT = "downLimit";
    /** 发生额上限 */
    private static final String UPLIMIT = "upLimit";
    /** 借贷方向 */
    private static final String DEPTYPE = "depType";
    /** 日期类型 */
    private static final String DATETYPE = "dateType";
    /** 起始日期 */
    private static final String STARTDATE = "startDate";
    /** 截止日期 */
    private static final String ENDDATE = "endDate";
    /** 当前查询的索引号 */
    private static final String CURRENTINDEX = "currentIndex";
    /** 查询行数 */
    private static final String PAGESIZE = "pageSize";
    
    /** 企业端业务类型 */
    private String transType;
    /** 待认领交易标识 */
    private String transId;
    /** 初始操作员 */
    private String firstOpr;
    /** 币种代码 */
    private String currencyCode;
    /** 发生额下限 */
    private String downLimit;
    /** 发生额上限 */
    private String upLimit;
    /** 借贷方向 */
    private String depType;
    /** 日期类型 */
    private String dateType;
    /** 起始日期 */
    private String startDate;
    /** 截止日期 */
    private String endDate;
    /** 当前查询的索引号 */
    private String currentIndex;
    /** 查询行数 */
    private String pageSize;
    
    /** 是否上送conversationId，默认false */
    private boolean isConversationId = false;
    
    /**
     * 序列化JavaBean对象成JSONObject
     */
     @Override
    public JSONObject serialJsonObject() throws Exception
     {
         // Built afresh from the current fields on each call, so one instance can be reused for a
         // later page by calling setCurrentIndex again and serializing once more.
         JSONObject mJsonObject = new JSONObject();
         // putOpt leaves out null fields, so an unset filter is absent rather than sent as null;
         // setting only currencyCode and pageSize gives an object with exactly those two keys.
         mJsonObject.putOpt(TRANSTYPE, transType);
         mJsonObject.putOpt(TRANSID, transId);
         mJsonObject.putOpt(FIRSTOPR, firstOpr);
         mJsonObject.putOpt(CURRENCYCODE, currencyCode);
         // The amount limits go out as the strings given; this class does no number or range check
         // on them.
         mJsonObject.putOpt(DOWNLIMIT, downLimit);
         mJsonObject.putOpt(UPLIMIT, upLimit);
         mJsonObject.putOpt(DEPTYPE, depType);
         mJsonObject.putOpt(DATETYPE, dateType);
         // Dates are passed through in whatever text format the caller supplies.
         mJsonObject.putOpt(STARTDATE, startDate);
         mJsonObject.putOpt(ENDDATE, endDate);
         mJsonObject.putOpt(CURRENTINDEX, currentIndex);
         mJsonObject.putOpt(PAGESIZE, pageSize);
         return mJsonObject;
     }

    /**
     * 是否需要上送conversationId
     */
    @Override
    protected boolean isConversationId()
    {
        // The field is private, assigned only at its declaration and has no setter, so this query
        // always returns false, unlike MABIIEntCndRetrunBankParams.
        return isConversationId;
    }
    /**
     * 获取服务Method
     */
    @Override
    public String getMethod()
    {
        return METHOD;
    }

    /**
     * @return 当前服务ID
     */
    @Override
    public String getID()
    {
        // Same ID string as MABIIEntCndRetrunBankParams; the two are told apart by method name.
        return ID;
    }
    /**
     * @param transType 要设置的 transType
     */
    public void setTransType(String transType)
    {
        // Each setter stores its argument unchanged; passing null later removes that key from the
        // serialized JSON.
        this.transType = transType;
    }
    /**
     * @param transId 要设置的 transId
     */
    public void setTransId(String transId)
    {
        this.transId = transId;
    }
    /**
     * @param firstOpr 要设置的 firstOpr
     */
    public void setFirstOpr(String firstOpr)
    {
        this.firstOpr = firstOpr;
    }
    /**
     * @param currencyCode 要设置的 currencyCode
     */
    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }
    /**
     * @param downLimit 要设置的 downLimit
     */
    public void setDownLimit(String downLimit)
    {
        this.downLimit = downLimit;
    }
    /**
     * @param upLimit 要设置的 upLimit
     */
    public void setUpLimit(String upLimit)
    {
        this.upLimit = upLimit;
    }
    /**
     * @param depType 要设置的 depType
     */
    public void setDepType(String depType)
    {
        this.depType = depType;
    }
    /**
     * @param dateType 要设置的 dateType
     */
    public void setDateType(String dateType)
    {
        this.dateType = dateType;
    }
    /**
     * @param startDate 要设置的 startDate
     */
    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }
    /**
     * @param endDate 要设置的 endDate
     */
    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }
    /**
     * @param currentIndex 要设置的 currentIndex
     */
    public void setCurrentIndex(String currentIndex)
    {
        // Paging values are strings, so setCurrentIndex("0") and setPageSize("10") appear in the
        // JSON as quoted text, not as numbers.
        this.currentIndex = currentIndex;
    }
    /**
     * @param pageSize 要设置的 pageSize
     */
    public void setPageSize(String pageSize)
    {
        this.pageSize = pageSize;
    }

   
}
