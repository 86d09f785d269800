/*
 * Declares stream-style operations: map, filter and transform return a StreamIterator, the match
 * methods test elements against a predicate, and reduce and collect fold the elements into one
 * result.
 */
package app.multimap;

import functions.Combiner;
import functions.Function;
import functions.Predicate;
import functions.Reducer;
import functions.Supplier;
import functions.UnaryMapper;

public interface Stream<T> {

	<R> StreamIterator<R> map(Function<? super T,? extends R> function);
	
	StreamIterator<T> filter(Predicate<? super T> predicate);
	
	<R> StreamIterator<R> transform(UnaryMapper<? super T,R> mapper);
	
	boolean allMatch(Predicate<? super T> mapper);
	
	boolean anyMatch(Predicate<? super T> mapper);
	
	boolean noneMatch(Predicate<? super T> mapper);
	
	T reduce(T defaultVal, Combiner<T> comb);
	
	<U> U collect(Supplier<U> initializer, Reducer<U,T,U> reducer, Combiner<U> combiner);
}
