/*
 * Dialog button handler that cancels the dialog, finishes the activity and then starts the system
 * wireless settings screen from that activity.
 */
package com.pridenia.namespace.tuibeitu;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class WirelessSettingsListener implements DialogInterface.OnClickListener {
	
	private TuibeituActivity activity;

	WirelessSettingsListener(TuibeituActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}

}
