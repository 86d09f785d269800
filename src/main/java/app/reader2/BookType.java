package app.reader2;

/**
 * The kinds of book the readers open; CommonReaderActivity and the shelf choose a reader by it.
 */
public enum BookType {
    TYPE_EPUB,
    TYPE_PDF,
    TYPE_MOBI,
    TYPE_FB2,
    TYPE_TXT,
    TYPE_DOC,
    TYPE_AZW3
}
