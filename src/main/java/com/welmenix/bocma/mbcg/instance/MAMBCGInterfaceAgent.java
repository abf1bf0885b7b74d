/*
 * Base class that client code extends to pass user actions and upload requests to the singleton
 * MAMBCGInterface, supplying context, product code, flag and customer number through the abstract
 * getters. Both public entry points build params once from those getters and fill customerId from
 * custNO when it is empty. Only the upload path also recomputes the first-use flag from shared
 * preferences. pushEquipmentInfoAction stores the version from getOsVersion and the customer
 * number in preferences, then asks the interface either to clear its cache (flag "0") or to send
 * stored actions.
 */
package com.welmenix.bocma.mbcg.instance;

import android.content.Context;
import android.text.TextUtils;

import com.welmenix.bocma.mbcg.utils.MABSharePrefrenceUtils;

import java.io.Serializable;

/**
 * 接口实现
 * 
 * 不允许外部改变业务的校验与缓存逻辑，外部只需要继承此类，完善四个抽象方法并调用
 */

public abstract class MAMBCGInterfaceAgent {

	private Context context;
	/**
	 * Built once from the abstract getters and then kept, so later changes in what those getters
	 * return do not reach these params.
	 */
	private MABEquipmentInfoParams params;
	private MAMBCGInterface agent;

	
	/**
	 * 记录用户操作功能码时间
	 * 
	 * @param moduleNo
	 *            模块号
	 * @param functionNo
	 *            功能号
	 */

	public void noteFuncitonByModuleId(String moduleNo, String functionNo) {
		// The recording path skips the first-use check, so recording an action leaves the
		// preferences untouched.
		initInstanceAndcheckParams(true);
		if (params != null && !TextUtils.isEmpty(params.getCustNO())
				&& context != null) {
			// Needed because initInstanceAndcheckParams creates the agent only when the params
			// pass checkParams.
			initAgent();
			agent.setUserActionInfo(moduleNo, functionNo, params, context);
		}
	}

	/**
	 * 结束记录功能码时间并上传至服务器
	 */

	public void pushEquipmentInfoAction() {
		initInstanceAndcheckParams(false);
		// params stays null when getContext returned null and params have never been built.
		if (params == null)
			return;
		saveCostomIdAndVersionName();
		// Flag "0" clears the interface buffer and the rows stored for the cached customer instead
		// of uploading; any other value, null included, uploads.
		if ("0".equals(params.getSflagvalue()))
			agent.clearCache(context, params, 0);
		else if (params != null && !TextUtils.isEmpty(params.getCustNO())
				&& context != null) {
			agent.sendUserActionInfoToServer(context, params);
		}
	}

	private void saveCostomIdAndVersionName() {
		String osVersion = getOsVersion();
		// These two keys are read back by getFirstUse on the next upload to decide first use.
		MABSharePrefrenceUtils.getInstance(context).saveStringToSpf(
				"osVersion", osVersion);
		String customId = params.getCustNO();
		MABSharePrefrenceUtils.getInstance(context)
				.saveStringToSpfForMBCG("customerIdlist", customId);
	}

	protected String getOsVersion() {
		initAgent();
		return agent.getOsVersion(getContext());
	}


	private boolean isFisrtUse(String cacheOsVersion, String customIdList,
			String customId, String splitLine) {
		// A missing cached version counts as first use, and so does a cached version that differs
		// from the current one; only matching versions let the stored customer list decide.
		boolean isFirstUse = true;
		if (!TextUtils.isEmpty(cacheOsVersion)) {
			String currentOsVersion = getOsVersion();
			if (cacheOsVersion.equals(currentOsVersion)) {
				isFirstUse = getCustomIdListFromSpfForMBCG(customIdList,
						customId, splitLine);
			}
		}
		return isFirstUse;
	}

	private boolean getCustomIdListFromSpfForMBCG(String customIdList,
			String customId, String splitLine) {
		boolean isFirstUse = false;
		// An empty stored list starts the result as true; "" has no separator, so a non-empty id
		// then compares unequal below and the result stays true.
		if (TextUtils.isEmpty(customIdList))
			isFirstUse = true;
		// A null customer id always counts as first use.
		if (customId == null)
			return true;
		// Without a separator the whole stored value is compared after trimming: stored "123"
		// against id " 123" gives false.
		if (!customIdList.contains(splitLine)) {
			if (customId.trim().equals(customIdList.trim()))
				isFirstUse = false;
			else
				isFirstUse = true;
		} else {
			// The list is non-empty here, so isFirstUse began false and matches only set it to
			// false: "11,22" gives false for any non-null id.
			String[] values = customIdList.split(splitLine);
			for (String temValue : values) {
				if (temValue.trim().equals(customId.trim()))
					isFirstUse = false;
			}
		}
		return isFirstUse;
	}

	private void initInstanceAndcheckParams(boolean isRecordAction) {
		// The context is fetched again on every call, while params are built only on the first
		// call that has a non-null context.
		context = getContext();
		if (context != null) {
			if (params == null)
				params = createMABEquipmentInfoParams();
			if(!isRecordAction)
			    params.setFirstUse(getFirstUse());
			// customerId defaults to custNO only when custNO and the product name are both
			// non-empty.
			if (checkParams(params)) {
				String id = params.getCustomerId();
    			if (TextUtils.isEmpty(id)) 
    				params.setCustomerId(params.getCustNO());
    			initAgent();
				
			}
		}

	}

	private MABEquipmentInfoParams createMABEquipmentInfoParams() {
		MABEquipmentInfoParams params = new MABEquipmentInfoParams();
		params.setProductName(getProductName());
		params.setSflagvalue(getSflagvalue());
		params.setCustNO(getCustomerId());
		return params;
	}

	private boolean getFirstUse() {
		String customId = getCustomerId();
		String splitLine = ",";
		String customIdList = MABSharePrefrenceUtils.getInstance(context)
				.getStringFromSpf("customerIdlist", "");
		String cacheOsVersion = MABSharePrefrenceUtils.getInstance(context)
				.getStringFromSpf("osVersion", "");
		boolean isFisrtUse = isFisrtUse(cacheOsVersion, customIdList, customId,
				splitLine);
		// On first use the stored customer list is removed; pushEquipmentInfoAction then saves the
		// current customer number again.
		if(isFisrtUse)
		    MABSharePrefrenceUtils.getInstance(context)
		    .removeValueFromSpf("customerIdlist");
		return isFisrtUse;
	}


	private void initAgent() {
		if (agent == null)
			agent = MAMBCGInterface.getInstance();
	}

	private boolean checkParams(MABEquipmentInfoParams params) {
		if (params != null&&!checkValueIsEmpty(params.getCustNO())&&!checkValueIsEmpty(params.getProductName()))
			return true;
		else
			return false;
	}

	private boolean checkValueIsEmpty(String value) {
		return TextUtils.isEmpty(value);
	}


	/**
	 * Serializable holder of the values sent with each upload; sflagvalue starts as "1", and
	 * createMABEquipmentInfoParams overwrites it with getSflagvalue.
	 */
	public static class MABEquipmentInfoParams implements Serializable {
		/**
		 * 客户号，为空时取 custNO
		 */
		private String customerId;

		/**
		 * 请求时使用的客户号
		 */
		private String custNO;

		/**
		 * 是否是第一次使用,只供接口内部类处理使用
		 */
		private boolean isFirstUse;
		/**
		 * 产品名称，0为手机银行，1为Pad银行
		 */
		private String productName;
		/**
		 * 为0时清除缓存，否则上传数据
		 */
		private String sflagvalue = "1";
		
		private static final long serialVersionUID = 4972618784866637462L;

		public String getCustomerId() {
			return customerId;
		}

		public void setCustomerId(String customerId) {
			this.customerId = customerId;
		}

		public String getCustNO() {
			return custNO;
		}

		public void setCustNO(String custNO) {
			this.custNO = custNO;
		}

		public boolean isFirstUse() {
			return isFirstUse;
		}

		public void setFirstUse(boolean isFirstUse) {
			this.isFirstUse = isFirstUse;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getSflagvalue() {
			return sflagvalue;
		}

		public void setSflagvalue(String sflagvalue) {
			this.sflagvalue = sflagvalue;
		}

		@Override
		public String toString() {
			return "MABEquipmentInfoParams [customerId=" + customerId
					+ ", custNO=" + custNO + ", isFirstUse=" + isFirstUse
					+ ", productName=" + productName + ", sflagvalue="
					+ sflagvalue + "]";
		}

	}
	
	/**
	 * 得到调用的程序的上下文
	 * @return 调用参与者的上下文 Context
	 */
	protected abstract Context getContext();
	/**
	 * 得到产品名称
	 * @return 返回产品编号，0为手机银行，1为Pad银行
	 */
	protected abstract String getProductName();
	
	/**
	 * 得到请求的是否可以进行后台数据推送
	 * @return 是否可以进行后台数据推送
	 */
	protected abstract String getSflagvalue();
	
	/**
	 * 用于判断是否是第一次使用
	 * @return 返回用户的客户号
	 */
	 protected abstract String getCustomerId();

}
