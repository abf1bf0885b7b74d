/*
 * Centred black TextView used as a placeholder item. createItemView builds one with its text
 * already set, the same as constructing it and calling setName.
 */
package com.welmenix.bocsoft.views.mainmenu.message;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 消息中心某类待办为零时，在该类分页中代替产品图标显示的提示项
 */
public class MEBMsgNoWaitTaskItem extends TextView {

    public MEBMsgNoWaitTaskItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.color_black));
    }

    public static MEBMsgNoWaitTaskItem createItemView(Context mContext, String text) {
        MEBMsgNoWaitTaskItem item = new MEBMsgNoWaitTaskItem(mContext);
        item.setText(text);
        return item;
    }

    /** 显示的提示文字 */
    public void setName(String name) {
        setText(name);
    }
}
