/*
 * Worker thread that runs an update check outside Rx: it posts the listener's JSON, parses the
 * reply and routes it by status the same way UpdateSubscriber does. It then asks the main thread
 * to dismiss the progress dialog. The dialog field is shared with DismissDialogTask through static
 * accessors and is cleared there.
 */
package app.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;

public class UpdateThread extends Thread
{
	public Context context = null;
	public String url = null;
	public UpdateListener listener = null;
	public AlertDialog dialog = null;

	public UpdateThread(Context context, UpdateListener listener, AlertDialog alertDialog, String url) {
		this.context = context;
		this.listener = listener;
		this.dialog = alertDialog;
		this.url = url;
	}

	public static AlertDialog getDialog(UpdateThread thread) {
		return thread.dialog;
	}

	@Override
	public void run() {
		super.run();

		try {
			String json = this.listener.postRequest(context, url, listener.toJson());
			VersionInfo updateInfo = this.listener.parseResponse(json);
			switch (updateInfo.getStatus()) {
				case UpdateListener.CODE_UPDATE:
				case UpdateListener.CODE_NO_UPDATE: {
					this.listener.onResult(context, updateInfo);
					break;
				}

				case UpdateListener.CODE_CANCELLED: {
					this.listener.onCancel(context);
					break;
				}

				default: {
					this.listener.onFailure(context, updateInfo.getStatus());
					break;
				}
			}
		} catch (IOException e) {
			this.listener.onFailure(context, UpdateListener.CODE_IO_ERROR);
			e.printStackTrace();
		} catch (Exception e) {
			this.listener.onFailure(context, UpdateListener.CODE_ERROR);
			e.printStackTrace();
		}

		// Runs after every outcome, including failures; the dismissal is posted because the dialog
		// has to be handled on the main thread.
		if (dialog != null) {
			Handler handler = new Handler(context.getMainLooper());
			handler.post(new DismissDialogTask(this));
		}
	}

	public static AlertDialog setDialog(UpdateThread thread, AlertDialog dialog) {
		thread.dialog = dialog;
		return dialog;
	}

	/**
	 * Cancellation is delegated to the listener and the thread itself is not interrupted;
	 * exceptions from cancel are only logged.
	 */
	public void cancelUpdate() {
		try {
			if (this.listener != null) {
				this.listener.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
