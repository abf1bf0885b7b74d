/*
 * Builds each row of a selection popup so that an item's text takes at most two lines.
 * createViewAndData reuses rows through ViewHolder and sets item_width from the row. When the text
 * is too wide, it asks measureTextIndex where to break, and measureTextIndex reads that shared
 * item_width. The rest of the text goes on a second line, cut with an ellipsis when it still does
 * not fit. char_width is measured once and reused by all later rows.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * @title PopwindowView 显示2行数据
 * 
 */
public class MEB2LineSelectPop extends MEBCommSelectPopWindow {
	private Context mContext;
	private float char_width;
	private int item_width;
	private float ellipsisReserveWidth = 35F;// 预留出省略号的宽度

	public MEB2LineSelectPop(Context mContext) {
		super(mContext);
		this.mContext = mContext;
	}

	@Override
	protected View createViewAndData(View convertView, CharSequence item, int pos) {
		ViewHolder viewHolder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.select_item_2ling, null);
			viewHolder = new ViewHolder();

			viewHolder.tv_item_1 = (TextView) convertView.findViewById(R.id.tv_item_1);
			viewHolder.tv_item_2 = (TextView) convertView.findViewById(R.id.tv_item_2);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String itemstr = item.toString();
		TextPaint paint = viewHolder.tv_item_1.getPaint();
		float t_width = paint.measureText(itemstr);
		// A row not yet measured reports 0, so any width of 5 px or less falls back to the popup
		// width. This must be set before measureTextIndex, which reads item_width.
		item_width = convertView.getMeasuredWidth();
		item_width = item_width > 5 ? item_width : getPopWidth();
		if (item_width > t_width) {// 一行可以显示下
			viewHolder.tv_item_1.setText(itemstr);
			viewHolder.tv_item_2.setVisibility(View.GONE);
		} else {
			int index = measureTextIndex(paint, itemstr, 0);

			// A one-character string ends up here, because measureTextIndex returns -1 when its
			// loop never runs.
			if (index < 0) {// 完全显示不下
				viewHolder.tv_item_1.setText(itemstr);
				viewHolder.tv_item_2.setVisibility(View.GONE);
			} else {
				viewHolder.tv_item_1.setText(itemstr.subSequence(0, index));

				// 第二行显示
				String second = itemstr.subSequence(index, itemstr.length()).toString();
				if (char_width <= 0) {
					char_width = paint.measureText("杀");// 测量的字体
				}

				// This offset makes the break threshold, ellipsisReserveWidth + offset, equal
				// char_width. For example, with item_width 300 and char_width 40, the second line
				// breaks at the first prefix wider than 260 px.
				int index2 = measureTextIndex(viewHolder.tv_item_2.getPaint(), second,
						(char_width - ellipsisReserveWidth));
				// The ellipsis is added only when at least two characters would be dropped.
				// Otherwise, or when index2 is -1, the rest is shown whole.
				if (index2 > 0 && index2 < second.length() - 1) {
					second = second.substring(0, index2) + '\u2026';// \u2026省略点
				}

				viewHolder.tv_item_2.setText(second);
				viewHolder.tv_item_2.setVisibility(View.VISIBLE);
			}

		}

		return convertView;
	}

	/**
	 * 计算字符串显示下面所在索引
	 */
	private int measureTextIndex(TextPaint paint, String input, float offset) {
		// Measures prefixes of length 1 up to length-1 and returns the first length that leaves
		// less than ellipsisReserveWidth + offset of item_width. If none does, it returns
		// length-1, so for two or more characters at least one always moves to the next line.
		int index = -1;
		if (TextUtils.isEmpty(input) || paint == null) {
			return index;
		}
		int width = item_width;
		for (int n = 1; n < input.length(); n++) {
			float measureText = paint.measureText(input.substring(0, n));
			if ((width - measureText) < ellipsisReserveWidth + offset) {// 这边多做一些...的预留
				index = n;
				break;
			} else {
				index = n;
			}
		}
		return index;
	}

	private static class ViewHolder {
		public TextView tv_item_1;
		public TextView tv_item_2;
	}

	@Override
	protected int getItemHeight() {
		return mContext.getResources().getDimensionPixelOffset(R.dimen.select_pop_item_height_2);
	}
}
