package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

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

    private static final native void ຩ(final BaseSpeakingActivity baseSpeakingActivity);

    public abstract int ຑ();

    public abstract void initView();

    public abstract void ຠ();
    @NotNull
    protected final native ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> ຐ();

    protected final native void ໟ(@NotNull final ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> arrayList);

    @Nullable
    protected final native RecyclerView ຓ();

    protected final native void ྈ(@Nullable final RecyclerView recyclerView);

    @NotNull
    private ViewCache helper = new ViewCache();

    @Override
    protected native void onCreate(final Bundle bundle);

    public final native void ຏ();

    @Override
    protected native void onResume();

    public final native void ຒ();

    public native boolean ຘ();

    public native void ຬ(@NotNull final ArrayList<SpeakingQuestionModel> arrayList);

    public native void ໞ();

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
    public final native <T extends View> T findViewByIdCached(final CachedViewFinder finder, final int n, final Class<T> clazz);
}
