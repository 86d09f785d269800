/*
 * ToolbarFragment whose lifecycle and result callbacks are all native; DirPickerClickListener in
 * this package launches its picker and uses its activity for the database copy alert.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;

public class LocalDbCopyFragment
        extends ToolbarFragment {

    /**
     * Same value as the request code DirPickerClickListener.openDirectoryPicker passes; keep the
     * two equal.
     */
    private static final int REQUEST_CODE_PICK = 1001;

    /**
     * Package-private so DirPickerClickListener can set it to true after launching the picker.
     */
    boolean pickerOpened;

    static { NativeUtil.classes2Ini0(603); }

    public LocalDbCopyFragment() {}

    @Override
    public native boolean shouldShowToolbar();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
