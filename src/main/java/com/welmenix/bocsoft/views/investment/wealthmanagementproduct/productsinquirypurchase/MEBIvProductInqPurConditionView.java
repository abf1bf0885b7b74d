/*
 * Provides the filter panel for the wealth-product query screen, which has two modes selected by a
 * top switch. Portfolio mode offers three drop-down choices, and fast mode offers a product-code
 * field. The current mode is read back from the visibility of the portfolio table, which the
 * switch listener toggles, so getPage and the switch must stay in step. The query button turns the
 * visible mode's inputs into a screen condition and passes it to the listener set through
 * setScreenCompleteListener. Fast mode first runs the code through the regex utility and shows
 * errors via the fragment. reset and resetCondition restore default or earlier inputs, clicks
 * closer than 500 ms apart are dropped, and each action is recorded as a usage event under module
 * "AP_IV_CP".
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBEntFinWealthProductQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBFinWealthProductQueryScreenCondition;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.boctools.bocutils.array.MEBNoticeDepositArrayTool;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBInvestmentServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.List;

/**
 * 理财产品查询购买-产品筛选页面
 */
public class MEBIvProductInqPurConditionView extends LinearLayout implements View.OnClickListener
{
    /** mContext */
    private Context mContext;
    /** mMEBBaseFragment */
    private MEBBaseFragment mMEBBaseFragment;
    /** regUtils */
    private MEBInvestmentServiceRegexUtil regUtils;
    /** mScreenCompleteListener */
    private ScreenCompleteListener mScreenCompleteListener;

    /** sitchButton */
    private MEBTopSwitchView sitchButton;
    /** tl_product_condition_portfolio */
    private TableLayout tl_product_condition_portfolio;
    /** ll_product_condition_fast */
    private LinearLayout ll_product_condition_fast;
    /** tv_portfolio_risktype */
    private TextView tv_portfolio_risktype;
    /** tv_portfolio_salesstatus */
    private TextView tv_portfolio_salesstatus;
    /** tv_portfolio_term */
    private TextView tv_portfolio_term;
    /** et_fast_productcode */
    private EditText et_fast_productcode;
    /** btn_condition_query */
    private Button btn_condition_query;
    /** tv_condition_reset */
    private TextView tv_condition_reset;

    /** riskTypePopWindow */
    private MEBCommSelectPopWindow riskTypePopWindow;
    /** termPopWindow */
    private MEBCommSelectPopWindow termPopWindow;
    /** salesStatusPopWindow */
    private MEBCommSelectPopWindow salesStatusPopWindow;

    /** riskTypeList */
    private List<String> riskTypeList;
    /** termList */
    private List<String> termList;
    /** salesStatusList */
    private List<String> salesStatusList;

    /** switchButtonLeftText */
    private String switchButtonLeftText = "";
    /** switchButtonRightText */
    private String switchButtonRightText = "";

    /** lastClickTime */
    private long lastClickTime = 0;

    /**
     * The fragment is kept only to show validation error messages when the fast-mode product code
     * fails verification.
     */
    public MEBIvProductInqPurConditionView(Context context, MEBBaseFragment fragmentParm)
    {
        super(context);
        this.mContext = context;
        this.mMEBBaseFragment = fragmentParm;
        init();
    }

    /**
     * The order matters. The layout must be inflated before findView, the switch texts must be
     * loaded before initView passes them on, and setListener runs last because it touches views
     * that findView fills.
     */
    private void init()
    {
        inflate(mContext, R.layout.view_investment_product_condition_view, this);
        switchButtonLeftText = getResString(R.string.products_product_condition_portfolio);
        switchButtonRightText = getResString(R.string.products_product_condition_fast);

        // Product-code validation in the query branch of onClick depends on this utility instance.
        regUtils = MEBInvestmentServiceRegexUtil.getInstance_2();

        findView();
        initView();
        setListener();
    }

    /**
     * 绑定控件
     */
    private void findView()
    {
        sitchButton = (MEBTopSwitchView) findViewById(R.id.product_condition_switchbutton);

        tl_product_condition_portfolio = (TableLayout) findViewById(R.id.tl_product_condition_portfolio);
        ll_product_condition_fast = (LinearLayout) findViewById(R.id.ll_product_condition_fast);

        tv_portfolio_risktype = (TextView) findViewById(R.id.tv_portfolio_risktype);
        tv_portfolio_salesstatus = (TextView) findViewById(R.id.tv_portfolio_salesstatus);
        tv_portfolio_term = (TextView) findViewById(R.id.tv_portfolio_term);

        et_fast_productcode = (EditText) findViewById(R.id.et_fast_productcode);

        btn_condition_query = (Button) findViewById(R.id.btn_condition_query);
        tv_condition_reset = (TextView) findViewById(R.id.tv_condition_reset);
    }

    /**
     * 初始化视图
     */
    private void initView()
    {
        sitchButton.setButtonText(switchButtonLeftText, switchButtonRightText);
        initListView();
    }

    /**
     * 初始化列表数据
     */
    private void initListView()
    {
        // The three option lists come from a shared array tool. Their first entries act as the
        // default text for the drop-down fields, both here and in the reset methods.
        riskTypeList = MEBNoticeDepositArrayTool.getInstance().getInvestmentRisktypeList();
        termList = MEBNoticeDepositArrayTool.getInstance().getInvestmentTermList();
        salesStatusList = MEBNoticeDepositArrayTool.getInstance().getInvestmentSalesstatusList();

        if (!MEBPublicUtils.isListEmpty(riskTypeList))
        {
            tv_portfolio_risktype.setText(riskTypeList.get(0));
        }

        if (!MEBPublicUtils.isListEmpty(termList))
        {
            tv_portfolio_term.setText(termList.get(0));
        }

        if (!MEBPublicUtils.isListEmpty(salesStatusList))
        {
            tv_portfolio_salesstatus.setText(salesStatusList.get(0));
        }

    }

    /**
     * 初始化listener设置
     */
    private void setListener()
    {
        sitchButton.setTopClickListener(new MEBTopSwitchView.TopClickListener()
        {
            @Override
            public void onReClick(String arg0, int arg1)
            {

            }

            // The pos argument picks the mode. Position 0 shows the portfolio table and hides the
            // fast layout, and any other position does the opposite. getPage later reads this
            // visibility to decide which inputs a query or reset uses.
            @Override
            public void onTopClick(String text, int pos)
            {
                if (pos == 0)
                {
                    // 投资组合查询
                    addNoteFuncitonUse("AP_IV_CP_BS001");
                    tl_product_condition_portfolio.setVisibility(View.VISIBLE);
                    ll_product_condition_fast.setVisibility(View.GONE);
                }
                else
                {
                    // 快速查询
                    addNoteFuncitonUse("AP_IV_CP_BS002");
                    ll_product_condition_fast.setVisibility(View.VISIBLE);
                    tl_product_condition_portfolio.setVisibility(View.GONE);
                }
            }
        });
        // The listener is registered before this call, so a selection reported through it takes
        // effect straight away.
        sitchButton.performClick(0);

        tv_portfolio_risktype.setOnClickListener(this);
        tv_portfolio_salesstatus.setOnClickListener(this);
        tv_portfolio_term.setOnClickListener(this);
        btn_condition_query.setOnClickListener(this);
        tv_condition_reset.setOnClickListener(this);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        // The first click always passes because lastClickTime starts at 0. A click within 500 ms
        // of the previous one is ignored but still updates the timestamp, so a steady burst stays
        // ignored. For example, taps at 0, 400 and 800 ms: the 400 and 800 ms taps are both less
        // than 500 ms after the tap before, so only the first is handled.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 500)
        {
            lastClickTime = currentTime;

            return;
        }
        else
        {
            lastClickTime = currentTime;
            switch (v.getId())
            {
                case R.id.btn_condition_query:
                    // 查询按钮
                    addNoteFuncitonUse("AP_IV_CP_BT012");
                    MEBFinWealthProductQueryScreenCondition mScreenCondition = null;
                    if (1 == getPage())
                    {
                        // In portfolio mode the condition carries flag "1" and the displayed risk,
                        // status and term texts converted to codes by MEBTransferCode. The product
                        // code is left empty.
                        mScreenCondition = new MEBFinWealthProductQueryScreenCondition("1",
                                MEBTransferCode.getInvestmentRiskType(MEBStringUtil
                                        .getNotNullString(tv_portfolio_risktype.getText().toString())),
                                MEBTransferCode.getInvestmentSalesStatus(MEBStringUtil
                                        .getNotNullString(tv_portfolio_salesstatus.getText().toString())),
                                MEBTransferCode.getInvestmentTerm(MEBStringUtil.getNotNullString(tv_portfolio_term
                                        .getText().toString())),
                                "");
                    }
                    else if (2 == getPage())
                    {
                        // In fast mode the condition carries flag "2", empty portfolio criteria
                        // and the trimmed product code. The code is then verified with the second
                        // argument true.
                        mScreenCondition = new MEBFinWealthProductQueryScreenCondition("2", "", "", "",
                                MEBStringUtil.getNotNullString(et_fast_productcode.getText().toString().trim()));
                        RegexResult mRegexResult = regUtils
                                .productCodeVerify(mScreenCondition.productCode, true);
                        // A failed check shows the regex error message and leaves the switch
                        // without notifying the listener, so no query starts.
                        if (!mRegexResult.flag)
                        {
                            // 验证不通过时，提示错误信息
                            mMEBBaseFragment.showErrorMessage(mRegexResult.errorMessage);
                            break;
                        }
                    }
                    // Precondition: setScreenCompleteListener must have been called before the
                    // query button is tapped, because the listener is used here without a null
                    // check.
                    mScreenCompleteListener.onScreenComplete(mScreenCondition);
                    break;
                case R.id.tv_condition_reset:
                    // 重置按钮
                    addNoteFuncitonUse("AP_IV_CP_BT011");
                    // Reset only affects the inputs of the visible mode. The other mode keeps its
                    // current values, unlike the public reset, which clears both.
                    if (1 == getPage())
                    {
                        resetPortfolioView();
                    }
                    else if (2 == getPage())
                    {
                        resetFastView();
                    }
                    break;
                case R.id.tv_portfolio_risktype:
                    // 风险等级
                    addNoteFuncitonUse("AP_IV_CP_EE002");
                    showRiskTypePopWindow();
                    break;
                case R.id.tv_portfolio_salesstatus:
                    // 销售状态
                    addNoteFuncitonUse("AP_IV_CP_EE003");
                    showSalesStatusPopWindow();
                    break;
                case R.id.tv_portfolio_term:
                    // 期限
                    addNoteFuncitonUse("AP_IV_CP_EE004");
                    showTermPopWindow();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 获取当前的切换页面 1为投资组合，2为快速查询
     */
    private int getPage()
    {
        // Any visibility other than VISIBLE, meaning GONE or INVISIBLE, counts as fast mode, so
        // the result is always 1 or 2.
        return tl_product_condition_portfolio.getVisibility() == View.VISIBLE ? 1 : 2;
    }

    /**
     * 快速查询重置
     */
    private void resetFastView()
    {
        et_fast_productcode.setText("");
        // Reselecting position 1 keeps the fast panel showing after its field is cleared.
        sitchButton.performClick(1);
    }

    /**
     * 投资组合查询重置
     */
    private void resetPortfolioView()
    {
        if (!MEBPublicUtils.isListEmpty(riskTypeList))
        {
            tv_portfolio_risktype.setText(riskTypeList.get(0));
        }

        if (!MEBPublicUtils.isListEmpty(termList))
        {
            tv_portfolio_term.setText(termList.get(0));
        }

        if (!MEBPublicUtils.isListEmpty(salesStatusList))
        {
            tv_portfolio_salesstatus.setText(salesStatusList.get(0));
        }
        sitchButton.performClick(0);
    }

    /**
     * 显示风险等级弹出选择窗口
     */
    private void showRiskTypePopWindow()
    {
        // Each pop-up is built only on its first use. Its data list and width are fixed from the
        // anchor TextView's width at that moment, and later taps reuse the same window.
        if (null == riskTypePopWindow)
        {
            riskTypePopWindow = new MEBCommSelectPopWindow(mContext);
            riskTypePopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener()
            {
                @Override
                public void itemSelected(MEBCommSelectPopWindow popView, int position, CharSequence item)
                {
                    // The identity check ignores events from any other pop-up. The position
                    // indexes riskTypeList, the same list passed to setDatas, so positions line up
                    // with the shown items.
                    if (popView == riskTypePopWindow)
                    {
                        addNoteFuncitonUse("AP_IV_CP_EC002");
                        tv_portfolio_risktype.setText(riskTypeList.get(position));
                    }
                }
            });
            riskTypePopWindow.setDatas(riskTypeList);
            riskTypePopWindow.setPopWidth(tv_portfolio_risktype.getWidth());
        }
        riskTypePopWindow.showAsDropDown(tv_portfolio_risktype);
    }

    /**
     * 显示期限弹出选择窗口
     */
    private void showTermPopWindow()
    {
        if (null == termPopWindow)
        {
            termPopWindow = new MEBCommSelectPopWindow(mContext);
            termPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener()
            {
                @Override
                public void itemSelected(MEBCommSelectPopWindow popView, int position, CharSequence item)
                {
                    // As with the risk pop-up, the position indexes termList, the list this window
                    // was filled with.
                    if (popView == termPopWindow)
                    {
                        addNoteFuncitonUse("AP_IV_CP_EC004");
                        tv_portfolio_term.setText(termList.get(position));
                    }
                }
            });
            termPopWindow.setDatas(termList);
            termPopWindow.setPopWidth(tv_portfolio_term.getWidth());
        }
        termPopWindow.showAsDropDown(tv_portfolio_term);
    }

    /**
     * 显示销售状态弹出选择窗口
     */
    private void showSalesStatusPopWindow()
    {
        if (null == salesStatusPopWindow)
        {
            salesStatusPopWindow = new MEBCommSelectPopWindow(mContext);
            salesStatusPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener()
            {
                @Override
                public void itemSelected(MEBCommSelectPopWindow popView, int position, CharSequence item)
                {
                    // The position indexes salesStatusList, the list this window was filled with.
                    if (popView == salesStatusPopWindow)
                    {
                        addNoteFuncitonUse("AP_IV_CP_EC003");
                        tv_portfolio_salesstatus.setText(salesStatusList.get(position));
                    }
                }
            });
            salesStatusPopWindow.setDatas(salesStatusList);
            salesStatusPopWindow.setPopWidth(tv_portfolio_salesstatus.getWidth());
        }
        salesStatusPopWindow.showAsDropDown(tv_portfolio_salesstatus);
    }

    /**
     * 重置图层
     */
    public void reset()
    {
        // Clears the product code, puts each non-empty portfolio list back to its first entry and
        // returns to portfolio mode. Lists that are empty keep their current text.
        et_fast_productcode.setText("");
        if (!MEBPublicUtils.isListEmpty(riskTypeList))
        {
            tv_portfolio_risktype.setText(riskTypeList.get(0));
        }

        if (!MEBPublicUtils.isListEmpty(termList))
        {
            tv_portfolio_term.setText(termList.get(0));
        }

        if (!MEBPublicUtils.isListEmpty(salesStatusList))
        {
            tv_portfolio_salesstatus.setText(salesStatusList.get(0));
        }
        sitchButton.performClick(0);
    }

    /**
     * 恢复筛选查询条件
     * 
     * @param reqParams
     */
    public void resetCondition(MEBEntFinWealthProductQueryListParamsSModel reqParams)
    {
        // Restores inputs from an earlier request, so reqParams must not be null. Flag "1"
        // converts the stored codes back to display texts and clears the code field. Flag "2"
        // restores the code and puts the portfolio fields back to their defaults. Any other flag
        // changes nothing, not even the mode.
        if ("1".equals(reqParams.queryFlag))
        {
            tv_portfolio_risktype.setText(MEBTransferCode.getInvestmentRiskType(reqParams.finProductRiskType));
            tv_portfolio_term.setText(MEBTransferCode.getInvestmentTerm(reqParams.finProductTerm));
            tv_portfolio_salesstatus.setText(MEBTransferCode.getInvestmentSalesStatus(reqParams.finProductStatus));
            et_fast_productcode.setText("");
            sitchButton.performClick(0);
        }
        else if ("2".equals(reqParams.queryFlag))
        {
            et_fast_productcode.setText(reqParams.productCode);
            if (!MEBPublicUtils.isListEmpty(riskTypeList))
            {
                tv_portfolio_risktype.setText(riskTypeList.get(0));
            }

            if (!MEBPublicUtils.isListEmpty(termList))
            {
                tv_portfolio_term.setText(termList.get(0));
            }

            if (!MEBPublicUtils.isListEmpty(salesStatusList))
            {
                tv_portfolio_salesstatus.setText(salesStatusList.get(0));
            }
            sitchButton.performClick(1);
        }
    }

    /**
     * 获取对应id的string资源
     */
    private String getResString(int ids)
    {
        return mContext.getResources().getString(ids);
    }

    /**
     * 筛选完成的接口
     */
    public interface ScreenCompleteListener
    {
        /**
         * 筛选完成
         * 
         * @param selectItem
         */
        void onScreenComplete(MEBFinWealthProductQueryScreenCondition selectItem);
    }

    /**
     * The listener receives each condition produced by the query button. The last listener set
     * replaces any earlier one.
     */
    public void setScreenCompleteListener(ScreenCompleteListener listener)
    {
        this.mScreenCompleteListener = listener;
    }

    /**
     * 用户功能使用统计
     * 
     * @param code
     */
    private void addNoteFuncitonUse(String code)
    {
        // Each call records one usage event under module "AP_IV_CP" with the given event code.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(
                "AP_IV_CP", code);
    }
}
