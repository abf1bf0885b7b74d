/*
 * Request front end that fixes the Context once and forwards to the base class. The async
 * overloads go to sendAsync and report through handlers; the sync ones go to sendSync and throw
 * MARemoteException. Overloads without a url post to MARemoteConst.URL_BASIC.
 */
package com.welmenix.bocma.serviceinterface.bii;

import android.content.Context;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

public class MABIICommonRequest extends MABIIBaseInterface {
	
	private Context mContext;
	public MABIICommonRequest(Context context) {
		// Keeps the application context, so this object never holds the caller's Activity or other
		// short-lived Context.
		mContext = context.getApplicationContext();
	}
	public void doHttpPostRequestAsync(final MABIIBaseParamsReqModel params,final MABIIOnSuccessHandler onSucess,final MABIIOnFaultHandler onFault,final Class<? extends MABIIBaseResultResModel> t)
	{
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSucess, onFault, t);
	}
	public void doHttpPostRequestAsync(String url,final MABIIBaseParamsReqModel params,final MABIIOnSuccessHandler onSucess,final MABIIOnFaultHandler onFault,final Class<? extends MABIIBaseResultResModel> t)
	{
		this.sendAsync(mContext, url, params, onSucess, onFault, t);
	}
	/**
	 * Blocks the calling thread until the reply is parsed or an exception is thrown.
	 */
	public MABIIResModel doHttpPostRequestSync(final MABIIBaseParamsReqModel params,final Class<? extends MABIIBaseResultResModel> t) throws MARemoteException
    {
		return this.sendSync(mContext, MARemoteConst.URL_BASIC,params,t);
    }
	public MABIIResModel doHttpPostRequestSync(String url,final MABIIBaseParamsReqModel params,final Class<? extends MABIIBaseResultResModel> t) throws MARemoteException
	{
		return this.sendSync(mContext, url,params,t);
	}
	
}
