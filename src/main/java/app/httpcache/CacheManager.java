/*
 * Keeps one process-wide HttpCacheHelper in a static field. It is created lazily, with the
 * application context and a fixed version, by the first open or getHelper call. close releases it
 * and nulls the field, so the next getHelper builds a fresh one. clearTable does nothing while the
 * cache is closed, and getHelper throws CacheException if the helper is still null after the open
 * attempt.
 */
package app.httpcache;

import com.altatro.dict.util.JniApi;

import app.codec.DecoderFacade;

public class CacheManager {
	private static final int DB_VERSION = 2;//数据库版本号；升级数据库时修改此版本号，并在HttpCacheHelper的upgradeTables方法中做相应的处理。
	private static final String DB_NAME = DecoderFacade.decode(new byte[]{}, new byte[]{});

	private static HttpCacheHelper helper = null;

	/**
	 * 清空表的数据
	 */
	public static synchronized void clearTable(Class<?> clazz) {
		if (helper != null)	helper.dropTable(clazz);
	}
	
	
	/**
	 * 打开缓存
	 */
	public static void open() {
		ensureOpen();
	}
	
	/**
	 * 关闭缓存
	 */
	public static synchronized void close() {
		if (helper != null) {
		    helper.close();
            helper = null;
		}
	}
	
	public static HttpCacheHelper getHelper()  throws CacheException{
		ensureOpen();
		if (helper == null) throw new CacheException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
		return helper;
	}
	
	/**
	 * 创建缓存数据库
	 */
	private static synchronized void ensureOpen() {
		if (helper == null) {
			helper = new HttpCacheHelper(JniApi.getAppContext(), DB_NAME, null, DB_VERSION);
		}
	}
}
