/*
 * WebView client that shows a short toast starting with "Oh no!" and followed by the error
 * description whenever a page load reports an error. It uses the given activity as the toast
 * context.
 */
package com.pridenia.namespace.tuibeitu;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class ErrorToastWebViewClient extends WebViewClient {

	private final Activity context;
	private TuibeituActivity activity;
	
	ErrorToastWebViewClient(TuibeituActivity activity,final Activity context){
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		Toast.makeText(context, "Oh no! " + description, Toast.LENGTH_SHORT)
				.show();
	}
	
}
