package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

/**
 * 设备使用信息，作为上报报文的 header，字段同 MBCG 模块的设备信息：
 * {custNo,model,RAM,ROM,usedROM,resolution,osVersion,productName,firstUse,versionNo}
 */
public class MABIIDeviceUsedInfo extends
        com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIDeviceUsedInfo {
}
