package app.rom;

import android.content.Context;

/**
 * Vendor ROM feature probes used by RomSettingsHelper.isFeatureEnabled(). No vendor feature is
 * probed in this build, so each answers as stock Android (false).
 */
public class RomFeatureChecker {
    private final Context context;

    public RomFeatureChecker(Context context) {
        this.context = context;
    }

    public boolean isFeatureOne() {
        return false;
    }

    public boolean isFeatureTwo() {
        return false;
    }

    public boolean isFeatureThree() {
        return false;
    }

    public boolean isFeatureFour() {
        return false;
    }

    public boolean isFeatureFive() {
        return false;
    }

    public boolean isFeatureSix() {
        return false;
    }

    public boolean isFeatureSeven() {
        return false;
    }
}
