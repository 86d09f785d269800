package com.altatro.epubkit.model.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reader2.BookMeta;

/** The reader's shelf of local books: stored, updated by book id and cleared of books that are gone. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfStoreTest {

    @Before
    public void setUp() {
        DbAdapter.initialize(RuntimeEnvironment.getApplication());
    }

    private static BookMeta find(String bookId) {
        for (BookMeta meta : BookMetaTable.getLocalMetas()) {
            if (meta.getBookId().equals(bookId)) {
                return meta;
            }
        }
        return null;
    }

    @Test
    public void aBookIsUpdatedByItsIdAndOnlyBooksWithAFileAreListed() {
        BookMetaTable.storeMetas("it's-1", "Emma", "Austen", "", "/books/emma.epub", "");
        BookMetaTable.storeMetas("no-file", "Lost", "", "", "", "");
        BookMetaTable.updateReadPercentage("it's-1", 0.25f);
        BookMetaTable.updateLastBookOpenTime(RuntimeEnvironment.getApplication(), "it's-1", 1234L);
        BookMeta emma = find("it's-1");
        assertEquals("Emma", emma.getName());
        assertEquals(0.25f, emma.getLearningPercentage(), 0f);
        assertEquals(1234L, emma.getLastOpenTime());
        assertNull(find("no-file"));
    }

    @Test
    public void aBookStoredAgainKeepsItsReadingProgress() {
        BookMetaTable.storeMetas("persuasion", "Persuasion", "Austen", "", "/books/persuasion.epub", "");
        BookMetaTable.updateReadPercentage("persuasion", 0.5f);
        BookMetaTable.updateLastBookOpenTime(RuntimeEnvironment.getApplication(), "persuasion", 5678L);
        // A rescan of the shelf stores the book's meta again, with a cover found since.
        BookMetaTable.storeMetas("persuasion", "Persuasion", "Austen", "", "/books/persuasion.epub", "/covers/p.png");
        BookMeta book = find("persuasion");
        assertEquals("/covers/p.png", book.getCoverImage());
        assertEquals(0.5f, book.getLearningPercentage(), 0f);
        assertEquals(5678L, book.getLastOpenTime());
    }

    @Test
    public void clearingDirtyBooksRemovesOnlyThose() {
        BookMetaTable.storeMetas("gone", "Gone", "", "", "/books/gone.epub", "");
        BookMetaTable.storeMetas("kept", "Kept", "", "", "/books/kept.epub", "");
        BookMetaTable.clearDirty(Arrays.asList("gone"));
        assertNull(find("gone"));
        assertEquals("Kept", find("kept").getName());
    }
}
