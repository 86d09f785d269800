/*
 * Routes a text query to one of several online translation backends and returns the filled-in
 * TranslationTask through a BaseCallback. startTranslate normalises the language pair, builds a
 * task and calls getTranslation. getTranslation either sends the task to the GPT path or walks a
 * fallback chain over the Edge, Bing, Google-mobile and doAltatroTrans paths, with the static
 * defaultEngineType remembering which engine to try first. Each success is saved through
 * OnlineSpeechManager before being handed on, and startTranslate then persists defaultEngineType's
 * ordinal, which getTranslation reads back while the type is still UNKNOWN. translateBridge
 * instead sends the query to a dictionary plugin through DictManager.bridge, caching plugin info
 * per library id.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.admin.AppSettings;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictManager;
import com.altatro.dict.LoginState;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.OnlineSpeechManager;
import app.codec.BaseCallback;
import com.altatro.utils.ServerConfig;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract with finishTranslateUI as its only abstract member; most helpers are static,
 * while SaveTranslateLanguagePair and finishTranslateUI need an instance.
 */
public abstract class TranslationUtil {
    /**
     * Filled from the client and secret fields of OnlineSpeechManager's Baidu config the first
     * time getBaiDuApiTransResult finds either one empty; buildParams and getBaiDuApiTransResult
     * both sign requests with them.
     */
    private static String baiduApiAppId;
    private static String baiduApiSecurityKey;

    /**
     * Mutable request-and-result record that every engine path fills in place. Each path resets or
     * appends to result and sets engine on the very object it was given, then hands that same
     * object to the callback, so one task should not be sent through two translations at once.
     */
    public static class TranslationTask {
        /**
         * In startTranslate this holds the engine selector (TRANS_ENGINE_DEFAULT or
         * TRANS_ENGINE_GPT); in translateBridge it holds the dictionary library id used to find
         * the plugin.
         */
        public Integer libId;
        public String result;
        public String query;
        public String fromLang;
        public String toLang;
        public String engine;
        /**
         * Set only by the four-argument constructor, to the current time in milliseconds.
         */
        public long createdAt;
        public SearchMode searchType = SearchMode.NORMAL;
        public boolean autoSearch;

        /**
         * Used where the result is already known; fromLang, toLang and createdAt stay unset (null,
         * null and 0).
         */
        public TranslationTask(Integer libId, String query, String result, boolean autoSearch) {
            this.libId = libId;
            this.query = query;
            this.result = result;
            this.autoSearch = autoSearch;
        }
        /**
         * Escapes single quotes and newlines so the result can sit inside a single-quoted string
         * literal; for example it's, a newline, then ok becomes it\'s\nok with a literal
         * backslash-n. Existing backslashes are left alone, and a null result throws
         * NullPointerException.
         */
        public String escapeResult(){
            return this.result.replace("'","\\'").replace("\n","\\n");
        }

        /**
         * The fourth argument is not stored, so result starts as null until an engine path sets
         * it. startTranslate passes its session string here and translateBridge passes an empty
         * string.
         */
        public TranslationTask(String fromLang, String toLang, String query, String result) {
            this.fromLang = fromLang;
            this.toLang = toLang;
            this.query = query;
            this.createdAt = System.currentTimeMillis();
        }
    }

    /**
     * startTranslate copies the caller's mode onto the task; no code here branches on it.
     */
    public enum SearchMode {
        NORMAL, INSTANT_SEARCH, VOICE_SEARCH
    }

    /**
     * Ordinals are persisted under tool_last_translation_engine3, so reordering these constants
     * changes which engine a stored preference selects.
     */
    public enum EngineType {
        GOOGLE,
        EDGE,
        BING,
        ALTATRO,
        UNKNOWN
    }
    /**
     * UNKNOWN means not yet loaded from preferences. getTranslation replaces it on first use, and
     * the fallback callbacks move it as engines fail. It is static state shared by all requests,
     * with no synchronisation.
     */
    public static EngineType defaultEngineType = EngineType.UNKNOWN;
    /**
     * Values for TranslationTask.libId in startTranslate. Only TRANS_ENGINE_GPT is tested; any
     * other value takes the engine fallback chain.
     */
    public static final int TRANS_ENGINE_DEFAULT = 0;
    public static final int TRANS_ENGINE_GPT = 1;
    /**
     * Last token returned by googleToken. It is passed back into the next doGoogleTransV2 call and
     * replaced after every successful token fetch.
     */
    static GoogleToken googleTransTokenCache;


    /*************************************************************************************/
    //Translate部分
    /*************************************************************************************/

    static private void doGoogleTrans(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        // Result is cleared so sentence fragments can be appended to it. An empty or null fromLang
        // becomes auto, which asks the service to detect the source language.
        task.result = "";
        if (TextUtils.isEmpty(task.fromLang)) {
            task.fromLang = "auto";
        }
        BaseCallback<String> resultCallback = new BaseCallback<String>() {
            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }

            @Override
            public void onResult(String result) {
                try {
                    // Inserts 0 between adjacent commas before parsing. String.replace works on
                    // non-overlapping matches, so [1,,2] becomes [1,0,2] but [1,,,2] becomes
                    // [1,0,,2].
                    result = result.replace(",,",",0,");
                    JSONObject response = new JSONObject(result);
                    // Appends the trans field of each sentence object that has one, in order, and
                    // skips sentences without it. A missing sentences array throws and is reported
                    // as failure with code -1 and the exception.
                    JSONArray array = response.getJSONArray("sentences");
                    for (int i = 0; i < array.length(); i++) {
                        if (array.getJSONObject(i).has("trans")) {
                            task.result += array.getJSONObject(i).getString("trans");
                        }
                    }
                    callback.onResult(task);
                } catch (Exception e) {
                    callback.onFailure(-1, e);
                }
            }
        };
        task.result = "";
        OnlineSpeechManager.getInstance().googleTranslate(task, resultCallback);
    }

    /**
     * Same setup as doGoogleTrans, but the reply is an HTML page rather than JSON.
     */
    static private void doGoogleTransMobile(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        task.result = "";
        if (TextUtils.isEmpty(task.fromLang)) {
            task.fromLang = "auto";
        }
        BaseCallback<String> resultCallback = new BaseCallback<String>() {
            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }

            @Override
            public void onResult(String result) {
                try {
                    // Captures the inner HTML of the first element whose class attribute is
                    // literally result-container, up to the first closing div, so a nested div
                    // would cut the text short. The pattern is recompiled on each reply.
                    Pattern RX_INTERNET_RESULT = Pattern.compile("class=\"result-container\"[^>]*>([\\s\\S]*?)<\\/div>");
                    Matcher matcher = RX_INTERNET_RESULT.matcher(result);
                    if (matcher.find()) {
                        result = matcher.group(1); //Html爬虫强行提取google结果
                        // The captured fragment goes through JniApi.htmlDecode before it is
                        // stored, and engine is tagged google only on this success path.
                        task.result = JniApi.htmlDecode(result);
                        task.engine = "google";
                        callback.onResult(task);
                    } else {
                        // No match fails with code -1 and a null exception, so callers cannot rely
                        // on ex being set.
                        callback.onFailure(-1, null);
                    }
                } catch (Exception e) {
                    callback.onFailure(-1, e);
                }
            }
        };
        task.result = "";
        OnlineSpeechManager.getInstance().googleTranslateMobile(task, resultCallback);
    }


    /**
     * Makes two requests in sequence: first a session token from googleToken, seeded with the
     * cached one, then a form POST to the batchexecute endpoint that uses the token's sid and bl
     * fields.
     */
    static private void doGoogleTransV2(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        OnlineSpeechManager.getInstance().googleToken(googleTransTokenCache, new BaseCallback<GoogleToken>() {
                    @Override
                    public void onFailure(int errorCode, Exception ex) {
                        // A token failure drops the original error code and exception and reports
                        // -1 with null.
                        callback.onFailure(-1, null);
                    }

                    @Override
                    public void onResult(GoogleToken result) {
                        googleTransTokenCache = result;
                        try {
                            // Builds the nested f.req payload [[["MkEWBc", innerText, null,
                            // "generic"]]], where innerText is the JSON text of [[query, fromLang,
                            // toLang, true], [null]]. The inner array is turned into a string
                            // before nesting, so it arrives double-encoded.
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(task.query);
                            jsonArray.put(task.fromLang);
                            jsonArray.put(task.toLang);
                            jsonArray.put(true);
                            JSONArray jsonArray2 = new JSONArray();
                            jsonArray2.put(jsonArray);
                            JSONArray jsonArray3 = new JSONArray();
                            jsonArray3.put(null);
                            jsonArray2.put(jsonArray3);
                            JSONArray jsonArray4 = new JSONArray();
                            jsonArray4.put("MkEWBc");
                            jsonArray4.put(jsonArray2.toString());
                            jsonArray4.put(null);
                            jsonArray4.put("generic");
                            JSONArray jsonArray5 = new JSONArray();
                            jsonArray5.put(jsonArray4);
                            JSONArray jsonArray6 = new JSONArray();
                            jsonArray6.put(jsonArray5);
                            // The body is a single form field: f.req= followed by CodecUtil.encode
                            // of the outer array's JSON text.
                            String postData = "f.req=" + CodecUtil.encode(jsonArray6.toString());

                            Uri.Builder builder = new Uri.Builder();
                            // _reqid is Math.floor of a value in [1000, 10000). String.valueOf on
                            // that double keeps a trailing .0, so a value such as 4821.0 is sent.
                            builder
                                    .appendQueryParameter("rpcids", "MkEWBc")
                                    .appendQueryParameter("f.sid", result.sid)
                                    .appendQueryParameter("bl", result.bl)
                                    .appendQueryParameter("hl", "en")
                                    .appendQueryParameter("soc-app", "1")
                                    .appendQueryParameter("soc-platform", "1")
                                    .appendQueryParameter("soc-devic", "1")
                                    .appendQueryParameter("_reqid", String.valueOf(Math.floor(Math.random() * 9000 + 1000)))
                                    .appendQueryParameter("rt", "c");
                            // The builder has no scheme, authority or path, so its string form is
                            // just the ?query part, which is appended directly to the endpoint
                            // path.
                            String apiPostUrl = "https://translate.google.cn/_/TranslateWebserverUi/data/batchexecute" + builder.build().toString();
                            String serverType = ServerConfig.getServerType();
                            // A null or empty server type keeps the .cn host.
                            if (!TextUtils.isEmpty(serverType) && !serverType.equals("8")) {
                                // server types other than 8 use google.com
                                apiPostUrl = apiPostUrl.replace("google.cn", "google.com");
                            }

                            OnlineSpeechManager.getInstance().postForm(apiPostUrl, postData, new BaseCallback<String>() {
                                @Override
                                public void onFailure(int errorCode, Exception ex) {
                                    callback.onFailure(-1, null);
                                }

                                @Override
                                public void onResult(String result) {
                                    String persedData = "";
                                    // Drops the first six characters of the reply. The rest must
                                    // begin with a decimal length followed by a chunk of that many
                                    // characters, or the request fails.
                                    String resultString = result.substring(6);
                                    Pattern lenghReg = Pattern.compile("^\\d+");
                                    Matcher matcher = lenghReg.matcher(resultString);
                                    if (!matcher.find() || matcher.group(0) == null) {
                                        callback.onFailure(-1, null);
                                        return;
                                    }
                                    try {
                                        // len is the chunk's end index: the digit count plus the
                                        // stated length. For example, 25[[... gives 25 + 2 = 27,
                                        // so characters 2 through 26 are taken, which is exactly
                                        // 25 characters after the digits.
                                        int len = Integer.parseInt(matcher.group(0)) + matcher.group(0).length();
                                        resultString = resultString.substring(matcher.group(0).length(), len);
                                        JSONArray res = new JSONArray(resultString);
                                        // Entry [0][2] of the chunk is itself JSON text and is
                                        // parsed a second time. The translated segments are the
                                        // first element of each non-empty array at [1][0][0][5],
                                        // concatenated in order.
                                        persedData = res.getJSONArray(0).get(2).toString();
                                        JSONArray parsedData = new JSONArray(persedData);
                                        JSONArray array = parsedData.getJSONArray(1).getJSONArray(0).getJSONArray(0).getJSONArray(5);
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONArray item = array.getJSONArray(i);
                                            if (item != null && item.length() > 0) {
                                                task.result += array.getJSONArray(i).get(0).toString();
                                            }
                                        }

                                    } catch (Exception e) {

                                    }

                                    // Any parse error above is swallowed, so success is decided
                                    // only by whether task.result ended up non-empty.
                                    if (!TextUtils.isEmpty(task.result)) {
                                        callback.onResult(task);
                                    } else {
                                        callback.onFailure(-1, null);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-1, null);
                        }
                    }
                }
        );
    }

    /**
     * A null or empty reply is turned into a failure with code -1, so an empty translation never
     * reaches the caller as a success. Transport failures pass through with their own code and
     * exception.
     */
    private static void doBingTrans(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        task.result = "";
        OnlineSpeechManager.getInstance().bingTranslate(task, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                if (!TextUtils.isEmpty(result)) {
                    task.result = result;
                    task.engine = "bing";
                    callback.onResult(task);
                } else {
                    callback.onFailure(-1, null);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        });
    }

    /**
     * Same contract as doBingTrans, but against the Edge endpoint. getTranslation tries this path
     * first when no engine preference is stored, because EDGE's ordinal is the default.
     */
    private static void doEdgeTrans(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        task.result = "";
        OnlineSpeechManager.getInstance().edgeTranslate(task, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                if (!TextUtils.isEmpty(result)) {
                    task.result = result;
                    task.engine = "edge";
                    callback.onResult(task);
                } else {
                    callback.onFailure(-1, null);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        });
    }

    private static void doGPTTranslation(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        task.result = "";
        // The target code is converted to a language name for the request. fromLang is not passed
        // at all, and the two trailing empty strings fill the remaining request arguments.
        AiWriterBuilder.AiWriterRequest data = AiWriterBuilder.newTranslateRequest(task.query, AiWriterBuilder.toLanguageName(task.toLang), "", "");
        OnlineSpeechManager.getInstance().gptTranslate(data.query, data.body, task.query, new BaseCallback<AiWriterBuilder.AiWriterResponse>() {
            @Override
            public void onResult(AiWriterBuilder.AiWriterResponse result) {
                if (result != null) {
                    try {
                        if (result.code == 200) {
                            task.result = result.result;
                            task.engine = "gpt";
                            callback.onResult(task);
                        } else if (result.code == 402) {
                            // If obj has no message field, getString throws JSONException, which
                            // is reported as failure together with that exception.
                            task.result = result.obj.getString("message");
                            if (!LoginState.isLoggedIn()) {
                                task.result += " <a href=\"cmd://altatro_login\">" + JniApi.appcontext.getString(R.string.tool_sync_btn_login) + "</a>";
                            } else {
                                task.result += " <a href=\"cmd://altatro_purchase_web/purchase_type_token\">" + JniApi.appcontext.getString(R.string.common_go_recharge) + "</a>";
                            }
                            callback.onResult(task);
                        } else {
                            callback.onFailure(-1, null);
                        }
                    } catch (JSONException e) {
                        callback.onFailure(-1, e);
                    }
                } else {
                    callback.onFailure(-1, null);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        });
    }

    private static void doAltatroTrans(final TranslationTask task, final BaseCallback<TranslationTask> callback) {
        task.result = "";
        OnlineSpeechManager.getInstance().altatroTranslate(task, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    // Expects {trans_result: {data: [{dst: ...}, ...]}} and joins the dst values
                    // with newlines, with no newline after the last one; dst values A and B give
                    // A, a newline, then B. Any structural mismatch throws and fails with code -1.
                    JSONObject retjson = new JSONObject(result);
                    JSONObject o = retjson.getJSONObject("trans_result");
                    if (o == null) {
                        task.result = "";
                        callback.onResult(task);
                    }
                    JSONArray response = o.getJSONArray("data");
                    for (int i = 0; i < response.length(); i++) {
                        if (i == response.length() - 1) {
                            task.result += response.getJSONObject(i).getString("dst");
                        } else {
                            task.result += response.getJSONObject(i).getString("dst") + "\n";
                        }
                    }
                    task.engine = "altatro";
                    callback.onResult(task);
                } catch (Exception e) {
                    callback.onFailure(-1, e);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        });

    }

    /**
     * Builds the query map for the Baidu translate API, using the current millisecond time as
     * salt. sign is CodecUtil.digest of appid, query, salt and key concatenated in that order. It
     * reads the static credentials as they stand, so they must already be loaded, as
     * getBaiDuApiTransResult does first.
     */
    private static Map<String, String> buildParams(String query, String fromLang, String toLang) {
        Map<String, String> params = new HashMap<>();
        params.put("q", query);
        params.put("from", fromLang);
        params.put("to", toLang);
        params.put("appid", baiduApiAppId);
        String salt = String.valueOf(System.currentTimeMillis());
        params.put("salt", salt);
        params.put("sign", CodecUtil.digest(baiduApiAppId + query + salt + baiduApiSecurityKey));
        return params;
    }

    private static String getBaiDuApiTransResult(String query, String fromLang, String toLang) {
        // Credentials are fetched only while either one is still empty. A failed lookup is only
        // logged, and the request is still built with whatever values are set.
        if (TextUtils.isEmpty(baiduApiAppId) || TextUtils.isEmpty(baiduApiSecurityKey)) {
            JSONObject config = OnlineSpeechManager.getInstance().getBaiduConfig();
            try {
                baiduApiAppId = config.getString("client");
                baiduApiSecurityKey = config.getString("secret");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uses the same signing scheme as buildParams, but puts each parameter, UTF-8 URL-encoded,
        // into a GET URL. The raw body from requestText is returned, and any exception while
        // building or sending yields an empty string.
        String salt = String.valueOf(System.currentTimeMillis());
        String src = baiduApiAppId + query + salt + baiduApiSecurityKey;
        String sign = CodecUtil.digest(src);
        StringBuilder surl = new StringBuilder(TRANS_API_HOST);
        try {
            surl.append("?").append("q=").append(URLEncoder.encode(query, "utf-8")).append("&").append("from=").append(URLEncoder.encode(fromLang, "utf-8")).append("&").append("to=").append(URLEncoder.encode(toLang, "utf-8")).append("&").append("appid=").append(URLEncoder.encode(baiduApiAppId, "utf-8")).append("&").append("salt=").append(URLEncoder.encode(salt, "utf-8")).append("&").append("sign=").append(URLEncoder.encode(sign, "utf-8"));
            return OnlineSpeechManager.getInstance().requestText(surl.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    private final static String TRANS_API_HOST = "http://api.fanyi.baidu.com/api/trans/vip/translate";

    /**
     * Maps ISO-style codes to Baidu's codes; for example, ja gives jp and zh-TW gives zht. Codes
     * not listed, such as de, pass through unchanged. An empty or null code becomes zh when
     * chineseAsDefault is set, and auto otherwise.
     */
    public static String getBaiduLanguage(String lang, boolean chineseAsDefault) {
        try {
            if (TextUtils.isEmpty(lang)) {
                if (chineseAsDefault) {
                    lang = "zh";
                } else {
                    lang = "auto";
                }
            } else if (lang.equals("fr")) {
                lang = "fra";
            } else if (lang.equals("es")) {
                lang = "spa";
            } else if (lang.equals("ja")) {
                lang = "jp";
            } else if (lang.equals("ko")) {
                lang = "kor";
            } else if (lang.equals("zh-CN")) {
                lang = "zh";
            } else if (lang.equals("zh-TW")) {
                lang = "zht";
            }
        } catch (Exception ignored) {
        }
        return lang;
    }

    /**
     * Accepts either Baidu-style or ISO codes and returns the form Bing uses; for example, kor
     * gives ko, and both zh and zh-CN give zh-Hans. Null, empty or auto becomes an empty string.
     * Codes already in that form, such as ja, pass through unchanged.
     */
    public static String getBingLanguage(String lang) {
        try {
            if (TextUtils.isEmpty(lang) || lang.equals("auto")) {
                lang = "";
            } else if (lang.equals("fra")) {
                lang = "fr";
            } else if (lang.equals("spa")) {
                lang = "es";
            } else if (lang.equals("jp")) {
                lang = "ja";
            } else if (lang.equals("kor")) {
                lang = "ko";
            } else if (lang.equals("zh") || lang.equals("zh-CN")) {
                lang = "zh-Hans";
            } else if (lang.equals("zht") || lang.equals("zh-TW")) {
                lang = "zh-Hant";
            }
        } catch (Exception ignored) {
        }
        return lang;
    }

    private static void getTranslation(final TranslationTask oldTask, final BaseCallback<TranslationTask> callback) {
        // saves each successful translation before handing it on
        final BaseCallback<TranslationTask> tranCallback = new BaseCallback<TranslationTask>() {
            @Override
            public void onResult(TranslationTask result) {
                // Every engine path returns the same object it was given, so clearing
                // oldTask.engine also clears the engine tag on the delivered result. If saving
                // fails, the caller still gets onResult, but result is reset to the original
                // query, so the caller sees untranslated text instead of an error.
                OnlineSpeechManager.getInstance().saveTranslation(result, false, new BaseCallback<String>() {
                            @Override
                            public void onResult(String saved) {
                                oldTask.engine = null;
                                callback.onResult(result);
                            }

                            @Override
                            public void onFailure(int errorCode, Exception ex) {
                                oldTask.engine = null;
                                oldTask.result = oldTask.query;
                                callback.onResult(oldTask);
                            }
                        }
                );
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        };
        oldTask.result = "";
        try {
            // libId is an Integer compared with an int, so it is unboxed. A null libId throws
            // here; the catch below only logs it, and no callback fires.
            if (oldTask.libId == TranslationUtil.TRANS_ENGINE_GPT) {
                doGPTTranslation(oldTask, tranCallback);
            } else {
                if (defaultEngineType == EngineType.UNKNOWN) {
                    // The stored ordinal indexes EngineType.values(), and EDGE's ordinal is used
                    // when nothing is stored. If the stored ordinal is UNKNOWN's, the type stays
                    // UNKNOWN, the Google mobile branch runs, and the preference is read again on
                    // the next request.
                    defaultEngineType = EngineType.values()[AppSettings.prefs.getInt("tool_last_translation_engine3",EngineType.EDGE.ordinal())];
                }
                // each failure moves defaultEngineType one step before retrying once: EDGE to
                // BING, BING to ALTATRO, GOOGLE or any other value to EDGE. ALTATRO failing sets
                // GOOGLE and reports the failure, so the next request starts on the Google mobile
                // path.
                if (defaultEngineType == EngineType.EDGE) {
                    doEdgeTrans(oldTask, new BaseCallback<TranslationTask>() {
                        @Override
                        public void onResult(TranslationTask result) {
                            tranCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception ex) {
                            // defaultEngineType moves before the retry and stays moved even if the
                            // retry fails. For example, if Edge and then Bing both fail, the
                            // caller gets Bing's failure and the next request starts on Bing. The
                            // retry uses tranCallback directly, so it gets no further fallback.
                            defaultEngineType = EngineType.BING;
                            doBingTrans(oldTask, tranCallback);
                        }
                    });
                } else if (defaultEngineType == EngineType.BING) {
                    doBingTrans(oldTask, new BaseCallback<TranslationTask>() {
                        @Override
                        public void onResult(TranslationTask result) {
                            tranCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception ex) {
                            defaultEngineType = EngineType.ALTATRO;
                            doAltatroTrans(oldTask, tranCallback);
                        }
                    });
                } else if (defaultEngineType == EngineType.ALTATRO) {
                    doAltatroTrans(oldTask, new BaseCallback<TranslationTask>() {
                        @Override
                        public void onFailure(int errorCode, Exception ex) {
                            defaultEngineType = EngineType.GOOGLE;
                            tranCallback.onFailure(errorCode, ex);
                        }

                        @Override
                        public void onResult(TranslationTask result) {
                            tranCallback.onResult(result);
                        }
                    });
                } else {
                    doGoogleTransMobile(oldTask, new BaseCallback<TranslationTask>() {
                        @Override
                        public void onResult(TranslationTask result) {
                            tranCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception ex) {
                            // For example, if the Google mobile path fails and the Edge retry
                            // succeeds, startTranslate then stores EDGE's ordinal.
                            defaultEngineType = EngineType.EDGE;
                            doEdgeTrans(oldTask, tranCallback);
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startTranslate(final String fromLangCode, final String toLangCode, final String query, TranslationUtil.SearchMode searchType, final BaseCallback<TranslationTask> callback) {
        // Passes an empty session and engine type 0, which is TRANS_ENGINE_DEFAULT, so this
        // overload always takes the engine fallback chain rather than GPT.
        startTranslate(fromLangCode, toLangCode, query,  "", searchType, 0,callback);
    }

    public static void translateBridge(OnlineDicData rec, final DictManager.ExplainCallback callback) {
        // Source is always auto. The target is the app's LANGUAGE string for Latin-script words,
        // and Chinese otherwise: zh-TW when JniApi.isCht is set, else zh-CN.
        String fromLang = "auto";
        String toLang = JniApi.appcontext.getString(R.string.LANGUAGE);
        if (!CodecUtil.isLatin(rec.word)) {
            if (JniApi.isCht) toLang = "zh-TW";
            else toLang = "zh-CN";
        }
        BaseCallback<TranslationTask> saveCallback = new BaseCallback<TranslationTask>() {
            @Override
            public void onResult(TranslationTask result) {
                rec.exp = result.result;
                if (!TextUtils.isEmpty(rec.exp)) {
                    // The translated text goes to the native dictionary through processOlnExplain,
                    // and its boolean outcome becomes the success flag passed to callback with the
                    // updated record.
                    boolean success = JniApi.processOlnExplain(JniApi.ptr_DicLib(), rec);
                    callback.onResult(success, rec);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                // Failures are not signalled through onFailure; callback gets onResult with false
                // and the unchanged record.
                callback.onResult(false, rec);
            }
        };
        // No engine callback is passed, so the plugin's section name is not reported back to this
        // caller.
        translateBridge(rec.word, rec.libId, fromLang, toLang, null, saveCallback);

    }

    public void SaveTranslateLanguagePair(String fromLang, String toLang) {
        // Stores the pair in the default shared preferences; apply queues the write and returns
        // without waiting for it.
        SharedPreferences savedPrefs = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        SharedPreferences.Editor editor = savedPrefs.edit();
        editor.putString("tool_trans_SrcLang", fromLang);
        editor.putString("tool_trans_DestLang", toLang);
        editor.apply();
    }

    public static void startTranslate(final String fromLangCode, final String toLangCode, final String query, String session, TranslationUtil.SearchMode searchType,int transEngineType, final BaseCallback<TranslationTask> callback) {
        boolean isEnglishText = CodecUtil.isLatin(query);
        String toLang = toLangCode;
        String fromLang = fromLangCode;
        // Rewrites the pair only when the target is auto, zh-CN or zh-TW. Latin-script text whose
        // source is not ja or ko gets the app's LANGUAGE as target and auto as source; for
        // example, hello from auto to zh-CN becomes auto to LANGUAGE. Otherwise an auto target
        // becomes zh-CN or zh-TW, and the source is forced to LANGUAGE when
        // DictManager.hasLangSetting is false.
        if (toLang.equals("auto") || toLang.equals("zh-CN") || toLang.equals("zh-TW")) {
            if (isEnglishText && !fromLang.equals("ja") && !fromLang.equals("ko")) {
                toLang = JniApi.appcontext.getString(R.string.LANGUAGE);
                fromLang = "auto";
            } else {
                if (toLang.equals("auto") || toLang.equals("")) {
                    if (!JniApi.isCht)
                        toLang = "zh-CN";
                    else
                        toLang = "zh-TW";
                }
                if (!DictManager.hasLangSetting) {
                    fromLang = JniApi.appcontext.getString(R.string.LANGUAGE);
                }
            }
        }
        // Separately, an empty or auto source for non-Latin text becomes LANGUAGE when there is no
        // language setting; Latin text keeps auto so the service detects it.
        if (TextUtils.isEmpty(fromLang) || fromLang.equals("auto")) {
            String currentDictLang = JniApi.appcontext.getString(R.string.LANGUAGE);
            if (!DictManager.hasLangSetting && !isEnglishText) {
                fromLang = currentDictLang;
            }
        }
        // session is the fourth constructor argument, and transEngineType becomes libId, which
        // getTranslation uses to choose between GPT and the fallback chain.
        TranslationTask task = new TranslationTask(fromLang, toLang, query, session);
        task.searchType = searchType;
        task.libId = transEngineType;

        BaseCallback<TranslationTask> tranCallback = new BaseCallback<TranslationTask>() {
            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }

            @Override
            public void onResult(TranslationTask result) {
                // Only successes persist the engine. The ordinal written is whatever
                // defaultEngineType holds after any fallback, so a request that succeeded on Bing
                // after Edge failed stores BING.
                AppSettings.prefs.edit().putInt("tool_last_translation_engine3", defaultEngineType.ordinal()).apply();
                callback.onResult(result);
            }
        };
        getTranslation(task, tranCallback);
    }

    public static void translateBridge(String query, final int libId, String fromLang, String toLang, final BaseCallback<String> engineCallback, final BaseCallback<TranslationTask> callback) {
        // The bridge is created on first use.
        if (DictManager.bridge == null) {
            DictManager.initBridge();
        }
        // Plugin info is cached per libId as {pluginName, pluginPath, sectionName}. On a cache
        // miss it is read from the native library and cached only when that lookup succeeds.
        String[] pluginInfo = DictManager.pluginCache.get(libId);
        if (pluginInfo==null) {
            OnlineDicData rec=new OnlineDicData();
            boolean result = JniApi.getPluginNameAndPath(JniApi.ptr_DicLib(), libId, rec);
            if (result) {
                pluginInfo = new String[]{rec.pluginName, rec.pluginPath, rec.sectionName};
                DictManager.pluginCache.put(libId, pluginInfo);
            }
        }
        // Without plugin info the method returns without calling either callback.
        if(pluginInfo==null) return;
        TranslationTask task=new TranslationTask (fromLang,toLang, query,"");
        // sectionName doubles as the engine tag. When it is non-empty and an engineCallback was
        // given, it is reported before the request is sent.
        task.engine=pluginInfo[2];
        task.libId=libId;
        // The current time in milliseconds serves as the request id sent to the bridge.
        String id = String.valueOf(System.currentTimeMillis());
        if (!TextUtils.isEmpty(task.engine)&&engineCallback!=null){
            engineCallback.onResult(task.engine);
        }
        // The bridge receives the id, query, plugin name and path, then the language pair. Its
        // reply is a JSONObject whose exp field holds the translation.
        DictManager.bridge.invoke("translate", new Object[]{id, query, pluginInfo[0], pluginInfo[1],fromLang,toLang}, (JSONObject recObj) -> {
            if (recObj != null&&recObj.has("exp")) {
                String result = "";
                try {
                    result = recObj.getString("exp");
                    if (!TextUtils.isEmpty(result)) {
                        task.result=result;
                        OnlineSpeechManager.getInstance().saveTranslation(task, false, new BaseCallback<String>() {
                            @Override
                            public void onFailure(int errorCode, Exception ex) {
                                // A save failure is routed into this callback's own onResult, so
                                // the caller is notified the same way as after a successful save.
                                onResult(null);
                            }

                            @Override
                            public void onResult(String result) {
                                // The result is delivered on the UI thread of the current
                                // activity. When there is no current activity, it is dropped and
                                // callback is never called.
                                Activity currentActivity = AppSettings.getCurrentActivity();
                                if (currentActivity != null) {
                                    currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onResult(task);
                                        }
                                    });
                                }

                            }
                        });
                        // Returning here skips the failure call below, which only a non-empty exp
                        // can do.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // reached when the reply is null, lacks "exp", has an empty "exp", or reading it throws.
            callback.onFailure(-1, null);
        });
    }

    /**
     * The only abstract member; a concrete subclass must implement it.
     */
    public abstract void finishTranslateUI(TranslationTask task);
}
