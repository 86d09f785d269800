/*
 * Spinner selection listener built with a mode Spinner, a View and the owning AiWriterFragment,
 * all held in final fields set once in the constructor. Both AdapterView callbacks are native.
 * NativeUtil.classes2Ini0 runs in the static block when the class first initializes, ahead of any
 * selection callback.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealAIWriterMenu$2$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n")
public final class AiWriterFragment$2 implements AdapterView.OnItemSelectedListener {
    final Spinner val$mode;
    final View val$view;
    final AiWriterFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(432);
    }

    AiWriterFragment$2(Spinner mode, View view, AiWriterFragment fragment) {
        val$mode = mode;
        val$view = view;
        val$fragment = fragment;
    }

    /**
     * position is the index of the chosen entry in the adapter and id is its row id;
     * onNothingSelected is called instead when the selection disappears.
     */
    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
