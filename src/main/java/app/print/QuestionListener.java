package app.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

/** Prints a PrintDocumentAdapter (a WebView's page) to a PDF file with the given attributes. */
public class QuestionListener {
    public interface PrintCallback {
        void success(String path);

        void onFailure(String path);
    }

    private final PrintAttributes attributes;

    public QuestionListener(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    public void print(final PrintDocumentAdapter adapter, File path, String fileName, final PrintCallback callback) {
        final File file = new File(path, fileName);
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor fd;
                try {
                    fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    callback.onFailure(file.getPath());
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(fd);
                        callback.success(file.getPath());
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(fd);
                        callback.onFailure(file.getPath());
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure(file.getPath());
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor fd) {
        try {
            fd.close();
        } catch (IOException ignored) {
        }
    }
}
