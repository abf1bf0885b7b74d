/*
 * Turns lists of remittance-cancel records into rows of cells for a MEBHorVerScrollView table, and
 * totals the amounts of the records the caller picks. Each table method walks its list and builds
 * one MEBHorVerScrollViewModels per record with size + 1 cells. The column index picks which
 * record field a cell shows, and the caller's click and width arrays supply each column's flag and
 * width. All rows then go to the view in one setContentData call. Amount cells pass through
 * transMoneyFormat and getValue, so they show grouped with two decimals, as given when they can't
 * be parsed, or empty for the text "null". One instance, built when the class loads, is shared
 * through getInstance; apart from constant formatters the class keeps no state between calls.
 */
package com.welmenix.bocsoft.activity.business.remittance.cancel;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidRemitCancelListResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelListResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @描述: 交易撤销相关——设置表数据
 */
public class MEBEntTradeCancelSetDataUtils {
    // 只存在一个单例模式对象
    private static MEBEntTradeCancelSetDataUtils instance = new MEBEntTradeCancelSetDataUtils();

    // 日元取0位小数，其他取两位小数
    private static final DecimalFormat format_japan = new DecimalFormat("###,##0");
    /**
     * Groups thousands and always prints two decimals, so 1234.5 becomes "1,234.50";
     * transMoneyFormat uses this shared instance.
     */
    private static final DecimalFormat format_rmb = new DecimalFormat("###,##0.00");

    /**
     * Private so that the static instance is the only object of this class.
     */
    private MEBEntTradeCancelSetDataUtils() {
    }

    /**
     * Returns the object created when the class loads; since nothing is created lazily, no locking
     * is needed here.
     */
    public static MEBEntTradeCancelSetDataUtils getInstance() {
        return instance;

    }

    /**
     * 空交易撤销中设置筛选出的数据
     * 
     * @param view
     * @param cancellist
     */
    public void setContDataToCancelHorVerView(MEBHorVerScrollView view,
            List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> cancellist,
            boolean[] click, int[] width, int size, int fixNum,
            int allContentSize, boolean isPullUpLoad) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd\n HH:mm:ss");
        // One row per record in cancellist, each with size + 1 cells. click and width must hold at
        // least size + 1 entries, or the loop throws ArrayIndexOutOfBoundsException.
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; i < cancellist.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            for (int j = 0; j < size + 1; j++) {
                MEBHorVerScrollViewModel contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                // Indices above 6 match no case, so those cells get only their click flag and
                // width and no title.
                switch (j) {
                    case 0: // 序号
                        contentModel.setTitle(cancellist.get(i).getTransId());
                        break;
                    case 1: // 收款单位
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(
                                cancellist.get(i).getPayeeName());
                        break;
                    case 2: // 收款人账号
                        contentModel.setTitle(cancellist.get(i).getPayeeActno());
                        break;
                    case 3: // 金额
                        // Example: amount "1234.5" shows as "1,234.50". For the text "null",
                        // transMoneyFormat returns it unchanged and getValue blanks it, so the
                        // cell is empty.
                        contentModel.setTitle(getValue(transMoneyFormat(
                                cancellist.get(i).getAmount())));
                        contentModel.setBold(true);
                        break;
                    case 4: // 付款单位
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(
                                cancellist.get(i).getPayerName());
                        break;
                    case 5: // 付款人账号
                        contentModel.setTitle(cancellist.get(i).getPayerActno());
                        break;
                    case 6: // 时间
                        contentModel.setTitle(cancellist.get(i).getTransTime());
                        break;
                }
                contentModel.setWidth(width[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
        }
        // The rows from this call go to the view together with the caller's allContentSize and
        // fixNum.
        view.setContentData(contentList, allContentSize, fixNum);
        System.out.println("下拉加载---" + isPullUpLoad);
        // On a first or refreshed load the table scrolls back to row 0. On a pull-up load the
        // scroll position is not reset.
        if (!isPullUpLoad) {
            view.setSelection(0);
        }

    }

    /**
     * Builds rows the same way as setContDataToCancelHorVerView for MEBTransListResModelPack
     * records, except that column 6 shows a review status instead of the time.
     */
    public void setContDataToRemitHorVerView(MEBHorVerScrollView view,
            List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> cancellist,
            boolean[] click, int[] width, int size, int fixNum, Context context,
            int allContentSize, boolean isPullUpLoad) {
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; i < cancellist.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            for (int j = 0; j < size + 1; j++) {
                MEBHorVerScrollViewModel contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0: // 序号
                        contentModel.setTitle(cancellist.get(i).getTransId());
                        break;
                    case 1: // 1 收款单位
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(
                                cancellist.get(i).getPayeeName());
                        break;
                    case 2: // 2 收款人账号
                        contentModel.setTitle(cancellist.get(i).getPayeeActno());
                        break;
                    case 3: // 3 金额
                        contentModel.setTitle(getValue(transMoneyFormat(
                                cancellist.get(i).getAmount())));
                        contentModel.setBold(true);
                        break;
                    case 4: // 4 付款单位
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(
                                cancellist.get(i).getPayerName());
                        break;
                    case 5: // 5 付款人账号
                        contentModel.setTitle(cancellist.get(i).getPayerActno());
                        break;
                    case 6: // 6 交易状态
                        // Status "1" shows the cancel_reviewed string and "0" the
                        // cancel_review_autho string. Any other value, null included, leaves the
                        // cell with no title.
                        if ("1".equals(cancellist.get(i).getTransStatus())) {
                            contentModel.setTitle(context.getResources().getString(R.string.cancel_reviewed));
                        } else if ("0".equals(cancellist.get(i).getTransStatus())) {
                            contentModel.setTitle(context.getResources().getString(R.string.cancel_review_autho));
                        }
                        break;
                }
                contentModel.setWidth(width[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
        }
        view.setContentData(contentList, allContentSize, fixNum);
        System.out.println("下拉加载---" + isPullUpLoad);
        if (!isPullUpLoad) {
            view.setSelection(0);
        }

    }

    /**
     * 格式化金额
     * 
     * @param money
     * @return
     */
    public String transMoneyFormat(String money) {
        // Empty input gives "". Text that BigDecimal can't parse, such as "abc", comes back
        // unchanged. Anything else is formatted with format_rmb, so "-98765.432" becomes
        // "-98,765.43" under DecimalFormat's default half-even rounding.
        String temp = money;
        if (MEBStringUtil.isEmpty(money)) {
            temp = "";
        } else {
            java.math.BigDecimal resultBD = null;
            try {
                resultBD = new java.math.BigDecimal(money);
            } catch (NumberFormatException e) {
                return money;
            }
            DecimalFormat df = format_rmb;
            try {
                // If formatting throws, temp still holds the original money string, and that
                // string is returned.
                temp = df.format(resultBD);
            } catch (IllegalArgumentException e) {}
        }
        return temp;
    }

    /**
     * 计算选中的数据金额
     * 
     * @param list
     * @param cancellist
     */
    public String calculateSelectedMoney(List<Integer> list, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> cancellist) {
        // list holds positions into cancellist. A position that appears twice is added twice, and
        // an empty list leaves money at 0.
        double money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (MEBPublicUtils.isEmpty(cancellist.get(list.get(i)).getAmount())) {
                continue;
            }
            BigDecimal bigDecimal = new BigDecimal(money);
            // Each pass turns the running total back into a double and rounds it half-up to two
            // decimals, so binary error cannot build up. For example, amounts "0.1" and "0.2" give
            // 0.30, not 0.30000000000000004. Every index in list must be a valid position in
            // cancellist. An empty or "null" amount adds nothing; any other must parse as a double,
            // or the call throws.
            money = bigDecimal
                    .add(new BigDecimal(Double.parseDouble(cancellist.get(list.get(i)).getAmount())))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        // The total is returned with grouping and two decimals: a sum of 1234.5 gives "1,234.50",
        // and no selection gives "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        String format = decimalFormat.format(money);
        if (".00".equals(format)) {
            format = "0.00";
        } else {
            format = decimalFormat.format(money);
        }
        return format;
    }

    /**
     * 格式化错误返回数
     * 
     * @param code
     * @return
     */
    private String getValue(String code) {
        // Only the exact text "null" is turned into "". A null reference comes back as null, and
        // all other text passes through.
        return "null".equals(code) ? "" : code;
    }

    /**
     * Sums the same way as calculateSelectedMoney, but over MEBTransListResModelPack records. Each
     * listed position must exist in cancellist, empty amounts are skipped, and an amount that
     * Double.parseDouble rejects throws NumberFormatException.
     */
    public String calculateRemitSelectedMoney(List<Integer> list, List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> cancellist) {
        double money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (MEBPublicUtils.isEmpty(cancellist.get(list.get(i)).getAmount())) {
                continue;
            }
            BigDecimal bigDecimal = new BigDecimal(money);
            money = bigDecimal
                    .add(new BigDecimal(Double.parseDouble(cancellist.get(list.get(i)).getAmount())))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        String format = decimalFormat.format(money);
        if (".00".equals(format)) {
            format = "0.00";
        } else {
            format = decimalFormat.format(money);
        }
        return format;
    }

    /**
     * 初次加载数据信息
     * @param cancel_remit_list
     * @param cancellist
     * @param click
     * @param initWidth
     * @param size
     * @param fixNum
     */
    public void settDataToRemitHorVerView(MEBHorVerScrollView cancel_remit_list, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> cancellist, boolean[]click, int[] initWidth, int size, int fixNum) {
        // Column order differs from the other table methods: payee account comes before payee
        // name, the amount is not bold, and column 6 shows getFirstOpr. setContentData gets no
        // total count, and the scroll position is not reset.
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; i < cancellist.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            for (int j = 0; j < size + 1; j++) {
                MEBHorVerScrollViewModel contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0: // 序号
                        contentModel.setTitle(cancellist.get(i).getTransId());
                        break;
                    case 1: // 收款人账号
                        contentModel.setTitle(cancellist.get(i).getPayeeActno());
                        break;
                    case 2:  // 户名
                        contentModel.setTitle(cancellist.get(i).getPayeeName());
                        break;
                    case 3: // 金额
                        contentModel.setTitle(getValue(transMoneyFormat(
                                cancellist.get(i).getAmount())));
                        break;
                    case 4: // 付款人账号
                        contentModel.setTitle(cancellist.get(i).getPayerActno());
                        break;
                    // Column 5 holds the payer name and column 6 holds the first operator.
                    case 5:
                        contentModel
                                .setTitle(cancellist.get(i).getPayerName());
                        break;
                    case 6:
                        contentModel
                                .setTitle(cancellist.get(i).getFirstOpr());
                        break;

                }
                contentModel.setWidth(initWidth[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
        }
        cancel_remit_list.setContentData(contentList, fixNum);
    }

    /**
     * 设置快捷交易
     * @param cancel_self_list
     * @param cancellist
     * @param click
     * @param initWidth
     * @param size
     * @param fixNum
     */
    public void setDataToRapidHorVerView(MEBHorVerScrollView cancel_self_list, List<MEBEntRapidRemitCancelListResultsModel.MEBRapidTransListResModelPack> cancellist, boolean[]click, int[] initWidth, int size, int fixNum) {
        // Uses the same column order as settDataToRemitHorVerView, but the amount goes through
        // MEBPublicUtils.transMoneyFormat with an empty second argument and is bold. Column 6 is
        // the fixed text "委托" on every row.
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; i < cancellist.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            for (int j = 0; j < size + 1; j++) {
                MEBHorVerScrollViewModel contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0: // 序号
                        contentModel.setTitle(cancellist.get(i).getTransId());
                        break;
                    case 1: // 收款人账号
                        contentModel.setTitle(cancellist.get(i).getPayeeActno());
                        break;
                    case 2:  // 户名
                        contentModel.setTitle(cancellist.get(i).getPayeeName());
                        break;
                    case 3: // 金额
                        contentModel.setTitle(getValue(MEBPublicUtils.transMoneyFormat(
                                cancellist.get(i).getAmount(), "")));
                        contentModel.setBold(true);
                        break;
                    case 4: // 付款人账号
                        contentModel.setTitle(cancellist.get(i).getPayerActno());
                        break;
                    case 5:
                        contentModel
                                .setTitle(cancellist.get(i).getPayerName());
                        break;
                    case 6:
                        contentModel
                                .setTitle("委托");
                        break;
                }
                contentModel.setWidth(initWidth[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
        }
        cancel_self_list.setContentData(contentList, fixNum);
    }
}
