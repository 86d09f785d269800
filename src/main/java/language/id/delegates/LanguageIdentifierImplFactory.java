/*
 * Firebase component factory, used as a singleton through INSTANCE, that builds
 * LanguageIdentifierImpl.u2bb from the container's u2be component and its TaskExecutor.
 */
package language.id.delegates;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.u2be;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.TaskExecutor;

public final class LanguageIdentifierImplFactory implements ComponentFactory {

    public static final LanguageIdentifierImplFactory INSTANCE = new LanguageIdentifierImplFactory();

    private LanguageIdentifierImplFactory() {}

    @Override
    public final Object create(ComponentContainer container) {
        // Both dependencies are looked up in the container on each call, and a new object is built
        // every time.
        return new LanguageIdentifierImpl.u2bb(
                container.get(u2be.class), container.get(TaskExecutor.class));
    }
}
