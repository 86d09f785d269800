/*
 * Page-selection and book-change events. ReciteBookFragment implements all four and reloads its
 * books on onBooksChanged.
 */
package app.bridge;

public interface ReciteFragmentStateListener {
    void onPageSelected(int position);
    void onPageReleased();
    void onBooksChanged();
    void onBookSelected(int bookId);
}
