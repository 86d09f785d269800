package listeners;

import android.app.ListActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

/**
 * Abstract ListActivity whose content-view, menu and lifecycle methods are implemented natively. A
 * subclass that overrides any of them must call super, or those native methods never run.
 */
public abstract class DelegateListActivity extends ListActivity {
    private AppCompatDelegate delegate;

    static {
        // Runs once at class initialization, before any instance exists or any native method below
        // is called.
        NativeUtil.classes2Ini0(611);
    }

    private native AppCompatDelegate getDelegate();

    /**
     * Returns the androidx ActionBar type, not the platform type that getActionBar returns.
     */
    public native ActionBar getActionBarCompat();

    @Override
    public native MenuInflater getMenuInflater();

    @Override
    public native void addContentView(View view, ViewGroup.LayoutParams params);

    @Override
    public native void setContentView(int layoutResId);

    @Override
    public native void setContentView(View view);

    @Override
    public native void setContentView(View view, ViewGroup.LayoutParams params);

    public native void setToolbar(Toolbar toolbar);

    @Override
    public native void invalidateOptionsMenu();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPostCreate(Bundle savedInstanceState);

    @Override
    protected native void onPostResume();

    @Override
    protected native void onStop();

    @Override
    protected native void onTitleChanged(CharSequence title, int color);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);
}
