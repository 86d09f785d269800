/*
 * Voice picker for one dictionary. The voices list holds TTSVoice rows, and TTSVoiceAdapter
 * displays that same list instance, so changes to it appear once the adapter is notified. The
 * recycler view is created lazily through SpeechTTSVoiceCallback on first use. Row clicks reach
 * onVoiceSelected by way of the static onItemClick. Reading the passed DicInfo, choosing and
 * applying a voice, and building the screen are all native; selectedVoice holds the current
 * choice.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import listeners.SpeechTTSVoiceCallback;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

@SourceDebugExtension("SMAP\nSpeechTTSVoiceSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpeechTTSVoiceSettingActivity.kt\ncom/altatro/dict/activity/pref/SpeechTTSVoiceSettingActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1#2:87\n1869#3,2:88\n*S KotlinDebug\n*F\n+ 1 SpeechTTSVoiceSettingActivity.kt\ncom/altatro/dict/activity/pref/SpeechTTSVoiceSettingActivity\n*L\n38#1:88,2\n*E\n")
public final class SpeechTTSVoiceSettingActivity extends com.altatro.dict.activity.BaseActivity implements CachedViewFinder {

    @NotNull
    public static final Companion Companion;
    /**
     * Decoded once, when the class loads.
     */
    @JvmField
    @NotNull
    public static final String voiceHint;
    /**
     * Current voice choice. It is public and non-final, so other code can change it directly.
     */
    public String selectedVoice;
    /**
     * The callback runs on the first read of the Lazy's value, and that result is reused
     * afterwards. LazyKt.lazy with no mode argument is synchronized.
     */
    @NotNull
    private final Lazy recyclerView$delegate = LazyKt.lazy(new SpeechTTSVoiceCallback(this));
    /**
     * Must be declared before adapter, because field initializers run in declaration order and
     * adapter receives this list. Reversed, adapter would get null and its null check would throw.
     */
    @NotNull
    private final List<TTSVoice> voices = new ArrayList<>();
    @NotNull
    private final TTSVoiceAdapter adapter = new TTSVoiceAdapter(voices);
    /**
     * Per-activity ViewCache instance. Unlike the other fields it can be reassigned.
     */
    @NotNull
    private ViewCache voiceLoader = new ViewCache();

    static {
        // NativeUtil runs first, before Companion and voiceHint are set.
        NativeUtil.classes2Ini0(1764);
        Companion = new Companion(null);
        voiceHint = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static forwarder that exposes the private native readDicInfo to callers outside the class.
     */
    public static DicInfo createDicInfo(SpeechTTSVoiceSettingActivity activity) {
        return readDicInfo(activity);
    }

    /**
     * Passes both adapters, the view and the clicked position to onVoiceSelected unchanged.
     */
    public static void onItemClick(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter voiceAdapter, BaseQuickAdapter baseAdapter,
            View view, int position) {
        onVoiceSelected(activity, voiceAdapter, baseAdapter, view, position);
    }

    private static final native DicInfo readDicInfo(SpeechTTSVoiceSettingActivity activity);

    private static final native void onVoiceSelected(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter voiceAdapter, BaseQuickAdapter baseAdapter,
            View view, int position);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder source, int resId, Class<T> cls);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NotNull
    public final native String getSelectedVoice();

    @NotNull
    public final native DicInfo getDicInfo();

    @NotNull
    public final native TTSVoiceAdapter getAdapter();

    @NotNull
    public final native List<TTSVoice> getVoices();

    public final native void setSelectedVoice(String voice);

    public final native void applyVoice(TTSVoice voice);

    /**
     * The public constructor ignores its marker and delegates to the private one. The static
     * initializer calls it with null.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Rows use the item_tts_voice layout, and binding each TTSVoice to a row is native.
     */
    public final class TTSVoiceAdapter extends BaseQuickAdapter<TTSVoice, BaseViewHolder> {

        static {
            NativeUtil.classes2Ini0(925);
        }

        public TTSVoiceAdapter(List<TTSVoice> data) {
            super(R.layout.item_tts_voice, data);
            // Java requires the super call first, so the null check follows it. A null list still
            // ends in an exception here.
            Intrinsics.checkNotNullParameter(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        protected native void convert(BaseViewHolder helper, TTSVoice item);
    }

    /**
     * Immutable voice record holding an id, a display name, a language and whether it is the
     * default. Its getters are native.
     */
    public static final class TTSVoice {

        @NotNull
        private final String voiceId;
        @NotNull
        private final String voiceName;
        @NotNull
        private final String language;
        private final boolean defaultFlag;

        static {
            NativeUtil.classes2Ini0(816);
        }

        public TTSVoice(@NotNull String voiceId, @NotNull String voiceName, @NotNull String language, boolean defaultFlag) {
            // Every string argument is checked before any field is set.
            Intrinsics.checkNotNullParameter(voiceId, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(voiceName, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(language, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.voiceId = voiceId;
            this.voiceName = voiceName;
            this.language = language;
            this.defaultFlag = defaultFlag;
        }

        // Uses false for the flag when the mask marks the fourth argument as omitted.
        public TTSVoice(String voiceId, String voiceName, String language, boolean defaultFlag, int mask, DefaultConstructorMarker marker) {
            // Only bit 8 matters here: mask 8 or 9 forces false, while mask 0 keeps the passed
            // flag.
            this(voiceId, voiceName, language, (mask & 8) != 0 ? false : defaultFlag);
        }

        public final native boolean isDefault();

        @NotNull
        public final native String getVoiceId();

        @NotNull
        public final native String getVoiceName();

        @NotNull
        public final native String getLanguage();
    }
}
