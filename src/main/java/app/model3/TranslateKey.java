/*
 * Mutable, chainable builder for TranslateResponse holding a text result, a kind, a response
 * reference and three Long values. setFirst and setSecond mask their argument before storing it,
 * while the other setters store values as given; build hands this builder to the TranslateResponse
 * constructor, which copies every field.
 */
package app.model3;

public final class TranslateKey {
    private TextResult result;
    private Long first;
    private TranslateKind kind;
    private Long second;
    private ResponseRef ref;
    private Long third;

    static TranslateKind getKind(TranslateKey key) {
        return key.kind;
    }

    static ResponseRef getRef(TranslateKey key) {
        return key.ref;
    }

    static TextResult getResult(TranslateKey key) {
        return key.result;
    }

    static Long getThird(TranslateKey key) {
        return key.third;
    }

    static Long getSecond(TranslateKey key) {
        return key.second;
    }

    static Long getFirst(TranslateKey key) {
        return key.first;
    }

    public final TranslateKey setThird(Long l) {
        third = l;
        return this;
    }

    public final TranslateKey setRef(ResponseRef r) {
        ref = r;
        return this;
    }

    public final TranslateKey setKind(TranslateKind k) {
        kind = k;
        return this;
    }

    // Clears the sign bit so the stored value is never negative.
    public final TranslateKey setSecond(Long l) {
        // Example: -1L becomes 9223372036854775807, -5L becomes 9223372036854775803, and 42L stays
        // 42; a null argument throws NullPointerException when it is unboxed for the mask.
        second = l & 9223372036854775807L;
        return this;
    }

    public final TranslateKey setResult(TextResult r) {
        result = r;
        return this;
    }

    // Clears the sign bit so the stored value is never negative.
    public final TranslateKey setFirst(Long l) {
        // Masks exactly as setSecond does, so a null argument throws the same way.
        first = l & 9223372036854775807L;
        return this;
    }

    public final TranslateResponse build() {
        return new TranslateResponse(this, null);
    }
}
