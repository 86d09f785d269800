package com.altatro.dict.ui.widget;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyListClickListener;
import java.util.ArrayList;

public class DictBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public StudyListClickListener clickListener;

    public DictBottomSheetDialog(DictCommonWebViewActivity dictCommonWebViewActivity0, ArrayList arrayList1) {
    }

    public void setClickListener(StudyListClickListener studyListClickListener) {
        this.clickListener = studyListClickListener;
    }

    public void showDialog() {
    }

    public interface ClickListener {
        void buttonEvent(CategoryItem item);

        void onCancel();

        void buttonEdit();
    }
}
