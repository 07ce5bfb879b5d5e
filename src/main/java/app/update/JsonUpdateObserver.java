/*
 * Concrete observer that turns the update-check JSON into a VersionInfo status and fields. Its
 * download-listener callbacks are all empty, so queued downloads report nothing back to it.
 */
package app.update;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.beltatro.android_m.R;

import data.db.DownloadTask;

import app.shop.ui.ResourceUtils;

public class JsonUpdateObserver extends HttpUpdateObserver
{
    public JsonUpdateObserver(Context context, String name, int type, String filePath, String url, boolean silent) {
		super(context, name, type, filePath, url, silent);
	}

	@Override
	public VersionInfo parseResponse (String json) {
		VersionInfo info = new VersionInfo ();
		// The cancel sentinel from postRequest and readStream is not valid JSON, so it is matched
		// before parsing and mapped to CODE_CANCELLED.
		if ("cancel".equals(json)) {
			info.setStatus(UpdateListener.CODE_CANCELLED);
			return info;
		}
		
		try {
			JSONObject object = new JSONObject (json);
			
			// A missing or false update field means no update. Other missing fields get defaults:
			// versionCode 0, enforceFlag "0", an empty download URL, size 0, and a resource string
			// for the info text.
			if (object.optBoolean("update", false)) {
				info.setStatus(UpdateListener.CODE_UPDATE);
				info.setVersionNo(object.optInt("versionCode", 0));
				info.setVersion(object.optString("version", "？？？"));
				info.setVersionInfo(object.optString("versionInfo", ResourceUtils.getString2(R.string.force_update)));
				info.setEnforceFlag(object.optString("enforceFlag", "0"));
				info.setDownUrl(object.optString("downUrl", ""));
				info.setTarSize(object.optInt("tarSize", 0));
			} else {
				info.setStatus(UpdateListener.CODE_NO_UPDATE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			info.setStatus(UpdateListener.CODE_PARSE_ERROR);
		}
		
		return info;
	}

	@Override
	public void onStart(DownloadTask task) {

	}

	@Override
	public void onPause(DownloadTask task) {

	}

	@Override
	public void onResume(DownloadTask task) {

	}

	@Override
	public void onQueued(DownloadTask task) {

	}

	@Override
	public void onProgress(DownloadTask task, long downloaedBytes, long totalBytes) {

	}

	@Override
	public void onRemove(DownloadTask task) {

	}

	@Override
	public void onError(DownloadTask task) {

	}

	@Override
	public void onComplete(DownloadTask task) {

	}
}
