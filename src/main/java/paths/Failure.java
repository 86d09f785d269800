/*
 * Holds a failure title and its Describable source; toString adds the source's description in
 * parentheses only when it has characters, so title "Missing" with detail "x" gives "Missing (x)".
 */
package paths;

import org.jetbrains.annotations.NotNull;

public abstract class Failure {

    @NotNull
    private Describable source;

    @NotNull
    private String title;

    @Override
    @NotNull
    public String toString() {
        String detail = detail();
        if (detail.length() > 0) {
            return title + " (" + detail + ")";
        } else {
            return title;
        }
    }

    @NotNull
    public String detail() {
        return getSource().getDescription();
    }

    @NotNull
    public Describable getSource() {
        return this.source;
    }
}
