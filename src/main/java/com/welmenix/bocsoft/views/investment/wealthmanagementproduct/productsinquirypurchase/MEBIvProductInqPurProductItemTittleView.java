/*
 * Fills in the upper half of a product list item with the bracketed code, the name and three tags
 * for purchase, regular investment and term purchase. For each tag it checks three conditions in
 * order: functionId must equal the purchase privilege code, the product's flag for that action
 * must be "1", and the account currency must equal the product currency. The tag becomes visible
 * only if all three pass; otherwise the first failing check picks the no-right, stop-sale or
 * currency-mismatch message. The messages are loaded once from resources, and the getters expose
 * them to the enclosing item view.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBFunctionCodeConst;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * @Description: 产品列表每项 title内容显示
 */
public class MEBIvProductInqPurProductItemTittleView extends RelativeLayout {
	private TextView tv_title_productCode; // 产品代码
	private TextView tv_title_productName; // 产品名称
	private TextView tv_v_title_purchase; // 购买标签
	private TextView tv_v_title_apptinvest; // 定投标签
	private TextView tv_v_title_terminvest; // 录入定期购买标签
	/**
	 * Compared with the product currency code; a null value counts as a mismatch.
	 */
	private String accountCurrency = ""; // 账户币种
	/**
	 * Checked by hasRight against the purchase privilege code.
	 */
	private String functionId; // 功能id

	private MEBWealthFinProductListResult product; // 产品数据
	private String noBuyErrorMsg = ""; // 不能购买提示
	private String noApptInvestErrorMsg = ""; // 不能定投提示
	private String noTermInvestErrorMsg = ""; // 不能继承定期提示
	private Context mContext;
	// 提示信息
	private String errorNoRight = ""; // 无权限提示
	private String errorStopsale = ""; // 暂停销售提示
	private String errorDifCur = ""; // 账户币种不匹配提示

	public MEBIvProductInqPurProductItemTittleView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	public MEBIvProductInqPurProductItemTittleView(Context context,
												   AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_product_item_title_view, this);
		tv_title_productCode = (TextView) view
				.findViewById(R.id.tv_title_productCode);
		tv_title_productName = (TextView) view
				.findViewById(R.id.tv_title_productName);
		tv_v_title_purchase = (TextView) view
				.findViewById(R.id.tv_v_title_purchase);
		tv_v_title_apptinvest = (TextView) view
				.findViewById(R.id.tv_v_title_apptinvest);
		tv_v_title_terminvest = (TextView) view
				.findViewById(R.id.tv_v_title_terminvest);
		initData();
	}

	/**
	 * Loads the messages before the first setViewData call so that later checks have text to
	 * assign. The call passes a null product, so it only blanks the views; functionId is still
	 * null here.
	 */
	private void initData() {
		errorNoRight = getResString(R.string.products_product_item_nobuy_error_noright);
		errorStopsale = getResString(R.string.products_product_item_nobuy_error_stopsale);
		errorDifCur = getResString(R.string.products_product_item_nobuy_error_cur);
		setViewData(null, "", functionId);
	}

	/**
	 * @Title: setPurchaseVisibity
	 * @Description: 购买标签显示及不能购买提示设置
	 */
	private void setPurchaseVisibity(MEBWealthFinProductListResult product) {
		// INVISIBLE hides the tag but keeps its space. It is shown only when all three checks
		// pass. For example, with the right function id, saleStatus "1", and account and product
		// currencies that differ, the tag stays hidden and noBuyErrorMsg becomes the currency
		// message.
		tv_v_title_purchase.setVisibility(View.INVISIBLE);
		if (hasRight()) {
			// Sale status "1" is the only value that allows purchase.
			if ("1".equals(product.saleStatus)) { // 设置账户币种判断是否可购买
				if (accountCurrency != null
						&& accountCurrency.equals(product.productCurrencyCode)) {
					tv_v_title_purchase.setVisibility(View.VISIBLE);
				} else {
					noBuyErrorMsg = errorDifCur;
				}
			} else {
				noBuyErrorMsg = errorStopsale;
			}
		} else {
			noBuyErrorMsg = errorNoRight;
		}
	}

	private void setApptinvestVisibity(MEBWealthFinProductListResult product) {
		tv_v_title_apptinvest.setVisibility(View.INVISIBLE);
		if (hasRight()) {
			// If isAutoInvest is not "1", the stop-sale message is used here too.
			if ("1".equals(product.isAutoInvest)) { // 设置账户币种判断是否可定投
				if (accountCurrency != null
						&& accountCurrency.equals(product.productCurrencyCode)) {
					tv_v_title_apptinvest.setVisibility(View.VISIBLE);
				} else {
					noApptInvestErrorMsg = errorDifCur;
				}
			} else {
				noApptInvestErrorMsg = errorStopsale;
			}
		} else {
			noApptInvestErrorMsg = errorNoRight;
		}
	}

	private void setTerminvestVisibity(MEBWealthFinProductListResult product) {
		tv_v_title_terminvest.setVisibility(View.INVISIBLE);
		if (hasRight()) {
			// If autoPermit is not "1", the stop-sale message is used.
			if ("1".equals(product.autoPermit)) { // 设置账户币种判断是否可定期购买
				if (accountCurrency != null
						&& accountCurrency.equals(product.productCurrencyCode)) {
					tv_v_title_terminvest.setVisibility(View.VISIBLE);
				} else {
					noTermInvestErrorMsg = errorDifCur;
				}
			} else {
				noTermInvestErrorMsg = errorStopsale;
			}
		} else {
			noTermInvestErrorMsg = errorNoRight;
		}
	}

	/**
	 * Exact string match with the purchase privilege code; a null functionId gives false.
	 */
	private boolean hasRight() {
		return MEBFunctionCodeConst.MEBInvestment.IV_PURCHASE_PRIVILEGE_CODE.equals(functionId);
	}


	/**
	 * @Title: setViewData
	 * @Description: item title设值
	 */
	public void setViewData(MEBWealthFinProductListResult product,
							String accountCurrency, String functionId) {
		// Stored before the checks run, because hasRight and the currency tests read these fields
		// and not the parameters.
		this.functionId = functionId;
		this.product = product;
		this.accountCurrency = accountCurrency;
		if (product != null) {
			// The code is shown as "[code]" only when it is non-empty; otherwise the earlier text
			// is left.
			if (!MEBStringUtil.isEmptyOrNull(product.productCode)) {
				tv_title_productCode.setText("[" + product.productCode + "]");
			}
			tv_title_productName.setText(product.productName);
			setPurchaseVisibity(product);
			setApptinvestVisibity(product);
			setTerminvestVisibity(product);
		} else {
			// A null product clears both texts and hides all three tags.
			tv_title_productCode.setText("");
			tv_title_productName.setText("");
			tv_v_title_purchase.setVisibility(View.INVISIBLE);
			tv_v_title_apptinvest.setVisibility(View.INVISIBLE);
			tv_v_title_terminvest.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the purchase message as it stands after the latest setViewData.
	 */
	public String getNoBuyErrorMsg() {
		return noBuyErrorMsg;
	}

	public String getNoApptInvestErrorMsg() {
		return noApptInvestErrorMsg;
	}

	public String getNoTermInvestErrorMsg() {
		return noTermInvestErrorMsg;
	}

	private String getResString(int ids) {
		return mContext.getResources().getString(ids);
	}

}
