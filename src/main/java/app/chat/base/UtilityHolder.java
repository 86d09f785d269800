/*
 * Cannot be instantiated, because its only constructor is private.
 */
package app.chat.base;

import markers.Internal;

@Internal
public final class UtilityHolder {
    private UtilityHolder() {
    }
}
