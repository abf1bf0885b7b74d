/*
 * A scrollable result panel for a batch authorization. It shows count and amount summaries for the
 * to-confirm, abnormal, failed and successful groups, and three tables of records, one each for
 * to-confirm, failed and successful. It also takes a verification code, either in a six-character
 * SipBox or in a CA password field, and hands the encrypted value to the caller. Each constructor
 * inflates the layout and binds every widget through initView. The caller then calls setData to
 * fill summaries and tables, and setBaseFragment before the back button can work, then reads
 * getOtp/getOtpRc or getValueCA after the confirm listener fires.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalForSignSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSignSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询结果页View
 * 
 */
public class MEBAuthBatchPassView extends LinearLayout implements View.OnClickListener, CFCASipDelegator {

  /**
   * Table of failed records; stays GONE when setData gets no failed rows.
   */
  private MEBHorVerScrollView authFaillistview;

  /**
   * Table of successful records; stays GONE when setData gets no successful rows.
   */
  private MEBHorVerScrollView authSuccesslistview;

  /**
   * Receives showResultView when the back button is tapped; it is null until setBaseFragment is
   * called.
   */
  private MEBBaseFragment mBaseFragment;

  /**
   * Table of records still to be confirmed, filled from authsignList.
   */
  private MEBHorVerScrollView authLisview;

  /**
   * The *_num_total views (layout ids tv_num1..tv_num3) and the matching *_num views receive the
   * same pageCount string in setData.
   */
  private TextView tv_auth_confirm_num, tv_auth_confirm_num_total;
  private TextView tv_auth_fail_num_total, tv_auth_success_num_total;
  private TextView tv_auth_sign_prompt, tv_auth_fail_prompt, tv_auth_success_prompt;
  private TextView tv_auth_fail_num, tv_auth_success_num, tv_abnormal_success_num;

  /**
   * Summary labels hold the formatted amount text; the *_num views beside them hold record counts.
   */
  private TextView tv_auth_result, tv_auth_confirm;
  private TextView tv_auth_abnormal, tv_auth_abnormal_num, tv_auth_fail;
  /**
   * Row for the abnormal-for-sign summary, shown only when that list has entries.
   */
  private LinearLayout ll_auth_abnormal;
  private TextView tv_auth_success, tv_abnormal_success;
  /**
   * Row for the system-abnormal summary, shown only when abnormalsumlist has entries.
   */
  private LinearLayout ll_abnormal_success;

  private Context mContext;

  /**
   * The same value goes to both setTitleData and setContentData of every table, so header and rows
   * are set up alike.
   */
  private final int ACC_LIST_HEADER_SIZE = 2;

  /** 安全控件 */
  private SipBox verifySipBox;
  /**
   * CA password input; setSipboxVisibility(int, boolean) shows either this field or verifySipBox,
   * never both.
   */
  private MEBPassEdittext auth_ca_pass_et;
  /** 确认按钮 */
  private Button bt_confirm_pass;
  /** SipBox错误提示 */
  private TextView sipboxErrorTv;

  /**
   * Passed to setCheckBoxEnable together with false, so the tables show no selection boxes.
   */
  private static final int ACC_MAX_SELECT_COUNT = 10;

  /**
   * Three width sets, one per table; all start with the same values and nothing in this class
   * reassigns them.
   */
  private ResultItem resultItem1 = new ResultItem();
  private ResultItem resultItem2 = new ResultItem();
  private ResultItem resultItem3 = new ResultItem();

  /**
   * Column widths for the ten table columns, in the same order as the titles built in
   * addTitleModel.
   */
  private class ResultItem {
    int item1 = MEBHorVerViewConst.customer_business_number;
    int item2 = MEBHorVerViewConst.customer_business_number;
    int item3 = MEBHorVerViewConst.reciprocal_account_name;
    int item4 = MEBHorVerViewConst.account_number_width;
    int item5 = MEBHorVerViewConst.transaction_amount;
    int item6 = MEBHorVerViewConst.reciprocal_account_name;
    int item7 = MEBHorVerViewConst.reciprocal_account_no;
    int item8 = MEBHorVerViewConst.business_type;
    int item9 = MEBHorVerViewConst.business_type;
    int item10 = MEBHorVerViewConst.transaction_amount;
  }

  /**
   * All three constructors store the context before initView, because initView inflates the layout
   * and reads regex settings through mContext.
   */
  public MEBAuthBatchPassView(Context context) {
    super(context);
    mContext = context;
    initView();
  }

  public MEBAuthBatchPassView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    initView();
  }

  public MEBAuthBatchPassView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mContext = context;
    initView();
  }

  /**
   * Binds every child view and sets defaults. setData, the SipBox accessors and onTouchEvent all
   * dereference these fields, so nothing else may run before this method.
   */
  private void initView() {
    LayoutInflater.from(mContext).inflate(R.layout.view_review_bath_pass, this);
    bt_confirm_pass = (Button) this.findViewById(R.id.bt_confirm_pass);
    tv_auth_confirm_num_total = (TextView) this.findViewById(R.id.tv_num1);
    tv_auth_fail_num_total = (TextView) this.findViewById(R.id.tv_num2);
    tv_auth_success_num_total = (TextView) this.findViewById(R.id.tv_num3);
    tv_auth_sign_prompt = (TextView) this.findViewById(R.id.tv_auth_sign_prompt);
    tv_auth_fail_prompt = (TextView) this.findViewById(R.id.tv_auth_fail_prompt);
    tv_auth_success_prompt = (TextView) this.findViewById(R.id.tv_auth_success_prompt);
    tv_auth_result = (TextView) this.findViewById(R.id.tv_auth_result);
    // Applies MEBPublicUtils.blodChineseText to the result heading.
    MEBPublicUtils.blodChineseText(tv_auth_result);
    tv_auth_confirm_num = (TextView) this.findViewById(R.id.tv_auth_confirm_num);
    tv_auth_confirm = (TextView) this.findViewById(R.id.tv_auth_confirm);
    tv_auth_abnormal = (TextView) this.findViewById(R.id.tv_auth_abnormal);
    tv_auth_abnormal_num = (TextView) this.findViewById(R.id.tv_auth_abnormal_num);
    ll_auth_abnormal = (LinearLayout) this.findViewById(R.id.ll_auth_abnormal);
    tv_auth_fail = (TextView) this.findViewById(R.id.tv_auth_fail);
    tv_auth_fail_num = (TextView) this.findViewById(R.id.tv_auth_fail_num);
    tv_auth_success = (TextView) this.findViewById(R.id.tv_auth_success);
    tv_auth_success_num = (TextView) this.findViewById(R.id.tv_auth_success_num);
    ll_abnormal_success = (LinearLayout) this.findViewById(R.id.ll_abnormal_success);
    tv_abnormal_success_num = (TextView) this.findViewById(R.id.tv_abnormal_success_num);
    tv_abnormal_success = (TextView) this.findViewById(R.id.tv_abnormal_success);
    auth_ca_pass_et = (MEBPassEdittext) findViewById(R.id.auth_ca_pass_et);
    // The CA field is switched to password input at once, before any text can be typed.
    auth_ca_pass_et.setInputTypePassword();
    // 初始化安全工具控件
    verifySipBox = (SipBox) this.findViewById(R.id.sipbox_login_verify);
    verifySipBox.setOutputValueType(2);
    // Minimum and maximum length are both 6, so the box accepts exactly six characters;
    // isEmiptyVerifySipBox checks the same length.
    verifySipBox.setPasswordMinLength(6);
    verifySipBox.setPasswordMaxLength(6);
    // Input is also checked against the OTP_STYLE pattern from MEBRegexUtils.
    verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
    // The box is cleared before the watcher below is attached, so this reset does not reach
    // onTextChanged while sipboxErrorTv is still unassigned.
    verifySipBox.setText("");
    verifySipBox.hideSecurityKeyBoard();
    verifySipBox.setCipherType(0);
    // Registers this view as the SipBox delegator, so afterClickDown below hides the secure
    // keyboard after a key press.
    verifySipBox.setSipDelegator(this);
    verifySipBox.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides the error label; it depends on sipboxErrorTv being bound a few lines
        // below, before the user can type.
        sipboxErrorTv.setVisibility(View.GONE);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    sipboxErrorTv = (TextView) this.findViewById(R.id.tv_input_password_lab);
    authLisview = (MEBHorVerScrollView) this.findViewById(R.id.auth_total_listview);
    // Each of the three tables gets the same setup: no checkboxes and refresh mode 0.
    authLisview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
    authLisview.setRefreshMode(0);
    authFaillistview = (MEBHorVerScrollView) findViewById(R.id.auth_fail_listview);
    authFaillistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
    authFaillistview.setRefreshMode(0);
    authSuccesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_success_listview);
    authSuccesslistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
    authSuccesslistview.setRefreshMode(0);
    // Summary labels start with the placeholder amount "0.0" until setData writes real values.
    tv_auth_confirm.setText(String.format(
        getResources().getString(R.string.auth_pass_num), "0.0"));
    tv_auth_abnormal.setText(String.format(
        getResources().getString(R.string.auth_not_pass_num), "0.0"));
    tv_auth_fail.setText(String.format(getResources().getString(R.string.auth_fail_num), "0.0"));
    tv_auth_success.setText(String.format(getResources().getString(R.string.auth_success_num),
        "0.0"));
    tv_abnormal_success.setText(String.format(
        getResources().getString(R.string.auth_abnormal_success), "0.0"));
    // Only the back button goes through this class's onClick; the confirm button gets an outside
    // listener from setConfirmBtnOnClick.
    findViewById(R.id.btn_auth_back).setOnClickListener(this);
  }

  /**
   * 设置页面数据
   */
  public void setData(List<MABAuthSignListResModelpack> authsignList,
      List<MABSignSumListResModelpack> signsumList,
      List<MABAuthFailListResModelpack> authfaillist,
      List<MABFailSumListResModelpack> failsumlist,
      List<MABAbnormalSumListResModelpack> abnormalsumlist,
      List<MABAuthSuccessListResModelpack> authsuccesslist,
      List<MABSuccessSumListResModelpack> successSumList,
      List<MABAbnormalForSignSumListResModelpack> abnormalforsignsumlist) {
    // Each summary block follows the same rule: a null or empty list hides its views, otherwise
    // they are shown and filled. The loop writes on every pass, so only the last entry stays
    // visible; for entries with pageCount "3" then "5", the views show "5".
    if (signsumList != null && signsumList.size() > 0) {
      tv_auth_confirm_num_total.setVisibility(View.VISIBLE);
      tv_auth_confirm_num.setVisibility(View.VISIBLE);
      tv_auth_sign_prompt.setVisibility(View.VISIBLE);
      tv_auth_confirm.setVisibility(View.VISIBLE);
      for (int i = 0; i < signsumList.size(); i++) {
        tv_auth_confirm_num_total.setText(signsumList.get(i).pageCount);
        tv_auth_confirm_num.setText(signsumList.get(i).pageCount);
        // The amount is formatted from amount and currency by transMoneyFormat and placed into the
        // auth_pass_num template.
        tv_auth_confirm.setText(String.format(
            getResources().getString(R.string.auth_pass_num),
            MEBPublicUtils.transMoneyFormat(signsumList.get(i).amount,
                signsumList.get(i).currency)));
      }
    } else {
      tv_auth_confirm.setVisibility(View.GONE);
      tv_auth_confirm_num_total.setVisibility(View.GONE);
      tv_auth_confirm_num.setVisibility(View.GONE);
      tv_auth_sign_prompt.setVisibility(View.GONE);
    }
    // 系统异常笔数
    if (abnormalsumlist != null && abnormalsumlist.size() > 0) {
      ll_abnormal_success.setVisibility(View.VISIBLE);
      for (int i = 0; i < abnormalsumlist.size(); i++) {
        tv_abnormal_success_num.setText(abnormalsumlist.get(i).pageCount);
        tv_abnormal_success.setText(String.format(
            getResources().getString(R.string.auth_abnormal_success),
            MEBPublicUtils.transMoneyFormat(abnormalsumlist.get(i).amount,
                abnormalsumlist.get(i).currency)));
      }
    } else {
      ll_abnormal_success.setVisibility(View.GONE);
    }
    // This block must run after the to-confirm block, because it appends to the text that block
    // just wrote into tv_auth_confirm.
    if (abnormalforsignsumlist != null && abnormalforsignsumlist.size() > 0) {
      ll_auth_abnormal.setVisibility(View.VISIBLE);
      // A full-width semicolon is appended after the trimmed to-confirm amount, so it reads as one
      // sentence with the abnormal line that follows.
      tv_auth_confirm.setText(tv_auth_confirm.getText().toString().trim() + "；");
      for (int i = 0; i < abnormalforsignsumlist.size(); i++) {
        tv_auth_abnormal_num.setText(abnormalforsignsumlist.get(i).pageCount);
        tv_auth_abnormal.setText(String.format(
            getResources().getString(R.string.auth_not_pass_num),
            MEBPublicUtils.transMoneyFormat(abnormalforsignsumlist.get(i).amount,
                abnormalforsignsumlist.get(i).currency.getCode())));
      }
    } else {
      ll_auth_abnormal.setVisibility(View.GONE);
    }
    // 失败笔数
    if (failsumlist != null && failsumlist.size() > 0) {
      tv_auth_fail_num_total.setVisibility(View.VISIBLE);
      tv_auth_fail_num.setVisibility(View.VISIBLE);
      tv_auth_fail_prompt.setVisibility(View.VISIBLE);
      tv_auth_fail.setVisibility(View.VISIBLE);
      for (int i = 0; i < failsumlist.size(); i++) {
        tv_auth_fail_num_total.setText(failsumlist.get(i).pageCount);
        tv_auth_fail_num.setText(failsumlist.get(i).pageCount);
        tv_auth_fail.setText(String.format(
            getResources().getString(R.string.auth_fail_num),
            MEBPublicUtils.transMoneyFormat(failsumlist.get(i).amount,
                failsumlist.get(i).currency)));
      }
    } else {
      tv_auth_fail.setVisibility(View.GONE);
      tv_auth_fail_num_total.setVisibility(View.GONE);
      tv_auth_fail_num.setVisibility(View.GONE);
      tv_auth_fail_prompt.setVisibility(View.GONE);
    }
    // 成功笔数
    if (successSumList != null && successSumList.size() > 0) {
      tv_auth_success_num_total.setVisibility(View.VISIBLE);
      tv_auth_success_num.setVisibility(View.VISIBLE);
      tv_auth_success_prompt.setVisibility(View.VISIBLE);
      tv_auth_success.setVisibility(View.VISIBLE);
      for (int i = 0; i < successSumList.size(); i++) {
        tv_auth_success_num_total.setText(successSumList.get(i).pageCount);
        tv_auth_success_num.setText(successSumList.get(i).pageCount);
        tv_auth_success.setText(String.format(
            getResources().getString(R.string.auth_success_num),
            MEBPublicUtils.transMoneyFormat(successSumList.get(i).amount,
                successSumList.get(i).currency)));
      }
    } else {
      tv_auth_success.setVisibility(View.GONE);
      tv_auth_success_num_total.setVisibility(View.GONE);
      tv_auth_success_num.setVisibility(View.GONE);
      tv_auth_success_prompt.setVisibility(View.GONE);
    }
    // ListView Head
    authLisview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @SuppressWarnings("deprecation")
      @Override
      public void onGlobalLayout() {
        int width = authLisview.getWidth();
        // The listener removes itself once the list has a non-zero width or is hidden. Until then
        // it fires on every layout pass and rebuilds the header each time.
        if (width > 0 || authLisview.getVisibility() == View.GONE) {
          authLisview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        // The header is rebuilt from scratch on each pass, using the ten titles and resultItem1
        // widths from addTitleModel.
        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
        addTitleModel(models);
        authLisview.setTitleData(models, ACC_LIST_HEADER_SIZE);
      }
    });
    // Same header logic as above, for the failed table.
    authFaillistview.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @SuppressWarnings("deprecation")
          @Override
          public void onGlobalLayout() {
            int width = authFaillistview.getWidth();
            if (width > 0 || authFaillistview.getVisibility() == View.GONE) {
              authFaillistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
            addTitleModel(models);
            authFaillistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
          }
        });
    // Same header logic as above, for the successful table.
    authSuccesslistview.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @SuppressWarnings("deprecation")
          @Override
          public void onGlobalLayout() {
            int width = authSuccesslistview.getWidth();
            if (width > 0 || authSuccesslistview.getVisibility() == View.GONE) {
              authSuccesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
            addTitleModel(models);
            authSuccesslistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
          }
        });
    // Each table is shown only when its list has records. It is scrolled back to the left, sized
    // to its row count and filled with freshly built rows; otherwise it is set to GONE.
    if (authsignList != null && authsignList.size() > 0) {
      authLisview.setVisibility(View.VISIBLE);
      // Resets horizontal scroll so a refill does not open in the middle of the columns.
      authLisview.scrollAllViewToLeft();
      List<MEBHorVerScrollViewModels> buildHScrollViewModels =
          buildResultScrollViewModels(authsignList, true);
      // Height comes from the record count; see setLayoutParams.
      setLayoutParams(authLisview, authsignList);
      authLisview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
    } else {
      authLisview.setVisibility(View.GONE);
    }
    if (authfaillist != null && authfaillist.size() > 0) {
      authFaillistview.setVisibility(View.VISIBLE);
      authFaillistview.scrollAllViewToLeft();
      setLayoutParams(authFaillistview, authfaillist);
      List<MEBHorVerScrollViewModels> buildHScrollViewModels =
          buildResultFailScrollViewModels(authfaillist, true);
      authFaillistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
    } else {
      authFaillistview.setVisibility(View.GONE);
    }
    if (authsuccesslist != null && authsuccesslist.size() > 0) {
      authSuccesslistview.setVisibility(View.VISIBLE);
      authSuccesslistview.scrollAllViewToLeft();
      setLayoutParams(authSuccesslistview, authsuccesslist);
      List<MEBHorVerScrollViewModels> buildHScrollViewModels =
          buildResultSuccessScrollViewModels(authsuccesslist, true);
      authSuccesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
    } else {
      authSuccesslistview.setVisibility(View.GONE);
    }

  }

  /**
   * Adds the ten column titles in the same order as the cells made by the three row builders, all
   * with resultItem1 widths and not bold.
   */
  private void addTitleModel(List<MEBHorVerScrollViewModel> models) {
    models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false,
        resultItem1.item1, false));
    models.add(buildHScrollViewModel(R.string.today_trade_query_result_customer_business_number,
        false, resultItem1.item2, false));
    models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false,
        resultItem1.item3, false));
    models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false,
        resultItem1.item4, false));
    models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false,
        resultItem1.item5, false));
    models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false,
        resultItem1.item6, false));
    models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false,
        resultItem1.item7, false));
    models.add(buildHScrollViewModel(R.string.remit_type, false, resultItem1.item8, false));
    models.add(buildHScrollViewModel(R.string.authorize_detail_trade_status, false,
        resultItem1.item9, false));
    models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem1.item10, false));

  }

  /**
   * An overload beside View.setLayoutParams, taking a table and its record list. It gives the
   * table a fixed height of 50 dp per record plus 48 dp, converted by dip2px. For 4 records that
   * is 4 * 50 + 48 = 248 dp. Width wraps content, with a 20 dp top margin and 15 dp side margins.
   * Only list.size() is read, so the raw List type accepts any record list.
   */
  public void setLayoutParams(final MEBHorVerScrollView authListView, final List list) {
    int num = list.size();
    int height = num * 50 + 48;
    LayoutParams collSlidlayoutParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, MEBPublicUtils.dip2px(mContext, height));
    collSlidlayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20.0F);

    collSlidlayoutParams.leftMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
    collSlidlayoutParams.rightMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
    authListView.setLayoutParams(collSlidlayoutParams);
  }

  /**
   * 构建〖待确认〗数据
   * 
   * @param mlist
   *          待确认数据列表
   * @param isResetCurry
   * @return 列表为null时返回null
   */
  private List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
      List<MABAuthSignListResModelpack> mlist, boolean isResetCurry) {
    // Returns null only for a null list; an empty list gives an empty result. setData calls it
    // only with a non-empty list.
    List<MEBHorVerScrollViewModels> models = null;
    if (mlist == null) {
      models = null;
    } else {
      models = new ArrayList<MEBHorVerScrollViewModels>();

      // Each record becomes one row holding ten cells, in the same order as the header titles.
      for (MABAuthSignListResModelpack modePack : mlist) {
        MEBHorVerScrollViewModels newListHorVerScrollViewModels =
            new MEBHorVerScrollViewModels();
        List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
        // The empty cell list is attached to the row container first and filled afterwards.
        newListHorVerScrollViewModels.setModels(listModel);

        models.add(newListHorVerScrollViewModels);
        // getValue turns the literal text "null" into an empty cell; other values go through
        // unchanged.
        listModel.add(buildHScrollViewModel(getValue(modePack.transId), false,
            resultItem1.item1, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false,
            resultItem1.item2, false));
        // Names are passed through substringWithDot before display.
        listModel.add(buildHScrollViewModel(
            MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false,
            resultItem1.item3, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false,
            resultItem1.item4, false));
        // The amount is the only bold cell in the row; it is formatted before the "null" check is
        // applied.
        listModel.add(buildHScrollViewModel(
            getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false,
            resultItem1.item5, true));
        listModel.add(buildHScrollViewModel(
            MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false,
            resultItem1.item6, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false,
            resultItem1.item7, false));
        // Trade type comes from MEBPublicUtils.getTradeType using the raw transType, without
        // getValue.
        listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,
            modePack.transType), false, resultItem1.item8, false));
        // The status code is mapped to display text by getTradeStatu; an unknown code shows as an
        // empty cell.
        listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false,
            resultItem1.item9, false));
        String batSeq = getValue(modePack.batSeq);
        // A batch sequence of "0" is shown as a blank cell; any other value is shown as is.
        if ("0".equals(batSeq)) {
          batSeq = "";
        }
        listModel.add(buildHScrollViewModel(batSeq, false, resultItem1.item10, false));
      }
    }

    return models;
  }

  /**
   * 构建〖失败〗数据
   * 
   * @param mlist
   *          失败数据列表
   * @param isResetCurry
   * @return 列表为null时返回null
   */
  private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels(
      List<MABAuthFailListResModelpack> mlist, boolean isResetCurry) {
    // Same ten-cell row layout as the to-confirm builder, but for failed records, with widths read
    // from resultItem2.
    List<MEBHorVerScrollViewModels> models = null;
    if (mlist == null) {
      models = null;
    } else {
      models = new ArrayList<MEBHorVerScrollViewModels>();

      for (MABAuthFailListResModelpack modePack : mlist) {
        MEBHorVerScrollViewModels newListHorVerScrollViewModels =
            new MEBHorVerScrollViewModels();
        List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
        newListHorVerScrollViewModels.setModels(listModel);

        models.add(newListHorVerScrollViewModels);
        listModel.add(buildHScrollViewModel(getValue(modePack.transId), false,
            resultItem2.item1, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false,
            resultItem2.item2, false));
        listModel.add(buildHScrollViewModel(
            MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false,
            resultItem2.item3, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false,
            resultItem2.item4, false));
        listModel.add(buildHScrollViewModel(
            getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false,
            resultItem2.item5, true));
        listModel.add(buildHScrollViewModel(
            MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false,
            resultItem2.item6, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false,
            resultItem2.item7, false));
        // This cell's width is read from resultItem1, as it is in all three row builders.
        listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,
            modePack.transType), false, resultItem1.item8, false));
        listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false,
            resultItem2.item9, false));
        // A batch sequence of "0" is blanked here too.
        String batSeq = getValue(modePack.batSeq);
        if ("0".equals(batSeq)) {
          batSeq = "";
        }
        listModel.add(buildHScrollViewModel(batSeq, false, resultItem2.item10, false));
      }
    }

    return models;
  }

  /**
   * 构建〖成功〗数据
   * 
   * @param mlist
   *          成功数据列表
   * @param isResetCurry
   * @return 列表为null时返回null
   */
  private List<MEBHorVerScrollViewModels> buildResultSuccessScrollViewModels(
      List<MABAuthSuccessListResModelpack> mlist, boolean isResetCurry) {
    // Same ten-cell row layout for successful records, with widths read from resultItem3.
    List<MEBHorVerScrollViewModels> models = null;
    if (mlist == null) {
      models = null;
    } else {
      models = new ArrayList<MEBHorVerScrollViewModels>();

      for (MABAuthSuccessListResModelpack modePack : mlist) {
        MEBHorVerScrollViewModels newListHorVerScrollViewModels =
            new MEBHorVerScrollViewModels();
        List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
        newListHorVerScrollViewModels.setModels(listModel);

        models.add(newListHorVerScrollViewModels);
        listModel.add(buildHScrollViewModel(getValue(modePack.transId), false,
            resultItem3.item1, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false,
            resultItem3.item2, false));
        listModel.add(buildHScrollViewModel(
            MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false,
            resultItem3.item3, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false,
            resultItem3.item4, false));
        listModel.add(buildHScrollViewModel(
            getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false,
            resultItem3.item5, true));
        listModel.add(buildHScrollViewModel(
            MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false,
            resultItem3.item6, false));
        listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false,
            resultItem3.item7, false));
        listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,
            modePack.transType), false, resultItem1.item8, false));
        listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false,
            resultItem3.item9, false));
        // A batch sequence of "0" is blanked here as well.
        String batSeq = getValue(modePack.batSeq);
        if ("0".equals(batSeq)) {
          batSeq = "";
        }
        listModel.add(buildHScrollViewModel(batSeq, false, resultItem3.item10, false));
      }
    }

    return models;
  }

  /**
   * Looks up a status code in two parallel string arrays. If the code sits at index 2 of
   * operation_trade_status_code, the text at index 2 of operation_trade_status_value is returned.
   * So both arrays must list their entries in the same order, and a code that is not found gives
   * "".
   */
  public String getTradeStatu(String code) {
    String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
    String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
    List<String> codes = MEBPublicUtils.StringsToList(tradeCodes);
    int index = codes.indexOf(code);
    return index != -1 ? tradeStatus[index] : "";
  }

  public void setBaseFragment(MEBBaseFragment fragment) {
    this.mBaseFragment = fragment;
  }

  private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width,
      boolean isBold) {
    // Resolves the string resource to text, then builds the cell through the String overload.
    return buildHScrollViewModel(getResources().getText(ids).toString(), isClick, width, isBold);
  }

  /**
   * Builds one table cell from its title, click flag, width and bold flag; every call in this
   * class passes false for isClick.
   */
  private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick,
      int width, boolean isBold) {
    MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
    model.setTitle(title);
    model.setClick(isClick);
    model.setWidth(width);
    model.setBold(isBold);
    return model;
  }

  /**
   * The confirm action belongs to the caller; this view only forwards the listener to
   * bt_confirm_pass.
   */
  public void setConfirmBtnOnClick(View.OnClickListener listener) {
    this.bt_confirm_pass.setOnClickListener(listener);
  }

  @Override
  public void onClick(View v) {
    // The back button resets the SipBox hint and then asks the fragment to show its result view.
    // mBaseFragment is used without a null check, so setBaseFragment must come first.
    switch (v.getId()) {
    case R.id.btn_auth_back:
      clearSipboxValue();
      mBaseFragment.showResultView();
      break;
    default:
      break;
    }

  }

  /**
   * 判断是否为空，恢复提示
   */
  public void clearSipboxValue() {
    // Does not remove any text; it only restores the null_verify hint when the box is already
    // empty.
    if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
      verifySipBox.setHint(getResources().getString(R.string.null_verify));
    }
  }

  /**
   * Empties the CA password field; the null check allows calls even when the field was not bound.
   */
  public void clearCaInput() {
    if (null != auth_ca_pass_et) {
      auth_ca_pass_et.setText("");
    }
  }

  /**
   * 安全控件状态改变
   * 
   * @param visibility
   */
  public void setSipboxVisibility(int visibility) {
    // Whatever the visibility passed in, this always drops focus, hides the secure keyboard and
    // clears typed text, then gives the button the same visibility.
    verifySipBox.setVisibility(visibility);
    verifySipBox.clearFocus();
    verifySipBox.hideSecurityKeyBoard();
    verifySipBox.clearText();
    bt_confirm_pass.setVisibility(visibility);
  }

  /**
   * CA登录显示
   * 
   * @param visibility
   * @param isCALogin
   */
  public void setSipboxVisibility(int visibility, boolean isCALogin) {
    // In non-CA mode the CA field is hidden and the SipBox is reset as in the single-argument
    // overload. In CA mode the SipBox is hidden without clearing its text and the CA field's
    // keyboard is closed. Either way, the confirm button takes the given visibility.
    if (!isCALogin) {
      auth_ca_pass_et.setVisibility(GONE);
      verifySipBox.setVisibility(visibility);
      verifySipBox.clearFocus();
      verifySipBox.hideSecurityKeyBoard();
      verifySipBox.clearText();
      bt_confirm_pass.setVisibility(visibility);
    } else {
      auth_ca_pass_et.setVisibility(VISIBLE);
      verifySipBox.setVisibility(GONE);
      bt_confirm_pass.setVisibility(visibility);
      auth_ca_pass_et.hiddenKeyBroad();
    }
  }

  /**
   * 设置安全控件随机因子
   * 
   * @param result
   */
  public void setSipboxValue(String result) {
    // Hands the caller's string to the SipBox as its random key; getOtp and getOtpRc read
    // encrypted output from the same box.
    verifySipBox.setRandomKey_S(result);
  }

  /**
   * 获取安全控件的加密密码，如果有异常，返回null
   */
  public String getOtp() {
    // Returns null when the SipBox raises CodeException, after showing the auth_error_verify
    // dialog, so callers must handle a null result.
    String otp = null;
    try {
      otp = verifySipBox.getValue().getEncryptPassword();
    } catch (CodeException e) {
      e.printStackTrace();
      setSipboxErrorTv(getResources().getString(
          R.string.auth_error_verify));
    }
    return otp;
  }

  /**
   * 获取安全控件的加密随机数，如果有异常，返回null
   */
  public String getOtpRc() {
    String otpRc = null;
    try {
      // Calls getValue() again rather than reusing the result from getOtp; each accessor asks the
      // box on its own.
      otpRc = verifySipBox.getValue().getEncryptRandomNum();
    } catch (CodeException e) {
      e.printStackTrace();
      setSipboxErrorTv(getResources().getString(
          R.string.auth_error_verify));
    }
    return otpRc;
  }

  /**
   * Returns true only when the box holds exactly six characters. An empty box returns false with
   * the null_verify dialog; any other length, such as "12345" with 5 characters, returns false
   * with the auth_error_verify dialog.
   */
  public boolean isEmiptyVerifySipBox() {
    String value = verifySipBox.getText().toString();
    boolean result = true;

    if (MEBPublicUtils.isEmpty(value)) {
      result = false;
      setSipboxErrorTv(getResources().getString(
          R.string.null_verify));
    } else if (value.length() != 6) {
      result = false;
      setSipboxErrorTv(getResources().getString(
          R.string.auth_error_verify));
    }
    return result;
  }

  /**
   * 获取CA加密后字串
   * 
   * @param random
   * @param sessionId
   */
  public String getValueCA(String random, String sessionId) {
    // The CA field encrypts its own text with the given random value and session id; this method
    // only forwards the result.
    return auth_ca_pass_et.getEncryptText(random, sessionId);
  }

  /**
   * Only the four-character text "null" becomes ""; a real null reference is returned unchanged.
   */
  private String getValue(String code) {
    if ("null".equals(code)) {
      return "";
    }
    return code;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A touch on this view's own area closes whichever keyboard is open, then normal touch
    // handling continues; both fields must already be bound by initView.
    if (verifySipBox.isFocused()) {
      verifySipBox.hideSecurityKeyBoard();
    }
    if (auth_ca_pass_et.isKeyBroadShow()) {
      auth_ca_pass_et.hiddenKeyBroad();
    }
    return super.onTouchEvent(event);
  }

  public void hideSecurityKeyBoard() {
    // The null check lets this run even when the SipBox field is unset.
    if (verifySipBox != null) {
      verifySipBox.clearFocus();
      verifySipBox.hideSecurityKeyBoard();
    }
  }

  public void hideSecurityKeyBoard(boolean isCALogin) {
    // In CA mode the typed CA text is also erased, not only hidden; in SipBox mode the text is
    // kept and only focus and keyboard are dropped.
    if (isCALogin) {
      auth_ca_pass_et.setText("");
      auth_ca_pass_et.hiddenKeyBroad();
    } else {
      if (verifySipBox != null) {
        verifySipBox.clearFocus();
        verifySipBox.hideSecurityKeyBoard();
      }
    }
  }

  /**
   * 显示错误提示
   * 
   * @param text
   */
  private void setSipboxErrorTv(String text) {
    // Despite its name, this does not touch sipboxErrorTv; it shows a message dialog on the
    // activity that MEBAppContext reports as current. No message appears when there is no such
    // activity.
    MEBAppContext mebApp = (MEBAppContext) MEBAppContext.getContext();
    MEBBaseActivity mBaseActivity = mebApp.getCurrentActivity();
    if (mBaseActivity != null) {
      mBaseActivity.showMessageDialog(text);
    }
  }

  /**
   * 显示错误提示
   * 
   * @param text
   */
  private void setCAErrorMessage(String text) {
    // Same behavior as setSipboxErrorTv: a dialog on the current activity, or nothing when there
    // is none.
    MEBAppContext mebApp = (MEBAppContext) MEBAppContext.getContext();
    MEBBaseActivity mBaseActivity = mebApp.getCurrentActivity();
    if (mBaseActivity != null) {
      mBaseActivity.showMessageDialog(text);
    }
  }

  /**
   * Required by CFCASipDelegator; nothing is done before the keyboard shows.
   */
  @Override
  public void beforeKeyboardShow(SipBox arg0, int arg1) {

  }

  @Override
  public void afterClickDown(SipBox sipBox) {
    // Closes the secure keyboard of the box that reported the key press; it takes effect once
    // setSipDelegator(this) has been called in initView.
    sipBox.hideSecurityKeyBoard();

  }

  /**
   * Required by CFCASipDelegator; no action after the keyboard hides.
   */
  @Override
  public void afterKeyboardHidden(SipBox arg0, int arg1) {

  }
}
