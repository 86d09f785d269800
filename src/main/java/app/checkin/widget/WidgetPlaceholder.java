/*
 * Empty final class with only a no-argument constructor and no state.
 */
package app.checkin.widget;

public final class WidgetPlaceholder {
    
    public WidgetPlaceholder() {
        super();
    }
}
