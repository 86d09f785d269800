package text.result;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.Image;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/** A TextRecognizer that runs ML Kit's recognizer and hands its Text back as a TextResult. */
final class MlKitTextRecognizer implements TextRecognizer {
    private final com.google.mlkit.vision.text.TextRecognizer delegate;

    MlKitTextRecognizer(com.google.mlkit.vision.text.TextRecognizer delegate) {
        this.delegate = delegate;
    }

    static TextResult toResult(Text text) {
        List<TextResult.TextBlock> blocks = new ArrayList<>();
        for (Text.TextBlock block : text.getTextBlocks()) {
            List<TextResult.TextLine> lines = new ArrayList<>();
            for (Text.Line line : block.getLines()) {
                List<TextResult.TextWord2> words = new ArrayList<>();
                for (Text.Element element : line.getElements()) {
                    words.add(new TextResult.TextWord2(element.getText(), element.getBoundingBox(), corners(element.getCornerPoints()),
                            element.getRecognizedLanguage(), null, element.getAngle(), element.getConfidence(), Collections.emptyList()));
                }
                lines.add(new TextResult.TextLine(line.getText(), line.getBoundingBox(), corners(line.getCornerPoints()),
                        line.getRecognizedLanguage(), null, words, line.getAngle(), line.getConfidence()));
            }
            blocks.add(new TextResult.TextBlock(block.getText(), block.getBoundingBox(), corners(block.getCornerPoints()),
                    block.getRecognizedLanguage(), null, lines));
        }
        return new TextResult(text.getText(), blocks);
    }

    private static List<Point> corners(Point[] points) {
        return points == null ? new ArrayList<>() : Arrays.asList(points);
    }

    private static Task<TextResult> forward(com.google.android.gms.tasks.Task<Text> task) {
        TaskCompletionSource<TextResult> source = new TaskCompletionSource<>();
        task.addOnSuccessListener(text -> source.setResult(toResult(text)))
                .addOnFailureListener(source::setException);
        return source.getTask();
    }

    @NonNull
    @Override
    public Task<TextResult> processFrame(@NonNull MlImage frameBuffer) {
        return forward(delegate.process(frameBuffer));
    }

    @NonNull
    @Override
    public Task<TextResult> processImage(@NonNull InputImage image) {
        return forward(delegate.process(image));
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public int getDetectorType() {
        return delegate.getDetectorType();
    }

    @NonNull
    @Override
    public com.google.android.gms.tasks.Task<TextResult> process(@NonNull Bitmap bitmap, int rotationDegrees) {
        return delegate.process(bitmap, rotationDegrees).continueWith(t -> toResult(t.getResult()));
    }

    @NonNull
    @Override
    public com.google.android.gms.tasks.Task<TextResult> process(@NonNull Image image, int rotationDegrees) {
        return delegate.process(image, rotationDegrees).continueWith(t -> toResult(t.getResult()));
    }

    @NonNull
    @Override
    public com.google.android.gms.tasks.Task<TextResult> process(@NonNull Image image, int rotationDegrees, @NonNull Matrix matrix) {
        return delegate.process(image, rotationDegrees, matrix).continueWith(t -> toResult(t.getResult()));
    }

    @NonNull
    @Override
    public com.google.android.gms.tasks.Task<TextResult> process(@NonNull ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        return delegate.process(byteBuffer, width, height, rotationDegrees, format).continueWith(t -> toResult(t.getResult()));
    }

    @NonNull
    @Override
    public Feature[] getOptionalFeatures() {
        return delegate.getOptionalFeatures();
    }
}
