/*
 * Abstract base for preference screens built on DelegatePreferenceActivity: it closes itself when
 * the toolbar home item is selected, and it offers a static helper that passes system bar insets
 * to EuUtil.applyInsets. The onCreate, onPostCreate and setContentView overrides only call their
 * superclass versions.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import androidx.core.view.WindowInsetsCompat;

import listeners.DelegatePreferenceActivity;

import androidx.core.graphics.Insets;

public abstract class UrlTemplates extends DelegatePreferenceActivity {

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(985);
    }

    // Hands the window insets to EuUtil and reports them consumed.
    public static WindowInsetsCompat handleWindowInsets(UrlTemplates activity, View view, WindowInsetsCompat windowInsetsCompat) {
        // Only systemBars insets are read; for example a 63 px status bar and a 126 px navigation
        // bar in portrait give left 0, top 63, right 0, bottom 126 to applyInsets.
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        EuUtil.applyInsets(activity, windowInsetsCompat, view, insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED stops the insets from reaching child views, so children of this view
        // must not rely on getting their own insets.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
    

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's Up/home button; finishing closes the screen, and
        // returning true marks the event handled so the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int n) {
        super.setContentView(n);
    }

    protected native void ԫ();

    protected native void Ԭ();
}
