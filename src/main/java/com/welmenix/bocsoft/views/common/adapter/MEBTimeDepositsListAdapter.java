/*
 * Fills an Android list from one of four data sets: two lists of account models and two lists of
 * strings. Only the list loaded last is counted and returned by getItem. Each setter records which
 * list is active in mFlagList, along with a code that getView uses to pick the layout and the
 * fields to bind, then asks for a redraw. The list and the code are chosen separately, so a caller
 * must pass the code that matches the setter, for example setDemandAccountData with 65287, for
 * rows to read the list that getCount measures.
 */
package com.welmenix.bocsoft.views.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定期存款选择列表项视图：活期账户、定期账户、存期、到期转存处理
 */
public class MEBTimeDepositsListAdapter extends BaseAdapter {

	/**
	 * Each list starts empty and is replaced by reference in its own setter; the other lists keep
	 * their previous content when a different setter is called.
	 */
	private List<MEBEntOprAccountQueryListResultModelPack> demandAccountList = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();
	private List<MEBEntOprAccountQueryListResultModelPack> timeAccountList = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();
	private List<String> mDepositPeriodList = new ArrayList<String>();
	private List<String> mDueToHandlingList = new ArrayList<String>();

	/**
	 * Holds the last account model returned by getItem for the matching list.
	 */
	private MEBEntOprAccountQueryListResultModelPack demandAccountModel;
	private MEBEntOprAccountQueryListResultModelPack timeAccountModel;

	private int code = -1;
	private Context mContext;
	private int openBankSelectPos = -1;
	/**
	 * Active list: 1 for demand accounts, 2 for time accounts, 3 for deposit periods, 4 for
	 * handling options; it is -1 until a setter runs, and getCount and getItem then fall back to
	 * mDueToHandlingList.
	 */
	private int mFlagList = -1;

	public MEBTimeDepositsListAdapter(Context context) {
		mContext = context;
	}

	/**
	 * A null list is ignored, keeping the previous list, flag and code.
	 */
	public void setDemandAccountData(List<MEBEntOprAccountQueryListResultModelPack> dataList, int code) {
		if (dataList != null) {
			this.mFlagList = 1;
			this.code = code;
			this.demandAccountList = dataList;
			this.notifyDataSetChanged();
		}
	}

	public void setTimeAccountData(List<MEBEntOprAccountQueryListResultModelPack> dataList, int code) {
		if (dataList != null) {
			this.mFlagList = 2;
			this.code = code;
			this.timeAccountList = dataList;
			this.notifyDataSetChanged();
		}
	}

	public void setDepositPeriodData(List<String> dataList, int code) {
		if (dataList != null) {
			this.mFlagList = 3;
			this.code = code;
			this.mDepositPeriodList = dataList;
			this.notifyDataSetChanged();
		}
	}

	// 到期转存处理数据
	public void setDueToHandlingData(List<String> dataList, int code) {
		if (dataList != null) {
			this.mFlagList = 4;
			this.code = code;
			this.mDueToHandlingList = dataList;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// The count follows mFlagList, not code; before any setter runs, it reads the initially
		// empty mDueToHandlingList and returns 0.
		return mFlagList == 1 ? demandAccountList.size() : (mFlagList == 2 ? timeAccountList.size()
				: (mFlagList == 3 ? mDepositPeriodList.size() : (mFlagList == 4 ? mDueToHandlingList.size() : mDueToHandlingList.size())));
	}

	@Override
	public Object getItem(int position) {
		if (mFlagList == 1) {
			demandAccountModel = demandAccountList.get(position);
			return demandAccountModel;
		} else if (mFlagList == 2) {
			timeAccountModel = timeAccountList.get(position);
			return timeAccountModel;
		} else {
			// Flag 3 returns a period string; flag 4 and any other value return a handling string.
			return mFlagList == 3 ? mDepositPeriodList.get(position) : (mFlagList == 4 ? mDueToHandlingList.get(position) : mDueToHandlingList.get(position));
		}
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
		// A recycled row is reused only if it has tv_acc_num exactly when the code is an account
		// code. For example, a row made for 65285 has no tv_acc_num, so with code 65287 the two
		// sides are false and true, and a new account row is inflated.
		if (convertView == null || (((ViewHolder) convertView.getTag()).tv_acc_num != null) != (code == 65287 || code == 65288)) {
			holder = new ViewHolder();
			// The layout is chosen when the row is created. Recycled rows are reused only when
			// their layout matches the current code.
			if (code == 65287 || code == 65288) {
				// 活期 定期账户
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_account, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 编号
				holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);// 客户名称
				holder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);// 账号
				holder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);// 开户行
				holder.tv_currency_logo = (TextView) convertView.findViewById(R.id.tv_currency_logo);// 账户币种
			} else if (code == 65285 || code == 65286) {
				// 存期 / 到期转存处理
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payee_protoco_type, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 序号
				holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);// 存期
			} else {
				// Any other code reuses the period layout, and no binding branch below handles it,
				// so these rows are left unbound.
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payee_protoco_type, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);// 编号
				holder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);// 收款银行账户名
			}

			// The tag is what the reuse test reads on the next call with this view.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (code == 65287) {// 活期账户
			holder.tv_num.setText("" + (position + 1));
			// 客户名称
			holder.tv_acc_name.setText(MEBStringUtil.makeSureStringNotNull(demandAccountList.get(position).accountName));
			// 账号
			holder.tv_acc_num.setText(MEBStringUtil.makeSureStringNotNull(demandAccountList.get(position).accountNumber));
			// 开户行
			String cbhsBankName = demandAccountList.get(position).branchName;
			holder.tv_acc_bank.setText(MEBStringUtil.makeSureStringNotNull(cbhsBankName));
			// 账户币种
			if ("001".equals(demandAccountList.get(position).currencyCode)) {
				holder.tv_currency_logo.setBackgroundResource(R.drawable.red_round_background);
				holder.tv_currency_logo.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
			} else {
				holder.tv_currency_logo.setBackgroundResource(R.drawable.green_round_background);
				holder.tv_currency_logo.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
			}
			holder.tv_currency_logo.setText(MEBTransferCode.getCurreny(demandAccountList.get(position).currencyCode));
			// Forced visible because code 65288 rows share this layout and hide the badge, and a
			// recycled row can carry that state over.
			holder.tv_currency_logo.setVisibility(View.VISIBLE);
		} else if (code == 65288) {// 定期账户
			holder.tv_num.setText("" + (position + 1));
			// 客户名称
			holder.tv_acc_name.setText(MEBStringUtil.makeSureStringNotNull(timeAccountList.get(position).accountName));
			// 账号
			holder.tv_acc_num.setText(MEBStringUtil.makeSureStringNotNull(timeAccountList.get(position).accountNumber));
			// 开户行
			String cbhsBankName = timeAccountList.get(position).branchName;
			holder.tv_acc_bank.setText(MEBStringUtil.makeSureStringNotNull(cbhsBankName));
			// INVISIBLE rather than GONE keeps the space the badge takes in the layout.
			holder.tv_currency_logo.setVisibility(View.INVISIBLE);
		} else if (code == 65285) {// 存期
			holder.tv_num.setText("" + (position + 1));//序号
			// The number is set but hidden, so period rows show only the text.
			holder.tv_num.setVisibility(View.GONE);
			// String concatenation turns a null entry into the text "null" instead of throwing.
			holder.tv_acc_name.setText("" + mDepositPeriodList.get(position));
		} else if (code == 65286) {// 到期转存处理
			holder.tv_num.setText("" + (position + 1));//序号
			holder.tv_num.setVisibility(View.GONE);
			holder.tv_acc_name.setText("" + mDueToHandlingList.get(position));
		}

		return convertView;
	}

	/**
	 * Caches one row's child views; only the fields assigned for the code at creation are
	 * non-null, and the reuse test in getView depends on this through tv_acc_num.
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
		private TextView tv_currency_logo;// 账户币种
	}

	/** 选择开户行按钮选择设置 */
	public void setSelectPosition(int position) {
		openBankSelectPos = position;
	}

}
