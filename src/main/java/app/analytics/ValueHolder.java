/*
 * Holds a string that may read back as null but must only be set non-null.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValueHolder {
    @Nullable
    String getValue();

    void setValue(@NonNull String val);
}
