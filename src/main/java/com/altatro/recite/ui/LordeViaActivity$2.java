/*
 * Delivers either a String result or a failure to the stats activity through the BaseCallback
 * interface. A failure carries an integer error code and an Exception. The constructor stores the
 * activity, and both handler bodies are native code that works on it. The class is separate from
 * LordeViaActivity, so it reaches that activity's private state only through the activity's public
 * static accessors.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLordeViaActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity$loadExportPreview$1$1\n+ 2 ActivityLordeVia.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityLordeViaKt\n*L\n1#1,345:1\n242#2:346\n240#2:347\n18#2:348\n16#2:349\n242#2:350\n240#2:351\n*S KotlinDebug\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity$loadExportPreview$1$1\n*L\n323#1:346\n323#1:347\n324#1:348\n324#1:349\n327#1:350\n327#1:351\n*E\n")
public final class LordeViaActivity$2 implements BaseCallback<String> {
    /**
     * The field is final and assigned once in the constructor, so the result or failure always
     * applies to the activity that created this callback.
     */
    final LordeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(76);
    }

    LordeViaActivity$2(LordeViaActivity receiver) {
        this.activity = receiver;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String data);
}
