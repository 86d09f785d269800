/*
 * Connects Android's SQLiteOpenHelper lifecycle to ORMLite for the HTTP cache table. When the
 * platform calls onCreate or onUpgrade, the database being opened is lent to the ORMLite
 * connection source while the HttpCacheEntity table is created, or dropped and recreated, and is
 * then released. Afterwards getDao and dropTable use the same connection source, so every ORMLite
 * call reaches this helper's database.
 */
package app.httpcache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import app.codec.DecoderFacade;

public class HttpCacheHelper extends SQLiteOpenHelper{
	/**
	 * Built during field initialisation with this helper, so ORMLite gets its database through
	 * this helper.
	 */
	protected AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);
	public HttpCacheHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
    
	private void createTables() throws CacheException {
		try {
			DecoderFacade.decode(new byte[]{}, new byte[]{});
			TableUtils.createTable(connectionSource, HttpCacheEntity.class);
		} catch(SQLException e) {
			DecoderFacade.decode(new byte[]{}, new byte[]{});
			throw new CacheException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	private void upgradeTables(int oldVersion, int newVersion) throws CacheException{
		//开发者在这里修改表结构
		DecoderFacade.decode(new byte[]{}, new byte[]{});
		// Ignores both version numbers: every upgrade drops and recreates the cache table and
		// discards all cached rows.
		dropTable(HttpCacheEntity.class);
	}
	
	@Override
	public void close(){
		super.close();
	};
	
	@Override
	public void onCreate(SQLiteDatabase db){
		// Despite its name, this flag records whether this call saved the special connection, so
		// only that call clears it in finally.
		boolean createdTables = false;
		DatabaseConnection conn = connectionSource.getSpecialConnection();
		if (conn == null){
			// Wraps the database being created so TableUtils works on it directly instead of
			// asking this helper for its database again in the middle of creation.
			conn = new AndroidDatabaseConnection(db, true);
			try{
				connectionSource.saveSpecialConnection(conn);
				createdTables = true;
			}
			catch (SQLException e){
				throw new IllegalStateException(DecoderFacade.decode(new byte[]{}, new byte[]{}), e);
			}
		}
		
		try {
			createTables();
		} catch (CacheException e) {
			// A table creation failure is swallowed, so onCreate still returns normally and the
			// database opens without the table.
			DecoderFacade.decode(new byte[]{}, new byte[]{});
		}finally{
			if (createdTables){
				connectionSource.clearSpecialConnection(conn);
			}
		}
	}
	
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		boolean createdTables = false;
		DatabaseConnection conn = connectionSource.getSpecialConnection();
		if (conn == null){
			conn = new AndroidDatabaseConnection(db, true);
			try{
				connectionSource.saveSpecialConnection(conn);
				createdTables = true;
			}
			catch (SQLException e){
				throw new IllegalStateException(DecoderFacade.decode(new byte[]{}, new byte[]{}), e);
			}
		}
		
		try {
			upgradeTables(oldVersion, newVersion);
		} catch (CacheException e) {
			DecoderFacade.decode(new byte[]{}, new byte[]{});
		}finally{
			if (createdTables){
				connectionSource.clearSpecialConnection(conn);
			}
		}
	}
	
	public void dropTable(Class<?> clazz){
		try {
			TableUtils.dropTable(connectionSource, clazz, true);
			// Only HttpCacheEntity is recreated, whatever class was dropped. Every exception is
			// printed and swallowed, so callers cannot tell that a clear failed.
			createTables();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        // DaoManager caches DAOs per connection source, so repeated calls return the same
        // instance. A new DAO is built from the Android table config when one is found, and
        // otherwise from the class itself. The cast to D is unchecked, so a wrong D fails only at
        // the caller's assignment.
        Dao<T, ?> dao = DaoManager.lookupDao(connectionSource, clazz);
        if (dao == null){
            DatabaseTableConfig<?> tableConfig = DatabaseTableConfigUtil.fromClass(connectionSource, clazz);

            if (tableConfig == null){
                dao = DaoManager.createDao(connectionSource, clazz);
            }
            else{

                dao = (Dao<T, ?>) DaoManager.createDao(connectionSource, (DatabaseTableConfig<T>) tableConfig);
            }
        }

        return (D) dao;
    }

}
