package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebResourceResponse;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.StartProgram;
import com.altatro.dict.util.JniApi;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.reader.fragment.EuEpubFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.pdf.reader.SearchFragment;
import app.reader2.BookType;

/** The epub reader: opened from the shelf's start call, it shows the book, turns pages and looks up a tapped word. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** A one-chapter epub: container.xml, a package document and one XHTML chapter. */
    public static File makeEpub(File dir, String name) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">b1</dc:identifier><dc:title>Apples</dc:title>"
                    + "<dc:creator>Ann</dc:creator><dc:language>en</dc:language></metadata>"
                    + "<manifest><item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine><itemref idref=\"c1\"/></spine></package>");
            put(zip, "OEBPS/c1.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>An apple a day.</p></body></html>");
        }
        return file;
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    @Test
    public void anEpubOpensTurnsPagesAndLooksUpATappedWord() throws Exception {
        Activity main = StartProgram.start(true);
        File book = makeEpub(RuntimeEnvironment.getApplication().getFilesDir(), "apples.epub");
        CommonReaderActivity.Companion.start(main, book.getPath(), BookType.TYPE_EPUB);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonReaderActivity reader = Robolectric.buildActivity(CommonReaderActivity.class, intent).setup().get();

        EuEpubFragment epub = (EuEpubFragment) reader.getBookInfo();
        assertEquals(book.getPath(), epub.getBookPath());
        assertTrue(shadowOf(epub.getWebView()).getLastLoadedUrl().startsWith(EuReaderWebView.INDEX_URL));

        assertNull(shadowOf(epub.getWebView()).getLastEvaluatedJavascript());
        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_PAGE_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(epub.getWebView()).getLastEvaluatedJavascript());

        LocalStorage.sharedInstance();
        Files.writeString(new File(LocalStorage.getLibraryPath(), "fruit.txt").toPath(), "apple\tA round fruit\n");
        JniApi.reInitDicLib();
        JSONObject selection = new JSONObject().put("selectionText", "apple").put("context", "An apple a day.");
        epub.sendCaptureWord(new JSONObject().put("", selection.toString()).toString());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.findViewById(android.R.id.message)).getText().toString().contains("A round fruit"));

        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aReaderScriptTheAppLacksIsNotAnsweredWithTheBook() throws Exception {
        Activity main = StartProgram.start(true);
        File book = makeEpub(RuntimeEnvironment.getApplication().getFilesDir(), "plums.epub");
        CommonReaderActivity.Companion.start(main, book.getPath(), BookType.TYPE_EPUB);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonReaderActivity reader = Robolectric.buildActivity(CommonReaderActivity.class, intent).setup().get();
        EuReaderWebView page = ((EuEpubFragment) reader.getBookInfo()).getWebView();
        WebResourceResponse response = shadowOf(page).getWebViewClient()
                .shouldInterceptRequest(page, EuReaderWebView.BASE_URL + "/epubjs/missing.js");
        assertEquals(404, response.getStatusCode());
    }

    @Test
    public void theReadingPlaceTheReaderPageSavesIsHandedBackWhenTheBookIsOpenedAgain() throws Exception {
        Activity main = StartProgram.start(true);
        File book = makeEpub(RuntimeEnvironment.getApplication().getFilesDir(), "pears.epub");
        CommonReaderActivity.Companion.start(main, book.getPath(), BookType.TYPE_EPUB);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonReaderActivity reader = Robolectric.buildActivity(CommonReaderActivity.class, intent).setup().get();
        // The reader page's script keeps its place through the bridge; the pair's hidden names are both "".
        ((EuEpubFragment) reader.getBookInfo()).saveKeyValuePair(new JSONObject().put("", "epubcfi(/6/2!/4/2)").toString());
        reader.finish();

        CommonReaderActivity again = Robolectric.buildActivity(CommonReaderActivity.class, intent).setup().get();
        EuEpubFragment epub = (EuEpubFragment) again.getBookInfo();
        epub.loadKeyValuePair(new JSONObject().put("", "epubcfi(/6/2!/4/2)").toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The script's hidden parts are "": what is left is the callback name, then the saved place.
        assertEquals("epubcfi(/6/2!/4/2)" + "epubcfi(/6/2!/4/2)", shadowOf(epub.getWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void theReaderTestScreenOpensItsEpubOnceStorageMayBeRead() throws Exception {
        Activity main = StartProgram.start(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        File book = makeEpub(android.os.Environment.getExternalStorageDirectory(), "a1.epub");
        Robolectric.buildActivity(com.altatro.reader.activity.TestActivity.class, new Intent(main,
                com.altatro.reader.activity.TestActivity.class)).setup();
        Intent intent = StartProgram.awaitStartedActivity(2000);
        while (intent != null && !CommonReaderActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = StartProgram.awaitStartedActivity(2000);
        }
        CommonReaderActivity reader = Robolectric.buildActivity(CommonReaderActivity.class, intent).setup().get();
        assertEquals(book.getPath(), reader.getBookPath());
    }

    @Test
    public void theDoneKeyOnTheBookSearchFieldLeavesTheSearchOpen() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SearchFragment.Companion.newInstance(SearchFragment.MODE_PDF, null)).commitNow();
        EditText input = host.findViewById(com.altatro.R.id.search_input);
        // An IME action other than search reaches the listener without a key event.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(host.getSupportFragmentManager().getFragments().get(0).isResumed());
    }
}
