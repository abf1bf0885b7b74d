/*
 * Middle level of the task tree: parserJSONObject reads a product type and builds one
 * MABIITaskResModel per element of the task array, and the result model sums those entries. The
 * list starts empty, and both parsing and addTask append to it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIITaskToHandleResModel implements ParserJSONObject {

    private static final String PRODUCTTYPE = "productType";
    
    private String productType;
    
    private static final String TASKLIST = "taskList";

    private static final String TRANSLIST = "transList";
    
    private List<MABIITaskResModel> taskList = new ArrayList<MABIITaskResModel>();

    @Override
    public void parserJSONObject(JSONObject json) {
        productType = json.optString(PRODUCTTYPE);
        JSONArray task = json.optJSONArray(TASKLIST);
        // 无 taskList 时改用 transList
        if (task ==null) {
            // taskList wins when both arrays are present. transList is read only when taskList is
            // absent or not an array.
            task = json.optJSONArray(TRANSLIST);
        }
        // With neither array, the product type is kept and the task list stays empty, so this
        // product adds 0 to the total.
        if (task == null) {
            return;
        }
        for (int i = 0; i < task.length(); i++) {
            MABIITaskResModel taskModel = new MABIITaskResModel();
            taskModel.parserJSONObject(task.optJSONObject(i));
            taskList.add(taskModel);
        }
    }
    

    /**
     * @return the productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }


    /**
     * @return the taskList
     */
    public List<MABIITaskResModel> getTaskList() {
        return taskList;
    }


    /**
     * @param task the task to add
     */
    public void addTask(MABIITaskResModel task) {
        // Creates the list if it is null, then appends. Duplicates are kept.
        if (taskList == null) {
            taskList = new ArrayList<MABIITaskResModel>();
        }
        taskList.add(task);
        
    }
    
}
