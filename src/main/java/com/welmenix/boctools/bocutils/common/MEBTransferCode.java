/*
 * Turns short code values into display text by looking each code up in one of many named
 * properties tables. Every public getter pairs a static Properties cache field with a constant
 * table name. On the first call the field is null, so the getter loads the table through the
 * MEBLoadPropertyFile singleton and keeps it for all later calls. No method resets a field, so
 * changes to a table after its first load are never seen. Most getters use the same lookup: a null
 * code becomes the empty key, other codes are trimmed, a missing key yields "", and the found
 * value is trimmed. getTranType, getAccountTypeAllCfg, getContactstatus and getPayType depart from
 * this pattern, as noted at each.
 */
package com.welmenix.boctools.bocutils.common;

import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.Properties;

/**
 * Has only static fields and static methods, so callers use it without an instance and all callers
 * share the same loaded tables.
 */
public class MEBTransferCode {
	
	/**
	 * Each Properties field below caches one table. Null means the table has not been loaded yet.
	 * Each field is assigned in exactly one getter, and only when it is still null.
	 */
	private static Properties payTypeCollectionCfg = null;
	private static Properties payTypePayCfg = null;
	private static Properties transferremitbankcodeCfg = null;
	private static Properties accountTypeCfg = null;
	private static Properties currenyCfg = null;
	private static Properties tranTypeCfg = null;
	private static Properties voucherCfg = null;
	private static Properties internationalsettlementPayTypeCfg = null;
	private static Properties accountTypeAllCfg = null;
	private static Properties ecmB2bpmtInquiryOrderstatusCfg = null;
	
	private static Properties internationalsettlementFeeAffordCfg = null;
	
	private static Properties rapidPayeeProtocolTypeCfg = null;	
	private static Properties transStatusCfg = null;	
	private static Properties operateTransCfg = null;
	private static Properties noticeOptRecordTranstatusCfg = null;
	private static Properties ecmB2bpmtInquiryInterestMarkCfg=null;
	
	private static Properties savingTypeWithdrawCfg = null;
	
	private static Properties selfServiceIdentityTypeCfg = null;

	private static Properties rcltBillStateCfg = null;
	//科目余额查询
	private static Properties rcltBlcStmtInqBalanceAdjustunConformCfg = null;
	private static Properties noticeDepositeBusinessTypeCfg = null;
	private static Properties noticeDepositeSavingTypeCfg = null;
	private static Properties noticeDepositeNoticeCreatedModeCfg= null;
	private static Properties noticeDepositeDueTakeModeCfg= null;
	private static Properties noticeDepositeNoticeStatusCfg= null;
	private static Properties noticeDepositeChannelStatusCfg= null;
	private static Properties noticeDepositeDetailWithdrawTypeCfg= null;
	private static Properties dateModeCfg =null; 
	private static Properties expireOptCfg=null;
	private static Properties channelFlagCfg=null;
	private static Properties businessTypeCfg=null;
	private static Properties dateRangeCfg = null;
	private static Properties currencyCodeCureCfg= null;
	private static Properties noticemanagerduetakemodeCfg=null;
	private static Properties withDrawSavingTypeCfg=null;
	private static Properties noticeduehandlemodeCf=null;
	private static Properties noticeratemodeCf=null;
	private static Properties floatSavingTypeCfg=null;
	private static Properties investmentTermCfg=null;
	private static Properties investmentRiskTypeCfg=null;
	private static Properties investmentRiskLevelCfg=null;
	private static Properties investmentSalesStatusCfg=null;
	private static Properties investmentFitPeopleCfg=null;
	private static Properties investmentPeriodicalFlagCfg=null;
	private static Properties investmentPeriodContinuetypeCfg=null;
	private static Properties investmentPurchaseChargeStyleCfg=null;
	private static Properties ivProductBusinessTypeCfg=null;
	private static Properties ivProductCashRemitCfg=null;
	private static Properties ivPartRedeemCfg=null;
	private static Properties ivBonusTypeCfg=null;
	private static Properties ivProductXstatusCfg=null;
	private static Properties ivProductXpadChannelCfg=null;
	private static Properties ivProductIsAbleWithdrawCfg=null;
	private static Properties ivProductTranAttributeCfg=null;
	private static Properties ivProductTranAttributeCancelCfg =null;
	private static Properties ivProductTranStatusCfg=null;
	private static Properties ivProductTradedFlgCfg=null;
	private static Properties ivProductXpadStatusCfg =null;
	private static Properties ivProductXpadTrantypeCfg=null;
	private static Properties savingTypeCfg = null;
	private static Properties savingTypeFloatCfg = null;
	private static Properties savingPeriodCfg = null;
	/**
	 * These constants are the names passed to loadProperties. Each getter uses one of them, or two
	 * for the getters that choose between tables. The string value, not the identifier, decides
	 * which table is read. For example, operateTransCfgName holds "opertate_items", and changing
	 * the value redirects its getter.
	 */
	private final static String payTypeCollectionCfgName = "pay_type_collection";
	private final static String payTypePayCfgName = "pay_type_pay";
	
	private final static String	accountTypeCfgName = "account_type";
	private final static String	transferremitbankcodeCfgName = "transferremit_bank_code_name";
	private final static String currenyCfgName="currency_cfg";
	private final static String rapidPayeeProtocolTypeCfgName="rapid_payee_protocol_type";
	
	private final static String transStatusCfgName="trans_status";
	private final static String operateTransCfgName="opertate_items";
	private final static String expireOptCfgName="expire_opt_type";
	private final static String channelFlagCfgName = "time_deposit_query_channel_flag";
	private final static String businessTypeCfgName="time_deposit_query_business_type";
	private final static String dateModeCfgName="time_deposit_query_date_mode";
	
	private final static String tranTypeCfgName="tran_type_cfg";	
	private final static String voucherTypeCfgName="voucher_type_cfg";
	/**
	 * This constant has no CfgName suffix and holds "pay_type". It is read only by getISPayType
	 * and is separate from the pay_type_collection and pay_type_pay tables that getPayType chooses
	 * between.
	 */
	private final static String internationalsettlementPayType="pay_type";
	
	private final static String savingTypeCfgName="saving_type";
	private final static String savingTypeFloatCfgName="saving_type_float";
	private final static String savingPeriodCfgName="saving_period";	
	
	/**
	 * Read only by getISFeeAfford. Like internationalsettlementPayType, it breaks the CfgName
	 * naming of its neighbours, so search by value when tracing which table a getter uses.
	 */
	private final static String internationalsettlementFeeAfford="fee_afford";
	private static final String accountTypeAllCfgName = "account_type_all";
	private static final String ecmB2bpmtInquiryOrderstatusCfgName = "ecmb2bpmt_orderinquiry_orderstatus";
	
	private static final String noticeOptRecordTranstatusCfgName = "notice_deposit_optrecord_transtatus";
	private static final String ecmB2bpmtInquiryInterestMarkCfgName="ecmb2bpmt_orderinquiry_interestmark";
	
	
	private static final String savingTypeWithdrawCfgName = "saving_type_withdraw";
	
	private static final String selfServiceIdentityTypeCfgName = "identity_type";
	
	private final static String rcltBillStateName = "rclt_bill_state";
	//科目余额查询
	private final static String rcltBlcStmtInqBalanceAdjustunConformCfgName = "rclt_blc_stmt_inq_unConformDetail";
	private final static String noticeDepositeBusinessTypeCfgName = "notice_deposit_business_type";

	private final static String noticeDepositeSavingTypeCfgName = "notice_deposit_saving_type";
	private final static String noticeDepositeNoticeCreatedModeCfgName = "notice_deposit_notice_created_mode";
	private final static String noticeDepositeDueTakeModeCfgName = "notice_deposit_due_take_mode";
	private final static String noticeDepositeNoticeStatusCfgName = "notice_deposit_notice_status";
	private final static String noticeDepositeChannelStatusCfgName = "notice_deposit_channel_flag";
	private final static String noticeDepositeDetailWithdrawTypeCfgName ="notice_deposit_detail_withdraw_type";
	private final static String dateRangeCfgName = "daterange_error_msg";
	private final static String currencyCodeCureCfgName = "currency_code_cure_cfg";
	private final static String noticemanagerduetakemodeCfgName = "notice_manager_duetakemode";
	private final static String withDrawSavingTypeCfgName = "withdraw_saving_type";
	private final static String noticeduehandlemodeCfgName = "notice_duetakemode";
	private final static String noticeratemodeCfgName = "notice_rate_mode";
	private final static String floatSavingTypeCfgName = "float_trans_status";
	private final static String investmentTermCfgName = "investment_period";
	private final static String investmentRiskTypeCfgName = "investment_query_risk_type";
	private final static String investmentSalesStatusCfgName = "investment_sales_status";
	private final static String investmentRiskLevelCfgName="investment_risk_level";
	private final static String investmentFitPeopleCfgName= "investment_fit_people";
	private final static String investmentPeriodicalFlagCfgName = "investment_periodical_flag";
	private final static String investmentPeriodContinuetypeCfgName="investment_period_continuetype";
	private final static String investmentPurchaseChargeStyleCfgName="investment_purchase_chargestyle";
	private final static String	ivProductBusinessTypeCfgName="ivproduct_business_type";
	private final static String	ivProductCashRemitCfgName="ivproduct_cashremit";
	private final static String	ivProductPartRedeemCfgName="ivproduct_part_redeem";
	private final static String	ivProductBonusTypeCfgName="ivproduct_bonus_type";
	private final static String	ivProductXstatusCfgName="ivproduct_xstatus";
	private final static String	ivProductXpadChannelCfgName="ivproduct_xpad_channel";
	private final static String	ivProductIsAbleWithdrawCfgName="ivproduct_isable_withdraw";
	private final static String	ivProductTranAttributeCfgName="ivproduct_tran_attribute";
	private final static String	ivProductTranAttributeCancelCfgName="ivproduct_tran_attribute_cancel";
	private final static String	ivProductTranStatusCfgName="ivproduct_trans_status";
	private final static String	ivProductTradedFlgCfgName="ivproduct_traded_flg";
	private final static String ivProductXpadStatusCfgName = "ivproduct_xpad_status";
	private final static String ivProductXpadTrantypeCfgName = "ivproduct_xpad_trantype";
	
	/**
	 * From here on, each table name is declared next to its cache field. Several of these
	 * constants (rcltCheckBillResult, finTradeTypeStatus, contactStatusApp, contactStatusTerm)
	 * also lack the CfgName suffix. Each one is read by exactly one getter further down.
	 */
	private static final String accountmgrConditionTransTypeName = "accountmgr_condition_transtype";
	private static Properties accountmgrConditionTransTypeCfg = null;
	
	private static final String rcltCheckBillResult = "rclt_check_bill_result";
	private static Properties rcltCheckBillResultCfg = null;
	private static final String rcltCcBalanceCheckResultCfgName = "rclt_cc_balance_check_result";
	private static Properties rcltCcBalanceCheckResultCfg = null;
	private static Properties  investTypeCfg= null;
	private final static String investTypeName = "invest_type";
	
	private static final String agrmanTranstatusName = "iv_agrman_transtatus";
	private static Properties agrmanTranstatusCfg = null;
	
	private static final String finTradeTypeStatus = "fintradetypestatus";
	private static Properties finTradeTypeStatusCfg = null;
	
	private static final String investTranTypeName = "iv_agrman_trantype";
	private static Properties investTranTypeCfg = null;
	
	/**
	 * getContactstatus fills this cache and contactStatusTermCfg separately, choosing by
	 * investType. Either can be loaded while the other is still null.
	 */
	private static Properties contactStatusAppCfg = null;
	
	private static final String contactStatusApp = "iv_agrman_contactstatus_app";
	
	private static Properties contactStatusTermCfg = null;
	
	private static final String contactStatusTerm = "iv_agrman_contactstatus_term";
	
	/**
	 * Uses the "pay_type" table through internationalsettlementPayTypeCfg. The first call pays for
	 * the load, and later calls only do a map lookup.
	 */
	public static String getISPayType(String payType){
		if(internationalsettlementPayTypeCfg == null){
	    	internationalsettlementPayTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			internationalsettlementPayType);
	    }
		
		// Worked example of the shared lookup: the code "  A1 " is trimmed to the key "A1". If the
		// table holds A1 mapped to " Text ", the result is "Text". If "A1" is absent, getProperty
		// returns the default "", and trimming leaves "". A null code looks up the empty key,
		// which also gives "" unless the table defines an empty key. A present key with an empty
		// value gives the same "" as a missing key.
		return internationalsettlementPayTypeCfg.getProperty(payType == null ? "" : payType.trim(), "").trim();
	    
	}
	
	/**
	 * Reads the fee_afford table. The lookup normalisation is the same as in getISPayType, so a
	 * null or unknown fee type gives "" rather than null.
	 */
	public static String getISFeeAfford(String feeType){
		if(internationalsettlementFeeAffordCfg == null){
			internationalsettlementFeeAffordCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			internationalsettlementFeeAfford);
	    }
		
		return internationalsettlementFeeAffordCfg.getProperty(feeType == null ? "" : feeType.trim(), "").trim();
	    
	}
	
	/**
	 * Reads currency_cfg. This table is separate from currency_code_cure_cfg, which getCodeAndCure
	 * reads, so the same currency code can map to different text in the two getters.
	 */
	public static String getCurreny(String currenty){
		if(currenyCfg == null){
			currenyCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			currenyCfgName);
	    }
		
		return currenyCfg.getProperty(currenty == null ? "" : currenty.trim(), "").trim();
	    
	}
	
	/**
	 * Loads tran_type_cfg lazily like the other getters, but its lookup below skips the usual
	 * normalisation.
	 */
	public static String getTranType(String type){
		if(tranTypeCfg == null){
	    	tranTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			tranTypeCfgName);
	    }
		
		// The code is passed to getProperty as given, with no trimming and no null-to-empty
		// replacement. So "X" and " X " are different keys here. The found value is returned with
		// any surrounding spaces kept, unlike the other getters.
		return tranTypeCfg.getProperty(type, "");
	    
	}
	
	/**
	 * Reads voucher_type_cfg into voucherCfg. The lookup trims the code and the value and defaults
	 * to "".
	 */
	public static String getVoucherType(String voucher){
		if(voucherCfg == null){
		    voucherCfg = MEBLoadPropertyFile.getInstance().loadProperties(
		    		voucherTypeCfgName);
		}
			
			return voucherCfg.getProperty(voucher== null ? "" : voucher.trim(), "").trim();
		
	}
	
	/**
	 * Despite its name, this getter reads the rapid_payee_protocol_type table through
	 * rapidPayeeProtocolTypeCfg. Time-deposit business types come from a different table, via
	 * getTimeDepositBusinessType and businessTypeCfg.
	 */
	public static String getBusinessType(String param){
		if(rapidPayeeProtocolTypeCfg == null){
			rapidPayeeProtocolTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			rapidPayeeProtocolTypeCfgName);
	    }
		
		return rapidPayeeProtocolTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	    
	}	
	
	/**
	 * Reads trans_status. Investment transaction status (ivproduct_trans_status) and agreement
	 * transaction status (iv_agrman_transtatus) are kept in their own tables and caches.
	 */
	public static String getTransStatus( String transstatus){
		if(transStatusCfg == null){
			transStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			transStatusCfgName);	
		}
		return transStatusCfg.getProperty(transstatus == null ? "" : transstatus.trim(),"").trim();
	}
		 
	/**
	 * Loads the table named "opertate_items", spelled exactly as in operateTransCfgName.
	 */
	public static String getOperateType(String param){
		if(operateTransCfg==null){
			operateTransCfg = MEBLoadPropertyFile.getInstance().loadProperties(
	    			operateTransCfgName);
		}
		
		return operateTransCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	}
	
	/**
	 * Reads account_type with the code used as given after trimming. getAccountTypeAllCfg reads
	 * account_type_all instead, and remaps some codes before the lookup.
	 */
	public static String getAccountType(String param){
		if(accountTypeCfg==null){
			accountTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(
					accountTypeCfgName);
		}
		
		return accountTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	}
	
	/**
	 * Returns the text stored in daterange_error_msg under the given code. An unknown or null code
	 * yields "", so callers cannot tell a missing entry from an empty message.
	 */
	public static String getDateRangeError(String param){
		if(dateRangeCfg==null){
			dateRangeCfg = MEBLoadPropertyFile.getInstance().loadProperties(
					dateRangeCfgName);
		}
		
		return dateRangeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	}
	
	
	
	/**
	 * Loads expire_opt_type into expireOptCfg on first use.
	 */
	public static String getExpireOptType(String param){
		if(expireOptCfg==null){
			expireOptCfg = MEBLoadPropertyFile.getInstance().loadProperties(
					expireOptCfgName);
		}
		
		// The extra empty-string check does not change the result. An empty code and a null code
		// both become the key "", and a whitespace-only code is trimmed to "", just as in the
		// other getters.
		return expireOptCfg.getProperty(param == null ||"".equals(param) ? "" : param.trim(), "").trim();
	}
	/**
	 * 储蓄种类
	 * @param param
	 * @return
	 */
	public static String getSavingType(String param){
		// Reads saving_type. The float and withdraw variants below each use their own table, so
		// one code can have different text in each.
		if(savingTypeCfg==null){
			savingTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(savingTypeCfgName);
		}
		return savingTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	}
	
	/**
	 * 浮动储蓄种类
	 * @param param
	 * @return
	 */
	public static String getSavingTypeFloat(String param){
		// Reads saving_type_float. This table is separate from float_trans_status, which
		// getFloatSavingType reads despite that getter's similar name.
		if(savingTypeFloatCfg==null){
			savingTypeFloatCfg = MEBLoadPropertyFile.getInstance().loadProperties(savingTypeFloatCfgName);
		}
		return savingTypeFloatCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	}
	
	/**
	    * 取现储蓄存款种类
	    * @return
	    */
	   public static String getSavingTypeWithdraw(String code){
		   // Reads saving_type_withdraw. getWithDrawSavingType has the same doc comment but reads
		   // a different table, withdraw_saving_type, through its own cache.
		   if(savingTypeWithdrawCfg==null){
			   savingTypeWithdrawCfg = MEBLoadPropertyFile.getInstance().loadProperties(savingTypeWithdrawCfgName);
		   }
		   return savingTypeWithdrawCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	
	/**
	 * 期限种类
	 * @return
	 */
	public static String getSavingPeriodType(String param){
		// Reads saving_period. Investment terms come from the separate investment_period table in
		// getInvestmentTerm.
		if(savingPeriodCfg==null){
			savingPeriodCfg = MEBLoadPropertyFile.getInstance().loadProperties(savingPeriodCfgName);
		}
		return savingPeriodCfg.getProperty(param == null ? "" : param.trim(), "").trim();
	}
	
	/**
	 * 定期业务类型
	 * @param param
	 * @return
	 */
	public static String getTimeDepositBusinessType(String param){
		// Reads time_deposit_query_business_type. It is one of three time-deposit query tables;
		// getChannelFlag and getDateMode read the other two.
		if(businessTypeCfg==null){
			businessTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(businessTypeCfgName);
		}
		return businessTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * 渠道类型
	 * @param param
	 * @return
	 */
	public static String getChannelFlag(String param){
		// Reads time_deposit_query_channel_flag. Notice-deposit channel codes are looked up in
		// notice_deposit_channel_flag by getNoticeDepositeChannelStatus instead.
		if(channelFlagCfg==null){
			channelFlagCfg = MEBLoadPropertyFile.getInstance().loadProperties(channelFlagCfgName);
		}
		return channelFlagCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * 日期类型
	 * @param param
	 * @return
	 */
	public static String getDateMode(String param){
		// Reads time_deposit_query_date_mode. An unknown mode gives "", which a caller may show as
		// blank text.
		if(dateModeCfg==null){
			dateModeCfg = MEBLoadPropertyFile.getInstance().loadProperties(dateModeCfgName);
		}
		return dateModeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}

	/**
	 * This getter and the six after it each read their own notice_deposit_* table with their own
	 * cache. Loading one of them does not load the others.
	 */
	public static String getNoticeDepositeBusinessType(String param){
		if(noticeDepositeBusinessTypeCfg==null){
			noticeDepositeBusinessTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeBusinessTypeCfgName);
		}
		return noticeDepositeBusinessTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads notice_deposit_saving_type, which is separate from the general saving_type table used
	 * by getSavingType.
	 */
	public static String getNoticeDepositeSavingType(String param){
		if(noticeDepositeSavingTypeCfg==null){
			noticeDepositeSavingTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeSavingTypeCfgName);
		}
		return noticeDepositeSavingTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}

	
	/**
	 * Reads notice_deposit_notice_created_mode.
	 */
	public static String getNoticeDepositeNoticeCreatedMode(String param){
		if(noticeDepositeNoticeCreatedModeCfg==null){
			noticeDepositeNoticeCreatedModeCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeNoticeCreatedModeCfgName);
		}
		return noticeDepositeNoticeCreatedModeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads notice_deposit_due_take_mode. Two other due-take tables exist:
	 * notice_manager_duetakemode (getDueTakeModeOfNoticeManager) and notice_duetakemode
	 * (getdueHandleModeOfSaveAndWithDraw). Pick the getter whose table holds the codes being
	 * shown.
	 */
	public static String getNoticeDepositeDueTakeMode(String param){
		if(noticeDepositeDueTakeModeCfg==null){
			noticeDepositeDueTakeModeCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeDueTakeModeCfgName);
		}
		return noticeDepositeDueTakeModeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads notice_deposit_notice_status.
	 */
	public static String getNoticeDepositeNoticeStatus(String param){
		if(noticeDepositeNoticeStatusCfg==null){
			noticeDepositeNoticeStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeNoticeStatusCfgName);
		}
		return noticeDepositeNoticeStatusCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * The method name says status, but the table it reads is notice_deposit_channel_flag.
	 */
	public static String getNoticeDepositeChannelStatus(String param){
		if(noticeDepositeChannelStatusCfg==null){
			noticeDepositeChannelStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeChannelStatusCfgName);
		}
		return noticeDepositeChannelStatusCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads notice_deposit_detail_withdraw_type. It is the last of the notice-deposit group that
	 * starts at getNoticeDepositeBusinessType.
	 */
	public static String getNoticeDepositeDetailWithdrawType(String param){
		if(noticeDepositeDetailWithdrawTypeCfg==null){
			noticeDepositeDetailWithdrawTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeDepositeDetailWithdrawTypeCfgName);
		}
		return noticeDepositeDetailWithdrawTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads currency_code_cure_cfg into currencyCodeCureCfg. This table is separate from the
	 * currency_cfg table behind getCurreny.
	 */
	public static String getCodeAndCure(String param){
		if(currencyCodeCureCfg==null){
			currencyCodeCureCfg = MEBLoadPropertyFile.getInstance().loadProperties(currencyCodeCureCfgName);
		}
		return currencyCodeCureCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	
	/**
	 * Reads notice_manager_duetakemode, one of the three separate due-take tables.
	 */
	public static String getDueTakeModeOfNoticeManager(String param){
		if(noticemanagerduetakemodeCfg==null){
			noticemanagerduetakemodeCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticemanagerduetakemodeCfgName);
		}
		return noticemanagerduetakemodeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * The cache field here ends in "Cf" rather than "Cfg". It holds the notice_duetakemode table.
	 */
	public static String getdueHandleModeOfSaveAndWithDraw(String param){
		if(noticeduehandlemodeCf==null){
			noticeduehandlemodeCf = MEBLoadPropertyFile.getInstance().loadProperties(noticeduehandlemodeCfgName);
		}
		return noticeduehandlemodeCf.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads notice_rate_mode through noticeratemodeCf.
	 */
	public static String getRateMode(String param){
		if(noticeratemodeCf==null){
			noticeratemodeCf = MEBLoadPropertyFile.getInstance().loadProperties(noticeratemodeCfgName);
		}
		return noticeratemodeCf.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads transferremit_bank_code_name. The trimmed code is the key, and a code missing from the
	 * table yields "".
	 */
	public static String getTransferremitbankcode(String param){
		if(transferremitbankcodeCfg==null){
			transferremitbankcodeCfg = MEBLoadPropertyFile.getInstance().loadProperties(transferremitbankcodeCfgName);
		}
		 return transferremitbankcodeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Despite the name, this reads float_trans_status through floatSavingTypeCfg, not the
	 * saving_type_float table used by getSavingTypeFloat.
	 */
	public static String getFloatSavingType(String param){
		if(floatSavingTypeCfg==null){
			floatSavingTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(floatSavingTypeCfgName);
		}
		 return floatSavingTypeCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}

	/**
	 * Reads notice_deposit_optrecord_transtatus. It has its own cache apart from the
	 * notice-deposit group above.
	 */
	public static String getNoticeOptRecordTranstatus(String param){
		if(noticeOptRecordTranstatusCfg==null){
			noticeOptRecordTranstatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(noticeOptRecordTranstatusCfgName);
		}
		 return noticeOptRecordTranstatusCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}	
	/**
	    * 取现储蓄存款种类
	    * @return
	    */
	   public static String getWithDrawSavingType(String code){
		   // Reads withdraw_saving_type. Compare getSavingTypeWithdraw, which reads
		   // saving_type_withdraw.
		   if(withDrawSavingTypeCfg==null){
			   withDrawSavingTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(withDrawSavingTypeCfgName);
		   }
		   return withDrawSavingTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
		/**
		 * 证件类型
		 * @param code
		 * @return
		 */
	   public static String getIdentityType(String code){
		   // Reads identity_type into selfServiceIdentityTypeCfg.
		   if(selfServiceIdentityTypeCfg==null){
			   selfServiceIdentityTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(selfServiceIdentityTypeCfgName);
		   }
		   return selfServiceIdentityTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   /**
	    * 投资服务 --风险类型
	    * @param code
	    * @return
	    */
	   public static String getInvestmentRiskType(String code){
		   // Reads investment_query_risk_type. Risk levels are a separate table read by
		   // getInvestmentRiskLevel, so the two getters are not interchangeable.
		   if(investmentRiskTypeCfg==null){
			   investmentRiskTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentRiskTypeCfgName);
		   }
		   return investmentRiskTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --投资期限
	    * @param code
	    * @return
	    */
	   public static String getInvestmentTerm(String code){
		   // Reads investment_period.
		   if(investmentTermCfg==null){
			   investmentTermCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentTermCfgName);
		   }
		   return investmentTermCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }   

	   /**
	    * 投资服务 --发售状态
	    * @param code
	    * @return
	    */
	   public static String getInvestmentSalesStatus(String code){
		   // Reads investment_sales_status.
		   if(investmentSalesStatusCfg==null){
			   investmentSalesStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentSalesStatusCfgName);
		   }
		   return investmentSalesStatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }	   
	   /**
	    * 投资服务 --风险等级
	    * @param code
	    * @return
	    */
	   public static String getInvestmentRiskLevel(String code){
		   // Reads investment_risk_level.
		   if(investmentRiskLevelCfg==null){
			   investmentRiskLevelCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentRiskLevelCfgName);
		   }
		   return investmentRiskLevelCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --适合对象 
	    * @param code
	    * @return
	    */
	   public static String getInvestmentFitPeople(String code){
		   // Reads investment_fit_people.
		   if(investmentFitPeopleCfg==null){
			   investmentFitPeopleCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentFitPeopleCfgName);
		   }
		   return investmentFitPeopleCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }	
	   
	   /**
	    * 投资服务 --定期定额产品标识
	    * @param code
	    * @return
	    */
	   public static String getInvestmentPeriodicalFlag(String code){
		   // Reads investment_periodical_flag.
		   if(investmentPeriodicalFlagCfg==null){
			   investmentPeriodicalFlagCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentPeriodicalFlagCfgName);
		   }
		   return investmentPeriodicalFlagCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }	
	   /**
	    * 投资服务 --委托期限类型
	    * @param code
	    * @return
	    */
	   public static String getInvestmentPeriodContinuetype(String code){
		   // Reads investment_period_continuetype.
		   if(investmentPeriodContinuetypeCfg==null){
			   investmentPeriodContinuetypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentPeriodContinuetypeCfgName);
		   }
		   return investmentPeriodContinuetypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --申购费率收费方式
	    * @param code
	    * @return
	    */
	   public static String getInvestmentPurchaseChargeStyle(String code){
		   // Reads investment_purchase_chargestyle.
		   if(investmentPurchaseChargeStyleCfg==null){
			   investmentPurchaseChargeStyleCfg = MEBLoadPropertyFile.getInstance().loadProperties(investmentPurchaseChargeStyleCfgName);
		   }
		   return investmentPurchaseChargeStyleCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --业务种类 
	    * @param code
	    * @return
	    */
	   public static String getIvProductBusinessType(String code){
		   // This starts the ivproduct_* getters. Each has its own cache, and the lookup rules
		   // match the rest of the class.
		   if(ivProductBusinessTypeCfg==null){
			   ivProductBusinessTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductBusinessTypeCfgName);
		   }
		   return ivProductBusinessTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --钞汇标志 
	    * @param code
	    * @return
	    */
	   public static String getIvProductCashRemit(String code){
		   // Reads ivproduct_cashremit.
		   if(ivProductCashRemitCfg==null){
			   ivProductCashRemitCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductCashRemitCfgName);
		   }
		   return ivProductCashRemitCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }

	   /**
	    * 投资服务 --部分赎回
	    * @param code
	    * @return
	    */
	   public static String getIvProductPartRedeem(String code){
		   // The cache field is named ivPartRedeemCfg, without "Product". It still holds the
		   // ivproduct_part_redeem table.
		   if(ivPartRedeemCfg==null){
			   ivPartRedeemCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductPartRedeemCfgName);
		   }
		   return ivPartRedeemCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --红利方式
	    * @param code
	    * @return
	    */
	   public static String getIvProductBonusType(String code){
		   // Caches ivproduct_bonus_type in ivBonusTypeCfg, which also drops "Product" from its
		   // name.
		   if(ivBonusTypeCfg==null){
			   ivBonusTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductBonusTypeCfgName);
		   }
		   return ivBonusTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }	   

	   /**
	    * 投资服务 --协议状态
	    * @param code
	    * @return
	    */
	   public static String getIvProductXstatus(String code){
		   // Reads ivproduct_xstatus.
		   if(ivProductXstatusCfg==null){
			   ivProductXstatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductXstatusCfgName);
		   }
		   return ivProductXstatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --PAD渠道
	    * @param code
	    * @return
	    */
	   public static String getIvProductXpadChannel(String code){
		   // Reads ivproduct_xpad_channel.
		   if(ivProductXpadChannelCfg==null){
			   ivProductXpadChannelCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductXpadChannelCfgName);
		   }
		   return ivProductXpadChannelCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --是否可提前取消委托
	    * @param code
	    * @return
	    */
	   public static String getIvProductIsAbleWithdraw(String code){
		   // Reads ivproduct_isable_withdraw.
		   if(ivProductIsAbleWithdrawCfg==null){
			   ivProductIsAbleWithdrawCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductIsAbleWithdrawCfgName);
		   }
		   return ivProductIsAbleWithdrawCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }	
	   
	   
	   /**
	    * 投资服务 --交易属性
	    * @param code
	    * @return
	    */
	   public static String getIvProductTranAttribute(String code){
		   // Reads ivproduct_tran_attribute. The cancel variant below reads its own table, so the
		   // same attribute code may give different text in each.
		   if(ivProductTranAttributeCfg==null){
			   ivProductTranAttributeCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductTranAttributeCfgName);
		   }
		   return ivProductTranAttributeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --交易属性--取消协议
	    * @param code
	    * @return
	    */
	   public static String getIvProductTranAttributeCancel(String code){
		   // Reads ivproduct_tran_attribute_cancel.
		   if(ivProductTranAttributeCancelCfg==null){
			   ivProductTranAttributeCancelCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductTranAttributeCancelCfgName);
		   }
		   return ivProductTranAttributeCancelCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	
	/**
	 * 投资服务 --交易状态 
	 * @param code
	 * @return
	 */
	public static String getIvProductTranStatus(String code){
		   // Reads ivproduct_trans_status. This table is separate from trans_status
		   // (getTransStatus) and iv_agrman_transtatus (getAgrmanTranstatus).
		   if(ivProductTranStatusCfg==null){
			   ivProductTranStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductTranStatusCfgName);
		   }
		   return ivProductTranStatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	
	/**
	    * 投资服务 --交易标志 
	    * @param code
	    * @return
	    */
	   public static String getIvProductTradedFlg(String code){
		   // Reads ivproduct_traded_flg.
		   if(ivProductTradedFlgCfg==null){
			   ivProductTradedFlgCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductTradedFlgCfgName);
		   }
		   return ivProductTradedFlgCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }	

	   /**
	    * 投资服务 --PAD交易状态 
	    * @param code
	    * @return
	    */
	   public static String getIvProductXpadStatus(String code){
		   // Reads ivproduct_xpad_status.
		   if(ivProductXpadStatusCfg==null){
			   ivProductXpadStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductXpadStatusCfgName);
		   }
		   return ivProductXpadStatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 投资服务 --PAD交易类型 
	    * @param code
	    * @return
	    */
	   public static String getIvProductXpadTrantype(String code){
		   // Reads ivproduct_xpad_trantype. It is the last of the ivproduct_* getters.
		   if(ivProductXpadTrantypeCfg==null){
			   ivProductXpadTrantypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(ivProductXpadTrantypeCfgName);
		   }
		   return ivProductXpadTrantypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   
	   /**
	    * 订单状态
	    * @param code
	    * @return
	    */
   public static String getEcmB2bpmtInquiryOrderstatus(String code){
	   // Reads ecmb2bpmt_orderinquiry_orderstatus.
	   if(ecmB2bpmtInquiryOrderstatusCfg==null){
		   ecmB2bpmtInquiryOrderstatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(ecmB2bpmtInquiryOrderstatusCfgName);
	   }
	   return ecmB2bpmtInquiryOrderstatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
}
   
   public static String getEcmB2bpmtInquiryInterestMark (String code){
	   // Reads ecmb2bpmt_orderinquiry_interestmark. It shares a name prefix with the order-status
	   // table but has its own cache and file.
	   if(ecmB2bpmtInquiryInterestMarkCfg==null){
		   ecmB2bpmtInquiryInterestMarkCfg = MEBLoadPropertyFile.getInstance().loadProperties(ecmB2bpmtInquiryInterestMarkCfgName);
	   }
	   return ecmB2bpmtInquiryInterestMarkCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
   /**
    * 账户类型，按特殊类型映射后的代码查询
    * @return
    */
   public static String getAccountTypeAllCfg(String accountType, String specialType){
	   // Before the lookup, some account types are rewritten according to specialType. "00" with
	   // an empty or null specialType (as reported by MEBStringUtil.isEmptyOrNull) becomes "100".
	   // "00" with "1" becomes "101". "08" with "1" becomes "108". All other pairs keep their
	   // code. For example, ("08", null) stays "08" and ("00", "2") stays "00". These equals
	   // checks use the untrimmed code, so " 00" is not rewritten.
	   if("00".equals(accountType) && MEBStringUtil.isEmptyOrNull(specialType)){
		   accountType = "100";
	   }else if("00".equals(accountType) && "1".equals(specialType)){
		   accountType = "101";
	   }else if("08".equals(accountType) && "1".equals(specialType)){
		   accountType = "108";
	   }
	   // The table is loaded after the rewrite, and the rewritten code is what gets trimmed and
	   // looked up. For example, " 00" skips the rewrite at the equals checks, but is then trimmed
	   // and looked up as "00".
	   if(accountTypeAllCfg==null){
		   accountTypeAllCfg = MEBLoadPropertyFile.getInstance().loadProperties(accountTypeAllCfgName);
	   }
	   return accountTypeAllCfg.getProperty(accountType == null ? "" : accountType.trim(),"").trim();
   }
   
   /**
    * 科目余额查询
    *
    * @param code
    * @return
    */
   public static String getRcltBlcStmtInqUnConformType(String code){
	   // Reads rclt_blc_stmt_inq_unConformDetail.
	   if(rcltBlcStmtInqBalanceAdjustunConformCfg==null){
		   rcltBlcStmtInqBalanceAdjustunConformCfg = MEBLoadPropertyFile.getInstance().loadProperties(rcltBlcStmtInqBalanceAdjustunConformCfgName);
	   }
	   return rcltBlcStmtInqBalanceAdjustunConformCfg.getProperty(code == null ? "" : code.trim(),"").trim();
   }
   
   public static String getAccountmgrConditionTransType(String code){
	   // Reads accountmgr_condition_transtype.
	   if(accountmgrConditionTransTypeCfg==null){
		   accountmgrConditionTransTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(accountmgrConditionTransTypeName);
	   }
	   return accountmgrConditionTransTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
   }
   
   public static String getInvestType(String code){
	   // Reads invest_type.
	   if(investTypeCfg==null){
		   investTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(investTypeName);
	   }
	   return investTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
   }
   
   public static String getAgrmanTranstatus(String code){
	   // Reads iv_agrman_transtatus.
	   if(agrmanTranstatusCfg==null){
		   agrmanTranstatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(agrmanTranstatusName);
	   }
	   return agrmanTranstatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
   }
   
   public static String getFinTradeTypeStatus(String code){
	   // Reads fintradetypestatus, using the unsuffixed constant finTradeTypeStatus as the table
	   // name.
	   if(finTradeTypeStatusCfg==null){
		   finTradeTypeStatusCfg = MEBLoadPropertyFile.getInstance().loadProperties(finTradeTypeStatus);
	   }
	   return finTradeTypeStatusCfg.getProperty(code == null ? "" : code.trim(),"").trim();
   }
   
   public static String getInvestTranType(String code){
	   // Reads iv_agrman_trantype, which shares the iv_agrman prefix with the two contact-status
	   // tables used next.
	   if(investTranTypeCfg==null){
		   investTranTypeCfg = MEBLoadPropertyFile.getInstance().loadProperties(investTranTypeName);
	   }
	   return investTranTypeCfg.getProperty(code == null ? "" : code.trim(),"").trim();
   }
   
   public static String getContactstatus(String code,String investType){
	   String result ;
	   // Only the exact string "0" selects the app table. Any other investType, including null, ""
	   // or " 0", falls through to the term table, because equals is exact and investType is not
	   // trimmed.
	   if("0".equals(investType)){
		   if(contactStatusAppCfg==null){
			   contactStatusAppCfg = MEBLoadPropertyFile.getInstance().loadProperties(contactStatusApp);
		   }
		   // Loads contactStatusAppCfg only on this branch. A caller that only ever passes "0"
		   // never loads the term table.
		   result = contactStatusAppCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }else{
		   if(contactStatusTermCfg==null){
			   contactStatusTermCfg = MEBLoadPropertyFile.getInstance().loadProperties(contactStatusTerm);
		   }
		   // Same lookup rules as elsewhere. A null code looks up "", and an unknown code gives
		   // "".
		   result = contactStatusTermCfg.getProperty(code == null ? "" : code.trim(),"").trim();
	   }
	   return result;
   }
	   
	public static String getPayType(String param, boolean isPay){
		String result;
		// A false isPay reads pay_type_collection and a true isPay reads pay_type_pay. Each table
		// has its own cache, so the first call on each branch loads only that branch's table.
		if(!isPay){
			if(payTypeCollectionCfg==null){
				// The table is loaded into a local variable first and then stored in the field.
				// The field stays null until loadProperties has returned.
				Properties p = MEBLoadPropertyFile.getInstance().loadProperties(payTypeCollectionCfgName);
				payTypeCollectionCfg = p;
			}
			result = payTypeCollectionCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		}else{
			if(payTypePayCfg==null){
				Properties p = MEBLoadPropertyFile.getInstance().loadProperties(payTypePayCfgName);
				payTypePayCfg = p;
			}
			// The pay branch uses the same trim and empty-default rules as the collection branch,
			// so the same code can give different text depending on isPay.
			result = payTypePayCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		}
		
		return result;
		
	}
	
	/**
	 * Reads rclt_cc_balance_check_result through rcltCcBalanceCheckResultCfg.
	 */
	public static String getCassCheckResult(String param){
		if(rcltCcBalanceCheckResultCfg==null){
			rcltCcBalanceCheckResultCfg = MEBLoadPropertyFile.getInstance().loadProperties(rcltCcBalanceCheckResultCfgName);
		}		
		return rcltCcBalanceCheckResultCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads rclt_bill_state, using the constant rcltBillStateName.
	 */
	public static String getRlctBillState(String param){
		if(rcltBillStateCfg==null){
			rcltBillStateCfg = MEBLoadPropertyFile.getInstance().loadProperties(rcltBillStateName);
		}		
		return rcltBillStateCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
	
	/**
	 * Reads rclt_check_bill_result, using the unsuffixed constant rcltCheckBillResult as the table
	 * name.
	 */
	public static String getRlctCheckBillResult(String param){
		if(rcltCheckBillResultCfg==null){
			rcltCheckBillResultCfg = MEBLoadPropertyFile.getInstance().loadProperties(rcltCheckBillResult);
		}		
		return rcltCheckBillResultCfg.getProperty(param == null ? "" : param.trim(), "").trim();
		
	}
  
}
