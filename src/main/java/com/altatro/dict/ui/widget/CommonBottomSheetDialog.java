package com.altatro.dict.ui.widget;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import app.adapters.GenericListAdapter;
import com.altatro.dict.activity.dict.Adapter.ActionAdapter;
import com.altatro.dict.activity.dict.Adapter.CusCategoryAdapter;
import com.altatro.dict.activity.dict.Adapter.RatingAdapter;

public class CommonBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public static Object CONTENT_TYPE_BUTTON;
    public static Object CONTENT_TYPE_LIST;
    public OnContentButtonClickListener contentButtonClickListener;
    public OnContentListItemClickListenerV2 contentListItemClickListenerV2;
    public OnContentListItemClickListener listItemClickListener;
    public Object maxHeightWithItemCount;

    public CommonBottomSheetDialog(FragmentActivity fragmentActivity0) {
        super(fragmentActivity0);
    }

    public CommonBottomSheetDialog(Context context0) {
        super(context0);
    }

    public void dialogDismiss() {
    }

    public void setContentButtonClickListener(OnContentButtonClickListener onContentButtonClickListener) {
        this.contentButtonClickListener = onContentButtonClickListener;
    }

    public void setContentListItemClickListenerV2(OnContentListItemClickListenerV2 onContentListItemClickListenerV2) {
        this.contentListItemClickListenerV2 = onContentListItemClickListenerV2;
    }

    public void setDialogListMode(Object object, Object object1, ActionAdapter actionAdapter) {
    }

    public void setDialogListMode(Object object, Object object1, RatingAdapter ratingAdapter) {
    }

    public void setDialogListMode(Object object, String text, CusCategoryAdapter cusCategoryAdapter) {
    }

    public void setDialogListMode(Object object, String text, GenericListAdapter genericListAdapter) {
    }

    public void setListItemClickListener(OnContentListItemClickListener onContentListItemClickListener) {
        this.listItemClickListener = onContentListItemClickListener;
    }

    public void showDialog() {
    }

    public void showDialog(boolean enabled) {
    }

    public interface OnContentButtonClickListener {
        void onButtonClick();

        void onCancel();

        void onLeftClick();

        void onRightClick();
    }

    public interface OnContentListItemClickListener {
        void onItemClick(int index);

        void onCancel();
    }

    public interface OnContentListItemClickListenerV2<T> {
        void onItemClick(T selected);

        void onCancel();
    }
}
