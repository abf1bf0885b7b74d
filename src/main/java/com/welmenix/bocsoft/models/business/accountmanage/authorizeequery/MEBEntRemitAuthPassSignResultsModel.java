/*
 * Converts a MABIIEntRemitAuthPassSignResult into this app-side model by copying six lists into
 * matching pack objects. Three lists hold single transactions: succeeded, failed and still in
 * process. Three hold per-currency sums for those same outcomes. parseResultModel casts its
 * argument, walks the source lists one after another, appends one pack per source element to the
 * public list fields, and returns this. Screens then read the populated lists directly.
 */
package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIAuthFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIAuthProcessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIAuthSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIEntRemitAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIProcessSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
* Program Name :     MEBEntRemitAuthPassSignResultsModel
* Description  ：   企业汇款项下授权结果
 */
public class MEBEntRemitAuthPassSignResultsModel extends
		MEBBaseResultModel<MEBEntRemitAuthPassSignResultsModel> {
    private String token;
    private String Otp;
    private String _signedData;
	/**
	 * Every target list starts empty and is only appended to, never cleared. Parse once per
	 * instance: a second call on the same object appends the same rows again, so each list would
	 * hold every row twice.
	 */
	public List<MABAuthSuccessListResModelpack> authSuccessList = new ArrayList<MABAuthSuccessListResModelpack>();
	public List<MABAuthFailListResModelpack> authFailList = new ArrayList<MABAuthFailListResModelpack>();
	public List<MABSuccessSumListResModelpack> successSumList = new ArrayList<MABSuccessSumListResModelpack>();
	public List<MABFailSumListResModelpack> failSumList = new ArrayList<MABFailSumListResModelpack>();
	public List<MABProcessSumListResModelpack> processSumList = new ArrayList<MABProcessSumListResModelpack>();
	public List<MABAuthProcessListResModelpack> authProcessList = new ArrayList<MABAuthProcessListResModelpack>();

	/**
	 * Description:企业汇款项下授权 — 转换器
	 */
	@Override
	public MEBEntRemitAuthPassSignResultsModel parseResultModel(
			Object resultModel) {
		// The cast throws ClassCastException if resultModel is of another type. A null resultModel
		// passes the cast but fails with NullPointerException on the next line.
		MABIIEntRemitAuthPassSignResult model = (MABIIEntRemitAuthPassSignResult) resultModel;
		List<MABIIAuthSuccessListResModel> authSuccessListModel = model.getAuthSuccessList();
		// A null source list leaves its target list empty instead of failing. An empty source list
		// adds nothing.
		if (authSuccessListModel != null) {
			// Each element is fetched by index for every field. Values are copied as the service's
			// strings without parsing, so amount and submitDate keep whatever format the service
			// sent.
			for (int i = 0; i < authSuccessListModel.size(); i++) {
				MABAuthSuccessListResModelpack pack = new MABAuthSuccessListResModelpack();
				pack.transId = authSuccessListModel.get(i).getTransId();
				pack.businessId = authSuccessListModel.get(i).getBusinessId();
				pack.payerName = authSuccessListModel.get(i).getPayerName();
				pack.payerActno = authSuccessListModel.get(i).getPayerActno();
				pack.payeeName = authSuccessListModel.get(i).getPayeeName();
				pack.payeeActno = authSuccessListModel.get(i).getPayeeActno();
				pack.amount = authSuccessListModel.get(i).getAmount();
				pack.transType = authSuccessListModel.get(i).getTransType();
				pack.batSeq = authSuccessListModel.get(i).getBatSeq();
				pack.transStatus = authSuccessListModel.get(i).getTransStatus();
				pack.submitDate = authSuccessListModel.get(i).getSubmitDate();
				authSuccessList.add(pack);
			}
		}

		List<MABIIAuthFailListResModel> authFailListModel = model.getAuthFailList();
		if (authFailListModel != null) {
			for (int i = 0; i < authFailListModel.size(); i++) {
				// A failed-transaction pack carries the same fields as a success pack, plus
				// returnCode. That field is set only in this loop.
				MABAuthFailListResModelpack pack = new MABAuthFailListResModelpack();
				pack.transId = authFailListModel.get(i).getTransId();
				pack.businessId = authFailListModel.get(i).getBusinessId();
				pack.payerName = authFailListModel.get(i).getPayerName();
				pack.payerActno = authFailListModel.get(i).getPayerActno();
				pack.payeeName = authFailListModel.get(i).getPayeeName();
				pack.payeeActno = authFailListModel.get(i).getPayeeActno();
				pack.amount = authFailListModel.get(i).getAmount();
				pack.transType = authFailListModel.get(i).getTransType();
				pack.batSeq = authFailListModel.get(i).getBatSeq();
				pack.transStatus = authFailListModel.get(i).getTransStatus();
				pack.returnCode = authFailListModel.get(i).getReturnCode();
				pack.submitDate = authFailListModel.get(i).getSubmitDate();
				authFailList.add(pack);
			}
		}

		// An in-process pack holds the same eleven fields as a success pack, copied in the same
		// order.
		List<MABIIAuthProcessListResModel> authProcessListModel = model.getAuthProcessList();
		if (authProcessListModel != null) {
			for (int i = 0; i < authProcessListModel.size(); i++) {
				MABAuthProcessListResModelpack pack = new MABAuthProcessListResModelpack();
				pack.transId = authProcessListModel.get(i).getTransId();
				pack.businessId = authProcessListModel.get(i).getBusinessId();
				pack.payerName = authProcessListModel.get(i).getPayerName();
				pack.payerActno = authProcessListModel.get(i).getPayerActno();
				pack.payeeName = authProcessListModel.get(i).getPayeeName();
				pack.payeeActno = authProcessListModel.get(i).getPayeeActno();
				pack.amount = authProcessListModel.get(i).getAmount();
				pack.transType = authProcessListModel.get(i).getTransType();
				pack.batSeq = authProcessListModel.get(i).getBatSeq();
				pack.transStatus = authProcessListModel.get(i).getTransStatus();
				pack.submitDate = authProcessListModel.get(i).getSubmitDate();
				authProcessList.add(pack);
			}
		}

		// Each sum entry copies currency, amount and pageCount unchanged. A source with two
		// currency rows, say one for each of two currencies, yields two packs in the same order.
		List<MABIISuccessSumListResModel> successSumListModel = model.getSuccessSumList();
		if (successSumListModel != null) {
			for (int i = 0; i < successSumListModel.size(); i++) {
				MABSuccessSumListResModelpack pack = new MABSuccessSumListResModelpack();
				pack.currency = successSumListModel.get(i).getCurrency();
				pack.amount = successSumListModel.get(i).getAmount();
				pack.pageCount = successSumListModel.get(i).getPageCount();
				successSumList.add(pack);
			}
		}

		// Failure sums use the same three-field copy as the success sums, so entries match by
		// index with their source rows.
		List<MABIIFailSumListResModel> failSumListModel = model.getFailSumList();
		if (failSumListModel != null) {
			for (int i = 0; i < failSumListModel.size(); i++) {
				MABFailSumListResModelpack pack = new MABFailSumListResModelpack();
				pack.currency = failSumListModel.get(i).getCurrency();
				pack.amount = failSumListModel.get(i).getAmount();
				pack.pageCount = failSumListModel.get(i).getPageCount();
				failSumList.add(pack);
			}
		}

		// In-process sums are copied last. The order of the six loops does not matter, because
		// each loop writes only its own list.
		List<MABIIProcessSumListResModel> processSumListModel = model.getProcessSumList();
		if (processSumListModel != null) {
			for (int i = 0; i < processSumListModel.size(); i++) {
				MABProcessSumListResModelpack pack = new MABProcessSumListResModelpack();
				pack.currency = processSumListModel.get(i).getCurrency();
				pack.amount = processSumListModel.get(i).getAmount();
				pack.pageCount = processSumListModel.get(i).getPageCount();
				processSumList.add(pack);
			}
		}
		// The receiver itself is filled in place and returned; no new result object is created.
		return this;
	}
}
