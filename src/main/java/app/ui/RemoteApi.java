package app.ui;

import android.text.TextUtils;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.AiUserTransStyle;
import com.altatro.dict.model.TransEngineModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.BaseCallback;
import app.device.JsonHelper;
import app.media.LanguageSettings;
import app.prefs.BaseApplication;

/**
 * Text translation: a request or answer (RemoteApiResult), the translation engines and styles the
 * user keeps, and the calls that send a text to an engine through DictApiClient.
 */
public class RemoteApi {
    public static final String LOGIN_ACTION = "login";
    public static final String PURCHASE_ACTION = "purchase";
    public static final String OFFLINE_ACTION = "offline";

    private static final String KEY_STYLES = "remote_api_styles";
    private static final String KEY_LAST_ITEM = "remote_api_last_item";

    public enum RemoteApiType {
        DEFAULT, LOADING, TEXT, TRANSLATE_LINE
    }

    public enum TranslateSource {
        DEFAULT, READER
    }

    /** One translation: the source text and languages, then the answer or the reason there is none. */
    public static class RemoteApiResult {
        public String sourceText;
        public String resultText;
        public String content;
        public String fromLang;
        public String toLang;
        public String title;
        public String message;
        public String originalMessage;
        public String token;
        public boolean handled;
        public boolean requiresLogin;
        public int mode;
        public Integer type;
        public boolean expanded;
        public boolean finished;
        public RemoteApiType apiType = RemoteApiType.DEFAULT;
        public TranslateSource source = TranslateSource.DEFAULT;
        public List<String> words;
        public List<String> translations;

        public RemoteApiResult() {
        }

        public RemoteApiResult(String fromLang, String toLang, String sourceText) {
            this.fromLang = fromLang;
            this.toLang = toLang;
            this.sourceText = sourceText;
        }

        public String getHtml() {
            return TextUtils.isEmpty(resultText) ? content : resultText;
        }
    }

    public static String getSourceLanguage() {
        return LanguageSettings.getSourceLanguage();
    }

    public static void translate(String fromLang, String toLang, String text, RemoteApiType type, int engineId,
                                 BaseCallback<RemoteApiResult> listener) {
        RemoteApiResult item = new RemoteApiResult(fromLang, toLang, text);
        item.apiType = type;
        item.type = engineId;
        send(item, listener);
    }

    public static void translate(String fromLang, String toLang, String text, TranslateSource source, int engineId,
                                 BaseCallback<RemoteApiResult> listener) {
        RemoteApiResult item = new RemoteApiResult(fromLang, toLang, text);
        item.source = source;
        item.type = engineId;
        send(item, listener);
    }

    public static void translateLine(String text, String fromLang, String toLang, RemoteApiType type,
                                     BaseCallback<RemoteApiResult> listener) {
        translate(fromLang, toLang, text, type, 0, listener);
    }

    public static void translateOnWeb(String text, int engineId, String fromLang, String toLang, String token,
                                      BaseCallback<RemoteApiResult> listener) {
        RemoteApiResult item = new RemoteApiResult(fromLang, toLang, text);
        item.type = engineId;
        item.token = token;
        send(item, listener);
    }

    public static void batchTranslate(String fromLang, String toLang, int engineId, List<String> words,
                                      TranslateSource source, BaseCallback<RemoteApiResult> listener) {
        RemoteApiResult item = new RemoteApiResult(fromLang, toLang, TextUtils.join("\n", words));
        item.type = engineId;
        item.source = source;
        item.words = new ArrayList<>(words);
        send(item, listener);
    }

    public static void translateWithEngine(TransEngineModel engine, RemoteApiResult item,
                                           BaseCallback<RemoteApiResult> listener, boolean stream, boolean retry) {
        if (engine != null) {
            item.type = engine.id;
        }
        send(item, listener);
    }

    public static void retranslate(TransEngineModel engine, RemoteApiResult item, BaseCallback<RemoteApiResult> listener) {
        item.resultText = null;
        item.handled = false;
        translateWithEngine(engine, item, listener, false, true);
    }

    private static void send(RemoteApiResult item, BaseCallback<RemoteApiResult> listener) {
        DictApiClient.getInstance().updateRemoteItem(item, listener);
    }

    public static void persistItem(RemoteApiResult item) {
        BaseApplication.preferences.edit().putString(KEY_LAST_ITEM, JsonHelper.toJson(item)).apply();
    }

    public static TransEngineModel getEngine(int id) {
        return AiTranslator.getModel(id);
    }

    public static TransEngineModel getEngineById(int id) {
        return AiTranslator.getModel(id);
    }

    public static HashMap<Integer, TransEngineModel> getEngineMap() {
        HashMap<Integer, TransEngineModel> map = new HashMap<>(AiTranslator.getLocalEngineMap());
        for (TransEngineModel engine : AiTranslator.getTransEngines()) {
            map.put(engine.id, engine);
        }
        return map;
    }

    public static void saveModel(TransEngineModel engine) {
        List<TransEngineModel> engines = AiTranslator.getTransEngines();
        for (int i = 0; i < engines.size(); i++) {
            if (engines.get(i).id == engine.id) {
                engines.set(i, engine);
                AiTranslator.saveEngines(engines);
                return;
            }
        }
        engines.add(engine);
        AiTranslator.saveEngines(engines);
    }

    public static List<AiTransStyleBase> getStyles() {
        List<AiTransStyleBase> styles = null;
        String json = BaseApplication.preferences.getString(KEY_STYLES, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                styles = JsonHelper.fromJsonType(json, new TypeToken<ArrayList<AiUserTransStyle>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return styles != null ? styles : new ArrayList<>();
    }

    public static void saveStyles(List<AiTransStyleBase> styles) {
        BaseApplication.preferences.edit().putString(KEY_STYLES, JsonHelper.toJson(styles)).apply();
    }

    public static AiTransStyleBase getStyleById(String id) {
        for (AiTransStyleBase style : getStyles()) {
            if (TextUtils.equals(style.id, id)) {
                return style;
            }
        }
        AiTransStyleBase style = new AiTransStyleBase();
        style.id = id;
        style.name = id == null ? "" : id;
        return style;
    }
}
