/*
 * Material bottom sheet that holds a title, an image, an explanation TextView and a RecyclerView
 * with a LinearLayoutManager and an ExplainAdapter over WordCardVoice rows. Both constructors call
 * init straight after super, and setData then takes a list and an int offset. The static helpers
 * are the bodies that click listeners run: one dismisses the sheet, one calls changeShowExplain,
 * and one passes a tapped row position to the registered ItemClickCallback and then closes the
 * sheet.
 */
package app.worddialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wordcard.callback.WordCardVoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExplainBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {
    TextView titleView;
    RecyclerView recyclerView;
    ImageView imageView;
    TextView explainView;
    LinearLayoutManager layoutManager;
    ExplainAdapter adapter;
    boolean expanded;
    List<WordCardVoice> items;
    boolean showExplain;
    private int offset = 0;
    /**
     * Stays null until a callback is registered; onItemSelected checks for null, so a tap with no
     * callback neither reports the row nor dismisses the sheet.
     */
    private ItemClickCallback itemCallback;

    static {
        NativeUtil.classes2Ini0(1906);
    }

    /**
     * Receives the adapter position of the tapped row, counted from 0.
     */
    public interface ItemClickCallback {
        void onClickItem(int offset);
    }

    public ExplainBottomSheet(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ExplainBottomSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public static void dismissOnClick(ExplainBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    /**
     * The callback runs before dismiss, so it is called while the sheet is still showing.
     */
    public static void onItemSelected(ExplainBottomSheet sheet, BaseQuickAdapter adapter, View view, int position) {
        ItemClickCallback callback = sheet.itemCallback;
        if (callback != null) {
            callback.onClickItem(position);
            sheet.dismiss();
        }
    }

    public static void toggleExplain(ExplainBottomSheet sheet, View view) {
        sheet.changeShowExplain();
    }

    /**
     * Called from both constructors right after super, so it runs before setData and before the
     * dialog's onCreate.
     */
    native void init(Context context);

    public native void setData(List<WordCardVoice> items, int offset);

    public native void ؠ(ItemClickCallback callback);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void changeShowExplain();


    /**
     * Row adapter for the RecyclerView; BaseQuickAdapter calls convert once for each bound row,
     * with that row's holder and its WordCardVoice item.
     */
    class ExplainAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WordCardVoice, BaseViewHolder> {

        static {
            NativeUtil.classes2Ini0(569);
        }

        public ExplainAdapter(@LayoutRes int layoutResId, List<WordCardVoice> data) {
            super(layoutResId, data);
        }

        @Override
        protected native void convert(BaseViewHolder holder, WordCardVoice item);

        private native String ސ(int position, String value);
    }
}
