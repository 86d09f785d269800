/*
 * Combines Stream operations with Iterator traversal and holds int flag constants,
 * FLAG_MINUS_EIGHT being -8.
 */
package app.multimap;

import java.util.Iterator;

public interface StreamIterator<N> extends Stream<N>,Iterator<N>{
	
	static final int FLAG_FOUR = 4;
	static final int FLAG_ONE = 1;
	static final int FLAG_SEVEN = 7;
	static final int FLAG_TWO = 2;
	static final int FLAG_MINUS_EIGHT = -(1 << 3);
	
}
