/*
 * Fills an Android list with rows built from one list of MEBSingleRemittancePerfromModel. A
 * numeric code passed with the data picks both the row layout and which model fields are shown.
 * setData hands over the list and code and asks for a redraw. getView builds a row only when no
 * recycled view is given, caches its child views in a ViewHolder kept as the view tag, and then
 * fills them in a second branch on the same code. For code 110 an extra header row sits at
 * position 0, so the count and the bound data are shifted by one.
 */
package com.welmenix.bocsoft.views.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行账户收款人本币汇款收款人、账户号列表项视图
 */
public class MEBRemitAccListAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount returns 0 (or 1 with code 110) before any setData call; setData
	 * replaces the reference rather than copying the list.
	 */
	private List<MEBSingleRemittancePerfromModel> dataList = new ArrayList<MEBSingleRemittancePerfromModel>();
	/**
	 * Holds the last model returned by getItem, overwritten as a side effect of each getItem call.
	 */
	private MEBSingleRemittancePerfromModel perfromModel;
	/**
	 * Row kind shared by every row; it stays -1 until setData, and -1 falls through to the final
	 * else branches in getView.
	 */
	private int code = -1;
	private Context mContext;
	/**
	 * Row index drawn with the selected radio background for code 18; -1 matches no position, so
	 * every row starts unselected.
	 */
	private int openBankSelectPos = -1;

	public MEBRemitAccListAdapter(Context context) {
		mContext = context;
	}

	/**
	 * A null list is ignored entirely, so neither the list nor the code changes and no redraw is
	 * asked for; a non-null list replaces both, then notifyDataSetChanged makes the list call
	 * getCount and getView again.
	 */
	public void setData(List<MEBSingleRemittancePerfromModel> dataList, int code) {
		if (dataList != null) {
			this.code = code;
			this.dataList = dataList;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Code 110 reserves position 0 for the fee header row; for example, three models give a
		// count of 4, with data shown at positions 1 to 3.
		if(code == 110){
			return dataList.size() + 1;
		}else{
		    return dataList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// Indexes dataList directly by position, so an index outside the list throws
		// IndexOutOfBoundsException.
		perfromModel = dataList.get(position);
		return perfromModel;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are only created here; a recycled convertView keeps the layout and holder fields
		// from when it was made, so the binding branch below must match the creation branch for
		// the same code or a holder field it uses stays null.
		if (convertView == null) {
			holder = new ViewHolder();
			if(code == 18){// 选择开户行
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payer_open_bank, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 序号
				holder.tv_acc_cnaps_detail = (TextView) convertView.findViewById(R.id.tv_acc_cnaps_detail);// 银行代码名
				holder.tv_acc_open_bank_detail = (TextView) convertView.findViewById(R.id.tv_acc_open_bank_detail);// 本行名称
				holder.tv_acc_validity_detail = (TextView) convertView.findViewById(R.id.tv_acc_validity_detail);// 有效期
			}else if(code == 9 || code == 65282){
				// Code 9 and 65282 rows are a plain TextView made in code, with 15dp left padding
				// and 10dp top and bottom, each converted to pixels by dip2px.
				TextView textView = new TextView(mContext);
				textView.setPadding(MEBPublicUtils.dip2px(mContext, 15), MEBPublicUtils.dip2px(mContext, 10), 0, MEBPublicUtils.dip2px(mContext, 10));
				// getDimension already returns pixels, hence COMPLEX_UNIT_PX, so the size is not
				// scaled a second time.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.common_ltext_size));
				textView.setTextColor(Color.BLACK);
				convertView = textView;
				holder.remit_use = textView;		
			}else if (code == 4) {
				TextView textView = new TextView(mContext);
				textView.setPadding(MEBPublicUtils.dip2px(mContext, 15), MEBPublicUtils.dip2px(mContext, 10), 0, MEBPublicUtils.dip2px(mContext, 10));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.common_ltext_size));
				textView.setTextColor(Color.BLACK);
				convertView = textView;
				// Code 4 builds the same kind of TextView but stores it as remit_temp, which only
				// the code 4 binding reads.
				holder.remit_temp = textView;
			}else if (code == 30) {// 本行汇款
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_direct_bocin_proceeder, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 编号
				// 收款人开户行
				holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_boc_acc_open_bank);
				// 交易类型
				holder.businessType = (TextView) convertView.findViewById(R.id.tv_boc_branch_name);
				// 账号别名
				holder.tv_alias = (TextView) convertView.findViewById(R.id.tv_acc_alias);
			} else if (code == 106) {// 付款渠道
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rapid_remit_open_bank, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 序号
				holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_boc_acc_open_bank);// 收款人银行名称
				holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_audit_bank_num);// 中行行号
			} else if (code == 105) {// 快速汇款
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rapid_comm_proceeder, null);
				holder.businessType = (TextView) convertView.findViewById(R.id.tv_trans_type);// 交易类型
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 收款人标号
				holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);// 收款人姓名，别名
				holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);// 收款人账户
				holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);// 收款人开户银行
			} else if (code == 110) {// 同笔交易手续费承担方
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_proceeder, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 序号
				holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);// 收款银行账户名
				holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);// 收款银行账号
				holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);// 收款银行账号开户行
				// Code 110 also keeps the content block and the fee title, so the header row at
				// position 0 can hide one and show the other.
				holder.ll_layout = (LinearLayout) convertView.findViewById(R.id.ll_content_view);
				holder.tv_fee_title = (TextView) convertView.findViewById(R.id.tv_fee_title);
			} else if (code == 22) {// 短信审核人
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_remit_auditor, null);
				holder.tv_sms_auditor = (TextView) convertView.findViewById(R.id.tv_item_auditor);// 短信审核人
			} else {// 非本行汇款
				// Any code not listed above, including the initial -1, uses the same layout as
				// code 110 but without the header views.
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_proceeder, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 序号
				holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);// 收款银行账户名
				holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);// 收款银行账号
				holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);// 收款银行账号开户行
			}

			// Keeping the holder as the tag lets a recycled row skip the findViewById lookups on
			// the next getView.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if (code == 18) {// 选择开户行
			// Only the row matching openBankSelectPos gets the selected drawable; every other row
			// is reset explicitly, because a recycled row may still carry the selected background.
			if (position == openBankSelectPos) {
				holder.tv_num.setBackgroundResource(R.drawable.radio_btn_selected);
			} else {
				holder.tv_num.setBackgroundResource(R.drawable.radio_btn_unselect);
			}
			// 银行代码名称
			holder.tv_acc_cnaps_detail.setText(dataList.get(position).getCnapsNum());
			// 本行名称
			String cbhsBankName = dataList.get(position).getBranchName().replaceAll("&nbsp;", "");
			// The literal text &nbsp; has been removed from the branch name. getBranchName() must
			// not return null, because replaceAll is called on it directly.
			holder.tv_acc_open_bank_detail.setText(MEBPublicUtils.isEmpty(cbhsBankName) ? "" : cbhsBankName);
			// 有效期
			holder.tv_acc_validity_detail.setText(dataList.get(position).getValidity());
		} else if (code == 9 || code == 65282) {
			holder.remit_use.setText(dataList.get(position).getUse());
		} else if (code == 4) {
			holder.remit_temp.setText(dataList.get(position).getTempName());
		} else if (code == 30) {// 本行汇款
			// Row numbers are one-based: position 0 shows 1.
			holder.tv_num.setText("" + (position + 1));
			// 开户行名称
			holder.tv_acc_bank.setText(MEBPublicUtils.isEmpty(dataList.get(position).getBranchName()) ? "" : dataList.get(position).getBranchName());
			holder.businessType.setText(MEBPublicUtils.isEmpty(dataList.get(position).getAccountType()) ? "" : dataList.get(position).getAccountType());
			// 账号别名
			holder.tv_alias.setText(MEBPublicUtils.isEmpty(dataList.get(position).getAccountAlias()) ? "" : dataList.get(position).getAccountAlias());
		} else if (code == 106) {// 付款渠道
			holder.tv_num.setText("" + (position + 1));
			// 收款人银行名称
			holder.tv_acc_bank.setText(MEBPublicUtils.isEmpty(dataList.get(position).getBranchName()) ? "" : dataList.get(position).getBranchName());
			// 中行行号
			holder.tv_acc_num.setText(MEBPublicUtils.isEmpty(dataList.get(position).getCnapsNum()) ? "" : dataList.get(position).getCnapsNum());
		} else if (code == 105) {// 快速汇款
			holder.tv_num.setText("" + (position + 1));
			// 交易类型
			if (dataList.get(position).getAccountType().equals("00")) {
				holder.businessType.setText(mContext.getResources().getString(R.string.rapid_public_new));
				holder.businessType.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
				holder.businessType.setBackgroundResource(R.drawable.red_round_background);
			} else if (dataList.get(position).getAccountType().equals("04")){
				holder.businessType.setText(mContext.getResources().getString(R.string.rapid_private_new));
				holder.businessType.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
				holder.businessType.setBackgroundResource(R.drawable.green_round_background);
			}
			// 收款人姓名，别名
			holder.tv_acc_name.setText(dataList.get(position).getAccountName());
			// 收款人账户
			holder.tv_acc_num.setText(dataList.get(position).getAccountNum());
			// 收款人开户行
			String cbhsBankName = dataList.get(position).getBranchName().replaceAll("&nbsp;", "");
			// Literal &nbsp; text has already been stripped, so, for example, "A&nbsp;B" shows as
			// "AB"; an empty result shows as an empty string.
			holder.tv_acc_bank.setText(MEBPublicUtils.isEmpty(cbhsBankName) ? "" : cbhsBankName);
		} else if (code == 110) {// 同笔交易手续费承担方
			// Position 0 is the header: the number and content are hidden and only the fee title
			// shows. Both branches set every visibility, because a recycled header row can be
			// reused for a data row and the other way round.
			if(position == 0){
				holder.tv_num.setVisibility(View.GONE);
				holder.ll_layout.setVisibility(View.GONE);
				holder.tv_fee_title.setVisibility(View.VISIBLE);
				holder.tv_fee_title.setText(mContext.getResources().getString(R.string.same_payment_num));
			}else{
				holder.tv_num.setVisibility(View.VISIBLE);
				holder.ll_layout.setVisibility(View.VISIBLE);
				holder.tv_fee_title.setVisibility(View.GONE);
				// Positions here start at 1, so the row number equals the position and the model
				// index is position - 1; for example, position 2 shows "2" with dataList.get(1).
				holder.tv_num.setText("" + (position));
				holder.tv_acc_name.setText(dataList.get(position-1).getAccountName());// 收款银行账户名
				holder.tv_acc_num.setText(dataList.get(position-1).getAccountNum());// 收款银行账号
				String cbhsBankName = dataList.get(position-1).getBranchName().replaceAll("&nbsp;", "");// 去掉空格
				holder.tv_acc_bank.setText(MEBPublicUtils.isEmpty(cbhsBankName) ? "" : cbhsBankName);// 收款人开户行
			}
		} else if (code == 22) {// 短信审核人
			holder.tv_sms_auditor.setText(dataList.get(position).getSmsAuditor());// 短信审核人
		} else {// 非本行汇款
			// Also covers code -1 and any code not handled above, numbering rows from 1.
			holder.tv_num.setText("" + (position + 1));
			holder.tv_acc_name.setText(dataList.get(position).getAccountName());// 收款银行账户名
			holder.tv_acc_num.setText(dataList.get(position).getAccountNum());// 收款银行账号
			String cbhsBankName = dataList.get(position).getBranchName().replaceAll("&nbsp;", "");
			holder.tv_acc_bank.setText(MEBPublicUtils.isEmpty(cbhsBankName) ? "" : cbhsBankName);
		}

		return convertView;
	}

	/**
	 * Caches one row's child views; which fields are set depends on the code at creation time, and
	 * the rest stay null.
	 */
	private class ViewHolder {
		private TextView tv_num;// 编号
		private TextView businessType;// 交易类型
		private TextView tv_acc_name;// 收款银行账户名
		private TextView tv_acc_num;// 收款银行账号
		private TextView tv_acc_bank;// 收款银行账号开户行
		private TextView tv_alias;// 收款银行账号别名
		private TextView tv_acc_cnaps_detail;// 开户行代码
		private TextView tv_acc_open_bank_detail;// 开户行名称
		private TextView tv_acc_validity_detail;// 有效期
		private TextView remit_use;// 本币汇款用途
		private TextView remit_temp;
		private TextView tv_sms_auditor;// 短信审核人
		private LinearLayout ll_layout;// 收款人布局
		private TextView tv_fee_title;// 手续费标题
	}

	/** 选择开户行按钮选择设置 */
	public void setSelectPosition(int position) {
		// Only stores the index, and row backgrounds change on the next getView, so the caller has
		// to trigger a redraw, for example with notifyDataSetChanged, before the selection shows.
		openBankSelectPos = position;
	}

}
