/*
 * Dialog button handler whose only action is to cancel the dialog, leaving the activity running.
 */
package com.pridenia.namespace.tuibeitu;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener  {

	private TuibeituActivity activity;

	DialogCancelListener(TuibeituActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
	
}
