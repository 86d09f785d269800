/*
 * Each getter reads its value from OnExportCallback.COMPANION on every call and caches nothing.
 * Three return export format codes (CSV, Anki, PDF) and three return content type codes (full,
 * simple, none); the numeric values are defined only in the companion.
 */
package app.export;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

/**
 * Static accessors for the export format and content type constants
 * owned by OnExportCallback.Companion.
 */
public final class ExportConstants {

    public static int getExportFormatCsv() {
        return OnExportCallback.COMPANION.getEXPORT_FORMAT_CSV();
    }

    public static int getExportFormatAnki() {
        return OnExportCallback.COMPANION.getEXPORT_FORMAT_ANKI();
    }

    public static int getExportFormatPdf() {
        return OnExportCallback.COMPANION.getEXPORT_FORMAT_PDF();
    }

    public static int getContentTypeFull() {
        return OnExportCallback.COMPANION.getCONTENT_TYPE_FULL();
    }

    public static int getContentTypeSimple() {
        return OnExportCallback.COMPANION.getCONTENT_TYPE_SIMPLE();
    }

    public static int getContentTypeNone() {
        return OnExportCallback.COMPANION.getCONTENT_TYPE_NONE();
    }
}
