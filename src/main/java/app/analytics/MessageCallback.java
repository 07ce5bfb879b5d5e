/*
 * Delivers messages wrapped in a Payload whose single final string may be null; onMessage may run
 * on any thread.
 */
package app.analytics;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MessageCallback {
    @AnyThread
    void onMessage(@NonNull Payload payload);

    final class Payload {
        @Nullable
        public final String value;

        public Payload(@Nullable final String value) {
            this.value = value;
        }
    }
}
