/*
 * Builds the JSON request objects sent to the dictionary's AI service, parses its replies, and
 * turns generated articles and diff results into display data. Each request builder fills a
 * JSONObject under fixed keys, serializes it into AiWriterRequest.body and sets a fixed query.
 * Article and chat builders funnel into buildArticleRequest, and the generic builders funnel into
 * newFullRequest. requestArticle sends a language request through DictApiClient, maps the
 * AiWriterResponse status onto AiWriterCallback codes on the main thread, and on success calls
 * formatArticle, which may translate each line before showArticle delivers the final
 * OpenAIArticleResponse. countWords limits how much chat history buildHistory attaches, and the
 * resource-array lookups map between parallel string arrays.
 */
package com.altatro.dict;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.altatro.R;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.AppConstants;
import app.codec.BaseCallback;

import app.device.JsonHelper;

import app.ui.RemoteApi;
import app.ui.HostCheck;

import app.media.MarkerAnnotation;
import app.media.AppExecutors;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and nested static types, so callers never create an instance and no
 * per-object state exists.
 */
public class AiWriterBuilder {
    // article query used unless the alternate one is requested
    public static String defaultPrompt = StringDecoder.decode(new byte[]{}, new byte[]{});

    // article query used when the alternate one is requested
    public static String alternatePrompt = StringDecoder.decode(new byte[]{}, new byte[]{});

    // query used for chat requests
    public static String continuePrompt = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compiled once and shared by countWords and countWordsLegacy, which count its matches inside
     * any token that does not match their other pattern; each call creates its own Matcher, so the
     * shared Pattern holds no match state.
     */
    private static Pattern tokenPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Copies the current level, style and mode from ChatSettingModel into obj under three fixed
     * keys. Any exception, from the settings lookup or from a put, is swallowed, so obj may end up
     * with all, some or none of these keys and the caller always continues.
     */
    public static void addChatSettings(JSONObject obj) {
        try {
            ChatSettingModel chatSettingModel = ChatSettingModel.getChatSetting();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chatSettingModel.getChatLevel());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chatSettingModel.getChatStyle());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chatSettingModel.getChatMode());
        } catch (Exception e) {
        }
    }

    /**
     * Walks items from newest to oldest and prepends each JSON entry, so the result stays
     * oldest-first. It stops once the running word count exceeds 500, but the item that crosses
     * the limit is still kept. Example: word counts 300, 300, 300, read from the newest back, give
     * 300 after the first (kept, no stop) and 600 after the second (kept, stop), so the last two
     * messages are sent. An empty list yields an empty array.
     */
    public static JSONArray buildHistory(List<ChatItem> items) {
        // parse in reverse order to limit context size
        List<JSONObject> list = new ArrayList<>();
        int count = 0;
        for (int i = items.size() - 1; i >= 0; --i) {
            count += countWords(items.get(i).content);
            // Inserting at index 0 restores chronological order even though the loop runs
            // backwards.
            list.add(0, items.get(i).getJson());
            // The limit is checked after adding, so a non-empty list always sends at least its
            // newest item, even when that item alone exceeds 500 words.
            if (count > 500) break;
        }

        // Copied into an org.json JSONArray because the request bodies are built with org.json
        // objects.
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); ++i) {
            array.put(list.get(i));
        }
        return array;
    }

    /**
     * Shortcut for formatPromptFull with an empty device and isFree set to false.
     */
    public static String formatPrompt(String prompt, String userId) {
        return formatPromptFull(prompt, "", userId, false);
    }

    /**
     * Builds a URL by appending a fixed format to AppConstants.dictBaseUrl and filling its
     * placeholders in order with the URL-encoded prompt, device and userId, plus one of two fixed
     * values chosen by AccountManager.enabledFlag. When FeatureFlags.isAnyFlagCOrD reports true
     * for the app context, a second fragment whose value depends on isFree is appended. The
     * assembled string goes through HostCheck.fillUrlParams, whose return value is the result.
     */
    public static String formatPromptFull(String prompt, String device, String userId, boolean isFree) {
        String promptFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        String extraFormat = StringDecoder.decode(new byte[]{}, new byte[]{});

        // String.format ignores surplus arguments but throws MissingFormatArgumentException if the
        // format holds more placeholders than the four supplied, so the format and this argument
        // list must change together.
        String part1 = String.format(
                AppConstants.dictBaseUrl + promptFormat,
                HostCheck.encodeUrl(prompt),
                HostCheck.encodeUrl(device),
                HostCheck.encodeUrl(userId),
                AccountManager.enabledFlag ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // Without the flag the URL ends after the first fragment and isFree has no effect at all.
        if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext())) {
            String part2 = String.format(
                    extraFormat,
                    isFree ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            part1 += part2;
        }

        return HostCheck.fillUrlParams(part1);
    }

    /**
     * Unlike formatPromptFull, the prompt is inserted as given, with no URL encoding and no
     * fillUrlParams step, so any encoding is left to the caller.
     */
    public static String formatPromptText(String prompt) {
        return String.format(
                AppConstants.dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}),
                prompt
        );
    }

    // parse diff JSON and return highlighted spannable
    public static SpannableStringBuilder highlightDiff(String orgText, JSONObject text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(orgText);

        try {
            JSONArray diffArray = text.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty diff list returns null instead of the unmarked text, so callers receive
            // null for "no changes", while a parse failure still returns the builder.
            if (diffArray.length() == 0) return null;
            int offset = 0;
            for (int i = 0; i < diffArray.length(); ++i) {
                JSONObject object = diffArray.getJSONObject(i);
                String type = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the start is shifted by offset. The end is built from the shifted start
                // plus the second integer, which therefore acts as a length and needs no separate
                // shift.
                int offsetStart = object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + offset;
                int offsetEnd = object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + offsetStart;
                String content = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // New span objects are created for every entry because attaching the same span
                // instance again moves it instead of adding a second copy.
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.rgb(
                        223, 113,
                        109));
                ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.rgb(
                        98, 205,
                        171));
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the red and strikethrough spans from stretching
                // over the replacement text that is inserted exactly at their end a few lines
                // below.
                ssb.setSpan(
                        redSpan,
                        offsetStart,
                        offsetEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(
                        strikethroughSpan,
                        offsetStart,
                        offsetEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The insertion must follow the two setSpan calls. If it came first, the marked
                // range would be computed against already shifted text.
                ssb.insert(offsetEnd, content);
                // This accumulates for the next entry only, and the green span below uses
                // offsetEnd and content.length() directly.
                offset += content.length();
                ssb.setSpan(
                        greenSpan,
                        offsetEnd,
                        offsetEnd + content.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;
        } catch (Exception e) {
            e.printStackTrace();
            return ssb;
        }
    }

    /**
     * Builds a language request and fetches it through DictApiClient. Both outcomes reach the
     * callback on the main thread and are dropped if the activity is no longer alive. A successful
     * reply first reports CODE_GET_ARTICLE_SUCCESS and then formats the article. Purchase, VIP and
     * login states each get their own progress code, checked in that order, and any other reply
     * goes to onFailure. A null result returns without calling the callback at all.
     */
    public static void requestArticle(Activity activity, ArrayList<WordModel> wordModels, String user, String password,
                                      String level, String topic, String customContent,
                                      String type, boolean isCustomTopic, @NonNull AiWriterCallback callback) {
        // The arguments map by position onto newLanguageRequest: password fills source, level
        // fills language, topic fills ctext, customContent goes through getModeValue as mode_str,
        // and type is sent as original_text only when it is not empty.
        AiWriterRequest request = AiWriterBuilder.newLanguageRequest(user, password,
                level, topic, customContent, type);
        DictApiClient.getInstance().fetchAi(request, new BaseCallback<AiWriterResponse>() {
            @Override
            public void onFailure(int code, Exception e) {
                // Posted to the main thread so the callback can update UI. The activity check runs
                // inside the posted task, at the moment of delivery.
                AppExecutors.instance.runOnMain(() -> {
                    if (!HostCheck.isActivityAlive(activity)) {
                        return;
                    }
                    // Transport failures use CODE_GET_ARTICLE_EXCEPTION, which keeps them apart
                    // from server-side refusals, reported below as CODE_GET_ARTICLE_FAILED.
                    callback.onFailure(AiWriterCallback.CODE_GET_ARTICLE_EXCEPTION, e);
                });
            }

            @Override
            public void onResult(AiWriterResponse result) {
                if (result == null) {
                    return;
                }
                // This liveness check runs before posting, on the thread that delivered the
                // result, rather than inside the main-thread task.
                if (!HostCheck.isActivityAlive(activity)) {
                    return;
                }
                AppExecutors.instance.runOnMain(() -> {
                    // Precedence: success (any code from 200 to 299) first, then 402, 412 and 6.
                    // Every other code becomes a failure carrying the server's message.
                    if (result.success) {
                        callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_SUCCESS, "");
                        // formatArticle reads result, which parseResponse fills only from the
                        // reply's data object, and it starts here on the main thread.
                        result.formatArticle(wordModels, isCustomTopic, callback);
                    } else if (result.needPurchase()) {
                        // Purchase progress carries an empty message, while the VIP and login
                        // branches pass getMessage().
                        callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_NEED_PURCHASE, "");
                    } else if (result.needVip()) {
                        callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_NEED_VIP, result.getMessage());
                    } else if (result.needLogin()) {
                        callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_NEED_LOGIN, result.getMessage());
                    } else {
                        callback.onFailure(AiWriterCallback.CODE_GET_ARTICLE_FAILED, new Exception(result.getMessage()));
                    }
                });
            }
        }, true);

    }

    @MarkerAnnotation
    public static class AiWriterResponseBase {
        // any status code with this value means purchase needed
        public static final int NEED_PURCHASE_CODE = 402;

        public String orgResponse; // original response
        public String orgText;
    }

    @MarkerAnnotation
    public static class AiWriterResponse extends AiWriterResponseBase {
        /**
         * Every field of this subclass is transient, so Gson or Java serialization of a response
         * writes only the base fields orgResponse and orgText.
         */
        public transient int code;
        /**
         * True for codes 200 through 299 inclusive and set only by parseResponse. The two-argument
         * constructor leaves it false whatever code it receives.
         */
        public transient boolean success;
        public transient Spannable resultSpan;
        public transient String result;
        /**
         * Starts as an empty string, so readers get "" rather than null when the reply has no
         * reasoning field.
         */
        public transient String reasoning_content = "";
        public transient int balance;
        /**
         * Boxed, so these stay null when the reply carries no stats object, while balance falls
         * back to 0 in the same case.
         */
        public transient Integer chat_quota;
        public transient Integer chat_quota_remains;
        public transient JSONObject obj;
        public transient String translation;

        /**
         * Parses at once. obj is assigned before any field is read, so getMessage and isBanned
         * still work when a later field is missing. Malformed JSON leaves code at 0 and success
         * false.
         */
        public AiWriterResponse(String response) {
            this.orgResponse = response;
            parseResponse();
        }

        /**
         * Builds a response directly from a result string and a status, with no JSON. obj stays
         * null, so getMessage returns "" and isBanned returns false, and success is not derived
         * from code.
         */
        public AiWriterResponse(String result, int code) {
            this.result = result;
            this.code = code;
        }

        /**
         * Sends srcText to RemoteApi.translate with two fixed string arguments, the DEFAULT type
         * and 0. On success it forwards only resultText, and on failure it passes on the original
         * code and exception.
         */
        private void getTrans(String srcText, BaseCallback<String> callback) {
            RemoteApi.translate(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), srcText,
                    RemoteApi.RemoteApiType.DEFAULT,
                    0, new BaseCallback<RemoteApi.RemoteApiResult>() {
                        @Override
                        public void onFailure(int code, Exception e) {
                            callback.onFailure(code, e);
                        }

                        @Override
                        public void onResult(RemoteApi.RemoteApiResult result) {
                            callback.onResult(result.resultText);
                        }
                    });
        }

        /**
         * Turns the line-to-translation map into one JSON payload: an array with one object per
         * line holding the line and its translation, the word models as a Gson tree, the
         * defaultLabel string, the total word count of all lines, and the title. The serialized
         * payload, with line breaks escaped, is delivered through onResult on the main thread,
         * together with the title and the lines joined by newlines.
         */
        private void showArticle(LinkedHashMap<String, String> map, String title, ArrayList<WordModel> wordModels, @NonNull AiWriterCallback callback) {
            JSONArray json = new JSONArray();
            StringBuilder jsonEntries = new StringBuilder();
            int wordCount = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                JSONObject sent = new JSONObject();
                try {
                    sent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                    sent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
                    // The line is appended only after both puts succeed. A failing entry is
                    // therefore left out of the plain-text content, but its partial object is
                    // still added to the array below.
                    jsonEntries.append(entry.getKey()).append("\n");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Words are counted with the same countWords rules that limit chat history, and
                // only the source lines count, not their translations.
                wordCount += AiWriterBuilder.countWords(entry.getKey());
                json.put(sent);
            }
            // Gson converts the WordModel list into a JsonArray tree of each model's public fields
            // word, phon, exp and note.
            JsonArray builtRequest = new Gson().toJsonTree(wordModels).getAsJsonArray();
            JSONObject newObj = new JSONObject();
            try {
                newObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                newObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builtRequest);
                newObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
                newObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wordCount);
                newObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The escaped string is exactly what callers receive as jsData.
            String text = HostCheck.escapeLineBreaks(newObj.toString());
            if (callback != null) {
                // Delivery is posted to the main thread because showArticle can also be reached
                // from translation callbacks rather than from requestArticle's main-thread task.
                AppExecutors.instance.runOnMain(() -> callback.onResult(new OpenAIArticleResponse(text, title, jsonEntries.toString())));
            }
        }

        /**
         * Splits result on newlines, takes the first line as the title and keeps the later
         * non-empty lines. Without a custom topic, the article is shown at once with empty
         * translations. With a custom topic, each distinct line is translated, and showArticle
         * runs once every line holds a non-empty value, either a translation or the failure text.
         * result must be non-null, and parseResponse sets it only when the reply has a data
         * object.
         */
        public void formatArticle(ArrayList<WordModel> wordModels, boolean isCustomTopic, @NonNull AiWriterCallback callback) {
            String[] linesArr = result.split("\n");
            // A single-line result becomes a title with no body lines. Empty lines between
            // paragraphs are dropped by the check below.
            String title = linesArr[0];
            ArrayList<String> lines = new ArrayList<>();
            for (int i = 1; i < linesArr.length; i++) {
                if (!TextUtils.isEmpty(linesArr[i])) {
                    lines.add(linesArr[i]);
                }
            }
            // This progress report is sent before branching, even when no translation follows.
            callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_TRANS, JniApi.getAppContext().getString(R.string.statusTranslating));
            // LinkedHashMap keeps the lines in order for showArticle. Duplicate lines collapse
            // into one key, so a repeated line appears only once in the payload and is translated
            // once. The empty value marks a line that is still waiting.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String str : lines) {
                map.put(str, "");
            }
            if (!isCustomTopic) {
                showArticle(map, title, wordModels, callback);
            } else {
                // Callbacks only replace values of existing keys, which does not change the map's
                // structure, so a callback that runs synchronously inside this loop does not
                // trigger a ConcurrentModificationException.
                for (String line : map.keySet()) {
                    // Whitespace is normalized only in the text sent for translation. The map key
                    // stays the original line, so results are stored under the same key that
                    // showArticle emits.
                    getTrans(HostCheck.normalizeWhitespace(line), new BaseCallback<String>() {
                        @Override
                        public void onFailure(int code, Exception e) {
                            // A failed line gets the translationFailed text so that it counts as
                            // done. Otherwise the completion check below could never be met.
                            map.put(line, JniApi.getAppContext().getString(R.string.translationFailed));
                            // Counts the lines that already hold a non-empty value. Completion
                            // means this count equals map.size(). Example: with three lines and
                            // two finished, len is 2 and nothing is shown. The third callback
                            // makes len 3 and calls showArticle.
                            int len = 0;
                            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                                if (!TextUtils.isEmpty(stringStringEntry.getValue())) {
                                    len += 1;
                                }
                            }
                            if (map.size() == len) {
                                showArticle(map, title, wordModels, callback);
                            }
                        }

                        @Override
                        public void onResult(String result) {
                            map.put(line, result);
                            int len = 0;
                            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                                if (!TextUtils.isEmpty(stringStringEntry.getValue())) {
                                    len += 1;
                                }
                            }
                            if (map.size() == len) {
                                showArticle(map, title, wordModels, callback);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Returns the top-level message field when obj has it, and the exception's text if reading
         * that field fails. It returns "" when obj is null or the field is absent.
         */
        public String getMessage() {
            if (obj != null && obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    return obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    return e.getMessage();
                }
            }
            return "";
        }

        public boolean needPurchase() {
            return code == NEED_PURCHASE_CODE;
        }

        /**
         * Codes 206 and 205 mark partial replies, and every other code counts as final, including
         * failures and 0. isAppend and isReplace each test exactly one of these two codes.
         */
        public boolean isFinal() {
            return code != 206 && code != 205;
        }

        public boolean isAppend() {
            return code == 206;
        }

        public boolean isReplace() {
            return code == 205;
        }

        /**
         * Compares against 6, a value outside the HTTP status range. It also equals
         * CODE_GET_ARTICLE_NEED_LOGIN, though the two constants are not linked in code.
         */
        public boolean needLogin() {
            return code == 6;
        }

        public boolean needVip() {
            return code == 412;
        }

        /**
         * True only when a nested object under a fixed key holds a fixed string under another key.
         * A missing object or field gives false instead of throwing.
         */
        public boolean isBanned() {
            if (obj == null) return false;
            try {
                return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(obj
                        .getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (JSONException e) {
                return false;
            }
        }

        /**
         * Parses orgResponse into obj, code and success, then reads the optional data object
         * (result, plus optional reasoning and translation) and the optional stats object (balance
         * and two quotas). A JSONException at any step stops parsing and keeps whatever was set
         * before it. For example, a reply with a valid code whose data object lacks the result
         * field keeps code and success, leaves result null and never reads stats.
         */
        public void parseResponse() {
            try {
                obj = new JSONObject(orgResponse);
                code = obj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The success range includes 205 and 206, so partial replies count as successful
                // as well as non-final.
                success = code >= 200 && code < 300;
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JSONObject data = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // result is required inside data, so getString throws and ends parsing when it
                    // is missing, while reasoning and translation are read only if present.
                    result = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        reasoning_content = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        translation = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JSONObject stats = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    balance = stats.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // All three stats use getInt, so a missing quota throws and leaves the fields
                    // after it unset, while balance, read first, stays assigned.
                    chat_quota = stats.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chat_quota_remains = stats.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (JSONException ignored) {

            }
        }
    }

    @MarkerAnnotation
    public static class ChatItem {
        public String role;
        public String content;

        public ChatItem(String r, String c) {
            this.role = r;
            this.content = c;
        }

        /**
         * Role values for ChatItem.role. The constructor does not check r against them.
         */
        public static final String ROLE_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ROLE_SYSTEM = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ROLE_ASSISTANT = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Puts role and content under two fixed keys, and a JSONException is ignored, so whatever
         * was already put is returned. On Android, putting a null value removes the key, so a null
         * content leaves its key out of the history entry.
         */
        public JSONObject getJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), role);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            } catch (JSONException ignored) {
            }
            return obj;
        }
    }

    @MarkerAnnotation
    public static class OpenAIArticleResponse {
        /**
         * showArticle fills jsData with the escaped JSON payload and articleContent with the
         * article lines joined by newlines.
         */
        public String jsData;
        public String articleTitle;
        public String articleContent;

        public OpenAIArticleResponse(String jsData, String title, String content) {
            this.jsData = jsData;
            this.articleTitle = title;
            this.articleContent = content;
        }
    }

    @MarkerAnnotation
    public static class AiWriterRequest {
        /**
         * query is the fixed value chosen by each builder and body is the serialized JSON. Of the
         * builders here, only newWordRequest sets tag and only newOriginalTextRequest sets
         * orgtext.
         */
        public String query;
        public String body;
        public String tag;
        public String orgtext;
    }

    @MarkerAnnotation
    public static class WordModel {
        public String word;
        /**
         * These default to "" so Gson, which skips null fields by default, still writes them when
         * showArticle serializes the list.
         */
        public String phon = "";
        public String exp = "";
        public String note = "";

        public WordModel(String word) {
            this.word = word;
        }

        public WordModel(String key, String exp) {
            this.word = key;
            this.exp = exp;
        }
    }

    @MarkerAnnotation
    public interface AiWriterCallback {
        /**
         * In this class, SUCCESS, NEED_PURCHASE, NEED_VIP, NEED_LOGIN and TRANS go to onProgress,
         * while FAILED and EXCEPTION go to onFailure.
         */
        int CODE_GET_ARTICLE_FAILED = 1;
        int CODE_GET_ARTICLE_NEED_PURCHASE = 2;
        int CODE_GET_ARTICLE_NEED_VIP = 3;
        int CODE_GET_ARTICLE_EXCEPTION = 4;
        int CODE_GET_ARTICLE_TRANS = 5;
        int CODE_GET_ARTICLE_NEED_LOGIN = 6;
        int CODE_GET_ARTICLE_SUCCESS = 0;

        /**
         * For one successful article, requestArticle calls onProgress twice, with SUCCESS and then
         * TRANS from formatArticle, before onResult arrives.
         */
        void onProgress(int code, String message);
        void onFailure(int code, Exception e);
        void onResult(OpenAIArticleResponse response);
    }

    /**
     * Splits on single spaces and sums a value for each token: a token matching the first pattern
     * adds its length in characters, and any other token adds its number of tokenPattern matches.
     * Example: a 3-character token that matches the first pattern adds 3, and a token with two
     * tokenPattern matches adds 2. Any exception, such as from a null arg, falls back to
     * countWordsLegacy, which returns 0 for null.
     */
    public static int countWords(String arg) {
        try {
            // Streams exist from API 24, but the test is strictly greater, so API 24 devices also
            // take the legacy path, which applies the same rules.
            if (Build.VERSION.SDK_INT > 24) {
                // Consecutive spaces produce empty tokens, which add their pattern result (a
                // length of 0, or their match count), exactly as in the legacy loop.
                return (int) Arrays.stream(arg.split(" ")).mapToLong(word -> {
                    boolean matched = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(word).find();
                    if (matched) {
                        return word.length();
                    } else {
                        Matcher matcher = tokenPattern.matcher(word);
                        int count = 0;
                        while (matcher.find()) {
                            count++;
                        }
                        return count;
                    }
                }).sum();
            } else {
                return countWordsLegacy(arg);
            }
        } catch (Exception e) {
            return countWordsLegacy(arg);
        }
    }

    /**
     * Applies the same counting rules with a plain loop. Any exception stops counting and returns
     * the total reached so far, so a null arg gives 0.
     */
    public static int countWordsLegacy(String arg) {
        int count = 0;
        try {
            for (String word :
                    arg.split(" ")) {
                if (Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .matcher(word).find()) {
                    count += word.toCharArray().length;
                } else {
                    Matcher matcher = tokenPattern.matcher(word);
                    while (matcher.find()) {
                        count++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Finds mode in one string array and returns the entry at the same index in a parallel array.
     * An empty or unknown mode falls back to the first value. The arrays must have equal length,
     * or a match beyond the end of values throws.
     */
    public static String getModeValue(String mode) {
        String[] modes = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903119);
        String[] values = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903120);
        if (!TextUtils.isEmpty(mode)) {
            for (int i = 0; i < modes.length; i++) {
                if (modes[i].equals(mode)) {
                    return values[i];
                }
            }
        }
        return values[0];
    }

    /**
     * Reverse lookup over the same pair of arrays as toLanguageCode: it matches mode against the
     * second array and returns the entry at that index in the first. Empty or unmatched input
     * returns the defaultLabel string.
     */
    public static String toLanguageName(String mode) {
        if (!TextUtils.isEmpty(mode)) {
            String[] modes = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903128);
            String[] values = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903129);
            for (int i = 0; i < modes.length; i++) {
                if (values[i].equals(mode)) {
                    return modes[i];
                }
            }
        }
        return JniApi.getAppContext().getString(R.string.defaultLabel);
    }

    /**
     * Forward lookup that matches against the first array and returns the second. The fallback is
     * the defaultLabel string, not an entry from either array, so callers such as
     * newTranslationRequest can send that label.
     */
    public static String toLanguageCode(String mode) {
        if (!TextUtils.isEmpty(mode)) {
            String[] modes = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903128);
            String[] values = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903129);
            for (int i = 0; i < modes.length; i++) {
                if (modes[i].equals(mode)) {
                    return values[i];
                }
            }
        }
        return JniApi.getAppContext().getString(R.string.defaultLabel);
    }

    /**
     * Returns the stored index whenever the preference holds a non-negative value. Otherwise it
     * takes the app's defaultLanguage string, replaced once by a fixed value when it equals a
     * fixed string, and returns its position in the first language array. If no entry matches, it
     * returns the stored negative value, which is -1 when the preference was never set.
     */
    public static int getLanguageIndex() {
        int defaultIndex = BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (defaultIndex < 0) {
            String defaultMode = JniApi.getAppContext().getString(R.string.defaultLanguage);
            if (defaultMode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                defaultMode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String[] modes = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903128);
            for (int i = 0; i < modes.length; i++) {
                if (modes[i].equals(defaultMode)) {
                    return i;
                }
            }
        }
        return defaultIndex;
    }

    /**
     * Same as newArticleRequestWithPrompt with ad display turned off.
     */
    public static AiWriterRequest newArticleRequest(
            final String user,
            final String source,
            final String word,
            final List<ChatItem> wordModels,
            final Boolean needTranslation,
            final Boolean useAlternatePrompt, final String language) {
        return newArticleRequestWithPrompt(
                user,
                source,
                word,
                wordModels,
                needTranslation,
                useAlternatePrompt,
                language,
                false);
    }

    /**
     * Chooses alternatePrompt or defaultPrompt as the request query. useAlternatePrompt is a boxed
     * Boolean, so a null value throws NullPointerException when it is unboxed.
     */
    public static AiWriterRequest newArticleRequestWithPrompt(
            final String user,
            final String source,
            final String word,
            final List<ChatItem> wordModels,
            final Boolean needTranslation,
            final Boolean useAlternatePrompt, final String language,
            final Boolean enablePromptAdDisplay) {
        if (useAlternatePrompt) {
            return newArticleRequestCustom(
                    user,
                    source,
                    word,
                    wordModels,
                    needTranslation,
                    alternatePrompt,
                    language,
                    enablePromptAdDisplay);
        } else {
            return newArticleRequestCustom(
                    user,
                    source,
                    word,
                    wordModels,
                    needTranslation,
                    defaultPrompt,
                    language,
                    enablePromptAdDisplay);
        }
    }

    /**
     * Builds an article request that sends the given query.
     */
    public static AiWriterRequest newArticleRequestCustom(
            final String user,
            final String source,
            final String word,
            final List<ChatItem> wordModels,
            final Boolean needTranslation,
            final String query,
            final String language,
            final Boolean enable_prompt_ad_display) {
        // Passes an empty thinking mode and a temperature of -1, so buildArticleRequest adds
        // neither key to the body.
        return buildArticleRequest(user, source, word, wordModels, needTranslation,
                query, language, enable_prompt_ad_display, "", -1.0f);
    }

    /**
     * Assembles the article and chat body from source, the defaultLabel string, user, word, the
     * translation flag, language, the chat settings, an ad-display value chosen by the flag, an
     * optional temperature, an optional thinking mode and the trimmed history. query is stored
     * only on the request, not in the body. A JSONException returns null, but other exceptions,
     * such as a null list reaching buildHistory, propagate.
     */
    public static AiWriterRequest buildArticleRequest(
            final String user,
            final String source,
            final String word,
            final List<ChatItem> wordModels,
            final Boolean needTranslation,
            final String query,
            final String language,
            final Boolean enable_prompt_ad_display,
            final String thinking_mode_override,
            final float temperature) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JniApi.getAppContext().getString(R.string.defaultLabel));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), word);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    needTranslation);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    language);
            // Settings come after the fixed fields. addChatSettings swallows its own errors, so a
            // settings failure never turns the request into null.
            addChatSettings(json);

            // A null flag throws NullPointerException on unboxing, which the JSONException catch
            // does not cover.
            if (enable_prompt_ad_display) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // A negative temperature means the key is left out, while 0.0 is still sent. The value
            // is stored as a string in a fixed format, not as a number.
            if (temperature >= 0.0f) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(temperature)));
            }

            // An empty or null override leaves the key out, so the server receives no
            // thinking-mode field at all.
            if (!TextUtils.isEmpty(thinking_mode_override)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thinking_mode_override);
            }


            // History is added last and follows buildHistory's 500-word limit.
            JSONArray history = buildHistory(wordModels);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), history);
            AiWriterRequest request = new AiWriterRequest();
            request.query = query;
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * part_speech is passed through toLanguageCode, so it is matched against the first language
     * array, and an unmatched value sends the defaultLabel string. One field is always sent empty
     * and another always true.
     */
    public static AiWriterRequest newTranslationRequest(final String word, final String context, final String part_speech, final String original_word) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), word);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toLanguageCode(part_speech));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), original_word);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Chat request with no thinking-mode override and a temperature of -1, which leaves both out
     * of the body.
     */
    public static AiWriterRequest newChatRequest(final String user, final String source, final String word, final List<ChatItem> wordModels) {
        return newChatRequestWithPrompt(user, source, word, wordModels, "", -1.0f);
    }

    /**
     * Builds a chat request that sends the continue query and always asks for translation.
     */
    public static AiWriterRequest newChatRequestWithPrompt(
            final String user,
            final String source,
            final String word, final List<ChatItem> wordModels,
            final String thinking_mode_override,
            final float temperature) {
        // Fixes needTranslation to true, the query to continuePrompt, the language to "" and ad
        // display to off. Only the thinking mode and temperature vary.
        return buildArticleRequest(user, source, word, wordModels, true, continuePrompt, "", false, thinking_mode_override, temperature);
    }

    /**
     * Packs the selected text, language, translated text, the append flag and the user's query
     * into the body, and uses a fixed request query instead of the query argument.
     */
    public static AiWriterRequest newQueryRequest(final String selectedText, final String translatedText, final String language, final String query, final boolean append) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), language);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), translatedText);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), append);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), query);
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * orgtext is stored on the request as well as in the body, so callers can read it back without
     * parsing body.
     */
    public static AiWriterRequest newOriginalTextRequest(final String orgtext) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgtext);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            request.orgtext = orgtext;
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds an explain request; the chat settings are added to the body.
     */
    public static AiWriterRequest newExplainRequest(
            final String selectedText,
            final String sentence,
            final String context,
            final Boolean useTranslation,
            final String translation) {
        try {
            JSONObject json = new JSONObject();
            // sentence is written before selectedText. One field is always empty, and
            // useTranslation is a boxed Boolean that org.json stores as given, including null.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), useTranslation);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), translation);
            addChatSettings(json);
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Here phonetic, not part_speech, goes through toLanguageCode. part_speech and original_word
     * are sent unchanged, and one field is always true.
     */
    public static AiWriterRequest newTranslateRequest(final String sentence, final String phonetic, final String part_speech, final String original_word) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toLanguageCode(phonetic));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), part_speech);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), original_word);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds a word request; the request carries a fixed tag.
     */
    public static AiWriterRequest newWordRequest(
            final String user,
            final String source,
            final String language,
            final int position,
            final String sentence,
            final String engine) {
        try {
            // position is stored as a JSON number, and the defaultLabel string and a fixed value
            // fill the last two fields.
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), language);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            request.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Like newTranslationRequest but with no context field: part_speech is mapped through
     * toLanguageCode, one field is always empty and one always true.
     */
    public static AiWriterRequest newRewriteRequest(final String selectedText, final String part_speech, final String original_word) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toLanguageCode(part_speech));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), original_word);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Sends the sentence, the defaultLabel string, the selected text, type and a constant true
     * under a fixed request query.
     */
    public static AiWriterRequest newSuggestRequest(final String sentence, final String selectedText, final String type) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds a generic request without tag, temperature or thinking mode.
     */
    public static AiWriterRequest newRequest(
            final String query,
            final String needTrans,
            final String prompt,
            final boolean mode) {
        // Also passes useHistoryText false with a null list, so the query argument is always the
        // text that is sent.
        return newRequestWithTag(query, needTrans, prompt, mode, "", -1.0f, "");
    }

    /**
     * Builds a generic request; a negative temperature leaves it out of the body.
     */
    public static AiWriterRequest newRequestWithTag(
            final String query,
            final String needTrans,
            final String prompt,
            final boolean mode,
            final String request_tag,
            final float temperature,
            final String thinking_mode_override) {
        return newFullRequest(query, needTrans, prompt, mode, request_tag,
                             temperature, thinking_mode_override, false, null);
    }

    /**
     * Builds a generic request; when useHistoryText is set, historyText is sent instead of query.
     */
    public static AiWriterRequest newFullRequest(
            final String query,
            final String needTrans,
            final String prompt,
            final boolean mode,
            final String request_tag,
            final float temperature,
            final String thinking_mode_override,
            final boolean useHistoryText,
            final List<String> historyText) {
        // Picks the language value. It is the defaultLabel string when HostCheck.isSingleLineType
        // accepts query and prompt is empty or contains a fixed marker. Otherwise it is prompt, or
        // a fixed fallback when prompt is empty. Example: a query that isSingleLineType rejects,
        // with an empty prompt, gets the fixed fallback rather than the label.
        final String safeLanguage;
        if (HostCheck.isSingleLineType(query) && (TextUtils.isEmpty(prompt) || prompt.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            safeLanguage = JniApi.getAppContext().getString(R.string.defaultLabel);
        } else {
            safeLanguage = TextUtils.isEmpty(prompt) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : prompt;
        }

        JSONObject json = new JSONObject();
        try {
            if (useHistoryText) {
                // The history list is serialized by JsonHelper and stored as a single string
                // value, not as a nested array, under the key that would otherwise hold query.
                String historyTextJson = JsonHelper.toJson(historyText);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), historyTextJson);
            } else {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), query);
            }
            // needTrans is a String here, so it is sent as text even when it spells a boolean.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needTrans);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), safeLanguage);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            if (!TextUtils.isEmpty(thinking_mode_override)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thinking_mode_override);
            }
            // As in buildArticleRequest, a negative temperature is omitted and any other value is
            // sent as a formatted string.
            if (temperature >= 0.0f) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(temperature)));
            }
            // The tag goes into the body here, unlike newWordRequest, which sets
            // AiWriterRequest.tag on the request object.
            if (!TextUtils.isEmpty(request_tag)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request_tag);
            }

            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    public static AiWriterRequest newCorrectionRequest(final String selectedText, final String sentence) {
        JSONObject json = new JSONObject();
        try {
            // sentence is written before selectedText, followed by the defaultLabel string and a
            // fixed value.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    public static AiWriterRequest newSimpleRequest(final String text) {
        JSONObject json = new JSONObject();
        try {
            // Sends the text with the defaultLabel string and one fixed extra value under a fixed
            // request query.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    public static AiWriterRequest newPlainRequest(final String text) {
        JSONObject json = new JSONObject();
        try {
            // The same as newSimpleRequest but without its third fixed field.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    public static AiWriterRequest newGrammarRequest(final String text, final String inputValue, final String error) {
        JSONObject json = new JSONObject();
        try {
            // The text, the defaultLabel string, the user's input and the error description are
            // sent together with one fixed value.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.defaultLabel));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inputValue);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds a language request; mode_str is mapped through getModeValue and
     * original_text is only sent when it is not empty.
     */
    public static AiWriterRequest newLanguageRequest(
            final String user,
            final String source,
            final String language,
            final String ctext,
            final String mode_str,
            final String original_text) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            // mode_str is mapped before it is stored, so an empty or unknown mode sends the first
            // entry of the mode value array.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getModeValue(mode_str));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), language);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ctext);
            // When original_text is empty the key is absent from the body, not present with an
            // empty value.
            if (!TextUtils.isEmpty(original_text)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), original_text);
            }
            AiWriterRequest request = new AiWriterRequest();
            request.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.body = json.toString();
            return request;
        } catch (JSONException e) {
            return null;
        }
    }
}
