/*
 * Shows one of four selectable lists for rapid remittance: operating accounts, payers, agreements
 * or payee protocol types. Each setter replaces its own list, records which list is active in
 * mFlagList and stores a code, then redraws. getCount and getItem follow mFlagList, while getView
 * picks the row layout and the list it reads from code. Callers must therefore pass a code that
 * matches the setter, for instance 65283 with setTbPayerData, which fills the payer list that code
 * reads.
 */
package com.welmenix.bocsoft.views.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList.MEBEntTbAgreeQueryResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList.MEBEntTbPayerQueryResultSModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 快速汇款选择列表
 */
public class MEBRapidRemitListAdapter extends BaseAdapter {
    private Context mContext;

    private List<MEBEntTbPayerQueryResultSModel> TbPayerQueryList = new ArrayList<MEBEntTbPayerQueryResultSModel>();
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> OprAccountQueryList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
    private List<MEBEntTbAgreeQueryResultSModel> mTbAgreeList = new ArrayList<MEBEntTbAgreeQueryResultSModel>();
    /**
     * Each list starts empty and is replaced by reference when its setter gets a non-null list.
     */
    private List<String> mPayeeProtocoTypeList = new ArrayList<String>();

    /**
     * Selects layout and binding in getView: 65281 reads OprAccountQueryList, 65283
     * TbPayerQueryList, 65284 mTbAgreeList, 65287 mPayeeProtocoTypeList; 65286 and any other value
     * inflate a layout but fill no fields.
     */
    private int code = -1;
    private int openBankSelectPos = -1;

    /**
     * Set as a side effect of getItem, holding the last item returned from the payer list.
     */
    private MEBEntTbPayerQueryResultSModel perfromModel;
    private MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack OprAccountModel;
    private MEBEntTbAgreeQueryResultSModel TbAgreeModel;
    /**
     * Stays -1 until a setter runs; in that state getCount and getItem fall back to
     * OprAccountQueryList, which starts empty, so the list shows 0 rows.
     */
    private int mFlagList = -1; // 1:  OprAccountList    2:  TbPayerList    3:  TbAgreeList    4:  PayeeProtocoTypeList

    public MEBRapidRemitListAdapter(Context context) {
        mContext = context;
    }

    public void setTbPayerData(List<MEBEntTbPayerQueryResultSModel> mList, int mCode) {
        // A null list is ignored, leaving the previous list, flag and code in place.
        if (mList != null) {
            mFlagList = 2;
            this.code = mCode;
            this.TbPayerQueryList = mList;
            notifyDataSetChanged();
        }
    }

    public void setOprAccountData(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mList, int mCode) {
        if (mList != null) {
            mFlagList = 1;
            this.code = mCode;
            this.OprAccountQueryList = mList;
            notifyDataSetChanged();
        }
    }

    /**
     * Same guard as the other setters; flag 3 pairs with code 65284 in getView.
     */
    public void setTbAgreeData(List<MEBEntTbAgreeQueryResultSModel> mList, int mCode) {
        if (mList != null) {
            mFlagList = 3;
            this.code = mCode;
            this.mTbAgreeList = mList;
            notifyDataSetChanged();
        }
    }

    /**
     * Flag 4 pairs with code 65287; code 65286 also takes the protocol type layout but shows no
     * text.
     */
    public void setPayeeProtocoTypeData(List<String> mList, int mCode) {
        if (mList != null) {
            mFlagList = 4;
            this.code = mCode;
            this.mPayeeProtocoTypeList = mList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Example: after setTbAgreeData with three items, mFlagList is 3 and the count is 3,
        // whatever the other lists hold.
        return mFlagList == 1 ? OprAccountQueryList.size() : mFlagList == 2 ? TbPayerQueryList.size() : mFlagList == 3 ? mTbAgreeList.size() : mFlagList == 4 ? mPayeeProtocoTypeList.size() : OprAccountQueryList.size();
    }

    @Override
    public Object getItem(int position) {
        Object item;
        if (mFlagList == 1) {
            // Also caches the item in OprAccountModel; branches 2 and 3 do the same for their own
            // fields, and branch 4 caches nothing.
            OprAccountModel = OprAccountQueryList.get(position);
            item = OprAccountModel;
        } else if (mFlagList == 2) {
            perfromModel = TbPayerQueryList.get(position);
            item = perfromModel;
        } else if (mFlagList == 3) {
            TbAgreeModel = mTbAgreeList.get(position);
            item = TbAgreeModel;
        } else if (mFlagList == 4) {
            item = mPayeeProtocoTypeList.get(position);
        } else {
            // mFlagList is still -1 here, so the item comes from the account list, as in getCount.
            OprAccountModel = OprAccountQueryList.get(position);
            item = OprAccountModel;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is chosen from code when a row is inflated. A recycled convertView is reused
        // only if its holder was built for the current code.
        if (convertView == null || ((ViewHolder) convertView.getTag()).layoutCode != code) {
            holder = new ViewHolder();
            holder.layoutCode = code;
            // 65281 and 65283 use the proceeder layout with number, name, account and bank fields;
            // the final else inflates the same layout.
            if (code == 65281) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_proceeder, null);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);
                holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);
                holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);
            } else if (code == 65283) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_proceeder, null);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);
                holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);
                holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);
            } else if (code == 65284) {
                // 协议编号
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_tbagree, null);
                // The agreement layout reuses tv_acc_num for the agreement id and tv_acc_bank for
                // the business type, and leaves tv_acc_name null.
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_agreement_id);
                holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_auth_business_type);
            } else if (code == 65287) {
                // 协议类型
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payee_protoco_type, null);
                // 65287 and 65286 share the protocol type layout, which has only number and name
                // fields.
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);
            } else if (code == 65286) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payee_protoco_type, null);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_proceeder, null);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);
                holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);
                holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);
            }
            // The holder is stored as the view's tag, which the code check above reads back when
            // the view is reused.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (code == 65281) {
            // Rows are numbered from 1, so position 2 shows "3".
            holder.tv_num.setText((position + 1) + "");
            holder.tv_acc_name.setText(MEBStringUtil.makeSureStringNotNull(OprAccountQueryList.get(position).accountName));
            holder.tv_acc_num.setText(MEBStringUtil.makeSureStringNotNull(OprAccountQueryList.get(position).accountNumber));
            String otherBankName = OprAccountQueryList.get(position).branchName;
            holder.tv_acc_bank.setText(MEBStringUtil.makeSureStringNotNull(otherBankName));
        } else if (code == 65283) {
            holder.tv_num.setText((position + 1) + "");
            holder.tv_acc_name.setText(TbPayerQueryList.get(position).getPayerName());
            holder.tv_acc_num.setText(TbPayerQueryList.get(position).getPayerActno());
            // getPayerBranchName must not be null; "&nbsp;" entities are removed outright here,
            // not turned into spaces as in MEBPayeeAccountAdapter.
            String otherBankName = TbPayerQueryList.get(position).getPayerBranchName().replaceAll("&nbsp;", "");
            // When MEBPublicUtils.isEmpty reports the cleaned name as empty, an empty string is
            // shown instead.
            holder.tv_acc_bank.setText(MEBPublicUtils.isEmpty(otherBankName) ? "" : otherBankName);
        } else if (code == 65284) {
            holder.tv_num.setText((position + 1) + "");
            holder.tv_acc_num.setText(mTbAgreeList.get(position).getAgreementId());
            // getAuthBusinessType must not be null; after each "&nbsp;" is removed, the value goes
            // through MEBTransferCode.getBusinessType and that result is displayed.
            String otherBankName = mTbAgreeList.get(position).getAuthBusinessType().replaceAll("&nbsp;", "");
            holder.tv_acc_bank.setText(MEBTransferCode.getBusinessType(otherBankName));
        } else if (code == 65287) {
            holder.tv_num.setText((position + 1) + "");
            // Appending "" turns a null entry into the text "null".
            holder.tv_acc_name.setText(mPayeeProtocoTypeList.get(position) + "");
        }
        return convertView;
    }

    private class ViewHolder {
        private int layoutCode;
        private TextView tv_num;
        /**
         * Only tv_num, tv_acc_name, tv_acc_num and tv_acc_bank are assigned in getView; the other
         * view fields stay null.
         */
        private TextView tv_alias;
        private TextView tv_acc_name;
        private TextView tv_acc_num;
        private TextView tv_acc_validity_detail;
        private TextView tv_acc_cnaps_detail;
        private TextView tv_acc_open_bank_detail;
        private TextView tv_acc_bank;
        private TextView remit_use;
        private TextView businessType;
        private TextView remit_temp;
    }

    public void setSelectPosition(int position) {
        openBankSelectPos = position;
    }
}
