/*
 * Item listener for a bottom sheet that keeps a fragment, a name string and the dialog, all fixed
 * at construction. Both item clicks and cancellation are handled by native methods that can read
 * these three fields.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class EngineItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    static {
        NativeUtil.classes2Ini0(1835);
    }

    EngineItemClickListener(final AiModelSettingsFragment fragment, final String name, final CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public native void onItemClick(Object item);

    @Override
    public native void onCancel();

    final AiModelSettingsFragment fragment;
    final String name;
    final CommonBottomSheetDialog dialog;
}
