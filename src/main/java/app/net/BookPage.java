package app.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// One link of an epub publication: a reading-order page, a manifest resource or a table-of-contents
// entry (with its sub-entries)
public class BookPage implements Serializable {
    private String id;
    private String href;
    private String title;
    private String mediaType;
    private String content;
    private List<BookPage> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getContent() {
        return content;
    }

    public List<BookPage> getChildren() {
        return children;
    }
}
