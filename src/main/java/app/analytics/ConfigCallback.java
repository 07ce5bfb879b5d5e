/*
 * Receives configuration-change notifications in several shapes: a key with its old value, a key
 * with new and old values, a full record, or a whole JSON object.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigCallback {
    void onValue(@NonNull String key, @NonNull String oldValue);

    void onTriple(@NonNull String key, @NonNull String newValue, @NonNull String oldValue);

    /**
     * This is the only callback here that may throw JSONException, so its callers must handle it.
     */
    void onFullConfig(boolean state, @Nullable String source, @NonNull String key, @NonNull String value,
                      @NonNull String oldValue, @NonNull String extra, @NonNull String extraValue) throws JSONException;

    void onJson(boolean state, @NonNull JSONObject config);

    void onJsonSilently(boolean state, @Nullable JSONObject config);
}
