/*
 * Builds one header cell for a horizontally scrolling table from a view model. The cell takes its
 * width from the model, fills the full height, shows the model's title and can apply bold text and
 * gravity. Only a clickable model shows the sort icon; otherwise the icon is hidden and the cell
 * is disabled. Callers then set the icon through setSort, which also stores the state that getSort
 * reports.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;

/**
 * Description: 横向滚动头部内容显示view
 */
public class MEBHorVerScrollTitleItemView extends LinearLayout {

    private TextView textTitle;

    private ImageView imageSort;

    private int sort;

    private Context mContext;

    public MEBHorVerScrollTitleItemView(Context context, MEBHorVerScrollViewModel model) {
        super(context);
        this.mContext = context;
        initView(model);
    }

    private void initView(MEBHorVerScrollViewModel model) {
        // With this as root, the layout is attached and inflate returns this view, so the params
        // below size the cell itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hor_ver_scroll_title, this);

        LayoutParams params = new LayoutParams(model.getWidth(), LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);

        textTitle = (TextView) view.findViewById(R.id.text_hor_ver_scroll_title);
        imageSort = (ImageView) view.findViewById(R.id.image_sort_icon);

        textTitle.setText(model.getTitle());

        if (model.isClick()) {
            imageSort.setVisibility(VISIBLE);
        } else {
            imageSort.setVisibility(GONE);
            setEnabled(false);
        }

        if (model.isBold()){
            MEBPublicUtils.blodChineseText(textTitle);
        }

        // -1 keeps the layout's own gravity; any other value is passed to the title row as Gravity
        // flags.
        if (model.getGravity() != -1){
            LinearLayout llLayout = (LinearLayout) findViewById(R.id.ll_title);
            llLayout.setGravity(model.getGravity());
        }
    }

    public void setTitle(String text) {
        this.textTitle.setText(text);
    }

    public void setSort(int sort) {
        this.sort = sort;
        // 0, 1 and 2 each pick one of three sort icons; any other value is stored but keeps the
        // current icon.
        if (sort == 0){
            imageSort.setBackgroundResource(R.drawable.down_and_up_sort);
        } else if (sort == 1){
            imageSort.setBackgroundResource(R.drawable.down_up_sort);
        } else if (sort == 2){
            imageSort.setBackgroundResource(R.drawable.up_down_sort);
        }
    }

    /**
     * Returns 0 if setSort was never called, even though no icon has been set then.
     */
    public int getSort(){
        return sort;
    }

    public void setTextColor(int color){
        textTitle.setTextColor(color);
    }

}
