/*
 * Base for every prompt style: it has an id, a name, a description, a user prompt, a system prompt
 * and an int type. The getTransMessage overloads each return a JSONArray and take different mixes
 * of input text, language codes, prompts, a batch flag, extra text and previous output.
 * replacePromptPlaceholder and getCnLanguageName are static, so they need no style instance.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import strings.StringDecoder;

import app.ui.RemoteApi;

import org.json.JSONArray;

public class AiTransStyleBase {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OFFICIAL = 1;
    public static final int TYPE_USER = 2;

    public String id;
    public String name;
    public String desc;
    public String prompt;
    public String sys_prompt;
    /**
     * type stays TYPE_DEFAULT (0) until setType runs; no field initialiser or constructor here
     * calls it.
     */
    public int type = TYPE_DEFAULT;

    static {
        NativeUtil.classes3Ini0(702);
    }

    /**
     * The static block above runs before these decodes because static initialisers execute in
     * source order.
     */
    public static final String SYS_PROMPT_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String USER_PROMPT_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BATCH_USER_PROMPT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Of the four prompt constants, BATCH_SYSTEM_PROMPT is the only one set to null instead of a
     * decoded string.
     */
    public static final String BATCH_SYSTEM_PROMPT = null;

    public native boolean isDefaultStyle();

    public native boolean isUserStyle();

    public native boolean isOfficialStyle();

    public native JSONArray getTransMessage(String inputText, String srcLang, String targetLang, Boolean useStream, String prevOutput);

    public native JSONArray getTransMessage(String inputText, String srcLang, String targetLang, String prevOutput);

    public native JSONArray getTransMessage(RemoteApi.RemoteApiResult remoteApiResult, String q);

    public native JSONArray getTransMessage(String inputText, String srcLang, String targetLang, String prompt, String sysPrompt, boolean isBatch, String prevOutput);

    public native JSONArray getTransMessage(String inputText, String srcLang, String targetLang, String prompt, String sysPrompt, String prevOutput, String extra, String jsonKey);

    public native boolean isDefaultStyleItem();

    protected native String getPrompt(boolean isBatch);

    protected native String getSysPrompt(boolean isBatch);

    public native void setType();

    protected native String getPrompt();

    protected native String getSysPrompt();

    public native static String replacePromptPlaceholder(String prompt, String targetLang, String targetLangName, String inputText, String prevOutput, String extra, String sysPrompt);

    public native static String getCnLanguageName(String lang);
}
