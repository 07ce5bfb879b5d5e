package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

/**
 * Used by {@link AppLogClient#setHeaderProvider(HeaderProvider)}.
 */
public interface HeaderProvider {

    /**
     * Returns extra headers for the given level.
     */
    @Nullable
    HashMap<String, String> getHeaders(@NonNull Level level);
}
