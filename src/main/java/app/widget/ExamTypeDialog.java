/*
 * Non-cancelable dialog listing exam types by title, with the selected row in the accent color.
 * Tapping a row stores its index, redraws the highlight, passes that model to the listener and
 * dismisses. The static create dismisses any previous dialog, so at most one made by it stays
 * open. Call setModels and setListener before showIn, since the view size, row count and row text
 * are read from models.
 */
package app.widget;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.utils.EuUtil;

import androidx.core.content.ContextCompat;

public class ExamTypeDialog extends DialogFragment {


    /**
     * Most recent dialog from create, kept so the next create can dismiss it.
     */
    private static ExamTypeDialog instance;
    private ExamTypeModel[] models;
    private OnTypeSelectedListener listener;

    public static ExamTypeDialog create() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new ExamTypeDialog();
        return instance;
    }

    /**
     * Starts at 0, so the first row is highlighted until a tap.
     */
    private int selectedIndex = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog toDialog = new Dialog(getActivity(), R.style.dialogTheme);// 创建自定义样式dialog
        // Back presses and outside touches don't close it; only a row tap dismisses.
        toDialog.setCancelable(false);
        return toDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.examTypeDialog, container);
        ListView lv_mains = view.findViewById(R.id.examTypeList);
        // The listener is called only when both models and the listener are set; the dialog
        // dismisses either way.
        lv_mains.setOnItemClickListener((parent, view1, position, id) -> {
            selectedIndex = position;
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            if (models != null && listener != null) {
                listener.onTypeSelected(models[position]);
            }
            dismiss();
        });
        // Assumes the list sits in a LinearLayout; the width is fixed at 220dp, and the height is
        // capped at 260dp only for more than four types, otherwise the layout's height applies.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lv_mains.getLayoutParams();
        lp.width = EuUtil.dpToPx(getContext(), 220.0);
        if (models != null && models.length > 4) {
            lp.height = EuUtil.dpToPx(getContext(), 260.0);
        }
        lv_mains.setLayoutParams(lp);
        lv_mains.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return models == null ? 0 : models.length;
            }

            @Override
            public Object getItem(int position) {
                // Returns the position, not the model; click handling indexes models directly.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (null == convertView) {
                    convertView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.examTypeItem, parent, false);
                }
                TextView textView = convertView.findViewById(R.id.examTypeTitle);
                textView.setText(models[position].title);
                if (selectedIndex == position) {
                    textView.setTextColor(EuUtil.getAccentColor(getContext()));
                } else {
                    // Unselected rows resolve the theme attribute textColorAttr to a color
                    // resource and use that.
                    int[] id = EuUtil.resolveThemeAttrs(getContext(), new int[]{R.attr.textColorAttr});
                    textView.setTextColor(ContextCompat.getColor(getContext(), id[0]));
                }
                return convertView;
            }
        });
        return view;
    }


    public ExamTypeDialog setModels(ExamTypeModel[] models) {
        this.models = models;
        return this;
    }

    public ExamTypeDialog setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void showIn(FragmentManager manager) {
        // Tagged with the class name.
        show(manager, getClass().getName());
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(ExamTypeModel model);
    }
}
