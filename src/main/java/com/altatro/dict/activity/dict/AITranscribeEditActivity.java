/*
 * Activity that lists recognize results through a two-layout adapter, with an audio player, a seek
 * bar, buttons and an animation view; almost all behaviour lives in native methods. Listener
 * objects and nested classes read and write its private state through the static access$ methods.
 * They reach its private native handlers through the public dispatch methods, which pass their
 * arguments unchanged. Results wait in a queue, and a map pairs each result with an Integer.
 * Static state is assigned once, after native class setup.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;

import app.exam.result.AudioPlayer;

import app.codec.DecoderFacade;

import app.listeners.AIChatSupplier;

import app.media.AnimationHelper;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAITranscribeEditActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AITranscribeEditActivity.kt\ncom/altatro/dict/activity/dict/AITranscribeEditActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,656:1\n1869#2,2:657\n1#3:659\n*S KotlinDebug\n*F\n+ 1 AITranscribeEditActivity.kt\ncom/altatro/dict/activity/dict/AITranscribeEditActivity\n*L\n166#1:657,2\n*E\n")
public final class AITranscribeEditActivity extends com.altatro.dict.activity.BaseActivity implements ViewFinder2 {
    private static final int STATE_PENDING = 2;
    public static final long DELAY_MILLIS = 200L;
    private static final int MAX_RETRY_COUNT = 3;
    @NotNull
    public static final String TAG;
    @NotNull
    public static final AITranscribeEditActivity.TranscribeModelStore modelStore;
    private TextView progressText;
    @Nullable
    private AiTranscribeFragment.AITranscribeModel transcribeModel;
    private Button cancelButton;
    @Nullable
    private String filePath;
    private RecyclerView recyclerView;
    private Button retryButton;
    private SeekBar progressSeekBar;
    private LottieAnimationView animationView;
    @Nullable
    private RecognizeAndTransAdapter adapter;
    private TextView statusText;
    @Nullable
    private AudioPlayer audioPlayer;
    private Button saveButton;
    private View emptyView;
    /**
     * Other classes change this only through access$setCurrentProgress$p. That accessor stores any
     * int as given, with no range check in Java.
     */
    private int currentProgress;
    @NotNull
    private final ArrayDeque<EuAITranscribeRecognizeResultHelper.RecognizeResultModel> pendingResults = new ArrayDeque<>();
    @NotNull
    private final HashMap<EuAITranscribeRecognizeResultHelper.RecognizeResultModel, Integer> resultIndexMap = new HashMap<>();
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(new AIChatSupplier());
    @NotNull
    private final Handler handler = new Handler();
    @NotNull
    private final AITranscribeEditActivity$5 progressRunnable = new AITranscribeEditActivity$5(this);
    @NotNull
    private ViewCache eventBus = new ViewCache();

    static {
        // Native class setup comes first in the static block, before TAG and modelStore are
        // assigned.
        NativeUtil.classes2Ini0(558);
        TAG = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        modelStore = new AITranscribeEditActivity.TranscribeModelStore(null);
    }

    // Static entry points for the listener lambdas.
    public static void dispatchRetryClick(AITranscribeEditActivity activity, View view) {
        ၽ(activity, view);
    }

    /**
     * All six arguments go to the private native ॱ in the same order. The dialog and which come
     * last, as a dialog click callback supplies them.
     */
    public static void dispatchEditConfirm(EditText editText, int position, AITranscribeEditActivity activity,
            boolean isTranslation, DialogInterface dialog, int which) {
        ॱ(editText, position, activity, isTranslation, dialog, which);
    }

    /**
     * Static, so no activity instance is needed; it returns whatever the native ჽ produces.
     */
    public static AnimationHelper createViewModel() {
        return ჽ();
    }

    public static void dispatchItemChildClick(AITranscribeEditActivity activity, BaseQuickAdapter adapter, View view,
            int position) {
        Ⴧ(activity, adapter, view, position);
    }

    public static void dispatchEmptyViewClick(AITranscribeEditActivity activity, View view) {
        ႀ(activity, view);
    }

    public static void dispatchFocusEditText(AITranscribeEditActivity activity, EditText editText) {
        ˋ(activity, editText);
    }

    public static void dispatchDialogDismiss(DialogInterface dialog, int which) {
        ˊ(dialog, which);
    }

    public static void dispatchSaveClick(AITranscribeEditActivity activity, View view) {
        ၾ(activity, view);
    }

    public static void dispatchAnimationClick(AITranscribeEditActivity activity, View view) {
        ၿ(activity, view);
    }

    public static void dispatchCancelClick(AITranscribeEditActivity activity, View view) {
        ၼ(activity, view);
    }

    // Accessors used by the nested and companion classes.
    public static final void access$processNext(AITranscribeEditActivity activity) {
        // Lets another class trigger the private native ၵ on a given activity.
        activity.ၵ();
    }

    public static final TextView access$getProgressText$p(AITranscribeEditActivity activity) {
        return activity.progressText;
    }

    public static final Handler access$getHandler$p(AITranscribeEditActivity activity) {
        return activity.handler;
    }

    public static final LottieAnimationView access$getAnimationView$p(AITranscribeEditActivity activity) {
        return activity.animationView;
    }

    public static final AnimationHelper access$getViewModel(AITranscribeEditActivity activity) {
        // Goes through the private native ၷ rather than reading viewModel$delegate directly.
        return activity.ၷ();
    }

    public static final AiTranscribeFragment.AITranscribeModel access$getTranscribeModel$p(AITranscribeEditActivity activity) {
        return activity.transcribeModel;
    }

    public static final AudioPlayer access$getAudioPlayer$p(AITranscribeEditActivity activity) {
        return activity.audioPlayer;
    }

    public static final RecognizeAndTransAdapter access$getAdapter$p(AITranscribeEditActivity activity) {
        return activity.adapter;
    }

    public static final HashMap access$getResultIndexMap$p(AITranscribeEditActivity activity) {
        return activity.resultIndexMap;
    }

    public static final ArrayDeque access$getPendingResults$p(AITranscribeEditActivity activity) {
        return activity.pendingResults;
    }

    public static final AITranscribeEditActivity$5 access$getProgressRunnable$p(AITranscribeEditActivity activity) {
        return activity.progressRunnable;
    }

    public static final int access$getCurrentProgress$p(AITranscribeEditActivity activity) {
        return activity.currentProgress;
    }

    public static final SeekBar access$getProgressSeekBar$p(AITranscribeEditActivity activity) {
        return activity.progressSeekBar;
    }

    public static final TextView access$getStatusText$p(AITranscribeEditActivity activity) {
        return activity.statusText;
    }

    public static final void access$dispatchProgress(AITranscribeEditActivity activity, int progress, boolean fromUser) {
        // Forwards the same two arguments to the native ჿ, matching the ProgressListener
        // signature.
        activity.ჿ(progress, fromUser);
    }

    public static final void access$updateTimeText(AITranscribeEditActivity activity, TextView textView, int progress) {
        // Passes the target TextView and the progress value to the native ٴ.
        activity.ٴ(textView, progress);
    }

    public static final void access$setCurrentProgress$p(AITranscribeEditActivity activity, int progress) {
        // Only writes the field; nothing else happens in Java, so no view is updated by this call.
        activity.currentProgress = progress;
    }

    private final native void initView();

    private final native void ˆ();

    private final native File ˇ(String directory, String fileName);

    private static final native void ˊ(DialogInterface dialog, int which);

    private static final native void ˋ(AITranscribeEditActivity activity, EditText editText);

    private final native void ٴ(TextView textView, int progress);

    private static final native void ॱ(EditText editText, int position, AITranscribeEditActivity activity,
            boolean isTranslation, DialogInterface dialog, int which);

    private final native void ၰ();

    private final native void ၵ();

    private final native String ၶ();

    private final native AnimationHelper ၷ();

    private final native String ၸ();

    private final native String ၹ();

    private final native void ၺ();

    private final native void ၻ();

    private static final native void ၼ(AITranscribeEditActivity activity, View view);

    private static final native void ၽ(AITranscribeEditActivity activity, View view);

    private static final native void ၾ(AITranscribeEditActivity activity, View view);

    private static final native void ၿ(AITranscribeEditActivity activity, View view);

    private static final native void ႀ(AITranscribeEditActivity activity, View view);

    private final native void ႁ();

    private final native void ႎ();

    private static final native void Ⴧ(AITranscribeEditActivity activity, BaseQuickAdapter adapter, View view,
            int position);

    private final native void Ⴭ();

    private static final native AnimationHelper ჽ();

    private final native void ჿ(int progress, boolean fromUser);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    public final native void ჾ(int progress);

    /**
     * Shared through the static modelStore field. The public constructor exists so the companion
     * instance can be built with a null DefaultConstructorMarker, and it delegates to the private
     * no-argument one. All three methods are native, and Ԩ is declared Nullable, so callers of it
     * must handle null.
     */
    public static final class TranscribeModelStore {
        static {
            NativeUtil.classes2Ini0(1099);
        }

        public TranscribeModelStore(DefaultConstructorMarker marker) {
            this();
        }

        private TranscribeModelStore() {}

        public final native void Ϳ(AiTranscribeFragment.AITranscribeModel model);

        @Nullable
        public final native AiTranscribeFragment.AITranscribeModel Ԩ(String key);

        public final native void ԩ(AiTranscribeFragment.AITranscribeModel model);
    }

    /**
     * Single-method callback taking a progress value and a fromUser flag. It has the same shape as
     * SeekBar's onProgressChanged, without the SeekBar argument.
     */
    public interface ProgressListener {
        void Ϳ(int progress, boolean fromUser);
    }

    /**
     * Multi-type list adapter over RecognizeResultModel rows. BaseMultiItemQuickAdapter picks each
     * row's layout from the item's type: type 0 uses the recognize layout and type 1 the translate
     * layout.
     */
    public static final class RecognizeAndTransAdapter
            extends BaseMultiItemQuickAdapter<EuAITranscribeRecognizeResultHelper.RecognizeResultModel, BaseViewHolder> {
        /**
         * False after construction, since Java gives boolean fields that default. It is changed
         * through the native ޝ.
         */
        private boolean isSelectionMode;
        @Nullable
        private ProgressListener listener;
        @NotNull
        private final Activity activity;
        /**
         * -1 sits below the first position 0, so after construction it matches no row.
         */
        private int highlightIndex;

        static {
            NativeUtil.classes2Ini0(1046);
        }

        public RecognizeAndTransAdapter(@NotNull List<EuAITranscribeRecognizeResultHelper.RecognizeResultModel> list,
                @NotNull Activity activity) {
            // super(list) runs before the null checks. A null list therefore reaches the base
            // adapter first, and the check below then throws a NullPointerException.
            super(list);
            Intrinsics.checkNotNullParameter(list,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            Intrinsics.checkNotNullParameter(activity,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            this.activity = activity;
            // Both layouts are registered in the constructor, before any row is bound, so convert
            // can receive either kind of row.
            addItemType(0, R.layout.item_ai_transcribe_recognize);
            addItemType(1, R.layout.item_ai_transcribe_translate);
            // Assigned after the type registrations; nothing shown reads it before this point.
            highlightIndex = -1;
        }

        /**
         * Passes the adapter, the holder and the text unchanged to the native ޕ.
         */
        public static void dispatchTransText(RecognizeAndTransAdapter adapter, BaseViewHolder holder, String text) {
            ޕ(adapter, holder, text);
        }

        /**
         * Passes the adapter, the holder and the text unchanged to the native ޔ.
         */
        public static void dispatchRecognizeText(RecognizeAndTransAdapter adapter, BaseViewHolder holder, String text) {
            ޔ(adapter, holder, text);
        }

        /**
         * Passes the adapter, the holder and the clicked view unchanged to the native ޓ.
         */
        public static void dispatchViewClick(RecognizeAndTransAdapter adapter, BaseViewHolder holder, View view) {
            ޓ(adapter, holder, view);
        }

        private static final native void ޓ(RecognizeAndTransAdapter adapter, BaseViewHolder holder, View view);

        private static final native void ޔ(RecognizeAndTransAdapter adapter, BaseViewHolder holder, String text);

        private static final native void ޕ(RecognizeAndTransAdapter adapter, BaseViewHolder holder, String text);

        private final native void ޞ(TextView textView, BaseViewHolder holder,
                EuAITranscribeRecognizeResultHelper.RecognizeResultModel item);

        /**
         * Called by the base adapter for each row it binds, with that row's holder and model. The
         * binding itself is native.
         */
        @Override
        protected native void convert(BaseViewHolder holder, EuAITranscribeRecognizeResultHelper.RecognizeResultModel item);

        @NotNull
        public final native Activity ޖ();

        public final native int ޗ();

        /**
         * Declared Nullable because the listener field starts as null until ޜ sets one.
         */
        @Nullable
        public final native ProgressListener ޘ();

        public final native boolean ޙ();

        public final native void ޚ(float scale);

        public final native void ޛ(int index);

        public final native void ޜ(ProgressListener listener);

        public final native void ޝ(boolean selectionMode);
    }
}
