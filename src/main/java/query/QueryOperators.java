/*
 * Static query operators, each taking a Queryable source and returning either a new Queryable or a
 * single value. The operators that do work build lazy queries instead of reading data. ofType,
 * skipWhileIndexed and takeWhileIndexed return anonymous SearchTask subclasses that wrap the
 * source enumerator only when enumeration starts. skip and take pass through the enumerable form
 * and back, select hands an expression to the source's provider, and filter returns a QueryWrapper
 * that forwards subscription to an Observer. skipWhile and takeWhile adapt their plain predicate
 * and delegate to the indexed versions; the remaining public operators throw the error returned by
 * QueryErrors.unsupported().
 */
package query;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Iterator;

import org.apache.calcite.linq4j.function.Function1;
import function.Selector2;
import function.DoubleSequenceSelector;
import function.FloatSequenceSelector;
import function.IntSelector;
import function.LongFunction;
import function.DecimalSelector;
import function.DoubleSelector;
import function.FloatSelector;
import function.CountPredicate;
import function.LongSelector;
import function.Predicate;
import org.apache.calcite.linq4j.function.Predicate2;
import function.DecimalAccessor;
import function.EqualityComparer;
import function.PredicateAdapter;

import expression.QueryMetadata;
import expression.Logger;
import expression.Lambda;

/**
 * Abstract, so it cannot be instantiated directly; it holds the static operators and the nested
 * base types that some of them return.
 */
public abstract class QueryOperators {

    /**
     * Throws before touching any argument, so even a null source or accumulator yields the
     * unsupported error rather than a NullPointerException; the same holds for every operator
     * whose body is a single throw.
     */
    public static <T, TAccumulate> TAccumulate aggregate(Queryable<T> source, TAccumulate seed, final Lambda<Selector2<TAccumulate, T, TAccumulate>> accumulator) {
        throw QueryErrors.unsupported();
    }

    public static <T, TAccumulate, TResult> TResult aggregateWithResult(Queryable<T> source, TAccumulate seed, Lambda<Selector2<TAccumulate, T, TAccumulate>> accumulator, Lambda<Function1<TAccumulate, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    /**
     * Takes no seed, unlike aggregate, so the accumulator's input and output types both equal the
     * element type T.
     */
    public static <T> T reduce(Queryable<T> source, Lambda<Selector2<T, T, T>> accumulator) {
        throw QueryErrors.unsupported();
    }

    public static <T> boolean any(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }


    /**
     * Returns nothing, so a caller cannot use its result to tell whether any elements were read.
     */
    public static <T> void consume(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> boolean all(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> copy(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> BigDecimal sumBigDecimal(Queryable<T> source, Lambda<DecimalAccessor<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> double sumDouble(Queryable<T> source, Lambda<DoubleSequenceSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> float sumFloat(Queryable<T> source, Lambda<FloatSequenceSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> int sumInt(Queryable<T> source, Lambda<IntSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> long sumLong(Queryable<T> source, Lambda<LongFunction<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> BigDecimal averageBigDecimal(Queryable<T> source, Lambda<DecimalSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Double averageDouble(Queryable<T> source, Lambda<DoubleSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Float averageFloat(Queryable<T> source, Lambda<FloatSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    /**
     * The selector is typed as CountPredicate, not as an int selector like sumInt uses; keep the
     * exact functional type when writing callers, because generics do not convert between the two.
     */
    public static <T> Integer averageInt(Queryable<T> source, Lambda<CountPredicate<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Long averageLong(Queryable<T> source, Lambda<LongSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    /**
     * Nothing is enumerated here: the returned SearchTask keeps the source's provider and
     * metadata, but its element type is the requested class rather than the source's element type.
     */
    public static <T, T2> Queryable<T2> ofType(Queryable<T> source, final Class<T2> type) {
        return new SearchTask<T2>(source.getProvider(), type, source.getMetadata()) {
            @Override
            public Enumerator<T2> createEnumerator() {
                // Runs on each enumeration, so every pass opens a fresh source enumerator and
                // wraps it in a new NetworkTask.CastIterator given the same target class.
                return new NetworkTask.CastIterator<>(source.createEnumerator(), type);
            }
        };
    }

    public static <T> Queryable<T> union(Queryable<T> source, Sequence<T> sequence) {
        throw QueryErrors.unsupported();
    }

    public static <T> boolean contains(Queryable<T> source, T item) {
        throw QueryErrors.unsupported();
    }

    public static <T> boolean containsWith(Queryable<T> source, T item, EqualityComparer comparer) {
        throw QueryErrors.unsupported();
    }

    /**
     * Returns int, while longCount offers the long form; both currently throw.
     */
    public static <T> int count(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> int countWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> T defaultValue(Queryable<T> source, T item) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> reverse(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> distinct(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> distinctWith(Queryable<T> source, EqualityComparer comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T> T elementAt(Queryable<T> source, int index) {
        throw QueryErrors.unsupported();
    }

    public static <T> T elementAtOrDefault(Queryable<T> source, int index) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> concat(Queryable<T> source, Sequence<T> sequence) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> concatWith(Queryable<T> source, Sequence<T> sequence, EqualityComparer<T> comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T> T first(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    /**
     * The final modifiers on the parameters have no effect here, since the body throws before any
     * inner class could capture them.
     */
    public static <T> T firstWhere(final Queryable<T> source, final Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> T last(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> T lastWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    /**
     * Reads the return type from the lambda's target, so the resulting Type is taken from the
     * lambda itself and not from the generic parameters, which only drive compile-time inference.
     * select relies on this for its element type.
     */
    private static <TSource, TResult> Type resultType(final Lambda<Function1<TSource, TResult>> selector) {
        return selector.target.getReturnType();
    }

    public static <T, TKey> Queryable<Grouping<TKey, T>> groupBy(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey> Queryable<Grouping<TKey, T>> groupByWithComparer(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, EqualityComparer comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey, TElement> Queryable<Grouping<TKey, TElement>> groupByElement(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Lambda<Function1<T, TElement>> elementSelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey, TElement> Queryable<Grouping<TKey, TElement>> groupByElementWithComparer(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Lambda<Function1<T, TElement>> elementSelector, EqualityComparer comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey, TElement, TResult> Queryable<TResult> groupJoinSelect(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Lambda<Function1<T, TElement>> elementSelector, Lambda<Selector2<TKey, Sequence<TElement>, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey, TElement, TResult> Queryable<TResult> groupJoinSelectWithComparer(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Lambda<Function1<T, TElement>> elementSelector, Lambda<Selector2<TKey, Sequence<TElement>, TResult>> resultSelector, EqualityComparer<TKey> comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey, TResult> Queryable<Grouping<TKey, TResult>> groupByResult(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Lambda<Selector2<TKey, Sequence<T>, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey, TResult> Queryable<TResult> groupByResultWithComparer(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Lambda<Selector2<TKey, Sequence<T>, TResult>> resultSelector, EqualityComparer comparer) {
        throw QueryErrors.unsupported();
    }

    /**
     * Unlike the other join operators, this one is declared to return a Sequence and not a
     * Queryable, so callers cannot chain further Queryable operators on its result without
     * converting it.
     */
    public static <TOuter, TInner, TKey, TResult> Sequence<TResult> groupJoinOrdered(Queryable<TOuter> source, Sequence<TInner> sequence, Lambda<Function1<TOuter, TKey>> outerKeySelector, Lambda<Function1<TInner, TKey>> innerKeySelector, Lambda<Selector2<TOuter, Sequence<TInner>, TResult>> resultSelector, EqualityComparer<TKey> comparer) {
        throw QueryErrors.unsupported();
    }

    public static <TOuter, TInner, TKey, TResult> Queryable<TResult> leftJoin(Queryable<TOuter> source, Sequence<TInner> sequence, Lambda<Function1<TOuter, TKey>> outerKeySelector, Lambda<Function1<TInner, TKey>> innerKeySelector, Lambda<Selector2<TOuter, Sequence<TInner>, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> prepend(Queryable<T> source, Sequence<T> sequence) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> prependWith(Queryable<T> source, Sequence<T> sequence, EqualityComparer<T> comparer) {
        throw QueryErrors.unsupported();
    }

    public static <TOuter, TInner, TKey, TResult> Queryable<TResult> innerJoin(Queryable<TOuter> source, Sequence<TInner> sequence, Lambda<Function1<TOuter, TKey>> outerKeySelector, Lambda<Function1<TInner, TKey>> innerKeySelector, Lambda<Selector2<TOuter, TInner, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    public static <TOuter, TInner, TKey, TResult> Queryable<TResult> innerJoinWithComparer(Queryable<TOuter> source, Sequence<TInner> sequence, Lambda<Function1<TOuter, TKey>> outerKeySelector, Lambda<Function1<TInner, TKey>> innerKeySelector, Lambda<Selector2<TOuter, TInner, TResult>> resultSelector, EqualityComparer<TKey> comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T> T single(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> T singleWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> T elementOrDefault(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> T singleOrDefaultWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> long longCount(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> long longCountWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> T singleOrDefault(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T, TResult> TResult maxBy(Queryable<T> source, Lambda<Function1<T, TResult>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> T lastElement(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T, TResult> TResult minBy(Queryable<T> source, Lambda<Function1<T, TResult>> selector) {
        throw QueryErrors.unsupported();
    }

    /**
     * Accepts a wildcard source, so any Queryable can be passed regardless of its element type.
     */
    public static <TResult> Queryable<TResult> cast(Queryable<?> source, Class<TResult> type) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey extends Comparable> OrderedQueryable<T> orderBy(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey> OrderedQueryable<T> orderByWithComparator(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> comparator) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey extends Comparable> OrderedQueryable<T> orderByDescending(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey> OrderedQueryable<T> orderByDescendingWithComparator(Queryable<T> source, Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> comparator) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> materialize(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    /**
     * The selector is never invoked here. A call expression named "select" is built from the
     * source's metadata and the selector, and the source's provider turns it into a new query
     * whose element type comes from resultType. How and when the selector runs is therefore
     * decided entirely by that provider.
     */
    public static <T, TResult> Queryable<TResult> select(final Queryable<T> source, final Lambda<Function1<T, TResult>> selector) {
        return source.getProvider().createQuery(Logger.callExpression(source.getMetadata(), "select", selector), resultType(selector));
    }

    public static <T, TResult> Queryable<TResult> selectMany(Queryable<T> source, Lambda<Function1<T, Sequence<TResult>>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TCollection, TResult> Queryable<TResult> selectManyIndexedResult(Queryable<T> source, Lambda<Selector2<T, Integer, Sequence<TCollection>>> collectionSelector, Lambda<Selector2<T, TCollection, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TResult> Queryable<TResult> selectManyIndexed(Queryable<T> source, Lambda<Selector2<T, Integer, Sequence<TResult>>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TCollection, TResult> Queryable<TResult> selectManyResult(Queryable<T> source, Lambda<Function1<T, Sequence<TCollection>>> collectionSelector, Lambda<Selector2<T, TCollection, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TResult> Queryable<TResult> selectIndexed(Queryable<T> source, Lambda<Selector2<T, Integer, TResult>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> boolean intersect(Queryable<T> source, Sequence<T> sequence) {
        throw QueryErrors.unsupported();
    }

    public static <T> boolean intersectWith(Queryable<T> source, Sequence<T> sequence, EqualityComparer<T> comparer) {
        throw QueryErrors.unsupported();
    }

    public static <T> T lastOrDefault(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> T lastOrDefaultWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    public static <T> T firstOrDefault(Queryable<T> source) {
        throw QueryErrors.unsupported();
    }

    public static <T> T firstOrDefaultWhere(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        throw QueryErrors.unsupported();
    }

    /**
     * Converts the source to its enumerable form, applies NetworkTask.skipIterable with the count
     * unchanged, and converts the result back with asQueryable. How zero, negative or oversized
     * counts behave is decided by skipIterable; this method does not check them.
     */
    public static <T> Queryable<T> skip(final Queryable<T> source, final int count) {
        return NetworkTask.skipIterable(source.asEnumerable(), count).asQueryable();
    }

    public static <T> Queryable<T> skipWhile(final Queryable<T> source, final Lambda<Predicate<T>> predicate) {
        // The predicate's value is read now, at call time, adapted to a two-argument form by
        // PredicateAdapter.toIndexed and rewrapped by Logger.wrapIndexed. This lets one indexed
        // implementation serve both overloads.
        return skipWhileIndexed(source, Logger.wrapIndexed(PredicateAdapter.toIndexed(predicate.getValue())));
    }

    /**
     * Keeps the source's provider, element type and metadata, so the result presents the same
     * element type as the source. No elements are read until createEnumerator is called.
     */
    public static <T> Queryable<T> skipWhileIndexed(final Queryable<T> source, final Lambda<Predicate2<T, Integer>> predicate) {
        return new SearchTask<T>(source.getProvider(), source.getElementType(), source.getMetadata()) {
            @Override
            public Enumerator<T> createEnumerator() {
                // The explicit type witness on getValue fixes the lambda's value as Predicate2 of
                // T and Integer for the iterator. Each enumeration builds a new iterator over a
                // fresh source enumerator, so repeated passes are independent.
                return new NetworkTask.SkipWhileIndexedIterator<>(source.createEnumerator(), predicate.<Predicate2<T, Integer>>getValue());
            }
        };
    }

    public static <T> BigDecimal sumBigDecimalOf(Queryable<T> source, Lambda<DecimalAccessor<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> double sumDoubleOf(Queryable<T> source, Lambda<DoubleSequenceSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> float sumFloatOf(Queryable<T> source, Lambda<FloatSequenceSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> int sumIntOf(Queryable<T> source, Lambda<IntSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> long sumLongOf(Queryable<T> source, Lambda<LongFunction<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> BigDecimal averageBigDecimalOf(Queryable<T> source, Lambda<DecimalSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Double averageDoubleOf(Queryable<T> source, Lambda<DoubleSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Float averageFloatOf(Queryable<T> source, Lambda<FloatSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Integer averageIntOf(Queryable<T> source, Lambda<CountPredicate<T>> selector) {
        throw QueryErrors.unsupported();
    }

    public static <T> Long averageLongOf(Queryable<T> source, Lambda<LongSelector<T>> selector) {
        throw QueryErrors.unsupported();
    }

    /**
     * Mirrors skip: the source goes out through asEnumerable, NetworkTask.takeIterable applies the
     * count, and asQueryable wraps the result again. Count handling is left to takeIterable.
     */
    public static <T> Queryable<T> take(final Queryable<T> source, final int count) {
        return NetworkTask.takeIterable(source.asEnumerable(), count).asQueryable();
    }

    public static <T> Queryable<T> takeWhile(Queryable<T> source, Lambda<Predicate<T>> predicate) {
        // Same adaptation as skipWhile, unwrapping and rewrapping the predicate eagerly, so a
        // lambda whose getValue fails makes this call fail immediately rather than during
        // enumeration.
        return takeWhileIndexed(source, Logger.wrapIndexed(PredicateAdapter.toIndexed(predicate.getValue())));
    }

    /**
     * Same structure as skipWhileIndexed, with only the iterator type differing; if you change
     * one, check whether the other needs the same change.
     */
    public static <T> Queryable<T> takeWhileIndexed(final Queryable<T> source, final Lambda<Predicate2<T, Integer>> predicate) {
        return new SearchTask<T>(source.getProvider(), source.getElementType(), source.getMetadata()) {
            @Override
            public Enumerator<T> createEnumerator() {
                // A new NetworkTask.TakeWhileIndexedIterator is created for every enumeration,
                // receiving the source enumerator and the unwrapped indexed predicate.
                return new NetworkTask.TakeWhileIndexedIterator<>(source.createEnumerator(), predicate.<Predicate2<T, Integer>>getValue());
            }
        };
    }

    /**
     * Requires an OrderedQueryable source, so it can only follow one of the orderBy operators at
     * compile time.
     */
    public static <T, TKey extends Comparable<TKey>> OrderedQueryable<T> thenBy(OrderedQueryable<T> source, Lambda<Function1<T, TKey>> keySelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey> OrderedQueryable<T> thenByWithComparator(OrderedQueryable<T> source, Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> comparator) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey extends Comparable<TKey>> OrderedQueryable<T> thenByDescending(OrderedQueryable<T> source, Lambda<Function1<T, TKey>> keySelector) {
        throw QueryErrors.unsupported();
    }

    public static <T, TKey> OrderedQueryable<T> thenByDescendingWithComparator(OrderedQueryable<T> source, Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> comparator) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> except(Queryable<T> source, Sequence<T> sequence) {
        throw QueryErrors.unsupported();
    }

    public static <T> Queryable<T> exceptWith(Queryable<T> source, Sequence<T> sequence, EqualityComparer<T> comparer) {
        throw QueryErrors.unsupported();
    }

    /**
     * Builds no enumerator of its own. The wrapper takes its provider, element type and metadata
     * from the source and overrides only subscribe. Plain enumeration therefore falls back to
     * QueryBase.createEnumerator, which passes the wrapper itself, not the source, to the
     * provider.
     */
    public static <T> Queryable<T> filter(final Queryable<T> source, final Lambda<Predicate<T>> predicate) {
        return new QueryWrapper<T>(source) {
            @Override
            public void subscribe(Observer<T> observer) {
                // Passes the source and the still-wrapped predicate lambda to the observer,
                // leaving it to the observer to decide how the condition is applied.
                observer.filter(source, predicate);
            }
        };
    }

    /**
     * Unlike filter, the indexed form builds no wrapper and throws.
     */
    public static <T> Queryable<T> filterIndexed(Queryable<T> source, Lambda<Predicate2<T, Integer>> predicate) {
        throw QueryErrors.unsupported();
    }

    /**
     * The second input is a Sequence rather than a Queryable, so only the first side carries a
     * provider and metadata.
     */
    public static <T0, T1, TResult> Queryable<TResult> zip(Queryable<T0> source, Sequence<T1> sequence, Lambda<Selector2<T0, T1, TResult>> resultSelector) {
        throw QueryErrors.unsupported();
    }

    /**
     * Default query behaviour for subclasses: iteration adapts createEnumerator through
     * Enumerators.asIterator, and createEnumerator asks the provider to enumerate this query.
     * Subclasses that only supply provider, type and metadata, such as QueryWrapper, therefore
     * rely on the provider to execute them.
     */
    public abstract static class QueryBase<T> extends AbstractQuery<T> implements Subscribable<T> {
        @Override
        public Iterator<T> iterator() {
            // A new enumerator is created on each call, so each for-each loop over the query
            // starts a separate enumeration.
            return Enumerators.asIterator(createEnumerator());
        }

        /**
         * An unchecked cast of the same object: no conversion or check occurs, so choosing the
         * wrong U only fails later, with a ClassCastException where an element is used.
         */
        public <U> Queryable<U> asQuery() {
            //noinspection unchecked
            return (Queryable<U>) this;
        }

        /**
         * Package-private and unchecked: whatever unwrap() returns is cast to the caller's
         * inferred type without any check.
         */
        @SuppressWarnings("unchecked")
        <U> U castTo() {
            return (U) unwrap();
        }

        /**
         * Deliberately empty default: an observer subscribed to a plain QueryBase receives no
         * calls unless a subclass overrides this, as filter's wrapper does.
         */
        @Override
        public void subscribe(Observer<T> observer) {
        }

        /**
         * Hands this query object to the provider, so the provider sees the subclass, including
         * any overridden subscribe, rather than the underlying source.
         */
        @Override
        public Enumerator<T> createEnumerator() {
            return getProvider().createEnumerator(this);
        }
    }

    /**
     * Delegating base whose provider, element type and metadata all come from one wrapped source;
     * subclasses add behaviour only through the QueryBase methods they override.
     */
    public abstract static class QueryWrapper<T> extends QueryBase<T> {
        /**
         * Final and set once in the constructor, so a wrapper always describes the same source for
         * its whole lifetime.
         */
        private final Queryable<T> source;

        /**
         * The source is stored without a null check; a null source causes a NullPointerException
         * on the first getter call, not at construction.
         */
        protected QueryWrapper(Queryable<T> source) {
            this.source = source;
        }

        @Override
        public QueryProvider getProvider() {
            // Each getter reads from the source on every call rather than caching, so the wrapper
            // reflects whatever the source reports at that moment.
            return source.getProvider();
        }

        @Override
        public Type getElementType() {
            return source.getElementType();
        }

        @Override
        public QueryMetadata getMetadata() {
            return source.getMetadata();
        }
    }

    /**
     * Adds push-style delivery to a Queryable: observers are handed to subscribe instead of
     * pulling elements through an enumerator.
     */
    public interface Subscribable<T> extends Queryable<T> {
        void subscribe(Observer<T> observer);
    }
}
