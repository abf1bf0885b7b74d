/*
 * Builds the account filter panel shown inside a side menu: a currency picker, account-number and
 * account-name fields, and reset and submit buttons. Submit checks the number, then the name, and
 * passes the three values to the fragment set through setBaseFragment. Errors go to the nearest
 * MEBSideMenuWithTitleView ancestor, found by walking up the parent chain. setCurrenyDatas must be
 * called before reset or the currency picker is used, because both read the currency list. Every
 * click is recorded through BOCUserActionCollection under module P_DB_AN.
 */
package com.welmenix.bocsoft.views.accountmanger.common;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;

import java.util.List;

public class MEBAccountScreenView extends LinearLayout implements View.OnClickListener {
    private TextView tv_select_currency_type; // 币种选择
    private EditText et_account_no; // 账户编号
    private EditText et_account_name; // 账户名称
    private List<String> currencyCodeList; // 币种列表
    private Context mContext;
    /* 币种选择框 */
    private MEBCommSelectPopWindow mCurrencySelectPopWindow;
    /**
     * 表单校验
     */
    private MEBRegexUtils regexUtils;


    public MEBAccountScreenView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * The identity check makes this listener react only to selections from the currency popup.
     */
    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        @Override
        public void itemSelected(MEBCommSelectPopWindow mSelectPopWindow,
                                 int position, CharSequence currencyCode) {
            saveUserAction("P_DB_AN_EC002");
            if (mSelectPopWindow == mCurrencySelectPopWindow) {
                tv_select_currency_type.setText(currencyCode);
            }
        }
    };

    public void setBaseFragment(MEBBaseFragment fragment) {
        mBaseFragment = fragment;
    }

    private MEBBaseFragment mBaseFragment;


    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable data) {
        super.onRestoreInstanceState(data);
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly; the dissTips
        // call that follows runs before the view has a parent, so it finds no side menu and
        // changes nothing.
        LayoutInflater.from(mContext).inflate(
                R.layout.view_dialog_acc_screen, this);
        // 将错误信息清除
        dissTips();
        tv_select_currency_type = (TextView) findViewById(R.id.tv_select_currency_type); // 币种选择
        et_account_no = (EditText) findViewById(R.id.et_account_no); // 账户编号
        et_account_name = (EditText) findViewById(R.id.et_account_name); // 账户名称
        tv_select_currency_type.setOnClickListener(this);
        findViewById(R.id.bt_reset).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);

        getResources().getDimensionPixelSize(
                R.dimen.side_acc_screen_width);
        // 筛选侧边栏铺满父布局
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    private MEBSideMenuWithTitleView sideView;

    /**
     * 清除提示信息
     */
    public void dissTips() {
        // Once found, the side menu is cached; while it is still null, each call tries the lookup
        // again, since the view may have been attached in the meantime.
        if (sideView == null)
            findSideView();
        if (sideView != null) {
            sideView.showErrorMessage("");
            sideView.hiddenErrorMessage();
        }
    }

    /**
     * 向上查找侧边栏view
     */
    private void findSideView() {
        // Walks up from this view until a parent is a MEBSideMenuWithTitleView, and stops with no
        // result when the next parent is not a View, e.g. the view root, or null when the view is
        // detached.
        View mView = this;
        while (true) {

            ViewParent mParent = mView.getParent();
            if (mParent instanceof MEBSideMenuWithTitleView) {
                sideView = (MEBSideMenuWithTitleView) mParent;
                break;
            } else if ((mParent instanceof View)) {
                mView = (View) mParent;
            } else {
                break;
            }

        }
    }

    /**
     * 显示提示信息
     */
    public void showTips(String errorMesage) {
        if (sideView == null)
            findSideView();
        if (sideView != null) {
            sideView.showErrorMessage(errorMesage);

        }
    }

    public void showTips(int errorMesage) {
        showTips(getResources().getString(errorMesage));
    }

    /***
     * 币种选择
     */
    private void actionCurrencyTypeSelect() {
        // The popup is built only once, so the currency list and the width of the currency field
        // are captured on the first open; later setCurrenyDatas calls do not reach a popup that
        // already exists.
        if (mCurrencySelectPopWindow == null) {
            mCurrencySelectPopWindow = new MEBCommSelectPopWindow(mContext);
            mCurrencySelectPopWindow.setmPopItemSelectListener(mPopItemSelectListener);
            mCurrencySelectPopWindow.setDatas(currencyCodeList);
            mCurrencySelectPopWindow.setPopWidth(tv_select_currency_type.getWidth());
        }
        mCurrencySelectPopWindow.showAsDropDown(tv_select_currency_type);
    }

    /***
     * 设置币种信息
     */
    public void setCurrenyDatas(List<String> currencyList) {
        // Stores the list and resets the form, so the first currency becomes the preselected one.
        this.currencyCodeList = currencyList;
        actionReset();
    }

    /***
     * 筛选提交
     */
    private void actionAccFilterSubmit() {
        String acc_number = et_account_no.getText().toString();
        String acc_name = et_account_name.getText().toString();
        String currency = tv_select_currency_type.getText().toString();
        regexUtils =  MEBRegexUtils.getInstance(mContext);
        boolean verfyFlag = true;
        // An empty account number skips both checks; otherwise it must pass regex rule 302 and
        // measure no more than 100 by MEBStringUtil.getStringSizeSome.
        if (!MEBPublicUtils.isEmpty(acc_number)) {
            verfyFlag = regexUtils.matchRegex(acc_number, 302);
        }
        if (!MEBPublicUtils.isEmpty(acc_number)) {
            int length = MEBStringUtil.getStringSizeSome(acc_number, 100);
            if (length > 100) {
                verfyFlag = false;
            }
        }
        if (!verfyFlag) {
            this.showTips(R.string.screen_error_acc);
        } else {
            // The name is checked only after the number has passed, so each submit shows at most
            // one error message.
            verfyFlag = true;
            if (!MEBPublicUtils.isEmpty(acc_name)) {
                // A non-empty name is checked against the payeeAccountStyle76 rule with bounds 1
                // and 76.
                verfyFlag = MEBRegexUtilsNew.getInstance(mContext).matchRegex(acc_name,"payeeAccountStyle76",1,76,true,false);
            }
            if (!verfyFlag) {
                this.showTips(R.string.screen_error_name);
            } else {
                // Without a fragment, a valid submit has no visible effect; the fragment receives
                // the name, the number and the currency, in that order.
                if (mBaseFragment != null) {
                    mBaseFragment.getEntAcqFilter(acc_name, acc_number, currency);
                }
            }
        }
    }

    /**
     * 侧边栏重置和初始化
     */
    public void actionReset() {
        // The list must be non-null here. An empty list clears the currency text; otherwise its
        // first entry is shown. Both fields are then cleared and any error is hidden.
        if (currencyCodeList.size() == 0){
            tv_select_currency_type.setText("");
        } else {
            tv_select_currency_type.setText(currencyCodeList.get(0)); // 币种
        }
        et_account_name.setText("");
        et_account_no.setText("");
        dissTips();
    }

    @Override
    public void onClick(View v) {
        // Each branch records its function id before it acts, so the click is logged even when
        // validation later fails.
        int id = v.getId();
        switch (id) {
            case R.id.bt_reset:
                saveUserAction("P_DB_AN_BT006");
                actionReset();
                break;
            case R.id.bt_submit:
                saveUserAction("P_DB_AN_BT007");
                actionAccFilterSubmit();
                break;
            case R.id.tv_select_currency_type:
                saveUserAction("P_DB_AN_EE002");
                actionCurrencyTypeSelect();
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {

        super.onVisibilityChanged(changedView, visibility);
    }


    private void saveUserAction(String functionId) {
        // All actions of this panel share the module id P_DB_AN; only the function id varies.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("P_DB_AN", functionId);
    }
}
