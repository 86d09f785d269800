package listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

/**
 * Forwards a preference click to GeneralPreferenceActivity.onFontSelectClick together with the
 * captured activity.
 */
public final class GeneralPreferenceClickListener6 implements Preference.OnPreferenceClickListener {
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(1344);
    }

    public GeneralPreferenceClickListener6(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference p) {
        // No logic of its own; whatever boolean the helper returns becomes the click result.
        return GeneralPreferenceActivity.onFontSelectClick(activity, p);
    }
}
