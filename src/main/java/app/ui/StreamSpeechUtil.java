/*
 * Turns a list of sentences into spoken audio in one of two modes, chosen by the running flag. In
 * cache mode (precache, enqueueSentence, speakWithCallback), pumpSegment walks sentences by
 * segmentIndex and skips any whose audio is already in AudioCache. For the rest it asks DictReader
 * for audio, stores the result and reports once through pendingCallback. In playback mode
 * (restartFrom), pumpSegment fills audioChunks up to maxQueued while sendNextAudio drains them in
 * order, advances offset and fires SegmentListener events, ending with CompletionListener. All
 * scheduling is posted to one main-looper Handler, and the pumping, requesting and busy flags hold
 * one pump tick, one synthesis request and one playback at a time.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import app.codec.AppConstants;
import app.codec.DictLookup;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import app.media.AudioCache;

import app.speech.TtsManager;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

@SourceDebugExtension("SMAP\nStreamSpeechUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StreamSpeechUtil.kt\ncom/altatro/dict/util/StreamSpeechUtil\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,548:1\n1563#2:549\n1634#2,3:550\n1563#2:553\n1634#2,3:554\n774#2:557\n865#2,2:558\n*S KotlinDebug\n*F\n+ 1 StreamSpeechUtil.kt\ncom/altatro/dict/util/StreamSpeechUtil\n*L\n361#1:549\n361#1:550,3\n467#1:553\n467#1:554,3\n467#1:557\n467#1:558,2\n*E\n")
public class StreamSpeechUtil {
    @NotNull
    private ArrayList<byte[]> audioChunks = new ArrayList();
    @NotNull
    private final ArrayList<Integer> chunkSizes = new ArrayList();
    /**
     * False while text is still streaming in; pumping then keeps polling for new sentences instead
     * of treating the end of the list as the end of the work.
     */
    private boolean sourceComplete;
    @NotNull
    private final ArrayList<String> sentences;
    @NotNull
    private final ArrayList<String> sentenceVoices;
    @NotNull
    private final ArrayList<String> sentenceExtras;
    /**
     * Streamed characters received since the last newline, not yet emitted as a sentence.
     */
    @NotNull
    private SpannableStringBuilder pendingText;
    /**
     * Index of the next sentence to play; sendNextAudio advances it by the chunk size once a chunk
     * finishes.
     */
    private int offset;
    /**
     * Index of the next sentence to synthesize; in playback mode it runs ahead of offset by the
     * sentences still queued.
     */
    private int segmentIndex;
    /**
     * Consecutive failed requests for the current segment in playback mode; at silenceThreshold
     * the segment is skipped.
     */
    private int silentCount;
    @Nullable
    private CompletionListener listener;
    private boolean useOnline = true;
    @NotNull
    private String defaultEngine = "";
    @NotNull
    private String defaultVoice = "";
    @NotNull
    private String fallbackVoice = "";
    @Nullable
    private Context context;

    /**
     * True selects cache mode; pumpRunnable and PumpTask read it at run time and pass it to
     * pumpSegment.
     */
    private boolean running;
    /**
     * Set while a DictReader request is in flight so pumpSegment never starts a second one.
     */
    private boolean requesting;
    /**
     * Set while a pump tick is scheduled; requestPump does nothing while it is true, and
     * cancelPump clears it.
     */
    private boolean pumping;
    /**
     * Set from taking a chunk until its playback callback runs, so only one chunk plays at a time.
     */
    private boolean busy;
    /**
     * Starts true so requestPump stays idle until a reading mode is entered; in playback mode it
     * also ends the drain loop.
     */
    private boolean stopped = true;
    @Nullable
    private SegmentListener callback;

    /**
     * Playback mode stops producing at 10 queued chunks; precache also keeps only the first 10
     * sentences.
     */
    private final int maxQueued = 10;

    /**
     * After each chunk plays, more audio is requested while fewer than 5 chunks remain queued.
     */
    private final int minQueued = 5;

    /**
     * Number of consecutive failures after which a playback segment is replaced by an empty chunk.
     */
    private final int silenceThreshold = 3;
    @Nullable
    private ResultCallback pendingCallback;
    @NotNull
    private final Handler handler;
    @NotNull
    private final PumpTask pumpTask;
    @NotNull
    private final Runnable pumpRunnable;

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Receives the sentence index (offset) and text around each played chunk; for a joined pair
     * only the first sentence is reported.
     */
    public interface SegmentListener {
        void onSegmentEnd(int i, String str);

        void onSegmentStart(int i, String str);
    }

    public StreamSpeechUtil() {
        this.sentences = new ArrayList();
        this.sentenceVoices = new ArrayList();
        this.sentenceExtras = new ArrayList();
        this.pendingText = new SpannableStringBuilder();
        this.handler = new Handler(Looper.getMainLooper());
        this.pumpTask = new PumpTask();
        // running is read when the tick runs, not when it is built, so a mode change applies from
        // the next tick.
        this.pumpRunnable = () -> {
            pumpSegment(this.running);
        };
    }

    @NotNull
    public final ArrayList<byte[]> getAudioChunks() {
        return this.audioChunks;
    }

    /**
     * Replaces the queue without touching chunkSizes; sendNextAudio treats any chunk that has no
     * size entry as covering one sentence.
     */
    public final void setAudioChunks(@NotNull ArrayList<byte[]> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.audioChunks = list;
    }

    public final boolean isSourceComplete() {
        return this.sourceComplete;
    }

    public final void setSourceComplete(boolean z) {
        this.sourceComplete = z;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setOffset(int i) {
        this.offset = i;
    }

    @Nullable
    public final CompletionListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable CompletionListener completionListener) {
        this.listener = completionListener;
    }

    public final boolean isUseOnline() {
        return this.useOnline;
    }

    public final void setUseOnline(boolean z) {
        this.useOnline = z;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @NotNull
    public final PumpTask getPumpTask() {
        return this.pumpTask;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    @NotNull
    public final String getDefaultEngine() {
        return this.defaultEngine;
    }

    public final void setDefaultEngine(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.defaultEngine = str;
    }

    @NotNull
    public final String getFallbackVoice() {
        return this.fallbackVoice;
    }

    public final void setFallbackVoice(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.fallbackVoice = str;
    }

    /**
     * Bit 16 of the mask stands for the fifth argument, so an omitted useOnline defaults to true.
     */
    public static void configure$default(StreamSpeechUtil speechUtil, Context context, String str, String str2, String str3, boolean z, int i, Object obj) {
        if ((i & 16) != 0) {
            z = true;
        }
        speechUtil.configure(context, str, str2, str3, z);
    }

    /**
     * Null arguments become empty strings; an empty engine makes resolveEngine fall back to
     * JniApi.getFirstOnlineEngine for each sentence.
     */
    public final void configure(@Nullable Context context, @Nullable String str, @Nullable String str2, @Nullable String str3, boolean z) {
        this.context = context;
        this.defaultEngine = str == null ? "" : str;
        this.defaultVoice = str2 == null ? "" : str2;
        this.fallbackVoice = str3 == null ? "" : str3;
        this.useOnline = z;
    }

    @NotNull
    public final String getDefaultVoice() {
        return this.defaultVoice;
    }

    public final void setDefaultVoice(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.defaultVoice = str;
    }

    public final boolean isStopped() {
        return this.stopped;
    }

    public final void setStopped(boolean z) {
        this.stopped = z;
    }

    @NotNull
    public final ArrayList<String> getSentences() {
        return this.sentences;
    }

    /**
     * Appends to all three parallel lists together so their indexes stay aligned; null metadata is
     * stored as an empty string.
     */
    private final void addSentence(String str, String str2, String str3) {
        this.sentences.add(str);
        this.sentenceVoices.add(str2 == null ? "" : str2);
        this.sentenceExtras.add(str3 == null ? "" : str3);
    }

    /**
     * Also drops any partial streamed text, so a later newline cannot emit a stale fragment.
     */
    public final void clearSentences() {
        this.sentences.clear();
        this.sentenceVoices.clear();
        this.sentenceExtras.clear();
        this.pendingText.clear();
    }

    private final void clearQueues() {
        this.audioChunks.clear();
        this.chunkSizes.clear();
    }

    /**
     * Only the first call in a run switches to cache mode and clears previous work; later calls
     * while running keep the queue and only update the voice when a non-empty one is given.
     */
    private final void startReading(String str) {
        if (!this.running) {
            this.running = true;
            this.sourceComplete = true;
            this.useOnline = false;
            this.stopped = true;
            resetState();
            clearSentences();
        }
        if (str != null && str.length() != 0) {
            this.defaultVoice = str;
        }
        // With no sentences yet this schedules nothing, because requestPump needs segmentIndex <
        // size or incomplete source; enqueueSentence calls it again after adding the sentence.
        requestPump(true);
    }

    /**
     * Empty text is ignored. The second argument becomes the per-sentence engine override, the
     * third the default voice and the fourth the per-sentence extra.
     */
    public final void enqueueSentence(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4) {
        if (str == null || str.length() == 0) {
            return;
        }
        startReading(str3);
        addSentence(str, str2, str4);
        requestPump(true);
    }

    /**
     * With z false the whole string becomes one sentence added without metadata, so it uses the
     * default engine and voice.
     */
    public final void appendText(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!z) {
            this.sentences.add(str);
            return;
        }
        // Buffer streamed characters and emit a sentence at each line break
        int length = str.length();
        // For example, "Hi.\nBye" emits "Hi.\n" after HostCheck.removeMatches and leaves "Bye"
        // buffered until a later newline arrives.
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            this.pendingText.append(cCharAt);
            if (cCharAt == '\n') {
                String string = this.pendingText.toString();
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (string.length() != 0) {
                    this.sentences.add(HostCheck.removeMatches(string));
                    this.pendingText.clear();
                }
            }
        }
    }

    /**
     * Bit 2 of the mask stands for z, so an omitted flag means streaming mode.
     */
    public static void appendText$default(StreamSpeechUtil speechUtil, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        speechUtil.appendText(str, z);
    }

    /**
     * Metadata lists are left empty, so every sentence uses the default engine and fallback voice.
     */
    public final void setSentences(@NotNull ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sentences.clear();
        this.sentenceVoices.clear();
        this.sentenceExtras.clear();
        this.pendingText.clear();
        this.sentences.addAll(arrayList);
    }

    /**
     * The metadata lists are taken in sentence order without a length check; missing entries fall
     * back to defaults through getOrNull.
     */
    public final void setSentencesWithMeta(@NotNull ArrayList<String> arrayList, @NotNull ArrayList<String> arrayList2, @NotNull ArrayList<String> arrayList3) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(arrayList2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(arrayList3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setSentences(arrayList);
        this.sentenceVoices.addAll(arrayList2);
        this.sentenceExtras.addAll(arrayList3);
    }

    /**
     * Empty text reports false at once. Otherwise the sentence is inserted at segmentIndex,
     * clamped to 0..size, so it is synthesized next. For example, segmentIndex 3 with 5 sentences
     * inserts at 3, and segmentIndex 7 with 5 sentences appends at 5.
     */
    public final void speakWithCallback(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable ResultCallback resultCallback) {
        if (str == null || str.length() == 0) {
            if (resultCallback != null) {
                resultCallback.onResult(false, "");
                return;
            }
            return;
        }
        if (!this.running) {
            this.running = true;
            this.sourceComplete = true;
            this.stopped = true;
            this.useOnline = false;
            resetState();
            clearSentences();
        } else {
            // While already running, the in-flight request and pending tick are dropped so that
            // the inserted sentence goes first; cancelPump also clears pumping, so requestPump
            // below can schedule again.
            stopPlayback(true);
        }
        // A previous pending callback is replaced and never called.
        this.pendingCallback = resultCallback;
        this.defaultVoice = str3 == null ? "" : str3;
        int iCoerceIn = RangesKt.coerceIn(this.segmentIndex, 0, this.sentences.size());
        this.sentences.add(iCoerceIn, str);
        this.sentenceVoices.add(iCoerceIn, str2 == null ? "" : str2);
        this.sentenceExtras.add(iCoerceIn, str4 == null ? "" : str4);
        requestPump(true);
    }

    /**
     * Reports whether audio for this text, engine and extra is already in AudioCache; empty text
     * counts as available so pumpSegment just steps past it.
     */
    public final boolean canSynthesize(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return synthesizeBytes(str, str2, str3) != null;
    }

    /**
     * Returns cached bytes only; null when the text is empty or nothing is stored under the key.
     */
    private final byte[] synthesizeBytes(String str, String str2, String str3) {
        String strBuildCacheKey = buildCacheKey(str, str2, str3);
        if (strBuildCacheKey == null) {
            return null;
        }
        return AudioCache.getInstance().loadBytes(strBuildCacheKey);
    }

    /**
     * Returns (words left after removing pattern matches, number of matches). A text with nothing
     * left still counts one word, because splitting an empty string yields one empty element.
     */
    @NotNull
    public final Pair<Integer, Integer> measureText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str.length() == 0) {
            return new Pair<>(0, 0);
        }
        Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(str);
        int i = 0;
        while (matcher.find()) {
            i++;
        }
        // replaceAll resets the matcher first, so the find loop above does not affect the
        // replacement.
        String strReplaceAll = matcher.replaceAll("");
        Intrinsics.checkNotNull(strReplaceAll);
        return new Pair<>(Integer.valueOf(StringsKt.split(StringsKt.trim(new Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).replace(strReplaceAll, " ")).toString(), new String[]{" "}, false, 0).size()), Integer.valueOf(i));
    }

    /**
     * Each non-blank trimmed line becomes a sentence with no metadata; for example "a\n\n  b "
     * gives two sentences, "a" and "b", before removeMatches. sourceComplete is set so pumping
     * ends after the last line.
     */
    public final void setText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sentences.clear();
        this.sentenceVoices.clear();
        this.sentenceExtras.clear();
        this.pendingText.clear();
        this.sourceComplete = true;
        Iterable iterableSplit$default = StringsKt.split(str, new String[]{"\n"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSplit$default, 10));
        Iterator it = iterableSplit$default.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String strRemoveMatches = HostCheck.removeMatches((String) it2.next());
            Intrinsics.checkNotNullExpressionValue(strRemoveMatches, StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendText(strRemoveMatches, false);
        }
    }

    /**
     * Returns false only when there is nothing to play and no more text is coming. It switches to
     * playback mode from the first sentence: running false, offset and segmentIndex 0, and queues
     * cleared.
     */
    public final boolean restartFrom(@NotNull CompletionListener completionListener) {
        Intrinsics.checkNotNullParameter(completionListener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.sentences.isEmpty() && this.sourceComplete) {
            return false;
        }
        this.running = false;
        this.pendingCallback = null;
        // stopped must be false before requestPump, which otherwise stays idle when not running.
        this.stopped = false;
        this.offset = 0;
        clearQueues();
        this.segmentIndex = 0;
        this.requesting = false;
        this.busy = false;
        cancelPump();
        this.silentCount = 0;
        // The task runs later through the handler, so the listener stored below is in place when
        // it runs on this thread.
        this.handler.post(this.pumpTask);
        this.listener = completionListener;
        requestPump(true);
        return true;
    }

    /**
     * Plays one queued chunk and then recurses through the playback callback until the work is
     * done, calling function1 with true on completion. Without a chunk it either finishes or
     * nudges the pump and polls again every 60 ms.
     */
    private final void sendNextAudio(Function1<? super Boolean, Unit> function1) {
        if (this.busy) {
            return;
        }
        if (this.audioChunks.isEmpty()) {
            if (this.sourceComplete && this.segmentIndex >= this.sentences.size()) {
                function1.invoke(true);
                return;
            } else {
                requestPump(true);
                this.handler.postDelayed(() -> {
                    sendNextAudio(function1);
                }, 60L);
                return;
            }
        }
        this.busy = true;
        // The chunk plays the sentence at offset; chunkSizes is consumed in step so both queues
        // advance together.
        int i = this.offset;
        byte[] bArr = this.audioChunks.remove(0);
        Intrinsics.checkNotNullExpressionValue(bArr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] bArr2 = bArr;
        Integer numRemove = this.chunkSizes.isEmpty() ? 1 : this.chunkSizes.remove(0);
        Intrinsics.checkNotNull(numRemove);
        int iIntValue = numRemove.intValue();
        String str = (String) CollectionsKt.getOrNull(this.sentences, i);
        String sentence = str == null ? "" : str;
        SegmentListener segmentListener = this.callback;
        if (segmentListener != null) {
            segmentListener.onSegmentStart(i, sentence);
        }
        // Runs when a chunk ends: offset moves past all sentences the chunk covers (offset 4 with
        // size 2 becomes 6), the queue is refilled when below minQueued, and draining continues
        // until stopped or finished.
        Function0 function0 = () -> {
            SegmentListener segmentListener2 = this.callback;
            if (segmentListener2 != null) {
                segmentListener2.onSegmentEnd(i, sentence);
            }
            this.offset = i + iIntValue;
            this.busy = false;
            if (!this.stopped && this.audioChunks.size() < this.minQueued) {
                requestPump(false);
            }
            if (this.stopped) {
                function1.invoke(true);
            } else if (!this.audioChunks.isEmpty()) {
                sendNextAudio(function1);
            } else if (this.sourceComplete && this.segmentIndex >= this.sentences.size()) {
                function1.invoke(true);
            } else {
                sendNextAudio(function1);
            }
            return Unit.INSTANCE;
        };
        // Empty chunks stand for segments that failed to synthesize; skip them
        if (bArr2.length == 0) {
            function0.invoke();
            return;
        }
        Runnable runnable = () -> {
            // If stopped during the 500 ms delay, the chunk is not played.
            if (this.stopped) {
                return;
            }
            // Online audio is played with AppConstants.speechSpeedKey and local audio with
            // TtsManager.defaultVoiceKey, the same key choice pumpSegment makes when requesting.
            DictLookup.playAudio("", bArr2, (z, str2) -> {
                function0.invoke();
            }, this.useOnline ? AppConstants.speechSpeedKey : TtsManager.defaultVoiceKey, false, "", this.defaultVoice);
        };
        this.handler.postDelayed(runnable, 500L);
    }

    /**
     * Resets synthesis progress and queues but leaves sentences, offset and the mode flags alone.
     */
    private final void resetState() {
        this.requesting = false;
        this.segmentIndex = 0;
        this.silentCount = 0;
        clearQueues();
        cancelPump();
    }

    /**
     * The field is cleared before posting, so a second call finds nothing; the result is delivered
     * on the handler, not inside the caller.
     */
    private final void invokeCallback(boolean z) {
        ResultCallback resultCallback = this.pendingCallback;
        if (resultCallback == null) {
            return;
        }
        this.pendingCallback = (ResultCallback) null;
        this.handler.post(() -> {
            resultCallback.onResult(z, "");
        });
    }

    /**
     * Idle when no mode is active or a tick is already scheduled. It schedules when forced, in
     * cache mode, or when fewer than minQueued chunks are waiting, and only while sentences remain
     * or more text may still arrive. For example, in playback with 6 queued chunks and z false, it
     * does nothing.
     */
    private final void requestPump(boolean z) {
        if (!this.running && this.stopped) {
            return;
        }
        if (this.pumping) {
            return;
        }
        if ((z || this.running || this.audioChunks.size() < this.minQueued) && (this.segmentIndex < this.sentences.size() || !this.sourceComplete)) {
            this.pumping = true;
            schedulePump(0L);
        }
    }

    /**
     * Bit 1 of the mask stands for z, so the default is an unforced request.
     */
    static void requestPump$default(StreamSpeechUtil speechUtil, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        speechUtil.requestPump(z);
    }

    // In running mode segments are synthesized into the cache; otherwise they are queued for playback
    private final void pumpSegment(boolean z) {
        // stopped only ends playback mode; cache mode ignores it.
        if (!z && this.stopped) {
            return;
        }
        if (!this.pumping) {
            return;
        }
        // A request is still in flight; its callback schedules the next tick.
        if (this.requesting) {
            return;
        }
        // Backpressure: production pauses at maxQueued chunks until playback drains the queue and
        // calls requestPump.
        if (!z && this.audioChunks.size() >= this.maxQueued) {
            cancelPump();
            return;
        }
        // Out of sentences: a streaming source is checked again in 200 ms, cache mode finishes and
        // clears its sentences, and playback mode stops pumping.
        if (this.segmentIndex >= this.sentences.size()) {
            if (!this.sourceComplete) {
                schedulePump(200L);
                return;
            } else if (z) {
                finishReading(false);
                return;
            } else {
                cancelPump();
                return;
            }
        }
        final int i = this.segmentIndex;
        String text = this.sentences.get(i);
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int count = 1;
        String engine = this.defaultEngine;
        String voice = this.defaultVoice;
        String extra = this.fallbackVoice;
        String playKey = TtsManager.defaultVoiceKey;
        if (z) {
            engine = resolveEngine(i, text);
            extra = resolveVoice(i);
            boolean hasCallback = this.pendingCallback != null;
            // Already cached audio needs no request: the pending callback gets success and the
            // next sentence is tried immediately.
            if (text.length() == 0 || canSynthesize(text, engine, extra)) {
                if (hasCallback) {
                    invokeCallback(true);
                }
                this.segmentIndex = i + 1;
                schedulePump(0L);
                return;
            }
        } else {
            if (this.useOnline) {
                // Join a very short sentence with the next one into a single request
                Pair<Integer, Integer> pairMeasureText = measureText(text);
                // For example, "Hi" gives 1 word and 0 matches, 1 < 10, and it is not the last
                // sentence, so "Hi\n" plus the next sentence is requested as one chunk with count
                // 2.
                if (pairMeasureText.getFirst().intValue() + pairMeasureText.getSecond().intValue() < 10 && i < this.sentences.size() - 1) {
                    text = text + "\n";
                    text = text + this.sentences.get(i + 1);
                    count = 2;
                }
                // The online engine is picked from the possibly joined text, and voice and extra
                // are cleared for the online request.
                String firstOnlineEngine = JniApi.getFirstOnlineEngine(text, JniApi.ptr_DicLib());
                Intrinsics.checkNotNullExpressionValue(firstOnlineEngine, StringDecoder.decode(new byte[]{}, new byte[]{}));
                engine = firstOnlineEngine;
                voice = "";
                extra = "";
                playKey = AppConstants.speechSpeedKey;
            } else {
                engine = resolveEngine(i, text);
                extra = resolveVoice(i);
            }
        }
        // Set before the request so that ticks arriving meanwhile return early; the result
        // callback clears it first.
        this.requesting = true;

        final String requestText = text;
        final String requestEngine = engine;
        final String requestExtra = extra;
        final int requestCount = count;
        ResultCallback2<byte[]> onAudioReady = (ok, r13) -> {
            this.requesting = false;
            final boolean z2 = ok && r13 != null;
            // Playback mode: a result arriving after stop is dropped and pumping ends.
            if (!z) {
                if (this.stopped) {
                    cancelPump();
                    return;
                }
                if (z2 && r13 != null) {
                    this.audioChunks.add(r13);
                    this.chunkSizes.add(Integer.valueOf(requestCount));
                    this.segmentIndex = i + requestCount;
                    this.silentCount = 0;
                } else {
                    // Failure keeps segmentIndex, so the same segment is retried after 200 ms; the
                    // third consecutive failure (silentCount 1, 2, 3) queues an empty chunk so
                    // playback skips it.
                    this.silentCount++;
                    if (this.silentCount >= this.silenceThreshold) {
                        this.audioChunks.add(new byte[0]);
                        this.chunkSizes.add(Integer.valueOf(requestCount));
                        this.segmentIndex = i + requestCount;
                        this.silentCount = 0;
                    }
                }
                if (!this.pumping) {
                    return;
                }
                // Production stops when the queue is full or all sentences are done; otherwise the
                // next tick comes in 50 ms after success or 200 ms after failure.
                if (this.audioChunks.size() >= this.maxQueued) {
                    cancelPump();
                    return;
                } else if (this.segmentIndex >= this.sentences.size() && this.sourceComplete) {
                    cancelPump();
                    return;
                } else {
                    schedulePump(z2 ? 50L : 200L);
                    return;
                }
            }
            // Cache mode: a result arriving after finishReading is ignored.
            if (!this.running) {
                return;
            }
            // Only successful audio is saved, and the save outcome is what the pending callback
            // receives; a failure while a callback is pending ends the whole run.
            boolean zSaveAudio = z2 ? saveAudio(requestText, requestEngine, requestExtra, r13) : false;
            if (this.pendingCallback != null) {
                invokeCallback(zSaveAudio);
                if (!zSaveAudio) {
                    finishReading(false);
                    return;
                }
            }
            // Without a pending callback, a failed segment is still passed over; cache mode does
            // not retry.
            this.segmentIndex = i + 1;
            if (this.segmentIndex >= this.sentences.size()) {
                finishReading(false);
            } else {
                schedulePump(z2 ? 50L : 200L);
            }
        };
        DictReader.getInstance2().prepareAudioFull(requestText, requestEngine, voice, requestExtra, false, resolveContext(), null, onAudioReady, playKey);
    }

    /**
     * Clearing pumping lets the next requestPump schedule again.
     */
    private final void cancelPump() {
        this.pumping = false;
        this.handler.removeCallbacks(this.pumpRunnable);
    }

    /**
     * Removes any queued tick first, so at most one pumpRunnable is pending and the newest delay
     * wins.
     */
    private final void schedulePump(long j) {
        this.handler.removeCallbacks(this.pumpRunnable);
        if (j <= 0) {
            this.handler.post(this.pumpRunnable);
        } else {
            this.handler.postDelayed(this.pumpRunnable, j);
        }
    }

    /**
     * Drops the in-flight request state and pending tick without clearing queues or sentences; z
     * also stops DictReader reading.
     */
    private final void stopPlayback(boolean z) {
        this.requesting = false;
        this.silentCount = 0;
        cancelPump();
        if (z) {
            DictReader.getInstance2().stopReading();
        }
    }

    /**
     * Ends playback and clears the queues and segment listener but keeps sentences and the
     * completion listener; restartFrom can start again.
     */
    public final void release() {
        this.stopped = true;
        this.offset = 0;
        clearQueues();
        this.requesting = false;
        this.busy = false;
        cancelPump();
        this.silentCount = 0;
        DictReader.getInstance2().stopReading();
        this.handler.removeCallbacks(this.pumpTask);
        this.callback = null;
    }

    /**
     * Leaves cache mode and discards all sentences and the pending callback without calling it; z
     * also stops DictReader reading.
     */
    public final void finishReading(boolean z) {
        this.running = false;
        resetState();
        clearSentences();
        this.pendingCallback = null;
        if (z) {
            DictReader.getInstance2().stopReading();
        }
    }

    /**
     * Plays only from cache: returns false, without calling resultCallback, when no audio is
     * stored for this text, engine and extra.
     */
    public final boolean playCached(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable ResultCallback resultCallback) {
        byte[] bArr = synthesizeBytes(str, str2, str3);
        if (bArr == null) {
            return false;
        }
        DictLookup.playAudio(str == null ? "" : str, bArr, resultCallback, TtsManager.defaultVoiceKey, false, null, str4 == null ? "" : str4);
        return true;
    }

    /**
     * Restarts cache mode for at most the first maxQueued sentences, each given the default engine
     * and fallback voice. The callback fires once, with the outcome of the first sentence
     * processed, or with true at once for an empty list.
     */
    public final void precache(@NotNull ArrayList<String> list, @Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishReading(true);
        this.running = true;
        this.pendingCallback = resultCallback;
        this.sourceComplete = true;
        resetState();
        this.defaultEngine = str == null ? "" : str;
        this.defaultVoice = str2 == null ? "" : str2;
        this.fallbackVoice = str3 == null ? "" : str3;
        this.useOnline = false;
        ArrayList<String> limited = new ArrayList<>((Collection<String>) CollectionsKt.take(list, this.maxQueued));
        ArrayList<String> engines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limited, 10));
        for (String sentence : limited) {
            engines.add(this.defaultEngine);
        }
        ArrayList<String> extras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limited, 10));
        for (String sentence : limited) {
            extras.add(this.fallbackVoice);
        }
        setSentencesWithMeta(limited, engines, extras);
        if (this.sentences.isEmpty()) {
            this.running = false;
            invokeCallback(true);
            return;
        }
        requestPump(true);
    }

    @Nullable
    public final SegmentListener getCallback() {
        return this.callback;
    }

    public final void setCallback(@Nullable SegmentListener segmentListener) {
        this.callback = segmentListener;
    }

    /**
     * False when the text is empty or no bytes were given; otherwise the result of
     * AudioCache.saveBytes.
     */
    private final boolean saveAudio(String str, String str2, String str3, byte[] bArr) {
        String strBuildCacheKey = buildCacheKey(str, str2, str3);
        if (strBuildCacheKey == null) {
            return false;
        }
        if (bArr == null) {
            return false;
        }
        return AudioCache.getInstance().saveBytes(strBuildCacheKey, bArr);
    }

    /**
     * The key is a hex digest of text + engine + extra, so the same text with another engine or
     * voice gets its own entry; text with the decoded prefix has its spaces normalized first, and
     * empty text has no key.
     */
    private final String buildCacheKey(String str, String str2, String str3) {
        if (str == null || str.length() == 0) {
            return null;
        }
        if (StringsKt.startsWith(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            str = HostCheck.normalizeSpaces(str);
        }
        return HostCheck.digestHex(str + (str2 == null ? "" : str2) + (str3 == null ? "" : str3));
    }

    /**
     * Engine precedence: the per-sentence entry in sentenceVoices, then defaultEngine, then the
     * first online engine JniApi reports for the text.
     */
    private final String resolveEngine(int i, String str) {
        String str2 = (String) CollectionsKt.getOrNull(this.sentenceVoices, i);
        if (str2 == null) {
            str2 = "";
        }
        String str3 = str2;
        if (str3.length() == 0) {
            str3 = this.defaultEngine;
        }
        String str4 = str3;
        if (str4.length() == 0) {
            String firstOnlineEngine = JniApi.getFirstOnlineEngine(str, JniApi.ptr_DicLib());
            Intrinsics.checkNotNullExpressionValue(firstOnlineEngine, StringDecoder.decode(new byte[]{}, new byte[]{}));
            str4 = firstOnlineEngine;
        }
        return str4;
    }

    /**
     * Uses the per-sentence entry in sentenceExtras, or fallbackVoice when it is missing or empty.
     */
    private final String resolveVoice(int i) {
        String str = (String) CollectionsKt.getOrNull(this.sentenceExtras, i);
        if (str == null) {
            str = "";
        }
        String str2 = str;
        return str2.length() == 0 ? this.fallbackVoice : str2;
    }

    /**
     * Uses the configured context, or the application context from JniApi when none was set.
     */
    private final Context resolveContext() {
        Context context = this.context;
        if (context == null) {
            context = JniApi.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * One playback step per post: while playback has caught up with a still-streaming source it
     * waits 500 ms and reposts itself. Otherwise it runs a pump tick and starts draining; once
     * stopped or past the end it does nothing and is not reposted.
     */
    public final class PumpTask implements Runnable {
        @Override
        public void run() {
            if (StreamSpeechUtil.this.getOffset() >= StreamSpeechUtil.this.getSentences().size() && !StreamSpeechUtil.this.isStopped() && !StreamSpeechUtil.this.isSourceComplete()) {
                StreamSpeechUtil.this.getHandler().postDelayed(StreamSpeechUtil.this.getPumpTask(), 500L);
            } else if (!StreamSpeechUtil.this.isStopped() && StreamSpeechUtil.this.getOffset() < StreamSpeechUtil.this.getSentences().size()) {
                StreamSpeechUtil.this.pumpSegment(StreamSpeechUtil.this.running);
                // On completion offset is pushed to the end and stopped set, so a later PumpTask
                // run does nothing until restartFrom resets them, and then the completion listener
                // is notified.
                StreamSpeechUtil.this.sendNextAudio((z) -> {
                    StreamSpeechUtil.this.setOffset(StreamSpeechUtil.this.getSentences().size());
                    StreamSpeechUtil.this.setStopped(true);
                    StreamSpeechUtil.CompletionListener completionListener = StreamSpeechUtil.this.getListener();
                    if (completionListener != null) {
                        completionListener.onComplete();
                    }
                    return Unit.INSTANCE;
                });
            }
        }

    }
}
