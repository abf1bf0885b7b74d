/*
 * Shows a web page inside the app, with a title bar, a load progress bar, back, forward, refresh
 * and close controls. The page address comes from the "web_url" intent extra, or a fixed default
 * when it is empty. The anonymous WebChromeClient copies the page title and load progress into the
 * header views. MyCilent keeps clicked links inside the same WebView. initView must run before
 * initData and setListener, because both use the views it looks up.
 */
package com.welmenix.bocsoft.activity.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

public class MEBDialogWebActivity extends MEBBaseActivity {

	private WebView webView;
	private String webUrl;
	private TextView titleTv;
	private Button closeBtn;
	private ImageView backIv, forwardIv, refreshIv;
	private ProgressBar progressbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The flag is set before the base onCreate runs; MEBSplashActivity reads it and finishes
		// at once when it is true.
		MEBAppContext.is_home_hasStart=true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_web);
	}

	@Override
	protected void initView() {
		titleTv = (TextView) findViewById(R.id.tv_dialog_title);
		closeBtn = (Button) findViewById(R.id.btn_web_close);
		backIv = (ImageView) findViewById(R.id.iv_dialog_back);
		forwardIv = (ImageView) findViewById(R.id.iv_dialog_forward);
		refreshIv = (ImageView) findViewById(R.id.iv_dialog_refresh);
		progressbar = (ProgressBar) findViewById(R.id.progressbar_dialog_web);
		webView = (WebView) findViewById(R.id.webview_dialog_web);
		webView.setWebViewClient(new MyCilent());
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// With LOAD_NO_CACHE every load, including refresh, fetches the page from the network
		// instead of the WebView cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		webView.setVerticalScrollBarEnabled(false);
		webView.setInitialScale(100);
		webView.setDrawingCacheEnabled(false);
		// Both arrows start non-clickable; tapping one arrow makes the opposite arrow clickable.
		backIv.setClickable(false);
		forwardIv.setClickable(false);
	}

	@Override
	protected void initData() {
		webUrl = getIntent().getStringExtra("web_url");
		// A missing or empty extra falls back to the fixed address, so loadUrl always gets a
		// non-empty URL.
		if (MEBPublicUtils.isEmpty(webUrl)) {
			webUrl = "http://www.bank.example/";
		}
		webView.loadUrl(webUrl);
		webView.setWebChromeClient(new WebChromeClient() {
			// 当WebView加载之后，返回 HTML 页面的标题 Title
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				titleTv.setText(title);
			}

			// 当 WebView加载页面的进度发生变化时会回调，用来告知主程序当前页面的加载进度
			@Override
			public void onProgressChanged(WebView view, int newProgress) {

				// At 100 the bar is hidden. A later lower value, from a new page or a refresh,
				// shows it again. For example, 40 makes the bar visible and sets it to 40.
				if (newProgress == 100) {
					progressbar.setVisibility(View.GONE);

				} else {
					if (progressbar.getVisibility() == View.GONE) {
						progressbar.setVisibility(View.VISIBLE);
					}
					progressbar.setProgress(newProgress);

				}
				super.onProgressChanged(view, newProgress);

			}

			// 当加载页面的图标发生改变时会回调，并将此网页的图标回传给我们的应用程序。
			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
				super.onReceivedIcon(view, icon);
			}

		});
	}
	
	@Override
	protected void setListener() {
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webView.goBack();
				forwardIv.setClickable(true);
			}
		});
		forwardIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.goForward();
				backIv.setClickable(true);
			}
		});
		refreshIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.reload();

			}
		});
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}

	private final class MyCilent extends WebViewClient {
		@Override
		// 这个事件就是开始载入页面调用的，通常我们可以在这设定一个loading的页面，告诉用户程序在等待网络响应
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		// 在页面加载结束时调用
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps each followed link in this WebView, so
			// the system does not hand it to another app.
			view.loadUrl(url);
			// 点击链接后在链接页面继续分页跳转
			return true;
		}

		@Override
		// 返回应用程序将网页请求的错误信息
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
		}

	}

	// 如果控制跳转则返回true
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event (repeat count 0) is handled. It closes the whole screen
		// with a slide animation and does not step back through the WebView history. Repeats
		// return false and are left unhandled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.push_top_in, R.anim.push_bottom_out);
			return true;
		} else {
			return false;
		}
	}

}
