/*
 * Boolean variant of Flag, built by Flag.ofBoolean; Flag.get calls its loadValue whenever no value
 * has been set through setValue.
 */
package app.flags;

import androidx.core.util.Preconditions;

final class BooleanFlag extends Flag<Boolean> {

    BooleanFlag(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    @Override
    protected final Object loadValue(String name) {
        Preconditions.checkNotNull(null);
        Boolean value = (Boolean) defaultValue;
        throw null;
    }

}
