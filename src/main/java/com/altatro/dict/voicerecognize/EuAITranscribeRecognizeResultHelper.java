/*
 * Keeps the state of a transcription session and defines the types it passes around. A
 * SodaRecognizeResult holds one raw recognizer result, and a RecognizeResultModel is a list entry
 * with recognized and translated text, times and status; copyFromResult lets a model take fields
 * from a raw result. Listeners register through ResultCallback. Nearly all logic sits in native
 * methods, so the Java side holds the fields, default-argument constructors and static bridges
 * into that native code. The helper implements ProgressCallback, and a model built with a helper
 * stores it as its callback.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import app.codec.ByteStringDecoder;

import app.ui.RemoteApi;

import app.chat.audio.ZeroArgFunction;
import app.chat.audio.ProgressCallback;

import app.media.MarkerAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import app.media.AudioCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nEuAITranscribeRecognizeResultHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EuAITranscribeRecognizeResultHelper.kt\ncom/altatro/dict/voicerecognize/EuAITranscribeRecognizeResultHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,456:1\n1#2:457\n543#3,6:458\n774#3:464\n865#3,2:465\n774#3:467\n865#3,2:468\n*S KotlinDebug\n*F\n+ 1 EuAITranscribeRecognizeResultHelper.kt\ncom/altatro/dict/voicerecognize/EuAITranscribeRecognizeResultHelper\n*L\n306#1:458,6\n313#1:464\n313#1:465,2\n419#1:467\n419#1:468,2\n*E\n")
public final class EuAITranscribeRecognizeResultHelper implements ProgressCallback {

    /**
     * Receives results from the helper: two methods take a single model and one takes a whole
     * list. Which event each one reports is decided in native code.
     */
    public interface ResultCallback {
        void Ϳ(@NotNull RecognizeResultModel result);
        void ԩ(@NotNull RecognizeResultModel result);
        void Ԩ(@NotNull ArrayList<RecognizeResultModel> results);
    }

    /**
     * Playback and timing state the native methods read and update; these fields start at zero and
     * are not set anywhere in Java.
     */
    private int currentIndex;
    private float playTime;
    private long startTimestamp;
    private long endTimestamp;

    @NotNull
    private String recognizedText = "";

    @NotNull
    private String translatedText = "";

    /**
     * Not final, so the native code may replace this list as well as change its contents.
     */
    @NotNull
    private ArrayList<String> pendingTexts = new ArrayList<>();

    /**
     * Final: the list object lasts as long as the helper, and only its contents change.
     */
    @NotNull
    private final ArrayList<Pair<Float, String>> pendingPairs = new ArrayList<>();

    @Nullable
    private ResultCallback resultCallback;

    @Nullable
    private RecognizeResultModel currentModel;

    /**
     * Built once in the constructor; with Kotlin's default lazy, the value is computed on first
     * access and not when the helper is created.
     */
    @NotNull
    private final Lazy lazyAction;

    @NotNull
    private final String placeholder;

    private boolean isTranscribing;

    // Registers the native method implementations of this class.
    static {
        NativeUtil.classes3Ini0(443);
    }

    public EuAITranscribeRecognizeResultHelper() {
        this.lazyAction = LazyKt.lazy(new ZeroArgFunction());
        // Decoded once per helper and kept for its whole lifetime.
        this.placeholder = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static bridge that lets other classes reach the private static native method.
     */
    public static void processPending(EuAITranscribeRecognizeResultHelper helper) {
        ރ(helper);
    }

    /**
     * Bridge to the private static native method that builds the highlighted text from a string, a
     * helper and an audio cache.
     */
    public static CharSequence highlightText(String text, EuAITranscribeRecognizeResultHelper helper, AudioCache audioCache) {
        return ތ(text, helper, audioCache);
    }

    public static String buildTimestamp() {
        return ԯ();
    }

    /**
     * Supplies a default value for the boolean, as a Kotlin default argument would. If bit 4 of i
     * is set, z becomes true; obj is ignored. Example: z=false with i=4 calls ލ with true, while
     * z=false with i=0 passes false through.
     */
    public static void startTransDefault(EuAITranscribeRecognizeResultHelper helperMain1, String str, RecognizeResultModel recognizeResultModel, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            z = true;
        }
        helperMain1.ލ(str, recognizeResultModel, z);
    }

    private final native void Ԭ();

    private final native void Ԯ(SodaRecognizeResult result);

    private static final native String ԯ();

    private final native String ՠ();

    private final native float ؠ(String text, float time);

    private final native boolean ށ(SodaRecognizeResult result);

    private static final native void ރ(EuAITranscribeRecognizeResultHelper helper);

    private final native void ބ(SodaRecognizeResult result);

    private final native void ޅ(SodaRecognizeResult result);

    private final native ArrayList<String> ދ(String text);

    private static final native CharSequence ތ(String text, EuAITranscribeRecognizeResultHelper helper, AudioCache audioCache);

    @Override
    public native void onCancel();

    @Override
    public native void onResult(RemoteApi.RemoteApiResult result, long time);

    public final native int ԭ(String text);

    @NotNull
    public final native String ֈ(String text);

    public final native float ֏();

    @Nullable
    public final native ResultCallback ׯ();

    public final native int ހ();

    public final native void ނ();

    public final native void ކ(String text, String result);

    public final native void އ(SodaRecognizeResult result);

    public final native void ވ(float time);

    public final native void މ(ResultCallback callback);

    public final native void ފ(int index);

    public final native void ލ(String text, RecognizeResultModel model, boolean flag);

    public final native void ޏ();

    /**
     * Mutable holder for one result from the recognizer: text, start and end times, current time
     * and status. Its accessors are native.
     */
    @MarkerAnnotation
    public static final class SodaRecognizeResult {

        @Nullable
        private String text;

        private float startTime;

        private float endTime;

        private int currentTime;

        @Nullable
        private String status;

        static {
            NativeUtil.classes3Ini0(281);
        }

        /**
         * Mask 31 sets all five low bits, so every field takes its default: empty text and status,
         * and zero times.
         */
        public SodaRecognizeResult() {
            this(null, 0, 0, 0, null, 31, null);
        }

        @Nullable
        public final native String getText();

        public final native void setText(String str);

        public final native float getStartTime();

        public final native void setStartTime(float f);

        public final native float getEndTime();

        public final native void setEndTime(float f);

        public final native int getCurrentTime();

        public final native void setCurrentTime(int i);

        @Nullable
        public final native String getStatus();

        public final native void setStatus(String str);

        public SodaRecognizeResult(@Nullable String str, float f, float f2, int i, @Nullable String str2) {
            this.text = str;
            this.startTime = f;
            this.endTime = f2;
            this.currentTime = i;
            this.status = str2;
        }

        /**
         * Bits 1, 2, 4, 8 and 16 of mask each replace one argument with its default, in parameter
         * order. Example: mask 6 keeps text, currentTime and status and sets both times to 0.
         */
        public SodaRecognizeResult(String str, float f, float f2, int i, String str2, int mask, DefaultConstructorMarker constructorMarker) {
            this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? (float) 0 : f, (mask & 4) != 0 ? (float) 0 : f2, (mask & 8) != 0 ? 0 : i, (mask & 16) != 0 ? "" : str2);
        }
    }

    /**
     * List item whose view type comes from getItemType. The transient fields (callback, type,
     * position, startTransTime) are skipped by Java serialization, so they are unset after
     * deserialization.
     */
    @MarkerAnnotation
    public static final class RecognizeResultModel implements MultiItemEntity {

        @Nullable
        private String recognizeText;
        @Nullable
        private String translateText;
        private int currentPlayTime;
        private float recoStartTime;
        private float recoEndTime;

        @Nullable
        private transient ProgressCallback callback;
        private int status;
        private transient int type;
        private transient int position;
        private float jumpTimestamp;
        private transient long startTransTime;

        static {
            NativeUtil.classes3Ini0(386);
        }

        public RecognizeResultModel(@Nullable String str, @Nullable String str2, @Nullable EuAITranscribeRecognizeResultHelper helper) {
            this.recognizeText = str;
            this.translateText = str2;
            // Position and jumpTimestamp start at -1, not 0, and both are only set by native
            // setters after construction.
            this.position = -1;
            this.jumpTimestamp = -1;

            // A helper can be stored here because it implements ProgressCallback; null is allowed
            // and leaves the model without a callback.
            this.callback = helper;
        }

        public RecognizeResultModel(String str, String str2, EuAITranscribeRecognizeResultHelper helper, int mask, DefaultConstructorMarker constructorMarker) {
            // Bit 1 makes the recognized text empty, and bit 4 drops the helper. Bit 2 loads the
            // translation text from an app string resource through the application context, so
            // that context must be available when this runs.
            this((mask & 1) != 0 ? "" : str,
                    (mask & 2) != 0 ? JniApi.getAppContext().getString(R.string.Ec) : str2,
                    (mask & 4) != 0 ? null : helper);
        }

        @Nullable
        public final native String getTranslateText();

        public final native void setTranslateText(String str);

        public final native int getCurrentPlayTime();

        public final native void setCurrentPlayTime(int i);

        public final native float getRecoStartTime();

        public final native void setRecoStartTime(float f);

        public final native float getRecoEndTime();

        public final native void setRecoEndTime(float f);

        @Nullable
        public final native String getRecognizeText();

        public final native int getType();

        public final native void setType(int i);

        @Override
        public native int getItemType();

        public final native int getStatus();

        public final native void setStatus(int i);

        public final native long getStartTransTime();

        public final native void setStartTransTime(long j);

        @Nullable
        public final native ProgressCallback getCallback();

        public final native void setCallback(ProgressCallback progressCallback);

        /**
         * Takes two strings and a start time; startTransTime is the field that holds a timestamp
         * of this kind.
         */
        public final native void startTransAndPost(String str, String str2, long startTime);

        private final native void doTrans(String str, String str2);

        public final native void setRecognizeText(String str);

        public final native float getJumpTimestamp();

        public final native void setJumpTimestamp(float f);

        public final native int getPosition();

        public final native void setPosition(int i);

        public final native void clear();

        public final native void copy(RecognizeResultModel recognizeResultModel);

        public final native void copyFromResult(SodaRecognizeResult sodaRecognizeResult);

        /**
         * Mask 7 applies all three defaults: empty recognized text, the resource string as
         * translation and no callback.
         */
        public RecognizeResultModel() {
            this(null, null, null, 7, null);
        }
    }

}
