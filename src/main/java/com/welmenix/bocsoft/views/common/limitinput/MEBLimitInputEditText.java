/*
 * Wraps an EditText with a counter label and caps its text at a maximum measured by
 * MEBPublicUtils.getStringLength, 400 unless setMaxLength changes it. A TextWatcher measures the
 * text after every change; when it runs over the cap, it cuts characters from the end until the
 * text fits, puts the cursor back, and refreshes the "count/max" label. Callers read, clear and
 * hint the input through this wrapper, and can close the soft keyboard when the field has focus.
 */
package com.welmenix.bocsoft.views.common.limitinput;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/**
 * Description : This is a limit input EditText View
 */

public class MEBLimitInputEditText extends LinearLayout{
    // MemberVar
    private Context mContext;
    private EditText mLeaveMsgEdit;//自定义EditText
    private TextView textNumTv;//Tips,显示字数
    /**
     * Upper bound compared against getStringLength, not against the raw character count; the
     * counter label also shows it.
     */
    private int MAX_LENGTH = 400;
    private int msgLength;


    public MEBLimitInputEditText(Context context) {
        super(context);
        mContext=context;
        init();
    }

    public MEBLimitInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public MEBLimitInputEditText(Context context,  AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    public void setMaxLength(int max_length){
        // The label is reset to "0/max" whatever text is already in the field; it is corrected on
        // the next edit.
        MAX_LENGTH=max_length;
        changTips(0);
    }

    public void setHint(String hint){
        mLeaveMsgEdit.setHint(hint);
    }

    private void init(){
        // Inflating into this must come first, because the findViewById calls below look inside
        // the inflated layout.
        LayoutInflater.from(mContext).inflate(R.layout.limit_input_edittext_view, this);
        LinearLayout.LayoutParams collSlidlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(collSlidlayoutParams);
        textNumTv=(TextView)findViewById(R.id.tv_text_num);
        mLeaveMsgEdit =(EditText)findViewById(R.id.edit_input_leavemsg);
        mLeaveMsgEdit.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                Editable editable= mLeaveMsgEdit.getText();
                // Measured with getStringLength on the whole current text, so the cap applies to
                // the result of each edit rather than to the inserted characters alone.
                int len=MEBPublicUtils.getStringLength(editable.toString());
                if(len>MAX_LENGTH){
                    // The cursor end is saved before setText, because setText moves the selection.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();

                    //截取新字符串
                    for(int index=1;str.length()-index > 0;index++){
                        String newStr = str.substring(0,str.length()-index);
                        int sublen=MEBPublicUtils.getStringLength(newStr);
                        if(sublen<=MAX_LENGTH){
                            // setText fires this watcher again; that nested pass sees text that
                            // fits and updates the label itself.
                            mLeaveMsgEdit.setText(newStr);
                            editable = mLeaveMsgEdit.getText();
                            int newLen = editable.length();
                            // The old cursor position can lie past the shortened text, so it is
                            // clamped to the new end.
                            if(selEndIndex>newLen){
                                selEndIndex= editable.length();
                            }
                            Selection.setSelection(editable, selEndIndex);
                            changTips(sublen);
                            return;
                        }
                    }
                }
                changTips(len);
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            public void afterTextChanged(Editable s){}
        });
    }

    /**
     * Tips
     * @param len
     */
    private void changTips(int len){
        String s=len+"/"+MAX_LENGTH;
        // Only an exact match with the maximum turns the "max" part red (opaque 0xffff0000), e.g.
        // "400/400". Any other length, including an over-limit one, is shown as plain text.
        if(len==MAX_LENGTH){
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ForegroundColorSpan(0xffff0000),s.indexOf('/')+1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textNumTv.setText(ss);
        }else{
            textNumTv.setText(s);
        }
    }

    /**
     * 获得输入的信息
     * @return
     */
    public String getInputContent(){
        return mLeaveMsgEdit.getText().toString();
    }

    /**
     * 清除填写的内容
     */
    public void clearInputContent(){
        if(mLeaveMsgEdit!=null){
            mLeaveMsgEdit.setText("");
        }
    }

    public void hideSoftInputFromWindow(){
        // The keyboard is hidden only when this field has focus, using this view's window token.
        if(mLeaveMsgEdit.isFocused()){
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getApplicationWindowToken(),0);
        }
    }

}
