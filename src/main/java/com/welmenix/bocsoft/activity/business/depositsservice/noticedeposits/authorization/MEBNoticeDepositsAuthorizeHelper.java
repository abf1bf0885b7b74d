/*
 * Static helpers for the notice-deposit authorization list screen. One builds default request
 * parameters for the pending-authorization query, covering one month before and after the app's
 * system time. Another picks the query view for a transaction type. The other two build the header
 * and the data rows of a scrollable table. Both table builders create every cell through
 * buildHScrollViewModel and take widths from ResultItem. Both branch on the same transaction-type
 * constants, so for a given type the header and every row have the same column count: 8 for
 * deposit or withdrawal, 7 for cancel and 6 for any other type.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.authorization;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeCbrtQueryView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeQueryView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeTbQueryView;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 授权 帮助类
 */
public final class MEBNoticeDepositsAuthorizeHelper {

	/**
	 * Private constructor; the class only offers static members.
	 */
	private MEBNoticeDepositsAuthorizeHelper() {
	}

	/**
	 * Transaction type codes, also sent as text in the query parameters, so TRANSTYPE_WITHDRAW
	 * becomes "2".
	 */
	public static final int TRANSTYPE_DEP = 1;
	public static final int TRANSTYPE_WITHDRAW = 2;
	public static final int TRANSTYPE_CTEATE = 3;
	public static final int TRANSTYPE_CANCEL = 4;

	public static final String DEFAULT_ABNORMAL_FLAG = "0"; // 默认异常单不是异常单

	/**
	 * 创建当前列表查询bean类
	 * 
	 * @param businessType
	 *            交易类型
	 */
	public static MEBEntCndWaitAuthListParamsSModel createDefaultTimeDepositsAuthListParamsModel(int businessType) {
		// Defaults ask for the first page, index "0", with 50 records and empty currency and
		// deposit-type filters.
		MEBEntCndWaitAuthListParamsSModel model = new MEBEntCndWaitAuthListParamsSModel();
		model.transType = businessType + "";
		model.currentIndex = "0";
		model.pageSize = "50";
		model.currencyCode = "";
		model.depType = "";
		model.dateType = "2";

		// The base time comes from the app context's system time; Calendar.getInstance below is
		// only used as a scratch calendar.
		MEBAppContext mContext = (MEBAppContext) MEBAppContext.getContext();
		Calendar calendar = mContext.getSystemTime();

		// 查询区间为系统时间前后各一个月
		Calendar cal = Calendar.getInstance();
		cal.setTime(calendar.getTime());
		// Calendar.MONTH arithmetic clamps the day, so going back from a 31st into a 30-day month
		// gives the 30th.
		cal.add(Calendar.MONTH, -1);
		Date startDate = cal.getTime();

		// The calendar is reset to the base time first, otherwise the end date would be counted
		// from the start date and land on the base date.
		cal.setTime(calendar.getTime());
		cal.add(Calendar.MONTH, +1);
		Date endDate = cal.getTime();

		// Both dates go to the request as yyyy/MM/dd strings.
		SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
		String startDateDisPlay = mFormat.format(startDate);
		String endDateDisplay = mFormat.format(endDate);

		model.startDate = startDateDisPlay;
		model.endDate = endDateDisplay;
		return model;
	}

	/**
	 * 创建对应授权查询页面，根据授权交易类型，其他类型返回null
	 * 
	 * @param transType
	 *            交易类型
	 * @param context
	 *            当前页
	 */
	public static MEBAuthorizeQueryView createQueryView(int transType, Context context,
			MEBSideMenuWithTitleView menuView) {
		if (transType == TRANSTYPE_DEP) {
			return new MEBAuthorizeCbrtQueryView(context, menuView);
		} else if (transType == TRANSTYPE_WITHDRAW) {
			return new MEBAuthorizeTbQueryView(context, menuView);
		} else if (transType == TRANSTYPE_CTEATE || transType == TRANSTYPE_CANCEL) {
			return null;
		}
		return null;
	}

	/**
	 * 为列表查询视图设置表头
	 * 
	 * @param transType
	 *            交易类型
	 */
	public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context context, int transType) {
		List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
		ResultItem resultItem = new ResultItem();
		// The first column is an untitled marker column whose width comes from a dimension
		// resource; data rows put the abnormal flag there.
		int width = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
		models.add(buildHScrollViewModel("", false, width, DEFAULT_ABNORMAL_FLAG, false));
		models.add(buildHScrollHeaderField(context, R.string.authorize_query_result_client_applynum, false,
				resultItem.item1, DEFAULT_ABNORMAL_FLAG, false));
		models.add(buildHScrollHeaderField(context, R.string.notice_withdraw_acc_num, false, resultItem.item2,
				DEFAULT_ABNORMAL_FLAG, false));
		models.add(buildHScrollHeaderField(context, R.string.currency, false, resultItem.item3, DEFAULT_ABNORMAL_FLAG,
				false));
		// Deposit and withdrawal get their own amount label; every other type, including unknown
		// ones, falls through to the notice-amount label.
		if (transType == TRANSTYPE_DEP) {
			models.add(buildHScrollHeaderField(context, R.string.noticedeposits_dep_amount, false, resultItem.item4,
					DEFAULT_ABNORMAL_FLAG, false));
		} else if (transType == TRANSTYPE_WITHDRAW) {
			models.add(buildHScrollHeaderField(context, R.string.noticedeposits_withdraw_amount, false,
					resultItem.item4, DEFAULT_ABNORMAL_FLAG, false));
		} else {
			models.add(buildHScrollHeaderField(context, R.string.noticedeposits_notice_amount, false, resultItem.item4,
					DEFAULT_ABNORMAL_FLAG, false));
		}
		// Deposit and withdrawal add counter account, trade date and business code for 8 columns;
		// other types add only the date, plus a notice-number column for cancel.
		if (transType == TRANSTYPE_DEP || transType == TRANSTYPE_WITHDRAW) {
			models.add(buildHScrollHeaderField(context, R.string.time_deposits_revocation_revoke_current_account, false,
					resultItem.item5, DEFAULT_ABNORMAL_FLAG, false));
			models.add(buildHScrollHeaderField(context, R.string.c_trade_date, false, resultItem.item6,
					DEFAULT_ABNORMAL_FLAG, false));
			models.add(buildHScrollHeaderField(context, R.string.clientbusinesscode, false, resultItem.item7,
					DEFAULT_ABNORMAL_FLAG, false));
		} else {
			models.add(buildHScrollHeaderField(context, R.string.c_trade_date, false, resultItem.item5,
					DEFAULT_ABNORMAL_FLAG, false));
			if (transType == TRANSTYPE_CANCEL) {
				models.add(buildHScrollHeaderField(context, R.string.notify_num, false, resultItem.item5,
						DEFAULT_ABNORMAL_FLAG, false));
			}
		}
		return models;
	}

	/**
	 * 构建列表查询结果视图的数据行
	 * 
	 * @param transType
	 *            交易类型
	 * @param mlist
	 *            列表查询结果
	 */
	public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context, int transType,
			List<MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult> mlist, boolean isResetCurry) {
		// A null list gives null, while an empty list gives an empty list.
		if (mlist == null) {
			return null;
		}
		ResultItem resultItem = new ResultItem();
		List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
		// Each query result becomes one row whose cell list is attached before it is filled.
		for (MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult modePack : mlist) {
			MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
			newListHorVerScrollViewModels.setModels(listModel);
			models.add(newListHorVerScrollViewModels);
			int width = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
			// Only the flag "1" marks an abnormal record, shown with the out-of-time text; any
			// other value, null included, gives an empty cell with the default flag.
			if ("1".equals(modePack.abnormalFlag)) {
				String dealTime = context.getResources().getString(R.string.out_time);
				listModel.add(buildHScrollViewModel(dealTime, false, width, modePack.abnormalFlag, false));
			} else {
				listModel.add(buildHScrollViewModel("", false, width, DEFAULT_ABNORMAL_FLAG, false));
			}
			listModel.add(buildHScrollViewModel(modePack.transId, false, resultItem.item1, DEFAULT_ABNORMAL_FLAG,
					false));
			// Deposit rows show the payee account in this column and the payer account in the
			// counter-account column below; the other types swap the two.
			if (transType != TRANSTYPE_DEP) {
				listModel.add(buildHScrollViewModel(modePack.payerActNum, false, resultItem.item2,
						DEFAULT_ABNORMAL_FLAG, false));
			} else {
				listModel.add(buildHScrollViewModel(modePack.payeeActNum, false, resultItem.item2,
						DEFAULT_ABNORMAL_FLAG, false));
			}
			listModel.add(buildHScrollViewModel(MEBPublicUtils.getCurreny(context, modePack.currencyCode),
					false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
			// The amount is formatted for its currency and is the only bold cell in a row.
			listModel.add(buildHScrollViewModel(
					MEBSimpleMoneyFormat.transMoneyFormat(modePack.trfAmt, modePack.currencyCode), false,
					resultItem.item4, DEFAULT_ABNORMAL_FLAG, true));
			if (transType == TRANSTYPE_DEP || transType == TRANSTYPE_WITHDRAW) {
				if (transType == TRANSTYPE_DEP) {
					listModel.add(buildHScrollViewModel(modePack.payerActNum, false, resultItem.item5,
							DEFAULT_ABNORMAL_FLAG, false));
				} else {
					listModel.add(buildHScrollViewModel(modePack.payeeActNum, false, resultItem.item5,
							DEFAULT_ABNORMAL_FLAG, false));
				}
				listModel.add(buildHScrollViewModel(modePack.trfDate, false, resultItem.item6,
						DEFAULT_ABNORMAL_FLAG, false));
				// makeSureStringNotNull is applied to businessId here and to noticeNo below, the
				// two fields whose cells are guarded this way.
				listModel.add(buildHScrollViewModel(MEBStringUtil.makeSureStringNotNull(modePack.businessId), false,
						resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
			} else {
				listModel.add(buildHScrollViewModel(modePack.trfDate, false, resultItem.item6, DEFAULT_ABNORMAL_FLAG,
						false));
				if (transType == TRANSTYPE_CANCEL) {
					listModel.add(buildHScrollViewModel(MEBStringUtil.makeSureStringNotNull(modePack.noticeNo), false,
							resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
				}
			}
		}
		return models;
	}

	/**
	 * Resolves the string resource and builds the cell through the same builder used for data
	 * cells.
	 */
	private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick,
			int width, String abnormalFlag, boolean isBold) {
		return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, abnormalFlag,
				isBold);
	}

	/**
	 * Builds every cell of both header and rows; this helper always passes isClick as false.
	 */
	private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width,
			String abnormalFlag, boolean isBold) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setAbnormalFlag(abnormalFlag);
		model.setBold(isBold);
		return model;
	}

	/**
	 * All seven widths take the same constant, so the data columns are equally wide; a new
	 * instance is made on each build call.
	 */
	static class ResultItem {
		int item1 = MEBHorVerViewConst.reciprocal_account_name;
		int item2 = MEBHorVerViewConst.reciprocal_account_name;
		int item3 = MEBHorVerViewConst.reciprocal_account_name;
		int item4 = MEBHorVerViewConst.reciprocal_account_name;
		int item5 = MEBHorVerViewConst.reciprocal_account_name;
		int item6 = MEBHorVerViewConst.reciprocal_account_name;
		int item7 = MEBHorVerViewConst.reciprocal_account_name;
	}
}
