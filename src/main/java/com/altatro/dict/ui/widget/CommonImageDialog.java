/*
 * Builds and shows a two-button image dialog that reports how many vocabulary entries were added
 * or removed. showVocabulary picks the left and right button labels and the subtitle from
 * vocabCount and isAdd. It then hands them to showVocabularyDialog, which configures an
 * ImageDialogBuilder and shows it on the given activity. Each button wrapper calls the caller's
 * listener, if there is one, and then dismisses the dialog, so callers never need to dismiss it
 * themselves.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

public class CommonImageDialog {

    private CommonImageDialog() {
    }

    ///显示默认的词库对话框样式
    @SuppressLint("StringFormatMatches")
    public static void showVocabulary(
            final Activity act,
            final int vocabCount,
            final boolean isAdd,
            final View.OnClickListener leftControlClickListener,
            final View.OnClickListener rightControlClickListener) {
        // Right label: with isAdd, a positive count gives the added title and zero or less gives
        // the none title. Without isAdd, a positive count gives the remove button and anything
        // else gives the none title. Every branch below assigns it, so this initial value is
        // always replaced.
        int rightButton = R.string.vocabularyRemoveButton;
        if (isAdd) {
            if (vocabCount > 0) {
                rightButton = R.string.vocabularyTitleAdded;
            } else {
                rightButton = R.string.vocabularyTitleNone;
            }
        } else {
            if (vocabCount > 0) {
                rightButton = R.string.vocabularyRemoveButton;
            } else {
                rightButton = R.string.vocabularyTitleNone;
            }
        }

        int leftButton = R.string.vocabularyButtonDefault;
        // The left label becomes the remove button only after a successful add, meaning isAdd with
        // vocabCount above zero. Otherwise it depends on whether the activity's local class name
        // equals the decoded string.
        if (isAdd && vocabCount > 0) {
            leftButton = R.string.vocabularyRemoveButton;
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(act.getLocalClassName())) {
                leftButton = R.string.vocabularyButtonAlt;
            } else {
                leftButton = R.string.vocabularyButtonDefault;
            }
        }

        String animFileName = "";

        String oneTitle = "";

        // Example: vocabCount 3 with isAdd fills the added-count resource with 3, while vocabCount
        // 0 with isAdd uses the plain empty-added text. A count of zero or below therefore never
        // reaches the count resources.
        if (vocabCount > 0) {
            if (isAdd) {
                oneTitle = String.format(act.getString(R.string.vocabularyCountAdded, vocabCount));
            } else {
                oneTitle = String.format(act.getString(R.string.vocabularyCountRemoved, vocabCount));
            }
        } else {
            if (isAdd) {
                oneTitle = act.getString(R.string.vocabularyEmptyAdded);
            } else {
                oneTitle = act.getString(R.string.vocabularyEmptyRemoved);
            }
        }

        showVocabularyDialog(act, R.drawable.vocabularyDialogImage, animFileName, R.string.vocabularyTitle, oneTitle, leftButton, rightButton, leftControlClickListener, rightControlClickListener);
    }

    ///显示词库对话框样式
    private static void showVocabularyDialog(final Activity act, final int img,
                                             final String animFileName, final int title, final String subTitle, final int leftButton, final int rightButton,
                                             final View.OnClickListener leftControlClickListener,
                                             final View.OnClickListener rightControlClickListener) {
        // With a null activity nothing is shown and neither listener is ever called.
        if (act == null) return;
        final ImageDialogBuilder imageDialogBuilder = new ImageDialogBuilder();
        imageDialogBuilder.defaultTwoButtonDialog()
                .setImage(img)
                .setNeedPadding(false)
                .setVocabulary(true)
                .setAnimFileName(animFileName)
                .setTitle(act.getString(title))
                .setSubTitle(subTitle)
                .leftButton(act.getString(leftButton), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller's listener runs before dismiss, so it still sees the dialog
                        // open. A null listener just dismisses.
                        if (leftControlClickListener != null) leftControlClickListener.onClick(v);
                        imageDialogBuilder.dismiss();
                    }
                }, false)
                .rightButton(act.getString(rightButton), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order as the left button: the listener runs first, then the dialog
                        // is dismissed.
                        if (rightControlClickListener != null)
                            rightControlClickListener.onClick(v);
                        imageDialogBuilder.dismiss();
                    }
                }, true)
                .highLightColor(EuUtil.getHighlightColor(act));
        imageDialogBuilder.showDialog(act);
    }
}
