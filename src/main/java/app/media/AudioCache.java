/*
 * Keeps byte, string and JSON object values on disk in one OkHttp DiskLruCache at the speech cache
 * path, reached through a lazily built singleton. Every key first passes through normalizeKey, so
 * keys that differ only in case share an entry. The string and object methods convert to and from
 * bytes and hand off to saveBytes and loadBytes, which use the entry's single value slot, index 0.
 * Errors are caught and come back as null or false instead of being thrown.
 */
package app.media;

import com.altatro.dict.util.JniApi;

import java.io.IOException;

import strings.StringDecoder;

import app.device.JsonHelper;

import okhttp3.internal.cache.DiskLruCache;

import okhttp3.internal.concurrent.TaskRunner;

import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

public class AudioCache {
    private DiskLruCache cache;

    /**
     * The JVM loads this holder, and so opens the disk cache, only on the first getInstance call,
     * and class initialization guarantees exactly one instance.
     */
    private static class InstanceHolder {
        private static final AudioCache instance = new AudioCache();
    }
    
    public static AudioCache getInstance() {
        return InstanceHolder.instance;
    }

    private AudioCache() {
        // 300 MB limit, one value per entry
        cache = new DiskLruCache(
            FileSystem.SYSTEM, 
            StorageFileUtils.getSpeechCachePath(JniApi.getAppContext()),
            1, 1, 314572800L, TaskRunner.INSTANCE
        );
    }

    /**
     * A null key stays null; otherwise the key is lowercased with the default locale and then
     * passed through a regex replacement.
     */
    private String normalizeKey(String text) {
        if (text == null) return null;
        return text.toLowerCase().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only flushes the cache's pending state; an IOException from flush is ignored.
     */
    public void trimCache() {
        if (cache != null) {
            try {
                cache.flush();
            } catch (IOException ignored) {
            }
        }
    }

    public byte[] loadBytes(String key) {
        final String normalizedKey = normalizeKey(key);
        DiskLruCache.Snapshot entry = null;
        try {
            entry = cache.get(normalizedKey);
            if (entry == null) {
                return null;
            }
            // Reads value 0 wholly into memory. The try-with-resources closes the source, and the
            // finally block closes the snapshot even if reading throws.
            try (BufferedSource inputStream = Okio.buffer(entry.getSource(0))) {
                byte[] data = inputStream.readByteArray();
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (entry != null) {
                entry.close();
            }
        }
    }

    /**
     * Decodes with the platform default charset before parsing JSON, so a missing entry or a parse
     * failure both yield null.
     */
    public <T> T loadObject(String key, Class<T> type) {
        try {
            byte[] data = loadBytes(key);
            if (data == null) {
                return null;
            }
            return JsonHelper.fromJson(new String(data), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String loadString(String key) {
        byte[] data = loadBytes(key);
        return data != null ? new String(data) : null;
    }

    public boolean remove(String key) {
        try {
            key = normalizeKey(key);
            cache.remove(key);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean saveBytes(String key, byte[] data) {
        key = normalizeKey(key);
        try {
            // Copies the data into an okio Buffer so the sink can take it by byte count.
            Buffer buffer = new Buffer();
            buffer.write(data);
            buffer.close();

            // edit returns null while the same key is already open for editing, and then nothing
            // is written.
            DiskLruCache.Editor editor = cache.edit(key);
            if (editor != null) {
                editor.newSink(0).write(buffer, data.length);
                editor.commit();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public <T> boolean saveObject(String key, T value) {
        try {
            String json = JsonHelper.toJson(value);
            return saveBytes(key, json.getBytes());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * value must be non-null; getBytes uses the default charset, the same one loadString decodes
     * with.
     */
    public boolean saveString(String key, String value) {
        return saveBytes(key, value.getBytes());
    }
}
