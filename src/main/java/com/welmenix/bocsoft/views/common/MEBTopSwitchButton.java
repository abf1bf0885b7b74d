/*
 * Two-button tab bar inflated from a layout, with one button marked selected at a time. Taps go to
 * a TopClickListener as a switch (onTopClick) or a repeat tap on the selected button (onReClick),
 * with position 0 for left and 1 for right. setMode restyles both buttons; single mode styles only
 * the left one, hides the right one and makes taps do nothing. Taps within 300 ms of the last
 * accepted one are dropped.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;

/**
 * 顶部tab按钮
 *
 */
public class MEBTopSwitchButton extends LinearLayout implements View.OnClickListener{

    public static final int MODE_RED = 1;
    public static final int MODE_BULE = 2;
    public static final int MODE_SINGLE_BULE = 3;


    private Context mContext;
    /**
     * Last value passed to setMode; onClick ignores every tap while it is MODE_SINGLE_BULE.
     */
    private int mode;
    /**
     * cur_select_view is the button currently in selected state and starts as bt_left.
     */
    private Button bt_left,bt_right,cur_select_view;
    private TopClickListener mTopClickListener;

    /**
     * Debounce window in milliseconds; lastTime holds the time of the last accepted tap.
     */
    private long delay = 300;
    private long lastTime = 0;

    public MEBTopSwitchButton(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBTopSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBTopSwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }


    private void init(){
        setFocusable(true);
        setClickable(true);
        // Inflates into this layout; the layout must contain bt_left and bt_right.
        LayoutInflater.from(mContext).inflate(R.layout.view_top_switch, this);
        bt_left = (Button)findViewById(R.id.bt_left);
        bt_right = (Button)findViewById(R.id.bt_right);
        bt_left.setOnClickListener(this);
        bt_right.setOnClickListener(this);

        bt_left.setSelected(true);
        cur_select_view= bt_left;
        setMode(MODE_BULE);
    }

    /**
     * 设置模式 通过  mode 来设置
     */
    public void setMode(int mode){
        this.mode = mode;
        int rs_bt_left = 0,rs_bt_right = 0,tv_color=0;
        boolean isSingle= false;
        if(mode == MODE_BULE){
            rs_bt_left = R.drawable.tradecancel_radiobutton_left_seletor;
            rs_bt_right= R.drawable.tradecancel_radiobutton_right_seletor;
            tv_color = R.color.text_white_blue_select;
        } else if(mode == MODE_RED){
            rs_bt_left = R.drawable.tradecancel_radiobutton_left_seletor;
            rs_bt_right= R.drawable.tradecancel_radiobutton_right_seletor;
            tv_color = R.color.text_white_blue_select;
        } else if(mode == MODE_SINGLE_BULE){
           isSingle = true;
        }
        if (!isSingle) {
            bt_left.setBackgroundResource(rs_bt_left);
            bt_right.setBackgroundResource(rs_bt_right);
            bt_left.setTextColor(getResources().getColorStateList(tv_color));
            bt_right.setTextColor(getResources().getColorStateList(tv_color));
            // Making the right button visible here lets a switch back from single mode show it
            // again.
            bt_right.setVisibility(View.VISIBLE);
        } else{
            bt_left.setTextColor(getResources().getColorStateList(R.color.color_white));
            bt_left.setBackgroundResource(R.drawable.bg_single_blue_bt);
            // INVISIBLE keeps the right button's space in the layout.
            bt_right.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Mode is checked first, so in single mode isClickLock is not called and lastTime is not
        // updated.
        if( MODE_SINGLE_BULE == mode || isClickLock()){
            return ;
        }
        // A repeat tap leaves the selection unchanged and only reports onReClick.
        if( v == cur_select_view){
            if (mTopClickListener != null){
                mTopClickListener.onReClick(cur_select_view.getText().toString() , v == bt_left ? 0:1);
            }
        } else{
            if (cur_select_view != null){
                cur_select_view.setSelected(false);
            }
            cur_select_view = (Button) v;
            cur_select_view.setSelected(true);
            if (mTopClickListener != null) {
                mTopClickListener.onTopClick(cur_select_view.getText().toString(), v == bt_left ? 0 : 1);
            }
        }
    }

    private boolean isClickLock() {
        // Only accepted taps update lastTime, repeat taps included; e.g. accepted at 1000, a tap
        // at 1200 is blocked (1300 > 1200) and one at 1300 passes and becomes the new lastTime.
        long cur = System.currentTimeMillis();
        if (lastTime + delay > cur) {
            return true;
        }
        lastTime = cur;
        return false;
    }

    public void setButtonText(String left, String right) {
        bt_left.setText(left);
        bt_right.setText(right);
    }

    /**
     * Changes the selection without calling the listener or the debounce; values other than 0 and
     * 1 are ignored.
     */
    public void setSelect(int pos) {
        if (pos == 0) {
            bt_left.setSelected(true);
            bt_right.setSelected(false);
            cur_select_view = bt_left;
        } else if(pos == 1) {
            bt_left.setSelected(false);
            bt_right.setSelected(true);
            cur_select_view = bt_right;
        }
    }

    /**
     *  获取选中位置
     * @return 返回0表示左边，非0右边
     */
    public int getSelectPos(){
        // Any selected view other than bt_left is reported as 1.
        return cur_select_view == bt_left? 0:1;
    }

    public void setTopClickListener(TopClickListener clickListener){
        this.mTopClickListener = clickListener;
    }

    /**
     * 按钮点击监听
     */
    public interface TopClickListener {
        void onTopClick(String text, int pos);
        void onReClick(String text, int pos);
    }
}
