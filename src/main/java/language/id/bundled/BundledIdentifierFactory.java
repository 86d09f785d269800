/*
 * Firebase component factory that ignores the container and returns a new u2bb on each create
 * call.
 */
package language.id.bundled;

import com.google.mlkit.nl.languageid.bundled.internal.u2bb;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class BundledIdentifierFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new u2bb();
    }
}
