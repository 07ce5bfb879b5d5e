/*
 * Supplies a new LongAdder, typed as LongAddable, on each get(); each call returns a separate
 * instance.
 */
package app.cache.factory;

import com.google.common.base.Supplier;
import com.google.common.cache.LongAddable;
import com.google.common.cache.LongAdder;

public final class LongAdderFactory implements Supplier<LongAddable> {

    @Override
    public LongAddable get() {
        return new LongAdder();
    }
}
