package text.result;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import com.google.common.base.Function;

/**
 * A mapper class for mapping zzvb instances into TextWord2 instances using a Matrix instance
 * to transform the dimensions of the text to be mapped.
 */
public final class WordMapper implements Function {

    /**
     * A Matrix instance used for getting the Point values and bounding box of each mapped object.
     */
    public final Matrix matrix;

    /**
     * Creates a new instance of the WordMapper class using the given matrix for transforming
     * the source image into the appropriate geometric format.
     *
     * @param matrix
     *              The Matrix instance to be used for transforming the image into the appropriate
     *              format.
     */
    public WordMapper(Matrix matrix){
        // May be null, leaving coordinates untransformed; the same matrix also transforms every
        // symbol of the word.
        this.matrix = matrix;
    }

    /**
     * Applies this function to the given argument and returns a new TextWord2 instance,
     * being the result of the function.
     *
     * @param obj
     *          The function argument, to which this function is being applied.
     * @return
     *          The function result, represented as the new TextWord2 instance
     *          that is returned from this function.
     */
    @Override
    public final Object apply(Object obj) {
        // A non-zzvb argument throws ClassCastException; a null one passes the cast and fails when
        // the TextWord2 constructor reads from it.
        zzvb result = (zzvb) obj;
        TextResult.TextWord2 text = new TextResult.TextWord2(result, matrix);
        return text;
    }
}
