/*
 * Lets the user choose a remittance currency from a drop-down and enter an amount, then passes
 * both to the registered callback on confirm. setCurrencyData must be called before the drop-down
 * is first opened. The pop-up is built once, on first open, using the currency list and width
 * current at that moment. Currency taps, currency picks and confirms are recorded as analytics
 * events when a fragment has been set.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;

/**
 * 汇款金额的视图
 */
public class MEBSERemitAmountView extends LinearLayout implements View.OnClickListener {
    private TextView tv_remit_currency_content;//境外汇款币种
    private MEBAmountEdittext et_remit_amount_content;//金额
    private Button btn_make_sure;//确定
    private MEBCommSelectPopWindow accSelectPopWindow;
    private MEBSERemitAmountViewCallBack mCallBack;
    /**
     * Read only when the pop-up is first created; setting it later does not change a pop-up that
     * already exists.
     */
    private String[] currencyArray;
    private Context mContext;
    private MEBBaseFragment mFragment;

    public MEBSERemitAmountView(Context context) {
        super(context);
        mContext = context;
        init();
        setListener();
    }

    private void setListener() {
        tv_remit_currency_content.setOnClickListener(this);
        btn_make_sure.setOnClickListener(this);
    }

    private void init() {
        View.inflate(mContext, R.layout.is_cbr_se_remit_amount_view,this);
        tv_remit_currency_content = (TextView) findViewById(R.id.tv_remit_currency_content);
        et_remit_amount_content = (MEBAmountEdittext) findViewById(R.id.et_remit_amount_content);
        btn_make_sure = (Button) findViewById(R.id.btn_make_sure);
    }

    public void setCurrencyData(String[] currencyArray) {//设置币种
        this.currencyArray = currencyArray;
    }

    //选择币种
    private void alertSelectPopWindow() {
        // Built lazily and kept, so its listener, data and width are set once and later opens just
        // show it again.
        if(accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow sender,int position, CharSequence datas) {
                    //埋点
                    userCollection("AP_GJ_SF_EC001");
                    //选择币种
                    if(sender == accSelectPopWindow) {
                        // Only a pick from this view's own pop-up updates the currency text, but
                        // the pick event above is recorded either way.
                        tv_remit_currency_content.setText(datas);
                    }
                }
            });

            accSelectPopWindow.setDatas(currencyArray);
            //popWindow的自适应
            accSelectPopWindow.setPopWidth(tv_remit_currency_content.getWidth());
        }
        // Shown anchored below the currency text. Its width was taken from that text view at first
        // open, so the two line up.
        accSelectPopWindow.showAsDropDown(tv_remit_currency_content);
    }

    @Override
    public void onClick(View v) {
        // A currency tap opens the pop-up and then records its event. A confirm records its event
        // only when a callback is set.
        switch (v.getId()){
            case R.id.tv_remit_currency_content:
                //选择币种
                alertSelectPopWindow();
                //统计点击事件
                userCollection("AP_GJ_SF_EE001");
                break;
            case R.id.btn_make_sure:
                //确定
                if(mCallBack != null) {
                    //统计点击事件
                    userCollection("AP_GJ_SF_BT005");
                    // Sends the currency and amount texts as shown. If no currency was picked, the
                    // currency text is whatever the layout gave that field.
                    mCallBack.onMakeSureClick(tv_remit_currency_content.getText().toString(),et_remit_amount_content.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 统计点击事件
     */
    //币种选择,确认
    private void userCollection(String fSeq) {
        // Without a fragment from setBelongFragment, no event is recorded.
        if(mFragment!= null){
            mFragment.collectionAction("AP_GJ_SF",fSeq);
        }
    }

    public void setBelongFragment(MEBBaseFragment mFragment) {
        this.mFragment = mFragment;
    }

    public void setCallBack(MEBSERemitAmountViewCallBack callBack) {//回调
        this.mCallBack = callBack;
    }

    public interface MEBSERemitAmountViewCallBack {
        /**
         * @param zbCurrent 境外汇款币种
         * @param amout 金额
         */
        public void onMakeSureClick(String zbCurrent,String amout);
    }
}
