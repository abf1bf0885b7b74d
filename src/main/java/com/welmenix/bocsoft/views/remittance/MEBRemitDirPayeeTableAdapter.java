/*
 * Backs a list of payee rows, each showing an account label, an account name and a checkbox. The
 * checked state lives in the row models, not in the views. The owning MEBRemitDirPayeeTableView
 * passes in the rows through setData and calls selectAll from its header checkbox. Each row click
 * updates its model, syncs the header checkbox back through setCheckAllState and then notifies the
 * table's ItemCheckedListener. getSelectedData reports the selected rows as their positions in the
 * list.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * Description:定义上下滑动的适配器
 ******************************************************************************/
public class MEBRemitDirPayeeTableAdapter extends BaseAdapter {

	private Context mContext;

	/**
	 * Kept public so the row click handler can reach the header checkbox and the table's listener.
	 */
	public MEBRemitDirPayeeTableView MEBTableView;

	// ListView数据源
	private List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels;

	// 表格头一行的列数
	private int headLength;

	public MEBRemitDirPayeeTableAdapter(Context context, MEBRemitDirPayeeTableView MEBTableView) {
		mContext = context;
		this.MEBTableView = MEBTableView;
	}

	/**
	 * The list is held by reference, so check flags written by this adapter land in the caller's
	 * models.
	 */
	public void setData(List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels, int headCount) {
		this.mMEBHorVerScrollViewModels = mMEBHorVerScrollViewModels;
		headLength = headCount;
		this.notifyDataSetChanged();
	}

	/**
	 * The first pass clears every flag and the second sets them all to isCheck, so afterwards
	 * every row matches the header. The final notify redraws the visible checkboxes from the
	 * models.
	 */
	public void selectAll(boolean isCheck) {
		for (int i = 0; i < getCount(); i++) {
			mMEBHorVerScrollViewModels.get(i).setCheck(false);
		}

		for (int i = 0; i < getCount(); i++) {
			if (i < getCount()) {
				mMEBHorVerScrollViewModels.get(i).setCheck(isCheck);
			}
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Before any data is set the list is null and the count is 0, which also makes selectAll
		// and getSelectedData do nothing.
		return mMEBHorVerScrollViewModels == null ? 0 : mMEBHorVerScrollViewModels.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row inflates the item layout once and caches its child views in a ViewHolder tag;
		// a recycled row reuses that holder.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(mContext).inflate(R.layout.remitdirpayee_listview_item, null);

            //选择按钮
			holder.chb_select = (CheckBox) convertView.findViewById(R.id.chb_select);
            //账号
			holder.tv_account_label = (TextView) convertView.findViewById(R.id.tv_account_label);
            //查询账号名称
			holder.tv_query_account_name = (TextView) convertView.findViewById(R.id.tv_query_account_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each row model must hold at least two cells: cell 0 is the account label and cell 1 is
		// the account name.
		holder.tv_account_label
				.setText(mMEBHorVerScrollViewModels.get(position).getModels().get(0).getTitle());
		holder.tv_query_account_name
				.setText(mMEBHorVerScrollViewModels.get(position).getModels().get(1).getTitle());
		holder.chb_select.setChecked(mMEBHorVerScrollViewModels.get(position).isCheck());
		// The listener is replaced on every bind because a recycled view now shows a different
		// position and must write to that row's model.
		holder.chb_select.setOnClickListener(new View.OnClickListener() {

			public void onClick(View selfview) {
				CheckBox chb = (CheckBox) selfview;
				if (chb.isChecked()) {
					// The count is taken before this row is flagged, so adding one gives the new
					// total. For example, with 3 rows of which 2 are selected, checking the third
					// gives 2 + 1 == 3 and the header is checked.
					int selectSize = getSelectedData().size();
					mMEBHorVerScrollViewModels.get(position).setCheck(true);
					if (selectSize + 1 == mMEBHorVerScrollViewModels.size())
						MEBTableView.setCheckAllState(true);

				} else {
					// Unchecking any row means not all rows are selected, so the header checkbox
					// is cleared in every such case.
					mMEBHorVerScrollViewModels.get(position).setCheck(false);
					MEBTableView.setCheckAllState(false);
				}

				if (MEBTableView.listener != null)
					MEBTableView.listener.checkChange();
			}
		});
		return convertView;
	}

	/**
	 * Returns positions, not models; with rows 0 and 2 checked out of 3, the result is [0, 2].
	 */
	public List<Integer> getSelectedData() {
		List<Integer> data = new ArrayList<Integer>();
		for (int i = 0; i < getCount(); i++)
			if (mMEBHorVerScrollViewModels.get(i).isCheck())
				data.add(i);
		return data;
	}

	class ViewHolder {
		private CheckBox chb_select; // 选择按钮
		private TextView tv_account_label; // 收款方账号
		private TextView tv_query_account_name; // 收款账号名称
	}

}
