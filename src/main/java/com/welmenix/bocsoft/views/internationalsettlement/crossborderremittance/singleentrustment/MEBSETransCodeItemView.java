/*
 * Shows up to two transaction-code rows for a single-entrustment form and lets the user edit each
 * one in a right-side menu panel. Tapping a row's first line copies the row's texts into that
 * row's side panel, which is created once per row and reused, and showSideView puts the panel into
 * the fragment's side menu. The panel can query a code list from the service; the result is kept
 * in the outer mTransCodeModel, which both panels share, and a top-class picker fills the list
 * below the inputs. Pressing OK builds a TransCodeModel from the inputs and writes it back to the
 * row that opened the panel, and a second row is added once the first row has a code.
 * setBaseFragment must be called with a MEBIsCbrSingleEntrustmentFragment before any model is set
 * or a panel is opened, because those paths cast the fragment and call it.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment.MEBIsCbrSingleEntrustmentFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList.MEBEntSettleTransCodeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList.MEBEntSettleTransCodeQueryListResultSModel;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.MEBIsCbrCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBSETransCodeItemView extends LinearLayout {
    /**
     * Always created in initView; the second row stays null until setTransCodeSecond runs for the
     * first time.
     */
    private SubTransCodeView mTransCodeView_1;
    private SubTransCodeView mTransCodeView_2;
    /**
     * Request code passed along with every code-list query made by onQuery.
     */
    private final int CODE_REQ = 5000;
    private MEBBaseFragment mebBaseFragment;
    private String mCurreny;
    /**
     * Points at whichever of mSideView1 or mSideView2 was opened last, and the query callback
     * writes into it.
     */
    private TransCodeSideView mSideView;
    private TransCodeSideView mSideView1;
    private TransCodeSideView mSideView2;
    /**
     * Last code-list result, shared by both side panels, so a list fetched in one panel is already
     * available when the other panel is built.
     */
    private MEBEntSettleTransCodeQueryListResultSModel mTransCodeModel;
    private MEBCommSelectPopWindow mSelectPopWindow;
    /**
     * Row whose first line was tapped last; actionOk and the query callback use it to decide which
     * row to update.
     */
    private SubTransCodeView mCurrTransCodeView;

    public MEBSETransCodeItemView(Context context) {
        super(context);
        initView();
    }

    public MEBSETransCodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MEBSETransCodeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Only the first row is built here; setTrandsCodeFirst adds the second row later.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mTransCodeView_1 = new SubTransCodeView(getContext());
        addView(mTransCodeView_1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTransCodeView_1.setTitle(getResources().getString(R.string.single_ent_trade_ser_num1));


    }

    /**
     * Only restores the grey empty look of each existing row; the stored models and texts are left
     * as they are, so the getters still return them.
     */
    public void reset() {
        if (mTransCodeView_1 != null) {
            mTransCodeView_1.reset();
        }
        if (mTransCodeView_2 != null) {
            mTransCodeView_2.reset();
        }
    }

    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
        this.mebBaseFragment = mebBaseFragment;
    }

    /**
     * A non-empty code (for example "121010") creates row two with a null model, which shows an
     * empty, visible second row ready for input.
     */
    public void setTrandsCodeFirst(TransCodeModel transCodeModel) {
        mTransCodeView_1.setTransCodeModel(transCodeModel);
        if (transCodeModel != null && !MEBStringUtil.isEmptyOrNull(transCodeModel.code)) {

            // once the first code is filled in, offer an (empty) second code row
            if (mTransCodeView_2 == null) {
                setTransCodeSecond(null);
            }
        }

    }

    /**
     * The row is created on the first call and reused after that. A non-null model with an empty
     * code hides the row, while a null model leaves it visible and empty.
     */
    public void setTransCodeSecond(TransCodeModel transCodeModel) {
        if (mTransCodeView_2 == null) {
            mTransCodeView_2 = new SubTransCodeView(getContext());
            mTransCodeView_2.setTitle("交易编码2");
            addView(mTransCodeView_2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mTransCodeView_2.setTransCodeModel(transCodeModel);
        // This is the path a panel takes when OK is pressed with the code input cleared, so
        // confirming a blank second code removes that row from view.
        if (transCodeModel != null && MEBStringUtil.isEmptyOrNull(transCodeModel.code)) {
            mTransCodeView_2.setVisibility(GONE);
        } else {
            mTransCodeView_2.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the currency code and refreshes the label of each row that already exists; rows
     * created later pick it up through setTransCodeModel.
     */
    public void setCurreny(String curreny) {
        this.mCurreny = curreny;
        if (mTransCodeView_1 != null) {
            mTransCodeView_1.updateCurreny();
        }
        if (mTransCodeView_2 != null) {
            mTransCodeView_2.updateCurreny();
        }
    }

    /**
     * Returns the row's own model object when one is set, otherwise a fresh model whose fields are
     * empty strings, so callers never receive null.
     */
    public TransCodeModel getTransCodeFirst() {
        return mTransCodeView_1 != null && mTransCodeView_1.mCodeModel != null ? mTransCodeView_1.mCodeModel : new TransCodeModel();
    }

    public TransCodeModel getTransCodeSecond() {
        return mTransCodeView_2 != null && mTransCodeView_2.mCodeModel != null ? mTransCodeView_2.mCodeModel : new TransCodeModel();
    }

    /**
     * Labels the panel 1 or 2 by comparing against row one, adds the fragment's currency string to
     * the amount title, then installs and opens the side menu.
     */
    private void showSideView(boolean isClear) {
        mSideView.tv_code_title.setText("交易编码" + (mCurrTransCodeView == mTransCodeView_1 ? 1 : 2));
        mSideView.tv_money_title.setText("金额["
                + ((MEBIsCbrSingleEntrustmentFragment) mebBaseFragment).getCurrencyStr() + "]");
        mebBaseFragment.getRightSideMenu().setContentView(mSideView, true);
        mebBaseFragment.getRightSideMenu().setTitleText(mebBaseFragment.getString(R.string.single_ent_trade_ser_num));
        mebBaseFragment.getRightSideMenu().showMenu();

    }

    /**
     * One row: line one holds the code and can be tapped, while lines two and three (amount and
     * message) are shown only when the row has a code.
     */
    private class SubTransCodeView extends LinearLayout {
        private View ll_line_1;
        private View ll_line_2;
        private View ll_line_3;
        private TextView tv_title_name;
        private TextView tv_code;
        private TextView tv_amount;
        private TextView tv_currency;
        private TextView tv_msg;
        /**
         * The model last passed to setTransCodeModel, which can be null; the outer getters read it
         * directly.
         */
        private TransCodeModel mCodeModel;

        public SubTransCodeView(Context context) {
            super(context);
            initSubView();
        }

        private void initSubView() {
            LayoutInflater.from(getContext()).inflate(R.layout.view_lscbr_se_transcode, this);
            ll_line_1 = findViewById(R.id.ll_line_1);
            ll_line_2 = findViewById(R.id.ll_line_2);
            ll_line_3 = findViewById(R.id.ll_line_3);
            tv_title_name = (TextView) findViewById(R.id.tv_title_name);
            tv_code = (TextView) findViewById(R.id.tv_code);
            tv_amount = (TextView) findViewById(R.id.tv_amount);
            tv_currency = (TextView) findViewById(R.id.tv_currency);
            tv_msg = (TextView) findViewById(R.id.tv_msg);
            // Only taps on line one react; line one is the only view this listener is registered
            // on.
            OnClickListener mClickListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (ll_line_1 == v) {
                        userCollection("AP_GJ_SF_BD013");
                        // Recorded before the panel opens so the later OK press and query result
                        // go back to this row.
                        mCurrTransCodeView = SubTransCodeView.this;
                        if (mCurrTransCodeView == mTransCodeView_1) {
                            // Each row has its own lazily built panel, and the panel is refilled
                            // from the row's current texts on every tap, which throws away any
                            // unconfirmed edits.
                            if (mSideView1 == null) {
                                mSideView1 = new TransCodeSideView(getContext());
                            }

                            mSideView1.initData(tv_code.getText().toString(), tv_amount.getText().toString(), tv_msg.getText().toString());
                            mSideView = mSideView1;


                        } else {
                            if (mSideView2 == null) {
                                mSideView2 = new TransCodeSideView(getContext());
                            }
                            mSideView2.initData(tv_code.getText().toString(), tv_amount.getText().toString(), tv_msg.getText().toString());

                            mSideView = mSideView2;

                        }
                        showSideView(false);
                    }

                }
            };
            ll_line_1.setFocusable(true);
            ll_line_1.setClickable(true);
            ll_line_1.setOnClickListener(mClickListener);
            // New rows start collapsed to line one until a model with a code is set.
            ll_line_2.setVisibility(GONE);

            ll_line_3.setVisibility(GONE);

        }

        public void setTitle(String title) {
            tv_title_name.setText(title);

        }

        /**
         * A null model or an empty code gives the grey one-line look with cleared texts, otherwise
         * it gives the white three-line look filled from the model.
         */
        private void setTransCodeModel(TransCodeModel model) {
            // Calls the outer setCurreny, so every existing row refreshes its currency label, not
            // just this one; it needs the fragment to already be set.
            setCurreny(((MEBIsCbrSingleEntrustmentFragment) mebBaseFragment).getCurrencyCode());
            mCodeModel = model;
            if (model == null || MEBStringUtil.isEmptyOrNull(model.code)) {
                ll_line_1.setBackgroundResource(R.drawable.light_gray_bolder);


                ll_line_2.setVisibility(GONE);
                ll_line_2.setBackgroundResource(R.drawable.light_gray_bolder);

                ll_line_3.setVisibility(GONE);
                ll_line_3.setBackgroundResource(R.drawable.light_gray_bolder);

                tv_code.setText("");
                tv_amount.setText("");
                tv_msg.setText("");
            } else {

                ll_line_1.setBackgroundResource(R.drawable.white_three_side_bolder);


                ll_line_2.setVisibility(VISIBLE);
                ll_line_2.setBackgroundResource(R.drawable.white_three_side_bolder);

                ll_line_3.setVisibility(VISIBLE);
                ll_line_3.setBackgroundResource(R.drawable.white_three_side_bolder);

                tv_code.setText(model.code);
                tv_amount.setText(model.amount);
                tv_msg.setText(model.msg);
            }

        }

        /**
         * Converts the shared currency code into display text using MEBTransferCode.getCurreny.
         */
        private void updateCurreny() {
            tv_currency.setText(MEBTransferCode.getCurreny(mCurreny));
        }

        /**
         * Leaves the texts and mCodeModel in place and only changes the look.
         */
        public void reset() {
            ll_line_1.setBackgroundResource(R.drawable.light_gray_bolder);


            ll_line_2.setVisibility(GONE);
            ll_line_2.setBackgroundResource(R.drawable.light_gray_bolder);

            ll_line_3.setVisibility(GONE);
            ll_line_3.setBackgroundResource(R.drawable.light_gray_bolder);

        }
    }

    /**
     * Fields default to empty strings, so a new instance stands for an empty code row and not for
     * null values.
     */
    public static class TransCodeModel {
        public String code = "";
        public String amount = "";
        public String msg = "";
    }

    /**
     * Editor panel for one row: code, amount and extra-info inputs, a query button, a top-class
     * picker and a list of codes to choose from.
     */
    private class TransCodeSideView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
        public TextView tv_code_title;
        public TextView tv_money_title;
        private TextView tv_fur_title;
        private ImageView iv_query;
        private MEBBaseEditText et_transcode;
        private MEBAmountEdittext et_money;
        private MEBBaseEditText et_fur;
        private LinearLayout ll_notice_select_bar;
        private View view_divider;
        private Button bt_ok;
        private TextView tv_select;
        private ListView lv_list;
        private TransCodeAdapter mTransCodeAdapter;

        public TransCodeSideView(Context context) {
            super(context);
            initSideView();
        }

        /**
         * Refills the three inputs from a model, using empty strings when the model is null; the
         * second argument is not read.
         */
        public void setData(TransCodeModel mCodeModel, int what) {
            if (mCodeModel == null) {
                mCodeModel = new TransCodeModel();
            }
            et_transcode.setText(mCodeModel.code);
            et_money.setText(mCodeModel.amount);
            et_fur.setText(mCodeModel.msg);
        }

        private void initSideView() {
            LayoutInflater.from(getContext()).inflate(R.layout.view_lscbr_transcode_side, this);

            tv_code_title = (TextView) findViewById(R.id.tv_code_title);
            tv_money_title = (TextView) findViewById(R.id.tv_money_title);
            tv_fur_title = (TextView) findViewById(R.id.tv_fur_title);

            iv_query = (ImageView) findViewById(R.id.iv_query);
            et_transcode = (MEBBaseEditText) findViewById(R.id.et_transcode);
            et_money = (MEBAmountEdittext) findViewById(R.id.et_money);
            et_fur = (MEBBaseEditText) findViewById(R.id.et_fur);

            ll_notice_select_bar = (LinearLayout) findViewById(R.id.ll_notice_select_bar);
            view_divider = findViewById(R.id.view_divider);

            bt_ok = (Button) findViewById(R.id.bt_ok);
            tv_select = (TextView) findViewById(R.id.tv_select);
            lv_list = (ListView) findViewById(R.id.lv_list);

            bt_ok.setOnClickListener(this);
            iv_query.setOnClickListener(this);
            tv_select.setOnClickListener(this);

            lv_list.setOnItemClickListener(this);
            mTransCodeAdapter = new TransCodeAdapter();
            lv_list.setAdapter(mTransCodeAdapter);

            init();
        }

        /**
         * Shows or hides the picker bar, the divider and the list together.
         */
        private void isShowResult(boolean b) {
            if (b) {
                ll_notice_select_bar.setVisibility(VISIBLE);
                lv_list.setVisibility(VISIBLE);
                view_divider.setVisibility(VISIBLE);
            } else {
                ll_notice_select_bar.setVisibility(GONE);
                lv_list.setVisibility(GONE);
                view_divider.setVisibility(GONE);
            }
        }

        /**
         * performSelect(0) runs here so a panel built after an earlier query immediately lists the
         * first top class from the shared result.
         */
        private void init() {
            et_transcode.setHint("请输入完整交易编码");

            tv_money_title.setText("金额");
            et_money.setHint("请输入交易金额");

            performSelect(0);

        }

        /**
         * Used when a row is tapped, taking values from the row's visible TextViews instead of its
         * model.
         */
        public void initData(String transCode, String amount, String furInfo) {
            et_transcode.setText(transCode);
            et_money.setText(amount);
            et_fur.setText(furInfo);
        }


        /**
         * Always builds a new model from the inputs, even if they are all empty, and passes it to
         * the row that opened the panel.
         */
        private void actionOk() {
            userCollection("AP_GJ_SF_BT013");
            // The menu is hidden before the row is updated, so the panel closes even if
            // mCurrTransCodeView is null.
            mebBaseFragment.getRightSideMenu().hiddenMenu();
            if (mCurrTransCodeView != null) {
                TransCodeModel codeModel = new TransCodeModel();
                codeModel.amount = et_money.getText().toString();
                codeModel.code = et_transcode.getText().toString();
                codeModel.msg = et_fur.getText().toString();
                // Row one goes through setTrandsCodeFirst so that a non-empty code also adds the
                // second row.
                if (mCurrTransCodeView == mTransCodeView_1) {
                    setTrandsCodeFirst(codeModel);
                } else {
                    setTransCodeSecond(codeModel);
                }


            }
        }


        /**
         * A new popup is built on each tap and sized to the picker's width; choosing an entry
         * selects that top class by its position.
         */
        private void actionPopSelect() {
            mSelectPopWindow = new MEBCommSelectPopWindow(getContext());
            // Reads the shared query result, so the picker needs a completed query first.
            mSelectPopWindow.setDatas(mTransCodeModel.listTopClassNames());
            mSelectPopWindow.setPopWidth(tv_select.getWidth());
            mSelectPopWindow.showAsDropDown(tv_select);

            mSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow view, int position, CharSequence tag) {

                    userCollection("AP_GJ_SF_EC002");

                    performSelect(position);


                }
            });
        }

        /**
         * Positions beyond the fetched top classes, or having no result at all, hide the whole
         * result area instead of showing an empty list.
         */
        private void performSelect(int pos) {
            if (mTransCodeModel == null || mTransCodeModel.tradeCodesList == null || pos >= mTransCodeModel.tradeCodesList.size()) {
                isShowResult(false);
            } else {
                isShowResult(true);
                MEBEntSettleTransCodeQueryListResultSModel.MEBEntSettleTransCodeTopClassSModel topClassSModel = mTransCodeModel.tradeCodesList.get(pos);
                tv_select.setText(topClassSModel.topClassName);
                List<MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodeI18NSModel> i18nsModels = topClassSModel.i18nsModels;
                // Merges the code items of every i18n entry of the chosen top class into one list;
                // for example, entries with 3 and 2 items give 5 list rows.
                List<MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodesItemSModel> codesItemSModels = new ArrayList<>();
                for (MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodeI18NSModel model : i18nsModels) {
                    codesItemSModels.addAll(model.codesItemSModels);
                }
                mTransCodeAdapter.update(codesItemSModels);
            }

        }

        /**
         * Dispatches on the clicked view's id, since the panel itself listens for all three
         * buttons.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_select:
                    actionPopSelect();
                    userCollection("AP_GJ_SF_EE002");
                    break;
                case R.id.iv_query:
                    onQuery();
                    break;
                case R.id.bt_ok:
                    actionOk();
                    break;
            }

        }

        /**
         * Shows the fragment's progress dialog, which closes in both the success and the fault
         * callback.
         */
        public void onQuery() {
            userCollection("AP_GJ_SF_BT012");
            mebBaseFragment.showProgressDialog("");
            MEBIsCbrCommService mCommService = new MEBIsCbrCommService(getContext(), mOnTaskFinishListener);
            MEBEntSettleTransCodeQueryListParamsSModel mParams = new MEBEntSettleTransCodeQueryListParamsSModel();
            mParams.isChinese = "1";
            mParams.transType = "1";
            // The result arrives through mOnTaskFinishListener, not as a return value.
            mCommService.getSettleTransCodeQueryList(mParams, CODE_REQ);
        }

        /**
         * The success branch updates mSideView and mCurrTransCodeView, meaning the panel and row
         * that were open last, not necessarily the panel that sent the query.
         */
        private MEBOnTaskFinishListener mOnTaskFinishListener = new MEBOnTaskFinishListener() {
            @Override
            public void onTaskSuccess(Message result) {
                mebBaseFragment.closeProgressDialog();

                mTransCodeModel = (MEBEntSettleTransCodeQueryListResultSModel) result
                        .obj;

                // Inputs are reset from the row's stored model, so text typed before the query is
                // replaced.
                mSideView.setData(mCurrTransCodeView.mCodeModel, mCurrTransCodeView == mTransCodeView_1 ? 1 : 2);
                // After a result, the first top class is always the one shown.
                mSideView.performSelect(0);
            }

            @Override
            public void onTaskFault(Message result) {
                // The fault path is guarded against a missing fragment, while the success path is
                // not.
                if (mebBaseFragment != null) {
                    mebBaseFragment.closeProgressDialog();
                    mebBaseFragment.onTaskFault(result);
                }
            }
        };

        /**
         * Only the code input is filled from the tapped item; amount and extra info stay as typed.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodesItemSModel item = (MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodesItemSModel) mTransCodeAdapter.getItem(position);
            et_transcode.setText(item.transCode);

            userCollection("AP_GJ_SF_LC012");
        }
    }

    /**
     * Data is replaced wholesale through update; a null list counts as zero rows.
     */
    private class TransCodeAdapter extends BaseAdapter {
        List<MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodesItemSModel> mDatas;

        public void update(List<MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodesItemSModel> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused because this adapter creates only SelectItemView rows.
            SelectItemView itemView = (SelectItemView) convertView;
            if (itemView == null) {
                itemView = new SelectItemView(getContext());
            }
            itemView.update(mDatas.get(position));
            return itemView;
        }
    }

    /**
     * Two-line list row built from the view_lscbr_trandscode_select_item layout.
     */
    private class SelectItemView extends LinearLayout {
        private TextView tv_line2;
        private TextView tv_line1;

        public SelectItemView(Context context) {
            super(context);
            LayoutInflater.from(getContext()).inflate(R.layout.view_lscbr_trandscode_select_item, this);

            tv_line1 = (TextView) findViewById(R.id.tv_line1);
            tv_line2 = (TextView) findViewById(R.id.tv_line2);
        }

        /**
         * Line one wraps the code in parentheses before the name, so code "X" with name "Y" shows
         * "(X)Y"; line two puts a fixed prefix before the sub-class.
         */
        public void update(MEBEntSettleTransCodeQueryListResultSModel.MEBTradeCodesItemSModel itemSModel) {
            tv_line1.setText("(" + itemSModel.transCode + ")" + itemSModel.name);
            tv_line2.setText("作用 " + itemSModel.subClass);
        }
    }

    /**
     * Each event is reported under the fixed group "AP_GJ_SF" and skipped when no fragment is set.
     */
    private void userCollection(String functionCode) {
        if (mebBaseFragment != null) {
            mebBaseFragment.collectionAction("AP_GJ_SF", functionCode);
        }
    }
}
