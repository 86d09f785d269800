package com.altatro.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stand-in for the MuPDF viewer's page view (the viewer library is not served by any registry):
 * shows one page of the document, drawn by the engine at the view's size.
 */
public class PageView extends ImageView {
    /** Told when the menu for a selection or annotation should open or close. */
    public interface onActionMenuListener {
        void closeActionMenu();

        void openActionMenu(float centerX, float bottomY, boolean showDelete, String text, String selectedText);
    }

    protected final MuPDFCore core;
    protected final onActionMenuListener actionMenuListener;
    protected int page = -1;

    public PageView(Context context, MuPDFCore core, onActionMenuListener actionMenuListener) {
        super(context);
        this.core = core;
        this.actionMenuListener = actionMenuListener;
        setScaleType(ScaleType.FIT_CENTER);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        render();
    }

    /** Draws the page again, e.g. after its annotations changed. */
    public void render() {
        int w = getWidth();
        int h = getHeight();
        if (page < 0 || w == 0 || h == 0 || core.isDestroyed()) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        core.drawPage(bitmap, page, w, h, 0, 0, w, h, core.new Cookie());
        setImageBitmap(bitmap);
    }

    public void releaseBitmap() {
        setImageBitmap(null);
    }
}
