/*
 * ItemCallback that keeps an ArticleExportFragment, a list and a boolean for its native
 * onItemChosen, which receives a request id, item id, item name, selected value and selected flag.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ArticleExportFragment;

import java.util.ArrayList;

public final class ImportCallbackImpl implements app.ui.ItemCallback {
    public final ArticleExportFragment source;
    /**
     * Raw ArrayList, so element types are not checked at compile time; the reference is stored as
     * given.
     */
    public final ArrayList list;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(1213);
    }

    public ImportCallbackImpl(ArticleExportFragment source, ArrayList list, boolean flag) {
        this.source = source;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public final native void onItemChosen(String requestId, String itemId, String itemName, String selectedValue, boolean isSelected);
}
