/*
 * Export callback that carries an ArticleExportFragment, a string, an int and a boolean from
 * construction into its native onExport. Each call also supplies a direction, a start index, four
 * include flags for header, footer, bold and italic, and a start and end offset.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ArticleExportFragment;
import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ExportCallbackImpl implements OnExportCallback {
    public final ArticleExportFragment source;
    public final String text;
    public final int number;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(1214);
    }

    public ExportCallbackImpl(ArticleExportFragment source, String text, int number, boolean flag) {
        this.source = source;
        this.text = text;
        this.number = number;
        this.flag = flag;
    }

    @Override
    public final native void onExport(int direction, int startIndex, boolean includeHeader, boolean includeFooter, boolean includeBold, boolean includeItalic, int startOffset, int endOffset);
}
