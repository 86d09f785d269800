package app.ui;

import android.text.TextUtils;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransBookMarkConfigModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.html.IOnlineExplainCallback;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.codec.BaseCallback;
import app.device.JsonHelper;
import app.prefs.BaseApplication;
import callbacks.ResultCallback;
import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI translation: the user's engine list and selection (kept in the preferences), the styles,
 * and the requests, sent through the app's AI client; callbacks get its answer or failure on the main thread.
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
        send(item, null, new BaseCallback<AIChatItem>() {
            @Override
            public void onFailure(int code, Exception ex) {
                if (callback != null) {
                    callback.onFailure(code, ex);
                }
                if (done != null) {
                    done.onResult(false, "");
                }
            }

            @Override
            public void onResult(AIChatItem data) {
                if (callback != null) {
                    callback.onResult(data);
                }
                if (done != null) {
                    done.onResult(true, "");
                }
            }
        });
    }

    public static void translateWithEngines(List<TransEngineModel> engines, AIChatItem item,
                                            IOnlineExplainCallback callback) {
        JSONArray ids = new JSONArray();
        for (TransEngineModel engine : engines) {
            ids.put(engine.id);
        }
        OnlineDicData data = new OnlineDicData();
        data.word = item.text;
        data.libId = -10;
        explain(item, ids, data, callback);
    }

    public static void runPluginExplain(OnlineDicData data, IOnlineExplainCallback callback) {
        AIChatItem item = new AIChatItem(data.pluginName, "", data.word);
        explain(item, null, data, callback);
    }

    // The answer becomes the explanation of the online dictionary's data.
    private static void explain(AIChatItem item, JSONArray engineIds, OnlineDicData data, IOnlineExplainCallback callback) {
        send(item, engineIds, new BaseCallback<AIChatItem>() {
            @Override
            public void onFailure(int code, Exception ex) {
                callback.onExplainResult(false, data);
            }

            @Override
            public void onResult(AIChatItem answer) {
                data.exp = answer.content;
                callback.onExplainResult(!TextUtils.isEmpty(data.exp), data);
            }
        });
    }

    public static void fetchAiTransConfig(BaseCallback<AiTransConfig> callback) {
        DictApiClient.getInstance().getJson(StringDecoder.decode(new byte[]{}, new byte[]{}), AiTransConfig.class, callback);
    }

    private static void send(AIChatItem item, BaseCallback<AIChatItem> callback) {
        send(item, null, callback);
    }

    // Sends the item (prompt, language, text, mode, words; the engines when given) as an AI request.
    private static void send(AIChatItem item, JSONArray engineIds, BaseCallback<AIChatItem> callback) {
        item.prepare();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.prompt);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.lang);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.text);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(item.mode));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.words == null ? null : new JSONArray(item.words));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engineIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AiWriterBuilder.AiWriterRequest request = new AiWriterBuilder.AiWriterRequest();
        request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
        request.body = json.toString();
        DictApiClient.getInstance().fetchAi(request, new BaseCallback<AiWriterBuilder.AiWriterResponse>() {
            @Override
            public void onFailure(int code, Exception ex) {
                if (callback != null) {
                    callback.onFailure(code, ex);
                }
            }

            @Override
            public void onResult(AiWriterBuilder.AiWriterResponse response) {
                item.content = response.result;
                if (item.words != null && item.content != null) {
                    item.translations = Arrays.asList(item.content.split("\n"));
                }
                if (callback != null) {
                    callback.onResult(item);
                }
            }
        }, false);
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
