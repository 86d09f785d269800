/*
 * Immutable wrapper around one Text, created by TextList.build. The constructor takes the Text
 * from the list and always leaves both diffs and the flag null. equals and hashCode read only the
 * text field, so two results compare and hash by that field alone.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

import app.common.ObjectUtils;

public final class TextResult {
    private final Text text;
    private final TextDiff diffA;
    private final TextDiff diffB;
    private final Boolean flag;

    TextResult(TextList list, TextKey key) {
        this.text = TextList.getText(list);
        this.diffA = null;
        this.diffB = null;
        this.flag = null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and every other type, so such calls return false.
        if (!(obj instanceof TextResult)) {
            return false;
        }
        TextResult other = (TextResult) obj;
        return ObjectUtils.equal(this.text, other.text) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.text, null, null, null);
    }

    @Nullable
    @FieldInfo(number = 1)
    public final Text getText() {
        return text;
    }
}
