package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.ui.widget.html.ContentMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Pages and pictures opened from the explanation view and the main screen's links. */
@RunWith(RobolectricTestRunner.class)
public class PagesAndPicturesTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void webPageIsOpenedWithItsAddress() throws Exception {
        Activity main = StartProgram.start(true);
        DictCommonWebViewActivity.open(main, "file:///android_asset/none.html", "Help", ContentMode.BROWSER);
        Intent page = next();
        assertEquals(DictCommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/none.html", page.getDataString());
    }

    @Test
    public void notePicturesShowInThePreview() throws Exception {
        Activity main = StartProgram.start(true);
        ArrayList<CornerAttachment> list = new ArrayList<>();
        for (String url : new String[]{"file:///a.png", "file:///b.png"}) {
            CornerAttachment attachment = new CornerAttachment();
            attachment.type = CornerAttachment.FLAG_TYPE_IMAGE;
            attachment.url = url;
            list.add(attachment);
        }
        Intent intent = new Intent(main, ImagePreviewActivity.class);
        intent.putExtra("", 0);
        intent.putExtra("", list);
        main.startActivity(intent);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, next()).setup().get();
        ViewPager pager = preview.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void explanationPicturesBrowse() throws Exception {
        Activity main = StartProgram.start(true);
        BrowsePictureActivity.startBrowseWithArrays(main, new String[]{"a.png", "b.png", "c.png"}, new String[]{"a", "b", "c"}, 1, null);
        BrowsePictureActivity browse = Robolectric.buildActivity(BrowsePictureActivity.class, next()).setup().get();
        ViewPager pager = browse.findViewById(R.id.picture_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
    }
}
