package app.callbacks;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import o0000O0.u2bduff9e;

import listeners.DelegatePreferenceActivity;

import o0OO00O.u2beu2be;

public abstract class UrlTemplates extends DelegatePreferenceActivity {

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(985);
    }

    // Hands the window insets to EuUtil and reports them consumed.
    public static u2bduff9e handleWindowInsets(UrlTemplates activity, View view, u2bduff9e windowInsetsCompat) {
        // A null insets object throws NullPointerException here, because nothing checks for it
        // first.
        final u2beu2be insets = windowInsetsCompat.Ԭ(u2bduff9e.u2d1.ԯ());
        // Keep the four values in this order, because they must match the parameter order of
        // applyInsets.
        EuUtil.applyInsets(activity, windowInsetsCompat, view, insets.Ϳ, insets.Ԩ, insets.ԩ, insets.Ԫ);
        // Returns the shared constant rather than the incoming object, so callers receive that
        // value instead.
        return u2bduff9e.ԩ;
    }

    @Override
    protected native void onPostCreate(Bundle savedInstanceState);
    

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setContentView(int n);

    protected native void ԫ();

    protected native void Ԭ();
}
