/*
 * Dialog button handler that cancels the exit dialog and nothing more, so the app keeps running.
 */
package com.pridenia.namespace.tuibeitu;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener  {

	private GridItemClickListener owner;

	ExitCancelListener(GridItemClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
	
}
