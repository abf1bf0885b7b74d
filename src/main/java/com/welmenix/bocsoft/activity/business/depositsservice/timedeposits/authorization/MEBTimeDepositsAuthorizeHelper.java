/*
 * Prepares what the time-deposit authorization screen needs. It builds a default paged list-query
 * model spanning one month either side of the app's system date. It picks a query-condition panel
 * by business type. It builds header and row cell models for a horizontally and vertically
 * scrolling table. The header builder and the row builder emit eight cells in the same column
 * order with the same widths, so header and rows line up, and a change to one must be mirrored in
 * the other. Every cell goes through one private factory that sets title, click mode, width,
 * abnormal flag and bold.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.authorization;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListResultsSModel;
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

public final class MEBTimeDepositsAuthorizeHelper {

	/***************************************** 查询条 ******************************************/
	/**
	 * 当前活期转定期
	 */
	public static final int BUSINESSTYPE_CURRENT_2_TERM = 3;
	/**
	 * 定期转当前活期
	 */
	public static final int BUSINESSTYPE_TERM_2_CURRENT = 4;
	/**
	 * 默认异常标志（非异常交易）
	 */
	public static final String DEFAULT_ABNORMAL_FLAG = "0";

	/**
	 * The private constructor means the class is only used through its static members.
	 */
	private MEBTimeDepositsAuthorizeHelper() {
	}

	/**
	 * init MEBEntTCCRAuthListParamsSModel
	 * 
	 * @param businessType
	 *            交易类型
	 * @return
	 */
	public static MEBEntTCCRAuthListParamsSModel createDefaultTimeDepositsAuthListParamsModel(
			int businessType) {
		// All request fields are strings, so the int type is turned into text, for example 3
		// becomes "3". The start index "0" with page size "50" asks for the first page of at most
		// fifty records, and the empty currency and period leave those filters blank.
		MEBEntTCCRAuthListParamsSModel model = new MEBEntTCCRAuthListParamsSModel();
		model.businessType = new StringBuilder(businessType + "").toString();
		model.startIndex = "0";
		model.pageSize = "50";
		model.depositCurCode = "";
		model.cdPeriod = "";
		model.dateMode = "2";

		// 日期范围默认为系统日期前后各一个月
		Calendar calendar = ((MEBAppContext) MEBAppContext.getContext()).getSystemTime();
		// The system time is copied into a separate Calendar so that add() does not modify the
		// calendar returned by the app context.
		Calendar cal = Calendar.getInstance();
		cal.setTime(calendar.getTime());// 当前日期
		// Calendar.add clamps the day of month when the target month is shorter, so the 31st minus
		// one month lands on the last day of the previous month.
		cal.add(Calendar.MONTH, -1);// 一个月前
		Date startDate = cal.getTime();
		// Resetting from the system time is required here, otherwise adding one month to the start
		// date would give today instead of one month ahead.
		cal.setTime(calendar.getTime());
		cal.add(Calendar.MONTH, 1);// 一个月后
		Date endDate = cal.getTime();

		// A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
		// pattern gives a four-digit year, two-digit month and two-digit day separated by slashes.
		SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
		String startDateDisPlay = mFormat.format(startDate);
		String endDateDisplay = mFormat.format(endDate);
		model.startDate = startDateDisPlay;
		model.endDate = endDateDisplay;
		return model;
	}

	/**
	 * 根据不同的交易类型，生成查询条件面板view
	 * 
	 * @param transType
	 *            交易类型
	 * @param context
	 *            Context
	 * @param sideMenuWithTitleView
	 *            抽屉
	 * @return
	 */
	public static MEBAuthorizeQueryView createQueryView(int transType,
			Context context, MEBSideMenuWithTitleView sideMenuWithTitleView) {
		// Any type other than 3 or 4 leaves this null, so callers must handle a null panel.
		MEBAuthorizeQueryView authorizeQueryView = null;
		if (transType == BUSINESSTYPE_CURRENT_2_TERM) {
			authorizeQueryView = new MEBAuthorizeCbrtQueryView(context,
					sideMenuWithTitleView);
		} else if (transType == BUSINESSTYPE_TERM_2_CURRENT) {
			authorizeQueryView = new MEBAuthorizeTbQueryView(context,
					sideMenuWithTitleView);
		}
		return authorizeQueryView;
	}

	/***************************************** 查询条 ******************************************/

	/***************************************** 结果view ******************************************/

	/**
	 * MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel宽度类
	 *
	 */
	static class ResultItem {
		/**
		 * Every column currently uses the same width constant. Header and row cells read the same
		 * field for a given column, so changing one field resizes that column in both.
		 */
		int item1 = MEBHorVerViewConst.reciprocal_account_name;
		int item2 = MEBHorVerViewConst.reciprocal_account_name;
		int item3 = MEBHorVerViewConst.reciprocal_account_name;
		int item4 = MEBHorVerViewConst.reciprocal_account_name;
		int item5 = MEBHorVerViewConst.reciprocal_account_name;
		int item6 = MEBHorVerViewConst.reciprocal_account_name;
		int item7 = MEBHorVerViewConst.reciprocal_account_name;
	}

	/************************************** 数据builder *****************************************************/
	/**
	 * 生成头
	 * 
	 * @param context
	 *            Context
	 * @return
	 */
	public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(
			Context context, int tableType) {
		// The first header cell has a blank title at the abnormal-marker width, lining up with the
		// marker cell that starts each row.
		List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
		ResultItem resultItem = new ResultItem();
		// getDimension returns pixels as a float, and the cast truncates toward zero, for example
		// 52.7 becomes 52.
		int width = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
		models.add(buildHScrollViewModel("", false, width,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		/* 业务申请码 */
		models.add(buildHScrollHeaderField(
				context,
				R.string.authorize_query_result_client_applynum,
				false,
				resultItem.item1,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG,
				false));
		/* 客户定期账号 */
		models.add(buildHScrollHeaderField(context, R.string.c_term_acc_num,
				false, resultItem.item2,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		/* 币种 */
		models.add(buildHScrollHeaderField(context, R.string.currency, false,
				resultItem.item3,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		/* 存入金额 */
		models.add(buildHScrollHeaderField(context, R.string.c_amount, false,
				resultItem.item4,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		/* 转入账户 */
		models.add(buildHScrollHeaderField(
				context,
				R.string.time_deposits_revocation_revoke_current_account,
				false, resultItem.item5,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		/* 期望转账日期 */
		models.add(buildHScrollHeaderField(context,
				R.string.c_trade_date, false, resultItem.item6,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		/* 业务模式 */
		models.add(buildHScrollHeaderField(context,
				R.string.clientbusinesscode, false, resultItem.item7,
				MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		// The header holds eight cells: the marker cell plus seven titled columns, matching the
		// eight cells of each result row.
		return models;
	}

	/**
	 * 创建结果view
	 * 
	 * @return
	 */
	public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
			Context context, int transType,
			List<MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel> mlist,
			boolean isResetCurry) {
		// A null list returns null, while an empty list returns an empty, non-null list, so
		// callers see two different empty cases.
		if (mlist == null) {
			return null;
		}
		ResultItem resultItem = new ResultItem();
		List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
		for (MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel modePack : mlist) {
			MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
			newListHorVerScrollViewModels.setModels(listModel);
			// The row container is added before its cells are filled. This works because it holds
			// the same list instance that is populated below.
			models.add(newListHorVerScrollViewModels);
			int width = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
			// Only the exact string "1" marks an abnormal row. A null or any other value takes the
			// else branch, which stores the default flag "0" rather than the row's own value.
			if ("1".equals(modePack.abnormalFlag)) {
				// 异常交易
				String dealTime = context.getResources().getString(R.string.out_time);
				// An abnormal row shows the out-of-time text and carries its own flag "1" into the
				// model.
				listModel.add(buildHScrollViewModel(
						dealTime, false, width,
						modePack.abnormalFlag, false));
			} else {
				/* 异常标志 */
				listModel.add(buildHScrollViewModel("", false,
						width, MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
			}
			// 业务申请码
			listModel.add(buildHScrollViewModel(
					modePack.transId, false, resultItem.item1,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
			// 客户定期账号
			listModel.add(buildHScrollViewModel(
					modePack.termAccount, false, resultItem.item2,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
			// 存款币种
			listModel.add(buildHScrollViewModel(
					MEBPublicUtils.getCurreny(context, modePack.depositCurCode),
					false, resultItem.item3,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
			// 存入金额
			listModel.add(buildHScrollViewModel(
					MEBSimpleMoneyFormat.transMoneyFormat(
							modePack.depositAmount, modePack.depositCurCode),
					false, resultItem.item4,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, true));
			// 转入账户
			listModel.add(buildHScrollViewModel(
					modePack.currentAccount, false, resultItem.item5,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
			// 交易日期
			listModel.add(buildHScrollViewModel(
					modePack.appointTransDate, false, resultItem.item6,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
			// 业务模式
			listModel.add(buildHScrollViewModel(
					MEBStringUtil.makeSureStringNotNull(modePack.businessId),
					false, resultItem.item7,
					MEBTimeDepositsAuthorizeHelper.DEFAULT_ABNORMAL_FLAG, false));
		}
		// The result has one row container per input record, in input order. The amount cell is
		// the only bold cell, and the business-mode value alone goes through
		// makeSureStringNotNull, while the other text fields are passed as received.
		return models;
	}

	/**
	 * 创建表格view的itemView
	 * 
	 * @param context
	 *            Context
	 * @param ids
	 *            文字资源id
	 * @param isClick
	 *            是否是点击模式
	 * @param width
	 *            view的宽度
	 * @return
	 */
	private static MEBHorVerScrollViewModel buildHScrollHeaderField(
			Context context, int ids, boolean isClick, int width,
			String abnormalFlag, boolean isBold) {
		// The string resource id is resolved to text and then delegated, so header cells differ
		// from row cells only in where the title comes from.
		String name = context.getResources().getString(ids).toString();
		return buildHScrollViewModel(name, isClick, width, abnormalFlag, isBold);
	}

	/**
	 * 创建表格view的新建ViewModel
	 * 
	 * @param title
	 *            标题
	 * @param isClick
	 * @param width
	 *            view的宽度
	 * @return
	 */
	private static MEBHorVerScrollViewModel buildHScrollViewModel(
			String title, boolean isClick, int width,
			String abnormalFlag, boolean isBold) {
		// A fresh model is created for every cell, so no two cells share an instance and changing
		// one does not affect another.
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setAbnormalFlag(abnormalFlag);
		model.setBold(isBold);
		return model;
	}

}
