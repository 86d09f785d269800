/*
 * Extends the base style with owner id, language, add time, a list of per-step prompts, a review
 * status and an input length limit. The index-taking prompt getters and getTransMessageByIndex
 * share the same int index parameter. checkPromptsValid returns a pair of a validity flag and a
 * message string.
 */
package com.altatro.dict.model;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import java.util.List;

import org.json.JSONArray;

/**
 * 可能含有用户自定义设置的各种提示词
 */
public class AiTransComplexStyle extends AiTransStyleBase {

    // 已被删除
    private static final int DELETED_STATUS = -1;
    // 待审核
    private static final int PENDING_REVIEW_STATUS = 1;
    // 私有
    private static final int PRIVATE_STATUS = 0;
    // 公开
    private static final int PUBLIC_STATUS = 2;

    public String userid;
    public String lang;
    public String add_time;
    public List<AiTransStylePrompts> prompts;
    // 该风格提示词的状态 -1-已删除 0-私有 1-待审核 2-公开
    public int status = PENDING_REVIEW_STATUS;
    // 最大输入文本长度
    public int max_input_length = 2000;

    static {
        NativeUtil.classes3Ini0(292);
    }

    @Override
    protected native String getSysPrompt();

    private native String getSysPrompt(int index);

    @Override
    protected native String getPrompt();

    private native String getUserPrompt(int index);

    public native void preparePrompt();

    /**
     * 是否属于自定义风格
     */
    @Override
    public native boolean isUserStyle();

    public native boolean isPublish();

    public native boolean isCreatedTag();

    public native void setDefaultStatus();

    public native void setPubStauts();

    public native void setDeletedStatus();

    public native Pair<Boolean, String> checkPromptsValid();

    public native boolean containsPrevPrompt();

    public native JSONArray getTransMessageByIndex(int index, String inputText, String srcLang, String targetLang, String prevOutput);
}
