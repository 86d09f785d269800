/*
 * Checked exception carrying only a message, used by the database classes to report failures.
 */
package app.db;

public class DatabaseException extends Exception {

    private static final long serialVersionUID = 5502128780973894350L;

    public DatabaseException(String text) {
        super(text);
    }
}
