package app.reader2;

import android.content.Context;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.reader.Bookmark;

import oO0OO0oo.u2c6u674;

import oO0Oo0Oo.u2c8u2ce;

import oOoOoO.u2c6u2cf;
import oOoOoO.u2c6u2d1;

import app.net.BookPage;

/**
 * Reading-side contract for one opened book, implemented by EpubBook.
 */
public interface Book {
    void onText(@u2c6u2cf String status);

    /**
     * A spineItemHint of -1 lets the implementation count chapters itself. The callback can fire
     * several times, once per chapter with hits.
     */
    void searchBook(@u2c6u2cf Context context,
                           @u2c6u2cf String query,
                           int spineItemHint,
                           @u2c6u2cf u2c8u2ce<? super Boolean,
                                   ? super List<Bookmark>, u2c6u674> callback);
    void getChapterWords(@u2c6u2cf BookPage link,
                         @u2c6u2cf Function1<? super List<String>, u2c6u674> callback);
    @u2c6u2d1
     BookInfo loadBookInfo();
    /**
     * Stops a running searchBook; the next searchBook call re-arms it.
     */
    void cancel();
    void openBook(@u2c6u2cf String path);
    @u2c6u2cf
    String findHref(@u2c6u2cf String relativePath);
    @u2c6u2cf
    String readResource(@u2c6u2cf String relativePath);
    @u2c6u2cf
    List<TOCLinkWrapper> loadToc();
    void getChapterWordsAt(int chapterIndex, @u2c6u2cf Function1<? super List<String>, u2c6u674> callback);
    @u2c6u2cf
    String readSpineContent(int chapterIndex);
    @u2c6u2cf
    List<BookPage> getSpineItems();
}
