/*
 * Reports the start, failure and success of an operation, each with optional JSON detail.
 */
package app.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface Reporter {

    void onStart(@Nullable JSONObject jsonObject);

    void onFailure(@Nullable JSONObject jsonObject);

    void onSuccess(@Nullable JSONObject jsonObject);
}
