/*
 * Declares one string-to-string conversion, supplied here by JniAccentRemover.
 */
package app.ui;

public interface AccentRemover {
    String removeAccent(String str);
}
