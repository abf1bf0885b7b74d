/*
 * Groups countries under one letter: each instance holds the letter and a list of name and code
 * pairs, created empty so that entries can be appended at once.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCountryInfo {

    public static class MEBEntCountry {
        //地区名称
        public String countryName;
        //地区代码
        public String countryCode;
    }

    //字母
    public String countryLetter;
    //地区列表
    public List<MEBEntCountry> countryList = new ArrayList<>();
}
