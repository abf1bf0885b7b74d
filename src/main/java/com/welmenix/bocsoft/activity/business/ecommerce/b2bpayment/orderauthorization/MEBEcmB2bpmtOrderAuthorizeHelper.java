/*
 * Turns B2B order-authorization query results into rows for a horizontal and vertical scroll
 * table, plus a matching header row. The header builder and the row builder both emit seven cells
 * in the same column order: order number, merchant name, currency, amount, payment account, order
 * time and status. Both take widths from a fresh ResultItem, so a cell lines up with its header by
 * position. Every cell goes through buildHScrollViewModel, which copies text, clickability, width,
 * abnormal flag and a bold flag onto one model; the helper keeps no state.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderauthorization;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery.MEBListResult;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单授权辅助类
 */
public final class MEBEcmB2bpmtOrderAuthorizeHelper {

    /**
     * 默认不异常    "0" 正常 "1" 异常
     */
    public static final String DEFAULT_ABNORMAL_FLAG = "0";

    /**
     * Private constructor so the class is never instantiated; every member is static.
     */
    private MEBEcmB2bpmtOrderAuthorizeHelper() {
    }

    /**
     * 构建横向滚动控件 标题
     */
    public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(
            final Context context, final int transType) {
        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
        // 构建标题显示
        ResultItem resultItem = new ResultItem();
        int abnormal = (int) (context.getResources().getDimension(R.dimen.abnormal_dp_width));
        // Every ResultItem field holds the same base width, so only the multipliers make columns
        // differ: with a base of 100 the order number gets (int)(100 * 1.5) = 150, the merchant
        // name 100 * 2 = 200 and every other column 100. Order number, amount, payment account and
        // order time are the clickable header columns.
        models.add(buildHScrollHeaderField(context, R.string.b2b_order_number, true,
                (int) (resultItem.item1 * 1.5), DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.b2b_merchant_name, false,
                resultItem.item2 * 2, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.b2b_currency, false, resultItem.item3,
                DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.b2b_order_amount, true,
                resultItem.item4, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.b2b_payment_account_number, true,
                resultItem.item5, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.b2b_order_time, true, resultItem.item6,
                DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.b2b_order_status, false,
                resultItem.item6, DEFAULT_ABNORMAL_FLAG, false));
        return models;
    }

    /**
     * 构建信息
     */
    public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
            final Context context, final int transsType, final List<MEBListResult> mlist,
            final boolean isResetCurry) {
        List<MEBHorVerScrollViewModels> models = null;
        // A null input list gives null, not an empty list, so callers must check for null; an
        // empty input list gives an empty result.
        if (mlist == null) {
            return null;
        }
        ResultItem resultItem = new ResultItem();

        models = new ArrayList<MEBHorVerScrollViewModels>();
        String noData = context.getResources().getString(R.string.out_time);
        // Each order becomes seven cells that mirror the header. Merchant name, payment account,
        // order time and the status text pass through substringWithDot, and currency is turned
        // into display text by getCurreny. Only the amount cell has its last flag true, so it is
        // the only bold cell. No row cell is clickable, and every cell carries the default
        // abnormal flag "0".
        for (MEBListResult modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels =
                    new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            // The cell list is attached and the row added before any cells are built; the row
            // holds that same list, so the cells appended below still show up in it.
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);
            // 异常标志宽度
            int abnormal = (int) (context.getResources().getDimension(R.dimen.abnormal_dp_width));
            // 订单号
            listModel.add(buildHScrollViewModel(modePack.orderNo, false,
                    (int) (resultItem.item1 * 1.5), DEFAULT_ABNORMAL_FLAG, false));
            // 商户名称
            listModel.add(buildHScrollViewModel(
                    MEBPublicUtils.substringWithDot(modePack.merchantName), false,
                    resultItem.item2 * 2, DEFAULT_ABNORMAL_FLAG, false));
            // 币种
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getCurreny(context,
                    modePack.currency), false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
            // 订单金额
            listModel.add(buildHScrollViewModel(
                    MEBPublicUtils.transMoneyFormat(modePack.orderAmountBii), false,
                    resultItem.item4, DEFAULT_ABNORMAL_FLAG, true));
            // 支付账户
            listModel.add(buildHScrollViewModel(
                    MEBPublicUtils.substringWithDot(modePack.payAccountNo), false, resultItem.item6,
                    DEFAULT_ABNORMAL_FLAG, false));
            // 订单时间
            listModel.add(buildHScrollViewModel(
                    MEBPublicUtils.substringWithDot(modePack.orderTime), false, resultItem.item7,
                    DEFAULT_ABNORMAL_FLAG, false));
            // 订单状态
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(MEBTransferCode
                    .getEcmB2bpmtInquiryOrderstatus(modePack.orderStatus)), false,
                    resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
        }

        return models;
    }

    /**
     * <p>
     * 构建头部字段<br>
     * 该方法单一构建头部字段,头部字段的数据是有限的，而且数据个数是已知的<br/>
     *
     * @return
     */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(final Context con,
            final int ids, final boolean clickTag, final int width, final String abnormalFlag,
            final boolean isRed) {
        // Resolves the string resource for the header text, then delegates so header cells and
        // data cells are built by the same code.
        String txt = con.getResources().getString(ids).toString();
        return buildHScrollViewModel(txt, clickTag, width, abnormalFlag, isRed);
    }

    /**
     * <p>
     * 构建单个字段<br>
     *
     * @param title 字段标题
     * @return
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(final String title,
            final boolean clickTag, final int width, final String abnormalFlag, final boolean isRed) {
        // The isRed argument is passed to setBold, so it controls bold display rather than colour;
        // the abnormal flag is stored exactly as given.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);

        // title是否可以点击
        model.setClick(clickTag);
        /*
         * 设置宽度
		 */
        model.setWidth(width);

		/*
         * 设置异常标记
		 */
        model.setAbnormalFlag(abnormalFlag);

		/*
         * 是否加粗显示
		 */
        model.setBold(isRed);
        return model;
    }

    /**
     * 各列宽度
     */
    static class ResultItem {
        /**
         * All seven widths start from the same MEBHorVerViewConst value; the callers scale item1
         * and item2 to widen the order-number and merchant-name columns.
         */
        int item1 = MEBHorVerViewConst.reciprocal_account_name;
        int item2 = MEBHorVerViewConst.reciprocal_account_name;
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        int item4 = MEBHorVerViewConst.reciprocal_account_name;
        int item5 = MEBHorVerViewConst.reciprocal_account_name;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_name;
    }
}
