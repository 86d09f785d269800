package langid.api;

/** Marker type for the extra constructor parameter of LanguageIdentificationOptions */
public final class LanguageIdOptionsMarker {
}
