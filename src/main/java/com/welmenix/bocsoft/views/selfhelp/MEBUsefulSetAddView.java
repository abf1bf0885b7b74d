/*
 * Inflates view_useful_set_add with this RelativeLayout as the parent and adds no behaviour of its
 * own; its children are reached by their ids in that layout.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;

/**
 * 常用设置添加页布局：输入框、字数提示和提交按钮，由 MEBUsefulSetFragment 查找并绑定
 */
public class MEBUsefulSetAddView extends RelativeLayout {

    public MEBUsefulSetAddView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_useful_set_add, this);
    }
}
