/*
 * Handles taps on the toolbar grid by position, using the activity's index constants. Home reloads
 * the bundled start page, back and forward move through the WebView history, and exit opens a
 * confirmation dialog. Every action except exit shows a toast with the tapped item's label. When
 * there is no history in the requested direction, back and forward do nothing, not even the toast.
 * Positions outside 0 to 3 match no case and are ignored.
 */
package com.pridenia.namespace.tuibeitu;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * 网格事件监听类
 */
final class GridItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Read by the exit dialog's confirm button, which finishes this activity.
	 */
	final TuibeituActivity activity;

	GridItemClickListener(TuibeituActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case TuibeituActivity.HOME_INDEX:
			// 回到首页
			Toast.makeText(activity, activity.menuLabels[position], Toast.LENGTH_SHORT)
					.show();
			try {
				activity.webView.loadUrl("file:///android_asset/tuibeitu/index.html");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case TuibeituActivity.BACK_INDEX:
			// 后退
			if (activity.webView.canGoBack()) {
				Toast.makeText(activity, activity.menuLabels[position],
						Toast.LENGTH_SHORT).show();
				activity.webView.goBack(); // goBack()表示返回WebView的上一页面
			}
			break;
		case TuibeituActivity.FORWARD_INDEX:
			// 前进
			if (activity.webView.canGoForward()) {
				Toast.makeText(activity, activity.menuLabels[position],
						Toast.LENGTH_SHORT).show();
				activity.webView.goForward();// 返回WebView的下一页面
			}
			break;
		case TuibeituActivity.EXIT_INDEX:
			// 退出
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("信息").setMessage("你确定要退出程序吗？")
					.setCancelable(false)
					.setPositiveButton("确定", new ConfirmExitListener(this))
					.setNegativeButton("取消", new ExitCancelListener(this));
			AlertDialog alert = builder.create();
			alert.show();
			break;
		}
	}
}
