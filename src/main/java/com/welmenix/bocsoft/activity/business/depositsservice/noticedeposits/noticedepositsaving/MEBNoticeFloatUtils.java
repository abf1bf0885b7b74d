/*
 * Builds the column layout and cell text for the floating-rate notice deposit table and the
 * send-back result summary, shared through a single enum instance. On creation, initUtil fills six
 * column titles and pixel widths from the application context. buildListTitle turns these into
 * header cells, and buildContentListMode turns each list item into a row using the same widths.
 * Helper methods format the rate, deposit type and amount range, and buildBackSuccess assembles an
 * ordered label-to-value map for the send-back result. If no context exists when the enum is first
 * used, the title and width maps stay empty.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank.MEBEntCndRetrunBankResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.depositservice.MEBDepositUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public enum MEBNoticeFloatUtils {

	/**
	 * Sole instance. Its construction runs initUtil, so the application context must be ready
	 * before first use.
	 */
	INSTANCE;

	/** 支持冻结列数 */
	public static final int LOCK_HEADER = 2;

	/** 换行状态 # 1 正常 # 4 超期 # 5回原行 */
	public static final String STATU_NORMAL = "1";// 正常
	public static final String STATU_EXCEEDTIME = "4";// 超期
	public static final String STATU_BACK = "5";// 回原行

	public static final String STATU_ALL = "A";

	/**
	 * Width of the status-flag cell that rows with status 4 or 5 carry. initUtil replaces the
	 * default of 150 with a measured width.
	 */
	private int width_bankback = 150;

	/**
	 * Field initializers such as titleMap run before this body, so initUtil can fill them.
	 */
	MEBNoticeFloatUtils() {
		initUtil();
	}

	/**
	 * Keyed 0 to 5 by column. buildListTitle reads it by position, which matches key order for a
	 * SparseArray.
	 */
	private SparseArray<String> titleMap = new SparseArray<String>();

	private SparseIntArray horverViewWidth = new SparseIntArray();

	public int getTitleLength() {
		return titleMap.size();
	}

	/**
	 * Fills titles and widths only when MEBAppContext.getContext() is non-null; otherwise both
	 * maps stay empty.
	 */
	protected void initUtil() {

		Context mContext = MEBAppContext.getContext();
		if (mContext != null) {
			titleMap.put(0,
					getResString(R.string.c_notice_acc));
			titleMap.put(1,
					getResString(R.string.currency));
			titleMap.put(2,
					getResString(R.string.c_rate2));
			titleMap.put(3,
					getResString(R.string.storage_type));
			titleMap.put(4,
					getResString(R.string.c_amount));
			titleMap.put(5,
					getResString(R.string.send_back_rate_validity));

			// 用于计算换行字符串宽度
			Paint mPaint = new Paint();

			float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					15, mContext.getResources().getDisplayMetrics());
			mPaint.setTextSize(size);
			// Makes the flag column wide enough for the bracketed overdue label at 15sp, plus 25dp
			// of padding.
			width_bankback = (int) (mPaint.measureText("（超期）")
					+ MEBPublicUtils.dip2px(mContext, 25));// 边距10，宽度边界7.5


			// ####tabel宽度数据开始##########################

			int w0, w1, w2, w3, w4, w5;
			int dw = 0;

			w0 = MEBPublicUtils.dip2px(mContext, 200);
			w1 = MEBPublicUtils.dip2px(mContext, 200);
			w2 = MEBPublicUtils.dip2px(mContext, 180);
			w3 = MEBPublicUtils.dip2px(mContext, 180);
			// The amount column is measured against a long low-high range string so such a range
			// fits, plus 45dp of padding.
			w4 = (int) mPaint.measureText("1234567890123.11-1234567890123.11")
					+ MEBPublicUtils.dip2px(mContext, 45);
			w5 = MEBPublicUtils.dip2px(mContext, 200);

			int scrennWidth = mContext.getResources().getDisplayMetrics().widthPixels;


			// Spare screen width is shared equally. For example, if w0..w5 total 1400px on a
			// 1600px screen, dw = 200 / 6 = 33. That 33px is added to all six columns.
			if (scrennWidth > w0 + w1 + w2 + w3 + w4 + w5) {
				dw = (scrennWidth - (w0 + w1 + w2 + w3 + w4 + w5)) / 6;
			}

			// Integer division drops the remainder, so up to five pixels of spare width stay
			// unused.
			horverViewWidth.put(0, w0 + dw);
			horverViewWidth.put(1, w1 + dw);
			horverViewWidth.put(2, w2 + dw);
			horverViewWidth.put(3, w3 + dw);
			horverViewWidth.put(4, w4 + dw);
			horverViewWidth.put(5, w5 + dw);

			// ####tabel宽度数据结束##########################
		}
	}

	/**
	 * 根据索引获取title
	 * 
	 */
	public String getTitle(int postion) {
		return titleMap.get(postion);
	}

	/**
	 * 根据索引获取titlewidth
	 * 
	 */
	public int getItemWidth(int postion) {
		// A missing key returns 0 from SparseIntArray, for example when no context was available
		// at creation.
		return horverViewWidth.get(postion);
	}

	/**
	 * Pairs titles and widths by position n. Column 4 (amount) is left-aligned to match the rows.
	 * With empty maps, the get(4) call throws IndexOutOfBoundsException.
	 */
	public List<MEBHorVerScrollViewModel> buildListTitle() {
		List<MEBHorVerScrollViewModel> items = new ArrayList<MEBHorVerScrollViewModel>();
		SparseArray<String> dataSource = titleMap;
		SparseIntArray widths = horverViewWidth;
		for (int n = 0; n < dataSource.size(); n++) {
			items.add(buildListMode(dataSource.valueAt(n), widths.valueAt(n)));
		}
		items.get(4).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		return items;
	}

	/**
	 * When isBankBack is true, adds a blank leading header of width_bankback, matching the flag
	 * cell that rows with status 4 or 5 carry.
	 */
	public List<MEBHorVerScrollViewModel> buildListTitle(boolean isBankBack) {
		List<MEBHorVerScrollViewModel> items = buildListTitle();
		if (isBankBack) {
			MEBHorVerScrollViewModel item = buildListMode("", width_bankback);
			items.add(0, item);
		}
		return items;
	}

	public MEBHorVerScrollViewModel buildListMode(String title, int width) {
		return buildListMode(title, width, false, false);
	}

	/**
	 * The public two-argument overload always passes false for both single-line and bold.
	 */
	private static MEBHorVerScrollViewModel buildListMode(String title,
			int width, boolean isSingle, boolean isBold) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setSingleLine(isSingle);
		model.setWidth(width);
		model.setBold(isBold);
		return model;
	}

	/** 将传入话单转成table视图内容 */
	public List<MEBHorVerScrollViewModels> buildContentListMode(
			List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mList) {
		// Null input yields null rather than an empty list.
		if (mList == null) {
			return null;
		}
		List<MEBHorVerScrollViewModels> result = new ArrayList<MEBHorVerScrollViewModels>();
		for (MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult item : mList) {
			MEBHorVerScrollViewModels iteModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> models = iteModels.getModels();
			result.add(iteModels);
			int index = 0;
			String flgStr = null;
			// Status "4" gets the overdue label and "5" the sent-back label, compared without
			// regard to case. Any other status, "1" or null included, gets no flag cell.
			if (STATU_EXCEEDTIME.equalsIgnoreCase(item.transStatus)) {
				flgStr = getResString(R.string.out_time);
			} else if (STATU_BACK.equalsIgnoreCase(item.transStatus)) {
				flgStr = getResString(R.string.c_back1);
			}
			// Example: a status "5" row puts the flag at 0, so index becomes 1, the account goes
			// to 1 and the amount to 5. A status "1" row has six cells starting at 0.
			if (flgStr != null) {
				MEBHorVerScrollViewModel mode = buildListMode(flgStr,
						width_bankback);
				mode.setAbnormalFlag("1");
				mode.setTitle(flgStr);
			    models.add(0, mode);                                                     
				index++;
			}
			models.add(index,
					buildListMode(item.noticeActNum, getItemWidth(0)));
			models.add(index + 1,
					buildListMode(MEBTransferCode.getCurreny(item.currencyCode),
							getItemWidth(1)));
			models.add(
					index + 2,
					buildListMode(getRate(item.rate, item.rateMode,
							item.floatValue), getItemWidth(2)));
			models.add(
					index + 3,
					buildListMode(getNoticeDepositeSavingType(item.payType),
							getItemWidth(3)));
			String amount = getAmount(item.lowLimit, item.highLimit,
					item.currencyCode);
			models.add(index + 4,
					buildListMode(amount, getItemWidth(4)));// 金额
			models.add(index + 5,
					buildListMode(item.rateDate, getItemWidth(5)));// 汇率有效期
			// Using index + 4 aligns the amount cell whether or not a flag cell was prepended.
			models.get(index + 4).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}
		return result;
	}

	/**
	 * LinkedHashMap keeps insertion order, so the labels display in the order they are put. A
	 * label string used twice would overwrite the earlier value.
	 */
	public LinkedHashMap<CharSequence, CharSequence> buildBackSuccess(
			MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult item,
			MEBEntCndRetrunBankResultSModel resultModel) {

		LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
		map.put(getResString(R.string.notice_cancel_term_acc_num),
				item.noticeActNum);
		map.put(getResString(R.string.notice_withdraw_acc_name),
				item.noticeActName);
		map.put(getResString(R.string.notice_withdraw_acc_bank),
				item.noticeActBranchName);
		map.put(getResString(R.string.currency),
				MEBTransferCode.getCurreny(item.currencyCode));
		String amount = getAmount(item.lowLimit, item.highLimit,
				item.currencyCode);
		// The amount label follows the same currency rule as getAmount: "001" shows a single
		// amount, and other codes show a range.
		if ("001".equalsIgnoreCase(item.currencyCode)) {
			map.put(getResString(R.string.send_back_save_money), amount);
		} else {
			map.put(getResString(R.string.time_deposits_float_amount_range),
					amount);
		}
		map.put(getResString(R.string.c_rate2),
				getRate(item.rate, item.rateMode, item.floatValue));

		map.put(getResString(R.string.send_back_rate_validity),
				item.rateDate);
		map.put(getResString(R.string.storage_type),
				getNoticeDepositeSavingType(item.payType));
		map.put(getResString(R.string.send_back_deposit_save_type),
				getSaveType());

		map.put(getResString(R.string.send_back_send_back_sugg),
				resultModel.backOpinion);
		map.put(getResString(R.string.send_back_buss_type),
				getBussinessType());
		map.put(getResString(R.string.send_back_trade_state),
				getTransStatus(resultModel.transStatus));
		return map;
	}

	public CharSequence getTransStatus(String transStatus) {
		return MEBTransferCode.getFloatSavingType(transStatus);
	}

	public String getRate(String rate, String rateMode, String floatValue) {
		return MEBDepositUtils.getInstance().getNoticeRate(rate, rateMode,
				floatValue);
	}

	public String getNoticeDepositeSavingType(String type) {
		return MEBTransferCode.getNoticeDepositeSavingType(type);
	}

	/**
	 * Code "001" yields only the formatted high limit. Any other code yields "low - high", for
	 * example low "100" and high "500" become the two formatted values joined by " - ".
	 */
	public String getAmount(String lowLimit, String highLimit, String currencyCode) {
		StringBuilder sbBuilder = new StringBuilder();
		if ("001".equalsIgnoreCase(currencyCode)) {
			sbBuilder.append(MEBPublicUtils.transMoneyFormat(highLimit,
					 currencyCode));
		} else {
			sbBuilder.append(MEBPublicUtils.transMoneyFormat(lowLimit,
					 currencyCode)).append(" - ")
					.append(MEBPublicUtils.transMoneyFormat(highLimit,
							 currencyCode));
		}
		return sbBuilder.toString();
	}

	public String getBussinessType() {
		return getResString(R.string.time_deposits_deposit_float);
	}

	public CharSequence getSaveType() {

		return getResString(R.string.time_deposits_real_time_deposit_no);

	}

	

	/**
	 * Reads resources from MEBAppContext.getInstance(), not from the Context that initUtil checks.
	 */
	private String getResString(int ids) {
		return MEBAppContext.getInstance().getResources()
				.getString(ids);
	}

	
	/**
	 * Tag under which MEBNoticeFloatFragment.actionSave places the detail fragment.
	 */
	public static final String TAG_FRAGMENT_FLOAT_NORMAL_DETAIL = "detail";
}
