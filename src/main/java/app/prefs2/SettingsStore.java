/*
 * Contract for a store that takes its settings content as a possibly null string and exposes it as
 * key-value maps, either in full or selected by an int and a string.
 */
package app.prefs2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsStore {

    void setContent(@Nullable String str);

    @NotNull
    HashMap<String, String> getSettings();

    @NotNull
    HashMap<String, String> getSettingsFor(int i, @NotNull String str);
}
