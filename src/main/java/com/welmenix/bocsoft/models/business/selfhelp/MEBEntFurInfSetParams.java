/*
 * Packs a transaction type, a list of remittance purposes and a token into a new request object
 * each time transformParamsModel runs. No field is checked or changed on the way.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entFurInfSet.MABIIEntFurInfSetParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 企业网银   短信签约   密码清零设备-特定交易的常用汇款用途设置
 *
 */
public class MEBEntFurInfSetParams extends MEBBaseParamsModel {


    /*交易类型  */
    public String transType;
    /*汇款用途 */
    public List<String> furInfList;
    /*TOKEN  */
    public String token;

    @Override
    public Object transformParamsModel() {
        MABIIEntFurInfSetParams params = new MABIIEntFurInfSetParams();
        params.setTransType(transType);
        params.setFurInfList(furInfList);
        params.setToken(token);
        return params;
    }
}
