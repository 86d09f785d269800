/*
 * Empty final class whose private constructor prevents any instance from being created.
 */
package langid.api;

public final class LanguageIdConstants {

	private LanguageIdConstants() {
	}
}
