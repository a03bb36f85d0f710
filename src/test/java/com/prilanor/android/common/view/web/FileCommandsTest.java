/*
 * Drives the web screen's file commands through WebHost.call, as a page's script would send them,
 * and checks the results against the server's seeded state. setUp opens the distribution page with
 * the seeded user signed in, gives the shadow volume free space and grants the storage
 * permissions. Each test sends one command and then polls with host.waitFor for the asynchronous
 * outcome: the callback script, a toast or the server's upload list. The photo tests must call
 * pick after the command, because pick answers the picker activity that the command started.
 */
package com.prilanor.android.common.view.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.IBaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The web screen's file commands, sent as a page sends them, against the stand-in server: the
 * downloads of a file the server serves, and the photo pick with its upload to the server or to
 * the COS replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class FileCommandsTest {
    private WebHost web;
    private WebViewActivity page;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(true);
        page = web.open("app/tab-distribution");
        // The device has room, and the user allowed the storage.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        shadowOf(web.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        web.stop();
    }

    /**
     * Decodes the base64 "data" of the first seeded upload. These are the bytes the download tests
     * expect files/invite-cover to return. Index 0 stays the seeded entry even after an upload
     * test appends a second one.
     */
    private byte[] seededCover() {
        String data = web.server.state.getAsJsonArray("uploads").get(0).getAsJsonObject().get("data").getAsString();
        return Base64.getDecoder().decode(data);
    }

    @Test
    public void universalFileDownloadAnswersThePathOfTheSavedFile() throws Exception {
        web.call(page, "download_universal_file", "{\"url\":\"" + web.server.baseUrl() + "files/invite-cover\"}");
        // Progress reaches the page's callback as plain numbers, the end as the command's answer.
        web.host.waitFor(() -> web.reply(page) != null && web.reply(page).startsWith("{"));

        // The final reply is a JsBean. The test expects requestCode 0, with msg holding the
        // absolute path of the saved file.
        JsBean answer = new Gson().fromJson(web.reply(page), JsBean.class);
        assertEquals(0, answer.getData().getRequestCode());
        File saved = new File(answer.getData().getMsg());
        // Waits until the file has the seeded length before it compares bytes, so a file that is
        // still being written does not fail the comparison.
        web.host.waitFor(() -> saved.length() == seededCover().length);
        assertArrayEquals(seededCover(), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void imageDownloadTellsTheUserItIsSaved() throws Exception {
        web.call(page, "download_resource", "{\"url\":\"" + web.server.baseUrl() + "files/invite-cover\"}");
        // The download's only visible result is a toast, so the test polls the latest toast's text
        // until it matches.
        web.host.waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers the picker the command opened with a picture of the app's cache. */
    private void pick() throws Exception {
        // Pops the next intent the page started for a result. It must be the system content picker
        // (ACTION_GET_CONTENT), or the command opened something else.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File picture = new File(page.getCacheDir(), "picked.png");
        // A 40×40 opaque blue bitmap, written as PNG. PNG is lossless, so the quality value of 100
        // has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void pickedPhotoIsUploadedToTheServerAndThePageIsTold() throws Exception {
        web.call(page, "native_photo_picker_ability", "{\"type\":1}");
        pick();
        // The seed holds one upload, so a size of 2 means the app's upload reached the server.
        web.host.waitFor(() -> web.server.state.getAsJsonArray("uploads").size() == 2);
        // The page learns of success through a call to callback appcb1 with a null argument; the
        // script then deletes the callback.
        web.host.waitFor(() -> "try{window.appcb1(null);delete window.appcb1;}catch(e){}".equals(
                shadowOf(page.getWebView().getSystemWebView()).getLastEvaluatedJavascript()));
        // The new upload, at index 1, is recorded under the signed-in seeded user.
        assertEquals("10001", web.server.state.getAsJsonArray("uploads").get(1).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void pickedPhotoGoesToCosUnderTheServersKeyAndThePageGetsItsUrl() throws Exception {
        web.call(page, "native_photo_picker_upload", "{\"type\":1}");
        pick();
        web.host.waitFor(() -> web.reply(page) != null);

        String url = new Gson().fromJson(web.reply(page), JsonObject.class).get("url").getAsString();
        // The first key the server handed out for the upload. The URL returned to the page must
        // end with it.
        String key = web.server.state.getAsJsonArray("cosKeys").get(0).getAsString();
        assertTrue(url + " / " + key, url.endsWith(key));
    }
}
