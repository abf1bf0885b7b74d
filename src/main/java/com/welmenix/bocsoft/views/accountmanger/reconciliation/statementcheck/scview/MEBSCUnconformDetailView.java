/*
 * Shows one reconciliation record whose balance did not match: a label/value table built from an
 * MEBBillListResult and, when feedback rows are supplied, a scrollable grid of those rows. Each
 * constructor stores the context and inflates the layout, then the host registers a listener and
 * calls one of the updateDetailData overloads. The one-argument overload hides the grid. The
 * two-argument overload shows it and defers building it until the first layout pass, when the
 * grid's width is known. Column widths go into accListItem in that pass and are read again for
 * every row, so headers and cells line up. Back and bill-check clicks are forwarded to the
 * listener, the latter with the current record.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail.MEBFeedbackDetailListResult;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBBillListResult;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description: 余额对账不符明细视图
 */

public class MEBSCUnconformDetailView extends LinearLayout implements
        View.OnClickListener {

    // 上下文
    private Context mContext;
    /**
     * 监听器
     */
    private UnconformDetailViewListener detailViewListener;
    /**
     * Record last passed to updateDetailData; every map* method dereferences it, so the table can
     * only be built after it is set, and a bill-check click before any update hands null to the
     * listener.
     */
    private MEBBillListResult detailViewModel;

    private MEBDialogSimplTableView tableView1;
    private LinearLayout ll_content;
    private LinearLayout ll_rclt_sc_blc_unconformlist;

    private float mTextSize = 20;
    /**
     * Bold black span applied to the two balance amounts in the table through getAmountString.
     */
    private CharacterStyle blackSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLACK);
            ds.setFakeBoldText(true);
        }
    };

    private CharacterStyle redSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setFakeBoldText(true);
            ds.setColor(getResources().getColor(R.color.color_red_text));

        }
    };

    private Button bt_rclt_top_back;

    private TextView tv_rclt_bill_check;
    private ScrollView view_scroll;
    private MEBHorVerScrollView rclt_sc_hvsv_unconformlist;
    /**
     * Pixel widths of the six grid columns, written in onGlobalLayout and read by
     * buildHScrollViewData; all stay zero until that layout callback has run.
     */
    private AccListItem accListItem = new AccListItem();
    /**
     * 父Fragment
     */
    private MEBBaseFragment mBaseFragment;

    /**
     * 构造方法
     *
     * @param context
     */
    public MEBSCUnconformDetailView(Context context) {
        super(context);

        mContext = context;
        // mContext must be assigned before init, because init inflates the layout with it.
        init();
    }

    public MEBSCUnconformDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        init();
    }

    public MEBSCUnconformDetailView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 加载布局
        LayoutInflater.from(mContext).inflate(
                R.layout.view_rclt_sc_unconform_detail, this);

        // These lookups find children only because inflate above attached the layout to this view.
        bt_rclt_top_back = (Button) findViewById(R.id.bt_rclt_top_back);
        tv_rclt_bill_check = (TextView) findViewById(R.id.tv_rclt_bill_check);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_rclt_sc_blc_unconformlist = (LinearLayout) findViewById(R.id.ll_rclt_sc_blc_unconformlist);
        rclt_sc_hvsv_unconformlist = (MEBHorVerScrollView) findViewById(R.id.rclt_sc_hvsv_unconformlist);

        bt_rclt_top_back.setOnClickListener(this);
        tv_rclt_bill_check.setOnClickListener(this);

        // 先隐藏
        ll_rclt_sc_blc_unconformlist.setVisibility(INVISIBLE);
    }

    /**
     * 设置监听
     *
     * @param detailViewListener
     */
    public void setViewListener(UnconformDetailViewListener detailViewListener) {
        this.detailViewListener = detailViewListener;
    }

    /**
     * 单击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; with no listener set, both clicks are silently
        // ignored.
        switch (v.getId()) {
            case R.id.bt_rclt_top_back:
                if (detailViewListener != null) {
                    //返回
                    detailViewListener.onBackClick();
                }
                break;

            case R.id.tv_rclt_bill_check:
                if (detailViewListener != null) {
                    //对账单
                    detailViewListener.onUnconformBillCheckButtonClick(detailViewModel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新页面数据
     */
    public void updateDetailData(MEBBillListResult detailModel) {
        detailViewModel = detailModel;

        // GONE, unlike the INVISIBLE set in init, also releases the grid's space, so only the
        // table takes room.
        ll_rclt_sc_blc_unconformlist.setVisibility(GONE);

        setTableView();
    }

    /**
     * 更新页面数据
     */
    public void updateDetailData(MEBBillListResult detailModel, List<MEBFeedbackDetailListResult> mFeedbackDetailList) {

        detailViewModel = detailModel;

        // The grid is made visible before its layout listener is registered, so the listener can
        // fire with a real width.
        ll_rclt_sc_blc_unconformlist.setVisibility(VISIBLE);

        setTableView();

        initAccListView(mFeedbackDetailList);
    }

    /**
     * 设置父Fragment
     *
     * @param mBaseFragment
     */
    public void setBaseFragment(MEBBaseFragment mBaseFragment, Context mContext) {
        // Replacing mContext here changes the context later used for string lookups, the new table
        // view and the dp-to-px conversion.
        this.mBaseFragment = mBaseFragment;
        this.mContext = mContext;
    }

    public void setBaseFragment(MEBBaseFragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
    }

    /**
     * 设置明细信息表格
     */
    private void setTableView() {
        // Insertion order is kept, so table rows appear in exactly the order bulidDetail adds
        // them.
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();

        // A fresh table is created on every update rather than reusing tableView1.
        tableView1 = new MEBDialogSimplTableView(mContext);
        tableView1.setTableMode(8);
        tableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        tableView1.setTableRowNum(4);
        tableView1.setTableColumnNum(4);

        bulidDetail(map);

        // After the data is filled in, the old content is cleared before the new table is added,
        // so repeated updates leave exactly one table.
        tableView1.updateDatas(map);

        // 更新布局
        ll_content.removeAllViews();
        ll_content.addView(tableView1, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    }

    /**
     * 获取金额文本
     *
     * @param amount
     * @param currCode
     * @return 按样式着色的金额文本
     */
    private CharSequence getAmountString(String amount, String currCode, CharacterStyle spanStyle) {
        // For null or empty amounts the method returns an unstyled empty string. Otherwise the
        // formatted money text is wrapped so the span covers every character, from 0 to its full
        // length.
        SpannableString spanTotal = null;
        CharSequence total = "";
        if (!TextUtils.isEmpty(amount)) {
            total = MEBPublicUtils.transMoneyFormat(amount, currCode);
            spanTotal = new SpannableString(total);
            spanTotal.setSpan(spanStyle, 0, total.length(),
                    SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            return spanTotal;
        }
        return total;
    }

    /**
     * Weights handed to setTableCellWidth; the right weight is twice the left, 1 to 2.
     */
    private static final float LEFT_WEIGHT = 1;
    private static final float RIGHT_WEIGHT = 2.0f;

    /**
     * 设置字符
     *
     * @param map
     */
    private void bulidDetail(LinkedHashMap<CharSequence, CharSequence> map) {

        // Seven entries in fixed order; if the conform flag has an unrecognised value, only six
        // are added.
        mapPayerName(map);
        mapCurrency(map);
        mapBGLPayeeBankName(map);
        mapPayeeAccountNumber(map);
        mapReceiptAccount(map);
        mapReceiptAccountT(map);
        mapPayeeAccountName1(map);
    }

    //账号
    private void mapPayerName(LinkedHashMap<CharSequence, CharSequence> map) {
        // The master account number is passed through getNRAAccount together with the special
        // flag, so the shown text can differ from the raw number.
        map.put(getString(R.string.rclt_blc_accountno), MEBStringUtil.getNRAAccount(detailViewModel.masterActNo, detailViewModel.actSpecialFlag));
    }

    //币种
    private void mapCurrency(LinkedHashMap<CharSequence, CharSequence> map) {
        String currency = detailViewModel.currency;
        map.put(getString(R.string.ecmb2bpmt_details_currency),
                MEBTransferCode.getCurreny(currency));
    }

    //账户名称
    private void mapBGLPayeeBankName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getString(R.string.single_ent_acc_name), detailViewModel.actName);
    }

    //对账年月
    private void mapPayeeAccountNumber(LinkedHashMap<CharSequence, CharSequence> map) {
        // Turns a year-month such as "202403" into "2024/03". checkMonth must be non-null and at
        // least four characters long, or StringBuilder or insert throws.
        map.put(getString(R.string.deposit_month), stringInsert(detailViewModel.checkMonth, 4));
    }

    //即期余额
    private void mapReceiptAccount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getString(R.string.rclt_blc_currentBalance), getAmountString(detailViewModel.currentBalance, detailViewModel.currency, blackSpan));
    }


    //余额相符标志
    private void mapReceiptAccountT(LinkedHashMap<CharSequence, CharSequence> map) {
        // "0" shows no; "1" and the empty string both show yes. Any other value, null included,
        // adds no row at all.
        if ("0".equalsIgnoreCase(detailViewModel.isConform)) {
            map.put(getString(R.string.rclt_blc_isConform), getString(R.string.rclt_blc_no));
        } else if ("1".equalsIgnoreCase(detailViewModel.isConform)) {
            map.put(getString(R.string.rclt_blc_isConform), getString(R.string.rclt_blc_yes));
        } else if ("".equalsIgnoreCase(detailViewModel.isConform)) {
            map.put(getString(R.string.rclt_blc_isConform), getString(R.string.rclt_blc_yes));
        }
    }


    //企业余额
    private void mapPayeeAccountName1(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getString(R.string.rclt_blc_balance), getAmountString(detailViewModel.balance, detailViewModel.currency, blackSpan));
    }

    /**
     * 文本
     *
     * @param resources
     * @return
     */
    private String getString(int resources) {
        // Resolves through mContext, so it follows any context set by setBaseFragment.
        return mContext.getResources().getString(resources).toString();
    }

    /**
     * 初始化列表 item的宽度
     */
    //设置左右滚动布局
    private void initAccListView(List<MEBFeedbackDetailListResult> mFeedbackDetailList) {

        rclt_sc_hvsv_unconformlist.setRefreshMode(0);

        rclt_sc_hvsv_unconformlist.setCheckBoxEnable(false, 20);
        rclt_sc_hvsv_unconformlist.setSelectButtonEnable(false);
        // The grid's width is zero before layout, so header and row building waits for the
        // global-layout callback. The listener removes itself on its first call and therefore runs
        // once per initAccListView call.
        rclt_sc_hvsv_unconformlist.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                rclt_sc_hvsv_unconformlist.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                                int mHScrollViewAccWidth = rclt_sc_hvsv_unconformlist
                                        .getWidth();

                                List<MEBHorVerScrollViewModel> models = new ArrayList<>();
                                //填充字段
                                double idou = (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85)) / 20.8;
                                accListItem.item1 = (int) (idou * 2);
                                accListItem.item2 = (int) (idou * 4);
                                accListItem.item3 = (int) (idou * 4);
                                accListItem.item4 = (int) (idou * 4);
                                accListItem.item5 = (int) (idou * 4);
                                accListItem.item6 = (int) (idou * 2);

                                // Header cells are built in the same order as the row cells in
                                // buildHScrollViewData, and each uses the matching accListItem
                                // width.
                                models.add(buildHScrollHeaderField(mContext, R.string.query_date, false, accListItem.item1, false));
                                models.add(buildHScrollHeaderField(mContext, R.string.rclt_blc_unConformDetail, false, accListItem.item2, false));
                                models.add(buildHScrollHeaderField(mContext, R.string.rclt_blc_amount, false, accListItem.item3, false));
                                models.add(buildHScrollHeaderField(mContext, R.string.rclt_blc_summary, false, accListItem.item4, false));
                                models.add(buildHScrollHeaderField(mContext, R.string.rclt_blc_operateId, false, accListItem.item5, false));
                                models.add(buildHScrollHeaderField(mContext, R.string.rclt_blc_feedbackDate, false, accListItem.item6, false));

                                rclt_sc_hvsv_unconformlist.setTitleData(models, 2);
                                // Rows are built only after accListItem is filled, since every
                                // cell reads its width from it; the returned list is not used
                                // here.
                                buildHScrollViewData(mFeedbackDetailList);
                            }
                        });
    }

    //填充左右滚动内容部分数据
    private List<MEBHorVerScrollViewModels> buildHScrollViewData(List<MEBFeedbackDetailListResult> mFeedbackDetailList) {

        // With a null feedback list the method returns null, and neither setContentData nor
        // onRefreshComplete is called.
        List<MEBHorVerScrollViewModels> models = null;

        if (mFeedbackDetailList != null) {

            models = new ArrayList<>();

            for (MEBFeedbackDetailListResult modePack : mFeedbackDetailList) {
                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<>();
                newListHorVerScrollViewModels.setModels(listModel);
                models.add(newListHorVerScrollViewModels);

                listModel.add(buildHScrollViewModel(modePack.modifyDate, false, accListItem.item1, false));//处理日期
                // The raw unConformDetail code is translated to display text by MEBTransferCode
                // before it is shown.
                listModel.add(buildHScrollViewModel(MEBTransferCode.getRcltBlcStmtInqUnConformType(modePack.unConformDetail), false, accListItem.item2, false));//不符明细
                // Each feedback amount is formatted with the record's currency, not a currency
                // carried by the feedback row.
                listModel.add(buildHScrollViewModel(MEBSimpleMoneyFormat.transMoneyFormat(modePack.amount, detailViewModel.currency), false, accListItem.item3, false));//处理金额
                listModel.add(buildHScrollViewModel(modePack.summary, false, accListItem.item4, false));//摘要
                listModel.add(buildHScrollViewModel(modePack.userId, false, accListItem.item5, false));//操作人ID
                listModel.add(buildHScrollViewModel(modePack.feedbackDate, false, accListItem.item6, false));//记录日期
            }

            // The row count passed here is the size of the record's unconformList, not of
            // mFeedbackDetailList, so unconformList must be non-null.
            rclt_sc_hvsv_unconformlist.setContentData(models, detailViewModel.unconformList.size(), 2);

            rclt_sc_hvsv_unconformlist.onRefreshComplete();
        }

        return models;
    }

    /**
     * Looks up the header text from a resource id and otherwise builds the cell exactly as a
     * content cell.
     */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick, int width, boolean isBold) {
        return buildHScrollViewModel(context.getResources()
                .getString(ids).toString(), isClick, width, isBold);
    }

    /**
     * Copies title, click flag, width and bold flag into a new model; every caller in this class
     * passes false for both flags.
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /**
     * 在mStr的index位置插入"/"
     *
     * @param mStr
     * @param index
     * @return
     */
    private static String stringInsert(String mStr, int index) {
        // index must lie between 0 and the string length, or insert throws
        // StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder(mStr);
        sb.insert(index, "/");
        return sb.toString();
    }


    /**
     * 保存用户操作信息
     *
     * @param functionCode
     */
    private void saveUserAction(String functionCode) {
        BOCUserActionCollection.getInstance(mContext)
                .noteFuncitonByModuleId(
                        MEBCollectComm.mCurrentModule,
                        functionCode);
    }

    /**
     * Six column widths in pixels, in header order from left to right.
     */
    private class AccListItem {
        int item1;
        int item2;
        int item3;
        int item4;
        int item5;
        int item6;
    }

    /**
     * 监听接口
     */
    public interface UnconformDetailViewListener {
        //返回
        void onBackClick();

        //对账单
        void onUnconformBillCheckButtonClick(MEBBillListResult detailViewModel);
    }

}
