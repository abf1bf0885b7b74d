/*
 * Confirmation view that inflates its layout into itself, fills its parent and lists the templates
 * waiting to be deleted. Callers pass rows as string maps to setListViewContent, which binds three
 * keys of each row to three text views in the item layout.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.welmenix.bocsoft.R;

import java.util.List;
import java.util.Map;

/**
 * 删除流程确认页面View
 *
 */

public class MEBTradeTempleDeleteView extends RelativeLayout {

    /**上下文*/
	public Context mContext;
	/**待删除模板列表*/
	public ListView listview_temple_del;

	/**
	 * 初始化布局
	 */
	public void init() {
		/*
		 * 加载布局,将布局添加到当前的layout
		 */
		LayoutInflater.from(mContext).inflate(
				R.layout.view_trade_temple_del_confirm, this);

		// Replaces the view's layout params so it fills its parent in both dimensions.
		setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));

		/*
		 * 绑定view
		 */
		listview_temple_del = (ListView) findViewById(R.id.listview_temple_del);
	}

	/**
	 * 自定义视图加载过程中初始化布局
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public MEBTradeTempleDeleteView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		// Each constructor stores the context before init, because init inflates through mContext.
		this.mContext = context;
		init();
	}

	/***
	 * 
	 * @param context
	 * @param attrs
	 */
	public MEBTradeTempleDeleteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	/***
	 * 
	 * @param context
	 */
	public MEBTradeTempleDeleteView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}


	/***
	 * 设置列表中的信息
	 * @param data  数据源。
	 */
	public void setListViewContent(List<Map<String, String>> data){
		 // Keys and view ids pair by position: transType goes to the first id, agreementId to the
		 // second and templateName to the third, once for each map in data.
		 SimpleAdapter adapter = new SimpleAdapter(mContext, data,
				              R.layout.view_trade_temple_del_confirm_item,
	                               new String[]{"transType", "agreementId", "templateName"},
	                             new int[]{R.id.tv_useful_set_function_name, R.id.tv_trade_temple_flag, R.id.tv_trade_temp_name_all});
		 // Setting a new adapter replaces any list shown before, so each call shows only the data
		 // it is given.
		 listview_temple_del.setAdapter(adapter);
	}
}
