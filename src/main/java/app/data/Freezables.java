/*
 * Turns an array, an Iterable or an ArrayList of freezable items into a new ArrayList of their
 * frozen copies, kept in source order.
 */
package app.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class Freezables {
    public static @NonNull <T, E extends Freezable<T>> ArrayList<T>
    freezeArray(@NonNull E[] freezables) {
        // Capacity is taken from the input length, so an empty array yields an empty list.
        ArrayList<T> list = new ArrayList<>(freezables.length);
        for (int i = 0; i < freezables.length; i++) {
            list.add(freezables[i].freeze());
        }
        return list;
    }

    public static @NonNull <T, E extends Freezable<T>> ArrayList<T>
    freezeIterable(@NonNull Iterable<E> freezables) {
        // An Iterable gives no size up front, so the list grows as items arrive.
        ArrayList<T> list = new ArrayList<>();
        for (E freezable : freezables) {
            list.add(freezable.freeze());
        }
        return list;
    }

    public static @NonNull <T, E extends Freezable<T>> ArrayList<T>
    freezeList(@NonNull ArrayList<E> freezables) {
        ArrayList<T> list = new ArrayList<>(freezables.size());
        // The size is read once before the loop, not on each pass.
        for (int i = 0, size = freezables.size(); i < size; i++) {
            list.add(freezables.get(i).freeze());
        }
        return list;
    }
}
