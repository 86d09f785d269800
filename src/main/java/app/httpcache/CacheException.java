/*
 * Checked exception with a message, thrown when the cache helper or its table cannot be set up.
 */
package app.httpcache;

public class CacheException extends Exception {
	private static final long serialVersionUID = 5502128780973894350L;

	public CacheException(String detailMessage) {
		super(detailMessage);
	}
}
