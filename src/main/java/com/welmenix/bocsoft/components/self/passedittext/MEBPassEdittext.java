/*
 * An EditText for PIN entry that never opens the system soft keyboard. Instead it shows the shared
 * popup digit keypad whenever it gains focus or is clicked, and hides the keypad when focus
 * leaves. The popup writes digits straight into this field's text, so getInputText reads back
 * exactly what was typed. getEncryptText passes that text, together with the caller's random value
 * and session id, to BOCMAKeyPinSecurity, and returns an empty string when nothing was typed.
 */
package com.welmenix.bocsoft.components.self.passedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.welmenix.device.key.BOCMAKeyPinSecurity;

/**
 * 密码输入框：取得焦点或点击时弹出应用自己的数字键盘，取值时按随机数和会话号加密
 */
public class MEBPassEdittext extends EditText {

    public MEBPassEdittext(Context context) {
        super(context);
        init();
    }

    public MEBPassEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MEBPassEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The system keyboard stays closed on focus so input can only come through the popup, and
        // long press is turned off so it does not start text selection.
        setShowSoftInputOnFocus(false);
        setLongClickable(false);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks after the field already has focus reopen the keypad, for example after
                // the enter key has closed it.
                MEBPassKeybroadPop.getInstance(getContext()).show(MEBPassEdittext.this);
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // 触摸模式下第一次点击只取得焦点、不触发点击，所以取得焦点时也弹出键盘
        if (focused) {
            MEBPassKeybroadPop.getInstance(getContext()).show(this);
        } else {
            hiddenKeyBroad();
        }
    }

    /**
     * 输入显示为圆点
     */
    public void setInputTypePassword() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with a single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public boolean isKeyBroadShow() {
        MEBPassKeybroadPop pop = MEBPassKeybroadPop.getInstance(getContext());
        return pop.isShowing();
    }

    public void hiddenKeyBroad() {
        MEBPassKeybroadPop.getInstance(getContext()).dismiss();
    }

    /**
     * 明文输入
     */
    public String getInputText() {
        return getText().toString();
    }

    /**
     * 按随机数和会话号加密的输入，未输入时为""
     */
    public String getEncryptText(String random, String sessionId) {
        String input = getInputText();
        // Empty input returns here, so the encryption call is never made for it.
        if (input.length() == 0) {
            return "";
        }
        return new String(BOCMAKeyPinSecurity.encryptWithKeyPin(input, random, sessionId));
    }
}
