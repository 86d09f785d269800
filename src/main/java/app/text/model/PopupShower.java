/*
 * Declares a stateless final class that offers only a public no-argument constructor.
 */
package app.text.model;

public final class PopupShower {
    public PopupShower() {
    }
}
