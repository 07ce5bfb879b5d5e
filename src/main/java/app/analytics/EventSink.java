/*
 * Accepts events by time and key, with optional JSON in two variants and a bare form without any
 * extras.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventSink {
    void recordWithExtras(long time, @NonNull String key, @Nullable JSONObject extras);

    void recordDelayed(long time, @NonNull String key, @Nullable JSONObject customJson);

    void record(long time, @NonNull String key);
}
