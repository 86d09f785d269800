package app.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The metadata of an epub publication, as its package document gives it. */
public class Metadata implements Serializable {
    private LocalizedText title;
    private String identifier;
    private String publicationDate;
    private Date modified;
    private final List<String> languages = new ArrayList<>();
    private final List<Creator> creators = new ArrayList<>();
    private final List<Creator> contributors = new ArrayList<>();

    public LocalizedText getTitle() {
        return title;
    }

    public void setTitle(LocalizedText title) {
        this.title = title;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public List<Creator> getCreators() {
        return creators;
    }

    public List<Creator> getContributors() {
        return contributors;
    }
}
