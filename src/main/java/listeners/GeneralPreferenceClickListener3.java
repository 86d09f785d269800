package listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

/**
 * Preference click listener holding a GeneralPreferenceActivity; unlike its siblings its
 * onPreferenceClick is native, and its result decides whether the click is handled.
 */
public final class GeneralPreferenceClickListener3 implements Preference.OnPreferenceClickListener {
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(571);
    }

    public GeneralPreferenceClickListener3(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(Preference p);
}
