/*
 * Serializable model of one evaluation response. It holds a Result with sentence-level scores,
 * that result's Word entries with positions and scores, and each word's Phone entries, plus ids,
 * language, url and mode flags. Loading the class reads a set of colours from the application
 * resources into static ints once, and some of the chat colours alias them. The static
 * getSpannableString overloads turn the words into styled text; the one with a colour array
 * delegates to the four-argument overload.
 */
package com.altatro.dict.model;

import android.text.SpannableStringBuilder;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.Serializable;
import java.util.UUID;

import strings.StringDecoder;

public class VoiceEvaluationResult implements Serializable {

    public VoiceEvaluationResult(){
    }

    /**
     * Builds a result with score -100 and a single word, and gives it a fresh voiceid derived from
     * a random UUID. The other fields keep their defaults, so result.words has exactly one entry
     * and input_text is null.
     */
    public VoiceEvaluationResult(boolean test){
        result = new Result();
        result.score = -100;

        Word word = new Word();
        word.word = StringDecoder.decode(new byte[]{}, new byte[]{});
        result.words = new Word[]{word};
        
        String uuid = UUID.randomUUID().toString();
        // replaceAll treats its first argument as a regular expression and deletes every match.
        // substring(8) then drops the first eight remaining characters and throws if fewer than
        // eight are left.
        voiceid = uuid.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(8);
    }

    public String input_text;// 输入：评测文本

    public static class Phone implements Serializable {
        public String phone;
        public float score;
        public float gop;
    }

    public static class Word implements Serializable {
        public String word; // 评测单词
        public float score;//评测分数
        public int pos; //在整句中起始位置
        public float align_score; // 对齐得分
        public float gop_score; // gop平均得分
        public long span_start; //在原文中的起始位置
        public long span_end;//在原文中终点位置
        public Phone[] phones;//音素
    }

    public static class Result implements Serializable {
        public float score;//评测分数
        public float align_score; // 对齐得分
        public float gop_score; // gop平均得分
        public float fluency_score; // 流畅度平均得分
        public Word[] words; // 评测的词
    }

    /**
     * Empty by default; only the boolean constructor assigns a value here.
     */
    public String voiceid = ""; // 输入：语音id

    public String contentid;
    public String lang;
    public String url = "";
    public Result result;

    /**
     * Defaults to true, and offlineMode to false, when a result is built with either constructor.
     */
    public boolean support_gob = true;
    public boolean offlineMode;

    /**
     * These colour ints are read once at class initialisation, so they keep those values even if
     * the app's configuration and resources change later.
     */
    static int color_text_60, color_40, color_40_n, color_100, color_100_n, color_100_blue, color_60, color_60_n, color_60_b, color_40_yellow, chat_color_50, chat_color_50_n, chat_color_70, chat_color_100_n, chat_color_100;
    static {
        NativeUtil.classes3Ini0(115);
        color_40 = JniApi.getAppContext().getResources().getColor(R.color.color_40);
        color_40_n = JniApi.getAppContext().getResources().getColor(R.color.color_40_n);
        color_100 = JniApi.getAppContext().getResources().getColor(R.color.color_100);
        color_100_n = JniApi.getAppContext().getResources().getColor(R.color.color_100_n);
        color_60 = JniApi.getAppContext().getResources().getColor(R.color.color_60);
        color_text_60 = JniApi.getAppContext().getResources().getColor(R.color.color_text_60);
        color_60_n = JniApi.getAppContext().getResources().getColor(R.color.color_60_n);
        color_60_b = JniApi.getAppContext().getResources().getColor(R.color.color_60_b);
        color_100_blue = JniApi.getAppContext().getResources().getColor(R.color.color_100_blue);
        color_40_yellow = JniApi.getAppContext().getResources().getColor(R.color.color_40_yellow);

        // The chat 50, 50_n and 70 shades reuse the 40, 40_n and 40_yellow colours instead of
        // their own resources; only the two chat 100 shades are looked up.
        chat_color_50 = color_40;
        chat_color_50_n = color_40_n;
        chat_color_70 = color_40_yellow;
        chat_color_100_n = JniApi.getAppContext().getResources().getColor(R.color.chat_color_100_n);
        chat_color_100 = JniApi.getAppContext().getResources().getColor(R.color.chat_color_100);
    }

    public static native SpannableStringBuilder getSpannableString(final CharSequence inputText, final Word[] input, int textColor, int textColor_n);

    public static native SpannableStringBuilder getSpannableString(final Word[] input, final String originText, final boolean isAI);

    public static native SpannableStringBuilder getAIChatSpannable(Word[] input, String originText, boolean isUser);

    public static native SpannableStringBuilder getSpannableString(final VoiceEvaluationResult word);

    public static native SpannableStringBuilder getSpannableString(final VoiceEvaluationResult word, boolean isAi);

    /** The evaluated sentence with its words coloured by score, in the two given colours. */
    public static SpannableStringBuilder getSpannableString(final VoiceEvaluationResult word, int[] colors) {
        // word.result must be non-null and colors must hold at least two entries, or this throws;
        // colors[0] goes in as textColor and colors[1] as textColor_n.
        return getSpannableString(word.input_text, word.result.words, colors[0], colors[1]);
    }

    public static native SpannableStringBuilder getSpannableString(final VoiceEvaluationResult word, final int nFontSize, final int nFontSize2);

    public static native SpannableStringBuilder getSpannableString(final CharSequence inputText, final Word[] input);

    public static native SpannableStringBuilder getSpannableString(final CharSequence inputText, final Word[] input, int textColor);
}
