/*
 * Converts the bank info list response into MEBBankInfoListResSModel rows. For each response item,
 * the branch name is turned from HTML into plain text and the other three fields are copied; the
 * record count is read after the loop.
 */
package com.welmenix.bocsoft.models.business.common.entbankinfoquerylist;

import android.text.Html;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 无卡存取查询
 */

public class MEBEntBankInfoQueryListResultSModel extends MEBBaseResultModel<MEBEntBankInfoQueryListResultSModel> {

    public String recordNum;
    public List<MEBBankInfoListResSModel> bankInfolist = new ArrayList();


    @Override
    public MEBEntBankInfoQueryListResultSModel parseResultModel(Object resultModel) {

        // The cast fails with ClassCastException for other result types, and getList() must be
        // non-null because size() is called on it.
        MABIIEntBankInfoQueryListResult model = (MABIIEntBankInfoQueryListResult) resultModel;
        List<MABIIListResModel> biiModelList = model.getList();

        MEBBankInfoListResSModel bankInfolistPack;
        for (int i = 0;i<biiModelList.size(); i++) {
            bankInfolistPack = new MEBBankInfoListResSModel();

            String iString =biiModelList.get(i).getBranchName();
            // Html.fromHtml parses tags and entities in the branch name, so for example "A&amp;B"
            // becomes "A&B" after toString().
            bankInfolistPack.branchName = Html.fromHtml(iString).toString();
            bankInfolistPack.cnapsCode =biiModelList.get(i).getCnapsCode();
            bankInfolistPack.effDate = biiModelList.get(i).getEffDate();
            bankInfolistPack.invDate = biiModelList.get(i).getInvDate();
            bankInfolist.add(bankInfolistPack);
        }

        // recordNum is taken from the response as received and is not derived from bankInfolist's
        // size, which also grows if parsing is repeated on one instance.
        this.recordNum = model.getRecordNum();
        return this;
    }

}
