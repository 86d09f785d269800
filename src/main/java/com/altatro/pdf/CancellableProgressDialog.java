package com.altatro.pdf;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog that knows when it has been cancelled.
 */
class CancellableProgressDialog extends ProgressDialog {

	/** Has this progress dialog been cancelled. */
	private boolean cancelled = false;
	
	public CancellableProgressDialog(Context context) {
		super(context);
	}
	
	@Override
	public void cancel() {
		// The flag is set before super.cancel(), so cancel listeners already see true. It is never
		// reset, and dismiss() alone leaves it false.
		cancelled = true;
		super.cancel();
	}
	
	/**
	 * Has this progress dialog been cancelled ?
	 * 
	 * @return <code>true</code> if cancelled.
	 */
	public boolean isCancelled() {
		return cancelled;
	}
	
}
