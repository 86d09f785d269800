package app.media;

import java.util.List;

public final class FixedListFactory {

    /**
     * List of the five given elements.
     */
    public static List listOfFive(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return ImmutableLists.listOf(new Object[]{e1, e2, e3, e4, e5});
    }
}
