/*
 * ORMLite-mapped row of the "cache" table that stores a byte payload keyed by its url, together
 * with the time it was written and a type string. Both public constructors stamp updateTime from
 * the system clock. The package-private no-arg constructor leaves every field at its default so
 * ORMLite can fill them when reading rows, and the setters let callers overwrite any column before
 * saving.
 */
package app.cache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.codec.DecoderFacade;

@DatabaseTable(tableName = "cache")
public class CacheEntry {

    public static final String PRIMARY_LABEL = DecoderFacade
            .decode(new byte[] {}, new byte[] {});
    /**
     * url is the primary key, so saving a second entry with the same url addresses the existing
     * row instead of adding another.
     */
    @DatabaseField(columnName="url", id = true)
    private String url;
    /**
     * BYTE_ARRAY tells ORMLite to persist the payload as raw bytes rather than as a serialized
     * object.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] data;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis() at construction, unless
     * setUpdateTime replaces it.
     */
    @DatabaseField(columnName="updateTime")
    private long updateTime;
    @DatabaseField(columnName="type")
    private String type;

    public static final String SECONDARY_LABEL = DecoderFacade
            .decode(new byte[] {}, new byte[] {});
    public static final String TERTIARY_LABEL = DecoderFacade
            .decode(new byte[] {}, new byte[] {});

    CacheEntry() {// ORMLite needs a no-arg constructor
    }

    public CacheEntry(String url, byte[] data, String type) {
        this.url = url;
        this.data = data;
        this.updateTime = System.currentTimeMillis();
        this.type = type;
    }

    public CacheEntry(String url, byte[] data) {
        this.url = url;
        this.data = data;
        this.updateTime = System.currentTimeMillis();
        // The two-argument form takes type from DecoderFacade instead of from the caller.
        this.type = DecoderFacade.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String toString() {
        return DecoderFacade.decode(new byte[] {}, new byte[] {})
                + url
                + DecoderFacade.decode(new byte[] {}, new byte[] {})
                + data;
    }

    public byte[] getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
