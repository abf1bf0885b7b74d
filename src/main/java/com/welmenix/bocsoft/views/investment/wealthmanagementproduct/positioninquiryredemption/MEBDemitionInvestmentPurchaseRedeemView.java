/*
 * Shows either a redemption form or a bonus-mode change form for one holding pack, inflated into
 * this LinearLayout. setPack fills the right-hand text views in the order of rightIds, and for
 * bonus mode the left-hand labels as well. setPack must run before the confirm button or the share
 * field's focus change is used, since both read the pack. On confirm, the share amount is checked
 * only in redeem mode when partial redemption is allowed. The purpose text is then checked, and
 * both inputs are passed to the registered MEBRedeemOnclickListener. Failed checks are shown
 * through the host fragment's error message.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.MEBStringUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.regex.MEBInvestmentServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;

/**
 * 赎回页面入口
 */
public class MEBDemitionInvestmentPurchaseRedeemView extends LinearLayout
    implements
      View.OnClickListener {

  // 输入的份数
  private EditText redeemInputFeneView;
  // 输入的用途
  private EditText redeemInputPurposeView;
  // 确定按钮
  private Button reddemSureView;

  /**
   * Rows hidden when three or fewer right-hand values are shown; sixView and sevenView also swap
   * when partiallyRedeemFlag is "1".
   */
  private LinearLayout threeView, fiveView, fourView, sixView, sevenView;

  /**
   * Ids match the value arrays by position: rightIds holds currency, partial-redeem text, redeem
   * price, starting amount and available shares, and leftIds holds the two left labels.
   */
  private int[] rightIds;
  private int[] leftIds;

  // 数据封包
  private MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack;

  // 是否是赎回输入view
  private boolean isCheckFene;

  /**
   * May stay null; failed checks then show no message, but they still block the listener call.
   */
  private MEBBaseFragment baseFragment;
  // 是否允许部分赎回
  private boolean isAllowLittileReddem = false;

  private MEBRedeemOnclickListener onclickListener;

  public MEBDemitionInvestmentPurchaseRedeemView(Context context) {
    super(context);
    init(context);
  }

  public MEBDemitionInvestmentPurchaseRedeemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {

    // With this view as root, the layout is attached here and the returned view is this layout, so
    // findViewById on it reaches every child.
    View view = LayoutInflater.from(context).inflate(R.layout.investment_redeem_view, this);

    initView(view);
  }

  private void initView(View view) {
    leftIds =
        new int[] {R.id.one_left, R.id.two_left,};

    rightIds =
        new int[] {R.id.redeem_currency_code, R.id.redeem_little_redeem,
            R.id.redeem_price, R.id.redeem_start_price, R.id.redeem_use_fene,};

    redeemInputFeneView = (EditText) view.findViewById(R.id.redeem_input_fene);
    redeemInputPurposeView = (EditText) view.findViewById(R.id.redeem_input_purpose);
    reddemSureView = (Button) view.findViewById(R.id.reddem_sure);
    // Confirm presses are routed to onClick below.
    reddemSureView.setOnClickListener(this);

    // Reformats the typed share amount when the field loses focus.
    redeemInputFeneView.setOnFocusChangeListener(focusChangeListener);

    threeView = (LinearLayout) view.findViewById(R.id.three_view);
    fiveView = (LinearLayout) view.findViewById(R.id.five_view);
    fourView = (LinearLayout) view.findViewById(R.id.four_view);
    sixView = (LinearLayout) view.findViewById(R.id.six_view);
    sevenView = (LinearLayout) view.findViewById(R.id.seven_view);
  }

  public void setPack(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack,
      MEBBaseFragment baseFragment, boolean isRedeem) {
    // A null pack is ignored entirely, keeping the previous mode and data.
    if (pack != null) {
      this.isCheckFene = isRedeem;
      this.baseFragment = baseFragment;
      this.pack = pack;

      if (isRedeem) {
        String currency;
        currency = MEBTransferCode.getCurreny(pack.currencyCode);

        String littleCanRedeem = pack.partiallyRedeemFlag;

        // "0" turns on the share-amount check on confirm.
        isAllowLittileReddem = "0".equals(littleCanRedeem);

        // "1" hides sixView and shows sevenView; any other value leaves both as the layout has
        // them.
        if ("1".equals(littleCanRedeem)) {
          sixView.setVisibility(View.GONE);
          sevenView.setVisibility(View.VISIBLE);
        }

        String redeemPrice;
        String littleCanRedeemPrice;
        String availableShares;

        redeemPrice = MEBSimpleMoneyFormat.transMoneyFormat(pack.redeemPrice, pack.currencyCode);
        littleCanRedeemPrice =
            MEBSimpleMoneyFormat.transMoneyFormat(pack.redeemBeginAmount, pack.currencyCode);
        availableShares =
            MEBSimpleMoneyFormat.transMoneyFormat(pack.availableShares, pack.currencyCode);

        // The raw flag is swapped for its display text only after the checks above have used it.
        littleCanRedeem = MEBTransferCode.getIvProductPartRedeem(littleCanRedeem);
        // Five values in rightIds order; because there are more than three, setTextViewRightValue
        // keeps the share-input rows visible.
        String[] rightValue =
            {currency, littleCanRedeem, redeemPrice, littleCanRedeemPrice, availableShares};

        setTextViewRightValue(null, rightValue);
      } else {
        String[] leftValue;
        String[] rightValue;

        leftValue = new String[] {
            getResString(R.string.invest_ment_product_curenct_fenh_mode),
            getResString(R.string.invest_ment_product_modify_fenh_mode)};

        String bonusType = pack.bonusType;

        // Picks the other mode: "0" maps to "1", and anything else, including null, maps to "0".
        String nobonusType = "0".equals(bonusType) ? "1" : "0";


        bonusType = MEBTransferCode.getIvProductBonusType(bonusType);
        nobonusType = MEBTransferCode.getIvProductBonusType(nobonusType);

        // Current mode first, then the new mode, shown beside the two left labels.
        rightValue = new String[] {bonusType, nobonusType};

        setTextViewRightValue(leftValue, rightValue);
      }
    }
  }


  /**
   * The array length decides the mode and overwrites the isCheckFene set in setPack: five values
   * set it true, while two set it false and hide rows three to six. A null rightValue does
   * nothing.
   */
  private void setTextViewRightValue(String[] leftValue, String[] rightValue) {
    if (rightValue != null) {
      if (rightValue.length > 3) {
        isCheckFene = true;
      } else {
        isCheckFene = false;

        hideView(threeView);
        hideView(fiveView);
        hideView(fourView);
        hideView(sixView);
      }

      // 设置详细信息

      setValueToView(rightIds, rightValue);
      // Left labels are written only when given, so in redeem mode the layout's own left texts
      // stay.
      if (leftValue != null) {
        setValueToView(leftIds, leftValue);
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.reddem_sure:

        RegexResult regexResult;
        // Both flags must be set; otherwise the share text reaches the listener unchecked.
        if (isCheckFene && isAllowLittileReddem) {

          // 赎回份数
          boolean isJPY = MEBSimpleMoneyFormat.isJANAmount(pack.currencyCode);
          Log.d("dding", pack.redeemBaseShares + "" + pack.redeemBeginAmount + "" + pack.availableShares);
          // The input first goes through getNormalMoneyFormat. It is then checked against the base
          // shares, the starting amount and the available shares, with the isJANAmount result for
          // the pack's currency.
          regexResult =
              MEBInvestmentServiceRegexUtil.getInstance_2()
                  .redeemAmountVerify(
                      MEBSimpleMoneyFormat.getNormalMoneyFormat(getValueEditText(redeemInputFeneView)),
                      true, isJPY, pack.redeemBaseShares, pack.redeemBeginAmount,
                      pack.availableShares);

          // Stops at the first failure; regexResult has already shown the message.
          if (!regexResult(regexResult)) {
            return;
          }
        }

        // 用途
        regexResult =
            MEBInvestmentServiceRegexUtil.getInstance_2().usageVerify(
                getValueEditText(redeemInputPurposeView), false);

        // The purpose is checked in both modes. Because && short-circuits, the "VIEW" click lock
        // is consulted only once the purpose passes.
        if (regexResult(regexResult) && MEBClickLock.isCanClick("VIEW")) {
          if (onclickListener != null) {
            // Passes the raw share text, not the normalised form used in the check.
            onclickListener.onclick(pack, getValueEditText(redeemInputFeneView),
                getValueEditText(redeemInputPurposeView), this.isCheckFene);
          }
        }

        break;

      default:
        break;
    }

  }

  /**
   * Shows the error message only on failure and when a fragment is set, then returns the check's
   * flag.
   */
  private boolean regexResult(RegexResult result) {
    if (!result.flag) {
      if (baseFragment != null) {
        baseFragment.showErrorMessage(result.errorMessage);
      }
    }

    return result.flag;
  }

  public void setOnclickListener(MEBRedeemOnclickListener onclickListener) {
    this.onclickListener = onclickListener;
  }

  public interface MEBRedeemOnclickListener {
    public void onclick(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack,
        String fId, String purpose, boolean isRedeem);
  }

  /**
   * 隐藏其中一个view
   * 
   * @param view
   */
  private void hideView(View view) {
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Loops over the values, not the ids: with five right ids, two values fill only the first two
   * views, and more values than ids would overrun redeemIds.
   */
  private void setValueToView(int[] redeemIds, String[] value) {
    TextView tempView;
    for (int i = 0; i < value.length; i++) {
      tempView = (TextView) findViewById(redeemIds[i]);
      tempView.setText(value[i]);
    }
  }

  private String getValueEditText(EditText editText) {
    String valueStr = editText.getText().toString();

    return valueStr;
  }

  private String getResString(int id) {
    return getResources().getString(id);
  }

  /**
   * 编辑框焦点改变监听
   */
  private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // The listener is attached only to the share field, so v is the same EditText already held.
      redeemInputFeneView = (EditText) v;
      String redeemInputMoneyStr = getValueEditText(redeemInputFeneView);
      // Reformats only when focus is lost and the text is not empty, using the pack's currency, so
      // the pack must already be set.
      if (!MEBStringUtils.isEmpty(redeemInputMoneyStr)) {
        if (!hasFocus) {
          redeemInputMoneyStr =
              MEBSimpleMoneyFormat
                  .transMoneyFormat(redeemInputMoneyStr, pack.currencyCode);
          redeemInputFeneView.setText(redeemInputMoneyStr);
        }
      }
    }
  };
}
