/*
 * Shows short messages through one shared toast with a custom layout, centred on screen. Reusing
 * the instance means each call replaces the text of the previous message. The constructor inflates
 * toast_message and keeps its text view. setText renders the string as HTML into that view, and
 * the static methods create the toast lazily, set the text and show it.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.R;

/**
 * 创建单例的Toast
 */
public class MEBSingleToastUtils extends Toast {
	private MEBSingleToastUtils (Context context){
		super(context);
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.toast_message,null);
		mTextView = (TextView) view.findViewById(R.id.textView_message);
		// 添加View视图
		this.setView(view);
		// 调整位置显示在屏幕中央
		this.setGravity(Gravity.CENTER,0,0);
	}
	
	private TextView mTextView;
	
	public void setText(String str){
		// The string is parsed as HTML, so tags in the message are rendered and raw < or &
		// characters are read as markup.
		mTextView.setText(Html.fromHtml(str));
}
	/**
	 * One shared instance, built from the application context of the first context passed in.
	 */
	public static MEBSingleToastUtils toast;

	public static void show(Context context, String text) {
		// Null, empty and the literal text "null" are skipped, and in that case the shared toast
		// is not created.
		if (text == null || text.length()<=0 || text.equals("null")) {
			return;
		}else {
			if(toast == null){   			
				toast = new MEBSingleToastUtils(context.getApplicationContext());
			}			
			toast.setText(text);
			 toast.show();
		}
		
    }
	
    /**
     * Unlike show, this does no empty check, and string concatenation turns a null argument into
     * the word null in the text.
     */
    public static void showandColor(Context context,String text,String colortxt) {
    	if(toast == null){   			
				toast = new MEBSingleToastUtils(context.getApplicationContext());
			}			
			toast.setText(text+"\n"+colortxt);   				
			toast.show();
    }

}
