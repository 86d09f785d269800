/*
 * Click listener for LocalDbCopyFragment plus two static helpers taking the listener as self: one
 * launches an activity for a result from the fragment, the other opens LocalStorage's
 * database-copy alert.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.codec.AppConstants;
import app.codec.DecoderFacade;
import app.prefs.BaseApplication;

import com.altatro.dict.LocalStorage;

/**
 * Second click listener of LocalDbCopyFragment.
 */
class DirPickerClickListener implements View.OnClickListener {

    final LocalDbCopyFragment fragment;

    static { NativeUtil.classes2Ini0(1150); }

    DirPickerClickListener(final LocalDbCopyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);

    // Static helpers taking the listener as their first argument
    public static void openDirectoryPicker(DirPickerClickListener self, boolean hasPermission, String scopePath) {
        java.util.ArrayList<String> files = new java.util.ArrayList<>();
        LocalStorage.listScopedFiles(BaseApplication.preferences.getString(
                AppConstants.dictKeyExtraDictPathScope, ""), files);

        Intent intent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        intent.setType(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Lets the launched activity read any URI carried by this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 1001 equals LocalDbCopyFragment.REQUEST_CODE_PICK; keep the two values in step when
        // changing either.
        self.fragment.startActivityForResult(intent, 1001);
        // Set only after startActivityForResult returns, so a launch that throws leaves the flag
        // unchanged.
        self.fragment.pickerOpened = true;
    }

    public static void copyMainDb(DirPickerClickListener self, java.util.List<String> files) {
        // A result callback is attached only with scoped storage on, otherwise null is passed; the
        // fragment must be attached, as getActivity() is null when detached.
        if (LocalStorage.scopedStorageEnabled) {
            LocalStorage.sharedInstance().copyMainDbFromPCAlert(self.fragment.getActivity(), new DbCopyResultCallback(self));
        } else {
            LocalStorage.sharedInstance().copyMainDbFromPCAlert(self.fragment.getActivity(), null);
        }
    }
}
