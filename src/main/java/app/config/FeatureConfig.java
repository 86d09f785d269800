package app.config;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Large-screen features: whether the device counts as large (tablet or unfolded foldable), and
 * whether an activity is wide enough to show its split (two-pane) layout.
 */
public class FeatureConfig {
    private static final int LARGE_SCREEN_DP = 600;
    private static final int SPLIT_WIDTH_DP = 840;

    private static final FeatureConfig instance = new FeatureConfig();

    public static FeatureConfig getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    public boolean isFoldSplitEnabled(Activity activity) {
        if (activity == null || !isEnabled()) {
            return false;
        }
        Configuration configuration = activity.getResources().getConfiguration();
        return configuration.screenWidthDp >= SPLIT_WIDTH_DP;
    }
}
