/*
 * Listener for choices in a CommonBottomSheetDialog of ExportOptions.Option entries. It captures a
 * context, an activity and a WordListPresenter, so the native onItemClick and onCancel handlers
 * can act on the picked option or on the dismissal.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import presenter.WordListPresenter;

import data.ExportOptions;

class ArticleExportFragment$3 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ExportOptions.Option> {
    final Activity val$activity;
    final Context val$context;
    /**
     * Holds a WordListPresenter, whatever its name suggests.
     */
    final WordListPresenter val$toolbar;

    static {
        NativeUtil.classes2Ini0(1449);
    }

    ArticleExportFragment$3(Context context, WordListPresenter toolbar, Activity activity) {
        this.val$context = context;
        this.val$toolbar = toolbar;
        this.val$activity = activity;
    }

    @Override
    public native void onItemClick(ExportOptions.Option item);

    @Override
    public native void onCancel();
}
