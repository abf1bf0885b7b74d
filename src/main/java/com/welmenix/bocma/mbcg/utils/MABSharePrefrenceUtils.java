/*
 * Keeps one process-wide SharedPreferences file and offers string read, write and remove helpers
 * on it through a single shared instance. getInstance must run with a Context before any other
 * method, because it is what opens the preferences. Only the first Context passed is used, and
 * later ones are ignored. Writes go through one cached Editor and are committed synchronously.
 * Another helper keeps a comma-separated list of unique values under one key.
 */
package com.welmenix.bocma.mbcg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class MABSharePrefrenceUtils
{
    /**
     * Set once by initPreferences on the first getInstance call, and every method below reads it.
     */
    private static SharedPreferences appPreferences = null;
    /**
     * Created lazily by the first write and then reused by all write methods; each of them commits
     * right after its change.
     */
    private SharedPreferences.Editor spfEdit;
    private static MABSharePrefrenceUtils instance = new MABSharePrefrenceUtils();
    private MABSharePrefrenceUtils()
    {
    }
    public static MABSharePrefrenceUtils getInstance(Context context) 
    {
    	initPreferences(context);
		return instance;
	}	
    private static void initPreferences(Context context)
    {
        if (appPreferences == null)
            appPreferences = context.getSharedPreferences("BOC_MBCG", Context.MODE_PRIVATE);
    }
    public String getStringFromSpf(String key, String defaultValue)
    {
    	return appPreferences.getString(key, defaultValue);
    }
    public void removeValueFromSpf(String key)
    {
    	if(spfEdit == null)
            spfEdit = appPreferences.edit();
        spfEdit.remove(key);
        spfEdit.commit();
    }
    public void saveStringToSpf(String name, String value)
    {
        if(spfEdit == null)
            spfEdit = appPreferences.edit();
        spfEdit.putString(name, value);
        spfEdit.commit();
    }
    /**
     * Appends value to the comma-separated list under key unless it is already there, and ignores
     * empty values. E.g. stored "a" plus "b" gives "a,b"; saving "a" again changes nothing; stored
     * "a,b" plus "c" gives "a,b,c".
     */
    public void saveStringToSpfForMBCG(String key, String value)
    {
    	if(!TextUtils.isEmpty(value))
    	{
    		String tempValue = appPreferences.getString(key, "");
    		if(TextUtils.isEmpty(tempValue))
    		{
    			if(spfEdit == null)
                    spfEdit = appPreferences.edit();
                spfEdit.putString(key, value);
                spfEdit.commit();
    		}
    		else if(tempValue.contains(","))
    		{
    			String[] tValue = tempValue.split(",");
    			boolean isSave = false;
    			for(String tV : tValue)
    			{
    				if(tV.equals(value))
    				{
    					isSave = true;
    				}
    			}
    			if(!isSave)
    			{
    				tempValue = new StringBuilder(tempValue).append(",").append(value).toString();
    				if(spfEdit == null)
                        spfEdit = appPreferences.edit();
                    spfEdit.putString(key, tempValue);
                    spfEdit.commit();
    			}
    		}
    		else
    		{
    			// With a single stored value both sides are trimmed before comparing, while the
    			// list branch above compares entries exactly.
    			if(!tempValue.trim().equals(value.trim()))
    			{
    				tempValue = new StringBuilder(tempValue).append(",").append(value).toString();
    				if(spfEdit == null)
                        spfEdit = appPreferences.edit();
                    spfEdit.putString(key, tempValue);
                    spfEdit.commit();
    			}
    		}
    	}
    }
}
