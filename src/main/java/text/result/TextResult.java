package text.result;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.common.collect.Lists;
import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class that holds text extracted from an image via a {@link TextRecognizer}.
 *
 * <p>The text is organized into a hierarchy:
 *
 * <ul>
 * <li>{@link TextBlock}: A set of {@link TextLine} instances.</li>
 * <li>{@link TextLine}: A set of {@link TextWord2} instances.</li>
 * <li>{@link TextWord2}: A set of {@link TextSymbol} instances.</li>
 * <li>{@link TextSymbol}: A single recognized symbol.</li>
 * </ul>
 */
public class TextResult {

    /**
     * A String instance representing the text shown in the image.
     */
    private final String text;

    /**
     * A List instance representing the TextBlock instances of this result.
     */
    private final List blocks = new ArrayList();

    /**
     * Creates a new TextResult instance from the given text result and matrix.
     *
     * @param result
     *          A zzvf object containing the text and blocks
     *          of a section of text in an image.
     * @param matrix
     *          The matrix of the image frame corresponding
     *          to the text result.
     */
    public TextResult(@NonNull zzvf result, @Nullable Matrix matrix) {
        this.text = result.zza();
        // Each source block becomes a TextBlock with the same matrix, so every level of the result
        // shares one coordinate transform.
        List blocks = Lists.transform(
                result.zzb(),
                new BlockMapper(matrix)
        );
        // Copies the mapped block references into this result's own list, so it does not depend on
        // the list Lazy.map returned.
        this.blocks.addAll(blocks);
    }

    /**
     * Returns the text of this result.
     *
     * @return
     *          A String instance representing the text of this result.
     */
    @NonNull
    public String getText(){
        return text;
    }

    /**
     * Returns the blocks of this result.
     *
     * @return
     *         An unmodifiable List instance holding zero or more TextBlock objects,
     *         never {@code null}.
     */
    @NonNull
    public List<TextBlock> getBlocks(){
        // A new read-only view on each call; it reflects this.blocks, which is filled only in the
        // constructors, so its contents do not change afterwards.
        return Collections.unmodifiableList(this.blocks);
    }

    /**
     * Creates a new TextResult instance from the given text and blocks.
     *
     * @param text
     *          A String instance representing the overall text
     *          contained by this result.
     * @param blocks
     *          A List instance representing the TextBlock instances contained by this
     *          text result.
     */
    public TextResult(@NonNull String text, @NonNull List blocks) {
        // Copies the given references, so later changes to the caller's list do not reach this
        // result; a null list throws NullPointerException.
        this.blocks.addAll(blocks);
        this.text = text;
    }

    /**
     * This static class represents a block that contains lines of text, with its
     * bounding box and corner points.
     */
    public static class TextBlock extends TextElementBase {

        /**
         * A List instance holding the lines of this block.
         */
        @GuardedBy(value = "this")
        private final List lines;

        /**
         * Creates a new TextBlock instance from a zzuz instance.
         *
         * @param block
         *          A zzuz instance representing a section of text
         *          to have the result of its recognition indicated in this result.
         * @param matrix
         *          A Matrix instance used to transform the block coordinates,
         *          or null to keep them as they are.
         */
        TextBlock(@NonNull zzuz block, @Nullable Matrix matrix) {
            // Arguments are positional: text, bounding box, corner points, language; the matrix
            // then transforms copies of the box and corners.
            super(
                    block.zzc(),
                    block.zza(),
                    block.zzd(),
                    block.zzb(),
                    matrix
            );
            // Stored as returned by Lazy.map, without copying or wrapping; each line receives the
            // same matrix.
            this.lines = Lists.transform(block.zze(), new LineMapper(matrix));
        }

        /**
         * Returns a {@link List} of lines contained in this block.
         *
         * @return
         *          A List instance holding each TextLine contained by this
         *          block.
         */
        @NonNull
        public synchronized List<TextLine> getLines(){
            // Returns the stored list itself, not a copy; the lock covers only the read of the
            // field.
            return lines;
        }

        /**
         * Gets the value of the text representing this block result.
         *
         * @return
         *          A String instance representing the text of this block, or an empty String
         *          if the text is null.
         */
        @NonNull
        public String getText() {
            return getTextOrEmpty();
        }

        /**
         * Creates a new TextBlock instance from the given text, rectangle, matrix,
         * other block attributes and list of lines.
         *
         * @param text
         *          A String instance representing the text of a block.
         * @param boundingBox
         *          A Rect instance representing the rectangle for this block.
         * @param cornerPoints
         *          A List instance representing the corner points of
         *          the detected text results, each as a Point instance.
         * @param language
         *          A String instance representing the language of the text results.
         * @param matrix
         *          A Matrix instance used to transform the block coordinates, or null.
         * @param lines
         *          A List instance representing the zero or more lines
         *          contained in this block.
         */
        public TextBlock(
                @NonNull String text,
                @NonNull Rect boundingBox,
                @NonNull List cornerPoints,
                @NonNull  String language,
                @Nullable Matrix matrix,
                @NonNull  List lines
        ) {
            super(text, boundingBox, cornerPoints, language, matrix);
            // Kept by reference: the caller's list becomes this block's list, and the matrix does
            // not transform its lines.
            this.lines = lines;
        }

    }

    /**
     * This class functions as a base class for the recognized text elements, holding their
     * text, bounding box, corner points and language.
     */
    static class TextElementBase {

        /**
         * The text of the element.
         */
        private final String text;

        /**
         * The bounding box of the detected element.
         */
        private final Rect boundingBox;

        /**
         * The Point values representing the corner points of the detected element.
         */
        private final Point[] cornerPoints;

        /**
         * The language of the detected element.
         */
        private final String language;

        /**
         * Constructs a new instance of the TextElementBase class from the given text elements.
         * The bounding box and the corner points are copied and, if a matrix is given,
         * transformed by it.
         *
         * @param text
         *          The String representing the text of the text element in question.
         * @param boundingBox
         *          The Rect value representing the bounding box of the text.
         * @param vertices
         *          The List of the Point vertices of the text element.
         * @param language
         *          The language of the text element.
         * @param matrix
         *          The Matrix used to transform the coordinates, or null.
         */
        TextElementBase(
                String text,
                Rect boundingBox,
                List vertices,
                String language,
                @Nullable Matrix matrix
        ) {
            // Stored as given, possibly null; getTextOrEmpty supplies the fallback on read.
            this.text = text;
            // Copied first so that mapping never changes the caller's Rect.
            Rect matrixBoundingBox = new Rect(boundingBox);
            if (matrix != null) {
                // The return value is ignored, so the copy has to be transformed in place.
                CommonConvertUtils.transformRect(matrixBoundingBox, matrix);
            }

            this.boundingBox = matrixBoundingBox;
            // One slot per vertex, in order: four vertices give a four-element array, and an empty
            // list gives an empty array.
            Point[] matrixCornerPoints = new Point[vertices.size()];
            for (int i = 0; i < vertices.size(); i++) {
                // Each Point is copied so the caller's points stay unchanged; a non-Point element
                // throws ClassCastException.
                matrixCornerPoints[i] = new Point((Point) vertices.get(i));
            }

            // With no matrix, the box and corners keep their source coordinates.
            if (matrix != null) {
                // As with the box, the return value is ignored and the copied points are
                // transformed in place.
                CommonConvertUtils.transformPointArray(matrixCornerPoints, matrix);
            }

            this.cornerPoints = matrixCornerPoints;
            this.language = language;
        }

        /**
         * Returns a rectangle containing the detected element.
         *
         * @return
         *          A Rect instance representing the rectangle that contains the element's text.
         */
        @Nullable
        public Rect getBoundingBox() {
            // The constructor always assigns a new Rect, so this is never null; the stored object
            // is returned, and changing it changes this element.
            return this.boundingBox;
        }

        /**
         * Returns the corner points of the detected element.
         *
         * @return
         *          An array of the Point instances
         *          representing the corner points of the text.
         */
        @Nullable
        public Point[] getCornerPoints() {
            // Never null, but empty when there were no vertices; the array itself is returned, so
            // writes to it alter this element's corners.
            return this.cornerPoints;
        }


        /**
         * Returns the language of the detected element.
         *
         * @return
         *          The String instance representing the language of this
         *          text element.
         */
        @NonNull
        public String getLanguage() {
            return this.language;
        }

        /**
         * Gets the text of the element, or an empty String if the text is {@code null}.
         *
         * @return
         *          A String instance representing the text, never {@code null}.
         */
        @NonNull
        protected final String getTextOrEmpty() {
            // Null text from the source becomes an empty String here, so the subclasses' getText
            // never returns null.
            return this.text != null ? this.text : "";
        }
    }

    /**
     * This class represents a single recognized symbol of a {@link TextWord2}.
     */
    public static class TextSymbol extends TextElementBase {

        /**
         * A floating point value representing the angle of the symbol.
         */
        private final float angle;

        /**
         * A floating point value representing the confidence
         * level of the recognized symbol.
         */
        private final float confidence;

        /**
         * Creates a new TextSymbol instance from the zzvj instance to be mapped to it.
         * Symbols carry no language, so an empty one is used.
         *
         * @param symbol
         *          The zzvj instance to be mapped to this result.
         * @param matrix
         *          A Matrix instance used to transform the symbol coordinates, or null.
         */
        TextSymbol(@NonNull zzvj symbol, @Nullable Matrix matrix) {
            // Positional: text, bounding box, corner points; symbols carry no language, so an
            // empty String is passed.
            super(
                    symbol.zzd(),
                    symbol.zzc(),
                    symbol.zze(),
                    "",
                    matrix
            );
            // Angle and confidence are copied as floats; the matrix does not adjust them.
            this.angle = symbol.zzb();
            this.confidence = symbol.zza();
        }

        /**
         * Returns the angle of the symbol.
         *
         * @return
         *          A floating point value representing the angle of the symbol.
         */
        public float getAngle() {
            return this.angle;
        }

        /**
         * Returns the confidence level of the symbol.
         *
         * @return
         *          A floating point value representing the confidence level of the symbol.
         */
        public float getConfidence() {
            return this.confidence;
        }

        /**
         * Gets the text of the symbol.
         *
         * @return
         *          A String instance representing the text of the symbol.
         */
        @NonNull
        public String getText() {
            return getTextOrEmpty();
        }
    }

    /**
     * This class represents a word, made of a contiguous set of {@link TextSymbol} instances.
     */
    public static class TextWord2 extends TextElementBase {

        /**
         * The symbols making up the text of the word.
         */
        @GuardedBy("this")
        private final List symbols;

        /**
         * A floating point value representing the angle of the word.
         */
        private final float angle;

        /**
         * A floating point value representing the confidence
         * level of the recognized text contained by this word.
         */
        private final float confidence;

        /**
         * Creates a new instance of the TextWord2 instance using
         * the zzvb instance to be mapped to this instance,
         * as well as a Matrix instance used to transform the coordinates of the text.
         *
         * @param word
         *          The zzvb instance to be mapped to this result.
         * @param matrix
         *          A Matrix instance used to transform the word coordinates, or null.
         */
        TextWord2(@NonNull zzvb word, @Nullable Matrix matrix) {
            // Positional: text, bounding box, corner points, language.
            super(
                    word.zze(),
                    word.zzc(),
                    word.zzf(),
                    word.zzd(),
                    matrix
            );
            // Stored as given; the matrix transforms only the box and corners, not the angle.
            this.angle = word.zzb();
            this.confidence = word.zza();
            // A null symbol list is replaced by an empty one, so getSymbols returns an empty list
            // rather than null.
            List symbols = word.zzg();
            this.symbols = Lists.transform(
                    symbols != null ? symbols : new ArrayList(),
                    new SymbolMapper(matrix)
            );
        }

        /**
         * Returns the angle of the word.
         *
         * @return
         *          A floating point value representing the angle
         *          of the text of this word.
         */
        public float getAngle() {
            return this.angle;
        }

        /**
         * Returns the confidence level of the text inside the word.
         *
         * @return
         *          A floating point value representing the confidence level of the text.
         */
        public float getConfidence() {
            return this.confidence;
        }

        /**
         * Returns a list of symbols of the word. If the source word has no symbols,
         * an empty list is returned.
         *
         * @return
         *          A List instance representing the symbols of the word.
         */
        @NonNull
        public synchronized List<TextSymbol> getSymbols(){
            // Returns the stored list itself, not a copy.
            return this.symbols;
        }

        /**
         * Gets the text of the word.
         *
         * @return
         *          A String instance representing the text of the word.
         */
        @NonNull
        public String getText() {
            return getTextOrEmpty();
        }

        /**
         * Creates a new TextWord2 instance from the given info for
         * a word text result.
         *
         * @param text
         *          The text of the text word.
         * @param boundingBox
         *          The Rect instance representing the bounding box for the text.
         * @param cornerPoints
         *          The list of Point instances representing the corner points
         *          of the word.
         * @param language
         *          A String instance representing the language of the text.
         * @param matrix
         *          A Matrix instance used to transform the coordinates of the text, or null.
         * @param angle
         *          A floating point value representing the angle of the text.
         * @param confidence
         *          A floating point value representing the detection confidence level of the text.
         * @param symbols
         *          A List instance representing the symbols of the word.
         */
        public TextWord2(
                @NonNull String text,
                @NonNull Rect boundingBox,
                @NonNull List cornerPoints,
                @NonNull String language, @Nullable Matrix matrix,
                float angle, float confidence,
                @NonNull List symbols
        ) {
            // Only this word's own box and corners are transformed; the given symbols are not.
            super(text, boundingBox, cornerPoints, language, matrix);
            this.angle = angle;
            this.confidence = confidence;
            // Kept by reference, so the caller's list is shared with this word.
            this.symbols = symbols;
        }
    }

    /**
     * This class represents a line, made of a contiguous set of {@link TextWord2} instances.
     */
    public static class TextLine extends TextElementBase {

        /**
         * The words making up the text of the line, represented as a List of TextWord2 instances
         */
        @GuardedBy("this")
        private final List words;

        /**
         * A floating point value representing the angle of the line.
         */
        private final float angle;

        /**
         * A floating point value representing the confidence
         * level of the recognized text contained by this line.
         */
        private final float confidence;

        /**
         * Creates a new instance of the TextLine instance using
         * the zzvd instance to be mapped to this instance,
         * as well as a Matrix instance used to transform the coordinates of the text.
         *
         * @param line
         *          The zzvd instance to be mapped to this result.
         * @param matrix
         *          A Matrix instance used to transform the line coordinates, or null.
         * @param lineAngle
         *          A floating point value representing the angle of the line.
         * @param lineConfidence
         *          A floating point value representing the detection confidence level of the line.
         */
        TextLine(@NonNull zzvd line, @Nullable Matrix matrix,
                        float lineAngle, float lineConfidence) {
            // Same positional order as for words: text, bounding box, corner points, language.
            super(
                    line.zze(),
                    line.zzc(),
                    line.zzf(),
                    line.zzd(),
                    matrix
            );
            List words = line.zzg();
            // Each word, and through it each symbol, is mapped with this same matrix.
            this.words = Lists.transform(words, new WordMapper(matrix));
            // Taken from the constructor arguments, not from the source line.
            this.angle = lineAngle;
            this.confidence = lineConfidence;
        }

        /**
         * Returns the angle of the line.
         *
         * @return
         *          A floating point value representing the angle
         *          of this line.
         */
        public float getAngle() {
            return this.angle;
        }

        /**
         * Returns the confidence level of the line itself.
         *
         * @return
         *          A floating point value representing the confidence level of the line.
         */
        public float getConfidence() {
            return this.confidence;
        }

        /**
         * Returns a list of {@link TextWord2} instances that are recognized in the line.
         *
         * @return
         *          A List instance of words that has been recognized in the detection
         *          of this text line.
         */
        @NonNull
        public synchronized List<TextWord2> getWords(){
            // Returns the stored list itself, not a copy.
            return this.words;
        }

        /**
         * Gets the text recognized in the detection of this text line.
         *
         * @return
         *          A String instance representing the recognized text in the text detection
         *          of this line.
         */
        @NonNull
        public String getText() {
            return getTextOrEmpty();
        }

        /**
         * Creates a new text line result from the following text info.
         *
         * @param text
         *          A String instance representing the text of the line.
         * @param boundingBox
         *          A Rect instance representing the bounding box of the line.
         * @param cornerPoints
         *          A collection of Point instances representing the corners of the line.
         * @param language
         *          A String instance representing the language of the line.
         * @param matrix
         *          A Matrix instance used to transform the coordinates of the line, or null.
         * @param words
         *          A List of TextWord2 instances corresponding to
         *          each word recognized in this line.
         * @param angle
         *          A floating point value representing the angle of the line.
         * @param confidence
         *          A floating point value representing the detection confidence level of the line.
         */
        public TextLine(
                @NonNull String text,
                @NonNull Rect boundingBox,
                @NonNull List cornerPoints,
                @NonNull String language, @Nullable Matrix matrix,
                @NonNull List words,
                float angle, float confidence
        ) {
            super(text, boundingBox, cornerPoints, language, matrix);
            // Kept by reference and not transformed by the matrix; the caller's list is shared
            // with this line.
            this.words  = words;
            this.angle = angle;
            this.confidence = confidence;
        }
    }

}
