/*
 * Lazily keeps a single process-wide CacheDatabaseHelper built from the application context, with
 * a fixed name and schema version 2. getHelper and ensureOpen create it on demand, and close
 * discards it so the next call builds a fresh one.
 */
package app.db;

import com.altatro.dict.util.JniApi;

import app.codec.DecoderFacade;

public class CacheDatabaseManager {

    private static final String DB_NAME = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Raising this number makes Android call onUpgrade on existing databases, which drops and
     * recreates the cache table.
     */
    private static final int DB_VERSION = 2;
    private static CacheDatabaseHelper instance = null;

    /**
     * 显式释放连接资源
     */
    public static synchronized void close() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    /**
     * 删除指定的数据表并重新创建缓存表
     */
    public static synchronized void dropTable(Class<?> c) {
        // Does nothing before the helper exists; unlike getHelper, it never creates one.
        if (instance != null) {
            instance.dropTable(c);
        }
    }

    /**
     * 创建DatabaseHelper，准备数据库服务
     */
    private static synchronized void createHelper() {
        if (instance == null) {
            instance = new CacheDatabaseHelper(
                    JniApi.getAppContext(),
                    DB_NAME,
                    null,
                    DB_VERSION);
        }
    }

    public static void ensureOpen() {
        createHelper();
    }

    /**
     * 获取DatabaseHelper接口，任何数据库操作都要通过此接口实现
     */
    public static CacheDatabaseHelper getHelper() throws DatabaseException {
        createHelper();
        if (instance == null) {
            throw new DatabaseException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

}
