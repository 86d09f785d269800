package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet with a title and either a list (CONTENT_TYPE_LIST: a tap reports the index, or the
 * adapter's item to the V2 listener) or a confirm button (CONTENT_TYPE_BUTTON) with cancel.
 */
public class CommonBottomSheetDialog extends BottomSheetDialog {
    public static final int CONTENT_TYPE_LIST = 0;
    public static final int CONTENT_TYPE_BUTTON = 1;

    /** When above 0, the list shows at most this many rows before it scrolls. */
    public int maxHeightWithItemCount;
    private OnContentButtonClickListener contentButtonClickListener;
    private OnContentListItemClickListener listItemClickListener;
    private OnContentListItemClickListenerV2 contentListItemClickListenerV2;
    private final LinearLayout content;

    public CommonBottomSheetDialog(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        setOnCancelListener(dialog -> {
            if (listItemClickListener != null) {
                listItemClickListener.onCancel();
            }
            if (contentListItemClickListenerV2 != null) {
                contentListItemClickListenerV2.onCancel();
            }
            if (contentButtonClickListener != null) {
                contentButtonClickListener.onCancel();
            }
        });
    }

    public void setContentButtonClickListener(OnContentButtonClickListener listener) {
        contentButtonClickListener = listener;
    }

    public void setListItemClickListener(OnContentListItemClickListener listener) {
        listItemClickListener = listener;
    }

    public void setContentListItemClickListenerV2(OnContentListItemClickListenerV2 listener) {
        contentListItemClickListenerV2 = listener;
    }

    private TextView addText(String text, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @SuppressWarnings("unchecked")
    public void setDialogListMode(int contentType, String title, final ListAdapter adapter) {
        content.removeAllViews();
        if (title != null && !title.isEmpty()) {
            addText(title, 14);
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listItemClickListener != null) {
                listItemClickListener.onItemClick(position);
            }
            if (contentListItemClickListenerV2 != null) {
                dismiss();
                contentListItemClickListenerV2.onItemClick(adapter.getItem(position));
            }
        });
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (maxHeightWithItemCount > 0 && adapter.getCount() > maxHeightWithItemCount) {
            height = (int) (48 * maxHeightWithItemCount * getContext().getResources().getDisplayMetrics().density);
        }
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setDialogButtonMode(int contentType, String title, String buttonText, int buttonColor) {
        content.removeAllViews();
        if (title != null && !title.isEmpty()) {
            addText(title, 14);
        }
        TextView button = addText(buttonText, 17);
        button.setTextColor(buttonColor);
        button.setOnClickListener(v -> {
            dismiss();
            if (contentButtonClickListener != null) {
                contentButtonClickListener.onButtonClick();
                contentButtonClickListener.onRightClick();
            }
        });
        TextView cancel = addText(getContext().getString(android.R.string.cancel), 17);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (contentButtonClickListener != null) {
                contentButtonClickListener.onLeftClick();
                contentButtonClickListener.onCancel();
            }
        });
    }

    public void showDialog() {
        showDialog(true);
    }

    public void showDialog(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }

    public void dialogDismiss() {
        dismiss();
    }

    /** The confirm button calls onButtonClick and onRightClick, the cancel one onLeftClick and onCancel. */
    public interface OnContentButtonClickListener {
        default void onButtonClick() {
        }

        default void onCancel() {
        }

        default void onLeftClick() {
        }

        default void onRightClick() {
        }
    }

    public interface OnContentListItemClickListener {
        void onItemClick(int index);

        default void onCancel() {
        }
    }

    public interface OnContentListItemClickListenerV2<T> {
        void onItemClick(T selected);

        default void onCancel() {
        }
    }
}
