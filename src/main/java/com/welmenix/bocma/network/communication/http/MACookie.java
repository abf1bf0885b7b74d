/*
 * Keeps a process-wide cookie store for the HTTP client. saveCookie copies each named cookie from
 * a response's Set-Cookie headers into a static map. addCookies writes the stored cookies back as
 * one cookie header on the next GET or POST. Cookies are keyed by path plus name, so a later
 * cookie with the same path and name replaces the earlier one.
 */
package com.welmenix.bocma.network.communication.http;

import com.welmenix.bocma.tools.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public class MACookie
{
	/**
	 * Static, so every request in the process shares these cookies; each key is the path followed
	 * by the name.
	 */
	private static HashMap<String,MACookieParams> cookieContiner = new HashMap<String, MACookieParams>();
	public static void saveCookie(HttpResponse httpResponse){
		Header[] header = httpResponse.getHeaders("Set-Cookie");
		if(header != null){
			for(int i = 0; i<header.length; i++){
				HeaderElement[] mHeaderElement = header[i].getElements();
				for(HeaderElement element : mHeaderElement){
					MACookieParams param = new MACookieParams();
					param.name = element.getName();
					// Elements without a name are skipped and never stored.
					if(param.name == null || "".equals(param.name))
					{
						continue;
					}
					param.value = element.getValue();
					NameValuePair parameterByName = element.getParameterByName("Path");
					// A missing Path parameter, or one with an empty value below, falls back to
					// "/BII".
					if(parameterByName == null)
					{
						param.path = "/BII";
					}
					else
					{
						param.path = element.getParameterByName("Path").getValue();
						param.path = (param.path == null || "".equals(param.path)?"/BII" : param.path);
					}
					// E.g. "sid=ab12; Path=/BII" is stored under "/BIIsid"; the same name under
					// another path is kept as a separate entry.
					cookieContiner.put(new StringBuilder(param.path).append(param.name).toString(), param);                     						
				}				 
			}
		}
	}
	
	public static void addCookies(HttpPost request){
		// Sends every stored cookie whatever its path, in the map's iteration order, as
		// "name=value;" pairs, e.g. "sid=ab12;lang=en;". With an empty store the header is still
		// added, with an empty value.
		StringBuffer sb = new StringBuffer();
		Set<Map.Entry<String, MACookieParams>> set = cookieContiner.entrySet();  
        Iterator<Map.Entry<String, MACookieParams>> iter = set.iterator();  
        while (iter.hasNext()) {
            Map.Entry<String, MACookieParams> entry = iter.next();
            String key = entry.getKey().toString();
            MACookieParams val = entry.getValue();
            sb.append(val.name);
            sb.append("=");
            sb.append(val.value); 
            sb.append(";");
        }
        LogUtil.i("cookie:" + cookieContiner.keySet());
        request.addHeader("cookie", sb.toString());
	}
	
	/**
	 * Builds the header the same way as the POST overload.
	 */
	public static void addCookies(HttpGet request){
		StringBuffer sb = new StringBuffer();
		Set<Map.Entry<String, MACookieParams>> set = cookieContiner.entrySet();  
        Iterator<Map.Entry<String, MACookieParams>> iter = set.iterator();  
        while (iter.hasNext()) {
            Map.Entry<String, MACookieParams> entry = iter.next();
            String key = entry.getKey().toString();
            MACookieParams val = entry.getValue();
            sb.append(val.name);
            sb.append("=");
            sb.append(val.value); 
            sb.append(";");
        }
        LogUtil.i("cookie:" + cookieContiner.keySet());
        request.addHeader("cookie", sb.toString());
	}

	/**
	 * Drops every stored cookie, so the next request starts a new session.
	 */
	public static void clearCookies(){
		cookieContiner.clear();
	}
}
