package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.R;

import app.callbacks.ToolbarFragment;
import app.listeners.TransHomePrimaryClickListener;
import app.listeners.TransHomeSecondaryClickListener;
import app.listeners.TransHomeTertiaryClickListener;
import trans.home.views.TransHomeFragmentKt;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

/**
 * The translation tab of the main screen: the text input entries and the recent translations.
 */
public final class TransHomeFragment extends ToolbarFragment implements ViewFinder2 {
    private final ViewCache viewCache = new ViewCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trans_home_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransHomeFragmentKt.findPrimaryTextView(this).setOnClickListener(new TransHomePrimaryClickListener(this));
        TransHomeFragmentKt.findSecondaryTextView(this).setOnClickListener(new TransHomeSecondaryClickListener(this));
        TransHomeFragmentKt.findImageButton(this).setOnClickListener(new TransHomeTertiaryClickListener(this));
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass) {
        return viewCache.findViewByIdCached(owner, id, viewClass);
    }
}
