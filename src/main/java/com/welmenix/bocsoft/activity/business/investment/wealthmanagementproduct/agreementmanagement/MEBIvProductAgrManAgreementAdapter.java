/*
 * Backs a list of investment agreements: it keeps its own copy of the result rows, and for each
 * row it reuses or creates an item view and fills it with label/value pairs. Each row also gets a
 * contract-number title and end/modify button visibility, decided by the shared
 * agreement-management tool singleton. The listener given to setAgreementOnClickListener is passed
 * to every row view together with that row's position. updateData swaps the rows and asks the list
 * to redraw.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBWealthInvestProtListResult;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductAgrManAgreementItemView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBIvProductAgrManAgreementAdapter extends BaseAdapter {

    /**
     * The adapter's own list; the constructor and updateData copy the caller's elements into it,
     * so adding to or removing from the caller's list afterwards has no effect until updateData is
     * called again.
     */
    private List<MEBWealthInvestProtListResult> proList = new ArrayList<MEBWealthInvestProtListResult>();
    private Context mContext;
    private MEBIvProductAgrManTool agrManTool;

    public MEBIvProductAgrManAgreementAdapter(Context context,List<MEBWealthInvestProtListResult> list){
        this.mContext = context;
        // The constructor needs a non-null list because addAll would throw on null; updateData, by
        // contrast, treats null as an empty list.
        proList.clear();
        proList.addAll(list);
        agrManTool = MEBIvProductAgrManTool.INSTANCE;
    }

    public void updateData(List<MEBWealthInvestProtListResult> list){
        // Clearing before adding replaces the rows rather than appending, and a null list leaves
        // the adapter empty with getCount returning 0.
        proList.clear();
        if(null != list){
            proList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return proList.size();
    }

    @Override
    public Object getItem(int position) {
        return proList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same agreement can have a different id after
        // updateData reorders or removes rows.
        return position;
    }

    /**
     * Read on every getView call, so a listener set later reaches a row only when that row is
     * bound again.
     */
    private MEBIvProductAgrManAgreementItemView.MEBAgreementOnClickListener itemClickListener;
    public void setAgreementOnClickListener(MEBIvProductAgrManAgreementItemView.MEBAgreementOnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MEBIvProductAgrManAgreementItemView tmpItemView;
        if(convertView == null){
            tmpItemView = new MEBIvProductAgrManAgreementItemView(mContext);
        } else {
            // The cast holds because getView only ever returns item views of this one type.
            tmpItemView = (MEBIvProductAgrManAgreementItemView)convertView;
        }
        // The position goes with the listener so a click can be traced back to
        // proList.get(position).
        tmpItemView.setAgreementClickListener(itemClickListener, position);

        MEBWealthInvestProtListResult proModel = proList.get(position);
        ArrayList<String[]> arrayList = new ArrayList<>();
        arrayList.add(new String[]{getResString(R.string.products_product_condition_fast_productcode),
                getNotNullString(proModel.productCode)});
        arrayList.add(new String[]{getResString(R.string.invest_ment_product_name),
                getNotNullString(proModel.productName)});
        // An investType of "0" gets an empty label/value pair in the third slot instead of the
        // rate row, so every row has exactly seven pairs in the same order.
        if("0".equals(proModel.investType)){
            arrayList.add(new String[]{"","" });
        } else {
            arrayList.add(new String[]{getResString(R.string.ivproduct_agrman_detail_trf_rate), getNotNullString(proModel.freDay)});
        }
        // An empty or null currency code shows a blank value instead of passing "" to the currency
        // lookup.
        if("".equals(getNotNullString(proModel.productCurrencyCode))){
            arrayList.add(new String[]{getResString(R.string.invest_ment_product_breed), ""});
        }else {
            arrayList.add(new String[]{getResString(R.string.invest_ment_product_breed),
                    MEBTransferCode.getCurreny(getNotNullString(proModel.productCurrencyCode))});
        }
        arrayList.add(new String[]{ getResString(R.string.ivproduct_agrman_intype),
                MEBTransferCode.getInvestType(getNotNullString(proModel.investType))});
        // The status text depends on the invest type as well as the status code, so the same
        // contactStatus can read differently for the two types.
        arrayList.add(new String[] { getResString(R.string.ivproduct_agrman_agrstatus),
                MEBTransferCode.getContactstatus(getNotNullString(proModel.contactStatus), proModel.investType)});

        // The amount shown depends on the type: "0" formats apptAmt and any other value formats
        // trfAmt, both using the row's currency field.
        if("0".equals(proModel.investType)){
            arrayList.add(new String[] {getResString(R.string.ivproduct_agrman_detail_appamount),
                    MEBPublicUtils.transMoneyFormat(proModel.apptAmt, proModel.currency)});
        } else {
            arrayList.add(new String[] {getResString(R.string.ivproduct_agrman_detail_trfamount),
                    MEBPublicUtils.transMoneyFormat(proModel.trfAmt, proModel.currency)});
        }

        tmpItemView.setBottomText(arrayList);
        tmpItemView.setTitleLeftText(getContractNo(proModel.contractNo));
        // Argument order is end first, then modify; for example type "0" with status "1" gives end
        // visible and modify hidden.
        tmpItemView.setButtonVisibility(agrManTool.canEnd(proModel.investType, proModel.contactStatus),
                agrManTool.canModify(proModel.investType, proModel.contactStatus));
        return tmpItemView;
    }

    private String getNotNullString(String str){
        return MEBStringUtil.getNotNullString(str);
    }

    private String getContractNo(String str){
        // Both null and the empty string map to the resource placeholder text; any other value is
        // shown as it is.
        return "".equals(str) || null == str ? mContext.getString(R.string.ivproduct_agrman_detail_no_contractNo) : str;
    }

    private String getResString(int resId){
        return mContext.getResources().getString(resId);
    }
}
