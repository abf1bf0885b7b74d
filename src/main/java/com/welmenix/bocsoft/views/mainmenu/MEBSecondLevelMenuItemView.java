/*
 * Shows one menu entry's name as a row and keeps the model it was given alongside the view.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;

public class MEBSecondLevelMenuItemView extends LinearLayout {
	private MEBBaseMenuModel secondLevelMenuModel;
	private TextView tv_menu_title;
	private Context mContext;

	public MEBSecondLevelMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();

	}

	public MEBSecondLevelMenuItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBSecondLevelMenuItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the row layout to this LinearLayout, so
		// tv_menu_title can be found on this.
		inflater.inflate(R.layout.item_menu_second_level_view, this);
		tv_menu_title = (TextView) findViewById(R.id.tv_menu_title);

	}

	/**
	 * menuModel must be non-null, since its name is read at once; a later call replaces both the
	 * stored model and the text.
	 */
	public void setMenuData(MEBBaseMenuModel menuModel) {
		secondLevelMenuModel = menuModel;
		tv_menu_title.setText(menuModel.menuName);
	}

}
