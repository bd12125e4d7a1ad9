/*
 * Checks TuibeituActivity under Robolectric. An online launch must build a window without a title,
 * an ad banner, a JavaScript-enabled WebView on a local asset page and a four-button toolbar grid.
 * An offline launch only shows a dialog. Toolbar positions 0 to 3 are home, back, forward and
 * exit, in the order of the icon array, and the navigation tests drive them against WebView
 * history pushed through the shadow. Dialogs are clicked through a helper that idles the main
 * looper, so a button's effect, such as finishing or starting the wireless settings screen, has
 * happened when the next assertion runs.
 */
package com.pridenia.namespace.tuibeitu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TuibeituActivityTest {

	/**
	 * Start page loaded on launch and again by the home button.
	 */
	private static final String HOME = "file:///android_asset/tuibeitu/index.html";
	private static final String PAGE2 = "file:///android_asset/tuibeitu/page2.html";

	@Test
	public void launchesOnlineWithAdBarPageAndToolbar() {
		// setup() runs create, start and resume, so the views checked below exist and the page
		// load has been requested.
		TuibeituActivity activity = Robolectric.buildActivity(TuibeituActivity.class).setup().get();

		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The ad banner must be the first child of the bar.
		ViewGroup bar = activity.findViewById(R.id.linearLayout);
		assertTrue(bar.getChildAt(0) instanceof AdMogoLayout);
		WebView webView = activity.findViewById(R.id.web_eco);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());

		GridView grid = activity.findViewById(R.id.GridView_toolbar);
		assertEquals(4, grid.getNumColumns());
		assertEquals(R.drawable.channelgallery_bg, shadowOf(grid.getBackground()).getCreatedFromResId());
		ListAdapter adapter = grid.getAdapter();
		// Icon order fixes the position of each toolbar action that the other tests click.
		int[] icons = { R.drawable.controlbar_homepage, R.drawable.controlbar_backward,
				R.drawable.controlbar_forward, R.drawable.controlbar_exit };
		assertEquals(icons.length, adapter.getCount());
		for (int i = 0; i < icons.length; i++) {
			ImageView image = adapter.getView(i, null, grid).findViewById(R.id.item_image);
			// getCreatedFromResId ties each shown icon to its resource, so the adapter must bind
			// icons in exactly this order.
			assertEquals(icons[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void offlineOffersOnlyWirelessSettingsOrExit() {
		TuibeituActivity activity = launchOffline();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The offline dialog can't be cancelled, so its two buttons are the only ways out.
		assertEquals("信息", shadowOf(dialog).getTitle());
		assertFalse(shadowOf(dialog).isCancelable());
		// Offline, nothing else is set up: no banner in the bar and no page loaded.
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildCount());
		assertNull(shadowOf((WebView) activity.findViewById(R.id.web_eco)).getLastLoadedUrl());
		// The positive button both starts the wireless settings screen and finishes; the negative
		// button below finishes without starting anything.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		// A second offline launch, since the first activity is already finishing.
		activity = launchOffline();
		click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void toolbarFollowsLinksAndMovesOnlyWhereHistoryAllows() {
		TuibeituActivity activity = Robolectric.buildActivity(TuibeituActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.web_eco);
		GridView grid = activity.findViewById(R.id.GridView_toolbar);

		// With empty history, back and forward do nothing, not even a toast.
		grid.performItemClick(null, 1, 1);
		grid.performItemClick(null, 2, 2);
		assertNull(ShadowToast.getLatestToast());

		// The client returns true, handling the link itself by loading it into the same view.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, PAGE2));
		assertEquals(PAGE2, shadowOf(webView).getLastLoadedUrl());
		// Load errors surface as a toast with the description after a fixed prefix.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_FAILED", PAGE2);
		assertEquals("Oh no! net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
		grid.performItemClick(null, 0, 0);
		assertEquals("首页", ShadowToast.getTextOfLatestToast());
		assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());

		// Two history entries leave the view on PAGE2, so one back step reaches HOME and one
		// forward step returns to PAGE2.
		shadowOf(webView).pushEntryToHistory(HOME);
		shadowOf(webView).pushEntryToHistory(PAGE2);
		grid.performItemClick(null, 1, 1);
		assertEquals("后退", ShadowToast.getTextOfLatestToast());
		assertEquals(HOME, webView.getUrl());
		grid.performItemClick(null, 2, 2);
		assertEquals("前进", ShadowToast.getTextOfLatestToast());
		assertEquals(PAGE2, webView.getUrl());
	}

	@Test
	public void backKeyAndToolbarExitAskBeforeFinishing() {
		TuibeituActivity activity = Robolectric.buildActivity(TuibeituActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.GridView_toolbar);
		WebView webView = activity.findViewById(R.id.web_eco);
		shadowOf(webView).pushEntryToHistory(HOME);
		shadowOf(webView).pushEntryToHistory(PAGE2);

		// The back key is consumed even with history to go back to: it asks before leaving instead
		// of moving the page back.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
		// Declining keeps the page where it was.
		assertEquals(PAGE2, webView.getUrl());
		assertFalse(activity.isFinishing());
		grid.performItemClick(null, 3, 3);
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		// The exit dialog also can't be dismissed by cancelling.
		assertFalse(shadowOf(exit).isCancelable());
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		grid.performItemClick(null, 3, 3);
		click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());

		// A fresh activity with empty history shows the same confirmation on back.
		activity = Robolectric.buildActivity(TuibeituActivity.class).setup().get();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	private static TuibeituActivity launchOffline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing both mobile and Wi-Fi network info is what makes the launch count as offline.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		return Robolectric.buildActivity(TuibeituActivity.class).setup().get();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button handlers and dismissal run through the main looper; idling it runs them before
		// the dialog state is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}
}
