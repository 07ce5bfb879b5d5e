/*
 * Contract for one update check: build the request JSON, post it, parse the reply into a status,
 * then report through onResult, onCancel or onFailure.
 */
package app.update;

import android.app.AlertDialog;
import android.content.Context;

import java.io.IOException;

public interface UpdateListener {
	 int CODE_NO_UPDATE = 0;
	 int CODE_UPDATE = 1;
	 int CODE_CONFIRM = 2;
	 int CODE_CANCELLED = 3;
	 /**
	  * Negative codes are error statuses; both dispatchers send every status other than update, no
	  * update and cancelled to onFailure.
	  */
	 int CODE_ERROR = -1;
	 int CODE_IO_ERROR = -2;
	 int CODE_PARSE_ERROR = -3;
	
    void onResult(Context context, VersionInfo versionInfo);

    void onFailure(Context context, int status);

    VersionInfo parseResponse(String response);

    void onCancel(Context context);

    void cancel();

    String toJson();

    String postRequest(Context context, String name, String json) throws IOException;

    AlertDialog createProgressDialog(Context context);
}
