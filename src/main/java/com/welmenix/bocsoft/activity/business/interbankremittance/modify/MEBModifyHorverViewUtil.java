/*
 * A process-wide singleton that turns remittance records into header and row cell models for the
 * horizontal/vertical scroll grid. On the first getInstance call it caches two title maps, one for
 * the pay layout and one for the receipt layout, plus a per-column width table, all read from the
 * given context. buildListTitle turns one title map into header cells, and buildResultModes turns
 * each record into a row of cells in the same order as those headers. Columns are matched purely
 * by position: SparseArray.valueAt walks keys in ascending order, so the n-th header and the n-th
 * cell of every row share the width widths.valueAt(n). buildDelResultShowModel converts delete
 * results into list records.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModDeleteResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModifyListResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

public class MEBModifyHorverViewUtil {
	/**
	 * Created lazily on the first getInstance call and kept in a static field; contexts passed on
	 * later calls are ignored.
	 */
	private static MEBModifyHorverViewUtil instance;
	/**
	 * Keyed by column index; only keys 0–7 and 9 are filled, so each map holds nine entries in
	 * that order.
	 */
	private SparseArray<String> payTitleMap = new SparseArray<String>();
	private SparseArray<String> recepidTitleMap = new SparseArray<String>();
	/**
	 * Ten entries with keys 0–9, all holding the same dimension, read in pixels by getDimension
	 * and truncated to int.
	 */
	private SparseIntArray horverViewWidth = new SparseIntArray();

	private MEBModifyHorverViewUtil() {
	}

	public static MEBModifyHorverViewUtil getInstance(Context mContext) {
		// Strings are resolved with the first context passed; if that context is null, init does
		// nothing and the maps stay empty for all later calls.
		if (instance == null) {
			instance = new MEBModifyHorverViewUtil();
			instance.init(mContext);
		}
		return instance;
	}

	/**
	 * 获取标题长度
	 * 
	 */
	public int getTitleLength() {
		// Nine after a successful init, because the receipt map has keys 0–7 and 9; the pay map
		// has the same size.
		return recepidTitleMap.size();
	}

	private void init(Context mContext) {
		if (mContext != null) {
			recepidTitleMap.put(0, mContext.getString(R.string.client_application_number)); // 客户申请号：
			recepidTitleMap.put(1, mContext.getString(R.string.tradestates));
			recepidTitleMap.put(2, mContext.getString(R.string.drawee_name));
			recepidTitleMap.put(3, mContext.getString(R.string.cancel_send_num));
			recepidTitleMap.put(4, mContext.getString(R.string.opr_query_result_money));
			recepidTitleMap.put(5, mContext.getString(R.string.payee_name));
			recepidTitleMap.put(6, mContext.getString(R.string.payee_account));
			recepidTitleMap.put(7, mContext.getString(R.string.rapid_cus_trans_num));
			recepidTitleMap.put(9, mContext.getString(R.string.groupnum));

			payTitleMap.put(0, mContext.getString(R.string.client_application_number));
			payTitleMap.put(1, mContext.getString(R.string.tradestates));
			payTitleMap.put(2, mContext.getString(R.string.payee_name));
			payTitleMap.put(3, mContext.getString(R.string.payee_account));
			payTitleMap.put(4, mContext.getString(R.string.opr_query_result_money));
			payTitleMap.put(5, mContext.getString(R.string.cancel_send_name));
			payTitleMap.put(6, mContext.getString(R.string.cancel_send_num));
			payTitleMap.put(7, mContext.getString(R.string.rapid_cus_trans_num));
			payTitleMap.put(9, mContext.getString(R.string.groupnum));

			horverViewWidth.put(0, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(1, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(2, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(3, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(4, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(5, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(6, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(7, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(8, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
			horverViewWidth.put(9, (int)mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
		}
	}

	public String getTitle(int postion, boolean isPay) {
		// Key 8 has no title in either map, so getTitle(8, …) returns null.
		return isPay ? payTitleMap.get(postion) : recepidTitleMap.get(postion);
	}

	public int getItemWidth(int postion) {
		// A key with no entry returns 0.
		return horverViewWidth.get(postion);
	}

	/** 创建列数据 */
	public List<MEBHorVerScrollViewModel> buildListTitle(MEBRapidModifyFragment.TitleType type) {
		List<MEBHorVerScrollViewModel> items = new ArrayList<MEBHorVerScrollViewModel>();
		SparseArray<String> dataSource;
		if (type == MEBRapidModifyFragment.TitleType.TITLE_PAY) {
			dataSource = payTitleMap;
		} else {
			dataSource = recepidTitleMap;
		}
		SparseIntArray widths = horverViewWidth;
		// Iterates by position, not by key: the ninth header (key 9, groupnum) takes the width at
		// position 8, which is key 8.
		for (int n = 0; n < dataSource.size(); n++) {
			items.add(buildListMode(dataSource.valueAt(n), widths.valueAt(n)));
		}
		return items;
	}

	/**
	 * 创建列标题
	 * 
	 * @param title
	 * @param width
	 */
	public static MEBHorVerScrollViewModel buildListMode(String title, int width) {
		// Header and extra cells built here are multi-line and not bold.
		return buildListMode(title, width, false, false);
	}

	private static MEBHorVerScrollViewModel buildListMode(String title, int width, boolean isSingle, boolean isBold) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setSingleLine(isSingle);
		model.setWidth(width);
		model.setBold(isBold);
		return model;
	}

	/**
	 * 创建结果数据
	 * 
	 */
	public List<MEBHorVerScrollViewModels> buildResultModes(MEBRapidModifyFragment.TitleType type,
			List<? extends MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> results) {

		// Null results yield an empty list.
		List<MEBHorVerScrollViewModels> items = new ArrayList<MEBHorVerScrollViewModels>();
		if (results != null) {
			SparseIntArray widths = horverViewWidth;
			for (int n = 0; n < results.size(); n++) {
				MEBHorVerScrollViewModels rowItem = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> model = new ArrayList<MEBHorVerScrollViewModel>();
				MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack itemPack = results.get(n);
				// Nine cells keyed 0–8; the ninth, batSeq, lines up by position with the ninth
				// header, groupnum, whose key is 9.
				SparseArray<String> listString = new SparseArray<String>();
				listString.put(0, itemPack.transId);
				listString.put(1, MEBTransferCode.getTransStatus(itemPack.transStatus));
				// For pay, the payee goes in columns 2–3 and the payer in 5–6; receipt swaps them,
				// matching the order of the two title maps.
				if (type == MEBRapidModifyFragment.TitleType.TITLE_PAY) { // 付款
					listString.put(2, itemPack.payeeName);
					listString.put(3, itemPack.payeeActno);
				} else {
					listString.put(2, itemPack.payerName);
					listString.put(3, itemPack.payerActno);
				}
				listString.put(4, MEBPublicUtils.transMoneyFormat(itemPack.amount));
				if (type == MEBRapidModifyFragment.TitleType.TITLE_PAY) { // 付款
					listString.put(5, itemPack.payerName);
					listString.put(6, itemPack.payerActno);
				} else {
					listString.put(5, itemPack.payeeName);
					listString.put(6, itemPack.payeeActno);
				}
				listString.put(7, itemPack.businessId);
				// A batch sequence of "0", in any case, is shown as empty text.
				listString.put(8, "0".equalsIgnoreCase(itemPack.batSeq) ? "" : itemPack.batSeq);
				for (int index = 0; index < listString.size(); index++) {
					// Content cells are single-line, and only the amount column at position 4 is
					// bold.
					if (index == 4) {
						model.add(buildListMode(listString.valueAt(index), widths.valueAt(index), true, true));
					} else {
						model.add(buildListMode(listString.valueAt(index), widths.valueAt(index), true, false));
					}
				}
				rowItem.setModels(model);
				items.add(rowItem);
			}
		}
		return items;
	}

	/**
	 * 追加显示删除结果
	 * 
	 * @param list_result
	 * @param del_list
	 */
	public void buildDelResultShowModel(List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> list_result,
			List<? extends MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack> del_list) {
		// Nothing happens when isListEmpty reports del_list empty or list_result is null;
		// otherwise one new record per delete result is appended to the caller's list_result.
		if (!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isListEmpty(del_list) && list_result != null) {
			for (MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack delResult : del_list) {
				MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack item = new MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack();
				item.transId = delResult.transId;
				item.businessId = delResult.businessId;
				item.transType = delResult.transType;
				item.payerName = delResult.payerName;
				item.payerActno = delResult.payerActno;
				item.amount = delResult.amount;
				item.payeeName = delResult.payeeName;
				item.payeeActno = delResult.payeeActno;
				item.transStatus = delResult.transStatus;
				item.batSeq = delResult.batSeq;
				list_result.add(item);
			}
		}
	}

}
