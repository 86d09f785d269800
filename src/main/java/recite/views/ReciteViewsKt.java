/*
 * Static accessors that each take a View and return one typed view found through
 * ViewFinder.findView, using a fixed id from com.altatro.dict.R. Every method runs
 * Intrinsics.checkNotNullParameter on the View first, so null input throws NullPointerException
 * labeled "<this>" before any lookup. The Class argument passed with each id fixes the return
 * type. Getters that return the same view class are told apart only by a numeric suffix that rises
 * in declaration order. The methods hold no state, so they can be called in any order.
 */
package recite.views;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.LandeZaScrollView;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.WrapLinearLayout;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReciteViewsKt {
    /**
     * getFrameLayout and getButton return classes that no other getter in this file returns, so
     * they carry no numeric suffix, unlike the TextView and LinearLayout getters that follow.
     */
    public static final FrameLayout getFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutBottomTab, FrameLayout.class);
    }

    public static final Button getButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.btnBottomTabBuy, Button.class);
    }

    /**
     * TextView getters are numbered 1 to 12 across unrelated ids, with prices here and sentence
     * and notice text further down. The number says nothing about position in the layout, so check
     * the id before reusing a getter.
     */
    public static final TextView getTextView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.txtTimesPrice, TextView.class);
    }

    /**
     * LinearLayout1 to 3 read the plan rows layoutReciteTimesPlan, layoutLandeZaPlan and
     * layoutReciteLifeCardPlan, which are interleaved with the price getters rather than grouped
     * together.
     */
    public static final LinearLayout getLinearLayout1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutReciteTimesPlan, LinearLayout.class);
    }

    public static final TextView getTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.txtProCardPrice, TextView.class);
    }

    public static final LinearLayout getLinearLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutLandeZaPlan, LinearLayout.class);
    }

    public static final TextView getTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.txtLifeCardPrice, TextView.class);
    }

    /**
     * txtLifeCardType sits between txtLifeCardPrice and layoutReciteLifeCardPlan, so the life-card
     * ids take two consecutive TextView numbers, 3 and 4.
     */
    public static final TextView getTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.txtLifeCardType, TextView.class);
    }

    public static final LinearLayout getLinearLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutReciteLifeCardPlan, LinearLayout.class);
    }

    /**
     * getView1 to getView5 request View.class, so callers get no subclass methods. The ids
     * listLineBottomTabBuy, line_down, line_divider, view_line_life_top and viewTag all come back
     * typed only as View.
     */
    public static final View getView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.listLineBottomTabBuy, View.class);
    }

    public static final View getView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.line_down, View.class);
    }

    public static final View getView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.line_divider, View.class);
    }

    public static final View getView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.view_line_life_top, View.class);
    }

    public static final LinearLayout getLinearLayout4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.lout_proButtonListBox, LinearLayout.class);
    }

    /**
     * The three widgets from com.altatro.recite.widget each have a single getter with no suffix,
     * because no other accessor in this file returns their classes.
     */
    public static final WrapLinearLayout getWrapLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.wllGNSelect, WrapLinearLayout.class);
    }

    public static final ReciteLevelView getReciteLevelView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.vLevelView, ReciteLevelView.class);
    }

    public static final LandeZaScrollView getLandeZaScrollView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.vScroll, LandeZaScrollView.class);
    }

    /**
     * getConstraintLayout, getBarrier, getCardView and getRoundTextView likewise return their
     * classes directly, each tied to one id: layoutHeader, tvTitle, cardView and tvUseTip.
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutHeader, ConstraintLayout.class);
    }

    public static final Barrier getBarrier(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.tvTitle, Barrier.class);
    }

    public static final View getView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.viewTag, View.class);
    }

    public static final CardView getCardView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cardView, CardView.class);
    }

    public static final RoundTextView getRoundTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.tvUseTip, RoundTextView.class);
    }

    /**
     * Ids with the cover_ prefix are read by getWordInputView1, getAppCompatTextView1 and
     * getLinearLayout5. flip_wordinput is the only flip_ id and goes to getWordInputView2.
     */
    public static final WordInputViewNew getWordInputView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cover_wordinput, WordInputViewNew.class);
    }

    /**
     * The AppCompatTextView getters ask for that androidx subclass, so the result exposes its
     * methods without a cast; getAppCompatTextView2 does the same for res_notice_bottom.
     */
    public static final AppCompatTextView getAppCompatTextView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cover_tvCheckAnswer, AppCompatTextView.class);
    }

    public static final LinearLayout getLinearLayout5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cover_layoutWordInput, LinearLayout.class);
    }

    public static final WordInputViewNew getWordInputView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flip_wordinput, WordInputViewNew.class);
    }

    /**
     * Ids starting with res_ run from getLinearLayout6 to getAppCompatTextView2. The sentence ids
     * (res_layoutSentenceQuestion, res_txtSentenceExtra, res_txtSentenceReason and
     * res_txtSentenceWord) come before the notice ids.
     */
    public static final LinearLayout getLinearLayout6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_layoutSentenceQuestion, LinearLayout.class);
    }

    public static final TextView getTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_txtSentenceExtra, TextView.class);
    }

    public static final TextView getTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_txtSentenceReason, TextView.class);
    }

    /**
     * SelectableActionMenuTextView getters are numbered 1 to 6 in declaration order and span both
     * res_ and word_ ids, so getSelectableActionMenuTextView5 is word_answer_definition, not a
     * res_ view.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_txtSentenceWord, SelectableActionMenuTextView.class);
    }

    public static final TextView getTextView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_mode, TextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_title, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_word, SelectableActionMenuTextView.class);
    }

    public static final LinearLayout getLinearLayout7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_layout_word, LinearLayout.class);
    }

    /**
     * res_notice_phone is requested as a plain TextView, while its neighbours res_notice_title,
     * res_notice_word and res_notice_definition come back as SelectableActionMenuTextView, so the
     * two kinds cannot be swapped without changing callers.
     */
    public static final TextView getTextView8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_phone, TextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_definition, SelectableActionMenuTextView.class);
    }

    public static final AppCompatTextView getAppCompatTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.res_notice_bottom, AppCompatTextView.class);
    }

    /**
     * The word_ group, from getTextView9 to getLinearLayout11, interleaves question and answer
     * ids, so matching views do not get adjacent numbers. For example, word_question_phone is
     * getTextView10 and word_answer_phone is getTextView12.
     */
    public static final TextView getTextView9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_answer_title, TextView.class);
    }

    public static final LinearLayout getLinearLayout8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_answer_layout_definition, LinearLayout.class);
    }

    public static final TextView getTextView10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_question_phone, TextView.class);
    }

    public static final LinearLayout getLinearLayout9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_action_layout, LinearLayout.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_answer_definition, SelectableActionMenuTextView.class);
    }

    /**
     * word_ivAddWrongNote is requested with TextView.class, so getTextView11 returns a TextView
     * whatever the id spelling suggests. The class argument decides the type for every id in this
     * file in the same way.
     */
    public static final TextView getTextView11(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_ivAddWrongNote, TextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_question_definition, SelectableActionMenuTextView.class);
    }

    /**
     * getLinearLayout10 (word_ivCollect_layout) and getLinearLayout11
     * (word_question_layout_definition) close the file. A new LinearLayout getter should take the
     * next free number, 12, so that existing callers stay bound to the same ids.
     */
    public static final LinearLayout getLinearLayout10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_ivCollect_layout, LinearLayout.class);
    }

    public static final TextView getTextView12(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_answer_phone, TextView.class);
    }

    public static final LinearLayout getLinearLayout11(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.word_question_layout_definition, LinearLayout.class);
    }
}
