/*
 * Shows a web page inside a dialog with a title, back, forward and refresh icons and a progress
 * bar. The constructor inflates the layout, looks up the views, wires the click listeners and then
 * installs the WebChromeClient, in that order, because each step uses the views found before it.
 * Callers pass an address to setURL to load a page. Link clicks stay inside the same WebView, each
 * page title is copied into the title text, and loading progress drives the bar. The close button
 * is hidden, so the dialog is closed by touching outside it.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/**
 * app提供和展示WebView的对话框
 * 
 */
public class MEBWebViewDialog extends Dialog {

	private TextView titleTv; // 标题文本

	private Button closeBtn; // 关闭按钮

	private ImageView backIv, forwardIv, refreshIv; // 返回，前进，刷新

	private WebView webView;

	private ProgressBar progressbar; // 进度条

	private String webUrl;

	public MEBWebViewDialog(Context context) {
		super(context, R.style.dialog_normal);
		// The layout must be set before initView, because every findViewById there reads from it.
		setContentView(R.layout.dialog_web);
		initView();
		setListener();
		initData();
	}

	// 初始化组件
	protected void initView() {
		titleTv = (TextView) this.findViewById(R.id.tv_dialog_title);
		closeBtn = (Button) findViewById(R.id.btn_web_close);

		backIv = (ImageView) this.findViewById(R.id.iv_dialog_back);
		forwardIv = (ImageView) this.findViewById(R.id.iv_dialog_forward);
		refreshIv = (ImageView) this.findViewById(R.id.iv_dialog_refresh);

		progressbar = (ProgressBar) findViewById(R.id.progressbar_dialog_web);

		// While hidden, the close listener set in setListener cannot be reached unless a caller
		// shows the button again.
		closeBtn.setVisibility(View.GONE);
		this.setCanceledOnTouchOutside(true);

		webView = (WebView) findViewById(R.id.webview_dialog_web);
		webView.setWebViewClient(new MyCilent());
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true); // 设置支持缩放
		webSettings.setBuiltInZoomControls(true); // 设置出现缩放工具
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 页面加载不走缓存
		webSettings.setJavaScriptEnabled(true); // 支持javascript
		webView.setVerticalScrollBarEnabled(false);
		webView.setDrawingCacheEnabled(false);

		// 默认不可点
		backIv.setClickable(false);
		forwardIv.setClickable(false);

	}

	public void setURL(String url) {
		webUrl = url;
		// An empty address is replaced by a fixed default page, so loadUrl is never handed an
		// empty address.
		if (MEBPublicUtils.isEmpty(url)) {
			webUrl = "http://www.bank.example/";
		}
		webView.loadUrl(webUrl);
	}

	/**
	 * Gives callers the same WebView the dialog loads into, so any change made through it shows in
	 * the dialog.
	 */
	public WebView getCurrentWebView() {
		return this.webView;
	}

	// 设置初始数据
	protected void initData() {
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Example: a value of 40 makes the bar visible at 40, while 100 hides it; the next
				// load's first value below 100 shows the bar again.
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

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// The title follows whatever page the WebView reports, so going back or forward
				// updates it too.
				titleTv.setText(title);
			}

			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
				super.onReceivedIcon(view, icon);
			}

		});

	}

	private final class MyCilent extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link here and returning true keeps the navigation inside this dialog
			// instead of leaving it to the system.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
		}

	}

	// 设置监听器
	protected void setListener() {
		// 后退
		backIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.goBack();
				// After going back there is a page to go forward to, so the forward icon is made
				// clickable.
				forwardIv.setClickable(true);
			}
		});

		// 前进
		forwardIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.goForward();
				// After going forward there is again a page behind, so the back icon is made
				// clickable.
				backIv.setClickable(true);
			}
		});

		// 刷新
		refreshIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.reload();
			}

		});

		// 关闭
		closeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();
			}

		});

	}
}
