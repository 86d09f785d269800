/*
 * Activity with a native lifecycle, result handling and back handling. Java code holds a current
 * Fragment reference, an attached flag, nine request codes from 100 to 108, and three lookup
 * strings decoded once at class load. Static native helpers let any Activity, and in one case a
 * Fragment, open screens, show option lists, start a search or request permissions. Results come
 * back through onActivityResult, beside separate native handlers for intent, category, file,
 * sample and fragment data.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.UserSampleInfo;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;

public class SimpleActivity extends BaseActivity {

    /**
     * Starts null, so any read before it is set must handle null.
     */
    private Fragment currentFragment;
    /**
     * Defaults to false.
     */
    private boolean fragmentAttached;
    /**
     * Nine consecutive codes, 100 through 108; keeping them distinct lets onActivityResult tell
     * results apart by requestCode.
     */
    private final static int REQUEST_CODE_100 = 100;
    private final static int REQUEST_CODE_101 = 101;
    private final static int REQUEST_CODE_102 = 102;
    private final static int REQUEST_CODE_103 = 103;
    private final static int REQUEST_CODE_104 = 104;
    private final static int REQUEST_CODE_105 = 105;
    private final static int REQUEST_CODE_106 = 106;
    private final static int REQUEST_CODE_107 = 107;
    private final static int REQUEST_CODE_108 = 108;

    /**
     * Static and set once per process at class initialisation, so every SimpleActivity instance
     * shares the same three values.
     */
    private static String lookupKeyA;
    private static String lookupKeyB;
    private static String lookupKeyC;

    static {
        // Static initialisers run in textual order, so this native setup call runs before
        // ByteStringDecoder computes the three keys.
        NativeUtil.classes2Ini0(928);
        lookupKeyA = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        lookupKeyB = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        lookupKeyC = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
    }


    private native void handleIntentResult(Intent data);

    private native void handleCategoryResult(Intent data);

    private native void handleFileResult(Intent data);

    private native void handleSampleResult(Intent data);

    private native void handleFragmentResult(Intent data);

    private native void showCourseList();

    /**
     * Returns a BaseCallback<CourseCategory[]>, the same interface SimpleActivity$2 implements.
     */
    private native BaseCallback<CourseCategory[]> loadCourseCategories();

    public static native void openCategory(Activity activity, int category);

    public static native void openCourse(Activity activity, String courseId);

    public static native void openUserSample(Activity activity, UserSampleInfo sample);

    public static native void openSampleInfo(Activity activity, UserSampleInfo sample);

    /**
     * Activity form of the permission request; requestFragmentPermissions below takes a Fragment
     * with the same request code, permissions and rationale flag.
     */
    public static native void requestPermissionsFor(Activity activity, int requestCode, String[] permissions, boolean showRationale);

    public static native void requestFragmentPermissions(Fragment f, int requestCode, String[] permissions, boolean showRationale);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);


    /**
     * Because this is overridden, the default finish-on-back only happens if this method invokes
     * it.
     */
    @Override
    public native void onBackPressed();


    public static native void openSampleDetail(Activity activity, UserSampleInfo sample);

    public static native void openCourseList(Activity activity);

    /**
     * All eight arguments go straight to native code; the Java side checks no ranges, and
     * requestCode tags the later result.
     */
    public static native void showOptions(Activity activity, String key, int selected, boolean multiChoice, int titlesRes,
            int valuesRes, String defaultValue, int requestCode);

    /**
     * sids is an int array, so several ids can be passed at once; mode, limit and currentCategory
     * are plain ints with no checks in Java.
     */
    public static native void startCourseSearch(Activity activity, String curKey, int mode, boolean isbook, int currentCategory,
            int limit,
            int[] sids,
            int requestCode);
}
