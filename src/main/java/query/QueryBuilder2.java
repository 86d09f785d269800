/*
 * Defers every QueryVisitor operator instead of running it. Each method builds an anonymous
 * QueryableBase.QueryWrapper over the source queryable. The wrapper's subscribe(visitor) calls the
 * same operator, with the same captured arguments, on whichever visitor is passed in. Operators
 * that yield a sequence of the source type return the wrapper itself, and sequences of another
 * element type go through asQuery(). Single values are read from the wrapper with scalar(),
 * castTo() or longResult(). Nothing is evaluated in this class, and because it holds no
 * per-instance state, one shared instance serves every element type.
 */
package query;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Comparator;

import oOOooO0.Selector;
import oOOooO0.IntSelector;
import oOOooO0.LongFunction;
import oOOooO0.DecimalSelector;
import oOOooO0.DoubleSelector;
import oOOooO0.FloatSelector;
import oOOooO0.CountPredicate;
import oOOooO0.LongSelector;
import oOOooO0.Predicate;
import oOOooO0.IndexedPredicate;
import oOOooO0.Selector2;
import oOOooO0.DecimalAccessor;
import oOOooO0.DoubleSequenceSelector;
import oOOooO0.EqualityComparer;
import oOOooO0.FloatSequenceSelector;

import oOOooO00.Lambda;

/**
 * Query provider that turns every operator into a wrapper which replays the
 * same call on the visitor it is subscribed to.
 */
public class QueryBuilder2<T> implements QueryVisitor<T> {
    /**
     * Raw-typed so the one instance can be handed out as a QueryBuilder2 of any element type. This
     * is the class's only field, so no state here depends on T.
     */
    private static final QueryBuilder2 INSTANCE = new QueryBuilder2<>();

    /**
     * Returns the shared instance through an unchecked conversion from the raw type. Callers
     * asking for a String builder and for an Integer builder receive the same object reference.
     */
    public static <T> QueryBuilder2<T> instance() {
        return INSTANCE;
    }

    /**
     * The recorded call carries only the source queryable. The element comes back from the
     * wrapper's scalar(), not from castTo() as in elementOrNull or singleElement.
     */
    @Override
    public T first(final Queryable<T> first) {
        // The anonymous subclass captures first and every other parameter, which is why they are
        // declared final. subscribe can run long after this method has returned, and as many times
        // as it is called, always with the same captured values.
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                // The subscriber receives the original source as first, not this wrapper. If w is
                // the wrapper returned by an earlier where call and first(w) is called, the
                // subscriber gets first(w) and reaches the where call only through w.
                subscriber.first(first);
            }
        }.scalar();
    }

    /**
     * The selector lambda is forwarded untouched and never invoked here. The boxed Long comes from
     * castTo(), whose type is inferred from this method's return type, so a null result reaches
     * the caller as null.
     */
    @Override
    public Long countWhere(final Queryable<T> first, final Lambda<LongSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.countWhere(first, second);
            }
        }.castTo();
    }

    /**
     * The wrapper is returned directly and is itself the Queryable<T> the caller chains on.
     * Nothing beyond the source is recorded for the subscriber.
     */
    @Override
    public Queryable<T> distinct(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.distinct(first);
            }
        };
    }

    /**
     * The wrapper doubles as the OrderedQueryable<T> result, which lets thenBy, thenByDesc,
     * thenByKey and orderByComparable accept it as their first argument. The comparator is
     * captured beside the key selector and replayed as the third argument.
     */
    @Override
    public <TKey> OrderedQueryable<T> orderBy(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Comparator<TKey> comparator) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.orderBy(first, second, comparator);
            }
        };
    }

    /**
     * The source must already be an OrderedQueryable, such as the wrapper returned by orderBy, so
     * the compiler rejects this call on a plain Queryable. The comparator is forwarded as given.
     */
    @Override
    public <TKey> OrderedQueryable<T> thenBy(final OrderedQueryable<T> first, final Lambda<Selector<T, TKey>> second, final Comparator<TKey> comparator) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.thenBy(first, second, comparator);
            }
        };
    }

    /**
     * The wrapper is typed on the source element T, so asQuery() is what yields the
     * Queryable<TResult>. The three lambdas are replayed in parameter order as second, third and
     * fourth, with the result selector receiving a key and an Enumerable<TElement>.
     */
    @Override
    public <TKey, TElement, TResult> Queryable<TResult> groupBy(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Lambda<Selector<T, TElement>> third, final Lambda<Selector2<TKey, Enumerable<TElement>, TResult>> fourth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.groupBy(first, second, third, fourth);
            }
        }.asQuery();
    }

    /**
     * castTo() infers Boolean here, and the value is unboxed to boolean on return. A null from the
     * wrapper would therefore throw a NullPointerException at this return.
     */
    @Override
    public boolean anyMatch(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.anyMatch(first, second);
            }
        }.castTo();
    }

    /**
     * The BigDecimal passes through castTo() with no unboxing, so whatever the wrapper yields,
     * null included, reaches the caller unchanged.
     */
    @Override
    public BigDecimal sumDecimal(final Queryable<T> first, final Lambda<DecimalSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumDecimal(first, second);
            }
        }.castTo();
    }

    /**
     * Same shape as distinct, with the predicate lambda as the only extra captured value. The
     * predicate is not evaluated here.
     */
    @Override
    public Queryable<T> where(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.where(first, second);
            }
        };
    }

    /**
     * The wildcard bound lets callers pass a Lambda over any IndexedPredicate subtype. It is
     * forwarded with that wildcard type unchanged, unlike whereIndexed and takeWhileIndexed, which
     * take the exact type.
     */
    @Override
    public Queryable<T> skipWhile(final Queryable<T> first, final Lambda<? extends IndexedPredicate<T, Integer>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.skipWhile(first, second);
            }
        };
    }

    /**
     * The second sequence and the comparer are captured by reference, not copied. The subscriber
     * therefore sees those same objects whenever subscribe runs.
     */
    @Override
    public Queryable<T> except(final Queryable<T> first, final Enumerable<T> second, final EqualityComparer<T> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.except(first, second, third);
            }
        };
    }

    /**
     * As in first, the single result is read through scalar(). The combining lambda takes two T
     * values and returns a T, so no accumulator type is involved, unlike aggregateSeed and fold.
     */
    @Override
    public T aggregate(final Queryable<T> first, final Lambda<Selector2<T, T, T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.aggregate(first, second);
            }
        }.scalar();
    }

    /**
     * The result is a boxed Integer from castTo(), so a null passes through unchanged. countAll,
     * countIf and countOf, by contrast, unbox to int.
     */
    @Override
    public Integer count(final Queryable<T> first, final Lambda<CountPredicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.count(first, second);
            }
        }.castTo();
    }

    /**
     * The probe value is captured as T without any null check and forwarded as given. The boolean
     * result is unboxed from castTo(), so a null result would throw on return.
     */
    @Override
    public boolean contains(final Queryable<T> first, final T second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.contains(first, second);
            }
        }.castTo();
    }

    /**
     * Takes the same LongSelector lambda type and returns the same boxed Long as countWhere. The
     * two differ only in which visitor method the wrapper replays.
     */
    @Override
    public Long longSum(final Queryable<T> first, final Lambda<LongSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.longSum(first, second);
            }
        }.castTo();
    }

    /**
     * Shares the CountPredicate lambda type with count. The boxed Integer from castTo() is
     * returned without unboxing.
     */
    @Override
    public Integer sumInt(final Queryable<T> first, final Lambda<CountPredicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumInt(first, second);
            }
        }.castTo();
    }

    /**
     * The first selector maps an element and its Integer index to an Enumerable<TCollection>. The
     * second combines the element with one collection item into a TResult, and asQuery() supplies
     * the retyped sequence.
     */
    @Override
    public <TCollection, TResult> Queryable<TResult> selectManyIndexed(final Queryable<T> first, final Lambda<Selector2<T, Integer, Enumerable<TCollection>>> second, final Lambda<Selector2<T, TCollection, TResult>> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.selectManyIndexed(first, second, third);
            }
        }.asQuery();
    }

    /**
     * The single value to add is captured as T. The result is still a Queryable<T>, so the wrapper
     * is returned as is, with no asQuery().
     */
    @Override
    public Queryable<T> prepend(final Queryable<T> first, final T second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.prepend(first, second);
            }
        };
    }

    /**
     * Primitive long result: castTo() infers Long here, and unboxing happens on return. A null
     * from the wrapper would throw a NullPointerException.
     */
    @Override
    public long sumLong(final Queryable<T> first, final Lambda<LongFunction<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumLong(first, second);
            }
        }.castTo();
    }

    /**
     * Five arguments are replayed in order, with the EqualityComparer over TKey last. asQuery()
     * retypes the wrapper to the TResult element type.
     */
    @Override
    public <TKey, TElement, TResult> Queryable<TResult> join(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Lambda<Selector<T, TElement>> third, final Lambda<Selector2<TKey, Enumerable<TElement>, TResult>> fourth, final EqualityComparer<TKey> fifth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.join(first, second, third, fourth, fifth);
            }
        }.asQuery();
    }

    /**
     * The second Enumerable is captured by reference and replayed beside the source. The element
     * type stays T, so the wrapper is returned directly.
     */
    @Override
    public Queryable<T> concat(final Queryable<T> first, final Enumerable<T> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.concat(first, second);
            }
        };
    }

    /**
     * Records only the source and reads the element via scalar(). findLast and lastOrDefault
     * record a predicate as well.
     */
    @Override
    public T last(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.last(first);
            }
        }.scalar();
    }

    /**
     * Here the selector returns an Enumerable<TResult> for each element rather than a single
     * TResult as in selectGeneric. The wrapper is retyped with asQuery().
     */
    @Override
    public <TResult> Queryable<TResult> select(final Queryable<T> first, final Lambda<Selector<T, Enumerable<TResult>>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.select(first, second);
            }
        }.asQuery();
    }

    /**
     * TKey is bounded by the raw Comparable, and no comparator is captured or forwarded, only the
     * key selector. Compare orderBy, which replays a comparator as its third argument.
     */
    @Override
    public <TKey extends Comparable> OrderedQueryable<T> orderByKey(final Queryable<T> first, final Lambda<Selector<T, TKey>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.orderByKey(first, second);
            }
        };
    }

    /**
     * Replays single with the source alone and reads the element back through scalar().
     */
    @Override
    public T single(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.single(first);
            }
        }.scalar();
    }

    /**
     * The lambda type is exactly IndexedPredicate over T and Integer, with no wildcard, unlike
     * skipWhile and exclude.
     */
    @Override
    public Queryable<T> whereIndexed(final Queryable<T> first, final Lambda<IndexedPredicate<T, Integer>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.whereIndexed(first, second);
            }
        };
    }

    /**
     * The comparer is the only extra value recorded. distinct and distinctAll record nothing
     * besides the source.
     */
    @Override
    public Queryable<T> distinctBy(final Queryable<T> first, final EqualityComparer<T> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.distinctBy(first, second);
            }
        };
    }

    /**
     * castTo() infers Long and is unboxed to the primitive long return. longCountIf reads its
     * count through longResult() instead.
     */
    @Override
    public long longCount(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.longCount(first);
            }
        }.castTo();
    }

    /**
     * The double result is unboxed from castTo(). averageDoubleBy has identical parameter and
     * return types and differs only in the replayed method.
     */
    @Override
    public double averageDouble(final Queryable<T> first, final Lambda<DoubleSequenceSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.averageDouble(first, second);
            }
        }.castTo();
    }

    /**
     * Same parameter and return types as sumLong, including the unboxing of castTo() to long. Only
     * the replayed visitor method differs.
     */
    @Override
    public long sumLongBy(final Queryable<T> first, final Lambda<LongFunction<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumLongBy(first, second);
            }
        }.castTo();
    }

    /**
     * No selector is recorded, so the subscriber receives only the source. The value comes back
     * through scalar().
     */
    @Override
    public T min(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.min(first);
            }
        }.scalar();
    }

    /**
     * Mirrors min: only the source is captured, and scalar() supplies the element.
     */
    @Override
    public T max(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.max(first);
            }
        }.scalar();
    }

    /**
     * The Class object is captured as the second argument and forwarded as given. asQuery() then
     * retypes the wrapper to Queryable<TResult>, the same shape as castTo(first, second) at the
     * end of this class.
     */
    @Override
    public <TResult> Queryable<TResult> ofType(final Queryable<T> first, final Class<TResult> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.ofType(first, second);
            }
        }.asQuery();
    }

    /**
     * The key bound is Comparable<TKey>, stricter than the raw Comparable of orderByKey. The
     * source must already be an OrderedQueryable.
     */
    @Override
    public <TKey extends Comparable<TKey>> OrderedQueryable<T> thenByKey(final OrderedQueryable<T> first, final Lambda<Selector<T, TKey>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.thenByKey(first, second);
            }
        };
    }

    /**
     * The BigDecimal from castTo() is returned as is, with no unboxing.
     */
    @Override
    public BigDecimal averageDecimal(final Queryable<T> first, final Lambda<DecimalSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.averageDecimal(first, second);
            }
        }.castTo();
    }

    /**
     * Returns the wrapper directly as a Queryable<T>. The indexed predicate is captured and
     * replayed without being called.
     */
    @Override
    public Queryable<T> takeWhileIndexed(final Queryable<T> first, final Lambda<IndexedPredicate<T, Integer>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.takeWhileIndexed(first, second);
            }
        };
    }

    /**
     * The double return is unboxed from castTo(), exactly as in averageDouble.
     */
    @Override
    public double averageDoubleBy(final Queryable<T> first, final Lambda<DoubleSequenceSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.averageDoubleBy(first, second);
            }
        }.castTo();
    }

    /**
     * The predicate is captured with the source, and the matching element is read through
     * scalar(), not castTo().
     */
    @Override
    public T findFirst(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.findFirst(first, second);
            }
        }.scalar();
    }

    /**
     * Only the second sequence is recorded, with no comparer. Compare intersectWith and except,
     * which also carry an EqualityComparer.
     */
    @Override
    public Queryable<T> union(final Queryable<T> first, final Enumerable<T> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.union(first, second);
            }
        };
    }

    /**
     * Takes a DecimalAccessor lambda where sumDecimal takes a DecimalSelector. Both return the
     * castTo() value unchanged.
     */
    @Override
    public BigDecimal sumDecimalBy(final Queryable<T> first, final Lambda<DecimalAccessor<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumDecimalBy(first, second);
            }
        }.castTo();
    }

    /**
     * The boolean is unboxed from castTo(), so a null from the wrapper would throw at this return.
     */
    @Override
    public boolean isEmpty(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.isEmpty(first);
            }
        }.castTo();
    }

    /**
     * The int result is unboxed from castTo(), whose type is inferred as Integer. A null would
     * throw a NullPointerException here.
     */
    @Override
    public int countAll(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.countAll(first);
            }
        }.castTo();
    }

    /**
     * The primitive float is unboxed from castTo(). sumFloatBy and sumFloatSelect instead return a
     * boxed Float.
     */
    @Override
    public float sumFloat(final Queryable<T> first, final Lambda<FloatSequenceSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumFloat(first, second);
            }
        }.castTo();
    }

    /**
     * The seed of type TAccumulate is captured as the second argument, followed by the step lambda
     * and the result selector. castTo() infers TResult, so no explicit cast is written.
     */
    @Override
    public <TAccumulate, TResult> TResult aggregateSeed(final Queryable<T> first, final TAccumulate second, final Lambda<Selector2<TAccumulate, T, TAccumulate>> third, final Lambda<Selector<TAccumulate, TResult>> fourth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.aggregateSeed(first, second, third, fourth);
            }
        }.castTo();
    }

    /**
     * The int count is captured by value when this method runs. Negative or out-of-range counts
     * are not checked here and reach the subscriber as given.
     */
    @Override
    public Queryable<T> skip(final Queryable<T> first, final int second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.skip(first, second);
            }
        };
    }

    /**
     * Records a predicate with the source and reads the element via scalar(), like findFirst.
     */
    @Override
    public T findLast(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.findLast(first, second);
            }
        }.scalar();
    }

    /**
     * Like orderByKey, it records only a key selector over a raw Comparable bound. The wrapper is
     * the OrderedQueryable result.
     */
    @Override
    public <TKey extends Comparable> OrderedQueryable<T> orderByKeyDesc(final Queryable<T> first, final Lambda<Selector<T, TKey>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.orderByKeyDesc(first, second);
            }
        };
    }

    /**
     * The count is unboxed from castTo() into int. countOf takes an IntSelector instead of a
     * Predicate.
     */
    @Override
    public int countIf(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.countIf(first, second);
            }
        }.castTo();
    }

    /**
     * The selector maps an element and an Integer index to a TResult, one result per element.
     * asQuery() retypes the sequence.
     */
    @Override
    public <TResult> Queryable<TResult> selectIndexedWith(final Queryable<T> first, final Lambda<Selector2<T, Integer, TResult>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.selectIndexedWith(first, second);
            }
        }.asQuery();
    }

    /**
     * Adds an EqualityComparer to the contains call; the probe value and the comparer are both
     * forwarded unchecked. The boolean is unboxed from castTo().
     */
    @Override
    public boolean containsWith(final Queryable<T> first, final T second, final EqualityComparer<T> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.containsWith(first, second, third);
            }
        }.castTo();
    }

    /**
     * Only the second sequence is recorded; intersectWith adds a comparer as the third argument.
     */
    @Override
    public Queryable<T> intersect(final Queryable<T> first, final Enumerable<T> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.intersect(first, second);
            }
        };
    }

    /**
     * Unlike first, which uses scalar(), this reads the element through castTo() with T inferred
     * from the return type.
     */
    @Override
    public T elementOrNull(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.elementOrNull(first);
            }
        }.castTo();
    }

    /**
     * The boolean result is unboxed from castTo(). anyMatch takes the same Predicate lambda type
     * but replays a different visitor method.
     */
    @Override
    public boolean all(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.all(first, second);
            }
        }.castTo();
    }

    /**
     * Captures the second sequence and the comparer, and returns the wrapper as a Queryable<T>.
     */
    @Override
    public Queryable<T> intersectWith(final Queryable<T> first, final Enumerable<T> second, final EqualityComparer<T> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.intersectWith(first, second, third);
            }
        };
    }

    /**
     * The inner sequence and both key selectors are captured. The result selector's type takes an
     * outer T and an Enumerable<TInner>, and asQuery() yields the TResult sequence.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> groupJoin(final Queryable<T> first, final Enumerable<TInner> second, final Lambda<Selector<T, TKey>> third, final Lambda<Selector<TInner, TKey>> fourth, final Lambda<Selector2<T, Enumerable<TInner>, TResult>> fifth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.groupJoin(first, second, third, fourth, fifth);
            }
        }.asQuery();
    }

    /**
     * The boolean is unboxed from castTo(). The comparer is forwarded as the third argument
     * without a null check.
     */
    @Override
    public boolean sequenceEqual(final Queryable<T> first, final Enumerable<T> second, final EqualityComparer<T> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sequenceEqual(first, second, third);
            }
        }.castTo();
    }

    /**
     * The only method in this class that reads its result with longResult() rather than castTo()
     * or scalar().
     */
    @Override
    public long longCountIf(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.longCountIf(first, second);
            }
        }.longResult();
    }

    /**
     * The result selector pairs one T with one TInner, whereas groupJoin's receives an
     * Enumerable<TInner>.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> innerJoin(final Queryable<T> first, final Enumerable<TInner> second, final Lambda<Selector<T, TKey>> third, final Lambda<Selector<TInner, TKey>> fourth, final Lambda<Selector2<T, TInner, TResult>> fifth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.innerJoin(first, second, third, fourth, fifth);
            }
        }.asQuery();
    }

    /**
     * The second sequence may have a different element type T1. The combining lambda takes a T and
     * a T1, and asQuery() yields Queryable<TResult>.
     */
    @Override
    public <T1, TResult> Queryable<TResult> zip(final Queryable<T> first, final Enumerable<T1> second, final Lambda<Selector2<T, T1, TResult>> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.zip(first, second, third);
            }
        }.asQuery();
    }

    /**
     * Same arguments as groupJoin plus an EqualityComparer<TKey>, replayed as the sixth argument.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> groupJoinKey(final Queryable<T> first, final Enumerable<TInner> second, final Lambda<Selector<T, TKey>> third, final Lambda<Selector<TInner, TKey>> fourth, final Lambda<Selector2<T, Enumerable<TInner>, TResult>> fifth, final EqualityComparer<TKey> sixth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.groupJoinKey(first, second, third, fourth, fifth, sixth);
            }
        }.asQuery();
    }

    /**
     * Records a second Enumerable besides the source and forwards both. The wrapper is returned as
     * the Queryable<T>.
     */
    @Override
    public Queryable<T> reverse(final Queryable<T> first, final Enumerable<T> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.reverse(first, second);
            }
        };
    }

    /**
     * The collection selector returns an Enumerable<TCollection> per element with no index, unlike
     * selectManyIndexed. The result selector produces TResult.
     */
    @Override
    public <TCollection, TResult> Queryable<TResult> selectMany(final Queryable<T> first, final Lambda<Selector<T, Enumerable<TCollection>>> second, final Lambda<Selector2<T, TCollection, TResult>> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.selectMany(first, second, third);
            }
        }.asQuery();
    }

    /**
     * Only one lambda is recorded: it maps an element and its Integer index straight to an
     * Enumerable<TResult>, so no result selector follows.
     */
    @Override
    public <TResult> Queryable<TResult> selectManyIndexed2(final Queryable<T> first, final Lambda<Selector2<T, Integer, Enumerable<TResult>>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.selectManyIndexed2(first, second);
            }
        }.asQuery();
    }

    /**
     * Like aggregateSeed without the final result selector: castTo() infers TAccumulate directly.
     */
    @Override
    public <TAccumulate> TAccumulate fold(final Queryable<T> first, final TAccumulate second, final Lambda<Selector2<TAccumulate, T, TAccumulate>> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.fold(first, second, third);
            }
        }.castTo();
    }

    /**
     * The second sequence is captured by reference, and the boolean result is unboxed from
     * castTo().
     */
    @Override
    public boolean containsAll(final Queryable<T> first, final Enumerable<T> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.containsAll(first, second);
            }
        }.castTo();
    }

    /**
     * Returns a boxed Double, so castTo()'s value, null included, passes through without unboxing.
     */
    @Override
    public Double sumDouble(final Queryable<T> first, final Lambda<DoubleSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumDouble(first, second);
            }
        }.castTo();
    }

    /**
     * Boxed Float from castTo(), unlike sumFloat's primitive float.
     */
    @Override
    public Float sumFloatBy(final Queryable<T> first, final Lambda<FloatSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumFloatBy(first, second);
            }
        }.castTo();
    }

    /**
     * The predicate is recorded with the source, and the element is read through scalar().
     */
    @Override
    public T lastOrDefault(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.lastOrDefault(first, second);
            }
        }.scalar();
    }

    /**
     * Only the source is recorded, as in distinct. The wrapper is returned directly.
     */
    @Override
    public Queryable<T> distinctAll(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.distinctAll(first);
            }
        };
    }

    /**
     * Captures a second sequence and a comparer and forwards both after the source; the element
     * type stays T.
     */
    @Override
    public Queryable<T> append(final Queryable<T> first, final Enumerable<T> second, final EqualityComparer<T> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.append(first, second, third);
            }
        };
    }

    /**
     * The int is captured by value and forwarded without range checks, like skip.
     */
    @Override
    public Queryable<T> skipCount(final Queryable<T> first, final int second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.skipCount(first, second);
            }
        };
    }

    /**
     * The comparator is captured and replayed third, as in orderBy. The wrapper serves as the
     * OrderedQueryable result.
     */
    @Override
    public <TKey> OrderedQueryable<T> orderByDesc(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Comparator<TKey> comparator) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.orderByDesc(first, second, comparator);
            }
        };
    }

    /**
     * The int return is unboxed from castTo(); a null from the wrapper would throw here.
     */
    @Override
    public int sumIntBy(final Queryable<T> first, final Lambda<IntSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumIntBy(first, second);
            }
        }.castTo();
    }

    /**
     * Records a Predicate lambda, not a key selector, and returns the element through scalar().
     */
    @Override
    public T minBy(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.minBy(first, second);
            }
        }.scalar();
    }

    /**
     * Boxed Double from castTo(), with no unboxing, unlike averageDouble.
     */
    @Override
    public Double averageDoubleSelect(final Queryable<T> first, final Lambda<DoubleSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.averageDoubleSelect(first, second);
            }
        }.castTo();
    }

    /**
     * The wildcard on the Predicate lambda mirrors skipWhile. The lambda is forwarded with that
     * type unchanged.
     */
    @Override
    public Queryable<T> exclude(final Queryable<T> first, final Lambda<? extends Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.exclude(first, second);
            }
        };
    }

    /**
     * Only the source is captured. The result keeps element type T and is the wrapper itself.
     */
    @Override
    public Queryable<T> asEnumerable(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.asEnumerable(first);
            }
        };
    }

    /**
     * Takes an IntSelector lambda, and the int return is unboxed from castTo().
     */
    @Override
    public int countOf(final Queryable<T> first, final Lambda<IntSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.countOf(first, second);
            }
        }.castTo();
    }

    /**
     * The index is captured as an int without a range check. The element is read through castTo(),
     * not scalar().
     */
    @Override
    public T elementAt(final Queryable<T> first, final int second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.elementAt(first, second);
            }
        }.castTo();
    }

    /**
     * The result selector receives a key and an Enumerable<T> of source elements. The key comparer
     * is replayed as the fourth argument.
     */
    @Override
    public <TKey, TResult> Queryable<TResult> groupByResult(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Lambda<Selector2<TKey, Enumerable<T>, TResult>> third, final EqualityComparer<TKey> fourth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.groupByResult(first, second, third, fourth);
            }
        }.asQuery();
    }

    /**
     * asQuery() yields a Queryable whose elements are Lookup<TKey, TResult> values.
     */
    @Override
    public <TKey, TResult> Queryable<Lookup<TKey, TResult>> toLookup(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Lambda<Selector2<TKey, Enumerable<T>, TResult>> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.toLookup(first, second, third);
            }
        }.asQuery();
    }

    /**
     * The Comparable bound on TResult is checked at compile time. The value comes back from
     * castTo() with TResult inferred.
     */
    @Override
    public <TResult extends Comparable<TResult>> TResult maxBy(final Queryable<T> first, final Lambda<Selector<T, TResult>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.maxBy(first, second);
            }
        }.castTo();
    }

    /**
     * Same as innerJoin with an EqualityComparer<TKey> appended as the sixth argument.
     */
    @Override
    public <TInner, TKey, TResult> Queryable<TResult> innerJoinWith(final Queryable<T> first, final Enumerable<TInner> second, final Lambda<Selector<T, TKey>> third, final Lambda<Selector<TInner, TKey>> fourth, final Lambda<Selector2<T, TInner, TResult>> fifth, final EqualityComparer<TKey> sixth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.innerJoinWith(first, second, third, fourth, fifth, sixth);
            }
        }.asQuery();
    }

    /**
     * The primitive float is unboxed from castTo().
     */
    @Override
    public float averageFloat(final Queryable<T> first, final Lambda<FloatSequenceSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.averageFloat(first, second);
            }
        }.castTo();
    }

    /**
     * The only wrapper in this class that also overrides resultType(). The selector maps each
     * element to a single TResult.
     */
    @Override
    public <TResult> Queryable<TResult> selectGeneric(final Queryable<T> first, final Lambda<Selector<T, TResult>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.selectGeneric(first, second);
            }

            // The element type of the result is the type recorded on the selector lambda.
            @Override
            public Type resultType() {
                // Evaluated on each resultType() call, not when the wrapper is built. second.body
                // must therefore be non-null by then, or a NullPointerException is thrown.
                return second.body.type;
            }
        }.asQuery();
    }

    /**
     * Two selectors, for key and element, are captured. asQuery() yields Lookup<TKey, TElement>
     * elements.
     */
    @Override
    public <TKey, TElement> Queryable<Lookup<TKey, TElement>> toDictionary(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Lambda<Selector<T, TElement>> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.toDictionary(first, second, third);
            }
        }.asQuery();
    }

    /**
     * A single key selector is recorded, and the Lookup values hold T elements.
     */
    @Override
    public <TKey> Queryable<Lookup<TKey, T>> toLookupBy(final Queryable<T> first, final Lambda<Selector<T, TKey>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.toLookupBy(first, second);
            }
        }.asQuery();
    }

    /**
     * The predicate is recorded, and the result is read through scalar().
     */
    @Override
    public T singleOrDefault(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.singleOrDefault(first, second);
            }
        }.scalar();
    }

    /**
     * The source must be an OrderedQueryable; the comparator is replayed third.
     */
    @Override
    public <TKey> OrderedQueryable<T> thenByDesc(final OrderedQueryable<T> first, final Lambda<Selector<T, TKey>> second, final Comparator<TKey> comparator) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.thenByDesc(first, second, comparator);
            }
        };
    }

    /**
     * Adds an EqualityComparer<TKey> to toLookupBy's single key selector.
     */
    @Override
    public <TKey> Queryable<Lookup<TKey, T>> toLookupComparer(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final EqualityComparer<TKey> third) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.toLookupComparer(first, second, third);
            }
        }.asQuery();
    }

    /**
     * Records a Predicate lambda, and the wrapper is returned as Queryable<T>.
     */
    @Override
    public Queryable<T> filterOut(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.filterOut(first, second);
            }
        };
    }

    /**
     * Reads the element through castTo(), whereas single uses scalar().
     */
    @Override
    public T singleElement(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.singleElement(first);
            }
        }.castTo();
    }

    /**
     * Boxed Float from castTo(), the same types as sumFloatBy.
     */
    @Override
    public Float sumFloatSelect(final Queryable<T> first, final Lambda<FloatSelector<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.sumFloatSelect(first, second);
            }
        }.castTo();
    }

    /**
     * The predicate is captured, and scalar() provides the element.
     */
    @Override
    public T findSingle(final Queryable<T> first, final Lambda<Predicate<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.findSingle(first, second);
            }
        }.scalar();
    }

    /**
     * Same signature shape as maxBy; only the replayed visitor method differs.
     */
    @Override
    public <TResult extends Comparable<TResult>> TResult maxKey(final Queryable<T> first, final Lambda<Selector<T, TResult>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.maxKey(first, second);
            }
        }.castTo();
    }

    /**
     * Takes a DecimalAccessor lambda and returns the castTo() BigDecimal unchanged.
     */
    @Override
    public BigDecimal averageDecimalSelect(final Queryable<T> first, final Lambda<DecimalAccessor<T>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.averageDecimalSelect(first, second);
            }
        }.castTo();
    }

    /**
     * The source parameter is an OrderedQueryable, so this call must follow an ordering call such
     * as orderBy.
     */
    @Override
    public <TKey extends Comparable<TKey>> OrderedQueryable<T> orderByComparable(final OrderedQueryable<T> first, final Lambda<Selector<T, TKey>> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.orderByComparable(first, second);
            }
        };
    }

    /**
     * Only the source is recorded, and the value is read with scalar().
     */
    @Override
    public T defaultIfEmpty(final Queryable<T> first) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.defaultIfEmpty(first);
            }
        }.scalar();
    }

    /**
     * Key and element selectors plus a key comparer are captured. asQuery() yields Lookup<TKey,
     * TElement> elements.
     */
    @Override
    public <TKey, TElement> Queryable<Lookup<TKey, TElement>> groupJoinWith(final Queryable<T> first, final Lambda<Selector<T, TKey>> second, final Lambda<Selector<T, TElement>> third, final EqualityComparer<TKey> fourth) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.groupJoinWith(first, second, third, fourth);
            }
        }.asQuery();
    }

    /**
     * The index is captured as an int without a range check. The result is read through castTo().
     */
    @Override
    public T elementAtOrDefault(final Queryable<T> first, final int second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.elementAtOrDefault(first, second);
            }
        }.castTo();
    }

    /**
     * This two-argument castTo is the visitor operator, distinct from the wrapper's no-argument
     * castTo(). It uses asQuery() to retype the sequence to T2.
     */
    @Override
    public <T2> Queryable<T2> castTo(final Queryable<T> first, final Class<T2> second) {
        return new QueryableBase.QueryWrapper<T>(first) {
            @Override
            public void subscribe(QueryVisitor<T> subscriber) {
                subscriber.castTo(first, second);
            }
        }.asQuery();
    }

}
