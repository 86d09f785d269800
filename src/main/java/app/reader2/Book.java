/*
 * Declares what a reader screen needs from an opened book: pointing it at a file, loading
 * metadata, the table of contents and the spine, reading chapter resources and words, and a
 * full-text search that can be cancelled.
 */
package app.reader2;

import android.content.Context;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.reader.Bookmark;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.BookPage;

public interface Book {
    void onText(@NotNull String status);

    /**
     * Results come back through the callback rather than a return value, so they may arrive later
     * and on another thread; in EpubBook the Boolean is true only for the first chapter with hits.
     */
    void searchBook(@NotNull Context context,
                           @NotNull String query,
                           int spineItemHint,
                           @NotNull Function2<? super Boolean,
                                   ? super List<Bookmark>, Unit> callback);
    void getChapterWords(@NotNull BookPage link,
                         @NotNull Function1<? super List<String>, Unit> callback);
    @Nullable
     BookMeta loadBookInfo();
    void cancel();
    void openBook(@NotNull String path);
    @NotNull
    String findHref(@NotNull String relativePath);
    @NotNull
    String readResource(@NotNull String relativePath);
    @NotNull
    List<TOCLinkWrapper> loadToc();
    void getChapterWordsAt(int chapterIndex, @NotNull Function1<? super List<String>, Unit> callback);
    @NotNull
    String readSpineContent(int chapterIndex);
    @NotNull
    List<BookPage> getSpineItems();
}
