/*
 * Defines a multimap as a sequence of key-value entries in which keys may repeat; an
 * implementation supplies only entries(), and AbstractMultimap forwards the rest to static helpers
 * in Multimaps. Most helpers (filter, mapValues, mapEntries, expandValues, inverse, keys, values)
 * return lazy views that take a new iterator or cursor from the source on each pass, so their work
 * is redone on every iteration. union and sorted instead copy the entries into a map at once,
 * keeping one value per key, and then expose that map through fromEntries. toMap and collectValues
 * drain the entries into a map the caller supplies, and Entry is the pair the views build.
 */
package app.multimap;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import cursors.Cursor;
import cursors.Cursors;
import functions.BiConsumer;
import functions.BiPredicate;
import functions.Function;
import functions.Iterators;
import functions.KeyValue;
import functions.NetworkTask;
import functions.Predicate;
import functions.Predicates;
import functions.Supplier;

public interface Multimap<K, V> extends Iterable<KeyValue<K, V>> {

	KeyValue<K, V> getOnly();

	/**
	 * In AbstractMultimap this returns the first entry in iteration order, or null when there is
	 * none.
	 */
	KeyValue<K, V> getFirst();

	boolean isEmpty();

	/**
	 * Keys that the comparator treats as equal collapse into one entry, which holds the last value
	 * met.
	 */
	Multimap<K, V> sorted(final Comparator<? super K> comparator);

	Iterable<V> values();

	boolean noneMatch(final BiPredicate<? super K, ? super V> predicate);

	boolean anyMatch(BiPredicate<? super K, ? super V> predicate);

	/**
	 * Gives the same answer as noneMatch; AbstractMultimap computes it as the negation of
	 * anyMatch.
	 */
	boolean notAnyMatch(final BiPredicate<? super K, ? super V> predicate);

	Multimap<K, V> filterValues(final Predicate<V> predicate);

	Multimap<K, V> filter(final BiPredicate<? super K, ? super V> predicate);

	<W> Multimap<K, W> mapEntries(final NetworkTask<K, V, W> networkTask);

	<A extends Map<? super K, C>, C extends Collection<? super V>> A collectValues(final A map,
			final Supplier<C> valSupplier);

	<A extends Map<? super K, ? super V>> A toMap(final A map);

	/**
	 * Through Multimaps.firstEntry this ends in getFirst, so both return the same entry.
	 */
	KeyValue<K, V> firstEntry();

	Multimap<V, K> inverse();

	Multimap<K, V> filterKeys(final Predicate<K> predicate);

	void applyToEach(BiConsumer<? super K, ? super V> consumer);

	Multimap<K, V> union(final Multimap<K, V> otherMmap);

	<W> Multimap<K, Iterable<W>> expandValues(final NetworkTask<? super K, ? super V, Iterable<W>> networkTask);

	/**
	 * Keys and entry order stay as they are; only each value is wrapped.
	 */
	Multimap<K, Iterable<V>> asListValues();

	Iterable<K> keys();

	<W> Multimap<K, W> mapValues(final Function<V, W> function);

	/**
	 * The one method an AbstractMultimap subclass must supply; iterator() and every helper read
	 * the entries through it.
	 */
	Iterable<KeyValue<K, V>> entries();

	/**
	 * Immutable key-value pair used for the entries the helpers build; equals is not overridden,
	 * so two entries with equal parts compare by identity.
	 */
	class Entry<K, V> implements KeyValue<K, V> {

		private final K key;

		private final V value;

		Entry(final K key, final V value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Public factory, needed because the constructor is package-private.
		 */
		public static <K, V> Entry<K, V> of(final K key, final V val) {
			return new Entry<K, V>(key, val);
		}

		public K getKey() {
			return key;
		}

		public V getValue() {
			return value;
		}
	}

	/**
	 * Subclasses implement only entries(); every method but iterator passes this instance to a
	 * Multimaps helper, so views built on views chain through each other.
	 */
	public abstract class AbstractMultimap<K, V> implements Multimap<K, V> {

		public <W> Multimap<K, W> mapValues(final functions.Function<V, W> function) {
			return Multimaps.mapValues(this, function);
		}

		public Iterable<K> keys() {
			return Multimaps.keys(this);
		}

		public Multimap<K, Iterable<V>> asListValues() {
			return Multimaps.asListValues(this);
		}

		public <W> Multimap<K, Iterable<W>> expandValues(final functions.NetworkTask<? super K, ? super V, Iterable<W>> networkTask) {
			return Multimaps.expandValues(this, networkTask);
		}

		public Multimap<K, V> union(final Multimap<K, V> otherMmap) {
			return Multimaps.union(this, otherMmap);
		}

		public void applyToEach(BiConsumer<? super K, ? super V> consumer) {
			Multimaps.applyToEach(this, consumer);
		}

		public Multimap<K, V> filterKeys(final functions.Predicate<K> predicate) {
			return Multimaps.filterKeys(this, predicate);
		}

		public Multimap<V, K> inverse() {
			return Multimaps.inverse(this);
		}

		public KeyValue<K, V> getFirst() {
			return Multimaps.firstOrNull(this);
		}

		/**
		 * Builds an iterator and asks hasNext once; on a filtered view this can run the predicate
		 * over many entries before it answers.
		 */
		public boolean isEmpty() {
			return Multimaps.isEmpty2(this);
		}

		public Iterator<KeyValue<K, V>> iterator() {
			return entries().iterator();
		}

		public Multimap<K, V> sorted(final Comparator<? super K> comparator) {
			return Multimaps.sorted2(this, comparator);
		}

		public Iterable<V> values() {
			return Multimaps.values2(this);
		}

		public boolean noneMatch(final BiPredicate<? super K, ? super V> predicate) {
			return Multimaps.noneMatch(this, predicate);
		}

		public boolean notAnyMatch(final BiPredicate<? super K, ? super V> predicate) {
			return !Multimaps.anyMatch(this, predicate);
		}

		public boolean anyMatch(BiPredicate<? super K, ? super V> predicate) {
			return Multimaps.anyMatch(this, predicate);
		}

		public Multimap<K, V> filterValues(final Predicate<V> predicate) {
			return Multimaps.filterValues(this, predicate);
		}

		public Multimap<K, V> filter(final BiPredicate<? super K, ? super V> predicate) {
			return Multimaps.filter(this, predicate);
		}

		public <W> Multimap<K, W> mapEntries(final NetworkTask<K, V, W> networkTask) {
			return Multimaps.mapEntries(this, networkTask);
		}

		public <A extends Map<? super K, C>, C extends Collection<? super V>> A collectValues(final A map,
				final Supplier<C> valSupplier) {
			return Multimaps.collectValues(this, map, valSupplier);
		}

		public <A extends Map<? super K, ? super V>> A toMap(final A map) {
			return Multimaps.toMap(this, map);
		}

		public KeyValue<K, V> firstEntry() {
			return Multimaps.firstEntry(this);
		}

		public KeyValue<K, V> getOnly() {
			return Multimaps.getOnly(this);
		}

	}

	/**
	 * Static helpers behind AbstractMultimap; the private constructor allows no instances and no
	 * subclasses outside this interface.
	 */
	public abstract class Multimaps {

		private Multimaps() {

		}

		/**
		 * Each value becomes a one-element immutable list, so (a,1),(a,2) turns into
		 * (a,[1]),(a,[2]) rather than (a,[1,2]).
		 */
		public static <K, V> Multimap<K, Iterable<V>> asListValues(final Multimap<K, V> mmap) {
			return mmap.mapValues(new Function<V, Iterable<V>>() {

				public <W> Function<V, W> andThen(final Function<? super Iterable<V>, ? extends W> function) {
					return Iterators.andThen(this, function);
				}

				public Iterable<V> apply(final V obj) {
					return Collections.singletonList(obj);
				}
			});
		}

		/**
		 * Stops at the first entry the predicate accepts and returns false; an empty multimap
		 * gives true.
		 */
		public static <K, V> boolean noneMatch(final Multimap<K, V> mmap,
				final BiPredicate<? super K, ? super V> predicate) {
			final Iterable<KeyValue<K, V>> entries = mmap.entries();
			final Iterator<KeyValue<K, V>> iterator = entries.iterator();
			while (iterator.hasNext()) {
				final KeyValue<K, V> keyValue = iterator.next();
				if (predicate.test(keyValue.getKey(), keyValue.getValue())) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Mirror of noneMatch: returns true at the first accepted entry, and false for an empty
		 * multimap.
		 */
		public static <K, V> boolean anyMatch(final Multimap<K, V> mmap,
				final BiPredicate<? super K, ? super V> predicate) {
			final Iterable<KeyValue<K, V>> entries = mmap.entries();
			final Iterator<KeyValue<K, V>> iterator = entries.iterator();
			while (iterator.hasNext()) {
				final KeyValue<K, V> keyValue = iterator.next();
				if (predicate.test(keyValue.getKey(), keyValue.getValue())) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Nothing is tested here; the predicate runs only while the view is iterated, and runs
		 * again on every pass.
		 */
		public static <K, V> Multimap<K, V> filter(final Multimap<K, V> mmap,
				final BiPredicate<? super K, ? super V> predicate) {

			return new AbstractMultimap<K, V>() {

				public Iterable<KeyValue<K, V>> entries() {
					return new Iterable<KeyValue<K, V>>() {

						public Iterator<KeyValue<K, V>> iterator() {
							return Cursors.asIterator(filteredCursor());
						}
					};
				}

				// A fresh filtered cursor for every iterator of entries(), so each pass starts from
				// the beginning.
				Cursor<KeyValue<K, V>> filteredCursor() {
					final Cursor<KeyValue<K, V>> source = Cursors.of(mmap);
					Cursor<KeyValue<K, V>> filtered = new Cursor<KeyValue<K, V>>() {

						public void close() {
							source.close();
						}

						public void reset() {
							source.reset();
						}

						// Meaningful after moveNext has returned true, when the source sits on the
						// entry that passed the predicate.
						public KeyValue<K, V> current() {
							return source.current();
						}

						// advances the source until an entry matches the predicate
						public boolean moveNext() {
							while (source.moveNext()) {
								KeyValue<K, V> entry = source.current();
								if (predicate.test(entry.getKey(), entry.getValue())) {
									return true;
								}
							}
							return false;
						}
					};
					return filtered;
				}
			};
		}

		/**
		 * Adapts the key-only predicate to filter; the value is ignored.
		 */
		public static <K, V> Multimap<K, V> filterKeys(final Multimap<K, V> mmap, final Predicate<K> predicate) {
			return filter(mmap, new Predicates.KeyValuePredicate<K, V>() {
				public boolean test(K arg0, V arg1) {
					return predicate.test(arg0);
				}
			});
		}

		/**
		 * The same adaptation for values; the key is ignored.
		 */
		public static <K, V> Multimap<K, V> filterValues(final Multimap<K, V> mmap, final Predicate<V> predicate) {
			return filter(mmap, new Predicates.KeyValuePredicate<K, V>() {
				public boolean test(K arg0, V arg1) {
					return predicate.test(arg1);
				}
			});
		}

		/**
		 * Calls the consumer once per entry in iteration order, so a key with several entries is
		 * passed to it several times.
		 */
		public static <K, V> void applyToEach(final Multimap<K, V> mmap,
				final BiConsumer<? super K, ? super V> consumer) {
			final Iterable<KeyValue<K, V>> entries = mmap.entries();
			final Iterator<KeyValue<K, V>> iterator = entries.iterator();
			while (iterator.hasNext()) {
				final KeyValue<K, V> entry = iterator.next();
				consumer.apply(entry.getKey(), entry.getValue());
			}
		}

		public static <K, V> KeyValue<K, V> firstEntry(final Multimap<K, V> mmap) {
			return mmap.getFirst();
		}

		/**
		 * Takes one iterator and reads at most one entry; an empty multimap gives null.
		 */
		public static <K, V> KeyValue<K, V> firstOrNull(final Multimap<K, V> mmap) {
			final Iterator<KeyValue<K, V>> iterator = mmap.entries().iterator();
			if (iterator.hasNext()) {
				return iterator.next();
			}
			return null;
		}

		public static <K, V> KeyValue<K, V> getOnly(final Multimap<K, V> mmap) {
			return Iterables.getOnly(mmap.entries());
		}

		/**
		 * Lazy key view in entry order; a key with three entries appears three times, since
		 * nothing removes duplicates.
		 */
		public static <K, V> Iterable<K> keys(final Multimap<K, V> mmap) {
			final Iterable<KeyValue<K, V>> iterable = mmap.entries();
			return new Iterable<K>() {

				public Iterator iterator() {
					final Iterator itr = iterable.iterator();
					return new Iterator<K>() {

						public boolean hasNext() {
							return itr.hasNext();
						}

						// Removal goes straight to the entries iterator, so whether it works
						// depends on that iterator.
						public void remove() {
							itr.remove();
						}

						public K next() {
							// The cast is needed because the wrapped iterator is raw.
							return ((KeyValue<K, V>) itr.next()).getKey();
						}
					};
				}
			};
		}

		/**
		 * Walks the multimap itself, which iterates through entries(); put overwrites, so (a,1)
		 * followed by (a,2) leaves a=2. The given map is filled in place and returned.
		 */
		public static <K, V, A extends Map<? super K, ? super V>> A toMap(final Multimap<K, V> mmap, final A map) {
			final Iterable<KeyValue<K, V>> entries = mmap;
			final Iterator<KeyValue<K, V>> iterator = entries.iterator();
			while (iterator.hasNext()) {
				KeyValue<K, V> entry = iterator.next();
				map.put(entry.getKey(), entry.getValue());
			}
			return map;
		}

		/**
		 * A new collection is made the first time a key is met, and later values for that key are
		 * added to it. So a key seen twice ends with a collection holding both values.
		 */
		public static <K, V, A extends Map<? super K, C>, C extends Collection<? super V>> A collectValues(
				final Multimap<K, V> mmap, final A map, final Supplier<C> supplier) {
			final Iterable<KeyValue<K, V>> entries = mmap;
			final Iterator<KeyValue<K, V>> iterator = entries.iterator();
			while (iterator.hasNext()) {
				KeyValue<K, V> entry = iterator.next();
				// Collections already in the passed map are reused, so values are added to
				// whatever they held before the call.
				C coll = map.get(entry.getKey());
				if (coll == null) {
					coll = supplier.get();
					map.put(entry.getKey(), coll);
				}
				coll.add(entry.getValue());
			}
			return map;
		}

		public static <K, V> boolean isEmpty2(final Multimap<K, V> mmap) {
			return (!mmap.iterator().hasNext());
		}

		/**
		 * Lazy view that keeps each key and replaces its value with task(key, value); the task
		 * runs inside next(), so iterating twice calls it twice per entry.
		 */
		public static <K, V, W> Multimap<K, W> mapEntries(final Multimap<K, V> mmap,
				final NetworkTask<K, V, W> networkTask) {
			return new AbstractMultimap<K, W>() {

				public Iterable<KeyValue<K, W>> entries() {
					return new Iterable<KeyValue<K, W>>() {

						public Iterator iterator() {
							final Iterator<KeyValue<K, V>> itr = mmap.iterator();
							return new Iterator<KeyValue<K, W>>() {

								public boolean hasNext() {
									return itr.hasNext();
								}

								public void remove() {
									itr.remove();
								}

								public KeyValue<K, W> next() {
									KeyValue<K, V> entry = itr.next();
									K key = entry.getKey();
									V val = entry.getValue();
									W w = networkTask.apply(key, val);
									return Entry.of(key, w);
								}
							};
						}
					};
				}
			};
		}

		/**
		 * Like mapEntries, but the function sees only the value; keys and order are kept.
		 */
		public static <K, V, W> Multimap<K, W> mapValues(final Multimap<K, V> mmap,
				final functions.Function<V, W> function) {
			return new AbstractMultimap<K, W>() {

				public Iterable<KeyValue<K, W>> entries() {
					return new Iterable<KeyValue<K, W>>() {

						public Iterator iterator() {
							final Iterator<KeyValue<K, V>> itr = mmap.iterator();
							return new Iterator<KeyValue<K, W>>() {

								public boolean hasNext() {
									return itr.hasNext();
								}

								public void remove() {
									itr.remove();
								}

								public KeyValue<K, W> next() {
									KeyValue<K, V> entry = itr.next();
									K key = entry.getKey();
									V val = entry.getValue();
									W w = function.apply(val);
									return Entry.of(key, w);
								}
							};
						}
					};
				}
			};
		}

		/**
		 * Yields one Iterable per entry, as the task built it; entries are neither flattened nor
		 * merged by key.
		 */
		public static <K, V, W> Multimap<K, Iterable<W>> expandValues(final Multimap<K, V> mmap,
				final functions.NetworkTask<? super K, ? super V, Iterable<W>> networkTask) {

			return new AbstractMultimap<K, Iterable<W>>() {

				public Iterable<KeyValue<K, Iterable<W>>> entries() {
					return new Iterable<KeyValue<K, Iterable<W>>>() {

						public Iterator iterator() {
							final Iterator<KeyValue<K, V>> itr = mmap.iterator();
							return new Iterator<KeyValue<K, Iterable<W>>>() {

								public boolean hasNext() {
									return itr.hasNext();
								}

								public void remove() {
									itr.remove();
								}

								public KeyValue<K, Iterable<W>> next() {
									KeyValue<K, V> entry = itr.next();
									K key = entry.getKey();
									V val = entry.getValue();
									Iterable<W> iterable = networkTask.apply(key, val);
									return Entry.of(key, iterable);
								}
							};
						}
					};
				}
			};
		}

		/**
		 * Eager: both sides are copied into a HashMap at call time, so only one value per key
		 * survives, and on a shared key the second multimap's value wins. Example: {(a,1),(b,2)}
		 * with {(a,3)} gives a=3 and b=2, in HashMap order.
		 */
		public static <K, V> Multimap<K, V> union(final Multimap<K, V> mmap, final Multimap<K, V> otherMmap) {
			Map<K, V> localMap = new HashMap<K, V>();
			mmap.toMap(localMap);
			otherMmap.toMap(localMap);
			return fromEntries(localMap.entrySet());
		}

		/**
		 * Lazy view over any iterable of map entries; removal through its iterator acts on the
		 * backing collection when that collection supports it.
		 */
		public static <K, V> Multimap<K, V> fromEntries(final Iterable<Map.Entry<K, V>> iterable) {
			return new AbstractMultimap<K, V>() {

				// A fresh source iterator is taken for every iterator of the returned Iterable, so
				// each pass starts from the beginning. Each map entry comes out as a fresh
				// Entry.
				public Iterable entries() {
					return new Iterable() {

						public Iterator iterator() {
							final Iterator<Map.Entry<K, V>> itr = iterable.iterator();
							return new Iterator<KeyValue<K, V>>() {

								public boolean hasNext() {
									return itr.hasNext();
								}

								public void remove() {
									itr.remove();
								}

								@SuppressWarnings({ "unchecked", "rawtypes" })
								public KeyValue<K, V> next() {
									@SuppressWarnings("rawtypes")
									Map.Entry entry = itr.next();
									return Entry.of((K) entry.getKey(), (V) entry.getValue());
								}
							};
						}
					};

				}
			};
		}

		/**
		 * Copies the entries into a TreeMap, so they come out in key order, and keys the
		 * comparator calls equal keep only the last value; a null comparator means natural order.
		 * Example: (b,1),(a,2),(b,3) sorts to (a,2),(b,3).
		 */
		public static <K, V> Multimap<K, V> sorted2(final Multimap<K, V> mmap, final Comparator<? super K> comparator) {
			Map<K, V> localMap = new TreeMap<K, V>(comparator);
			final Iterable<KeyValue<K, V>> iterable = mmap;
			final Iterator<KeyValue<K, V>> iterator = iterable.iterator();
			while (iterator.hasNext()) {
				KeyValue<K, V> entry = iterator.next();
				localMap.put(entry.getKey(), entry.getValue());
			}
			return fromEntries(localMap.entrySet());
		}

		/**
		 * Lazy view with each pair swapped; nothing merges, so a value shared by two keys becomes
		 * a repeated key, e.g. (a,1),(b,1) gives (1,a),(1,b).
		 */
		public static <K, V> Multimap<V, K> inverse(final Multimap<K, V> mMap) {

			return new AbstractMultimap<V, K>() {

				// A fresh source iterator for every iterator of the returned Iterable; each pair
				// comes out with key and value swapped.
				public Iterable entries() {
					return new Iterable() {

						public Iterator iterator() {
							final Iterator<KeyValue<K, V>> itr = mMap.entries().iterator();
							return new Iterator() {

								public boolean hasNext() {
									return itr.hasNext();
								}

								public void remove() {
									itr.remove();
								}

								public KeyValue<V, K> next() {
									KeyValue<K, V> entry = itr.next();
									return Entry.of(entry.getValue(), entry.getKey());
								}
							};

						}
					};
				}
			};
		}

		/**
		 * Lazy value view in entry order; repeated values are kept.
		 */
		public static <K, V> Iterable<V> values2(final Multimap<K, V> mmap) {
			final Iterable<KeyValue<K, V>> iterable = mmap.entries();
			return new Iterable<V>() {

				public Iterator iterator() {
					final Iterator<KeyValue<K, V>> itr = iterable.iterator();
					return new Iterator<V>() {

						public boolean hasNext() {
							return itr.hasNext();
						}

						public void remove() {
							itr.remove();
						}

						public V next() {
							KeyValue<K, V> entry = itr.next();
							return entry.getValue();
						}
					};
				}
			};
		}

	}


}
