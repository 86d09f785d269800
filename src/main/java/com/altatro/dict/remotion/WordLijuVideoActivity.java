/*
 * An activity built on RemotionVideoActivity that plays a single word: start packs a word and an
 * optional exp into the launch Intent, and loadDataModels reads them back into a one-element model
 * list. The overrides fix the title resource, turn subtitles off and select the SINGLE_WORD
 * layout.
 */
package com.altatro.dict.remotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import strings.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordLijuVideoActivity extends RemotionVideoActivity {

    /**
     * Extra keys read back in loadDataModels.
     */
    @NotNull private static final String EXTRA_WORD = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NotNull private static final String EXTRA_EXP = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NotNull public static final Companion Companion = new Companion();

    /**
     * Static entry point that delegates to Companion.start.
     */
    @JvmStatic public static void start(@Nullable Context context, @Nullable String str, @Nullable String str2) {
        Companion.start(context, str, str2);
    }

    @Override
    protected int getTitleRes() {
        return com.altatro.dict.R.string.word_liju_video_title;
    }

    @Override
    protected boolean showsSubtitles() {
        return false;
    }

    @Override
    protected @NotNull
    RemotionVideoActivity.LayoutMode getLayoutMode() {
        return RemotionVideoActivity.LayoutMode.SINGLE_WORD;
    }

    @Override
    protected @NotNull List<RemotionDataModel> loadDataModels() {
        // The word is trimmed; a null or blank word gives an empty list before exp is read, e.g. "
        // " becomes "" and returns emptyList.
        String wordFromIntent = getIntent().getStringExtra(EXTRA_WORD);
        String word = wordFromIntent != null ? StringsKt.trim(wordFromIntent).toString() : null;
        String wordWithDefault = word != null ? word : "";
        if (wordWithDefault.length() == 0) {
            return CollectionsKt.emptyList();
        }
        // exp is trimmed and null becomes "", e.g. " run " becomes "run".
        String exp = getIntent().getStringExtra(EXTRA_EXP);
        String expWithDefault = exp != null ? StringsKt.trim(exp).toString() : null;
        String expFinal = expWithDefault != null ? expWithDefault : "";
        RemotionDataModel model = new RemotionDataModel();
        model.word = wordWithDefault;
        model.exp = expFinal;
        return CollectionsKt.listOf(model);
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic public final void start(@Nullable Context context, @Nullable String str, @Nullable String str2) {
            // Nothing starts without a context or with a null or blank word; a null exp is still
            // put into the Intent.
            if (context == null || str == null || StringsKt.isBlank(str)) {
                return;
            }
            Intent intent = new Intent(context, WordLijuVideoActivity.class)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);

            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
