/*
 * Integer variant of Flag, built by Flag.ofInteger; Flag.get calls its loadValue whenever no value
 * has been set through setValue.
 */
package app.flags;

import androidx.core.util.Preconditions;

final class IntegerFlag extends Flag<Integer> {

    IntegerFlag(String name, Integer defaultValue) {
        super(name, defaultValue);
    }

    @Override
    protected final Object loadValue(String name) {
        Preconditions.checkNotNull(null);
        Integer value = (Integer) defaultValue;
        throw null;
    }

}
