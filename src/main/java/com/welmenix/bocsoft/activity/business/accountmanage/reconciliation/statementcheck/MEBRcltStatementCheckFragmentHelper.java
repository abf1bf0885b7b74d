/*
 * Builds the cell models for the statement check result table: a header row and one row per
 * MEBBillListResult. When isAbnormal is true, both bulidHScrollHeader and
 * buildResultScrollViewModels put an extra first column for the overdue marker. Callers must pass
 * the same isAbnormal to both, or headers and cells shift by one column. Rows reformat the check
 * month with a slash, map the isConform code to yes, no or blank text, and format two balances
 * with the row's currency. Every cell is made by buildHScrollViewModel.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.statementcheck;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBBillListResult;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public final class MEBRcltStatementCheckFragmentHelper {
	
	/**
	 * Ordinary cells carry this flag. The only cell that gets "1" is the overdue marker in a data
	 * row.
	 */
	public final static String DEFAULT_ABNORMAL_FLAG = "0";
	
	/**
	 * 禁止类实例化
	 */
	private MEBRcltStatementCheckFragmentHelper() {

	}

	/***
	 * 自写居卷帘式查询表格Header对应的Model实体
	 * 设置头部类容
	 * 
	 * @param context 当前上下文
	 * @return 自写居卷帘式查询表格Header对应的Model实体
	 */
	public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context context, boolean isAbnormal) {
		List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
		ResultItem resultItem = new ResultItem();
		int iWidth = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
		// The header for the marker column is blank text at width iWidth, the same width the data
		// rows use for their marker cell.
		if(isAbnormal){//需要显示过期标志一列
			models.add(buildHScrollViewModel("", false, iWidth, DEFAULT_ABNORMAL_FLAG, false));
		}
		//表头
		models.add(buildHScrollHeaderField(context, R.string.rclt_blc_accountno,	 	false, resultItem.item1 * 2, DEFAULT_ABNORMAL_FLAG, false));
		// After the account column, the order is check month, conform, current balance, balance.
		// The row cells below follow this order and use the same widths.
		models.add(buildHScrollHeaderField(context, R.string.deposit_month,				false, resultItem.item2, DEFAULT_ABNORMAL_FLAG, false));
		models.add(buildHScrollHeaderField(context, R.string.rclt_blc_isConform,		false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
		models.add(buildHScrollHeaderField(context, R.string.rclt_blc_currentBalance,	false, resultItem.item4 * 2, DEFAULT_ABNORMAL_FLAG, false));
		models.add(buildHScrollHeaderField(context, R.string.rclt_blc_balance,			false, resultItem.item5 * 2, DEFAULT_ABNORMAL_FLAG, false));

		return models;
	}

	/**
	 * 自写居卷帘式查询表格数据集
	 * 
	 * @param context 当前上下文
	 * @param mlist 当前请求回来的list数据
	 * @return 查询表格Model实体集合
	 */
	public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context, List<MEBBillListResult> mlist, boolean isAbnormal) {
		// Stays null when mlist is null. An empty mlist gives an empty list.
		List<MEBHorVerScrollViewModels> models = null;
		if (mlist != null) {
			// The pixel value of abnormal_dp_width; the int cast drops any fraction. Only the
			// marker column uses this width.
			int iWidth = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
			ResultItem resultItem = new ResultItem();
			models = new ArrayList<MEBHorVerScrollViewModels>();
			for (MEBBillListResult modePack : mlist) {
				MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);

				if(isAbnormal){//显示过期标志列
					// overdueFlag "0" means overdue: the cell shows the out_time text with
					// abnormal flag "1". Any other value, including null, gives a blank cell with
					// "0", so every row still has the marker column.
					if("0".equalsIgnoreCase(modePack.overdueFlag)){//过期
						listModel.add(buildHScrollViewModel(context.getResources().getString(R.string.out_time), false, iWidth, "1", false));
					}else{//未过期
						listModel.add(buildHScrollViewModel("", false, iWidth, DEFAULT_ABNORMAL_FLAG, false));
					}
				}

				listModel.add(buildHScrollViewModel(MEBStringUtil.getNRAAccount(modePack.masterActNo, modePack.actSpecialFlag), false, resultItem.item1 * 2, DEFAULT_ABNORMAL_FLAG, false));//账号
				// checkMonth "202403" becomes "2024/03". A null checkMonth, or one shorter than
				// four characters, makes stringInsert throw.
				listModel.add(buildHScrollViewModel(stringInsert(modePack.checkMonth,4),								 false, resultItem.item2, DEFAULT_ABNORMAL_FLAG, false));
				//"是否确认" 格式说明：1为已确认，0为未确认。
				if("1".equalsIgnoreCase(modePack.isConform) || "".equalsIgnoreCase(modePack.isConform)){//1或""显示"是"
					listModel.add(buildHScrollViewModel(context.getResources().getString(R.string.rclt_blc_yes),					 false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
				}else if("0".equalsIgnoreCase(modePack.isConform)){//0显示"否"
					listModel.add(buildHScrollViewModel(context.getResources().getString(R.string.rclt_blc_no),					 false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
				}else{//其他值显示空白
					// Any other isConform value, including null, still adds a blank cell, so the
					// current balance and balance cells stay in their columns.
					listModel.add(buildHScrollViewModel("",																		 false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
				}
				// Both balance columns are formatted with the row's currency value.
				listModel.add(buildHScrollViewModel(MEBSimpleMoneyFormat.transMoneyFormat(modePack.currentBalance, modePack.currency), false, resultItem.item4 * 2, DEFAULT_ABNORMAL_FLAG, false));
				listModel.add(buildHScrollViewModel(MEBSimpleMoneyFormat.transMoneyFormat(modePack.balance, modePack.currency),		 false, resultItem.item5 * 2, DEFAULT_ABNORMAL_FLAG, false));
			}
		}
		return models;
	}

	/**
	 * 自定义的创建HScrollHead Model辅助方法,
	 */
	private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick,
			int width, String abnormalFlag, boolean isBold) {
		// Resolves the resource id to header text.
		return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, abnormalFlag, isBold);
	}

	/**
	 * 自定义的创建HScroll Model辅助方法,
	 * 将创建Model的过程独立出来,便于使用，避免冗余代码
	 */
	private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick,
			int width, String abnormalFlag, boolean isBold) {
		// Each call makes a new model, so rows never share cell objects.
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setAbnormalFlag(abnormalFlag);
		model.setBold(isBold);
		return model;
	}

	/**
	 * 表格各列宽度
	 */
	static class ResultItem {
		//已过期提示
		int item0 = MEBHorVerViewConst.abnormal_width;
		//账号
		int item1 = MEBHorVerViewConst.account_number_width;

		//对账月份
		int item2= MEBHorVerViewConst.reciprocal_account_name;
		//是否相符
		int item3= MEBHorVerViewConst.reciprocal_account_name;
		//当前余额
		int item4 = MEBHorVerViewConst.currentBalance;
		//余额
		int item5 = MEBHorVerViewConst.currentBalance;
	}

	/**
	 * 在index位置插入"/"
	 */
	private static String stringInsert(String mStr,int index) {
		// Puts "/" before the character at index. With index 4, "202403" gives "2024/03". An index
		// equal to the length appends the slash at the end; a larger index throws
		// StringIndexOutOfBoundsException, and a null mStr throws NullPointerException.
		StringBuilder sb = new StringBuilder(mStr);
		sb.insert(index, "/");
		return sb.toString();
	}
}
