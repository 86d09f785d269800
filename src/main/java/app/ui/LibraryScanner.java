/*
 * Builds the book list for a library view by listing supported book files in storage folders,
 * merging in books stored in BookMetaTable, and filling in the title, author and cover for each
 * one. scanLibrary runs the whole pass. scanDirectory adds entries for files, stored records are
 * checked and merged, and then each entry either reuses its stored record and cover file or gets
 * new metadata from the EPUB or a rendered PDF bitmap, which is then written back to the table.
 * The caller's metas list and existFilenames set are cleared and refilled; the set holds book IDs
 * and is used to skip duplicates. A static scanning flag makes an overlapping call return at once,
 * and scanLibraryAsync runs the same pass on an executor.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.epubkit.LocalBroadcaster;
import com.altatro.epubkit.model.sqlite.BookMetaTable;
import com.altatro.epubkit.model.sqlite.DbAdapter;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.codec.DecoderFacade;

import app.reader2.BookMeta;
import app.reader2.BookType;

import reader.core.EpubUtil;

import app.settings.PdfMgr;

import app.media.AppExecutors;
import app.media.StorageFileUtils;

import app.prefs2.ReaderUtils;

import app.cover.CoverPaths;

import callbacks.ResultCallback;

public class LibraryScanner {
    /**
     * Filled on the first isOutsideStorageRoots call with three roots and never refilled, so the
     * Context is only read on that first call.
     */
    private List<String> storageRoots = new ArrayList<>();
    /**
     * Starts empty. Once getExtensionSet has built its cached set, later changes to this array do
     * not reach that set, although hasSupportedExtension still reads the array directly.
     */
    public static String[] supportedExtensions = {};
    private static LibraryScanner instance = null;
    /**
     * Static, so the guard is shared by every caller. scanLibrary sets it on entry and clears it
     * as its last step.
     */
    private static boolean scanning = false;
    private Set<String> extensionSet = null;

    /**
     * The key is the canonical parent folder, then a fixed decoded separator, then the lower-cased
     * file name without its last extension. For example, "/b/Novel.A" and "/b/novel.B" share the
     * key built from "/b" and "novel".
     */
    private static String getPathKey(String path) {
        File f = new File(path);

        // Get base name (filename without extension)
        String name = f.getName().toLowerCase();
        int dotIndex = name.lastIndexOf('.');
        // The check is dotIndex > 0, so a name that starts with its only dot, such as ".a", is
        // kept whole. Because lastIndexOf is used, only the last extension is removed: "x.y.z"
        // becomes "x.y".
        if (dotIndex > 0) {
            name = name.substring(0, dotIndex);
        }

        // Get parent directory path
        File parent = f.getParentFile();
        // A path with no parent folder contributes an empty prefix.
        String parentPath = "";
        if (parent != null) {
            try {
                // The canonical path resolves links and ".." so that equal folders give equal
                // keys. If resolving throws, the absolute path is used instead.
                parentPath = parent.getCanonicalPath();
            } catch (IOException e) {
                parentPath = parent.getAbsolutePath();
            }
        }

        return parentPath + DecoderFacade.decode(new byte[]{}, new byte[]{}) + name;
    }

    /**
     * Returns one shared instance, which is created on the first call.
     */
    public static LibraryScanner getInstance() {
        if (instance == null) {
            synchronized (LibraryScanner.class) {
                if (instance == null) {
                    instance = new LibraryScanner();
                }
            }
        }
        return instance;
    }

    /**
     * Puts the cover in a fixed subfolder of private external storage and creates that folder if
     * it is missing. The file name is formatted from the identifier.
     */
    public static File getCoverFile(Context context, String identifier) {
        File root = LocalStorage.getExternalStoragePrivate(context);
        File coverDirectory = new File(root.getAbsolutePath(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (!coverDirectory.exists()) {
            coverDirectory.mkdirs();
        }
        String coverFileName = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), identifier);
        return new File(coverDirectory, coverFileName);
    }


    /**
     * Returns false for null or empty names. The name is lower-cased, and each extension is
     * prefixed with a decoded string before the endsWith check. While supportedExtensions is
     * empty, the result is always false.
     */
    public static boolean hasSupportedExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        fileName = fileName.toLowerCase();
        for (String extension : supportedExtensions) {
            if (fileName.endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}) + extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBookFile(Context context, String path) {
        return isSupportedBook(context, path, false);
    }

    /**
     * The format checks short-circuit in order, starting with PDF. The path is a book if any one
     * check accepts it.
     */
    public static boolean isSupportedBook(Context context, String filePath, boolean verbose) {
        boolean isBook = ReaderUtils.isPdfFile(context, filePath) || EpubUtil.INSTANCE.isEpubFile(filePath, verbose) || EpubUtil.INSTANCE.isMobiFile(filePath) || EpubUtil.INSTANCE.isFb2File(filePath) ||
                EpubUtil.INSTANCE.isTxtFile(filePath) || EpubUtil.INSTANCE.isDocxFile(filePath) || EpubUtil.INSTANCE.isAzw3File(filePath);
        return isBook;
    }

    /**
     * The test is a plain string prefix match. A path is inside the roots as soon as it starts
     * with any one of them, and outside otherwise.
     */
    public boolean isOutsideStorageRoots(Context context, String path) {
        if (storageRoots.isEmpty()) {
            storageRoots.add(LocalStorage.getExternalStoragePrivate(context).getPath());
            storageRoots.add(LocalStorage.getExternalStoragePublicWithEudb(context).getPath());
            storageRoots.add(LocalStorage.getExternalStoragePublicWithEudbLegacy(context));
        }
        for (String root : storageRoots) {
            if (path.startsWith(root)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Built once, when first asked for.
     */
    public Set<String> getExtensionSet() {
        if (extensionSet == null) {
            extensionSet = new HashSet<>();
            extensionSet.addAll(Arrays.asList(supportedExtensions));
        }
        return extensionSet;
    }

    public void scanLibrary(Context context, List<EuBookMeta> metas, Set<String> existFilenames) {
        if (scanning) return;
        scanning = true;

        // The database is initialized before BookMetaTable is read later in this method.
        DbAdapter.initialize(context);
        metas.clear();
        existFilenames.clear();
        LocalStorage.sharedInstance();
        String libraryPath = LocalStorage.getLibraryPath();
        // The library path is always scanned. The two public folders are added only when scoped
        // storage is off.
        scanDirectory(context, new File(libraryPath), metas, existFilenames);
        if (!LocalStorage.scopedStorageEnabled) {
            String path = LocalStorage.getExternalStoragePublicWithEudbLegacy(context);
            scanDirectory(context, new File(path), metas, existFilenames);
            scanDirectory(context, LocalStorage.getExternalStoragePublicWithEudb(context), metas, existFilenames);
        }
        List<BookMeta> localMetas = BookMetaTable.getLocalMetas();

        // IDs of stored books whose file is gone or not supported; cleared from the table at the end
        List<String> invalidIds = new ArrayList<>();
        // Entries whose EPUB or PDF metadata could not be read. They are removed from metas after
        // the loop but are not passed to clearDirty.
        List<BookMeta> booksToReset = new ArrayList<>();

        for (BookMeta meta : localMetas) {
            // Records with an empty path or ID are skipped; they are neither kept nor marked
            // invalid.
            if (!TextUtils.isEmpty(meta.getPath()) && !TextUtils.isEmpty(meta.getBookId())) {
                String extension = EuUtil.getFileExtension(meta.getPath().toLowerCase());
                String fullPath = meta.getPath();

                // A record is kept only if its file exists and it either has a listed extension or
                // passes the format checks. Any other record is marked invalid.
                if (new File(fullPath).exists() && (getExtensionSet().contains(extension) || isBookFile(context, meta.getPath()))) {
                    // An ID already added by scanDirectory wins, so the stored name and times are
                    // not copied here.
                    if (!existFilenames.contains(meta.getBookId())) {
                        EuBookMeta pBook = new EuBookMeta();
                        pBook.setBookId(meta.getBookId());
                        pBook.setPath(meta.getPath());
                        pBook.setName(meta.getName());
                        pBook.setLastOpenTime(meta.getLastOpenTime());
                        pBook.setLearningPercentage(meta.getLearningPercentage());

                        metas.add(pBook);
                        existFilenames.add(meta.getBookId());
                    }
                } else {
                    invalidIds.add(meta.getBookId());
                }
            }
        }

        // Maps ID to stored record; if two records share an ID, the later one overwrites the
        // earlier.
        HashMap<String, BookMeta> existMetas = new HashMap<>();
        for (BookMeta bookMeta : localMetas) {
            existMetas.put(bookMeta.getBookId(), bookMeta);
        }
        
        
        for (int i = 0; i < metas.size(); i++) {
            EuBookMeta gMeta = metas.get(i);
            String path = gMeta.getPath();

            File file = new File(path);
            // The identifier is computed from the file name alone, the same way scanDirectory
            // builds bookId, so two files with the same name in different folders share one
            // identifier and one cover file.
            String identifier = HostCheck.digestHex(file.getName());
            File coverImageFile = getCoverFile(context, identifier);

            boolean getCoverImageError = !coverImageFile.exists();
            boolean coveredImage = existMetas.containsKey(identifier);

            // A stored meta with an empty cover needs no cover file
            if (getCoverImageError && coveredImage) {
                // A stored record whose cover is an empty string needs no cover file. For example,
                // with no file and a stored cover of "", the flag becomes false and the reuse
                // branch runs with an empty cover.
                getCoverImageError = !"".equals(existMetas.get(identifier).getCoverImage());
            }

            if (coveredImage && !getCoverImageError) {
                BookMeta existingMeta = existMetas.get(identifier);
                if (existingMeta != null) {
                    gMeta.setAuthor(existingMeta.getAuthor());
                    gMeta.setName(existingMeta.getName());
                    gMeta.setCoverImage(coverImageFile.exists() ? coverImageFile.getAbsolutePath() : "");
                    gMeta.setLastOpenTime(existingMeta.getLastOpenTime());
                    gMeta.setLearningPercentage(existingMeta.getLearningPercentage());
                }
            } else if (EpubUtil.INSTANCE.isEpubFile(gMeta.getPath(), false)) {
                if (LocalBroadcaster.INSTANCE.isBookOfType(context, gMeta.getPath(), BookType.TYPE_EPUB)) {
                    BookMeta meta = LocalBroadcaster.INSTANCE.loadMeta();
                    if (meta != null) {
                        if (!TextUtils.isEmpty(meta.getCoverImage())) {
                            // Copies the cover from a path formatted from the CoverPaths base
                            // folder, its subfolder and the cover name into this book's cover
                            // file.
                            StorageFileUtils.migrateFilesCopy(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), CoverPaths.INSTANCE.getBaseDir(), CoverPaths.INSTANCE.getSubDir(), meta.getCoverImage()), coverImageFile.getAbsolutePath());
                            meta.setCoverImage(coverImageFile.getAbsolutePath());
                        } else {
                            meta.setCoverImage("");
                        }
                        // Uses the name when the multilanguage title is empty. A fixed decoded
                        // suffix is added unless the lower-cased title already ends with it.
                        String title = TextUtils.isEmpty(meta.getMultilanguageTitle()) ? meta.getName() : meta.getMultilanguageTitle();
                        if (!title.toLowerCase().endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                            title += DecoderFacade.decode(new byte[]{}, new byte[]{});
                        }
                        BookMetaTable.storeMetas(identifier, title, meta.getAuthor(), "", meta.getPath(), meta.getCoverImage());
                        gMeta.setName(title);
                        gMeta.setCoverImage(meta.getCoverImage());
                        metas.set(i, gMeta);
                    }
                } else {
                    booksToReset.add(gMeta);
                }
            } else if (ReaderUtils.isPdfFile(context, gMeta.getPath())) {
                // Renders into a fixed 500 by 657 ARGB bitmap. A failed render drops the entry; a
                // successful one caches the bitmap as the cover file and stores a record.
                int itemW = 500;
                int itemH = 657;
                Bitmap bitmap = Bitmap.createBitmap(itemW, itemH, Bitmap.Config.ARGB_8888);
                if (!PdfMgr.INSTANCE.renderToBitmap(context, bitmap, gMeta.getPath())) {
                    booksToReset.add(gMeta);
                } else {
                    StorageFileUtils.cacheBitmapToSDCard(bitmap, DecoderFacade.decode(new byte[]{}, new byte[]{}), coverImageFile);
                    gMeta.setCoverImage(coverImageFile.getAbsolutePath());
                    BookMetaTable.storeMetas(identifier, gMeta.getName(), "", "", gMeta.getPath(), gMeta.getCoverImage());
                    metas.set(i, gMeta);
                }
                // The bitmap is recycled in both branches, and only after caching, so its pixel
                // memory is freed once it is no longer needed.
                bitmap.recycle();
            } else if (isBookFile(context, gMeta.getPath())) {
                // Other supported formats get no cover and are stored with an empty cover.
                gMeta.setCoverImage("");
                BookMetaTable.storeMetas(identifier, gMeta.getName(), "", "", gMeta.getPath(), gMeta.getCoverImage());
                metas.set(i, gMeta);
            }
        }

        if (!booksToReset.isEmpty()) {
            metas.removeAll(booksToReset);
        }

        // Collect path keys of files with the first suffix, then drop files with the second suffix sharing such a key
        Set<String> pairedPathKeys = new HashSet<>();
        for (EuBookMeta bm : metas) {
            String p = bm.getPath();
            // Keys come from getPathKey, so files pair only when they share a folder and a base
            // name, ignoring case.
            if (p.toLowerCase().endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                pairedPathKeys.add(getPathKey(p));
            }
        }
        if (!pairedPathKeys.isEmpty()) {
            List<BookMeta> prunables = new ArrayList<>();
            for (EuBookMeta bm : metas) {
                String p = bm.getPath();
                if (p.toLowerCase().endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    if (pairedPathKeys.contains(getPathKey(p))) {
                        prunables.add(bm);
                    }
                }
            }
            if (!prunables.isEmpty()) {
                metas.removeAll(prunables);
            }
        }

        // Invalid IDs are cleared only after the whole pass. The flag is then reset so that a
        // later scan can run.
        BookMetaTable.clearDirty(invalidIds);
        scanning = false;
    }

    public void scanLibraryAsync(Context context, List<EuBookMeta> metas, Set<String> existFilenames, ResultCallback callback) {
        // Runs on the shared executor. The callback is called on that thread with (true, null),
        // even when the scan returned at once because another scan was running.
        AppExecutors.instance.execute(() -> {
            scanLibrary(context, metas, existFilenames);
            if (callback != null) {
                callback.onResult(true, null);
            }
        });
    }

    /**
     * Lists only the direct children and does not enter subfolders. A missing folder, a path that
     * is not a folder, or a failed listing adds nothing. Each book's ID comes from its file name,
     * and its name is the full file name with its extension.
     */
    void scanDirectory(Context context, File directory, List<EuBookMeta> metas, Set<String> existsFilenames) {
        if (!directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (isBookFile(context, f.getAbsolutePath())) {
                EuBookMeta bookMeta = new EuBookMeta();
                bookMeta.setBookId(HostCheck.digestHex(f.getName()));
                bookMeta.setPath(f.getAbsolutePath());
                bookMeta.setName(f.getName());
                existsFilenames.add(bookMeta.getBookId());
                metas.add(bookMeta);
            }
        }
    }
}
