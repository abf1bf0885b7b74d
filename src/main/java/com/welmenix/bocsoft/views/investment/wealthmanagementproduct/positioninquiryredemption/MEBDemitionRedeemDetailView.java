/*
 * Shows a detail panel for one holding: a back link, a four-column table of label/value pairs, and
 * redeem and modify-bonus buttons whose visibility comes from the pack. Each press is reported to
 * one MEBOnDetaiClickListener with the current pack and a tag: 0 for back, 1 for redeem, 2 for
 * modify. setPack supplies the pack and setDateToTableView the table contents, independently of
 * each other. A back press before setPack reports a null pack.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.LinkedHashMap;

/**
 * 赎回详情
 */
public class MEBDemitionRedeemDetailView extends LinearLayout
    implements
      View.OnClickListener {

  /**
   * 返回
   */
  private TextView backView;
  
  /**
   * 表格
   */
  private MEBDialogSimplTableView tableView;
  
  /**
   * 封包
   */
  private MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack;
  
  /**
   * 赎回
   */
  private Button redeemView;
  
  /**
   * 修改分红方式
   */
  private Button modifyView;

  /**
   * May be null, in which case clicks are dropped silently.
   */
  private MEBOnDetaiClickListener onClickListener;

  private View rootView;

  /**
   * 左右两边比例
   */
  private static final float LEFT_WEIGHT = 1.0f;
  /**
   * Value cells get twice the width weight of label cells.
   */
  private static final float RIGHT_WEIGHT = 2.0f;

  public MEBDemitionRedeemDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MEBDemitionRedeemDetailView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    // Inflating with this as root attaches the layout to this view.
    rootView =
        LayoutInflater.from(context).inflate(R.layout.investm_demition_redeem_detail_view, this);
    initView(rootView, context);
  }

  private void initView(View v, Context context) {
    backView = (TextView) v.findViewById(R.id.tv_back);
    tableView = (MEBDialogSimplTableView) v.findViewById(R.id.table_view);

    redeemView = (Button) v.findViewById(R.id.btn_redeem);
    modifyView = (Button) v.findViewById(R.id.btn_modify);

    backView.setOnClickListener(this);
    redeemView.setOnClickListener(this);
    modifyView.setOnClickListener(this);
    initTableView(tableView, context);
  }

  public void setPack(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack) {
    this.pack = pack;

    // The pack must be non-null, since its function code is read here. Unlike the list row, any
    // flag other than "1" shows the button.
    if ("EF3603".equals(pack.functionID)) {
      if ("1".equals(pack.redeemFlag)) {
        hideView(redeemView, true);
      } else {
        hideView(redeemView, false);
      }


      if ("1".equals(pack.reviseBonusTypeFlag)) {
        hideView(modifyView, true);
      } else {
        hideView(modifyView, false);
      }
    } else if ("EF3609".equals(pack.functionID)) {
      hideView(redeemView, true);
      hideView(modifyView, true);
    }
  }

  /**
   * 隐藏view
   */
  private void hideView(View view, boolean isHide) {
    if (view != null) {
      view.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Back is not throttled by the click lock.
      case R.id.tv_back:
        onClick(pack, 0);
        break;

      case R.id.btn_modify:
        // 修改分红方式
        if (MEBClickLock.isCanClick("detailView")) {
          onClick(pack, 2);
        }
        break;

      case R.id.btn_redeem:
        // 赎回
        if (MEBClickLock.isCanClick("detailView")) {
          onClick(pack, 1);
        }
        break;

      default:
        break;
    }
  }

  /**
   * 设置监听
   * 
   * @param onClickListener
   */
  public void setOnClickListener(MEBOnDetaiClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public interface MEBOnDetaiClickListener {
    public void onClick(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack,
        int id);
  }

  /**
   * 数据
   * 
   * @param maps
   */
  public void setDateToTableView(LinkedHashMap<String, String> maps) {
    // Null or empty data is ignored, and the previous table contents stay.
    if (maps != null && maps.size() != 0) {
      int rowNum = 0;

      // Four columns hold two pairs per row, so the row count rounds up: 5 entries give 5/2+1 = 3
      // rows, and 4 entries give 2.
      if (maps.size() % 2 == 0) {
        rowNum = maps.size() / 2;
      } else {
        rowNum = maps.size() / 2 + 1;
      }

      // The row count is set before the data is handed over.
      tableView.setTableRowNum(rowNum);
      tableView.updateDatas(maps);
    }
  }

  /**
   * Private overload that forwards a tag to the listener; its signature differs from
   * View.OnClickListener's onClick.
   */
  private void onClick(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack,
      int tag) {
    if (onClickListener != null) {
      onClickListener.onClick(pack, tag);
    }
  }

  private void initTableView(MEBDialogSimplTableView tableView, Context context) {
    tableView.setTableMode(8);
    // Four columns match the two-pairs-per-row count used in setDateToTableView.
    tableView.setTableColumnNum(4);
    tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
    MEBDialogBaseTableView.TextStyle leftStyle = tableView.getLefTextStyle();
    leftStyle.textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    leftStyle.textSize = context.getResources().getDimension(R.dimen.common_small_text);

    MEBDialogBaseTableView.TextStyle rightStyle = tableView.getRightTextStyle();
    // Paddings are given in dp and converted to pixels for this context.
    rightStyle.paddingTop = MEBPublicUtils.dip2px(context, 10.0f);
    rightStyle.paddingBottom = MEBPublicUtils.dip2px(context, 10.0f);
    rightStyle.paddingleft = MEBPublicUtils.dip2px(context, 30.0f);

    // Uses the same small text dimension as the left style, read here through the view's own
    // resources.
    rightStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
  }
}
