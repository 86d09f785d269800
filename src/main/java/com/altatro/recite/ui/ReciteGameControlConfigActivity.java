/*
 * Builds and shows the list of gamepad button bindings. The constructor turns each key code in
 * StringLookup.buttonKeyCodes into a ButtonSetting with an empty list of bound ids. It collects
 * these, in the same order, into the mutable settings list that GameControllerSettingAdapter is
 * constructed with. onCreate then inflates the layout and attaches that adapter to the
 * RecyclerView, so each row shows one key's KeyEvent name and the looked-up names of its bound
 * ids. The public static methods near the end pass their arguments unchanged to private static
 * methods, so code outside the class can reach them.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.bridge.GameControlRefreshTask;

import app.config.GamepadInputHandler;
import app.config.StringLookup;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * As an InputManager.InputDeviceListener the activity receives callbacks carrying the id of each
 * input device that is added, changed or removed. ViewFinder2 is the interface that
 * findViewByIdCached implements.
 */
@SourceDebugExtension({"SMAP\nReciteGameControlConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteGameControlConfigActivity.kt\ncom/altatro/recite/ui/ReciteGameControlConfigActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,316:1\n1563#2:317\n1634#2,3:318\n1869#2,2:321\n360#2,7:323\n*S KotlinDebug\n*F\n+ 1 ReciteGameControlConfigActivity.kt\ncom/altatro/recite/ui/ReciteGameControlConfigActivity\n*L\n36#1:317\n36#1:318,3\n219#1:321,2\n235#1:323,7\n*E\n"})
public final class ReciteGameControlConfigActivity extends BaseActivity implements InputManager.InputDeviceListener, ViewFinder2 {
    private static final int MODE_DEFAULT = 1;

    // Created exactly once, in the static initializer, after NativeUtil.classes3Ini0 has run.
    @NotNull
    public static final ReciteGameControlConfigActivity.Companion Companion;
    // One handler per activity instance, created in the constructor before any other field is
    // filled.
    @NotNull
    private final GamepadInputHandler settingsStore;

    // Holds the same key codes as StringLookup.buttonKeyCodes, in the same order, as boxed
    // Integers. Index i here and index i in settings always refer to the same key.
    @NotNull
    private final List<Integer> settingIds;

    // Built as a mutable list so entries can be replaced later. The constructor passes this list
    // object to the adapter, which is what the RecyclerView displays.
    @NotNull
    private final List<ReciteGameControlConfigActivity.ButtonSetting> settings;

    @NotNull
    private final ReciteGameControlConfigActivity.GameControllerSettingAdapter adapter;

    // Starts as null and is not set anywhere in the constructor.
    @Nullable
    private InputManager inputManager;

    // Built in the constructor with a reference to this activity. It is therefore bound to one
    // instance and is never rebuilt.
    @NotNull
    private final Runnable refreshTask;
    // Stays null until onCreate looks it up, as does recyclerView. Anything that touches either
    // view must run after onCreate.
    private TextView summaryView;
    private int pendingPosition;
    private RecyclerView recyclerView;

    // Starts as null and is only non-null while a dialog reference is being kept.
    @Nullable
    private androidx.appcompat.app.AlertDialog dialog;

    @NotNull
    private ViewCache inputTracker;

    // Field order matters: settingIds must exist before settings is derived from it, and settings
    // must exist before the adapter is built around it.
    public ReciteGameControlConfigActivity() {
        this.settingsStore = new GamepadInputHandler();

        final int[] keyCodes = StringLookup.buttonKeyCodes;
        this.settingIds = ArraysKt.toList(keyCodes);

        final Iterable<Integer> iterable = this.settingIds;
        // Because settingIds is a Collection, collectionSizeOrDefault returns its real size, so
        // the list is presized exactly. For example, 12 key codes give capacity 12; the default of
        // 10 applies only to iterables that are not collections.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)iterable, 10));
        for (final Object item : iterable) {
            // Unboxes the Integer from the list. A null entry would throw here, but the list comes
            // from an int array, so it holds none.
            final int keyCode = (int)item;
            // Mask value 2 makes the four-argument constructor ignore the null list argument and
            // use CollectionsKt.emptyList(). Every setting therefore starts with no bound ids.
            destination.add(new ReciteGameControlConfigActivity.ButtonSetting(keyCode, null, 2, null));
        }
        // Copies into a fresh mutable list so that entries can later be swapped or edited, which
        // the intermediate ArrayList typed as a plain Collection would not express.
        this.settings = CollectionsKt.toMutableList((Collection)destination);
        this.adapter = new ReciteGameControlConfigActivity.GameControllerSettingAdapter(this.settings);
        this.refreshTask = new GameControlRefreshTask(this);
        this.inputTracker = new ViewCache();
    }

    private static final native void ྉ(ReciteGameControlConfigActivity activity);

    private static final native void ྌ(ReciteGameControlConfigActivity activity, int deviceId);

    private final native void ဢ(int position);

    private static final native void ဨ(ReciteGameControlConfigActivity activity, LinearLayoutManager layoutManager, int position, int offset);

    private final native void ၚ();

    private static final native void ၛ(ReciteGameControlConfigActivity activity, BaseQuickAdapter quickAdapter, View view, int position);

    private static final native void ၜ(ReciteGameControlConfigActivity activity, int position);

    private final native void ၝ();

    private final native void ၡ();

    private final native void ၥ(int position, int keyCode);

    private static final native boolean ၦ(ReciteGameControlConfigActivity activity, DialogInterface dialogInterface, int keyCode, KeyEvent event);

    private static final native void ၮ(ReciteGameControlConfigActivity activity, int keyCode);

    private static final native void ၰ(ReciteGameControlConfigActivity activity, androidx.appcompat.app.AlertDialog alertDialog, int position, int keyCode, DialogInterface dialogInterface);

    private static final native void ၯ(ReciteGameControlConfigActivity activity, androidx.appcompat.app.AlertDialog alertDialog, DialogInterface dialogInterface);

    private static final native void ၵ(int position, ReciteGameControlConfigActivity activity, int keyCode, androidx.appcompat.app.AlertDialog alertDialog, View view);

    private static final native boolean ၶ(ReciteGameControlConfigActivity activity, View view, MotionEvent event);

    private static final native void ၷ(ReciteGameControlConfigActivity activity, int keyCode);

    private static final native void ၸ(ReciteGameControlConfigActivity activity, int position, int keyCode, List keyCodes);

    private final native void ၹ();

    private static final native void ၺ(ReciteGameControlConfigActivity activity, DialogInterface dialogInterface, int which);

    private final native void ၻ();

    private final native void ၼ(androidx.appcompat.app.AlertDialog alertDialog);

    // Passes the event straight to the superclass, so key handling is the same as in BaseActivity.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    // Returns null when no view matches, as the Nullable annotation allows; callers must check
    // before use.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the two findViewById calls, or both lookups return
        // null.
        setContentView(R.layout.activity_recite_game_control);
        summaryView = findViewById(R.id.game_control_summary);
        recyclerView = findViewById(R.id.game_control_list);
        // The layout manager is set before the adapter so that the list can lay out rows as soon
        // as data is attached. A RecyclerView without a layout manager shows nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }

    // Called by InputManager with the new device's id. The changed and removed callbacks below
    // receive ids in the same way.
    @Override
    public native void onInputDeviceAdded(int deviceId);

    @Override
    public native void onInputDeviceChanged(int deviceId);

    @Override
    public native void onInputDeviceRemoved(int deviceId);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    static {
        // NativeUtil.classes3Ini0 runs before Companion is assigned, so it completes before any
        // other static state of the class exists.
        NativeUtil.classes3Ini0(525);
        Companion = new ReciteGameControlConfigActivity.Companion(null);
    }

    // Each of the public static methods from here down forwards every argument, unchanged and in
    // the same order, to the private static method of matching signature. Those that return a
    // boolean hand back its result as is.
    public static void updateSettings(ReciteGameControlConfigActivity activity, int position, int keyCode, List keyCodes) {
        ReciteGameControlConfigActivity.ၸ(activity, position, keyCode, keyCodes);
    }

    public static void selectSetting(ReciteGameControlConfigActivity activity, int position) {
        ReciteGameControlConfigActivity.ၜ(activity, position);
    }

    public static void onItemClick(ReciteGameControlConfigActivity activity, BaseQuickAdapter quickAdapter, View view, int position) {
        ReciteGameControlConfigActivity.ၛ(activity, quickAdapter, view, position);
    }

    public static void onButtonBound(ReciteGameControlConfigActivity activity, int keyCode) {
        ReciteGameControlConfigActivity.ၷ(activity, keyCode);
    }

    public static void onDeviceChanged(ReciteGameControlConfigActivity activity, int deviceId) {
        ReciteGameControlConfigActivity.ྌ(activity, deviceId);
    }

    public static boolean onTouchSetting(ReciteGameControlConfigActivity activity, View view, MotionEvent event) {
        return ReciteGameControlConfigActivity.ၶ(activity, view, event);
    }

    // The position comes first, before the activity, matching the parameter order of ၵ.
    public static void onPositiveClick(int position, ReciteGameControlConfigActivity activity, int keyCode, androidx.appcompat.app.AlertDialog alertDialog, View view) {
        ReciteGameControlConfigActivity.ၵ(position, activity, keyCode, alertDialog, view);
    }

    public static void onDialogCancel(ReciteGameControlConfigActivity activity, DialogInterface dialogInterface, int which) {
        ReciteGameControlConfigActivity.ၺ(activity, dialogInterface, which);
    }

    public static void onDialogConfirmed(ReciteGameControlConfigActivity activity, androidx.appcompat.app.AlertDialog alertDialog, int position, int keyCode, DialogInterface dialogInterface) {
        ReciteGameControlConfigActivity.ၰ(activity, alertDialog, position, keyCode, dialogInterface);
    }

    public static void resetSettings(ReciteGameControlConfigActivity activity) {
        ReciteGameControlConfigActivity.ྉ(activity);
    }

    public static boolean onDialogKey(ReciteGameControlConfigActivity activity, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return ReciteGameControlConfigActivity.ၦ(activity, dialogInterface, keyCode, event);
    }

    public static void onScrolled(ReciteGameControlConfigActivity activity, LinearLayoutManager layoutManager, int position, int offset) {
        ReciteGameControlConfigActivity.ဨ(activity, layoutManager, position, offset);
    }

    public static void onKeySelected(ReciteGameControlConfigActivity activity, int keyCode) {
        ReciteGameControlConfigActivity.ၮ(activity, keyCode);
    }

    public static void onDialogDismissed(ReciteGameControlConfigActivity activity, androidx.appcompat.app.AlertDialog alertDialog, DialogInterface dialogInterface) {
        ReciteGameControlConfigActivity.ၯ(activity, alertDialog, dialogInterface);
    }

    // The adapter receives the activity's settings list at construction, so the RecyclerView shows
    // one row per ButtonSetting in key-code order.
    @SourceDebugExtension({"SMAP\nReciteGameControlConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteGameControlConfigActivity.kt\ncom/altatro/recite/ui/ReciteGameControlConfigActivity$GameControllerSettingAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,316:1\n360#2,7:317\n360#2,7:324\n*S KotlinDebug\n*F\n+ 1 ReciteGameControlConfigActivity.kt\ncom/altatro/recite/ui/ReciteGameControlConfigActivity$GameControllerSettingAdapter\n*L\n300#1:317,7\n305#1:324,7\n*E\n"})
    private final class GameControllerSettingAdapter extends BaseQuickAdapter<ReciteGameControlConfigActivity.ButtonSetting, BaseViewHolder> {

        // Defaults to 0, meaning the first row, until it is changed.
        private int selectedIndex;

        static {
            NativeUtil.classes3Ini0(267);
        }

        public GameControllerSettingAdapter(List<ReciteGameControlConfigActivity.ButtonSetting> list) {
            // Every row is inflated from item_game_control_setting, which must contain the
            // game_control_key and game_control_actions text views that convert fills.
            super(R.layout.item_game_control_setting, list);
        }

        public final native void ސ(int index);

        @Override
        protected void convert(BaseViewHolder holder, ReciteGameControlConfigActivity.ButtonSetting setting) {
            // Joins the display names of all bound ids with single spaces, then trim drops the
            // trailing space. For example, two ids looking up to "Jump" and "Fire" build "Jump
            // Fire " and show "Jump Fire"; an empty list shows an empty string.
            StringBuilder actions = new StringBuilder();
            for (int type : setting.Ԩ()) {
                actions.append(StringLookup.lookup(mContext, type)).append(' ');
            }
            // KeyEvent.keyCodeToString gives the platform constant name, for example 96 becomes
            // "KEYCODE_BUTTON_A". A code it does not know becomes its decimal number as a string.
            holder.setText(R.id.game_control_key, KeyEvent.keyCodeToString(setting.Ϳ()));
            holder.setText(R.id.game_control_actions, actions.toString().trim());
        }
    }

    // Has no members of its own. The constructor that takes a DefaultConstructorMarker only calls
    // the private one and ignores the marker.
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Pairs one key code with the ids bound to it. The key code is fixed for the object's
    // lifetime, while the id list field can be replaced.
    private static final class ButtonSetting {
        private final int keyCode;

        @NotNull
        private List<Integer> settingIds;

        static {
            NativeUtil.classes3Ini0(270);
        }

        public ButtonSetting(int keyCode, @NotNull List<Integer> settingIds) {
            super();
            this.keyCode = keyCode;
            this.settingIds = settingIds;
        }

        /**
         * Each bit in mask keeps one field of the given setting instead of the passed value: bit 1
         * keeps keyCode and bit 2 keeps settingIds. For example, mask 2 with keyCode 97 yields
         * keyCode 97 plus the old list. The marker argument is not read.
         */
        public static ReciteGameControlConfigActivity.ButtonSetting copy$default(ReciteGameControlConfigActivity.ButtonSetting setting, int keyCode, List settingIds, int mask, Object marker) {
            if((mask & 1) != 0) {
                keyCode = setting.keyCode;
            }
            if((mask & 2) != 0) {
                settingIds = setting.settingIds;
            }
            return setting.ԩ(keyCode, settingIds);
        }

        /**
         * When bit 2 of mask is set, the passed list is discarded and an empty list is used
         * instead. Otherwise the passed list is stored as given.
         */
        public ButtonSetting(int keyCode, List settingIds, int mask, DefaultConstructorMarker marker) {
            this(keyCode, (mask & 2) != 0 ? CollectionsKt.emptyList() : settingIds);
        }

        @Override
        public native boolean equals(Object other);

        @Override
        public native int hashCode();

        @Override
        @NotNull
        public native String toString();

        public final int Ϳ() {
            return keyCode;
        }

        @NotNull
        public final List<Integer> Ԩ() {
            return settingIds;
        }

        @NotNull
        public final native ReciteGameControlConfigActivity.ButtonSetting ԩ(int keyCode, List<Integer> settingIds);

        public final native int ԫ();

        @NotNull
        public final native List<Integer> Ԭ();

        public final native void ԭ(List<Integer> settingIds);
    }

}
