/*
 * Binds one welcome page that shows two images with captions and opens MEBGuideActivity when
 * either image is tapped. The constructor inflates the layout and attaches both click listeners
 * once. setData later fills the views and stores the page index, which the listeners read at click
 * time, so rebinding with a new index changes where the taps lead.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.models.business.welcome.MEBWelcomeViewPagerModel;

/**
 * 欢迎页引导页面item的自定义View
 */

public class MEBWelcomeViewPagerItemView extends LinearLayout {
    private View view;
    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView leftText;
    private TextView rightText;
    private Context mContext;
    /**
     * Page position set by setData; it stays 0 until setData is called.
     */
    private int index;

    public MEBWelcomeViewPagerItemView(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();

    }

    private void initView() {
        //初始化视图
        view = LayoutInflater.from(mContext).inflate(
                R.layout.item_welcome_viewpager, this, true);
        leftImageView = (ImageView) view.findViewById(R.id.welcome_viewpager_item_left_imageview);
        rightImageView = (ImageView) view.findViewById(R.id.welcome_viewpager_item_right_imageview);
        leftText = (TextView) view.findViewById(R.id.welcome_viewpager_item_left_textview);
        rightText = (TextView) view.findViewById(R.id.welcome_viewpager_item_right_textview);
    }

    private void setListener() {
        /**实现图片点击事件，进入相应引导页*/
        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MEBGuideActivity.class);
                // Maps the page to an odd guide number, 2 × index + 1: page 0 gives 1 and page 2
                // gives 5. The right image gets the next even number.
                intent.putExtra("guide_index", index * 2 + 1);
                mContext.startActivity(intent);
            }
        });
        rightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MEBGuideActivity.class);
                intent.putExtra("guide_index", index * 2 + 2);
                mContext.startActivity(intent);
            }
        });
    }

    public void setData(MEBWelcomeViewPagerModel viewpagerBean, int index) {
        this.index = index;
        leftImageView.setImageResource(viewpagerBean.getLeftDrawableRId());
        rightImageView.setImageResource(viewpagerBean.getRightDrawableRId());
        leftText.setText(viewpagerBean.getLeftText());
        rightText.setText(viewpagerBean.getRightText());
    }
}
