package app.callbacks;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import listeners.DelegateListActivity;

public class SettingsActivityBase extends DelegateListActivity {
    static {
        NativeUtil.classes2Ini0(1084);
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void setContentView(int i);
}
