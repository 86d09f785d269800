/*
 * Callback receiving a chosen item's id, field name, new value, label data and display flag.
 */
package app.ui;

public interface ItemCallback {
    void onItemChosen(String idValue, String fieldName, String newValue, String labelData, boolean displayMode);
}
