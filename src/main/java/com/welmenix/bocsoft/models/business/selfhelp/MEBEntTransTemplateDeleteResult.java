/*
 * Reads the outcome of a template delete: the total, success and failure counts, and the templates
 * that were and were not deleted. parseResultModel copies the three counts as Strings. It turns
 * each reply entry into a MEBSuccessListResModel or a MEBFailListResModel and appends it to the
 * matching list in reply order, then returns this instance.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIIEntTransTemplateDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIIFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIISuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>企业网银 短信签约 删除交易模板 </b></p>
 * <p><b>Description:</b></p>
 * */
public class MEBEntTransTemplateDeleteResult extends MEBBaseResultModel<MEBEntTransTemplateDeleteResult> {
	/**
	 * 总数
	 */
	public String listSum;
	/**
	 * 成功数
	 */
	public String successCount;
	/**
	 * 失败数
	 */
	public String failCount;

	/**
	 * Both lists start empty and only grow. Nothing ties their sizes to successCount or failCount,
	 * which are copied separately from the reply.
	 */
	public List<MEBSuccessListResModel> successList=new ArrayList<MEBSuccessListResModel>();
	public List<MEBFailListResModel>  failList=new ArrayList<MEBFailListResModel>();


	/**
	 * Non-static inner classes with the same three fields. Because they are separate types,
	 * success and failure entries cannot be mixed in one list.
	 */
	public class MEBSuccessListResModel{
		/*模板id*/
		public String modelId;
		/*模板名称*/
		public String modelName;
		/*交易类型*/
		public String transType;
	}
	public class MEBFailListResModel{
		/*模板id*/
		public String modelId;
		/*模板名称*/
		public String modelName;
		/*交易类型*/
		public String transType;
	}




	@Override
	public MEBEntTransTemplateDeleteResult parseResultModel(Object resultModel) {
		// The reply is not checked for null. Both of its lists must also be non-null for the loops
		// below.
		MABIIEntTransTemplateDeleteResult result = (MABIIEntTransTemplateDeleteResult)resultModel;

		// The counts stay Strings, so a caller that needs numbers must parse them itself.
		this.listSum=result.getListSum();
		this.successCount=result.getSuccessCount();
		this.failCount=result.getFailCount();

		List<MABIISuccessListResModel> MABsuccessList=result.getSuccessList();
		List<MABIIFailListResModel> MABfailList=result.getFailList();

		for(MABIISuccessListResModel MABResModel : MABsuccessList){
			MEBSuccessListResModel MEBModel=new MEBSuccessListResModel();
			MEBModel.transType=MABResModel.getTransType();
			MEBModel.modelId=MABResModel.getModelId();
			MEBModel.modelName=MABResModel.getModelName();
			successList.add(MEBModel);
		}

		// Failures are handled after successes. Each list is filled only from its own reply list.
		for(MABIIFailListResModel MABfailModel : MABfailList){
			MEBFailListResModel MEBfailModel=new MEBFailListResModel();
			MEBfailModel.transType=MABfailModel.getTransType();
			MEBfailModel.modelId=MABfailModel.getModelId();
			MEBfailModel.modelName=MABfailModel.getModelName();
			failList.add(MEBfailModel);
		}

		return this;
	}

}
