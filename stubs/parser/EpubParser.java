package parser;

import java.io.InputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.net.BookPage;
import app.net.Creator;
import app.net.LocalizedText;
import app.net.Metadata;
import app.net.PublicationData;

import holder.DownloadManager;

import storage.Container;

/**
 * Stand-in for the epub parsing library's parser (not served by any registry). Reads the package
 * document named by META-INF/container.xml: metadata, manifest, spine (the reading order) and the
 * table of contents (EPUB 3 nav document, else the NCX). Hrefs are container paths with a leading
 * slash, e.g. "/OEBPS/ch1.xhtml".
 */
public class EpubParser {

    public DownloadManager parse(String path, String title) throws Exception {
        ZipFile zip = new ZipFile(path);
        Container container = new Container(zip);
        Document containerXml = read(container, "META-INF/container.xml");
        String opfPath = first(containerXml.getDocumentElement(), "rootfile").getAttribute("full-path");
        Document opf = read(container, opfPath);
        Element root = opf.getDocumentElement();
        PublicationData publication = new PublicationData();

        Metadata metadata = publication.getMetadata();
        Element meta = first(root, "metadata");
        if (meta != null) {
            String uid = root.getAttribute("unique-identifier");
            for (Element e : children(meta)) {
                String name = e.getLocalName();
                String text = e.getTextContent().trim();
                if ("title".equals(name) && metadata.getTitle() == null) {
                    metadata.setTitle(new LocalizedText(text));
                } else if ("creator".equals(name)) {
                    metadata.getCreators().add(new Creator(new LocalizedText(text)));
                } else if ("contributor".equals(name)) {
                    metadata.getContributors().add(new Creator(new LocalizedText(text)));
                } else if ("identifier".equals(name)
                        && (metadata.getIdentifier() == null || uid.equals(e.getAttribute("id")))) {
                    metadata.setIdentifier(text);
                } else if ("language".equals(name)) {
                    metadata.getLanguages().add(text);
                } else if ("date".equals(name) && metadata.getPublicationDate() == null) {
                    metadata.setPublicationDate(text);
                } else if ("meta".equals(name) && "dcterms:modified".equals(e.getAttribute("property"))) {
                    try {
                        metadata.setModified(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).parse(text));
                    } catch (Exception ignored) {
                        // an unreadable date leaves modified unset
                    }
                }
            }
        }

        Map<String, BookPage> byId = new HashMap<>();
        String navHref = null;
        Element manifest = first(root, "manifest");
        if (manifest != null) {
            for (Element item : children(manifest)) {
                BookPage page = new BookPage();
                page.setId(item.getAttribute("id"));
                page.setHref(resolve(opfPath, item.getAttribute("href")));
                page.setMediaType(item.getAttribute("media-type"));
                publication.getManifest().add(page);
                byId.put(page.getId(), page);
                if (item.getAttribute("properties").contains("nav")) {
                    navHref = page.getHref();
                }
            }
        }
        Element spine = first(root, "spine");
        if (spine != null) {
            for (Element itemref : children(spine)) {
                BookPage page = byId.get(itemref.getAttribute("idref"));
                if (page != null) {
                    publication.getReadingOrder().add(page);
                }
            }
            BookPage ncx = byId.get(spine.getAttribute("toc"));
            try {
                if (navHref != null) {
                    Element nav = null;
                    Document doc = read(container, navHref.substring(1));
                    for (Element e : descendants(doc.getDocumentElement(), "nav")) {
                        if (nav == null || "toc".equals(e.getAttribute("epub:type"))) {
                            nav = e;
                        }
                    }
                    Element ol = nav == null ? null : first(nav, "ol");
                    if (ol != null) {
                        readNav(ol, navHref, publication.getToc());
                    }
                } else if (ncx != null) {
                    Document doc = read(container, ncx.getHref().substring(1));
                    Element navMap = first(doc.getDocumentElement(), "navMap");
                    if (navMap != null) {
                        readNcx(navMap, ncx.getHref(), publication.getToc());
                    }
                }
            } catch (Exception ignored) {
                // an unreadable table of contents leaves it empty
            }
        }
        return new DownloadManager(publication, container);
    }

    private static void readNav(Element ol, String base, List<BookPage> out) {
        for (Element li : children(ol)) {
            if (!"li".equals(li.getLocalName())) {
                continue;
            }
            BookPage page = new BookPage();
            for (Element e : children(li)) {
                if ("a".equals(e.getLocalName()) || "span".equals(e.getLocalName())) {
                    page.setTitle(e.getTextContent().trim());
                    if (e.hasAttribute("href")) {
                        page.setHref(resolve(base.substring(1), e.getAttribute("href")));
                    }
                } else if ("ol".equals(e.getLocalName())) {
                    readNav(e, base, page.getChildren());
                }
            }
            out.add(page);
        }
    }

    private static void readNcx(Element parent, String base, List<BookPage> out) {
        for (Element point : children(parent)) {
            if (!"navPoint".equals(point.getLocalName())) {
                continue;
            }
            BookPage page = new BookPage();
            Element label = first(point, "navLabel");
            page.setTitle(label == null ? "" : label.getTextContent().trim());
            Element content = first(point, "content");
            if (content != null) {
                page.setHref(resolve(base.substring(1), content.getAttribute("src")));
            }
            readNcx(point, base, page.getChildren());
            out.add(page);
        }
    }

    // "/" + the container path of href, taken relative to the document at docPath
    private static String resolve(String docPath, String href) {
        try {
            return URI.create("/" + docPath.replace(" ", "%20")).resolve(href.replace(" ", "%20")).getPath()
                    + (href.contains("#") ? "#" + href.substring(href.indexOf('#') + 1) : "");
        } catch (IllegalArgumentException e) {
            return "/" + href;
        }
    }

    private static Document read(Container container, String entry) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try (InputStream in = container.getInputStream(entry)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(entry);
            }
            return factory.newDocumentBuilder().parse(in);
        }
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new java.util.ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static List<Element> descendants(Element parent, String localName) {
        List<Element> list = new java.util.ArrayList<>();
        org.w3c.dom.NodeList all = parent.getElementsByTagNameNS("*", localName);
        for (int i = 0; i < all.getLength(); i++) {
            list.add((Element) all.item(i));
        }
        return list;
    }

    private static Element first(Element parent, String localName) {
        List<Element> list = descendants(parent, localName);
        return list.isEmpty() ? null : list.get(0);
    }
}
