/*
 * Holds the state of a chat screen built around recording, speech detection and a chosen topic:
 * its views, recording and start flags, topic, result text, an optional result listener and a
 * record service. Its behavior sits in native methods. Static bridge methods pass lambda and
 * listener events to private static native handlers. The access$ methods let the anonymous
 * connection, the speech listener and other classes read or set private fields. Results leave
 * through DirectChatFragmentListener as a title and content pair, followed by a finish signal. The
 * fragment and its two anonymous classes each call NativeUtil.classes2Ini0 in a static
 * initializer, which runs when the class is first initialized.
 */
package com.altatro.dict.activity.dict;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.service.SystemRecordService;
import com.altatro.dict.ui.widget.dialog.DirectChatTopicDialog;
import com.altatro.dict.voicerecognize.VoiceRecognizeManager;

import java.io.File;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.LottieFrameInfo;

import app.listeners.DictResultSupplier;

import app.callbacks.ToolbarFragment;

import app.ui.VoiceActivityDetector;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nDirectChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DirectChatFragment.kt\ncom/altatro/dict/activity/dict/DirectChatFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,595:1\n1869#2,2:596\n*S KotlinDebug\n*F\n+ 1 DirectChatFragment.kt\ncom/altatro/dict/activity/dict/DirectChatFragment\n*L\n259#1:596,2\n*E\n")
public final class DirectChatFragment extends ToolbarFragment implements CachedViewFinder {
    /**
     * Read and set from outside the class only through access$getRecording$p and
     * access$setRecording$p, so the anonymous listeners can change it without direct field access.
     */
    private boolean recording;
    private ImageView ivRecord;
    private ImageView ivClose;
    private LinearLayout llBottom;
    private View viewDivider;
    /**
     * Nullable topic string; other classes read it through access$getMTopic$p.
     */
    @Nullable
    private String mTopic;
    @Nullable
    private AIChatFragment chatFragment;
    @Nullable
    private PromptDataModel.TopicModel topicModel;
    private boolean errorNet;
    private View viewContent;
    private LinearLayout llContent;
    private TextView timerTv;
    private boolean isCheck;
    private View llShowResult;
    private TextView tvTitle;
    private TextView tvHint;
    private ImageView ivMedia;
    private VoiceRecognizeManager voiceRecognizer;
    private boolean started;
    private LottieAnimationView lottieView;
    private TextView tvWords;
    private RelativeLayout rlLoading;
    private View viewMask;
    private TextView result;
    @Nullable
    private String resultText;
    /**
     * Written from outside through access$setState$p; the int values it takes are decided in the
     * native code.
     */
    private int state;
    @Nullable
    private String promptText;
    private boolean isFinished;
    private View viewTopic;
    private CheckBox mAgree;
    private ScrollView scrollView;
    @Nullable
    private DirectChatFragmentListener listener;
    /**
     * Null until access$setRecordService$p assigns it, so any reader through
     * access$getRecordService$p must allow for null.
     */
    @Nullable
    private SystemRecordService recordService;
    private TextView tvTopic;
    /**
     * Kotlin's lazy with the default synchronized mode builds the DictResultSupplier value on
     * first access and caches it, so the supplier's work runs at most once per fragment.
     */
    @NotNull
    private final Lazy mPrompt$delegate = LazyKt.lazy(new DictResultSupplier(this));
    /**
     * The path comes from LocalStorage once, when the fragment is constructed. A later change to
     * that storage path does not reach this instance.
     */
    @NotNull
    private final File chatRecordFile = new File(LocalStorage.getAiChatRecordPath());
    /**
     * Android calls ServiceConnection callbacks on the main thread. Both handlers here are native.
     */
    @NotNull
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(671);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    /**
     * The static helpers call and callWithText take the fragment as an argument because static
     * members of an anonymous class cannot reach the enclosing instance.
     */
    @NotNull
    private final VoiceActivityDetector.SpeechListener voiceCallback = new VoiceActivityDetector.SpeechListener() {
        static {
            NativeUtil.classes2Ini0(678);
        }

        // Passes fragment and text unchanged to the native Ԭ.
        public static void callWithText(DirectChatFragment fragment, String text) {
            Ԭ(fragment, text);
        }

        public static void call(DirectChatFragment fragment) {
            ԫ(fragment);
        }

        private static final native void ԫ(DirectChatFragment fragment);

        private static final native void Ԭ(DirectChatFragment fragment, String text);

        @Override
        public native void onSpeechStart();

        @Override
        public native void onSpeechEnd(byte[] data);
    };
    /**
     * Not final, but the constructor is the only place that assigns it here.
     */
    @NotNull
    private ViewCache mHelper;

    static {
        NativeUtil.classes2Ini0(69);
    }

    /**
     * Field initializers run before this body, so the lazy delegate, record file, connection and
     * speech callback all exist before mHelper is set.
     */
    public DirectChatFragment() {
        this.mHelper = new ViewCache();
    }

    // Bridges through which lambdas reach the native handlers below.
    public static ColorFilter colorFilterFor(LottieFrameInfo payload) {
        // Lottie value callbacks can run for each frame drawn, so this bridge may be called many
        // times per animation.
        return ྈ(payload);
    }

    public static void onCloseClicked(DirectChatFragment fragment, View view) {
        ྌ(fragment, view);
    }

    public static void runPending(DirectChatFragment fragment) {
        ၯ(fragment);
    }

    public static void onViewClicked(View view) {
        ဢ(view);
    }

    public static void onToggleClicked(View view, View target) {
        ຩ(view, target);
    }

    public static void onRecordClicked(DirectChatFragment fragment, View view) {
        ဨ(fragment, view);
    }

    /**
     * The text comes before the success flag here, while onTopicResult takes the flag first.
     * Callers must keep each order.
     */
    public static void onRecognizeResult(DirectChatFragment fragment, String text, boolean success) {
        ၡ(fragment, text, success);
    }

    public static void onTopicClicked(DirectChatFragment fragment, View view) {
        ໞ(fragment, view);
    }

    public static void onAgreeChanged(DirectChatFragment fragment, CompoundButton button, boolean checked) {
        ྉ(fragment, button, checked);
    }

    public static void onResultClicked(DirectChatFragment fragment, View view) {
        ຬ(fragment, view);
    }

    public static void onCompositionLoaded(LottieAnimationView view, LottieComposition source) {
        ໟ(view, source);
    }

    /**
     * Returns whatever Ⴭ builds for the given fragment, without caching it.
     */
    public static DirectChatTopicDialog createTopicDialog(DirectChatFragment fragment) {
        return Ⴭ(fragment);
    }

    public static void runDelayed(DirectChatFragment fragment) {
        ၥ(fragment);
    }

    public static void runOnMain(DirectChatFragment fragment) {
        ၼ(fragment);
    }

    public static void onTopicResult(DirectChatFragment fragment, boolean success, String text) {
        ၾ(fragment, success, text);
    }

    /**
     * Returns the boolean from ຒ unchanged.
     */
    public static final boolean access$canStart(DirectChatFragment fragment) {
        return fragment.ຒ();
    }

    /**
     * May return null, because the listener field is nullable.
     */
    public static final DirectChatFragmentListener access$getListener$p(DirectChatFragment fragment) {
        return fragment.listener;
    }

    public static final boolean access$getRecording$p(DirectChatFragment fragment) {
        return fragment.recording;
    }

    public static final ImageView access$getIvRecord$p(DirectChatFragment fragment) {
        return fragment.ivRecord;
    }

    public static final RelativeLayout access$getRlLoading$p(DirectChatFragment fragment) {
        return fragment.rlLoading;
    }

    public static final LottieAnimationView access$getLottieView$p(DirectChatFragment fragment) {
        return fragment.lottieView;
    }

    public static final boolean access$isCheck$p(DirectChatFragment fragment) {
        return fragment.isCheck;
    }

    public static final String access$getMTopic$p(DirectChatFragment fragment) {
        return fragment.mTopic;
    }

    public static final String access$getResultText$p(DirectChatFragment fragment) {
        return fragment.resultText;
    }

    public static final SystemRecordService access$getRecordService$p(DirectChatFragment fragment) {
        return fragment.recordService;
    }

    public static final TextView access$getTimerTv$p(DirectChatFragment fragment) {
        return fragment.timerTv;
    }

    public static final boolean access$isFinished$p(DirectChatFragment fragment) {
        return fragment.isFinished;
    }

    public static final boolean access$getStarted$p(DirectChatFragment fragment) {
        return fragment.started;
    }

    /**
     * The byte array goes to ၵ by reference, so later changes by the caller to the same array are
     * visible there.
     */
    public static final void access$handleAudio(DirectChatFragment fragment, byte[] data) {
        fragment.ၵ(data);
    }

    public static final void access$setRecording$p(DirectChatFragment fragment, boolean value) {
        fragment.recording = value;
    }

    public static final void access$setState$p(DirectChatFragment fragment, int value) {
        fragment.state = value;
    }

    public static final void access$setCheck$p(DirectChatFragment fragment, boolean value) {
        fragment.isCheck = value;
    }

    public static final void access$setResultText$p(DirectChatFragment fragment, String value) {
        fragment.resultText = value;
    }

    public static final void access$setStarted$p(DirectChatFragment fragment, boolean value) {
        fragment.started = value;
    }

    public static final void access$setRecordService$p(DirectChatFragment fragment, SystemRecordService service) {
        fragment.recordService = service;
    }

    public static final void access$setErrorNet$p(DirectChatFragment fragment, boolean errorNet) {
        fragment.errorNet = errorNet;
    }

    public static final void access$refresh(DirectChatFragment fragment) {
        fragment.ႀ();
    }

    public static final void access$update(DirectChatFragment fragment, boolean value) {
        fragment.ႁ(value);
    }

    // Default-argument bridge: the flag defaults to true when bit 0 of the mask is set.
    public static void finishRecord$default(DirectChatFragment fragment, boolean value, int mask, Object marker) {
        // A mask of 1 forces true whatever value says, and a mask of 0 passes value through. For
        // example, (false, 1) calls ႎ(true) and (false, 0) calls ႎ(false). The marker argument is
        // ignored.
        fragment.ႎ((mask & 1) != 0 ? true : value);
    }

    private final native boolean ຎ();

    private final native void ຏ();

    private final native void ຐ();

    private final native boolean ຑ();

    private final native boolean ຒ();

    private final native int ຓ();

    private final native DirectChatTopicDialog ຠ();

    private final native void ຨ();

    private static final native void ຩ(View view, View target);

    private static final native void ຬ(DirectChatFragment fragment, View view);

    private static final native void ໞ(DirectChatFragment fragment, View view);

    private static final native void ໟ(LottieAnimationView view, LottieComposition source);

    private static final native ColorFilter ྈ(LottieFrameInfo payload);

    private static final native void ྉ(DirectChatFragment fragment, CompoundButton button, boolean checked);

    private static final native void ྌ(DirectChatFragment fragment, View view);

    private static final native void ဢ(View view);

    private static final native void ဨ(DirectChatFragment fragment, View view);

    private final native void ၚ();

    private final native void ၛ();

    private final native void ၜ(View view);

    private static final native void ၡ(DirectChatFragment fragment, String text, boolean success);

    private static final native void ၥ(DirectChatFragment fragment);

    private final native void ၮ();

    private static final native void ၯ(DirectChatFragment fragment);

    private final native void ၵ(byte[] data);

    private static final native void ၼ(DirectChatFragment fragment);

    private static final native void ၾ(DirectChatFragment fragment, boolean success, String text);

    private final native void ၿ();

    private final native void ႀ();

    private final native void ႁ(boolean value);

    private static final native DirectChatTopicDialog Ⴭ(DirectChatFragment fragment);

    private final native void ჽ();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean shouldShowToolbar();

    public final native void ຌ();

    @Nullable
    public final native String ຘ();

    public final native void ၝ(String text, boolean value);

    public final native void ၦ();

    public final native void ၰ();

    public final native void ၶ(DirectChatFragmentListener listener);

    public final native void ၷ(String text);

    public final native void ၸ(AIChatFragment fragment);

    public final native void ၹ(String text);

    public final native void ၺ(PromptDataModel.TopicModel topic);

    public final native void ၻ();

    public final native void ၽ();

    /**
     * Called with true by finishRecord$default when bit 0 of the mask is set.
     */
    public final native void ႎ(boolean value);

    /**
     * The constants are compile-time ints, 0 and 1, so uses elsewhere inline them. INSTANCE is the
     * only instance created here.
     */
    private static final class Codes {
        public static final int CODE_DEFAULT = 0;
        public static final int CODE_ALTERNATE = 1;
        @NotNull
        public static final DirectChatFragment.Codes INSTANCE = new DirectChatFragment.Codes();
    }

    /**
     * Both onResult arguments are declared non-null. onFinish takes no data.
     */
    public interface DirectChatFragmentListener {
        void onResult(@NotNull String title, @NotNull String content);

        void onFinish();
    }
}
