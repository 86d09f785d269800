/*
 * Callbacks that report a whole-data change, or a range that changed, was inserted, moved or
 * removed. The nested Registrar adds and removes such listeners.
 */
package app.data;

import androidx.annotation.NonNull;

public interface DataChangeListener {
    void onDataChanged();

    void onDataRangeChanged(int start, int count);

    void onDataRangeInserted(int start, int count);

    void onDataRangeMoved(int from, int to, int count);

    void onDataRangeRemoved(int start, int count);

    interface Registrar {
        void registerObserver(@NonNull DataChangeListener observer);

        void unregisterObserver(@NonNull DataChangeListener observer);
    }
}
