/*
 * Turns an asynchronous upload transaction-handle query result into a list of per-batch fail
 * counts and sums them. parseResultModel copies each item's product type and fail count into a
 * TransHandleInfo on a new model. totalFailCount adds up the counts of whichever instance it is
 * called on, so it is meaningful on the returned model. ProductType names product type codes as
 * string constants.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIITransHandleInfoResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery.MABIIEntAsyncUploadTransHandleQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 异步上传交易的状态信息
 * 
 */
public class MEBAsyncUploadTransHandleModel extends MEBBaseResultModel<MEBAsyncUploadTransHandleModel> {
    /** 异步交易相关信息列表 */
    private List<TransHandleInfo> transHandleInfoList = new ArrayList<>();

    /**
     * Builds and returns a fresh instance instead of filling the receiver, so the receiver's own
     * list is left as it was. The argument must be a MABIIEntAsyncUploadTransHandleQueryResult.
     */
    @Override
    public MEBAsyncUploadTransHandleModel parseResultModel(final Object resultModel) {
        MABIIEntAsyncUploadTransHandleQueryResult maModel
                = (MABIIEntAsyncUploadTransHandleQueryResult)resultModel;

        MEBAsyncUploadTransHandleModel uiModel = new MEBAsyncUploadTransHandleModel();

        for (MABIITransHandleInfoResModel model : maModel.getTransHandleInfoList()) {
            TransHandleInfo info = new TransHandleInfo();
            info.setFailCount(model.getFailCount());
            info.setProductType(model.getProductType());

            uiModel.getTransHandleInfoList().add(info);
        }

        return uiModel;
    }

    public List<TransHandleInfo> getTransHandleInfoList() {
        return transHandleInfoList;
    }

    /**
     * Sums failCount over the list, giving 0 when it is empty; items with counts 2 and 3 give 5.
     */
    public int totalFailCount() {
        int sum = 0;

        for (TransHandleInfo info : transHandleInfoList) {
            sum += info.getFailCount();
        }

        return sum;
    }

    /**
     * Holds one batch's product type code and its failure count.
     */
    public static final class TransHandleInfo {
        /** 批次类型字典 */
        public static final class ProductType {
            /** 跨行代发 */
            public static final String CROSSBANKREMIT = "CrossBankRemit";
            /** 跨行代收 */
            public static final String CROSSBANKGATHER = "CrossBankGather";
            /** 实时缴费 */
            public static final String RTPAYOFF = "RtPayoff";
            /** 实时收款 */
            public static final String RTGATHERING = "RtGathering";
            /** 本行批量转账代发工资 */
            public static final String E2PREMIT = "E2PRemit";
            /** 本行批量转账付款 */
            public static final String E2EREMIT = "E2ERemit";
        }

        /** 批次类型 */
        private String productType;
        /** 失败起数 */
        private int failCount;


        public int getFailCount() {
            return failCount;
        }

        public void setFailCount(final int failCount) {
            this.failCount = failCount;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(final String productType) {
            this.productType = productType;
        }
    }
}
