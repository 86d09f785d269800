/*
 * Dictionary search callback for one OCR-recognized word: onResult receives the DBIndex matches
 * and whether they came from the network. applyLookupResult writes such a list into the activity's
 * word, explanation and two alternative rows. It drops any result whose word is no longer the
 * activity's currentWord, so an older lookup cannot overwrite a newer word. Each alternative row
 * gets a click listener that holds the same list.
 */
package com.altatro.dict.activity.dict;

import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.model.OCRTranslationWords;

import java.util.ArrayList;
import java.util.HashSet;

import app.codec.DecoderFacade;
import app.codec.DictLookup;

class CameraCaptureActivity$7 implements DictLookup.SearchCallback {
  final CameraCaptureActivity this$0;

  final OCRTranslationWords val$searchWord;

  static {
    NativeUtil.classes2Ini0(406);
  }

  CameraCaptureActivity$7(final CameraCaptureActivity activity, final OCRTranslationWords searchWord) {
    this.this$0 = activity;
    this.val$searchWord = searchWord;
  }

  // Shows the lookup result for the current word and up to two alternative entries
  public static void applyLookupResult(CameraCaptureActivity$7 callback, OCRTranslationWords words, ArrayList list, boolean network) {
    // Stale guard: currentWord may have changed while the lookup ran. TextUtils.equals also counts
    // two nulls as equal.
    if (!TextUtils.equals(callback.this$0.currentWord, words.word)) {
      return;
    }
    if (list != null && list.size() > 1) {
      // Drop later entries that repeat an earlier word and tag
      HashSet set = new HashSet<>();
      // Seeding the set with entry 0 means entry 0 is never removed. The duplicate key is word
      // plus tag, joined by DecoderFacade's decoded string.
      set.add(((DBIndex) list.get(0)).word
          + DecoderFacade.decode(new byte[]{}, new byte[]{})
          + ((DBIndex) list.get(0)).tag);
      // Walking from the end means remove(i) only shifts entries already visited, so no index is
      // skipped. Example: [a/1, b/2, a/1] loses index 2 and keeps b/2 at index 1.
      for (int i = list.size() - 1; i >= 1; i--) {
        DBIndex index = (DBIndex) list.get(i);
        if (!set.add(index.word + DecoderFacade.decode(new byte[]{}, new byte[]{})
            + index.tag)) {
          list.remove(i);
        } else if (index.word.equals(((DBIndex) list.get(0)).word) && index.tag == 4) {
          // A surviving entry with the same word as entry 0 and tag 4 gets its compactExp replaced
          // by a string resource.
          index.compactExp = callback.this$0.getString(R.string.ષ);
        }
      }
    }
    String compactExp;
    // Only a non-empty network result renames currentWord to entry 0's word and refreshes
    // wordText. Local results leave compactExp null, so the OCR explanation is shown.
    if (network && list != null && !list.isEmpty()) {
      callback.this$0.currentWord = ((DBIndex) list.get(0)).word;
      CameraCaptureActivity activity = callback.this$0;
      activity.wordText.setText(activity.currentWord);
      compactExp = ((DBIndex) list.get(0)).compactExp;
      callback.this$0.ˊ((DBIndex) list.get(0), words.phonitic);
    } else {
      compactExp = null;
    }
    // An empty or null compactExp falls back to the OCR words' own explanation.
    callback.this$0.explainText.setText(TextUtils.isEmpty(compactExp) ? words.explain : compactExp);
    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Two entries show only the first row; three
    // or more show both rows, and entries past index 2 are not displayed.
    if (list != null && list.size() > 1) {
      callback.this$0.altItem1.setVisibility(0);
      callback.this$0.altWord1Text.setText(((DBIndex) list.get(1)).word);
      callback.this$0.altExplain1Text.setText(((DBIndex) list.get(1)).compactExp);
      callback.this$0.altItem1.setOnClickListener(new CameraCaptureActivity$7$1(callback, list));
      if (list.size() > 2) {
        callback.this$0.altItem2.setVisibility(0);
        callback.this$0.altWord2Text.setText(((DBIndex) list.get(2)).word);
        callback.this$0.altExplain2Text.setText(((DBIndex) list.get(2)).compactExp);
        callback.this$0.altItem2.setOnClickListener(new CameraCaptureActivity$7$1_(callback, list));
        return;
      }
      // Exactly two entries: hide the second row and clear its word text.
      callback.this$0.altItem2.setVisibility(8);
      callback.this$0.altWord2Text.setText("");
      return;
    }
    // Null or single-entry list: hide both alternative rows and clear their word texts; the
    // explanation texts keep their old values.
    callback.this$0.altItem1.setVisibility(8);
    callback.this$0.altItem2.setVisibility(8);
    callback.this$0.altWord1Text.setText("");
    callback.this$0.altWord2Text.setText("");
  }

  @Override
  public native void onStartNetworkExecute();

  @Override
  public native void onResult(final boolean network, final ArrayList<DBIndex> resultwords);
}
