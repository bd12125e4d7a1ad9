// Stand-in for the ad network's banner callbacks: the real ad service is not rebuilt here.
package com.admogo;

/**
 * Events of the banner that a host activity receives.
 */
public interface AdMogoListener {

	void onClickAd();

	void onCloseAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onReceiveAd();
}
