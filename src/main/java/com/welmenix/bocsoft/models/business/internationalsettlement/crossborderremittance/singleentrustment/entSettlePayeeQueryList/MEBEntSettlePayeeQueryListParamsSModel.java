/*
 * Builds the request for the payee list query. The caller fills the public fields and
 * payeeNameList, then calls transformParamsModel, which copies them into a new
 * MABIIEntSettlePayeeQueryListParams. Each name entry is rebuilt as its own
 * MABIIPayeeNameListParams rather than handed over as is. startIndex and pageSize stay strings and
 * are passed on without parsing.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIEntSettlePayeeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIPayeeNameListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;
 */
public class MEBEntSettlePayeeQueryListParamsSModel extends MEBBaseParamsModel {

    /**
     * 汇款对象
     */

    public String payeeActno; // 收款人账户
    public String payeeAlias; // 收款人别名
    /**
     * Starts empty, so when no names are added the loop in transformParamsModel runs zero times
     * and an empty list is sent. The loop reads this field directly, so setting it to null would
     * throw NullPointerException.
     */
    public List<MEBPayeeNameListParams> payeeNameList = new ArrayList<MEBPayeeNameListParams>(); // 收款人姓名列表
    public String isCbr; // 是否跨境人民币标志
    public String composite; // 复合查询
    public String compositeFlag; // 复合查询标示
    public String startIndex; // 起始位置
    public String pageSize; // 请求页大小

	/**
	 * The suppression covers the raw ArrayList created for the converted names; each call builds
	 * and returns a fresh params object.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object transformParamsModel() {
		MABIIEntSettlePayeeQueryListParams mABIIEntSettlePayeeQueryListParams = new MABIIEntSettlePayeeQueryListParams();
		List<com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIPayeeNameListParams> payeeNameList = new ArrayList();
		com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIPayeeNameListParams payeeNameListParams;
		// Keeps input order and copies only payeeName; for example, entries "A" and "B" become two
		// new objects in that same order.
		for (MEBPayeeNameListParams payeeNameListItem : this.payeeNameList) {
			payeeNameListParams = new com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList.MABIIPayeeNameListParams();
			payeeNameListParams.setPayeeName(payeeNameListItem.payeeName);
			payeeNameList.add(payeeNameListParams);
        }
		// The scalar fields are copied unchanged, so a field left null stays null in the request.
		mABIIEntSettlePayeeQueryListParams.setPayeeActno(payeeActno);
		mABIIEntSettlePayeeQueryListParams.setPayeeNameList(payeeNameList);
		mABIIEntSettlePayeeQueryListParams.setPayeeAlias(payeeAlias);
		mABIIEntSettlePayeeQueryListParams.setIsCbr(isCbr);
		mABIIEntSettlePayeeQueryListParams.setComposite(composite);
		mABIIEntSettlePayeeQueryListParams.setCompositeFlag(compositeFlag);
		mABIIEntSettlePayeeQueryListParams.setStartIndex(startIndex);
		mABIIEntSettlePayeeQueryListParams.setPageSize(pageSize);
		return mABIIEntSettlePayeeQueryListParams;
	}

}
