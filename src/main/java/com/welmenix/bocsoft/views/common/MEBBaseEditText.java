/*
 * Combines a single-line EditText and a clear icon in one horizontal bar. init builds the layout,
 * adds the field and then the icon, and wires three listeners. Gaining focus, or editing while
 * focused, calls handImageVisiable; losing focus hides the icon; tapping the icon empties the
 * field. So the icon is visible only while the field is focused and holds text.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * 带清除功能的输入框
 */
public class MEBBaseEditText extends LinearLayout {
	private Context mContext;
	private EditText editText;
	private ImageView imageView;
	private TextWatcher editTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The focus check keeps setText on an unfocused field from showing the icon.
			if (editText.isFocused()) {
				handImageVisiable();
			}
		}
	};

	public void setHint(String hintText) {
		editText.setHint(hintText);
	}

	public EditText getEditText() {
		return editText;
	}

	public Editable getText() {
		return editText.getText();
	}

	public void setText(String text) {
		editText.setText(text);
	}

	public MEBBaseEditText(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public MEBBaseEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(attrs);
	}

	private void init() {
		init(null);
	}

	/**
	 * The field and the icon must both exist before the listeners below are attached, since the
	 * listeners touch both.
	 */
	private void init(AttributeSet attrs) {
		// 初始化布局
		initLayout();
		// 初始化文本输入框
		initEditText(attrs);
		addView(editText);
		// 初始化清除按钮
		initImageView();
		addView(imageView);
		// 输入框文本更改监听器
		editText.addTextChangedListener(editTextWatcher);
		// 输入框焦点监听器
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					handImageVisiable();
				} else {
					imageView.setVisibility(GONE);
				}
			}
		});
		// 清除按钮点击事件
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});

	}

	/**
	 * 初始化清除按钮
	 */
	private void initImageView() {
		imageView = new ImageView(mContext);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(params);
		imageView.setBackgroundResource(R.drawable.pesap_gray_clear_icon);
		// Hidden at first; only the focus and text listeners reveal it.
		imageView.setVisibility(GONE);
	}

	/**
	 * 初始化布局
	 */
	private void initLayout() {
		ViewGroup.LayoutParams layou = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		setLayoutParams(layou);
		setGravity(Gravity.CENTER_VERTICAL);
		setOrientation(HORIZONTAL);
		setBackgroundResource(R.drawable.input_white_gray_bg);

	}

	/**
	 * 初始化文本输入框
	 */
	private void initEditText(AttributeSet attrs) {
		// The attrs given to this layout also go to the inner EditText, so XML attributes set on
		// this view reach the field. The one-argument constructor passes null here.
		editText = new EditText(mContext, attrs);
		// Zero width with weight 1 gives the field all the width the icon leaves over.
		LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
		params.weight = 1;
		editText.setLayoutParams(params);
		editText.setGravity(Gravity.CENTER_VERTICAL);
		editText.setTextAppearance(mContext, R.style.base_edit_text_style);
		editText.setSingleLine(true);
		editText.setPadding(MEBPublicUtils.dip2px(mContext, 6f), 0, 0, 0);
		// Removing the field's own background lets the background set in initLayout frame both
		// children.
		editText.setBackgroundResource(0);
	}

	/**
	 * 判断什么时候显示清除图标
	 */
	private void handImageVisiable() {
		// The icon shows unless MEBStringUtil.isEmptyOrNull reports the current text as empty.
		if (MEBStringUtil.isEmptyOrNull(editText.getText().toString())) {
			imageView.setVisibility(GONE);
		} else {
			imageView.setVisibility(VISIBLE);
		}
	}

}
