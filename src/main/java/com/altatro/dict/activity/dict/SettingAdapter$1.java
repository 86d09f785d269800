/*
 * Writes a spinner selection from one settings row into the shared ChatSettingModel, then asks
 * AIChatSettingActivity to update its save button. The holder, item, adapter and model are
 * captured when SettingAdapter binds the row.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.EuSpinner;

public final class SettingAdapter$1 implements EuSpinner.OnItemSelectedListener {
    final BaseViewHolder $holder;
    final SettingItemModel $item;
    final SettingAdapter this$0;
    final ChatSettingModel $settingModel;

    static {
        NativeUtil.classes2Ini0(1165);
    }

    SettingAdapter$1(BaseViewHolder baseViewHolder, SettingItemModel settingItemModel, SettingAdapter settingAdapter, ChatSettingModel chatSettingModel) {
        this.$holder = baseViewHolder;
        this.$item = settingItemModel;
        this.this$0 = settingAdapter;
        this.$settingModel = chatSettingModel;
    }

    @Override // com.altatro.dict.ui.widget.EuSpinner.OnItemSelectedListener
    public void onItemSelected(int i, String str, String str2, String str3) {
        // The row is read at selection time, not at bind time: position 0 writes chatLevel, 1
        // writes chatStyle and every other position writes chatMode. This is the same order as the
        // array in SettingAdapter.convert. The third argument is stored.
        if ($holder.getLayoutPosition() == 0) {
            $settingModel.chatLevel = str2;
        } else if ($holder.getLayoutPosition() == 1) {
            $settingModel.chatStyle = str2;
        } else {
            $settingModel.chatMode = str2;
        }
        // Runs only after the field is written, so the save button update sees the new value.
        AIChatSettingActivity.access$updateSaveButton(this$0.getActivity());
    }
}
