/*
 * Turns a task-to-handle query result into a flat list of product type, task type and count
 * entries, and answers count and filter queries over that list. parseResultModel walks each
 * product's task list, keeps only entries with a positive count and stores them, with the server
 * time, in a fresh instance; the query methods then read that list.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIIEntTaskToHandleQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIITaskResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIITaskToHandleResModel;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBTaskToHandleQueryModel
        extends MEBBaseResultModel<MEBTaskToHandleQueryModel> {

    private String currentServerTime;
    /**
     * Filled only by parseResultModel on the instance it builds; a model made with the constructor
     * keeps this empty, so its queries return 0 or empty lists.
     */
    private List<MEBFlatTaskSModel> tasks = new ArrayList<MEBFlatTaskSModel>();

    public MEBTaskToHandleQueryModel() {
    }

    @Override
    public MEBTaskToHandleQueryModel parseResultModel(Object resultModel) {
        // The argument must be an MABIIEntTaskToHandleQueryResult or the cast throws
        // ClassCastException; the receiving instance is left unchanged.
        MABIIEntTaskToHandleQueryResult result = (MABIIEntTaskToHandleQueryResult) resultModel;
        MEBTaskToHandleQueryModel uiModel = new MEBTaskToHandleQueryModel();

        uiModel.currentServerTime = result.getCurrentServerTime();

        List<MABIITaskToHandleResModel> products = result.getTaskToHandleList();
        for (MABIITaskToHandleResModel product : products) {
            String productType = product.getProductType();
            List<MABIITaskResModel> taskTypes = product.getTaskList();
            for (MABIITaskResModel task : taskTypes) {
                String taskType = task.getTaskType();
                int taskCount = task.getTaskCount();
                // Zero and negative counts are dropped, so every stored entry carries a positive
                // count.
                if (taskCount > 0) {
                    uiModel.tasks.add(new MEBFlatTaskSModel(productType, taskType, taskCount));
                }
            }
        }
        return uiModel;
    }

    public String getCurrentServerTime() {
        return currentServerTime;
    }

    public int totalTaskCount() {
        int sum = 0;
        for (MEBFlatTaskSModel task : tasks) {
            sum += task.getTaskCount();
        }
        return sum;
    }

    /**
     * Sums counts rather than counting entries: two entries of the target type with counts 3 and 2
     * give 5.
     */
    public int sizeOfTaskType(String targetTaskType) {
        int sum = 0;
        for (MEBFlatTaskSModel task : tasks) {
            String taskType = task.getTaskType();
            if (taskType.equals(targetTaskType)) {
                sum += task.getTaskCount();
            }
        }
        return sum;
    }

    /**
     * Returns a new list of clone() results for the matching entries, so adding to or removing
     * from it leaves tasks unchanged; a null target matches nothing.
     */
    public List<MEBFlatTaskSModel> getFlatTasksByTaskType(String targetTaskType) {
        List<MEBFlatTaskSModel> targetTasks = new ArrayList<MEBFlatTaskSModel>();
        for (MEBFlatTaskSModel task : tasks) {
            String taskType = task.getTaskType();
            if (taskType.equals(targetTaskType)) {
                targetTasks.add(task.clone());
            }
        }
        return targetTasks;
    }

    /**
     * Same filter as by task type, matched on product type instead.
     */
    public List<MEBFlatTaskSModel> getFlatTaskByProductType(String targetProductType) {
        List<MEBFlatTaskSModel> targetTasks = new ArrayList<MEBFlatTaskSModel>();
        for (MEBFlatTaskSModel task : tasks) {
            String productType = task.getProductType();
            if (productType.equals(targetProductType)) {
                targetTasks.add(task.clone());
            }
        }
        return targetTasks;
    }
}
