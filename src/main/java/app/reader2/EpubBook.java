/*
 * Implements Book over an EPUB file: loadBookInfo parses the file at path into a DownloadManager,
 * whose publication supplies the spine, table of contents and metadata, and whose container serves
 * raw chapter resources to readResource. Lookups are lazy and cached in fields (bookInfo, spine,
 * tocLinks, hrefMap), so loadBookInfo has to run after openBook before the other methods return
 * more than empty results. Search walks the reading order one chapter at a time, loads each XHTML
 * chapter into an off-screen WebView with injected scripts and turns the JSON locators it returns
 * into Bookmarks. The volatile active flag, cleared by cancel, is checked between chapters and
 * between results.
 */
package app.reader2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reader.Bookmark;
import app.reader.ReadingLocation;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.io.ByteStreamsKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import holder.DownloadManager;

import parser.EpubParser;

import storage.Container;

import app.net.BookPage;
import app.net.Creator;
import app.net.LocalizedText;
import app.net.PublicationData;
import app.net.TextContext;

import org.jsoup.Jsoup;

import org.json.JSONArray;
import org.json.JSONObject;

@SourceDebugExtension("SMAP\nEpubBook.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EpubBook.kt\ncom/altatro/epubkit/inf/EpubBook\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,328:1\n295#2,2:329\n1563#2:331\n1634#2,3:332\n1869#2,2:335\n1563#2:337\n1634#2,3:338\n1563#2:341\n1634#2,3:342\n*S KotlinDebug\n*F\n+ 1 EpubBook.kt\ncom/altatro/epubkit/inf/EpubBook\n*L\n61#1:329,2\n70#1:331\n70#1:332,3\n111#1:335,2\n289#1:337\n289#1:338,3\n310#1:341\n310#1:342,3\n*E\n")
public final class EpubBook implements Book {

    /**
     * Maps TOC href to title, filled lazily by findHref and cleared by openBook; insertion order
     * follows the TOC, and a repeated href keeps the last title seen.
     */
    @NotNull
    private final Map<String, String> hrefMap = new LinkedHashMap<>();
    @NotNull
    private final List<Bookmark> results = new ArrayList<>();
    @NotNull
    private final List<TOCLinkWrapper> tocLinks = new ArrayList<>();
    /**
     * Parsed book set by loadBookInfo or setEpub; while it is null, readResource, loadToc and
     * searchBook fall back to empty results.
     */
    @Nullable

    private DownloadManager epub;
    /**
     * Reading order copied from the publication by loadBookInfo only while this list is empty, so
     * a list given through setSpine beforehand is kept.
     */
    @NotNull

    private List<BookPage> spine = new ArrayList<>();
    @NotNull

    private String path = "";
    @Nullable
    private BookMeta bookInfo;
    /**
     * Volatile because cancel() may run on another thread than the main-looper callbacks that read
     * it during a search; searchBook sets it back to true when it starts.
     */
    private volatile boolean active = true;

    /**
     * Parses locator entries from the given JSON array string and adds them to the results list.
     */


    private void parseLocators(String json, BookPage link, List<Bookmark> results) {
        // The argument is the raw evaluateJavascript result, which is the text null when the
        // script returned null or undefined. Each element must carry locations.cfi and
        // text.before, highlight and after; a missing key throws, the catch ends the loop, and
        // bookmarks already added stay in the list. Each bookmark gets the chapter href, the
        // current time in milliseconds and the optional title, which is empty when absent.
        try {
            if (Intrinsics.areEqual(json, "null")) return;
            JSONArray arr = new JSONArray(json);
            int len = arr.length();
            for (int i = 0; i < len; ++i) {
                // Checked for each entry so a cancel stops adding bookmarks partway through a
                // chapter.
                if (!this.active) return;
                JSONObject obj = arr.getJSONObject(i);
                JSONObject locations = obj.getJSONObject("locations");
                ReadingLocation locator = new ReadingLocation(null, null, null, null, null, null, 63, null);
                locator.setCfi(locations.getString("cfi"));
                JSONObject textObj = obj.getJSONObject("text");
                TextContext text = new TextContext(null, null, null, 7, null);
                text.setBefore(textObj.getString("before"));
                text.setHighlight(textObj.getString("highlight"));
                text.setAfter(textObj.getString("after"));
                String title = obj.optString("title");
                long now = new Date().getTime();
                String href = link.getHref();
                Intrinsics.checkNotNull(href);
                Bookmark bookmark = new Bookmark(href, now, title, locator, text);
                results.add(bookmark);
            }
        } catch (Exception ex) {
            // parsing errors are non-fatal; results list stays as-is
        }
    }

    /**
     * Walks the tree depth first and appends only leaf nodes, setting each leaf's level to its
     * depth; a node with children is replaced by its flattened descendants. Example: a part at
     * level 0 holding chapters A and B yields A and B with level 1, and the part itself does not
     * appear in result.
     */
    private void flattenToc(List<? extends TOCLinkWrapper> nodes, List<TOCLinkWrapper> result, int level) {
        for (TOCLinkWrapper node : nodes) {
            if (node.getTocLinkWrappers().size() == 0) {
                node.setLevel(level);
                result.add(node);
                continue;
            }
            List<TOCLinkWrapper> children = new ArrayList<>();
            List<TOCLinkWrapper> childList = node.getTocLinkWrappers();
            Intrinsics.checkNotNullExpressionValue(childList, "getTocLinkWrappers(...)");
            flattenToc(childList, children, level + 1);
            result.addAll(children);
        }
    }

    /**
     * Wraps each reading-order item in a fresh BookPage holding only its title and href, at level
     * 0, so the fallback TOC has no children and flattenToc keeps every entry.
     */
    private List<TOCLinkWrapper> toTocWrappers(List<BookPage> links) {
        Collection<TOCLinkWrapper> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
        for (BookPage link : links) {
            BookPage localBookLink = new BookPage();
            localBookLink.setTitle(link.getTitle());
            localBookLink.setHref(link.getHref());
            wrappers.add(new TOCLinkWrapper(localBookLink, 0));
        }
        return CollectionsKt.toMutableList(wrappers);
    }

    /**
     * Builds the wrapper tree recursively, with level rising by one per depth. Each child is built
     * first and then dropped when this node's indentation reads 3, so such a node ends up as a
     * leaf.
     */
    private TOCLinkWrapper buildTocNode(BookPage link, int level) {
        TOCLinkWrapper node = new TOCLinkWrapper(link, level);
        for (BookPage child : link.getChildren()) {
            TOCLinkWrapper childNode = buildTocNode(child, level + 1);
            if (node.getIndentation() == 3) continue;
            node.addChild(childNode);
        }
        return node;
    }

    /**
     * Searches one chapter per call and recurses from that chapter's completion callback, so
     * chapters run strictly in order and never overlap. The callback fires for each chapter with
     * hits, with the flag true only for the first such chapter, then once more with false and an
     * empty list after the last index. Example with five chapters and hits in 2 and 4: (true, hits
     * of 2), (false, hits of 4), then (false, []). If active is cleared while a chapter loads, the
     * chain stops with no final call.
     */
    private void searchChapters(int totalSpineItems, Context context, String query,
                                int currentIndex, boolean continueSearch,
                                List<Bookmark> accumulated,
                                Function2<? super Boolean, ? super List<Bookmark>,
                                        Unit> callback) {
        // End of the chain: past the last index, or cancelled before a chapter starts. Each call
        // gets a fresh list, so accumulated is still empty here.
        if (currentIndex < 0 || currentIndex >= totalSpineItems || !this.active) {
            callback.invoke(false, accumulated);
            return;
        }
        // Chapters come from the publication's reading order, not from spine; totalSpineItems only
        // bounds the index.
        DownloadManager manager = this.epub;
        Intrinsics.checkNotNull(manager);
        BookPage currentLink = manager.getPublication().getReadingOrder().get(currentIndex);
        this.runChapterSearch(context, currentLink, query, accumulated,
                () -> {
                    if (!this.active) return Unit.INSTANCE;
                    if (!accumulated.isEmpty()) {
                        callback.invoke(continueSearch, accumulated);
                    }
                    // Once any chapter has produced hits, the flag stays false for the rest of the
                    // search.
                    boolean nextContinue = continueSearch && accumulated.isEmpty();
                    searchChapters(totalSpineItems, context, query,
                            currentIndex + 1, nextContinue,
                            new ArrayList<>(), callback);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Loads one chapter's HTML into a new off-screen WebView with the search bridge and CFI
     * scripts added. When the page finishes, it calls the bridge's window-find function and hands
     * the JSON result to parseLocators. The WebView is destroyed after the result or on cancel,
     * and proceedCallback runs only after parsing and only while still active, so cancelling ends
     * the chapter chain.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void searchInWebView(Context context, BookPage link, String query,
                                 String HTML, List<Bookmark> accumulated,
                                 Function0<Unit> proceedCallback) {
        WebView searchView = new WebView(context);
        searchView.getSettings().setJavaScriptEnabled(true);
        String fmt = "<script type=\"text/javascript\" src=\"%s\"></script>\n";
        Object[] args = {"file:///android_asset/js/search-bridge.js"};
        String jsSearchBridge = String.format(fmt, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(jsSearchBridge, "format(...)");
        String jsReadiumCfi = String.format(fmt,
                Arrays.copyOf(new Object[]{"file:///android_asset/js/readium-cfi.umd.js"}, 1));
        Intrinsics.checkNotNullExpressionValue(jsReadiumCfi, "format(...)");
        String jsInjection = jsSearchBridge + jsReadiumCfi;
        // Script tags go in front of each closing head tag; a chapter without one is loaded
        // without the scripts.
        String injectedHTML = StringsKt.replace(HTML, "</head>", jsInjection + "</head>", false);
        searchView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!EpubBook.this.isActive()) {
                    view.destroy();
                    return;
                }
                // JSONObject.quote yields a JavaScript string literal except for U+2028 and
                // U+2029, which JSON allows raw but older JavaScript engines treat as line breaks
                // inside a literal, so both are escaped as well.
                String quotedQuery = JSONObject.quote(query)
                        .replace("\u2028", "\\u2028")
                        .replace("\u2029", "\\u2029");
                String js = String.format("javascript:getLocatorsUsingWindowFind(%s)",
                        Arrays.copyOf(new Object[]{quotedQuery}, 1));
                Intrinsics.checkNotNullExpressionValue(js, "format(...)");
                searchView.evaluateJavascript(js, jsResult -> {
                    searchView.destroy();
                    if (!EpubBook.this.isActive()) return;
                    EpubBook.this.parseLocators(jsResult, link, accumulated);
                    proceedCallback.invoke();
                });
            }
        });
        // Loading starts here; onPageFinished above fires afterwards and drives the search for
        // this chapter.
        searchView.loadDataWithBaseURL("", injectedHTML, link.getMediaType(),
                "UTF-8", null);
    }

    /**
     * Only chapters whose media type is exactly application/xhtml+xml are searched. Others are
     * skipped by posting proceedCallback, which keeps the next step asynchronous and on the main
     * thread rather than recursing on the current stack.
     */
    private List<Bookmark> runChapterSearch(Context context, BookPage link, String query,
                                            List<Bookmark> accumulated, Function0<Unit> proceedCallback) {
        String mediaType = link.getMediaType();
        if (!Intrinsics.areEqual(mediaType, "application/xhtml+xml")) {
            new Handler(Looper.getMainLooper()).post(() -> proceedCallback.invoke());
            return new ArrayList();
        }
        String href = link.getHref();
        // Drops the first character of the href to form the container key, e.g. /OEBPS/ch1.xhtml
        // becomes OEBPS/ch1.xhtml.
        String htmlKey = href.substring(1);
        Intrinsics.checkNotNullExpressionValue(htmlKey, "substring(...)");
        // Reading and WebView creation are posted to the front of the main queue, because a
        // WebView must be created and used on the UI thread; the resource is read on that thread
        // too.
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
            String html = EpubBook.this.readResource(htmlKey);
            searchInWebView(context, link, query, html, accumulated, proceedCallback);
        });
        return results;
    }

    @Nullable
    public final DownloadManager getEpub() {
        return this.epub;
    }

    @NotNull
    public final List<BookPage> getSpine() {
        return this.spine;
    }

    public final void setSpine(@NotNull List<BookPage> spine) {
        Intrinsics.checkNotNullParameter(spine, "<set-?>");
        this.spine = spine;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final void setPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    @NotNull
    public final Map<String, String> getHrefMap() {
        return this.hrefMap;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    @Nullable
    public final BookMeta getBookInfo() {
        return this.bookInfo;
    }

    public final void setBookInfo(@Nullable BookMeta bookInfo) {
        this.bookInfo = bookInfo;
    }

    /**
     * Lets a caller supply an already parsed book; loadBookInfo still replaces it while bookInfo
     * is null.
     */
    public final void setEpub(@Nullable DownloadManager epub) {
        this.epub = epub;
    }

    @Override

    public void onText(@NotNull String text) {
        // Only checks the argument; nothing is stored or shown.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @NotNull
    public final List<TOCLinkWrapper> getTocLinks() {
        return this.tocLinks;
    }

    @Override
    public void searchBook(@NotNull Context ctx,
                           @NotNull String key,
                           int spineItemHint,
                           @NotNull Function2<? super Boolean,
                                   ? super List<Bookmark>, Unit> block) {
        // A hint of -1 means counting the publication's reading order (0 when there is no book or
        // publication), 0 means skipping the search and answering at once with true and an empty
        // list, and any other value is taken as the chapter count. Example: -1 on a 12-chapter
        // book searches indexes 0 to 11; a computed count of 0 still starts the chain, which
        // answers (false, []) at once.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(block, "block");
        int spineSize = spineItemHint;
        if (spineSize == -1) {
            if (this.epub != null) {
                DownloadManager manager = this.epub;
                PublicationData publicationData = manager.getPublication();
                if (publicationData != null) {
                    List<BookPage> readingOrder = publicationData.getReadingOrder();
                    spineSize = readingOrder != null ? readingOrder.size() : 0;
                } else {
                    spineSize = 0;
                }
            } else {
                spineSize = 0;
            }
        }
        if (this.epub != null && spineItemHint != 0) {
            // Resets any earlier cancel so the new search is not stopped at its first check.
            this.active = true;
            this.searchChapters(spineSize, ctx, key, 0, true,
                    new ArrayList<>(), block);
        } else {
            block.invoke(true, Collections.emptyList());
        }
    }

    @Override
    public void getChapterWords(@NotNull BookPage link,
                                @NotNull Function1<? super List<String>, Unit> block) {
        // Reads the chapter through readResource after dropping the href's first character,
        // extracts the body text with Jsoup, and passes the words to block synchronously on the
        // calling thread. An unreadable chapter gives empty HTML and so an empty word list.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(block, "block");
        String href = link.getHref();
        Intrinsics.checkNotNull(href);
        StringBuilder strBuilder = new StringBuilder(href);
        String htmlKey = strBuilder.substring(1);
        Intrinsics.checkNotNullExpressionValue(htmlKey, "substring(...)");
        String HTML = this.readResource(htmlKey);
        // plain text of the chapter body
        String fullPageText = Jsoup.parse(HTML).body().text();
        List<String> bodyWords = new ArrayList<>();
        // Letters, marks and digits of any script and underscore, so "café don't" yields café,
        // don, t. Android's Pattern refuses the UNICODE_CHARACTER_CLASS flag, so the class is
        // spelled out.
        Pattern pattern = Pattern.compile("[\\p{L}\\p{M}\\p{Nd}_]+");
        Matcher matcher = pattern.matcher(fullPageText);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        while (matcher.find()) {
            String word = matcher.group();
            Intrinsics.checkNotNullExpressionValue(word, "group(...)");
            bodyWords.add(word);
        }
        block.invoke(bodyWords);
    }


    @Override
    public void cancel() {
        // Only clears the flag; work already queued sees it at its next check, destroys its
        // WebView and starts no further chapter.
        this.active = false;
    }

    @Override
    @Nullable
    public BookMeta loadBookInfo() {
        // Parses only while bookInfo is null, so later calls return the cached value without
        // touching the file. If parsing yields no publication, null is returned and the next call
        // parses again.
        if (this.bookInfo == null) {
            try {
                EpubParser parser = new EpubParser();
                this.epub = parser.parse(this.path, "");
                if ((this.epub != null ? this.epub.getPublication() : null) == null) {
                    return null;
                }
                BookMeta book = new BookMeta("1", new File(this.path).getName(),
                        this.path, null, null, null, null,
                        null, null, null, null, null,
                        0L, 0.0f);
                // Cached before the fields below are set, so an exception further down leaves a
                // partly filled BookMeta that is still kept and returned.
                this.bookInfo = book;
                DownloadManager manager = this.epub;
                if (manager != null) {
                    PublicationData publication = manager.getPublication();
                    if (publication != null) {
                        // Filled only when empty, so repeated loads do not add the chapters twice.
                        if (this.spine.isEmpty()) {
                            List<BookPage> readingOrder = publication.getReadingOrder();
                            this.spine.addAll(readingOrder);
                        }
                        if (book != null) {
                            List<BookPage> manifest = publication.getManifest();
                            BookPage found = null;
                            // The cover is the first manifest image whose id contains cover, e.g.
                            // an image/jpeg item with id cover-image; when none is found it is an
                            // empty string.
                            for (BookPage resource : manifest) {
                                String mediaType = resource.getMediaType();
                                if (mediaType == null) mediaType = "";
                                if (StringsKt.startsWith(mediaType, "image/", false)
                                        && resource.getId().indexOf("cover") > -1) {
                                    found = resource;
                                    break;
                                }
                            }
                            String coverHref = found != null ? found.getHref() : null;
                            if (coverHref == null) coverHref = "";
                            book.setCoverImage(coverHref);
                            List<Creator> authors = publication.getMetadata().getCreators();
                            Creator firstCreator = CollectionsKt.firstOrNull(authors);
                            LocalizedText creatorName;
                            String value;
                            // The author is the first creator's name, or empty when there is no
                            // creator, name or value.
                            if (firstCreator == null || (creatorName = firstCreator.getName()) == null
                                    || (value = creatorName.getValue()) == null) {
                                value = "";
                            }
                            book.setAuthor(value);
                            List<Creator> creators = publication.getMetadata().getContributors();
                            List<String> productBuilders = new ArrayList<>();
                            for (Creator creator : creators) {
                                // A contributor with a null name value is kept as an empty entry,
                                // so the list has one name per contributor.
                                String name = creator.getName().getValue();
                                if (name == null)
                                    name = "";
                                productBuilders.add(name);
                            }
                            book.setContributor(CollectionsKt.toMutableList(productBuilders));
                            book.setIdentifier(publication.getMetadata().getIdentifier());
                            book.setLanguages(publication.getMetadata().getLanguages());
                            book.setModified(publication.getMetadata().getModified());
                            String publicationDate = publication.getMetadata().getPublicationDate();
                            if (publicationDate == null)
                                publicationDate = "";
                            book.setPublicationDate(publicationDate);
                            // A missing title fails the instanceof check and falls back to the
                            // file name set above.
                            String string4 = publication.getMetadata().getTitle() instanceof LocalizedText ? publication.getMetadata().getTitle().getValue() : null;
                            if (string4 == null)
                                string4 = book.getName();
                            book.setMultilanguageTitle(string4);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return this.bookInfo;
    }

    @Override
    public void openBook(@NotNull String path) {
        // Only the path and the href-to-title map are reset; epub, bookInfo, spine and tocLinks
        // keep their contents, and loadBookInfo parses the new path only while bookInfo is null.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.hrefMap.clear();
    }

    @Override
    @NotNull
    public String findHref(@NotNull String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        // The map is built from the flattened TOC on first use and again whenever it is still
        // empty, keeping only entries with both a non-empty href and a non-empty title. Lookup is
        // by the exact href string, and an unknown path returns an empty string rather than null.
        if (this.hrefMap.isEmpty()) {
            for (TOCLinkWrapper item : this.loadToc()) {
                String href = item.getTocLink().getHref();
                if (href != null && href.length() != 0) {
                    String title = item.getTocLink().getTitle();
                    if (title != null && title.length() != 0) {
                        this.hrefMap.put(item.getTocLink().getHref(), item.getTocLink().getTitle());
                    }
                }
            }
        }
        if (this.hrefMap.containsKey(relativePath)) {
            Object object = this.hrefMap.get(relativePath);
            return String.valueOf(object);
        } else {
            return "";
        }
    }

    @Override
    @NotNull
    public String readResource(@NotNull String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");

        // Returns the resource decoded with the platform default charset, or an empty string when
        // there is no book or container, the stream is null, or reading throws. The finally block
        // closes the stream whether or not decoding succeeds.
        try {
            DownloadManager manager = this.epub;
            if (manager != null) {
                Container container = manager.getContainer();
                if (container != null) {
                    InputStream stream = container.getInputStream(relativePath);
                    if (stream != null) {
                        try {
                            byte[] bytes = ByteStreamsKt.readBytes(stream);
                            if (bytes != null) {
                                Charset charset = Charset.defaultCharset();
                                Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset(...)");
                                return new String(bytes, charset);
                            }
                        } finally {
                            stream.close();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // resource read errors are non-fatal
        }
        return "";
    }


    @Override
    @NotNull
    public List<TOCLinkWrapper> loadToc() {
        // Built once into tocLinks; while there is no book or publication the list stays empty and
        // building is retried on the next call. A non-empty TOC is turned into wrapper trees and
        // flattened to its leaves.
        if (this.tocLinks.isEmpty() && this.epub != null) {
            DownloadManager epub = this.epub;
            PublicationData publication = epub.getPublication();
            if (publication != null) {
                List<BookPage> tocItems = publication.getToc();
                if (tocItems != null && !tocItems.isEmpty()) {
                    List<TOCLinkWrapper> toc = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tocItems, 10));
                    for (BookPage item : tocItems) {
                        TOCLinkWrapper destination = this.buildTocNode(item, 0);
                        toc.add(destination);
                    }
                    flattenToc(toc, this.tocLinks, 0);
                } else {
                    // 目录为空时，回退到使用 readingOrder 构建目录。
                    List<TOCLinkWrapper> wrappers = toTocWrappers(publication.getReadingOrder());
                    flattenToc(wrappers, this.tocLinks, 0);
                }
            }
        }
        return this.tocLinks;
    }

    @Override
    public void getChapterWordsAt(int chapterIndex,
                                  @NotNull Function1<? super List<String>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // An index outside the spine never invokes block, so a caller waiting on it gets no
        // answer.
        if (!(chapterIndex >= this.spine.size()) && chapterIndex >= 0) {
            this.getChapterWords(this.spine.get(chapterIndex), block);
        }
    }


    @Override
    @NotNull
    public String readSpineContent(int chapterIndex) {

        // Out-of-range indexes give an empty string; otherwise the href loses its first character
        // to form the container key.
        if (chapterIndex < 0 || chapterIndex >= this.spine.size()) return "";
        String href = this.spine.get(chapterIndex).getHref();
        // A null href becomes a single space so that substring(1) yields an empty key instead of
        // throwing.
        if (href == null)
            href = " ";
        String htmlKey = href.substring(1);
        Intrinsics.checkNotNullExpressionValue(htmlKey, "substring(...)");
        return this.readResource(htmlKey);
    }

    @Override
    @NotNull
    public List<BookPage> getSpineItems() {
        // Returns the spine field itself, so changes made by the caller affect later index
        // lookups.
        return this.spine;
    }

}
