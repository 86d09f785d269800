/*
 * Fragment over CustomizedListFragment that implements WordListView, with native list callbacks
 * and two static Java helpers that start export work from it. showExportDialog opens a blocking
 * progress dialog and asks AiWriterBuilder to generate an article from the given words.
 * ArticleExportFragment$1 receives the outcome together with that dialog and the all flag.
 * startStudyListExport clears the selection, then opens StudyListExportActivity with the book,
 * list type, format, field flags and range.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.listeners.WordListView;

import presenter.WordListPresenter;

import config.StudyListConfig;

public class ArticleExportFragment extends CustomizedListFragment implements WordListView {
    static {
        // Runs once on class load, before any instance or static method of this fragment is used.
        NativeUtil.classes2Ini0(1653);
    }

    @Override
    public native WordListPresenter ޓ();

    @Override
    public native void އ(String text, int position, boolean selected);

    @Override
    public native void ՠ();

    @Override
    public native void ࡩ(int mode);

    @Override
    public native void u0876(ArrayList<AiWriterBuilder.WordModel> words);

    @Override
    public native void ࡤ();

    @Override
    public native void ࢯ(int start, int end, int color);

    @Override
    public native WordListPresenter ൟ();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void ࢦ();

    @Override
    public native void ࢮ(DBIndex index);

    @Override
    public native void ࡡ(ArrayList<AiWriterBuilder.WordModel> words, boolean append);

    @Override
    public native void ޢ(int start, int end, int count, boolean selected);

    public static native String ˉ(ArrayList<AiWriterBuilder.WordModel> words);

    public static void showExportDialog(ArticleExportFragment fragment, ArrayList words, boolean all, String style,
            String length, String topic, String extraPrompt, boolean regenerate) {
        // The dialog has an empty title and a message from a string resource, and it is shown
        // before the request starts.
        ProgressDialog dialog = EuUtil.showProgressDialog(fragment.getActivity(), "",
                fragment.getString(R.string.ai_writer_progress));
        // Neither the back button nor a touch outside closes the dialog, and it is passed into the
        // callback below, which is where it can be dismissed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Arguments are reordered against this method's parameters: topic goes before style and
        // length here. The same words list is sent both raw and as the String from ˉ.
        AiWriterBuilder.generateArticle(fragment.getActivity(), words, ˉ(words),
                fragment.getString(R.string.ai_writer_title), topic, style, length, extraPrompt, regenerate,
                new ArticleExportFragment$1(fragment, dialog, all));
    }

    public static native void ˇ(Activity activity, WordListPresenter presenter);

    public static void startStudyListExport(ArticleExportFragment fragment, String bookName, int bookId,
            boolean exportAll, int listType, int format, boolean withPhonetic, boolean withMeaning,
            boolean withExample, boolean withNote, int rangeStart, int rangeEnd) {
        // getContext is null while the fragment is detached, so the method returns before touching
        // the selection or starting anything.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.resetSelection();
        // The format argument moves after the four with-flags, and the all-words flag is exportAll
        // OR a list-type match. For example, exportAll false with listType equal to
        // StudyListConfig.allWordsType() still passes true.
        StudyListExportActivity.start(fragment.getContext(), bookName, bookId, listType, withPhonetic, withMeaning,
                withExample, withNote, format, exportAll || listType == StudyListConfig.allWordsType(), rangeStart,
                rangeEnd);
    }

}
