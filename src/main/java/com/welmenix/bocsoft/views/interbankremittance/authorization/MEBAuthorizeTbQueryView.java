/*
 * Mirrors the type "1" query view for transaction type "2", where the user's own side becomes the
 * payee. The self key fills payeeId, and the other account and name fill the payer fields.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListParamsSModel;

import java.util.Map;

public class MEBAuthorizeTbQueryView extends MEBAuthorizeQueryView {
	public MEBAuthorizeTbQueryView(Context context,
			MEBSideMenuWithTitleView sideMenuView) {
		super(context, sideMenuView);
	}

	@Override
	protected void initLabel() {
		// The labels match that swap: payee for self, payer account and name for the other side,
		// and a start-end date label.
		mSelfLabel.setText(mContext.getString(R.string.rapid_auth_query_payee));
		mOtherAccountnumLabel.setText(mContext.getString(R.string.payernum));
		mOtherNameLabel.setText(mContext.getString(R.string.drawee_name));
		mTradeDateLabel
				.setText(mContext.getString(R.string.collect_money_start_end_date));
	}

	@Override
	protected MEBEntRapidRemitAuthListParamsSModel getQueryParas(
			Map<String, String> queryMap) {
		MEBEntRapidRemitAuthListParamsSModel queryParas = new MEBEntRapidRemitAuthListParamsSModel();
		// Paging is the same as in the type "1" view, with the first page at index "0" and 50
		// rows; an absent map key leaves its field null.
		queryParas.transType = "2";
		queryParas.payeeId = queryMap.get("self"); 
		queryParas.payerActno = queryMap.get("otherAccountnum"); 
		queryParas.payerName = queryMap.get("otherName"); 
		queryParas.startDate = queryMap.get("startDate"); 
		queryParas.endDate = queryMap.get("endDate"); 
		queryParas.lowLimit = queryMap.get("lowLimit"); 
		queryParas.highLimit = queryMap.get("highLimit"); 
		queryParas.transId = queryMap.get("transId"); 
		queryParas.batSeq = queryMap.get("batSeq"); 
		queryParas.firstOpr = queryMap.get("firstOpr"); 
		queryParas.startIndex = 0 + ""; 
		queryParas.pageSize = "50"; 
		return queryParas;
	}

	@Override
	protected int getDateMessageType() {
		// Returns 8, where the type "1" view returns 7.
		return 8;
	}
}
