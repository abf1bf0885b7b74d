/*
 * Fills one list row for a wealth-product holding from the pack passed to updateView. It sets the
 * visibility of the two action buttons from the pack's function code and flags, then writes a
 * bracketed code-and-name title. It also hands seven label/value pairs to the base class's bottom
 * text area. The pack is kept so getPack can return this row's data later.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 赎回子类item
 */
public class MEBDemitionInvestmentItemView extends
    MEBAuthDemitionBaseInvestmentItemView {
  /**
   * 列表数据封包
   */
  private MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack;

  public MEBDemitionInvestmentItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MEBDemitionInvestmentItemView(Context context) {
    super(context);
  }

  @Override
  public void updateView(Object obj, int tag) {
    // The cast requires obj to be a MEBWealthProductResultPack, or a ClassCastException is thrown;
    // a null obj fails on the first field read below.
    pack = (MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack) obj;

    // 功能代码
    if ("EF3603".equals(pack.functionID)) {
      if ("1".equals(pack.redeemFlag)) {
        HideRightButton();
      }
      if ("0".equals(pack.redeemFlag)) {
        showRightButton();
      }
      if ("1".equals(pack.reviseBonusTypeFlag)) {
        hideLeftButton();
      }
      if ("0".equals(pack.reviseBonusTypeFlag)) {
        showLeftButton();
      }


    } else if ("EF3609".equals(pack.functionID)) {
      hideLeftButton();
      HideRightButton();
    }

    // For example, code "A01" and name "Fund" give the title "[A01] Fund".
    setTitleLeftText("[" + pack.productCode + "] " + pack.productName);

    // Each entry is a two-element label/value pair, and the order in which entries are added is
    // the order they are displayed.
    List<CharSequence[]> strings = new ArrayList<CharSequence[]>();

    strings.add(new CharSequence[] {
        getStr(R.string.invest_ment_product_purchase_price),
        MEBSimpleMoneyFormat.transMoneyFormat(pack.tradedPrice, pack.currencyCode)});

    strings.add(new CharSequence[] {
        getStr(R.string.invest_ment_product_redeem_price_two),
        MEBSimpleMoneyFormat.transMoneyFormat(pack.redeemPrice, pack.currencyCode)});

    // Holding shares also go through the money formatter with the currency code, so share counts
    // get the same formatting as amounts.
    strings.add(new CharSequence[] {
        getStr(R.string.invest_ment_product_have_fene),
        MEBSimpleMoneyFormat.transMoneyFormat(pack.holdingShares, pack.currencyCode)});

    // Dates are shown exactly as the pack holds them.
    strings.add(new CharSequence[] {getStr(R.string.invest_ment_product_start_date),
        pack.interestBeginDate});

    strings.add(new CharSequence[] {getStr(R.string.invest_ment_product_end_date), pack.endDate});

    // The yield is formatted by amountFormat and then gets a "%" appended.
    strings.add(new CharSequence[] {getStr(R.string.invest_ment_product_xw_sh_rate),
        new StringBuilder(String.valueOf(MEBSimpleMoneyFormat.amountFormat(pack.expectedYieldPerYear))).append("%")
            .toString()});

    strings.add(new CharSequence[] {getStr(R.string.invest_ment_product_useful_fene_two),
        MEBSimpleMoneyFormat.transMoneyFormat(pack.availableShares, pack.currencyCode)});

    setBottomText(strings);
  }

  /**
   * 返回封包对象
   * 
   * @return
   */
  public MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack getPack() {
    return pack;
  }

  /**
   * Span style that paints text in the red text colour resource; the colour is read from resources
   * each time the span is drawn.
   */
  private CharacterStyle black = new CharacterStyle() {

    @Override
    public void updateDrawState(TextPaint tp) {
      tp.setColor(getResources().getColor(R.color.color_red_text));
    }
  };

  /**
   * Span style that sets text to the small text dimension and paints it in the black colour
   * resource.
   */
  private CharacterStyle black1 = new CharacterStyle() {

    @Override
    public void updateDrawState(TextPaint tp) {
      tp.setTextSize(getResources().getDimensionPixelSize(R.dimen.common_small_text));
      tp.setColor(getResources().getColor(R.color.color_black));
    }
  };

  /**
   * The span covers only the last character, so the string needs at least one character: an empty
   * one would give a span start of -1.
   */
  private CharSequence getAvailableShares(CharSequence string) {
    SpannableString ss = new SpannableString(string);

    ss.setSpan(black1, string.length() - 1, string.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return ss;
  }

  /**
   * Resolves a string resource through this view's resources.
   */
  private String getStr(int id) {
    return getResources().getString(id);
  }
}
