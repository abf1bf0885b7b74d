/*
 * A single process-wide digit keypad popup, shown at the bottom of the current activity, that
 * edits whichever password field last called show. Each digit key appends its digit to that
 * field's text, and the delete key removes the last character. The enter and icon keys close the
 * popup, and the decimal point key and the content text view are hidden. Because the instance is
 * static and built from the application context, every field shares it, and only the most recently
 * bound target receives keys.
 */
package com.welmenix.bocsoft.components.self.passedittext;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.R;

/**
 * 密码输入用的数字键盘（全应用一个），输入写到当前绑定的密码框
 */
public class MEBPassKeybroadPop extends PopupWindow implements View.OnClickListener {

    private static final int KEYBROAD_HEIGHT = 330;
    private static final int[] DIGIT_KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static MEBPassKeybroadPop pop;
    private MEBPassEdittext editText;

    private MEBPassKeybroadPop(Context context) {
        super(View.inflate(context, R.layout.key_layout, null));
        View content = getContentView();
        for (int id : DIGIT_KEYS) {
            content.findViewById(id).setOnClickListener(this);
        }
        content.findViewById(R.id.key_del).setOnClickListener(this);
        content.findViewById(R.id.key_enter).setOnClickListener(this);
        content.findViewById(R.id.key_icon).setOnClickListener(this);
        content.findViewById(R.id.key_point).setVisibility(View.INVISIBLE);
        content.findViewById(R.id.tv_keyboard_content).setVisibility(View.GONE);
        // 不抢焦点，按键事件仍交给密码框
        setFocusable(false);
        setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup close it.
        setBackgroundDrawable(new ColorDrawable());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The height is in dp scaled by the screen density, so with density 2 the popup is 660
        // pixels tall; the width spans the full screen.
        setHeight((int) (KEYBROAD_HEIGHT * dm.density));
        setWidth(dm.widthPixels);
    }

    public static MEBPassKeybroadPop getInstance(Context context) {
        if (pop == null) {
            pop = new MEBPassKeybroadPop(context.getApplicationContext());
        }
        return pop;
    }

    /**
     * 为密码框弹出键盘
     */
    void show(MEBPassEdittext target) {
        editText = target;
        // The target is rebound even when the popup is already showing, so focusing another field
        // moves input there without reopening it. A target whose context is not an Activity is
        // bound, but the popup is not displayed.
        if (!isShowing() && target.getContext() instanceof Activity) {
            showAtLocation(((Activity) target.getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int id = v.getId();
        for (int i = 0; i < DIGIT_KEYS.length; i++) {
            if (DIGIT_KEYS[i] == id) {
                // DIGIT_KEYS runs from key_0 to key_9, so the array index is the digit; for
                // example key_7 sits at index 7 and appends 7.
                text.append(String.valueOf(i));
                return;
            }
        }
        if (id == R.id.key_del) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else {
            // Any other registered key, which here means enter or the icon key, closes the keypad.
            dismiss();
        }
    }
}
