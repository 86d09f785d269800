package com.altatro.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * The bridge to the pdf engine library: opens a file, counts and draws pages, reads text and
 * annotations. The engine's own calls are native; the library is not part of this project.
 */
public class MuPDFCore {
    private long globals;
    private int pageCount = -1;
    private boolean destroyed;

    /** Lets a page drawing be aborted. */
    public class Cookie {
        private final long cookiePtr;

        public Cookie() {
            cookiePtr = createCookie();
        }

        public void abort() {
            abortCookie(cookiePtr);
        }
    }

    public MuPDFCore(Context context, String filename) throws Exception {
        globals = openFile(filename);
        if (globals == 0) {
            throw new Exception("cannot open " + filename);
        }
    }

    public synchronized int countPages() {
        if (pageCount < 0) {
            pageCount = countPagesInternal();
        }
        return pageCount;
    }

    public synchronized void onDestroy() {
        if (!destroyed) {
            destroying();
            destroyed = true;
            globals = 0;
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH, int patchX, int patchY,
                                      int patchW, int patchH, Cookie cookie) {
        gotoPage(page);
        drawPage(bm, pageW, pageH, patchX, patchY, patchW, patchH, cookie.cookiePtr);
    }

    public synchronized RectF[] searchPage(int page, String text) {
        gotoPage(page);
        return searchPage(text);
    }

    public synchronized TextWord[][] textLines(int page) {
        gotoPage(page);
        TextChar[][][][] chars = text();
        java.util.ArrayList<TextWord[]> lines = new java.util.ArrayList<>();
        for (TextChar[][][] block : chars) {
            if (block == null) {
                continue;
            }
            for (TextChar[][] line : block) {
                java.util.ArrayList<TextWord> words = new java.util.ArrayList<>();
                TextWord word = new TextWord();
                for (TextChar[] span : line) {
                    for (TextChar tc : span) {
                        if (tc.c != ' ') {
                            word.Add(tc);
                        } else if (word.w.length() > 0) {
                            words.add(word);
                            word = new TextWord();
                        }
                    }
                }
                if (word.w.length() > 0) {
                    words.add(word);
                }
                if (!words.isEmpty()) {
                    lines.add(words.toArray(new TextWord[0]));
                }
            }
        }
        return lines.toArray(new TextWord[0][]);
    }

    public synchronized TextChar[][][][] textChars(int page) {
        gotoPage(page);
        return text();
    }

    public synchronized Annotation[] getAnnotationsInternal(int page) {
        return getAnnotationsInternalNative(page);
    }

    public synchronized String getAnnotationText(int page, int index) {
        return getAnnotationTextInternal(page, index);
    }

    public synchronized void deleteAnnotation(int page, int index) {
        gotoPage(page);
        deleteAnnotationInternal(index);
    }

    public synchronized boolean hasChanges() {
        return hasChangesInternal();
    }

    public synchronized void resetDirty() {
        resetDirtyInternal();
    }

    public void setHighLightColor(float[] color) {
        setHighLightColorInternal(color);
    }

    public synchronized boolean authenticatePassword(String password) {
        return authenticatePasswordInternal(password);
    }

    public synchronized boolean needsPassword() {
        return needsPasswordInternal();
    }

    public synchronized boolean hasOutline() {
        return hasOutlineInternal();
    }

    public synchronized OutlineItem[] getOutline() {
        return getOutlineInternal();
    }

    private native long openFile(String filename);

    private native int countPagesInternal();

    private native void gotoPage(int page);

    private native void drawPage(Bitmap bitmap, int pageW, int pageH, int patchX, int patchY, int patchW,
                                 int patchH, long cookiePtr);

    private native RectF[] searchPage(String text);

    private native TextChar[][][][] text();

    private native Annotation[] getAnnotationsInternalNative(int page);

    private native String getAnnotationTextInternal(int page, int index);

    private native void deleteAnnotationInternal(int index);

    private native boolean hasChangesInternal();

    private native void resetDirtyInternal();

    private native void setHighLightColorInternal(float[] color);

    private native boolean authenticatePasswordInternal(String password);

    private native boolean needsPasswordInternal();

    private native boolean hasOutlineInternal();

    private native OutlineItem[] getOutlineInternal();

    private native void destroying();

    private native long createCookie();

    private native void abortCookie(long cookie);
}
