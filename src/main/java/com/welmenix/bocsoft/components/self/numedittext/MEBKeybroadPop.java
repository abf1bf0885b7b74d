/*
 * Singleton bottom popup with a digit keypad that edits the amount of whichever EditText was last
 * bound with setEditTextView. The raw amount without separators is kept in mContentText and echoed
 * in the popup's own tv_content field; the digit, point and delete keys update both within the
 * integer and decimal limits from setAmountType. Enter formats the value with thousand separators
 * and writes it to the bound field, whose watcher reads it back through formatNum and
 * getContentText. showKeyBroad needs a bound field first, because it reads that field's text. Two
 * DecimalFormat patterns are kept in step: dfLocal for the raw value and dfShow for the displayed
 * one.
 */
package com.welmenix.bocsoft.components.self.numedittext;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 自定义键盘类
 */
public class MEBKeybroadPop extends PopupWindow implements android.view.View.OnClickListener {

	private View mContentView;
	/**
	 * Height in dp, scaled by the display density in init.
	 */
	private static final int KEYBROAD_HEIGHT = 330;
	private Context mContext;
	private EditText tv_content;
	private String mContentText = "";
	public static final int AMOUNTTYPE_13_2 = 0;
	public static final int AMOUNTTYPE_15_2 = 1;
	public static final int AMOUNTTYPE_16_2 = 2;
	private int leftNum, rightNum;
	/**
	 * Single instance kept across screens until removePop clears it.
	 */
	private static MEBKeybroadPop pop;
	private MEBKeybroadPop() {
	}
	
	private EditText editText;
	/**
	 * Both formats use DecimalFormat's default HALF_EVEN rounding, so with two decimals 1234.567
	 * becomes 1234.57 here and 1,234.57 in dfShow.
	 */
	private DecimalFormat dfLocal = new DecimalFormat("#0.00");
	private DecimalFormat dfShow = new DecimalFormat("#,##0.00");
	private MEBKeybroadPop(Context mContext) {
		super(View.inflate(mContext.getApplicationContext(), R.layout.key_layout, null));
	}

	/**
	 * The instance is created once, but every call while it is hidden inflates a new content view
	 * and re-binds the key listeners. The digit counts and the typed text are kept.
	 */
	public static MEBKeybroadPop getInstance(Context mContext) {
		if (pop == null) {
			pop = new MEBKeybroadPop(mContext);
		}
		// Content view and listeners are rebuilt only while hidden, so an open keypad is never
		// replaced under the user.
		if (!pop.isShowing()) {
			pop.init(mContext.getApplicationContext());
		}
		return pop;
	}

	private void init(Context mContext) {
		this.mContext = mContext;
		mContentView = View.inflate(this.mContext, R.layout.key_layout, null);
		pop.setContentView(mContentView);
		pop.setOutsideTouchable(true);
		pop.setFocusable(false);
		pop.setBackgroundDrawable(new BitmapDrawable());
		DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
		// 330 dp at density 2.0 gives 660 pixels; the width spans the full screen.
		setHeight((int) (KEYBROAD_HEIGHT * displayMetrics.density));
		setWidth(displayMetrics.widthPixels);

		mContentView.findViewById(R.id.key_0).setOnClickListener(this);
		mContentView.findViewById(R.id.key_1).setOnClickListener(this);
		mContentView.findViewById(R.id.key_2).setOnClickListener(this);
		mContentView.findViewById(R.id.key_3).setOnClickListener(this);
		mContentView.findViewById(R.id.key_4).setOnClickListener(this);
		mContentView.findViewById(R.id.key_5).setOnClickListener(this);
		mContentView.findViewById(R.id.key_6).setOnClickListener(this);
		mContentView.findViewById(R.id.key_7).setOnClickListener(this);
		mContentView.findViewById(R.id.key_8).setOnClickListener(this);
		mContentView.findViewById(R.id.key_9).setOnClickListener(this);
		tv_content = (EditText) mContentView.findViewById(R.id.tv_keyboard_content);
		tv_content.setInputType(InputType.TYPE_NULL);
		View key_del = mContentView.findViewById(R.id.key_del);
		key_del.setOnClickListener(this);
		key_del.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				mContentText = "";
				setEditText();
				return true;
			}
		});
		mContentView.findViewById(R.id.key_enter).setOnClickListener(this);
		mContentView.findViewById(R.id.key_point).setOnClickListener(this);
		mContentView.findViewById(R.id.key_icon).setOnClickListener(this);
	}

	private void setEditText() {
		tv_content.setText(mContentText);
		tv_content.setSelection(mContentText.length());
	}

	public void setEditTextView(EditText editText) {
		this.editText = editText;
	}

	// 记录上次点击时间
	private long currentTime = 0;

	@Override
	public void onClick(View v) {
		// 防止快速点击
		if (System.currentTimeMillis() - currentTime < 150) {
			// Clicks within 150 ms of the last accepted one end here and do not reset the timer.
			return;
		} else {
			currentTime = System.currentTimeMillis();
		}
		switch (v.getId()) {
		case R.id.key_1:
			clickNum("1");
			break;
		case R.id.key_2:
			clickNum("2");
			break;
		case R.id.key_3:
			clickNum("3");
			break;
		case R.id.key_4:
			clickNum("4");
			break;
		case R.id.key_5:
			clickNum("5");
			break;
		case R.id.key_6:
			clickNum("6");
			break;
		case R.id.key_7:
			clickNum("7");
			break;
		case R.id.key_8:
			clickNum("8");
			break;
		case R.id.key_9:
			clickNum("9");
			break;
		case R.id.key_0:
			clickNum("0");
			break;
		case R.id.key_del:
			// Delete trims the text of tv_content rather than mContentText, which brings the two
			// back in step; on empty text it only refreshes the view.
			if (!TextUtils.isEmpty(mContentText)) {
				mContentText = tv_content.getText().toString();
				mContentText = mContentText.substring(0, mContentText.length() - 1);
			}
			setEditText();
			break;
		case R.id.key_enter:
			hiddenKeyBroad();
			if (TextUtils.isEmpty(tv_content.getText().toString())) {
				editText.setText("");
			} else {
				// With two decimals, "1234.5" becomes "1,234.50"; the bound field's watcher then
				// sees the point and stores "1234.50" as its number.
				String format = dfShow.format(new BigDecimal(tv_content.getText().toString()));
				editText.setText(format);
				editText.setSelection(editText.getText().length());
			}
			break;
		case R.id.key_point:
			// The point key does nothing when no decimals are allowed or a point is already
			// present; on empty input it starts "0." so the value stays parseable.
			if (rightNum == 0) {
				return;
			}
			if (mContentText!=null && mContentText.contains(".")) {
				// 已经出现过一个小数点则不在点击
				return;
			}
			if (TextUtils.isEmpty(mContentText)) {
				mContentText = "0.";
				setEditText();
			} else {
				mContentText = tv_content.getText().append(".").toString();
				setEditText();
			}
			break;
		case R.id.key_icon:
			hiddenKeyBroad();
			break;
		}
	}

	/**
	 * 设置金额输入框的整数和小数位数(不可小于0)
	 */
	public void setAmountType(int amountType) {
		switch (amountType) {
		case AMOUNTTYPE_13_2:
			setAmountType(13, 2);
			break;

		case AMOUNTTYPE_15_2:
			setAmountType(15, 2);
			break;

		default:
			setAmountType(16, 2);
			break;

		}

	}

	/**
	 * 设置金额输入框的整数和小数位数 （不可小于0）
	 * 
	 * @param leftNum
	 *            整数位数
	 * @param rightNum
	 *            小数位数
	 */
	public void setAmountType(int leftNum, int rightNum) {
		if (leftNum < 0 || rightNum < 0) {
			throw new IllegalArgumentException("Argument error !");
		}
		// The same pair returns early and leaves both patterns unchanged.
		if (this.leftNum == leftNum && this.rightNum == rightNum) {
			return;
		}
		this.leftNum = leftNum;
		this.rightNum = rightNum;
		String patternLocal = "";
		String patternShow = "";
		// rightNum 3 gives "#0.000" and "#,##0.000"; rightNum 0 gives whole-number patterns
		// without a point.
		if (rightNum != 0) {
			for (int i = 0; i < rightNum; i++) {
				patternLocal = patternLocal + "0";
				patternShow = patternShow + "0";
			}
			patternLocal = "#0." + patternLocal;
			patternShow = "#,##0." + patternShow;
		} else {
			patternLocal = "#0";
			patternShow = "#,##0";
		}
		dfLocal.applyPattern(patternLocal);
		dfShow.applyPattern(patternShow);
	}

	public void hiddenKeyBroad() {
		dismiss();
	}

	public void showKeyBroad() {
		try {
			// Commas are stripped and the value is normalised, so "1,234.5" opens as "1234.50";
			// empty or non-numeric text makes BigDecimal throw, and the keypad opens empty.
			mContentText = editText.getText().toString();
			if (mContentText != null && mContentText.contains(",")) {
				mContentText = mContentText.replace(",", "");
			}
			mContentText = dfLocal.format(new BigDecimal(mContentText));
		} catch (Exception e) {
			mContentText = "";
		}
		tv_content.setText(mContentText);
		// 显示键盘
		showAtLocation(MEBAppContext.getInstance().getCurrentActivity()
				.getCurrentFocus().getRootView(), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 格式化字符串
	 * 
	 * @return 显示格式化数据 传入不合法 返回“”
	 */
	public String formatNum(String str) {
		String format_text = "";
		try {
			String temp;
			temp = str;
			if (str != null && str.contains(",")) {
				temp = str.replace(",", "");
			}
			// This also replaces mContentText with the raw normalised value: "1234.5" stores
			// "1234.50" and returns "1,234.50". Invalid input clears both.
			mContentText = dfLocal.format(new BigDecimal(temp));
			format_text = dfShow.format(new BigDecimal(mContentText));
		} catch (Exception e) {
			mContentText = "";
			format_text = "";
		}
		return format_text;
	}

	public String getContentText() {
		return mContentText;
	}

	private void clickNum(String keyContent) {
		boolean isLengthFull = false;
		int intLength = 0;
		if (tv_content.getText().toString().contains(".")) {

			// The integer part is the text before the point; once the decimal part has rightNum
			// digits, further digits are refused, e.g. "12.34" with two decimals.
			String[] str = tv_content.getText().toString().split("\\.");
			intLength = str[0].length();

			if (str.length >= 2) {
				if (str[1].length() >= rightNum) {
					isLengthFull = true;
				}
			}
		} else {
			intLength = tv_content.getText().length();
		}
		// A full integer part blocks digits only while no point has been typed, because tv_content
		// then has the same length as its integer part.
		if (intLength >= leftNum) {
			if (tv_content.getText().length() == intLength) {
				isLengthFull = true;
			}
		}

		if (!isLengthFull) {
			// A lone "0" is replaced by the next digit, so pressing "0" then "5" gives "5", not
			// "05".
			if (!"0".equals(mContentText)) {
				mContentText = tv_content.getText().append(keyContent).toString();
			} else {
				mContentText = keyContent;
			}

			setEditText();
		}
	}

	/**
	 * After this, the next getInstance builds a new popup and content view.
	 */
	public static void removePop() {
		pop = null;
	}

}
