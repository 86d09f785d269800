/*
 * Turns a fetched list of exam types into the next screen. onSuccess moves the result onto the
 * activity's UI thread through ExamTypeTaskRunnable, and onFailure sends null down the same path.
 * onExamTypesLoaded stores the list and opens the saved exam type directly in TiKuMainActivity
 * when it is still offered; otherwise it shows ExamTypeDialog.
 */
package com.altatro.recite.ui;

import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.utils.EuUtil;

import java.io.IOException;

import app.media.ExamPrefs;
import app.widget.ExamTypeDialog;
import okhttp3.Request;
import app.storage.UserDataStore;

class ExamTypeSelectCallback implements UserDataStore.Callback<ExamTypeModel[]> {

    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(636);
    }

    ExamTypeSelectCallback(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ExamTypeModel[] res) {
        // getActivity() is null once the fragment is detached, and the result is then dropped.
        com.altatro.dict.activity.BaseActivity activity = (com.altatro.dict.activity.BaseActivity) fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ExamTypeTaskRunnable(this, res, activity));
        }
    }

    public static void showExamLoadError(com.altatro.dict.activity.BaseActivity activity) {
        EuUtil.showToast(activity, R.string.stringNoExamTypes);
    }

    /**
     * Saving the id first means a later onExamTypesLoaded finds this type as the saved choice.
     */
    public static void selectExamType(com.altatro.dict.activity.BaseActivity activity, ExamTypeModel model) {
        ExamPrefs.putCurrentId(model.id);
        UserDataStore.loadCollectedLists(activity, model.id);
        TiKuMainActivity.start(activity);
    }

    public static void onExamTypesLoaded(ExamTypeSelectCallback callback, ExamTypeModel[] types, com.altatro.dict.activity.BaseActivity activity) {
        // null comes from onFailure; an empty array gets the same no-types toast.
        if (types == null || types.length <= 0) {
            showExamLoadError(activity);
            return;
        }

        ExamPrefs.addExamTypes(types);
        ExamTypeModel selectedType = null;
        String selectedExam = ExamPrefs.getCurrentId();
        // With no saved id the loop is skipped and the dialog appears. Example: a saved "b" among
        // a, b, c opens directly; a saved "z" matches nothing.
        if (!TextUtils.isEmpty(selectedExam)) {
            for (ExamTypeModel type : types) {
                if (selectedExam.equals(type.id)) {
                    selectedType = type;
                    break;
                }
            }
        }

        if (selectedType != null) {
            // This id is already the saved one, so unlike selectExamType it is not written again.
            UserDataStore.loadCollectedLists(activity, selectedType.id);
            TiKuMainActivity.start(activity);
            return;
        }
        ExamTypeDialog.create()
                .setModels(types)
                .setListener(new ExamTypeSelectHandler(activity))
                .showIn(callback.fragment.getParentFragmentManager());
    }

    @Override
    public void onFailure(Request response, IOException error) {
        onSuccess(null);
    }

}
