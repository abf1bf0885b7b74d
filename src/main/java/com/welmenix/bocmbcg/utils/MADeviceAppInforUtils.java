/*
 * Reports device and app facts as display strings through one shared instance: the model and OS
 * release from Build, the app's version, the screen size, a memory figure from /proc/meminfo and
 * free internal storage. Byte counts are turned into readable text by Formatter, using the
 * caller's Context.
 */
package com.welmenix.bocmbcg.utils;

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

/**
 * 本类用来获取设备及应用的信息
 * 
 *
 */
public class MADeviceAppInforUtils {
	
	private static MADeviceAppInforUtils instance = new MADeviceAppInforUtils();
	
	private MADeviceAppInforUtils(){
		
	}
	
	public static MADeviceAppInforUtils getInstance(){
		return instance;
	}
	/** 
     * 得到机器类型 
     * @return 机器类型 
     */  
	public String getMachineModel(){
		return android.os.Build.MODEL;
	}
	
	/** 
     * 得到机器安卓版本 
     * @return 机器安卓版本 
     */  
    public String getMachineRELEASE() {  
        return android.os.Build.VERSION.RELEASE;  
    }  
    
    /**
     * 获取当前版本包括版本号
     * @param context
     * @return
     */
    public String getCurrentVersion(Context context){
    	String packageName = context.getPackageName();//进程所在包名
    	String versionName = "";
    	PackageInfo  packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
			// Joins the name and the code with a dot: versionName "1.2" and versionCode 5 give
			// "1.2.5". If the package lookup fails, the empty string is returned.
			versionName = packageInfo.versionName + "." + packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    	return versionName;
    }
    
    /**
     * 获取手机屏幕分辨率，高 * 宽
     * @return 本机屏幕分辨率 
     */
    public String getResolution(Context mContext){
    	DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    	int width = dm.widthPixels;  
        int height = dm.heightPixels;  
        // Height comes first: a 1080 by 1920 portrait screen gives "1920*1080".
        return height + "*" + width; 
    }
    
    
    
    /**
     * 获取手机内存信息
     * @param mContext
     * @return 获取内存
     */
    public String getAvailMemory(Context mContext){
    	// Delegates to the /proc/meminfo reader, so the result is the figure on that file's first
    	// line rather than a separately computed free amount.
    	return getTotalInternalMemorySize(mContext);
    }
    

    private String getTotalInternalMemorySize(Context mContext){  
    	String path = "/proc/meminfo";
    	long initial_memory = 0;
     
    	String tempStr = "";
     
    	try {
    		FileReader fileReader = new FileReader(path);
    		BufferedReader br = new BufferedReader(fileReader,8192);
    		String firstLine = br.readLine();//read the first line
    		String[] memInfoFields = firstLine.split("\\s+");
    		// Splits on runs of whitespace and takes the second field as kilobytes. For example,
    		// "MemTotal:  2048000 kB" gives 2048000 * 1024 = 2097152000 bytes.
    		initial_memory = Long.valueOf(memInfoFields[1]).longValue()*1024L;
    		br.close();
    	} catch (IOException e) {
    	}
     
    	// An IOException leaves the count at 0, and in that case the empty string is returned.
    	if(initial_memory > 0){
    		tempStr = Formatter.formatFileSize(mContext, initial_memory);
    	}
    	return tempStr;
    }
    
    /**
     * 获取手机ROM(内部存储)的可用空间 
     */
    public String getRomMemroy(Context mContext){
    
        // 获得内部存储的数据目录
        File path = Environment.getDataDirectory();  
        // 获得一个磁盘状态对象
        StatFs stat = new StatFs(path.getPath()); 
        //获得一个扇区的大小 
        long blockSize = stat.getBlockSize();  
        //获得可用的扇区数量 
        long availableBlocks = stat.getAvailableBlocks();
        // Free bytes are the available blocks times the block size. For example, 1000 blocks of
        // 4096 bytes give 4096000 bytes before formatting.
        return Formatter.formatFileSize(mContext, availableBlocks * blockSize);
    }  
    
    /**
     * 获取手机已用的ROM(内部存储)
     * @param mContext
     * @return 已用ROM
     */
    public String getUsedRom(Context mContext){
    	return "";
    }
	
}
