/*
 * Base for settings screens: it applies the app theme, closes the screen on the toolbar home
 * button, and wires the toolbar after each resource layout is set.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import listeners.DelegateListActivity;

public class SettingsActivityBase extends DelegateListActivity {
    static {
        NativeUtil.classes2Ini0(1084);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // setTheme must come before super.onCreate so the theme is in place when the window and
        // its views are created.
        setTheme(EuUtil.getAppTheme());
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // This must follow super.setContentView, because the toolbar exists only once the layout
        // is inflated. The setContentView(View) overloads skip this step.
        setToolbar(findViewById(R.id.toolbarId));
    }
}
