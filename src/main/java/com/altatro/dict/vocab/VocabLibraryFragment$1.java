/*
 * Handles the confirm button of a delete dialog for vocabulary items. It dismisses the dialog,
 * shows a progress dialog on the host activity, and passes each item's word and vocab type as two
 * parallel arrays to the native delete call. It then hides the progress dialog and shows a toast
 * with the item count. Afterwards it leaves selection mode if it is on, and either removes one row
 * from the fragment's list adapter, when both positions were given, or falls back to persistState.
 * Cancelling does nothing.
 */
package com.altatro.dict.vocab;

import app.base.BaseActivity;
import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$deleteVocabItems$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,1031:1\n1563#2:1032\n1634#2,3:1033\n1563#2:1040\n1634#2,3:1041\n37#3:1036\n36#3,3:1037\n*S KotlinDebug\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$deleteVocabItems$1\n*L\n700#1:1032\n700#1:1033,3\n701#1:1040\n701#1:1041,3\n700#1:1036\n700#1:1037,3\n*E\n")
public final class VocabLibraryFragment$1 implements CommonBottomSheetDialog.OnContentButtonClickListener {
    /**
     * Both arrays built in onButtonClick follow this list's order, so index i of the words array
     * and of the types array describe the same item.
     */
    final List<VocabItem> $items;
    /**
     * Together with childPosition this marks the single list row to remove; when either is null
     * the fragment refreshes through persistState instead.
     */
    final Integer $groupPosition;
    final Integer $childPosition;
    final CommonBottomSheetDialog $dialog;
    final VocabLibraryFragment this$0;

    VocabLibraryFragment$1(CommonBottomSheetDialog dialog, VocabLibraryFragment fragment, List<? extends VocabItem> items, Integer groupPosition, Integer childPosition) {
        this.$dialog = dialog;
        this.this$0 = fragment;
        this.$items = (List<VocabItem>) items;
        this.$groupPosition = groupPosition;
        this.$childPosition = childPosition;
    }

    @Override
    public void onButtonClick() {
        this.$dialog.dialogDismiss();
        // getContext can return null once the fragment is detached, so the progress dialog is
        // shown only when a host activity exists; the cast assumes that host is a BaseActivity.
        BaseActivity progressActivity = (BaseActivity)this.this$0.getContext();
        if (progressActivity != null) {
            progressActivity.showBaseProgressDialog();
        }
        // Handle obtained from the native layer and passed as the first argument of
        // deleteVocabItems below.
        long customize = JniApi.ptr_Customize();
        // Words of the selected items, empty when an item has no index entry
        Collection<String> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.$items, 10));
        for (VocabItem item : this.$items) {
            DBIndex idx = item.idx;
            String word;
            if (idx == null || (word = idx.word) == null) {
                word = "";
            }
            words.add(word);
        }
        // An empty item list yields zero-length word and type arrays.
        String[] array = words.toArray(new String[0]);
        Collection<Integer> vocabTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.$items, 10));
        for (VocabItem item : this.$items) {
            vocabTypes.add(item.vocab_type);
        }
        int[] intArray = CollectionsKt.toIntArray(vocabTypes);
        // The delete runs on the calling thread, between showing and dismissing the progress
        // dialog.
        JniApi.deleteVocabItems(customize, array, intArray);
        BaseActivity baseActivity = (BaseActivity)this.this$0.getContext();
        if (baseActivity != null) {
            baseActivity.dismissBaseProgressDialog();
        }
        // The message is formatted with the item count as text, so deleting 3 items passes "3";
        // requireContext throws if the fragment is no longer attached.
        EuUtil.showToast(this.this$0.requireContext(), this.this$0.getString(R.string.tb, new Object[]{String.valueOf(this.$items.size())}));
        // Selection mode is toggled off only when it is currently on, so a delete started outside
        // selection mode leaves the mode unchanged.
        if (VocabLibraryFragment.isSelectionMode(this.this$0)) {
            VocabLibraryFragment.onToggleSelection(this.this$0);
        }
        if (this.$groupPosition == null || this.$childPosition == null) {
            VocabLibraryFragment.persistState(this.this$0);
        } else if (VocabLibraryFragment.getListAdapter(this.this$0).removeItem(this.$groupPosition, this.$childPosition)) {
            VocabLibraryFragment.onSetListVisible(this.this$0, VocabLibraryFragment.getListAdapter(this.this$0).getGroupCount() > 0);
        } else {
            VocabLibraryFragment.persistState(this.this$0);
        }
    }

    @Override
    public void onCancel() {
    }
}
