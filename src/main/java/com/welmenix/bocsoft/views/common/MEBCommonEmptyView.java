/*
 * Shows a failure hint by inflating a shared fail layout into itself and keeping its hint
 * TextView. The hint text comes from the CommonEmptyView XML attribute or from setFailText. The
 * XML constructors inflate before reading attributes, because setting the text needs the hint view
 * to exist.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBCommonEmptyView extends RelativeLayout {

	private Context mContext;
	private TextView fail_hint;

    public MEBCommonEmptyView(Context context) {
        super(context);
        this.mContext = context;
        init();

    }

    public MEBCommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
        getSelfDefinedAttrs(context,attrs);
    }

    public MEBCommonEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
        getSelfDefinedAttrs(context,attrs);
    }


    private void getSelfDefinedAttrs(Context context, AttributeSet attrs) {

        TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);



        // Only attributes set in the XML or style are visited, so without the hint attribute the
        // layout's own text stays.
        int indexCount=a.getIndexCount();
        for (int i = 0; i <indexCount ; i++) {
            int attr = a.getIndex(i);
            switch (attr){
                // first attribute of CommonEmptyView: the hint text
                case  0:
                    setFailText(a.getText(attr));
                    break;
            }
        }

        // Returns the TypedArray for reuse, so it must not be read after this.
        a.recycle();
    }

    private void init() {

        LayoutInflater.from(mContext).inflate(R.layout.common_fail_view,this);
        fail_hint = (TextView) findViewById(R.id.fail_hint);

    }

    public void setFailText(CharSequence errMsg){
        // A full-width comma is appended, so "Load failed" shows as "Load failed，"; a null message
        // shows as "null，".
        fail_hint.setText(errMsg+"，");
    }

}
