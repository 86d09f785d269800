package app.prefs2;

import java.util.HashMap;

import app.annotation.NotNull;
import app.annotation.Nullable;

public interface SettingsStore {

    void setContent(@Nullable String str);

    @NotNull
    HashMap<String, String> getSettings();

    @NotNull
    HashMap<String, String> getSettingsFor(int i, @NotNull String str);
}
