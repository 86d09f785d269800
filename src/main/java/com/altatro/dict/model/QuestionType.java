/*
 * Fixed integer codes for question kinds; there is no code 3. isNeedEditType is a native check
 * taking one of these codes.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class QuestionType {
    public final static int CHOICE = 0;
    public final static int SPOKEN = 1;
    public final static int BLANK = 2;
    public final static int WRITE = 4;
    public final static int TRANSLATION = 5;

    static {
        NativeUtil.classes3Ini0(420);
    }

    public static native boolean isNeedEditType(int type);
}
