/*
 * String variant of Flag, built by Flag.ofString; Flag.get calls its loadValue whenever no value
 * has been set through setValue.
 */
package app.flags;

import androidx.core.util.Preconditions;

final class StringFlag extends Flag<String> {

    StringFlag(String name, String defaultValue) {
        super(name, defaultValue);
    }

    @Override
    protected final Object loadValue(String name) {
        Preconditions.checkNotNull(null);
        String value = (String) defaultValue;
        throw null;
    }

}
