/*
 * Immutable response record created by TranslateKey.build, copying the text result, kind,
 * reference and three Long values from the key. first and second arrive already masked by the
 * key's setters, so each is null or non-negative, while third is stored as given and may be
 * negative.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class TranslateResponse {
    private final TextResult result;
    private final Long first;
    private final TranslateKind kind;
    private final Long second;
    private final ResponseRef ref;
    private final Long third;

    TranslateResponse(TranslateKey key, ResponseMode mode) {
        this.result = TranslateKey.getResult(key);
        // Copies the value without masking it again, so first stays non-negative only because
        // TranslateKey's setter masks it.
        this.first = TranslateKey.getFirst(key);
        this.kind = TranslateKey.getKind(key);
        this.second = TranslateKey.getSecond(key);
        this.ref = TranslateKey.getRef(key);
        this.third = TranslateKey.getThird(key);
    }

    @Nullable
    @FieldInfo(number = 3)
    public final TranslateKind getKind() {
        return kind;
    }

    @Nullable
    @FieldInfo(number = 5)
    public final ResponseRef getRef() {
        return ref;
    }

    @Nullable
    @FieldInfo(number = 1)
    public final TextResult getResult() {
        return result;
    }

    @Nullable
    @FieldInfo(number = 6)
    public final Long getThird() {
        return third;
    }

    @Nullable
    @FieldInfo(number = 4)
    public final Long getSecond() {
        return second;
    }

    @Nullable
    @FieldInfo(number = 2)
    public final Long getFirst() {
        return first;
    }
}
