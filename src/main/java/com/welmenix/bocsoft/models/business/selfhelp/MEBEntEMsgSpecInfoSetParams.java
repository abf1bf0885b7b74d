/*
 * Builds a settings request from the chosen items, the extended chosen items and a token. Callers
 * create extended entries with getMEBUserNewItemListParams, fill their public fields and add them
 * to userNewItemList. transformParamsModel then copies each entry into the service-interface form
 * and sets that new list, the chosen items and the token on the request.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoSet.MABIIEntEMsgSpecInfoSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoSet.MABIIUserNewItemListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业网银   短信签约   密码清零设备-特定业务短信设置
 *
 */
public class MEBEntEMsgSpecInfoSetParams extends MEBBaseParamsModel {


    /*已选项              */
    public List<String> userItemList;
    /*扩展已选项          */
    public List<MEBUserNewItemListParams> userNewItemList;
    /*Token               */
    public String token;

    /**
     * A non-static inner class can only be created with an enclosing instance, which the factory
     * method below supplies.
     */
    public class MEBUserNewItemListParams{

        /*业务类型             */
        public String item;
        /*短信发送时段一       */
        public String time1;
        /*短信发送时段二       */
        public String time2;
        /*短信发送时段三       */
        public String time3;
        /*单笔限额             */
        public String limit;

    }
    public MEBUserNewItemListParams getMEBUserNewItemListParams(){
        return new MEBUserNewItemListParams();
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntEMsgSpecInfoSetParams params = new MABIIEntEMsgSpecInfoSetParams();
        params.setUserItemList(userItemList);

        // A new list on every call, holding one request entry for each entry of userNewItemList,
        // in the same order.
        List<MABIIUserNewItemListParams> list = new ArrayList<MABIIUserNewItemListParams>();

        // userNewItemList has no default value, so it must be set, even to an empty list, before
        // this method runs.
        for (MEBUserNewItemListParams param : userNewItemList) {
            MABIIUserNewItemListParams model = new MABIIUserNewItemListParams();
            model.setItem(param.item);
            model.setTime1(param.time1);
            model.setTime2(param.time2);
            model.setTime3(param.time3);
            model.setLimit(param.limit);

            list.add(model);
        }

        params.setUserNewItemList(list);
        params.setToken(token);
        return params;
    }



}
