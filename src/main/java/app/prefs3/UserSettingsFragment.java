package app.prefs3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The profile edit page of UserCommonActivity: mode 1 selects an avatar, mode 0 edits the profile. */
public class UserSettingsFragment extends Fragment {
    private int mode;
    private Bundle args;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Keeps the arguments the page was opened with, together with the extra ones when given. */
    public void applyArguments(Bundle arguments, Bundle extras) {
        args = new Bundle(arguments);
        if (extras != null) {
            args.putAll(extras);
        }
    }
}
