/*
 * Turns the past-purpose query response into a list of MEBFurInfoListResModelPack items, each
 * holding one purpose string. parseResultModel appends them to furInfoList and returns this
 * instance.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIFurInfoListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款 填写汇款-商户网上银行
 * 公司过往汇款用途
 */

public class MEBEntNormalFurQueryListResultSModel extends MEBBaseResultModel<MEBEntNormalFurQueryListResultSModel> {

    /** 用途信息列表 */
    public List<MEBFurInfoListResModelPack> furInfoList = new ArrayList<>();


    @Override
    public MEBEntNormalFurQueryListResultSModel parseResultModel(Object responseModel) {
        MABIIEntNormalFurQueryListResult mABIIEntNormalFurQueryListResult = (MABIIEntNormalFurQueryListResult) responseModel;
        List<MABIIFurInfoListResModel> mABIIEntNormalFurQueryListFurInfoList = mABIIEntNormalFurQueryListResult
                .getFurInfoList();

        // Response order is kept. Parsing a second time on the same instance appends behind the
        // first results, and a null response list throws on size().
        for(int i=0;i<mABIIEntNormalFurQueryListFurInfoList.size();i++){
            MEBFurInfoListResModelPack mEBFurInfoListResModelPack =  new MEBFurInfoListResModelPack();
            mEBFurInfoListResModelPack.furInfo = mABIIEntNormalFurQueryListFurInfoList.get(i).getFurInfo();
            furInfoList.add(mEBFurInfoListResModelPack);
        }
        return this;
    }

    /**
     * A one-field wrapper so each purpose is its own list item.
     */
    public static class MEBFurInfoListResModelPack{
        /** 汇款用途 */
        public String furInfo;
    }


}
