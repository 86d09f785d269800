/*
 * Selection listener for a topic Spinner. The Spinner, a View and the fragment it reports to are
 * fixed at construction, and its two native callbacks run on each selection change or when nothing
 * is selected. Class initialization calls NativeUtil.classes2Ini0 once, before any instance
 * handles a callback.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealCreateTopic$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n")
public final class AiWriterFragment$3 implements AdapterView.OnItemSelectedListener {
    final Spinner val$topic;
    final View val$view;
    final AiWriterFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(423);
    }

    AiWriterFragment$3(Spinner topic, View view, AiWriterFragment fragment) {
        val$topic = topic;
        val$view = view;
        val$fragment = fragment;
    }

    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
