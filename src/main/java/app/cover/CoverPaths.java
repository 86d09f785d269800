package app.cover;

import com.altatro.dict.LocalStorage;

/** Where book covers are unpacked before they are copied to the library's cover folder. */
public final class CoverPaths {
    public static final CoverPaths INSTANCE = new CoverPaths();

    private CoverPaths() {
    }

    public String getBaseDir() {
        return LocalStorage.getTempPath();
    }

    public String getSubDir() {
        return "covers";
    }
}
