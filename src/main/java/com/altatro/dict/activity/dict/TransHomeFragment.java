package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.AiTranscribeActivity;
import com.altatro.dict.activity.TransAIChatActivity;
import com.altatro.dict.activity.TransWebPluginSettingListActivity;
import com.altatro.dict.activity.TranslationActivity;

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
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(context);
        toolbar.setId(R.id.toolbar);
        root.addView(toolbar);
        int gap = getResources().getDimensionPixelSize(R.dimen.trans_gap);
        // the entry to the translation screen looks like the box text is typed into
        TextView primary = new TextView(context, null, 0, R.style.TransHomeInput);
        primary.setId(R.id.primaryTextView);
        primary.setText(R.string.trans_home_input);
        LinearLayout.LayoutParams box = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        box.setMargins(gap, gap, gap, gap);
        root.addView(primary, box);
        TextView secondary = new TextView(context, null, 0, R.style.TransHomeEntry);
        secondary.setId(R.id.secondaryTextView);
        secondary.setText(R.string.trans_home_ai_chat);
        root.addView(secondary);
        ImageButton button = new ImageButton(context, null, 0, R.style.TransHomeTranscribe);
        button.setId(R.id.imageButton);
        LinearLayout.LayoutParams side = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        side.setMargins(gap / 2, 0, gap / 2, 0);
        root.addView(button, side);
        RecyclerView history = new RecyclerView(context);
        history.setId(R.id.recyclerView);
        history.setLayoutManager(new LinearLayoutManager(context));
        root.addView(history, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransHomeFragmentKt.findPrimaryTextView(this).setOnClickListener(new TransHomePrimaryClickListener(this));
        TransHomeFragmentKt.findSecondaryTextView(this).setOnClickListener(new TransHomeSecondaryClickListener(this));
        TransHomeFragmentKt.findImageButton(this).setOnClickListener(new TransHomeTertiaryClickListener(this));
        TransHomeFragment$2 menu = new TransHomeFragment$2(this);
        Toolbar toolbar = TransHomeFragmentKt.findToolbar(this);
        menu.onCreateMenu(toolbar.getMenu(), null);
        toolbar.setOnMenuItemClickListener(menu::onMenuItemSelected);
    }

    /** Opens one of the translation screens from this tab. */
    public void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    public void openTranslation() {
        open(TranslationActivity.class);
    }

    public void openAiChat() {
        open(TransAIChatActivity.class);
    }

    public void openTranscribe() {
        open(AiTranscribeActivity.class);
    }

    /** The tab's menu: engines, styles and web plugins. */
    static final Class<?>[] MENU_SCREENS = {TranslationEngineActivity.class, TransStylesLibActivity.class,
            TransWebPluginSettingListActivity.class};
    static final int[] MENU_TITLES = {R.string.trans_home_engines, R.string.trans_home_styles, R.string.trans_home_plugins};

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass) {
        return viewCache.findViewByIdCached(owner, id, viewClass);
    }
}
