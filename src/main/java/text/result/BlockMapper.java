package text.result;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import com.google.common.base.Function;

/**
 * A mapper class for mapping zzuz instances into TextBlock instances using a Matrix instance
 * to transform the dimensions of the text to be mapped.
 */
public final class BlockMapper implements Function {

    /**
     * A Matrix instance used for getting the Point values and bounding box of each mapped object.
     */
    public final Matrix matrix;

    /**
     * Creates a new instance of the BlockMapper class using the given matrix for transforming
     * the source image into the appropriate geometric format.
     *
     * @param matrix
     *              The Matrix instance to be used for transforming the image into the appropriate
     *              format.
     */
    public BlockMapper(Matrix matrix) {
        // May be null, in which case coordinates stay untransformed; the same matrix is passed
        // down to every line, word and symbol of the block.
        this.matrix = matrix;
    }


    /**
     * Applies this function to the given argument and returns a new TextBlock
     * instance, being the result of the function.
     *
     * @param obj
     *          The function argument, to which this function is being applied.
     * @return
     *          The function result, represented as the new TextBlock object
     *          that is returned from this function.
     */
    @Override
    public final Object apply(Object obj) {
        // A non-zzuz argument throws ClassCastException here; a null one passes the cast and fails
        // in the TextBlock constructor.
        zzuz result = (zzuz) obj;
        TextResult.TextBlock block = new TextResult.TextBlock(result, matrix);
        return block;
    }
}
