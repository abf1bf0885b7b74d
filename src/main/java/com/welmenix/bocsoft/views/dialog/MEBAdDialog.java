/*
 * Shows an advertisement dialog with a swipeable image pager and a row of indicator dots. The base
 * constructor first builds the content through onAddConentView and initView. After that, this
 * constructor posts message 0 with a delay of 1500 ms. When the message arrives, InitViewPager
 * hides the progress area, builds four image pages and one dot per page, and attaches the adapter
 * and page listener. While pages are swiped, the listener calls showIndex to move the red dot,
 * using currIndex to know the dot that was red before.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：广告弹出框
 */

public class MEBAdDialog extends MEBBaseDialog {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 界面
     */
    private View contentView;
    /**
     * 显示点的状态（选中和未选中）
     */
    private Drawable redDrawable;
    /**
     * Both drawables are loaded in InitViewPager. showIndex relies on that having run first.
     */
    private Drawable grayDrawable;

    // 设置底部的小点
    private LinearLayout pointLl;
    // 指示小点的集合
    private ArrayList<ImageView> circleIvs;
    // 加载数据的进度
    private LinearLayout progressLl;

    /**
     * contentView, adVp, pointLl and progressLl are set while the base constructor runs. Because
     * they have no field initializers, the values survive once this class's own initializers run.
     */
    private ViewPager adVp;

    // 当前位置
    private int currIndex = 0;

    private ArrayList<View> listViews;

    /**
     * Created without an explicit Looper, so it is bound to the thread that builds the dialog.
     * That thread must have a Looper, such as the main thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 is the delayed one posted by the constructor.
                    InitViewPager();
                    break;
                case 1:
                    try {
                        // msg.obj's string must be JSON. If parsing fails, the trace is printed
                        // and the pager is still built.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InitViewPager();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 将填充图片与布局相关联 将准备的数据中的填充图添加到布局中 设置指示小点的图片（加在布局中）
     */
    private void InitViewPager() {
        // 加载完数据后，就把进度条隐藏
        progressLl.setVisibility(View.GONE);

        // 获得红点
        redDrawable = mContext.getResources().getDrawable(R.drawable.red_point);
        // 获得灰点
        grayDrawable = mContext.getResources().getDrawable(R.drawable.gray_point);

        // Page count. Pages 0 and 2 show ad_1, and pages 1 and 3 show ad_2.
        int size = 4;

        // Each call creates new lists but appends new dots to pointLl without clearing it.
        listViews = new ArrayList<View>(size);
        circleIvs = new ArrayList<ImageView>(size);

        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(mContext);
            // 这里的添加图标，可以使用不同的添加方法，可以是资源，也可以是从网络中拿的图标，
            // 具体情况由自己的需求决定
            if (i % 2 == 0) {
                iv.setImageResource(R.drawable.ad_1);
            } else {
                iv.setImageResource(R.drawable.ad_2);
            }
            listViews.add(iv);

            // A size of 20 by 20 pixels per dot.
            FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(20, 20);// 小圆点的宽和高
            mParams.gravity = Gravity.CENTER_VERTICAL;

            ImageView item = new ImageView(mContext);
            // Only the first dot starts red, which matches setCurrentItem(0) below and the initial
            // currIndex of 0.
            if (i == 0) {
                // 初始化第一页为选中状态
                item.setImageDrawable(redDrawable);
            } else {
                item.setImageDrawable(grayDrawable);
            }
            circleIvs.add(item);
            pointLl.addView(item, mParams);
        }

        // Keeps one page on each side of the current page attached to the pager.
        adVp.setOffscreenPageLimit(1);
        adVp.setAdapter(new MyPagerAdapter(listViews));
        adVp.setCurrentItem(0);

        // 设置ViewPager的滑动监听，主要是设置点点的背景颜色的改变
        adVp.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    protected View onAddConentView() {
        // Called from the base constructor, before this class's constructor body runs.
        contentView = inflateView(R.layout.dialog_ad);
        return contentView;
    }

    @Override
    protected void initView() {
        adVp = (ViewPager) contentView.findViewById(R.id.ad_vp);
        pointLl = (LinearLayout) contentView.findViewById(R.id.ad_point_linearlayout);
        progressLl = (LinearLayout) contentView.findViewById(R.id.ad_progressbar_ll);
    }

    @Override
    protected void initData() {
        // Shows the base dialog's outside close button, which cancels the dialog.
        showCloseOutside(true);
    }

    @Override
    protected void setListener() {
    }

    /**
     * 延迟加载广告页
     *
     */
    public MEBAdDialog(Context context) {
        super(context);
        mContext = context;
        // The pager is built 1500 ms later. Until then the progress area stays visible.
        mHandler.sendEmptyMessageDelayed(0, 1500);
    }

    // ------------------------------------------------------------------------

    /**
     * 定义适配器
     *
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * The page views themselves are also the keys that instantiateItem returns.
         */
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returns no saved state, and restoreState ignores what it is given, so the pager does
            // not restore a page position here.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    // ------------------------------------------------------------------------

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swiping from page 0 to page 1 turns dot 0 gray and dot 1 red, then currIndex becomes
            // 1.
            showIndex(currIndex, position);
            currIndex = position;
        }
    }

    /**
     * 更换小点的图像
     */
    protected void showIndex(int oldPosition, int newIndex) {
        // Both indexes must be below the number of dots. With four pages these are 0 to 3.
        ImageView oldIv = circleIvs.get(oldPosition);
        oldIv.setImageDrawable(grayDrawable);

        ImageView newIv = circleIvs.get(newIndex);
        newIv.setImageDrawable(redDrawable);
    }

}
