/*
 * Supplies a new pure-Java LongAddable on each get(), so no two callers share a counter.
 */
package app.cache.factory;

import com.google.common.base.Supplier;
import com.google.common.cache.LongAddable;
import com.google.common.cache.LongAddables;

public final class LongAddableFactory implements Supplier<LongAddable> {

    @Override
    public LongAddable get() {
        return new LongAddables.PureJavaLongAddable();
    }
}
