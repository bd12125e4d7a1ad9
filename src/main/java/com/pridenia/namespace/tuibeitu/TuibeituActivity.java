/*
 * Main screen: a WebView showing a bundled HTML page, an ad banner and a four-button toolbar grid.
 * onCreate first checks for a mobile or Wi-Fi connection. Without one, it only shows a dialog
 * offering wireless settings or exit, and the web view, grid and banner are not set up. Grid
 * positions must stay in step with the index constants, menuIcons and menuLabels.
 */
package com.pridenia.namespace.tuibeitu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

import java.util.ArrayList;
import java.util.HashMap;

public class TuibeituActivity extends Activity implements AdMogoListener {

	WebView webView;

	private GridView gridView;
	/**
	 * Grid positions that GridItemClickListener switches on; they must follow the order of
	 * menuIcons and menuLabels.
	 */
	static final int HOME_INDEX = 0;
	static final int BACK_INDEX = 1;
	static final int FORWARD_INDEX = 2;
	static final int EXIT_INDEX = 3;
	private final String adId ="YOUR_ADMOGO_APP_KEY";

	/**
	 * Icons in grid order. buildMenuAdapter makes one item per entry, so these four give positions
	 * 0 to 3.
	 */
	private int[] menuIcons = new int[] {
			R.drawable.controlbar_homepage,
			R.drawable.controlbar_backward, R.drawable.controlbar_forward,
			R.drawable.controlbar_exit };

	String menuLabels[] = { "首页", "后退", "前进", "退出" };


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// 检查网络
		if (!isNetworkAvailable()) {

			// Not cancellable, so the user must choose: the positive button opens wireless
			// settings and the negative one finishes the activity.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("信息")
					.setMessage("本程序需要连接网络才能使用正常阅读文章，您是否打开网络设置？")
					.setCancelable(false)
					.setPositiveButton("确定",
							new WirelessSettingsListener(this))
					.setNegativeButton("退出",
							new CancelAndFinishListener(this));
			AlertDialog alert = builder.create();
			alert.show();

		} else {
			// 初始化广告条
			RelativeLayout rl = findViewById(R.id.linearLayout);
			// Banner built with the app key, with this activity registered as its listener; the
			// listener methods below are empty.
			AdMogoLayout adMogoLayout = new AdMogoLayout(this, adId, false);
			adMogoLayout.setAdMogoListener(this);
			rl.addView(adMogoLayout);
			
			webView = findViewById(R.id.web_eco);
			webView.getSettings().setJavaScriptEnabled(true);
			gridView = findViewById(R.id.GridView_toolbar);
			gridView.setBackgroundResource(R.drawable.channelgallery_bg);
			// Four columns put all four menu items in a single row.
			gridView.setNumColumns(4);
			gridView.setGravity(Gravity.CENTER);
			gridView.setVerticalSpacing(10);
			gridView.setHorizontalSpacing(0);
			gridView.setAdapter(buildMenuAdapter(menuIcons));// 设置菜单Adapter
			gridView.setOnItemClickListener(new GridItemClickListener(this));
			// This client is replaced right after the load by UrlOverrideWebViewClient, which
			// extends it and so keeps the error toast.
			webView.setWebViewClient(new ErrorToastWebViewClient(this,this));
			try {
				// 加载本地html，Assets目录下的tuibeitu/index.html文件
				webView.loadUrl("file:///android_asset/tuibeitu/index.html");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 当加载的网页需要重定向的时候回调函数告知我们应用程序要重定向
			webView.setWebViewClient(new UrlOverrideWebViewClient(this));
		}

	}

	/**
	 * Builds one map per icon holding only the itemImage key. Only that first from key pairs with
	 * the single to id, so each grid item shows just its icon. The four icons give four maps at
	 * positions 0 to 3.
	 */
	private SimpleAdapter buildMenuAdapter(int[] iconArray) {
		ArrayList<HashMap<String, Integer>> menuList = new ArrayList<HashMap<String, Integer>>();
		int len = iconArray.length;
		for (int i = 0; i < len; i++) {
			HashMap<String, Integer> map = new HashMap<String, Integer>();
			map.put("itemImage", iconArray[i]);
			menuList.add(map);
		}
		// 参数1 data:是一个List<? extends Map<String, ?>> 类型
		// 参数2 resource:是一个布局ID，也就是指定GridView每一项布局文件
		// 参数3 from:是一个或数组，主要是绑定"itemImage","itemText"为标识的数据
		// 参数4 to:是需要绑定的布局文件的ID值，要与from数据进行绑定
		return new SimpleAdapter(this, menuList,
				R.layout.item_menu, new String[] { "itemImage", "itemText" },
				new int[] { R.id.item_image });
	}

	/**
	 * Returns true if the mobile or Wi-Fi network is connected or connecting, checking mobile
	 * first. Missing network info counts as not connected. Any exception is printed and gives
	 * false.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileInfo = con.getNetworkInfo(
					ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiInfo = con.getNetworkInfo(
					ConnectivityManager.TYPE_WIFI);
			// 没有移动网络的设备返回null
			State mobile = mobileInfo != null ? mobileInfo.getState() : null;
			State wifi = wifiInfo != null ? wifiInfo.getState() : null;
			if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
				return true;
			} else if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back never steps through WebView history here. It is consumed and opens a
		// non-cancellable exit prompt whose confirm button finishes the activity. Other keys get
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("信息").setMessage("你确定要退出程序吗？")
					.setCancelable(false)
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消",
							new DialogCancelListener(this));
			AlertDialog alert = builder.create();
			alert.show();

			return true;
		} else {
			return super.onKeyDown(keyCode, msg);
		}
	}

	/**
	 * AdMogoListener callbacks; each one does nothing.
	 */
	@Override
	public void onClickAd() {
	}

	@Override
	public void onCloseAd() {
	}

	@Override
	public void onCloseMogoDialog() {
	}

	@Override
	public void onFailedReceiveAd() {
	}

	@Override
	public void onReceiveAd() {
		
	}
}
