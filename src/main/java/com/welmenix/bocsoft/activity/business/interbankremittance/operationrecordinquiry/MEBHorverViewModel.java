/*
 * Supplies column headers and column widths for a horizontally scrolling table of interbank
 * remittance records, with one receipt layout and one payment layout of eleven columns each. A
 * single shared instance is built on the first getInstance call. That call fills both title maps
 * from string resources and gives every column the same width from one dimension resource. Callers
 * then ask for the column count, a title by position and trade type, and a width by position, and
 * all three read the maps filled at that first call.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.operationrecordinquiry;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;

/**
 * 描述:跨行汇款的水平滚动表标题
 */
public class MEBHorverViewModel {
    private static MEBHorverViewModel instance;
    private SparseArray<String> payTitleMap = new SparseArray<>();//付款的table标题
    private SparseArray<String> recepidTitleMap = new SparseArray<>();//收款的table标题
    private SparseIntArray horverViewWidth = new SparseIntArray();//各标题所占的宽度

    private MEBHorverViewModel() {
    }

    /**
     * The Context passed on the first call is the only one ever used, and later calls ignore their
     * argument. If that first Context is null, the instance is still kept with empty maps, so
     * every title is then null, every width 0 and the length 0.
     */
    public static MEBHorverViewModel getInstance(Context mContext) {
        if (instance == null) {
            instance = new MEBHorverViewModel();
            instance.init(mContext);
        }
        return instance;
    }

    /**
     * 返回本次要显示的表格的标题个数
     */
    public int getTitleLength() {
        // Counts the receipt titles only, which is 11 after init; the payment map has the same 11
        // keys, so the count fits either layout.
        return recepidTitleMap.size();

    }

    /**
     * Keys 0 to 10 in both maps are column positions, so the title at a key lines up with the
     * width at the same key.
     */
    private void init(Context mContext) {
        if (mContext != null) {
            //列表显示标题，可以放到values里面
            recepidTitleMap.put(0, mContext.getString(R.string.client_application_number));//客户申请编号
            recepidTitleMap.put(1, mContext.getString(R.string.define_collect_date));//收款日期
            recepidTitleMap.put(2, mContext.getString(R.string.drawee_name));//付款人名称
            recepidTitleMap.put(3, mContext.getString(R.string.cancel_send_num));//付款人账号
            recepidTitleMap.put(4, mContext.getString(R.string.opr_query_result_money));//收款金额
            recepidTitleMap.put(5, mContext.getString(R.string.payee_name));//收款人名称
            recepidTitleMap.put(6, mContext.getString(R.string.payee_account));//收款人账号
            recepidTitleMap.put(7, mContext.getString(R.string.rapid_cus_trans_num));//转账业务编号
            recepidTitleMap.put(8, mContext.getString(R.string.tradestates));//交易状态
            recepidTitleMap.put(9, mContext.getString(R.string.groupnum));//批次号
            recepidTitleMap.put(10, mContext.getString(R.string.authorize_detail_processing_instruction));//处理说名

            payTitleMap.put(0, mContext.getString(R.string.client_application_number));//客户申请编号
            payTitleMap.put(1, mContext.getString(R.string.define_pay_date));//付款日期
            payTitleMap.put(2, mContext.getString(R.string.payee_name));//收款人名称
            payTitleMap.put(3, mContext.getString(R.string.payee_account));//收款人账号
            payTitleMap.put(4, mContext.getString(R.string.opr_query_result_money));//付款金额
            payTitleMap.put(5, mContext.getString(R.string.cancel_send_name));//付款人名称
            payTitleMap.put(6, mContext.getString(R.string.cancel_send_num));//付款人账号
            payTitleMap.put(7, mContext.getString(R.string.rapid_cus_trans_num));//转账业务编号
            payTitleMap.put(8, mContext.getString(R.string.tradestates));//1交易状态
            payTitleMap.put(9, mContext.getString(R.string.groupnum));//批次号
            payTitleMap.put(10, mContext.getString(R.string.authorize_detail_processing_instruction));//处理说名

            // getDimension gives pixels as a float and the cast drops the fraction, so a value of
            // 120.75 becomes 120; all eleven columns read the same resource and so share one
            // width.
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
            horverViewWidth.put(10, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        }
    }

    /**
     * 获取title的值
     *
     * @param postion    位置
     * @param tradetype 0 收款
     *                  1付款
     */
    public String getTitle(int postion, int tradetype) {

        // Only tradetype 1 selects payment titles; 0 and any other value fall through to the
        // receipt titles. A position outside 0 to 10 yields null from SparseArray.get.
        if (tradetype == 1) {
            return payTitleMap.get(postion);
        } else {
            return recepidTitleMap.get(postion);
        }
    }

    /**
     * 获取每列标题占的宽度
     */
    public int getItemWidth(int postion) {
        // SparseIntArray.get returns 0 for a key that was never put, so a position beyond 10 gives
        // a zero width.
        return horverViewWidth.get(postion);
    }

}
