/*
 * Adds a dictionary search entry to the text selection menu of an edit text and opens a search for
 * the selected text when it is tapped. The constructors read three boolean flags from styled
 * attributes, each defaulting to false, and install DictActionMenuCallback as the selection action
 * mode callback. The callback adds the entry in onCreateActionMode only when showCustomActionMenu
 * is set. onActionItemClicked sends the selection, the whole text and the needStudyListContext
 * flag to AppLauncher.sendSearchIntent. In the code shown, keepEnterAction is only stored and
 * exposed through its getter and setter.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.altatro.R;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.media.AppLauncher;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomActionMenuEditText extends AppCompatEditText {

    /**
     * Menu item id shared by dealAddActionMode, which creates the item, and onActionItemClicked,
     * which recognises it.
     */
    public static final int MENU_ID_SearchDict = 101;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private boolean needStudyListContext;
    private boolean showCustomActionMenu;
    private boolean keepEnterAction;

    @JvmOverloads
    public CustomActionMenuEditText(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor replaces attrs with null and
        // defStyleAttr with the platform editTextStyle.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public CustomActionMenuEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and substitutes only the editTextStyle default style.
        this(context, attrs, 0, 4, null);
    }

    // Applies the default arguments selected by the mask bits
    public CustomActionMenuEditText(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                                    DefaultConstructorMarker marker) {
        // Bit 2 chooses a null AttributeSet and bit 4 chooses the editTextStyle default. A mask of
        // 0 passes both arguments through unchanged.
        this(context, (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? android.R.attr.editTextStyle : defStyleAttr);
    }

    @JvmOverloads
    public CustomActionMenuEditText(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Kotlin intrinsic throws if the TypedArray is null. The array is recycled only after
        // all three flags have been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.customActionMenuEditTextAttrs);
        Intrinsics.checkNotNullExpressionValue(typedArray,
                StringDecoder.decode(new byte[]{},new byte[]{}));
        this.needStudyListContext = typedArray.getBoolean(R.styleable.customActionMenuEditTextAttrs_styleableNeedStudyListContext, false);
        this.showCustomActionMenu = typedArray.getBoolean(R.styleable.customActionMenuEditTextAttrs_styleableShowCustomActionMenu, false);
        this.keepEnterAction = typedArray.getBoolean(R.styleable.customActionMenuEditTextAttrs_styleableKeepEnterAction, false);
        typedArray.recycle();
        // Each instance gets its own callback bound to itself, so selection reads and flag checks
        // use this view.
        setCustomSelectionActionModeCallback(new DictActionMenuCallback(this));
    }

    protected final void dealAddActionMode(@Nullable Menu menu) {
        // The title is read from the application context. A null menu is ignored.
        if (menu != null)
            menu.add(0, MENU_ID_SearchDict, 0, BaseApplication.appContext.getString(R.string.dictSearchMenuTitle));
    }

    public final boolean getKeepEnterAction() {
        return this.keepEnterAction;
    }

    public final boolean getNeedStudyListContext() {
        return this.needStudyListContext;
    }

    public final boolean getShowCustomActionMenu() {
        return this.showCustomActionMenu;
    }

    public final void setKeepEnterAction(boolean keepEnterAction) {
        this.keepEnterAction = keepEnterAction;
    }

    public final void setNeedStudyListContext(boolean needStudyListContext) {
        this.needStudyListContext = needStudyListContext;
    }

    public final void setShowCustomActionMenu(boolean showCustomActionMenu) {
        this.showCustomActionMenu = showCustomActionMenu;
    }

    public final class DictActionMenuCallback implements ActionMode.Callback {

        @NotNull
        private final EditText currentTv;

        public DictActionMenuCallback(EditText currentTv) {
            Intrinsics.checkNotNullParameter(currentTv,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            this.currentTv = currentTv;
        }

        @Override
        public boolean onActionItemClicked(@NotNull ActionMode mode, @NotNull MenuItem item) {
            Intrinsics.checkNotNullParameter(mode,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            Intrinsics.checkNotNullParameter(item,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            if (item.getItemId() == CustomActionMenuEditText.MENU_ID_SearchDict) {
                // The selection start can be larger than the end when text is selected backwards,
                // so min and max put them in order: start 7 and end 3 give substring(3, 7).
                String text = this.currentTv.getText().toString();
                String selected = text.substring(Math.min(this.currentTv.getSelectionStart(), this.currentTv.getSelectionEnd()),
                        Math.max(this.currentTv.getSelectionStart(), this.currentTv.getSelectionEnd()));
                Intrinsics.checkNotNullExpressionValue(selected,
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                boolean needContext = CustomActionMenuEditText.this.getNeedStudyListContext();
                // The selected text is passed as both of the first two arguments, and the whole
                // field text goes along with it.
                AppLauncher.sendSearchIntent(selected, selected, text, R.string.searchDictQuery,
                        BaseApplication.getCurrentActivity(), needContext);
                // True marks the click as handled. Any other item returns false so the default
                // handling runs.
                return true;
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(@NotNull ActionMode mode,
                                          @NotNull Menu menu) {
            Intrinsics.checkNotNullParameter(mode,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            Intrinsics.checkNotNullParameter(menu,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            if (CustomActionMenuEditText.this.getShowCustomActionMenu())
                CustomActionMenuEditText.this.dealAddActionMode(menu);
            // Returning true lets the action mode start even when no custom item was added,
            // leaving only the system items.
            return true;
        }

        @Override
        public void onDestroyActionMode(@NotNull ActionMode mode) {
            Intrinsics.checkNotNullParameter(mode,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        @Override
        public boolean onPrepareActionMode(@NotNull ActionMode mode, @NotNull Menu menu) {
            Intrinsics.checkNotNullParameter(mode,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            Intrinsics.checkNotNullParameter(menu,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            // False reports that the menu was not changed here.
            return false;
        }
    }

    /**
     * Holds nothing; it exists only as the value of the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
