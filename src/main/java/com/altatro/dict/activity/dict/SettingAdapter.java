/*
 * Binds each SettingItemModel row to a title and an EuSpinner. The spinner's choices come from the
 * item, and its first value comes from the activity's ChatSettingModel. Rows map by layout
 * position to chatLevel, chatStyle and chatMode. Each bind attaches a new SettingAdapter$1
 * listener that writes the selection back into that same model. Only view type 0 is registered.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.EuSpinner;

import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAIChatSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/SettingAdapter\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,319:1\n37#2:320\n36#2,3:321\n37#2:324\n36#2,3:325\n*S KotlinDebug\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/SettingAdapter\n*L\n259#1:320\n259#1:321,3\n260#1:324\n260#1:325,3\n*E\n")
public final class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItemModel, BaseViewHolder> {

    /**
     * convert reads the chat settings through this reference on every bind, so rows can only be
     * bound while it is set.
     */
    @Nullable
    private final AIChatSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1840);
    }

    /**
     * Static accessor that lets other classes trigger the private native reloadItems.
     */
    public static final void access$reloadItems(SettingAdapter settingAdapter) {
        settingAdapter.reloadItems();
    }

    public SettingAdapter(@NotNull List<SettingItemModel> list, @Nullable AIChatSettingActivity aIChatSettingActivity) {
        super(list);
        this.activity = aIChatSettingActivity;
        // Type 0 is the only registered type, and SettingItemModel.getItemType always returns 0,
        // so every row inflates item_setting.
        addItemType(0, R.layout.item_setting);
    }

    private final native void reloadItems();

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder baseViewHolder, SettingItemModel settingItemModel) {
        ChatSettingModel settingModel = activity.getChatSettingModel();
        // The index order here must match the position mapping in SettingAdapter$1. The array has
        // three entries, so only positions 0 to 2 can be bound; position 3 would index past its
        // end.
        Object[] current = {settingModel.chatLevel, settingModel.chatStyle, settingModel.chatMode};
        baseViewHolder.setText(R.id.tv_setting_title, settingItemModel.getTitle());
        EuSpinner spinner = baseViewHolder.getView(R.id.sp_setting);
        // The default is the stored model value for this row's position. If that value is null,
        // the first spinner value is used instead. For example, a null chatStyle on row 1 shows
        // getSpinnerValues().get(0), which needs a non-empty value list. toArray(new String[0])
        // allocates arrays sized to each list.
        spinner.titleList(settingItemModel.getSpinnerTitles().toArray(new String[0])).valueList(settingItemModel.getSpinnerValues().toArray(new String[0]))
                .defaultValue(current[baseViewHolder.getLayoutPosition()] != null ? current[baseViewHolder.getLayoutPosition()].toString() : settingItemModel.getSpinnerValues().get(0))
                .selectedListener(new SettingAdapter$1(baseViewHolder, settingItemModel, this, settingModel)).build();
    }

    @Nullable
    public final AIChatSettingActivity getActivity() {
        return activity;
    }
}
