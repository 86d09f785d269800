/*
 * Renders an AI chat conversation in a RecyclerView. Each MsgItem type gets its own row layout,
 * and convert fills that layout from the item's AIChatMessage. Taps mostly flip flags on that
 * message and pass the row's layout position and the message to the optional AIChatMsgListener.
 * Some taps also call notifyItemChanged, so the next bind shows the flipped flag. Two adapter-wide
 * values change how every row binds: the locked flag and focusedPosition. While locked, most
 * actions are ignored, and the row at focusedPosition gets an extra suffix and a different action
 * button. Voice playback goes through ListenPlayer for recorded voice rows and through TtsManager
 * for the other rows, and the message's isPlayVoice flag decides how the speak button is tinted.
 */
package com.altatro.dict.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.LocalVoiceEvaluationResult;
import com.altatro.dict.model.VoiceEvaluation;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.AppConstants;
import app.codec.DecoderFacade;

import card.AIChatMsgListener;

import app.ui.DictReader;
import app.ui.ClipboardHelper;
import app.ui.HostCheck;

import app.speech.TtsManager;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.chat.base.AnimationState;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Multi-type adapter whose row layout is picked from each MsgItem's type code, as registered in
 * the constructor. BaseViewHolder.setGone(id, true) makes a view visible and setGone(id, false)
 * hides it with GONE. setVisible uses VISIBLE and INVISIBLE instead, so a hidden view keeps its
 * space.
 */
@SourceDebugExtension("SMAP\nAIChatMsgAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatMsgAdapter.kt\ncom/altatro/dict/adapter/AIChatMsgAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,908:1\n1#2:909\n*E\n")
public final class AIChatMsgAdapter extends BaseMultiItemQuickAdapter<MsgItem, BaseViewHolder> {

    /**
     * Host activity, which may be null. It supplies theme colors, score strings and toasts, and
     * when it is an AIChatActivity it gives access to the chat fragment for the topic words and
     * the chat type.
     */
    @Nullable
    private final Activity activity;
    /**
     * Read only while binding type 3 and type 4 rows, and the setter does not notify. Rows already
     * on screen keep their old backgrounds and button visibility until they are bound again.
     */
    private boolean nightMode;

    /**
     * Every click handler null-checks this first, so with no listener a tap only changes local
     * message flags or views.
     */
    @Nullable
    private AIChatMsgListener listener;

    /**
     * Taken from ListenPlayer.getListenPlayer() at construction. onVoicePlayClick uses it to play
     * and pause recorded voice files for type 8 rows.
     */
    private ListenPlayer listenPlayer;
    /**
     * Checked only when binding list-title rows (type 1). When it is true the action view is made
     * visible and wired up; when it is false the view's visibility is left unchanged.
     */
    private boolean showAction;
    /**
     * While true, copy, add-sentence, translate, grammar and voice taps are ignored, and type 0
     * and type 7 rows skip word highlighting. The row at focusedPosition also gets an extra suffix
     * on its text and shows tv_action in place of tv_sentence_action.
     */
    private boolean locked;
    /**
     * Theme color for a speak button whose message is playing. It is resolved once from the
     * activity's theme in the constructor.
     */
    private final int highlightColor;
    /**
     * Theme color for an idle speak button, resolved once in the constructor alongside
     * highlightColor.
     */
    private final int normalColor;
    /**
     * Layout position of the row treated as in progress while locked. It starts at -1, which
     * matches no row.
     */
    private int focusedPosition;

    /**
     * Registers one layout per item type code. The base class inflates the layout registered for a
     * MsgItem's type. The colors and the player are fetched here once and reused on every bind.
     */
    public AIChatMsgAdapter(@NotNull List<MsgItem> data, @Nullable Activity activity) {
        super(data);
        this.activity = activity;

        this.highlightColor = EuUtil.getThemeColor(activity, R.attr.aiChatHighlightColor);
        this.normalColor = EuUtil.getThemeColor(activity, R.attr.aiChatNormalColor);
        this.listenPlayer = ListenPlayer.getListenPlayer();
        this.focusedPosition = -1;

        addItemType(0, R.layout.item_ai_chat_ai_text);
        addItemType(1, R.layout.item_ai_chat_list_title);
        addItemType(2, R.layout.item_ai_chat_user_text);
        addItemType(8, R.layout.item_ai_chat_user_voice);
        addItemType(6, R.layout.item_ai_chat_error);
        addItemType(7, R.layout.item_ai_chat_ai_chinese);
        addItemType(5, R.layout.item_ai_chat_loading);
        addItemType(4, R.layout.item_ai_chat_ai_sentence);
        addItemType(3, R.layout.item_ai_chat_suggestion);
    }

    /**
     * Exposes the base adapter's protected context to code outside this class.
     */
    public static final Context getAdapterContext(AIChatMsgAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Exposes the base adapter's protected backing data list to code outside this class.
     */
    public static final List getAdapterData(AIChatMsgAdapter adapter) {
        return adapter.mData;
    }

    /**
     * Dims the view to half opacity on press and restores full opacity on release or cancel. It
     * always returns false, so the touch is not consumed and the view's click listener still
     * fires.
     */
    private static final boolean applyTouchAlpha(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                return false;
            case MotionEvent.ACTION_UP:
                view.setAlpha(1.0f);
                return false;
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.0f);
                return false;
            default:
                return false;
        }
    }

    /**
     * Flips isShowChineseState before calling the listener, so the listener sees the new value.
     * Nothing here calls notifyItemChanged, so redrawing the row is left to the listener.
     */
    private static final void onChineseToggleClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        item.getMsg().isShowChineseState = !item.getMsg().isShowChineseState;
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onChineseToggled(holder.getLayoutPosition(), item.getMsg(), holder);
        }
    }

    /**
     * Lets a tap on the wider ll_chinese_toggle container act as a tap on the toggle icon, but
     * only while the icon is visible. A hidden toggle therefore cannot be flipped through its
     * container.
     */
    private static final void onChineseIconClick(BaseViewHolder holder, View view) {
        if (((ImageView) holder.getView(R.id.iv_chinese_toggle)).getVisibility() == View.VISIBLE) {
            ((ImageView) holder.getView(R.id.iv_chinese_toggle)).performClick();
        }
    }

    /**
     * Passes the explain request for this row's message to the listener.
     */
    private static final void onExplainClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onExplain(holder.getLayoutPosition(), item.getMsg());
        }
    }

    /**
     * Translate tap for type 7 rows. It is ignored when a translation was already requested, when
     * the Chinese view is showing, or while locked. Otherwise it shows the translating label at
     * once and calls the listener. It does not set isClickTrans itself.
     */
    private static final void onTranslateClick(MsgItem item, AIChatMsgAdapter adapter, TextView translateButton, BaseViewHolder holder, View view) {
        if (!item.getMsg().isClickTrans && !item.getMsg().isShowChineseState && !adapter.isLocked()) {
            translateButton.setText(adapter.mContext.getString(R.string.ai_chat_translating));
            AIChatMsgListener actionListener = adapter.listener;
            if (actionListener != null) {
                actionListener.onTranslate(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    /**
     * Passes the sentence-action tap for a type 4 row to the listener.
     */
    private static final void onSentenceActionClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onSentenceAction(holder.getLayoutPosition(), item.getMsg());
        }
    }

    /**
     * Copies the plain text of tv_content, with any spans dropped by toString, and shows a toast.
     * It is ignored while locked.
     */
    private static final void onCopyTextClick(AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        if (!adapter.isLocked()) {
            ClipboardHelper.copyToClipboard(((TextView) holder.getView(R.id.tv_content)).getText().toString());
            EuUtil.showToast(adapter.activity, R.string.ai_chat_copied);
        }
    }

    /**
     * Flips addSentence, tells the listener, then rebinds the row so the button label switches
     * between added and add.
     */
    private static final void onAddSentenceClick(AIChatMsgAdapter adapter, MsgItem item, BaseViewHolder holder, View view) {
        if (adapter.isLocked()) {
            return;
        }
        item.getMsg().addSentence = !item.getMsg().addSentence;
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onAddSentence(holder.getLayoutPosition(), item.getMsg());
        }
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }

    /**
     * Passes tv_action taps on type 4 rows to the listener's onActionClick.
     */
    private static final void onPrimaryActionClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onActionClick(holder.getLayoutPosition(), item.getMsg());
        }
    }

    /**
     * Translate tap for type 0 rows. Unlike onTranslateClick it does not check the Chinese state,
     * and it also clears isBlurContent so the translated row is shown unblurred on its next bind.
     */
    private static final void onTranslateToggleClick(MsgItem item, AIChatMsgAdapter adapter, TextView translateButton, BaseViewHolder holder, View view) {
        if (!item.getMsg().isClickTrans && !adapter.isLocked()) {
            translateButton.setText(adapter.mContext.getString(R.string.ai_chat_translating));
            item.getMsg().isBlurContent = false;
            AIChatMsgListener actionListener = adapter.listener;
            if (actionListener != null) {
                actionListener.onTranslate(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    /**
     * Passes tv_action taps on type 0 rows to the listener's onActionClick, the same callback that
     * type 4 rows use.
     */
    private static final void onSecondaryActionClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onActionClick(holder.getLayoutPosition(), item.getMsg());
        }
    }

    /**
     * Passes list-title action taps on type 1 rows to the listener. The call carries no position
     * or message.
     */
    private static final void onListActionClick(AIChatMsgAdapter adapter, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onListAction();
        }
    }

    /**
     * Returns the topic words from the chat fragment. It returns an empty string when the activity
     * is not an AIChatActivity or no fragment is returned. A null words value makes checkNotNull
     * throw a NullPointerException.
     */
    private final String getTopicWords() {
        if (!(activity instanceof AIChatActivity)) {
            return "";
        }
        AIChatFragment fragment = ((AIChatActivity) activity).ຓ();
        if (fragment != null) {
            String words = fragment.ഽ().getTopicModel().getWords();
            Intrinsics.checkNotNull(words);
            return words;
        }
        return "";
    }

    /**
     * Resolves a string through the application context from JniApi rather than the adapter's
     * context. The not-null check throws if getString returns null.
     */
    private final String getAppString(int resId) {
        String string = JniApi.getAppContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    /**
     * Sets a 14dp action icon on tv_action, then decides which of tv_action and tv_sentence_action
     * to show. While locked, the focused row shows tv_action and hides tv_sentence_action. In
     * every other case tv_action is hidden, and tv_sentence_action is shown only for rows that are
     * neither type 4 nor at position 0. For type 4 rows the visibility set earlier by
     * bindSentenceButtons is kept.
     */
    private final void updateTransIcon(BaseViewHolder holder) {
        TextView tv_chinese = (TextView) holder.getView(R.id.tv_action);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_ai_chat_action);
        if (drawable != null) {
            drawable.setBounds(0, 0, EuUtil.dpToPx(14.0), EuUtil.dpToPx(14.0));
            tv_chinese.setCompoundDrawables(drawable, null, null, null);
        }

        View tv_chinese2 = (TextView) holder.getView(R.id.tv_action);
        View tv_trans = (TextView) holder.getView(R.id.tv_sentence_action);

        // Example: locked is true, focusedPosition is 5 and this row is at position 5, so this
        // branch runs. A row at position 4 in the same state falls to the else branch.
        if (isLocked() && holder.getLayoutPosition() == focusedPosition) {
            if (tv_chinese2 != null) {
                tv_chinese2.setVisibility(View.VISIBLE);
            }
            if (tv_trans != null) {
                tv_trans.setVisibility(View.GONE);
            }
        } else {
            if (tv_chinese2 != null) {
                tv_chinese2.setVisibility(View.GONE);
            }
            if (holder.getItemViewType() != 4) {
                if (holder.getLayoutPosition() != 0 && tv_trans != null) {
                    {
                        tv_trans.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * Underlines the span of the current match. The matcher runs over a lowercased copy of the
     * text, and its start and end offsets are applied to the SpannableString built from the
     * original text.
     */
    private final void underlineMatch(Matcher matcher, TextView textView, SpannableString spannableString) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Sets up the sentence-action and add-sentence buttons on a type 4 row. Night mode hides both
     * buttons, and the first item in the data hides both regardless of other state. For any other
     * row, tv_sentence_action shows only on the last row, even in night mode. The add button's
     * label follows addSentence.
     */
    private final void bindSentenceButtons(BaseViewHolder holder, MsgItem item) {
        TextView tv_trans = (TextView) holder.getView(R.id.tv_sentence_action);
        TextView tv_insert_into_new = (TextView) holder.getView(R.id.tv_add_sentence);

        tv_trans.setVisibility(nightMode ? View.GONE : View.VISIBLE);
        tv_insert_into_new.setVisibility(nightMode ? View.GONE : View.VISIBLE);

        // indexOf looks the item up by equality in the backing list, so this tests the item's own
        // index, not the holder's position.
        if (getData().indexOf(item) == 0) {
            tv_trans.setVisibility(View.GONE);
            tv_insert_into_new.setVisibility(View.GONE);
            return;
        }

        // Example: with 6 items, only the row at layout position 5 shows tv_sentence_action;
        // positions 1 to 4 hide it.
        if (getData().size() - 1 == holder.getLayoutPosition()) {  // 最新的一条消息
            tv_trans.setVisibility(View.VISIBLE);
        } else {
            tv_trans.setVisibility(View.GONE);
        }

        if (item.getMsg().addSentence) {
            tv_insert_into_new.setText(R.string.ai_chat_sentence_added);
        } else {
            tv_insert_into_new.setText(R.string.ai_chat_add_sentence);
        }
    }

    /**
     * Shows the recall icon only on the last suggestion row, as decided by isLastDividerPosition.
     * A tap on it sends a regenerate request.
     */
    private final void bindDividerItem(BaseViewHolder holder, MsgItem item) {
        holder.setVisible(R.id.iv_recall, isLastDividerPosition(holder.getLayoutPosition()));

        ((ImageView) holder.getView(R.id.iv_recall)).setOnClickListener(v -> onRegenerateClick(this, holder, item, v));

    }

    /**
     * Passes the tapped view to onRegenerate along with the position and message. The view is
     * checked for null first.
     */
    private static final void onRegenerateClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            int layoutPosition = holder.getLayoutPosition();
            AIChatMessage msg = item.getMsg();
            Intrinsics.checkNotNull(view);
            actionListener.onRegenerate(layoutPosition, msg, view);
        }
    }

    /**
     * Drives the grammar button and the result area from isClickGrammar and grammarState. Before
     * the first tap both the divider and the result are hidden. After a tap, state 0 resets
     * isClickGrammar to false during binding so the button can be tapped again. States outside 0
     * to 3 leave the views as the recycled row had them.
     */
    private final void bindGrammar(BaseViewHolder holder, MsgItem entity) {
        TextView tv_grammar = (TextView) holder.getView(R.id.tv_grammar);
        View v_divider = holder.getView(R.id.v_grammar_divider);
        TextView tv_new = (TextView) holder.getView(R.id.tv_grammar_result);
        int grammarState = entity.getMsg().grammarState;
        if (!entity.getMsg().isClickGrammar) {
            v_divider.setVisibility(View.GONE);
            tv_new.setVisibility(View.GONE);
            tv_grammar.setText(getAppString(R.string.ai_chat_grammar_check));
        } else {
            switch (grammarState) {
                case 0:
                    entity.getMsg().isClickGrammar = false;
                    v_divider.setVisibility(View.GONE);
                    tv_new.setVisibility(View.GONE);
                    tv_grammar.setText(getAppString(R.string.ai_chat_grammar_check));
                    break;
                case 1: // 加载中
                    tv_grammar.setText(getAppString(R.string.ai_chat_grammar_checking));
                    v_divider.setVisibility(View.VISIBLE);
                    tv_new.setVisibility(View.VISIBLE);
                    tv_new.setText(getAppString(R.string.ai_chat_loading));
                    break;
                case 2: // 无需纠正
                    v_divider.setVisibility(View.GONE);
                    tv_new.setVisibility(View.GONE);
                    tv_grammar.setText(getAppString(R.string.ai_chat_grammar_checked));
                    break;
                case 3: // 有需要纠正

                    // Builds a highlighted diff between the response's orgText and obj. When no
                    // diff is returned the result area is hidden, but the label still reads as
                    // checked.
                    SpannableStringBuilder info = AiWriterBuilder.highlightDiff(entity.getMsg().getResponse().orgText, entity.getMsg().getResponse().obj);
                    if (info != null) {
                        v_divider.setVisibility(View.VISIBLE);
                        tv_new.setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.tv_grammar_result)).setText(info);
                    } else {
                        v_divider.setVisibility(View.GONE);
                        tv_new.setVisibility(View.GONE);
                    }
                    tv_grammar.setText(getAppString(R.string.ai_chat_grammar_checked));
                    break;
            }
        }

        tv_grammar.setOnClickListener(v -> onGrammarClick(entity, this, holder, v));

    }

    /**
     * Acts only on the first tap and only while unlocked. With no grammar data yet it enters
     * loading state 1 and asks the listener to run the check. Otherwise, when
     * AIChatFragment.companion.Ԩ returns true it sets state 2 and shows the correct toast, and
     * when it returns false it sets state 3. The rebind then lets bindGrammar show the new state.
     */
    private static final void onGrammarClick(MsgItem entity, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        if (!entity.getMsg().isClickGrammar && !adapter.isLocked()) {
            entity.getMsg().isClickGrammar = true;

            if (entity.getMsg().grammar == null) {
                entity.getMsg().grammarState = 1;

                AIChatMsgListener actionListener = adapter.listener;
                if (actionListener != null) {
                    actionListener.onGrammar(holder.getLayoutPosition(), entity.getMsg());
                }
            } else if (AIChatFragment.companion.Ԩ(entity.getMsg())) {
                entity.getMsg().grammarState = 2;
                EuUtil.showToast(JniApi.getAppContext(), R.string.ai_chat_grammar_correct);
            } else {
                entity.getMsg().grammarState = 3;
            }

            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
    }

    /**
     * With a non-empty ai_polish, the original content is dimmed to half opacity and the polished
     * text and divider are shown. Otherwise the content is shown at full opacity with the polish
     * area hidden. Both branches then rebind the polish tap handlers and reset tv_content, and
     * type 8 rows may replace that content with evaluated-word spans.
     */
    private final void bindPolish(BaseViewHolder holder, MsgItem entity) {

        TextView tv_polish_tips = (TextView) holder.getView(R.id.tv_polish_tips);
        View tv_polish_action = (TextView) holder.getView(R.id.tv_polish_apply);

        CharSequence polish = entity.getMsg().ai_polish;
        if (polish != null && polish.length() != 0) {
            ((TextView) holder.getView(R.id.tv_content)).setAlpha(0.5f);
            holder.setGone(R.id.tv_polish, true);
            holder.setGone(R.id.v_divider, true);

            // Each listed suffix found at the end of ai_polish, ignoring case, is cut off and the
            // shortened text is written back to the message. Later binds and handlers therefore
            // see the trimmed text.
            List suffixs = CollectionsKt.arrayListOf(new String[]{});
            AIChatMessage it = entity.getMsg();
            int length = suffixs.size();
            for (int index = 0; index < length; ++index) {
                String ai_polish = it.ai_polish;
                Intrinsics.checkNotNullExpressionValue(ai_polish, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                Object suffix = suffixs.get(index);
                Intrinsics.checkNotNullExpressionValue(suffix, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                if (StringsKt.endsWith(ai_polish, (String) suffix, true)) {
                    String currentPolish = it.ai_polish;
                    Intrinsics.checkNotNullExpressionValue(currentPolish, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                    String trimmed = currentPolish.substring(0, it.ai_polish.length() - ((String) suffixs.get(index)).length());
                    Intrinsics.checkNotNullExpressionValue(trimmed, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                    it.ai_polish = trimmed;
                }
            }
            String ai_polish = entity.getMsg().ai_polish;
            Intrinsics.checkNotNullExpressionValue(ai_polish, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            String loadingText = this.mContext.getString(R.string.ai_chat_loading);
            Intrinsics.checkNotNullExpressionValue(loadingText, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // When the polish text already contains the loading string it is shown as is.
            // Otherwise an extra suffix is appended while the message reports a loading polish
            // state.
            if (StringsKt.contains(ai_polish, loadingText, false)) {
                ((TextView) holder.getView(R.id.tv_polish)).setText(entity.getMsg().ai_polish);
            } else {
                TextView textView7 = (TextView) holder.getView(R.id.tv_polish);
                textView7.setText(new StringBuilder().append(entity.getMsg().ai_polish).append(it.isPolishStateLoading() ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : "").toString());
            }

            // Polish states: 1 shows the polishing label with the apply button hidden. 2 and 3
            // show the polished label with apply visible. 4 shows the plain polish label with
            // apply hidden. Any other value leaves both views as they were.
            switch (entity.getMsg().polishState) {
                case 1:
                    tv_polish_tips.setText(R.string.ai_chat_polishing);
                    holder.setGone(R.id.tv_polish_apply, false);
                    break;
                case 2:
                case 3:
                    tv_polish_tips.setText(R.string.ai_chat_polished);
                    holder.setGone(R.id.tv_polish_apply, true);
                    break;
                case 4:
                    tv_polish_tips.setText(R.string.ai_chat_polish);
                    holder.setGone(R.id.tv_polish_apply, false);
                    break;
            }
        } else {
            ((TextView) holder.getView(R.id.tv_content)).setAlpha(1.0f);

            holder.setGone(R.id.tv_polish, false);

            holder.setGone(R.id.v_divider, false);
            tv_polish_tips.setText(R.string.ai_chat_polish);
            holder.setGone(R.id.tv_polish_apply, false);
        }

        tv_polish_tips.setOnClickListener(v -> onPolishRetryClick(entity, this, holder, v));
        tv_polish_action.setOnClickListener(v -> onPolishApplyClick(this, holder, entity, v));

        // Plain content is set first, so a voice row without evaluation words still shows its
        // text.
        holder.setText(R.id.tv_content, entity.getMsg().content);
        VoiceEvaluationResult.Word[] evaluatedWords;
        // For recorded voice rows with at least one evaluated word, the content is replaced by a
        // spannable built from the evaluation words and the current chat text mode.
        if (entity.getType() == 8) {
            VoiceEvaluation evaluation = entity.getMsg().voice_eval;
            LocalVoiceEvaluationResult result;
            if (evaluation != null && (result = evaluation.getResult()) != null) {
                evaluatedWords = result.getWords();
            } else {
                evaluatedWords = null;
            }

            VoiceEvaluationResult.Word[] words = evaluatedWords;
            if (words != null && words.length != 0) {
                SpannableStringBuilder spannableStringBuilder = VoiceEvaluationResult.getAIChatSpannable(words, entity.getMsg().content, EuUtil.getChatTextMode());
                holder.setText(R.id.tv_content, spannableStringBuilder);
            }
        }

    }

    /**
     * Polish label tap. It acts only when there is no polish text yet or the polish failed: it
     * clears blur and asks the listener to retry. It does not rebind the row.
     */
    private static final void onPolishRetryClick(MsgItem entity, AIChatMsgAdapter adapter, BaseViewHolder holder, View it) {
        if (entity.getMsg().ai_polish == null || entity.getMsg().ai_polish.length() == 0 || entity.getMsg().isPolishStateFailure()) {
            entity.getMsg().isBlurContent = false;

            AIChatMsgListener actionListener = adapter.listener;
            if (actionListener != null) {
                actionListener.onPolishRetry(holder.getLayoutPosition(), entity.getMsg());
            }
        }
    }

    /**
     * Passes the apply-polish tap to the listener.
     */
    private static final void onPolishApplyClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem entity, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onPolishApply(holder.getLayoutPosition(), entity.getMsg());
        }
    }

    /**
     * Shows the reasoning block only when reason is non-empty, and hides it with GONE otherwise.
     * The title reads as done when the content is non-empty or the adapter is unlocked, and as
     * reasoning only while locked with empty content.
     */
    private final void bindReason(BaseViewHolder holder, MsgItem entity) {
        if (entity.getMsg().reason != null && entity.getMsg().reason.length() != 0) {
            holder.setVisible(R.id.ll_reason, true);
            bindReasonIcon(holder, entity);

            holder.getView(R.id.ll_reason_toggle).setOnClickListener(v -> onReasonClick(this, holder, entity, v));

            if (entity.getMsg().reason != null && entity.getMsg().reason.length() != 0) {
                holder.setText(R.id.tv_reason, entity.getMsg().reason);
                int titleId = R.id.tv_reason_title;
                // Example: locked is true and content is empty, so the title is the reasoning
                // string. Unlocked, or with any content, it is the done string.
                int titleRes = (entity.getMsg().content != null && entity.getMsg().content.length() != 0 || !isLocked()) ? R.string.ai_chat_reason_done : R.string.ai_chat_reasoning;
                holder.setText(titleId, titleRes);
            }
        } else {
            holder.setGone(R.id.ll_reason, false);
        }

    }

    /**
     * Passes reason-toggle taps to the listener. Expanding and collapsing is shown only when
     * bindReasonIcon reads hideReason on a later bind.
     */
    private static final void onReasonClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem entity, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onReason(holder.getLayoutPosition(), entity.getMsg());
        }
    }

    /**
     * With recall set, the recall icon is shown and wired to regenerate. Otherwise it is made
     * INVISIBLE, so it keeps its space in the layout and the old click listener stays attached.
     */
    private final void bindRecall(BaseViewHolder holder, MsgItem entity) {
        if (entity.getMsg().recall) {
            holder.setGone(R.id.iv_recall, true);

            ((ImageView) holder.getView(R.id.iv_recall)).setOnClickListener(v -> onRecallClick(this, holder, entity, v));
        } else {
            ((ImageView) holder.getView(R.id.iv_recall)).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Same regenerate callback as onRegenerateClick, used for user rows instead of suggestion
     * rows.
     */
    private static final void onRecallClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem entity, View view) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            int layoutPosition = holder.getLayoutPosition();
            AIChatMessage msg = entity.getMsg();
            Intrinsics.checkNotNull(view);
            actionListener.onRegenerate(layoutPosition, msg, view);
        }
    }

    /**
     * Turns the voice evaluation score, a fraction, into a label and color. A missing score shows
     * the none string. A score from 0.5 up to but not including 0.8 shows the whole percentage
     * plus the normal label. A score of 0.8 or more shows the percentage plus the good label. A
     * score above 0 and below 0.5 shows only part of the normal label. Anything else hides the
     * score.
     */
    @SuppressLint("")
    private final void bindScore(BaseViewHolder holder, MsgItem entity) {
        VoiceEvaluation evaluation = entity.getMsg().voice_eval;
        LocalVoiceEvaluationResult result;
        Float scoreValue;
        if (evaluation != null && (result = evaluation.getResult()) != null) {
            scoreValue = result.getScore();
        } else {
            scoreValue = null;
        }

        Float score = scoreValue;
        if (score != null) {
            float it = score;
            TextView tv_score;
            StringBuilder builder;
            // Example: 0.73 becomes (int) 73.0 = 73, followed by the normal label, in the normal
            // score color.
            if (0.5F <= it && it < 0.8F) {
                tv_score = (TextView) holder.getView(R.id.tv_score);
                builder = new StringBuilder().append((int) (score * 100));
                Activity context = this.activity;
                tv_score.setText(builder.append(context != null ? context.getString(R.string.ai_chat_score_normal) : null).toString());
                context = this.activity;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        tv_score.setTextColor(resources.getColor(R.color.ai_chat_score_normal));
                        return;
                    }
                }

                return;
            } else if (score >= 0.8) {
                tv_score = (TextView) holder.getView(R.id.tv_score);
                // Example: 0.85 becomes "85" followed by the good label. The cast truncates, so
                // 0.999 shows 99.
                builder = new StringBuilder().append((int) (score * 100));
                Activity context = this.activity;
                tv_score.setText(builder.append(context != null ? context.getString(R.string.ai_chat_score_good) : null).toString());
                context = this.activity;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        tv_score.setTextColor(resources.getColor(R.color.ai_chat_score_good));
                        return;
                    }
                }

                return;
            } else if (0.0F < it && it < 0.5F) {
                if (this.activity != null) {
                    String normalText = this.activity.getString(R.string.ai_chat_score_normal);
                    if (normalText != null) {
                        int scoreId = R.id.tv_score;
                        String shortText = normalText.substring(2, normalText.length());
                        Intrinsics.checkNotNullExpressionValue(shortText, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                        holder.setText(scoreId, shortText);
                        TextView scoreView = (TextView) holder.getView(R.id.tv_score);
                        Resources resources = this.activity.getResources();
                        if (resources != null) {
                            scoreView.setTextColor(resources.getColor(R.color.ai_chat_score_normal));
                        }
                    }
                }
            } else {
                // Reached for a score of 0 or less, or NaN, since every comparison above fails for
                // those values.
                holder.setGone(R.id.tv_score, false);
            }
        } else {
            // No evaluation result at all: the row shows the none label instead of a number.
            TextView scoreView = (TextView) holder.getView(R.id.tv_score);
            Activity context = this.activity;
            scoreView.setText(context != null ? context.getString(R.string.ai_chat_score_none) : null);
        }

    }

    /**
     * Tints the icon and text by the message's isPlayVoice flag and reattaches the play handler. A
     * recycled row therefore reflects the current message and never an earlier one.
     */
    private final void bindVoiceButton(TextView button, MsgItem entity, BaseViewHolder holder) {
        if (entity.getMsg().isPlayVoice) {
            EuUtil.setDrawableTint(button, highlightColor, 0);
            button.setTextColor(highlightColor);
        } else {
            EuUtil.setDrawableTint(button, normalColor, 0);
            button.setTextColor(normalColor);
        }
        button.setOnClickListener(v -> onVoicePlayClick(this, entity, button, holder, v));
    }

    /**
     * Toggles playback for one message while unlocked. When the message is playing, it tells the
     * listener to stop, pauses the ListenPlayer, clears isPlayVoice and restores the normal color.
     * Otherwise it highlights the button, notifies the listener and starts playback. Recorded
     * voice rows play their voice file through ListenPlayer, and other rows speak their text
     * through TtsManager. isPlayVoice is set to true after playback starts.
     */
    private static final void onVoicePlayClick(AIChatMsgAdapter adapter, MsgItem entity, TextView button, BaseViewHolder holder, View view) {
        if (adapter.isLocked()) {
            return;
        }
        String content;
        // Picks the text to speak: the Chinese translation while the Chinese view is shown,
        // otherwise the original text formatted by HostCheck and turned into a plain string.
        if (Intrinsics.areEqual(entity.getMsg().isShowChineseState, true)) {
            content = entity.getMsg().chineseContentTrans;
        } else {
            Spannable spannable = HostCheck.formatMarkup(entity.getMsg().orgText());
            content = spannable.toString();
        }

        // 如果正在播放
        if (entity.getMsg().isPlayVoice) {
            AIChatMsgListener actionListener = adapter.listener;
            if (actionListener != null) {
                actionListener.onVoiceStop();
            }

            adapter.listenPlayer.pause();
            entity.getMsg().isPlayVoice = false;
            button.setTextColor(adapter.normalColor);
            EuUtil.setDrawableTint(button, adapter.normalColor, 0);
            return;
        }
        button.setTextColor(adapter.highlightColor);

        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onVoicePlay(holder.getLayoutPosition(), entity.getMsg());
        }

        EuUtil.setDrawableTint(button, adapter.highlightColor, 0);

        // For a recorded voice row whose file does not exist and whose path fails the contains
        // check, only isPlayVoice is set and no playback starts.
        if (entity.getType() == 8) {
            if (!new File(entity.getMsg().voice).exists()) {
                String voice = entity.getMsg().voice;
                Intrinsics.checkNotNullExpressionValue(voice, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (!StringsKt.contains(voice, DecoderFacade.decode(new byte[]{}, new byte[]{}), false)) {
                    entity.getMsg().isPlayVoice = true;
                    return;
                }
            }
            adapter.listenPlayer.play(entity.getMsg().voice, false, new AIChatMsgAdapter$2(button, adapter, entity));
        } else {
            // Text rows go to the TTS engine with the speakable form of the content and the chat
            // speech-speed key. The callback object gets the button, the adapter and the row item.
            TtsManager ttsManager = DictReader.getInstance2();
            String speakableContent = JniApi.getSpeakableContent(content);
            AIChatActivity.AIChatLauncher companion = AIChatActivity.INSTANCE;
            Intrinsics.checkNotNull(content);
            ttsManager.speakWithEngine(speakableContent, companion.Ԩ(content), false, adapter.mContext,
                    new AIChatMsgAdapter$3(button, adapter, entity), AppConstants.speechSpeedKeyChat1);
        }

        entity.getMsg().isPlayVoice = true;

    }

    /**
     * Reads the locked flag set through setLocked.
     */
    private final boolean isLocked() {
        return locked;
    }

    /**
     * Searches the view tree depth-first and returns true as soon as any AppCompatTextView below
     * it has focus. Leaf views of other kinds count as unfocused.
     */
    private final boolean hasFocusedView(View statusView) {
        if (statusView instanceof ViewGroup) {
            int index = 0;

            for (int childCount = ((ViewGroup) statusView).getChildCount(); index < childCount; ++index) {
                View child = ((ViewGroup) statusView).getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(child, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                if (hasFocusedView(child)) {
                    return true;
                }
            }
        } else if (statusView instanceof AppCompatTextView) {
            return ((AppCompatTextView) statusView).isFocused();
        }
        return false;
    }

    /**
     * Scans the data from the end for the last suggestion (type 3) item and reports whether index
     * is that item's position. Example: types [0, 3, 2, 3, 0] with index 3 gives true and with
     * index 1 gives false. With no suggestion items it returns true.
     */
    private final boolean isLastDividerPosition(int index) {
        for (int i = getData().size() - 1; -1 < i; i--) {
            if (getData().get(i).getType() == 3) {
                return i == index;
            }
        }
        return true;
    }

    /**
     * Allows highlighting only inside an AIChatActivity that returns a chat fragment. Chat type 3
     * is always allowed, and other chat types need non-empty topic words.
     */
    private final boolean canHighlightWords() {
        if (activity instanceof AIChatActivity) {
            AIChatFragment fragment = ((AIChatActivity) activity).ຓ();
            if (fragment != null) {
                if (fragment.ഽ().getChatType() != 3) {
                    CharSequence t = fragment.ഽ().getTopicModel().getWords();
                    if (t == null || t.length() == 0) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Background tap on any row. It notifies the listener, then walks the RecyclerView's attached
     * children and clears focus from tv_content and tv_content_cn in each child that holds a
     * focused text view. Children not currently attached are not visited.
     */
    private static final void onItemBackgroundClick(AIChatMsgAdapter adapter, View it) {
        AIChatMsgListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onBackgroundClick();
        }
        if (adapter.getRecyclerView() != null) {
            int i = 0;
            int len = adapter.getRecyclerView().getChildCount();

            if (i < len) {
                do {
                    View child = adapter.getRecyclerView().getChildAt(i);
                    View tv_content = (TextView) child.findViewById(R.id.tv_content);
                    View tv_content_cn = (TextView) child.findViewById(R.id.tv_content_cn);

                    Intrinsics.checkNotNull(child);
                    if (adapter.hasFocusedView(child)) {
                        if (tv_content != null) {
                            tv_content.clearFocus();
                        }
                        if (tv_content_cn != null) {
                            tv_content_cn.clearFocus();
                        }
                    }
                } while (++i < len);

            }
        }
    }

    /**
     * The base class binds the row through convert first. The row click listener is then
     * reattached on every bind, so recycled views keep the background handler.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> onItemBackgroundClick(AIChatMsgAdapter.this, v));
    }

    /**
     * Recorded voice rows keep their play control in tv_voice_play, and other rows use tv_speak.
     */
    private final void bindSpeakButton(BaseViewHolder holder, MsgItem item) {
        View it;
        if (item.getType() == 8) {
            it = (TextView) holder.getView(R.id.tv_voice_play);
        } else {
            it = (TextView) holder.getView(R.id.tv_speak);
        }

        Intrinsics.checkNotNull(it);
        bindVoiceButton((TextView) it, item, holder);
    }

    /**
     * Posts a runnable to a Handler on the calling thread's looper. The runnable gets the view,
     * the adapter, a fresh dots animation state and the same Handler. Each bind of a loading row
     * creates a new Handler and a new state.
     */
    private final void scheduleHighlight(TextView it) {
        Handler handler = new Handler();
        AnimationState.DotsAnimation dotsState = new AnimationState.DotsAnimation();
        handler.post(new AIChatMsgAdapter$4(it, this, dotsState, handler));
    }

    /**
     * With hideReason set, the reason text is hidden with GONE and the arrow shows expand.
     * Otherwise the text is made visible and the arrow shows collapse.
     */
    private final void bindReasonIcon(BaseViewHolder holder, MsgItem item) {
        if (item.getMsg().hideReason) {
            holder.setGone(R.id.tv_reason, false);
            ((ImageView) holder.getView(R.id.iv_reason_arrow)).setImageResource(R.drawable.ic_reason_expand);
        } else {
            holder.setVisible(R.id.tv_reason, true);
            ((ImageView) holder.getView(R.id.iv_reason_arrow)).setImageResource(R.drawable.ic_reason_collapse);
        }
    }

    /**
     * Returns early for a null item or message. Otherwise it blurs or unblurs the content,
     * translation and polish views together, following isBlurContent.
     */
    private final void bindBlurState(BaseViewHolder holder, MsgItem entity) {
        if ((entity != null ? entity.getMsg() : null) == null) {
            return;
        }

        if (entity.getMsg().isBlurContent) {
            EuUtil.applyBlur((TextView) holder.getView(R.id.tv_content));
            EuUtil.applyBlur((TextView) holder.getView(R.id.tv_content_cn));
            EuUtil.applyBlur((TextView) holder.getView(R.id.tv_polish));
        } else {
            EuUtil.clearBlur((TextView) holder.getView(R.id.tv_content));

            EuUtil.clearBlur((TextView) holder.getView(R.id.tv_content_cn));

            EuUtil.clearBlur((TextView) holder.getView(R.id.tv_polish));
        }
    }

    /**
     * Wires the blur mask so that a tap unblurs this row.
     */
    private final void bindUnblurClick(View view, BaseViewHolder holder, MsgItem entity) {
        view.setOnClickListener(v -> onUnblurClick(entity, this, holder, v));
    }

    /**
     * Acts only while the message is blurred. It clears the flag and rebinds the row, so
     * bindBlurState removes the blur.
     */
    private static final void onUnblurClick(MsgItem entity, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        if (Intrinsics.areEqual(entity.getMsg().isBlurContent, true)) {
            entity.getMsg().isBlurContent = false;
            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
    }

    /**
     * Underlines topic words found in the view's text. JniApi fills the list using the text, the
     * topic words and two native pointers. Each word is lowercased, wrapped in a prefix and suffix
     * pattern, and matched against a lowercased copy of the text. The view then holds a
     * SpannableString built from plain text with only these underlines on it.
     */
    private final void applyHighlights(TextView textView) {
        if (!canHighlightWords()) {
            return;
        }

        ArrayList<String> highlights = new ArrayList<String>();
        JniApi.extractHighlightWordsFromText(highlights, textView.getText().toString(), getTopicWords(), JniApi.ptr_DicLib(), JniApi.ptr_Customize());

        SpannableString spannableString = new SpannableString(textView.getText().toString());

        for (String highlight : highlights) {
            String regex = DecoderFacade.decode(new byte[]{}, new byte[]{});
            String lowerHighlight = highlight.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerHighlight, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Pattern pattern = Pattern.compile(regex + lowerHighlight + DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(textView.getText().toString().toLowerCase(Locale.getDefault()));

            while (matcher.find()) {
                underlineMatch(matcher, textView, spannableString);
            }
        }

        textView.setText(spannableString);
    }

    /**
     * Returns the host activity given at construction, which may be null.
     */
    @Nullable
    public final Activity getMActivity() {
        return this.activity;
    }

    /**
     * Fills a row by view type after the base adapter has inflated the matching layout. Both
     * parameters are null-checked. A null message leaves the row as inflated or recycled. Each
     * case sets its own views and listeners, then returns.
     */
    @Override
    @SuppressLint("")
    protected void convert(@NotNull BaseViewHolder holder, @NotNull MsgItem item) {
        Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (item.getMsg() == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            // List-title row: the title and content come straight from the message. The action
            // view is touched only when showAction is set.
            case 1: {

                TextView tv_voice = (TextView) holder.getView(R.id.tv_list_title);
                TextView tv_call_duration = (TextView) holder.getView(R.id.tv_list_content);
                View tv_call_action = (TextView) holder.getView(R.id.tv_list_action);

                tv_voice.setText(item.getMsg().listTitle);
                tv_call_duration.setText(item.getMsg().content);

                if (showAction) {
                    tv_call_action.setVisibility(View.VISIBLE);

                    tv_call_action.setOnClickListener(v -> onListActionClick(this, v));
                    tv_call_action.setOnTouchListener((v, event) -> applyTouchAlpha(v, event));
                }

            }
            return;

            // AI text row. Binding runs in this order: reasoning, action icons, blur, unblur tap,
            // content, translation visibility, speak button, translate button, then word
            // highlighting while unlocked.
            case 0: {
                bindReason(holder, item);
                updateTransIcon(holder);
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                bindBlurState(holder, item);

                View iv_frb2 = holder.getView(R.id.v_blur_mask);
                Intrinsics.checkNotNullExpressionValue(iv_frb2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                bindUnblurClick(iv_frb2, holder, item);

                String contentText = item.getMsg().content;

                // While locked, the focused row gets an extra suffix appended before markup
                // formatting, and the result is trimmed before display.
                Spannable spannable = HostCheck.formatMarkup(contentText + (isLocked() && holder.getLayoutPosition() == focusedPosition ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : ""));
                Intrinsics.checkNotNullExpressionValue(spannable, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                tv_content.setText(StringsKt.trim(spannable));

                // The translation and its divider are shown only once a translation was requested.
                // The translation text is set only when it is non-null, so a recycled view may
                // still hold an older text until it arrives.
                if (!item.getMsg().isClickTrans) {
                    holder.setGone(R.id.tv_content_cn, false);

                    holder.setGone(R.id.v_divider, false);
                } else {
                    holder.setGone(R.id.tv_content_cn, true);

                    holder.setGone(R.id.v_divider, true);
                    if (item.getMsg().translation != null) {
                        CharSequence translationText = StringsKt.trim(item.getMsg().translation).toString();
                        holder.setText(R.id.tv_content_cn, HostCheck.formatMarkup(translationText.toString()));

                    }
                }

                View chinese_bt = (TextView) holder.getView(R.id.tv_speak);
                Intrinsics.checkNotNull(chinese_bt);
                bindVoiceButton((TextView) chinese_bt, item, holder);

                TextView tv_chinese = (TextView) holder.getView(R.id.tv_translate);

                // Translate button states: not requested shows translate; requested and transState
                // true shows translated; requested and still pending shows translating.
                EuUtil.setCompoundDrawable(tv_chinese, ContextCompat.getDrawable(mContext, item.getMsg().isClickTrans && item.getMsg().transState ? R.drawable.ic_ai_chat_translated : R.drawable.ic_ai_chat_translate), 14, 2, 0);
                tv_chinese.setText(mContext.getString(!item.getMsg().isClickTrans ? R.string.ai_chat_translate : (item.getMsg().transState ? R.string.ai_chat_translated : R.string.ai_chat_translating)));

                tv_chinese.setOnClickListener(v -> onTranslateToggleClick(item, this, tv_chinese, holder, v));

                ((TextView) holder.getView(R.id.tv_action)).setOnClickListener(v -> onSecondaryActionClick(this, holder, item, v));

                if (!isLocked()) {
                    Intrinsics.checkNotNull(tv_content);
                    applyHighlights(tv_content);
                }
                return;

            }

            // Recorded voice row. Blur, recall, score, polish, grammar and the play button are
            // bound in turn. Highlighting runs last and without a lock check, so it works on the
            // text bindPolish has just set.
            case 8: {
                bindBlurState(holder, item);

                View iv_frb2 = holder.getView(R.id.v_blur_mask);
                Intrinsics.checkNotNullExpressionValue(iv_frb2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                bindUnblurClick(iv_frb2, holder, item);

                bindRecall(holder, item);

                bindScore(holder, item);

                bindPolish(holder, item);

                bindGrammar(holder, item);

                bindSpeakButton(holder, item);

                View tv_content = holder.getView(R.id.tv_content);
                Intrinsics.checkNotNullExpressionValue(tv_content, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                applyHighlights((TextView) tv_content);
            }
            return;

            // Suggestion row: the recall icon is shown only on the last suggestion, and the
            // background follows night mode.
            case 3: {
                bindDividerItem(holder, item);

                holder.getView(R.id.ll_suggestion).setBackgroundResource(nightMode ? R.drawable.bg_ai_chat_suggestion_night : R.drawable.bg_ai_chat_suggestion);


                ((TextView) holder.getView(R.id.tv_content)).setText(item.getMsg().content);
            }
            return;
            // AI sentence row. bindSentenceButtons runs before updateTransIcon, so the locked,
            // focused case can still override tv_sentence_action visibility.
            case 4: {
                bindReason(holder, item);
                bindSentenceButtons(holder, item);

                // One background drawable, picked by night mode, is shared by all five action
                // buttons.
                int res = nightMode ? R.drawable.bg_ai_chat_button_night : R.drawable.bg_ai_chat_button;

                ((TextView) holder.getView(R.id.tv_action)).setBackgroundResource(res);

                ((TextView) holder.getView(R.id.tv_sentence_action)).setBackgroundResource(res);

                ((TextView) holder.getView(R.id.tv_add_sentence)).setBackgroundResource(res);

                ((TextView) holder.getView(R.id.tv_copy)).setBackgroundResource(res);

                ((TextView) holder.getView(R.id.tv_speak)).setBackgroundResource(res);


                TextView chinese_bt = (TextView) holder.getView(R.id.tv_speak);
                Intrinsics.checkNotNull(chinese_bt);
                bindVoiceButton((TextView) chinese_bt, item, holder);

                updateTransIcon(holder);

                TextView tv_content = (TextView) holder.getView(R.id.tv_content);

                String contentText = item.getMsg().content;

                // Same locked-suffix and trim handling as the type 0 row, so both show a row in
                // progress the same way.
                Spannable spannable = HostCheck.formatMarkup(contentText + (isLocked() && holder.getLayoutPosition() == focusedPosition ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : ""));
                Intrinsics.checkNotNullExpressionValue(spannable, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                tv_content.setText(StringsKt.trim(spannable));

                ((TextView) holder.getView(R.id.tv_sentence_action)).setOnClickListener(v -> onSentenceActionClick(this, holder, item, v));

                ((TextView) holder.getView(R.id.tv_copy)).setOnClickListener(v -> onCopyTextClick(this, holder, v));

                // Sets the same add-sentence label that bindSentenceButtons already set.
                if (item.getMsg().addSentence) {
                    ((TextView) holder.getView(R.id.tv_add_sentence)).setText(R.string.ai_chat_sentence_added);
                } else {
                    ((TextView) holder.getView(R.id.tv_add_sentence)).setText(R.string.ai_chat_add_sentence);
                }

                ((TextView) holder.getView(R.id.tv_add_sentence)).setOnClickListener(v -> onAddSentenceClick(this, item, holder, v));

                ((TextView) holder.getView(R.id.tv_action)).setOnClickListener(v -> onPrimaryActionClick(this, holder, item, v));
            }
            return;
            // Loading row: only the animation posted by scheduleHighlight is started.
            case 5: {
                View v_icon = holder.getView(R.id.tv_content);
                Intrinsics.checkNotNullExpressionValue(v_icon, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                scheduleHighlight((TextView) v_icon);
            }
            return;
            // User text row: the same steps as a recorded voice row, without the score and the
            // play button.
            case 2: {
                bindBlurState(holder, item);

                View iv_frb2 = holder.getView(R.id.v_blur_mask);
                Intrinsics.checkNotNullExpressionValue(iv_frb2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                bindUnblurClick(iv_frb2, holder, item);

                bindRecall(holder, item);

                bindPolish(holder, item);

                bindGrammar(holder, item);

                View iv_loading = holder.getView(R.id.tv_content);
                Intrinsics.checkNotNullExpressionValue(iv_loading, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                applyHighlights((TextView) iv_loading);
            }
            return;
            // AI row with a Chinese mode. The toggle icon and the explain label follow
            // isUseChineseState. The shown content switches between the Chinese pair and the
            // normal text with its translation.
            case 7: {
                bindReason(holder, item);


                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                TextView tv_chinese_origin2 = (TextView) holder.getView(R.id.tv_content_cn);


                if (item.getMsg().isUseChineseState) {
                    holder.setGone(R.id.iv_chinese_toggle, true);
                } else {
                    holder.setGone(R.id.iv_chinese_toggle, false);
                }

                // In the Chinese view the main text is chineseContent and the secondary text is
                // the trimmed chineseContentTrans. Both are shown whatever isClickTrans says.
                if (item.getMsg().isShowChineseState) {

                    tv_content.setText(item.getMsg().chineseContent);
                    CharSequence tempTxt = StringsKt.trim(item.getMsg().chineseContentTrans).toString();
                    tv_chinese_origin2.setText(tempTxt);

                    holder.setGone(R.id.tv_content_cn, true);

                    holder.setGone(R.id.v_divider, true);
                } else {

                    // The translation text is set whenever it exists. It is shown only when
                    // isClickTrans is set.
                    if (item.getMsg().translation != null) {
                        CharSequence spannable = HostCheck.formatMarkup(StringsKt.trim(item.getMsg().translation).toString());
                        tv_chinese_origin2.setText(spannable);
                    }

                    if (!item.getMsg().isClickTrans) {
                        holder.setGone(R.id.tv_content_cn, false);

                        holder.setGone(R.id.v_divider, false);
                    } else {
                        holder.setGone(R.id.tv_content_cn, true);

                        holder.setGone(R.id.v_divider, true);
                    }

                    String responseText = item.getMsg().content;
                    Spannable contentSpannable = HostCheck.formatMarkup(responseText + (isLocked() && holder.getLayoutPosition() == focusedPosition ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : ""));
                    Intrinsics.checkNotNullExpressionValue(contentSpannable, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    tv_content.setText(StringsKt.trim(contentSpannable));
                }


                ((ImageView) holder.getView(R.id.iv_chinese_toggle)).setOnClickListener(v -> onChineseToggleClick(item, this, holder, v));

                ((LinearLayout) holder.getView(R.id.ll_chinese_toggle)).setOnClickListener(v -> onChineseIconClick(holder, v));

                if (item.getMsg().isUseChineseState) {
                    holder.setText(R.id.tv_explain, R.string.ai_chat_explain_chinese);
                } else {
                    holder.setText(R.id.tv_explain, R.string.ai_chat_explain);
                }

                ((TextView) holder.getView(R.id.tv_explain)).setOnClickListener(v -> onExplainClick(this, holder, item, v));

                View chinese_bt = (TextView) holder.getView(R.id.tv_speak);
                Intrinsics.checkNotNull(chinese_bt);

                bindVoiceButton((TextView) chinese_bt, item, holder);

                TextView tv_chinese = (TextView) holder.getView(R.id.tv_translate);


                // While the Chinese view is shown, the translate button always reads as
                // translated. Otherwise it follows the same three states as the type 0 row.
                EuUtil.setCompoundDrawable(tv_chinese, item.getMsg().isShowChineseState ? ContextCompat.getDrawable(mContext, R.drawable.ic_ai_chat_translated) : ContextCompat.getDrawable(mContext, item.getMsg().isClickTrans && item.getMsg().transState ? R.drawable.ic_ai_chat_translated : R.drawable.ic_ai_chat_translate), 14, 2, 0);
                tv_chinese.setText(item.getMsg().isShowChineseState ? mContext.getString(R.string.ai_chat_translated) : mContext.getString(!item.getMsg().isClickTrans ? R.string.ai_chat_translate : (item.getMsg().transState ? R.string.ai_chat_translated : R.string.ai_chat_translating)));

                tv_chinese.setOnClickListener(v -> onTranslateClick(item, this, tv_chinese, holder, v));

                // While unlocked, both the main text and the secondary text get topic-word
                // underlines.
                if (!isLocked()) {
                    View iv_loading = holder.getView(R.id.tv_content);
                    Intrinsics.checkNotNullExpressionValue(iv_loading, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                    applyHighlights((TextView) iv_loading);

                    View tv_content2 = holder.getView(R.id.tv_content_cn);
                    Intrinsics.checkNotNullExpressionValue(tv_content2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    applyHighlights((TextView) tv_content2);
                }
            }
            return;

            // Error row: errorMsg is shown, or content when errorMsg is null. When the error is
            // clickable and at least four characters long, the last four characters become a
            // tappable span colored by isClickRetry. Example: a 12-character message gets its span
            // over offsets 8 to 12.
            case 6: {
                TextView tv_error = (TextView) holder.getView(R.id.tv_error);
                tv_error.setText(item.getMsg().errorMsg != null ? item.getMsg().errorMsg : item.getMsg().content);

                if (tv_error.getText().length() < 4 || !item.getMsg().clickableError) {
                    return;
                }
                // Span clicks are picked up only when the TextView has a LinkMovementMethod set.
                tv_error.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(tv_error.getText());
                spannableBuilder.setSpan(new AIChatMsgAdapter$1(item, this, holder, spannableBuilder, tv_error), tv_error.getText().length() - 4, tv_error.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv_error.getContext(), item.getMsg().isClickRetry ? R.color.ai_chat_retry_clicked : R.color.ai_chat_retry)), tv_error.getText().length() - 4, tv_error.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_error.setText(spannableBuilder);
            }
            return;

        }
    }

    /**
     * Reports the night mode flag last set through setNightMode.
     */
    public final boolean isNightMode() {
        return this.nightMode;
    }

    @Nullable
    public final AIChatMsgListener getListener() {
        return this.listener;
    }

    public final ListenPlayer getListenPlayer() {
        return this.listenPlayer;
    }

    public final boolean isShowAction() {
        return this.showAction;
    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public final int getNormalColor() {
        return this.normalColor;
    }

    public final int getFocusedPosition() {
        return this.focusedPosition;
    }

    /**
     * Only stores the flag. Call notifyDataSetChanged or similar to restyle rows already bound.
     */
    public final void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * Replacing the listener affects later taps only. Handlers already attached read the field
     * when they run.
     */
    public final void setListener(@Nullable AIChatMsgListener listener) {
        this.listener = listener;
    }

    /**
     * Only playback started after this call uses the new player. A file already playing through
     * the old player is not paused here.
     */
    public final void setListenPlayer(ListenPlayer listenPlayer) {
        this.listenPlayer = listenPlayer;
    }

    public final void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    /**
     * Only stores the flag. Rows already bound keep their old suffix, highlighting and button
     * state until they are bound again.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Give a layout position, or -1 for no row. It affects only rows bound after this call.
     */
    public final void setFocusedPosition(int focusedPosition) {
        this.focusedPosition = focusedPosition;
    }
}
