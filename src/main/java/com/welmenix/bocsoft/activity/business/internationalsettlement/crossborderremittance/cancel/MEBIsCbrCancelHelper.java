/*
 * Builds the header row and the data rows for a horizontally scrolling table of cross-border
 * remittance cancel-query results. bulidHScrollHeader turns fourteen string resources into column
 * titles. buildResultScrollViewModels turns each MEBEntSettleCancelQueryListEntity into a row of
 * fourteen cells in the same column order. Both go through the private buildHScrollViewModel
 * factory and take their widths from a fresh ResultItem, so header cell i and row cell i share a
 * width. Adding, removing or moving a column means changing both builders and ResultItem together,
 * or titles and values stop lining up.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.cancel;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.MEBEntSettleCancelQueryListEntity;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨境汇款撤销列表相关的帮助类
 */
public final class MEBIsCbrCancelHelper {
    /**
     * Abnormal flag passed to every header and data cell built in this class; no cell here
     * receives any other value.
     */
    public static final String DEFAULT_ABNORMAL_FLAG="0";
    /**
     * The private constructor means callers can use only the static builders and cannot create
     * instances from outside.
     */
    private MEBIsCbrCancelHelper() {
    }

    /**
     * Per-column widths, with item1 to item14 matching the fourteen columns in order. Every field
     * holds the same MEBHorVerViewConst.reciprocal_account_name value. Changing one field changes
     * that column's width in both the header and the rows.
     */
    static class ResultItem{
        int item1= MEBHorVerViewConst.reciprocal_account_name;
        int item2=MEBHorVerViewConst.reciprocal_account_name;
        int item3=MEBHorVerViewConst.reciprocal_account_name;
        int item4=MEBHorVerViewConst.reciprocal_account_name;
        int item5=MEBHorVerViewConst.reciprocal_account_name;
        int item6=MEBHorVerViewConst.reciprocal_account_name;
        int item7=MEBHorVerViewConst.reciprocal_account_name;
        int item8=MEBHorVerViewConst.reciprocal_account_name;
        int item9=MEBHorVerViewConst.reciprocal_account_name;
        int item10=MEBHorVerViewConst.reciprocal_account_name;
        int item11=MEBHorVerViewConst.reciprocal_account_name;
        int item12=MEBHorVerViewConst.reciprocal_account_name;
        int item13=MEBHorVerViewConst.reciprocal_account_name;
        int item14=MEBHorVerViewConst.reciprocal_account_name;
    }

    /**
     * Returns the fourteen header cells in display order, reading each title from resources
     * through buildHScrollHeaderField. Only the remittance currency and payee name titles pass
     * true as the singleLine argument, and no header cell is bold.
     */
    public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context mContext,int transType) {
        List<MEBHorVerScrollViewModel> tittles=new ArrayList<>();
        ResultItem resultItem=new ResultItem();
        int perWidth=(int)mContext.getResources().getDimension(R.dimen.abnormal_dp_width);
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_customer_application_number, false,resultItem.item1,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_transation_status, false, resultItem.item2,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_currency_of_remittance, true, resultItem.item3,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_remittance_amount, false, resultItem.item4,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_payee_name, true, resultItem.item5,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_payee_account_number, false, resultItem.item6,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_remitter_name, false, resultItem.item7,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_spot_exchange_account, false, resultItem.item8,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_foreign_exchange_purchase_account, false, resultItem.item9,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_other_account, false, resultItem.item10,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_date_submission, false, resultItem.item11,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_designate_remittance_date, false, resultItem.item12,DEFAULT_ABNORMAL_FLAG,false));

        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_batch_id, false, resultItem.item13,DEFAULT_ABNORMAL_FLAG,false));
        tittles.add(buildHScrollHeaderField(mContext, R.string.is_cbr_customer_business_number, false, resultItem.item14,DEFAULT_ABNORMAL_FLAG,false));
        return tittles;
    }

    /**
     * Shared factory for every cell: it copies the title, width, abnormal flag and bold flag into
     * a new model. The argument named singleLine is stored through setClick.
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String mTitle,boolean singleLine,int width,String abnormalFlag,boolean isBold){
        MEBHorVerScrollViewModel field=new MEBHorVerScrollViewModel();
        field.setTitle(mTitle);
        field.setClick(singleLine);
        field.setWidth(width);
        field.setAbnormalFlag(abnormalFlag);
        field.setBold(isBold);
        return field;
    }

    /**
     * Resolves the string resource id to its text before building the cell, so an unknown id fails
     * here in Resources.getString.
     */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context mContext,int strId,boolean singleLine,int width,String abnormalFlag,boolean isBold){
        return buildHScrollViewModel(mContext.getResources().getString(strId).toString(),singleLine,width,abnormalFlag,isBold);
    }

    /**
     * Maps each result entity to one row whose cells follow the header order of
     * bulidHScrollHeader. A null list returns null rather than an empty list, while an empty list
     * returns an empty list. Each row's cell list is attached and the row is added before the
     * cells are filled, which works because the same list object is populated afterwards.
     */
    public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context , int transType, List<MEBEntSettleCancelQueryListEntity> results, boolean isResCurry) {
        if(results==null){
            return null;
        }
        ResultItem resultItem=new ResultItem();
        final List<MEBHorVerScrollViewModels> items=new ArrayList<>();
        String start=context.getResources().getString(R.string.out_time);
        for(final MEBEntSettleCancelQueryListEntity pack:results){
            MEBHorVerScrollViewModels item= new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> l_fields =new ArrayList<>();
            item.setModels(l_fields);
            items.add(item);
            int perWidth=(int)context.getResources().getDimension(R.dimen.abnormal_dp_width);
            // The first column shows the customer application number as-is, without
            // substringWithDot.
            l_fields.add(buildHScrollViewModel(pack.transId, false, resultItem.item1,DEFAULT_ABNORMAL_FLAG,false));
            {
                // The raw status first passes through getValue, so the text "null" becomes ""
                // before MEBTransferCode.getTransStatus looks it up, and the looked-up text then
                // goes through substringWithDot.
                l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(MEBTransferCode.getTransStatus(getValue(pack.transStatus))), false, resultItem.item2,DEFAULT_ABNORMAL_FLAG,false));
            }

            // The currency column shows the value resolved by MEBPublicUtils.getCurreny with the
            // context, not the raw currency code.
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.getCurreny(context,pack.remitCurrencyCode), false, resultItem.item3,DEFAULT_ABNORMAL_FLAG,false));
            // The amount is the only bold cell in a row and is formatted by
            // MEBPublicUtils.transMoneyFormat from the amount alone.
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.transMoneyFormat(pack.remitAmount), false, resultItem.item4,DEFAULT_ABNORMAL_FLAG,true));
            // Columns five to fourteen all pass their raw string fields through
            // MEBPublicUtils.substringWithDot, in the same order as the header titles.
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.payeeName), false, resultItem.item5,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.payeeActno), false, resultItem.item6,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.payerName), false, resultItem.item7,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.spotActno), false, resultItem.item8,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.purchaseActno), false, resultItem.item9,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.otherActno), false, resultItem.item10,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.firstSubmitDate), false, resultItem.item11,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.remitPaymentDate), false, resultItem.item12,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.batSeq), false, resultItem.item13,DEFAULT_ABNORMAL_FLAG,false));
            l_fields.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(pack.cusSeq), false, resultItem.item14,DEFAULT_ABNORMAL_FLAG,false));
        }
        return items;
    }

    /**
     * Turns the exact text "null" into an empty string and returns every other value unchanged,
     * including a real null reference. The check is case-sensitive, so "NULL" passes through.
     */
    private static String getValue(String string) {
        return "null".equals(string) ? "" : string;
    }
}
