package app.bridge;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public interface ReciteCallback {

    final class ReciteCallbackDispatch {
        static {
            NativeUtil.classes3Ini0(451);
        }

        @Deprecated
        public native static void dispatch(ReciteCallback callback, ArrayList<String> selectedCourses,
                                           ArrayList<String> selectedFolders, ArrayList<String> selectedLearning,
                                           ArrayList<String> selectedStatus, int[] intArray);
    }

    void onSelectionChanged(@nullness.NotNull ArrayList<String> items1, @nullness.NotNull ArrayList<String> items2,
                            @nullness.NotNull ArrayList<String> items3, @nullness.NotNull ArrayList<String> items4, @nullness.NotNull int[] states);

    void onToggle(@nullness.NotNull String sourceId, boolean logical);

    void onSelected(@nullness.NotNull String logicalId);

}
