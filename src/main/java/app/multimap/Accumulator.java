/*
 * Extends Cursor2 with append for int inputs and end yielding a V result.
 */
package app.multimap;

import functions.Cursor2;

public interface Accumulator<T,V> extends Cursor2<T>{
	void append(int input);
	V end();
}
