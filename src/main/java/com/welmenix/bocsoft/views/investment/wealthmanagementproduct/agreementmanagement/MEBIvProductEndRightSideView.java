/*
 * Side panel that asks the user to confirm ending an investment agreement. The host first calls
 * initData with the wealth account id, the agreement record, the kind of agreement and a listener;
 * this shows the confirm area and scrolls to the top. A tap on the confirm button, after a 500 ms
 * debounce, hands those same three values back through EndAgreementListener. The panel only holds
 * the values so it can return them.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBWealthInvestProtListResult;

public class MEBIvProductEndRightSideView extends LinearLayout implements View.OnClickListener{
    private Context mContext;

    public MEBIvProductEndRightSideView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBIvProductEndRightSideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIvProductEndRightSideView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Kind of agreement being ended; it starts as Appointment and is replaced by each initData
     * call.
     */
    private EndViewTpye mEndViewTpye = EndViewTpye.Appointment;
    private Button bt_confirm_end;
    private ScrollView view_scroll;
    private long lastClickTime = 0;
    private String wealthAccountId;
    private MEBWealthInvestProtListResult protListdetail;
    private EndAgreementListener mEndAgreementListener;
    private LinearLayout ll_confirm;

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_ivproduct_mgrman_end_sideview,
                this);
        bt_confirm_end = (Button) findViewById(R.id.bt_confirm_end);
        bt_confirm_end.setOnClickListener(this);
        ll_confirm = (LinearLayout) findViewById(R.id.ll_confirm);
        view_scroll = (ScrollView) findViewById(R.id.sv_out);
    }

    /**
     * Must be called before the confirm button is tapped, because onClick calls the listener
     * stored here directly.
     */
    public void initData(String wealthAccountId,
                         MEBWealthInvestProtListResult detail, EndViewTpye mEndViewTpye,
                         EndAgreementListener mListener) {
        this.mEndViewTpye = mEndViewTpye;
        this.wealthAccountId = wealthAccountId;
        this.protListdetail = detail;
        this.mEndAgreementListener = mListener;
        // Shows the confirm area each time, so reusing the panel for another agreement presents it
        // again.
        ll_confirm.setVisibility(VISIBLE);
        view_scroll.scrollTo(0, 0);
    }

    @Override
    public void onClick(View v) {
        // A tap within 500 ms of the previous one is dropped, and dropping it still moves the
        // timestamp forward.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        } else {
            lastClickTime = currentTime;
        }
        switch (v.getId()) {
            case R.id.bt_confirm_end:
                mEndAgreementListener.onConfirmEndPress(
                        wealthAccountId, protListdetail, mEndViewTpye);
                break;
        }
    }

    /**
     * Returned to the listener so it knows whether a term or an appointment agreement is being
     * ended.
     */
    public enum EndViewTpye {
        Term, Appointment
    }

    public interface EndAgreementListener {
        void onConfirmEndPress(String accountId,
                               MEBWealthInvestProtListResult detail, EndViewTpye type);
    }
}
