/*
 * Hosts the AI transcribe screen: onCreate inflates activity_translation and places an
 * AiTranscribeFragmentSubclass in fragment_container, while ViewFinder2 lookups go to a ViewCache
 * owned by this activity. setupToolbar has no Java body and relies on the static initializer
 * registering it.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.listeners.AiTranscribeFragmentSubclass;

import app.callbacks.ToolbarFragment;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiTranscribeActivity extends BaseActivity implements ViewFinder2 {
    @NotNull
    private ViewCache transcribeHelper = new ViewCache();

    // Registers the native implementations of this class
    static {
        NativeUtil.classes2Ini0(902);
    }

    public final native void setupToolbar(ToolbarFragment fragment, Toolbar toolbar);

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder cachedViewFinder, int viewId, Class<T> cls) {
        return transcribeHelper.findViewByIdCached(cachedViewFinder, viewId, cls);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_translation);
        // Using replace rather than add means a recreated activity swaps out any restored fragment
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AiTranscribeFragmentSubclass()).commit();
    }
}
