/*
 * Keeps one shared instance that reads and writes strings in the private preferences file
 * "BOC_MBCG". getInstance opens that file on its first call and must come before any other method,
 * because the getters and setters use the static handle it fills. The writers reuse one cached
 * editor and commit each change at once. saveStringToSpfForMBCG builds a comma-separated list of
 * distinct values under one key.
 */
package com.welmenix.bocmbcg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 描述：用来进行sharePref的操作工具类
 */
public class MABSharePrefrenceUtils {

        /**
         * Filled once from the first Context passed to getInstance; contexts passed later are
         * ignored.
         */
        private static SharedPreferences appPreferences = null;
        /**
         * Created on the first write and then reused by every later remove or save.
         */
        private SharedPreferences.Editor spfEdit;

        private static MABSharePrefrenceUtils instance = new MABSharePrefrenceUtils();

        /**
         * share preference 的获取集中点
         * @param context
         * @return 获取唯一对象
         */
        public static MABSharePrefrenceUtils getInstance(Context context) {
            initPreferences(context);
            return instance;
        }

        /**
         * 初始化sharePref的访问类
         * @param context
         */
        private static void initPreferences(Context context) {
            // Only the first call opens the file, so all callers share the same handle.
            if (appPreferences == null) {
                appPreferences = context.getSharedPreferences("BOC_MBCG",
                        Context.MODE_PRIVATE);
            }
        }

        /**
         * 私有化构造方法
         */
        private MABSharePrefrenceUtils() {
        }

        /**
         * 获取sharePrefrence中的数据
         * @param key
         * @param defValue
         * @return 可以去的数据
         */
        public String getStringFromSpf(String key, String defValue) {
            return appPreferences.getString(key, defValue);
        }

        /**
         * 删除sharePrefence中指定key对应的数据
         * @param key
         */
        public void removeValueFromSpf(String key) {
        	if (spfEdit == null) {
                spfEdit = appPreferences.edit();
            }
        	spfEdit.remove(key);
            // commit writes synchronously, so the removal is stored before the method returns.
            spfEdit.commit();
        }

        /**
         * 用来根据key*value的方式存储数据到sharePrefrence中
         * @param key
         * @param value
         */
        public void saveStringToSpf(String key, String value) {
            if (spfEdit == null) {
                spfEdit = appPreferences.edit();
            }
            spfEdit.putString(key, value);
            spfEdit.commit();
        }

        /**
         * 用来保存多个值，并且使用“，”分割
         * @param key
         * @param value
         */
        public void saveStringToSpfForMBCG(String key, String value) {
            // A null or empty value is ignored, so nothing is stored or appended.
            if (!TextUtils.isEmpty(value)) {
                String tempValue = appPreferences.getString(key, "");
                // Nothing is stored under the key yet, so the new value is stored alone, with no
                // comma.
                if (TextUtils.isEmpty(tempValue)) {
                    if (spfEdit == null) {
                        spfEdit = appPreferences.edit();
                    }
                    spfEdit.putString(key, value);
                    spfEdit.commit();
                } else {
                    // Several values are stored, so the string is split on commas and the value is
                    // appended only if no element equals it exactly. For example, "a,b" plus "c"
                    // gives "a,b,c", while "a,b" plus "b" is left unchanged.
                    if (tempValue.contains(",")) {
                        String str[] = tempValue.split(",");
                        boolean isSave = false;
                        for (String tV : str) {
                            if (tV.equals(value)) {
                                isSave = true;
                            }
                        }
                        if (!isSave) {
                            StringBuilder sb = new StringBuilder(tempValue);
                            sb.append(",").append(value);
                            if (spfEdit == null) {
                                spfEdit = appPreferences.edit();
                            }
                            spfEdit.putString(key, sb.toString());
                            spfEdit.commit();
                        }
                    } else {
                        // One value is stored, and both sides are trimmed before comparing. Stored
                        // "a" plus " a" is left unchanged, while "a" plus "b" gives "a,b".
                        if (!tempValue.trim().equals(value.trim())) {
                            StringBuilder sb = new StringBuilder(tempValue);
                            sb.append(",").append(value);
                            if (spfEdit == null) {
                                spfEdit = appPreferences.edit();
                            }
                            spfEdit.putString(key, sb.toString());
                            spfEdit.commit();
                        }
                    }


                }
            }
        }


}
