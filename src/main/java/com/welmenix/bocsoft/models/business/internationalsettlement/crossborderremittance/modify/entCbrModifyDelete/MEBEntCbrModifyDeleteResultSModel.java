/*
 * Holds the outcome of a batch modify/delete: how many items succeeded and failed, plus the rows
 * in each group. parseResultModel casts the service reply, copies both counts, and wraps each row
 * in MEBEntSettleModifyCommEntity, appending to lists created with the object.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrModifyDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete.MABIIEntCbrModifyDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntSettleQueryListEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.MEBEntSettleModifyCommEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公结售汇修改与删除   接口出参
 */
public class MEBEntCbrModifyDeleteResultSModel
		extends MEBBaseResultModel<MEBEntCbrModifyDeleteResultSModel> {

	//成功笔数
	public String successNum;
	//失败笔数
	public String failNum;

	//成功列表
	public List<MEBEntSettleModifyCommEntity> successList=new ArrayList<>();
	//失败列表
	public List<MEBEntSettleModifyCommEntity> failList=new ArrayList<>();

	public String successAmount;
	public String faillAmount;
	
	@Override
	public MEBEntCbrModifyDeleteResultSModel parseResultModel(Object resultModel){
		// resultModel must be a MABIIEntCbrModifyDeleteResult, or the cast throws
		// ClassCastException.
		MABIIEntCbrModifyDeleteResult result = (MABIIEntCbrModifyDeleteResult) resultModel;
		this.successNum = result.getSuccessNum();
		this.failNum = result.getFailNum();
		// Both loops need non-null lists from the service, since a null list throws
		// NullPointerException. Rows are appended, so parsing twice into one instance doubles
		// them.
		for (MABIIEntSettleQueryListEntity tmp : result.getFailList()) {
			failList.add(new MEBEntSettleModifyCommEntity(tmp));
		}
		for (MABIIEntSettleQueryListEntity tmp : result.getSuccessList()) {
			successList.add(new MEBEntSettleModifyCommEntity(tmp));
		}
		return this;
	}
}
