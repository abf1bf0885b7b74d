/*
 * Converts the postscript list response into one-field holders. parseResultModel casts the raw
 * result to MABIIEntNormalFurQueryListResult and wraps each furInfo string in an
 * MEBFurInfoListResModelPack. Each pack is appended to furInfoList in response order, and the
 * method returns this instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIFurInfoListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntNormalFurQueryListResultModel extends MEBBaseResultModel<MEBEntNormalFurQueryListResultModel>
{
    /**
     * Starts empty and only grows, so each parseResultModel call appends after the entries already
     * present.
     */
    public List<MEBFurInfoListResModelPack> furInfoList = new ArrayList<MEBFurInfoListResModelPack>();

    @Override
    public MEBEntNormalFurQueryListResultModel parseResultModel(Object result)
    {
        MABIIEntNormalFurQueryListResult iResultModel = (MABIIEntNormalFurQueryListResult) result;
        // If getFurInfoList returns null, the size() call throws NullPointerException. An empty
        // list leaves furInfoList empty.
        List<MABIIFurInfoListResModel> iList = iResultModel.getFurInfoList();
        for (int i = 0; i < iList.size(); i++)
        {
            MEBFurInfoListResModelPack listpack = new MEBFurInfoListResModelPack();
            listpack.furInfo = iList.get(i).getFurInfo();
            this.furInfoList.add(listpack);
        }
        return this;
    }

    public static class MEBFurInfoListResModelPack
    {
        public String furInfo;
    }
}
