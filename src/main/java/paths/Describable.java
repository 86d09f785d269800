/*
 * Gives objects a non-null text description, which Failure reads for its detail.
 */
package paths;

import org.jetbrains.annotations.NotNull;

public interface Describable {
    @NotNull
    String getDescription();
}
