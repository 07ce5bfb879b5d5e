package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    /**
     * The Throwable may be null.
     */
    void log(@NonNull String tag, @Nullable Throwable throwable);
}
