/*
 * Opens the word-list video screen for the words returned by NativeRecite's
 * getWordsForLiJuVideo(null). The static launch only forwards to the Companion Launcher, whose
 * marker constructor forwards to its private one.
 */
package com.altatro.dict.remotion;

import android.content.Context;

import com.altatro.recite.NativeRecite;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReciteMainWordVideoActivity extends ReciteWordListVideoActivity {

    @NotNull
    public static final ReciteMainWordVideoActivity.Launcher Companion = new ReciteMainWordVideoActivity.Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @JvmStatic
        public final void launch(@Nullable Context context) {
            // The list is copied into a new ArrayList and passed on with this class as the screen
            // to start; a null list from NativeRecite would throw NullPointerException here.
            ArrayList list = new ArrayList<>((Collection) NativeRecite.getInstance().getWordsForLiJuVideo(null));
            ReciteWordListVideoActivity.startWordsInClass(context, list, ReciteMainWordVideoActivity.class);
        }
    }
    
    @JvmStatic
    public static final void launch(@Nullable Context context) {
        Companion.launch(context);
    }
}
