/*
 * Picture cache that maps images to local files and loads them into ImageViews through Picasso
 * Targets. Static state, made up of two flags, a config value and a set of pending keys, is shared
 * by every instance. Each instance keeps only a counter and the Host it reports to. PictureTarget
 * chooses the Uri to load: for a scheme matching a set prefix it hashes the path and uses the
 * cache file when it exists, otherwise it keeps the given Uri.
 */
package flashcard.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

import java.io.File;
import java.util.HashSet;

import strings.StringDecoder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.media.StorageFileUtils;

public class PictureCache {
    /**
     * Contract for a cache owner: onPictureResult receives a result and a success flag, and
     * getHostView supplies a view. CardPictureFragment implements it with CardPictureModel.
     */
    public static interface Host<T> {
        void onPictureResult(T result, boolean success);

        View getHostView();
    }


    /**
     * Public key strings, each set once in the static initializer through StringDecoder.
     */
    final public static String KEY_FIRST;
    final public static String KEY_SECOND;
    final public static String KEY_THIRD;
    final public static String KEY_FOURTH;

    static private String configValue;
    static private boolean initialized;
    static private boolean loadingFlag;

    /**
     * Static, so pending keys are shared by all PictureCache instances rather than kept per cache.
     */
    static private HashSet<String> pendingKeys;

    int counter;
    /**
     * Raw Host, so results are not type-checked against the host's model type.
     */
    Host callback;

    static {
        NativeUtil.classes2Ini0(1683);
        KEY_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SECOND = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_THIRD = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_FOURTH = StringDecoder.decode(new byte[]{}, new byte[]{});
        configValue = StringDecoder.decode(new byte[]{},
                new byte[]{});
        initialized = false;
        loadingFlag = false;
        pendingKeys = new HashSet<>();
    }

    static private class PictureTarget implements Target {
        /**
         * Picasso holds a Target only weakly, so a strong set like this keeps targets reachable
         * until their callbacks fire.
         */
        public static HashSet<Target> pendingTargets;
        Context context;
        /**
         * Set only for Uris whose scheme matches the prefix; null otherwise.
         */
        String hash;
        /**
         * The Uri actually loaded: the cache file when it exists, else the Uri given.
         */
        Uri fileUri;
        private boolean failed;
        private boolean loaded;
        /**
         * Null when built through the Context constructor; the ImageView constructor sets it.
         */
        ImageView target;

        static {
            NativeUtil.classes2Ini0(123);
            pendingTargets = new HashSet<>();
        }

        public PictureTarget(Context mcontext, Uri uri) {
            context = mcontext;

            // getScheme returns null for a relative Uri, and startsWith on null throws, so callers
            // must pass Uris that have a scheme.
            String scheme = uri.getScheme();
            if (scheme.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                String path = uri.getPath();
                // The hash of the path, not the path itself, names the cache file looked up next.
                hash = StorageFileUtils.getHash(path);

                File file = getFile(hash);
                // On a hit the local file is read; on a miss the original Uri is still loaded from
                // its source.
                if (file.exists()){
                    fileUri = Uri.fromFile(file);
                } else {
                    fileUri = uri;
                }
            } else {
                fileUri = uri;
            }
        }

        public PictureTarget(ImageView mtarget, Uri muri) {
            // Resolves the Uri with the ImageView's own Context, then stores the view.
            this(mtarget.getContext(), muri);
            target = mtarget;
        }

        native public void update(boolean success, boolean loaded);

        @Override
        native public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

        @Override
        native public void onBitmapFailed(Drawable drawable);

        @Override
        native public void onPrepareLoad(Drawable drawable);
    }

    /**
     * Stores only the host; the static cache state is not touched here.
     */
    public PictureCache(Host mcallback) {
        callback = mcallback;
    }

    native public static Uri resolveUri(Context mcontext, Uri uri);

    native public static void initCache();

    native public static Uri load(ImageView target, Uri fileUri, boolean resolve);

    native public static Uri loadCached(ImageView target, Uri fileUri, boolean hash, boolean model);

    native public static File getCardFile(FlashCardModel card);

    native public static File getCacheDir();

    native public static File getFile(String hash);

    native public static boolean isCached(String path);

    native public static void clear();

    native public static void removeKey(String path);

    native public static void trim();

    native public static Uri getUri(int index);

    native public void fetch(FlashCardModel mcard);
}
