/*
 * Singleton entry point that sends three business requests through the inherited sendAsync, each
 * paired with the result class used to parse its reply. Equipment queries go to a URI set at
 * runtime, so setUri must be called before entGetEquipmentActionInfo or the query is dropped. The
 * two update calls build their URI from fixed constants instead.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.mbcg;

import android.content.Context;
import android.text.TextUtils;

import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;
import com.welmenix.bocmbcg.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocmbcg.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocmbcg.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIEntFGetEquipmentActionInfoResult;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIEntGetEquipmentActionInfoParams;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo.MABIIEntUpdateCodeActionInfoParams;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo.MABIIEntUpdateCodeActionInfoResult;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo.MABIIEntUpdateCodeDetailActionInfoParams;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo.MABIIEntUpdateCodeDetailActionInfoResult;

/**
 * BII下所有的业务接口
 *
 */
public class MABMBCGInterface extends MABIIBaseInterface
{
	/**
	 * Created lazily by the first getInstance call; later calls ignore their context argument.
	 */
	private static MABMBCGInterface instance;
	private String mUri;
	private Context mContext;

	private MABMBCGInterface(Context context)
	{
		// Keeps the application context rather than the caller's, so the singleton holds no
		// reference to an activity passed in.
		mContext = context.getApplicationContext();
	}

	/**获取单例，保存应用上下文*/
	public static synchronized MABMBCGInterface getInstance(Context context)
	{
		if (instance == null)
			instance = new MABMBCGInterface(context);
		return instance;
	}

	/**设置请求的URI*/
	public void setUri(String uri)
	{
		this.mUri = uri;
	}
	
	/**查询设备信息，URI为空时不发送请求*/
    public void entGetEquipmentActionInfo(MABIIEntGetEquipmentActionInfoParams params,MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onError)
    {
    	// With a null or empty URI nothing is sent, and neither onSuccess nor onError is called.
    	if(!TextUtils.isEmpty(mUri))
    	{
    		sendAsync(mContext, mUri, params, onSuccess, onError, MABIIEntFGetEquipmentActionInfoResult.class);
    	}
    }
    
    /**更新码信息*/
    public void entUpdateCodeActionInfo(MABIIEntUpdateCodeActionInfoParams params,MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onError)
    {
    	// Built on each call from the two constants, so setUri has no effect on this request.
    	String uri = MAMBCGRemoteConst.URL_BASE_MBCM + MAMBCGRemoteConst.UPDATECODE;
		sendAsync(mContext, uri, params, onSuccess, onError, MABIIEntUpdateCodeActionInfoResult.class);
    }
    
    /**更新码明细信息*/
    public void entUpdateCodeDetailActionInfo(MABIIEntUpdateCodeDetailActionInfoParams params,MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onError)
    {
    	String uri = MAMBCGRemoteConst.URL_BASE_MBCM + MAMBCGRemoteConst.UPDATECODEDETAIL;
		sendAsync(mContext, uri, params, onSuccess, onError, MABIIEntUpdateCodeDetailActionInfoResult.class);
    }
    

}
