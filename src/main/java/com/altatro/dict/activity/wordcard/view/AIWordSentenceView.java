/*
 * Shows a sentence-making card as a ConstraintLayout: it keeps references to its child widgets,
 * the current AiMakeSentenceModel, text and tag strings, mode flags and theme colors, and it can
 * hold an optional OnActionListener. Nearly all behavior lives in native methods that the static
 * initializer binds. Outside code enters through the public static handlers, which forward clicks,
 * flings and results to private static natives, and through the access$ methods, which call
 * private instance natives on a given view. When inflated from XML, Android builds it with the
 * two-argument constructor and then calls onFinishInflate, and later it calls
 * onDetachedFromWindow.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.utils.EuUtil;

import callbacks.ResultCallback;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAIWordSentenceView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIWordSentenceView.kt\ncom/altatro/dict/activity/wordcard/view/AIWordSentenceView\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,933:1\n1#2:934\n*E\n")
public final class AIWordSentenceView extends ConstraintLayout {
   /**
    * Child widget references start null and are public, so they can be read or replaced directly
    * or through the native get and set pair of the same name.
    */
   public View aiHelperActionView;
   public ImageView btnClose;
   public TextView aiHelperSentence;
   public View aiHelperSentenceDivider;
   public TextView aiHelperSentenceTrans;
   public TextView btnAiHelperSpeak;
   public View aiHelperView;
   /**
    * No Java code here reads or writes this flag; it starts false.
    */
   private boolean mAiHelperShown;
   public View aiMyInputView;
   public View btnCompleteTag;
   public TextView btnAiHelperTrans;
   public TextView btnClickToTalk;
   public View btnNextCard;
   public EditText etAiInputView;
   public ScrollView scrollView;
   /**
    * Starts at 0 and is exposed through getWordCount and setWordCount.
    */
   private int wordCount;
   public TextView btnSwitchMakeSentenceMode;
   public TextView tvAiSentenceEval;
   public TextView tvAiSentenceEvalTitle;
   public AiMakeSentenceModel mCardData;
   public TextView tvCardCount;
   @Nullable
   private OnActionListener onActionListener;
   private boolean isKeyboardMode;
   public ImageButton btnAiHelper;
   public View dividerLineView;
   private boolean isListening;
   /**
    * These int fields have native getters; unlike speakColorAttr and speakNormalColorAttr they are
    * not final and are not set in the constructor, so they hold 0 until assigned.
    */
   private int speakColor;
   public TextView tvCardPage;
   public View switchMakeSentenceView;
   public TextView tvMySentenceInput;
   public View tvAiSentenceEvalTitleLine;
   public View tvMySentenceTitleLine;
   public TextView tvMySentenceTitle;
   private int speakNormalColor;
   public TextView tvTip;
   public TextView tvTransOrigin;
   public ImageButton btnKeyboard;
   @NotNull
   private String sentenceText = "";
   @NotNull
   private String transText = "";
   /**
    * Resolved once from the context's theme in the constructor and final afterwards, so a later
    * theme change does not update it.
    */
   private final int speakNormalColorAttr;
   private final int speakColorAttr;
   /**
    * The constructor assigns the empty string, so the field is never null after construction;
    * setCurRequestTag changes it.
    */
   @NotNull
   private String curRequestTag;
   @NotNull
   private final String TARGET_WORD_NONE_TAG;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(372);
   }

   /**
    * The two-argument form is the one Android's layout inflater calls for a view declared in XML;
    * attrs may be null, as the one-argument constructor passes it.
    */
   public AIWordSentenceView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      // Both color lookups read the theme of the context passed in, so views built with
      // differently themed contexts get different colors.
      this.speakNormalColorAttr = EuUtil.getAttrColor(context, R.attr.speakNormalColor);
      this.speakColorAttr = EuUtil.getAttrColor(context, R.attr.speakColor);
      this.curRequestTag = "";
      // Computed once; the field is final, so every later read on this instance sees the same
      // string.
      this.TARGET_WORD_NONE_TAG = DecoderFacade.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Each static on...Click handler takes the view and the clicked View and forwards both
    * unchanged to its own private static native.
    */
   public static void onCloseClick(AIWordSentenceView view, View clickedView) {
      ࡨ(view, clickedView);
   }

   public static void onNextCardClick(AIWordSentenceView view, View clickedView) {
      ࡣ(view, clickedView);
   }

   /**
    * Takes only the view; this method and runDeferredAction forward to different natives, so they
    * are not interchangeable.
    */
   public static void runPostedAction(AIWordSentenceView view) {
      ޚ(view);
   }

   public static void onCompleteClick(AIWordSentenceView view, View clickedView) {
      ࡧ(view, clickedView);
   }

   public static void onKeyboardClick(AIWordSentenceView view, View clickedView) {
      ࡦ(view, clickedView);
   }

   /**
    * Forwards the three MotionEvents in the same order; swapping firstEvent and secondEvent would
    * change what the native code receives.
    */
   public static void onFlingGesture(AIWordSentenceView view, MotionEvent event, MotionEvent firstEvent,
         MotionEvent secondEvent) {
      u0878(view, event, firstEvent, secondEvent);
   }

   public static void onClickToTalkClick(AIWordSentenceView view, View clickedView) {
      ࡩ(view, clickedView);
   }

   public static void onSwitchModeClick(AIWordSentenceView view, View clickedView) {
      ࡪ(view, clickedView);
   }

   /**
    * Takes no AIWordSentenceView, so its native target receives only the clicked View.
    */
   public static void consumeClick(View clickedView) {
      ޛ(clickedView);
   }

   public static void onAiHelperClick(AIWordSentenceView view, View clickedView) {
      ࡤ(view, clickedView);
   }

   public static void runDeferredAction(AIWordSentenceView view) {
      u0885(view);
   }

   /**
    * These result handlers take view, success, then text, while the access$doUpdate methods below
    * take text before success, so check the order when wiring them.
    */
   public static void onAiSentenceResult(AIWordSentenceView view, boolean success, String text) {
      u0880(view, success, text);
   }

   public static void onMySentenceResult(AIWordSentenceView view, boolean success, String text) {
      u087c(view, success, text);
   }

   public static void onSentenceEvalResult(AIWordSentenceView view, boolean success, String text) {
      u087e(view, success, text);
   }

   public static void onAiHelperSpeakClick(AIWordSentenceView view, View clickedView) {
      ࡥ(view, clickedView);
   }

   /**
    * Each access$ method calls a private instance native on the view it is given; a null view
    * throws NullPointerException before any native code runs.
    */
   public static final void access$applySentenceResult(AIWordSentenceView view,
         AiWriterBuilder.AiWriterResponse response) {
      view.ޞ(response);
   }

   public static final void access$applyEvalResult(AIWordSentenceView view,
         AiWriterBuilder.AiWriterResponse response) {
      view.ޟ(response);
   }

   public static final void access$applyTransResult(AIWordSentenceView view, boolean success,
         AiWriterBuilder.AiWriterResponse response) {
      view.ޠ(success, response);
   }

   public static final void access$resetAiHelperState(AIWordSentenceView view) {
      view.ޡ();
   }

   public static final void access$showTipText(AIWordSentenceView view, String text) {
      view.ޱ(text);
   }

   /**
    * Direct form of access$2000: the flag reaches ߿ as given, with no mask check.
    */
   public static final void access$setSpeakingState(AIWordSentenceView view, boolean enabled) {
      view.߿(enabled);
   }

   public static final void access$onSpeakSuccess(AIWordSentenceView view) {
      view.u0873();
   }

   public static final void access$setTransInfo(AIWordSentenceView view, String transInfo) {
      view.setTransInfo(transInfo);
   }

   /**
    * The argument order here is text, then success, which matches the private instance natives.
    */
   public static final void access$doUpdateAiSentence(AIWordSentenceView view, String text, boolean success) {
      view.u087b(text, success);
   }

   public static final void access$doUpdateMySentence(AIWordSentenceView view, String text, boolean success) {
      view.u087d(text, success);
   }

   public static final void access$doUpdateSentenceEval(AIWordSentenceView view, String text, boolean success) {
      view.u087f(text, success);
   }

   public static final void access$onSpeakError(AIWordSentenceView view) {
      view.u088d();
   }

   /**
    * Only bit 0 of mask is read: when it is set, ߿ gets false whatever enabled is, and otherwise
    * it gets enabled; for example mask 1 with true passes false, mask 0 with true passes true, and
    * mask 2 with true also passes true.
    */
   static void access$2000(AIWordSentenceView view, boolean enabled, int mask, Object marker) {
      view.߿((mask & 1) != 0 ? false : enabled);
   }

   /**
    * Same bit-0 rule as access$2000, applied to u0876.
    */
   static void access$2400(AIWordSentenceView view, boolean enabled, int mask, Object marker) {
      view.u0876((mask & 1) != 0 ? false : enabled);
   }

   /**
    * Same bit-0 rule again, applied to u0883.
    */
   static void access$2500(AIWordSentenceView view, boolean enabled, int mask, Object marker) {
      view.u0883((mask & 1) != 0 ? false : enabled);
   }

   /**
    * Delegates with null attrs, so no XML attributes apply.
    */
   public AIWordSentenceView(@NotNull Context context) {
      this(context, null);
   }

   /**
    * These private natives do the view's work; those with a Java caller in this class are reached
    * through the static handlers and access$ forwarders above.
    */
   private final native void getAiHelper();

   private final native void setTransInfo(String transInfo);

   private final native boolean ޘ(String text);

   private static final native void ޚ(AIWordSentenceView view);

   private static final native void ޛ(View clickedView);

   private final native void ޝ();

   private final native void ޞ(AiWriterBuilder.AiWriterResponse response);

   private final native void ޟ(AiWriterBuilder.AiWriterResponse response);

   private final native void ޠ(boolean success, AiWriterBuilder.AiWriterResponse response);

   private final native void ޡ();

   private final native void ޢ();

   private final native void ޱ(String text);

   /**
    * Like ޠ it takes a success flag and a response, but it returns a boolean where ޠ returns
    * nothing.
    */
   private final native boolean ߾(boolean success, AiWriterBuilder.AiWriterResponse response);

   private final native void ߿(boolean enabled);

   private static final native void ࡣ(AIWordSentenceView view, View clickedView);

   private static final native void ࡤ(AIWordSentenceView view, View clickedView);

   private static final native void ࡥ(AIWordSentenceView view, View clickedView);

   private static final native void ࡦ(AIWordSentenceView view, View clickedView);

   private static final native void ࡧ(AIWordSentenceView view, View clickedView);

   private static final native void ࡨ(AIWordSentenceView view, View clickedView);

   private static final native void ࡩ(AIWordSentenceView view, View clickedView);

   private static final native void ࡪ(AIWordSentenceView view, View clickedView);

   private final native void u0873();

   private final native void u0875();

   private final native void u0876(boolean enabled);

   private static final native void u0878(AIWordSentenceView view, MotionEvent event, MotionEvent firstEvent,
         MotionEvent secondEvent);

   /**
    * Takes a target TextView, a text, a flag and a ResultCallback, the interface that $1 and $8
    * implement and that $7 holds.
    */
   private final native void u0879(TextView textView, String text, boolean enabled, ResultCallback callback);

   private final native void u087b(String text, boolean success);

   private static final native void u087c(AIWordSentenceView view, boolean success, String text);

   private final native void u087d(String text, boolean success);

   private static final native void u087e(AIWordSentenceView view, boolean success, String text);

   private final native void u087f(String text, boolean success);

   private static final native void u0880(AIWordSentenceView view, boolean success, String text);

   private final native void u0881();

   private final native void u0883(boolean enabled);

   private static final native void u0885(AIWordSentenceView view);

   private final native void u0886();

   private final native void u0887();

   private final native void u0889();

   private final native void u088a();

   private final native void u088b(TextView textView);

   private final native void u088c();

   private final native void u088d();

   private final native void u088e();

   private final native void ࢠ(TextView textView, View view);

   @NotNull
   public final native View getAiHelperActionView();

   @NotNull
   public final native TextView getAiHelperSentence();

   @NotNull
   public final native View getAiHelperSentenceDivider();

   @NotNull
   public final native TextView getAiHelperSentenceTrans();

   @NotNull
   public final native View getAiHelperView();

   @NotNull
   public final native View getAiMyInputView();

   @NotNull
   public final native ImageButton getBtnAiHelper();

   @NotNull
   public final native TextView getBtnAiHelperSpeak();

   @NotNull
   public final native TextView getBtnAiHelperTrans();

   @NotNull
   public final native TextView getBtnClickToTalk();

   @NotNull
   public final native ImageView getBtnClose();

   @NotNull
   public final native View getBtnCompleteTag();

   @NotNull
   public final native ImageButton getBtnKeyboard();

   @NotNull
   public final native View getBtnNextCard();

   @NotNull
   public final native TextView getBtnSwitchMakeSentenceMode();

   @NotNull
   public final native String getCurRequestTag();

   @NotNull
   public final native View getDividerLineView();

   @NotNull
   public final native EditText getEtAiInputView();

   @NotNull
   public final native AiMakeSentenceModel getMCardData();

   @Nullable
   public final native OnActionListener getOnActionListener();

   @NotNull
   public final native ScrollView getScrollView();

   /**
    * Int color getters; the final color fields resolved in the constructor have no getter in this
    * class.
    */
   public final native int getSpeakColor();

   public final native int getSpeakNormalColor();

   @NotNull
   public final native View getSwitchMakeSentenceView();

   @NotNull
   public final native String getTARGET_WORD_NONE_TAG();

   @NotNull
   public final native TextView getTvAiSentenceEval();

   @NotNull
   public final native TextView getTvAiSentenceEvalTitle();

   @NotNull
   public final native View getTvAiSentenceEvalTitleLine();

   @NotNull
   public final native TextView getTvCardCount();

   @NotNull
   public final native TextView getTvCardPage();

   @NotNull
   public final native TextView getTvMySentenceInput();

   @NotNull
   public final native TextView getTvMySentenceTitle();

   @NotNull
   public final native View getTvMySentenceTitleLine();

   @NotNull
   public final native TextView getTvTip();

   @NotNull
   public final native TextView getTvTransOrigin();

   public final native int getWordCount();

   /**
    * Android calls this once the view is detached from its window, after which the view may be
    * attached again or discarded.
    */
   @Override
   protected native void onDetachedFromWindow();

   /**
    * Android calls this after the layout's children are inflated from XML and before the view is
    * attached, so the XML-built children exist from this point.
    */
   @Override
   protected native void onFinishInflate();

   public final native void setAiHelperActionView(View view);

   public final native void setAiHelperSentence(TextView textView);

   public final native void setAiHelperSentenceDivider(View view);

   public final native void setAiHelperSentenceTrans(TextView textView);

   public final native void setAiHelperView(View view);

   public final native void setAiMyInputView(View view);

   public final native void setBtnAiHelper(ImageButton button);

   public final native void setBtnAiHelperSpeak(TextView textView);

   public final native void setBtnAiHelperTrans(TextView textView);

   public final native void setBtnClickToTalk(TextView textView);

   public final native void setBtnClose(ImageView imageView);

   public final native void setBtnCompleteTag(View view);

   public final native void setBtnKeyboard(ImageButton button);

   public final native void setBtnNextCard(View view);

   public final native void setBtnSwitchMakeSentenceMode(TextView textView);

   public final native void setCurRequestTag(String tag);

   public final native void setDividerLineView(View view);

   public final native void setEtAiInputView(EditText editText);

   public final native void setMCardData(AiMakeSentenceModel cardData);

   /**
    * Accepts an OnActionListener or an OnSpeakListener, since the latter extends the former; the
    * stored listener may also stay null.
    */
   public final native void setOnActionListener(OnActionListener listener);

   public final native void setScrollView(ScrollView scrollView);

   public final native void setSwitchMakeSentenceView(View view);

   public final native void setTvAiSentenceEval(TextView textView);

   public final native void setTvAiSentenceEvalTitle(TextView textView);

   public final native void setTvAiSentenceEvalTitleLine(View view);

   public final native void setTvCardCount(TextView textView);

   public final native void setTvCardPage(TextView textView);

   public final native void setTvMySentenceInput(TextView textView);

   public final native void setTvMySentenceTitle(TextView textView);

   public final native void setTvMySentenceTitleLine(View view);

   public final native void setTvTip(TextView textView);

   public final native void setTvTransOrigin(TextView textView);

   public final native void setWordCount(int count);

   /**
    * Public natives for callers outside the class; ޙ takes a card model, ޤ takes a string, and ޣ
    * and u0871 return a boolean.
    */
   public final native void ޙ(AiMakeSentenceModel cardData);

   public final native void ޜ();

   public final native boolean ޣ();

   public final native void ޤ(String text);

   public final native void ޥ();

   public final native void ࡡ();

   public final native void ࡢ();

   public final native void u0870();

   public final native boolean u0871();

   public final native void u0872();

   public final native void u0874();

   /**
    * Two ints come first, then two strings; passing the strings in the other order compiles but
    * swaps them.
    */
   public final native void u087a(int currentPage, int pageCount, String pageText, String countText);

   public final native void u0882();

   /**
    * Seven no-argument callbacks; an implementation must supply all seven, even those it ignores.
    */
   public interface OnActionListener {
      void onComplete();

      void onKeyboardToggle();

      void onNextCard();

      void onSentenceSubmit();

      void onSpeakStart();

      void onSwitchMode();

      void onTransToggle();
   }

   /**
    * Adds two speak callbacks, so an implementation supplies nine methods and can still be passed
    * wherever an OnActionListener is expected.
    */
   public interface OnSpeakListener extends OnActionListener {
      void onSpeakResult(boolean success);

      void onSpeakSuccess();
   }
}
