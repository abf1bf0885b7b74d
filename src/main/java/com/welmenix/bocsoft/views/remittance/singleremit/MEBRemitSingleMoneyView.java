/*
 * An amount-entry view that inflates one of three layouts chosen by the `view_type` XML attribute.
 * It wires two inputs from that layout: `amount_edittext`, whose delegate refreshes the upper-case
 * amount and reports the unformatted number, and `et_money`, whose TextWatcher validates each edit
 * against a regex and reverts rejected text to the last accepted value. A focus listener on
 * `et_money` strips leading zeros when focus is lost and appends ".00" to whole numbers when focus
 * is gained. Each constructor must inflate and run `initView` before `setListener`, since
 * `setListener` dereferences the found views. Changes are reported through the optional
 * `RemitSingleMoneyCallBack`.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;

/**
 * @Description: 单笔汇款汇款金额录入 View
 */


public class MEBRemitSingleMoneyView extends LinearLayout {

    private TextView tv_money_title;
    protected EditText et_money;
    protected TextView tv_upcase_money;
    protected Context mContext;
    protected TextView tv_money_perform;
    private TextView tv_yuan;
    private MEBAmountEdittext amount_edittext;
    /**
     * The callback is optional; every call site checks for null first.
     */
    protected RemitSingleMoneyCallBack callback;
    /**
     * These are the values stored in `checkCode`: 1 after the standard remit layout and 2 after
     * either rapid layout.
     */
    private int REMITCODE = 1;
    private int RAPIDCODE = 2;

    // 金额输入变化时更新大写金额
    private TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String amount = s.toString();
            if (TextUtils.isEmpty(amount)) {
                tv_upcase_money.setText("");
            } else if (amount.startsWith(".")) {
                et_money.setText("0.");
            } else {
                if (amount.equals("0.") && s instanceof Spannable) {
                    Spannable spanText = (Spannable) s;
                    Selection.setSelection(spanText, s.length());
                }

                if (mContext.getResources().getString(R.string.yuan_zheng).equals(amount)) {
                    tv_upcase_money.setText(mContext.getResources().getString(R.string.ling_yuan_zheng));
                } else {
                    tv_upcase_money.setText(amount.startsWith(mContext.getResources().getString(R.string.yuan)) ? amount.substring(1, amount.length()) : amount);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Starts at 0 and is overwritten by whichever init method the constructor runs.
     */
    private int checkCode = 0;

    /**
     * With no attributes available, this constructor always uses the standard remit layout.
     */
    public MEBRemitSingleMoneyView(Context context) {
        super(context);
        mContext = context;
        initRemitView();
        setListener();

    }

    public MEBRemitSingleMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // If the attribute is absent, `getAttributeValue` returns null, and both `equals` checks
        // are false, so the remit layout is used.
        String view_value = attrs.getAttributeValue("http://schemas.android.com/apk/res/com.welmenix.bocsoft", "view_type");

        if ("rapid_pay_view".equals(view_value)) {
            initPayRapidView();
        } else if ("rapid_payee_view".equals(view_value)) {
            initRapidPayeeView();
        } else {
            initRemitView();
        }
        setListener();
    }


    private void initRapidPayeeView() {
        // `removeAllViews` keeps a re-inflation from stacking layouts. Every layout must contain
        // the ids that `initView` looks up, or those fields end up null.
        removeAllViews();
        View.inflate(mContext, R.layout.view_rapid_single_remit_payee_money, this);
        initView();
        checkCode = RAPIDCODE;
    }

    private void initPayRapidView() {
        removeAllViews();
        View.inflate(mContext, R.layout.view_rapid_single_remit_money, this);
        initView();
        checkCode = RAPIDCODE;
    }

    private void initRemitView() {
        removeAllViews();
        View.inflate(mContext, R.layout.view_single_remit_money, this);
        initView();
        checkCode = REMITCODE;
    }

    /**
     * resid 为 -1 时去掉背景并禁止输入，否则设置背景并允许输入
     */
    public void setAmountViewBackGround(int resid) {
        // -1 is the sentinel for read-only. The background is cleared with resource 0, input is
        // disabled and the text turns grey; any other value is applied as a drawable and
        // re-enables input with dark blue text.
        if (-1 == resid) {
            amount_edittext.setBackgroundResource(0);
            amount_edittext.setEnabled(false);
            amount_edittext.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
        } else {
            amount_edittext.setBackgroundResource(resid);
            amount_edittext.setEnabled(true);
            amount_edittext.setTextColor(mContext.getResources().getColor(R.color.rapid_dark_blue_text_color));
        }
    }

    public void initView() {
        amount_edittext = (MEBAmountEdittext) findViewById(R.id.amount_edittext);
        // Sets 13 and 2 as the left and right counts; callers can change them later with
        // `setAmountType`.
        amount_edittext.setAmountType(13, 2);
        et_money = (EditText) findViewById(R.id.et_money);
        et_money.clearFocus();
        tv_upcase_money = (TextView) findViewById(R.id.tv_upcase_money);
        tv_money_perform = (TextView) findViewById(R.id.tv_money_perform);
        tv_money_title = (TextView) findViewById(R.id.tv_money_title);
        tv_yuan = (TextView) findViewById(R.id.tv_yuan);

        // `setMoneyFormat(false)` does nothing, so a tap only moves focus into `et_money`, which
        // triggers the focus listener below.
        tv_money_perform.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMoneyFormat(false);
                et_money.requestFocus();
            }
        });
    }

    public void setAmountType(int leftNum, int rightNum) {
        amount_edittext.setAmountType(leftNum, rightNum);
    }

    public void setAmountHintText(String hintAmountText) {
        amount_edittext.setHint(hintAmountText);
    }

    /**
     * 金额输入框请求焦点
     */
    public void requestViewFocus() {
        et_money.requestFocus();
    }

    /**
     * Reads the unformatted number from `amount_edittext`, not the text of `et_money`.
     */
    public String getMoney() {
        return amount_edittext.getNumText();
    }

    protected void setListener() {
        amount_edittext.setEdittextDelegator(new MEBAmountEdittext.MEBEdittextDelegator() {

            private MEBSimpleMoneyFormat moneyFormat;

            @Override
            public void onTextChange() {
                // Runs on every change; an empty value clears the upper-case text and is still
                // passed to `moneyChanged` as "".
                if ("".equals(amount_edittext.getNumText())) {
                    tv_upcase_money.setText("");
                } else {
                    tv_upcase_money.setText(MEBSimpleMoneyFormat.format(amount_edittext.getNumText()));
                }
                if (null != callback) {
                    callback.moneyChanged(amount_edittext.getNumText());
                }
            }

            @Override
            public void onKeyboardShow() {

            }
        });

        et_money.addTextChangedListener(new TextWatcher() {

            // Holds the last value that passed `checkRegex`; rejected input is rolled back to it.
            private String moneyOldString = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                String string = s.toString();
                // Reports the raw text before validation, so the callback can see a value that is
                // reverted a moment later.
                if (null != callback) {
                    callback.moneyChanged(string);
                }

                if ("".equals(string)) {
                    moneyOldString = "";
                    tv_upcase_money.setText("");
                    if (null != callback) {
                        callback.moneyIsEmpry(true);
                    }
                } else {
                    // For example, "123.45" and "0.5" are accepted, while "01" and "12.345" fail
                    // and the field is reset to `moneyOldString`.
                    if (checkRegex(string)) {

                        if (string.startsWith(".")) {
                            et_money.setText("0" + string);
                            string = "0" + string;
                        }

                        moneyOldString = string;
                        if ("".equals(string)) {
                            tv_upcase_money.setText("");
                        } else {
                            try {
                                // If formatting throws, the last character is dropped. That
                                // `setText` re-enters this watcher with the shorter string.
                                String mMoney = MEBSimpleMoneyFormat.format(string);
                                // Formatted text equal to the `yuan_zheng` resource is shown as
                                // `ling_yuan_zheng`; otherwise one leading character is removed
                                // when the text starts with the `yuan` resource.
                                if (mContext.getResources().getString(R.string.yuan_zheng).equals(mMoney)) {
                                    tv_upcase_money.setText(mContext.getResources().getString(R.string.ling_yuan_zheng));
                                } else {
                                    tv_upcase_money.setText(mMoney
                                            .startsWith(mContext.getResources().getString(
                                                    R.string.yuan)) ? mMoney.substring(
                                            1, mMoney.length()) : mMoney);
                                }

                            } catch (Exception e) {
                                et_money.setText(string.substring(0,
                                        string.length() - 1));

                                et_money.setSelection(et_money.length());
                            }

                        }
                        et_money.setSelection(et_money.length());
                    } else {
                        // Setting the old value re-enters the watcher; the old value passes the
                        // regex, so the recursion stops after one round. If it was "", the empty
                        // branch sends `moneyIsEmpry(true)`.
                        et_money.setText(moneyOldString);
                        et_money.setSelection(moneyOldString.length());
                    }
                    // Reads the field after any revert, so false is sent only when accepted text
                    // remains.
                    if ((et_money.getText().toString().trim().length() > 0) && (null != callback)) {
                        callback.moneyIsEmpry(false);
                    }
                }
            }

            private boolean checkRegex(String string) {
                // Accepts 1 to 13 digits with no leading zero, up to 14 integer digits with a
                // point and at most two decimals, "0", or "0." with at most two decimals.
                return string.matches("[1-9][0-9]{0,12}|[1-9][0-9]{0,13}[\\.][0-9]{0,2}|[0][\\.][0-9]{0,2}|[0]");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_money.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String moneyStr = et_money.getText().toString().trim();
                // On blur, leading zeros before a nonzero digit are removed one per pass, so
                // "0012.5" becomes "012.5" and then "12.5"; "0.5" does not match and is kept.
                if (!hasFocus) {
                    while (moneyStr.matches("[0]{1,}[1-9][0-9\\.]*")) {
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }
                    et_money.setText(moneyStr);
                    return;
                }
                // On focus gain a whole number gets ".00", so "12" becomes "12.00", which still
                // satisfies the regex.
                if (!moneyStr.contains(".") && moneyStr.length() > 0) {
                    moneyStr = moneyStr + ".00";
                    et_money.setText(moneyStr);


                }

                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                et_money.requestFocus();
                // Shows the soft keyboard for `et_money` after focus is forced onto it.
                InputMethodManager im = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(et_money, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void formatMoney() {
        String moneyStr = et_money.getText().toString().trim();
        // Only the field loses the trailing point; `moneyStr` keeps it, so "12." then matches
        // neither pattern below.
        if (moneyStr.endsWith(".")) {
            et_money.setText(moneyStr.substring(0, moneyStr.length() - 1));
        }
        // Strips every leading zero when only nonzero digits follow, so "007" becomes "7". The
        // next branch keeps one zero before the point, so "00.5" becomes "0.5".
        if (moneyStr.matches("[0]+[1-9]+")) {
            while (moneyStr.startsWith("0")) {
                moneyStr = moneyStr.substring(1, moneyStr.length());
                et_money.setText(moneyStr);
            }

        } else if (moneyStr.matches("[0]+[\\.][1-9]+")) {
            while (moneyStr.startsWith("00")) {
                moneyStr = moneyStr.substring(1, moneyStr.length());
                et_money.setText(moneyStr);
            }
        }
        // The preview reads the field's current text, not `moneyStr`.
        if (moneyStr.length() > 0) {
            setMoneyFormat(true);
        }
    }

    /**
     * Only true updates the preview; false is a no-op.
     */
    public void setMoneyFormat(boolean b) {
        if (b) {
            tv_money_perform.setText(MEBPublicUtils.transMoneyFormat(et_money.getText().toString(), ""));
        }
    }

    public void setRemitSingleMoneyListener(RemitSingleMoneyCallBack callBack) {
        this.callback = callBack;

    }

    //回填金额（不带格式）
    public void setMoney(String money) {
        if (MEBStringUtil.isEmptyOrNull(money)) {
            amount_edittext.setText("");
        } else {
            // `toPlainString` removes exponent notation, so "1E+3" becomes "1000"; non-numeric
            // text makes `BigDecimal` throw NumberFormatException.
            amount_edittext.setText(new BigDecimal(money).toPlainString());
        }
    }

    public void setMoneyFloat(String money) {
        amount_edittext.setText(MEBPublicUtils.transMoneyFormat(money, "001"));
    }

    //回填金额
    public void setMoney(String money, String curCode) {
        // An empty currency code falls back to "001", the same code that `setMoneyFloat` uses.
        if ("".equals(curCode)) {
            amount_edittext.setText(MEBPublicUtils.transMoneyFormat(new BigDecimal(money).toPlainString(), "001"));
        } else {
            amount_edittext.setText(MEBPublicUtils.transMoneyFormat(new BigDecimal(money).toPlainString(), curCode));
        }
    }

    //获取输入框中带格式的金额
    public String getMoneyformat() {
        return amount_edittext.getText().toString();
    }
    public void setPerformMoney(String money) {
        tv_money_perform.setText(money);
    }

    public void clearMoney() {
        amount_edittext.setText("");
        // Clearing `et_money` runs its watcher, which empties the upper-case text and reports
        // `moneyIsEmpry(true)` to any registered callback.
        et_money.setText("");
        tv_money_perform.setText("");
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Redirects outside focus listeners to `amount_edittext`, so they never replace the
        // internal listener on `et_money`.
        amount_edittext.setOnFocusChangeListener(listener);
    }

    public void setUcaseisShow(boolean isShow) {
        // This can only hide the upper-case text; passing true does not show it again.
        if (!isShow) {
            tv_upcase_money.setVisibility(INVISIBLE);
        }
    }

    // 单笔收款金额输入回调
    public interface RemitSingleMoneyCallBack {

        /**
         * Receives either the raw text of `et_money` or the unformatted number from
         * `amount_edittext`, depending on which input changed.
         */
        public void moneyChanged(String money);

        public void moneyIsEmpry(boolean isEmpry);
    }
}
