package language.id.delegates;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<IdentifierDelegateFactory> {
    public static final PriorityComparator PRIORITY_ORDER = new PriorityComparator();

    private PriorityComparator() {
        // No external instantiation.
    }

    @Override
    public final int compare(IdentifierDelegateFactory d1, IdentifierDelegateFactory d2) {
        // Sort descending by priority (highest priority first - that's why we reverse the order).
        return d2.getPriority() - d1.getPriority();
    }
}
