/*
 * Keeps cached HTTP responses as HttpCacheEntity rows and reads, refreshes and prunes them through
 * an ORMLite Dao, which is fetched again from CacheManager's helper on every call. readJson looks
 * up a row, stamps it with the current time and saves it back before it returns the stored JSON.
 * Pruning runs as two raw SQL statements: a select that collects ids older than a cutoff, then one
 * delete of those ids. Errors are caught and printed inside these methods and never rethrown, so a
 * caller sees a failure only as a null or absent result.
 */
package app.cache2;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.codec.DecoderFacade;

import app.httpcache.CacheException;
import app.httpcache.CacheManager;

import app.ui.PrefListUtils;

public class SearchTask {

    /**
     * Age in days used by deleteExpired; with 3, the cutoff is the current time of day three
     * calendar dates back.
     */
    private static final int KEEP_DAYS = 3;
    /**
     * Second format argument to the select in deleteOlderThan, placed after the cutoff in epoch
     * milliseconds.
     */
    private static final int QUERY_LIMIT = 10;

    /**
     * createOrUpdate inserts the row or updates the one with the same id; readJson also calls this
     * to persist a refreshed update time.
     */
    public static void save( final HttpCacheEntity bean ) {
        try {
            getDao().createOrUpdate( bean );
        } catch ( SQLException e ) {
            e.printStackTrace();
        } catch ( CacheException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the whole table through the helper instead of deleting rows; only CacheException is
     * caught here.
     */
    public static void clearTable() {
        try {
            CacheManager.getHelper().dropTable( HttpCacheEntity.class );
        } catch ( CacheException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Example: days = 3 gives a Date three calendar dates before now, keeping the time of day; a
     * negative value moves the cutoff into the future.
     */
    public static void deleteOlderThanDays( final int days ) {
        deleteOlderThan( daysAgo(days) );
    }

    /**
     * Runs in two steps: the first column of each selected row is collected as an id, then all ids
     * are joined into one delete. If the select throws, ids stays empty and no delete runs.
     */
    public static void deleteOlderThan( final Date date ) {
        ArrayList<Object> ids = PrefListUtils.newArrayList();
        try {
            // The cutoff goes into the query as epoch milliseconds from Date.getTime().
            GenericRawResults<String[]> results = getDao().queryRaw(
                    String.format(
                            DecoderFacade.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            date.getTime(),
                            QUERY_LIMIT
                    )
            );
            List<String[]> raw = results.getResults();
            for( String[] arr : raw ) {
                ids.add( arr[0] );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        // Skips the delete when the select matched nothing or failed.
        if( PrefListUtils.isNotEmpty(ids) ) {
            try {
                getDao().executeRawNoArgs(
                        String.format(
                                DecoderFacade.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                PrefListUtils.joinForStorage(ids)
                        )
                );
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prunes with KEEP_DAYS and also catches any runtime exception thrown on the way.
     */
    public static void deleteExpired() {
        try {
            deleteOlderThanDays( KEEP_DAYS );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * The delete runs between startThreadConnection and endThreadConnection, so ORMLite keeps one
     * connection for this thread during it.
     */
    public static void deleteEntity( final HttpCacheEntity entity ) {
        try {
            DatabaseConnection connection = getDao().startThreadConnection();
            getDao().delete( entity );
            getDao().endThreadConnection( connection );
        } catch ( SQLException e ) {
            e.printStackTrace();
        } catch ( CacheException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the given collection in one Dao call within a thread connection; it catches every
     * Exception, not just the two checked ones.
     */
    public static void deleteAll( final List<HttpCacheEntity> beans ) {
        try {
            DatabaseConnection connection = getDao().startThreadConnection();
            getDao().delete( beans );
            getDao().endThreadConnection( connection );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first matching row is used. Each successful read writes the current time into the
     * row's update time through save. Returns null when nothing matches or on error.
     */
    public static byte[] readJson(
            String from
    ) {
        try {
            List<HttpCacheEntity> beans = getDao().queryForEq(
                    DecoderFacade.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    from
            );
            if( PrefListUtils.isNotEmpty( beans ) ) {
                HttpCacheEntity bean = beans.get( 0 );
                if( null != bean ) {
                    bean.setUpdateTime( System.currentTimeMillis() );
                    save( bean );
                    return bean.getJson();
                }
            }
        } catch ( SQLException e ) {
            e.printStackTrace();
        } catch ( CacheException e ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both exceptions come from the helper lookup; callers catch them.
     */
    private static Dao<HttpCacheEntity, String> getDao() throws SQLException, CacheException {
        return CacheManager.getHelper().getDao( HttpCacheEntity.class );
    }

    private static Date daysAgo( final int days ) {
        Calendar c = Calendar.getInstance();
        c.add( Calendar.DATE, -days );
        return c.getTime();
    }

    /**
     * Filters on a column equal to url, sorts on another column with ascending set to false
     * (newest first), and caps the list at size. Returns null on error and an empty list when
     * nothing matches.
     */
    public static List<HttpCacheEntity> queryLatest( final String url, final int size ) {
        try {
            QueryBuilder<HttpCacheEntity, String> builder = getDao().queryBuilder();
            builder.where().eq(
                    DecoderFacade.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    url
            );
            builder.orderBy(
                    DecoderFacade.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    false
            ).limit( size );
            return getDao().query( builder.prepare() );
        } catch ( SQLException e ) {
            e.printStackTrace();
        } catch ( CacheException e ) {
            e.printStackTrace();
        }
        return null;
    }
}
