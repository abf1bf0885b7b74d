/*
 * Shows a list of remittance records awaiting cancellation as rows of a list view, one row per
 * record. getView inflates a row or reuses a recycled one, and keeps the row's text views in a
 * ViewHolder stored as the view's tag. It then fills each field from the record at that position.
 * Every string passes through getStrValue, so the literal text "null" shows blank. The amount is
 * then formatted by addnodes, the type code becomes a label through reverseTransType, and a batch
 * sequence of "0" is blanked by getBatSeqValue.
 */
package com.welmenix.bocsoft.activity.business.remittance.cancel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel;

import java.text.DecimalFormat;
import java.util.List;

public class MEBTradeCancelSubmitAdpter extends BaseAdapter {
    /**
     * Held by reference from the constructor; it must not be null, since getCount and getView read
     * it directly.
     */
    private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list;
    private LayoutInflater inflater;

    public MEBTradeCancelSubmitAdpter(List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list,
                                      LayoutInflater inflater) {
        this.list = list;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        View view = convertView;
        // A recycled view that is not a RelativeLayout is discarded and a fresh row is inflated;
        // any RelativeLayout passed in is assumed to carry a ViewHolder tag.
        if (view == null || !(view instanceof RelativeLayout)) {
            holder = new ViewHolder();
            // With a null parent, the layout_* attributes of the row's root are not applied from
            // the list.
            view = inflater.inflate(R.layout.item_revocation_tablelayout, null);
            holder.customApplyNum = (TextView) view.findViewById(R.id.clientapplynum);
            holder.customBusNum = (TextView) view.findViewById(R.id.clientbusinesscode);
            holder.sendName = (TextView) view.findViewById(R.id.payername);
            holder.sendNum = (TextView) view.findViewById(R.id.payernum);
            holder.price = (TextView) view.findViewById(R.id.amount);
            holder.receiveName = (TextView) view.findViewById(R.id.collectionpeoplename);
            holder.receiveNum = (TextView) view.findViewById(R.id.collectionpeoplenum);
            holder.tradeStyle = (TextView) view.findViewById(R.id.remit_type);
            holder.state = (TextView) view.findViewById(R.id.tradestates);
            holder.groupnum = (TextView) view.findViewById(R.id.groupnum);
            // Caching the holder lets later reuse skip every findViewById call.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.customApplyNum.setText(getStrValue(list.get(position).getTransId()));
        holder.customBusNum.setText(getStrValue(list.get(position).getBusinessId()));
        holder.sendName.setText(getStrValue(list.get(position).getPayerName()));
        holder.sendNum.setText(getStrValue(list.get(position).getPayerActno()));
        // An amount of "null" becomes "" here, and addnodes then returns "" instead of trying to
        // parse it.
        holder.price.setText(addnodes(getStrValue(list.get(position).getAmount())));
        holder.receiveName.setText(getStrValue(list.get(position).getPayeeName()));
        holder.receiveNum.setText(getStrValue(list.get(position).getPayeeActno()));
        holder.state.setText(getStrValue(list.get(position).getTransStatus()));
        holder.tradeStyle.setText(reverseTransType(getStrValue(list.get(position).getTransType())));
        System.out.println("list.get(position).getBatSeq()" + "-" + "-" + "-" + "-" + "-" + "-" + "-" + list.get(position).getBatSeq());
        // For example, "0" shows as empty and "12" shows as "12".
        holder.groupnum.setText(getBatSeqValue(list.get(position).getBatSeq()));

        return view;
    }

    /**
     * Only the exact text "null" is blanked; every other value, including an actual null, is
     * returned unchanged.
     */
    private String getStrValue(String str){
        return "null".equals(str)?"":str;
    }

    private String getBatSeqValue(String batseq){
        return "0".equals(batseq)?"":batseq;
    }

    /**
     * 汇款类型(1：对公汇款 2：对私汇款 3：定向汇款 0：全部)
     */

    private String reverseTransType(String type) {
        // Codes other than 0–3 are returned unchanged; a null or empty code gives "".
        if (!TextUtils.isEmpty(type)) {
            if ("1".equals(type)) {
                type = "对公汇款";
            } else if ("2".equals(type)) {
                type = "对私汇款";
            } else if ("3".equals(type)) {
                type = "定向汇款";
            } else if ("0".equals(type)) {
                type = "全部";
            }
        } else {
            type = "";
        }
        return type;
    }

    /**
     * Groups thousands and keeps two decimals with default-locale symbols, e.g. "1234567.5"
     * becomes "1,234,567.50". A null or empty input, which is how an amount of "null" arrives
     * here, gives an empty string; any other input must parse as a double.
     */
    private String addnodes(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("###,##0.00");
        if (".00".equals(df.format(Double.parseDouble(str)))) {
            return "0.00";
        } else {
            return df.format(Double.parseDouble(str));
        }
    }

    /**
     * Keeps one row's views so they can be found again through the view tag.
     */
    public static class ViewHolder {
        TextView customApplyNum;
        TextView customBusNum;
        TextView sendName;
        TextView sendNum;
        TextView price;
        TextView groupnum;
        TextView receiveName;
        TextView receiveNum;
        TextView state;
        TextView tradeStyle;
    }

}
