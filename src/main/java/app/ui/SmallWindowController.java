package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.altatro.utils.EuUtil;

/**
 * Shows the quick-search service's small floating window with the text the service picked. The
 * window is the view given to attach(), laid over other apps; its host tells what to show.
 */
public class SmallWindowController {

    public interface Host {
        void switchFullScreenExplain(boolean isChecked);

        void onClose();

        void closePeldeNiaWindow();

        void onFullScreenViewDismiss(boolean keepFullscreen);

        boolean isAvailable();

        String getSelectedText();

        void setSelectedText(String value);

        String getFullText();

        boolean canShow();

        void setHidden(boolean hidden);
    }

    private final Host host;
    private View view;
    private TextView textView;
    private WindowManager windowManager;

    public SmallWindowController(Host host) {
        this.host = host;
    }

    /** Takes the window's view, shows it and binds the host's selected text. */
    public void attach(View view) {
        this.view = view;
        windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        textView = new TextView(view.getContext());
        ((ViewGroup) view).addView(textView);
        show();
        bindText(host.getSelectedText());
    }

    public boolean isVisible() {
        return view != null && view.isAttachedToWindow();
    }

    public void show() {
        if (view == null || isVisible() || !host.isAvailable() || !host.canShow()) {
            return;
        }
        windowManager.addView(view, EuUtil.createWindowLayoutParams());
        host.setHidden(false);
    }

    public void hide() {
        if (isVisible()) {
            windowManager.removeView(view);
            host.setHidden(true);
        }
    }

    /** Lays the window out again for the host's current text. */
    public void refresh() {
        if (view != null) {
            view.requestLayout();
        }
    }

    public void bindText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void release() {
        hide();
        view = null;
        textView = null;
        windowManager = null;
    }
}
