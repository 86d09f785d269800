package text.result;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import com.google.common.base.Function;

/**
 * A mapper class for mapping zzvd instances into TextLine instances using a Matrix instance
 * to transform the dimensions of the text to be mapped.
 */
public final class LineMapper implements Function {

    /**
     * A Matrix instance used for getting the Point values and
     * bounding box of each mapped object.
     */
    public final Matrix matrix;

    /**
     * Creates a new instance of the LineMapper class using the given matrix for transforming
     * the source image into the appropriate geometric format.
     *
     * @param matrix
     *              The Matrix instance to be used for transforming the image into the appropriate
     *              format.
     */
    public LineMapper(Matrix matrix) {
        // May be null, leaving coordinates untransformed; it is passed on to every word of the
        // line.
        this.matrix = matrix;
    }

    /**
     * Applies this function to the given argument and returns a new TextLine
     * instance, being the result of the function.
     *
     * @param obj
     *          The function argument, being the source text before it is transformed into shape.
     * @return
     *          The function result, represented as the new TextLine instance
     *          that is returned from this function.
     */
    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException for a non-zzvd argument.
        zzvd result = (zzvd) obj;
        // The two float arguments fill the line's angle and confidence; TextLine does not read
        // them from the source itself.
        TextResult.TextLine line = new TextResult.TextLine(
                result, matrix,
                result.zzb(),
                result.zza()
        );
        return line;
    }
}
