/*
 * Shared text-selection popup: callers configure the single instance through chained setters, then
 * call show, which reuses one inflated view and one PopupWindow, toggles the delete and note
 * buttons from the current settings and places the window near a touch point. Button clicks come
 * back through onClick and go to the ActionListener with either the selected text or the note
 * text, plus the source text. Settings persist between shows until reset or a setter changes them.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import reader.core.ActionListener;
import reader.core.SelectionAction;

public class TextActionPopup implements View.OnClickListener {
    /**
     * Empty by default; show uses its emptiness to choose between the create-note and edit-note
     * buttons.
     */
    private String noteText = "";
    private String selectedText = "";
    private String sourceText = "";
    private PopupWindow popupWindow;
    private boolean showDelete;
    private ActionListener listener;
    private View contentView;

    /**
     * Lazily created single instance; every getInstance caller shares the same fields, listener
     * and window.
     */
    private static TextActionPopup instance;

    private TextActionPopup() {}

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * check inside the lock keeps two racing threads from building two instances.
     */
    public static TextActionPopup getInstance() {
        if (instance == null) {
            synchronized (TextActionPopup.class) {
                if (instance == null) {
                    instance = new TextActionPopup();
                }
            }
        }
        return instance;
    }


    /**
     * Zero until a lookup yields a resource; shared by every caller of getVerticalOffset.
     */
    static int cachedVerticalOffset;

    public static int getVerticalOffset(Context context) {
        // Only positive values count as cached, so a failed lookup or a zero size is retried on
        // the next call.
        if (cachedVerticalOffset > 0) {
            return cachedVerticalOffset;
        }
        int verticalOffset;
        // getIdentifier takes name, type and package strings and returns 0 when no such resource
        // exists.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            verticalOffset = context.getResources().getDimensionPixelSize(resourceId);
            cachedVerticalOffset = verticalOffset;
        }
        // Returns the cache rather than the local, so the result is 0 when the resource was not
        // found.
        return cachedVerticalOffset;
    }


    @Override
    public void onClick(View view) {
        // With no listener set, clicks do nothing.
        if (listener != null) {
            int id = view.getId();
            // Define, copy and share pass the selected text; the note and highlight actions pass
            // noteText, and delete passes an empty string; every call also passes sourceText.
            if (id == R.id.action_define) {
                listener.onActionSelected(SelectionAction.ACTION_DEFINE, selectedText, sourceText);
            } else if (id == R.id.action_create_note) {
                listener.onActionSelected(SelectionAction.ACTION_CREATE_NOTE, noteText, sourceText);
            } else if (id == R.id.action_edit_note) {
                listener.onActionSelected(SelectionAction.ACTION_EDIT_NOTE, noteText, sourceText);
            } else if (id == R.id.action_highlight_pink) {
                listener.onActionSelected(SelectionAction.ACTION_HIGH_LIGHT_PINK, noteText, sourceText);
            } else if (id == R.id.action_highlight_blue) {
                listener.onActionSelected(SelectionAction.ACTION_HIGH_LIGHT_BLUE, noteText, sourceText);
            } else if (id == R.id.action_highlight_green) {
                listener.onActionSelected(SelectionAction.ACTION_HIGH_LIGHT_GREEN, noteText, sourceText);
            } else if (id == R.id.action_highlight_yellow) {
                listener.onActionSelected(SelectionAction.ACTION_HIGH_LIGHT_YELLOW, noteText, sourceText);
            } else if (id == R.id.action_copy) {
                listener.onActionSelected(SelectionAction.ACTION_COPY, selectedText, sourceText);
            } else if (id == R.id.action_delete) {
                listener.onActionSelected(SelectionAction.ACTION_DELETE, "", sourceText);
            } else if (id == R.id.action_share) {
                listener.onActionSelected(SelectionAction.ACTION_SHARE, selectedText, sourceText);
            }
        }
    }

    public TextActionPopup setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    public TextActionPopup setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public TextActionPopup setNoteText(String text) {
        this.noteText = text;
        return this;
    }

    public TextActionPopup setSelectedText(String text) {
        this.selectedText = text;
        return this;
    }

    public TextActionPopup setSourceText(String sourceText) {
        this.sourceText = sourceText;
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return (popupWindow != null) && (popupWindow.isShowing());
    }

    /**
     * Clears only the two texts and the delete flag; sourceText and the listener carry over to the
     * next show.
     */
    public TextActionPopup reset() {
        noteText = "";
        selectedText = "";
        showDelete = false;
        return this;
    }


    public void show(Activity context, View anchorView, int x, int y) {
        // Any window already showing is closed first, so only one popup is visible at a time.
        dismiss();
        // Inflated once, with the first anchor's context, and reused for every later show.
        if (contentView == null) {
            contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popup_text_action, null);
        }
        // Listeners are set again on each show; setting the same listener twice has no extra
        // effect.
        contentView.findViewById(R.id.action_define).setOnClickListener(this);
        contentView.findViewById(R.id.action_highlight_yellow).setOnClickListener(this);
        contentView.findViewById(R.id.action_highlight_green).setOnClickListener(this);
        contentView.findViewById(R.id.action_highlight_blue).setOnClickListener(this);
        contentView.findViewById(R.id.action_highlight_pink).setOnClickListener(this);
        contentView.findViewById(R.id.action_copy).setOnClickListener(this);
        contentView.findViewById(R.id.action_share).setOnClickListener(this);
        View deleteView = contentView.findViewById(R.id.action_delete);
        // INVISIBLE rather than GONE keeps the delete button's space, so the other buttons do not
        // shift.
        if (showDelete) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(this);
        } else {
            deleteView.setVisibility(View.INVISIBLE);
        }
        TextView createNoteView = contentView.findViewById(R.id.action_create_note);
        TextView editNoteView = contentView.findViewById(R.id.action_edit_note);
        createNoteView.setOnClickListener(this);
        editNoteView.setOnClickListener(this);
        // Exactly one of the two note buttons is shown: create when there is no note text, edit
        // otherwise.
        if (TextUtils.isEmpty(noteText)) {
            editNoteView.setVisibility(View.GONE);
            createNoteView.setVisibility(View.VISIBLE);
        } else {
            editNoteView.setVisibility(View.VISIBLE);
            createNoteView.setVisibility(View.GONE);
        }
        // The window is created once around the cached content view and sized to wrap it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Unclipped, the window may be placed partly past the screen bounds without being
            // pushed back inside.
            popupWindow.setClippingEnabled(false);
        }
        // If the screen is 1080px wide and the 288dp value converts to 864px, maxX is 216, so an x
        // of 500 becomes 216 while an x of 100 stays 100.
        int maxX = EuUtil.getScreenWidth(context) - EuUtil.dip2px(context, 288.0);
        int minX = Math.min(maxX, x);

        // y is shifted down by the cached vertical offset, which is 0 when the resource lookup
        // failed.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, minX, y+getVerticalOffset(context));
    }
}
