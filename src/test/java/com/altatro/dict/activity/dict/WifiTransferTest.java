package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.altatro.dict.DBIndex;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.StartProgram;
import com.altatro.dict.util.JniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.media.LocalHttpServer;

/** The Wi-Fi transfer screen and the engine's local server behind it. */
@RunWith(RobolectricTestRunner.class)
public class WifiTransferTest {

    private static String send(String method, int port, String path, String body) throws Exception {
        URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aDictionaryUploadedToTheScreensServerIsInstalled() throws Exception {
        WifiTransferActivity.ຨ(StartProgram.start(true));
        ActivityController<WifiTransferActivity> screen = Robolectric.buildActivity(WifiTransferActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        int port = LocalHttpServer.getInstance().getStatus();
        assertTrue(port > 0);
        send("POST", port, "/wifi.txt", "sunrise\tthe time the sun rises\n");
        assertTrue(send("GET", port, "/", null).contains("wifi.txt"));
        ArrayList<ListViewItem> found = new ArrayList<>();
        JniApi.searchWord(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), "sunr", found, new int[1]);
        assertEquals("sunrise", ((DBIndex) found.get(0)).word);
        screen.destroy();
    }
}
