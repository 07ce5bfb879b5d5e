package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    /**
     * The Throwable parameter is named msg and may be null.
     */
    void log(@NonNull String tag, @Nullable Throwable msg);
}
