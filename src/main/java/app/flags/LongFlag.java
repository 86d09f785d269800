/*
 * Long variant of Flag, built by Flag.ofLong; Flag.get calls its loadValue whenever no value has
 * been set through setValue.
 */
package app.flags;

import androidx.core.util.Preconditions;

final class LongFlag extends Flag<Long> {

    LongFlag(String name, Long defaultValue) {
        super(name, defaultValue);
    }

    @Override
    protected final Object loadValue(String name) {
        Preconditions.checkNotNull(null);
        Long value = (Long) defaultValue;
        throw null;
    }

}
