/*
 * Maps a query reply into three lists: the items on offer, the items already chosen, and extended
 * chosen items that each carry three send-time fields and a limit. parseResultModel takes the two
 * String lists from the reply as returned. It converts each extended entry into a
 * MEBUserNewItemListResModel and appends it to userNewItemList. A null reply leaves all three
 * lists as they were.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery.MABIIEntEMsgSpecInfoQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery.MABIIUserNewItemListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业网银   短信签约   密码清零设备-特定业务短信查询
 *
 *
 */
public class MEBEntEMsgSpecInfoQueryResult extends MEBBaseResultModel <MEBEntEMsgSpecInfoQueryResult> {

    /*可选项            */
    public List<String> itemList=new ArrayList<String>();
    /*已选项            */
    public List<String> userItemList=new ArrayList<String>();
    /*扩展已选项        */
    public List<MEBUserNewItemListResModel> userNewItemList=new ArrayList<MEBUserNewItemListResModel>();

    /**
     * A non-static inner class, so each instance is tied to an enclosing result. parseResultModel
     * can create one directly because it runs inside that result.
     */
    public class MEBUserNewItemListResModel{

        /*业务类型             */
        public String item;
        /*短信发送时段一       */
        public String time1;
        /*短信发送时段二       */
        public String time2;
        /*短信发送时段三       */
        public String time3;
        /*单笔限额(分为单位)   */
        public String limit;

    }

    @Override
    public MEBEntEMsgSpecInfoQueryResult parseResultModel(Object resultModel) {

        MABIIEntEMsgSpecInfoQueryResult result = (MABIIEntEMsgSpecInfoQueryResult) resultModel;
        if (result != null) {

            // These assignments replace the empty lists created with the object by whatever the
            // two getters return.
            this.itemList=result.getItemList();
            this.userItemList=result.getUserItemList();

            List<MABIIUserNewItemListResModel>  user_new_item_list= result.getUserNewItemList();
            // The extended list from the reply must be non-null, because the for-each loop
            // dereferences it. An empty list leaves userNewItemList unchanged.
            for (MABIIUserNewItemListResModel user_new_model: user_new_item_list) {

                MEBUserNewItemListResModel mEBUserNewItem=new MEBUserNewItemListResModel();
                mEBUserNewItem.item=user_new_model.getItem();
                mEBUserNewItem.time1=user_new_model.getTime1();
                mEBUserNewItem.time2=user_new_model.getTime2();
                mEBUserNewItem.time3=user_new_model.getTime3();
                mEBUserNewItem.limit=user_new_model.getLimit();

                // Entries are appended, so parsing twice into one instance repeats them after the
                // first set.
                userNewItemList.add(mEBUserNewItem);
            }


            return this;
        }else{
            // Both branches return this. The null check only decides whether any field is filled.
            return this;
        }

    }
}
