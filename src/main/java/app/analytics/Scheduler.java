/*
 * Tracks a task through begin, numeric progress and completion with optional JSON.
 */
package app.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface Scheduler {
    void onBegin();

    void onProgress(long progress);

    void onComplete(@Nullable JSONObject jsonObject);
}
