package com.altatro.dict.ui.widget.html;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;

import app.codec.CustomizeManager;

/** Lets the user rate how well they know a word (0 to 5 stars); the rating is saved to the study list. */
public class CustomizeWordCardEvaluateDialog extends DialogFragment {
    private static final String[] RATINGS = {"☆", "★", "★★", "★★★", "★★★★", "★★★★★"};

    private final DBIndex idx;

    public CustomizeWordCardEvaluateDialog(DBIndex idx) {
        this.idx = idx;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CustomizeListItem item = CustomizeManager.getStudyRating(idx);
        int current = item == null ? -1 : item.rating;
        return new AlertDialog.Builder(requireContext())
                .setTitle(idx.word)
                .setSingleChoiceItems(RATINGS, current, (dialog, which) -> {
                    CustomizeManager.addStudyItem(idx, which);
                    dialog.dismiss();
                })
                .create();
    }
}
