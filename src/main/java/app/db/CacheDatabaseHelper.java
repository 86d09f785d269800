/*
 * Android SQLiteOpenHelper that runs ORMLite over the same database: onCreate builds the
 * CacheEntry table, and onUpgrade drops and rebuilds it, discarding any cached rows. Both
 * callbacks register the SQLiteDatabase that Android passes in as ORMLite's special connection
 * while they work, so TableUtils uses that handle instead of opening another one. Each callback
 * removes the connection afterwards only if it installed it. getDao hands out ORMLite DAOs over
 * the same connectionSource.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import app.cache.CacheEntry;
import app.codec.DecoderFacade;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Built from this helper, so ORMLite gets its database through this SQLiteOpenHelper; all
     * table and DAO work goes through this field.
     */
    protected AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);

    public CacheDatabaseHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Wraps ORMLite's SQLException in DatabaseException so callers handle a single checked type.
     */
    private void createTables() throws DatabaseException {
        try {
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            TableUtils.createTable(connectionSource, CacheEntry.class);
        } catch (SQLException e) {
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            throw new DatabaseException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * oldVersion and newVersion are not consulted: any version change drops the cache table and
     * recreates it.
     */
    private void upgradeTables(int oldVersion, int newVersion)
            throws DatabaseException {
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        dropTable(CacheEntry.class);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseConnection conn2 = connectionSource.getSpecialConnection();
        // Records whether this call installed the connection, so a special connection saved by an
        // outer caller is left in place.
        boolean clearSpecial = false;
        if (conn2 == null) {
            clearSpecial = true;
            // Wraps the database handed to this callback; the true argument marks the connection
            // as read-write.
            conn2 = new AndroidDatabaseConnection(db, true);
            try {
                connectionSource.saveSpecialConnection(conn2);
            } catch (SQLException e) {
                throw new IllegalStateException(DecoderFacade.decode(new byte[]{}, new byte[]{}), e);
            }
        }

        try {
            // A table-creation failure is caught here, so onCreate returns normally even if the
            // table was not created.
            createTables();
        } catch (DatabaseException e) {
            DecoderFacade.decode(new byte[]{}, new byte[]{});
        } finally {
            // Runs in finally so the special connection is removed even when table creation
            // throws.
            if (clearSpecial) {
                connectionSource.clearSpecialConnection(conn2);
            }
        }

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion,
            int newVersion) {
        DatabaseConnection conn2 = connectionSource.getSpecialConnection();
        boolean clearSpecial = false;
        if (conn2 == null) {
            clearSpecial = true;
            conn2 = new AndroidDatabaseConnection(db, true);
            try {
                connectionSource.saveSpecialConnection(conn2);
            } catch (SQLException e) {
                throw new IllegalStateException(DecoderFacade.decode(new byte[]{}, new byte[]{}), e);
            }
        }

        try {
            upgradeTables(oldVersion, newVersion);
        } catch (DatabaseException e) {
            DecoderFacade.decode(new byte[]{}, new byte[]{});
        } finally {
            if (clearSpecial) {
                connectionSource.clearSpecialConnection(conn2);
            }
        }
    }

    /**
     * 删除指定的数据表后重新创建缓存表，出错时只打印异常
     */
    public void dropTable(Class<?> cls) {
        try {
            // The true flag makes ORMLite ignore errors while dropping, so a missing table does
            // not stop the recreate step.
            TableUtils.dropTable(connectionSource, cls, true);
            createTables();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reuses a DAO already cached by DaoManager for this class. Otherwise it builds one from the
     * table config that DatabaseTableConfigUtil derives, or from the class alone when that returns
     * null.
     */
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        D dao = DaoManager.lookupDao(connectionSource, clazz);
        if (dao != null) {
            return dao;
        } else {
            DatabaseTableConfig<T> config = DatabaseTableConfigUtil
                    .fromClass(connectionSource, clazz);
            if (config == null) {
                return DaoManager.createDao(connectionSource, clazz);
            } else {
                return DaoManager.createDao(connectionSource, config);
            }
        }
    }
}
