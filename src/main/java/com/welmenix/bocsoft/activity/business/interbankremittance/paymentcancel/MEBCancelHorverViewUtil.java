/*
 * Builds the header row and the data rows of a horizontally scrolling table for the lists named by
 * MEBTradecancelbaseFragment.ListType. On its first getInstance call, a single shared instance
 * fills a payment and a receipt title map with keys 0 to 7 and 9, and ten equal column widths with
 * keys 0 to 9. buildListTitle turns the title map chosen by the list type into header cells.
 * buildResultModes turns each result record into a row of nine cells, and both go through
 * buildListMode. Titles, widths and cells are matched by their order in the sparse arrays, not by
 * key.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBBaseCancelListItemResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:跨行汇款的   取消预约  取消复核 的水平滚动表ViewUtil
 */
public class MEBCancelHorverViewUtil {
    private static MEBCancelHorverViewUtil instance;
    private SparseArray<String> payTitleMap = new SparseArray<>();//付款的table标题
    private SparseArray<String> recepidTitleMap = new SparseArray<>();//收款的table标题
    private SparseIntArray horverViewWidth = new SparseIntArray();//各标题所占的宽度

    /**
     * 标题类型枚举
     */
    public static enum TitleType {
        TITLE_PAY,//付款列表标题
        TITLE_RECEIPT;//收款列表标题
    }

    private MEBCancelHorverViewUtil() {
    }

    /**
     * Only the first Context is used; a null one leaves the instance in place with empty maps, so
     * later titles are null, widths 0 and lists empty.
     */
    public static MEBCancelHorverViewUtil getInstance(Context mContext) {
        if (instance == null) {
            instance = new MEBCancelHorverViewUtil();
            instance.init(mContext);
        }
        return instance;
    }

    /**
     * 返回本次要显示的表格的标题个数
     */
    public int getTitleLength() {
        // Returns the receipt title count, 9 after init, which equals the payment count since both
        // maps use the same keys.
        return recepidTitleMap.size();

    }

    /**
     * Key 8 is left out of both title maps but is present in the width map, so there are nine
     * titles and ten widths.
     */
    private void init(Context mContext) {
        if (mContext != null) {
            //列表显标题，可以放到values里面
            recepidTitleMap.put(0, mContext.getString(R.string.cancel_apply_num));//申请编号
            recepidTitleMap.put(1, mContext.getString(R.string.define_collect_date));//收款日期
            recepidTitleMap.put(2, mContext.getString(R.string.drawee_name));//收款人
            recepidTitleMap.put(3, mContext.getString(R.string.cancel_send_num));//收款人账号
            recepidTitleMap.put(4, mContext.getString(R.string.opr_query_result_money));//金额
            recepidTitleMap.put(5, mContext.getString(R.string.payee_name));//付款人
            recepidTitleMap.put(6, mContext.getString(R.string.payee_account));//付款人账号
            recepidTitleMap.put(7, mContext.getString(R.string.rapid_cus_trans_num));//转账业务
            recepidTitleMap.put(9, mContext.getString(R.string.groupnum));//批次号

            payTitleMap.put(0, mContext.getString(R.string.cancel_apply_num));//申请编号
            payTitleMap.put(1, mContext.getString(R.string.define_pay_date));//付款日期
            payTitleMap.put(2, mContext.getString(R.string.payee_name));//付款人
            payTitleMap.put(3, mContext.getString(R.string.payee_bank_number));//付款人账号
            payTitleMap.put(4, mContext.getString(R.string.authorize_query_result_money));//金额
            payTitleMap.put(5, mContext.getString(R.string.drawee_name));//收款人
            payTitleMap.put(6, mContext.getString(R.string.cancel_send_num));//收款人账号
            payTitleMap.put(7, mContext.getString(R.string.rapid_cus_trans_num));//转账业务
            payTitleMap.put(9, mContext.getString(R.string.groupnum));//批次号

            horverViewWidth.put(0, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(1, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(2, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(3, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(4, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(5, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(6, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(7, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(8, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(9, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        }
    }

    /**
     * 获取title的值
     * @param isPay 是否是付款的list  付款为true    收款false
     */
    public String getTitle(int postion, boolean isPay) {
        // A position of 8, or anything above 9, returns null because no title is stored at that
        // key.
        if (isPay) {
            return payTitleMap.get(postion);
        } else {
            return recepidTitleMap.get(postion);
        }
    }

    /**
     * 获取每列标题占的宽度
     */
    public int getItemWidth(int postion) {
        // A key that was never put gives 0; keys 0 to 9 all hold the same width.
        return horverViewWidth.get(postion);
    }

    /**
     * 根据List的类型构造List的标题
     */
    public List<MEBHorVerScrollViewModel> buildListTitle(MEBTradecancelbaseFragment.ListType type) {
        List<MEBHorVerScrollViewModel> items = new ArrayList<>();
        SparseArray<String> dataSource = null;
        // Only PAY_APPOINTMENT and PAY_VERIFY choose the payment titles; every other list type
        // shows receipt titles.
        if (type == MEBTradecancelbaseFragment.ListType.PAY_APPOINTMENT ||
                type == MEBTradecancelbaseFragment.ListType.PAY_VERIFY) {
            dataSource = payTitleMap;
        } else {
            dataSource = recepidTitleMap;
        }
        SparseIntArray widths = horverViewWidth;
        // The loop runs by position, so the title stored at key 9 is the value at position 8 and
        // is paired with the width at key 8. Because every width is the same, this pairing does
        // not change the layout.
        for (int n = 0; n < dataSource.size(); n++) {
            items.add(buildListMode(dataSource.valueAt(n), widths.valueAt(n)));
        }
        return items;
    }

    /** 构造标题的每一项 */
    public static MEBHorVerScrollViewModel buildListMode(String title, int width) {
        // Header cells are built neither single-line nor bold.
        return buildListMode(title, width, false, false);
    }

    /**
     * Sets the four display fields on a fresh model; data cells pass true for single-line, and
     * only the amount cell also passes true for bold.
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
     * 构造列表值的内容
     *
     * @param type 根据List类型初始化值内容
     */
    public List<MEBHorVerScrollViewModels> buildResultModes(MEBTradecancelbaseFragment.ListType type, List<? extends MEBBaseCancelListItemResultSModel> list) {

        List<MEBHorVerScrollViewModels> items = new ArrayList<>();
        // A null list gives an empty row list rather than null.
        if (list != null) {
            SparseIntArray widths = horverViewWidth;
            for (int n = 0; n < list.size(); n++) {
                MEBHorVerScrollViewModels rowItem = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> model = new ArrayList<>();
                MEBBaseCancelListItemResultSModel itemPack = list.get(n);
                // Keys 0 to 8 are written without gaps, so valueAt(index) equals the value at key
                // index. The ninth cell, batSeq at key 8, therefore lands under the header at
                // position 8, which is the title stored at key 9.
                SparseArray<String> listString = new SparseArray<>();
                listString.put(0, itemPack.transId);
                listString.put(1, itemPack.transTime);
                // For PAY lists, positions 2 and 3 hold the payee and 5 and 6 hold the payer. For
                // COLLECT lists the two pairs swap, matching where payee_name and drawee_name sit
                // in the title map chosen for that list.
                if (type == MEBTradecancelbaseFragment.ListType.PAY_APPOINTMENT ||
                        type == MEBTradecancelbaseFragment.ListType.PAY_VERIFY) {
                    listString.put(2, itemPack.payeeName);
                    listString.put(3, itemPack.payeeActno);
                } else {
                    listString.put(2, itemPack.payerName);
                    listString.put(3, itemPack.payerActno);
                }
                // The amount goes through MEBPublicUtils.transMoneyFormat before display; it is
                // the only value not copied as is from the record.
                listString.put(4, MEBPublicUtils.transMoneyFormat(itemPack.amount));
                if (type == MEBTradecancelbaseFragment.ListType.COLLECT_APPOINTMENT ||
                        type == MEBTradecancelbaseFragment.ListType.COLLECT_VERIFY) {
                    listString.put(5, itemPack.payeeName);
                    listString.put(6, itemPack.payeeActno);
                } else {
                    listString.put(5, itemPack.payerName);
                    listString.put(6,itemPack.payerActno);
                }

                listString.put(7, itemPack.businessId);
                listString.put(8,itemPack.batSeq);

                for (int index = 0; index < listString.size(); index++) {
                    // Only the amount cell at position 4 is bold, and every data cell is
                    // single-line.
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

}
