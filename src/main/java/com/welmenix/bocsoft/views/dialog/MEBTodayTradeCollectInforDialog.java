/*
 * Displays four caller-supplied strings of today's trade summary, two debit figures and two lender
 * figures, in four text views. The constructor stores the values and calls setData at once. That
 * works only if initView, which reads from the contentView built in onAddConentView, has already
 * run during super(context). The strings are shown exactly as given, no listeners are set, and the
 * dialog passes true to showCloseOutside.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 今日交易汇总信息弹框
 */
public class MEBTodayTradeCollectInforDialog extends MEBBaseDialog {
    /** 上下文环境 */
    private Context mContext; 
    /** 内容布局 */
    private View contentView;
    private String debit_the_total_score;
    private String total_debit_happening;
    private String lender_total_score;
    private String lenders_in_total;
    private TextView trade_collect_info_dialog_debit_the_total_score;
    private TextView trade_collect_info_dialog_total_debit_happening;
    private TextView trade_collect_info_dialog_lender_total_score;
    private TextView trade_collect_info_dialog_lenders_in_total;
    
	/**
	 * The four values are kept in fields only so setData can copy them into the views; nothing
	 * else reads them.
	 */
	public MEBTodayTradeCollectInforDialog(Context context,                      
			                               String debit_the_total_score,
			                               String total_debit_happening,
			                               String lender_total_score,
			                               String lenders_in_total) {
		super(context);
		this.mContext=context;
		this.debit_the_total_score=debit_the_total_score;
		this.total_debit_happening=total_debit_happening;
		this.lender_total_score=lender_total_score;
		this.lenders_in_total=lenders_in_total;
		setData();
	}

	@Override
	protected View onAddConentView() {
		contentView=inflateView(R.layout.dialog_collect_info_today_trade);
		return contentView;
	}

	@Override
	protected void initView() {
		trade_collect_info_dialog_debit_the_total_score=(TextView) contentView.findViewById(R.id.tv_dialog_collect_info_today_trade_debit_total_score);
		trade_collect_info_dialog_total_debit_happening=(TextView) contentView.findViewById(R.id.tv_dialog_collect_info_today_trade_total_debit_happening);
		trade_collect_info_dialog_lender_total_score=(TextView) contentView.findViewById(R.id.tv_dialog_collect_info_today_trade_lender_total_score);
		trade_collect_info_dialog_lenders_in_total=(TextView) contentView.findViewById(R.id.tv_dialog_collect_info_today_trade_lenders_in_total);
	}

	@Override
	protected void initData() {
		showCloseOutside(true);
		
	}

	@Override
	protected void setListener() {
		
	}
	/**设置数据 */
	private void setData() {
		// Each stored string goes unchanged into the view with the matching name.
		trade_collect_info_dialog_debit_the_total_score.setText(debit_the_total_score);
		trade_collect_info_dialog_total_debit_happening.setText(total_debit_happening);
		trade_collect_info_dialog_lender_total_score.setText(lender_total_score);
		trade_collect_info_dialog_lenders_in_total.setText(lenders_in_total);
	}
}
