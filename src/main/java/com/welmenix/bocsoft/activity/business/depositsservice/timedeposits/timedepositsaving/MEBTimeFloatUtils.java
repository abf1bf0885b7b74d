/*
 * Singleton that builds the header cells, column widths and row cells for the floating-rate table,
 * plus the ordered label/value summary shown after a send-back. The constructor fills six titles
 * and six widths once from the app context. If that context is null, both maps stay empty and
 * `width_bankback` keeps its default of 150. The columns are account, currency, rate, term, amount
 * and rate validity. The amount column is wider and left-aligned, and rows with status "4" or "5"
 * gain a leading flag cell of width `width_bankback`.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack.MEBIIEntTCCRFloatRateBackResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.depositservice.MEBDepositUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public enum MEBTimeFloatUtils {
    INSTANCE;
    public final static String STATU_NORMAL = "1";
    public final static int LOCK_HEADER = 2;//前两列为锁定列
    public static final String TAG_FRAGMENT_FLOAT_NORMAL_DETAIL = "detail";

    /**
     * `transStatus` values matched case-insensitively in `buildContentListMode`; each adds a flag
     * cell at the start of the row.
     */
    public final static String STATU_EXCEEDTIME = "4";
    public final static String STATU_BACK = "5";
    public final static String STATU_ALL = "A";
    /**
     * Overwritten in `initUtil` with the measured width of "（超期）" at 15sp plus 25dp; it is also
     * used for the flag cell and the blank header cell.
     */
    private int width_bankback = 150;

    /**
     * Both maps are keyed 0 to 5 in column order, and `buildListTitle` pairs them by `valueAt`, so
     * they must hold the same keys.
     */
    private SparseArray<String> titleMap;
    private SparseIntArray horverViewWidth;

    MEBTimeFloatUtils() {
        titleMap = new SparseArray<>();
        horverViewWidth = new SparseIntArray();
        initUtil();
    }

    /**
     * 获取标题的长度
     */
    public int getTitleLength() {
        return titleMap.size();
    }

    /**
     * Runs once from the constructor, so width changes after first use, such as rotation, are not
     * picked up.
     */
    protected void initUtil() {
        Context mContext = MEBAppContext.getContext();
        if (mContext != null) {
            titleMap.put(0, getResString(R.string.time_deposits_fixed_account_number));
            titleMap.put(1, getResString(R.string.manage_notice_deposits_money_type));
            titleMap.put(2, getResString(R.string.c_rate2));
            titleMap.put(3, getResString(R.string.deposit_term));
            titleMap.put(4, getResString(R.string.c_amount));
            titleMap.put(5, getResString(R.string.send_back_rate_validity));
            int size_name = (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name);
            Paint mPaint = new Paint();
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, mContext.getResources()
                    .getDisplayMetrics());
            mPaint.setTextSize(textSize);
            width_bankback = (int) mPaint.measureText("（超期）") + MEBPublicUtils.dip2px(mContext, 25);
            // The amount column is sized to fit a sample range of two 13-digit amounts at 15sp,
            // plus 45dp of padding.
            int size_amount = (int) mPaint.measureText("1234567890123.11-1234567890123.11") + MEBPublicUtils.dip2px
                    (mContext, 45);
            //屏幕有剩余宽度时，平均分配到其余五列
            int length = mContext.getResources().getDisplayMetrics().widthPixels;
            // Extra screen width is spread across the five non-amount columns. For example, with a
            // width of 1280, `size_name` 150 and `size_amount` 330, the surplus is 200 and each
            // gets 40 more, giving 190; the integer division drops any remainder below 5px.
            if (length > size_name * 5 + size_amount) {
                int i = (length - (size_name * 5 + size_amount)) / 5;
                size_name += i;
            }
            int po = 0;
            horverViewWidth.put(po++, size_name);
            horverViewWidth.put(po++, size_name);
            horverViewWidth.put(po++, size_name);
            horverViewWidth.put(po++, size_name);
            horverViewWidth.put(po++, size_amount);
            horverViewWidth.put(po++, size_name);
        }
    }


    /**
     * `SparseArray.get` returns null for a position that was never filled.
     */
    public String getTitle(int postion) {
        return titleMap.get(postion);
    }


    /**
     * `SparseIntArray.get` returns 0 for a position that was never filled.
     */
    public int getItemWidth(int postion) {
        return horverViewWidth.get(postion);
    }

    /**
     * 创建合适宽度List velue
     */
    public List<MEBHorVerScrollViewModel> buildListTitle() {
        List<MEBHorVerScrollViewModel> items = new ArrayList<>();
        SparseArray<String> dataSource = titleMap;
        SparseIntArray widths = horverViewWidth;
        for (int n = 0; n < dataSource.size(); n++) {
            items.add(buildListMode(dataSource.valueAt(n), widths.valueAt(n)));
        }
        //设置金额列
        int index = 4;
        items.get(index).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        return items;
    }

    /**
     * Puts a blank header cell of the flag width at position 0, lining the header up with rows
     * that carry a flag cell.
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
     * Only the private overload sets single-line or bold; the public one passes false for both.
     */
    private static MEBHorVerScrollViewModel buildListMode(String title, int width, boolean isSingle, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setSingleLine(isSingle);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }


    /**
     * Returns null for null input. Each row gets an optional flag cell and then six cells, with
     * `index` shifting the column offsets. A row with status "5" therefore has 7 cells, with the
     * amount at position 5.
     */
    public List<MEBHorVerScrollViewModels> buildContentListMode(List<MEBIIEntTCCRFloatRateListQueryResultSModel
            .MEBIIListResult> mList) {
        if (mList == null) return null;
        List<MEBHorVerScrollViewModels> result = new ArrayList<>();
        MEBHorVerScrollViewModels iteModels;
        List<MEBHorVerScrollViewModel> models;
        for (MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult item : mList) {
            iteModels = new MEBHorVerScrollViewModels();
            models = iteModels.getModels();
            result.add(iteModels);
            int index = 0;
            MEBHorVerScrollViewModel mode = null;
            String flgStr = null;
            if (STATU_EXCEEDTIME.equalsIgnoreCase(item.transStatus)) {
                flgStr = getResString(R.string.out_time);
            } else if (STATU_BACK.equalsIgnoreCase(item.transStatus)) {
                flgStr = getResString(R.string.c_back1);
            }
            if (flgStr != null) {
                mode = buildListMode(flgStr, width_bankback);
                // Marks the cell as abnormal with "1", then sets its title a second time with the
                // same text.
                mode.setAbnormalFlag("1");
                mode.setTitle(flgStr);
                models.add(index, mode);
                index++;
            }
            models.add(index, buildListMode(item.termAccount, getItemWidth(0)));
            models.add(index + 1, buildListMode(MEBTransferCode.getCurreny(item.currencyCode), getItemWidth(1)));
            models.add(index + 2, buildListMode(MEBTimeFloatUtils.INSTANCE.getRate(item.rate, item.rateMode, item
                    .floatValue), getItemWidth(2)));
            models.add(index + 3, buildListMode(MEBTransferCode.getSavingPeriodType(item.savingDates), getItemWidth
                    (3)));
            String amount = getAmount(item.lowLimit, item.highLimit, item.currencyCode);
            models.add(index + 4, buildListMode(amount, getItemWidth(4)));
            models.add(index + 5, buildListMode(item.rateDate, getItemWidth(5)));
            //设置金额列
            models.get(index + 4).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        return result;
    }

    /**
     * `LinkedHashMap` keeps the insertion order, so the summary shows in this order. Labels that
     * resolve to the same text would overwrite each other.
     */
    public LinkedHashMap<CharSequence, CharSequence> buildBackSuccess(MEBIIEntTCCRFloatRateListQueryResultSModel
                                                                              .MEBIIListResult item, MEBIIEntTCCRFloatRateBackResultSModel resultModel) {
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        map.put(getResString(R.string.time_acc_num), item.termAccount);
        map.put(getResString(R.string.time_acc_name), item.termAccountName);
        map.put(getResString(R.string.time_acc_bank), item.termAccBranchName);
        map.put(getResString(R.string.currency), MEBTransferCode.getCurreny(item.currencyCode));
        String amount = getAmount(item.lowLimit, item.highLimit, item.currencyCode);
        // For currency "001` the amount is a single value (see `getAmount`), so it gets the
        // single-amount label; any other currency gets the range label.
        if ("001".equalsIgnoreCase(item.currencyCode)) {
            map.put(getResString(R.string.payee_save_amont), amount);
        } else {
            map.put(getResString(R.string.time_deposits_float_amount_range), amount);
        }
        map.put(getResString(R.string.c_rate2), getRate(item.rate, item.rateMode, item.floatValue));
        map.put(getResString(R.string.send_back_rate_validity), item.rateDate);
        map.put(getResString(R.string.send_back_save_type), getSavingTypeFloat(item.depositType));
        map.put(getResString(R.string.send_back_deposit_time), MEBTransferCode.getSavingPeriodType(item.savingDates));
        map.put(getResString(R.string.send_back_deposit_save_type), getSaveType());
        map.put(getResString(R.string.send_back_due_handle_type), MEBTransferCode.getExpireOptType(item.dueHandleMode));
        // The opinion and the trade status come from the server reply; every other value comes
        // from the list row.
        map.put(getResString(R.string.send_back_send_back_sugg), resultModel.backOpinion);
        map.put(getResString(R.string.send_back_buss_type), getBusinessType());
        map.put(getResString(R.string.send_back_trade_state), MEBTimeFloatUtils.INSTANCE.getTransStatus(resultModel
                .transStatus));
        return map;
    }

    public CharSequence getTransStatus(String transStatus) {
        return MEBTransferCode.getFloatSavingType(transStatus);
    }

    public String getRate(String rate, String rateMode, String floatValue) {
        return MEBDepositUtils.getInstance().getTimeRate(rate, rateMode, floatValue);
    }

    /**
     * 获取金额
     *
     * @param lowLimit     one
     * @param highLimit    two
     * @param currencyCode code
     * @return 金额字符串
     */
    public String getAmount(String lowLimit, String highLimit, String currencyCode) {
        // Currency "001" shows only `highLimit`; any other currency shows "low - high", with each
        // amount formatted by `transMoneyFormat` for that currency code.
        StringBuilder sbBuilder = new StringBuilder();
        if ("001".equalsIgnoreCase(currencyCode)) {
            sbBuilder.append(MEBPublicUtils.transMoneyFormat(highLimit, currencyCode));
        } else {
            sbBuilder.append(MEBPublicUtils.transMoneyFormat(lowLimit, currencyCode)).append(" - ").append
                    (MEBPublicUtils.transMoneyFormat(highLimit, currencyCode));
        }
        return sbBuilder.toString();
    }

    public String getSaveType() {
        return getResString(R.string.time_deposits_real_time_deposit_no);
    }

    public String getBusinessType() {
        return getResString(R.string.time_deposits_deposit_float);
    }


    public String getSavingTypeFloat(String type) {
        return MEBTransferCode.getSavingTypeFloat(type);
    }

    /**
     * Resolves text through `MEBAppContext.getInstance()`, while `initUtil` checks
     * `MEBAppContext.getContext()` for null.
     */
    private String getResString(int ids) {
        return MEBAppContext.getInstance().getResources().getString(ids);
    }

}
