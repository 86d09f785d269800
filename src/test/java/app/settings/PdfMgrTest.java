package app.settings;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfMgrTest {

    @After
    public void tearDown() {
        PdfMgr.INSTANCE.close();
    }

    @Test
    public void initWithAnotherDocumentDropsThePagesOfTheLastOne() {
        Context context = RuntimeEnvironment.getApplication();
        PdfMgr.INSTANCE.init(context, "first.pdf");
        PdfMgr.INSTANCE.getBitmapCache().put(0, Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888));

        PdfMgr.INSTANCE.init(context, "second.pdf");

        assertNull(PdfMgr.INSTANCE.getBitmapCache().get(0));
    }
}
