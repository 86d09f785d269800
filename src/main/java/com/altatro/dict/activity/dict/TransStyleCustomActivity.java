/*
 * Screen for creating a user translation style. onCreate starts a fresh AiUserTransStyle, then
 * initViews binds the name, description and prompt fields, a prompt list, and three click targets.
 * The prompt list's adapter is built lazily over a new list installed on the user style, and each
 * row's watcher writes typed text back into its AiTransStylePrompts. Adding a prompt appends an
 * empty item. Saving copies the fields into the style, appends it to the list from
 * RemoteApi.getStyles, stores that list back and closes the screen.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AiTransStylePrompts;
import com.altatro.dict.model.AiUserTransStyle;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.dialog.TransStylePromptHelperDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.RemoteApi;

import app.codec.DecoderFacade;

import app.listeners.StyleCustomClick;
import app.listeners.StyleCustomClickAlt;
import app.listeners.StyleCustomFunction0;
import app.listeners.StyleCustomFunction0B;
import app.listeners.StylePromptFocusListenerB;
import app.listeners.StylePromptFunction0;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户自定义创建 / 编辑翻译风格
 */
@SourceDebugExtension("SMAP\nTransStyleCustomActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransStyleCustomActivity.kt\ncom/altatro/dict/activity/dict/TransStyleCustomActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,305:1\n1#2:306\n*E\n")
public final class TransStyleCustomActivity extends BaseActivity implements ViewFinder2 {

    @NotNull
    public static final String LOG_TAG;
    @NotNull
    public static final Companion companion;
    @NotNull
    private ViewCache lifecycleHelper = new ViewCache();
    /**
     * Holds the prompt adapter, created on the first getPromptAdapterView call and returned
     * unchanged on every later call.
     */
    @NotNull
    private final Lazy promptAdapterLazy = LazyKt.lazy(new StyleCustomFunction0(this));
    /**
     * Holds the help dialog, created on the first getHelperDialogView call; in this class that
     * call happens only in handleHelpClick.
     */
    @NotNull
    private final Lazy helperDialogLazy = LazyKt.lazy(new StyleCustomFunction0B(this));
    /**
     * The edit and button fields stay null until initViews assigns them, and userStyle stays null
     * until onCreate does. The getters return the fields as they are, so reading them earlier
     * yields null despite the non-null annotations.
     */
    public EditText descEdit;
    public SwitchCompat switchView;
    public AppButton saveButton;
    public EditText nameEdit;
    /**
     * The style being built. onCreate replaces it with a new instance on each creation, and both
     * the prompt adapter builder and the save handler read it.
     */
    public AiUserTransStyle userStyle;
    public EditText promptEdit;

    /**
     * Public static entry points like this one forward to a private handler, taking the activity
     * as an explicit first argument so that code outside this class can reach that handler.
     */
    public static void onSwitchChanged(TransStyleCustomActivity this$0, CompoundButton view, boolean isChecked) {
        handleSwitchChanged(this$0, view, isChecked);
    }

    private static final native void handleSwitchChanged(TransStyleCustomActivity this$0, CompoundButton view, boolean isChecked);

    public static void onAddPromptClick(TransStyleCustomActivity this$0, View view) {
        handleAddPromptClick(this$0, view);
    }

    /**
     * Delegates to onAddPrompt, so each add click appends exactly one empty prompt row.
     */
    private static final void handleAddPromptClick(TransStyleCustomActivity this$0, View it) {
        this$0.onAddPrompt(it);
    }

    public static void onHelpClick(TransStyleCustomActivity this$0, View view) {
        handleHelpClick(this$0, view);
    }

    /**
     * Shows the help dialog. The first click also creates it through helperDialogLazy, and later
     * clicks show that same instance again.
     */
    private static final void handleHelpClick(TransStyleCustomActivity this$0, View it) {
        this$0.getHelperDialogView().show();
    }

    public static void onPromptItemClick(TransStyleCustomActivity this$0, StylePromptAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        handlePromptItemClick(this$0, adapter, baseQuickAdapter, view, position);
    }

    private static final native void handlePromptItemClick(TransStyleCustomActivity this$0, StylePromptAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position);

    public static void onPromptChanged(TransStyleCustomActivity this$0, boolean isBuiltIn, String prompt) {
        handlePromptChanged(this$0, isBuiltIn, prompt);
    }

    private static final native void handlePromptChanged(TransStyleCustomActivity this$0, boolean isBuiltIn, String prompt);

    public static StylePromptAdapter createPromptAdapter(TransStyleCustomActivity this$0) {
        return getPromptAdapter(this$0);
    }

    /**
     * Replaces userStyle.prompts with a new empty list and builds the adapter over that list, so
     * the style starts with no prompts. It dereferences getUserStyle, which must already be
     * non-null.
     */
    private static final StylePromptAdapter getPromptAdapter(TransStyleCustomActivity this$0) {
        this$0.getUserStyle().prompts = new ArrayList<>();
        return new StylePromptAdapter(this$0.getUserStyle().prompts);
    }

    public static TransStylePromptHelperDialog createHelperDialog(TransStyleCustomActivity this$0) {
        return getHelperDialog(this$0);
    }

    private static final TransStylePromptHelperDialog getHelperDialog(TransStyleCustomActivity this$0) {
        return new TransStylePromptHelperDialog(this$0);
    }

    @NotNull
    public final AppButton getSaveButton() {
        return saveButton;
    }

    public final void setSaveButton(AppButton appButton) {
        saveButton = appButton;
    }

    @NotNull
    public final EditText getNameEdit() {
        return nameEdit;
    }

    public final void setNameEdit(EditText editText) {
        nameEdit = editText;
    }

    @NotNull
    public final EditText getDescEdit() {
        return descEdit;
    }

    public final void setDescEdit(EditText editText) {
        descEdit = editText;
    }

    @NotNull
    public final EditText getPromptEdit() {
        return promptEdit;
    }

    public final void setPromptEdit(EditText editText) {
        promptEdit = editText;
    }

    @NotNull
    public final StylePromptAdapter getPromptAdapterView() {
        return (StylePromptAdapter) promptAdapterLazy.getValue();
    }

    @NotNull
    public final TransStylePromptHelperDialog getHelperDialogView() {
        return (TransStylePromptHelperDialog) helperDialogLazy.getValue();
    }

    @NotNull
    public final AiUserTransStyle getUserStyle() {
        return userStyle;
    }

    public final void setUserStyle(AiUserTransStyle aiUserTransStyle) {
        userStyle = aiUserTransStyle;
    }

    @NotNull
    public final native SwitchCompat getSwitch();

    public final native void setSwitch(SwitchCompat switchCompat);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trans_style_custom);
        // A new style is created on every onCreate, so a recreated activity starts empty. This
        // must come before initViews, which requests the prompt adapter, and building that adapter
        // reads the user style.
        setUserStyle(new AiUserTransStyle());
        initViews();
    }

    /**
     * Appends one blank AiTransStylePrompts to the adapter data and announces only the new last
     * position. For example, with two rows the list grows to three, position 2 is reported as
     * inserted, and the other rows are not rebound.
     */
    private final void onAddPrompt(View view) {
        getPromptAdapterView().getData().add(new AiTransStylePrompts());
        getPromptAdapterView().notifyItemInserted(getPromptAdapterView().getData().size() - 1);
    }

    private final void onSaveClick(View view) {
        // Fills the style from the form in order: setType first, then the name, description and
        // prompt text, read as plain strings at click time. Prompt row text is not read here; it
        // reaches each AiTransStylePrompts through the row watcher while that field has focus.
        getUserStyle().setType();
        getUserStyle().name = getNameEdit().getText().toString();
        getUserStyle().desc = getDescEdit().getText().toString();
        getUserStyle().prompt = getPromptEdit().getText().toString();
        // Appends to the full list from RemoteApi.getStyles and writes the whole list back.
        // Nothing checks for an existing entry, so each save adds one more. finish then closes the
        // screen.
        List<AiTransStyleBase> styles = RemoteApi.getStyles();
        styles.add(getUserStyle());
        RemoteApi.saveStyles(styles);
        finish();
    }

    /**
     * Looks up each view by id and wires it. The save button uses a method reference to
     * onSaveClick, while the add and help targets get StyleCustomClick and StyleCustomClickAlt
     * objects holding this activity.
     */
    public final void initViews() {
        setNameEdit(findViewById(R.id.et_style_name));
        setDescEdit(findViewById(R.id.et_style_desc));
        setPromptEdit(findViewById(R.id.et_style_prompt));
        setSaveButton(findViewById(R.id.btn_style_save));
        getSaveButton().setOnClickListener(this::onSaveClick);
        RecyclerView prompts = findViewById(R.id.rv_style_prompts);
        // The layout manager (vertical by default) is set before the adapter, so the rows can be
        // laid out as soon as the adapter is attached.
        prompts.setLayoutManager(new LinearLayoutManager(this));
        prompts.setAdapter(getPromptAdapterView());
        findViewById(R.id.tv_style_add_prompt).setOnClickListener(new StyleCustomClick(this));
        findViewById(R.id.tv_style_help).setOnClickListener(new StyleCustomClickAlt(this));
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    /**
     * Draggable adapter for the style's prompt rows. Each row binds one AiTransStylePrompts to its
     * content field and attaches a PromptContentWatcher only while that field has focus.
     */
    public static final class StylePromptAdapter extends BaseItemDraggableAdapter<AiTransStylePrompts, BaseViewHolder> {
        @Nullable
        private View dragHandle;
        @NotNull
        private final Lazy dragLazy = LazyKt.lazy(new StylePromptFunction0(this));
        /**
         * Holds the screen width, read once when the adapter is constructed, so it does not follow
         * later size changes.
         */
        private final int padding = EuUtil.getScreenWidth(JniApi.getAppContext());

        public static int calculatePosition(StylePromptAdapter this$0) {
            return getPosition(this$0);
        }

        public static void onContentFocusChange(StylePromptAdapter this$0, EditText content, PromptContentWatcher contentWatcher, View view, boolean hasFocus) {
            handleContentFocusChange(this$0, content, contentWatcher, view, hasFocus);
        }

        public static void onNameFocusChange(StylePromptAdapter this$0, EditText name, PromptNameWatcher nameWatcher, View view, boolean hasFocus) {
            handleNameFocusChange(this$0, name, nameWatcher, view, hasFocus);
        }

        private static final native void handleNameFocusChange(StylePromptAdapter this$0, EditText name, PromptNameWatcher nameWatcher, View view, boolean hasFocus);

        /**
         * Adds the watcher when focus is gained and removes it when focus is lost, so only the
         * focused field writes into its model. As a result, a setText done in convert on an
         * unfocused, recycled row fires no watcher and cannot copy one item's text into another.
         */
        private static final void handleContentFocusChange(StylePromptAdapter this$0, EditText content, PromptContentWatcher contentWatcher, View view, boolean hasFocus) {
            if (hasFocus) {
                content.addTextChangedListener(contentWatcher);
            } else {
                content.removeTextChangedListener(contentWatcher);
            }
        }

        private static final native int getPosition(StylePromptAdapter this$0);

        public final native void clearDrag();

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AiTransStylePrompts aiTransStylePrompts) {
            EditText content = baseViewHolder.getView(R.id.et_prompt_content);
            content.setText(aiTransStylePrompts.prompt);
            content.setOnFocusChangeListener(new StylePromptFocusListenerB(this, content, new PromptContentWatcher(aiTransStylePrompts, content)));
        }

        @Nullable
        public final native View getDragHandle();

        public final native int getStartIndex();

        public final native int getEndIndex();

        public final native boolean canSwap(int from, int to);

        public final native void onDragStart(View view);

        /**
         * The null check on list runs only after the superclass constructor has already received
         * the list along with the row layout.
         */
        public StylePromptAdapter(@NotNull List<? extends AiTransStylePrompts> list) {
            super(R.layout.item_trans_style_prompt, (List<AiTransStylePrompts>) list);
            Intrinsics.checkNotNullParameter(list,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        static {
            NativeUtil.classes2Ini0(1920);
        }
    }

    static {
        // Runs once when the class loads, in this order: the NativeUtil call, then LOG_TAG, then
        // the companion.
        NativeUtil.classes2Ini0(1375);
        LOG_TAG = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        companion = new Companion(null);
    }

    /**
     * Holds no state; the public constructor takes a marker argument only so it can reach the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
