/*
 * Shows a streamed AI explanation of the host's question and, once it finishes, an optional
 * follow-up chat with a blurred input bar. startExplain requests the stream, and its chunk
 * callback appends, replaces or finalizes the text, then reveals share and action links and marks
 * the answer complete. updateInputVisibility shows the input only for a finished, non-empty answer
 * with chat enabled, and restores a saved chat if there is one. Otherwise sendInput first fetches
 * a topic and openChat mounts an AIChatFragment. Scrolling eases toward the bottom frame by frame,
 * while keyboard and inset listeners adjust the paddings.
 */
package com.altatro.dict.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.altatro.dict.AiClient;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import app.codec.BaseCallback;
import strings.StringDecoder;

import app.ui.AIChatHistoryManager;
import app.ui.HostCheck;
import app.ui.StreamSpeechUtil;

import app.device.JsonHelper;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.ColorUtils;

import androidx.appcompat.content.res.AppCompatResources;

import eightbitlab.com.blurview.BlurViewFacade;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

import org.json.JSONObject;

import app.listeners.PurchaseListener;

import callbacks.ResultCallback2;

public final class AIAnalyseChatView extends LinearLayout {
    /**
     * Set when the user drags a scroll view that can scroll. It stops onStreamUpdate from
     * following the text until startExplain or reset clears it.
     */
    private boolean userScrolled;
    /**
     * True while a topic request is in flight, and after a chat has been opened from a topic or
     * from history. It stops sendInput and updateInputVisibility from starting a second one. Only
     * a failed topic request clears it.
     */
    private boolean chatRequested;
    /**
     * Set by the first append or replace chunk and cleared when the stream ends. reset cancels the
     * AiClient request only while this is set; stop also cancels while the chat is generating.
     */
    private boolean isStreaming;
    private boolean chatEnabled;
    @Nullable
    private Callback callback;
    @Nullable
    private FragmentManager fragmentManager;
    /**
     * Run by the retry link in showError. When it is null, the link calls startExplain instead.
     */
    @Nullable
    private Function0<Unit> onRetry;
    /**
     * Last keyboard height reported by the keyboard listener, and 0 while the keyboard is hidden.
     */
    private int keyboardHeight;
    /**
     * Destination of the smooth scroll. startSmoothScroll recomputes it on every scrollToBottom,
     * so a running animation keeps following content that grows.
     */
    private int scrollTargetY;
    @Nullable
    private ImageView shareButton;
    /**
     * The action view is visible only when both this and actionVisibleByContent are true. It
     * starts false, so the action view stays invisible until the host allows it.
     */
    private boolean actionAllowedByHost;
    @Nullable
    private View actionView;
    /**
     * Keeps the scroll runnable from being posted twice. It is cleared when the runnable reaches
     * its target or when the view detaches.
     */
    private boolean isAutoScrolling;
    /**
     * Counts stream chunks for the one-in-six throttle in onStreamUpdate. startExplain sets it
     * back to 0, but reset does not.
     */
    private int streamUpdateCount;
    /**
     * Topic for the follow-up chat. openChat does nothing while it is null.
     */
    @Nullable
    private PromptDataModel.TopicModel topicModel;
    /**
     * Created by the first expand click and reused after that. onDetachedFromWindow clears it and
     * drops it.
     */
    @Nullable
    private ChatFullScreenInputDialog fullScreenInputDialog;
    /**
     * Set by hideInput and cleared by showInput. While it is set, updateInputVisibility keeps the
     * input bar hidden.
     */
    private boolean inputHidden;
    @Nullable
    private Function0<Unit> onKeyboardShow;
    @Nullable
    private ImageView speakButton;
    /**
     * Set only by onExplainCompleted. It is one of the conditions updateInputVisibility needs
     * before it shows the input.
     */
    private boolean explainCompleted;
    @Nullable
    private AIChatFragment chatFragment;
    /**
     * Full text of the previous replace chunk. The replace branch compares against it to find the
     * part of the next chunk that is new.
     */
    @NotNull
    private String lastResultText = "";
    /**
     * The StreamSpeechUtil is built on first use through getSpeechHelper.
     */
    @NotNull
    private final Lazy speechHelper$delegate = LazyKt.lazy(() -> createSpeechHelper());
    /**
     * Used only by updateInputVisibility, which loads a saved chat for the current session id.
     */
    @NotNull
    private final AIChatHistoryManager chatHistoryManager = new AIChatHistoryManager();
    // Eases the scroll view toward scrollTargetY, one step per animation frame.
    @NotNull
    private final Runnable smoothScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame moves 35% of the remaining distance, and at least one pixel. Moving from
            // 0 toward 100, the first step is 35, the next is 22 of the remaining 65, then 15 of
            // 43, and so on.
            int distance = AIAnalyseChatView.access$getScrollTargetY$p(AIAnalyseChatView.this)
                    - AIAnalyseChatView.access$getScrollView$p(AIAnalyseChatView.this).getScrollY();
            // Within 2 pixels it snaps exactly to the target and stops. Clearing the flag lets the
            // next scrollToBottom post a new run.
            if (Math.abs(distance) <= 2) {
                AIAnalyseChatView.access$getScrollView$p(AIAnalyseChatView.this).scrollTo(0, AIAnalyseChatView.access$getScrollTargetY$p(AIAnalyseChatView.this));
                AIAnalyseChatView.access$setAutoScrolling$p(AIAnalyseChatView.this, false);
                return;
            }
            int step = (int) (distance * 0.35F);
            int delta = step == 0 ? distance > 0 ? 1 : -1 : step;
            AIAnalyseChatView.access$getScrollView$p(AIAnalyseChatView.this)
                    .scrollTo(0, AIAnalyseChatView.access$getScrollView$p(AIAnalyseChatView.this).getScrollY() + delta);
            // Reposts itself for the next animation frame. onDetachedFromWindow removes it.
            AIAnalyseChatView.access$getScrollView$p(AIAnalyseChatView.this).postOnAnimation(this);
        }
    };
    /**
     * Starts true. showError, an empty finished answer and a purchase-blocked response set it
     * false.
     */
    private boolean actionVisibleByContent = true;
    @NotNull
    private final NestedScrollView scrollView;
    @NotNull
    private final FrameLayout headerContainer;
    @NotNull
    private final FrameLayout actionContainer;
    @NotNull
    private final SelectableActionMenuTextView explainTextView;
    @NotNull
    private final TextView actionTextView;
    @NotNull
    private final ProgressBar progressBar;
    @NotNull
    private final LinearLayout errorLayout;
    @NotNull
    private final ImageView errorIcon;
    @NotNull
    private final TextView errorTextView;
    @NotNull
    private final ViewGroup contentLayout;
    @NotNull
    private final FrameLayout chatContainer;
    @NotNull
    private final LinearLayout inputLayout;
    @NotNull
    private final BlurView blurView;
    @NotNull
    private final SearchEditText inputEditText;
    @NotNull
    private final ImageView expandButton;
    private int contentPaddingBottom;
    @NotNull
    private final BlurTarget blurTarget;

    @JvmOverloads
    public AIAnalyseChatView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    /**
     * Builds a JSON string from the engine chosen in AIExplainChatDialog, with six fields under
     * decoded keys: style, online id, VIP flag, temperature as a Float, name and model name. It
     * returns null when no engine is chosen or when a put throws, and explainWord receives that
     * null as it is.
     */
    private final String getExplainEngineJson() {
        TransEngineModel explainChatEngine = AIExplainChatDialog.Companion.getExplainChatEngine();
        if (explainChatEngine == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), explainChatEngine.style);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    explainChatEngine.onlineInfo.id);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), explainChatEngine.useTransVip);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Float.valueOf(explainChatEngine.temperature));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    explainChatEngine.name);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), explainChatEngine.modelName);
            return object.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private final StreamSpeechUtil getSpeechHelper() {
        // Reading the value creates the helper the first time.
        return (StreamSpeechUtil) speechHelper$delegate.getValue();
    }

    private final void setActionVisibleByContent(boolean visible) {
        // This is the content half of the visibility rule in updateActionVisibility.
        actionVisibleByContent = visible;
        updateActionVisibility();
    }

    // Keeps the input bar above the navigation bar, unless the keyboard is open.
    private static final WindowInsetsCompat applyInputInsets(AIAnalyseChatView view, int basePaddingBottom, View target, WindowInsetsCompat insets) {
        // While the IME is visible the inset counts as 0; otherwise the bottom inset of tappable
        // elements is used. The padding never drops below the inflated base. With base 12 and a
        // navigation inset of 48 the padding is 48, and with the keyboard open it is 12.
        int bottomInset = insets.isVisible(WindowInsetsCompat.Type.ime()) ? 0 : insets.getInsets(WindowInsetsCompat.Type.tappableElement()).bottom;
        View inputLayout = view.inputLayout;
        inputLayout.setPadding(inputLayout.getPaddingLeft(), view.inputLayout.getPaddingTop(), view.inputLayout.getPaddingRight(), Math.max(basePaddingBottom, bottomInset));
        // The insets are returned unconsumed, so they still reach the children.
        return insets;
    }

    private static final boolean onScrollTouch(AIAnalyseChatView view, View touched, MotionEvent event) {
        // Action 2 is ACTION_MOVE. A tap or a drag over content that cannot scroll leaves the flag
        // alone. Returning false lets the scroll view handle the touch as usual.
        if ((view.scrollView.canScrollVertically(-1) || view.scrollView.canScrollVertically(1)) && event.getAction() == 2) {
            view.userScrolled = true;
        }
        return false;
    }

    private static final boolean onEditorAction(AIAnalyseChatView view, TextView textView, int actionId, KeyEvent event) {
        // Every editor action sends, whatever its id, and the event is reported as handled.
        view.sendInput();
        return true;
    }

    /**
     * Does nothing unless the context is an Activity. The inline field is made unfocusable while
     * the dialog edits its text, which is empty when the field has none. ChatInputResultListener
     * makes the field focusable again on dismiss and copies the edited text back. When the input
     * bar's layout params carry margins, the dialog gets the same bottom margin.
     */
    private static final void onExpandClick(Context context, AIAnalyseChatView view, View clicked) {
        boolean isActivity = context instanceof Activity;
        ViewGroup.MarginLayoutParams params = null;
        Activity activity;
        if (isActivity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            if (view.fullScreenInputDialog == null) {
                ChatFullScreenInputDialog dialog = new ChatFullScreenInputDialog(activity);
                dialog.setOnInputResultListener(new ChatInputResultListener(view));
                view.fullScreenInputDialog = dialog;
            }
            view.inputEditText.setFocusable(false);
            ChatFullScreenInputDialog dialog = view.fullScreenInputDialog;
            if (dialog != null) {
                Editable text = view.inputEditText.getText();
                String input;
                if (text == null || (input = text.toString()) == null) {
                    input = "";
                }
                dialog.show(input);
            }
            ViewGroup.LayoutParams layoutParams = view.inputLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (params != null) {
                ChatFullScreenInputDialog shownDialog = view.fullScreenInputDialog;
                if (shownDialog != null) {
                    shownDialog.setInoutBottomMargin(params.bottomMargin);
                }
            }
        }
    }

    private static final void onInputLayoutChange(AIAnalyseChatView view, View changed, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Reacts only while the input bar is VISIBLE. A change in height resizes the scroll view's
        // bottom padding, and any vertical move or resize redraws the blur.
        if (view.inputLayout.getVisibility() == 0) {
            if (bottom - top != oldBottom - oldTop) {
                view.updateScrollPadding();
            }
            if (top != oldTop || bottom != oldBottom) {
                view.refreshBlur();
            }
        }
    }

    /**
     * The static access$ methods below let the nested listeners and ChatInputResultListener read
     * and write this view's private fields and call its private methods.
     */
    public static final void access$onStreamUpdate(AIAnalyseChatView view) {
        view.onStreamUpdate();
    }

    public static final void access$openChat(AIAnalyseChatView view, AiChatModel model) {
        view.openChat(model);
    }

    public static final Callback access$getCallback$p(AIAnalyseChatView view) {
        return view.callback;
    }

    public static final ImageView access$getShareButton$p(AIAnalyseChatView view) {
        return view.shareButton;
    }

    public static final ImageView access$getSpeakButton$p(AIAnalyseChatView view) {
        return view.speakButton;
    }

    public static final AIChatFragment access$getChatFragment$p(AIAnalyseChatView view) {
        return view.chatFragment;
    }

    public static final ViewGroup access$getContentLayout$p(AIAnalyseChatView view) {
        return view.contentLayout;
    }

    public static final int access$getKeyboardHeight$p(AIAnalyseChatView view) {
        return view.keyboardHeight;
    }

    public static final LinearLayout access$getErrorLayout$p(AIAnalyseChatView view) {
        return view.errorLayout;
    }

    public static final SearchEditText access$getInputEditText$p(AIAnalyseChatView view) {
        return view.inputEditText;
    }

    public static final ImageView access$getExpandButton$p(AIAnalyseChatView view) {
        return view.expandButton;
    }

    public static final String access$getLastResultText$p(AIAnalyseChatView view) {
        return view.lastResultText;
    }

    public static final ProgressBar access$getProgressBar$p(AIAnalyseChatView view) {
        return view.progressBar;
    }

    public static final NestedScrollView access$getScrollView$p(AIAnalyseChatView view) {
        return view.scrollView;
    }

    public static final int access$getScrollTargetY$p(AIAnalyseChatView view) {
        return view.scrollTargetY;
    }

    public static final StreamSpeechUtil access$getSpeechHelper(AIAnalyseChatView view) {
        return view.getSpeechHelper();
    }

    public static final boolean access$isStreaming$p(AIAnalyseChatView view) {
        return view.isStreaming;
    }

    public static final TextView access$getActionTextView$p(AIAnalyseChatView view) {
        return view.actionTextView;
    }

    public static final TextView access$getErrorTextView$p(AIAnalyseChatView view) {
        return view.errorTextView;
    }

    public static final SelectableActionMenuTextView access$getExplainTextView$p(AIAnalyseChatView view) {
        return view.explainTextView;
    }

    public static final boolean access$isHostAlive(AIAnalyseChatView view) {
        return view.isHostAlive();
    }

    public static final void access$sendInput(AIAnalyseChatView view) {
        view.sendInput();
    }

    public static final void access$onExplainCompleted(AIAnalyseChatView view) {
        view.onExplainCompleted();
    }

    public static final void access$scrollToBottom(AIAnalyseChatView view) {
        view.scrollToBottom();
    }

    public static final void access$setActionVisibleByContent(AIAnalyseChatView view, boolean visible) {
        view.setActionVisibleByContent(visible);
    }

    public static final void access$setChatRequested$p(AIAnalyseChatView view, boolean chatRequested) {
        view.chatRequested = chatRequested;
    }

    public static final void access$setKeyboardHeight$p(AIAnalyseChatView view, int keyboardHeight) {
        view.keyboardHeight = keyboardHeight;
    }

    public static final void access$setLastResultText$p(AIAnalyseChatView view, String text) {
        view.lastResultText = text;
    }

    public static final void access$setAutoScrolling$p(AIAnalyseChatView view, boolean autoScrolling) {
        view.isAutoScrolling = autoScrolling;
    }

    public static final void access$setStreaming$p(AIAnalyseChatView view, boolean streaming) {
        view.isStreaming = streaming;
    }

    public static final void access$setTopicModel$p(AIAnalyseChatView view, PromptDataModel.TopicModel model) {
        view.topicModel = model;
    }

    public static final void access$showActionLinks(AIAnalyseChatView view) {
        view.showActionLinks();
    }

    public static final void access$showError(AIAnalyseChatView view, String message, int code) {
        view.showError(message, code);
    }

    public static final void access$updateContentPadding(AIAnalyseChatView view, int keyboardHeight) {
        view.updateContentPadding(keyboardHeight);
    }

    private final void updateActionVisibility() {
        View view = actionView;
        if (view != null) {
            // Hiding uses INVISIBLE (4) rather than GONE (8), so the action view keeps its space
            // in the layout.
            view.setVisibility(actionAllowedByHost && actionVisibleByContent ? 0 : 4);
        }
    }

    // Follows the streamed text only every sixth update, and not once the user has scrolled.
    private final void onStreamUpdate() {
        // The post-increment means counts 0, 6, 12 and so on pass, so the first, seventh and
        // thirteenth chunks scroll. Because || short-circuits, the counter stops advancing while
        // userScrolled is true.
        if (userScrolled || streamUpdateCount++ % 6 != 0) {
            return;
        }
        scrollToBottom();
    }

    private static final void onShareClick(AIAnalyseChatView view, View clicked) {
        view.shareAnswer();
    }

    private static final void onSpeakClick(AIAnalyseChatView view, View clicked) {
        view.toggleSpeaking();
    }

    /**
     * Needs both a FragmentManager and a topic, and does nothing without them. Each call builds a
     * new AIChatFragment with the session id, which is empty without a callback, and seeds it with
     * a saved model when one is given. Purchase requests from the chat go to
     * Callback.onResponse(null). ऱ, Ⴡ and ಽ receive callbacks that hide the keyboard, scroll to
     * the bottom and stop speech.
     */
    private final void openChat(AiChatModel model) {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            PromptDataModel.TopicModel topic = topicModel;
            if (topic != null) {
                Callback currentCallback = callback;
                String sessionId;
                if (currentCallback == null || (sessionId = currentCallback.getSessionId()) == null) {
                    sessionId = "";
                }
                AIChatFragment fragment = new AIChatFragment();
                fragment.ΐ(true, sessionId);
                if (model != null) {
                    fragment.updateChatModel(model);
                }
                fragment.setTopic(topic);
                fragment.setPronunciationHelper(new PurchaseListener() {
                    @Override
                    public void needPurchase() {
                        Callback listener = AIAnalyseChatView.access$getCallback$p(AIAnalyseChatView.this);
                        if (listener != null) {
                            listener.onResponse(null);
                        }
                    }
                });
                AIAnalyseChatView view = this;
                fragment.ऱ(() -> hideInputKeyboard(view));
                fragment.Ⴡ(() -> scrollAfterChatSend(view));
                fragment.ಽ(() -> stopSpeakingForChat(view));
                chatFragment = fragment;
                chatContainer.setVisibility(0);
                // replace drops any earlier chat fragment in chat_container. commit schedules the
                // transaction rather than running it at once.
                manager.beginTransaction().replace(R.id.chat_container, fragment).commit();
                fragment.onStopTyping();
                scrollToBottom();
                return;
            }
        }
    }

    /**
     * The chat fragment calls this through the callback set in openChat. Like the two helpers
     * below, it returns Unit.INSTANCE because it serves as a Function0<Unit>.
     */
    private static final Unit hideInputKeyboard(AIAnalyseChatView view) {
        view.inputEditText.clearFocus();
        EuUtil.hideKeyboard(view.getContext(), view.inputEditText);
        return Unit.INSTANCE;
    }

    private static final Unit scrollAfterChatSend(AIAnalyseChatView view) {
        view.scrollToBottom();
        return Unit.INSTANCE;
    }

    private static final Unit stopSpeakingForChat(AIAnalyseChatView view) {
        view.stopSpeaking();
        return Unit.INSTANCE;
    }

    // Appends a retry label to the message and makes that label clickable.
    private final SpannableStringBuilder buildRetryText(String message) {
        // The clickable and colored spans cover the last retryText.length() characters of the
        // formatted text, so the format must put the retry label last. A 26-character text with a
        // 5-character label gets spans from 21 to 26.
        String retryText = getContext().getString(R.string.retry);
        String text = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), Arrays.copyOf(new Object[]{message, retryText}, 2));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A custom onRetry takes precedence over rerunning startExplain.
                Function0<Unit> onRetry = AIAnalyseChatView.this.getOnRetry();
                if (onRetry != null) {
                    onRetry.invoke();
                    return;
                }
                AIAnalyseChatView.this.startExplain();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                // The underline is turned off, so only the accent color marks the link.
                paint.setUnderlineText(false);
            }
        }, text.length() - retryText.length(), text.length(), 33);
        builder.setSpan(new ForegroundColorSpan(EuUtil.getAccentColor(getContext())), text.length() - retryText.length(), text.length(),
                33);
        return builder;
    }

    /**
     * Returns false when the context is not an Activity. The callbacks that check it then skip
     * their UI work, otherwise HostCheck decides whether the Activity is still alive.
     */
    private final boolean isHostAlive() {
        Context context = getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            return false;
        }
        return HostCheck.isActivityAlive(activity);
    }

    // Sends the typed question to the open chat, or first creates a chat topic for this session.
    private final void sendInput() {
        // The input is trimmed, and blank input returns without clearing the field or hiding the
        // keyboard.
        Editable text = inputEditText.getText();
        String raw;
        String input;
        if (text != null && (raw = text.toString()) != null) {
            input = StringsKt.trim(raw).toString();
        } else {
            input = null;
        }
        if (input == null) {
            input = "";
        }
        if (input.length() == 0) {
            return;
        }
        AIChatFragment fragment = chatFragment;
        // With a chat already open, the text goes straight to the fragment through ཇ, and a scroll
        // to the bottom follows 150 ms later.
        if (fragment != null) {
            inputEditText.setText("");
            EuUtil.hideKeyboard(getContext(), inputEditText);
            fragment.ཇ(input);
            AIAnalyseChatView view = this;
            scrollView.postDelayed(() -> onInputSent(view), 150L);
            return;
        }
        // Without a chat, only one topic request may run at a time, and a session id is required.
        // Otherwise the typed text stays in the field.
        if (chatRequested) {
            return;
        }
        Callback currentCallback = callback;
        String sessionId;
        if (currentCallback == null || (sessionId = currentCallback.getSessionId()) == null) {
            sessionId = "";
        }
        if (sessionId.length() == 0) {
            return;
        }
        // The flag is set before the request, so later sends are dropped until the response is
        // handled.
        chatRequested = true;
        inputEditText.setText("");
        EuUtil.hideKeyboard(getContext(), inputEditText);
        String question = input;
        // The question is kept in an effectively final local so the callback can pass it on after
        // the topic arrives.
        DictApiClient.getInstance().explainWord(sessionId, getExplainEngineJson(), new BaseCallback<String>() {
            // Clears chatRequested so the user can send again. It shows the exception's message,
            // or the generic failure text when there is none.
            private static final void handleFailure(AIAnalyseChatView view, Exception e) {
                if (!AIAnalyseChatView.access$isHostAlive(view)) {
                    return;
                }
                AIAnalyseChatView.access$setChatRequested$p(view, false);
                Context context = view.getContext();
                String message;
                if (e == null || (message = e.getMessage()) == null) {
                    message = view.getContext().getString(R.string.request_failed);
                }
                EuUtil.showToast(context, message);
            }

            // A topic is accepted only when it parses and its prev_chat list is not empty. The
            // chat then opens without a saved model, gets the question through ཇ and scrolls 150
            // ms later. Otherwise chatRequested is cleared and a failure toast appears.
            private static final void handleTopic(AIAnalyseChatView view, String json, String question) {
                if (!AIAnalyseChatView.access$isHostAlive(view)) {
                    return;
                }
                PromptDataModel.TopicModel model = JsonHelper.fromJson(json, PromptDataModel.TopicModel.class);
                if (model != null && !model.getPrev_chat().isEmpty()) {
                    AIAnalyseChatView.access$setTopicModel$p(view, model);
                    AIAnalyseChatView.access$openChat(view, null);
                    AIChatFragment fragment = AIAnalyseChatView.access$getChatFragment$p(view);
                    if (fragment != null) {
                        fragment.ཇ(question);
                    }
                    AIAnalyseChatView.access$getScrollView$p(view).postDelayed(() -> scrollAfterTopic(view), 150L);
                    return;
                }
                AIAnalyseChatView.access$setChatRequested$p(view, false);
                EuUtil.showToast(view.getContext(), view.getContext().getString(R.string.request_failed));
            }

            private static final void scrollAfterTopic(AIAnalyseChatView view) {
                AIAnalyseChatView.access$scrollToBottom(view);
            }

            @Override
            public void onFailure(int code, Exception e) {
                Context context = AIAnalyseChatView.this.getContext();
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    AIAnalyseChatView view = AIAnalyseChatView.this;
                    activity.runOnUiThread(() -> handleFailure(view, e));
                }
            }

            @Override
            public void onResult(String json) {
                Context context = AIAnalyseChatView.this.getContext();
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    AIAnalyseChatView view = AIAnalyseChatView.this;
                    activity.runOnUiThread(() -> handleTopic(view, json, question));
                }
            }
        });
    }

    private static final void onInputSent(AIAnalyseChatView view) {
        view.scrollToBottom();
    }

    private final void onExplainCompleted() {
        // Completion is one of the conditions for showing the chat input, so the input is
        // re-evaluated at once.
        explainCompleted = true;
        updateInputVisibility();
    }

    private static final void invalidateBlur(AIAnalyseChatView view) {
        // Both the blurred source and the BlurView are invalidated, so the blur is redrawn from
        // the current content.
        view.blurTarget.invalidate();
        view.blurView.invalidate();
    }

    private final void scrollToBottom() {
        AIAnalyseChatView view = this;
        // Posting lets the target be measured after pending layout. Repeated calls only update the
        // target of an animation that is already running.
        scrollView.post(() -> startSmoothScroll(view));
    }

    private static final void startSmoothScroll(AIAnalyseChatView view) {
        View childAt = view.scrollView.getChildAt(0);
        if (childAt != null) {
            // The target is the content height plus the bottom padding minus the viewport height,
            // and never below 0. A child of 1500 with padding 120 in a 900 viewport gives 720, and
            // a child shorter than the viewport gives 0.
            view.scrollTargetY = RangesKt.coerceAtLeast(childAt.getHeight() + view.scrollView.getPaddingBottom() - view.scrollView.getHeight(), 0);
            if (!view.isAutoScrolling) {
                view.isAutoScrolling = true;
                view.scrollView.postOnAnimation(view.smoothScrollRunnable);
            }
        }
    }

    private final void showActionLinks() {
        // The two decoded identifiers go into the actions template. Clicks are matched against the
        // same values in onActionLinkClick.
        String shareLink = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String replyLink = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String template = getContext().getString(R.string.ai_explain_actions);
        String text = String.format(template, Arrays.copyOf(new Object[]{shareLink, replyLink}, 2));
        AIAnalyseChatView view = this;
        EuUtil.setClickableText(actionTextView, text, (clicked, link) -> onActionLinkClick(shareLink, view, replyLink, clicked, link));
    }

    private static final void onActionLinkClick(String shareLink, AIAnalyseChatView view, String replyLink, boolean clicked, String link) {
        // The share link shares the prompt and answer. The reply link hands the whole explanation
        // to Callback.onReply, and other links are ignored.
        if (Objects.equals(link, shareLink)) {
            view.shareAnswer();
            return;
        }
        if (Objects.equals(link, replyLink)) {
            Callback currentCallback = view.callback;
            if (currentCallback != null) {
                currentCallback.onReply(view.explainTextView.getText().toString());
            }
        }
    }

    private final void showError(String message, int code) {
        // Hides the explanation and the share button and shows the message as given.
        explainTextView.setVisibility(8);
        errorLayout.setVisibility(0);
        errorTextView.setText(message);
        ImageView view = shareButton;
        if (view != null) {
            view.setVisibility(4);
        }
        setActionVisibleByContent(false);
        // Only for code 1101, the icon switches to the theme's error drawable. The text is
        // replaced by a generic message with a retry link, and LinkMovementMethod lets the span
        // receive taps.
        if (code == 1101) {
            errorIcon.setImageDrawable(AppCompatResources.getDrawable(JniApi.getAppContext(), EuUtil.getThemeResourceId(getContext(), R.attr.errorIconDrawable)));
            errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView textView = errorTextView;
            String errorMessage = getContext().getString(R.string.ai_explain_error_message);
            textView.setText(buildRetryText(errorMessage));
        }
    }

    private static final StreamSpeechUtil createSpeechHelper() {
        return new StreamSpeechUtil();
    }

    private final void toggleSpeaking() {
        // When speech is stopped, this calls selectItem(-1) on the chat and restarts reading. The
        // button turns the accent color only if restartFrom reports success, and the completion
        // listener restores the normal tint. When speech is running, this releases it and resets
        // the tint.
        if (getSpeechHelper().isStopped()) {
            AIChatFragment fragment = chatFragment;
            if (fragment != null) {
                AIChatFragment.selectItem$default(fragment, -1, false, 2, null);
            }
            if (getSpeechHelper().restartFrom(new StreamSpeechUtil.CompletionListener() {
                @Override
                public void onComplete() {
                    ImageView view = AIAnalyseChatView.access$getSpeakButton$p(AIAnalyseChatView.this);
                    if (view != null) {
                        view.setColorFilter(EuUtil.getThemeColor(AIAnalyseChatView.this.getContext(), R.attr.iconTintColor));
                    }
                }
            })) {
                ImageView view = speakButton;
                if (view != null) {
                    view.setColorFilter(EuUtil.getAccentColor(getContext()));
                    return;
                }
            }
        } else {
            getSpeechHelper().release();
            ImageView view = speakButton;
            if (view != null) {
                view.setColorFilter(EuUtil.getThemeColor(getContext(), R.attr.iconTintColor));
            }
        }
    }

    // Shows the chat input once chat is enabled and a finished answer is on screen; restores a saved chat if any.
    private final void updateInputVisibility() {
        boolean chatEnabled = this.chatEnabled;
        // The input bar is set to GONE when hidden, while the blur view below is set to INVISIBLE.
        int hiddenVisibility = 8;
        boolean show;
        if (chatEnabled && explainCompleted) {
            CharSequence text = explainTextView.getText();
            if (text.length() > 0 && !inputHidden) {
                show = true;
            } else {
                show = false;
            }
        } else {
            show = false;
        }
        inputLayout.setVisibility(show ? 0 : hiddenVisibility);
        blurView.setVisibility(show ? 0 : 4);
        blurView.setBlurEnabled(show);
        blurView.setBlurAutoUpdate(show);
        // When shown, the paddings and blur are refreshed after the next layout pass, once the
        // input bar has a height.
        if (show) {
            AIAnalyseChatView view = this;
            inputLayout.post(() -> onInputShown(view));
            blurView.post(() -> refreshBlurLater(view));
        } else {
            updateScrollPadding();
            blurView.invalidate();
            blurTarget.invalidate();
        }
        // Hiding also removes the extra padding added for the keyboard.
        if (!show) {
            updateContentPadding(0);
        }
        // Restores a saved chat at most once. This needs no chat fragment, no pending request, a
        // FragmentManager and a non-empty session id. A loaded model supplies both the topic and
        // the fragment's content, and setting chatRequested blocks a second restore or a topic
        // request.
        if (show && chatFragment == null && !chatRequested && fragmentManager != null) {
            Callback currentCallback = callback;
            String sessionId;
            if (currentCallback == null || (sessionId = currentCallback.getSessionId()) == null) {
                sessionId = "";
            }
            if (sessionId.length() > 0) {
                AiChatModel model = chatHistoryManager.loadModel(sessionId, false);
                if (model != null) {
                    topicModel = model.getTopicModel();
                    chatRequested = true;
                    openChat(model);
                }
            }
        }
    }

    private static final void onInputShown(AIAnalyseChatView view) {
        view.updateScrollPadding();
    }

    private static final void refreshBlurLater(AIAnalyseChatView view) {
        view.refreshBlur();
    }

    // Pads the content so the part hidden behind the keyboard can still be scrolled into view.
    private final void updateContentPadding(int keyboardHeight) {
        int paddingBottom;
        // Extra padding applies only while the input bar is visible and the keyboard is up.
        // Otherwise the padding goes back to the value read at construction.
        if (inputLayout.getVisibility() == 0 && keyboardHeight > 0) {
            int[] location = new int[2];
            contentLayout.getLocationOnScreen(location);
            int contentBottom = location[1] + contentLayout.getHeight();
            Context context = getContext();
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Window window;
            View decorView;
            View rootView;
            if (activity == null || (window = activity.getWindow()) == null
                    || (decorView = window.getDecorView()) == null || (rootView = decorView.getRootView()) == null) {
                // Falls back to this view's root when the context is not an Activity or the window
                // chain is missing.
                rootView = getRootView();
            }
            int height = rootView.getHeight();
            // The extra padding is how far the content's bottom reaches below the top of the
            // keyboard. With a root height of 2400, a 900 keyboard and a content bottom at 2000,
            // the extra is 2000 - 1500 = 500. Content that ends above 1500 adds 0.
            paddingBottom = contentPaddingBottom + RangesKt.coerceAtLeast(contentBottom - (height - keyboardHeight), 0);
        } else {
            paddingBottom = contentPaddingBottom;
        }
        // setPadding is skipped when the value is unchanged, which avoids a needless relayout.
        if (contentLayout.getPaddingBottom() != paddingBottom) {
            View view = contentLayout;
            view.setPadding(view.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), paddingBottom);
        }
    }

    private final void updateScrollPadding() {
        // Reserves the input bar's current height at the bottom of the scroll view, or 0 when the
        // bar is not VISIBLE.
        int paddingBottom = inputLayout.getVisibility() == 0 ? inputLayout.getHeight() : 0;
        View view = scrollView;
        view.setPadding(view.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), paddingBottom);
    }

    @Nullable
    public final SelectableActionMenuTextView getCurSelectedTextView() {
        SelectableActionMenuTextView view = explainTextView;
        // Returns the explanation view only while its selection action menu is showing, and null
        // otherwise.
        if (view.isShowingActionMenu) {
            return view;
        }
        return null;
    }

    @Nullable
    public final Function0<Unit> getOnKeyboardShow() {
        return onKeyboardShow;
    }

    @Nullable
    public final Function0<Unit> getOnRetry() {
        return onRetry;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending scroll animation and clears the flag so a later scrollToBottom can start
        // again. The dialog is cleared and dropped, so the next expand click builds a new one.
        scrollView.removeCallbacks(smoothScrollRunnable);
        isAutoScrolling = false;
        ChatFullScreenInputDialog dialog = fullScreenInputDialog;
        if (dialog != null) {
            dialog.clear();
        }
        fullScreenInputDialog = null;
        super.onDetachedFromWindow();
    }

    public final void setActionAllowedByHost(boolean allowed) {
        // This is the host half of the rule applied in updateActionVisibility.
        actionAllowedByHost = allowed;
        updateActionVisibility();
    }

    public final void setCallback(@NotNull Callback callback) {
        this.callback = callback;
    }

    public final void setExplainNestedScrollingEnabled(boolean enabled) {
        scrollView.setNestedScrollingEnabled(enabled);
    }

    public final void setHeaderView(@Nullable View view) {
        // Replaces any previous header, and null hides the container. The view is first removed
        // from its current parent, because a view can have only one parent. It is added at full
        // width and wrapped height.
        headerContainer.removeAllViews();
        if (view == null) {
            headerContainer.setVisibility(8);
            return;
        }
        ViewParent parent = view.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(view);
        }
        headerContainer.addView(view, new FrameLayout.LayoutParams(-1, -2));
        headerContainer.setVisibility(0);
    }

    public final void setOnKeyboardShow(@Nullable Function0<Unit> function) {
        onKeyboardShow = function;
    }

    public final void setOnRetry(@Nullable Function0<Unit> function) {
        onRetry = function;
    }

    public final void bindActionViews(@NotNull View view, @NotNull ImageView shareView, @NotNull ImageView speakView) {
        // Binds the views without moving them into actionContainer.
        bindActionViews(view, shareView, speakView, false);
    }

    public final void bindActionViews(@NotNull View view, @NotNull ImageView shareView, @NotNull ImageView speakView, boolean attach) {
        // With attach set, the view moves into actionContainer at wrapped size. The three views
        // are stored and the share and speak clicks are routed. Speak shows at once, while share
        // stays invisible until an answer finishes, and then the combined visibility rule is
        // applied.
        if (attach) {
            ViewParent parent = view.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeView(view);
            }
            actionContainer.removeAllViews();
            actionContainer.addView(view, new FrameLayout.LayoutParams(-2, -2));
            actionContainer.setVisibility(0);
        }
        actionView = view;
        shareButton = shareView;
        speakButton = speakView;
        if (shareView != null) {
            AIAnalyseChatView self = this;
            shareView.setOnClickListener(clicked -> onShareClick(self, clicked));
        }
        View speakTarget = speakButton;
        if (speakTarget != null) {
            AIAnalyseChatView self = this;
            speakTarget.setOnClickListener(clicked -> onSpeakClick(self, clicked));
        }
        ImageView speak = speakButton;
        if (speak != null) {
            speak.setVisibility(0);
        }
        ImageView share = shareButton;
        if (share != null) {
            share.setVisibility(4);
        }
        updateActionVisibility();
    }

    public final boolean canScrollUp() {
        // -1 checks whether the view can scroll upward, and 1 in canScrollDown checks downward.
        return scrollView.canScrollVertically(-1);
    }

    public final boolean canScrollDown() {
        return scrollView.canScrollVertically(1);
    }

    public final void shareAnswer() {
        Callback currentCallback = callback;
        String prompt;
        if (currentCallback == null || (prompt = currentCallback.getPrompt()) == null) {
            prompt = "";
        }
        // The shared text is the callback's prompt, which is empty without a callback, then a
        // blank line, then the explanation.
        String text = prompt + "\n\n" + explainTextView.getText();
        HostCheck.shareText(getContext(), text);
    }

    public final void hideInput() {
        // Unlike updateInputVisibility, this uses INVISIBLE for the bar and does not recompute the
        // scroll padding. The bar stays hidden until showInput runs.
        inputHidden = true;
        inputLayout.setVisibility(4);
        blurView.setVisibility(4);
        blurView.setBlurEnabled(false);
        blurView.setBlurAutoUpdate(false);
    }

    public final boolean isChatGenerating() {
        AIChatFragment fragment = chatFragment;
        // True only when a chat fragment exists and its ר returns true.
        return fragment != null && fragment.ר();
    }

    public final void refreshBlur() {
        AIAnalyseChatView view = this;
        // Posted so the invalidation runs after the pending layout.
        blurView.post(() -> invalidateBlur(view));
    }

    public final void reset() {
        // Cancels the request only while a stream is flagged as running.
        if (isStreaming) {
            AiClient.getInstance().cancelRequest();
            isStreaming = false;
        }
        // Stops speech, clears the text, the error and the progress, and shows an empty
        // explanation. chatRequested, the chat fragment, inputHidden and streamUpdateCount are
        // left as they are.
        getSpeechHelper().finishReading(true);
        lastResultText = "";
        explainCompleted = false;
        userScrolled = false;
        progressBar.setVisibility(8);
        errorLayout.setVisibility(8);
        explainTextView.setVisibility(0);
        explainTextView.setText("");
        actionTextView.setText("");
        actionTextView.setVisibility(8);
        ImageView view = shareButton;
        if (view != null) {
            view.setVisibility(4);
        }
        setActionVisibleByContent(true);
        updateInputVisibility();
    }

    public final void setTextSizeSp(float size, int actionSizeOffset) {
        // Unit 1 is sp, and the action text is offset from the explanation size. A size of 16 with
        // offset -2 gives 14.
        explainTextView.setTextSize(1, size);
        actionTextView.setTextSize(1, size + actionSizeOffset);
    }

    public final void setChatEnabled(boolean chatEnabled, @Nullable FragmentManager manager) {
        this.chatEnabled = chatEnabled;
        // A null manager keeps the one set earlier.
        if (manager != null) {
            fragmentManager = manager;
        }
        updateInputVisibility();
    }

    public final void showInput() {
        // Clears the hide flag. The bar appears only if the other conditions in
        // updateInputVisibility also hold.
        inputHidden = false;
        updateInputVisibility();
    }

    // Streams a new explanation for the callback's question into the text view.
    public final void startExplain() {
        Callback currentCallback = callback;
        // Nothing happens without a callback, because the question comes from it.
        if (currentCallback == null) {
            return;
        }
        // Clears all per-answer state before the request so the new answer's chunks do not mix
        // with the old ones. updateInputVisibility then hides the input, because explainCompleted
        // is now false.
        isStreaming = false;
        explainCompleted = false;
        lastResultText = "";
        streamUpdateCount = 0;
        userScrolled = false;
        explainTextView.setText("");
        actionTextView.setVisibility(8);
        errorLayout.setVisibility(8);
        ImageView view = shareButton;
        if (view != null) {
            view.setVisibility(4);
        }
        setActionVisibleByContent(true);
        updateInputVisibility();
        // The theme highlight color is passed to streamAiAnswer along with the question.
        int highlightColor = EuUtil.getThemeColor(getContext(), R.attr.highlightColor);
        progressBar.setVisibility(0);
        DictApiClient.getInstance().streamAiAnswer(currentCallback.getQuestion(), highlightColor, new BaseCallback<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                // A transport failure shows its message through showError, or an empty message
                // when the exception has none, and hides the progress bar.
                if (!AIAnalyseChatView.access$isHostAlive(AIAnalyseChatView.this)) {
                    return;
                }
                AIAnalyseChatView view = AIAnalyseChatView.this;
                String message;
                if (e == null || (message = e.getMessage()) == null) {
                    message = "";
                }
                AIAnalyseChatView.access$showError(view, message, code);
                AIAnalyseChatView.access$getProgressBar$p(AIAnalyseChatView.this).setVisibility(8);
            }

            @Override
            public void onResult(String result) {
                AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).setVisibility(8);
                AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).setVisibility(0);
            }
        }, new ResultCallback2<AiWriterBuilder.AiWriterResponse>() {
            // Forwards the response to Callback.onResponse only when the clicked link matches the
            // decoded identifier.
            private static final void onPurchaseLinkClick(Callback callback, AiWriterBuilder.AiWriterResponse response, boolean clicked, String link) {
                if (Objects.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), link)) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onResult(boolean done, AiWriterBuilder.AiWriterResponse response) {
                // Chunks are ignored once the host is gone or when the response is null. Any chunk
                // that gets through hides the progress bar. A response needing purchase or VIP is
                // handled at the end of this method; the other chunks are checked in order as end,
                // append, replace and final.
                if (AIAnalyseChatView.access$isHostAlive(AIAnalyseChatView.this) && response != null) {
                    AIAnalyseChatView.access$getProgressBar$p(AIAnalyseChatView.this).setVisibility(8);
                    if (!response.needPurchase() && !response.needVip()) {
                        // A null result ends the stream and marks the speech source complete.
                        // Share and the action links appear only if some text arrived. In both
                        // cases onExplainCompleted and Callback.onComplete run.
                        if (response.result == null) {
                            AIAnalyseChatView.access$setStreaming$p(AIAnalyseChatView.this, false);
                            AIAnalyseChatView.access$getSpeechHelper(AIAnalyseChatView.this).setSourceComplete(true);
                            CharSequence text = AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).getText();
                            if (text.length() > 0) {
                                AIAnalyseChatView.access$getActionTextView$p(AIAnalyseChatView.this).setVisibility(0);
                                ImageView share = AIAnalyseChatView.access$getShareButton$p(AIAnalyseChatView.this);
                                if (share != null) {
                                    share.setVisibility(0);
                                }
                                AIAnalyseChatView.access$setActionVisibleByContent(AIAnalyseChatView.this, true);
                                AIAnalyseChatView.access$showActionLinks(AIAnalyseChatView.this);
                            } else {
                                ImageView share = AIAnalyseChatView.access$getShareButton$p(AIAnalyseChatView.this);
                                if (share != null) {
                                    share.setVisibility(4);
                                }
                                AIAnalyseChatView.access$setActionVisibleByContent(AIAnalyseChatView.this, false);
                            }
                            AIAnalyseChatView.access$onExplainCompleted(AIAnalyseChatView.this);
                            currentCallback.onComplete();
                            return;
                        }
                        // An append chunk adds its text to the view and does not pass it to
                        // speech.
                        if (response.isAppend()) {
                            AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).append(response.result);
                            AIAnalyseChatView.access$setStreaming$p(AIAnalyseChatView.this, true);
                            AIAnalyseChatView.access$onStreamUpdate(AIAnalyseChatView.this);
                        } else if (response.isReplace()) {
                            // Only the text added since the last update is handed to speech.
                            int start = Math.min(response.resultSpan.length() - 1,
                                    AIAnalyseChatView.access$getLastResultText$p(AIAnalyseChatView.this).length());
                            String newText;
                            // When the last text is 'abc' and the new span is 'abcdef', start is
                            // min(5, 3) = 3, so 'def' goes to speech. On the first replace,
                            // lastResultText is empty and the whole span is spoken.
                            if (AIAnalyseChatView.access$getLastResultText$p(AIAnalyseChatView.this).length() == 0) {
                                newText = response.resultSpan.toString();
                            } else {
                                newText = response.resultSpan.toString().substring(start);
                            }
                            AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).setText(response.resultSpan);
                            // The full text is stored so the next replace can work out its new
                            // part.
                            AIAnalyseChatView.access$setLastResultText$p(AIAnalyseChatView.this, response.resultSpan.toString());
                            StreamSpeechUtil.appendText$default(AIAnalyseChatView.access$getSpeechHelper(AIAnalyseChatView.this), newText, false, 2, null);
                            AIAnalyseChatView.access$getSpeechHelper(AIAnalyseChatView.this).setSourceComplete(false);
                            AIAnalyseChatView.access$setStreaming$p(AIAnalyseChatView.this, true);
                            AIAnalyseChatView.access$onStreamUpdate(AIAnalyseChatView.this);
                        } else if (response.isFinal()) {
                            AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).setText(response.resultSpan);
                            AIAnalyseChatView.access$getSpeechHelper(AIAnalyseChatView.this).setSourceComplete(true);
                            if (!AIAnalyseChatView.access$isStreaming$p(AIAnalyseChatView.this)) {
                                AIAnalyseChatView.access$getSpeechHelper(AIAnalyseChatView.this)
                                        .setText(AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).getText().toString());
                            }
                            AIAnalyseChatView.access$getActionTextView$p(AIAnalyseChatView.this).setVisibility(0);
                            ImageView share = AIAnalyseChatView.access$getShareButton$p(AIAnalyseChatView.this);
                            if (share != null) {
                                share.setVisibility(0);
                            }
                            AIAnalyseChatView.access$setActionVisibleByContent(AIAnalyseChatView.this, true);
                            AIAnalyseChatView.access$showActionLinks(AIAnalyseChatView.this);
                            AIAnalyseChatView.access$setStreaming$p(AIAnalyseChatView.this, false);
                            AIAnalyseChatView.access$onExplainCompleted(AIAnalyseChatView.this);
                            currentCallback.onComplete();
                        }
                        return;
                    }
                    // For purchase or VIP, the response message appears as error text. Its link is
                    // handled by onPurchaseLinkClick.
                    AIAnalyseChatView.access$getErrorLayout$p(AIAnalyseChatView.this).setVisibility(0);
                    AIAnalyseChatView.access$getExplainTextView$p(AIAnalyseChatView.this).setVisibility(8);
                    ImageView share = AIAnalyseChatView.access$getShareButton$p(AIAnalyseChatView.this);
                    if (share != null) {
                        share.setVisibility(4);
                    }
                    AIAnalyseChatView.access$setActionVisibleByContent(AIAnalyseChatView.this, false);
                    EuUtil.setClickableText(AIAnalyseChatView.access$getErrorTextView$p(AIAnalyseChatView.this), response.getMessage(),
                            (clicked, link) -> onPurchaseLinkClick(currentCallback, response, clicked, link));
                }
            }
        });
    }

    public final void stop() {
        // Cancels through AiClient when either the explanation is streaming or the chat is
        // generating, and then stops speech.
        if (isStreaming || isChatGenerating()) {
            AiClient.getInstance().cancelRequest();
            isStreaming = false;
        }
        stopSpeaking();
    }

    public final void stopSpeaking() {
        // Releases speech and resets the speak button to the theme icon tint.
        getSpeechHelper().release();
        ImageView view = speakButton;
        if (view != null) {
            view.setColorFilter(EuUtil.getThemeColor(getContext(), R.attr.iconTintColor));
        }
    }

    @JvmOverloads
    public AIAnalyseChatView(@NotNull Context context, @Nullable AttributeSet set) {
        // Mask 4 keeps the attribute set and uses 0 for defStyleAttr.
        this(context, set, 0, 4, null);
    }

    public AIAnalyseChatView(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the attribute set with null, and bit 4 replaces defStyleAttr with
        // 0.
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public AIAnalyseChatView(@NotNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Orientation 1 is vertical. The layout is inflated straight into this view, so the
        // findViewById calls below look in its children.
        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.view_ai_analyse_chat, this, true);
        View scrollViewFound = findViewById(R.id.scroll_view);
        scrollView = (NestedScrollView) scrollViewFound;
        View headerFound = findViewById(R.id.header_container);
        headerContainer = (FrameLayout) headerFound;
        View actionContainerFound = findViewById(R.id.action_container);
        actionContainer = (FrameLayout) actionContainerFound;
        View explainFound = findViewById(R.id.explain_text);
        explainTextView = (SelectableActionMenuTextView) explainFound;
        View actionTextFound = findViewById(R.id.action_text);
        actionTextView = (TextView) actionTextFound;
        View progressFound = findViewById(R.id.progress_bar);
        progressBar = (ProgressBar) progressFound;
        View errorLayoutFound = findViewById(R.id.error_layout);
        errorLayout = (LinearLayout) errorLayoutFound;
        View errorIconFound = findViewById(R.id.error_icon);
        errorIcon = (ImageView) errorIconFound;
        View errorTextFound = findViewById(R.id.error_text);
        errorTextView = (TextView) errorTextFound;
        View contentFound = findViewById(R.id.content_layout);
        contentLayout = (ViewGroup) contentFound;
        View chatContainerFound = findViewById(R.id.chat_container);
        chatContainer = (FrameLayout) chatContainerFound;
        View inputLayoutFound = findViewById(R.id.input_layout);
        inputLayout = (LinearLayout) inputLayoutFound;
        View blurViewFound = findViewById(R.id.input_blur_view);
        blurView = (BlurView) blurViewFound;
        View inputFound = findViewById(R.id.input_edit);
        inputEditText = (SearchEditText) inputFound;
        View expandFound = findViewById(R.id.expand_button);
        expandButton = (ImageView) expandFound;
        // Base padding that updateContentPadding adds the keyboard extra to.
        contentPaddingBottom = contentLayout.getPaddingBottom();
        int paddingBottom = inputLayout.getPaddingBottom();
        AIAnalyseChatView self = this;
        // The bottom padding is captured once, so applyInputInsets compares against the inflated
        // padding and not against a value it set itself.
        ViewCompat.setOnApplyWindowInsetsListener(this, (target, insets) -> applyInputInsets(self, paddingBottom, target, insets));
        // Insets are requested now if the view is attached, or else on the first attach. The
        // one-shot listener removes itself.
        if (isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(this);
        } else {
            addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    AIAnalyseChatView.this.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(view);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
        View blurTargetFound = findViewById(R.id.blur_target);
        blurTarget = (BlurTarget) blurTargetFound;
        // The blur gets an 8 dp rounded outline that clips, a 14 dp elevation and a radius of 5.
        // The window background serves as the clear drawable, or null when the context is not an
        // Activity.
        float cornerRadius = EuUtil.dpToPx(8.0);
        BlurViewFacade blurConfig = blurView.setupWith(blurTarget);
        boolean isActivity = context instanceof Activity;
        Activity activity = null;
        Activity hostActivity;
        if (isActivity) {
            hostActivity = (Activity) context;
        } else {
            hostActivity = null;
        }
        Window window;
        View decorView;
        Drawable background;
        if (hostActivity != null && (window = hostActivity.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            background = decorView.getBackground();
        } else {
            background = null;
        }
        blurConfig.setFrameClearDrawable(background).setBlurAutoUpdate(true).setBlurRadius(5.0F);
        blurView.setOutlineProvider(new RoundOutlineProvider(cornerRadius));
        blurView.setClipToOutline(true);
        blurView.setElevation(EuUtil.dpToPx(14.0));
        // Shadow colors need API 28. The value is black with alpha 127, about half opacity.
        if (Build.VERSION.SDK_INT >= 28) {
            int shadowColor = ColorUtils.setAlphaComponent(-16777216, 127);
            blurView.setOutlineAmbientShadowColor(shadowColor);
            blurView.setOutlineSpotShadowColor(shadowColor);
        }
        scrollView.setOnTouchListener((touched, event) -> onScrollTouch(self, touched, event));
        inputEditText.setOnEditorActionListener((textView, actionId, event) -> onEditorAction(self, textView, actionId, event));
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The expand button appears once the field wraps to 3 or more lines.
                AIAnalyseChatView.access$getExpandButton$p(AIAnalyseChatView.this)
                        .setVisibility(AIAnalyseChatView.access$getInputEditText$p(AIAnalyseChatView.this).getLineCount() >= 3 ? 0 : 8);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            // The input stays on one line: line breaks become spaces.
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence != null) {
                    String s = sequence.toString();
                    if (s != null) {
                        int emptyLength = 0;
                        // Calling setText inside onTextChanged runs this watcher again once, and
                        // that second pass finds no newline. The caret then moves to the end of
                        // the text.
                        if (StringsKt.contains(s, "\n", false)) {
                            AIAnalyseChatView.access$getInputEditText$p(AIAnalyseChatView.this)
                                    .setText(StringsKt.replace(s, "\n", " ", false));
                            EditText editText = AIAnalyseChatView.access$getInputEditText$p(AIAnalyseChatView.this);
                            CharSequence current = AIAnalyseChatView.access$getInputEditText$p(AIAnalyseChatView.this).getText();
                            editText.setSelection(current != null ? current.length() : emptyLength);
                        }
                    }
                }
            }
        });
        expandButton.setOnClickListener(clicked -> onExpandClick(context, self, clicked));
        inputLayout.addOnLayoutChangeListener((changed, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onInputLayoutChange(self, changed, left, top, right, bottom, oldLeft,
                oldTop, oldRight, oldBottom));
        // Keyboard tracking is registered only for an Activity context. Without it keyboardHeight
        // stays 0 and the content padding does not grow.
        if (isActivity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            EuUtil.addKeyboardListener(activity, new EuUtil.KeyboardListener() {
                // Runs after the content's next layout and applies the extra padding. The scroll
                // to the bottom waits 200 ms so its target includes that padding.
                private static final void applyKeyboardPadding(AIAnalyseChatView view) {
                    AIAnalyseChatView.access$updateContentPadding(view, AIAnalyseChatView.access$getKeyboardHeight$p(view));
                    AIAnalyseChatView.access$getScrollView$p(view).postDelayed(() -> scrollAfterKeyboard(view), 200L);
                }

                private static final void scrollAfterKeyboard(AIAnalyseChatView view) {
                    AIAnalyseChatView.access$scrollToBottom(view);
                }

                @Override
                public void onKeyboardShow(int height) {
                    // The host hook runs before the new height is stored.
                    Function0<Unit> onKeyboardShow = AIAnalyseChatView.this.getOnKeyboardShow();
                    if (onKeyboardShow != null) {
                        onKeyboardShow.invoke();
                    }
                    AIAnalyseChatView.access$setKeyboardHeight$p(AIAnalyseChatView.this, height);
                    View content = AIAnalyseChatView.access$getContentLayout$p(AIAnalyseChatView.this);
                    AIAnalyseChatView view = AIAnalyseChatView.this;
                    content.post(() -> applyKeyboardPadding(view));
                }

                @Override
                public void onKeyboardHide(int height) {
                    // Hiding the keyboard drops the extra padding at once, without a post.
                    AIAnalyseChatView.access$setKeyboardHeight$p(AIAnalyseChatView.this, 0);
                    AIAnalyseChatView.access$updateContentPadding(AIAnalyseChatView.this, 0);
                }
            });
        }
    }

    /**
     * Implemented by the host. It supplies the prompt used when sharing, the question sent to
     * streamAiAnswer and the session id the chat needs. It receives onResponse with a
     * purchase-blocked response, or with null from the chat, onComplete when the explanation ends,
     * and onReply with the explanation text.
     */
    public interface Callback {
        @NotNull
        String getPrompt();

        @NotNull
        String getQuestion();

        @NotNull
        String getSessionId();

        void onResponse(@Nullable AiWriterBuilder.AiWriterResponse response);

        void onComplete();

        void onReply(@NotNull String text);
    }
}
