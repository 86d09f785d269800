package com.altatro.dict.ui.widget.html;

/**
 * What an explanation web view shows; the browser modes show web pages, the protected one under
 * parental control.
 */
public enum ContentMode {
    AI_GRAMMAR_ANALYZE, AI_HISTORY, BROWSER, BROWSER_WITH_PARENT_CONTROL, DICT, DICT_DIALOG, PELDENIA, PELDENIA_NO_HEADER, QUICKSEARCH, RECITE, SUPPORT, VOCABULARY;

    public boolean isBrowserMode() {
        return this == BROWSER || this == BROWSER_WITH_PARENT_CONTROL;
    }

    public boolean isProtectedBrowserMode() {
        return this == BROWSER_WITH_PARENT_CONTROL;
    }
}
