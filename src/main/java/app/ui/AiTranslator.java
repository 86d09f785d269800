package app.ui;

import android.text.TextUtils;

import com.altatro.dict.OnlineDicData;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransBookMarkConfigModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.html.IOnlineExplainCallback;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.codec.BaseCallback;
import app.device.JsonHelper;
import app.media.AppExecutors;
import app.prefs.BaseApplication;
import callbacks.ResultCallback;

/**
 * AI translation: the user's engine list and selection (kept in the preferences), the styles,
 * and the requests. The AI translation service itself is not part of this build, so requests
 * report failure to their callbacks (on the main thread) instead of an answer.
 */
public class AiTranslator {
    private static final String KEY_ENGINES = "ai_trans_engines";
    private static final String KEY_SELECTED = "ai_trans_selected_engines";
    private static final String KEY_STYLE = "ai_trans_style";

    private static final HashMap<Integer, TransEngineModel> localEngineMap = new HashMap<>();

    public enum TranslateMode {
        DEFAULT, TEXT, WORDS, SINGLE_JUMP
    }

    public static class TranslateResult {
        public String content;
    }

    /** One request and its answer: the prompt, the target language and the text, then the result. */
    public static class AIChatItem {
        public String prompt;
        public String lang;
        public String text;
        public String content;
        public TranslateMode mode = TranslateMode.DEFAULT;
        public List<String> words;
        public List<String> translations;

        public AIChatItem(String prompt, String lang, String text) {
            this.prompt = prompt;
            this.lang = lang;
            this.text = text;
        }

        // Clears any earlier answer before the item is sent again.
        public void prepare() {
            content = null;
            translations = null;
        }
    }

    public static void request(String prompt, String lang, String text, TranslateMode mode, int flags,
                               BaseCallback<AIChatItem> callback) {
        AIChatItem item = new AIChatItem(prompt, lang, text);
        item.mode = mode;
        send(item, callback);
    }

    public static void translate(String prompt, String lang, String text, TranslateMode mode,
                                 BaseCallback<AIChatItem> callback) {
        request(prompt, lang, text, mode, 0, callback);
    }

    public static void translate(String srcLang, String dstLang, int flags, List<String> words, TranslateMode mode,
                                 BaseCallback<AIChatItem> callback, ResultCallback done) {
        AIChatItem item = new AIChatItem(srcLang, dstLang, TextUtils.join("\n", words));
        item.mode = mode;
        item.words = new ArrayList<>(words);
        send(item, callback);
        if (done != null) {
            AppExecutors.instance.runOnMain(() -> done.onResult(false, ""));
        }
    }

    public static void translateWithEngines(List<TransEngineModel> engines, AIChatItem item,
                                            IOnlineExplainCallback callback) {
        if (callback != null) {
            AppExecutors.instance.runOnMain(() -> callback.onExplainResult(false, null));
        }
    }

    public static void runPluginExplain(OnlineDicData data, IOnlineExplainCallback callback) {
        if (callback != null) {
            AppExecutors.instance.runOnMain(() -> callback.onExplainResult(false, data));
        }
    }

    public static void fetchAiTransConfig(BaseCallback<AiTransConfig> callback) {
        fail(callback);
    }

    private static void send(AIChatItem item, BaseCallback<AIChatItem> callback) {
        item.prepare();
        fail(callback);
    }

    private static <T> void fail(BaseCallback<T> callback) {
        if (callback != null) {
            AppExecutors.instance.runOnMain(() -> callback.onFailure(BaseCallback.CODE_ERROR_1001,
                    new IOException("AI translation service unavailable")));
        }
    }

    public static String getUserToken() {
        String token = UserSessionApi.getUserToken();
        return token == null ? "" : token;
    }

    public static TransBookMarkConfigModel defaultConfig() {
        return new TransBookMarkConfigModel();
    }

    public static HashMap<Integer, TransEngineModel> getLocalEngineMap() {
        return localEngineMap;
    }

    public static List<TransEngineModel> getTransEngines() {
        List<TransEngineModel> engines = null;
        String json = BaseApplication.preferences.getString(KEY_ENGINES, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                engines = JsonHelper.fromJsonType(json, new TypeToken<ArrayList<TransEngineModel>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return engines != null ? engines : new ArrayList<>();
    }

    public static void saveEngines(List<TransEngineModel> engines) {
        BaseApplication.preferences.edit().putString(KEY_ENGINES, JsonHelper.toJson(engines)).apply();
    }

    public static boolean removeEngine(TransEngineModel engine) {
        if (engine == null || localEngineMap.containsKey(engine.id)) {
            return false;
        }
        Set<String> selected = getSelectedIds();
        if (selected.remove(String.valueOf(engine.id))) {
            BaseApplication.preferences.edit().putStringSet(KEY_SELECTED, selected).apply();
        }
        return true;
    }

    public static TransEngineModel getModel(int id) {
        TransEngineModel local = localEngineMap.get(id);
        if (local != null) {
            return local;
        }
        for (TransEngineModel engine : getTransEngines()) {
            if (engine.id == id) {
                return engine;
            }
        }
        return null;
    }

    public static TransEngineModel getEngineById(int id) {
        return getModel(id);
    }

    public static boolean isEngineSelected(String id) {
        return getSelectedIds().contains(id);
    }

    public static void setSelection(int engineId, String styleId) {
        Set<String> selected = new HashSet<>();
        selected.add(String.valueOf(engineId));
        BaseApplication.preferences.edit().putStringSet(KEY_SELECTED, selected).putString(KEY_STYLE, styleId).apply();
    }

    private static Set<String> getSelectedIds() {
        return new HashSet<>(BaseApplication.preferences.getStringSet(KEY_SELECTED, new HashSet<>()));
    }

    public static List<AiTransStyleBase> getStyles() {
        return RemoteApi.getStyles();
    }
}
