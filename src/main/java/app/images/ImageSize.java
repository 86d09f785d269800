/*
 * Holds an immutable width and height pair with value equality and a text form such as "640x480"
 * that parseSize can read back.
 */
package app.images;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageSize {
    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static ImageSize parseSize(@NonNull String str) throws NumberFormatException {
        if (str == null) throw new IllegalArgumentException("string must not be null");
        // The first '*' wins, and the first 'x' is used only when there is no '*', so "3*4" and
        // "3x4" both give 3 by 4.
        int mul = str.indexOf('*');
        if (mul < 0) mul = str.indexOf('x');
        if (mul < 0) {
            throw invalidSizeException(str);
        } else {
            try {
                return new ImageSize(Integer.parseInt(str.substring(0, mul)),
                        Integer.parseInt(str.substring(mul + 1)));
            } catch (NumberFormatException e) {
                throw invalidSizeException(str);
            }
        }
    }

    private static NumberFormatException invalidSizeException(String str) {
        // Throws itself rather than returning, so the callers' own throw statements never run.
        throw new NumberFormatException("Invalid Size: \"" + str + "\"");
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!(obj instanceof ImageSize))
            return false;

        ImageSize size = (ImageSize) obj;
        return (width == size.width
                && height == size.height);
    }

    @Override
    public int hashCode() {
        int hash = width;
        // Swaps the 16-bit halves of width, then XORs in height: width 1 and height 2 give 0x10000
        // ^ 2 = 65538.
        return (hash >>> 16 | hash << 16) ^ height;
    }

    @Override
    @NonNull
    public String toString() {
        return width + "x" + height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    private final int width;
    private final int height;
}
