/*
 * Shows a fixed list of ready-made views as pages of a ViewPager, one view per position. Each view
 * is added to the container when the pager asks for that page and removed when the pager releases
 * it.
 */
package com.welmenix.bocsoft.activity.business.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器：每页一个给定的视图
 */
public class MEBGuidePageAdapter extends PagerAdapter {

    private List<View> views;

    public MEBGuidePageAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so a page matches its key
        // only by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
