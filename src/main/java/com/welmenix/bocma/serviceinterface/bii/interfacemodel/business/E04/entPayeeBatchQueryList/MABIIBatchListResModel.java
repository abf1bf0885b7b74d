/*
 * Holds one batch from the batch-payment status list response. parserJSONObject reads the batch
 * number, transfer date and processing status as strings, and the getters return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIBatchListResModel implements ParserJSONObject {

    //批次号
    private static final String BATCHSEQ = "batchSeq";
    //转账日期
    private static final String TRFDATE = "trfDate";
    //批次提交流程交易结果
    private static final String DEALSTATUS = "dealStatus";

    //批次号
    private String batchSeq;
    //转账日期
    private String trfDate;
    //批次提交流程交易结果
    private String dealStatus;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Missing keys become empty strings through optString, and the date and status are kept as
        // raw text with no parsing or validation.
        batchSeq = jsonObject.optString(BATCHSEQ);
        trfDate = jsonObject.optString(TRFDATE);
        dealStatus = jsonObject.optString(DEALSTATUS);
    }

    public String getBatchSeq() {
        return batchSeq;
    }

    public String getTrfDate() {
        return trfDate;
    }

    public String getDealStatus() {
        return dealStatus;
    }
}
