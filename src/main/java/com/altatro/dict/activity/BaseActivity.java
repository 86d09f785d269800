/*
 * Common base for the app's activities: it applies a theme, locks the screen to portrait through
 * configPortrait, and registers the instance with the default EventBus in onCreate and unregisters
 * it in onDestroy. The theme comes from getDictTheme, both when setTheme runs and when onResume
 * checks it. If the id the parent recorded in themeResourceId no longer matches, onResume
 * recreates the activity, so a theme changed on another screen shows once the user returns.
 * isInActionMode mirrors whether a contextual action mode is open. A static set of activity simple
 * names is filled once when the class loads.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.EventData;
import com.altatro.utils.EuUtil;

import java.util.HashSet;

import app.codec.DecoderFacade;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends app.base.BaseActivity {
    public static final int REQUEST_CODE_DIRECT_PURCHASE = 1237;
    /**
     * Flipped before the parent callback runs, so anything reached from super.onActionModeStarted
     * or super.onActionModeFinished already sees the new state.
     */
    public boolean isInActionMode = false;
    /**
     * Filled only in the static initializer; being a HashSet, any decoded names that come out
     * equal are stored once.
     */
    private static HashSet<String> ignoredActivitySimpleNames;

    /**
     * Compares the theme id the parent recorded when it applied a theme with the one getDictTheme
     * resolves right now; a mismatch means the theme setting changed since this activity was
     * themed.
     */
    private boolean isThemeApplied() {
        return themeResourceId == getDictTheme();
    }

    protected boolean needRecreateTheme() {
        return !isThemeApplied();
    }

    /**
     * When isTingBaseApp() is true the subclass hook getTingTheme decides, otherwise
     * EuUtil.getAppTheme does; since getTingTheme also returns EuUtil.getAppTheme here, both
     * branches agree unless a subclass overrides it.
     */
    protected int getDictTheme() {
        return isTingBaseApp() ? getTingTheme() : EuUtil.getAppTheme();
    }

    protected int getTingTheme() {
        return EuUtil.getAppTheme();
    }

    @Override
    protected void setTheme() {
        // Routing through getDictTheme keeps the applied id and the one checked in onResume from
        // the same source, so an unchanged setting never triggers a recreate.
        setTheme(getDictTheme());
    }

    public void changeActionBar() {
        setToolBar();
    }

    protected void setAppToolBar(String title) {
        setToolBar();
        setupStandardActionbar(title);
    }

    @Override
    protected void setToolBar() {
        super.setToolBar();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void eventReceive(EventData data) {
    }

    public void loginAction() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeScreenSate();
        // EventBus throws when the same subscriber is registered twice, so the check lets onCreate
        // run again on this instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRecreateTheme()) {
            // Recreating rebuilds the activity so setTheme applies the new id; the check right
            // after is then false, which stops a loop of recreates.
            recreate();
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        isInActionMode = true;
        super.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        isInActionMode = false;
        super.onActionModeFinished(mode);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void changeScreenSate() {
        configPortrait();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a dying activity
        // and drops the bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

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
