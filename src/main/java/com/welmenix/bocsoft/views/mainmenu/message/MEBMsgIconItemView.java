/*
 * Builds a message-center tile from the view_msg_icon_item layout: an icon, a count and a name. A
 * click anywhere on the tile goes to a listener, together with the tile's action string. Every
 * constructor inflates the layout into the view itself, so construction must finish before any
 * setter runs. The action and the wait-task flag are only stored; the flag is kept and returned
 * for callers and has no effect on the display.
 */
package com.welmenix.bocsoft.views.mainmenu.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 消息中心 图标处的item显示
 */
public class MEBMsgIconItemView extends RelativeLayout {

    private Context mContext;
    private TextView tv_count;
    private TextView tv_name;
    private ImageView iv_icon;
    private String action;
    private int mWaitTaskFlag;

    /**
     * Stays null until setItemClickListener is called; until then the click handler set up in init
     * drops clicks without doing anything.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(String action, MEBMsgIconItemView itemview);
    }

    public MEBMsgIconItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public MEBMsgIconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBMsgIconItemView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Inflates with this view as root, so findViewById finds the three children on this view
     * itself; each constructor calls this before returning.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_msg_icon_item, this);
        tv_count = (TextView) findViewById(R.id.tv_count);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (itemClickListener != null) {
                    // Passes whatever action was last given to setAction, which is null if it was
                    // never set.
                    itemClickListener.onItemClick(action, MEBMsgIconItemView.this);
                }
            }
        });
    }

    /**
     * ids is a drawable resource applied as the icon background and name is a string resource id,
     * while count is literal text.
     */
    public void updateView(int ids, String count, int name) {
        iv_icon.setBackgroundResource(ids);
        tv_count.setText(count);
        tv_name.setText(name);
    }

    public void setCount(String count) {
        tv_count.setText(count);
    }

    /**
     * Sets the background, not the image source, in the same way as updateView.
     */
    public void setIcon(int ImageResourceId) {
        iv_icon.setBackgroundResource(ImageResourceId);
    }

    public void setName(int TextResourceId) {
        tv_name.setText(TextResourceId);
    }

    public void setWaitTaskFlag(int mWaitTaskFlag) {
        this.mWaitTaskFlag = mWaitTaskFlag;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getWaitTaskFlag() {
        return mWaitTaskFlag;
    }

    public static MEBMsgIconItemView createItemView(Context mContext, int drawableResId,
                                                    String name, int productNameResId) {
        MEBMsgIconItemView item = new MEBMsgIconItemView(mContext);
        return item;
    }

}
