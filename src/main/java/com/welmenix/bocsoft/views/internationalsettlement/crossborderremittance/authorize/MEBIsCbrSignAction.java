package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.authorize;

import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBEntCbrAuthSignParamsSModel;
import com.cfca.mobile.log.CodeException;

/**
 * 签名方法做了对外隔离
 *
 */
public interface MEBIsCbrSignAction {
	 /**
     * 寻求证书列表的数字证书组合和签名信息
     *
     * @return 返回false表示调用失败，需要主动放弃后续操作
     */
    boolean getSignedData(MEBEntCbrAuthSignParamsSModel paramIn) throws CodeException;
    /**
     * 设置服务端下发的随机因子
     *
     * @param snRandom 随机因子
     */
    void setSNRandom(String snRandom);

}
