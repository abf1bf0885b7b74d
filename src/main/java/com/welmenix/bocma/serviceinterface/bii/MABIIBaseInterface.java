/*
 * Sends requests to the remote service and turns the JSON replies into MABIIResModel objects.
 * sendAsync does the work on an AsyncTask: the background step serializes the params, posts them,
 * blanks null literals, parses the reply and decides success or fault. The UI-thread step then
 * calls the matching handler and unregisters the task from MABIIRequestManager. sendSync does the
 * same work on the calling thread and reports faults by throwing MARemoteException. A one-shot
 * isMBCGUse flag makes the next async request send the bare params and skip the status check.
 */
package com.welmenix.bocma.serviceinterface.bii;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MAGlobalConst;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.global.MEBFileService;
import com.welmenix.bocma.network.communication.http.MAHttpUtils;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIPdfBaseParamsReqModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIReqModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocma.tools.MAVersionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * 耗时操作只接受异步方法，把涉及到耗时操作和请求慢的任务放在后台去处理。返回结果后固定成功和失败回调方法。<br>
 * <br>
 * 也提供了同步方法提供给内部测试或者某些特殊情况下使用。<br>
 * <br>
 * <br>
 * exception MARemoteException
 */
public class MABIIBaseInterface 
{
	/**
     * 任务执行成功的状态值
     */
    private static final int TASK_RESULT_SUCCESS = 1;
    /**
     * 任务执行失败的状态值
     */
    private static final int TASK_RESULT_FAULT = 0;
    
    /**
     * sendAsync reads this on the background thread when the task runs, not when sendAsync is
     * called, and resets it to false after that request. It must therefore be set again before
     * each request that should use it.
     */
    private boolean isMBCGUse = false;
	
	public void setMBCGUse(boolean isMBCGUse) {
		this.isMBCGUse = isMBCGUse;
	}

	/**
	 * Walks s one char at a time with an inString flag. Inside strings, a backslash and the char
	 * after it are copied as a pair, so an escaped quote does not end the string. Outside strings,
	 * null directly followed by '}' or ',' becomes an empty string literal. E.g.
	 * {"a":null,"b":"null"} becomes {"a":"","b":"null"}. A null followed by ']' or whitespace, or
	 * at the very end of s, is left unchanged.
	 */
	public static String blankNullLiterals(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		boolean inString = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (inString) {
				if (c == '\\' && i + 1 < s.length()) {
					sb.append(c).append(s.charAt(++i));
					continue;
				}
				if (c == '"') {
					inString = false;
				}
			} else if (c == '"') {
				inString = true;
			} else if (s.startsWith("null", i) && i + 4 < s.length() && (s.charAt(i + 4) == '}' || s.charAt(i + 4) == ',')) {
				sb.append("\"\"");
				// Moves i to the last letter of null, and the loop increment then steps past the
				// literal.
				i += 3;
				continue;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	@SuppressLint("NewApi")
    protected void sendAsyncMBCG(final Context mContext,final String url,final Map<String,String> paramsList,final Map<String, String> headerList)
    {
    	// Calls getStringFromMBCG with the given params and headers on a background thread; an
    	// IOException is logged and marks the task as failed.
    	final AsyncTask<Integer, Integer, String> mAsyncTask = new AsyncTask<Integer, Integer, String>(){
    		private String resStr;
    		private int status;
    		@Override
            protected String doInBackground(Integer... arg0) 
            {	
    			try 
    			{
    				resStr = MAHttpUtils.getStringFromMBCG(url, paramsList,headerList);
    				status = TASK_RESULT_SUCCESS;
				} catch (IOException e) 
				{
					e.printStackTrace();
					status = TASK_RESULT_FAULT;
				}
                return resStr;
            }
    		@Override
            protected void onPostExecute(String resResult)
            {
    			
            	
            }
    	};
    	
    	// From Honeycomb on, executeOnExecutor with the thread pool lets tasks run side by side,
    	// whereas plain execute would queue them one after another.
    	if (MAVersionUtils.laterThanHoneycomb()) {
    		mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);                   //多线程异步执行
        }
        else {
        	mAsyncTask.execute();                                                           //线程池异步执行
        }
    	
    }
	/**
	 * t is handed to the response body through setResultClass before parsing; onSucess or onFault
	 * may be null, and then that outcome is dropped.
	 */
	@SuppressLint("NewApi")
	protected void sendAsync( final Context mContext,final String url,final MABIIBaseParamsReqModel params,final MABIIOnSuccessHandler onSucess,final MABIIOnFaultHandler onFault,final Class<? extends MABIIBaseResultResModel> t)
    {
        final  AsyncTask<Integer, Integer, MABIIResModel> mAsyncTask = new AsyncTask<Integer, Integer, MABIIResModel> ()
        {
            private MARemoteException  executeException;    
            private String requestMethod;
            private long requestTime;
            private int status;
            @Override
			protected MABIIResModel doInBackground(Integer... arg0)
			{
            	this.requestTime = System.currentTimeMillis();
                // Registered here and removed in onPostExecute, so MABIIRequestManager tracks the
                // task for its whole run.
                MABIIRequestManager.addTask(this);
				MABIIResModel resModel = null;
				try 
				{
				    MABIIReqModel req = new MABIIReqModel();
				    req.setParams(params);
				    
				    this.requestMethod = req.getMethod();
					LogUtil.i("------------------start---method:" + requestMethod + "--------------------");
					String reqParams;
					// MBCG mode sends the bare params JSON; otherwise the params are wrapped by
					// MABIIReqModel.
					if( MABIIBaseInterface.this.isMBCGUse ){
						LogUtil.i("trace-MBCGUse 使用网络请求----");
						LogUtil.i("trace-MBCGUse url----:" + url );
						reqParams = params.serialJsonObject().toString();
						LogUtil.i("trace--MBCGUse reqParams--网络请求--:" + reqParams);
					}else{
						reqParams = req.serialJsonObject().toString();
					}	
					
					String resStr = MAHttpUtils.getStringFromWeb(url,reqParams,params.getMethod(),isMBCGUse);
					LogUtil.i("request:---------" + reqParams);
					
					// JSON null literals are turned into empty strings before parsing, e.g.
					// {"a":null} becomes {"a":""}. Only null followed by "}" or "," outside string
					// values is rewritten.
					resStr=blankNullLiterals(resStr);
					
					LogUtil.i("response:--------" + resStr);
					resModel = new MABIIResModel();
					resModel.getBody().setResultClass(t);
					final JSONObject json = new JSONObject(resStr);
					resModel.setMBCGUse(isMBCGUse);
					resModel.parserJSONObject(json);
					if(!isMBCGUse){
						// Success means the body's status equals RESPONSE_STATUS_SUCCESS; anything
						// else becomes a RESULT-type exception carrying the server's error object.
						if(resModel.getBody().getResponseItem().getStatus().equals(MAGlobalConst.RESPONSE_STATUS_SUCCESS)){
							LogUtil.i("------------------success---method:" + req.getMethod() + "--------------------");
							status = TASK_RESULT_SUCCESS;
						}else{
							LogUtil.e("------------------fault---method:" + req.getMethod() + "--------------------");
							status = TASK_RESULT_FAULT;
							executeException = new MARemoteException(resModel.getBody().getResponseItem().getError().getErrorMessage());
							executeException.setType(MARemoteException.EXCEPTIONTYPE_RESULT);
							executeException.setError(resModel.getBody().getResponseItem().getError());
						}
					}else{
						LogUtil.i("trace---是MBCGUse--不用判断返回结果--");
						// Clears the one-shot flag and returns early, so an MBCG reply is passed
						// on as success with no status check and no timing log.
						isMBCGUse = false;
						status = TASK_RESULT_SUCCESS;
						return resModel;
					}
					
				}catch (Exception e) 
				{ 
					LogUtil.e(Log.getStackTraceString(e));
					LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
					isMBCGUse = false;
					executeException = new MARemoteException(e.getMessage());
					status = TASK_RESULT_FAULT;
				}
				requestTime = System.currentTimeMillis() - requestTime;
				LogUtil.i("requestTime : " + this.requestTime +",requestMethod : " + this.requestMethod);
                return resModel;
			}
           
			@Override
            protected void onPostExecute(MABIIResModel resResult)
            {
                // Runs on the UI thread. On fault only the exception reaches the handler, and
                // resResult may be null or a parsed model.
                if (this.status == TASK_RESULT_SUCCESS) {
                    if (onSucess != null) {
                        onSucess.onSuccess(resResult);
                    }
                }
                else if (this.status == TASK_RESULT_FAULT) {
                    if (onFault != null) {
                        onFault.onFault(executeException);
                    }
                }
                // After a logout call, whether it succeeded or failed, the HTTP client is reset.
                if(params != null && "logout".equals(params.getMethod()))
    			{
    				MAHttpUtils.resetHttpClient();
    			}
                MABIIRequestManager.removeTask(this);
            }
			
        };

        if (MAVersionUtils.laterThanHoneycomb()) {
        	mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);                   //多线程异步执行
        }
        else {
        	mAsyncTask.execute();                                                           //线程池异步执行
        }	
    }
	
	protected void asyncGetAndOpenPdf(final MABIIPdfBaseParamsReqModel reqModel,final MEBFileService.SaveFileType mSaveFileType,final MABPdfOpenHandler mMABPdfOpenHandler ){
	    // Started with plain execute, so on newer platforms these downloads go through AsyncTask's
	    // serial executor.
	    final AsyncTask<String, Integer, Boolean> mAsyncTask = new AsyncTask<String, Integer, Boolean>(){
	        private long requestTime;
	        @Override
	        protected Boolean doInBackground(String... arg0) {
	            this.requestTime = System.currentTimeMillis();
	            MABIIRequestManager.addTask(this);
	            final MEBFileService mMEBFileService = MEBFileService.getInstance();
	            final String filePath = MEBFileService.getInstance().getFilePath(reqModel.assembleFileName(),mSaveFileType);
	            // A file already saved under this name and type is reused with no network call.
	            if(mMEBFileService.checkFileExists(filePath))
	            {
	                return true;
	            }
		        InputStream is = null;
		        try{
		           
	                // Only BALANCE and DETAILED have a URL; any other type leaves is null, and the
	                // task reports failure.
	                if(mSaveFileType == MEBFileService.SaveFileType.BALANCE){
	                    LogUtil.i("------------------start---余额:" + MARemoteConst.URL_ACTMG_BALANCE + "?" + reqModel.assembleString() + "--------------------");
	                    is = MAHttpUtils.getPdfFileInputStreamFromWeb(new StringBuilder(String.valueOf(MARemoteConst.URL_ACTMG_BALANCE)).append("?").append(reqModel.assembleString()).toString());
	                }else if(mSaveFileType == MEBFileService.SaveFileType.DETAILED){
	                    LogUtil.i("------------------start---明细:" + MARemoteConst.URL_ACTMG_DETAILED + "?" + reqModel.assembleString() + "--------------------");
	                    is = MAHttpUtils.getPdfFileInputStreamFromWeb(new StringBuilder(String.valueOf(MARemoteConst.URL_ACTMG_DETAILED)).append("?").append(reqModel.assembleString()).toString());
	                }
		        }catch(IOException e){
		            return false; 
		        }
                // The stream is written under the same assembled file name that getFilePath
                // resolves again in onPostExecute.
                if(is != null){
                    if(mSaveFileType == MEBFileService.SaveFileType.BALANCE){
                        MEBFileService.getInstance().writeBalancePdfFile2SdCard(reqModel.assembleFileName() , is);
                    }else if(mSaveFileType == MEBFileService.SaveFileType.DETAILED){
                        MEBFileService.getInstance().writeDetailedPdfFile2SdCard(reqModel.assembleFileName() , is);
                    }
                    return true;
                }else{
                    return false;
                }
	        }
	        @Override
	        protected void onPostExecute(Boolean state)
	        {
	            // mMABPdfOpenHandler is called with no null check, so callers must pass one.
	            if(state)
	            {
	                mMABPdfOpenHandler.openPdf(MEBFileService.getInstance().getFilePath(reqModel.assembleFileName(),mSaveFileType));
	            }else{
	                mMABPdfOpenHandler.onFalt("文件获取失败，请稍后再试");
	            }
	            MABIIRequestManager.removeTask(this);
	        }
	    };
	    mAsyncTask.execute();
	}

    /**
     * Blocks the calling thread. It always wraps params in MABIIReqModel, passes isMBCGUse to the
     * HTTP layer without clearing it, and returns the parsed model only on success status.
     */
    public MABIIResModel sendSync(final Context mContext,final String url,final MABIIBaseParamsReqModel params,final Class<? extends MABIIBaseResultResModel> t) throws MARemoteException
	{
		MABIIResModel resModel = null;
		BufferedReader bufferedReader = null;
		try 
		{
			MABIIReqModel request = new MABIIReqModel();
			resModel = new MABIIResModel();
			request.setParams(params);
			String resStr = null;
			String reqParams = request.serialJsonObject().toString();
			resStr = MAHttpUtils.getStringFromWeb(url,reqParams,params.getMethod(),isMBCGUse);
			LogUtil.i("request:---------" + reqParams);
			
			resStr=blankNullLiterals(resStr);
			
			LogUtil.i("response:--------" + resStr);
			resModel = new MABIIResModel();
			resModel.getBody().setResultClass(t);
			final JSONObject json = new JSONObject(resStr); 
			resModel.parserJSONObject(json);
			if(resModel.getBody().getResponseItem().getStatus().equals(MAGlobalConst.RESPONSE_STATUS_SUCCESS)){
				LogUtil.i("------------------success---method:" + request.getMethod() + "--------------------");
			}else{
				LogUtil.e("------------------fault---method:" + request.getMethod() + "--------------------");
				final MARemoteException executeException = new MARemoteException(resModel.getBody().getResponseItem().getError().getErrorMessage());
				executeException.setType(MARemoteException.EXCEPTIONTYPE_RESULT);
				executeException.setError(resModel.getBody().getResponseItem().getError());
				throw executeException;
			}
		}catch (MARemoteException e) {
			LogUtil.e(Log.getStackTraceString(e));
			LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
			throw e;
		} 
		catch (Exception e)
		{
			LogUtil.e(Log.getStackTraceString(e));
			LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
			// Every other failure, from the network or from parsing, is reported as an
			// EXCEPTIONTYPE_NETWORK exception with the original message.
			MARemoteException executeException = new MARemoteException(e.getMessage());
			executeException.setType(MARemoteException.EXCEPTIONTYPE_NETWORK);
			throw executeException;
		}
		finally
		{
			if(bufferedReader != null)
			{
				try 
				{
					bufferedReader.close();
				} catch (IOException e)
				{
					
				}
			}
		}
		return resModel;
	}
}
