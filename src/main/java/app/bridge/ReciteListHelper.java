/*
 * Static bridge that hands a ReciteCallback and its selection lists to dispatchNative. The class
 * initializer runs once, before either method can be called.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class ReciteListHelper {

    static {
        NativeUtil.classes3Ini0(265);
    }

    public static native void dispatchNative(ReciteCallback callback, ArrayList selectedCourses,
                                             ArrayList selectedFolders, ArrayList selectedLearning,
                                             ArrayList selectedStatus, int[] intArray);
    /**
     * Forwards every argument unchanged and in the same order. The lists are raw ArrayLists, so
     * their element types are not checked at compile time.
     */
    public static void dispatch(ReciteCallback callback, ArrayList selectedCourses,
                                ArrayList selectedFolders, ArrayList selectedLearning,
                                ArrayList selectedStatus, int[] intArray){
        dispatchNative(callback,  selectedCourses,
                selectedFolders,  selectedLearning,
                selectedStatus,  intArray);
    }
}
