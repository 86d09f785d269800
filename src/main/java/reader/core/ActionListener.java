/*
 * Receives the action chosen for a text selection, with its CFI location and selected text.
 */
package reader.core;

public interface ActionListener {
    void onActionSelected(SelectionAction action, String cfi, String text);
}
