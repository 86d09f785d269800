/*
 * Package-private marker interface with no methods, visible only within renderer.
 */
package renderer;

interface Renderable {
}
