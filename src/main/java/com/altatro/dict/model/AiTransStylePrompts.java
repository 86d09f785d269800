/*
 * One prompt step of a style: a JSON key, a response format code, a system prompt, a user prompt
 * and a temperature. The four PROMPT_ constants are placeholder tokens decoded at class
 * initialisation. checkPromptValid takes a batch flag and returns a validity flag paired with a
 * message.
 */
package com.altatro.dict.model;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import strings.StringDecoder;

public class AiTransStylePrompts {

    static {
        NativeUtil.classes3Ini0(484);
    }

    // 提示词占位符
    public static final String PROMPT_TARGET_LANG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PROMPT_TARGET_LANG_CN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PROMPT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PROMPT_PREV_OUTPUT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String json_key;
    public int response_format;
    public String sys_prompt = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String prompt = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 取值 0-2
    public double temperature = 0.3D;
    public static final double DEFAULT_TEMPERATURE = 0.3D;
    public static final double MAX_TEMPERATURE = 2.0D;

    public native Pair<Boolean, String> checkPromptValid(boolean isBatch);
}
