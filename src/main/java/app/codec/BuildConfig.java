package app.codec;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.example.dict";
    public static final String buildType = "release";
}
