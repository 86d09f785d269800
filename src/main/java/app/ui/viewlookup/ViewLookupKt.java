package app.ui.viewlookup;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.altatro.R;

import o0ooo.u2bbu1d35;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

/**
 * These ids come from com.altatro.R, not the com.altatro.dict.R used by the chat reporter accessors.
 */
public final class ViewLookupKt {
    public static final EditText getEditText(@u2c6u2cf View $this$edittext) {
        u2bbuff9e.ށ($this$edittext, "<this>");
        return u2bbu1d35.Ϳ($this$edittext, R.id.lookup_edit_text, EditText.class);
    }

    public static final Toolbar getToolbar(@u2c6u2cf View $this$toolbar) {
        u2bbuff9e.ށ($this$toolbar, "<this>");
        return u2bbu1d35.Ϳ($this$toolbar, R.id.lookup_toolbar, Toolbar.class);
    }
}
