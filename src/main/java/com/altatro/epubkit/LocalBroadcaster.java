package com.altatro.epubkit;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.cover.CoverPaths;
import app.reader2.BookMeta;
import app.reader2.BookType;
import app.reader2.EpubBook;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an epub's package document: checks that a file is a book of a given type, then gives its
 * title, author and cover (unpacked under CoverPaths) as a BookMeta.
 */
public final class LocalBroadcaster {
    public static final LocalBroadcaster INSTANCE = new LocalBroadcaster();

    private BookMeta meta;
    private String path;

    private LocalBroadcaster() {
    }

    public synchronized boolean isBookOfType(Context context, String path, BookType type) {
        meta = null;
        if (type != BookType.TYPE_EPUB) {
            return false;
        }
        try (ZipFile zip = new ZipFile(path)) {
            String opfPath = attribute(zip, "META-INF/container.xml", "rootfile", "full-path");
            if (opfPath == null) {
                return false;
            }
            meta = readPackage(zip, opfPath, path);
            this.path = path;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The meta of the book the last isBookOfType call accepted. */
    public synchronized BookMeta loadMeta() {
        return meta;
    }

    /** The table of contents (leaf entries) of the book the last isBookOfType call accepted. */
    public synchronized List<TOCLinkWrapper> getTocLinks() {
        if (meta == null) {
            return new ArrayList<>();
        }
        EpubBook book = new EpubBook();
        book.openBook(path);
        book.loadBookInfo();
        return book.loadToc();
    }

    private static String attribute(ZipFile zip, String entry, String tag, String name) throws Exception {
        ZipEntry zipEntry = zip.getEntry(entry);
        if (zipEntry == null) {
            return null;
        }
        try (InputStream in = zip.getInputStream(zipEntry)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    return parser.getAttributeValue(null, name);
                }
            }
        }
        return null;
    }

    private static BookMeta readPackage(ZipFile zip, String opfPath, String path) throws Exception {
        String title = null, author = null, coverId = null, coverHref = null;
        Map<String, String> hrefs = new HashMap<>();
        try (InputStream in = zip.getInputStream(zip.getEntry(opfPath))) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("title".equals(tag) && title == null) {
                    title = parser.nextText().trim();
                } else if ("creator".equals(tag) && author == null) {
                    author = parser.nextText().trim();
                } else if ("meta".equals(tag) && "cover".equals(parser.getAttributeValue(null, "name"))) {
                    coverId = parser.getAttributeValue(null, "content");
                } else if ("item".equals(tag)) {
                    String href = parser.getAttributeValue(null, "href");
                    hrefs.put(parser.getAttributeValue(null, "id"), href);
                    String properties = parser.getAttributeValue(null, "properties");
                    if (properties != null && properties.contains("cover-image")) {
                        coverHref = href;
                    }
                }
            }
        }
        if (coverHref == null && coverId != null) {
            coverHref = hrefs.get(coverId);
        }
        String cover = coverHref == null ? "" : unpackCover(zip, opfPath, coverHref);
        return new BookMeta(null, title != null ? title : new File(path).getName(), path, cover,
                author != null ? author : "", null, "", null, null, "", "", "", 0L, 0f);
    }

    private static String unpackCover(ZipFile zip, String opfPath, String href) {
        int slash = opfPath.lastIndexOf('/');
        ZipEntry entry = zip.getEntry(slash < 0 ? href : opfPath.substring(0, slash + 1) + href);
        if (entry == null) {
            return "";
        }
        String name = new File(href).getName();
        File dir = new File(CoverPaths.INSTANCE.getBaseDir(), CoverPaths.INSTANCE.getSubDir());
        dir.mkdirs();
        try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return name;
        } catch (Exception e) {
            return "";
        }
    }
}
