/*
 * Flattens the reply's purpose entries into usefulList, a list of just their purpose strings in
 * reply order.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIFurInfoListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业网银   短信签约   密码清零设备-特定交易的常用汇款用途查询
 *
 *
 */
public class MEBEntNormalFurQueryListResult extends MEBBaseResultModel <MEBEntNormalFurQueryListResult>{

    /*常用汇款用途list */
    public List<String>  usefulList=new ArrayList<String>();

    @Override
    public MEBEntNormalFurQueryListResult parseResultModel(Object resultModel) {

        // The reply must be this type and non-null, and its entry list non-null, because neither
        // is checked before the loop.
        MABIIEntNormalFurQueryListResult listResult= (MABIIEntNormalFurQueryListResult)resultModel;

        List<MABIIFurInfoListResModel> lists = listResult.getFurInfoList();

        for (MABIIFurInfoListResModel model  : lists) {
            // Only each entry's purpose text is kept. Duplicates remain, and a second call appends
            // the strings again.
            usefulList.add(model.getFurInfo());
        }


        return this;
    }
}
