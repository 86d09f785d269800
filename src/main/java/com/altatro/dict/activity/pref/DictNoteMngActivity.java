/*
 * Acts as the CompoundButton.OnCheckedChangeListener for its own toggles. View setup in initViews,
 * onCreate and the handling of each checked change are all native methods.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public class DictNoteMngActivity extends com.altatro.dict.activity.BaseActivity implements CompoundButton.OnCheckedChangeListener 
{
    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(1206);
    }

    private native void initViews();
    
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
