/*
 * Dialog button handler that cancels the dialog and then finishes the given activity, confirming
 * the back-key exit prompt.
 */
package com.pridenia.namespace.tuibeitu;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener  {

	private TuibeituActivity activity;

	ExitConfirmListener(TuibeituActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
	
}
