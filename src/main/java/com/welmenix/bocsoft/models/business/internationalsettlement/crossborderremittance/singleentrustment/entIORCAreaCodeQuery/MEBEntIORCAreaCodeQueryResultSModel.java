/*
 * Turns the area code query response into local models. It copies the Chinese-language flag, then
 * rebuilds the letter-grouped country list as MEBEntCountryInfo groups that hold MEBEntCountry
 * entries. parseResultModel fills this instance and returns it.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery.MABIIEntCountryInfo;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery.MABIIEntIORCAreaCodeQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * M层之对公国际结算项下银行区号（国家）查询Result
 */
public class MEBEntIORCAreaCodeQueryResultSModel extends MEBBaseResultModel<MEBEntIORCAreaCodeQueryResultSModel> {

    //是否返回中文
    public String isChinese;
    //银行国家列表按字母排序
    public List<MEBEntCountryInfo> countryInfoList = new ArrayList<>();

    @Override
    public MEBEntIORCAreaCodeQueryResultSModel parseResultModel(Object result){
        MABIIEntIORCAreaCodeQueryResult resultModel = (MABIIEntIORCAreaCodeQueryResult) result;

        this.isChinese = resultModel.getIsChinese();

        // size() is called directly on the response list and on each group's country list, so both
        // must be non-null. An empty list simply adds nothing.
        List<MABIIEntCountryInfo> mabiiEntCountryInfos = resultModel.getCountryInfoList();
        MEBEntCountryInfo mebEntCountryInfo;
        MEBEntCountryInfo.MEBEntCountry mebEntCountry;
        // Order is kept at both levels. For example, two response groups holding three countries
        // and one country give countryInfoList two entries, whose countryList sizes are 3 and 1.
        for(int i = 0; i < mabiiEntCountryInfos.size(); i++){
            mebEntCountryInfo = new MEBEntCountryInfo();
            mebEntCountryInfo.countryLetter = mabiiEntCountryInfos.get(i).getCountryLetter();
            for(int j = 0; j < mabiiEntCountryInfos.get(i).getCountryList().size(); j++){
                mebEntCountry = new MEBEntCountryInfo.MEBEntCountry();
                mebEntCountry.countryCode = mabiiEntCountryInfos.get(i).getCountryList().get(j).getCountryCode();
                mebEntCountry.countryName = mabiiEntCountryInfos.get(i).getCountryList().get(j).getCountryName();
                mebEntCountryInfo.countryList.add(mebEntCountry);
            }
            // Groups are appended to the list created with the instance, so parsing a second time
            // on the same object adds the groups again after the first set.
            this.countryInfoList.add(mebEntCountryInfo);
        }

        return this;
    }
}
