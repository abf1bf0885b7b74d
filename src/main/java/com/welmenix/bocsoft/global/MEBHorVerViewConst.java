/*
 * Caches pixel sizes read from the app's dimension resources in public static ints, so list and
 * detail layouts can set column widths without holding a Context. init must run before any field
 * is read: until then every field is 0. Because the fields are static, one set of values is shared
 * by the whole process. A later call to init reads all resources again and overwrites every field,
 * for example after a configuration change has switched the active dimension set.
 */
package com.welmenix.bocsoft.global;

import android.content.Context;
import android.content.res.Resources;

import com.welmenix.bocsoft.R;

import java.io.Serializable;

/**
 * 横竖屏RelatLayout元素布局
 */
public class MEBHorVerViewConst implements Serializable {
	
	//异常交易简单记录宽度
	public static int abnormal_width;
	//帐务明细序号宽度
    public static int serial_number_width;
    //帐务明细客户业务宽度
    public static int account_number_width;
    //帐务明细账户名称宽度
    public static int account_name_width;
    //帐务明细币种宽度
    public static int currency_type_witdh;
    //帐务明细银行名称宽度
    public static int bank_name_width;
    
    //序号
    public static int serial_number;
	//客户业务编号
	public static int customer_business_number;
	//交易金额
	public static int transaction_amount;
	//交易余额
	public static int trade_balance;
	//交易时间
	public static int trade_time;
	//对方账号
	public static int reciprocal_account_no;
	//对方账户名称
	public static int reciprocal_account_name;
	//业务种类
	public static int business_type;
	//用途
	public static int use;
	
	/**
	 * 已登录 - 我的账户列表
	 */
	//货币代号
	public static int currencyCode;
	//最近更新日期
	public static int updateDate;
	//前日余额
	public static int lstBal;
	//当日余额
	public static int todBal;
	//借方累计
	public static int ddrAmt;
	//贷方累计
	public static int dcrAmt;
	//当前
	public static int currentBalance;
	//可用
	public static int availableBalance;
	//透支额度
	public static int overDraft;
	//可用额度
	public static int availableOverDraft;
	//查询日期
	public static int queryTime;
	//账户名称
	public static int accountName;

	/**
	 * 初始化页面中呈现的内容要显示的数据
	 *
	 * @param mContext
	 */
	public static void init(Context mContext) {
		// getDimension returns a float already scaled to pixels for the current display, and each
		// (int) cast truncates toward zero, so a resource of 33.9px is stored as 33.
		// abnormal_width alone is multiplied by 1.35 before the cast: a dimension of 40.0px gives
		// 54.0 and is stored as 54.
		Resources res = mContext.getResources();
		//异常交易中简单记录的宽度
		abnormal_width = (int) (res.getDimension(R.dimen.abnormal_dp_width) * 1.35);

		//帐务明细序号dp宽度
		serial_number_width = (int) res.getDimension(R.dimen.serial_number_width);
		//帐务明细客户业务编号dp宽度
		account_number_width = (int) res.getDimension(R.dimen.account_number_width);
		//帐务明细账户名称
		account_name_width = (int) res.getDimension(R.dimen.account_name_width);
		//帐务明细币种dp宽度
		currency_type_witdh = (int) res.getDimension(R.dimen.currency_type_witdh);
		//帐务明细银行名称dp宽度
		bank_name_width = (int) res.getDimension(R.dimen.bank_name_width);

		//序号
		serial_number = (int) res.getDimension(R.dimen.serial_number);
		//客户业务编号
		customer_business_number = (int) res.getDimension(R.dimen.customer_business_number);
		//交易金额
		transaction_amount = (int) res.getDimension(R.dimen.transaction_amount);
		//交易余额
		trade_balance = (int) res.getDimension(R.dimen.trade_balance);
		//交易时间
		trade_time = (int) res.getDimension(R.dimen.trade_time);
		//对方账号
		reciprocal_account_no = (int) res.getDimension(R.dimen.reciprocal_account_no);
		//对方账户名称
		reciprocal_account_name = (int) res.getDimension(R.dimen.reciprocal_account_name);
		//业务种类
		business_type = (int) res.getDimension(R.dimen.business_type);
		//用途
		use = (int) res.getDimension(R.dimen.use);

		/**
		 * 已登录 - 我的账户
		 */
		//币种代号
		currencyCode = (int) res.getDimension(R.dimen.currencycode);
		//最近更新日期
		updateDate = (int) res.getDimension(R.dimen.updatedate);
		//前日余额
		lstBal = (int) res.getDimension(R.dimen.lstbal);
		//当日余额
		todBal = (int) res.getDimension(R.dimen.todbal);
		//借方累计
		ddrAmt = (int) res.getDimension(R.dimen.ddramt);
		//贷方累计
		dcrAmt = (int) res.getDimension(R.dimen.dcramt);

		//当前
		currentBalance = (int) res.getDimension(R.dimen.current_balance);
		//可用
		availableBalance = (int) res.getDimension(R.dimen.available_balance);
		//透支额度
		overDraft = (int) res.getDimension(R.dimen.over_draft);
		//可用额度
		availableOverDraft = (int) res.getDimension(R.dimen.available_over_draft);
		//查询日期
		queryTime = (int) res.getDimension(R.dimen.query_time);
		//账户名称
		accountName = (int) res.getDimension(R.dimen.accountName);
	}
}
