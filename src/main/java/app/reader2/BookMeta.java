package app.reader2;

import java.util.Date;
import java.util.List;

/**
 * A book as the reader's library table and the epub reader describe it: id, title, file, cover,
 * author, and how far it was read.
 */
public class BookMeta {
    private String bookId;
    private String name;
    private String path;
    private String coverImage;
    private String author;
    private String multilanguageTitle;
    private String info;
    private long lastOpenTime;
    private float learningPercentage;

    public BookMeta() {
    }

    public BookMeta(String bookId, String name, String path, String coverImage, String author,
                    List<?> authors, String language, List<?> subjects, Date date, String publisher,
                    String multilanguageTitle, String info, long lastOpenTime, float learningPercentage) {
        this.bookId = bookId;
        this.name = name;
        this.path = path;
        this.coverImage = coverImage;
        this.author = author;
        this.multilanguageTitle = multilanguageTitle;
        this.info = info;
        this.lastOpenTime = lastOpenTime;
        this.learningPercentage = learningPercentage;
    }

    public String getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMultilanguageTitle() {
        return multilanguageTitle;
    }

    public long getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public float getLearningPercentage() {
        return learningPercentage;
    }

    public void setLearningPercentage(float learningPercentage) {
        this.learningPercentage = learningPercentage;
    }
}
