package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIDeviceUsedInfo;

/**
 * 更新码上报的 header：与功能使用上报相同的设备使用信息
 */
public class MABIIUpdateCodeDeviceUsedInfo extends MABIIDeviceUsedInfo {
}
