/*
 * Keyboard listener tied to one AiWriterFragment. EuUtil reports keyboard show and hide events
 * with a height and a window Rect, and both handlers are native methods that work through the
 * stored fragment. The static block runs NativeUtil.classes2Ini0 once, when the class is
 * initialized, before either handler can be called.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,998:1\n90#2:999\n86#2:1000\n90#2:1001\n86#2:1002\n90#2:1003\n86#2:1004\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n*L\n257#1:999\n257#1:1000\n262#1:1001\n262#1:1002\n266#1:1003\n266#1:1004\n*E\n")
public final class AiWriterFragment$1 implements EuUtil.KeyboardListener {
    final AiWriterFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(434);
    }

    /**
     * Sets the only field; it is final and stays the same for the life of the listener.
     */
    AiWriterFragment$1(AiWriterFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public native void onKeyboardHidden(int keyboardHeight, Rect windowRect);

    @Override
    public native void onKeyboardShown(int keyboardHeight, Rect windowRect);
}
