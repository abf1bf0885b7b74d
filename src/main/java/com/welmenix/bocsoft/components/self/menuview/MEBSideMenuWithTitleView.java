/*
 * Wraps the side menu's panel in a title layout with a title bar, a divider and a close button,
 * and sizes that wrapper to at least three eighths of the screen width plus padding. Each
 * setContentView places the caller's view in slot 2 of the wrapper's inner container. Only the
 * first call hands the wrapper to the base class; later calls just swap the slot and resize. Title
 * visibility is kept in a flag and applied on the next showMenu, and every hiddenMenu call first
 * closes the progress dialog and the soft keyboard.
 */
package com.welmenix.bocsoft.components.self.menuview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

/**
 * 有标题的侧拉菜单
 */
public class MEBSideMenuWithTitleView extends MEBSideMenuView {

    private TextView sideTitle;
    private View rl_title;
    private ViewGroup titleView;
    private ViewGroup titleView_container;
    /**
     * Three eighths of the screen width in pixels, for example 405 on a 1080-pixel-wide screen; it
     * is the minimum content width.
     */
    private int defaultWidth;
    /**
     * Applied to the title bar and divider only at the next showMenu.
     */
    private boolean isHiddenTitle = false;
    /**
     * When false, the next new content gets no horizontal padding; setContentView then sets it
     * back to true, so it affects one call only.
     */
    private boolean isRootViewPad = true;

    private View side_divider;

    public MEBSideMenuWithTitleView(Context context) {
        super(context);
        init();
    }

    public MEBSideMenuWithTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MEBSideMenuWithTitleView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 隐藏或显示标题栏及分割线
     */
    private void hiddenTitle(boolean isHidden) {
        if (isHidden) {
            rl_title.setVisibility(GONE);
            side_divider.setVisibility(GONE);
        } else {
            rl_title.setVisibility(VISIBLE);
            side_divider.setVisibility(VISIBLE);
        }
    }

    private void init() {
        defaultWidth = getResources().getDisplayMetrics().widthPixels * 3 / 8;
        // Inflated without a parent, so its layout params are normally null and are created below.
        titleView = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.side_title, null);
        titleView_container = (ViewGroup) titleView
                .findViewById(R.id.ll_menu_container);
        sideTitle = (TextView) titleView.findViewById(R.id.tv_side_dialog_title);
        rl_title = titleView.findViewById(R.id.rl_title);
        side_divider = titleView.findViewById(R.id.side_divider);

        titleView
                .findViewById(R.id.tv_side_dialog_close)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close button records its own action code, then hides through the
                        // same path as other taps.
                        MEBCollectComm.saveUserAction(getContext(), MEBCollectComm.CODE_RIGHT_SIDE_CLOSE_X);
                        hiddenMenu();
                    }
                });
        titleView.setBackgroundColor(getResources().getColor(R.color.color_welcome_bg));
        LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = LayoutParams.WRAP_CONTENT;
        }
        titleView.setLayoutParams(layoutParams);
    }

    @Override
    public void setContentView(View contentView, boolean isRight) {
        // If the same view already sits in slot 2, nothing is redone, so repeated calls with one
        // view keep its size and padding.
        if (titleView_container.getChildAt(2) != contentView) {// 无缓存
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            int double_padding = (int) (getResources().getDimension(
                    R.dimen.side_menu_padding) * 2);
            int padding = (int) getResources().getDimension(R.dimen.side_menu_padding);
            if (!isRootViewPad) {
                double_padding = 0;
                titleView.setPadding(0, padding, 0, padding);
                isRootViewPad = true;
            } else {
                double_padding = (int) (getResources().getDimension(
                        R.dimen.side_menu_padding) * 2);
                titleView.setPadding(padding, padding, padding, padding);

            }
            int width;
            if (layoutParams != null) {
                width = layoutParams.width;
                // MATCH_PARENT and WRAP_CONTENT are negative, so they always fall to the default
                // width. With defaultWidth 405 and a 16-pixel padding dimension, a 500-pixel view
                // gives 532 and a 300-pixel view gives 437.
                if (width > defaultWidth) {// 如果宽度超过系统默认，使用设置的宽度
                    width = width + double_padding;
                } else {// 如果没有超过系统默认宽度，使用系统默认宽度
                    width = defaultWidth + double_padding;
                }
            } else {
                // Without layout params, the width is the default plus twice the padding
                // dimension, whatever isRootViewPad says.
                width = (int) (defaultWidth + getResources().getDimension(
                        R.dimen.side_menu_padding)
                        * 2);
            }
            LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
            if (lp != null) {
                lp.width = width;
                lp.height = LayoutParams.MATCH_PARENT;
            } else {
                lp = new LayoutParams(width, LayoutParams.MATCH_PARENT);
            }
            titleView.setLayoutParams(lp);
            // The content gets the wrapper width minus the horizontal padding, so it fills the
            // padded area.
            if (titleView_container.getChildAt(2) != null) {
                titleView_container.removeViewAt(2);
                titleView_container.addView(contentView, 2,
                        new ViewGroup.LayoutParams(lp.width - double_padding,
                                LayoutParams.MATCH_PARENT));
            } else {
                titleView_container.addView(contentView, 2,
                        new ViewGroup.LayoutParams(lp.width - double_padding,
                                LayoutParams.MATCH_PARENT));
                // Only the first content hands the wrapper to the base class; later calls do not
                // pass their isRight on, so the side stays as it was first set.
                super.setContentView(titleView, isRight);
            }
        }
    }

    public void setTitleHidden(boolean isHidden) {
        // Takes effect at the next showMenu, not immediately.
        isHiddenTitle = isHidden;
    }

    public void setTitleText(String title) {
        sideTitle.setText(title);
        // Setting a title also marks the title bar to be shown at the next showMenu.
        isHiddenTitle = false;
    }

    public void setBgColor(int color) {
        titleView.setBackgroundColor(color);

    }

    @Override
    public void hiddenMenu() {
        // These run before the base class checks isHidden, so the progress dialog and the keyboard
        // are closed even when the menu is already hidden.
        hiddenErrorMessage();
        hiddenInput();
        super.hiddenMenu();
    }

    @Override
    public void showMenu() {
        hiddenTitle(isHiddenTitle);
        super.showMenu();
    }

    public void hiddenInput() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that the wrapper is attached to.
        imm.hideSoftInputFromWindow(titleView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setRootViewPadding(boolean isRootViewPad) {
        this.isRootViewPad = isRootViewPad;
    }

    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(
                MEBCollectComm.mCurrentModule, funciton);
    }
}
