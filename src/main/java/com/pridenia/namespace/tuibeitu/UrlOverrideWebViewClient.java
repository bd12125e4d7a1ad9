package com.pridenia.namespace.tuibeitu;

import android.webkit.WebView;

/**
 * 处理页面重定向
 * It extends the error-toast client, so the WebView's one client does both jobs.
 */
final class UrlOverrideWebViewClient extends ErrorToastWebViewClient {

	private TuibeituActivity activity;

	UrlOverrideWebViewClient(TuibeituActivity activity){
		super(activity, activity);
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
