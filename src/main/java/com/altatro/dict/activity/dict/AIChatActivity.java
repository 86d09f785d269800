/*
 * Hosts the AI chat screen. onCreate inflates the layout and puts a new AIChatFragment into the
 * fragment container, and most other behaviour is in native methods. A single static launcher
 * opens the screen with a prompt passed as an Intent extra. The static bridge methods pass insets,
 * message and error handling to private native helpers, giving them the activity as an explicit
 * first argument. The lifecycle and back-press overrides only call through to the base class.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.ResumeChatModel;

import androidx.core.view.WindowInsetsCompat;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AI Chat 页面
 */
@SourceDebugExtension("SMAP\nAIChatActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatActivity.kt\ncom/altatro/dict/activity/dict/AIChatActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,248:1\n808#2,11:249\n163#3,2:260\n163#3,2:262\n*S KotlinDebug\n*F\n+ 1 AIChatActivity.kt\ncom/altatro/dict/activity/dict/AIChatActivity\n*L\n135#1:249,11\n166#1:260,2\n167#1:262,2\n*E\n")
public class AIChatActivity extends BaseActivity implements ViewFinder2 {
    /**
     * Stays null until onCreate creates the fragment, so ຓ can return null if it is called
     * earlier.
     */
    @Nullable
    private AIChatFragment chatFragment;
    /**
     * Starts false; code outside the instance reads it only through isChatReady.
     */
    private boolean chatReady;

    /**
     * One cache per activity instance, which findViewByIdCached uses for every lookup.
     */
    @NotNull
    private ViewCache helper = new ViewCache();

    @Nullable
    private ResumeChatModel resumeChatModel;
    private boolean paused;

    /**
     * The shared launcher, created once in the static initializer after this class's natives are
     * registered.
     */
    @NotNull
    public static final AIChatLauncher INSTANCE;

    static {
        // Registers the native implementations of this class
        NativeUtil.classes2Ini0(1158);
        // Passing null picks the synthetic constructor, which ignores the marker and calls the
        // private one.
        INSTANCE = new AIChatLauncher(null);
    }

    /**
     * A static accessor that gives outside code read access to the private chatReady flag of the
     * given activity.
     */
    public static final boolean isChatReady(AIChatActivity $this) {
        return $this.chatReady;
    }

    @Override
    protected void setToolBar() {
        super.setToolBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        chatFragment = new AIChatFragment();
        // Replace removes any fragment already in the container, so one chat fragment is left
        // there; commit runs asynchronously, so the fragment's views are not ready right after
        // this line.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, chatFragment).commit();
    }

    private final native void ဨ();

    protected native void ဢ();

    @Nullable
    public final AIChatFragment ຓ() {
        return chatFragment;
    }

    protected final native boolean ຘ();

    @NotNull
    public final native Bundle ຠ();

    @Nullable
    public final native ResumeChatModel ຨ();

    public native void ໟ(String prompt);

    protected final native void ྈ(boolean enabled);

    public final native void ྉ(ResumeChatModel model);

    public final native void ྌ(PromptDataModel.TopicModel topic);

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder $this$findViewByIdCached, int id, Class<T> cls) {
        // Passes the finder, id and class straight to the shared helper, so this activity keeps no
        // lookup logic of its own.
        return helper.findViewByIdCached($this$findViewByIdCached, id, cls);
    }

    /**
     * Holds the entry points for opening this screen; of these, only the two-argument overload is
     * plain Java.
     */
    public static final class AIChatLauncher {
        static {
            NativeUtil.classes2Ini0(1681);
        }

        /**
         * Private, so the only instance comes through the synthetic constructor used for INSTANCE.
         */
        private AIChatLauncher() {
        }

        public final native void ԩ(Activity activity, String prompt, int requestCode);

        public final native void Ԫ(Activity activity, String prompt, int requestCode);

        public final native void Ϳ(Activity activity, String prompt, int requestCode, BaseCallback<String> listener);

        public final void ԫ(Activity activity, String prompt) {
            Intent intent = new Intent(activity, AIChatActivity.class);
            // The key is decoded on each call, and the receiving side has to read the extra under
            // that same key.
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), prompt);
            // Uses startActivity, not startActivityForResult, so no result or request code comes
            // back to the caller.
            activity.startActivity(intent);
        }

        @NotNull
        public final native String Ԩ(String prompt);

        public /*synthetic*/ AIChatLauncher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * A static bridge that returns whatever insets the private native helper produces for this
     * activity and view.
     */
    public static WindowInsetsCompat applyWindowInsets(AIChatActivity this$0, View view, WindowInsetsCompat insets) {
        return ຩ(this$0, view, insets);
    }

    /**
     * Passes the alert flag and message unchanged to a private native helper.
     */
    public static void showMessage(AIChatActivity this$0, boolean alert, String message) {
        ຬ(this$0, alert, message);
    }

    /**
     * Works the same way as showMessage, but forwards to a different native helper.
     */
    public static void showError(AIChatActivity this$0, boolean alert, String message) {
        ໞ(this$0, alert, message);
    }

    private static final native WindowInsetsCompat ຩ(AIChatActivity this$0, View view, WindowInsetsCompat insets);

    private static final native void ຬ(AIChatActivity this$0, boolean alert, String message);

    private static final native void ໞ(AIChatActivity this$0, boolean alert, String message);

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public native void ຒ();
}
