/*
 * Prompt style that adds nothing to the base except its own setType override.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

/**
 * 提示词
 */
public class AiTransStyle extends AiTransStyleBase {

    static {
        NativeUtil.classes3Ini0(255);
    }

    @Override
    public native void setType();
}
