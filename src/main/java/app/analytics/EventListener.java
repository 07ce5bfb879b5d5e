/*
 * Listens for events either as a recorded key and value with timestamp, id and status, or as a
 * name plus optional JSON properties.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEventRecorded(@NonNull String key, @NonNull String value, String extra, long timestamp, long eventId, String status);

    void onEvent(@NonNull String eventName, @Nullable JSONObject properties);
}
