/*
 * Receives the user's export choices from an export dialog (type, template, which parts to show,
 * column count and page size) and holds the fixed file name and word list together with a host
 * activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

import java.util.ArrayList;

public final class StudyListExportActivity$exportDialog$1 implements OnExportCallback {
    final androidx.fragment.app.FragmentActivity $host;
    final String $fileName;
    final ArrayList<String> $words;

    static {
        NativeUtil.classes3Ini0(85);
    }

    @Override
    public native void onExport(int exportType, int template, boolean showWordItem, boolean enablePs, boolean showExplain, boolean showExample, int columns, int pageSize);

    /**
     * host is typed as FragmentActivity rather than the export activity, so this callback can rely
     * only on that base type.
     */
    StudyListExportActivity$exportDialog$1(androidx.fragment.app.FragmentActivity host, String str, ArrayList<String> arrayList) {
        this.$host = host;
        this.$fileName = str;
        this.$words = arrayList;
    }
}
