/*
 * Shows the first-level menu entries in a ListView and, on a tap, opens a MEBSecondMenuView beside
 * the list holding that entry's sub-menus, placed near the tapped row. The tapped row is
 * highlighted through the adapter, and iamgeview_alpha stays visible while the second menu is
 * open. It is hidden again when that menu is dismissed or the click position is cleared. Picking a
 * second-level item passes its action string to the OnMenuClickListener. setMenuData must come
 * before any tap, because the click handler indexes menu1Models.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenu1;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

public class MEBMainMenuView extends LinearLayout {

	private MEBMainActivity mainActivity;
	private Context mContext;
	private ListView mainMenuListView;
	private ImageView iamgeview_alpha;
	private MEBMainMenuViewAdapter adapter;
	private MEBSecondMenuView secondMenuView;
	private OnMenuClickListener listener;
	private List<MEBMenu1> menu1Models;

	public MEBMainMenuView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.view_main_menu, this);
		mainMenuListView = (ListView) findViewById(R.id.main_menu_listview);
		iamgeview_alpha = (ImageView) findViewById(R.id.iamgeview_alpha);

		adapter = new MEBMainMenuViewAdapter(mContext);

		mainMenuListView.setAdapter(adapter);

		secondMenuView = new MEBSecondMenuView(mContext);
		getHeight();
		mainMenuListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						// Closes any popup that is still open before refilling it with the tapped
						// entry's sub-menus.
						secondMenuView.dismiss();
						adapter.setClickPostion(position);
						iamgeview_alpha.setVisibility(View.VISIBLE);
						secondMenuView.setMenuData(menu1Models.get(position)
								.getMenus());
						secondMenuView.setMainActivity(mainActivity);
						int mainMenuViewHeight = getHeight();
						// Centre of the tapped row within the list, assuming equal row heights:
						// rows of 100 px, position 5 and first visible 2 give 100*3+50 = 350.
						int itemPosition = (view.getHeight())
								* (position - mainMenuListView
								.getFirstVisiblePosition())
								+ view.getHeight() / 2;
						int secondMenuViewHeight = secondMenuView
								.getViewHeight();
						int secondMenuViewPosition = 0;
						// The popup may be at most 10 px shorter than this view. The height read
						// above is still used uncapped for the position below.
						if (secondMenuViewHeight >= mainMenuViewHeight - 10) {
							secondMenuView
									.setViewHeight(mainMenuViewHeight - 10);
						}
						secondMenuViewPosition = getSecondMenuViewPosition(
								itemPosition, mainMenuViewHeight,
								secondMenuViewPosition, secondMenuViewHeight);
						// The popup is anchored to the list, shifted right by this view's width
						// plus 5, and lifted by the computed distance plus 10 dp minus 5 px.
						secondMenuView.showAsDropDown(mainMenuListView,
								getWidth() + 5, -secondMenuViewPosition
										- MEBPublicUtils.dip2px(mContext, 10.0F)
										+ 5);
						System.out.println("mainMenuViewHeight : "
								+ mainMenuViewHeight);
						System.out.println("itemPosition : " + itemPosition);
						System.out.println("secondMenuViewHeight : "
								+ secondMenuViewHeight);
						System.out.println("secondMenuViewPosition : "
								+ secondMenuViewPosition);

					}
				});

		secondMenuView
				.setOnSecondMenuItemClickListener(new MEBSecondMenuView.OnSecondMenuItemClickListener() {
					@Override
					public void onMenuItemClick(String action) {
						if (listener != null) {
							listener.onMenuClick(action);
						}
					}

					@Override
					public void onMenuDismiss() {
						// Any dismissal of the second menu, whatever its cause, also hides the
						// overlay.
						iamgeview_alpha.setVisibility(View.GONE);
					}
				});
	}

	/**
	 * Returns how far above the list bottom the popup top goes. In the upper half, with list 1000,
	 * row centre 350 and popup 400: 1000-350+200 = 850, which centres the popup on the row. The
	 * result is capped at the list height. In the lower half, with view 1000, row 900 and popup
	 * 400: 100+200 = 300 ≤ 400, so the popup is pinned at the list bottom.
	 */
	private int getSecondMenuViewPosition(int itemPosition,
	                                      int mainMenuViewHeight, int secondMenuViewPosition,
	                                      int secondMenuViewHeight) {
		// Rows in the upper half are measured from the list height, and rows in the lower half
		// from this view's height.
		if (itemPosition < mainMenuViewHeight / 2) {
			secondMenuViewPosition = (mainMenuListView.getHeight()
					- itemPosition + secondMenuViewHeight / 2);

			if (secondMenuViewPosition >= mainMenuListView.getHeight()) {
				secondMenuViewPosition = (mainMenuListView.getHeight());
			} else if (itemPosition > secondMenuViewHeight / 2) {
				secondMenuViewPosition = (mainMenuListView.getHeight()
						- itemPosition + secondMenuViewHeight / 2);
			} else {
				if (secondMenuViewPosition >= mainMenuListView.getHeight()) {
					secondMenuViewPosition = (mainMenuListView.getHeight());
				}
			}

		} else {
			// Lower half: view 1000, row 600, popup 400 gives 400+200 = 600, which exceeds 400, so
			// the next branch applies.
			secondMenuViewPosition = (mainMenuViewHeight - itemPosition + secondMenuViewHeight / 2);

			if (secondMenuViewPosition <= secondMenuViewHeight) {
				secondMenuViewPosition = Math.min(secondMenuViewHeight, mainMenuListView.getHeight());
			} else if (mainMenuViewHeight - itemPosition > secondMenuViewHeight / 2) {
				secondMenuViewPosition = (mainMenuListView.getHeight()
						- itemPosition + secondMenuViewHeight / 2);
			} else {
				if (secondMenuViewPosition <= secondMenuViewHeight) {
					secondMenuViewPosition = (mainMenuListView.getHeight());
				}
			}

		}
		return secondMenuViewPosition;
	}

	public void setMenuData(List<MEBMenu1> menu1Models) {
		this.menu1Models = menu1Models;
		adapter.setData(menu1Models);
	}

	public void setMainActivity(MEBMainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void setClickPosition(int position) {
		adapter.setClickPostion(position);
	}

	public void clearClickPosition() {
		// -1 means no row is highlighted; the overlay is also hidden, because no popup dismissal
		// may follow.
		adapter.setClickPostion(-1);
		iamgeview_alpha.setVisibility(View.GONE);
	}

	public void setOnMenuClickListener(
			OnMenuClickListener listener) {
		this.listener = listener;
	}

	public interface OnMenuClickListener {
		void onMenuClick(String action);
	}

}
