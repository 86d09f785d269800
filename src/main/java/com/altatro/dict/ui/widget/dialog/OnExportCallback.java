/*
 * Callback for an export dialog: onExport receives the chosen format and content options as
 * integer codes and booleans. The codes are exposed both as interface constants and through a
 * singleton Companion. Content types and export formats each use the values 0, 1 and 2, so a value
 * on its own does not show which set it belongs to.
 */
package com.altatro.dict.ui.widget.dialog;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public interface OnExportCallback {
    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;
    /**
     * These constants copy the Companion's private values, so the interface fields and the
     * Companion getters report the same codes.
     */
    int CONTENT_TYPE_SIMPLE = Companion.CONTENT_TYPE_SIMPLE;
    int CONTENT_TYPE_FULL = Companion.CONTENT_TYPE_FULL;
    int CONTENT_TYPE_NONE = Companion.CONTENT_TYPE_NONE;
    int EXPORT_FORMAT_PDF = Companion.EXPORT_FORMAT_PDF;
    int EXPORT_FORMAT_ANKI = Companion.EXPORT_FORMAT_ANKI;
    int EXPORT_FORMAT_CSV = Companion.EXPORT_FORMAT_CSV;

    /**
     * The booleans choose which parts go into the export; fontSizeIndex and replaceFuriganaIndex
     * arrive as raw indices, and nothing here checks their range.
     */
    void onExport(int exportType, int anki, boolean sourceText, boolean transText, boolean showScene, boolean highlightSourceText, int fontSizeIndex, int replaceFuriganaIndex);

    final class Companion {
        /**
         * The private constructor means this is the only instance, exposed to callers as
         * COMPANION.
         */
        static final Companion $$INSTANCE = new Companion();
        private static final int CONTENT_TYPE_SIMPLE = 0;
        private static final int CONTENT_TYPE_FULL = 1;
        private static final int CONTENT_TYPE_NONE = 2;
        private static final int EXPORT_FORMAT_PDF = 0;
        private static final int EXPORT_FORMAT_ANKI = 1;
        private static final int EXPORT_FORMAT_CSV = 2;

        private Companion() {
        }

        /**
         * These static methods are empty, and calling them has no effect.
         */
        @JvmStatic
        public static void getCONTENT_TYPE_FULL$annotations() {
        }

        @JvmStatic
        public static void getCONTENT_TYPE_NONE$annotations() {
        }

        @JvmStatic
        public static void getCONTENT_TYPE_SIMPLE$annotations() {
        }

        @JvmStatic
        public static void getEXPORT_FORMAT_ANKI$annotations() {
        }

        @JvmStatic
        public static void getEXPORT_FORMAT_CSV$annotations() {
        }

        @JvmStatic
        public static void getEXPORT_FORMAT_PDF$annotations() {
        }

        /**
         * Each getter returns the same code as the matching interface constant.
         */
        public final int getCONTENT_TYPE_FULL() {
            return this.CONTENT_TYPE_FULL;
        }

        public final int getCONTENT_TYPE_NONE() {
            return this.CONTENT_TYPE_NONE;
        }

        public final int getCONTENT_TYPE_SIMPLE() {
            return this.CONTENT_TYPE_SIMPLE;
        }

        public final int getEXPORT_FORMAT_ANKI() {
            return this.EXPORT_FORMAT_ANKI;
        }

        public final int getEXPORT_FORMAT_CSV() {
            return this.EXPORT_FORMAT_CSV;
        }

        public final int getEXPORT_FORMAT_PDF() {
            return this.EXPORT_FORMAT_PDF;
        }
    }
}
