package com.pridenia.namespace.tuibeitu;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 处理页面重定向
 */
final class UrlOverrideWebViewClient extends WebViewClient {

	private TuibeituActivity activity;

	UrlOverrideWebViewClient(TuibeituActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Loads every link in this same WebView and returns true, so the load is not handed to another
	 * app.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
