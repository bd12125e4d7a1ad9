/*
 * Dialog button handler that cancels the dialog and finishes the activity held by the owning grid
 * click listener.
 */
package com.pridenia.namespace.tuibeitu;

import android.content.DialogInterface;

final class ConfirmExitListener implements DialogInterface.OnClickListener {

	private GridItemClickListener owner;

	ConfirmExitListener(GridItemClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		owner.activity.finish();
	}
}
