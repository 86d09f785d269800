/*
 * Hosts a word list for reciting, with the list placed in a fragment container. onCreate inflates
 * activity_list_host and swaps a new CustomizedListFragment into fragment_container, keeping it in
 * the inherited listFragment field. The WordListView operations (showing, adding, clearing and
 * highlighting words, setting the mode and index, refresh and dismiss) are native. The plain
 * overrides only hand off to ListHostActivity. A ViewCache backs the ViewFinder2 lookup.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;

import java.util.ArrayList;

import app.codec.DecoderFacade;

import app.listeners.WordListView;

import app.callbacks.ToolbarFragment;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReciteCustomizedActivity extends ListHostActivity implements WordListView, ViewFinder2 {
    /**
     * Created with the activity instance, so it already exists before onCreate or any cached
     * lookup runs.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes2Ini0(476);
    }

    /**
     * Each of these bodiless-looking overrides only forwards to ListHostActivity, so changing
     * behavior there changes it here too.
     */
    @Override
    public void addNightThemeOverlay() {
        super.addNightThemeOverlay();
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder helper, int viewId, Class<T> wantedClass);

    @Override
    protected int getSplitLineViewId() {
        return super.getSplitLineViewId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_host);
        // listFragment is assigned before the transaction, so it is non-null as soon as onCreate
        // returns, even though commit() applies the change asynchronously.
        listFragment = new CustomizedListFragment();
        // Using replace instead of add removes any fragment already in the container, such as one
        // restored from the bundle after recreation, so a second list is not stacked on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, listFragment).commit();
    }

    @Override
    protected void setToolBar() {
        super.setToolBar();
    }

    // Default-argument bridge: bit 0 of the mask selects an empty header text
    public static void setHeaderText$default(ReciteCustomizedActivity reciteCustomizedActivity, String str, int i, Object obj) {
        // Only a null trailing argument is accepted; any other object throws
        // UnsupportedOperationException before the header is touched.
        if (obj != null) {
            throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        }
        // Example: mask 3 or mask 1 gives an empty header; mask 2 or mask 0 passes str through
        // unchanged, because only the lowest bit is tested.
        if ((i & 1) != 0) {
            str = "";
        }
        reciteCustomizedActivity.setHeaderText(str);
    }

    @Override
    public native void refresh();

    @Override
    public native void showWord(String str, int i, boolean z);

    @Override
    @Nullable
    public native ToolbarFragment getPresenter();

    @Override
    public native void updateSelection(int i, int i2, int i3, boolean z);

    @Override
    public native void setWordModels(ArrayList<AiWriterBuilder.WordModel> arrayList, boolean z);

    @Override
    public native void dismiss();

    @Override
    public native void setMode(int i);

    @Override
    public native void addWordModels(ArrayList<AiWriterBuilder.WordModel> arrayList);

    @Override
    public native void clearWords();

    @Override
    public native void setIndex(DBIndex dBIndex);

    @Override
    public native void highlightRange(int i, int i2, int i3);

    protected native void setHeaderText(String str);
}
