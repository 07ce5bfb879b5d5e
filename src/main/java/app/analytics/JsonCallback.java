/*
 * Deprecated callback that hands a non-null JSON object to its implementer.
 */
package app.analytics;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface JsonCallback {
    void handleJson(@NonNull JSONObject json);
}
