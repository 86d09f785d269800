/*
 * Callbacks for a dialog's cancel and confirm actions; confirm receives the dialog id.
 */
package app.ui;

public interface ConfirmListener {
    void doCancelAction();

    void doConfirmAction(int dialogId);
}
