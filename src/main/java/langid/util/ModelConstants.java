/*
 * Empty final class for model utilities; its private constructor prevents instantiation.
 */
package langid.util;

public final class ModelConstants {

	private ModelConstants() {
	}
}
