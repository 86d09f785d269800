/*
 * Adds a neutral-action callback to the cancel and confirm callbacks of ConfirmListener.
 */
package app.ui;

public interface ExtendedConfirmListener extends ConfirmListener {
    void onNeutralAction();
}
