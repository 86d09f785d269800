/*
 * Binds PromptDataModel.Book entries to one row layout that shows a name, a description and a
 * rounded icon, and turns taps and long presses into actions. A tap on the row or on its action
 * button opens DictCommonWebViewActivity for the book's detail page. That screen gets an add or
 * remove label chosen from AiChatPromptAdapter's companion, and the listener is then told which
 * position was picked. When the adapter is deletable, a long press offers a delete menu; choosing
 * it drops the book from the adapter data and reports it to that companion. The constructor's
 * context must be an Activity, because clicks cast it to one.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.codec.DecoderFacade;
import app.prefs.EncodedConstants;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.BookListActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookAdapter extends BaseMultiItemQuickAdapter<PromptDataModel.Book, BaseViewHolder> {

    @NotNull
    private final Context context;
    /**
     * When false, long presses are still consumed but no delete menu appears.
     */
    private final boolean deletable;
    /**
     * Controls whether each row's action button is shown; the row itself stays clickable either
     * way.
     */
    private final boolean showActionButton;

    @Nullable
    private BookItemListener listener;

    public interface BookItemListener {
        void onBookSelected(int position);

        void onRefresh();

        void onEmptyChanged(boolean isEmpty);
    }

    public BookAdapter(@NotNull ArrayList<PromptDataModel.Book> data, @NotNull Context context, boolean showActionButton, boolean deletable) {
        super(data);
        Intrinsics.checkNotNullParameter(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.showActionButton = showActionButton;
        this.deletable = deletable;
        // Registers the single row layout under item type 0.
        addItemType(0, R.layout.layoutBookItem);
    }

    /**
     * Default-argument form: bit 4 of mask forces showActionButton to true and bit 8 forces
     * deletable to true, whatever was passed, and other bits change nothing here. For example,
     * mask 12 makes both true, while mask 4 shows the button and keeps deletable as passed.
     */
    public BookAdapter(ArrayList arrayList, Context context, boolean showActionButton, boolean deletable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(arrayList, context, (mask & 4) != 0 ? true : showActionButton, (mask & 8) != 0 ? true : deletable);
    }

    @NotNull
    public final Context getAdapterContext() {
        return this.context;
    }

    public final void setListener(@NotNull BookItemListener bookItemListener) {
        Intrinsics.checkNotNullParameter(bookItemListener, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.listener = bookItemListener;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable PromptDataModel.Book book) {
        Intrinsics.checkNotNullParameter(baseViewHolder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // A null book leaves the recycled row as it was, and its listeners are not replaced.
        if (book != null) {
            ((TextView) baseViewHolder.getView(R.id.textName)).setText(book.getName());
            ((TextView) baseViewHolder.getView(R.id.textDesc)).setText(book.getDesc());
            // Converts a 10 dp corner radius to pixels for the icon.
            int dpToPx = EuUtil.dpToPx(10.0d);
            Glide.with(this.context).load(book.getIcon()).transform(new RoundedCorners(dpToPx)).into((ImageView) baseViewHolder.getView(R.id.iconImage));
            // One listener is shared by the action button and the whole row, so both open the same
            // detail screen.
            View.OnClickListener onClickListener = (v) -> {
                onItemClick(BookAdapter.this, baseViewHolder, book, v);
            };
            TextView textView = (TextView) baseViewHolder.getView(R.id.actionButton);
            textView.setOnClickListener( onClickListener);
            textView.setVisibility(this.showActionButton ? View.VISIBLE : View.GONE);
            baseViewHolder.getView(R.id.itemRoot).setOnClickListener(onClickListener);
            // The long-press listener is rebound on each bind so that it always refers to this
            // row's book.
            baseViewHolder.getView(R.id.itemRoot).setOnLongClickListener((v) -> {
                return onItemLongClick(BookAdapter.this, book, v);
            });
        }
    }

    /**
     * Precondition: the adapter's context is an Activity; otherwise the cast below throws
     * ClassCastException.
     */
    private static final void onItemClick(BookAdapter bookAdapter, BaseViewHolder baseViewHolder, PromptDataModel.Book book, View view) {
        Context mContext = bookAdapter.context;
        Intrinsics.checkNotNullExpressionValue(mContext, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Activity activity = (Activity) mContext;
        Intent intent = new Intent(activity, DictCommonWebViewActivity.class);
        intent.putExtra(EncodedConstants.EXTRA_TITLE, bookAdapter.context.getString(R.string.stringBookDetail));
        intent.putExtra(EncodedConstants.EXTRA_URL, book.getDetail_url());
        intent.putExtra(EncodedConstants.EXTRA_CONTENT_MODE, ContentMode.AI_HISTORY);
        String bookId = book.getId();
        // Stays empty when an already contained book is opened outside BookListActivity; a null id
        // is looked up as an empty string in both checks.
        String string = "";
        // inside the book list an added book offers removal; elsewhere only books not yet added get a label
        if (bookAdapter.context instanceof BookListActivity && AiChatPromptAdapter.Companion.containsBook(bookId == null ? "" : bookId)) {
            string = activity.getString(R.string.stringRemove);
        } else if (!AiChatPromptAdapter.Companion.containsBook(bookId == null ? "" : bookId)) {
            string = activity.getString(R.string.stringAdd);
        }
        Intrinsics.checkNotNull(string);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), string);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        // Request code 1; the result is delivered to the hosting Activity's onActivityResult, not
        // to this adapter.
        activity.startActivityForResult(intent, 1);
        // The listener is told after the screen starts, using the row's current layout position.
        BookItemListener bookItemListener = bookAdapter.listener;
        if (bookItemListener != null) {
            bookItemListener.onBookSelected(baseViewHolder.getLayoutPosition());
        }
    }

    /**
     * Always returns true, so the long press is consumed and the row's click listener does not
     * also fire.
     */
    private static final boolean onItemLongClick(final BookAdapter bookAdapter, final PromptDataModel.Book book, View view) {
        if (!bookAdapter.deletable) {
            return true;
        }
        EuUtil.showPopupMenu(view, R.string.stringDeleteBook, 4, Boolean.FALSE, R.attr.attrPopupStyle, (v) -> {
            removeBook(bookAdapter, book, v);
        });
        return true;
    }

    /**
     * Runs from the popup menu's callback; a null view means nothing is removed.
     */
    private static final void removeBook(BookAdapter bookAdapter, PromptDataModel.Book book, View view) {
        if (view != null) {
            bookAdapter.getData().remove(book);
            // Passes the book with 0 to the same companion whose containsBook check onItemClick
            // uses to pick its label.
            AiChatPromptAdapter.Companion.updateBook(book, 0);
            // When the last book goes, the listener gets onEmptyChanged(true) and the method
            // returns without calling notifyDataSetChanged, which leaves the empty state to the
            // listener.
            if (bookAdapter.getData().isEmpty()) {
                BookItemListener bookItemListener = bookAdapter.listener;
                if (bookItemListener != null) {
                    bookItemListener.onEmptyChanged(true);
                    return;
                }
                return;
            }
            // Otherwise the whole list is rebound, so the positions after the removed book shift
            // down.
            bookAdapter.notifyDataSetChanged();
        }
    }
}
