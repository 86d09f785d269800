/*
 * Fragment screen for AI-assisted writing whose lifecycle, menu, dialog, grammar-item and WebView
 * callbacks are all declared native, so the Java side holds state and wiring rather than logic.
 * Fields keep view references, loading and pending flags and a config panel height, and a view
 * binding and a web view are each built lazily on first use. Private static handlers take the
 * fragment as an explicit argument, and public access$ forwarders expose them to other classes in
 * the package. The $default helpers fill omitted arguments from a bit mask before calling the full
 * method.
 */
package com.altatro.dict.activity.dict;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AiGrammarItemModel;

import java.io.OutputStream;

import app.listeners.WriterRunnableA;
import app.listeners.WriterSupplierA;
import app.listeners.WriterSupplierB;

import app.callbacks.ToolbarFragment;

import app.card.AiGrammarListener;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.callback.MenuActions;

import callbacks.ResultCallback;

/**
 * Extends ToolbarFragment and implements three interfaces; setVisible, setTitle, setTitleRes,
 * setChecked, reset, dismiss, shouldShowToolbar, the AiGrammarListener item callbacks and the
 * cached view lookup all come from these supertypes.
 */
@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n20#2:999\n16#2:1000\n34#2:1001\n30#2:1002\n27#2:1003\n23#2:1004\n62#2:1005\n58#2,5:1006\n62#2:1012\n58#2,5:1013\n83#2:1018\n79#2:1019\n83#2:1020\n79#2:1021\n90#2:1022\n86#2:1023\n62#2:1024\n58#2:1025\n48#2:1026\n44#2:1027\n97#2:1028\n93#2:1029\n48#2:1030\n44#2:1031\n97#2:1032\n93#2:1033\n48#2:1034\n44#2:1035\n48#2:1036\n44#2:1037\n48#2:1038\n44#2:1039\n48#2:1040\n44#2:1041\n48#2:1042\n44#2:1043\n48#2:1044\n44#2:1045\n48#2:1046\n44#2:1047\n48#2:1048\n44#2:1049\n48#2:1050\n44#2:1051\n48#2:1052\n44#2:1053\n97#2:1054\n93#2:1055\n97#2:1056\n93#2:1057\n97#2:1058\n93#2:1059\n48#2:1060\n44#2:1061\n48#2:1062\n44#2:1063\n48#2:1064\n44#2:1065\n48#2:1066\n44#2:1067\n48#2:1068\n44#2:1069\n48#2:1070\n44#2:1071\n48#2:1072\n44#2:1073\n48#2:1074\n44#2:1075\n27#2:1076\n23#2:1077\n48#2:1078\n44#2:1079\n83#2:1080\n79#2,5:1081\n83#2:1086\n79#2,5:1087\n48#2:1092\n44#2:1093\n48#2:1094\n44#2:1095\n48#2:1096\n44#2:1097\n48#2:1098\n44#2:1099\n48#2:1100\n44#2:1101\n48#2:1102\n44#2:1103\n48#2:1104\n44#2:1105\n90#2:1106\n86#2:1107\n48#2:1108\n44#2:1109\n41#2:1110\n37#2:1111\n48#2:1112\n44#2:1113\n48#2:1114\n44#2:1115\n48#2:1116\n44#2:1117\n48#2:1118\n44#2:1119\n97#2:1120\n93#2,5:1121\n97#2:1126\n93#2:1127\n97#2:1128\n93#2:1129\n97#2:1130\n93#2,5:1131\n97#2:1136\n93#2:1137\n97#2:1138\n93#2:1139\n69#2:1140\n65#2:1141\n104#2:1142\n100#2:1143\n104#2:1144\n100#2:1145\n97#2:1146\n93#2:1147\n48#2:1148\n44#2:1149\n48#2:1150\n44#2:1151\n48#2:1152\n44#2:1153\n1#3:1011\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment\n*L\n162#1:999\n162#1:1000\n173#1:1001\n173#1:1002\n188#1:1003\n188#1:1004\n299#1:1005\n299#1:1006,5\n312#1:1012\n312#1:1013,5\n345#1:1018\n345#1:1019\n347#1:1020\n347#1:1021\n349#1:1022\n349#1:1023\n382#1:1024\n382#1:1025\n389#1:1026\n389#1:1027\n402#1:1028\n402#1:1029\n403#1:1030\n403#1:1031\n404#1:1032\n404#1:1033\n437#1:1034\n437#1:1035\n490#1:1036\n490#1:1037\n537#1:1038\n537#1:1039\n571#1:1040\n571#1:1041\n586#1:1042\n586#1:1043\n597#1:1044\n597#1:1045\n618#1:1046\n618#1:1047\n633#1:1048\n633#1:1049\n640#1:1050\n640#1:1051\n641#1:1052\n641#1:1053\n649#1:1054\n649#1:1055\n657#1:1056\n657#1:1057\n666#1:1058\n666#1:1059\n746#1:1060\n746#1:1061\n754#1:1062\n754#1:1063\n761#1:1064\n761#1:1065\n773#1:1066\n773#1:1067\n799#1:1068\n799#1:1069\n818#1:1070\n818#1:1071\n968#1:1072\n968#1:1073\n174#1:1074\n174#1:1075\n189#1:1076\n189#1:1077\n190#1:1078\n190#1:1079\n338#1:1080\n338#1:1081,5\n340#1:1086\n340#1:1087,5\n343#1:1092\n343#1:1093\n351#1:1094\n351#1:1095\n352#1:1096\n352#1:1097\n359#1:1098\n359#1:1099\n362#1:1100\n362#1:1101\n364#1:1102\n364#1:1103\n368#1:1104\n368#1:1105\n374#1:1106\n374#1:1107\n410#1:1108\n410#1:1109\n419#1:1110\n419#1:1111\n619#1:1112\n619#1:1113\n622#1:1114\n622#1:1115\n623#1:1116\n623#1:1117\n642#1:1118\n642#1:1119\n668#1:1120\n668#1:1121,5\n669#1:1126\n669#1:1127\n679#1:1128\n679#1:1129\n681#1:1130\n681#1:1131,5\n687#1:1136\n687#1:1137\n709#1:1138\n709#1:1139\n721#1:1140\n721#1:1141\n725#1:1142\n725#1:1143\n729#1:1144\n729#1:1145\n741#1:1146\n741#1:1147\n842#1:1148\n842#1:1149\n844#1:1150\n844#1:1151\n856#1:1152\n856#1:1153\n*E\n")
public final class AiWriterFragment extends ToolbarFragment implements MenuActions, AiGrammarListener, ViewFinder2 {
    // Two distinct public request codes, 102 and 101; keeping the values different is what lets a
    // requestCode tell them apart.
    public static final int REQUEST_CODE_NEXT = 102;
    public static final int REQUEST_CODE_PREVIOUS = 101;
    // Assigned in the static block only after classes2Ini0 returns, so it is still null while that
    // call runs.
    @NotNull
    public static final Companion Companion;
    // This and the other boolean fields start false, as Java does for fields, until native code
    // changes them.
    private boolean isLoading;
    private boolean isEditorReady;
    @Nullable
    private View configPanel;
    // Starts at 0; no Java statement in this class assigns it, so any other value comes from the
    // native methods.
    private int configPanelTopHeight;
    // Null until a callback is supplied; getListener is also marked @Nullable, so callers must
    // handle null.
    @Nullable
    private ToolbarFragment.ToolbarCallback listener;
    // Also read and written from outside through access$isTopicSelected$p and
    // access$setTopicSelected$p, which do no locking.
    private boolean isTopicSelected;
    @Nullable
    private View resultView;
    private boolean isRequestPending;
    @Nullable
    private View editorView;
    // LazyKt.lazy defers the WriterSupplierA call until the value is first requested and then
    // caches the result; the default lazy mode is synchronized, so concurrent first requests still
    // build it only once.
    @NotNull
    private final Lazy viewBinding$delegate = LazyKt.lazy(new WriterSupplierA());
    // WriterSupplierB is given this, so it can use the fragment when the value is built;
    // construction waits until first access instead of happening during field initialization.
    @NotNull
    private final Lazy webView$delegate = LazyKt.lazy(new WriterSupplierB(this));
    // One receiver per fragment, created together with the fragment; its onReceive is native and
    // runs on whatever intents it is registered for.
    @NotNull
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            // Runs when the anonymous receiver class is first initialized, which happens no later
            // than the first fragment's field initialization.
            NativeUtil.classes2Ini0(57);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    // The no-argument Handler constructor binds to the Looper of the thread that constructs the
    // fragment and throws if that thread has none, so the fragment must be created on a thread
    // with a Looper.
    @NotNull
    private final Handler handler = new Handler();
    // Built with this so it can act on the fragment; the field is not final and can be replaced
    // through setHideRunnable.
    @NotNull
    private Runnable hideRunnable = new WriterRunnableA(this);
    // A fresh ViewCache for each fragment; not final, so it can be swapped later.
    @NotNull
    private ViewCache menuHelper = new ViewCache();

    static {
        // Order matters: classes2Ini0 runs first and only then is Companion created, so nothing in
        // that call can rely on Companion.
        NativeUtil.classes2Ini0(1085);
        Companion = new Companion(null);
    }

    // Mask bit 8 marks forceShow as omitted and replaces it with false; the other bits are not
    // checked, so request, modifyInput and inputText always pass through. For example mask 8 with
    // forceShow true calls startGeneration(request, modifyInput, inputText, false). The marker
    // argument is never read.
    public static void startGeneration$default(AiWriterFragment fragment, AiWriterBuilder.AiWriterRequest request,
            boolean modifyInput, String inputText, boolean forceShow, int mask, Object marker) {
        fragment.startGeneration(request, modifyInput, inputText, (mask & 8) != 0 ? false : forceShow);
    }

    // Public static forwarder to the private onScriptEvaluated; every access$ method down to
    // access$onFocusRequested likewise only passes its arguments on in the same order and returns
    // what the target returns.
    public static void access$onScriptEvaluated(boolean success, String result) {
        onScriptEvaluated(success, result);
    }

    public static void access$onMenuItemResult(MenuItem item, AiWriterFragment fragment, boolean success,
            String result) {
        onMenuItemResult(item, fragment, success, result);
    }

    // The trailing (DialogInterface, int which) pair matches
    // DialogInterface.OnClickListener.onClick, where which is the button or item index; the same
    // tail appears on the other dialog handlers below.
    public static void access$onConfirmDialog(View dialogView, boolean checked, AiWriterFragment fragment,
            String input, DialogInterface dialog, int which) {
        onConfirmDialog(dialogView, checked, fragment, input, dialog, which);
    }

    public static void access$onRenameConfirm(View dialogView, String input, AiWriterFragment fragment,
            DialogInterface dialog, int which) {
        onRenameConfirm(dialogView, input, fragment, dialog, which);
    }

    // Matches ValueAnimator.AnimatorUpdateListener.onAnimationUpdate, with the animated View fixed
    // as the first argument.
    public static void access$onAnimationUpdate(View view, ValueAnimator animator) {
        onAnimationUpdate(view, animator);
    }

    public static void access$onTabSelected(AiWriterFragment fragment, int position) {
        onTabSelected(fragment, position);
    }

    public static void access$onDialogDismiss(DialogInterface dialog, int which) {
        onDialogDismiss(dialog, which);
    }

    public static void access$onModeConfirm(Spinner spinner, View dialogView, String input,
            AiWriterFragment fragment, DialogInterface dialog, int which) {
        onModeConfirm(spinner, dialogView, input, fragment, dialog, which);
    }

    public static void access$onClearResults(AiWriterFragment fragment) {
        onClearResults(fragment);
    }

    // Takes the same AiGrammarItemModel and ResultCallback types that applyGrammarItem receives,
    // followed by a success flag and a result string.
    public static void access$onGrammarApplied(AiWriterFragment fragment, AiGrammarItemModel model,
            ResultCallback callback, boolean success, String result) {
        onGrammarApplied(fragment, model, callback, success, result);
    }

    public static void access$onCancelClick(DialogInterface dialog, int which) {
        onCancelClick(dialog, which);
    }

    public static void access$onNegativeClick(DialogInterface dialog, int which) {
        onNegativeClick(dialog, which);
    }

    public static void access$onPromptSelected(AiWriterFragment fragment, int position) {
        onPromptSelected(fragment, position);
    }

    public static void access$onStyleApplied(boolean success, String result) {
        onStyleApplied(success, result);
    }

    public static void access$onEditorChanged(AiWriterFragment fragment) {
        onEditorChanged(fragment);
    }

    // The (CompoundButton, boolean) tail matches
    // CompoundButton.OnCheckedChangeListener.onCheckedChanged.
    public static void access$onCheckedChanged(AiWriterFragment fragment, CompoundButton button, boolean checked) {
        onCheckedChanged(fragment, button, checked);
    }

    public static void access$onContentChecked(AiWriterFragment fragment, boolean success, String result) {
        onContentChecked(fragment, success, result);
    }

    public static void access$resetSpinner(Spinner spinner) {
        resetSpinner(spinner);
    }

    public static boolean access$isPending() {
        return isPending();
    }

    public static void access$onDraftLoaded(AiWriterFragment fragment, boolean success, String result) {
        onDraftLoaded(fragment, success, result);
    }

    public static void access$onSelectionFetched(AiWriterFragment fragment, boolean success, String result) {
        onSelectionFetched(fragment, success, result);
    }

    public static void access$onCloseClick(DialogInterface dialog, int which) {
        onCloseClick(dialog, which);
    }

    public static void access$onTextFetched(AiWriterFragment fragment, boolean success, String result) {
        onTextFetched(fragment, success, result);
    }

    public static void access$onOutputWritten(AiWriterFragment fragment, OutputStream stream, boolean success,
            String result) {
        onOutputWritten(fragment, stream, success, result);
    }

    // The final View parameter fits View.OnClickListener.onClick, unlike the DialogInterface-based
    // handlers; the AlertDialog and Spinner come before it.
    public static void access$onDialogSubmit(View dialogView, AiWriterFragment fragment, Spinner spinner,
            AlertDialog dialog, View clicked) {
        onDialogSubmit(dialogView, fragment, spinner, dialog, clicked);
    }

    // The (fragment, View) shape matches View.OnClickListener with the fragment fixed first;
    // onSaveClick, onSendClick, onCopyClick and onClearClick share it.
    public static void access$onCreateTopicClick(AiWriterFragment fragment, View view) {
        onCreateTopicClick(fragment, view);
    }

    public static void access$onContentSet(boolean success, String result) {
        onContentSet(success, result);
    }

    public static void access$onContentLoaded(AiWriterFragment fragment, boolean success, String result) {
        onContentLoaded(fragment, success, result);
    }

    // Returns the ViewGroup from findContentContainer as it is, including null if that is what the
    // native method produces.
    public static ViewGroup access$findContentContainer(AiWriterFragment fragment) {
        return findContentContainer(fragment);
    }

    public static void access$onDialogCancel(View dialogView, AiWriterFragment fragment, DialogInterface dialog,
            int which) {
        onDialogCancel(dialogView, fragment, dialog, which);
    }

    public static void access$onSaveClick(AiWriterFragment fragment, View view) {
        onSaveClick(fragment, view);
    }

    public static void access$onTabRefreshed(AiWriterFragment fragment, int position, boolean enabled) {
        onTabRefreshed(fragment, position, enabled);
    }

    public static void access$onSendClick(AiWriterFragment fragment, View view) {
        onSendClick(fragment, view);
    }

    public static void access$onTextCopied(AiWriterFragment fragment, boolean success, String result) {
        onTextCopied(fragment, success, result);
    }

    public static void access$onEditorTextLoaded(AiWriterFragment fragment, boolean success, String result) {
        onEditorTextLoaded(fragment, success, result);
    }

    public static void access$onCopyClick(AiWriterFragment fragment, View view) {
        onCopyClick(fragment, view);
    }

    public static void access$onDismissClick(DialogInterface dialog, int which) {
        onDismissClick(dialog, which);
    }

    public static void access$onSpinnerChanged(AiWriterFragment fragment) {
        onSpinnerChanged(fragment);
    }

    public static void access$onResultInserted(AiWriterFragment fragment, boolean success, String result) {
        onResultInserted(fragment, success, result);
    }

    public static void access$onContentReplaced(AiWriterFragment fragment, boolean success, String result) {
        onContentReplaced(fragment, success, result);
    }

    public static void access$onClearAll(AiWriterFragment fragment) {
        onClearAll(fragment);
    }

    public static void access$onClearClick(AiWriterFragment fragment, View view) {
        onClearClick(fragment, view);
    }

    public static void access$onSpinnerDialogConfirm(View dialogView, Spinner spinner, String input,
            AiWriterFragment fragment, DialogInterface dialog, int which) {
        onSpinnerDialogConfirm(dialogView, spinner, input, fragment, dialog, which);
    }

    public static void access$onTextCleared(AiWriterFragment fragment, boolean success, String result) {
        onTextCleared(fragment, success, result);
    }

    public static void access$onFocusRequested(boolean success, String result) {
        onFocusRequested(success, result);
    }

    // Instance-method forwarders: the fragment argument becomes the receiver, so a null fragment
    // throws NullPointerException here, before any native code runs.
    public static final void access$dealAIWriterMenu(AiWriterFragment fragment) {
        fragment.dealAIWriterMenu();
    }

    public static final void access$dealCreateTopic(AiWriterFragment fragment) {
        fragment.dealCreateTopic();
    }

    public static final boolean access$isCreateTopicShown(AiWriterFragment fragment) {
        return fragment.isCreateTopicShown();
    }

    // Reads the private flag directly; its companion setter writes it with no checks.
    public static final boolean access$isTopicSelected$p(AiWriterFragment fragment) {
        return fragment.isTopicSelected;
    }

    public static final void access$setTopicSelected$p(AiWriterFragment fragment, boolean selected) {
        fragment.isTopicSelected = selected;
    }

    public static final void access$selectSpinnerItem(AiWriterFragment fragment, Spinner spinner, int position) {
        fragment.selectSpinnerItem(spinner, position);
    }

    // Mask bit 4 marks duration as omitted and substitutes 200L; view and targetHeight always pass
    // through. For example mask 4 with duration 0 calls animateView(view, targetHeight, 200L),
    // while mask 0 keeps the caller's duration.
    static void animateView$default(AiWriterFragment fragment, View view, int targetHeight, long duration, int mask,
            Object marker) {
        fragment.animateView(view, targetHeight, (mask & 4) != 0 ? 200L : duration);
    }

    // Mask bits 2, 4 and 8 mark enabled, keepOpen and keepLoading as omitted and set each to
    // false; tabId always passes through. For example mask 6 with all three true calls
    // refreshList(tabId, false, false, true).
    static void refreshList$default(AiWriterFragment fragment, int tabId, boolean enabled, boolean keepOpen,
            boolean keepLoading, int mask, Object marker) {
        fragment.refreshList(tabId, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? false : keepOpen,
                (mask & 8) != 0 ? false : keepLoading);
    }

    // The methods from here on are native and have no Java body; the static ones get the fragment
    // as a parameter because they have no this.
    private final native void selectSpinnerItem(Spinner spinner, int position);

    private static final native void onEditorTextLoaded(AiWriterFragment fragment, boolean success, String result);

    private static final native void onTabSelected(AiWriterFragment fragment, int position);

    private static final native void onConfirmDialog(View dialogView, boolean checked, AiWriterFragment fragment,
            String input, DialogInterface dialog, int which);

    private static final native void resetSpinner(Spinner spinner);

    private static final native void onDialogCancel(View dialogView, AiWriterFragment fragment,
            DialogInterface dialog, int which);

    private static final native void onCreateTopicClick(AiWriterFragment fragment, View view);

    private static final native void onClearClick(AiWriterFragment fragment, View view);

    private static final native void onCopyClick(AiWriterFragment fragment, View view);

    // Reached from outside only through access$findContentContainer.
    private static final native ViewGroup findContentContainer(AiWriterFragment fragment);

    private static final native void onContentLoaded(AiWriterFragment fragment, boolean success, String result);

    private static final native void onEditorChanged(AiWriterFragment fragment);

    private static final native void onGrammarApplied(AiWriterFragment fragment, AiGrammarItemModel model,
            ResultCallback callback, boolean success, String result);

    private static final native void onSpinnerChanged(AiWriterFragment fragment);

    private final native ViewGroup getConfigPanelView();

    private static final native void onOutputWritten(AiWriterFragment fragment, OutputStream stream,
            boolean success, String result);

    private static final native void onScriptEvaluated(boolean success, String result);

    private final native boolean isConfigPanelVisible();

    private static final native void onSendClick(AiWriterFragment fragment, View view);

    private static final native void onSelectionFetched(AiWriterFragment fragment, boolean success, String result);

    private static final native void onResultInserted(AiWriterFragment fragment, boolean success, String result);

    private static final native void onStyleApplied(boolean success, String result);

    private static final native void onDialogDismiss(DialogInterface dialog, int which);

    private static final native void onContentSet(boolean success, String result);

    private final native boolean hasTopic();

    private static final native void onMenuItemResult(MenuItem item, AiWriterFragment fragment, boolean success,
            String result);

    private static final native boolean isPending();

    // Called directly or through animateView$default, which supplies 200L when the duration is
    // omitted.
    private final native void animateView(View view, int targetHeight, long duration);

    private static final native void onAnimationUpdate(View view, ValueAnimator animator);

    private final native void dealAIWriterMenu();

    private final native void resetEditor();

    private static final native void onCheckedChanged(AiWriterFragment fragment, CompoundButton button,
            boolean checked);

    private static final native void onSaveClick(AiWriterFragment fragment, View view);

    private final native void updateWordCount();

    private static final native void onPromptSelected(AiWriterFragment fragment, int position);

    private final native void updateTabState(int tabId, boolean enabled);

    private static final native void onTabRefreshed(AiWriterFragment fragment, int position, boolean enabled);

    private final native boolean isTabEnabled(int tabId);

    private static final native void onTextCleared(AiWriterFragment fragment, boolean success, String result);

    private static final native void onRenameConfirm(View dialogView, String input, AiWriterFragment fragment,
            DialogInterface dialog, int which);

    private static final native void onCancelClick(DialogInterface dialog, int which);

    private static final native void onTextFetched(AiWriterFragment fragment, boolean success, String result);

    private static final native void onSpinnerDialogConfirm(View dialogView, Spinner spinner, String input,
            AiWriterFragment fragment, DialogInterface dialog, int which);

    private static final native void onCloseClick(DialogInterface dialog, int which);

    private static final native void onDraftLoaded(AiWriterFragment fragment, boolean success, String result);

    private static final native void onModeConfirm(Spinner spinner, View dialogView, String input,
            AiWriterFragment fragment, DialogInterface dialog, int which);

    private static final native void onNegativeClick(DialogInterface dialog, int which);

    private static final native void onContentReplaced(AiWriterFragment fragment, boolean success, String result);

    private static final native void onContentChecked(AiWriterFragment fragment, boolean success, String result);

    private static final native void onTextCopied(AiWriterFragment fragment, boolean success, String result);

    private final native void updateLayout();

    private static final native void onDismissClick(DialogInterface dialog, int which);

    private static final native void onDialogSubmit(View dialogView, AiWriterFragment fragment, Spinner spinner,
            AlertDialog dialog, View clicked);

    private static final native void onClearAll(AiWriterFragment fragment);

    // Called directly or through refreshList$default, which turns each omitted flag into false.
    private final native void refreshList(int tabId, boolean enabled, boolean keepOpen, boolean keepLoading);

    private static final native void onFocusRequested(boolean success, String result);

    private final native void dealCreateTopic();

    private static final native void onClearResults(AiWriterFragment fragment);

    private final native boolean isCreateTopicShown();

    @Override
    public native boolean OnMenuItemClickListener(MenuItem item);

    // The caller passes Class<T> so the result comes back typed as T without a cast at the call
    // site; it is @Nullable, so a lookup can yield null.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder finder, int viewId, Class<T> cls);

    // Receives the requestCode of the finished activity; REQUEST_CODE_NEXT and
    // REQUEST_CODE_PREVIOUS are the request codes this class defines.
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    // Marked @Nullable, so the fragment may supply no view.
    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    // Takes the callback that getListener later returns; passing null is not ruled out by the
    // signature.
    public final native void setListener(ToolbarFragment.ToolbarCallback callback);

    // Full form of the call; startGeneration$default supplies false for forceShow when mask bit 8
    // is set.
    public final native void startGeneration(AiWriterBuilder.AiWriterRequest request, boolean modifyInput,
            String inputText, boolean forceShow);

    public final native void setLoading(boolean loading);

    public final native int getPanelTopHeight();

    @Nullable
    public final native ToolbarFragment.ToolbarCallback getListener();

    // Annotated @NotNull, like the final handler field created with the fragment.
    @NotNull
    public final native Handler getHandler();

    @NotNull
    public final native Runnable getHideRunnable();

    // If a runnable was posted to the handler, replacing it here means a later removeCallbacks
    // with the new instance will not cancel the one posted earlier.
    public final native void setHideRunnable(Runnable runnable);

    public final native void setPanelTopHeight(int value);

    public final native void setEditorReady(boolean ready);

    public final native int getEditorHeight();

    @Override
    public native void dismiss();

    @Override
    public native void setChecked(boolean checked);

    // The ResultCallback is passed in with the item, so completion is reported through it rather
    // than through a return value.
    @Override
    public native void applyGrammarItem(AiGrammarItemModel item, ResultCallback onDone);

    @Override
    public native void setVisible(boolean visible);

    @Override
    public native void setTitleRes(int resId);

    @Override
    public native void onItemRemoved(AiGrammarItemModel item);

    @Override
    public native void setTitle(String title);

    public final native void showConfigPanel();

    public final native void hideConfigPanel();

    public final native void initEditor();

    public final native boolean isEditorVisible();

    @Override
    public native void reset();

    @Override
    public native void onItemEdited(AiGrammarItemModel item);

    @Override
    public native void onGrammarItemClick(AiGrammarItemModel item);

    @Override
    public native boolean shouldShowToolbar();

    public final native boolean isPanelShowing();

    // Holds no state and no methods; the marker constructor only delegates to the private one, and
    // the static block passes null for the marker.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
