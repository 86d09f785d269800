/*
 * Holds two phonetic strings for a word card in phonetic1 and phonetic2. Building them from a
 * DBIndex and producing their display forms are native methods, along with a private native check
 * for strings to ignore.
 */
package com.altatro.dict.activity.wordcard.model;

import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class WordCardPhonModel {

    static {
        NativeUtil.classes2Ini0(1377);
    }

    private native boolean ignorePhoneticString(Context context, String str);

    public native void buildPhoneticDetail(Context context, DBIndex dBIndex);

    public native String getHumanPhonetic1();

    public native String getHumanPhonetic2();

    public String phonetic1;
    public String phonetic2;
}
