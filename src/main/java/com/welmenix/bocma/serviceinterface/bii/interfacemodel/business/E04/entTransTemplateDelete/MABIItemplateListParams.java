/*
 * Holds one template to delete as three strings (type, id and name), each null until set and
 * returned unchanged; no check ties the id and name together.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete;

/**
 * 要删除的范本：templateList:[{transType,modelId,modelName}]
 */
public class MABIItemplateListParams {

	private String transType;
	private String modelId;
	private String modelName;

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
}
