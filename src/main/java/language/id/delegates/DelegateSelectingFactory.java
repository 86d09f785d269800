/*
 * Chooses the highest-priority registered IdentifierDelegateFactory and wraps it, together with
 * the container's Context, in a u2be component.
 */
package language.id.delegates;

import android.content.Context;

import com.google.mlkit.nl.languageid.internal.u2be;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.util.Preconditions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DelegateSelectingFactory implements ComponentFactory {

    public static final DelegateSelectingFactory INSTANCE = new DelegateSelectingFactory();

    private DelegateSelectingFactory() {}

    @Override
    public final Object create(ComponentContainer container) {
        // Copied into an ArrayList so that the list can be sorted.
        List<IdentifierDelegateFactory> factories =
                new ArrayList<>(container.getAll(IdentifierDelegateFactory.class));
        // Throws IllegalArgumentException when no factory is registered.
        Preconditions.checkArgument(!factories.isEmpty(), "No delegate creator registered.");
        // PRIORITY_ORDER sorts in descending order, so with priorities 100 and 300 the 300 factory
        // comes first. The sort is stable, so ties keep the order returned by getAll.
        Collections.sort(factories, PriorityComparator.PRIORITY_ORDER);
        IdentifierDelegateFactory selected = factories.get(0);
        return new u2be(container.get(Context.class), selected);
    }
}
