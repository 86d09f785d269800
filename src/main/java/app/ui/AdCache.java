/*
 * Keeps one current ad as JSON in private SharedPreferences and its images in a cache
 * subdirectory, each file named by StorageFileUtils.getHash of the image URL. cacheAds works on an
 * AsyncTask thread: while online, it downloads missing images for ads that pass its first type
 * check and saves each as the current ad, so the last one saved wins; ads matching the else-if
 * check are stored as a JSON list. nextAd serves the current ad until its per-uuid counter reaches
 * display_count, and AdItem finds the image by the same hash.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.DictApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.device.JsonHelper;

import app.media.StorageFileUtils;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okio.Sink;
import okio.Okio;

public class AdCache {

    private static final String KEY_CURRENT_AD = DecoderFacade.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AD_LIST = DecoderFacade.decode(new byte[]{}, new byte[]{});

    private SharedPreferences prefs;

    private File cacheDir;

    private static AdCache instance = null;

    /**
     * cache ad images
     */
    public synchronized static AdCache getInstance(Context context) {
        if (instance == null)
            instance = new AdCache(context);
        return instance;
    }

    private AdCache(Context context) {
        prefs = context.getSharedPreferences(DecoderFacade.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        cacheDir = new File(context.getCacheDir(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        cacheDir.mkdirs();
    }

    private File getCacheDir() {
        return cacheDir;
    }

    /**
     * Returns null when no list is stored or parsing fails; the exception is printed, not thrown.
     * The anonymous TypeToken keeps the element type so Gson builds AdResponseModel objects rather
     * than maps.
     */
    public List<AdResponseModel> getAllAds() {
        if (prefs == null) {
            return null;
        }

        String json = prefs.getString(KEY_AD_LIST, "");
        List<AdResponseModel> result = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson parser = new Gson();
                result = (List<AdResponseModel>) parser.fromJson(json, new TypeToken<List<AdResponseModel>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private AdResponseModel loadCachedAd() {
        String json = prefs.getString(KEY_CURRENT_AD, "");
        if (!TextUtils.isEmpty(json.trim()))
            try {
                return JsonHelper.fromJsonSafe(AdResponseModel.class, json);
            } catch (Exception e) {
            }
        return null;
    }

    /**
     * Overwrites the single current-ad entry, written asynchronously by apply; if serialization
     * throws, the previous entry stays.
     */
    private void saveAd(AdResponseModel ad) {
        try {
            String json = JsonHelper.toJson(ad);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_CURRENT_AD, json);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * The counter is bumped before the item is returned. With display_count 3, calls see counts 0,
     * 1 and 2 and return items, storing 3; the fourth call returns null. Counters are keyed by
     * uuid, so an ad with a new uuid starts at 0.
     */
    public AdItem nextAd() {
        try {
            AdResponseModel adResponseModel = loadCachedAd();
            if (adResponseModel == null)
                return null;

            final int displayCount = prefs.getInt(adResponseModel.uuid, 0);
            if (displayCount >= adResponseModel.display_count)
                return null;

            prefs.edit().putInt(adResponseModel.uuid, 1 + displayCount).apply();
            return new AdItem(adResponseModel);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void cacheAds(final AdResponseModel[] ads) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                boolean cached = false;
                // Sampled once before the loop, so every ad in the batch sees the same online
                // state.
                boolean offline = NativeDialogHelper.isOffline();
                List<AdResponseModel> models = new ArrayList<>();
                for (AdResponseModel model : ads) {
                    if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(model.type) && !offline) {
                        try {
                            // This is the same hash AdItem.getImageFile computes, so both name one
                            // file; an existing file is reused without downloading.
                            String hash = StorageFileUtils.getHash(model.image_url);
                            File file = new File(getCacheDir(), hash);

                            if (!file.exists()) {
                                Sink target = Okio.sink(file);
                                if (DictApiClient.downloadTo(model.image_url, target)) {
                                    AdCache.this.saveAd(model);
                                } else {
                                    // A failed download removes the partial file and skips the ad,
                                    // so it is not saved and cached is left unchanged.
                                    file.delete();
                                    continue;
                                }
                            } else {
                                AdCache.this.saveAd(model);
                            }
                            cached = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(model.type)) {
                        models.add(model);
                    }
                }

                if (!cached) {
                    prefs.edit().remove(DecoderFacade.decode(new byte[]{}, new byte[]{})).apply();
                }

                try {
                    // Written even when the list is empty, replacing any earlier list.
                    prefs.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), JsonHelper.toJson(models)).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Non-static so getImageFile can use the outer cacheDir; the File it returns may be absent if
     * the image was never downloaded.
     */
    public class AdItem {
        AdResponseModel model;

        public AdItem(AdResponseModel model) {
            this.model = model;
        }

        public int getDisplayTime() {
            return model.display_time;
        }

        public File getImageFile() {
            String hash = StorageFileUtils.getHash(model.image_url);
            return new File(getCacheDir(), hash);
        }

        public AdResponseModel getModel() {
            return model;
        }
    }
}
