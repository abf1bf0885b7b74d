/*
 * Turns cross-border remittance operation records into rows of cells for a table that scrolls both
 * ways, and picks a function ID for the current operator. buildViewTitleModel makes 14 header
 * cells from string resources, and buildResultScrollViewModels makes one 14-cell row per record.
 * Both use the same column order and both take widths from the shared itemWith, so each header
 * lines up with its column. Every cell is built by the private buildHScrollViewModel(String, ...).
 * The context and fragment are static fields that only the two-argument constructor writes, so a
 * helper must be built that way before resource titles or getFunctionId are used, and every
 * instance sees the last values set.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntSettleQueryListEntity;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨境汇款操作记录查询
 *
 */
public class MEBIsCbrOperationRecordInquiryHelper {

    /**
     * Leaves the static context and fragment as they are, so an instance made this way depends on
     * an earlier two-argument construction; if none happened, mContext is null and any resource
     * lookup throws a NullPointerException.
     */
    public MEBIsCbrOperationRecordInquiryHelper() {

    }

    public MEBIsCbrOperationRecordInquiryHelper(Context context,
                                                 MEBBaseFragment baseFragment) {
        // These are static fields, so building a second helper also replaces the context and
        // fragment used by every helper built before it.
        mContext = context;
        fragment = baseFragment;
    }

    /**
     * Read only by getFunctionId, which uses it to show the unsupported-product dialog.
     */
    private static MEBBaseFragment fragment;

    /**
     * Supplies resources for the header titles and the dialog message; it must be set before
     * either is built.
     */
    private static Context mContext;

    /**
     * 各列宽度
     */
    public static ResultItemWith itemWith = new ResultItemWith();

    /**
     * 创建表头数据
     *
     * @return
     */
    public List<MEBHorVerScrollViewModel> buildViewTitleModel() {
        // The order of the adds below sets the column order, and cells are matched to headers by
        // position, so any change here must be made in buildResultScrollViewModels too. Only the
        // currency and payee-name headers are marked clickable, and no header is bold.
        List<MEBHorVerScrollViewModel> lists = new ArrayList<MEBHorVerScrollViewModel>();
        // 序号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_cus_app_num, false, itemWith.item1, false));
        // 付款人名称
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_payer_name,
                false, itemWith.item2, false));
        // 货币代码
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_pay_currency_type,
                true, itemWith.item3, false));
        // 交易金额
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_pay_amount,
                false, itemWith.item4, false));
        // 现汇账号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_spotacc,
                false, itemWith.item5, false));
        // 购汇账号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_foreignacc,
                false, itemWith.item6, false));
        // 其他账号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_otheracc,
                false, itemWith.item7, false));
        // 收款人名称
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_payee_name,
                true, itemWith.item8, false));
        // 收款人账号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_payee_num,
                false, itemWith.item9, false));
        // 交易日期
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_tradedate,
                false, itemWith.item10, false));
        // 流水序号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_groupnum,
                false, itemWith.item11, false));
        // 交易状态
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_tradestates,
                false, itemWith.item12, false));
        // 返回编码
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_returncode,
                false, itemWith.item13, false));
        // 客户业务编号
        lists.add(buildHScrollViewModel(R.string.cbr_operate_listitem_clientbusinesscode,
                false, itemWith.item14, false));
        return lists;
    }

    /**
     * 创建显示数据
     * @param mlist
     * @return
     */
    public List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
            List<MEBEntSettleQueryListEntity> mlist) {
        // A null list gives null rather than an empty list, so callers must check for it; an empty
        // list gives an empty result.
        if(mlist == null) {
            return null;
        }
        List<MEBHorVerScrollViewModels> modelss = new ArrayList<MEBHorVerScrollViewModels>();
        MEBHorVerScrollViewModels newListHorVerScrollViewModels;
        List<MEBHorVerScrollViewModel> listModel;
        //如果参数集合不为空则开始创建显示对象,遍历数据
        for (MEBEntSettleQueryListEntity record : mlist) {
            // A fresh row object and cell list are made on each pass, so rows never share cells.
            // The row is added to the result before its cells exist, which works because it holds
            // the same listModel reference that is filled below.
            newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            modelss.add(newListHorVerScrollViewModels);
            //序号
            listModel.add(buildHScrollViewModel(record.transId,
                    false, itemWith.item1, false));

            //付款人名称
            listModel.add(buildHScrollViewModel(record.payerName,
                    false, itemWith.item2, false));

            //货币代码
            listModel.add(buildHScrollViewModel(MEBTransferCode
                            .getCurreny(record.remitCurrencyCode), false, itemWith.item3,
                    false));

            //交易金额 黑体
            listModel.add(buildHScrollViewModel(
                    MEBPublicUtils.transMoneyFormat(record.remitAmount),
                    false, itemWith.item4, true));

            //现汇账号
            listModel.add(buildHScrollViewModel(MEBPublicUtils
                            .substringWithDot(record.spotActno), false, itemWith.item5,
                    false));

            //购汇账号
            listModel.add(buildHScrollViewModel(MEBPublicUtils
                            .substringWithDot(record.purchaseActno),
                    false, itemWith.item6, false));

            //其他账号
            listModel.add(buildHScrollViewModel(MEBPublicUtils
                            .substringWithDot(record.otherActno),
                    false, itemWith.item7, false));

            //收款人名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils
                    .substringWithDot(record.payeeName), false, itemWith.item8,
                    false));

            //收款人账号
            listModel.add(buildHScrollViewModel(MEBPublicUtils
                            .substringWithDot(record.payeeActno), false, itemWith.item9,
                    false));

            //交易日期
            listModel.add(buildHScrollViewModel(record.dealDate, false,
                    itemWith.item10, false));
            //流水序号
            listModel.add(buildHScrollViewModel(record.batSeq, false,
                    itemWith.item11, false));
            //交易状态
            listModel.add(buildHScrollViewModel(MEBTransferCode
                    .getTransStatus(record.transStatus), false, itemWith.item12,
                    false));
            //返回代码
            listModel.add(buildHScrollViewModel(record.returnCode, false,
                    itemWith.item13, false));
            //客户业务编号
            listModel.add(buildHScrollViewModel(record.cusSeq, false,
                    itemWith.item14, false));
        }
        // Holds one row per input record, in the same order as the records.
        return modelss;
    }
    /**
     * Looks up the string resource through the static context and then hands the text to the
     * String overload, passing isClick, width and isBold through unchanged.
     */
    public MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width, boolean isBold){
        String title = mContext.getResources().getString(ids);
        return buildHScrollViewModel(title,isClick,width,isBold);
    }
    /**
     * 创建单元格数据
     *
     * @param title
     * @param isClick
     * @param width
     * @param isBold
     * @return
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
        // A new model is created on each call, so no two cells share one object.
        MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
        titleModel.setTitle(title);
        titleModel.setClick(isClick);
        titleModel.setWidth(width);
        titleModel.setBold(isBold);

        return titleModel;
    }

    /**
     * @return functionID
     */
    public String getFunctionId() {
        // The globally held operator info must be non-null before this is called, because
        // segmentId is read directly from it.
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        String fraType;
        // Calling equals on the literal means a null segmentId falls through to the else branch
        // instead of throwing. For example, "5" gives "EF1824", "4" gives "EB182", and "3" or null
        // shows the dialog.
        if ("5".equals(segMentId)) {
            fraType = "EF1824";
        } else if ("4".equals(segMentId)) {
            fraType = "EB182";
        } else {
            // For any other segment, an unsupported-product message is shown through the static
            // fragment and null is returned, so callers must treat null as a signal to stop.
            fragment.showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
            return null;
        }
        return fraType;
    }

    /**
     * Holds the column widths, copied from MEBHorVerViewConst when the single static itemWith is
     * created. Several columns share one constant: items 5, 6, 7 and 9 all use
     * reciprocal_account_no, and items 2 and 8 both use accountName. Changing such a constant
     * resizes all of those columns together.
     */
    static class ResultItemWith {
        /**
         * 序号
         */
        int item1 = MEBHorVerViewConst.serial_number;
        /**
         * 付款人名称
         */
        int item2 = MEBHorVerViewConst.accountName;
        /**
         * 货币代码
         */
        int item3 = MEBHorVerViewConst.currencyCode;
        /**
         * 交易金额
         */
        int item4 = MEBHorVerViewConst.transaction_amount;
        /**
         * 现汇账号
         */
        int item5 = MEBHorVerViewConst.reciprocal_account_no;
        /**
         * 购汇账号
         */
        int item6 = MEBHorVerViewConst.reciprocal_account_no;
        /**
         * 其他账号
         */
        int item7 = MEBHorVerViewConst.reciprocal_account_no;
        /**
         * 收款人名称
         */
        int item8 = MEBHorVerViewConst.accountName;
        /**
         * 收款人账号
         */
        int item9 = MEBHorVerViewConst.reciprocal_account_no;
        /**
         * 交易日期
         */
        int item10 = MEBHorVerViewConst.updateDate;
        /**
         * 流水序号
         */
        int item11 = MEBHorVerViewConst.account_number_width;
        /**
         * 交易状态
         */
        int item12 = MEBHorVerViewConst.business_type;
        /**
         * 返回编码
         */
        int item13 = MEBHorVerViewConst.use;
        /**
         * 客户业务编号
         */
        int item14 = MEBHorVerViewConst.customer_business_number;
    }

}
