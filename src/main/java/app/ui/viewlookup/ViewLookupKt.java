/*
 * Looks up the lookup_edit_text and lookup_toolbar views from any View through
 * ViewFinder.findViewById, each getter rejecting a null receiver first.
 */
package app.ui.viewlookup;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.altatro.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * These ids come from com.altatro.R, not the com.altatro.dict.R used by the chat reporter accessors.
 */
public final class ViewLookupKt {
    public static final EditText getEditText(@NotNull View $this$edittext) {
        Intrinsics.checkNotNullParameter($this$edittext, "<this>");
        // The result is requested as EditText.class, so no cast is needed by callers.
        return ViewFinder.findViewById($this$edittext, R.id.lookup_edit_text, EditText.class);
    }

    public static final Toolbar getToolbar(@NotNull View $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return ViewFinder.findViewById($this$toolbar, R.id.lookup_toolbar, Toolbar.class);
    }
}
