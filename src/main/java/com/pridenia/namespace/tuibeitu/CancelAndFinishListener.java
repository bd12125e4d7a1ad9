/*
 * Dialog button handler that cancels the dialog and then finishes the activity it was given.
 */
package com.pridenia.namespace.tuibeitu;

import android.content.DialogInterface;

final class CancelAndFinishListener implements DialogInterface.OnClickListener {
	
	private TuibeituActivity activity;

	CancelAndFinishListener(TuibeituActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}

}
