/*
 * Non-final base class whose package-private constructor restricts subclasses to this package,
 * such as GrowableList.
 */
package app.codec2;

public class AbstractBuilder {

    AbstractBuilder() {
    }
}
