/*
 * Supplies the query labels and the list request for authorizations of transaction type "1", where
 * the user's own side is the payer and the other side is the payee account and name.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.content.Context;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListParamsSModel;

import java.util.Map;

public class MEBAuthorizeCbrtQueryView extends MEBAuthorizeQueryView{
	public MEBAuthorizeCbrtQueryView(Context context,
			MEBSideMenuWithTitleView sideMenuView) {
		super(context, sideMenuView);
	}

	@Override
	protected void initLabel() {
		// mSelfLabel is looked up here before its text is set, while the other three labels are
		// used as already present.
		mSelfLabel = (TextView) findViewById(R.id.authorize_self_label); //自己的标签
		mSelfLabel.setText(mContext.getString(R.string.payment_person));
		mOtherAccountnumLabel.setText(mContext.getString(R.string.payee_bank_number));
		mOtherNameLabel.setText(mContext.getString(R.string.payee_name));
		mTradeDateLabel.setText(mContext.getString(R.string.tradedate));
	}

	@Override
	protected MEBEntRapidRemitAuthListParamsSModel getQueryParas(
			Map<String, String> queryMap) {
		// Map keys self, otherAccountnum and otherName fill the payer id, payee account and payee
		// name; an absent key leaves its field null. The query always asks for the first page,
		// index "0", of 50 rows.
		MEBEntRapidRemitAuthListParamsSModel queryParas = new MEBEntRapidRemitAuthListParamsSModel();
		queryParas.transType = "1";
		queryParas.payerId = queryMap.get("self"); 
		queryParas.payeeActno = queryMap.get("otherAccountnum"); 
		queryParas.payeeName = queryMap.get("otherName"); 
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
		return 7;
	}
}
