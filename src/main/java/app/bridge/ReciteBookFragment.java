/*
 * Lists recitation books in a RecyclerView through BookAdapter2. It supports load-more paging, a
 * bottom sheet for importing from a file or the camera, and opening a book's shared detail screen.
 * The static handlers take the fragment as their first argument and work on its package-private
 * fields, so any object that holds a fragment reference can call them. Paging state lives in
 * hasMore and loadCount, while reloadBooks, onBooksLoaded and the presenter given to setPresenter
 * supply the rows. The import and camera flows both start activities with REQUEST_IMPORT, so their
 * results reach onActivityResult under the same code.
 */
package app.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ImportBookActivity;
import com.altatro.recite.ui.SharedBookDetailActivity;

import java.io.Serializable;
import java.util.List;

import actions.ActionCodes;
import app.codec.DecoderFacade;
import app.media.PermissionRequester;
import app.ui.ScanThrottle;
import recite.newword.ReciteBookPresenter;

public class ReciteBookFragment extends Fragment implements ReciteFragmentStateListener {

    /**
     * Request code used by both the import activity and the camera capture activity, so
     * onActivityResult cannot tell those two results apart by code alone.
     */
    public static final int REQUEST_IMPORT = 202;
    /**
     * Name of an intent extra, assigned once in the static initializer from DecoderFacade.decode.
     * onCameraClick puts the value true under it.
     */
    public static final String EXTRA_KEY;
    private BookAdapter2 adapter;
    boolean loadMoreEnabled = true;
    /**
     * onLoadMoreFailed lowers this counter by one after a failed load.
     */
    private int loadCount = 0;
    /**
     * Starts true. onLoadMoreResult clears it when a page comes back with zero items.
     */
    boolean hasMore = true;
    /**
     * The cancel, camera and import handlers all dismiss this sheet first. They require it to be
     * assigned, because dismiss on a null field throws NullPointerException.
     */
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    static {
        NativeUtil.classes3Ini0(263);
        EXTRA_KEY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    public static void onCancelClick(ReciteBookFragment fragment, View view) {
        fragment.bottomSheet.dismiss();
    }

    /**
     * Handles the result of one load-more page. A count of 0 marks the end: hasMore becomes false,
     * loadMoreEnd is called, and the method returns early. A count such as 20 instead calls
     * loadMoreComplete and notifyDataSetChanged so the new rows are drawn.
     */
    public static void onLoadMoreResult(ReciteBookFragment fragment, int count) {
        if (count == 0) {
            fragment.hasMore = false;
            fragment.adapter.loadMoreEnd();
            return;
        }
        fragment.adapter.loadMoreComplete();
        fragment.adapter.notifyDataSetChanged();
    }

    public static void onReloadClick(ReciteBookFragment fragment, View view) {
        fragment.reloadBooks();
    }

    /**
     * Ends the adapter's loading state without marking the end, so load-more can fire again, and
     * undoes one step of loadCount.
     */
    public static void onLoadMoreFailed(ReciteBookFragment fragment) {
        fragment.adapter.loadMoreComplete();
        fragment.loadCount--;
    }

    /**
     * Dismisses the sheet, then asks ScanThrottle, using the current time and the view id, whether
     * to proceed. If it proceeds, the capture intent is not started directly. It is wrapped in
     * ReciteFragmentIntentAction and given to PermissionRequester as the callback for when camera
     * permission is granted.
     */
    public static void onCameraClick(ReciteBookFragment fragment, View view) {
        fragment.bottomSheet.dismiss();
        if (ScanThrottle.shouldRun(System.currentTimeMillis(), view.getId())) {
            Intent intent = new Intent(fragment.getActivity(), CameraCaptureActivity.class);
            intent.putExtra(EXTRA_KEY, true);
            PermissionRequester.create().setGrantedCallback(new ReciteFragmentIntentAction(fragment, intent))
                    .setTitle(fragment.getActivity().getString(R.string.գ)).setMessage(fragment.getActivity().getString(R.string.ک))
                    .requestPermissions(fragment.getActivity(), ActionCodes.Permissions.CAMERA);
        }
    }

    /**
     * Opens the detail screen for list.get(position). The element is cast to Serializable, so a
     * non-serializable element throws ClassCastException and an out-of-range position throws
     * IndexOutOfBoundsException. The activity, not the fragment, starts it with request code 18,
     * so the result goes to the activity's onActivityResult.
     */
    public static void onBookItemClick(ReciteBookFragment fragment, List list, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), SharedBookDetailActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), (Serializable) list.get(position));
        fragment.getActivity().startActivityForResult(intent, 18);
    }

    public static void onImportClick(ReciteBookFragment fragment, View view) {
        fragment.bottomSheet.dismiss();
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImportBookActivity.class), REQUEST_IMPORT);
    }

    public static void onRetryClick(ReciteBookFragment fragment, View view) {
        fragment.reloadBooks();
    }

    /**
     * Starts the given intent under REQUEST_IMPORT, the same code the import flow uses.
     */
    public static void onCameraPermissionGranted(ReciteBookFragment fragment, Intent intent, List list) {
        fragment.startActivityForResult(intent, REQUEST_IMPORT);
    }

    public static native ReciteBookFragment newInstance();

    /**
     * Adapter that binds ReciteDBInfo items to a single row layout. The list given to the
     * constructor becomes BaseQuickAdapter's data.
     */
    class BookAdapter2 extends BaseQuickAdapter<ReciteDBInfo, BaseViewHolder> {

        static {
            NativeUtil.classes3Ini0(264);
        }

        public BookAdapter2(List<ReciteDBInfo> books) {
            super(com.altatro.dict.R.layout.ધ, books);
        }

        @Override
        protected native void convert(BaseViewHolder helper, ReciteDBInfo item);
    }

    private ReciteBookPresenter dataSource;

    @Override
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void reloadBooks();

    private native void handleIntent(Intent intent);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onDestroyView();

    private RecyclerView recyclerView;

    private native void deleteBook(ReciteDBInfo book, int position);

    public native void onBooksLoaded(List<ReciteDBInfo> markets);

    public native void setPresenter(ReciteBookPresenter presenter);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageReleased();

    /**
     * Any change to the set of books triggers a full reload rather than a local edit of the
     * adapter.
     */
    @Override
    public void onBooksChanged() {
        reloadBooks();
    }

    @Override
    public native void onBookSelected(int bookId);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
