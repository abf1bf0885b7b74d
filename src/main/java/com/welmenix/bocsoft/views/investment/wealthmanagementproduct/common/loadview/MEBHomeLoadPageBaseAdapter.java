/*
 * Backs a list view with a list of rows, creating row views through getItemView and filling them
 * through updateItem. Each row view must be a View that implements T, since recycled views are
 * cast back to T and returned views are cast to View. A ViewHolder tagged on the row's click view
 * records the position and row object each time the row is bound.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Listview界面适配基类
 */
public abstract class MEBHomeLoadPageBaseAdapter<T extends MEBHomeLoadPageBaseAdapter.MEBItemInterface>
		extends BaseAdapter {

	// 数据
	private List<?> list;

	@Override
	public int getCount() {

		// A missing list counts as zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		T item;
		ViewHolder holder;
		// A new row gets a fresh holder stored as its click view's tag; a recycled row reads that
		// same holder back from the tag.
		if (null == convertView) {

			item = getItemView();

			holder = new ViewHolder();

			item.getClickView().setTag(holder);
		} else {
			item = (T) convertView;
			holder = (ViewHolder) item.getClickView().getTag();
		}
		// 创建一个对象进行数据的存储

		holder.position = position;

		holder.item = list.get(position);

		updateItem(item, holder.position);

		return (View) item;
	}

	// 提供获取view的方法
	public abstract T getItemView();

	/**
	 * 设置数据
	 * 
	 * @param item
	 * @param position
	 */
	public abstract void updateItem(T item, int position);

	/**
	 * viewholder是一个模型，本身没有action
	 * 
	 */
	public static class ViewHolder {
		int position;
		Object item;
	}

	public interface MEBItemInterface<K> {
		/**
		 * 返回响应事件发生的area
		 */
		public View getClickView();

		/**
		 * 更新条目视图
		 */
		public void updateItemView(K k, int position);
	}

	public List<?> getDataList() {
		return list;
	}

	/**
	 * A null list keeps the previous rows but still tells the list view to redraw.
	 */
	public void updateList(List<?> list) {
		if (list != null) {
			this.list = list;
		}
		notifyDataSetChanged();
	}

}
