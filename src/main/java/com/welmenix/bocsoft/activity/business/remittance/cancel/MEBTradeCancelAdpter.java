/*
 * A list adapter that shows each waiting-cancel record as one row: a checkbox plus seven text
 * fields filled straight from the record. Checkbox state lives in checkedMap, keyed by list
 * position. The constructor fills it with false for every position, and getView reads it back, so
 * a recycled row view shows the state of the record it now holds. The map is exposed for reading
 * or replacing through getCheckedMap and setCheckedMap.
 */
package com.welmenix.bocsoft.activity.business.remittance.cancel;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MEBTradeCancelAdpter extends BaseAdapter {
	/**
	 * Held by reference; the adapter reads this list but never changes it.
	 */
	private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list;
	private LayoutInflater inflater;
	/**
	 * 用于存放checkbox状态
	 */
	private Map<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();

	public MEBTradeCancelAdpter(List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list,
			LayoutInflater inflater) {
		this.list = list;
		this.inflater = inflater;
		// Must run after list is assigned, because initMap sizes the map from the list.
		initMap();
	}

	public Map<Integer, Boolean> getCheckedMap() {
		return checkedMap;
	}

	/**
	 * A replacement map needs an entry for every position shown. getView unboxes
	 * checkedMap.get(position), so a missing key throws NullPointerException.
	 */
	public void setCheckedMap(Map<Integer, Boolean> checkedMap) {
		this.checkedMap = checkedMap;
	}

	/**
	 * 初始化checkedMap
	 */
	private void initMap() {
		// Positions 0 through size - 1 start unchecked. Records added to list after construction
		// get no entry.
		for (int i = 0; i < list.size(); i++) {
			checkedMap.put(i, false);
		}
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
		// The position itself serves as the row id.
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		final ViewHolder holder;
		View view;
		// A cached view is reused only if it is a RelativeLayout. Otherwise a new
		// item_trade_wait_cancel row is inflated, and its child views are stored in a ViewHolder
		// set as the view's tag.
		if (contentView == null || !(contentView instanceof RelativeLayout)) {
			// 如果缓存convertView为空，则需要创建View
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_trade_wait_cancel, null);
			holder.box = (CheckBox) view.findViewById(R.id.cancel_box);
			holder.customNum = (TextView) view.findViewById(R.id.cancel_custom_num);
			holder.receiveName = (TextView) view.findViewById(R.id.cancel_receive_name);
			holder.receiveNum = (TextView) view.findViewById(R.id.cancel_receive_num);
			holder.price = (TextView) view.findViewById(R.id.cancel_price);
			holder.sendName = (TextView) view.findViewById(R.id.cancel_send_name);
			holder.sendNum = (TextView) view.findViewById(R.id.cancel_send_num);
			holder.state = (TextView) view.findViewById(R.id.cancel_state);
			view.setTag(holder);
		} else {
			// 有缓存的convertView，直接利用
			view = contentView;
			holder = (ViewHolder) view.getTag();
		}
		// Even positions are white and odd ones gray, so position 3 is gray.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.GRAY);
		}

		// 复选状态按位置从checkedMap取出，避免复用View时状态错乱
		holder.box.setChecked(checkedMap.get(position));

		// Amount and status are shown exactly as the record holds them, with no money formatting
		// and no status text lookup.
		holder.customNum.setText(list.get(position).getTransId());
		holder.price.setText(list.get(position).getAmount());
		holder.receiveName.setText(list.get(position).getPayeeName());
		holder.receiveNum.setText(list.get(position).getPayeeActno());
		holder.sendName.setText(list.get(position).getPayerName());
		holder.sendNum.setText(list.get(position).getPayerActno());
		holder.state.setText(list.get(position).getTransStatus());
		return view;
	}

	/**
	 * Holds a row's child views so that findViewById runs only when a row is first inflated.
	 */
	public static class ViewHolder {
		/**
		 * 复选按钮
		 */
		CheckBox box;
		/**
		 * 客户交易流水号
		 */
		TextView customNum;
		/**
		 * 汇款金额
		 */
		TextView price;
		/**
		 * 收款人户名
		 */
		TextView receiveName;
		/**
		 * 收款人账号
		 */
		TextView receiveNum;

		/**
		 * 付款人户名
		 */
		TextView sendName;
		/**
		 * 付款人账号
		 */
		TextView sendNum;
		/**
		 * 状态
		 */
		TextView state;
	}

}
