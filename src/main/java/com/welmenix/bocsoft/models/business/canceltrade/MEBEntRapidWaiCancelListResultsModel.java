/*
 * Parses the wait-cancel query response into totalNum and a list of
 * MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack rows.
 * MEBEntRapidCancelSubmitParamsModel.setList takes that same row type, so selected rows can go
 * straight into a cancel submit. parseResultModel always returns this. When the response is null,
 * the model is left unchanged.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIWaitCancelListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidWaiCancelListResultsModel extends MEBBaseResultModel<MEBEntRapidWaiCancelListResultsModel> {
    private String totalNum;
    private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> waitCancelList;

    /**
     * waitCancelList is created here, so callers never get null from getWaitCancelList.
     */
    public MEBEntRapidWaiCancelListResultsModel() {
        waitCancelList = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
    }

    @Override
    public MEBEntRapidWaiCancelListResultsModel parseResultModel(Object resultModel) {
        MABIIEntRapidWaitCancelListResult listResult = (MABIIEntRapidWaitCancelListResult) resultModel;
        // A null response counts as no data: totalNum and waitCancelList keep their current
        // values. The cast above does not fail on null, because casting null succeeds in Java.
        if (listResult == null) {
            return this;
        }
        totalNum = listResult.getTotalNum();

        // The returned list must not be null, because size() is called on it. Rows are appended,
        // so a second parse into the same instance adds to the earlier rows. Along with transId
        // and the two timestamp values that a cancel submit sends, each pack also gets the payer
        // fields, firstOpr, furInfo and transTime.
        List<MABIIWaitCancelListResModel> list = listResult.getWaitCancelList();
        for (int i = 0; i < list.size(); i++) {
            MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack pack = new MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack();
            pack.setAmount(list.get(i).getAmount());
            pack.setBatSeq(list.get(i).getBatSeq());
            pack.setBusinessId(list.get(i).getBusinessId());
            pack.setFirstOpr(list.get(i).getFirstOpr());
            pack.setFurInfo(list.get(i).getFurInfo());
            pack.setPayeeActno(list.get(i).getPayeeActno());
            pack.setPayeeName(list.get(i).getPayeeName());
            pack.setPayerActno(list.get(i).getPayerActno());
            pack.setPayerName(list.get(i).getPayerName());
            pack.setSubmitDate(list.get(i).getSubmitDate());
            pack.setTimestampNanos(list.get(i).getTimestampNanos());
            pack.setTimestampTime(list.get(i).getTimestampTime());
            pack.setTransId(list.get(i).getTransId());
            pack.setTransTime(list.get(i).getTransTime());
            pack.setTransType(list.get(i).getTransType());
            waitCancelList.add(pack);
        }
        return this;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> getWaitCancelList() {
        return waitCancelList;
    }
}
