/*
 * Base screen for the speaking practice lists. onCreate fixes the order of setup: the subclass
 * supplies the layout id and builds its views, then a text request goes to the shared
 * DictApiClient with a callback that reports failure back here. The item list and the RecyclerView
 * are held here and reached by subclasses through protected accessors. Cached view lookups are
 * delegated to a ViewCache.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.SpeakingQuestionModel;

import java.util.ArrayList;

import app.codec.DecoderFacade;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseSpeakingActivity extends BaseActivity implements ViewFinder2 {
    @NotNull
    public static final EmptyHolder DEFAULT_HOLDER;
    /**
     * These intent extra keys are decoded once, when the class loads. SpeakingPracticeActivity
     * uses the first five to pass a topic and a question to the next screen.
     */
    @NotNull
    public static final String EXTRA_KEY_1;
    @NotNull
    public static final String EXTRA_KEY_2;
    @NotNull
    public static final String EXTRA_KEY_3;
    @NotNull
    public static final String EXTRA_KEY_4;
    @NotNull
    public static final String EXTRA_KEY_5;
    @NotNull
    public static final String EXTRA_KEY_6;
    @NotNull
    public static final String EXTRA_KEY_7;
    @NotNull
    private ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> items = new ArrayList<>();
    /**
     * Stays null until a subclass stores its view through ྈ, as SpeakingPracticeActivity does in
     * initView; ຓ() returns it as is.
     */
    @Nullable
    private RecyclerView recyclerView;

    static {
        NativeUtil.classes2Ini0(1768);
        EXTRA_KEY_1 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_4 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_5 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_6 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_7 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        DEFAULT_HOLDER = new EmptyHolder(null);
    }

    public static void loadData(BaseSpeakingActivity activity) {
        ຩ(activity);
    }

    private static final void ຩ(final BaseSpeakingActivity baseSpeakingActivity) {
        // Both constructor arguments are the same activity. A failure reply calls its ໞ(), which a
        // subclass may override.
        DictApiClient.getInstance().getText(DecoderFacade.decode(new byte[]{}, new byte[]{}), new BaseSpeakingActivity$1(baseSpeakingActivity, baseSpeakingActivity));
    }

    public abstract int ຑ();

    public abstract void initView();

    public abstract void ຠ();
    @NotNull
    protected final ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> ຐ() {
        return items;
    }

    protected final native void ໟ(@NotNull final ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> arrayList);

    @Nullable
    protected final RecyclerView ຓ() {
        return recyclerView;
    }

    protected final void ྈ(@Nullable final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NotNull
    private ViewCache helper = new ViewCache();

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before initView, because the views that initView looks up exist
        // only after the layout is inflated. Loading starts last, so the list is in place when a
        // reply arrives.
        setContentView(ຑ());
        initView();
        loadData(this);
    }

    public final native void ຏ();

    @Override
    protected void onResume() {
        super.onResume();
    }

    public final native void ຒ();

    public native boolean ຘ();

    public native void ຬ(@NotNull final ArrayList<SpeakingQuestionModel> arrayList);

    public void ໞ() {
        Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    public final native void ຨ();

    public static final class EmptyHolder {
        private EmptyHolder() {
        }

        public EmptyHolder(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(final CachedViewFinder finder, final int n, final Class<T> clazz) {
        return helper.findViewByIdCached(finder, n, clazz);
    }
}
