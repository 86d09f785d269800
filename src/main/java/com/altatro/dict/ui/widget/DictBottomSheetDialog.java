package com.altatro.dict.ui.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.CategoryItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * A bottom sheet to pick the study-list category words go to, with an entry to edit the categories.
 */
public class DictBottomSheetDialog extends BottomSheetDialog {
    private final ArrayList<CategoryItem> categories;
    private ClickListener clickListener;

    public DictBottomSheetDialog(Context context, ArrayList<CategoryItem> categories) {
        super(context);
        this.categories = categories != null ? categories : new ArrayList<>();
        setOnCancelListener(dialog -> {
            if (clickListener != null) {
                clickListener.onCancel();
            }
        });
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public void showDialog() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(getContext());
        ArrayList<String> names = new ArrayList<>();
        for (CategoryItem item : categories) {
            names.add(item.name);
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (clickListener != null) {
                clickListener.buttonEvent(categories.get(position));
            }
        });
        content.addView(listView);
        TextView edit = new TextView(getContext());
        edit.setText(com.altatro.dict.R.string.study_category_edit);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        edit.setPadding(padding, padding, padding, padding);
        edit.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.buttonEdit();
            }
        });
        content.addView(edit);
        setContentView(content);
        show();
    }

    public interface ClickListener {
        void buttonEvent(CategoryItem item);

        void onCancel();

        void buttonEdit();
    }
}
