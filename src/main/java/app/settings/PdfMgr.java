/*
 * Keeps one process-wide PDF session: a document core that opens on demand, bitmap caches of
 * rendered pages, and background executors for page rendering, text search and note extraction.
 * Callers first call init with a context and path. The render path then opens its core through
 * openCore, while searchText and loadNotes read the separate core field set by setCore. On the
 * scaled path each page is drawn once at 300x400 into bitmapCache and then scaled once per
 * requested size into scaledBitmapCache. Volatile flags let the stop methods end long loops early,
 * and each request method sets its flag back on before queueing work.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.SparseArray;

import com.altatro.pdf.Annotation;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.TextChar;
import com.altatro.pdf.TextWord;
import com.altatro.reader.model.PdfNote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

/**
 * All state is static, so the single INSTANCE is only a handle; the static runner helpers below
 * call back into it.
 */
public final class PdfMgr {

    @NotNull
    public static final PdfMgr INSTANCE = new PdfMgr();

    private PdfMgr() {
    }

    /**
     * Set only through setCore and read by searchText and loadNotes. It is separate from
     * cachedCore, which openCore owns.
     */
    @Nullable
    private static MuPDFCore core;

    /**
     * Opened lazily by openCore from appContext and filePath; init and releaseCores destroy it.
     */
    @Nullable
    private static MuPDFCore cachedCore;

    @NotNull
    private static String baseDir = "";

    @Nullable
    private static Context appContext;

    @Nullable
    private static String filePath;

    /**
     * Eight threads serve requestPage, but getScaledPage is synchronized on the instance, so the
     * rendering itself runs one task at a time.
     */
    @NotNull
    private static ExecutorService renderExecutor = Executors.newFixedThreadPool(8);

    /**
     * Shared by requestSearch and requestNotes; both searchText and loadNotes hold the instance
     * lock, so a search and a note load never overlap.
     */
    @NotNull
    private static ExecutorService searchExecutor = Executors.newCachedThreadPool();

    @Nullable
    private static List<PdfNote> notes;

    /**
     * Resume cursor for loadNotes: the first page not yet scanned. It equals the page count once
     * every page has been scanned.
     */
    private static int pageIndex;

    /**
     * Keyed by page index; holds the fixed 300x400 base renders from getCachedPage.
     */
    @NotNull
    private static SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    /**
     * Outer key is a size string built from width and height; each inner array maps page index to
     * a bitmap scaled to that size.
     */
    @NotNull
    private static Map<String, SparseArray<Bitmap>> scaledBitmapCache = new LinkedHashMap<>();

    /**
     * Volatile so a stop call on one thread is seen by loops running on executor threads.
     */
    private static volatile boolean renderEnabled = true;
    private static volatile boolean notesEnabled = true;
    private static volatile boolean searchEnabled = true;

    /**
     * Last query queued by requestSearch, kept so an identical follow-up request is dropped.
     */
    @NotNull
    private static String searchQuery = "";

    /**
     * Queued render tasks that start after this see renderEnabled false and report a null bitmap.
     */
    public final void close() {
        renderEnabled = false;
        releaseCores();
    }

    public final void stopRendering() {
        renderEnabled = false;
    }

    public final void stopNotes() {
        notesEnabled = false;
    }

    public final void stopSearch() {
        searchEnabled = false;
    }

    /**
     * The list is cleared in place, so anyone still holding the list from getNotes sees it empty.
     * Resetting the cursor makes the next loadNotes rescan from page 0.
     */
    public final void clearNotes() {
        List<PdfNote> list = notes;
        if (list != null) {
            list.clear();
        }
        notes = null;
        pageIndex = 0;
    }

    /**
     * Every cached bitmap is recycled, so a bitmap handed out earlier by getScaledPage or
     * getCachedPage must not be drawn after this runs.
     */
    public final void clearBitmapCaches() {
        // Recycle primary cache
        for (int i = 0, n = bitmapCache.size(); i < n; i++) {
            int k = bitmapCache.keyAt(i);
            Bitmap b = bitmapCache.valueAt(i);
            if (!b.isRecycled()) b.recycle();
        }
        bitmapCache.clear();

        // Recycle scaled caches
        for (Map.Entry<String, SparseArray<Bitmap>> e : scaledBitmapCache.entrySet()) {
            SparseArray<Bitmap> inner = e.getValue();
            for (int i = 0, n = inner.size(); i < n; i++) {
                int k = inner.keyAt(i);
                Bitmap b = inner.valueAt(i);
                if (!b.isRecycled()) b.recycle();
            }
            inner.clear();
        }
        scaledBitmapCache.clear();
    }

    /**
     * The old cachedCore is destroyed so the next openCore opens the new path, and the caches are
     * cleared because they hold pages of the previous document. The core field and notes are left
     * as they are.
     */
    public final synchronized void init(@NotNull Context context, @NotNull String path) {
        appContext = context.getApplicationContext();
        filePath = path;
        if (cachedCore != null) {
            cachedCore.onDestroy();
        }
        cachedCore = null;
        clearBitmapCaches();
    }

    /**
     * Returns null before init, after releaseCores, or when opening throws. countPages runs before
     * the core is stored, so a core that throws there is never cached.
     */
    private final synchronized MuPDFCore openCore() {
        if (cachedCore == null) {
            Context context = appContext;
            if (context == null) {
                return null;
            }
            String path = filePath;
            if (path == null) {
                return null;
            }
            try {
                MuPDFCore newCore = new MuPDFCore(context, path);
                newCore.countPages();
                cachedCore = newCore;
            } catch (Exception ignored) {
                return null;
            }
        }
        return cachedCore;
    }

    /**
     * Caches are cleared before the cores are destroyed. Forgetting path and context makes
     * openCore return null until init is called again.
     */
    private final synchronized void releaseCores() {
        clearBitmapCaches();
        // Destroy primary core
        if (core != null) {
            core.onDestroy();
        }
        core = null;
        // Destroy cached core
        if (cachedCore != null) {
            cachedCore.onDestroy();
        }
        cachedCore = null;
        filePath = null;
        appContext = null;
    }

    @Nullable
    public final List<PdfNote> getNotes() {
        return notes;
    }

    public final void setNotes(@Nullable List<PdfNote> notes) {
        PdfMgr.notes = notes;
    }

    /**
     * Returns the live array, not a copy, so changes made by callers affect the cache directly.
     */
    @NotNull
    public final SparseArray<Bitmap> getBitmapCache() {
        return bitmapCache;
    }

    public final void setBitmapCache(@NotNull SparseArray<Bitmap> sparseArray) {
        bitmapCache = sparseArray;
    }

    @NotNull
    public final Map<String, SparseArray<Bitmap>> getScaledBitmapCache() {
        return scaledBitmapCache;
    }

    public final void setScaledBitmapCache(@NotNull Map<String, SparseArray<Bitmap>> map) {
        scaledBitmapCache = map;
    }

    @NotNull
    public final ExecutorService getSearchExecutor() {
        return searchExecutor;
    }

    public final void setSearchExecutor(@NotNull ExecutorService executorService) {
        searchExecutor = executorService;
    }

    public final boolean isRenderEnabled() {
        return renderEnabled;
    }

    public final void setRenderEnabled(boolean enabled) {
        renderEnabled = enabled;
    }

    public final boolean isNotesEnabled() {
        return notesEnabled;
    }

    public final void setNotesEnabled(boolean enabled) {
        notesEnabled = enabled;
    }

    public final boolean isSearchEnabled() {
        return searchEnabled;
    }

    public final void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    @NotNull
    public final String getSearchQuery() {
        return searchQuery;
    }

    public final void setSearchQuery(@NotNull String str) {
        searchQuery = str;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int i) {
        pageIndex = i;
    }

    @NotNull
    public final String getBaseDir() {
        return baseDir;
    }

    public final void setBaseDir(@NotNull String str) {
        baseDir = str;
    }

    @Nullable
    public final MuPDFCore getCore() {
        return core;
    }

    public final void setCore(@Nullable MuPDFCore muPDFCore) {
        core = muPDFCore;
    }

    @NotNull
    public final ExecutorService getRenderExecutor() {
        return renderExecutor;
    }

    public final void setRenderExecutor(@NotNull ExecutorService executorService) {
        renderExecutor = executorService;
    }

    /**
     * Pages are always drawn at 300x400 here, and every scaled size derives from this bitmap. For
     * example, a 600x800 request is a 2x upscale of it. A null render is not cached, so the next
     * call tries again.
     */
    private final synchronized Bitmap getCachedPage(int index) {
        Bitmap page = bitmapCache.get(index);
        if (page == null) {
            page = renderPage(index, 300, 400);
            if (page == null) {
                return null;
            }
            bitmapCache.put(index, page);
        }
        return page;
    }

    /**
     * A bitmap is returned even when the core is destroyed or drawPage throws. In that case it is
     * the untouched new bitmap, and getCachedPage caches it like any other render.
     */
    @Nullable
    public final synchronized Bitmap renderPage(int index, int width, int height) {
        MuPDFCore core = openCore();
        if (core == null) {
            return null;
        }
        // A fresh ARGB_8888 bitmap costs four bytes per pixel, so 300x400 allocates 480,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            if (!core.isDestroyed()) {
                // The bitmap's own size is passed both as the page size and as the patch size,
                // with the patch at the origin.
                core.drawPage(bitmap, index, bitmap.getWidth(), bitmap.getHeight(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), core.new Cookie());
            }
        } catch (Throwable ignored) {
        }
        return bitmap;
    }

    /**
     * An inner array is created the first time a size is asked for. Entries stay until
     * clearBitmapCaches, so each distinct size keeps its own copy of every page it has served.
     */
    @Nullable
    public final synchronized Bitmap getScaledPage(int index, int width, int height) {
        // The size key is formatted from width and height, so equal sizes share one inner array.
        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{width, height}, 2));
        SparseArray<Bitmap> sparseArray = scaledBitmapCache.get(format);
        if (sparseArray == null) {
            sparseArray = new SparseArray<>();
            scaledBitmapCache.put(format, sparseArray);
        }
        Bitmap bitmap = sparseArray.get(index);
        if (bitmap == null) {
            Bitmap cachedPage = getCachedPage(index);
            if (cachedPage == null) {
                return null;
            }
            // Filtering is on, so the scaled bitmap is smoothed rather than nearest-pixel.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(cachedPage, width, height, true);
            sparseArray.put(index, scaledBitmap);
            bitmap = scaledBitmap;
        }
        return bitmap;
    }

    /**
     * Turning rendering back on lets a new request run after stopRendering. The callback runs on
     * an executor thread, not on the caller's thread.
     */
    public final void requestPage(int index, int width, int height, @NotNull Function2<? super Integer, ? super Bitmap, Unit> callback) {
        renderEnabled = true;
        renderExecutor.execute(() -> runRenderPage(callback, index, width, height));
    }

    /**
     * Uses its own temporary core for the given path and draws only page 0. None of the cached
     * cores or caches are touched, and false is returned if anything throws.
     */
    public final synchronized boolean renderToBitmap(@NotNull Context context, @NotNull Bitmap target, @NotNull String filePath) {
        try {
            MuPDFCore bundleCore = new MuPDFCore(context, filePath);
            bundleCore.countPages();
            bundleCore.drawPage(target, 0, target.getWidth(), target.getHeight(), 0, 0, target.getWidth(), target.getHeight(), bundleCore.new Cookie());
            bundleCore.onDestroy();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An empty query gives one callback with true and an empty list. A null core gives no callback
     * at all, and a stop request returns silently mid-scan. Each page with matches is reported
     * separately; the Boolean is true only for the first reported batch, and if nothing matched a
     * final true with an empty list is sent.
     */
    public final synchronized void searchText(@NotNull String query, @NotNull Function2<? super Boolean, ? super List<TextRegion>, Unit> onResult) {
        if (query.length() == 0) {
            onResult.invoke(Boolean.TRUE, Collections.emptyList());
            return;
        }
        MuPDFCore core = PdfMgr.core;
        if (core != null) {
            Iterator it = RangesKt.until(0, core.countPages()).iterator();
            boolean empty = true;
            loop1:
            while (it.hasNext()) {
                int pageIndex = ((IntIterator) it).nextInt();
                if (!searchEnabled) {
                    return;
                }
                ArrayList<TextRegion> regions = new ArrayList<>();
                // The hit rectangles are walked in order through hitIndex, and each accepted line
                // match consumes the next hit.
                RectF[] searchPage = core.searchPage(pageIndex, query);
                if (searchPage.length > 0) {
                    TextWord[][] textLines = core.textLines(pageIndex);
                    int length = textLines.length;
                    int i = 0;
                    int lineIndex = 0;
                    int hitIndex = 0;
                    while (i < length) {
                        TextWord[] lineWords = textLines[i];
                        Collection<String> words = new ArrayList<>(lineWords.length);
                        for (TextWord textWord : lineWords) {
                            words.add(textWord.w);
                        }
                        // Words are joined with single spaces, so a word's character range follows
                        // from the summed word lengths plus one per space. For words "foo" and
                        // "bar", foo covers 0 to 3 and bar covers 4 to 7.
                        String line = CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
                        // Both the line and the query are lowercased with the default locale, so
                        // matching ignores case.
                        String lowerCase = line.toLowerCase(Locale.getDefault());
                        String lowerQuery = query.toLowerCase(Locale.getDefault());
                        int from = 0;
                        while (true) {
                            // Searching restarts one character after the previous match, so
                            // overlapping matches in a line are all tried.
                            int found = StringsKt.indexOf(lowerCase, lowerQuery, from, false);
                            if (found == -1) {
                                break;
                            }
                            // Words of this line covered by the match
                            ArrayList<TextWord> matched = new ArrayList<>();
                            int start = 0;
                            for (TextWord textWord : lineWords) {
                                int end = textWord.w.length() + start;
                                // A word is taken when its range overlaps the match. For the query
                                // "o b" in "foo bar", found is 2 and the match ends at 5; foo (0
                                // to 3) and bar (4 to 7) both overlap, so both words are matched.
                                if (found + lowerQuery.length() > start && found < end) {
                                    matched.add(textWord);
                                }
                                // The extra one steps over the joining space.
                                start = end + 1;
                            }
                            if (!matched.isEmpty() && hitIndex < searchPage.length) {
                                RectF hit = searchPage[hitIndex];
                                TextWord last = CollectionsKt.last(matched);
                                // Accept the match only if it lies on the line of the next search hit
                                if (hit.top == last.top && hit.bottom == last.bottom) {
                                    RectF[] rectFArr = matched.toArray(new RectF[0]);
                                    regions.add(new TextRegion(pageIndex, lineIndex, line, query, rectFArr));
                                    hitIndex++;
                                    // Skip the remaining hits on the same line
                                    while (hitIndex < searchPage.length && searchPage[hitIndex].bottom == hit.bottom) {
                                        hitIndex++;
                                    }
                                    // Once every hit is used, this page's regions are reported and
                                    // the scan jumps to the next page, skipping the remaining
                                    // lines.
                                    if (hitIndex >= searchPage.length) {
                                        if (!regions.isEmpty()) {
                                            onResult.invoke(Boolean.valueOf(empty), regions);
                                            empty = false;
                                        }
                                        continue loop1;
                                    }
                                }
                            }
                            // Runs whether or not the match was accepted, so a rejected match does
                            // not stop the rest of the line from being scanned.
                            from = found + 1;
                        }
                        lineIndex++;
                        i++;
                    }
                    if (!regions.isEmpty()) {
                        onResult.invoke(Boolean.valueOf(empty), regions);
                        empty = false;
                    }
                }
            }
            // Sent only when no page produced a region during this call.
            if (empty) {
                onResult.invoke(Boolean.TRUE, Collections.emptyList());
            }
        }
    }

    /**
     * Note loading can resume: pageIndex records how far an earlier call got. Results are
     * delivered per page, with the Boolean true only for this call's first non-empty batch.
     */
    private final synchronized void loadNotes(@NotNull final Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
        if (core == null) {
            callback.invoke(Boolean.TRUE, Collections.emptyList());
            return;
        }
        // All pages are already scanned, so the stored list is returned in a single callback.
        if (notes != null && pageIndex == core.countPages()) {
            callback.invoke(Boolean.TRUE, notes);
            return;
        }
        if (notes == null) {
            notes = new ArrayList<>();
            pageIndex = 0;
        }

        if (core != null) {
            Iterator it = RangesKt.until(pageIndex, core.countPages()).iterator();
            boolean empty = true;
            while (it.hasNext()) {
                int pageIndex = ((IntIterator) it).nextInt();
                if (!notesEnabled) {
                    // Saving the current page lets the next call resume here instead of starting
                    // over.
                    PdfMgr.pageIndex = pageIndex;
                    return;
                }

                var nullableAnnotations = core.getAnnotationsInternal(pageIndex);
                // Page characters are fetched only when the page has annotations.
                var nullableTextChars = nullableAnnotations != null ? core.textChars(pageIndex) : null;
                if (nullableTextChars != null && nullableAnnotations != null) {
                    ArrayList<PdfNote> pageNotes = new ArrayList<>();
                    int i = 0;
                    for (Annotation annot : nullableAnnotations) {
                        int index = i++;
                        // Only TEXT annotations become notes. index counts every annotation, so it
                        // stays the position in the page's full annotation list.
                        if (annot.type == Annotation.Type.TEXT) {
                            var text = core.getAnnotationText(pageIndex, index);
                            if (text == null) text = "";
                            pageNotes.add(new PdfNote("", text, pageIndex, annot, Color.BLACK, index));
                        }
                    }
                    // One StringBuilder per note, keyed by the note's position in pageNotes.
                    SparseArray noteWords = new SparseArray();
                    for (Integer num : RangesKt.until(0, pageNotes.size())) {
                        noteWords.put(num.intValue(), new StringBuilder());
                    }
                    // Collect the characters lying inside each note's rectangle
                    for (TextChar[][][] block : nullableTextChars) {
                        if (block != null && block.length > 0) {
                            for (TextChar[][] line : block) {
                                if (line != null && line.length > 0) {
                                    for (TextChar[] span : line) {
                                        if (span != null && span.length > 0) {
                                            for (TextChar textChar : span) {
                                                int id = 0;
                                                for (var obj : pageNotes) {
                                                    // The bounds test is inclusive. A character inside
                                                    // several overlapping note rectangles is appended to
                                                    // each of them.
                                                    if (textChar.top >= obj.getAnnotation().top && textChar.right <= obj.getAnnotation().right && textChar.bottom <= obj.getAnnotation().bottom && textChar.left >= obj.getAnnotation().left) {
                                                        ((StringBuilder) noteWords.get(id)).append(textChar.c);
                                                    }
                                                    id++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    int counter = 0;
                    Iterator it2 = pageNotes.iterator();
                    while (it2.hasNext()) {
                        var noteIndex = counter++;
                        var note = (PdfNote) it2.next();
                        var noteMatch = pageNotes.get(noteIndex);
                        String value = ((StringBuilder) noteWords.get(noteIndex)).toString();
                        // Each note gets the characters found inside its rectangle, in the order
                        // the page text lists them.
                        noteMatch.setWord(value);
                    }
                    if (!pageNotes.isEmpty()) {
                        List<PdfNote> list = notes;
                        if (list != null) {
                            list.addAll(pageNotes);
                        }
                        callback.invoke(Boolean.valueOf(empty), pageNotes);
                        empty = false;
                    }
                }
            }
            // Marks every page as scanned, so the next call takes the stored-list branch.
            pageIndex = core.countPages();
            if (empty) {
                callback.invoke(Boolean.TRUE, Collections.emptyList());
            }
        }
    }



    /**
     * Turning notes back on lets a load run after stopNotes. The work runs on the search executor.
     */
    public final void requestNotes(@NotNull Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
        notesEnabled = true;
        searchExecutor.execute(() -> {
            runLoadNotes(callback);
        });
    }

    /**
     * The callback is called exactly once per task, with a null bitmap when rendering is disabled
     * or when scaling throws.
     */
    private static final void runRenderPage(Function2 callback, int index, int width, int height) {
        if (!INSTANCE.isRenderEnabled()) {
            callback.invoke(Integer.valueOf(index), null);
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = INSTANCE.getScaledPage(index, width, height);
        } catch (Throwable ignored) {
            bitmap = null;
        }
        callback.invoke(Integer.valueOf(index), bitmap);
    }

    private static final void runSearch(String query, Function2 callback) {
        INSTANCE.searchText(query, callback);
    }

    private static final void runLoadNotes(Function2 callback) {
        INSTANCE.loadNotes(callback);
    }

    /**
     * A query equal to the last queued one is dropped without any callback. Otherwise searching is
     * re-enabled and the search runs on the search executor.
     */
    public final void requestSearch(@NotNull String query, @NotNull Function2<? super Boolean, ? super List<TextRegion>, Unit> callback) {
        if (searchQuery.equals(query)) {
            return;
        }
        searchQuery = query;
        searchEnabled = true;
        searchExecutor.execute(() -> {
            runSearch(query, callback);
        });
    }
}
