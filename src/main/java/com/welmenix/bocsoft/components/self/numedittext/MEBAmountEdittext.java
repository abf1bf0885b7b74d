/*
 * Amount field that replaces the system keyboard with the shared MEBKeybroadPop popup. A touch
 * sets the input type to TYPE_NULL and takes focus, then posts a message whose handler shows the
 * popup after the touch is handled; the popup writes its result back with setText. Every text
 * change goes through a watcher that strips thousand separators into numText, or asks the popup to
 * format bare digits, and then notifies the delegator. Losing focus, detaching or pressing back
 * hides the popup. Once a caller uses setInputType, the custom keyboard path is bypassed and the
 * field behaves like a plain EditText.
 */
package com.welmenix.bocsoft.components.self.numedittext;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welmenix.bocsoft.global.MEBAppContext;

/**
 * 使用自定义数字键盘输入金额的EditText
 */
public class MEBAmountEdittext extends EditText implements View.OnTouchListener, View.OnFocusChangeListener {

	/**
	 * Popup shared by every instance of this field; showKeyBroad binds it to this field and its
	 * digit counts before showing it.
	 */
	private MEBKeybroadPop keyPop;
	/**
	 * Set only by the public setInputType override; the internal calls in onTouch use
	 * super.setInputType, so they never set it.
	 */
	private boolean isCallSetInputType;
	public static final int AMOUNTTYPE_13_2 = 0;
	public static final int AMOUNTTYPE_15_2 = 1;
	public static final int AMOUNTTYPE_16_2 = 2;
	/**
	 * Digit limits pushed into the popup before each show and each reformat, because the popup
	 * keeps a single pair for all fields.
	 */
	private int leftNum = 16, rightNum = 2;
	private boolean isKeyBroadShow;

	@Override
	public void setInputType(int type) {
		isCallSetInputType = true;
		super.setInputType(type);
	}

	/**
	 * 设置金额输入框的整数和小数位数(不可小于0)
	 */
	public void setAmountType(int amountType) {
		// Codes outside the three constants are rejected here, so the default branch below only
		// handles AMOUNTTYPE_16_2.
		if (amountType != AMOUNTTYPE_13_2 && amountType != AMOUNTTYPE_15_2 && amountType != AMOUNTTYPE_16_2) {
			throw new IllegalArgumentException("参数错误");
		}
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
	 * 获得数字内容
	 */
	public String getNumText(){
		return numText;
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
		this.leftNum = leftNum;
		this.rightNum = rightNum;
		if (keyPop != null) {
			keyPop.setAmountType(leftNum, rightNum);
		}
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection inputConnection;
		// While the custom keyboard is active, the system soft input is hidden each time an input
		// connection is created.
		if (isCallSetInputType) {
			inputConnection = super.onCreateInputConnection(outAttrs);
		} else {
			inputConnection = super.onCreateInputConnection(outAttrs);
			if (getContext() != null) {
				InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
				}
			}
		}
		return inputConnection;
	}

	private String numText = "";
	private MEBEdittextDelegator mDelegator;
	public MEBAmountEdittext(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MEBAmountEdittext(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MEBAmountEdittext(Context context) {
		super(context);
		init();
	}

	private void init() {
		keyPop = MEBKeybroadPop.getInstance(MEBAppContext.getInstance().getCurrentActivity());
		if (!keyPop.isShowing()) {
			keyPop.setEditTextView(this);
		}
		setOnTouchListener(this);
		setOnFocusChangeListener(this);
		setLongClickable(false);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isCallSetInputType) {
					showKeyBroad();
				}
			}
		});
		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (keyPop != null) {
					numText = keyPop.getContentText();
				// numText ends up as the amount without separators: text that has a comma or point
				// only loses its commas, e.g. "1,234.50" gives "1234.50".
				if (TextUtils.isEmpty(s.toString())) {
					numText = "";
				} else {
					String mText = s.toString();
					if (mText.contains(",") || mText.contains(".")) {
						numText = mText.replace(",", "");
					} else {
						// True only for text of at most three characters when no decimals are
						// allowed. Any other bare text is formatted by the popup and written back,
						// which reruns this watcher with a value that has a point or comma, or is
						// empty, so the recursion stops. With two decimals, "12" becomes "12.00".
						if (mText.length() <= 3 && (mText.length() > 3 || rightNum == 0)) {
							numText = mText;
						}else{
							if (keyPop != null) {
								keyPop.setAmountType(leftNum, rightNum);
							}
							String formatNum = keyPop.formatNum(mText);
							setText(formatNum);
						}
					}
				} 
				}
				if (mDelegator != null) {
					mDelegator.onTextChange();
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isCallSetInputType) {
			return super.onKeyDown(keyCode, event);
		} else {
			// Back closes an open popup and consumes the key instead of leaving the screen.
			if (keyCode == KeyEvent.KEYCODE_BACK && keyPop != null && keyPop.isShowing()) {
				hiddenKeyBroad();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!isCallSetInputType) {
			if (!hasFocus) {
				hiddenKeyBroad();
			}
		}
	}

	public boolean isKeyBroadShow() {
		return isKeyBroadShow;
	}

	private void showKeyBroad() {
		// The popup opens only while it is closed and this field is visible; this field's limits
		// and target are copied into the shared popup first.
		if (keyPop != null && !keyPop.isShowing() && getVisibility() == VISIBLE) {
			keyPop.setAmountType(leftNum, rightNum);
			keyPop.setEditTextView(this);
			keyPop.showKeyBroad();
			isKeyBroadShow = true;
			
			if(mDelegator != null){
				mDelegator.onKeyboardShow();
			}
		}
		
	}

	public void hiddenKeyBroad() {
		if (keyPop != null) {
			if (keyPop.isShowing()) {
				isKeyBroadShow = false;
				keyPop.hiddenKeyBroad();
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Only a focused field hides the popup on detach, so detaching an unfocused field leaves
		// the popup open.
		if (hasFocus()) {
			hiddenKeyBroad();
		}
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isCallSetInputType) {
			return super.onTouchEvent(event);
		} else {
			// Default handling still runs for focus and cursor placement, but the event is always
			// reported as consumed.
			super.onTouchEvent(event);
			return true;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!isCallSetInputType) {
			// TYPE_NULL during focus and touch handling keeps the system keyboard closed. The
			// posted message shows the popup after this touch returns, and TYPE_CLASS_TEXT is then
			// restored with the cursor at the end.
			super.setInputType(InputType.TYPE_NULL);
			requestFocus();
			requestFocusFromTouch();
			mHandler.sendEmptyMessage(0);
			onTouchEvent(event);
			super.setInputType(InputType.TYPE_CLASS_TEXT);
			super.setSelection(getText().length());
			return true;
		}
		return false;
	}

	/** 延时显示键盘 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Created with the no-argument Handler constructor, so messages run on the looper of
			// the thread that built the view.
			if (msg.what == 0) {
				showKeyBroad();
				setCursorVisible(true);
			}
		};
	};
	public interface MEBEdittextDelegator {

		void onKeyboardShow();

		void onTextChange();

	}

	public void setEdittextDelegator(MEBEdittextDelegator mDelegator) {
		this.mDelegator = mDelegator;
	}

}
