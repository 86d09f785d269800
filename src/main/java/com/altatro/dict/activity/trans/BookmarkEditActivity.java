/*
 * Edits a translation bookmark, made of a title, a URL and an optional group. Save builds a
 * DictTransBookMarkModel from the trimmed text and adds it to the chosen group, or to the root.
 * The whole TransBookMarkConfigModel is then written back to preferences as JSON, a config-changed
 * broadcast goes out, and the activity finishes with RESULT_OK. Tapping the group label opens
 * OblaNoBrowserActivity, and the returned group path is re-resolved in dealActivityResult. Public
 * static methods forward to private helpers, some written in Java and some native.
 */
package com.altatro.dict.activity.trans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.codec.AppConstants;
import app.codec.DecoderFacade;
import app.prefs.BaseApplication;
import app.device.JsonHelper;
import app.ui.AiTranslator;
import bookmark.callback.BookmarkEditClickListener;
import bookmark.callback.BookmarkEditClickListener2;
import bookmark.callback.BookmarkEditClickListener3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import bookmark.callback.BookmarkEditActivityInvoker3;
import bookmark.callback.BookmarkEditActivityInvoker7;
import bookmark.callback.NoArgFunction;
import bookmark.callback.BookmarkEditActivityInvoker;
import bookmark.callback.BookmarkEditActivityInvoker4;
import bookmark.callback.BookmarkEditInvoker;
import bookmark.callback.BookmarkEditActivityInvoker6;
import bookmark.callback.BookmarkEditActivityInvoker5;
import bookmark.callback.BookmarkEditActivityInvoker2;

import callbacks.ResultCallback;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.DictTransBookMarkModel;
import com.altatro.dict.model.TransBookMarkConfigModel;

public final class BookmarkEditActivity extends BaseActivity implements ViewFinder2
{
    /**
     * Created in the static initializer with a null marker, before any key is decoded.
     */
    @NotNull
    public static final Companion companion;
    /**
     * The five keys are decoded once at class initialisation and returned by the static getters.
     * keyThree names the intent extra that carries a group path.
     */
    @NotNull
    private static final String keyOne;
    @NotNull
    private static final String keyTwo;
    @NotNull
    private static final String keyThree;
    @NotNull
    private static final String keyFour;
    @NotNull
    private static final String keyFive;
    /**
     * Bound to R.id.etTitle in onCreate. It is null before that, so the save helper ˋ must not run
     * earlier.
     */
    public EditText titleEdit;
    /**
     * Bound to R.id.etUrl. Its trimmed text becomes the bookmark path.
     */
    public EditText contentEdit;
    /**
     * Shows the selected group's name, or an empty string when no group resolves.
     */
    public TextView groupView;
    /**
     * The current target group. Null means the bookmark goes into the root of the config.
     */
    public TransBookMarkConfigModel.OblaNo oblaNo;
    private boolean modified;
    /**
     * Each Lazy stores an initializer at construction and computes its value only on first read.
     */
    @NotNull
    private final Lazy groupLazy;
    @NotNull
    private final Lazy titleLazy;
    @NotNull
    private final Lazy contentLazy;
    @NotNull
    private final Lazy groupViewLazy;
    @NotNull
    private final Lazy saveLazy;
    @NotNull
    private final Lazy dialogLazy;
    @NotNull
    private final Lazy resultLazy;
    @NotNull
    private final Lazy deleteLazy;
    @NotNull
    private final Lazy moveLazy;
    /**
     * Starts as an empty string, never null.
     */
    @NotNull
    private String pendingTitle;
    @NotNull
    private String pendingContent;
    /**
     * A fresh ViewCache per activity instance, created in the constructor.
     */
    @NotNull
    private ViewCache loadingDialog;
    
    // Registers the native implementations, then decodes the string keys.
    static {
        NativeUtil.classes2Ini0(1864);
        companion = new Companion(null);
        keyOne = DecoderFacade.decode(new byte[]{}, new byte[]{});
        keyTwo = DecoderFacade.decode(new byte[]{}, new byte[]{});
        keyThree = DecoderFacade.decode(new byte[]{}, new byte[]{});
        keyFour = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        keyFive = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * LazyKt.lazy only stores each initializer, so handing this over before onCreate runs none of
     * them and touches no views. Only the dialogLazy initializer, NoArgFunction, is built without
     * the activity.
     */
    public BookmarkEditActivity() {
        super();
        this.groupLazy = LazyKt.lazy(new BookmarkEditActivityInvoker(this));
        this.titleLazy = LazyKt.lazy(new BookmarkEditActivityInvoker2(this));
        this.contentLazy = LazyKt.lazy(new BookmarkEditActivityInvoker3(this));
        this.groupViewLazy = LazyKt.lazy(new BookmarkEditActivityInvoker4(this));
        this.saveLazy = LazyKt.lazy(new BookmarkEditActivityInvoker5(this));
        this.dialogLazy = LazyKt.lazy(new NoArgFunction());
        this.resultLazy = LazyKt.lazy(new BookmarkEditActivityInvoker6(this));
        this.deleteLazy = LazyKt.lazy(new BookmarkEditActivityInvoker7(this));
        this.moveLazy = LazyKt.lazy(new BookmarkEditInvoker(this));
        this.pendingTitle = "";
        this.pendingContent = "";
        this.loadingDialog = new ViewCache();
    }
    
    // Static entry points that forward to the private native helpers.
    public static TransBookMarkConfigModel.OblaNo fetchOblaNo(final BookmarkEditActivity activity) {
        // The result can be null; onCreate and dealActivityResult both check for it before reading
        // name.
        return ၝ(activity);
    }
    
    public static String fetchTitle(final BookmarkEditActivity activity) {
        return ၿ(activity);
    }
    
    public static void applyState(final BookmarkEditActivity activity, final boolean success, final String result) {
        ˊ(activity, success, result);
    }
    
    public static String fetchSource(final BookmarkEditActivity activity) {
        return ႁ(activity);
    }
    
    public static void onGroupSelected(final BookmarkEditActivity activity, final View view) {
        ჿ(activity, view);
    }
    
    /**
     * Reads the stored config fresh on every call, so each caller works on its own parsed object.
     */
    public static TransBookMarkConfigModel loadConfigModel() {
        return ՙ();
    }
    
    /**
     * Closes the screen without saving anything.
     */
    public static void onCancelClick(final BookmarkEditActivity activity, final View view) {
        ˆ(activity, view);
    }
    
    public static String fetchGroupName(final BookmarkEditActivity activity) {
        return ႎ(activity);
    }
    
    public static void updateGroupView(final BookmarkEditActivity activity, final boolean success, final String result) {
        ჾ(activity, success, result);
    }
    
    public static void notifyChanged(final BookmarkEditActivity activity, final boolean success, final String result) {
        ٴ(activity, success, result);
    }
    
    public static String fetchContent(final BookmarkEditActivity activity) {
        return ႀ(activity);
    }
    
    public static DictTransBookMarkModel fetchBookmarkModel(final BookmarkEditActivity activity) {
        return ჽ(activity);
    }
    
    public static boolean isEditing(final BookmarkEditActivity activity) {
        return ˁ(activity);
    }
    
    public static boolean checkNewBookmark(final BookmarkEditActivity activity) {
        return Ⴭ(activity);
    }
    
    /**
     * Runs the save path in ˋ.
     */
    public static void onConfirmClick(final BookmarkEditActivity activity, final View view) {
        ˋ(activity, view);
    }
    
    public static void onBackClick(final BookmarkEditActivity activity, final View view) {
        ॱ(activity, view);
    }
    
    public static final String getKeyThree() {
        return keyThree;
    }
    
    public static final String getKeyFour() {
        return keyFour;
    }
    
    public static final String getKeyOne() {
        return keyOne;
    }
    
    public static final String getKeyTwo() {
        return keyTwo;
    }
    
    public static final String getKeyFive() {
        return keyFive;
    }
    
    private static final native boolean ˁ(final BookmarkEditActivity activity);
    
    /**
     * Finishes without calling setResult, so the caller gets Android's default RESULT_CANCELED.
     */
    private static final void ˆ(final BookmarkEditActivity activity, final View view) {
        activity.finish();
    }
    
    private static final native void ˊ(final BookmarkEditActivity activity, final boolean success, final String result);
    
    /**
     * Reloads the config instead of reusing an earlier copy, so changes stored since onCreate are
     * kept. Example: a title of "  Wiki  " is saved as the name "Wiki". No check rejects empty
     * text, so blank fields are stored as "".
     */
    private static final void ˋ(final BookmarkEditActivity activity, final View view) {
        TransBookMarkConfigModel config = loadConfigModel();
        DictTransBookMarkModel mark = new DictTransBookMarkModel();
        mark.name = activity.titleEdit.getText().toString().trim();
        mark.path = activity.contentEdit.getText().toString().trim();
        TransBookMarkConfigModel.OblaNo group = activity.oblaNo;
        // The group is looked up again by path in the newly loaded config. activity.oblaNo came
        // from an earlier parse, so adding to it would not reach the object being saved.
        if (group != null) {
            config.getOblaNo(group.path).addBookMark(mark);
        } else {
            config.addRootBookMark(mark);
        }
        // The store is written before the broadcast, and apply updates the in-memory preferences
        // at once. Receivers that reload on the broadcast therefore read the new JSON.
        BaseApplication.preferences.edit().putString(AppConstants.transBookMarks, JsonHelper.toJson(config)).apply();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(AppConstants.transAppBookmarkConfigChanged));
        // The result must be set before finish so the launching screen receives RESULT_OK.
        activity.setResult(RESULT_OK);
        activity.finish();
    }
    
    private static final TransBookMarkConfigModel ՙ() {
        // A missing key yields "" as input to the parse. A null parse result falls back to
        // AiTranslator.defaultConfig().
        TransBookMarkConfigModel config = JsonHelper.fromJsonSafe(TransBookMarkConfigModel.class,
                BaseApplication.preferences.getString(AppConstants.transBookMarks, ""));
        return config != null ? config : AiTranslator.defaultConfig();
    }
    
    private static final native void ٴ(final BookmarkEditActivity activity, final boolean success, final String result);
    
    private static final native void ॱ(final BookmarkEditActivity activity, final View view);
    
    private static final TransBookMarkConfigModel.OblaNo ၝ(final BookmarkEditActivity activity) {
        // getStringExtra yields null when the intent has no keyThree extra. That null path is
        // passed to getOblaNo.
        return loadConfigModel().getOblaNo(activity.getIntent().getStringExtra(keyThree));
    }
    
    private static final native String ၿ(final BookmarkEditActivity activity);
    
    private static final native String ႀ(final BookmarkEditActivity activity);
    
    private static final native String ႁ(final BookmarkEditActivity activity);
    
    private static final native String ႎ(final BookmarkEditActivity activity);
    
    private static final native boolean Ⴭ(final BookmarkEditActivity activity);
    
    private static final native DictTransBookMarkModel ჽ(final BookmarkEditActivity activity);
    
    private static final native void ჾ(final BookmarkEditActivity activity, final boolean success, final String result);
    
    private static final void ჿ(final BookmarkEditActivity activity, final View view) {
        // The picked group is expected back in the keyThree extra, which dealActivityResult reads.
        activity.startActivityForResultLauncher(new Intent(activity, OblaNoBrowserActivity.class));
    }
    
    /**
     * Assumes data is non-null, since getStringExtra is called on it directly. It re-resolves the
     * returned path against a freshly loaded config and shows an empty label when nothing matches.
     */
    @Override
    protected void dealActivityResult(final Intent data) {
        oblaNo = loadConfigModel().getOblaNo(data.getStringExtra(keyThree));
        groupView.setText(oblaNo != null ? oblaNo.name : "");
    }
    
    /**
     * Required by ViewFinder2. It looks views up by id and class through the given
     * CachedViewFinder.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(final CachedViewFinder finder, final int id, final Class<T> viewClass);
    
    @Override
    public native void onBackPressed();
    
    /**
     * setContentView must come before the findViewById calls, and oblaNo must be set before its
     * name is shown. Listeners are attached last, after every field they might read has been
     * assigned.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_bookmark_edit);
        titleEdit = findViewById(R.id.etTitle);
        contentEdit = findViewById(R.id.etUrl);
        groupView = findViewById(R.id.tvGroup);
        oblaNo = fetchOblaNo(this);
        groupView.setText(oblaNo != null ? oblaNo.name : "");
        findViewById(R.id.tvSave).setOnClickListener(new BookmarkEditClickListener(this));
        findViewById(R.id.tvCancel).setOnClickListener(new BookmarkEditClickListener3(this));
        groupView.setOnClickListener(new BookmarkEditClickListener2(this));
    }
    
    public final native void ʻ(final boolean value);
    
    public final native void ʽ(final EditText editText);
    
    public final native void ˇ();
    
    public final native void ˈ(final TextView textView);
    
    public final native void ˉ(final String text);
    
    public final native void ࠚ(final EditText editText);
    
    public final native void ࠤ(final String text);
    
    public final native void ࠨ(final TransBookMarkConfigModel.OblaNo group);
    
    @NotNull
    public final native String ၡ();
    
    @Nullable
    public final native TransBookMarkConfigModel.OblaNo ၥ();
    
    @NotNull
    public final native TransBookMarkConfigModel.OblaNo ၦ();
    
    @NotNull
    public final native String ၮ();
    
    @NotNull
    public final native EditText ၯ();
    
    @NotNull
    public final native EditText ၰ();
    
    @Nullable
    public final native String ၵ();
    
    @NotNull
    public final native String ၶ();
    
    public final native String ၷ();
    
    @Nullable
    public final native String ၸ();
    
    public final native boolean ၹ();
    
    public final native DictTransBookMarkModel ၺ();
    
    @NotNull
    public final native TextView ၻ();
    
    public final native TransBookMarkConfigModel ၼ();
    
    public final native boolean ၽ();
    
    public final native void ၾ(final ResultCallback callback);
    
    public final native boolean Ⴧ();
    
    /**
     * Holds five native string accessors. The public constructor taking a DefaultConstructorMarker
     * just delegates to the private no-argument one, and the static initializer passes null for
     * the marker.
     */
    public static final class Companion
    {
        static {
            NativeUtil.classes2Ini0(584);
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final native String Ϳ();
        
        @NotNull
        public final native String Ԩ();
        
        @NotNull
        public final native String ԩ();
        
        @NotNull
        public final native String Ԫ();
        
        @NotNull
        public final native String ԫ();
    }
}
