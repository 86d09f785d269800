/*
 * Runs an AI chat screen inside a toolbar fragment. A RecyclerView shows the conversation through
 * a lazily built AIChatMsgAdapter, and an input bar supplies the text to send. A send click trims
 * the typed text, clears the box and hands the text to Ґ. Ґ appends a send item, records its list
 * index in currentMessageIndex, wraps the text in an AiWriterRequest and posts it through
 * DictApiClient with a callback bound to this fragment and that request. ะ can place an error item
 * right after a given position. The constructor seeds chatModel from a companion agent and a
 * stored speed preference, and many public static members forward to private ones so code outside
 * the class can reach them.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.adapter.AIChatMsgAdapter;
import com.altatro.dict.ui.widget.SearchEditText;
import app.aichat.FragmentAiChatKt;
import chatinputbar.LayoutAiChatInputBarKt;
import com.altatro.dict.DBIndex;
import com.altatro.dict.adapter.ExplainTabAdapter;
import com.altatro.dict.adapter.MsgItem;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.ui.widget.MyItemAnimator;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;
import com.altatro.dict.ui.widget.dialog.AIChatTipsDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.prefs.BaseApplication;

import app.codec.AppConstants;
import app.codec.DecoderFacade;

import app.listeners.ChatFragmentSupplier;
import app.listeners.ChatDefaultSupplier;
import app.listeners.ChatFragmentSupplierC;
import app.listeners.ChatFragmentSupplierD;
import app.listeners.ChatFragmentSupplierE;
import app.listeners.ChatEmptySupplier;
import app.listeners.PurchaseListener;
import app.listeners.TitleProviderSupplier;

import app.callbacks.ToolbarFragment;

import app.ui.RepeatTimer;
import app.ui.AIChatHistoryManager;

import app.chat.audio.SpeechHelper;

import app.chat.ChatHost;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Besides its toolbar role, the fragment listens to DirectChatFragment and to the full-screen
 * input dialog, and as a ViewFinder2 it answers cached view lookups through uiState. The message
 * list itself lives in the adapter's data, which Ґ and ะ edit in place. The fields below hold
 * flags, lazily built helpers and several indexes that start at -1.
 */
@SourceDebugExtension("")
public final class AIChatFragment extends ToolbarFragment implements DirectChatFragment.DirectChatFragmentListener,
        ChatFullScreenInputDialog.OnInputResultListener, ViewFinder2 {
    private static final int MAX_RETRY_COUNT = 3;
    public static final int MODE_TEXT = 2;
    public static final long NO_ID = 0L;
    public static final int MODE_VOICE = 1;
    public static final int MAX_HISTORY = 5;
    public static final int DEFAULT_PAGE_SIZE = 3;
    private static final int MAX_LINES = 5;
    public static final int POSITION_NONE = 0;
    public static final int TYPE_ANSWER = 4;
    public static final int TIMEOUT_SECONDS = 15;
    public static final int MAX_ITEMS = 6;
    @NotNull
    public static final String TEXT_CONST_1;
    @NotNull
    public static final String TEXT_CONST_2;
    @NotNull
    public static final String TEXT_CONST_3;
    @NotNull
    public static final String TEXT_CONST_4;
    @NotNull
    public static final String TEXT_CONST_5;
    @NotNull
    public static final String TEXT_CONST_6;
    @NotNull
    public static final String TEXT_CONST_7;
    @NotNull
    public static final String TEXT_CONST_8;
    @NotNull
    public static final String TEXT_CONST_9;
    @NotNull
    public static final String TEXT_CONST_10;
    @NotNull
    public static final Companion companion;
    private boolean isStreaming;
    @Nullable
    private Function0<Unit> dismissCallback;
    private boolean isScrolling;
    @Nullable
    private CheckBox selectAllCheckBox;
    @Nullable
    private XMenuWindow menuWindow;
    private boolean isInputVisible;
    private boolean isWaitingResponse;
    private boolean isRequestPending;
    @Nullable
    private DBIndex dbIndex;
    @Nullable
    private Function0<Unit> shareCallback;
    private boolean isPlayingAudio;
    private boolean isRefreshing;
    private int lastPosition;
    @Nullable
    private TextView titleView;
    private boolean isKeyboardShown;
    private boolean hasMore;
    private boolean isLoadingHistory;
    private boolean isEditing;
    private boolean isTyping;
    @Nullable
    private PurchaseListener pronunciationHelper;
    @Nullable
    private CheckBox autoPlayCheckBox;
    @Nullable
    private CheckBox speechCheckBox;
    @Nullable
    private Function0<Unit> sendCallback;
    private boolean isFullScreen;
    @Nullable
    private RecyclerView chatRecyclerView;
    private boolean isVipUser;
    @NotNull
    private String inputText;
    /**
     * Built on the first getValue by a ChatFragmentSupplier given this fragment. onViewCreated, Ґ
     * and ะ all cast the value to AIChatMsgAdapter, so they share one instance, and items added by
     * Ґ or ะ land in the list the RecyclerView displays.
     */
    @NotNull
    private final Lazy chatAdapter;
    @NotNull
    private final Lazy clipboardHelper;
    @NotNull
    private final Lazy titleProvider;
    @NotNull
    private final Lazy layoutHelper;
    @NotNull
    private final Lazy settingsLazy;
    /**
     * Starts empty and belongs to this fragment; final keeps the list object fixed while its
     * contents may change.
     */
    @NotNull
    private final ArrayList<AIChatTipsDialog.AIChatReciteWord> reciteWords;
    /**
     * Seeded in the constructor with a speech engine, an agent and a speech speed; ഽ hands out
     * this same object rather than a copy.
     */
    @NotNull
    private AiChatModel chatModel;
    @NotNull
    private RepeatTimer chatSession;
    private int selectedIndex;
    private long startTime;
    /**
     * Starts at -1, and Ґ sets it to the list index of the send item it has just added. For
     * example, a list of four items grows to five and the index becomes 4. Other classes can read
     * it through access$getCurrentMessageIndex or overwrite it through
     * access$setCurrentMessageIndex.
     */
    private int currentMessageIndex;
    /**
     * Starts true; access$setAutoScroll is the way shown here for other classes to change it.
     */
    private boolean isAutoScroll;
    private int retryIndex;
    private final int initialPage;
    @NotNull
    private final MyItemAnimator itemAnimator;
    @NotNull
    private final Lazy adapterHolder;
    @NotNull
    private final BroadcastReceiver networkReceiver;
    @NotNull
    private final SpeechHelper.SpeechListener listener;
    private int lastScrollOffset;
    @NotNull
    private final Lazy speechRecognizer;
    @NotNull
    private final ArrayList<byte[]> audioChunks;
    @NotNull
    private final ArrayList<String> pendingMessages;
    @NotNull
    private SpannableStringBuilder streamBuffer;
    private int pendingRequestId;
    /**
     * Backs findViewByIdCached. It is created together with the fragment in the constructor, not
     * in onCreateView.
     */
    @NotNull
    private ViewCache uiState;

    static {
        // Binds the native implementations of this class before the constants are decoded.
        NativeUtil.classes2Ini0(998);
        // The ten text constants are assigned here, after the binding call above, so each holds
        // its value once class initialisation ends and before any instance is built.
        TEXT_CONST_1 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_CONST_2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_CONST_3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_CONST_4 = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TEXT_CONST_5 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_CONST_6 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_CONST_7 = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TEXT_CONST_8 = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TEXT_CONST_9 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_CONST_10 = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        // companion is assigned in this same static block, which finishes before any constructor
        // runs, so the constructor can call companion.Ϳ() without checking for null.
        companion = new Companion(null);
    }

    /**
     * The suppliers passed to LazyKt.lazy run only when their value is first asked for, while the
     * lists, buffers, timer, animator and ViewCache are created right here.
     */
    public AIChatFragment() {
        String emptyText = "";
        inputText = "";
        chatAdapter = LazyKt.lazy(new ChatFragmentSupplier(this));
        clipboardHelper = LazyKt.lazy(new ChatDefaultSupplier());
        titleProvider = LazyKt.lazy(new TitleProviderSupplier(this));
        layoutHelper = LazyKt.lazy(new ChatFragmentSupplierC(this));
        settingsLazy = LazyKt.lazy(new ChatFragmentSupplierD(this));
        reciteWords = new ArrayList<>();
        chatModel = new AiChatModel();
        chatSession = new RepeatTimer();
        selectedIndex = -1;
        // Construction time in milliseconds since the epoch.
        startTime = System.currentTimeMillis();
        currentMessageIndex = -1;
        isAutoScroll = true;
        retryIndex = -1;
        initialPage = 1;
        itemAnimator = new MyItemAnimator();
        adapterHolder = LazyKt.lazy(new ChatFragmentSupplierE(this));
        // chatModel was created a few lines above, so the writes below go into that fresh model.
        AiChatModel model = chatModel;
        Companion agentSource = companion;
        // Ϳ returns a new AiChatAgent on every call, so voice is read from a freshly built agent;
        // a null voice is stored as an empty string instead of null.
        String voice = agentSource.Ϳ().getVoice();
        model.setSpeech_engine(voice == null ? "" : voice);
        AiChatModel agentModel = chatModel;
        // A second call to Ϳ builds another agent for the id, with the same null fallback through
        // emptyText.
        String id = agentSource.Ϳ().getId();
        agentModel.setAgent(id != null ? id : emptyText);
        // Speech speed is read from the stored preference under SPEED_PREF_KEY, with 0 passed as
        // the value to use when nothing is stored.
        chatModel.setSpeech_speed(BaseApplication.preferences.getInt(com.altatro.dict.Constants.SPEED_PREF_KEY, 0));
        networkReceiver = new BroadcastReceiver() {
            static {
                NativeUtil.classes2Ini0(997);
            }

            @Override
            public native void onReceive(Context context, Intent intent);
        };
        listener = new SpeechHelper.SpeechListener() {
            static {
                NativeUtil.classes2Ini0(917);
            }

            @Override
            public native void Ϳ();

            @Override
            public native void Ԩ();

            @Override
            public native void ԩ(int value);

            @Override
            public native void Ԫ(int value);

            @Override
            public native void ԫ(String text);

            @Override
            public native void Ԭ();
        };
        // lastScrollOffset and pendingRequestId start at -1, like selectedIndex,
        // currentMessageIndex and retryIndex above.
        lastScrollOffset = -1;
        speechRecognizer = LazyKt.lazy(new ChatEmptySupplier());
        audioChunks = new ArrayList<>();
        pendingMessages = new ArrayList<>();
        streamBuffer = new SpannableStringBuilder();
        pendingRequestId = -1;
        uiState = new ViewCache();
    }

    /**
     * Fills in omitted arguments. When bit 4 of mask is set, extra is replaced by an empty string;
     * otherwise the given extra is passed on, and marker is ignored. For example, mask 4 calls
     * ʟ(type, text, "") and mask 0 passes extra through unchanged.
     */
    static void logEvent$default(AIChatFragment fragment, int type, String text, String extra, int mask,
            Object marker) {
        fragment.ʟ(type, text, (mask & 4) != 0 ? "" : extra);
    }

    /**
     * Same pattern: bit 4 of mask swaps the request for null before forwarding to ʶ, so mask 4
     * handles the response with no request attached.
     */
    static void handleResponse$default(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
            int position, AiWriterBuilder.AiWriterRequest request, int mask, Object marker) {
        fragment.ʶ(response, position, (mask & 4) != 0 ? null : request);
    }

    /**
     * Methods named access$ take the fragment as an explicit argument and forward to a private
     * member or field, which lets code outside the class body reach private state. This one
     * forwards to ཋ.
     */
    public static final void access$updateViews(AIChatFragment fragment) {
        fragment.ཋ();
    }

    public static final void access$showError(AIChatFragment fragment, int position) {
        fragment.ะ(position);
    }

    public static final void access$loadHistory(AIChatFragment fragment) {
        fragment.ٳ();
    }

    public static final void access$scrollToBottom(AIChatFragment fragment) {
        fragment.ƭ();
    }

    public static final void access$sendMessage(AIChatFragment fragment, String text, boolean flag) {
        fragment.Ґ(text, flag);
    }

    /**
     * Writes isRequestPending directly and does nothing else.
     */
    public static final void access$setRequestPending(AIChatFragment fragment, boolean pending) {
        fragment.isRequestPending = pending;
    }

    /**
     * Bit 4 of mask replaces flag with false before ˠ is called.
     */
    static void doRequest$default(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request, int position,
            boolean flag, int mask, Object marker) {
        fragment.ˠ(request, position, (mask & 4) != 0 ? false : flag);
    }

    /**
     * Two defaults share the mask: bit 8 sets flag to false and bit 0x10 sets stream to true. For
     * example, mask 0x18 calls ˢ(request, text, position, false, true), while mask 0x08 keeps the
     * given stream value.
     */
    static void sendStreamRequest$default(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request,
            String text, int position, boolean flag, boolean stream, int mask, Object marker) {
        fragment.ˢ(request, text, position, (mask & 8) != 0 ? false : flag, (mask & 0x10) != 0 ? true : stream);
    }

    /**
     * Bit 1 of mask forces show to false, so mask 1 calls ŀ(false) whatever show was.
     */
    static void showLoading$default(AIChatFragment fragment, boolean show, int mask, Object marker) {
        fragment.ŀ((mask & 1) != 0 ? false : show);
    }

    /**
     * Bit 2 of mask sends with flag false, the same value that the send button path passes when it
     * calls Ґ directly.
     */
    static void sendMessage$default(AIChatFragment fragment, String text, boolean flag, int mask, Object marker) {
        fragment.Ґ(text, (mask & 2) != 0 ? false : flag);
    }

    /**
     * Bit 4 of mask replaces extra with an empty string before ۥ is called.
     */
    static void appendMessage$default(AIChatFragment fragment, String text, int position, String extra, int mask,
            Object marker) {
        fragment.ۥ(text, position, (mask & 4) != 0 ? "" : extra);
    }

    /**
     * Bit 2 of mask makes animate false; enabled is passed through as given.
     */
    static void updateButtons$default(AIChatFragment fragment, boolean enabled, boolean animate, int mask,
            Object marker) {
        fragment.ƚ(enabled, (mask & 2) != 0 ? false : animate);
    }

    public static final void access$updateMessageAt(AIChatFragment fragment, int position, AIChatMessage message) {
        fragment.ཛ(position, message);
    }

    /**
     * Bit 2 of mask replaces text with an empty string; show is passed as given.
     */
    public static void showNotice$default(AIChatFragment fragment, boolean show, String text, int mask,
            Object marker) {
        fragment.ΐ(show, (mask & 2) != 0 ? "" : text);
    }

    /**
     * Unlike most defaults here, the flag default is true: bit 2 of mask makes the call
     * į(position, true).
     */
    public static void selectItem$default(AIChatFragment fragment, int position, boolean flag, int mask,
            Object marker) {
        fragment.į(position, (mask & 2) != 0 ? true : flag);
    }

    /**
     * Bit 1 of mask passes null as the text, unlike the string defaults elsewhere in this class,
     * which use an empty string.
     */
    static void setInputText$default(AIChatFragment fragment, String text, int mask, Object marker) {
        fragment.ـ((mask & 1) != 0 ? null : text);
    }

    /**
     * Bit 4 of mask sets request to null and bit 8 sets flag to false; mask 0x0C applies both.
     */
    static void submitQuestion$default(AIChatFragment fragment, String text, int position,
            AiWriterBuilder.AiWriterRequest request, boolean flag, int mask, Object marker) {
        fragment.ߖ(text, position, (mask & 4) != 0 ? null : request, (mask & 8) != 0 ? false : flag);
    }

    public static final void access$setTitleText(AIChatFragment fragment, int type, String text) {
        fragment.ť(type, text);
    }

    public static final void access$scrollToPosition(AIChatFragment fragment, int position) {
        fragment.Ր(position);
    }

    /**
     * The public static methods from here on take the fragment and any callback arguments and
     * forward to a private static member with the same parameters, so that lambdas and listeners
     * can be pointed at them. onSendClick and onSettingsClick are the two that onViewCreated wires
     * up.
     */
    public static DirectChatFragment createDirectChatFragment(AIChatFragment fragment) {
        return ء(fragment);
    }

    public static void onSelectAllChecked(AIChatFragment fragment, CompoundButton button, boolean checked) {
        Ȉ(fragment, button, checked);
    }

    public static AIChatTipsDialog createTipsDialog(AIChatFragment fragment) {
        return օ(fragment);
    }

    public static void postScrollToBottom(AIChatFragment fragment) {
        ཪ(fragment);
    }

    public static void onAutoPlayChecked(AIChatFragment fragment, CompoundButton button, boolean checked) {
        İ(fragment, button, checked);
    }

    /**
     * Reached from the send image's click listener set in onViewCreated; the clicked view is
     * passed along unchanged.
     */
    public static void onSendClick(AIChatFragment fragment, View view) {
        І(fragment, view);
    }

    public static void onAudioData(AIChatFragment fragment, boolean flag, boolean last, byte[] data) {
        ߊ(fragment, flag, last, data);
    }

    public static void onWordClick(AIChatFragment fragment, String word, int position) {
        Ŧ(fragment, word, position);
    }

    public static void onAnalysisDialogDismiss(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface) {
        ʿ(fragment, dialog, dialogInterface);
    }

    public static SpeechHelper createSpeechHelper(AIChatFragment fragment) {
        return ە(fragment);
    }

    public static void onVoiceClick(AIChatFragment fragment, View view) {
        ɾ(fragment, view);
    }

    public static void onDialogDismiss(AIChatFragment fragment, DialogInterface dialogInterface) {
        נ(fragment, dialogInterface);
    }

    public static void postRefresh(AIChatFragment fragment) {
        ϊ(fragment);
    }

    public static void onKeyboardClick(AIChatFragment fragment, View view) {
        འ(fragment, view);
    }

    public static void onRecordStateChanged(AIChatFragment fragment, boolean flag, int position) {
        ˈ(fragment, flag, position);
    }

    public static void onMsgItemClick(AIChatFragment fragment, MsgItem item) {
        ʔ(fragment, item);
    }

    public static void postHideKeyboard(AIChatFragment fragment) {
        ן(fragment);
    }

    public static void onMenuClick(AIChatFragment fragment, View view) {
        ܙ(fragment, view);
    }

    /**
     * Reached from the secondary image's click listener set in onViewCreated.
     */
    public static void onSettingsClick(AIChatFragment fragment, View view) {
        Ї(fragment, view);
    }

    public static void postShowKeyboard(AIChatFragment fragment) {
        ذ(fragment);
    }

    public static void onBackClick(AIChatFragment fragment, View view) {
        ˬ(fragment, view);
    }

    public static final void access$setAutoScroll(AIChatFragment fragment, boolean autoScroll) {
        fragment.isAutoScroll = autoScroll;
    }

    public static void onNewChatClick(AIChatFragment fragment, View view) {
        ཬ(fragment, view);
    }

    public static void onSpeechChecked(AIChatFragment fragment, CompoundButton button, boolean checked) {
        ࡉ(fragment, button, checked);
    }

    public static void onLoadResult(AIChatFragment fragment, boolean success, String text) {
        ߑ(fragment, success, text);
    }

    public static ChatFullScreenInputDialog createInputDialog(AIChatFragment fragment) {
        return آ(fragment);
    }

    public static void onAnalysisDialogCancel(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface) {
        ʳ(fragment, dialog, dialogInterface);
    }

    public static void onAnalysisDialogShow(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        ʾ(fragment, dialog);
    }

    public static void postLoadHistory(AIChatFragment fragment) {
        Ѓ(fragment);
    }

    public static void onMessagesLoaded(AIChatFragment fragment, List messages) {
        Ӏ(fragment, messages);
    }

    public static void onPositionSelected(int position, AIChatFragment fragment) {
        ʷ(position, fragment);
    }

    public static void onQuestionItemClick(AIChatFragment fragment, ExplainTabAdapter explainAdapter,
            BaseQuickAdapter adapter, View view, int position) {
        ར(fragment, explainAdapter, adapter, view, position);
    }

    public static void onTextResult(AIChatFragment fragment, String text) {
        र(fragment, text);
    }

    public static void onHistoryClick(AIChatFragment fragment, View view) {
        Γ(fragment, view);
    }

    public static void onTipsClick(AIChatFragment fragment, View view) {
        т(fragment, view);
    }

    public static void onFullScreenClick(AIChatFragment fragment, View view) {
        າ(fragment, view);
    }

    /**
     * Needs no fragment, only the dialog and the clicked view.
     */
    public static void onDialogCloseClick(androidx.appcompat.app.AlertDialog dialog, View view) {
        ߵ(dialog, view);
    }

    public static AIChatAnalysisDialog createAnalysisDialog(AIChatFragment fragment) {
        return ˀ(fragment);
    }

    public static void onStopClick(AIChatFragment fragment, View view) {
        ŕ(fragment, view);
    }

    public static void onRetryClick(AIChatFragment fragment, View view) {
        إ(fragment, view);
    }

    /**
     * Needs no fragment, so it can be called before any instance exists.
     */
    public static ChatSettingModel createChatSetting() {
        return ʼ();
    }

    public static void onTitleClick(AIChatFragment fragment, View view) {
        ເ(fragment, view);
    }

    public static void postUpdateTitle(AIChatFragment fragment) {
        ڌ(fragment);
    }

    public static void onRequestFinished(AIChatFragment fragment, boolean success, String text,
            AiWriterBuilder.AiWriterRequest request, int position, boolean flag) {
        ʲ(fragment, success, text, request, position, flag);
    }

    public static AIChatHistoryManager createHistoryManager() {
        return ʹ();
    }

    public static void onResponseReceived(AiWriterBuilder.AiWriterResponse response, AIChatMessage message,
            AIChatFragment fragment) {
        ʰ(response, message, fragment);
    }

    public static void onDialogConfirmClick(androidx.appcompat.app.AlertDialog dialog, AIChatFragment fragment, View view) {
        ߴ(dialog, fragment, view);
    }

    public static void onDialogCancelClick(androidx.appcompat.app.AlertDialog dialog, AIChatFragment fragment, View view) {
        ˑ(dialog, fragment, view);
    }

    public static void postStartRecording(AIChatFragment fragment) {
        ז(fragment);
    }

    public static void onStreamChunk(int position, AIChatFragment fragment, String text, String extra, String detail,
            AiWriterBuilder.AiWriterRequest request, int index, boolean flag) {
        า(position, fragment, text, extra, detail, request, index, flag);
    }

    public static void onPlayStateChanged(AIChatFragment fragment, boolean flag, int position) {
        ʻ(fragment, flag, position);
    }

    /**
     * Five defaults share one mask: 4 gives an empty extra, 8 a null request, 0x10 position 0,
     * 0x20 an empty detail and 0x40 flag true. For example, mask 0x30 keeps extra, request and
     * flag but sends position 0 and an empty detail.
     */
    public static void sendRequest$default(AIChatFragment fragment, String text, int type, String extra,
            AiWriterBuilder.AiWriterRequest request, int position, String detail, boolean flag, int mask,
            Object marker) {
        fragment.ଽ(text, type, (mask & 4) != 0 ? "" : extra, (mask & 8) != 0 ? null : request,
                (mask & 0x10) != 0 ? 0 : position, (mask & 0x20) != 0 ? "" : detail, (mask & 0x40) != 0 ? true : flag);
    }

    public static void onSpeedSelected(AIChatFragment fragment, int position) {
        ۂ(fragment, position);
    }

    public static void onResponseUpdated(AiWriterBuilder.AiWriterResponse response, AIChatMessage message,
            AIChatFragment fragment, int position) {
        ჼ(response, message, fragment, position);
    }

    public static void postStopRecording(AIChatFragment fragment) {
        Ͱ(fragment);
    }

    public static void onScrollDownClick(AIChatFragment fragment, View view) {
        Г(fragment, view);
    }

    public static void postResetInput(AIChatFragment fragment) {
        ɿ(fragment);
    }

    public static final void access$addMessage(AIChatFragment fragment, AIChatMessage message, String text,
            int position) {
        fragment.ՙ(message, text, position);
    }

    public static final void access$showAnswer(AIChatFragment fragment, String text, String extra) {
        fragment.ˁ(text, extra);
    }

    public static final void access$appendResponse(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
            int position) {
        fragment.ʺ(response, position);
    }

    public static final void access$handleResponse(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
            int position, AiWriterBuilder.AiWriterRequest request) {
        fragment.ʶ(response, position, request);
    }

    public static final void access$updateInputText(AIChatFragment fragment, String text, boolean flag) {
        fragment.ʱ(text, flag);
    }

    public static final void access$finishResponse(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
            int position) {
        fragment.ʵ(response, position);
    }

    public static final void access$clearMessages(AIChatFragment fragment) {
        fragment.ا();
    }

    public static final void access$setInputText(AIChatFragment fragment, String text) {
        fragment.ـ(text);
    }

    public static final void access$setSpeechSpeed(AIChatFragment fragment, int speed) {
        fragment.ݳ(speed);
    }

    public static final AIChatAnalysisDialog access$getAnalysisDialog(AIChatFragment fragment) {
        return fragment.ٱ();
    }

    public static final boolean access$isVipUser(AIChatFragment fragment) {
        // Reads the field directly, with no lookup or refresh.
        return fragment.isVipUser;
    }

    public static final void access$updateMessageContent(AIChatFragment fragment, int position, AIChatMessage message,
            String text) {
        fragment.ٲ(position, message, text);
    }

    public static final int access$getSelectedIndex(AIChatFragment fragment) {
        return fragment.ͺ();
    }

    public static final int access$getItemType(AIChatFragment fragment, int position) {
        return fragment.ˌ(position);
    }

    public static final AIChatHistoryManager access$getHistoryManager(AIChatFragment fragment) {
        return fragment.ٵ();
    }

    public static final AiWriterBuilder.AiWriterRequest access$buildRequest(AIChatFragment fragment, String text,
            boolean flag) {
        return fragment.ۦ(text, flag);
    }

    public static final boolean access$isPlayingAudio(AIChatFragment fragment) {
        return fragment.isPlayingAudio;
    }

    public static final int access$getCurrentMessageIndex(AIChatFragment fragment) {
        return fragment.currentMessageIndex;
    }

    public static final String access$getMessageText(AIChatFragment fragment, int position) {
        return fragment.ו(position);
    }

    public static final SpeechHelper access$getSpeechHelper(AIChatFragment fragment) {
        return fragment.Ĩ();
    }

    /**
     * Returns the RepeatTimer created in the constructor, not a new one.
     */
    public static final RepeatTimer access$getChatSession(AIChatFragment fragment) {
        return fragment.chatSession;
    }

    public static final void access$onViewClicked(AIChatFragment fragment, View view) {
        fragment.ȉ(view);
    }

    public static final void access$onDataLoaded(AIChatFragment fragment) {
        fragment.ſ();
    }

    public static final void access$refreshUi(AIChatFragment fragment) {
        fragment.ང();
    }

    public static final void access$showMenu(AIChatFragment fragment, View view) {
        fragment.د(view);
    }

    public static final void access$onTextSubmitted(AIChatFragment fragment, String text) {
        fragment.ȓ(text);
    }

    public static final void access$stopAudio(AIChatFragment fragment) {
        fragment.Т();
    }

    public static final void access$resetInput(AIChatFragment fragment) {
        fragment.ř();
    }

    public static final void access$onRequestSent(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request,
            int position) {
        fragment.τ(request, position);
    }

    public static final void access$updateButtons(AIChatFragment fragment, boolean enabled, boolean animate) {
        fragment.ƚ(enabled, animate);
    }

    /**
     * Overwrites the index that Ґ sets, so later readers of currentMessageIndex see this value
     * instead.
     */
    public static final void access$setCurrentMessageIndex(AIChatFragment fragment, int position) {
        fragment.currentMessageIndex = position;
    }

    private final native SpeechHelper Ĩ();

    private final native AiWriterBuilder.AiWriterRequest ĩ(String text, boolean flag);

    private final native void Ī();

    private final native DirectChatFragment ī();

    private final native void Ĭ();

    private static final native void İ(AIChatFragment fragment, CompoundButton button, boolean checked);

    private final native ChatSettingModel ı();

    private final native int ĺ();

    private final native int ľ(int position);

    private final native void ŀ(boolean show);

    private final native void ł(View view);

    private static final native void ŕ(AIChatFragment fragment, View view);

    private final native void ř();

    private final native void ť(int type, String text);

    private static final native void Ŧ(AIChatFragment fragment, String word, int position);

    private final native void ſ();

    private final native void ƚ(boolean enabled, boolean animate);

    private final native void ƭ();

    private final native void ǀ();

    private final native void Ǐ();

    private final native ChatFullScreenInputDialog ǐ();

    private static final native void Ȉ(AIChatFragment fragment, CompoundButton button, boolean checked);

    private final native void ȉ(View view);

    private final native void Ȋ();

    private final native void ȋ();

    private final native boolean ȑ();

    private final native void ȓ(String text);

    private final native void Ɂ();

    private final native void ɨ(AiWriterBuilder.AiWriterResponse response);

    private final native boolean ɩ();

    private final native void ɪ();

    private static final native void ɾ(AIChatFragment fragment, View view);

    private static final native void ɿ(AIChatFragment fragment);

    private static final native void ʔ(AIChatFragment fragment, MsgItem item);

    private final native void ʟ(int type, String text, String extra);

    private static final native void ʰ(AiWriterBuilder.AiWriterResponse response, AIChatMessage message,
            AIChatFragment fragment);

    private final native void ʱ(String text, boolean flag);

    private static final native void ʲ(AIChatFragment fragment, boolean success, String text,
            AiWriterBuilder.AiWriterRequest request, int position, boolean flag);

    private static final native void ʳ(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface);

    private final native void ʴ();

    private final native void ʵ(AiWriterBuilder.AiWriterResponse response, int position);

    private final native void ʶ(AiWriterBuilder.AiWriterResponse response, int position,
            AiWriterBuilder.AiWriterRequest request);

    private static final native void ʷ(int position, AIChatFragment fragment);

    private final native void u2b9();

    private final native void ʺ(AiWriterBuilder.AiWriterResponse response, int position);

    private static final native void ʻ(AIChatFragment fragment, boolean flag, int position);

    private static final native ChatSettingModel ʼ();

    private static final native void ʾ(AIChatFragment fragment, AIChatAnalysisDialog dialog);

    private static final native void ʿ(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface);

    private static final native AIChatAnalysisDialog ˀ(AIChatFragment fragment);

    private final native void ˁ(String text, String extra);

    private static final native void ˈ(AIChatFragment fragment, boolean flag, int position);

    private final native int ˌ(int position);

    private final native void ˏ(ExplainTabAdapter.Question question);

    private final native int ː(int position);

    private static final native void ˑ(androidx.appcompat.app.AlertDialog dialog, AIChatFragment fragment, View view);

    /**
     * Sends the request through the shared DictApiClient instance. The reply is handled by an
     * AIChatFragment$10 built with this fragment and the same request, so the callback has both at
     * hand. The method itself returns nothing, so any result reaches the screen through that
     * callback.
     */
    private final void ˠ(AiWriterBuilder.AiWriterRequest request, int position, boolean flag) {
        DictApiClient.getInstance().fetchAi(request, new AIChatFragment$10(this, request), true);
    }

    private final native boolean ˡ();

    private final native void ˢ(AiWriterBuilder.AiWriterRequest request, String text, int position, boolean flag,
            boolean stream);

    private final native boolean ˤ(int position);

    private static final native void ˬ(AIChatFragment fragment, View view);

    private final native void ˮ(AiWriterBuilder.AiWriterResponse response, int position);

    private static final native void Ͱ(AIChatFragment fragment);

    private static final native AIChatHistoryManager ʹ();

    private final native int ͺ();

    private static final native void Γ(AIChatFragment fragment, View view);

    private final native ArrayList<ExplainTabAdapter.Question> Τ(boolean flag);

    private final native void Ϊ();

    private final native void ί();

    private final native void τ(AiWriterBuilder.AiWriterRequest request, int position);

    private static final native void ϊ(AIChatFragment fragment);

    private static final native void Ѓ(AIChatFragment fragment);

    /**
     * Reads the input bar's text, trims it and, if anything is left, clears the box and sends the
     * text with flag false. Input of only spaces, such as "   ", trims to empty and returns early,
     * leaving the box as it was; "  hi " is sent as "hi".
     */
    private static final void І(AIChatFragment fragment, View view) {
        SearchEditText input = LayoutAiChatInputBarKt.getSearchEditText(fragment);
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The box is emptied before Ґ runs, so it is already clear when the new message appears in
        // the list.
        input.setText("");
        fragment.Ґ(text, false);
    }

    /**
     * Opens AIChatSettingActivity. requireContext throws IllegalStateException if the fragment is
     * not attached, so this works only while it is.
     */
    private static final void Ї(AIChatFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), AIChatSettingActivity.class));
    }

    private static final native void Г(AIChatFragment fragment, View view);

    private final native void Т();

    private static final native void т(AIChatFragment fragment, View view);

    private final native void ѓ(MsgItem item);

    /**
     * Appends the user's text as a send item, redraws the list, points currentMessageIndex at that
     * item and asks for an answer. The index is read after the add, so it is the new item's
     * position; for example, it is 5 when the list held five items. That position is what ˠ
     * receives.
     */
    private final void Ґ(String text, boolean flag) {
        AIChatMessage message = new AIChatMessage();
        message.content = text;
        AIChatMsgAdapter adapter = (AIChatMsgAdapter) chatAdapter.getValue();
        adapter.getData().add(new MsgItem(MsgItem.TYPE_SEND, message));
        // notifyDataSetChanged redraws every row, not just the inserted one.
        adapter.notifyDataSetChanged();
        currentMessageIndex = adapter.getData().size() - 1;
        ˠ(ۦ(text, flag), currentMessageIndex, flag);
    }

    private static final native void Ӏ(AIChatFragment fragment, List messages);

    private final native void Ր(int position);

    private final native void ՙ(AIChatMessage message, String text, int position);

    private static final native AIChatTipsDialog օ(AIChatFragment fragment);

    private final native void ד(int position, boolean flag);

    private final native String ו(int position);

    private static final native void ז(AIChatFragment fragment);

    private static final native void ן(AIChatFragment fragment);

    private static final native void נ(AIChatFragment fragment, DialogInterface dialogInterface);

    private final native void ײ();

    private static final native DirectChatFragment ء(AIChatFragment fragment);

    private static final native ChatFullScreenInputDialog آ(AIChatFragment fragment);

    private static final native void إ(AIChatFragment fragment, View view);

    private final native void ا();

    private final native void د(View view);

    private static final native void ذ(AIChatFragment fragment);

    private final native void ـ(String text);

    private final native boolean ه();

    private final native AIChatAnalysisDialog ٱ();

    private final native void ٲ(int position, AIChatMessage message, String text);

    private final native void ٳ();

    private final native AIChatHistoryManager ٵ();

    private static final native void ڌ(AIChatFragment fragment);

    private final native void ڎ();

    private final native void ۀ(AiWriterBuilder.AiWriterRequest request, int position);

    private static final native void ۂ(AIChatFragment fragment, int position);

    private static final native SpeechHelper ە(AIChatFragment fragment);

    private final native void ۥ(String text, int position, String extra);

    /**
     * Wraps the text as a single user ChatItem, turns that one-item list into the request body
     * through buildHistory and keeps the raw text in orgtext. Only the new turn goes into the
     * list, so messages already on screen are not part of the body built here.
     */
    private final AiWriterBuilder.AiWriterRequest ۦ(String text, boolean flag) {
        ArrayList<AiWriterBuilder.ChatItem> items = new ArrayList<>();
        items.add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_USER, text));
        AiWriterBuilder.AiWriterRequest request = new AiWriterBuilder.AiWriterRequest();
        request.query = DecoderFacade.decode(new byte[]{}, new byte[]{});
        request.body = AiWriterBuilder.buildHistory(items).toString();
        request.orgtext = text;
        return request;
    }

    private final native void ۮ(AiWriterBuilder.AiWriterResponse response);

    private final native boolean ܐ();

    private static final native void ܙ(AIChatFragment fragment, View view);

    private final native void ݳ(int speed);

    private static final native void ߊ(AIChatFragment fragment, boolean flag, boolean last, byte[] data);

    private final native void ߌ();

    private static final native void ߑ(AIChatFragment fragment, boolean success, String text);

    private final native void ߓ();

    private final native void ߔ();

    private final native void ߖ(String text, int position, AiWriterBuilder.AiWriterRequest request, boolean flag);

    private final native void ߗ();

    private final native void ߙ();

    private static final native void ߴ(androidx.appcompat.app.AlertDialog dialog, AIChatFragment fragment, View view);

    private static final native void ߵ(androidx.appcompat.app.AlertDialog dialog, View view);

    private final native void ߺ();

    private final native void ࠚ(int position, boolean flag);

    private final native AIChatTipsDialog ࡅ();

    private final native boolean ࡆ();

    private static final native void ࡉ(AIChatFragment fragment, CompoundButton button, boolean checked);

    private static final native void र(AIChatFragment fragment, String text);

    private final native void ৻(int position);

    /**
     * Inserts an error item carrying the failure string from resources directly after the item at
     * position, then redraws the list. For example, position 2 puts the error at index 3 and moves
     * later items down by one. position must be at most size minus one, because the list's add
     * throws IndexOutOfBoundsException when position + 1 exceeds the size.
     */
    private final void ะ(int position) {
        AIChatMessage message = new AIChatMessage();
        message.errorMsg = getString(R.string.ai_chat_failed);
        AIChatMsgAdapter adapter = (AIChatMsgAdapter) chatAdapter.getValue();
        adapter.getData().add(position + 1, new MsgItem(MsgItem.TYPE_ERROR, message));
        adapter.notifyDataSetChanged();
    }

    private static final native void า(int position, AIChatFragment fragment, String text, String extra,
            String detail, AiWriterBuilder.AiWriterRequest request, int index, boolean flag);

    private final native void ำ();

    private final native boolean เ();

    private static final native void າ(AIChatFragment fragment, View view);

    private final native void ຳ(AiWriterBuilder.AiWriterResponse response);

    private static final native void ເ(AIChatFragment fragment, View view);

    private final native void ໂ();

    private final native void ང();

    private final native void ཅ();

    private final native void ཋ();

    private final native void པ();

    private final native void ཛ(int position, AIChatMessage message);

    private static final native void འ(AIChatFragment fragment, View view);

    private static final native void ར(AIChatFragment fragment, ExplainTabAdapter explainAdapter,
            BaseQuickAdapter adapter, View view, int position);

    private static final native void ཪ(AIChatFragment fragment);

    private static final native void ཬ(AIChatFragment fragment, View view);

    private final native void Ⴈ(AiWriterBuilder.AiWriterResponse response);

    private static final native void ჼ(AiWriterBuilder.AiWriterResponse response, AIChatMessage message,
            AIChatFragment fragment, int position);

    /**
     * Delegates to uiState, so every cached lookup this fragment answers as a ViewFinder2 goes
     * through the one ViewCache created with the fragment.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder finder, int id, Class<T> viewClass) {
        return uiState.findViewByIdCached(finder, id, viewClass);
    }

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    /**
     * Inflates fragment_ai_chat without attaching it to container, because the fragment adds the
     * returned view itself; attaching it here as well would give the view a parent too early.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_chat, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public native void onDismiss();

    @Override
    public native void onInputResult(String text);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public native void onSendActionClick();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Wires the list and the input bar once the layout exists. It stores the RecyclerView, gives
     * it a vertical LinearLayoutManager and the shared chat adapter, then routes the send and
     * secondary images to onSendClick and onSettingsClick.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // chatRecyclerView is set here, after the view exists, and the next lines use it without a
        // null check.
        chatRecyclerView = FragmentAiChatKt.findRecyclerViewInFragment(this);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reading chatAdapter here builds the adapter if Ґ or ะ has not already done so; either
        // way, the same instance is displayed.
        chatRecyclerView.setAdapter((AIChatMsgAdapter) chatAdapter.getValue());
        // Each lambda captures this fragment and calls the static forwarder, passing along the
        // clicked view.
        LayoutAiChatInputBarKt.getPrimaryImageView(this).setOnClickListener(v -> onSendClick(this, v));
        FragmentAiChatKt.findSecondaryImageViewInFragment(this).setOnClickListener(v -> onSettingsClick(this, v));
    }

    public final native void onStopTyping();

    public final native void į(int position, boolean flag);

    public final native void ļ(long time);

    public final native void setTopic(PromptDataModel.TopicModel topic);

    @Nullable
    public final native RecyclerView getChatRecyclerView();

    public final native void ɍ(boolean enabled);

    public final native void ʏ(boolean enabled);

    public final native void resetAll();

    public final native long ˍ();

    public final native void ͱ();

    public final native void setDbIndex(DBIndex index, boolean flag);

    public final native void ΐ(boolean show, String text);

    public final native boolean isRefreshingState();

    @Nullable
    public final native Function0<Unit> ι();

    @Nullable
    public final native Function0<Unit> г();

    @NotNull
    public final native SpeechHelper.SpeechListener ї();

    public final native void setPronunciationHelper(PurchaseListener purchaseListener);

    public final native void ү(int position);

    @NotNull
    public final native Bundle ӏ();

    @Nullable
    public final native Function0<Unit> ւ();

    public final native boolean ר();

    @Nullable
    public final native PurchaseListener أ();

    public final native void updateChatModel(AiChatModel model);

    public final native void ہ(boolean flag);

    @Override
    public native void onFinish();

    public final native void ࡋ();

    @Override
    public native void onResult(String text, String extra);

    @Override
    public native boolean shouldShowToolbar();

    public final native void ऱ(Function0<Unit> callback);

    public final native void ॽ();

    public final native boolean ৲();

    public final native void ଽ(String text, int type, String extra, AiWriterBuilder.AiWriterRequest request,
            int position, String detail, boolean flag);

    public final native void ಽ(Function0<Unit> callback);

    /**
     * Returns the fragment's chatModel object itself, so a caller that changes it changes the
     * model seeded in the constructor.
     */
    @NotNull
    public final AiChatModel ഽ() {
        return chatModel;
    }

    public final native void ໄ(ChatHost host);

    public final native void ཁ(AiChatModel model);

    public final native void ཇ(String text);

    public final native int ྋ();

    public final native void Ⴡ(Function0<Unit> callback);

    /**
     * Reached through the static companion field. The constructor taking a
     * DefaultConstructorMarker only calls the private no-argument one, and the marker is ignored.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(764);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Builds a new AiChatAgent on every call and keeps no reference to it, so two calls never
         * share an agent. The fragment constructor reads the voice and id from such fresh agents.
         */
        @NotNull
        public final PromptDataModel.AiChatAgent Ϳ() {
            return new PromptDataModel.AiChatAgent();
        }

        public final native boolean Ԩ(AIChatMessage message);

        public final native boolean ԩ(AiWriterBuilder.AiWriterResponse response);
    }
}
