package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saving a picture to a file: the caller's bitmap is recycled only when the caller asks for it. Copying a file tells
 * whether it was copied. */
@RunWith(RobolectricTestRunner.class)
public class StorageFileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSavedBitmapIsRecycledOnlyWhenAskedTo() throws Exception {
        Bitmap kept = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        StorageFileUtils.saveBitmap2File(folder.newFile("a.png"), kept);
        assertFalse(kept.isRecycled());
        StorageFileUtils.saveBitmap2File(folder.newFile("b.png"), kept, false);
        assertFalse(kept.isRecycled());

        Bitmap done = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        File file = folder.newFile("c.png");
        assertTrue(StorageFileUtils.saveBitmap2File(file, done, true));
        assertTrue(done.isRecycled());
        assertTrue(file.length() > 0);
    }

    @Test
    public void aCopyThatCannotBeWrittenIsReportedAsFailed() throws Exception {
        File source = folder.newFile("cover.jpg");
        assertFalse(StorageFileUtils.migrateFilesCopy(source.getPath(), new File(folder.getRoot(), "missing/cover.jpg").getPath()));
    }
}
