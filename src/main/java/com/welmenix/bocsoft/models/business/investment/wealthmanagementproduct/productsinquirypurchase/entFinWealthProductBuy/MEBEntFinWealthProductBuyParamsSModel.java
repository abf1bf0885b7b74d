/*
 * Builds a corporate wealth-product purchase request. Callers fill ten public string fields, reset
 * sets all ten to the empty string, and transformParamsModel copies each one into a new
 * MABIIEntFinWealthProductBuyParams. Values such as trfAmt, buyCount and the flags travel as text,
 * with no parsing or checks.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy.MABIIEntFinWealthProductBuyParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 公司理财产品购买请求Setter、Getter
 */
public class MEBEntFinWealthProductBuyParamsSModel extends MEBBaseParamsModel {
    
    public String wealthAccountId    ;    //  理财账户标识
    public String productCode        ;    //  产品代码
    public String cashRemit          ;    //  钞汇标识
    public String trfAmt             ;    //  投资金额
    public String bankOperatorId     ;    //  柜员号
    public String furInf             ;    //  发送到核心的附言
    public String autoContinueBuyFlag;    //  自动续期投标标识
    public String buyCount           ;    //  投资期数
    public String token              ;    //  防重标识
    public String buyRiskFlag        ;    //  购买风险揭示书标志位
    
	/**
	 * After reset, a reused instance sends "" for every field instead of earlier values; fields on
	 * a new instance that were never assigned are null instead.
	 */
	public void reset(){		
		 wealthAccountId    = "";    //  理财账户标识
		 productCode        = "";    //  产品代码
		 cashRemit          = "";    //  钞汇标识
		 trfAmt             = "";    //  投资金额
		 bankOperatorId     = "";    //  柜员号
		 furInf             = "";    //  发送到核心的附言
		 autoContinueBuyFlag= "";    //  自动续期投标标识
		 buyCount           = "";    //  投资期数
		 token              = "";    //  防重标识
		 buyRiskFlag        = "";    //  购买风险揭示书标志位
	
	}
	

	@Override
	public Object transformParamsModel() {
		// A new params object is made on each call, and each of the ten fields goes through the
		// setter with the same name.
		MABIIEntFinWealthProductBuyParams model = new MABIIEntFinWealthProductBuyParams();
		
		model.setWealthAccountId(wealthAccountId);
		model.setProductCode(productCode);
		model.setCashRemit(cashRemit);
		model.setTrfAmt(trfAmt);
		model.setBankOperatorId(bankOperatorId);
		model.setFurInf(furInf);
		model.setAutoContinueBuyFlag(autoContinueBuyFlag);
		model.setBuyCount(buyCount);
		model.setToken(token);
		model.setBuyRiskFlag(buyRiskFlag);
		return model;
	}
}
