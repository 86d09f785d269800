/*
 * Records microphone audio to WAV files and scores how well speech matches an expected text,
 * either through the native svoice engine or by uploading the file through DownloadManager. The
 * engine handle and its ready flag are static, so every instance shares one engine. initEngine has
 * to succeed before startEngineSession opens a session, svoice_feed pushes PCM chunks into it, and
 * svoice_stop ends it. The engine callback then turns the JSON into a VoiceEvaluationResult or
 * falls back to an upload. Recording runs in AsyncTask loops that poll the volatile recording
 * flag, and results are posted to listener and evalCallback on the main thread.
 */
package app.recorder;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SoxApi;
import com.google.android.exoplayer2.svoice;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DictLookup;
import app.codec.BaseCallback;

import app.ui.HostCheck;

import app.media.AppExecutors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WindowLayoutHelper implements Recorder {

    /**
     * highSampleRate is used when the constructor gets true. lowSampleRate matches the 16000
     * written into the engine start parameters, so low-rate audio is fed without resampling.
     */
    public static int highSampleRate = 44100, lowSampleRate = 16000;
    /**
     * channelCount must agree with channelConfig, because frameBytes and writeWav use the count
     * while AudioRecord and AudioTrack use the config.
     */
    public static int channelConfig = AudioFormat.CHANNEL_IN_MONO, channelCount = 1;
    /**
     * 16-bit PCM means 2 bytes per sample, which is the factor 2 in frameBytes and the reason
     * PlayTask reads shorts.
     */
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Cached preference value; when initEngine sees it change, it deletes the current engine and
     * rebuilds it with the matching voice folder.
     */
    static private boolean offlineMode;

    /**
     * Zero means svoice_new never produced an engine; the value is shared by all instances and
     * every feed, start and stop call passes it.
     */
    private static long engineHandle = 0;
    /**
     * Set only when svoice_new returns a nonzero handle; every feed and stop call checks it first.
     */
    private static boolean engineReady = false;
    static private String voiceFolder;

    private int sampleRate;

    /**
     * Static so that startRecording on any instance skips creating a second task while one is
     * still RUNNING.
     */
    private volatile static RecordTask recordTask = null;

    /**
     * Volatile because the background loops poll these flags while other threads change them;
     * stop() clears recording to end a capture.
     */
    public volatile boolean playing, recording;

    /**
     * startDate and evalType are saved by uploadAndEvaluate so the engine callback can repeat an
     * upload with the same parameters.
     */
    private Date startDate;
    /**
     * lastText is the caller's text, used to locate scored words; normalizedText is its replaced
     * form, sent with the fallback upload.
     */
    private String lastText = null, normalizedText = null;
    private int evalType = typeNone;
    /**
     * Written by RecordTask and read by the engine callback, which uploads this file when parsing
     * gives no result.
     */
    private String outputPath = null;

    /**
     * Values select the name format in buildResultName; any other value falls into the default
     * branch.
     */
    public static final int typeNone = 0, typeDate = 1, typeSimple = 10;

    public RecorderListener listener;
    private EvalCallback evalCallback;
    private AmplitudeCallback amplitudeCallback;

    /**
     * Whole seconds of audio, since frameBytes is bytes per second: a 3 s mono capture at 44100 Hz
     * holds 264,600 PCM bytes, and dividing by 88,200 gives about 3 once the header is added.
     */
    public int frameCount = 0;
    /**
     * Passed to SoxApi.noiseProcess for every saved recording.
     */
    private int noiseLevel = 10;
    /**
     * When false, a null sox path is passed to noiseProcess; the constructor may override the
     * default from a preference.
     */
    private boolean useNoiseSuppression = true;

    /**
     * Used only by recordToFile: one amplitude per buffer read, then the two file paths once the
     * capture ends.
     */
    public interface AmplitudeCallback {
        public void onAmplitudeChange(int amplitude);

        public void onRecordFinished(String outputPath, String resampledPath);
    }

    /**
     * onLoading is called on the calling thread before work starts; onResult and onFailure arrive
     * on the main thread through notifyResult and notifyFailure.
     */
    public interface EvalCallback {
        public void onLoading();

        public void onResult(VoiceEvaluationResult result);

        public void onFailure(int code, String message);
    }

    /**
     * The Boolean is unboxed, so null throws. Only low-rate instances initialize the engine here;
     * high-rate ones rely on startEngineSession calling initEngine later. The noise preference is
     * read only when the feature-flag check passes.
     */
    public WindowLayoutHelper(Boolean isDefaultSampleRate) {
        if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext())) {
            useNoiseSuppression = BaseApplication.preferences.getBoolean(StringDecoder
                    .decode(new byte[]{}, new byte[]{}),
                    false);
        }
        sampleRate = isDefaultSampleRate ? highSampleRate : lowSampleRate;
        if (!isDefaultSampleRate) {
            initEngine();
        }
    }


    /**
     * Uses the instance sampleRate with the shared mono, 16-bit settings; bufferSize is also the
     * chunk size read in each loop pass.
     */
    private AudioRecord createRecorder(int bufferSize) {
        return new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRate, channelConfig, audioFormat, bufferSize);
    }


    /**
     * Bytes per second of audio: 16000 Hz mono gives 16000 * 2 * 1 = 32,000.
     */
    public static int frameBytes(int sampleRate) {
        return sampleRate * 2 * channelCount;
    }

    /**
     * The device minimum for this rate; reused as the record read size and as the chunk size when
     * a file is fed to the engine.
     */
    private int minBufferSize() {
        return AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }



    /**
     * Static and synchronized, so concurrent sessions cannot build two engines. It does nothing
     * unless isOfflineReady. If svoice_new returns 0, engineReady stays false and the next call
     * tries again.
     */
    public static synchronized void initEngine() {
        if (!isOfflineReady()) {
            return;
        }

        if (DictLookup.debugWebEnabled) {
            boolean loadOldVoice = BaseApplication.preferences.getBoolean(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), false);
            // A changed preference invalidates the engine, because the voice folder depends on
            // offlineMode.
            if (offlineMode != loadOldVoice) {
                offlineMode = loadOldVoice;
                if (engineHandle != 0) {
                    // Frees the native engine before engineReady is cleared and a new one is built
                    // below.
                    svoice.svoice_delete(engineHandle);
                }
                engineReady = false;
            }
        }

        if (engineReady)
            return;

        // The folder is recomputed on each rebuild, so it always matches the current offlineMode.
        voiceFolder = LocalStorage.sharedInstance().extractVoiceFolder(offlineMode);

        // The key is used as a format template; voiceFolder fills its placeholder in the
        // svoice_new call.
        String appkey = JniApi.getApiKey(StringDecoder
                        .decode(new byte[]{}, new byte[]{}),
                StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
        engineHandle = svoice.svoice_new(String.format(appkey, voiceFolder),
                JniApi.getAppContext());
        if (engineHandle != 0) {
            engineReady = true;
        }
    }

    /**
     * Called by the native engine during a session. Non-JSON messages are ignored, and every path
     * returns 0 to the engine.
     */
    private svoice.svoice_callback createEngineCallback() {
        return new svoice.svoice_callback() {
            @Override
            public int run(byte[] payload, int message_type, byte[] message, int message_len) {
                if (message_type == svoice.SVOICE_MESSAGE_TYPE_JSON) {
                    // Only the first message_len bytes are decoded, with the platform default
                    // charset, and trimmed before the substring tests.
                    String jsonStr = new String(message, 0, message_len).trim();
                    if (jsonStr != null) {
                        Message msg = new Message();
                        // Only messages passing these substring tests are treated as final; all
                        // others fall through to return 0.
                        if ((!jsonStr.contains(StringDecoder
                                .decode(new byte[]{}, new byte[]{}))
                                || jsonStr.contains(StringDecoder
                                .decode(new byte[]{}, new byte[]{})))
                                && jsonStr.contains(StringDecoder
                                .decode(new byte[]{}, new byte[]{}))) {
                            // This marker is reported as failure code 20015 and nothing is parsed.
                            if (jsonStr.contains(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}))) {
                                notifyFailure(20015, new Exception());
                                return 0;
                            }
                            try {
                                // The preference defaults to true. When it is false, a placeholder
                                // result built with VoiceEvaluationResult(true) and marked offline
                                // is delivered without reading the JSON.
                                boolean useOnlineEval = BaseApplication.preferences.getBoolean
                                        (StringDecoder
                                                        .decode(new byte[]{}, new byte[]{}),
                                                true);
                                if (!useOnlineEval) {
                                    VoiceEvaluationResult result = new VoiceEvaluationResult(true);
                                    result.offlineMode = true;
                                    notifyResult(result);
                                    return 0;
                                }
                                // A null parse means the JSON was empty or invalid, or every word
                                // was dropped as simple. The recorded file is then uploaded with
                                // isOrigin true, using the type, date and text saved earlier,
                                // provided it exists.
                                VoiceEvaluationResult result = parseResult(jsonStr, lastText);
                                if (result != null) {
                                    result.offlineMode = true;
                                    notifyResult(result);
                                } else {
                                    File outputFile = new File(outputPath);
                                    if (outputFile.exists()) {
                                        uploadAndEvaluate(evalType, startDate, outputPath, normalizedText, true, null);
                                    }
                                }
                            } catch (Exception e) {
                                // Exceptions are printed and the callback still returns 0, so
                                // neither notify method runs in that case.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return 0;
            }
        };
    }

    /**
     * Maps engine JSON to a VoiceEvaluationResult, dividing every score by 100 (85 becomes 0.85).
     * Returns null when the JSON is empty, when any required field is missing and throws
     * JSONException, or when every word was dropped as simple.
     */
    private VoiceEvaluationResult parseResult(String resultJson, String originalText) {
        VoiceEvaluationResult result = new VoiceEvaluationResult();
        result.result = new VoiceEvaluationResult.Result();
        result.input_text = originalText;

        // Chooses which phonetic line variant and which rewrite rules the dictionary check below
        // applies.
        boolean enablePhonetic = BaseApplication.preferences.getBoolean(StringDecoder
                .decode(new byte[]{}, new byte[]{}), false);
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                JSONObject json = new JSONObject(resultJson);
                JSONObject jresult = json.getJSONObject(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));

                // The overall score is required: getDouble throws when it is missing, which makes
                // the whole method return null.
                result.result.score = (float) jresult.getDouble(StringDecoder
                        .decode(new byte[]{}, new byte[]{})) / 100;
                // Optional sub-scores are set only when present, so their fields otherwise keep
                // their defaults.
                if (jresult.has(StringDecoder
                        .decode(new byte[]{}, new byte[]{}))) {
                    result.result.align_score = (float) (jresult.getDouble(StringDecoder
                            .decode(new byte[]{}, new byte[]{})) / 100);
                }
                if (jresult.has(StringDecoder
                        .decode(new byte[]{}, new byte[]{}))) {
                    result.result.gop_score = (float) (jresult.getDouble(StringDecoder
                            .decode(new byte[]{}, new byte[]{})) / 100);
                }
                if (jresult.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    result.result.fluency_score = (float) (jresult.getDouble(StringDecoder
                            .decode(new byte[]{}, new byte[]{})) / 100);
                }
                // Space-separated words, each passed through stripWhitespace, are used below to
                // drop single-phone entries.
                Set<String> simpleWords = new HashSet<>();
                if (jresult.has(StringDecoder
                        .decode(new byte[]{}, new byte[]{}))) {
                    String[] simpleParts = jresult.getString(StringDecoder.decode(new byte[]{}, new byte[]{})).split(" ");
                    try {
                        for (String word : simpleParts) {
                            simpleWords.add(HostCheck.stripWhitespace(word));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                List<VoiceEvaluationResult.Word> words = new ArrayList<>();
                // Filled from one of two keys: a flat word array, or a sentence array whose inner
                // word arrays are flattened in order.
                JSONArray jwords = null;
                if (jresult.has(StringDecoder
                        .decode(new byte[]{}, new byte[]{}))) {
                    jwords = jresult.getJSONArray(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                } else if (jresult.has(StringDecoder
                        .decode(new byte[]{}, new byte[]{}))) {
                    JSONArray sentence_score = jresult.getJSONArray(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                    jwords = new JSONArray();
                    for (int i = 0; i < sentence_score.length(); i++) {
                        JSONArray wordArray = sentence_score.getJSONObject(i).getJSONArray(
                                StringDecoder
                                .decode(new byte[]{}, new byte[]{}));
                        for (int j = 0; j < wordArray.length(); j++) {
                            // Each nested entry is rebuilt as a new object from a string built
                            // around one of its values, given a second copied value, and appended
                            // to jwords.
                            JSONObject word = new JSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) + wordArray.getJSONObject(j).get(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            word.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wordArray.getJSONObject(j).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            jwords.put(word);
                        }
                    }
                }
                // simpleCount counts dropped words. startIndex is a cursor into the lowercased
                // original text, so repeated words map to successive occurrences.
                int simpleCount = 0, startIndex = 0;

                for (int index = 0; index < jwords.length(); index++) {
                    JSONObject iw = jwords.getJSONObject(index);

                    VoiceEvaluationResult.Word w = new VoiceEvaluationResult.Word();
                    w.word = iw.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    w.score = (float) (iw.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100);
                    // With text "the cat and the dog", the cursor is 11 after "and" (found at 8,
                    // length 3), so the second "the" is found at 12 and not at 0. The search
                    // requires originalText to be non-null.
                    w.pos = originalText.toLowerCase().indexOf(w.word, startIndex);
                    if (w.pos == -1) {
                        // The cleaned form is tried only when the raw word is not found, and it
                        // replaces w.word even if the retry also fails.
                        w.word = cleanWord(w.word);
                        w.pos = originalText.toLowerCase().indexOf(w.word, startIndex);
                    }

                    JSONObject phoneInfo = iw.getJSONObject(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                    int start = phoneInfo.getInt(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                    int end = phoneInfo.getInt(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));

                    // Spans are multiplied by 10 while -1 stays as the no-span marker: a start of
                    // 150 becomes 1500.
                    w.span_start = start == -1 ? start : start * 10L;
                    w.span_end = end == -1 ? end : end * 10L;
                    // When the word is found, its spelling is taken from the lowercased text and
                    // the cursor moves past it; otherwise pos stays -1 and the cursor does not
                    // move.
                    if (w.pos >= 0) {
                        w.word = originalText.toLowerCase().substring(w.pos, w.pos + w.word.length());
                        startIndex = w.pos + w.word.length();
                    }
                    w.word = HostCheck.stripNonText(w.word);

                    // Phones are built only when the entry has a phone array; words without one
                    // keep w.phones unset.
                    List<VoiceEvaluationResult.Phone> phones = new ArrayList<>();
                    if (iw.has(StringDecoder
                            .decode(new byte[]{}, new byte[]{}))) {
                        JSONArray phoneArray = iw.getJSONArray(StringDecoder
                                .decode(new byte[]{}, new byte[]{}));
                        for (int k = 0; k < phoneArray.length(); k++) {
                            JSONObject p = phoneArray.getJSONObject(k);
                            VoiceEvaluationResult.Phone ph = new VoiceEvaluationResult.Phone();
                            ph.phone = p.getString(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}));
                            ph.score = (float) (p.getDouble(StringDecoder
                                    .decode(new byte[]{}, new byte[]{})) / 100);
                            phones.add(ph);
                        }
                        // Because && binds tighter than ||, a word is dropped when it has no
                        // phones at all, or when it has exactly one phone equal to the marker and
                        // is also listed in simpleWords. Dropped words are counted, not added.
                        if (phones.size() == 0 || phones.size() == 1 && phones.get(0).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && simpleWords.contains(w.word)) {
                            ++simpleCount;
                            continue;
                        }

                        // In debug mode the word is looked up in the dictionary, and some phone
                        // labels are rewritten depending on which substrings its phonetic line
                        // contains.
                        if (DictLookup.debugWebEnabled) {
                            DBIndex index1 = new DBIndex();
                            if (DictLookup.findFirstDicIndex(w.word, false, index1, false)) {
                                // With enablePhonetic true, the true variant of the phonetic line
                                // and three rewrite rules apply; otherwise the other variant and
                                // one rule.
                                if (enablePhonetic) {
                                    String phentic = DictLookup.getPhoneticLine(index1, true);
                                    if (!TextUtils.isEmpty(phentic)) {

                                        if (!phentic.contains(StringDecoder
                                                .decode(new byte[]{}, new byte[]{}))) {
                                            for (int i = 0; i < phones.size(); i++) {
                                                if (phones.get(i).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                    phones.get(i).phone = StringDecoder
                                                            .decode(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }

                                        if (phentic.contains(StringDecoder
                                                .decode(new byte[]{}, new byte[]{})) && !phentic.contains(StringDecoder
                                                .decode(new byte[]{}, new byte[]{}))) {
                                            for (int i = 0; i < phones.size(); i++) {
                                                if (phones.get(i).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                    phones.get(i).phone = StringDecoder
                                                            .decode(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }

                                        if (!phentic.contains(StringDecoder
                                                .decode(new byte[]{}, new byte[]{}))) {
                                            for (int i = 0; i < phones.size(); i++) {
                                                if (phones.get(i).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                    phones.get(i).phone = StringDecoder
                                                            .decode(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    String phentic = DictLookup.getPhoneticLine(index1, false);
                                    if (!TextUtils.isEmpty(phentic)) {
                                        if (!phentic.contains(StringDecoder
                                                .decode(new byte[]{}, new byte[]{}))) {
                                            for (int i = 0; i < phones.size(); i++) {
                                                if (phones.get(i).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                    phones.get(i).phone = StringDecoder
                                                            .decode(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Phones are copied into an array in engine order, after any label
                        // rewrites.
                        w.phones = phones.toArray(new VoiceEvaluationResult.Phone[phones.size()]);
                    }

                    words.add(w);
                }

                // The simpleCount > 0 guard means an empty word array still yields a result with
                // no words, while a list made only of dropped words yields null and triggers the
                // upload fallback.
                if (simpleCount > 0 && jwords.length() == simpleCount) {
                    return null;
                }

                result.result.words = words.toArray(new VoiceEvaluationResult.Word[words.size()]);
                // The pattern is applied with replaceAll, so it is a regex; the first 8 characters
                // of what remains are dropped.
                result.voiceid = UUID.randomUUID().toString().replaceAll(StringDecoder
                        .decode(new byte[]{}, new byte[]{}), "")
                        .substring(8);
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Posts to the main thread so listener code runs there; when both receivers are set, they get
     * the same object.
     */
    private void notifyResult(final VoiceEvaluationResult result) {
        AppExecutors.instance.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvalResult(result);
                }
                if (evalCallback != null) {
                    evalCallback.onResult(result);
                }
            }
        });
    }

    /**
     * The listener gets null as its failure signal, while evalCallback gets the code and the
     * exception's toString text.
     */
    private void notifyFailure(final int code, final Exception e) {
        AppExecutors.instance.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvalResult(null);
                }
                if (evalCallback != null) {
                    evalCallback.onFailure(code, e.toString());
                }
            }
        });
    }

    /**
     * Two literal replacements applied in order; used only when the first lookup of a word fails.
     */
    private String cleanWord(String word) {
        return word.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }



    /**
     * Copies the whole buffer into memory before writing.
     */
    public static void writeStreamToFile(ByteArrayOutputStream outputStream, String path) throws IOException {
        byte[] audioData = outputStream.toByteArray();
        writeBytesToFile(audioData, path);
    }

    /**
     * try-with-resources closes the stream. An IOException is printed and not rethrown, so callers
     * never see write errors from here despite the throws clause.
     */
    public static void writeBytesToFile(byte[] audioData, String path) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(path)) {
            fos.write(audioData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Synchronized, and returns silently when offline evaluation is off or the engine could not be
     * built. It saves lastText and normalizedText for the callback, builds the lowercase evalText,
     * picks sentence or paragraph mode, and starts a session to which later svoice_feed calls go.
     */
    private synchronized void startEngineSession(final String expectedText) {

        if (!isOfflineReady()) {
            return;
        }

        initEngine();
        if (!engineReady) {
            return;
        }

        lastText = expectedText;
        // normalizedText comes from a chain of literal replacements applied in order; it is what
        // the fallback upload sends.
        normalizedText = expectedText.replace(StringDecoder
                        .decode(new byte[]{-66}, new byte[]{}), StringDecoder
                        .decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // evalText is lowercased and normalized further, and only this form is sent to the engine.
        String evalText = normalizedText.toLowerCase()
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] toRemove = {};
        for (int i = 0; i < 3; i++) {
            evalText = evalText.replace(toRemove[i], "");
        }

        // A new callback is created per session; it reads the instance fields set just above.
        final svoice.svoice_callback callback = createEngineCallback();
        byte[] payload = new byte[64];
        String dicType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // The fixed request declares 16000 Hz mono 2-byte audio, which is why high-rate audio
            // is resampled before feeding.
            String startParams = "{\"coreProvideType\":\"native\",\"app\":{\"userId\":\"0\"},\"audio\":{\"audioType\":\"wav\",\"sampleRate\":16000,\"channel\":1,\"sampleBytes\":2,\"compress\":\"speex\"},\"request\":{\"coreType\":\"sent.eval\",\"realtime_feedback\":0,\"getParam\":0,\"paragraph_need_word_score\":0,\"attachAudioUrl\":1,\"phoneme_output\":1,\"dict_type\":\"" + dicType + StringDecoder.decode(new byte[]{}, new byte[]{});
            // spacesLen counts spaces: "a b c" has length 5 and 3 non-space characters, so 2
            // spaces. Only more than 198 spaces switches the request.
            int nonSpaceLen = evalText.replace(" ", "").length();
            int spacesLen = evalText.length() - nonSpaceLen;
            // Long texts are evaluated as a paragraph instead of a sentence
            if (spacesLen > 198) {
                startParams = "{\"coreProvideType\":\"native\",\"app\":{\"userId\":\"0\"},\"audio\":{\"audioType\":\"wav\",\"sampleRate\":16000,\"channel\":1,\"sampleBytes\":2,\"compress\":\"speex\"},\"request\":{\"coreType\":\"para.eval\",\"realtime_feedback\":0,\"getParam\":0,\"paragraph_need_word_score\":0,\"attachAudioUrl\":1,\"phoneme_output\":1,\"paragraph_need_word_score\":1,\"dict_type\":\"" + dicType + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject request = new JSONObject(startParams);
            // evalText is placed into a nested object of the request before it is serialized.
            JSONObject reqs = request.getJSONObject(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            reqs.put(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), evalText);
            // The same handle used by svoice_feed and svoice_stop; this instance is passed with
            // the callback.
            svoice.svoice_start(engineHandle, request.toString(), payload, callback, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Offline evaluation is enabled only when DictLookup.debugWebEnabled is set; otherwise
     * initEngine does nothing and feedFileToEngine uploads instead.
     */
    public static boolean isOfflineReady() {
        if (DictLookup.debugWebEnabled ) {
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        recording = false;
    }

    @Override
    public boolean startRecording(String outputPath, RecorderListener listener, int maxRecord) {
        this.listener = listener;
        if (recordTask == null
                || recordTask.getStatus() != AsyncTask.Status.RUNNING) {
            recordTask = new RecordTask();
            recordTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, outputPath);
        }
        return true;
    }

    @Override
    public boolean startEvaluation(String outputPath, String expectedText, RecorderListener listener) {
        startEngineSession(expectedText);

        this.listener = listener;
        RecordTask evalTask = new RecordTask();
        evalTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, outputPath);

        return true;
    }

    public void evaluateWithCallback(int type, Date date, String filePath, String expectedText, EvalCallback callback) {
        uploadAndEvaluate(type, date, filePath, expectedText, false, callback);
    }

    /**
     * type and date are saved for later fallbacks. A null callback keeps the previous
     * evalCallback. onLoading fires before the file check, so a missing file returns with no
     * result or failure notified.
     */
    public void uploadAndEvaluate(int type, Date date, String filePath, String expectedText, boolean isOrigin, EvalCallback callback) {
        evalType = type;
        startDate = date;
        if (callback != null) {
            evalCallback = callback;
        }
        if (evalCallback != null) {
            evalCallback.onLoading();
        }
        String evalDomain = JniApi.getAppContext().getString(R.string.eval_domain);
        File waveFile = new File(filePath);
        if (!waveFile.exists()) {
            return;
        }
        DownloadManager.getInstance().uploadFile(evalDomain
                , buildResultName(type, date, expectedText)
                , expectedText
                , waveFile
                , isOrigin
                , new BaseCallback<VoiceEvaluationResult>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        notifyFailure(code, e);
                    }

                    @Override
                    public void onResult(VoiceEvaluationResult result) {
                        notifyResult(result);
                    }
                });
    }

    /**
     * typeSimple gives a fixed prefix plus the domain, typeDate adds the formatted date, and any
     * other type joins the domain with the text. text is used only in that last case.
     */
    public String buildResultName(int type, Date date, String text) {
        String prefix;
        String evalDomain = JniApi.getAppContext().getString(R.string.eval_domain);
        switch (type) {
            case typeSimple:
                return StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + evalDomain;

            case typeDate:
                SimpleDateFormat formater = new SimpleDateFormat(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                prefix = StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + formater.format(date) + StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + evalDomain;
                break;
            case typeNone:
            default:
                prefix = StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + evalDomain + StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + text;
                break;
        }
        return prefix;
    }

    /**
     * Uses AsyncTask's default serial executor, unlike the recording tasks, which run on the
     * thread pool.
     */
    public void playAudio(String path) {
        PlayTask playTask = new PlayTask();
        playTask.execute(path);
    }



    /**
     * Resamples only when this instance records at the high rate, since the engine is fed at
     * VOICE_EVAL_SAMPLE_RATE.
     */
    public void evaluateDefault(int type,
                                Date date,
                                String filePath,
                                String expectedText,
                                EvalCallback callback) {
        evaluateAsync(type, date, filePath, expectedText, callback, sampleRate == highSampleRate);
    }

    /**
     * evalCallback is replaced even when callback is null. onLoading runs on the caller's thread
     * and the file work runs on the app executor.
     */
    public void evaluateAsync(final int type,
                              final Date date,
                              final String filePath,
                              final String expectedText,
                              final EvalCallback callback,
                              final boolean resample) {
        evalCallback = callback;
        if (evalCallback != null) {
            evalCallback.onLoading();
        }
        AppExecutors.instance.execute(new Runnable() {
            @Override
            public void run() {
                feedFileToEngine(type, date, filePath, expectedText, resample);
            }
        });
    }

    /**
     * Without offline evaluation the file is uploaded. Otherwise a session is opened, every byte
     * of the file is fed in minBufferSize chunks, and svoice_stop ends the session so the callback
     * receives the final JSON.
     */
    private void feedFileToEngine(int type,
                                 Date date,
                                 String filePath,
                                 String expectedText,
                                 boolean resample) {
        File waveFile = new File(filePath);
        if (!isOfflineReady()) {
            uploadAndEvaluate(type, date, filePath, expectedText, false, null);
            return;
        }
        int bufferSize = minBufferSize();

        startEngineSession(expectedText);
        FileInputStream bufferStream = null;
        try {
            bufferStream = new FileInputStream(waveFile);
            byte[] audioBuffer = new byte[bufferSize];
            int bytesRead;
            while ((bytesRead = bufferStream.read(audioBuffer)) != -1) {
                // Checked per chunk: if the engine is not ready, the file is still read to the end
                // but nothing is fed.
                if (engineReady) {
                    if (resample) {
                        // bytesRead limits resampling to fresh data, so the stale tail of a short
                        // final chunk is ignored.
                        byte[] resampledBytes = WavEncoder.resampleBytes(audioBuffer, bytesRead, true,
                                highSampleRate, svoice.VOICE_EVAL_SAMPLE_RATE);
                        svoice.svoice_feed(engineHandle, resampledBytes, resampledBytes.length);
                    } else {
                        svoice.svoice_feed(engineHandle, audioBuffer, bytesRead);
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferStream != null) {
                    bufferStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (engineReady) {
            svoice.svoice_stop(engineHandle);
        }
    }

    /**
     * Records without the engine; amplitudes and both resulting paths go to the given
     * AmplitudeCallback.
     */
    public void recordToFile(String filePath, AmplitudeCallback callback) {
        amplitudeCallback = callback;
        EncodeTask encodeTask = new EncodeTask();
        encodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filePath);
    }



    /**
     * Returns two paths: index 0 is the caller's filePath and index 1 is the derived path holding
     * raw PCM.
     */
    private class EncodeTask extends AsyncTask<String, Integer, String[]> {
        int bufferSize;

        @Override
        protected String[] doInBackground(String... paramses) {
            String filePath = paramses[0];
            // The derived path comes from a literal replacement on filePath. If the substring is
            // absent, both paths are equal and the raw PCM file is later overwritten when the
            // processed WAV goes to the same name.
            String resampledFilePath = filePath.replace(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), replacedFilePath = filePath;
            String[] returnValues = new String[]{replacedFilePath, resampledFilePath};
            ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();
            AudioRecord recorder = null;
            AudioEffect noiseSuppressor = null;
            try {
                bufferSize = minBufferSize();
                recorder = createRecorder(bufferSize);
                int sessionId = recorder.getAudioSessionId();
                // Effects attach to the recorder's session id, so they act only on this capture.
                if (NoiseSuppressor.isAvailable()) {
                    noiseSuppressor = NoiseSuppressor.create(sessionId);
                }
                if (AutomaticGainControl.isAvailable()) {
                    AutomaticGainControl automaticGainControl = AutomaticGainControl
                            .create(sessionId);
                    if (automaticGainControl != null) {
                        automaticGainControl.setEnabled(true);
                    }
                }

                recorder.startRecording();
                recording = true;
                byte[] data = new byte[bufferSize];
                while (recording) {
                    int read = recorder.read(data, 0, bufferSize);
                    // Only these two error codes end the loop; read returns the byte count
                    // otherwise.
                    if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        recording = false;
                        break;
                    }

                    // Only the read bytes are copied, so a short read adds no stale data.
                    for (int i = 0; i < read; i++) {
                        outBuffer.write(data[i]);
                    }
                    // The RMS of this chunk goes through publishProgress to onProgressUpdate on
                    // the main thread.
                    int vol = (int) WavEncoder.computeRms(data, 0, read);
                    publishProgress(vol);
                }

                outBuffer.flush();
                // Headerless PCM goes to the derived path before the WAV is built.
                writeStreamToFile(outBuffer, resampledFilePath);
                // The extra 48 bytes give room for the header that writeWav adds.
                ByteArrayOutputStream waveStream = new ByteArrayOutputStream(outBuffer.size() + 48);
                WavEncoder.writeWav(outBuffer, waveStream, channelCount, sampleRate);
                frameCount = waveStream.size() / frameBytes(sampleRate);
                outBuffer.close();

                // The suffix is appended for noiseProcess and removed again by dropping the last
                // four characters, which restores filePath only when the suffix is four characters
                // long.
                boolean hasWavSuffix = filePath.endsWith(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                if (!hasWavSuffix) {
                    filePath += StringDecoder
                            .decode(new byte[]{}, new byte[]{});
                }
                // A null sox path is passed when noise suppression is off.
                SoxApi.noiseProcess(null, waveStream.toByteArray(), filePath,
                        useNoiseSuppression? SoxApi.getSoxBinaryPath():null, noiseLevel);
                if (!hasWavSuffix) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        String shortName = filePath.substring(0, filePath.length() - 4);
                        file.renameTo(new File(shortName));
                    }
                }

                waveStream.close();
            } catch (Exception e) {
            } finally {
                try {
                    // Inside try because recorder stays null if creation failed.
                    recorder.release();
                } catch (Exception e) {
                }
                if (noiseSuppressor != null) {
                    noiseSuppressor.release();
                }
            }

            return returnValues;
        }

        @Override
        protected void onPostExecute(String[] filePaths) {
            if (amplitudeCallback != null) {
                amplitudeCallback.onRecordFinished(filePaths[0], filePaths[1]);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (amplitudeCallback != null) {
                amplitudeCallback.onAmplitudeChange(values[0]);
            }
        }
    }



    /**
     * Like EncodeTask, but it also feeds each chunk to the engine live, reports to listener, and
     * returns the final path, or an empty string on failure.
     */
    private class RecordTask extends AsyncTask<String, Integer, String> {
        int bufferSize;

        @Override
        protected void onPreExecute() {
            // Runs on the calling thread before the capture and calls listener without a null
            // check, so startRecording and startEvaluation need a non-null listener.
            listener.onRecordStarted();
            frameCount = 0;
        }

        @Override
        protected String doInBackground(String... paramses) {
            ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();
            // Stored in the field so the engine callback's fallback upload can find the file.
            outputPath = paramses[0];
            AudioRecord recorder = null;
            AudioEffect noiseSuppressor = null;
            try {
                bufferSize = minBufferSize();
                recorder = createRecorder(bufferSize);
                int sessionId = recorder.getAudioSessionId();
                if (android.media.audiofx.NoiseSuppressor.isAvailable()) {
                    noiseSuppressor = android.media.audiofx.NoiseSuppressor.create(sessionId);
                }
                if (android.media.audiofx.AutomaticGainControl.isAvailable()) {
                    android.media.audiofx.AutomaticGainControl automaticGainControl = android.media.audiofx.AutomaticGainControl
                            .create(sessionId);
                    if (automaticGainControl != null) {
                        automaticGainControl.setEnabled(true);
                    }
                }

                recorder.startRecording();
                recording = true;
                byte[] data = new byte[bufferSize];
                while (recording) {
                    int read = recorder.read(data, 0, bufferSize);
                    if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        recording = false;
                        break;
                    }

                    // At the high rate each chunk is resampled to VOICE_EVAL_SAMPLE_RATE; at the
                    // low rate it is fed as read.
                    if (engineReady
                            && sampleRate == highSampleRate) {
                        byte[] resampledBytes = WavEncoder.resampleBytes(
                                data, read, true, highSampleRate, svoice.VOICE_EVAL_SAMPLE_RATE);
                        svoice.svoice_feed(engineHandle, resampledBytes, resampledBytes.length);
                    } else if (engineReady) {
                        svoice.svoice_feed(engineHandle, data, read);
                    }
                    for (int i = 0; i < read; i++) {
                        outBuffer.write(data[i]);
                    }
                    int vol = (int) WavEncoder.computeRms(data, 0, read);
                    publishProgress(vol);
                }
                // Ending the session here makes the engine deliver its final JSON to the callback.
                if (engineReady) {
                    svoice.svoice_stop(engineHandle);
                }

                outBuffer.flush();
                ByteArrayOutputStream waveStream = new ByteArrayOutputStream(outBuffer.size() + 48);
                WavEncoder.writeWav(outBuffer, waveStream, channelCount, sampleRate);
                outBuffer.close();
                frameCount = waveStream.size() / frameBytes(sampleRate);
                boolean hasWavSuffix = outputPath.endsWith(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                // Here the field itself gets the suffix and later the shortened name, so the
                // fallback upload uses the final file name.
                if (!hasWavSuffix) {
                    outputPath += StringDecoder
                            .decode(new byte[]{}, new byte[]{});
                }

                String soxBinaryPath = useNoiseSuppression? SoxApi.getSoxBinaryPath():null;
                SoxApi.noiseProcess(null, waveStream.toByteArray(), outputPath,
                        soxBinaryPath, noiseLevel);
                if (!hasWavSuffix) {
                    File file = new File(outputPath);
                    if (file.exists()) {
                        outputPath = outputPath.substring(0, outputPath.length() - 4);
                        file.renameTo(new File(outputPath));
                    }
                }

                waveStream.close();
            } catch (Exception | OutOfMemoryError e) {
                outputPath = "";
            } finally {
                try {
                    recorder.release();
                } catch (Exception e) {
                }
                if (noiseSuppressor != null) {
                    noiseSuppressor.release();
                }
            }
            return outputPath;
        }

        @Override
        protected void onPostExecute(String path) {
            if (listener != null) {
                listener.onRecordStopped(path);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (listener != null) {
                int vol = values[0];
                listener.onAmplitudeChange(vol);
            }
        }
    }


    /**
     * Streams a file as 16-bit samples into an AudioTrack at the instance sample rate until the
     * file ends or playing is cleared.
     */
    class PlayTask extends AsyncTask<String, Integer, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        @SuppressWarnings("deprecation")
        protected Void doInBackground(String... paramses) {
            playing = true;
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            // The chunk is a quarter of the minimum buffer in shorts: a 3528-byte minimum gives
            // 882 shorts, or 1764 bytes per write.
            int bufferSize = minBufferSize / 4;
            short[] audiodata = new short[bufferSize];

            try {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String filePath = paramses[0];
                DataInputStream dis = new DataInputStream(
                        new BufferedInputStream(new FileInputStream(paramses[0])));
                AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                        sampleRate, channelConfig,
                        audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
                audioTrack.play();
                // Both conditions are rechecked per chunk, so clearing playing stops playback
                // after the current write.
                while (playing && dis.available() > 0) {
                    int i = 0;
                    while (dis.available() > 0 && i < bufferSize) {
                        audiodata[i] = dis.readShort();
                        i++;
                    }
                    audioTrack.write(audiodata, 0, bufferSize);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                audioTrack.stop();
                dis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

    }
}
