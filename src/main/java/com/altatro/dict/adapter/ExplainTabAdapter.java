/*
 * Shows a list of Question entries, each bound as a single row that displays its title. A Question
 * carries an id, a title, a prompt and a dict_context flag. It always reports item type 0, the
 * only type this adapter registers, so every entry uses the same layout. Questions groups two
 * separate question lists, plain ones and dict-context ones, exactly as they are handed in.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.widget.TextView;

import app.codec.DecoderFacade;
import app.media.MarkerAnnotation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExplainTabAdapter extends BaseMultiItemQuickAdapter<ExplainTabAdapter.Question, BaseViewHolder> {

    @Nullable
    private final Activity activity;

    public ExplainTabAdapter(@NotNull List<Question> data, @Nullable Activity activity) {
        super(data);
        Intrinsics.checkNotNullParameter(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        // The one registered layout, matching the 0 that every Question returns from getItemType.
        addItemType(0, R.layout.layoutExplainTabItem);
    }

    @Nullable
    public final Activity getMActivity() {
        return this.activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull Question question) {
        Intrinsics.checkNotNullParameter(baseViewHolder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(question, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        ((TextView) baseViewHolder.getView(R.id.questionTitle)).setText(question.getTitle());
    }

    @MarkerAnnotation
    public static final class Question implements MultiItemEntity {
        private final boolean dict_context;
        @NotNull
        private final String id;
        @NotNull
        private final String prompt;
        @NotNull
        private final String title;

        /**
         * Mask 15 sets all four default bits, so this gives an empty id, title and prompt and
         * dict_context false.
         */
        public Question() {
            this(null, null, null, false, 15, null);
        }

        /**
         * Default-argument form: bits 1, 2, 4 and 8 of mask replace id, title, prompt and
         * dictContext with empty strings and false. For example, mask 6 keeps id and dictContext
         * but blanks title and prompt.
         */
        public Question(String id, String title, String prompt, boolean dictContext, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : prompt, (mask & 8) != 0 ? false : dictContext);
        }

        public final boolean getDict_context() {
            return this.dict_context;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @Override // com.chad.library.adapter.base.entity.MultiItemEntity
        public int getItemType() {
            // Fixed at 0 for every question, whatever its fields hold.
            return 0;
        }

        @NotNull
        public final String getPrompt() {
            return this.prompt;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        /**
         * All three strings are checked for null here, so the getters never return null.
         */
        public Question(@NotNull String id, @NotNull String title, @NotNull String prompt, boolean dictContext) {
            Intrinsics.checkNotNullParameter(id, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(title, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(prompt, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.id = id;
            this.title = title;
            this.prompt = prompt;
            this.dict_context = dictContext;
        }
    }

    @MarkerAnnotation
    public static final class Questions {
        @NotNull
        private final ArrayList<Question> dict_context_questions;
        @NotNull
        private final ArrayList<Question> questions;

        /**
         * Stores the given lists themselves, and the getters return those same objects, so a
         * change made through either side is seen by both.
         */
        public Questions(@NotNull ArrayList<Question> questions, @NotNull ArrayList<Question> dictContextQuestions) {
            Intrinsics.checkNotNullParameter(questions, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(dictContextQuestions, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.questions = questions;
            this.dict_context_questions = dictContextQuestions;
        }

        @NotNull
        public final ArrayList<Question> getDict_context_questions() {
            return this.dict_context_questions;
        }

        @NotNull
        public final ArrayList<Question> getQuestions() {
            return this.questions;
        }
    }
}
