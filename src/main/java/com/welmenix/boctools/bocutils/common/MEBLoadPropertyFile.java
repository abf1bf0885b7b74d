/*
 * Provides one shared instance that reads a classpath resource as UTF-8 text into a Properties
 * object; callers obtain it through getInstance and then call loadProperties.
 */
package com.welmenix.boctools.bocutils.common;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**类名：MEBLoadPropertyFile
 * 功能：为读取配置文件而使用
 */
public class MEBLoadPropertyFile {

	public static MEBLoadPropertyFile propertyFile;
	
	/**
	 * 功能：为读取配置文件而使用*/
	private MEBLoadPropertyFile(){
		
	}

	/**
	 * 功能：单例实现*/
	public static MEBLoadPropertyFile getInstance(){
		// The instance is created on the first call and reused by every later call.
		if (propertyFile == null) {
			propertyFile = new MEBLoadPropertyFile();
		}
		return propertyFile;
	}
	
	/**
	 * 功能：以 utf-8 读取类路径下的配置文件，读取失败时返回已读取的内容*/
	@SuppressLint("NewApi")
	public Properties loadProperties(String path){
		Properties properties = new Properties();
		// A missing resource gives null here; the InputStreamReader constructor then throws, the
		// catch swallows it, and an empty Properties is returned.
		InputStream inStream = this.getClass().getClassLoader().getResourceAsStream(path);
		try {
			properties.load(new InputStreamReader(inStream, "utf-8"));
			inStream.close();
		} catch (Exception e) {
			if(inStream!=null){
				try {
					inStream.close();
				} catch (IOException e1) {
				}
			}
		}finally{
			if(inStream!=null){
				try {
					inStream.close();
				} catch (IOException e) {
				}
			}
		}
		return properties;
	} 
}
