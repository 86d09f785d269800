package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EventData;

import java.util.HashSet;

import app.codec.DecoderFacade;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends app.base.BaseActivity {
    public static final int REQUEST_CODE_DIRECT_PURCHASE = 1237;
    public boolean isInActionMode = false;
    private static HashSet<String> ignoredActivitySimpleNames;

    private native boolean isThemeApplied();

    protected native boolean needRecreateTheme();

    protected native int getDictTheme();

    protected native int getTingTheme();

    @Override
    protected native void setTheme();

    public native void changeActionBar();

    protected native void setAppToolBar(String title);

    @Override
    protected native void setToolBar();

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public native void eventReceive(EventData data);

    public native void loginAction();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    public native void onActionModeStarted(ActionMode mode);

    @Override
    public native void onActionModeFinished(ActionMode mode);

    @Override
    public native void onPause();

    public native void changeScreenSate();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

    static {
        NativeUtil.classes2Ini0(1728);
        HashSet<String> names = new HashSet<>();
        ignoredActivitySimpleNames = names;
        names = ignoredActivitySimpleNames;
        names.add(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        names = ignoredActivitySimpleNames;
        names.add(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        names = ignoredActivitySimpleNames;
        names.add(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        names = ignoredActivitySimpleNames;
        names.add(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        names = ignoredActivitySimpleNames;
        names.add(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }
}
