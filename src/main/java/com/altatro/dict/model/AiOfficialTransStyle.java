/*
 * Prompt style that keeps all of the complex-style handling and overrides only setType.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

/**
 * 官方翻译提示词
 */
public class AiOfficialTransStyle extends AiTransComplexStyle {

    static {
        NativeUtil.classes3Ini0(320);
    }

    @Override
    public native void setType();
}
