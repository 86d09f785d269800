package app.build;

/**
 * Build configuration information.
 */
public final class BuildInfo {
    /** Whether this is a debug build */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    /** Library package name */
    public static final String LIBRARY_PACKAGE_NAME = "com.chad.library";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
