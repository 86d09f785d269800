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
    private List<String> contributor;
    private String identifier;
    private List<String> languages;
    private Date modified;
    private String publicationDate;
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

    public void setMultilanguageTitle(String multilanguageTitle) {
        this.multilanguageTitle = multilanguageTitle;
    }

    public List<String> getContributor() {
        return contributor;
    }

    public void setContributor(List<String> contributor) {
        this.contributor = contributor;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }
}
