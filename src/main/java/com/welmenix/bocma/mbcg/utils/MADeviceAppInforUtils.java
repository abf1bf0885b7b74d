/*
 * Reads device and app facts: phone model and OS release from Build, the app version, screen size,
 * free space on the data partition and total RAM. One eagerly created instance is shared, and the
 * methods keep no state, so they can be called in any order. Sizes are returned as human-readable
 * strings built by Formatter.
 */
package com.welmenix.bocma.mbcg.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class MADeviceAppInforUtils
{
	private static MADeviceAppInforUtils instance = new MADeviceAppInforUtils();
	private MADeviceAppInforUtils(){}
	public static MADeviceAppInforUtils getInstance(){return instance;}
	/**
	 * 获取手机型号
	 */
	public String getMachineModel()
	{
		return Build.MODEL;
	}
	
	/**
	 * 获取系统版本
	 */
	public String getMachineRELEASE()
	{
		return Build.VERSION.RELEASE;
	}
	
	/**
	 * 获取当前手机应用的版本号
	 */
	public String getCurrentVersion(Context context)
	{
		String version = "";
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info;
			info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			// Joins version name and code with a dot, e.g. name 2.1 and code 15 give "2.1.15"; a
			// null name becomes "null" through String.valueOf. If the package lookup fails, the
			// result stays empty.
			version = new StringBuilder(String.valueOf(info.versionName)).append(".").append(info.versionCode).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	 /** 
     * 得到设备屏幕的分辨率（高*宽）
     * @param mContext
     */ 
	public String getResolution(Context mContext) {  
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics(); 
            int W = dm.widthPixels;
            int H = dm.heightPixels;
            // Height comes first, e.g. a 1080x1920 portrait screen gives "1920*1080".
            return new StringBuilder(String.valueOf(H)).append("*").append(W).toString(); 
    }
	 /** 
     * 手机总内存
     * @param context
     */
	public String getAvailMemory(Context context) {  
         // Returns total RAM, read by the /proc/meminfo helper below, not the memory currently
         // available.
         return getTotalInternalMemorySize(context);
    }
	/** 
     * Rom可用内存 
     * @param mContext
     */
	
	public String getRomMemroy(Context mContext) {  
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		// Free bytes are block size times available blocks, held as long so the product does not
		// overflow int.
		long availableBlocks = stat.getAvailableBlocks();
		return Formatter.formatFileSize(mContext, blockSize * availableBlocks);  
}
	
	public  String getUsedRom(Context mContext) {
		return "";
	}
	private String getTotalInternalMemorySize(Context mContext){
		String initial_memory = "";
		long totalSize = 0;
		String path = "/proc/meminfo"; 
		try {
			FileReader fr = new FileReader(path);
		    BufferedReader br = new BufferedReader(fr, 8192);
		    String firstLine = br.readLine();
		    // The first line of /proc/meminfo is the MemTotal entry in kB, e.g. "MemTotal: 3882348
		    // kB", so field 1 holds the number.
		    String[] memInfoFields = firstLine.split("\\s+");
		    // Multiplying by 1024L turns kB into bytes in long arithmetic, so large values do not
		    // wrap the way int would.
		    totalSize = (Integer.valueOf(memInfoFields[1]) * 1024L);
		    br.close();
		} catch (IOException e) {

		}
		// An IO failure leaves totalSize at 0, so the result is "" rather than a formatted zero.
		if(totalSize > 0){
			initial_memory = Formatter.formatFileSize(mContext, totalSize);
		}
		return initial_memory;
		}
}
