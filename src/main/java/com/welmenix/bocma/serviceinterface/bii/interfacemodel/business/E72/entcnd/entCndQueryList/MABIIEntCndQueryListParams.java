/*
 * Builds the request body for the query named by METHOD. Callers set any of fifteen string filter
 * and paging values, then serialJsonObject copies them into a JSONObject under fixed keys. The
 * class has setters and no getters, and it also supplies getMethod, getID and isConversationId.
 * Setters may be called in any order and any number of times, and the last value set wins.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Each field pairs with the key constant of the same name. Nothing is checked or converted before
 * serializing, so rules such as downLimit not exceeding upLimit, or startDate falling before
 * endDate, are not enforced here.
 */
public class MABIIEntCndQueryListParams extends MABIIBaseParamsReqModel {

	/**
	 * Returned unchanged by getID. The detail request class returns the same value.
	 */
	private static final String ID = "8";
	private static final String METHOD = "EntCndQueryList";

	// transType 单据类型
	private final static String TRANSTYPE = "transType";

	// currencyCode 币种标示
	private final static String CURRENCYCODE = "currencyCode";

	// channelFlag 渠道标识
	private final static String CHANNELFLAG = "channelFlag";

	// depType 收款方类型
	private final static String DEPTYPE = "depType";

	// firstOpr 是否补录
	private final static String FIRSTOPR = "firstOpr";

	// downLimit 金额区间下限
	private final static String DOWNLIMIT = "downLimit";

	// upLimit 金额区间上限
	private final static String UPLIMIT = "upLimit";

	// transStatus 交易状态
	private final static String TRANSSTATUS = "transStatus";

	// dateType 日期类型
	private final static String DATETYPE = "dateType";

	// startDate 开始日期
	private final static String STARTDATE = "startDate";

	// endDate 结束日期
	private final static String ENDDATE = "endDate";

	//所匹配汇率类型
	private final static String ISFLOATRATE = "isFloatRate";

	//到期处理方式
	private final static String DUETAKEMODE = "dueTakeMode";

	// currentIndex 当前查询页码
	private final static String CURRENTINDEX = "currentIndex";

	// pageSize 每页显示笔数
	private final static String PAGESIZE = "pageSize";

	/**
	 * All values are kept and sent as strings, so setPageSize("10") produces "pageSize":"10"
	 * rather than the number 10. A field that is never set stays null.
	 */
	private String transType;
	private String currencyCode;
	private String channelFlag;
	private String depType;
	private String firstOpr;
	private String downLimit;
	private String upLimit;
	private String transStatus;
	private String dateType;
	private String startDate;
	private String endDate;
	private String currentIndex;
	private String pageSize;
	private String isFloatRate;
	private String dueTakeMode;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips a pair whose value is null, so unset filters are left out of the body
		// instead of being sent as JSON null. If only setTransType and setPageSize were called,
		// the body holds just those two keys.
		JSONObject json = new JSONObject();
		json.putOpt(TRANSTYPE, transType);
		json.putOpt(CURRENCYCODE, currencyCode);
		json.putOpt(CHANNELFLAG, channelFlag);
		json.putOpt(DEPTYPE, depType);
		json.putOpt(FIRSTOPR, firstOpr);
		json.putOpt(DOWNLIMIT, downLimit);
		json.putOpt(UPLIMIT, upLimit);
		json.putOpt(TRANSSTATUS, transStatus);
		json.putOpt(DATETYPE, dateType);
		json.putOpt(STARTDATE, startDate);
		json.putOpt(ENDDATE, endDate);
		json.putOpt(DUETAKEMODE, dueTakeMode);
		json.putOpt(ISFLOATRATE, isFloatRate);
		json.putOpt(CURRENTINDEX, currentIndex);
		json.putOpt(PAGESIZE, pageSize);
		return json;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	// *********************************getter&setter***********************************

	private boolean isConversationId = false;

	/**
	 * The backing flag is private, starts false and has no setter, so this request always reports
	 * false.
	 */
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setChannelFlag(String channelFlag) {
		this.channelFlag = channelFlag;
	}

	public void setDepType(String depType) {
		this.depType = depType;
	}

	public void setFirstOpr(String firstOpr) {
		this.firstOpr = firstOpr;
	}

	public void setDownLimit(String downLimit) {
		this.downLimit = downLimit;
	}

	public void setUpLimit(String upLimit) {
		this.upLimit = upLimit;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setIsFloatRate(String isFloatRate) {
		this.isFloatRate = isFloatRate;
	}

	public void setDueTakeMode(String dueTakeMode) {
		this.dueTakeMode = dueTakeMode;
	}
}
