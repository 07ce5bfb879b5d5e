/*
 * Holds two optional strings, and either getter may return null.
 */
package app.analytics;

import androidx.annotation.Nullable;

public interface Pair {

    @Nullable
    String getFirst();

    @Nullable
    String getSecond();
}
