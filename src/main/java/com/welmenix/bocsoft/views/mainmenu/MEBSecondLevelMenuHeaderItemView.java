/*
 * Builds the header row of the second-level menu: a title plus a back area made of an icon and a
 * text. A click on the back area or anywhere else on the header calls the registered
 * GoBackListener, if any. The visibility of the icon and the text is driven only by the two flags
 * set through setGoBackVisiable.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 第二级菜单的顶部视图
 */
public class MEBSecondLevelMenuHeaderItemView extends LinearLayout {

	private Context mContext;

	private TextView tv_second_menu_header_name;
	private ImageView iv_second_menu_left_icon;
	private TextView tv_second_menu_left_text;

	private View ll_second_menu_left;
	private GoBackListener mBackListener;
	/**
	 * Both flags start false, but updateUi runs only from setGoBackVisiable, so until that call
	 * the icon and text keep the visibility given by the layout.
	 */
	private boolean isShowBackIcon;
	private boolean isSHowBackText;

	public MEBSecondLevelMenuHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	public MEBSecondLevelMenuHeaderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBSecondLevelMenuHeaderItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		// Inflating with this as root attaches the layout to this view, which is why the
		// findViewById calls below can look on this.
		LayoutInflater.from(mContext).inflate(R.layout.item_menu_second_header, this);
		tv_second_menu_header_name = (TextView) findViewById(R.id.tv_second_menu_header_name);
		ll_second_menu_left = findViewById(R.id.ll_second_menu_left);
		tv_second_menu_left_text = (TextView) findViewById(R.id.tv_second_menu_left_text);
		iv_second_menu_left_icon = (ImageView) findViewById(R.id.iv_second_menu_left_icon);

		// The back area has its own listener, so a tap there is handled by it and not also by the
		// header listener below; both paths reach the same callback once.
		ll_second_menu_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBackListener != null) {
					mBackListener.onGoBackClick();
				}

			}
		});

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBackListener != null) {
					mBackListener.onGoBackClick();
				}

			}
		});

	}

	public void setHeaderName(CharSequence headerName) {
		tv_second_menu_header_name.setText(headerName);
	}

	/**
	 * Both arguments are resource ids. A null Integer throws NullPointerException on unboxing. The
	 * icon is set as a background, and this call changes neither visibility.
	 */
	public void setGoBack(Integer iconIds, Integer textIds) {

		iv_second_menu_left_icon.setBackgroundResource(iconIds);
		tv_second_menu_left_text.setText(textIds);

	}

	/**
	 * Forces the icon visible without updating isShowBackIcon, so a later setGoBackVisiable(false,
	 * …) hides it again.
	 */
	public void setDefaultGoBack() {
		iv_second_menu_left_icon.setBackgroundResource(R.drawable.menu_back_prev_level);
		iv_second_menu_left_icon.setVisibility(VISIBLE);
	}

	public void setGoBackVisiable(boolean isIconShow, boolean isTextShow) {
		isShowBackIcon = isIconShow;
		isSHowBackText = isTextShow;
		updateUi();
	}

	/**
	 * GONE rather than INVISIBLE, so a hidden icon or text also gives up its space in the row.
	 */
	private void updateUi() {
		int iconvisiable;
		int textVisiable;
		if (isShowBackIcon) {
			iconvisiable = VISIBLE;

		} else {
			iconvisiable = GONE;
		}

		if (isSHowBackText) {
			textVisiable = VISIBLE;

		} else {
			textVisiable = GONE;
		}

		iv_second_menu_left_icon.setVisibility(iconvisiable);
		tv_second_menu_left_text.setVisibility(textVisiable);
	}

	public void setGoBackListener(GoBackListener mClickListener) {
		this.mBackListener = mClickListener;

	}

	public interface GoBackListener {
		void onGoBackClick();
	}

}
