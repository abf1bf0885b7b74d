/*
 * Sends a JSON body by POST over HttpURLConnection and returns the response body as UTF-8 text.
 * Any status outside 200 to 299 throws an IOException. Each live connection is kept in a shared
 * list that is guarded by synchronizing on it, so cancelAllRequest can disconnect requests running
 * on other threads. getStringFromWeb removes and disconnects its own connection in finally,
 * whether it succeeds or fails, and resetHttpClient only cancels.
 */
package com.welmenix.bocmbcg.network.communication.http;

import com.welmenix.bocmbcg.globalconst.MAMBCGHttpContext;
import com.welmenix.bocmbcg.tools.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * MBCG 网关的 HTTP 通讯：POST JSON 报文，返回响应文本
 */
public class MAMBCGHttpUtils {
	private static final String CHARSET = "UTF-8";
	/** 正在执行的连接，供取消时断开 */
	private static final List<HttpURLConnection> connections = new ArrayList<HttpURLConnection>();

	/**
	 * The method argument is only logged; every call is sent as POST with a JSON content type.
	 */
	public static String getStringFromWeb(String url, String reqParams, String method) throws IOException {
		LogUtil.i("post " + method + " to " + url);
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		synchronized (connections) {
			connections.add(conn);
		}
		try {
			conn.setConnectTimeout(MAMBCGHttpContext.TIMEOUT);
			conn.setReadTimeout(MAMBCGHttpContext.TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=" + CHARSET);
			OutputStream os = conn.getOutputStream();
			os.write(reqParams.getBytes(CHARSET));
			os.close();
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code + " " + url);
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			is.close();
			return new String(out.toByteArray(), CHARSET);
		} finally {
			synchronized (connections) {
				connections.remove(conn);
			}
			conn.disconnect();
		}
	}

	/** 断开所有正在执行的请求 */
	public static void cancelAllRequest() {
		List<HttpURLConnection> running;
		synchronized (connections) {
			// Copies and clears the list under the lock, then disconnects outside it, so a slow
			// disconnect does not block threads that are adding or removing their own connections.
			running = new ArrayList<HttpURLConnection>(connections);
			connections.clear();
		}
		for (HttpURLConnection conn : running) {
			conn.disconnect();
		}
	}

	/** 网关不保持会话，重置即断开所有请求 */
	public static void resetHttpClient() {
		cancelAllRequest();
	}
}
