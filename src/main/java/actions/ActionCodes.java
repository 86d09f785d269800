package actions;

import android.Manifest;

/** The groups of runtime permissions the app asks for. */
public final class ActionCodes {

    public static final class PermissionLists {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] STORAGE_PERMISSIONS = STORAGE;
        public static final String[] REQUIRED_PERMISSIONS = STORAGE;
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] AUDIO_RECORD = {Manifest.permission.RECORD_AUDIO};
        /** What the recording (pronunciation scoring) view needs. */
        public static final String[] permissions = AUDIO_RECORD;
    }

    public static final class Permissions {
        public static final String CAMERA = Manifest.permission.CAMERA;
    }
}
