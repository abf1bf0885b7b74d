/*
 * Shows the second-level entries of one chosen top-level menu, under a back header, by filling the
 * hooks of MEBBaseLevelMenuView. It supplies its own layout and list view through inflateView and
 * findMenuListView. updateData hands the children to the base class and puts the parent's name in
 * the header. A tap on the header posts a message to the base class's mHandler.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;

import java.util.List;

/**
 * 第二层级菜单
 */
public class MEBSecondLevelMenuView extends MEBBaseLevelMenuView {

	private LinearLayout ll_menu_three_header_contain;
	private MEBSecondLevelMenuHeaderItemView headerItemView;
	private MEBFirstLevelMenuModel firstLevelMenuModel;

	public MEBSecondLevelMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MEBSecondLevelMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MEBSecondLevelMenuView(Context context) {
		super(context);
	}


	@Override
	protected void init() {
		// The header container is looked up only after super.init(), and addHeaderView needs that
		// container to be non-null.
		super.init();
		ll_menu_three_header_contain = (LinearLayout) findViewById(R.id.ll_menu_second_header_contain);
		addHeaderView();
	}

	@Override
	protected void inflateView() {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.main_menu_second_layout, this);
	}

	@Override
	protected void findMenuListView() {
		lv_menus = (ListView) findViewById(R.id.lv_second_menu);
	}

	public void updateData(MEBFirstLevelMenuModel menuModel) {
		// The raw List cast passes the second-level models to the base updateData, whose element
		// type differs. menuModel itself must be non-null.
		super.updateData((List) menuModel.secondLevelMenuModels);
		this.firstLevelMenuModel = menuModel;
		headerItemView.setHeaderName(menuModel.menuName);
	}


	private void addHeaderView() {
		headerItemView = new MEBSecondLevelMenuHeaderItemView(mContext);
		// The container is emptied first, so it only ever holds the one header built here.
		ll_menu_three_header_contain.removeAllViewsInLayout();
		ll_menu_three_header_contain.addView(headerItemView);

		headerItemView.setGoBackListener(new MEBSecondLevelMenuHeaderItemView.GoBackListener() {
			@Override
			public void onGoBackClick() {
				// When the base class has no handler, back taps are silently dropped.
				if (mHandler != null) {
					// 19: go back to the previous menu level
					mHandler.sendEmptyMessage(19);
				}
			}
		});


	}


}
