/*
 * Shows a summary block for one account: debit and credit transaction counts and amounts in four
 * text fields, plus a two-row table that holds the account number and name. init inflates the
 * layout and fills the table with empty values. updateDatas then fills everything, formatting the
 * two amounts for the given currency.
 */
package com.welmenix.bocsoft.views.accountmanger.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;

import java.util.LinkedHashMap;

public class MEBCollectInfoView extends LinearLayout {

    private Context mContext;
    private TextView tv_debit_the_total_score; // 借方总笔数
    private TextView tv_total_debit_happening; // 借方发生额
    private TextView tv_lender_total_score; // 贷方总笔数
    private TextView tv_lenders_in_total; // 贷方发生额
    private MEBDialogSimplTableView accView;// 账户信息表格

    /**
     * All three constructors run the same init.
     */
    public MEBCollectInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBCollectInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBCollectInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_collect_info_layout, this);
        // 获取控件
        tv_debit_the_total_score = (TextView) findViewById(R.id.tv_debit_the_total_score);
        tv_total_debit_happening = (TextView) findViewById(R.id.tv_total_debit_happening);
        tv_lender_total_score = (TextView) findViewById(R.id.tv_lender_total_score);
        tv_lenders_in_total = (TextView) findViewById(R.id.tv_lenders_in_total);

        // 更新账户列表
        accView = (MEBDialogSimplTableView) findViewById(R.id.ll_acc);
        // The table is set up for two rows, matching the two entries put into acc_data below.
        accView.setTableMode(8);
        accView.setTableRowWidth(LayoutParams.MATCH_PARENT);
        accView.setTableRowNum(2);
        accView.setTableCellWidth(0, 0, 1, 2.5f);
        // A LinkedHashMap keeps insertion order, so the number row stays above the name row, and a
        // later put on the same key replaces the value without reordering. Both labels come from
        // string resources, so if they were equal the map would hold one entry and the table one
        // row.
        acc_data = new LinkedHashMap<String, String>();
        label_num = getResources().getString(R.string.account_label);
        label_name = getResources().getString(R.string.query_account_name);
        acc_data.put(label_num, "");
        acc_data.put(label_name, "");

        accView.updateDatas(acc_data);
        LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParams.topMargin = MEBPublicUtils.dip2px(mContext, 20);
        // The view fills its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    }

    private String label_num;
    private String label_name;
    private LinkedHashMap<String, String> acc_data;

    /**
     * 更新页面数据
     *
     * @param accNo                   账号
     * @param accname                 账户名称
     * @param debit_the_total_score   借总笔数
     * @param total_debit_happening   借总发生额
     * @param lender_total_score      贷总笔数
     * @param enders_in_total         贷总发生额
     * @param currencyCode            币种
     */
    public void updateDatas(String accNo, String accname, String debit_the_total_score, String total_debit_happening, String lender_total_score, String enders_in_total, String
            currencyCode) {
        // Counts are shown as passed, while both amounts go through transMoneyFormat with the
        // currency code.
        tv_debit_the_total_score.setText(debit_the_total_score);
        String transUseMon = MEBPublicUtils.transMoneyFormat(total_debit_happening, currencyCode);
        tv_total_debit_happening.setText(transUseMon);
        tv_lender_total_score.setText(lender_total_score);

        String enderInUseMon = MEBPublicUtils.transMoneyFormat(enders_in_total, currencyCode);

        tv_lenders_in_total.setText(enderInUseMon);
        // Reuses the map built in init, so the rows keep their order while only the values change.
        acc_data.put(label_num, accNo);
        acc_data.put(label_name, accname);
        accView.updateDatas(acc_data);
    }
}
