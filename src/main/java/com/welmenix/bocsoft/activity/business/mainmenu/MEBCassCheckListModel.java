/*
 * Maps a reconciliation check-list query result into a UI model made of statement rows, the
 * server's record count and, when that count is positive, one flat task standing for pending
 * reconciliation. parseResultModel builds and returns a new instance from the cast result and
 * leaves the receiver untouched. The getters hand out the stored lists themselves, not copies.
 */
package com.welmenix.bocsoft.activity.business.mainmenu;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIListResModel;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBCassCheckListModel extends
		MEBBaseResultModel<MEBCassCheckListModel> {

    /**
     * Taken from the server's reported record count, not computed from the size of list.
     */
    private int recordNumber;//记录数
    /**
     * Holds at most one task, added only when recordNumber is above zero.
     */
    private List<MEBFlatTaskSModel> reconcileTask = new ArrayList<>();
    private  List<BankStatement> list=new ArrayList<>();
    public int getRecordNumber() {
        return recordNumber;
    }

    public List<BankStatement> getList() {
        return list;
    }

    public List<MEBFlatTaskSModel> getReconcileTask() {
        return reconcileTask;
    }

    @Override
	public MEBCassCheckListModel parseResultModel(Object resultModel) {
		MABIIEntCassCheckListResult maModel = (MABIIEntCassCheckListResult) resultModel;
		MEBCassCheckListModel uiModel = new MEBCassCheckListModel();
        // Rows are gathered in a local list and assigned to uiModel at the end; the enclosing
        // class can set BankStatement's private fields directly.
        List<BankStatement> list=new ArrayList<>();
        for (MABIIListResModel model:maModel.getList()){
            BankStatement bankStatement=new BankStatement();
           bankStatement.billNo=model.getBillNo();
            bankStatement.month=model.getMonth();
            bankStatement.protocalNo=model.getProtocalNo();
            bankStatement.stauses=model.getStauses();
            list.add(bankStatement);
        }
        uiModel.recordNumber = maModel.getRecordNumber();
        // Example: a record number of 3 adds one task with product type Reconcile, task type
        // WaitReconcile and count 3; zero or a negative value adds none.
        if(uiModel.recordNumber>0){
            MEBFlatTaskSModel  mebFlatTaskSModel=new MEBFlatTaskSModel("Reconcile","WaitReconcile",uiModel.recordNumber);
            uiModel.reconcileTask.add(mebFlatTaskSModel);
        }
        uiModel.list=list;
		return uiModel;
    }


    /**
     * Rows expose only getters, so their fields are filled solely by parseResultModel.
     */
    public static class BankStatement{
        private String month;
        private String protocalNo;
        private String billNo;
        private String stauses;

        public String getMonth() {
            return month;
        }
        public String getProtocalNo() {
            return protocalNo;
        }
        public String getBillNo() {
            return billNo;
        }
        public String getStauses() {
            return stauses;
        }
    }

}
