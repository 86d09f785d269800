/*
 * Callback contract for selection in a recitation list. onSelectionChanged delivers four string
 * lists plus an int array, onToggle reports one source id with a boolean, and onSelected reports a
 * single logical id.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public interface ReciteCallback {

    final class ReciteCallbackDispatch {
        static {
            NativeUtil.classes3Ini0(451);
        }

        /**
         * Deprecated static entry point. It takes the same callback, four lists and int array as
         * ReciteListHelper.dispatch.
         */
        @Deprecated
        public native static void dispatch(ReciteCallback callback, ArrayList<String> selectedCourses,
                                           ArrayList<String> selectedFolders, ArrayList<String> selectedLearning,
                                           ArrayList<String> selectedStatus, int[] intArray);
    }

    void onSelectionChanged(@org.jetbrains.annotations.NotNull ArrayList<String> items1, @org.jetbrains.annotations.NotNull ArrayList<String> items2,
                            @org.jetbrains.annotations.NotNull ArrayList<String> items3, @org.jetbrains.annotations.NotNull ArrayList<String> items4, @org.jetbrains.annotations.NotNull int[] states);

    void onToggle(@org.jetbrains.annotations.NotNull String sourceId, boolean logical);

    void onSelected(@org.jetbrains.annotations.NotNull String logicalId);

}
