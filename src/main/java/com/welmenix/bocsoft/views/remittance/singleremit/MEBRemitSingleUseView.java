/*
 * Shows a 300dp-wide panel for choosing or typing a remittance purpose: a list of saved purposes,
 * a text box held to 200 characters with a live counter, a "save as common purpose" checkbox and a
 * submit button. The owner registers a RemitUseViewCallBack, fills the list through setData and
 * picks the add or modify layout. Each user action is passed to that callback. The checkbox keeps
 * the saveUse flag, which is sent with every submit along with the trimmed text and a validation
 * message that stays empty when the text passes the check.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.MEBRemitCommonMethod;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.List;

public class MEBRemitSingleUseView extends LinearLayout implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private ListView lv_remit_use;
	private LinearLayout ll_use_input;
	private ImageView iv_divider;

	private RelativeLayout rl_enter_use_set;
	private TextView tv_enter_use_set;
	private TextView tv_input_use_words;
	private TextView tv_use_notify;

	private Button btn_sub_use;
	private EditText et_input_use;

	private CheckBox cb_save_use;
	private TextView tv_save_common_use;

	/**
	 * Upper limit used both to cut down typed text and as the second number in the counter label.
	 */
	private int DETAULT_MAX_WORD_NUM = 200;// 用途最大输入字数
	private MEBRemitAccListAdapter adapter;
	/**
	 * Save flag sent with each submit: "0" when the checkbox was ticked over non-empty text, "1"
	 * otherwise.
	 */
	private String saveUse = "1";

	private MEBRemitCommonMethod remitCommonMethod;

	/**
	 * Builds the whole view at once, so a callback can be attached any time after construction.
	 */
	public MEBRemitSingleUseView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		View.inflate(mContext, R.layout.view_remit_use, this);
		lv_remit_use = (ListView) findViewById(R.id.lv_remit_use);
		ll_use_input = (LinearLayout) findViewById(R.id.ll_use_input);

		btn_sub_use = (Button) findViewById(R.id.btn_sub_use);
		rl_enter_use_set = (RelativeLayout) findViewById(R.id.rl_enter_use_set);

		tv_enter_use_set = (TextView) findViewById(R.id.tv_enter_use_set);
		tv_input_use_words = (TextView) findViewById(R.id.tv_input_use_words);
		tv_use_notify = (TextView) findViewById(R.id.tv_use_notify);
		iv_divider = (ImageView) findViewById(R.id.iv_divider);
		// The 10 is applied as a format argument by getString itself, so the outer String.format
		// receives no further arguments.
		tv_use_notify.setText(String.format(mContext.getResources().getString(
				R.string.enter_use_notify, 10)));

		et_input_use = (EditText) findViewById(R.id.et_input_use);

		cb_save_use = (CheckBox) findViewById(R.id.cb_save_use);
		tv_save_common_use = (TextView) findViewById(R.id.tv_save_common_use);

		remitCommonMethod = new MEBRemitCommonMethod(mContext);

		adapter = new MEBRemitAccListAdapter(mContext);
		lv_remit_use.setAdapter(adapter);

		btn_sub_use.setOnClickListener(this);
		tv_enter_use_set.setOnClickListener(this);
		cb_save_use.setOnClickListener(this);
		lv_remit_use.setOnItemClickListener(this);

		// The watcher rewrites the field, so it must be attached to the same EditText whose text
		// it reads.
		et_input_use.addTextChangedListener(useInputWatcher);
		// Only gaining focus is reported; losing focus raises no callback.
		et_input_use.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (remitUseViewCallBack != null) {
						remitUseViewCallBack.onGetFocus();
					}
				}
			}
		});

		// Fixes the panel at 300dp wide and full parent height whatever the inflated layout asks
		// for.
		LayoutParams layoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(mContext, 300),
				LinearLayout.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(layoutParams);
	}

    private TextWatcher useInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence str, int start, int before, int count) {

            String inputAddress = str.toString();

            // Runs each edit through getAppointLengthString with the 200 limit; a non-empty result
            // is written back and the caret moved to the end so typing carries on after the kept
            // text.
            inputAddress = MEBPublicUtils.getAppointLengthString(inputAddress, DETAULT_MAX_WORD_NUM);
            if (!"".equals(inputAddress)) {
                et_input_use.setText(inputAddress);
                et_input_use.setSelection(inputAddress.length());
            }
            // The counter is filled from the field's current text, so it reflects any text just
            // written back above.
            tv_input_use_words.setText(String.format(mContext.getResources()
                    .getString(R.string.check_text_count), MEBPublicUtils.getStringLength(et_input_use.getText().toString()),
                    DETAULT_MAX_WORD_NUM));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };



    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cb_save_use: {
			// The callback always hears true first, even when an empty field then unticks the box
			// again. For example, ticking with an empty field reports true, unticks the box and
			// leaves the flag at "1".
			if (cb_save_use.isChecked()) {
				if (remitUseViewCallBack != null) {
					remitUseViewCallBack.onSaveUseClick(true);
				}
				if (et_input_use.getText().toString().length() == 0) {
					cb_save_use.setChecked(false);
					saveUse = "1";
				} else {
					saveUse = "0";
				}
			} else {
				if (remitUseViewCallBack != null) {
					remitUseViewCallBack.onSaveUseClick(false);
				}
				saveUse = "1";
			}
			break;
		}
		case R.id.btn_sub_use: {

			String useCheckStr = "";
			// checkRegexUseName gets the trimmed text plus the save flag; a failed check puts the
			// furinfo_err_msg text into useCheckStr, which otherwise stays empty.
			if (!remitCommonMethod.checkRegexUseName(et_input_use.getText()
					.toString().trim(), saveUse)) {
				useCheckStr = mContext.getResources().getString(
						R.string.furinfo_err_msg);
			}

			// The submit is forwarded even when the check fails, so the callback decides what to
			// do with a non-empty useCheckStr.
			if (remitUseViewCallBack != null) {
				remitUseViewCallBack.mOnSubUse(v, et_input_use.getText()
						.toString().trim(), saveUse, useCheckStr);

			}
		}
			break;
		case R.id.tv_enter_use_set: {
			if (remitUseViewCallBack != null) {
				remitUseViewCallBack.mOnUseSet(v);
			}
			break;
		}
		default:
			break;
		}
	}

	/** 新增 */
	public void performAddUserView() {
		// Add mode hides the enter-purpose-settings row completely and shows the save checkbox and
		// its label.
		rl_enter_use_set.setVisibility(GONE);
		cb_save_use.setVisibility(VISIBLE);
		tv_save_common_use.setVisibility(VISIBLE);
	}

	/** 修改 */
	public void performModifyUserView() {
		// Modify mode shows the settings row; INVISIBLE keeps the checkbox's space in the layout
		// while hiding it.
		rl_enter_use_set.setVisibility(View.VISIBLE);
		cb_save_use.setVisibility(View.INVISIBLE);
		tv_save_common_use.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (remitUseViewCallBack != null) {
			// Passes the adapter's raw item at that position, so the receiver must cast it to the
			// model type given to setData.
			remitUseViewCallBack.mOnItemClick(lv_remit_use
					.getItemAtPosition(position));
		}
	}

	public void setUseViewCallBack(RemitUseViewCallBack callBack) {
		remitUseViewCallBack = callBack;
	}

	private RemitUseViewCallBack remitUseViewCallBack;
	private Context mContext;

	public interface RemitUseViewCallBack {
		void mOnUseSet(View v);

		void mOnSubUse(View v, String str, String flag, String edt_canon_name);

		void mOnItemClick(Object obj);

		/** 成功获取焦点 */
		void onGetFocus();

		/** 是否保存用途点击 */
		void onSaveUseClick(boolean checked);
	}

	public void setData(List<MEBSingleRemittancePerfromModel> usePerformList,
			int color) {
		adapter.setData(usePerformList, color);
	}

	public void setUseStr(String addStr) {
		// setText also fires the watcher; the counter is then overwritten here using
		// MEBStringUtil.getStringSize of the argument.
		et_input_use.setText(addStr);
		tv_input_use_words.setText(String.format(mContext.getResources()
				.getString(R.string.check_text_count), MEBStringUtil
				.getStringSize(addStr), DETAULT_MAX_WORD_NUM));
	}

	/**
	 * The divider is shown or hidden together with the input area.
	 */
	public void setInputViewVisiable(boolean isShow) {
		if (isShow) {
			ll_use_input.setVisibility(VISIBLE);
			iv_divider.setVisibility(VISIBLE);
		} else {
			ll_use_input.setVisibility(GONE);
			iv_divider.setVisibility(GONE);
		}
	}

	public void setDevideLineGone(boolean b) {
		if (b) {
			iv_divider.setVisibility(GONE);
		} else {
			iv_divider.setVisibility(VISIBLE);
		}
	}
}
