/*
 * Lets the user pick images from the device's albums, up to a limit, and hands the chosen paths
 * back to the caller. onCreate reads the limit and any preselected paths from the launching
 * intent, wires the views, then scanAlbums queries MediaStore on a worker thread, turning each
 * distinct parent directory into a MediaItem and choosing the directory with the most matching
 * files as the default. When the scan ends it messages handler, which on the main thread fills the
 * grid and builds the album popup. Grid taps go through toggleSelection and shouldIntercept to
 * edit selectedPaths, and finish() returns that list with resultCode.
 */
package com.altatro.topics.album.imageloader;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.adapter.ImageGridAdapter;
import app.codec.ByteStringDecoder;
import app.codec.Config2;
import app.model2.MediaItem;
import app.ui.PrefListUtils;
import ui.widget.BaseListAdapter;

public class AlbumActivity extends BaseActivity implements AlbumListPopup.OnAlbumSelectedListener, BaseListAdapter.ItemActionListener {

    private Button doneButton;
    private ProgressDialog progressDialog;
    /**
     * Parent directories already turned into an album during the scan, so each directory yields
     * exactly one MediaItem however many of its images the cursor returns.
     */
    private HashSet<String> scannedDirs = new HashSet<>();
    private List<MediaItem> albumList = new ArrayList<>();
    private ArrayList<String> currentFiles;
    private ImageGridAdapter imageAdapter;
    private AlbumListPopup albumPopup;
    private RelativeLayout albumSwitcher;
    private TextView albumNameView;
    private GridView gridView;
    private TextView countView;
    /**
     * Largest per-directory image count seen so far; starts at 0, so a directory must hold at
     * least one matching file to become albumDir.
     */
    private int maxImageCount;
    private int screenHeight;
    private File albumDir;
    /**
     * Sum of matching files over every scanned directory, shown in countView when the default
     * album is first displayed.
     */
    int totalImageCount = 0;
    /**
     * Result code handed to setResult in finish(): 100 from the done button or an item tap, 102
     * from onFinishSelection.
     */
    private int resultCode = 100;
    private int maxSelectCount = 4;
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, so
     * handleMessage runs there after the worker thread posts; the message's what value is not
     * checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
            showAlbumImages();
            showAlbumPopup();
        }
    };

    /**
     * A null albumDir means the scan found no directory with a matching file, so only a toast is
     * shown and the grid stays empty.
     */
    private void showAlbumImages() {
        if (albumDir == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.noImagesFound), Toast.LENGTH_SHORT).show();
            return;
        }
        // Takes every entry in the directory as listed, without the suffix filter that
        // onAlbumSelected applies.
        currentFiles = new ArrayList<>(Arrays.asList(albumDir.list()));
        imageAdapter = new ImageGridAdapter(this, currentFiles, R.layout.imageGridItem, albumDir.getAbsolutePath());
        gridView.setAdapter(imageAdapter);
        imageAdapter.setListener(this);
        // Shows the total across all albums, not just the default one; onAlbumSelected later shows
        // the per-album count.
        countView.setText(String.format(getString(R.string.imageCountFormat), totalImageCount));
    }

    private void scanAlbums() {
        // Scanning stops with a toast unless the external storage state equals the decoded
        // expected state.
        if (!(Environment.getExternalStorageState().equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
            Toast.makeText(this, getString(R.string.noExternalStorage), Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loadingImages));
        // The query and directory listing run off the main thread; results reach the UI only
        // through handler, which also dismisses the progress dialog.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Queries external images with a decoded selection, an empty selection-argument
                // array and a decoded sort order.
                Cursor cursor = getContentResolver().query(mediaUri, null, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String firstItemPath = null;
                while (cursor.moveToNext()) {
                    // The image path is read from a decoded column name; parentPath is declared in
                    // the same statement and filled below.
                    String path = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))), parentPath;
                    if (firstItemPath == null) firstItemPath = path;
                    File parentFile = new File(path).getParentFile();
                    // A path with no parent directory cannot form an album and is skipped.
                    if (parentFile == null) continue;
                    parentPath = parentFile.getAbsolutePath();
                    if (scannedDirs.contains(parentPath)) continue;
                    else {
                        scannedDirs.add(parentPath);
                        MediaItem item = new MediaItem();
                        item.setPath(parentPath);
                        // The label keeps the first image path met for this directory, which
                        // AlbumListPopup loads as the album cover.
                        item.setLabel(path);
                        // Counts only files in the directory whose names end with one of three
                        // decoded suffixes, so the count may differ from how many MediaStore rows
                        // point there.
                        String[] imageNames = parentFile.list(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String filename) {
                                return filename.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                        // File.list returns null when the directory cannot be read; that counts as
                        // zero images.
                        int picSize = imageNames == null ? 0 : imageNames.length;
                        totalImageCount += picSize;
                        // The position field carries the image count, read back by the popup rows
                        // and by onAlbumSelected.
                        item.setPosition(picSize);
                        albumList.add(item);
                        // 图片最多的目录作为默认显示的相册
                        if (picSize > maxImageCount) {
                            maxImageCount = picSize;
                            albumDir = parentFile;
                        }
                    }
                }
                cursor.close();
                scannedDirs = null;
                handler.sendEmptyMessage(0x110);
            }
        }).start();
    }

    private void showAlbumPopup() {
        // The popup fills the width and 70% of the screen height, e.g. 1400 px on a 2000 px
        // screen.
        albumPopup = new AlbumListPopup(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7), albumList, LayoutInflater.from(getApplicationContext()).inflate(R.layout.albumPopupLayout, null));
        albumPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, undoing the 0.3 dimming applied when the popup is
                // opened from albumSwitcher.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0F;
                getWindow().setAttributes(layoutParams);
            }
        });
        albumPopup.setOnAlbumSelectedListener(this);
    }

    private void initViews() {
        doneButton = (Button) findViewById(R.id.doneButton);

        gridView = (GridView) findViewById(R.id.albumGrid);

        albumNameView = (TextView) findViewById(R.id.albumName);
        countView = (TextView) findViewById(R.id.imageCount);
        albumSwitcher = (RelativeLayout) findViewById(R.id.albumSwitcher);
        // Relies on albumPopup, which exists only after the scan's handler message has run.
        albumSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                albumPopup.setAnimationStyle(R.style.albumPopupAnimation);
                albumPopup.showAsDropDown(albumSwitcher, 0, 0);
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.3f;
                getWindow().setAttributes(layoutParams);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultCode = 100;
                AlbumActivity.this.finish();
            }
        });
    }


    /**
     * 通过 finish() 返回已选中的图片路径
     */
    @Override
    public void finish() {
        // Returns selectedPaths under Config2.SELECTED_PATHS together with whichever resultCode
        // was set last.
        setResult(resultCode, new Intent().putStringArrayListExtra(Config2.SELECTED_PATHS, selectedPaths));
        super.finish();
    }


    /**
     * @param requestCode 在用startActivityForResult(intent,int)启动Activity时，用于识别唯一的返回对象类。
     * @param intent      返回的intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Accepts any request and result code; a returned path list replaces the current
        // selection, then the button label and grid are refreshed so selection marks redraw.
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            try {
                selectedPaths = intent.getExtras().getStringArrayList(Config2.SELECTED_PATHS);
                // A null or empty returned list is replaced by a new empty list, so the size and
                // contains calls below have a list to work on.
                if (!(PrefListUtils.isNotEmpty(selectedPaths))) {
                    selectedPaths = PrefListUtils.newArrayList();
                }
                // The label is built as a decoded prefix, the selected count, a decoded separator,
                // the limit and a decoded suffix.
                doneButton.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + selectedPaths.size() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + maxSelectCount + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                imageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityAlbum);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(getString(R.string.albumTitle));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        // The limit defaults to 4 when the intent carries no value.
        maxSelectCount = getIntent().getIntExtra(Config2.MAX_SELECT_COUNT, 4);
        // This may be null; the selection methods swap a null or empty list for a new one before
        // using it.
        selectedPaths = getIntent().getStringArrayListExtra(Config2.SELECTED_PATHS);
        // Views must be bound before scanning, because the handler callback writes to gridView and
        // countView.
        initViews();
        scanAlbums();
    }


    /**
     * 点击图片时重置返回码
     *
     * @param itemPath 路径
     */
    @Override
    public void onItemSelected(String itemPath) {
        try {
            // Only the result code is reset; the tapped path itself is not used.
            resultCode = 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现ItemActionListener事件
     *
     * @param itemPath 路径
     * @return 结果
     */
    @Override
    public boolean toggleSelection(String itemPath) {
        // Returns true only when the path is added. A selected path is removed (false); at the
        // limit nothing changes and a toast shows, e.g. with maxSelectCount 4 and four chosen, a
        // fifth tap leaves the size at 4.
        boolean isSelected = false;
        try {
            if (!(PrefListUtils.isNotEmpty(selectedPaths))) {
                selectedPaths = PrefListUtils.newArrayList();
            }
            if (shouldIntercept(itemPath)) {
                selectedPaths.remove(itemPath);
                isSelected = false;
            } else {
                if (selectedPaths.size() != maxSelectCount) {
                    selectedPaths.add(itemPath);
                    isSelected = true;
                } else {
                    Toast.makeText(AlbumActivity.this, String.format(getString(R.string.maxSelectionReached), maxSelectCount), Toast.LENGTH_SHORT).show();
                }
            }
            doneButton.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + selectedPaths.size() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + maxSelectCount + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSelected;
    }

    /**
     * 判断该路径是否已被选中
     *
     * @param itemPath 项
     */
    @Override
    public boolean shouldIntercept(String itemPath) {
        // Also serves as the selected-state check for the grid, lazily creating the list so
        // contains never sees null.
        if (!(PrefListUtils.isNotEmpty(selectedPaths))) {
            selectedPaths = PrefListUtils.newArrayList();
        }
        return selectedPaths.contains(itemPath);
    }

    @Override
    public void onAlbumSelected(MediaItem item) {
        try {
            // Rebuilds the grid for the chosen directory with the same three-suffix filter the
            // scan used, shows the count stored during the scan and closes the popup.
            albumDir = new File(item.getPath());
            currentFiles = new ArrayList<>(Arrays.asList(albumDir.list((dir, filename) -> filename.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
            )));

            imageAdapter = new ImageGridAdapter(this, currentFiles, R.layout.imageGridItem, albumDir.getAbsolutePath());
            gridView.setAdapter(imageAdapter);
            imageAdapter.setListener(this);
            countView.setText(String.format(getString(R.string.imageCountFormat), item.getPosition()));
            albumNameView.setText(item.getName());
            albumPopup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishSelection() {
        // 102 lets the caller tell this exit from the done button's 100.
        resultCode = 102;
        AlbumActivity.this.finish();
    }
}
