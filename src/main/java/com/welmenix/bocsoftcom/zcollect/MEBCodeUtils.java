/*
 * Looks up action codes in a map supplied through setUserAction and records them with
 * BOCUserActionCollection under the module named in MEBCollectComm.mCurrentModule. setUserAction
 * must be called before any lookup. Until it is, getUserActionCode returns "" and getUserActionMap
 * returns a new empty map.
 */
package com.welmenix.bocsoftcom.zcollect;

import android.content.Context;

import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;

import java.util.HashMap;

public class MEBCodeUtils {
	//action行为对象Map，供获取userAction code以及埋码需要用的时候，一定要先设置
    private HashMap<String, ?> mUserActionMap;
    private Context mContext;
    private BOCUserActionCollection collection ;
    public MEBCodeUtils(Context context){
        // A null context leaves collection null, so saveByKey only works when the object was built
        // with a non-null context.
        if(context != null){
        	mContext = context.getApplicationContext();
        	collection = BOCUserActionCollection.getInstance(mContext);
        }
    }
    public void setUserAction(HashMap<String, ?> userAction){
    	this.mUserActionMap = userAction;
    }
    public String getUserActionCode(String key){
    	String code = "";
    	if(this.mUserActionMap == null){
    		return code;
    	}
    	Object obj = this.mUserActionMap.get(key);
    	// Any value that is not a String, including a missing key, yields "".
    	code = obj instanceof String ? (String) obj : "";
        return code;
    }
    public HashMap<String, Object> getUserActionMap(String key){
    	HashMap<String, Object> userActionMap = new HashMap<String, Object>();
    	if(this.mUserActionMap == null){
    		return userActionMap;
    	}
    	Object obj = this.mUserActionMap.get(key);
        // A missing key or a value that is not a HashMap yields a new empty map. Otherwise the
        // stored map itself is returned, so changes made to it also change the entry in
        // mUserActionMap.
        if(obj == null || !(obj instanceof HashMap)){
        	return userActionMap;
        }
        userActionMap = (HashMap<String, Object>) obj;
        return userActionMap;
    }
    /**
     * 根据key，从userActionMap中取出相应的值并保存到colleciton中
     * @param key	action code对应的key
     */
    public void saveByKey(String key){
    	// mCurrentModule is read at call time, so changing that static field affects the next
    	// save.
    	collection.noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, getUserActionCode(key));
    }
    /**
     * 保存
     * @param context 上下文
     * @param functionNo 功能编号
     */
    public static void saveFunctionNo(Context context,String functionNo){
    	// Records a function number given directly, without needing a map or an instance.
    	BOCUserActionCollection.getInstance(context).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, functionNo);
    }
}
