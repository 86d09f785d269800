package app.media;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The images attached to a feedback message. */
@RunWith(RobolectricTestRunner.class)
public class ImageAttachmentsTest {

    private final List<View> removed = new ArrayList<>();

    private final ImageAttachments.Host host = new ImageAttachments.Host() {
        @Override public void finish() { }
        @Override public void addItemView(View view, int count) { }
        @Override public void removeItemView(View view) { removed.add(view); }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void setProgressVisible(boolean visible) { }
        @Override public void showToast(String message, boolean longDuration) { }
        @Override public void post(Runnable runnable) { runnable.run(); }
        @Override public void showMessage(String message) { }
        @Override public EditText getEditText() { return null; }
        @Override public void refresh() { }
    };

    @Test
    public void theDeleteButtonRemovesTheImageFromTheAttachments() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        new FileOutputStream(image).close();
        JniApi.init(RuntimeEnvironment.getApplication());
        ImageAttachments attachments = new ImageAttachments(host);
        attachments.addRemoteImagePath(image.getAbsolutePath());
        View item = new View(RuntimeEnvironment.getApplication());

        attachments.new DeleteClickListener(new File(image.getAbsolutePath()), item).onClick(item);

        assertEquals(List.of(item), removed);
        assertEquals(0, attachments.getFiles().size());
        assertEquals(ImageAttachments.MAX_PENDING, attachments.getRemainingVerified());
    }
}
