/*
 * Float variant of Flag, built by Flag.ofFloat; Flag.get calls its loadValue whenever no value has
 * been set through setValue.
 */
package app.flags;

import androidx.core.util.Preconditions;

final class FloatFlag extends Flag<Float> {

    FloatFlag(String name, Float defaultValue) {
        super(name, defaultValue);
    }

    @Override
    protected final Object loadValue(String name) {
        Preconditions.checkNotNull(null);
        Float value = (Float) defaultValue;
        throw null;
    }

}
