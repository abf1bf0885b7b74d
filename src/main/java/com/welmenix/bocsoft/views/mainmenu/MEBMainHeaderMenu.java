/*
 * Shows four header images in a fixed layout and turns a tap on any of them into a position from 0
 * to 3 passed to a HeaderMenuSelectedListener. init inflates the layout, wires all four images to
 * one click listener and records them in headerViews in the same order as those positions. The
 * images can be set together from resource ids or drawables, and setMenuDrawableAlpha fades one
 * image by its position.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;

import java.util.ArrayList;
import java.util.List;

public class MEBMainHeaderMenu extends LinearLayout {
    private ImageView iv_menu_header_one;
    private ImageView iv_menu_header_two;
    private ImageView iv_menu_header_three;
    private ImageView iv_menu_header_four;
    private Context mContext;
    private List<View> headerViews;

    public MEBMainHeaderMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBMainHeaderMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBMainHeaderMenu(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.main_menu_header_menu_layout, this);
        iv_menu_header_one = (ImageView) findViewById(R.id.iv_menu_header_one);
        iv_menu_header_two = (ImageView) findViewById(R.id.iv_menu_header_two);
        iv_menu_header_three = (ImageView) findViewById(R.id.iv_menu_header_three);
        iv_menu_header_four = (ImageView) findViewById(R.id.iv_menu_header_four);
        // mClickListener is declared further down, but field initializers run before the
        // constructor body, so it is already set when init runs.
        iv_menu_header_one.setOnClickListener(mClickListener);
        iv_menu_header_two.setOnClickListener(mClickListener);
        iv_menu_header_three.setOnClickListener(mClickListener);
        iv_menu_header_four.setOnClickListener(mClickListener);
        // The order here defines each index: 0 is the first image and 3 the fourth, matching the
        // positions the click listener reports.
        headerViews = new ArrayList<View>();
        headerViews.add(iv_menu_header_one);
        headerViews.add(iv_menu_header_two);
        headerViews.add(iv_menu_header_three);
        headerViews.add(iv_menu_header_four);
    }

    public void setMenuDrawable(int oneDrawable, int twoDrawable, int threeDrawable, int fourDrawable) {
        iv_menu_header_one.setBackgroundResource(oneDrawable);
        iv_menu_header_two.setBackgroundResource(twoDrawable);
        iv_menu_header_three.setBackgroundResource(threeDrawable);
        iv_menu_header_four.setBackgroundResource(fourDrawable);
    }

    public void setMenuDrawableAlpha(int pos, float alpha) {
        // A pos of 4 or more is ignored; for example, pos 2 sets the alpha of the third image.
        if (headerViews != null && pos < headerViews.size()) {
            headerViews.get(pos).setAlpha(alpha);
        }
    }

    public void setMenuDrawable(Drawable oneDrawable, Drawable twoDrawable, Drawable threeDrawable, Drawable fourDrawable) {
        iv_menu_header_one.setBackgroundDrawable(oneDrawable);
        iv_menu_header_two.setBackgroundDrawable(twoDrawable);
        iv_menu_header_three.setBackgroundDrawable(threeDrawable);
        iv_menu_header_four.setBackgroundDrawable(fourDrawable);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // An id that matches none of the four images leaves -1, and that value is still passed
            // to the listener.
            int position = -1;
            switch (v.getId()) {
                case R.id.iv_menu_header_one:
                    position = 0;
                    break;
                case R.id.iv_menu_header_two:
                    position = 1;
                    break;
                case R.id.iv_menu_header_three:
                    position = 2;
                    break;
                case R.id.iv_menu_header_four:
                    position = 3;
                    break;

                default:
                    break;
            }
            // Taps are dropped until setOnHeaderMenuSelectedListener is called, because the
            // listener field starts out null.
            if (mHeaderMenuSelectedListener != null) {
                mHeaderMenuSelectedListener.onHeaderMenuSelected(position);
            }

        }
    };
    private HeaderMenuSelectedListener mHeaderMenuSelectedListener;

    public void setOnHeaderMenuSelectedListener(HeaderMenuSelectedListener mSelectedListener) {
        mHeaderMenuSelectedListener = mSelectedListener;
    }

    public static interface HeaderMenuSelectedListener {
        public void onHeaderMenuSelected(int position);
    }
}
