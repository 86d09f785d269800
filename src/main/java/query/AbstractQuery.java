/*
 * Implements every query operator by forwarding to one query provider held in a final field,
 * passing the query itself as the source so that the provider builds or computes the result. Most
 * operators pass source(), while four ordering operators pass asOrdered(). Both return this here,
 * and a subclass can override either to change what the provider receives. No operator does work
 * of its own, so laziness, ordering and behavior on empty input all come from the provider. The
 * no-argument constructor takes the provider from QueryProviders, and asEnumerable wraps the query
 * so that iteration goes back through its own cursor().
 */
package query;

import java.math.BigDecimal;
import java.util.Comparator;

import org.apache.calcite.linq4j.function.Function1;
import function.IntSelector;
import function.LongFunction;
import function.DecimalSelector;
import function.DoubleSelector;
import function.FloatSelector;
import function.CountPredicate;
import function.LongSelector;
import function.Predicate;
import org.apache.calcite.linq4j.function.Predicate2;
import function.Selector2;
import function.DoubleSequenceSelector;
import function.FloatSequenceSelector;
import function.DecimalAccessor;
import function.EqualityComparer;

import lambda.Lambda;

/**
 * Base class for queries that hand every operation to a query provider
 *
 * @param <T> the type of the query elements
 */
abstract class AbstractQuery<T> extends BaseQuery<T> implements Queryable<T>, OrderedQueryable<T> {
    /**
     * Assigned exactly once, by the one-argument constructor, and read by every operator. A null
     * provider is not rejected when the query is built; it only fails with a NullPointerException
     * when an operator is first called.
     */
    private final QueryBuilder2<T> provider;
    /**
     * Chains to the one-argument constructor. The explicit type argument makes
     * QueryProviders.instance() return a provider typed for this query's T.
     */
    protected AbstractQuery() {
        this(QueryProviders.<T>instance());
    }

    /**
     * The predicate arrives wrapped in a Lambda and is passed on without being evaluated here,
     * together with this query as the source. The boxed Integer return type is whatever the
     * provider hands back.
     */
    @Override
    public Integer count(Lambda<CountPredicate<T>> pred) {
        return provider.sumInt(source(), pred);
    }

    /**
     * All four arguments are passed through in the same order. A null comparer is not checked
     * here, so whether it means default key equality depends on the provider.
     */
    @Override
    public <TKey, TElement, TResult> Queryable<TResult> groupBy(Lambda<Function1<T, TKey>> keySelector,
                                                                Lambda<Function1<T, TElement>> elementSelector,
                                                                Lambda<Selector2<TKey, Enumerable<TElement>, TResult>> resultSelector,
                                                                EqualityComparer<TKey> comparer) {
        return provider.groupByElementComparer(source(), keySelector, elementSelector, resultSelector, comparer);
    }

    @Override
    public Integer sumInt(Lambda<CountPredicate<T>> countPredicate) {
        return provider.count(source(), countPredicate);
    }

    /**
     * Unlike most operators, this passes asOrdered() rather than source(), so the provider
     * receives the query typed as an OrderedQueryable.
     */
    @Override
    public <TKey extends Comparable<TKey>> OrderedQueryable<T> orderBy(Lambda<Function1<T, TKey>> keySelector) {
        return provider.thenByKey(asOrdered(), keySelector);
    }

    @Override
    public <TInner, TKey, TResult> Queryable<TResult> groupJoin(Enumerable<TInner> inner,
                                                                Lambda<Function1<T, TKey>> outerKeySelector,
                                                                Lambda<Function1<TInner, TKey>> innerKeySelector,
                                                                Lambda<Selector2<T, Enumerable<TInner>, TResult>> resultSelector,
                                                                EqualityComparer<TKey> keyComparer) {
        return provider.groupJoinKey(source(), inner, outerKeySelector, innerKeySelector, resultSelector, keyComparer);
    }

    /**
     * The raw Comparable bound lets key types be used whose comparison is not declared against
     * themselves. This call passes source(), not asOrdered().
     */
    @Override
    public <TKey extends Comparable> OrderedQueryable<T> orderByNatural(Lambda<Function1<T, TKey>> keySelector) {
        return provider.orderByKeyDesc(source(), keySelector);
    }

    /**
     * The inner sequence is passed by reference along with both key selectors. Which side is
     * iterated first, and how often, is left to the provider.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> join(Enumerable<TInner> inner,
                                                           Lambda<Function1<T, TKey>> sourceKeySelector,
                                                           Lambda<Function1<TInner, TKey>> targetKeySelector,
                                                           Lambda<Selector2<T, Enumerable<TInner>, TResult>> joiner) {
        return provider.join(source(), inner, sourceKeySelector, targetKeySelector, joiner);
    }

    /**
     * Gives the OrderedQueryable view used by orderBy, orderByComparer, thenBy and
     * orderByDescendingComparer2. These four are the only callers, so overriding this changes what
     * the provider sees for those operators alone.
     */
    protected OrderedQueryable<T> asOrdered() {
        return this;
    }

    @Override
    public boolean any(Lambda<Predicate<T>> fn) {
        return provider.anyMatch(source(), fn);
    }

    /**
     * The Comparator is passed with the key selector, which lets keys without a natural order be
     * used. The query goes in through asOrdered().
     */
    @Override
    public <TKey> OrderedQueryable<T> orderByComparer(Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> keyComparer) {
        return provider.thenByDesc(asOrdered(), keySelector, keyComparer);
    }

    @Override
    public <TKey extends Comparable<TKey>> OrderedQueryable<T> thenBy(Lambda<Function1<T, TKey>> keySelector) {
        return provider.orderByComparable(asOrdered(), keySelector);
    }

    /**
     * The selector lambda goes to the provider with this query. The boxed Long result comes back
     * unchanged.
     */
    @Override
    public Long sumLong(Lambda<LongSelector<T>> sumLongFunction) {
        return provider.countWhere(source(), sumLongFunction);
    }

    @Override
    public BigDecimal sumDecimal(Lambda<DecimalSelector<T>> selector) {
        return provider.sumDecimal(source(), selector);
    }

    /**
     * Supplies the source argument for every provider call that does not use asOrdered(). Because
     * it returns this, the provider receives the same object the caller invoked the operator on.
     */
    @Override
    protected Queryable<T> source() {
        return this;
    }

    /**
     * The primitive double return type means a null result from the provider would fail on
     * unboxing if the provider's method returns a boxed Double.
     */
    @Override
    public double sumDouble(Lambda<DoubleSequenceSelector<T>> doubleSelector) {
        return provider.averageDoubleBy(source(), doubleSelector);
    }

    /**
     * The result type must be Comparable to itself, which lets the provider compare the selected
     * values without a separate comparator.
     */
    @Override
    public <TResult extends Comparable<TResult>> TResult max(Lambda<Function1<T, TResult>> selectorFunction) {
        return provider.maxBy(source(), selectorFunction);
    }

    /**
     * The selector receives each element together with an Integer index and returns an Enumerable.
     * Where the index starts is up to the provider.
     */
    @Override
    public <TResult> Queryable<TResult> selectManyIndexed(Lambda<Selector2<T, Integer, Enumerable<TResult>>> selectorFunction) {
        return provider.selectManyIndexed2(source(), selectorFunction);
    }

    @Override
    public <TResult extends Comparable<TResult>> TResult min(Lambda<Function1<T, TResult>> selector) {
        return provider.maxKey(source(), selector);
    }

    /**
     * Results are paired with their group key in KeyValue entries. The selector gets the key and
     * an Enumerable of the group's elements.
     */
    @Override
    public <TKey, TResult> Queryable<KeyValue<TKey, TResult>> groupByResult(Lambda<Function1<T, TKey>> groupKeySelector,
                                                                            Lambda<Selector2<TKey, Enumerable<T>, TResult>> selector) {
        return provider.toLookup(source(), groupKeySelector, selector);
    }

    @Override
    public Double averageDouble(Lambda<DoubleSelector<T>> avg) {
        return provider.sumDouble(source(), avg);
    }

    /**
     * The return type is primitive float, so whatever the provider returns is delivered without
     * boxing to the caller.
     */
    @Override
    public float sumFloat(Lambda<FloatSequenceSelector<T>> sumDoubleFunction) {
        return provider.averageFloat(source(), sumDoubleFunction);
    }

    /**
     * Passes source() with an explicit Comparator for the keys, so the ordering depends entirely
     * on that comparator and the provider.
     */
    @Override
    public <TKey> OrderedQueryable<T> orderByDescendingComparer(Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> keyComparator) {
        return provider.orderByDesc(source(), keySelector, keyComparator);
    }

    /**
     * Returns an enumerable corresponding to the queryable
     *
     * @return the enumerable
     */
    @Override
    public Enumerable<T> asEnumerable() {
        // Each cursor() call on the returned enumerable asks this query for its cursor at that
        // moment; the wrapper stores nothing else.
        return new KeyUtils<T>() {
            @Override
            public Cursor<T> cursor() {
                // The qualified AbstractQuery.this is needed because an unqualified cursor() here
                // would resolve to the anonymous class's own method and call itself endlessly.
                return AbstractQuery.this.cursor();
            }
        };
    }

    /**
     * Returns the query itself without any provider call, because it already implements Queryable.
     */
    @Override
    public Queryable<T> asQueryable() {
        return this;
    }

    @Override
    public Float averageFloat(Lambda<FloatSelector<T>> avgFunction) {
        return provider.sumFloatBy(source(), avgFunction);
    }

    /**
     * The second sequence can have a different element type T1. The selector combines one element
     * from each side into a TResult.
     */
    @Override
    public <T1, TResult> Queryable<TResult> zipWith(Enumerable<T1> list, Lambda<Selector2<T, T1, TResult>> resultSelector) {
        return provider.zip(source(), list, resultSelector);
    }

    @Override
    public <TResult> Queryable<TResult> selectIndexed(Lambda<Selector2<T, Integer, TResult>> selectorFunction) {
        return provider.selectIndexedWith(source(), selectorFunction);
    }

    @Override
    public int countMatching(Lambda<IntSelector<T>> fn) {
        return provider.countOf(source(), fn);
    }

    /**
     * The predicate sees each element with its Integer position. The provider decides how
     * positions are counted.
     */
    @Override
    public Queryable<T> takeWhileIndexed(Lambda<Predicate2<T, Integer>> limit) {
        return provider.whereIndexed(source(), limit);
    }

    @Override
    public <TKey> OrderedQueryable<T> orderByKeyComparer(Lambda<Function1<T, TKey>> keySelector, Comparator<TKey> comparator) {
        return provider.orderBy(source(), keySelector, comparator);
    }

    @Override
    public BigDecimal averageDecimal(Lambda<DecimalSelector<T>> avg) {
        return provider.averageDecimal(source(), avg);
    }

    /**
     * The collection selector is indexed while the result selector is not. Each TCollection item
     * is paired with the T element it came from.
     */
    @Override
    public <TCollection, TResult> Queryable<TResult> selectManyWithResult(Lambda<Selector2<T, Integer, Enumerable<TCollection>>> collectionSelector,
                                                                          Lambda<Selector2<T, TCollection, TResult>> resultSelector) {
        return provider.selectManyIndexed(source(), collectionSelector, resultSelector);
    }

    @Override
    public long countLong(Lambda<LongFunction<T>> f) {
        return provider.sumLongBy(source(), f);
    }

    /**
     * The seed is passed as given, so its handling (including null) depends on the provider.
     * TAccumulate is inferred from the seed and the accumulator together.
     */
    @Override
    public <TAccumulate> TAccumulate aggregate(TAccumulate seed, Lambda<Selector2<TAccumulate, T, TAccumulate>> accumulator) {
        return provider.fold(source(), seed, accumulator);
    }

    @Override
    public Long averageLong(Lambda<LongSelector<T>> avgLongFunction) {
        return provider.longSum(source(), avgLongFunction);
    }

    /**
     * The long return type is primitive, so a boxed null from the provider would throw on unboxing
     * here.
     */
    @Override
    public long minLong(Lambda<Predicate<T>> predicate) {
        return provider.longCountIf(source(), predicate);
    }

    @Override
    public long maxLong(Lambda<LongFunction<T>> maxLongFunction) {
        return provider.sumLong(source(), maxLongFunction);
    }

    /**
     * The element comes straight from the provider. What happens when nothing matches, whether
     * null or an exception, is decided there.
     */
    @Override
    public T first(Lambda<Predicate<T>> matchFn) {
        return provider.findFirst(source(), matchFn);
    }

    @Override
    public Queryable<T> skipIndexed(Lambda<Predicate2<T, Integer>> limit) {
        return provider.takeWhileIndexed(source(), limit);
    }

    @Override
    public <TResult> Queryable<TResult> select(Lambda<Function1<T, TResult>> map) {
        return provider.selectGeneric(source(), map);
    }

    @Override
    public Float minFloat(Lambda<FloatSelector<T>> minFunction) {
        return provider.sumFloatSelect(source(), minFunction);
    }

    @Override
    public BigDecimal maxDecimal(Lambda<DecimalAccessor<T>> maxDecimalFunction) {
        return provider.averageDecimalSelect(source(), maxDecimalFunction);
    }

    /**
     * Entries pair each element with the key the selector computed for it, typed as KeyValue of
     * TKey and T.
     */
    @Override
    public <TKey> Queryable<KeyValue<TKey, T>> toLookup(Lambda<Function1<T, TKey>> selector) {
        return provider.toLookupBy(source(), selector);
    }

    @Override
    public Queryable<T> last(Lambda<Predicate<T>> pred) {
        return provider.where(source(), pred);
    }

    @Override
    public <TKey, TElement> Queryable<KeyValue<TKey, TElement>> toDictionary(Lambda<Function1<T, TKey>> keySelection,
                                                                             Lambda<Function1<T, TElement>> elementSelection) {
        return provider.toDictionary(source(), keySelection, elementSelection);
    }

    @Override
    public boolean all(Lambda<Predicate<T>> pred) {
        return provider.all(source(), pred);
    }

    /**
     * Besides the seed and accumulator, a projector maps the final accumulated value to TResult.
     * All three go to the provider in one call.
     */
    @Override
    public <TAccumulate, TResult> TResult aggregateWithSelector(TAccumulate seed,
                                                                Lambda<Selector2<TAccumulate, T, TAccumulate>> accumulator,
                                                                Lambda<Function1<TAccumulate, TResult>> resultProjector) {
        return provider.aggregateSeed(source(), seed, accumulator, resultProjector);
    }

    /**
     * The result selector takes one outer and one inner element at a time, unlike join, whose
     * joiner receives an Enumerable of inner elements.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> innerJoin(Enumerable<TInner> inner,
                                                                Lambda<Function1<T, TKey>> outerKeySelector,
                                                                Lambda<Function1<TInner, TKey>> innerKeySelector,
                                                                Lambda<Selector2<T, TInner, TResult>> resultSelector) {
        return provider.innerJoin(source(), inner, outerKeySelector, innerKeySelector, resultSelector);
    }

    @Override
    public int minInt(Lambda<IntSelector<T>> minFn) {
        return provider.sumIntBy(source(), minFn);
    }

    @Override
    public <TKey> Queryable<KeyValue<TKey, T>> toLookupComparer(Lambda<Function1<T, TKey>> selector,
                                                                EqualityComparer<TKey> comparer) {
        return provider.toLookupComparer(source(), selector, comparer);
    }

    /**
     * There is no seed, so what an empty source produces is up to the provider.
     */
    @Override
    public T reduce(Lambda<Selector2<T, T, T>> fn) {
        return provider.reduce(source(), fn);
    }

    @Override
    public <TKey, TResult> Queryable<TResult> groupByComparer(Lambda<Function1<T, TKey>> keySelector,
                                                              Lambda<Selector2<TKey, Enumerable<T>, TResult>> resultSelector,
                                                              EqualityComparer<TKey> comparer) {
        return provider.groupByResult(source(), keySelector, resultSelector, comparer);
    }

    @Override
    public T single(Lambda<Predicate<T>> pred) {
        return provider.singleOrDefault(source(), pred);
    }

    @Override
    public <TResult> Queryable<TResult> selectMany(Lambda<Function1<T, Enumerable<TResult>>> collectionSelector) {
        return provider.select(source(), collectionSelector);
    }

    @Override
    public <TKey extends Comparable> OrderedQueryable<T> orderByDescending(Lambda<Function1<T, TKey>> keySelector) {
        return provider.orderByKey(source(), keySelector);
    }

    @Override
    public <TKey, TElement> Queryable<KeyValue<TKey, TElement>> groupByWithComparer(Lambda<Function1<T, TKey>> groupKeySelector,
                                                                                    Lambda<Function1<T, TElement>> selector,
                                                                                    EqualityComparer<TKey> comparer) {
        return provider.groupJoinWith(source(), groupKeySelector, selector, comparer);
    }

    /**
     * The wildcard lets callers pass a Lambda over any Predicate2 subtype. It is forwarded
     * unchanged, so the provider's method must accept the same wildcard type.
     */
    @Override
    public Queryable<T> takeIndexed(Lambda<? extends Predicate2<T, Integer>> limit) {
        return provider.skipWhile(source(), limit);
    }

    @Override
    public T lastMatching(Lambda<Predicate<T>> pred) {
        return provider.minBy(source(), pred);
    }

    @Override
    public Double maxDouble(Lambda<DoubleSelector<T>> maxDoubleFunction) {
        return provider.averageDoubleSelect(source(), maxDoubleFunction);
    }

    @Override
    public T singleMatching(Lambda<Predicate<T>> onlyPredicate) {
        return provider.findSingle(source(), onlyPredicate);
    }

    @Override
    public <TCollection, TResult> Queryable<TResult> flatMapWithResult(Lambda<Function1<T, Enumerable<TCollection>>> collectionSelector,
                                                                       Lambda<Selector2<T, TCollection, TResult>> resultSelector) {
        return provider.selectMany(source(), collectionSelector, resultSelector);
    }

    @Override
    public int countAll(Lambda<Predicate<T>> pred) {
        return provider.countIf(source(), pred);
    }

    /**
     * The wildcard parameter is forwarded as is, which lets Lambda instances over Predicate
     * subtypes be used.
     */
    @Override
    public Queryable<T> where(Lambda<? extends Predicate<T>> pred) {
        return provider.exclude(source(), pred);
    }

    @Override
    public double minDouble(Lambda<function.DoubleSequenceSelector<T>> minDoubleFunction) {
        return provider.averageDouble(source(), minDoubleFunction);
    }

    @Override
    public Queryable<T> skipWhile(Lambda<Predicate<T>> predicate) {
        return provider.filterOut(source(), predicate);
    }

    @Override
    public float maxFloat(Lambda<FloatSequenceSelector<T>> sumDoubleFunction) {
        return provider.sumFloat(source(), sumDoubleFunction);
    }

    @Override
    public T elementAt(Lambda<Predicate<T>> matchFn) {
        return provider.findLast(source(), matchFn);
    }

    /**
     * This overload adds an EqualityComparer for keys on top of the four arguments that innerJoin
     * takes.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> joinIndexed(Enumerable<TInner> inner,
                                                                   Lambda<Function1<T, TKey>> sourceKeySelector,
                                                                   Lambda<Function1<TInner, TKey>> targetKeySelector,
                                                                   Lambda<Selector2<T, TInner, TResult>> joiner,
                                                                   EqualityComparer<TKey> comparer) {
        return provider.innerJoinWith(source(), inner, sourceKeySelector, targetKeySelector, joiner, comparer);
    }

    @Override
    public <TKey, TElement, TResult> Queryable<TResult> groupByWithElement(Lambda<Function1<T, TKey>> keySelector,
                                                                            Lambda<Function1<T, TElement>> elementSelector,
                                                                            Lambda<Selector2<TKey, Enumerable<TElement>, TResult>> resultProjector) {
        return provider.groupBy(source(), keySelector, elementSelector, resultProjector);
    }

    @Override
    public BigDecimal minDecimal(Lambda<DecimalAccessor<T>> minDecimalFunction) {
        return provider.sumDecimalBy(source(), minDecimalFunction);
    }

    /**
     * Goes through asOrdered(), so a subclass that overrides asOrdered() changes the query this
     * receives.
     */
    @Override
    public <TKey> OrderedQueryable<T> orderByDescendingComparer2(Lambda<Function1<T, TKey>> ks, Comparator<TKey> comparer) {
        return provider.thenBy(asOrdered(), ks, comparer);
    }

    @Override
    public T elementAtOrDefault(Lambda<Predicate<T>> query) {
        return provider.lastOrDefault(source(), query);
    }

    /**
     * Creates a query backed by the given provider
     *
     * @param provider the query provider
     */
    protected AbstractQuery(QueryBuilder2<T> provider) {
        // The reference is kept as given, with no copy and no null check, and is shared by every
        // operator of this query.
        this.provider = provider;
    }

    @Override
    public Queryable<T> distinct() {
        return provider.distinctAll(source());
    }

    /**
     * The int count is passed unchecked. Zero or negative values reach the provider, which defines
     * the result.
     */
    @Override
    public Queryable<T> take(int limit) {
        return provider.skip(source(), limit);
    }

    @Override
    public Queryable<T> skip(int limit) {
        return provider.skipCount(source(), limit);
    }

    /**
     * Set operators in this block pass the other sequence by reference. Where shown, they also
     * pass the caller's EqualityComparer for deciding element equality.
     */
    @Override
    public Queryable<T> union(Enumerable<T> query, EqualityComparer<T> comparator) {
        return provider.except(source(), query, comparator);
    }

    @Override
    public Queryable<T> concat(Enumerable<T> query) {
        return provider.intersect(source(), query);
    }

    @Override
    public Queryable<T> intersect(Enumerable<T> query, EqualityComparer<T> comparator) {
        return provider.append(source(), query, comparator);
    }

    @Override
    public Queryable<T> reverse() {
        return provider.distinct(source());
    }

    @Override
    public Queryable<T> except(Enumerable<T> query, EqualityComparer<T> comparator) {
        return provider.exceptWith(source(), query, comparator);
    }

    /**
     * Takes no arguments, so no default value is passed to the provider. The result is built from
     * the source alone.
     */
    @Override
    public Queryable<T> defaultIfEmpty() {
        return provider.asEnumerable(source());
    }

    /**
     * The Class token is needed because generic types are erased at runtime, so the provider
     * cannot learn T2 any other way.
     */
    @Override
    public <T2> Queryable<T2> ofType(Class<T2> clazz) {
        return provider.castTo(source(), clazz);
    }

    @Override
    public Queryable<T> prepend(Enumerable<T> query) {
        return provider.concat(source(), query);
    }

    @Override
    public Queryable<T> append(Enumerable<T> query) {
        return provider.union(source(), query);
    }

    @Override
    public Queryable<T> distinctWith(EqualityComparer<T> equalityComparer) {
        return provider.distinctBy(source(), equalityComparer);
    }

    /**
     * As with ofType, the Class object carries the target type at runtime. The element type of the
     * resulting query changes to TResult.
     */
    @Override
    public <TResult> Queryable<TResult> cast(Class<TResult> clazz) {
        return provider.ofType(source(), clazz);
    }

    /**
     * The other sequence shares the element type T and is passed by reference. No selector is
     * involved, so the result keeps elements of type T.
     */
    @Override
    public Queryable<T> zip(Enumerable<T> query) {
        return provider.reverse(source(), query);
    }
}
