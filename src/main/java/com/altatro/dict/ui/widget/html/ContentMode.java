package com.altatro.dict.ui.widget.html;

public enum ContentMode {
    AI_GRAMMAR_ANALYZE, AI_HISTORY, BROWSER, BROWSER_WITH_PARENT_CONTROL, DICT, DICT_DIALOG, PELDENIA, PELDENIA_NO_HEADER, QUICKSEARCH, RECITE, SUPPORT, VOCABULARY;

    public boolean browserMode;
    public boolean protectedBrowserMode;

    public boolean isBrowserMode() {
        return browserMode;
    }

    public boolean isProtectedBrowserMode() {
        return protectedBrowserMode;
    }
}
