/*
 * Receives a result either as JSON or as a string, and each may be null.
 */
package app.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface Receiver {

    void receiveJson(@Nullable JSONObject jsonObject);

    void onString(@Nullable String string);
}
