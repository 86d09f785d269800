package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Cropping a picture for look-up: the picture given, turned and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class PictureCropTest {

    @Test
    public void rotatedPictureIsHandedBack() throws Exception {
        android.app.Activity main = StartProgram.start(true);
        CropActivity.INSTANCE.setBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent(main, CropActivity.class)).setup().get();
        crop.findViewById(R.id.crop_rotate).performClick();
        crop.findViewById(R.id.crop_confirm).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());
        assertEquals(20, CropActivity.INSTANCE.getBitmap().getWidth());
        assertEquals(40, CropActivity.INSTANCE.getBitmap().getHeight());
    }
}
