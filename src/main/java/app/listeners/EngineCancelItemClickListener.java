/*
 * Item listener for a bottom sheet, bound to one AiModelSettingsFragment and its
 * CommonBottomSheetDialog, both fixed at construction. Item clicks and cancellation go to native
 * handlers that can reach the fragment and dialog through these fields.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class EngineCancelItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    static {
        NativeUtil.classes2Ini0(1861);
    }

    EngineCancelItemClickListener(final AiModelSettingsFragment fragment, final CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public native void onItemClick(Object item);

    @Override
    public native void onCancel();

    final AiModelSettingsFragment fragment;
    final CommonBottomSheetDialog dialog;
}
