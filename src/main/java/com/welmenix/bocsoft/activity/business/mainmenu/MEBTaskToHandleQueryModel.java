/*
 * Flattens a pending-task query result, grouped by product and then by task, into one list of
 * product type, task type and count entries, and answers totals and filtered views over that list.
 * parseResultModel builds a new instance holding the server time and every entry whose count is
 * positive. totalTaskCount and sizeOfTaskType sum counts over the list, while the two getFlat
 * methods return clones of the matching entries rather than the stored ones.
 */
package com.welmenix.bocsoft.activity.business.mainmenu;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIIEntTaskToHandleQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIITaskResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIITaskToHandleResModel;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 代办任务查询
 *
 */
public class MEBTaskToHandleQueryModel extends
		MEBBaseResultModel<MEBTaskToHandleQueryModel> {

	private String currentServerTime;
	/**
	 * Filled only by parseResultModel; entries keep the server's product-then-task order.
	 */
	private List<MEBFlatTaskSModel> tasks = new ArrayList<MEBFlatTaskSModel>();

	@Override
	public MEBTaskToHandleQueryModel parseResultModel(Object resultModel) {
		MABIIEntTaskToHandleQueryResult result = (MABIIEntTaskToHandleQueryResult) resultModel;
		MEBTaskToHandleQueryModel uiModel = new MEBTaskToHandleQueryModel();

		uiModel.currentServerTime = result.getCurrentServerTime();
		List<MABIITaskToHandleResModel> taskToHandleList = result
				.getTaskToHandleList();
		for (MABIITaskToHandleResModel product : taskToHandleList) {
			String productType = product.getProductType();// 产品类型
			List<MABIITaskResModel> taskList = product.getTaskList();
			// Each task under a product becomes its own entry carrying that product's type.
			for (MABIITaskResModel task : taskList) {
				String taskType = task.getTaskType();// 任务类型
				int taskCount = task.getTaskCount();// 任务数量
				// 过滤0
				if (taskCount > 0) {
				uiModel.tasks.add(new MEBFlatTaskSModel(productType, taskType,
							taskCount));
				}
			}
		}
		return uiModel;
	}

	public String getCurrentServerTime() {
		return currentServerTime;
	}

	/**
	 * 总任务数
	 *
	 * @return
	 */
	public int totalTaskCount() {
		// Sums every entry across all products; an empty list gives 0.
		int sum = 0;
		for (MEBFlatTaskSModel task : tasks) {
			sum += task.getTaskCount();
		}
		return sum;
	}

	/**
	 * 某一类型任务总数量
	 *
	 * @param targetTaskType
	 * @return
	 */
	public int sizeOfTaskType(String targetTaskType) {
		int sum = 0;
		for (MEBFlatTaskSModel task : tasks) {
			String taskType = task.getTaskType();
			// The stored task type is the receiver of equals, so a null target is accepted and
			// simply matches nothing.
			if (taskType.equals(targetTaskType)) {
				// Example: entries (A, Sign, 2) and (B, Sign, 3) give 5 for the target Sign.
				sum += task.getTaskCount();
			}
		}
		return sum;
	}

	/**
	 * 获取某种类型的任务集合
	 *
	 * @param targetTaskType
	 * @return
	 */
	public List<MEBFlatTaskSModel> getFlatTasksByTaskType(String targetTaskType) {
		List<MEBFlatTaskSModel> targetTasks = new ArrayList<MEBFlatTaskSModel>();
		for (MEBFlatTaskSModel task : tasks) {
			String taskType = task.getTaskType();
			if (taskType.equals(targetTaskType)) {
				// Adds a clone, so the returned list holds objects separate from those in tasks.
				targetTasks.add(task.clone());
			}
		}
		return targetTasks;
	}

	/**
	 * 获取某种产品的任务集合
	 *
	 * @param targetProductType
	 * @return
	 */
	public List<MEBFlatTaskSModel> getFlatTaskByProductType(
			String targetProductType) {
		List<MEBFlatTaskSModel> targetTasks = new ArrayList<MEBFlatTaskSModel>();
		for (MEBFlatTaskSModel task : tasks) {
			String productType = task.getProductType();
			// Same filtering and cloning as getFlatTasksByTaskType, but matched on product type.
			if (productType.equals(targetProductType)) {
				targetTasks.add(task.clone());
			}
		}
		return targetTasks;
	}

}
