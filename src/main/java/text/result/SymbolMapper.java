package text.result;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import com.google.common.base.Function;

/**
 * A mapper class for mapping zzvj instances into TextSymbol instances using a Matrix instance
 * to transform the dimensions of the text to be mapped.
 */
public final class SymbolMapper implements Function {

    /**
     * A Matrix instance used for getting the Point values and bounding box of each mapped object.
     */
    public final Matrix matrix;

    /**
     * Creates a new instance of the SymbolMapper class using the given matrix for transforming
     * the source image into the appropriate geometric format.
     *
     * @param matrix
     *              The Matrix instance to be used for transforming the image into the appropriate
     *              format.
     */
    public SymbolMapper(Matrix matrix) {
        // May be null, leaving the symbol in its source coordinates; one matrix is shared by every
        // symbol mapped.
        this.matrix = matrix;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException for any non-zzvj argument; the resulting symbol always has an
        // empty language.
        zzvj result = (zzvj) obj;
        TextResult.TextSymbol symbol = new TextResult.TextSymbol(result, matrix);
        return symbol;
    }
}
