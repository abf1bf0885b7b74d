/*
 * Builds the cell models for a horizontally scrolling table of cross-border remittance
 * authorization records: one header row from string resources and one row per
 * MEBEntSettleAuthQueryListEntity. Both builders emit the same thirteen columns in the same order.
 * The abnormal-flag column comes first, then application number, currency, amount, payee name and
 * account, payer name, the three account columns, submit date, batch number and customer business
 * number. Both take their column widths from ResultItem, so the header and the rows line up. Every
 * cell passes through buildHScrollViewModel, which sets title, clickability, width, flag and
 * boldness.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.authorize;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.MEBEntSettleAuthQueryListEntity;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

public class MEBIsCbrAuthorizeHelper {

	/** 默认异常字段 ，0是正常 */
	public static final String DEFAULT_ABNORMAL_FLAG = "0";

	/**
	 * 构建 水平滚动布局表头数据
	 */
	protected static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context mContext) {
		List<MEBHorVerScrollViewModel> list;
		list = new ArrayList<MEBHorVerScrollViewModel>();

		// ResultItem supplies the per-column widths; only the currency and payee-name header cells
		// pass click as true.
		ResultItem resultItem = new ResultItem();
		// 异常标志
		int width = (int) mContext.getResources().getDimension(R.dimen.abnormal_dp_width);
		// The flag column's header is blank, and its width is a dimension resource in pixels
		// truncated by the int cast, e.g. 52.5 becomes 52.
		list.add(buildHScrollViewModel("", false, width, DEFAULT_ABNORMAL_FLAG, false));

		// 客户申请编号
		list.add(buildHScrollHeaderField(mContext, R.string.client_application_number, false, resultItem.item1,
				DEFAULT_ABNORMAL_FLAG, false));

		// 汇款币种
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_currency_of_remittance, true,
				resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));

		// 汇款金额
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_amount_of_remittance, false,
				resultItem.item4, DEFAULT_ABNORMAL_FLAG, false));

		// 收款人名称
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_payee_name, true, resultItem.item8,
				DEFAULT_ABNORMAL_FLAG, false));

		// 收款人账号
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_payee_account_number, false, resultItem.item9,
				DEFAULT_ABNORMAL_FLAG, false));

		// 汇款人名称
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_payer_name, false, resultItem.item2,
				DEFAULT_ABNORMAL_FLAG, false));

		// 即期结汇账号
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_spot_exchange_account, false,
				resultItem.item5, DEFAULT_ABNORMAL_FLAG, false));

		// 远期结汇买汇账号
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_foreign_exchange_purchase_account, false,
				resultItem.item6, DEFAULT_ABNORMAL_FLAG, false));

		// 其他账号
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_other_accounts, false, resultItem.item7,
				DEFAULT_ABNORMAL_FLAG, false));

		// 提交日期
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_date_of_submission, false, resultItem.item10,
				DEFAULT_ABNORMAL_FLAG, false));

		// 批次号码
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_batch_id, false, resultItem.item11,
				DEFAULT_ABNORMAL_FLAG, false));

		// 客户业务编号
		list.add(buildHScrollHeaderField(mContext, R.string.is_cbr_author_customer_business_number, false,
				resultItem.item12, DEFAULT_ABNORMAL_FLAG, false));

		// The order of additions is the column order, so any change here has to be mirrored in
		// buildResultScrollViewModels.
		return list;
	}

	public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context mContext,
			List<MEBEntSettleAuthQueryListEntity> mlist) {
		// A null list gives null rather than an empty list, while an empty list gives an empty
		// result.
		if (mlist == null) {
			return null;
		} else {
			ResultItem resultItem = new ResultItem();
			List<MEBHorVerScrollViewModels> list;
			list = new ArrayList<MEBHorVerScrollViewModels>();
			// Read once and shown in the flag cell of every abnormal row.
			String dealTime = mContext.getResources().getString(R.string.out_time);
			for (MEBEntSettleAuthQueryListEntity modePack : mlist) {
				MEBHorVerScrollViewModels listModel = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
				listModel.setModels(models);
				list.add(listModel);

				// 异常标识
				int width = (int) mContext.getResources().getDimension(R.dimen.abnormal_dp_width);

				// Only a flag of exactly "1" marks a row abnormal, showing the out_time text with
				// flag "1"; any other value, null included, gives a blank cell with flag "0".
				if ("1".equals(modePack.abnormalFlag)) {
					models.add(buildHScrollViewModel(dealTime, false, width, modePack.abnormalFlag, false));
				} else {
					models.add(buildHScrollViewModel("", false, width, DEFAULT_ABNORMAL_FLAG, false));
				}

				// 申请编号
				models.add(buildHScrollViewModel(modePack.transId, false, resultItem.item1, DEFAULT_ABNORMAL_FLAG,
						false));

				// 汇款币种
				String mCurrency = MEBPublicUtils.getCurreny(mContext, modePack.remitCurrencyCode);
				// The currency code is turned into display text by MEBPublicUtils.getCurreny
				// before it fills the cell.
				models.add(buildHScrollViewModel(mCurrency, false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));

				// 汇款金额
				String remitAmount = MEBSimpleMoneyFormat.amountFormat(modePack.remitAmount);
				// The formatted amount is the only bold cell in a data row.
				models.add(buildHScrollViewModel(remitAmount, false, resultItem.item4, DEFAULT_ABNORMAL_FLAG, true));

				// 收款人名称
				models.add(buildHScrollViewModel(modePack.payeeName, false, resultItem.item8, DEFAULT_ABNORMAL_FLAG,
						false));

				// 收款人账号
				models.add(buildHScrollViewModel(modePack.payeeActno, false, resultItem.item9, DEFAULT_ABNORMAL_FLAG,
						false));

				// 汇款人名称
				models.add(buildHScrollViewModel(modePack.payerName, false, resultItem.item2, DEFAULT_ABNORMAL_FLAG,
						false));

				// 即期结汇账号
				models.add(buildHScrollViewModel(modePack.spotActno, false, resultItem.item5, DEFAULT_ABNORMAL_FLAG,
						false));

				// 远期结汇买汇账号
				models.add(buildHScrollViewModel(modePack.purchaseActno, false, resultItem.item6, DEFAULT_ABNORMAL_FLAG,
						false));

				// 其他账号
				models.add(buildHScrollViewModel(modePack.otherActno, false, resultItem.item7, DEFAULT_ABNORMAL_FLAG,
						false));

				// 提交日期
				models.add(buildHScrollViewModel(modePack.firstSubmitDate, false, resultItem.item10,
						DEFAULT_ABNORMAL_FLAG, false));

				// 批次号码
				models.add(buildHScrollViewModel(modePack.batSeq, false, resultItem.item11, DEFAULT_ABNORMAL_FLAG,
						false));

				// 客户业务编号
				models.add(buildHScrollViewModel(modePack.cusSeq, false, resultItem.item12, DEFAULT_ABNORMAL_FLAG,
						false));
			}
			return list;
		}
	}

	/**
	 * Header cells differ from data cells only in that their title is looked up from a string
	 * resource id.
	 */
	private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context mContext, int title_id, boolean click,
			int item, String abnormalFlag, boolean isBold) {

		String title = mContext.getResources().getString(title_id).toString();

		return buildHScrollViewModel(title, click, item, abnormalFlag, isBold);
	}

	/**
	 * 构建水平滚动布局单元格数据模型
	 */
	private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean click, int width,
			String abnormalFlag, boolean isBold) {

		// The width is used as given: a pixel value for the flag column and a MEBHorVerViewConst
		// value for the other columns.
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();

		model.setTitle(title);
		model.setClick(click);
		model.setWidth(width);
		model.setAbnormalFlag(abnormalFlag);// 标识
		model.setBold(isBold);// 是否加粗

		return model;
	}

	/**
	 * Per-column widths from MEBHorVerViewConst, numbered by field rather than by column, e.g.
	 * item8 (payee name) is the fifth column. Several columns share the reciprocal_account_name
	 * width, so changing that constant resizes all of them together.
	 */
	static class ResultItem {

		// 申请编号
		int item1 = MEBHorVerViewConst.reciprocal_account_name;

		// 汇款人名称
		int item2 = MEBHorVerViewConst.reciprocal_account_name;

		// 汇款币种
		int item3 = MEBHorVerViewConst.currencyCode;

		// 汇款金额
		int item4 = MEBHorVerViewConst.transaction_amount;

		// 即期结汇账号
		int item5 = MEBHorVerViewConst.reciprocal_account_name;
		// 远期结汇买汇账号

		int item6 = MEBHorVerViewConst.reciprocal_account_name;
		// 其他账号

		int item7 = MEBHorVerViewConst.reciprocal_account_name;
		// 收款人名称

		int item8 = MEBHorVerViewConst.reciprocal_account_name;
		// 收款人账号

		int item9 = MEBHorVerViewConst.reciprocal_account_name;
		// 提交日期

		int item10 = MEBHorVerViewConst.updateDate;
		// 批次号码

		int item11 = MEBHorVerViewConst.reciprocal_account_name;

		// 客户业务编号

		int item12 = MEBHorVerViewConst.customer_business_number;
	}
}
