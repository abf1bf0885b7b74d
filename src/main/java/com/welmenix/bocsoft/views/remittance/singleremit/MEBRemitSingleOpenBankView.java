/*
 * A 300dp-wide panel where the user types a bank-name search term and sees the results in a
 * pull-to-refresh list. The panel runs no query of its own. It forwards every button click, row
 * tap and pull to one RemitOpenBankViewCallBack. The host registers the callback with
 * setOpenBankCallBack, receives the trimmed term in mOnClick, returns results through setData, and
 * calls onRefreshComplete once it has handled a pull. A non-empty term that fails the
 * bankNameStyle rule stops at an inline error message and never reaches the host. With no callback
 * set, clicks, taps and pulls do nothing, and no validation runs.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;

import java.util.List;

public class MEBRemitSingleOpenBankView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener {


    private MEBPullToRefreshListView lv_payer_open_bank;
    private MEBRemitAccListAdapter adapter;
    private EditText et_payer_open_bank_term;
    private Button btn_boc_ok;
    private TextView message;

    private Context mContext;
    private RemitOpenBankViewCallBack openBankViewCallBack;

    public MEBRemitSingleOpenBankView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_payer_open_bank, this);
        Button btn_payer_open_bank_query = (Button) findViewById(R.id.btn_payer_open_bank_query);
        et_payer_open_bank_term = (EditText) findViewById(R.id.et_payer_open_bank_term);
        lv_payer_open_bank = (MEBPullToRefreshListView) findViewById(R.id.lv_payer_open_bank);
        btn_boc_ok = (Button) findViewById(R.id.btn_boc_ok);
        message = (TextView) findViewById(R.id.message);
        // Both pull directions are enabled, so either handler of the refresh listener registered
        // below can be reached.
        lv_payer_open_bank.setMode(MEBPullToRefreshBase.Mode.BOTH);
        btn_payer_open_bank_query.setOnClickListener(this);
        lv_payer_open_bank.setOnItemClickListener(this);
        adapter = new MEBRemitAccListAdapter(mContext);
        lv_payer_open_bank.setAdapter(adapter);
        // The query button and btn_boc_ok share this listener, and onClick never looks at which
        // view was clicked. Either button therefore runs the same validation and delivers the same
        // term.
        btn_boc_ok.setOnClickListener(this);
        // The width is fixed at 300dp, converted to pixels, and the height fills the parent.
        setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 300.0F), LinearLayout.LayoutParams.MATCH_PARENT));

        // Each pull is handed to the callback together with the refresh view. The host ends the
        // refresh through onRefreshComplete.
        lv_payer_open_bank.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                if (openBankViewCallBack != null) {
                    openBankViewCallBack.mOnPullDownToRefresh(refreshView);
                }
            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                if (openBankViewCallBack != null) {
                    openBankViewCallBack.mOnPullUpToRefresh(refreshView);
                }
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (openBankViewCallBack != null) {
            openBankViewCallBack.mOnItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onClick(View v) {
        if (openBankViewCallBack != null) {
            // A blank or whitespace-only term skips validation and reaches the host as an empty
            // string.
            if (!MEBPublicUtils.isEmpty(et_payer_open_bank_term.getText().toString().trim())) {
                // A non-empty term is checked against the bankNameStyle rule with the bounds 1 and
                // 70. A match falls through to the callback.
                if (MEBRegexUtilsNew.getInstance(mContext).
                        matchRegex(et_payer_open_bank_term.getText().toString().trim(), "bankNameStyle", 1, 70)) {
                } else {
                   // On a failed match the host is not called. showOpenBankMessage leaves an
                   // already visible message untouched, so a repeated error keeps the first text.
                   // A later valid query does not hide the message; only hidOpenBankMessage does.
                   showOpenBankMessage(mContext.getResources().getString(R.string.open_bank_query_err_msg));
                    return;
                }
            }
            // The term is read and trimmed again here, so the host gets the same text that was
            // validated.
            openBankViewCallBack.mOnClick(et_payer_open_bank_term.getText().toString().trim());
        }
    }

    /**
     * Ends the list's refreshing state. Call it after handling mOnPullDownToRefresh or
     * mOnPullUpToRefresh.
     */
    public void onRefreshComplete() {
        lv_payer_open_bank.onRefreshComplete();
    }


    public void setOpenBankCallBack(RemitOpenBankViewCallBack callback) {
        this.openBankViewCallBack = callback;
    }

    /**
     * The list and the code go to the adapter unchanged, and the adapter decides how rows are
     * drawn.
     */
    public void setData(List<MEBSingleRemittancePerfromModel> procOpenBankAccList, int code) {
        adapter.setData(procOpenBankAccList, code);
    }

    public void setSelection(int position) {
        lv_payer_open_bank.setSelection(position);
    }

    /**
     * Text is set only when the message is hidden. While it is visible, a new message is ignored.
     */
    public void showOpenBankMessage(String msg){
        if (message.getVisibility() != VISIBLE){
            message.setText(msg);
            message.setVisibility(VISIBLE);
        }

    }

    /**
     * Clears the text and uses GONE so the hidden message takes no layout space.
     */
    public void hidOpenBankMessage(){
        if (message.getVisibility() == VISIBLE){
            message.setText("");
            message.setVisibility(GONE);
        }

    }

    /**
     * One callback receives every user action in this panel. Row taps pass through the raw
     * AdapterView arguments, so the host must map the position itself.
     */
    public interface RemitOpenBankViewCallBack {
        void mOnItemClick(AdapterView<?> parent, View view, int position, long id);

        void mOnPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView);

        void mOnPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView);

        void mOnClick(String bankName);
    }
}
