/*
 * Sends every request through one lazily built, pooled HttpClient that has 60-second timeouts and
 * its own cookie handling turned off. Each public call builds a request, adds MACookie's cookies
 * where the session is needed and hands it to execute. execute registers the request in
 * runningRequests so cancelAllRequest can abort it, saves response cookies when asked, reads the
 * whole body and turns a non-2xx status into an IOException. resetHttpClient aborts running
 * requests, closes the client and clears the cookies, so the next call builds a new client.
 */
package com.welmenix.bocma.network.communication.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welmenix.bocma.tools.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 通讯：BII 报文、MBCG 网关表单、PDF 与图片下载。会话 cookie 由 MACookie 保存并随请求发送。
 */
public class MAHttpUtils {
	/**
	 * 60 000 ms, used alike for the connect, socket read and pooled-connection wait timeouts.
	 */
	private static final int TIMEOUT = 60 * 1000;
	private static final String CHARSET = "UTF-8";

	/**
	 * Built on first use by getHttpClient and set back to null by resetHttpClient.
	 */
	private static CloseableHttpClient httpClient;
	/** 正在执行的请求，供 cancelAllRequest 中止 */
	private static final List<HttpRequestBase> runningRequests = new ArrayList<HttpRequestBase>();

	/**
	 * static synchronized takes the same MAHttpUtils.class lock as resetHttpClient, so a client is
	 * not built while the old one is being closed.
	 */
	private static synchronized CloseableHttpClient getHttpClient() {
		if (httpClient == null) {
			RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT).setSocketTimeout(TIMEOUT)
					.setConnectionRequestTimeout(TIMEOUT).build();
			// Only plain http is registered: android-all carries old org.apache.http.conn.ssl classes
			// that HttpClient 4.5's SSL socket factory cannot initialise against under Robolectric.
			// Cookies are kept by MACookie, not by the client's own store.
			Registry<ConnectionSocketFactory> schemes = RegistryBuilder.<ConnectionSocketFactory>create()
					.register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
			httpClient = HttpClients.custom().setConnectionManager(new PoolingHttpClientConnectionManager(schemes))
					.setDefaultRequestConfig(config).disableCookieManagement().build();
		}
		return httpClient;
	}

	/**
	 * POST 报文（JSON）到 url，返回响应文本。BII 请求带上并保存会话 cookie；MBCG 请求不带。
	 */
	public static String getStringFromWeb(String url, String reqParams, String method, boolean isMBCGUse) throws IOException {
		LogUtil.i("post " + method + " to " + url);
		HttpPost post = new HttpPost(url);
		post.setEntity(new StringEntity(reqParams, ContentType.create("application/json", CHARSET)));
		// keepCookie below is the inverse of isMBCGUse, so MBCG posts neither send nor save the
		// session cookie.
		if (!isMBCGUse) {
			MACookie.addCookies(post);
		}
		// The reply is decoded as UTF-8 whatever charset the server declares.
		return new String(execute(post, !isMBCGUse), CHARSET);
	}

	/**
	 * 以表单方式 POST 参数到 MBCG 网关，headerList 中的项作为请求头，返回响应文本。
	 */
	public static String getStringFromMBCG(String url, Map<String, String> paramsList, Map<String, String> headerList) throws IOException {
		HttpPost post = new HttpPost(url);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		if (paramsList != null) {
			for (Map.Entry<String, String> entry : paramsList.entrySet()) {
				pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
		}
		// Pairs are URL-encoded in UTF-8, e.g. {name: "a b"} is sent as name=a+b; null maps give
		// an empty form and no extra headers.
		post.setEntity(new UrlEncodedFormEntity(pairs, CHARSET));
		if (headerList != null) {
			for (Map.Entry<String, String> entry : headerList.entrySet()) {
				post.addHeader(entry.getKey(), entry.getValue());
			}
		}
		return new String(execute(post, false), CHARSET);
	}

	/** GET 对账单 PDF，带会话 cookie */
	public static InputStream getPdfFileInputStreamFromWeb(String url) throws IOException {
		HttpGet get = new HttpGet(url);
		MACookie.addCookies(get);
		return new ByteArrayInputStream(execute(get, true));
	}

	/** GET 图片，带会话 cookie；内容不是图片时返回 null */
	public static Bitmap getBitmapFromWeb(String url) throws IOException {
		HttpGet get = new HttpGet(url);
		MACookie.addCookies(get);
		byte[] bytes = execute(get, true);
		// An empty body also yields null.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/** 中止所有正在执行的请求 */
	public static void cancelAllRequest() {
		List<HttpRequestBase> requests;
		// The list is copied and cleared under its lock and the requests are aborted after the
		// lock is released, so abort never runs while execute waits on that lock; execute's later
		// remove of a request already cleared changes nothing.
		synchronized (runningRequests) {
			requests = new ArrayList<HttpRequestBase>(runningRequests);
			runningRequests.clear();
		}
		for (HttpRequestBase request : requests) {
			request.abort();
		}
	}

	/** 中止请求，关闭客户端并丢弃会话 cookie（如退出登录后） */
	public static void resetHttpClient() {
		cancelAllRequest();
		synchronized (MAHttpUtils.class) {
			if (httpClient != null) {
				try {
					httpClient.close();
				} catch (IOException e) {
					LogUtil.e(e.toString());
				}
				// With the field null, the next getHttpClient call builds a fresh client.
				httpClient = null;
			}
		}
		MACookie.clearCookies();
	}

	/** 执行请求并读出响应体；非 2xx 状态作为 IOException */
	private static byte[] execute(HttpRequestBase request, boolean keepCookie) throws IOException {
		synchronized (runningRequests) {
			// Registered before execution so that cancelAllRequest can abort the request while it
			// waits on the network.
			runningRequests.add(request);
		}
		try {
			HttpResponse response = getHttpClient().execute(request);
			// Cookies are saved before the status check, so an error reply still updates the
			// session.
			if (keepCookie) {
				MACookie.saveCookie(response);
			}
			// The body is read in full even on an error status, which consumes the entity; a
			// response without an entity gives an empty array.
			byte[] body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
			int code = response.getStatusLine().getStatusCode();
			if (code < 200 || code >= 300) {
				// A 404 reply, for example, throws "HTTP 404 " followed by the request URI.
				throw new IOException("HTTP " + code + " " + request.getURI());
			}
			return body;
		} finally {
			synchronized (runningRequests) {
				// Done in finally, so a failed or aborted request is removed too.
				runningRequests.remove(request);
			}
		}
	}
}
