/*
 * Declares an empty, non-extendable public class with no members.
 */
package renderer;

public final class RenderSupport {
}
