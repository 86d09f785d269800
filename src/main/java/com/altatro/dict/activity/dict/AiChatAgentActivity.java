/*
 * Activity holding a list of ChatAgentItem entries, an AiChatAgentAdapter, a current position and
 * two selection indexes, with creation, teardown, view lookup and event handling all declared
 * native. Its public static methods are entry points for listener objects outside the class: each
 * forwards a back click, mode change, item click or send click to a private static native handler.
 * The activity or adapter is passed explicitly because those handlers have no receiver. The
 * constructor fills the fields before onCreate runs, so native code starts with an empty list and
 * -1 selections.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.adapter.AiChatAgentAdapter;

import java.util.ArrayList;
import java.util.List;

import app.card.ChatAgentItem;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nAiChatAgentActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatAgentActivity.kt\ncom/altatro/dict/activity/dict/AiChatAgentActivity\n+ 2 ActivityAiChatAgent.kt\nkotlinx/android/synthetic/main/activity_ai_chat_agent/ActivityAiChatAgentKt\n*L\n1#1,171:1\n25#2:172\n23#2:173\n39#2:174\n37#2:175\n46#2:176\n44#2:177\n*S KotlinDebug\n*F\n+ 1 AiChatAgentActivity.kt\ncom/altatro/dict/activity/dict/AiChatAgentActivity\n*L\n48#1:172\n48#1:173\n51#1:174\n51#1:175\n87#1:176\n87#1:177\n*E\n")
public final class AiChatAgentActivity extends BaseActivity implements ViewFinder2 {

    private int currentPosition;

    @Nullable
    private AiChatAgentAdapter adapter;

    @NotNull
    private List<ChatAgentItem> promptList;

    /**
     * Starts at -1, set in the constructor, rather than the int default 0; selectedRole below
     * follows the same rule.
     */
    private int selectedMode;

    private int selectedRole;

    /**
     * Created with the instance, so it exists before onCreate and before any cached view lookup.
     */
    @NotNull
    private ViewCache requestHelper = new ViewCache();

    static {
        NativeUtil.classes2Ini0(207);
    }

    public AiChatAgentActivity() {
        this.promptList = new ArrayList<>();
        this.selectedMode = -1;
        this.selectedRole = -1;
    }

    /**
     * Static bridges like this one let a listener built outside the class reach the private
     * handler; the listener must pass the same activity it was created for.
     */
    public static void onBackClickStatic(AiChatAgentActivity activity, View view) {
        ຩ(activity, view);
    }

    public static void onModeChangedStatic(RadioGroup radioGroup, AiChatAgentActivity activity, RadioGroup view, int checkedId) {
        ໟ(radioGroup, activity, view, checkedId);
    }

    public static void onItemClickStatic(AiChatAgentAdapter adapter, BaseQuickAdapter baseAdapter, View v, int position) {
        ຘ(adapter, baseAdapter, v, position);
    }

    public static void onSendClickImpl(AiChatAgentActivity activity, View view) {
        ຬ(activity, view);
    }

    private final native void ຓ();

    private static final native void ຘ(AiChatAgentAdapter adapter, BaseQuickAdapter baseAdapter, View v, int position);

    private final native void ຠ();

    private final native void ຨ();

    private static final native void ຩ(AiChatAgentActivity activity, View view);

    private static final native void ຬ(AiChatAgentActivity activity, View view);

    private final native void ໞ(RadioGroup radioGroup);

    private static final native void ໟ(RadioGroup radioGroup, AiChatAgentActivity activity, RadioGroup view, int checkedId);

    private final native void ྈ();

    private final native void ྉ();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder view, int id, Class<T> viewType);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    public final native int ຒ();
}
