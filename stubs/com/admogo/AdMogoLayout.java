// Stand-in for the ad network's banner view: the real ad service is not rebuilt here, so the
// banner stays empty and fetches nothing.
package com.admogo;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Empty banner view that a host adds to its layout.
 */
public class AdMogoLayout extends FrameLayout {

	public AdMogoLayout(Activity activity, String appKey, boolean expressMode) {
		super(activity);
	}

	/**
	 * The stand-in fetches no ads, so it has no events to pass on.
	 */
	public void setAdMogoListener(AdMogoListener listener) {
	}
}
