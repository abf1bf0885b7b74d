/*
 * Maps the raw detail query result into a model for the controller: parseResultModel casts the
 * incoming object, copies five account-level strings, then turns every raw list entry into a
 * MEBListResModelPack with eleven string fields, appended in the raw order. The nested pack
 * exposes the same values through public fields and plain getters, and nothing here converts or
 * validates a value.
 */
package com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery.MABIIEntRegularlyAcqSigDetailQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * modle层传递到controller层的返回包支持
 */

public class MEBEntRegularlyAcqSigDetailQueryResultsModel extends MEBBaseResultModel<MEBEntRegularlyAcqSigDetailQueryResultsModel> {

    public String accountName;
    public String accountNo;
    public String bankName;
    public String customerName;
    /**
     * Copied as a string from the result; it is not checked against the number of items placed in
     * depositList.
     */
    public String recordNumber;
    /**
     * Starts empty for each instance, and parseResultModel only adds to it, so a second parse of
     * the same instance doubles the entries.
     */
    public List<MEBListResModelPack> depositList = new ArrayList<MEBListResModelPack>();

    @Override
    public MEBEntRegularlyAcqSigDetailQueryResultsModel parseResultModel(Object resultModel) {
        // Throws ClassCastException if anything but the detail query result is passed; getList
        // must not return null, or the size call in the loop throws.
        MABIIEntRegularlyAcqSigDetailQueryResult result = (MABIIEntRegularlyAcqSigDetailQueryResult) resultModel;
        accountName = result.getAccountName();
        accountNo = result.getAccountNo() ;
        bankName = result.getBankName() ;
        customerName = result.getCustomerName() ;
        recordNumber = result.getRecordNumber() ;
        List<MABIIListResModel> resModelList;
        resModelList = result.getList();
        // Each raw entry yields exactly one pack, so 4 raw entries append 4 packs in the same
        // order as the raw list.
        for (int i = 0; i < resModelList.size(); i++) {
            MEBListResModelPack item = new MEBListResModelPack();
            item.amout = resModelList.get(i).getAmout() ;
            item.curCode = resModelList.get(i).getCurCode() ;
            item.depType = resModelList.get(i).getDepType() ;
            item.dueDate = resModelList.get(i).getDueDate() ;
            item.endDate = resModelList.get(i).getEndDate() ;
            item.rate = resModelList.get(i).getRate() ;
            item.savingDates = resModelList.get(i).getSavingDates() ;
            item.savingNum = resModelList.get(i).getSavingNum() ;
            item.savingStatus = resModelList.get(i).getSavingStatus() ;
            item.tatuses = resModelList.get(i).getTatuses() ;
            item.valDate = resModelList.get(i).getValDate() ;
            depositList.add(item);
        }
        return this;
    }

    /**
     * The getters return the public fields unchanged and there are no setters, so values get in
     * only by direct assignment, as parseResultModel does.
     */
    public static class MEBListResModelPack {
        public String amout;
        public String curCode;
        public String depType;
        public String dueDate;
        public String endDate;
        public String rate;
        public String savingDates;
        public String savingNum;
        public String savingStatus;
        public String tatuses;
        public String valDate;
        public String getEndDate() {
            return endDate;
        }
        public String getCurCode() {
            return curCode;
        }
        public String getDueDate() {
            return dueDate;
        }
        public String getRate() {
            return rate;
        }
        public String getTatuses() {
            return tatuses;
        }
        public String getSavingNum() {
            return savingNum;
        }
        public String getDepType() {
            return depType;
        }
        public String getSavingDates() {
            return savingDates;
        }
        public String getAmout() {
            return amout;
        }
        public String getSavingStatus() {
            return savingStatus;
        }
        public String getValDate() {
            return valDate;
        }
    }
}
