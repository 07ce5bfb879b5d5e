/*
 * Dialog button listener that records the click through ClickTracker and then cancels the dialog.
 */
package app.push.action;

import android.content.DialogInterface;

import tracking.ClickTracker;

/**
 * 点击取消按钮，关闭dialog
 *
 */

public final class CancelClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ClickTracker.trackDialogClick(dialog, which);
		dialog.cancel();
	}
}
