/*
 * Helpers for building ArrayLists and for keeping a list in default SharedPreferences as one
 * delimited string. saveList joins the elements with a decoded delimiter, and loadList splits by a
 * decoded delimiter to get the elements back as strings. joinForStorage separately reshapes a
 * collection's toString output into another single-string form.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import strings.StringDecoder;

public class PrefListUtils {

    /**
     * Presizes the list to the array length, so no resizing happens while copying; a null array
     * throws.
     */
    static <T> ArrayList<T> toArrayList(T[] items) {
        final ArrayList<T> list = new ArrayList<>(items.length);
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && collection.size() > 0;
    }

    /**
     * Null or empty collections give null, not an empty string. The final step strips every space,
     * including spaces inside elements.
     */
    public static String joinForStorage(Collection<?> collection) {
        return isNotEmpty(collection) ?
                (
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + collection.toString()
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                ).replaceAll(" ","")
                : null;
    }

    public static <T> ArrayList<T> loadList(Context ctx, String key) {
        final ArrayList<T> result = newArrayList();
        try {
            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            // A missing key reads as the empty string, and TextUtils.split returns no elements for
            // empty text, so the list comes back empty.
            final String stored = sp.getString(key, "");
            final String delimiter = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Iterator<String> itr =
                    new LinkedList<String>(Arrays.asList(TextUtils.split(stored, delimiter))).iterator();
            while (itr.hasNext()) {
                // Elements are always Strings, so the unchecked cast holds only when T is String
                // or a supertype of it.
                result.add((T) itr.next());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }

    public static <E> ArrayList<E> listOf(E... elements) {
        // Integer arithmetic adds roughly ten percent plus five slots. For 10 elements, 10*110/100
        // + 5 = 16, and for 3 elements, 330/100 + 5 = 8.
        final int capacity = elements.length * 110/100 + 5;
        final ArrayList<E> list = new ArrayList<E>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    public static void saveList(Context ctx, String key, ArrayList<?> list) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            // The key is removed and committed before the new value is written and committed, so
            // for a moment the preference has no value at all.
            editor.remove(key).commit();
            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            sp.getString(key, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            // Joins each element's toString with the decoded delimiter. Any exception is printed
            // and the stored value may stay removed.
            final String text = TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            editor.putString(key, text).commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
